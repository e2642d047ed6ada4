/*
 * Routes clicks on the rounding settings screen to one of two actions chosen by the int code given
 * at construction. Code 0 opens the rounding-rule detail dialog through the owner fragment's child
 * fragment manager. Code 1 triggers back navigation on the hosting activity. The owner is kept as
 * Object and cast to RoundedSettingFragment on each click.
 */
package app.settings.rounding;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.inventory.filter.RoundRuleDetailDialog;
import app.navigation.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickHandler extends Lambda<Unit> implements Function1<View, Unit> {

  @Override
  public final Unit invoke(View it) {
    switch (this.action) {
      case 0: {
        // A null view ends in an exception before any action runs.
        if (it == null) {
          Intrinsics.checkNotNullParameter(null, "it");
          throw null;
        }

        // Shows the explanation dialog for the rounding rules
        Fragment fragment = (RoundedSettingFragment) this.owner;
        // A failure while showing the dialog is logged and not rethrown, so the click still
        // returns normally.
        try {
          new RoundRuleDetailDialog().show(fragment.getChildFragmentManager(), "");
        } catch (Exception ex) {
          AppHelper.INSTANCE.logException(ex);
        }
        return Unit.INSTANCE;
      }
      case 1: {
        if (it == null) {
          Intrinsics.checkNotNullParameter(null, "it");
          throw null;
        }

        ((RoundedSettingFragment) this.owner).getBaseActivity().onBackPressed();
        return Unit.INSTANCE;
      }
    }
    // Any action code other than 0 or 1 ends in a NullPointerException.
    throw null;
  }

  public ClickHandler(int action, Object owner) {
    super(1);
    this.action = action;
    this.owner = owner;
  }

  public final int action;

  public final Object owner;
}
