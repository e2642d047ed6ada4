/*
 * Keeps MainActivity's footer in step with the ViewPager: each selected page index is matched to
 * the HomeTab whose code equals it, and the footer state is updated with that tab.
 */
package app.main.actions;

import androidx.viewpager.widget.ViewPager;

import app.model.enums.HomeTab;

import vn.com.cyretro.smemobile.screen.main.MainActivity;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        MainActivity mainActivity = this.activity;
        HomeTab found = null;
        if (HomeTab.Companion != null) {
            for (HomeTab tab : HomeTab.values()) {
                if (tab.code == i) {
                    found = tab;
                    break;
                }
            }
            HomeTab homeTab = found;
            // Values are scanned in declaration order and the first code match wins; an index that
            // matches no tab's code falls back to OVERVIEW.
            if (homeTab == null) {
                homeTab = HomeTab.OVERVIEW;
            }
            MainActivity.updateFooterState(mainActivity, homeTab);
            return;
        }
        throw null;
    }

    public PageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
