package vn.com.cyretro.smemobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.smemobile.AppRun.await;
import static vn.com.cyretro.smemobile.AppRun.idle;
import static vn.com.cyretro.smemobile.AppRun.shows;
import static vn.com.cyretro.smemobile.AppRun.toastText;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import androidx.fragment.app.Fragment;
import app.lorrora.LorroRaFragment;
import app.main.report.handlers.ReportFragment;
import app.model.enums.HomeTab;
import backend.SampleServer;
import java.time.Duration;
import java.util.concurrent.Callable;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import vn.com.cyretro.smemobile.customview.floatmenubutton.FloatingActionMenu;
import vn.com.cyretro.smemobile.screen.main.MainActivity;
import vn.com.cyretro.smemobile.screen.main.researchs.voicesearch.VoiceSearchActivity;

/** Job 8: the main screen's tabs through the footer, the floating research menu and the back key. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    AppRun.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    SampleServer.stop();
  }

  @Test
  public void footerTabsMenuAndBack() throws Exception {
    Intent toMain = AppRun.signIn("demo@sample.vn", "Demo@123");
    MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
    Callable<View> screen = () -> main.getWindow().getDecorView();
    ViewPager pager = main.findViewById(R.id.viewpager);
    shows(screen, "Công ty TNHH Thương mại Mẫu");
    assertEquals(HomeTab.OVERVIEW.code, pager.getCurrentItem());

    main.findViewById(R.id.fivReport).performClick();
    idle();
    assertEquals(HomeTab.REPORT.code, pager.getCurrentItem());
    shows(() -> page(main, ReportFragment.class), "Biểu đồ phân tích chi phí"); // the report list

    main.findViewById(R.id.fivMore).performClick();
    idle();
    assertEquals(HomeTab.MORE.code, pager.getCurrentItem());

    // the demo user may view reports: the notification slot is the voice search
    main.findViewById(R.id.fivNotification).performClick();
    Intent voice = await(AppRun::nextStarted);
    assertEquals(VoiceSearchActivity.class.getName(), voice.getComponent().getClassName());

    FloatingActionMenu menu = main.findViewById(R.id.menuFloatButton);
    main.findViewById(R.id.fivResearch).performClick();
    idle();
    assertTrue(menu.isOpened);
    main.onBackPressed(); // closes the menu, stays on the tab
    idle();
    assertFalse(menu.isOpened);
    assertEquals(HomeTab.MORE, main.currentTab);

    main.findViewById(R.id.fivResearch).performClick();
    idle();
    main.findViewById(R.id.fabLorroRa).performClick();
    String shown = shows(() -> page(main, LorroRaFragment.class), "Công ty TNHH Minh Phát");
    System.out.println("== Customer debt\n" + shown);
    assertTrue(shown, shown.contains("Phải thu: " // its invoices to today less paid and discount
        + AppRun.owed("getdebtcustomersituationreport", "Công ty TNHH Minh Phát", "ReceiptAmount")));
    assertFalse(menu.isOpened);
    assertEquals(HomeTab.RESEARCH, main.currentTab);

    main.onBackPressed(); // pops the research screen back to the More tab
    idle();
    assertEquals(HomeTab.MORE, main.currentTab);
    assertEquals(HomeTab.MORE.code, pager.getCurrentItem());

    main.onBackPressed(); // first press only warns
    idle();
    assertFalse(main.isFinishing());
    assertEquals(main.getString(R.string.click_to_exit_app), toastText());
    main.onBackPressed();
    assertTrue(main.isFinishing());
  }

  /** Job 8: the app coming back to the foreground asks for the company's licences. */
  @Test
  public void foregroundAsksForLicences() throws Exception {
    Intent toMain = AppRun.signIn("demo@sample.vn", "Demo@123");
    // a device creates the providers of the manifest as the process starts; Robolectric only on first use
    Application app = RuntimeEnvironment.getApplication();
    for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
      app.getContentResolver().acquireContentProviderClient(provider.authority).close();
    }
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, toMain).setup();
    shows(() -> main.get().getWindow().getDecorView(), "Công ty TNHH Thương mại Mẫu");
    main.pause(); // home: the app goes to the background
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    main.stop();
    SampleServer.requests.clear();
    main.restart().resume();
    await(() -> SampleServer.requests.contains("/mobileapiv2/Mobile/GetAllInfoLicenseByCompany") ? true : null);
  }

  /** The view of the main screen's fragment of the type. */
  private static View page(MainActivity main, Class<?> type) {
    for (Fragment f : main.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f) && f.getView() != null) {
        return f.getView();
      }
    }
    throw new AssertionError("no " + type.getSimpleName());
  }

}
