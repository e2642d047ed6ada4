package app.report.overview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vn.com.cyretro.smemobile.AppRun.await;
import static vn.com.cyretro.smemobile.AppRun.awaitText;
import static vn.com.cyretro.smemobile.AppRun.visibleTexts;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import backend.SampleAnswers;
import backend.SampleServer;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.regex.Pattern;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import vn.com.cyretro.smemobile.AppRun;
import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.screen.main.MainActivity;
import vn.com.cyretro.smemobile.screen.OtherActivity;
import app.cache.AppPreferences;

/** Jobs 9 (overview dashboard), 10 (edit overview), 11 (report list), 17 (rounding setting). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp") // a tall screen, so the dashboard lays out its cards
public class OverviewJobsTest {
  @BeforeClass
  public static void startBackend() throws Exception {
    AppRun.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    SampleServer.stop();
  }

  /** Fresh sample data for the next test: the stand-in keeps the rounding units pushed to it. */
  @After
  public void resetBackend() throws Exception {
    SampleServer.start(0); // the same port again
  }

  private static Activity openMain() throws Exception {
    // Financial situation card of this month, in millions (the stand-in sums the sample data, whose last month is this one).
    return openMainShowing("Doanh thu\n410\nChi phí\n355\nLợi nhuận\n55\n");
  }

  private static Activity openMainShowing(String figures) throws Exception {
    Intent toMain = AppRun.signIn("demo@sample.vn", "Demo@123");
    Activity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
    awaitText(main, figures);
    return main;
  }

  private static OverviewFragment overview(Activity main) {
    for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
      if (f instanceof OverviewFragment) {
        return (OverviewFragment) f;
      }
    }
    throw new AssertionError("no overview");
  }

  /** The card at the given position of the dashboard list, scrolled into view. */
  private static View card(Activity main, int position) throws Exception {
    RecyclerView list = main.findViewById(R.id.rcvOverview);
    list.scrollToPosition(position);
    return await(() -> {
      RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
      return holder == null ? null : holder.itemView;
    });
  }

  /**
   * Job 9 with the cards measured as drawn and the inventory card at the screen's lower edge: while
   * the cards fill, the list must not lay that card out and drop it again before its fragment is in.
   */
  @Test
  @Config(qualifiers = "w360dp-h1600dp-mdpi")
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void overviewOpensWithInventoryCardAtScreenEdge() throws Exception {
    openMain();
  }

  /** Job 9: the dashboard leaves the event bus with its view, so no later event reaches views that are gone. */
  @Test
  public void overviewLeavesTheEventBusWithItsView() throws Exception {
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, AppRun.signIn("demo@sample.vn", "Demo@123")).setup();
    awaitText(main.get(), "Doanh thu\n410\n");
    OverviewFragment overview = overview(main.get());
    assertTrue(EventBus.getDefault().isRegistered(overview));
    main.pause().stop().destroy();
    assertFalse(EventBus.getDefault().isRegistered(overview));
  }

  @Test
  public void overviewCardsShowFiguresRefreshFilterAndOpenDetail() throws Exception {
    Activity main = openMain();
    String shown = awaitText(main, "Công nợ phải thu");
    for (String figure : new String[] {"RevenueAmount", "CostAmount", "ProfitAmount"}) { // of this quarter
      double amount = SampleAnswers.amount("getfiancialsituationreport", SampleAnswers.thisQuarter(""), null, figure);
      assertTrue(figure + " in " + shown, shown.contains(AppRun.millions(amount) + " triệu"));
    }
    String today = AppRun.day(0, LocalDate.now().getDayOfMonth());
    double receivable = SampleAnswers.amount("getfiancialsituationreport", "{" + SampleAnswers.HEAD_OFFICE + "}", null, "ReceivableAmount");
    assertTrue(shown, shown.contains("Công nợ phải thu\nĐến ngày " + today + "\n" + AppRun.millions(receivable) + "\n"));
    String money = visibleTexts(card(main, 6));
    assertTrue(money, money.contains("Tiền\nTiền mặt\nTiền gửi\nĐến ngày " + today + "\n1.564\n"));
    String inventory = visibleTexts(card(main, 7));
    assertTrue(inventory, inventory.startsWith("Hàng hóa: Cà phê rang xay 500g\nMã: CF-RB\n332\n"));
    View cost = card(main, 2);
    for (String analys : new String[] {"4", "3"}) { // the cost card's item and unit pages show their largest row
      JsonObject top = SampleAnswers.of("getexpensesituationreport", SampleAnswers.thisQuarter("\"AnalysType\":" + analys))
          .getAsJsonArray().get(0).getAsJsonObject();
      Pattern row = Pattern.compile(Pattern.quote(top.get("ItemName").getAsString()) + "\n[0-9,]+%\n"
          + AppRun.millions(top.get("Amount").getAsDouble()) + "\n");
      assertTrue(visibleTexts(cost), await(() -> row.matcher(visibleTexts(cost)).find() ? true : null));
    }

    // Pull to refresh: the listener reloads every card.
    card(main, 0);
    SwipeRefreshLayout swipe = main.findViewById(R.id.swOverview);
    java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    OverviewFragment overview = overview(main);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    assertTrue(overview.financialState.isLoading);
    await(() -> overview.financialState.isLoading ? null : true);
    awaitText(main, "Doanh thu\n410\nChi phí\n355\n");
    assertFalse(swipe.isRefreshing());

    // The financial card's filter dialog: the branch and period of its request; apply reloads.
    card(main, 0).findViewById(R.id.ivFilter).performClick();
    app.inventory.filter.FinancialFilterDialog filter = await(() -> overview.financialFilterDialog != null
        && overview.financialFilterDialog.getView() != null ? overview.financialFilterDialog : null);
    String dialog = visibleTexts(filter.getDialog().getWindow().getDecorView());
    assertTrue(dialog, dialog.contains("Tháng " + LocalDate.now().getMonthValue() + "\n" + LocalDate.now().getYear() + "\nNăm\n"
        + AppRun.day(0, 1) + "\n" + AppRun.day(0, 31) + "\nCông ty TNHH Thương mại Mẫu\n")); // in the order a user fills them
    filter.getView().findViewById(R.id.btnApply).performClick();
    assertTrue(overview.financialState.isLoading); // the card asks again with the dialog's request
    await(() -> overview.financialState.isLoading ? null : true);
    awaitText(main, "Doanh thu\n410\nChi phí\n355\n");

    // Tapping a row opens its detail report.
    RecyclerView rows = card(main, 0).findViewById(R.id.rcvFinancial);
    rows.getChildAt(0).performClick();
    Intent detail = await(AppRun::nextStarted);
    assertEquals("app.report.revenue.RevenueReportFragment", detail.getStringExtra("fragment_name"));
  }

  /** The row of a list whose tvTitle shows the text. */
  private static View row(RecyclerView list, String title) {
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      android.widget.TextView tv = row.findViewById(R.id.tvTitle);
      if (tv != null && title.contentEquals(tv.getText())) {
        return row;
      }
    }
    throw new AssertionError(title + " not in " + visibleTexts(list));
  }

  @Test
  public void editOverviewRemovesACard() throws Exception {
    Activity main = openMain();
    assertTrue(awaitText(main, "Công nợ phải trả").contains("Công nợ phải trả"));
    card(main, 8).findViewById(R.id.tvEdit).performClick();
    Intent toEdit = await(AppRun::nextStarted);
    Activity editor = Robolectric.buildActivity(OtherActivity.class, toEdit).setup().get();
    String cards = awaitText(editor, "Công nợ phải trả");
    assertTrue(cards, cards.startsWith("Tình hình tài chính\nBiểu đồ doanh thu\nBiểu đồ chi phí\nBiểu đồ lợi nhuận\n"));
    row(editor.findViewById(R.id.rvDataSelect), "Công nợ phải trả").findViewById(R.id.ivLeftIcon).performClick();
    AppRun.idle();
    editor.findViewById(R.id.tvDone).performClick();
    AppRun.idle();
    String shown = await(() -> {
      String now = visibleTexts(main.getWindow().getDecorView());
      return now.contains("Công nợ phải trả") ? null : now;
    });
    assertTrue(shown, shown.contains("Công nợ phải thu"));
    assertEquals(8, overview(main).displayItems.size()); // seven cards and the edit row
  }

  @Test
  public void reportListPinsAndOpens() throws Exception {
    Activity main = openMain();
    main.findViewById(R.id.fivReport).performClick();
    AppRun.idle();
    RecyclerView list = main.findViewById(R.id.rcvReport);
    assertTrue(visibleTexts(list).startsWith("Biểu đồ phân tích doanh thu\nBiểu đồ phân tích chi phí\n"));
    row(list, "Báo cáo tiền").findViewById(R.id.ivRightIcon).performClick(); // pin
    String pinned = await(() -> visibleTexts(list).startsWith("Báo cáo tiền\n") ? visibleTexts(list) : null);
    assertTrue(pinned, pinned.contains("Biểu đồ phân tích doanh thu"));
    row(list, "Phân tích công nợ phải thu").findViewById(R.id.itemView).performClick();
    Intent report = await(AppRun::nextStarted);
    assertEquals("app.report.revenue.RevenueReportFragment", report.getStringExtra("fragment_name"));
    assertEquals(3, report.getBundleExtra("ARGS").getInt("KEY_POSITION")); // receivable analysis

    // The pin is saved: a new main screen lists the pinned report first; unpinning moves it back.
    Activity again = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup().get();
    again.findViewById(R.id.fivReport).performClick();
    RecyclerView list2 = again.findViewById(R.id.rcvReport);
    await(() -> visibleTexts(list2).startsWith("Báo cáo tiền\n") ? true : null);
    row(list2, "Báo cáo tiền").findViewById(R.id.ivRightIcon).performClick(); // unpin
    String unpinned = await(() -> visibleTexts(list2).startsWith("Biểu đồ phân tích doanh thu") ? visibleTexts(list2) : null);
    assertTrue(unpinned, unpinned.endsWith("Báo cáo tiền\n"));
  }

  @Test
  public void roundingSettingSavedAndPushed() throws Exception {
    Activity main = openMain();
    ActivityController<OtherActivity> round = openRounding(main);
    assertEquals(View.INVISIBLE, row(round.get().findViewById(R.id.rcvRounded), "Nghìn đồng").findViewById(R.id.ivCheck).getVisibility());
    row(round.get().findViewById(R.id.rcvRounded), "Nghìn đồng").performClick();
    AppRun.idle();
    round.pause().stop().destroy(); // leaving the screen saves and pushes the unit
    // The overview reloads in thousands (the stand-in's figures: 410,207,xxx VND of this month).
    awaitText(main, "Doanh thu\n410.207\nChi phí\n355.451\n");
    // The stand-in keeps the pushed unit: a fresh install's session reads it back (getRoundConfig).
    AppPreferences.prefs.edit().clear().commit();
    ActivityController<OtherActivity> again = openRounding(openMain());
    View thousand = row(again.get().findViewById(R.id.rcvRounded), "Nghìn đồng");
    assertEquals(View.VISIBLE, thousand.findViewById(R.id.ivCheck).getVisibility());
  }

  /** The rounding setting, opened as the More tab opens it. */
  private static ActivityController<OtherActivity> openRounding(Activity main) throws Exception {
    OtherActivity.builder(main).startFragment(app.settings.rounding.RoundedSettingFragment.class);
    Intent toRound = await(AppRun::nextStarted);
    ActivityController<OtherActivity> round = Robolectric.buildActivity(OtherActivity.class, toRound).setup();
    awaitText(round.get(), "Nghìn đồng");
    return round;
  }
}
