/*
 * A one-argument Kotlin function object that, when invoked, opens EditOverviewFragment through
 * OtherActivity. It passes the captured ChartTypeSelection, serialized to JSON with Gson, under
 * the KEY_LIST argument. The View argument of invoke is ignored; the context comes from the view
 * captured at construction.
 */
package app.debt.overview;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;

import app.overview.edit.EditOverviewFragment;
import app.report.dto.ChartTypeSelection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.screen.OtherActivity;

public final class OpenEditAction extends Lambda<Unit> implements Function1<View, Unit> {
   public final View view;
   public final ChartTypeSelection item;

   @Override
   public Unit invoke(View it) {
      Context context = this.view.getContext();
      OtherActivity.Builder builder = OtherActivity.builder(context);
      String json = new Gson().toJson(this.item);
      Pair[] pairs = new Pair[1];
      pairs[0] = new Pair<>("KEY_LIST", json);
      builder.withArgs(p1.a.a.a.a.a(pairs));
      builder.start(EditOverviewFragment.class);
      return Unit.INSTANCE;
   }

   public OpenEditAction(View view, ChartTypeSelection item) {
      // Arity 1 matches the Function1 interface.
      super(1);
      this.view = view;
      this.item = item;
   }
}
