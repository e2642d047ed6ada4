/*
 * MainActivity runs the home screen: a non-swiping ViewPager with four fragment pages, a footer of
 * five tab items, and a floating menu whose buttons open search screens above the pages. The
 * currentTab and previousTab state drives footer highlighting (updateMenuSelected), status bar
 * style (configSystemBarColor) and back navigation, and in this code only setTabLayout changes it.
 * RESEARCH is not a pager page but a fragment added by onSearchTypeSelected. EventBus events
 * recreate or restart the activity, reload company and license data through the presenter, and
 * save a rounding config. At start an AsyncTask reads the store page and offers an update dialog
 * when the store version is higher.
 */
package vn.com.cyretro.smemobile.screen.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

import app.common.ViewIds;
import app.auth.session.RequestManager;
import app.auth.session.BasePresenter;
import app.auth.session.EmptyCallback;
import app.auth.session.BasePresenterContract;
import d.a.a.a.f.base.BaseActivity;
import d.a.a.a.f.base.BasePresenterActivity;
import app.ui.pagination.FragmentPagerList;
import app.auth.session.fragment.BaseFragment;
import app.navigation.AppHelper;
import app.navigation.ScreenNavigator;
import app.model.enums.ReportKind;
import app.model.enums.HomeTab;
import app.model.enums.ObjectKind;
import app.report.params.EmptyReportParams;
import app.report.params.MinMaxParams;
import app.sme.mobile.core.data.events.ChangeThemeAppEvent;
import app.sme.mobile.core.data.events.GetLicenseInfoEvent;
import app.sme.mobile.core.data.events.LoadDataAfterLoginEvent;
import app.sme.mobile.core.data.events.LogoutEvent;
import app.sme.mobile.core.data.events.RestartAppEvent;
import app.sme.mobile.core.data.events.SettingLanguageEvent;
import app.sme.mobile.core.data.events.TrialEvent;
import app.report.dto.RoundRule;
import app.dialog.DarkModeStartDialog;
import unnamed.MainTabClickListener;
import app.main.actions.NotifyContract;
import app.main.actions.ReloadMainAction;
import app.main.actions.PageChangeListener;
import app.main.actions.NotifyBaseFragment;
import app.main.actions.FloatMenuListener;
import app.main.actions.OpenMarketAction;
import app.main.actions.SearchClickHandler;
import app.main.actions.NotifyVersionDialog;
import app.more.MoreFragment;
import app.settings.view.SettingFragment;
import app.notification.NotificationFragment;
import app.report.overview.OverviewFragment;
import app.main.report.handlers.ReportFragment;
import app.research.accountbalance.AccountBalanceFragment;
import app.lorrora.LorroRaFragment;
import app.debt.employee.screen.EmployeeDebtFragment;
import app.stock.inward.ZalnoZoFragment;
import app.debt.research2.ProviderDebtFragment;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import app.network.api.ServerSetting;

import t1.a.p.h.d_2;

import vn.com.cyretro.ismaclibrary.ISMAC;
import vn.com.cyretro.ismaclibrary.UserISMAC;
import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.floatmenubutton.FloatingActionButton;
import vn.com.cyretro.smemobile.customview.floatmenubutton.FloatingActionMenu;
import vn.com.cyretro.smemobile.customview.footeritems.FooterItemView;
import vn.com.cyretro.smemobile.customview.viewpager.NonSwipeViewPager;
import vn.com.cyretro.smemobile.data.params.RequestRoundConfig;
import vn.com.cyretro.smemobile.screen.OtherActivity;

public final class MainActivity extends BasePresenterActivity implements NotifyContract {
    /**
     * Set by onBackPressed for 2000 ms, so a second back press inside that window finishes the
     * activity.
     */
    public boolean doubleBackToExitPressedOnce;
    /**
     * onSearchTypeSelected compares against this to avoid adding a second fragment for the same
     * type, and configSystemBarColor reads it to pick the voice gradient while on RESEARCH.
     */
    public ObjectKind currentSearchType;
    /**
     * Lazily created map from view id to view, filled by _$_findCachedViewById.
     */
    public HashMap<Integer, View> _$_findViewCache;
    public HomeTab currentTab;
    /**
     * Both tabs start as OVERVIEW; a recreate builds a new instance, so the home screen then opens
     * on OVERVIEW again.
     */
    public HomeTab previousTab = currentTab = HomeTab.OVERVIEW;
    /**
     * Final and set in the constructor, so getLayoutId always returns the activity_main layout.
     */
    public final int layoutResId;

    public MainActivity() {
        layoutResId = R.layout.activity_main;
    }

    @Override
    public int getLayoutId() {
        return layoutResId;
    }

    @Override
    public View getViewTopHeight() {
        return _$_findCachedViewById(ViewIds.heightStatusBar);
    }

    @Override
    public boolean getShouldChangeStatusBarColor() {
        return false;
    }

    @Override
    public int getContainerId() {
        return R.id.flMainActivity;
    }

    @Override
    public BasePresenterContract createPresenter() {
        // Later code casts getPresenter() to NotifyBaseFragment to call loadCompanyInfo,
        // getLicenseInfo and apiService, so this type must stay in step with those casts.
        return new NotifyBaseFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarStyle(false, false);
        d_2.c(MisaApplication.isDarkMode ? "DarkMode" : "LightMode");

        // Setting adapter
        ArrayList<BaseFragment> fragments = CollectionsKt.arrayListOf(new BaseFragment[]{
                new OverviewFragment(),
                new ReportFragment(),
                new NotificationFragment(),
                new MoreFragment()
        });
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The pager and its four pages are built before any tab is applied, because setTabLayout
        // reads the pager's current item.
        FragmentPagerList adapter = new FragmentPagerList(fragmentManager, fragments);
        // Page changes made by setCurrentItem in setTabLayout are reported to PageChangeListener.
        ViewPager pager = (NonSwipeViewPager) _$_findCachedViewById(ViewIds.viewpager);
        pager.setAdapter(adapter);
        ViewPager pagerForLimit = (NonSwipeViewPager) _$_findCachedViewById(ViewIds.viewpager);
        // ViewPager keeps up to this many pages on each side of the current one, so with a limit
        // of 4 all four pages stay created while switching tabs.
        pagerForLimit.setOffscreenPageLimit(fragments.size());
        ((NonSwipeViewPager) _$_findCachedViewById(ViewIds.viewpager))
                .addOnPageChangeListener(new PageChangeListener(this));

        // Applies the starting tab, highlights the footer, sets the bars and picks the
        // notification slot's icon from the permissions.
        setTabLayout(currentTab);
        updateMenuSelected(currentTab);
        configNotificationIcon();

        // Listener FloatingActionMenu
        ((FloatingActionMenu) _$_findCachedViewById(ViewIds.menuFloatButton))
                .setOnMenuToggleListener(new FloatMenuListener(this));

        ConstraintLayout clFloatMenu = (ConstraintLayout) _$_findCachedViewById(ViewIds.clFloatMenu);
        // Each footer item and floating button is passed to d_2.a with a MainTabClickListener
        // whose integer selects the action; the tax code button gets a SearchClickHandler instead.
        d_2.a(clFloatMenu, new MainTabClickListener(5, this));
        FooterItemView fivOverview = (FooterItemView) _$_findCachedViewById(ViewIds.fivOverview);
        d_2.a(fivOverview, new MainTabClickListener(6, this));
        FooterItemView fivReport = (FooterItemView) _$_findCachedViewById(ViewIds.fivReport);
        d_2.a(fivReport, new MainTabClickListener(7, this));
        FooterItemView fivResearch = (FooterItemView) _$_findCachedViewById(ViewIds.fivResearch);
        d_2.a(fivResearch, new MainTabClickListener(8, this));
        LottieAnimationView lavButtonClose = (LottieAnimationView) _$_findCachedViewById(ViewIds.lavButtonClose);
        d_2.a(lavButtonClose, new MainTabClickListener(9, this));
        FooterItemView fivNotification = (FooterItemView) _$_findCachedViewById(ViewIds.fivNotification);
        d_2.a(fivNotification, new MainTabClickListener(10, this));
        FooterItemView fivMore = (FooterItemView) _$_findCachedViewById(ViewIds.fivMore);
        d_2.a(fivMore, new MainTabClickListener(11, this));
        FloatingActionButton fabZalnoZo = (FloatingActionButton) _$_findCachedViewById(ViewIds.fabZalnoZo);
        d_2.a(fabZalnoZo, new MainTabClickListener(12, this));
        FloatingActionButton fabLorroRa = (FloatingActionButton) _$_findCachedViewById(ViewIds.fabLorroRa);
        d_2.a(fabLorroRa, new MainTabClickListener(0, this));
        FloatingActionButton fabProviderDebt = (FloatingActionButton) _$_findCachedViewById(ViewIds.fabProviderDebt);
        d_2.a(fabProviderDebt, new MainTabClickListener(1, this));
        FloatingActionButton fabEmployeeDebt = (FloatingActionButton) _$_findCachedViewById(ViewIds.fabEmployeeDebt);
        d_2.a(fabEmployeeDebt, new MainTabClickListener(2, this));
        FloatingActionButton fabAccountBalance = (FloatingActionButton) _$_findCachedViewById(ViewIds.fabAccountBalance);
        d_2.a(fabAccountBalance, new MainTabClickListener(3, this));
        FloatingActionButton fabTaxCode = (FloatingActionButton) _$_findCachedViewById(ViewIds.fabTaxCode);
        d_2.a(fabTaxCode, new SearchClickHandler(this));
        FloatingActionButton fabVoice = (FloatingActionButton) _$_findCachedViewById(ViewIds.fabVoice);
        d_2.a(fabVoice, new MainTabClickListener(4, this));

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The store page is read off the main thread; onPostExecute shows its dialog with this
        // fragment manager.
        new GetInforPlayStoreASyn(supportFragmentManager).execute();

        // The same company info load runs again on EmptyReportParams, so start-up and a database
        // change share one load chain.
        BasePresenter.loadCompanyInfo$default((NotifyBaseFragment) getPresenter(), true, false, false, null,
                new ReloadMainAction(this), 14, null);

        //register event bus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //Init ISmac
        ISMAC.getNotificationFromiSMAC(this, new UserISMAC(0, 1, "vi-VN"), null, "YOUR_ISMAC_APP_ID");

        // The dark mode guide opens whenever CACHE_IS_SHOW_GUIDE_THEME is not true; this method
        // only reads the flag.
        SharedPreferences sharedPreferences = getSharedPreferences("PREF_LANGUAGE_NAME", 0);
        if (sharedPreferences != null ? !sharedPreferences.getBoolean("CACHE_IS_SHOW_GUIDE_THEME", false) : true) {
            DarkModeStartDialog guideThemeModeFragment = new DarkModeStartDialog();
            // The callback opens SettingFragment inside OtherActivity and returns Unit because the
            // field is a Kotlin function type.
            guideThemeModeFragment.onGoSetting = () -> {
                OtherActivity.builder(this).start(SettingFragment.class);
                return Unit.INSTANCE;
            };
            guideThemeModeFragment.show(getSupportFragmentManager(), null);
        }
    }

    /**
     * Runs once the session data (user, database, branch, permissions) is loaded again: the footer
     * follows the permissions. The tabs reload their reports on LoadDataAfterLoginEvent.
     */
    public final void refreshData() {
        configNotificationIcon();
    }

    /**
     * Used by back handling, by onSearchTypeSelected and by closeFloatMenu, so the floating menu
     * is closed before any screen change.
     */
    public final void hideFloatButton() {
        ((FloatingActionMenu) _$_findCachedViewById(ViewIds.menuFloatButton)).close(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public final void onEvent(SettingLanguageEvent event) {
        // Recreating reloads every resource in the new language; currentTab and previousTab reset
        // to OVERVIEW in the new instance.
        recreate();
    }

    @Subscribe
    public final void onEvent(RestartAppEvent event) {
        Intent intent = null;
        // Zero transitions around finish and startActivity, together with
        // FLAG_ACTIVITY_NO_ANIMATION on the reused launch intent, make the restart show no
        // animation.
        overridePendingTransition(0, 0);
        Intent currentIntent = getIntent();
        if (currentIntent != null) {
            currentIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent = currentIntent;
        }
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    /**
     * @description: listener change theme app
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public final void onEvent(ChangeThemeAppEvent event) {
        Context applicationContext = getApplicationContext();
        Resources resources = applicationContext.getResources();
        createConfigurationContext(resources.getConfiguration());
        // recreate rebuilds the views so the new theme's resources and isDarkMode-based bar styles
        // apply.
        recreate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onChangeConfigEvent(MinMaxParams event) {
        // The event's min and max become a single RoundRule, sent as a one-item list through
        // RequestManager with the presenter's apiService.
        ArrayList<RoundRule> listConfig = CollectionsKt.arrayListOf(new RoundRule(event.min, event.max));
        BasePresenter presenter = (NotifyBaseFragment) getPresenter();
        RequestRoundConfig config = new RequestRoundConfig(listConfig);
        RequestManager.request$default(RequestManager.INSTANCE, presenter.apiService.saveRoundConfig(config),
                new EmptyCallback(), false, 4);
    }

    @Subscribe
    public final void onEvent(LogoutEvent event) {
        // The callback runs after license info returns: it resets the footer icon, then posts
        // LoadDataAfterLoginEvent so the tabs reload; refreshData below runs right away, before
        // that callback.
        BasePresenter.getLicenseInfo$default((NotifyBaseFragment) getPresenter(), false, true, null, () -> {
            refreshNotificationIcon(this);
            EventBus.getDefault().post(new LoadDataAfterLoginEvent());
            return Unit.INSTANCE;
        }, 5, null);
        refreshData();
    }

    /**
     * The reports were reset (another database chosen, its caches cleared): the start's session
     * chain fetches what is missing (branches, permission, round config) and posts this event again
     * once the permission is cached; with everything cached it only refreshes the footer.
     */
    @Subscribe
    public final void onEvent(EmptyReportParams event) {
        BasePresenter.loadCompanyInfo$default((NotifyBaseFragment) getPresenter(), true, false, false, null,
                new ReloadMainAction(this), 14, null);
    }

    @Subscribe
    public final void onEvent(GetLicenseInfoEvent event) {
        // Refreshes license info with no completion callback, so nothing on this screen reacts
        // when it finishes.
        BasePresenter.getLicenseInfo$default((NotifyBaseFragment) getPresenter(), false, null, null, null, 14, null);
    }

    @Subscribe
    public final void onEvent(TrialEvent event) {
        // The footer icon is set before tabs reload, so it matches the permissions the reload will
        // use.
        configNotificationIcon();
        EventBus.getDefault().post(new LoadDataAfterLoginEvent());
    }

    /**
     * Because && binds tighter than ||, the test is (StockBalance and DebtVendor and DebtCustomer)
     * or ViewReport. For example a user with ViewReport alone gets the voice search icon, never
     * marked selected; a user with StockBalance and DebtVendor but neither DebtCustomer nor
     * ViewReport gets the notification icon, selected only while currentTab is NOTIFICATION.
     */
    public final void configNotificationIcon() {
        if (AppHelper.INSTANCE.hasPermission(ReportKind.StockBalance)
                && AppHelper.INSTANCE.hasPermission(ReportKind.DebtVendor)
                && AppHelper.INSTANCE.hasPermission(ReportKind.DebtCustomer)
                || AppHelper.INSTANCE.hasPermission(ReportKind.ViewReport)) {
            ((FooterItemView) _$_findCachedViewById(ViewIds.fivNotification)).setIconNormal(R.drawable.ic_voice_search_v2);
            FooterItemView.changeSelectedStateAndInitIcon((FooterItemView) _$_findCachedViewById(ViewIds.fivNotification),
                    false, false, 2);
        } else {
            ((FooterItemView) _$_findCachedViewById(ViewIds.fivNotification)).setIconNormal(R.drawable.ic_notification);
            FooterItemView.changeSelectedStateAndInitIcon((FooterItemView) _$_findCachedViewById(ViewIds.fivNotification),
                    currentTab == HomeTab.NOTIFICATION, false, 2);
        }
    }

    /**
     * set tab chon
     *
     * @param tab
     */
    public final void setTabLayout(HomeTab tab) {
        // previousTab is recorded only when research opens, so leaving research goes back to the
        // tab underneath. onSearchTypeSelected never re-enters RESEARCH while already on it, so previousTab
        // cannot become RESEARCH itself.
        if (tab == HomeTab.RESEARCH) {
            previousTab = currentTab;
        }
        currentTab = tab;
        if (tab != HomeTab.RESEARCH) {
            ViewPager pager = (NonSwipeViewPager) _$_findCachedViewById(ViewIds.viewpager);
            // tab.code is used as the page index; when the pager already shows that page no page
            // change occurs, so updateMenuSelected is called directly instead.
            if (pager.getCurrentItem() != tab.code) {
                ((NonSwipeViewPager) _$_findCachedViewById(ViewIds.viewpager)).setCurrentItem(tab.code, false);
            } else {
                updateMenuSelected(tab);
            }
            // The navigator's back stack is reset on every switch to a pager tab.
            getNavigator().resetBackStack();
            // Clearing the search type makes the next onSearchTypeSelected build its fragment again, even
            // for the same type.
            currentSearchType = null;
        } else {
            // RESEARCH has no pager page; its fragment is added by onSearchTypeSelected, so only
            // the footer and bars change here.
            updateMenuSelected(HomeTab.RESEARCH);
        }
    }

    /**
     * Picks the status bar style and background from currentTab.ordinal(), not tab.code, so
     * reordering HomeTab changes which branch each tab takes. An ordinal beyond 4 returns without
     * touching the bars.
     */
    public final void configSystemBarColor() {
        Integer background;
        // Tab order: overview, report, research, notification, more
        switch (currentTab.ordinal()) {
            case 0:
                setStatusBarStyle(true, false);
                background = R.drawable.bg_background_header_gradient;
                break;
            case 1:
                setStatusBarStyle(MisaApplication.isDarkMode, false);
                background = R.drawable.bg_window_background;
                break;
            case 2:
                // On RESEARCH, a VOICE search gets the voice gradient and every other search type
                // gets the window background.
                if (currentSearchType == ObjectKind.VOICE) {
                    setStatusBarStyle(true, false);
                    background = R.drawable.bg_background_header_gradient_voice;
                } else {
                    setStatusBarStyle(MisaApplication.isDarkMode, false);
                    background = R.drawable.bg_window_background;
                }
                break;
            case 3:
                setStatusBarStyle(MisaApplication.isDarkMode, false);
                background = R.drawable.bg_window_background;
                break;
            case 4:
                setStatusBarStyle(true, false);
                background = R.drawable.bg_background_header_gradient;
                break;
            default:
                return;
        }
        // The chosen drawable is unboxed from the Integer and applied to the system bars.
        changeSystemBarColor(background);
    }

    /**
     * @description change view when moving to the selected tab
     * @Param type: id selected
     */
    public final void updateMenuSelected(HomeTab type) {
        // All five items are first cleared, so after the switch at most one item is selected. Then
        // configSystemBarColor runs so the bars match the current tab.
        FooterItemView.changeSelectedStateAndInitIcon((FooterItemView) _$_findCachedViewById(ViewIds.fivOverview), false, false, 2);
        FooterItemView.changeSelectedStateAndInitIcon((FooterItemView) _$_findCachedViewById(ViewIds.fivResearch), false, false, 2);
        FooterItemView.changeSelectedStateAndInitIcon((FooterItemView) _$_findCachedViewById(ViewIds.fivReport), false, false, 2);
        FooterItemView.changeSelectedStateAndInitIcon((FooterItemView) _$_findCachedViewById(ViewIds.fivNotification), false, false, 2);
        FooterItemView.changeSelectedStateAndInitIcon((FooterItemView) _$_findCachedViewById(ViewIds.fivMore), false, false, 2);
        // Tab order: overview, report, research, notification, more
        switch (type.ordinal()) {
            case 0:
                FooterItemView.changeSelectedStateAndInitIcon((FooterItemView) _$_findCachedViewById(ViewIds.fivOverview), true, false, 2);
                break;
            case 1:
                FooterItemView.changeSelectedStateAndInitIcon((FooterItemView) _$_findCachedViewById(ViewIds.fivReport), true, false, 2);
                break;
            case 2:
                FooterItemView.changeSelectedStateAndInitIcon((FooterItemView) _$_findCachedViewById(ViewIds.fivResearch), true, false, 2);
                break;
            case 3:
                FooterItemView.changeSelectedStateAndInitIcon((FooterItemView) _$_findCachedViewById(ViewIds.fivNotification), true, false, 2);
                break;
            case 4:
                FooterItemView.changeSelectedStateAndInitIcon((FooterItemView) _$_findCachedViewById(ViewIds.fivMore), true, false, 2);
                break;
            default:
                break;
        }
        configSystemBarColor();
    }

    @Override
    public void onBackPressed() {
        // Any exception thrown while handling back is caught and ignored, so that press then does
        // nothing.
        try {
            // Đóng menu nhanh
            FloatingActionMenu menuFloatButton = (FloatingActionMenu) _$_findCachedViewById(ViewIds.menuFloatButton);
            // When the floating menu is open, the first back press only closes it.
            if (menuFloatButton.isOpened) {
                hideFloatButton();
                return;
            }
            //back fragment theo từng tab
            ScreenNavigator navigator = getNavigator();
            Fragment currentFragment = navigator.getCurrentFragment();
            FragmentManager fragmentManager;
            // The current fragment's child manager is used when there is one; otherwise the
            // activity's support manager, or null when the navigator has no activity.
            if (currentFragment == null || (fragmentManager = currentFragment.getChildFragmentManager()) == null) {
                FragmentActivity activity = navigator.getActivity();
                if (activity != null) {
                    fragmentManager = activity.getSupportFragmentManager();
                } else {
                    fragmentManager = null;
                }
            }
            boolean popped;
            // Trace: a manager with 0 entries gives popped false and falls to the exit logic; a
            // manager with entries is popped; a null manager also counts as popped, so back
            // returns without exiting.
            if (fragmentManager != null && fragmentManager.getBackStackEntryCount() == 0) {
                popped = false;
            } else {
                if (fragmentManager != null) {
                    fragmentManager.popBackStack();
                }
                popped = true;
            }
            if (popped) {
                // Any pop while on RESEARCH goes back to previousTab, and setTabLayout then resets
                // the navigator's back stack.
                if (currentTab == HomeTab.RESEARCH) {
                    setTabLayout(previousTab);
                    updateMenuSelected(previousTab);
                }
                return;
            }
            // Only a press within the 2000 ms window after the toast-like message finishes the
            // activity.
            if (doubleBackToExitPressedOnce) {
                finish();
                return;
            }
            String message = getString(R.string.click_to_exit_app);
            d_2.a(this, message, 0, 2, null);
            doubleBackToExitPressedOnce = true;
            // Handler() binds to the calling thread's looper, here the main thread, and clears the
            // flag after 2 seconds.
            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000L);
        } catch (Exception e) {
        }
    }

    /**
     * Static so that listener objects can call it with the activity passed in; it opens the search
     * screen for an ObjectKind and moves to RESEARCH.
     */
    public static final void onSearchTypeSelected(MainActivity activity, ObjectKind type) {
        activity.hideFloatButton();
        // Picking the type that is already shown adds no fragment and only updates the tab or the
        // bars.
        if (type != activity.currentSearchType) {
            activity.currentSearchType = type;
            BaseFragment fragment;
            // The cases follow ObjectKind declaration order. Any other ordinal returns here, after
            // currentSearchType was already updated, without adding a fragment or switching tab.
            switch (type.ordinal()) {
                case 0:
                    d_2.b("Search_ActionBy_Inventory");
                    fragment = new ZalnoZoFragment();
                    break;
                case 1:
                    d_2.b("Search_ActionBy_Customer_Debt");
                    fragment = new LorroRaFragment();
                    break;
                case 2:
                    d_2.b("Search_ActionBy_Supplier_Debt");
                    fragment = new ProviderDebtFragment();
                    break;
                case 3:
                    d_2.b("Search_ActionBy_Staff_Debt");
                    fragment = new EmployeeDebtFragment();
                    break;
                case 4:
                    d_2.b("Search_ActionBy_Account_Balance");
                    fragment = new AccountBalanceFragment();
                    break;
                default:
                    return;
            }
            // The new search fragment is added over the pager through the base activity's
            // addFragment$default.
            BaseActivity.addFragment$default(activity, fragment, false, 0, null, 14, null);
        }
        HomeTab tab = activity.currentTab;
        HomeTab research = HomeTab.RESEARCH;
        // Entering RESEARCH records previousTab in setTabLayout; when already on it, previousTab
        // is kept and only the bars are redone for the new currentSearchType.
        if (tab != research) {
            activity.setTabLayout(research);
        } else {
            activity.configSystemBarColor();
        }
    }

    /**
     * These static helpers forward to the instance methods, taking the activity as an argument.
     */
    public static final void refreshNotificationIcon(MainActivity activity) {
        activity.configNotificationIcon();
    }

    public static final void updateFooterState(MainActivity activity, HomeTab tab) {
        activity.updateMenuSelected(tab);
    }

    public static final void closeFloatMenu(MainActivity activity) {
        activity.hideFloatButton();
    }

    public static final void switchTabFrom(MainActivity activity, HomeTab tab) {
        activity.setTabLayout(tab);
    }

    /**
     * A hit returns the cached view. A miss calls findViewById and stores the result, and because
     * a stored null reads as a miss, an id with no view is looked up again on every call.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    /**
     * A static nested class holds no reference to the activity, only the fragment manager it was
     * given.
     */
    public static final class GetInforPlayStoreASyn extends AsyncTask<Void, Void, String[]> {
        public FragmentManager fragmentManager;

        public GetInforPlayStoreASyn(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        @Override
        public String[] doInBackground(Void... voids) {
            String[] inforStore = null;
            try {
                String[] result = new String[2];
                Document response = Jsoup.connect(ServerSetting.url("https://play.google.com/store/apps/details?id=")
                                + MisaApplication.Companion.getInstance().getPackageName().toString() + "&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                String versionZ = response.body().getElementsByClass("hAyfc").get(3).child(1).child(0).child(0).ownText();
                // The same page is requested a second time for the what's-new section.
                Document document = Jsoup.connect(ServerSetting.url("https://play.google.com/store/apps/details?id=")
                                + MisaApplication.Companion.getInstance().getPackageName().toString() + "&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                String whatsNew = document.body().getElementsByClass("DWPxHb").get(1).child(0).toString();
                result[0] = versionZ;
                result[1] = whatsNew;
                inforStore = result;
            } catch (Exception e) {
            }
            return inforStore;
        }

        @Override
        public void onPostExecute(String[] inforStore) {
            // A null result means the read failed, so no dialog appears.
            if (inforStore != null) {
                try {
                    String nameVersionCurrent = MisaApplication.Companion.getInstance().getPackageManager()
                            .getPackageInfo(MisaApplication.Companion.getInstance().getPackageName(), 0).versionName;
                    CharSequence versionStore = inforStore[0];
                    // Versions are compared as floats. With an installed 1.5 and a store 1.6 the
                    // dialog opens; equal or lower returns. A null installed versionName counts as
                    // 0.0. A value such as 1.5.2 makes parseFloat throw, and the catch drops the
                    // dialog.
                    if (versionStore == null || versionStore.length() == 0
                            || !((nameVersionCurrent != null ? Float.parseFloat(nameVersionCurrent) : 0.0F)
                            < Float.parseFloat(String.valueOf(inforStore[0])))) {
                        return;
                    }
                    // The title formats the store version into the title_version_update string,
                    // and the content is the what's-new HTML reduced to plain text by
                    // Html.fromHtml.
                    String title = String.format(
                            MisaApplication.Companion.getInstance().getString(R.string.title_version_update), inforStore[0]);
                    String content = Html.fromHtml(inforStore[1]).toString();
                    float version = Float.parseFloat(String.valueOf(inforStore[0]));
                    NotifyVersionDialog dialog = new NotifyVersionDialog();
                    dialog.content = content;
                    dialog.version = version;
                    // The update action is the OpenMarketAction singleton, and the dialog is shown
                    // on the fragment manager captured when the task was created.
                    dialog.onUpdate = OpenMarketAction.INSTANCE;
                    dialog.show(fragmentManager, "");
                } catch (Exception ex) {
                }
            }
        }
    }
}
