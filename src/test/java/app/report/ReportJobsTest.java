package app.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static vn.com.cyretro.smemobile.AppRun.await;
import static vn.com.cyretro.smemobile.AppRun.awaitText;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import backend.SampleServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.inventory.child.InventoryReportByTimeFragment;
import app.inventory.child.InventoryReportFragment;
import app.inventory.filter.InventoryOptionDialog;
import app.inventory.filter.RevenueFilterDialog;
import app.report.balancesheet.branch.BranchFilterDialog;
import app.report.balancesheet.filter.BalanceSheetFilterDialog;
import app.ui.reportfilter.ReportFilterDialog;
import vn.com.cyretro.smemobile.AppRun;
import vn.com.cyretro.smemobile.R;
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
    String shown = awaitText(report, "12/2026");
    assertShows(shown, "1.188 triệu", "Đồ uống", "Phòng Kinh doanh", "410", "354", "423");
    ViewGroup segments = report.findViewById(R.id.stvTab);
    segments.getChildAt(1).performClick(); // by inventory category
    View row = await(() -> withText(report.getWindow().getDecorView(), "Đồ uống (46%)"));
    rowOf(row).performClick(); // opens the category's detail over the report
    RecyclerView detail = await(() -> report.findViewById(R.id.rcvRevenueDetailChild));
    shown = await(() -> {
      detail.scrollBy(0, 300);
      String texts = AppRun.visibleTexts(detail);
      return texts.contains("Cà phê") ? texts : null;
    });
    assertShows(shown, "Đồ uống", "547 triệu", "Trà (52,6%)", "288", "259");
  }

  /** Job 12: RevenueFilterDialog: another branch (BranchFilterDialog) and last year's series beside this year's. */
  @Test
  public void revenueBranchAndCompareYear() throws Exception {
    Activity report = openReport(R.string.revenue_analysis_chart);
    awaitText(report, "1.188 triệu");
    report.findViewById(R.id.ivFilter).performClick();
    View filter = await(() -> dialogView(report, RevenueFilterDialog.class));
    chooseBranch(report, filter.findViewById(R.id.viewOrganization), "Chi nhánh Hà Nội");
    filter.findViewById(R.id.lnSwitchCompare).performClick(); // compare with last year
    filter.findViewById(R.id.tvApply).performClick();
    String shown = awaitText(report, month(-12) + "\n128\n"); // the branch's month, a year back
    assertShows(shown, "Chi nhánh Hà Nội", month(0) + "\n163\n");
  }

  /** Job 13: receivable debt analysis (in due, overdue, limit pages). */
  @Test
  public void debtAnalysis() throws Exception {
    Activity report = openReport(R.string.debt_analysis);
    String shown = awaitAll(report, "132 triệu", "238 triệu", "88 triệu"); // in due, overdue, limit
    assertShows(shown, "Công nợ phải thu");
  }

  /** Job 14: financial statements: the business result of the latest period (periods, then the report). */
  @Test
  public void businessResult() throws Exception {
    Activity report = openReport(R.string.business_report);
    String shown = awaitText(report, "1. Doanh thu bán hàng và CCDV");
    assertShows(shown, "Quý 3 năm 2026", "2.834.319.000", "2. Các khoản giảm trừ doanh thu", "29.834.000");
  }

  /** Job 14: the balance sheet: a total and its groups. */
  @Test
  public void balanceSheet() throws Exception {
    Activity report = openReport(R.string.accounting_balance_sheet);
    String shown = awaitText(report, "Tổng tài sản");
    assertShows(shown, "3.188.116.000", "TÀI SẢN NGẮN HẠN", "2.388.116.000");
  }

  /** Job 14: BalanceSheetFilterDialog: another period picked and applied reloads the statement. */
  @Test
  public void financialPeriodFilter() throws Exception {
    Activity report = openReport(R.string.business_report);
    awaitText(report, "2.834.319.000");
    report.findViewById(R.id.ivIconRight).performClick();
    View filter = await(() -> dialogView(report, BalanceSheetFilterDialog.class));
    filter.findViewById(R.id.viewReportingPeriod).findViewById(R.id.itemView).performClick();
    View periods = await(() -> dialogView(report, ReportFilterDialog.class));
    rowOf(await(() -> withText(periods, "Quý 2 năm 2026"))).performClick();
    AppRun.idle();
    filter.findViewById(R.id.tvApply).performClick();
    String shown = awaitText(report, "2.766.867.000");
    assertShows(shown, "Quý 2 năm 2026", "29.124.000");
  }

  /** Job 14: the cash flow: headings with their totals; a heading opens its lines. */
  @Test
  public void cashFlow() throws Exception {
    Activity report = openReport(R.string.flow_cash_report);
    awaitText(report, "413.776.000\nLưu chuyển tiền thuần từ hoạt động kinh doanh\n");
    rowOf(withText(report.getWindow().getDecorView(), "Lưu chuyển tiền thuần từ hoạt động kinh doanh")).performClick();
    String shown = awaitText(report, "1. Tiền thu từ bán hàng, cung cấp dịch vụ");
    assertShows(shown, "2.539.085.000", "(338.545.000)\n3. Tiền chi trả cho người lao động");
  }

  /** Job 14: BalanceSheetFilterDialog: another branch shows that branch's statement. */
  @Test
  public void financialBranchFilter() throws Exception {
    Activity report = openReport(R.string.business_report);
    awaitText(report, "2.834.319.000");
    report.findViewById(R.id.ivIconRight).performClick();
    View filter = await(() -> dialogView(report, BalanceSheetFilterDialog.class));
    chooseBranch(report, filter.findViewById(R.id.viewBranch), "Chi nhánh Hà Nội");
    filter.findViewById(R.id.tvApply).performClick();
    String shown = awaitText(report, "1.105.384.000");
    assertShows(shown, "Chi nhánh Hà Nội", "11.635.000");
  }

  /** Job 15: money detail (cash and bank). */
  @Test
  public void moneyDetail() throws Exception {
    Activity report = openReport(R.string.money_report);
    String shown = awaitText(report, "1.317");
    assertShows(shown, "Tiền mặt", "Tiền gửi", "247");
  }

  /** Job 16: inventory report, total stock. */
  @Test
  public void inventoryReport() throws Exception {
    Activity report = openReport(R.string.inventory_report);
    String shown = awaitText(report, "Cà phê rang xay 500g");
    assertShows(shown, "332", "CF-RB", "Cà phê hòa tan hộp 20 gói", "286");
  }

  /** Job 16: typing in the search box narrows the inventory list. */
  @Test
  public void inventorySearch() throws Exception {
    Activity report = openReport(R.string.inventory_report);
    awaitText(report, "Cà phê rang xay 500g");
    ((EditText) report.findViewById(R.id.etExtEditText)).setText("trà");
    String shown = await(() -> {
      String texts = AppRun.visibleTexts(report.findViewById(R.id.frmInventory));
      return texts.contains("Cà phê") ? null : texts;
    });
    assertShows(shown, "Trà xanh Thái Nguyên 200g", "Trà ô long 250g");
  }

  /** Job 16: the expiry view, switched to from the total: lots due soon and lots out of date, each in its tab. */
  @Test
  public void inventoryExpiry() throws Exception {
    Activity report = openReport(R.string.inventory_report);
    awaitText(report, "Cà phê rang xay 500g");
    report.findViewById(R.id.lnOption).performClick();
    View options = await(() -> dialogView(report, InventoryOptionDialog.class));
    options.findViewById(R.id.rbExpireDate).performClick();
    InventoryReportByTimeFragment expiry = ((InventoryReportFragment) fragment(report, InventoryReportFragment.class)).expireDateFragment;
    String dueSoon = await(() -> shownTab(expiry, "Hạt điều rang muối 500g")); // a lot within 30 days
    assertFalse(dueSoon, dueSoon.contains("Cà phê hòa tan hộp 20 gói"));
    ((ViewGroup) expiry.getView().findViewById(R.id.stvTab)).getChildAt(2).performClick(); // out of date
    String outOfDate = await(() -> shownTab(expiry, "Cà phê hòa tan hộp 20 gói"));
    assertShows(outOfDate, "Bánh quy bơ hộp 400g");
    assertFalse(outOfDate, outOfDate.contains("Hạt điều rang muối 500g"));
  }

  /** What the expiry view's shown tab lists once it lists the text; else null. */
  private static String shownTab(InventoryReportByTimeFragment expiry, String text) {
    ViewPager pager = expiry.getView() == null ? null : expiry.getView().findViewById(R.id.vpInventoryReport);
    Fragment list = pager == null ? null : pager.getCurrentItem() == 0 ? expiry.dueDateFilter : expiry.outOfDateFilter;
    String shown = list == null || list.getView() == null ? "" : AppRun.visibleTexts(list.getView().findViewById(R.id.rvZalnoZo));
    return shown.contains(text) ? shown : null;
  }

  private static Fragment fragment(Activity activity, Class<?> cls) {
    for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
      if (cls.isInstance(f)) {
        return f;
      }
    }
    return null;
  }

  /** Taps the branch row of a filter dialog and picks the branch in BranchFilterDialog. */
  private static void chooseBranch(Activity activity, View row, String branch) throws Exception {
    row.findViewById(R.id.itemView).performClick();
    View branches = await(() -> dialogView(activity, BranchFilterDialog.class));
    rowOf(await(() -> withText(branches, branch))).performClick();
    AppRun.idle();
    branches.findViewById(R.id.tvApply).performClick();
    AppRun.idle();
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

  private static void assertShows(String shown, String... texts) {
    for (String text : texts) {
      assertTrue(text + " in\n" + shown, shown.contains(text));
    }
  }

  /** Signs in, opens the Report tab, taps the row with the title; returns the report's screen. */
  private static Activity openReport(int titleRes) throws Exception {
    String title = RuntimeEnvironment.getApplication().getString(titleRes);
    Activity main = Robolectric.buildActivity(MainActivity.class, AppRun.signIn("demo@sample.vn", "Demo@123")).setup().get();
    main.findViewById(R.id.fivReport).performClick();
    RecyclerView list = main.findViewById(R.id.rcvReport);
    View row = await(() -> {
      View found = withText(list, title);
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
    return Robolectric.buildActivity(OtherActivity.class, intent).setup().get();
  }

  /** The list row holding the view. */
  private static View rowOf(View view) {
    while (!(view.getParent() instanceof RecyclerView)) {
      view = (View) view.getParent();
    }
    return view;
  }

  /** The shown view of an open dialog fragment of the class, in any fragment manager of the activity. */
  private static View dialogView(Activity activity, Class<?> cls) {
    return dialogView(((FragmentActivity) activity).getSupportFragmentManager(), cls);
  }

  private static View dialogView(FragmentManager manager, Class<?> cls) {
    for (Fragment f : manager.getFragments()) {
      if (cls.isInstance(f) && f.getView() != null && f.isAdded()) {
        return f.getView();
      }
      View inner = dialogView(f.getChildFragmentManager(), cls);
      if (inner != null) {
        return inner;
      }
    }
    return null;
  }

  private static View withText(View view, String text) {
    if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString().trim())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
