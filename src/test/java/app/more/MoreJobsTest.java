package app.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vn.com.cyretro.smemobile.AppRun.await;
import static vn.com.cyretro.smemobile.AppRun.awaitText;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;
import app.feedback.FeedbackFragment2;
import android.widget.EditText;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.RecyclerView;
import backend.SampleServer;
import app.tutorial.GuideFragment;
import d.a.a.a.f.base.BaseActivity;
import java.util.Calendar;
import java.util.regex.Pattern;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import vn.com.cyretro.smemobile.screen.login.LoginActivity;
import vn.com.cyretro.smemobile.AppRun;
import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.screen.OtherActivity;
import vn.com.cyretro.smemobile.screen.main.MainActivity;

/** The More tab's screens (jobs 31-39), opened from MainActivity's More tab after signing in. */
@RunWith(RobolectricTestRunner.class)
public class MoreJobsTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    AppRun.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    SampleServer.stop();
  }

  /** Signs in, opens the main screen, waits for the company and taps the More tab. */
  private static Activity openMore() throws Exception {
    return openMore(Robolectric.buildActivity(MainActivity.class, AppRun.signIn("demo@sample.vn", "Demo@123")).setup());
  }

  private static Activity openMore(ActivityController<MainActivity> mainRun) throws Exception {
    Activity main = mainRun.get();
    awaitText(main, "Thương mại Mẫu");
    main.findViewById(R.id.fivMore).performClick();
    AppRun.idle();
    return main;
  }

  /** Scrolls the More list until a row shows the text, clicks the row's clickable view. */
  private static void tapRow(Activity main, String text) throws Exception {
    RecyclerView list = main.findViewById(R.id.rvMore);
    View found = await(() -> {
      for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
        list.scrollToPosition(i);
        AppRun.idle();
        View v = AppRun.withText(list, text);
        if (v != null) {
          return v;
        }
      }
      return null;
    });
    while (!found.hasOnClickListeners()) {
      found = (View) found.getParent();
    }
    found.performClick();
  }

  /** Taps the row and opens the OtherActivity it starts. */
  private static Activity openFromMore(String rowText) throws Exception {
    Activity main = openMore();
    tapRow(main, rowText);
    Intent next = await(AppRun::nextStarted);
    assertEquals(OtherActivity.class.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(OtherActivity.class, next).setup().get();
  }

  /**
   * Job 31: the data row's arrow lists the user's databases; picking the other one switches to it
   * and the overview shows its figures. Job 8: that database was synced weeks ago, so the main
   * screen warns of it on coming back; a tap on the warning opens the guide video (job 39).
   */
  @Test
  public void changeDataPicksOtherDatabase() throws Exception {
    ActivityController<MainActivity> mainRun =
        Robolectric.buildActivity(MainActivity.class, AppRun.signIn("demo@sample.vn", "Demo@123")).setup();
    Activity main = openMore(mainRun);
    tapRow(main, "SAMPLE_TRADING_2026");
    AppRun.nextStarted(); // the row itself opens the data info
    main.findViewById(R.id.ivNav).performClick();
    Intent next = await(AppRun::nextStarted);
    mainRun.pause().stop();
    ActivityController<OtherActivity> screenRun = Robolectric.buildActivity(OtherActivity.class, next).setup();
    Activity screen = screenRun.get();
    String shown = awaitText(screen, "SAMPLE_SERVICE_2026");
    System.out.println("== Change data\n" + shown);
    View other = AppRun.withText(screen.getWindow().getDecorView(), "SAMPLE_SERVICE_2026");
    while (!other.hasOnClickListeners()) {
      other = (View) other.getParent();
    }
    SampleServer.requests.clear();
    SampleServer.bodies.clear();
    other.performClick();
    AppRun.idle();
    assertEquals("DB2", MisaApplication.dataBase.databaseID);
    assertTrue(screen.isFinishing());
    screenRun.pause().stop().destroy();
    MisaApplication.eventQueue.clear(); // screens Robolectric never stopped (sign-in, earlier tests)
    mainRun.restart().resume();
    main.findViewById(R.id.fivOverview).performClick();
    String overview = awaitText(main, "Doanh thu\n34\nChi phí\n54\n"); // the other database's month, in millions
    System.out.println("== Overview of the other database\n" + overview);
    assertTrue(overview, overview.contains("Công ty Cổ phần Dịch vụ Mẫu"));
    RecyclerView cards = main.findViewById(R.id.rcvOverview);
    cards.scrollToPosition(3); // the profit card, whose unit page read the former database's filter
    await(() -> SampleServer.requests.contains("/mobileapiv2/Mobile/GetRevenueCostAndProfitAnalysisReport") ? true : null);
    for (String body : SampleServer.bodies) { // no request after the switch names the former database or its units
      assertFalse(body, Pattern.compile("\"(DB1|B1|D1)\"").matcher(body).find());
    }
    overview = awaitText(main, "Văn phòng dịch vụ"); // the other database's unit on the profit card
    assertFalse(overview, overview.contains("Thương mại Mẫu") || overview.contains("Phòng Kinh doanh"));

    PopupWindow warning = await(() -> ((BaseActivity) main).warningPopup);
    assertTrue(warning.isShowing());
    warning.getContentView().findViewById(R.id.tvWarning).performClick();
    Intent guide = await(AppRun::nextStarted);
    assertEquals(GuideFragment.class.getName(), guide.getStringExtra("fragment_name"));
    assertFalse(warning.isShowing());
    Activity video = Robolectric.buildActivity(OtherActivity.class, guide).setup().get();
    assertTrue(video.findViewById(R.id.vvGuide).isShown());
  }

  /**
   * Job 33: the salary sheet of this month, its "(1) - (2)" subtotal the net pay; the stepper's
   * next month (after today) has no sheet: the no-data view shows.
   */
  @Test
  public void salarySheetStepsMonth() throws Exception {
    Activity screen = openFromMore("Bảng lương");
    String shown = awaitText(screen, "(1) - (2)");
    System.out.println("== Salary\n" + shown);
    Calendar month = Calendar.getInstance();
    assertTrue(shown, shown.contains("T" + (month.get(Calendar.MONTH) + 1) + " - " + month.get(Calendar.YEAR)));
    assertTrue(shown, Pattern.compile("\n([1-9][0-9.]*)\nThực lĩnh\n\\1\n\\(1\\) - \\(2\\)\n").matcher("\n" + shown).find());
    screen.findViewById(R.id.ivNextMonth).performClick();
    month.add(Calendar.MONTH, 1);
    String label = "T" + (month.get(Calendar.MONTH) + 1) + " - " + month.get(Calendar.YEAR);
    await(() -> screen.findViewById(R.id.vSalaryNoData).isShown() ? true : null);
    String next = AppRun.visibleTexts(screen.getWindow().getDecorView());
    System.out.println("== Salary, next month\n" + next);
    assertTrue(next, next.contains(label) && !screen.findViewById(R.id.rvSalary).isShown());
  }

  /** Job 34: organization info of the current database. */
  @Test
  public void organizationInfoShowsCompany() throws Exception {
    Activity screen = openFromMore("Thông tin đơn vị");
    String shown = awaitText(screen, "0312345678");
    System.out.println("== Organization info\n" + shown);
    assertTrue(shown, shown.contains("12 Lê Lợi, Quận 1, TP Hồ Chí Minh"));
  }

  /** Job 35: the company's contacts (of the current database only). */
  @Test
  public void contactInfoListsCompanyContacts() throws Exception {
    Activity screen = openFromMore("Thông tin liên hệ đơn vị");
    String shown = awaitText(screen, "Trần Thị Bình");
    System.out.println("== Contacts\n" + shown);
    assertTrue(shown, shown.contains("Nguyễn Văn An") && !shown.contains("Mai Thị Hạnh"));
  }

  /** Job 36: the company's licences; a tap opens the licence detail. */
  @Test
  public void licenceListOpensDetail() throws Exception {
    Activity screen = openFromMore("Giấy phép");
    String shown = awaitText(screen, "Hóa đơn điện tử");
    assertTrue(shown, shown.contains("LIC-2026-000123\nPhần mềm kế toán doanh nghiệp\nLIC-2026-000124\n"));
    View row = AppRun.withText(screen.getWindow().getDecorView(), "Hóa đơn điện tử");
    while (!row.hasOnClickListeners()) {
      row = (View) row.getParent();
    }
    row.performClick();
    awaitText(screen, "LIC-2026-000124\nSố giấy phép\n" + AppRun.day(11, 5) + "\nNgày cấp\n"
        + AppRun.day(0, 31) + "\nNgày hết hạn\nHóa đơn điện tử\nTên sản phẩm\n");
  }

  /**
   * Job 37: settings -> user info shows the signed-in user the sign-in returned. Then English and the
   * dark theme, chosen while the main screen waits behind the settings, recreate it after its overview
   * showed the inventory card: it comes back in English and the card shows its rows again.
   */
  @Test
  @Config(qualifiers = "w360dp-h1600dp-mdpi") // the recreated card list lays out that card, then the cards above it grow
  public void settingsOpenUserInfo() throws Exception {
    ActivityController<MainActivity> mainRun =
        Robolectric.buildActivity(MainActivity.class, AppRun.signIn("demo@sample.vn", "Demo@123")).setup();
    showInventoryCard(mainRun.get(), "Mã: CF-RB");
    tapRow(openMore(mainRun), "Cài đặt");
    Activity screen = Robolectric.buildActivity(OtherActivity.class, await(AppRun::nextStarted)).setup().get();
    mainRun.pause().stop();
    screen.findViewById(R.id.lnAccountInfo).performClick();
    String shown = awaitText(screen, "0901000001");
    System.out.println("== User info\n" + shown);
    assertTrue(shown, shown.contains("Nguyễn Văn An"));
    screen.onBackPressed();
    screen.findViewById(R.id.lnLanguage).performClick();
    AppRun.idle();
    Activity vietnamese = mainRun.get();
    screen.findViewById(R.id.lnEnglish).performClick();
    Activity english = await(() -> mainRun.get() != vietnamese ? mainRun.get() : null);
    screen.findViewById(R.id.swDarkMode).performClick();
    await(() -> mainRun.get() != english ? true : null);
    mainRun.restart().resume();
    Activity main = mainRun.get();
    System.out.println("== Main screen in English and the dark theme\n" + awaitText(main, "Settings"));
    main.findViewById(R.id.fivOverview).performClick();
    ((RecyclerView) main.findViewById(R.id.rcvOverview)).scrollToPosition(1);
    awaitText(main, " million\n"); // the revenue card's pager shows the page the overview fills
    showInventoryCard(main, "Code: CF-RB");
  }

  /** Scrolls the overview to its last card, the inventory card, until it shows the row. */
  private static void showInventoryCard(Activity main, String row) throws Exception {
    RecyclerView cards = main.findViewById(R.id.rcvOverview);
    await(() -> {
      cards.scrollToPosition(cards.getAdapter().getItemCount() - 2); // the edit row is last
      AppRun.idle();
      return AppRun.visibleTexts(cards).contains(row) ? true : null;
    });
  }

  /** Job 38: feedback -> change form; sending reaches the stand-in's InsertFeedback, whose answer closes the form. */
  @Test
  public void feedbackFormSends() throws Exception {
    Activity screen = openFromMore("Góp ý");
    screen.findViewById(R.id.rlChange).performClick();
    AppRun.idle();
    EditText content = await(() -> (EditText) screen.findViewById(R.id.edtContent));
    content.setText("Thêm báo cáo lương theo phòng ban");
    SampleServer.bodies.clear();
    screen.findViewById(R.id.tvSend).performClick();
    await(() -> screen.findViewById(R.id.edtContent) == null ? true : null); // sent: the form closes
    String sent = SampleServer.bodies.stream().filter(b -> b.contains("CustomerTel")).findFirst().orElse("");
    // the signed-in user's phone and email, each in its own field
    assertTrue(sent, sent.contains("\"CustomerTel\":\"0901000001\"") && sent.contains("\"CustomerEmail\":\"demo@sample.vn\""));
  }

  /** Job 38: a touch giving two stars on the rating row opens the low-rating feedback screen. */
  @Test
  public void lowRatingOpensFeedback() throws Exception {
    Activity main = openMore();
    RecyclerView list = main.findViewById(R.id.rvMore);
    RatingBar bar = await(() -> {
      for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
        list.scrollToPosition(i);
        AppRun.idle();
        RatingBar found = list.findViewById(R.id.ratingBar);
        if (found != null && found.getWidth() > 0) {
          return found;
        }
      }
      return null;
    });
    float x = bar.getWidth() * 0.3f;
    float y = bar.getHeight() / 2f;
    long t = SystemClock.uptimeMillis();
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
    bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    Intent next = await(AppRun::nextStarted);
    assertEquals(FeedbackFragment2.class.getName(), next.getStringExtra("fragment_name"));
  }

  /** Job 39: product info shows the version; logout (confirmed) clears the session and opens login. */
  @Test
  public void productInfoThenLogout() throws Exception {
    Activity info = openFromMore("Thông tin sản phẩm");
    String shown = awaitText(info, "3.3.2 R13");
    System.out.println("== Product info\n" + shown);
    Activity main = openMore();
    tapRow(main, "Đăng xuất");
    AppRun.idle();
    Dialog confirm = await(ShadowDialog::getLatestDialog);
    confirm.findViewById(R.id.tvAccept).performClick();
    Intent toLogin = await(AppRun::nextStarted);
    assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
    assertEquals(null, MisaApplication.userInfo);
  }

  /** Job 32: the data row opens the current database's info. */
  @Test
  public void dataInfoShowsCurrentDatabase() throws Exception {
    Activity screen = openFromMore("SAMPLE_TRADING_2026");
    String shown = awaitText(screen, "Thông tư 200/2014/TT-BTC");
    System.out.println("== Data info\n" + shown);
    assertTrue(shown, shown.contains("Bình quân cuối kỳ"));
  }
}
