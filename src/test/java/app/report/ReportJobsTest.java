package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static vn.com.cyretro.smemobile.AppRun.await;
import static vn.com.cyretro.smemobile.AppRun.awaitText;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.navigation.AppHelper;
import backend.SampleAnswers;
import backend.SampleServer;
import java.time.LocalDate;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.inventory.child.InventoryReportByTimeFragment;
import app.inventory.child.InventoryReportFragment;
import app.inventory.filter.ChooseYearDialog;
import app.inventory.filter.InventoryOptionDialog;
import app.inventory.filter.RevenueFilterDialog;
import app.inventory.filter.RoundedSettingDialog;
import app.report.balancesheet.branch.BranchFilterDialog;
import app.report.balancesheet.filter.BalanceSheetFilterDialog;
import app.ui.reportfilter.ReportFilterDialog;
import vn.com.cyretro.smemobile.AppRun;
import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.texts.ViewTextDetail;
import vn.com.cyretro.smemobile.customview.wheelpicker.WheelYearPicker;
import vn.com.cyretro.smemobile.screen.OtherActivity;
import vn.com.cyretro.smemobile.screen.main.MainActivity;

/** Report jobs 12-16, each opened from the Report tab's list after signing in. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    AppRun.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    SampleServer.stop();
  }

  /** Job 12: revenue analysis, its chart legend and the drill-down of a category into its children. */
  @Test
  public void revenueChartsAndDrillDown() throws Exception {
    Activity report = openReport(R.string.revenue_analysis_chart);
    String shown = awaitText(report, month(0));
    AppRun.assertShows(shown, quarterRevenue(), "Đồ uống", "Phòng Kinh doanh");
    for (int i = 0; i <= (LocalDate.now().getMonthValue() - 1) % 3; i++) { // this quarter's months so far
      AppRun.assertShows(shown, AppRun.millions(SampleAnswers.amount("getfiancialsituationreport", SampleAnswers.months(i, i, ""), null, "RevenueAmount")));
    }
    ViewGroup segments = report.findViewById(R.id.stvTab);
    segments.getChildAt(1).performClick(); // by inventory category
    String byCategory = SampleAnswers.thisQuarter("\"AnalysType\":1");
    double drinks = SampleAnswers.amount("getrevenuesituationreportv2", byCategory, "Đồ uống", "Amount");
    double share = drinks / SampleAnswers.total("getrevenuesituationreportv2", byCategory, "Amount") * 100;
    View row = await(() -> AppRun.withText(report.getWindow().getDecorView(), "Đồ uống (" + AppHelper.INSTANCE.formatNumber(share) + "%)"));
    AppRun.rowOf(row).performClick(); // opens the category's detail over the report
    RecyclerView detail = await(() -> report.findViewById(R.id.rcvRevenueDetailChild));
    shown = await(() -> {
      detail.scrollBy(0, 300);
      String texts = AppRun.visibleTexts(detail);
      return texts.contains("Cà phê") ? texts : null;
    });
    String children = SampleAnswers.thisQuarter("\"AnalysType\":1,\"InventoryItemCategoryID\":\"C1\",\"InventoryItemCategoryGrade\":2");
    double tea = SampleAnswers.amount("getrevenuesituationreportv2", children, "Trà", "Amount");
    double coffee = SampleAnswers.amount("getrevenuesituationreportv2", children, "Cà phê", "Amount");
    Object teaShare = AppHelper.formatAmountWithUnit$default(AppHelper.INSTANCE, tea / (tea + coffee) * 100, null, 0, 0, null, 30);
    AppRun.assertShows(shown, "Đồ uống", AppRun.millions(drinks) + " triệu", "Trà (" + teaShare + "%)", AppRun.millions(tea), AppRun.millions(coffee));
  }

  /** Job 12: RevenueFilterDialog: another branch (BranchFilterDialog) and last year's series beside this year's. */
  @Test
  public void revenueBranchAndCompareYear() throws Exception {
    Activity report = openReport(R.string.revenue_analysis_chart);
    awaitText(report, quarterRevenue());
    report.findViewById(R.id.ivFilter).performClick();
    View filter = await(() -> dialogView(report, RevenueFilterDialog.class));
    chooseBranch(report, filter.findViewById(R.id.viewOrganization), "Chi nhánh Hà Nội");
    filter.findViewById(R.id.lnSwitchCompare).performClick(); // compare with last year
    filter.findViewById(R.id.tvApply).performClick();
    String shown = awaitText(report, month(-12) + "\n128\n"); // the branch's month, a year back
    AppRun.assertShows(shown, "Chi nhánh Hà Nội", month(0) + "\n163\n");
  }

  /** Job 12: a year chosen in RevenueFilterDialog stays when the filter opens again (comparison off). */
  @Test
  public void revenueFilterKeepsTheChosenYear() throws Exception {
    Activity report = openReport(R.string.revenue_analysis_chart);
    awaitText(report, quarterRevenue());
    String lastYear = "/" + (LocalDate.now().getYear() - 1);
    report.findViewById(R.id.ivFilter).performClick();
    View filter = await(() -> dialogView(report, RevenueFilterDialog.class));
    filter.findViewById(R.id.viewYear).findViewById(R.id.itemView).performClick();
    View years = await(() -> dialogView(report, ChooseYearDialog.class));
    ((WheelYearPicker) years.findViewById(R.id.wheelYear)).setSelectedYear(LocalDate.now().getYear() - 1); // the wheel turned a year back
    years.findViewById(R.id.btnApplyYear).performClick();
    filter.findViewById(R.id.tvApply).performClick();
    awaitText(report, month(-12));
    report.findViewById(R.id.ivFilter).performClick();
    View again = await(() -> dialogView(report, RevenueFilterDialog.class));
    String from = ((ViewTextDetail) again.findViewById(R.id.viewFromDate)).getContent();
    assertTrue(from, from.endsWith(lastYear));
  }

  /** Job 12: the screen comes back (rotation) with its filter and rounding choice open, which close: their callbacks are gone. */
  @Test
  public void filterDialogsCloseWhenTheScreenIsRecreated() throws Exception {
    ActivityController<OtherActivity> screen = openReportScreen(R.string.revenue_analysis_chart);
    awaitText(screen.get(), quarterRevenue());
    screen.get().findViewById(R.id.ivFilter).performClick();
    View filter = await(() -> dialogView(screen.get(), RevenueFilterDialog.class));
    filter.findViewById(R.id.tvSettingRounded).findViewById(R.id.itemView).performClick();
    await(() -> dialogView(screen.get(), RoundedSettingDialog.class));
    screen.recreate();
    AppRun.idle();
    assertNull(AppRun.fragment(screen.get().getSupportFragmentManager(), RoundedSettingDialog.class));
    awaitText(screen.get(), quarterRevenue());
  }

  /** Job 13: receivable debt analysis (in due, overdue, limit pages). */
  @Test
  public void debtAnalysis() throws Exception {
    Activity report = openReport(R.string.debt_analysis);
    String[] pages = new String[3]; // overdue, in due, over the limit, as of today
    for (int type = 0; type < 3; type++) {
      String body = "{\"AnalysType\":" + type + "," + SampleAnswers.HEAD_OFFICE + "}";
      pages[type] = AppRun.millions(SampleAnswers.total("getdebtreceiptsituationreport", body, "Amount")) + " triệu";
    }
    String shown = awaitAll(report, pages);
    AppRun.assertShows(shown, "Công nợ phải thu");
  }

  /** Job 14: financial statements: the business result of the latest period (periods, then the report). */
  @Test
  public void businessResult() throws Exception {
    Activity report = openReport(R.string.business_report);
    String shown = awaitText(report, "1. Doanh thu bán hàng và CCDV");
    AppRun.assertShows(shown, quarterName(5), "2.834.319.000", "2. Các khoản giảm trừ doanh thu", "29.834.000");
  }

  /** Job 14: the balance sheet: a total and its groups. */
  @Test
  public void balanceSheet() throws Exception {
    Activity report = openReport(R.string.accounting_balance_sheet);
    String shown = awaitText(report, "Tổng tài sản");
    AppRun.assertShows(shown, "3.188.116.000", "TÀI SẢN NGẮN HẠN", "2.388.116.000");
  }

  /** Job 14: BalanceSheetFilterDialog: another period picked and applied reloads the statement. */
  @Test
  public void financialPeriodFilter() throws Exception {
    Activity report = openReport(R.string.business_report);
    View filter = statementFilter(report);
    filter.findViewById(R.id.viewReportingPeriod).findViewById(R.id.itemView).performClick();
    View periods = await(() -> dialogView(report, ReportFilterDialog.class));
    AppRun.rowOf(await(() -> AppRun.withText(periods, quarterName(8)))).performClick();
    AppRun.idle();
    filter.findViewById(R.id.tvApply).performClick();
    String shown = awaitText(report, "2.766.867.000");
    AppRun.assertShows(shown, quarterName(8), "29.124.000");
  }

  /** Job 14: the cash flow: headings with their totals; a heading opens its lines. */
  @Test
  public void cashFlow() throws Exception {
    Activity report = openReport(R.string.flow_cash_report);
    awaitText(report, "413.776.000\nLưu chuyển tiền thuần từ hoạt động kinh doanh\n");
    AppRun.rowOf(AppRun.withText(report.getWindow().getDecorView(), "Lưu chuyển tiền thuần từ hoạt động kinh doanh")).performClick();
    String shown = awaitText(report, "1. Tiền thu từ bán hàng, cung cấp dịch vụ");
    AppRun.assertShows(shown, "2.539.085.000", "(338.545.000)\n3. Tiền chi trả cho người lao động");
  }

  /** Job 14: BalanceSheetFilterDialog: another branch shows that branch's statement. */
  @Test
  public void financialBranchFilter() throws Exception {
    Activity report = openReport(R.string.business_report);
    View filter = statementFilter(report);
    chooseBranch(report, filter.findViewById(R.id.viewBranch), "Chi nhánh Hà Nội");
    filter.findViewById(R.id.tvApply).performClick();
    String shown = awaitText(report, "1.105.384.000");
    AppRun.assertShows(shown, "Chi nhánh Hà Nội", "11.635.000");
  }

  /** Job 15: money detail (cash and bank). */
  @Test
  public void moneyDetail() throws Exception {
    Activity report = openReport(R.string.money_report);
    String shown = awaitText(report, "1.317");
    AppRun.assertShows(shown, "Tiền mặt", "Tiền gửi", "247");
  }

  /** Job 16: inventory report, total stock. */
  @Test
  public void inventoryReport() throws Exception {
    Activity report = openReport(R.string.inventory_report);
    String shown = awaitText(report, "Cà phê rang xay 500g");
    AppRun.assertShows(shown, "332", "CF-RB", "Cà phê hòa tan hộp 20 gói", "286");
  }

  /** Job 16: typing in the search box narrows the inventory list. */
  @Test
  public void inventorySearch() throws Exception {
    Activity report = openReport(R.string.inventory_report);
    awaitText(report, "Cà phê rang xay 500g");
    ((EditText) report.findViewById(R.id.etExtEditText)).setText("trà");
    String shown = await(() -> {
      String texts = AppRun.visibleTexts(report.findViewById(R.id.frmInventory));
      return texts.contains("Cà phê") || !texts.contains("Trà") ? null : texts;
    });
    AppRun.assertShows(shown, "Trà xanh Thái Nguyên 200g", "Trà ô long 250g");
  }

  /** Job 16: the expiry view, switched to from the total: lots due soon and lots out of date, each in its tab. */
  @Test
  public void inventoryExpiry() throws Exception {
    Activity report = openReport(R.string.inventory_report);
    awaitText(report, "Cà phê rang xay 500g");
    chooseView(report, R.id.rbExpireDate);
    InventoryReportByTimeFragment expiry = ((InventoryReportFragment) AppRun.fragment(((FragmentActivity) report).getSupportFragmentManager(), InventoryReportFragment.class)).expireDateFragment;
    String lots = "{\"DiffDate\":%d,\"Type\":%d,\"BranchID\":\"B1\"}"; // the head office's lots, as of today
    List<String> dueSoon = SampleAnswers.names("getstockbalancebyexpirydate", String.format(lots, 30, 1), "InventoryItemName");
    List<String> outOfDate = SampleAnswers.names("getstockbalancebyexpirydate", String.format(lots, 1, 0), "InventoryItemName");
    assertTab(await(() -> shownTab(expiry, dueSoon.get(0))), outOfDate, dueSoon); // within 30 days
    ((ViewGroup) expiry.getView().findViewById(R.id.stvTab)).getChildAt(2).performClick(); // out of date
    assertTab(await(() -> shownTab(expiry, outOfDate.get(0))), dueSoon, outOfDate);
    chooseView(report, R.id.rbTotalInventory);
    chooseView(report, R.id.rbExpireDate); // back to the expiry view it keeps
    TextView title = report.findViewById(R.id.tvTitleFilter);
    await(() -> title.getText().toString().equals(report.getString(R.string.expire_date)) ? true : null);
  }

  /** Picks the view (expiry, least stock, total) in the inventory report's option dialog. */
  private static void chooseView(Activity report, int option) throws Exception {
    report.findViewById(R.id.lnOption).performClick();
    View options = await(() -> dialogView(report, InventoryOptionDialog.class));
    options.findViewById(option).performClick();
    AppRun.idle();
  }


  /** Job 16: the least-stock view lists the items below their minimum, and a row opens the item's detail. */
  @Test
  public void inventoryLeastStock() throws Exception {
    Activity report = openReport(R.string.inventory_report);
    awaitText(report, "Cà phê rang xay 500g");
    chooseView(report, R.id.rbLeastInventory);
    String body = "{\"AdditionNumber\":-1," + SampleAnswers.HEAD_OFFICE + "}";
    List<String> below = SampleAnswers.names("getstockbalancebyminimumstock", body, "InventoryItemName");
    String item = below.get(0);
    String quantity = AppRun.grouped(SampleAnswers.amount("getstockbalancebyminimumstock", body, item, "StockQuantity"));
    String shown = AppRun.shows(() -> report.findViewById(R.id.frmInventory), item);
    assertTrue(shown, !shown.contains("Cà phê rang xay 500g") && shown.contains(quantity));
    AppRun.rowOf(AppRun.withText(report.findViewById(R.id.frmInventory), item)).performClick();
    Activity detail = Robolectric.buildActivity(OtherActivity.class, await(AppRun::nextStarted)).setup().get();
    AppRun.assertShows(awaitText(detail, quantity), item);
  }

  /** The tab lists none of the other tab's items that its own lots don't hold. */
  private static void assertTab(String shown, List<String> other, List<String> own) {
    for (String item : other) {
      assertTrue(item + " in\n" + shown, own.contains(item) || !shown.contains(item));
    }
  }

  /** What the expiry view's shown tab lists once it lists the text; else null. */
  private static String shownTab(InventoryReportByTimeFragment expiry, String text) {
    ViewPager pager = expiry.getView() == null ? null : expiry.getView().findViewById(R.id.vpInventoryReport);
    Fragment list = pager == null ? null : pager.getCurrentItem() == 0 ? expiry.dueDateFilter : expiry.outOfDateFilter;
    String shown = list == null || list.getView() == null ? "" : AppRun.visibleTexts(list.getView().findViewById(R.id.rvZalnoZo));
    return shown.contains(text) ? shown : null;
  }

  /** Opens BalanceSheetFilterDialog once the business report shows its latest statement. */
  private static View statementFilter(Activity report) throws Exception {
    awaitText(report, "2.834.319.000");
    report.findViewById(R.id.ivIconRight).performClick();
    return await(() -> dialogView(report, BalanceSheetFilterDialog.class));
  }

  /** Taps the branch row of a filter dialog and picks the branch in BranchFilterDialog. */
  private static void chooseBranch(Activity activity, View row, String branch) throws Exception {
    row.findViewById(R.id.itemView).performClick();
    View branches = await(() -> dialogView(activity, BranchFilterDialog.class));
    AppRun.rowOf(await(() -> AppRun.withText(branches, branch))).performClick();
    AppRun.idle();
    branches.findViewById(R.id.tvApply).performClick();
    AppRun.idle();
  }

  /** This quarter's revenue as the report's total shows it. */
  private static String quarterRevenue() throws Exception {
    return AppRun.millions(SampleAnswers.amount("getfiancialsituationreport", SampleAnswers.thisQuarter(""), null, "RevenueAmount")) + " triệu";
  }

  /** The statement period starting in the month monthsAgo before this one, as the sample data names it. */
  private static String quarterName(int monthsAgo) {
    java.time.YearMonth month = java.time.YearMonth.now().minusMonths(monthsAgo);
    return "Quý " + (month.getMonthValue() + 2) / 3 + " năm " + month.getYear();
  }

  /** The month n months from now as the revenue chart labels it (MM/yyyy). */
  private static String month(int n) {
    return java.time.YearMonth.now().plusMonths(n).format(java.time.format.DateTimeFormatter.ofPattern("MM/yyyy"));
  }

  /** Waits until the activity shows every text (the pages load one by one); returns all it shows. */
  private static String awaitAll(Activity activity, String... texts) throws Exception {
    return await(() -> {
      String shown = AppRun.visibleTexts(activity.getWindow().getDecorView());
      for (String text : texts) {
        if (!shown.contains(text)) {
          return null;
        }
      }
      return shown;
    });
  }

  /** Signs in, opens the Report tab, taps the row with the title; returns the report's screen. */
  private static Activity openReport(int titleRes) throws Exception {
    return openReportScreen(titleRes).get();
  }

  private static ActivityController<OtherActivity> openReportScreen(int titleRes) throws Exception {
    String title = RuntimeEnvironment.getApplication().getString(titleRes);
    Activity main = Robolectric.buildActivity(MainActivity.class, AppRun.signIn("demo@sample.vn", "Demo@123")).setup().get();
    main.findViewById(R.id.fivReport).performClick();
    RecyclerView list = main.findViewById(R.id.rcvReport);
    View row = await(() -> {
      View found = AppRun.withText(list, title);
      if (found == null) { // further down the list, or back to its top
        list.scrollBy(0, list.canScrollVertically(1) ? 200 : -10_000);
      }
      return found;
    });
    while (row.getId() != R.id.itemView) {
      row = (View) row.getParent();
    }
    row.performClick();
    Intent intent = await(AppRun::nextStarted);
    assertEquals(OtherActivity.class.getName(), intent.getComponent().getClassName());
    return Robolectric.buildActivity(OtherActivity.class, intent).setup();
  }

  /** The shown view of an open dialog fragment of the class, in any fragment manager of the activity. */
  private static View dialogView(Activity activity, Class<? extends Fragment> cls) {
    Fragment shown = AppRun.fragment(((FragmentActivity) activity).getSupportFragmentManager(), cls);
    return shown == null ? null : shown.getView();
  }

}
