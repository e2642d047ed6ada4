/*
 * Opens the detail screen of a tapped licence: invoke builds a LicenseInfoFragment, gives it the
 * licence and asks the list fragment's activity to add it.
 */
package app.feature.license;

import app.dto.response.LicenseResponse;
import app.license.detail.LicenseInfoFragment;
import d.a.a.a.f.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tapped licence opens its detail screen.
 */
public final class LicenseItemClick extends Lambda<Unit> implements Function1<LicenseResponse, Unit> {
   public final LicenseFragment fragment;

   public LicenseItemClick(LicenseFragment fragment) {
      // Arity 1, for the one licence argument.
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Unit invoke(LicenseResponse license) {
      LicenseInfoFragment detail = new LicenseInfoFragment();
      // Set before the fragment is handed to the activity.
      detail.licenseInfo = license;
      BaseActivity.addFragment(this.fragment.getBaseActivity(), detail, false, 0, null, 14, null);
      return Unit.INSTANCE;
   }
}
