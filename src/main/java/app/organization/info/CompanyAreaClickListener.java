/*
 * Click handler for an organization info row; it forwards the click to the adapter's onAction only
 * when the row's field is CompanyArea.
 */
package app.organization.info;

import android.view.View;

import app.ui.item.ItemData;
import app.model.enums.CompanyInfoField;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CompanyAreaClickListener extends Lambda<Unit> implements Function1<View, Unit> {
   public final OrganizationInfoAdapter adapter;
   public final ItemData item;

   @Override
   public Unit invoke(View it) {
      ItemData item = this.item;
      if ((item != null ? (CompanyInfoField) item.field : null) == CompanyInfoField.CompanyArea) {
         // onAction is read at click time, so a later change on the adapter takes effect; a null
         // item or a null action makes the click do nothing.
         Function0<Unit> onAction = this.adapter.onAction;
         if (onAction != null) {
            onAction.invoke();
         }
      }

      return Unit.INSTANCE;
   }

   public CompanyAreaClickListener(OrganizationInfoAdapter adapter, ItemData item) {
      super(1);
      this.adapter = adapter;
      this.item = item;
   }
}
