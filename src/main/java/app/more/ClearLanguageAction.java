/*
 * Runs when logout is confirmed. It writes zero under CACHE_LIMIT_SCAN in the private
 * PREF_LANGUAGE_NAME preferences, then logs out through AppHelper. If the fragment has no
 * activity, the preference write is skipped, but logout is still called.
 */
package app.more;

import android.content.Context;
import android.content.SharedPreferences;

import app.navigation.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearLanguageAction extends Lambda<Unit> implements Function0<Unit> {
  public final MoreItemListener moreItemListener;

  public ClearLanguageAction(MoreItemListener moreItemListener) {
    super(0);
    this.moreItemListener = moreItemListener;
  }

  @Override
  public Unit invoke() {
    Context context = this.moreItemListener.fragment.getBaseActivity();
    SharedPreferences sharedPreferences = null;
    if (context != null) {
      sharedPreferences = context.getSharedPreferences("PREF_LANGUAGE_NAME", 0);
    }
    if (sharedPreferences != null) {
      SharedPreferences.Editor edit = sharedPreferences.edit();
      SharedPreferences.Editor cleared;
      // apply saves asynchronously, so logout does not wait for the write to reach disk.
      if (!(edit == null || (cleared = edit.putInt("CACHE_LIMIT_SCAN", 0)) == null)) {
        cleared.apply();
      }
    }
    AppHelper.INSTANCE.logout(this.moreItemListener.fragment.getBaseActivity());
    return Unit.INSTANCE;
  }
}
