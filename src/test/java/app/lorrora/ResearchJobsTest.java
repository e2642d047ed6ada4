package app.lorrora;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.smemobile.AppRun.await;
import static vn.com.cyretro.smemobile.AppRun.visibleTexts;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import backend.SampleServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import vn.com.cyretro.smemobile.AppRun;
import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.searchview.SearchView;
import vn.com.cyretro.smemobile.screen.OtherActivity;
import vn.com.cyretro.smemobile.screen.main.MainActivity;
import vn.com.cyretro.smemobile.screen.main.researchs.voicesearch.VoiceSearchActivity;

/**
 * Research screens (jobs 18-23), opened from the main screen's floating menu after sign-in: each
 * list comes from its research call, a tapped row opens its detail screen in OtherActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class ResearchJobsTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    AppRun.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    SampleServer.stop();
  }

  /** Signs in, opens the floating menu from the footer and taps the research button. */
  private static View openResearch(int fab) throws Exception {
    Intent toMain = AppRun.signIn("demo@sample.vn", "Demo@123");
    MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
    main.findViewById(R.id.fivResearch).performClick();
    AppRun.idle();
    main.findViewById(fab).performClick();
    return main.findViewById(R.id.flMainActivity);
  }

  /** Waits until the view shows the text and not the other (a search's result). */
  private static void showsWithout(View root, String text, String other) throws Exception {
    await(() -> visibleTexts(root).contains(text) && !visibleTexts(root).contains(other) ? true : null);
  }

  /** Taps the list row that shows the text and opens the detail screen it starts. */
  private static View openRow(View list, String text) throws Exception {
    RecyclerView rows = list instanceof RecyclerView ? (RecyclerView) list : list.findViewById(R.id.rvRecyclerView);
    for (int i = 0; i < rows.getChildCount(); i++) {
      if (visibleTexts(rows.getChildAt(i)).contains(text)) {
        assertTrue(tappable(rows.getChildAt(i)).performClick());
        Intent next = await(AppRun::nextStarted);
        assertEquals(OtherActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(OtherActivity.class, next).setup().get();
        return detail.getWindow().getDecorView();
      }
    }
    throw new AssertionError("no row shows " + text + " in:\n" + visibleTexts(list));
  }

  /** The view of a row that takes the tap: the row itself or the first part with a click listener. */
  private static View tappable(View view) {
    if (view.hasOnClickListeners()) {
      return view;
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = tappable(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * Opens the research screen, waits for the row, taps it and waits for the detail text; returns
   * what the list and the detail show.
   */
  private static String[] listAndDetail(String name, int fab, int list, String row, String detailText)
      throws Exception {
    View screen = openResearch(fab);
    String shown = AppRun.shows(() -> screen, row);
    System.out.println("== " + name + "\n" + shown);
    View detailScreen = openRow(screen.findViewById(list), row);
    String detail = AppRun.shows(() -> detailScreen, detailText);
    System.out.println("== " + name + " detail\n" + detail);
    return new String[] {shown, detail};
  }

  @Test
  public void customerDebtListAndDetail() throws Exception {
    String[] shown = listAndDetail("Customer debt", R.id.fabLorroRa, R.id.rvLorroRa, "Công ty TNHH Minh Phát", "HD9831");
    String minhPhat = AppRun.owed("getdebtcustomersituationreport", "Công ty TNHH Minh Phát", "ReceiptAmount");
    AppRun.assertShows(shown[0], "Phải thu: " + minhPhat, "Cửa hàng Hoa Mai",
        "Phải thu: " + AppRun.owed("getdebtcustomersituationreport", "Cửa hàng Hoa Mai", "ReceiptAmount"));
    AppRun.assertShows(shown[1], "Mã số thuế: 0301112223", minhPhat, "11.056.000", AppRun.day(4, 22), AppRun.day(2, 6));
  }

  @Test
  public void customerDetailCallOffersTheMobile() throws Exception {
    View screen = openResearch(R.id.fabLorroRa);
    AppRun.shows(() -> screen, "Công ty TNHH Minh Phát");
    assertNotNull("the row's initials sit on a coloured circle",
        ViewCompat.getBackgroundTintList(screen.findViewById(R.id.rvLorroRa).findViewById(R.id.tvAvatarViewText)));
    View detail = openRow(screen.findViewById(R.id.rvLorroRa), "Công ty TNHH Minh Phát");
    AppRun.shows(() -> detail, "HD9831"); // the contacts come with the invoices
    detail.findViewById(R.id.lnCall).performClick();
    String dialogs = await(() -> {
      String shown = "";
      for (Dialog dialog : ShadowDialog.getShownDialogs()) {
        shown += dialog.isShowing() ? visibleTexts(dialog.getWindow().getDecorView()) : "";
      }
      return shown.contains("0964020846") ? shown : null;
    });
    System.out.println("== Customer call\n" + dialogs);
  }

  @Test
  public void customerSearchHistoryRunsTheSearchAgain() throws Exception {
    View firstScreen = openResearch(R.id.fabLorroRa);
    AppRun.shows(() -> firstScreen, "Công ty TNHH Minh Phát");
    EditText first = ((SearchView) firstScreen.findViewById(R.id.svSearch)).getEditText().editText;
    first.setText("Hoa Mai");
    first.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    showsWithout(firstScreen, "Cửa hàng Hoa Mai", "Minh Phát");
    View screen = openResearch(R.id.fabLorroRa); // a later visit: the empty box offers the last search
    AppRun.shows(() -> screen, "Công ty TNHH Minh Phát");
    ((SearchView) screen.findViewById(R.id.svSearch)).getEditText().editText.requestFocus();
    RecyclerView history = screen.findViewById(R.id.rvHistorySuggest);
    AppRun.shows(() -> history, "Hoa Mai");
    tappable(history.getChildAt(0)).performClick();
    showsWithout(screen, "Cửa hàng Hoa Mai", "Minh Phát"); // the list again, searched for the entry
  }

  @Test
  public void providerDebtListAndDetail() throws Exception {
    String[] shown = listAndDetail("Provider debt", R.id.fabProviderDebt, R.id.rvProviderDebt, "Công ty Cà phê Tây Nguyên", "MH2270");
    AppRun.assertShows(shown[0], "Phải trả: 109.470.000", "Công ty Trà Thái Nguyên",
        "Phải trả: " + AppRun.owed("getdebtvendorsituationreport", "Công ty Trà Thái Nguyên", "PaymentAmount"));
    AppRun.assertShows(shown[1], "Mã số thuế: 6001234567", "109.470.000", "26.943.000", AppRun.day(4, 3));
  }

  @Test
  public void employeeDebtListAndDetail() throws Exception {
    String[] shown = listAndDetail("Employee debt", R.id.fabEmployeeDebt, R.id.rvEmployeeDebt, "Trần Thị Bình", "NV002");
    AppRun.assertShows(shown[0], "Phải trả: 1.408.000", "Nguyễn Văn An", "Phải thu: 7.041.000");
    AppRun.assertShows(shown[1], "Kế toán trưởng - Công ty TNHH Thương mại Mẫu", "1.408.000");
  }

  @Test
  public void accountBalanceListAndDetail() throws Exception {
    String[] shown = listAndDetail("Account balance", R.id.fabAccountBalance, R.id.rvAccountBalance, "131 - Phải thu của khách hàng", "790.000.000 VND");
    AppRun.assertShows(shown[0], "111 - Tiền mặt", "0,7 tỷ", "112 - Tiền gửi ngân hàng", "2,4 tỷ", "0,8 tỷ");
    AppRun.assertShows(shown[1], "131 - Phải thu của khách hàng", "0 VND");
  }

  @Test
  public void inwardStockListAndDetail() throws Exception {
    // the detail asks the same report for the one item: a row per warehouse that holds it
    String[] shown = listAndDetail("Inward stock", R.id.fabZalnoZo, R.id.rvZalnoZo, "Cà phê rang xay 500g", "Kho Hồ Chí Minh");
    AppRun.assertShows(shown[0], "CF-RB", "332", "32.536.000", "Cà phê hòa tan hộp 20 gói");
    AppRun.assertShows(shown[1], "Kho: KHO-HCM - Kho Hồ Chí Minh", "Kho: KHO-HN - Kho Hà Nội", "166", "16.268.000");
  }

  /** Opens the voice search from the floating menu (microphone allowed) and switches to typing. */
  private static Activity openVoiceSearch() throws Exception {
    Intent toMain = AppRun.signIn("demo@sample.vn", "Demo@123");
    MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
    main.findViewById(R.id.fivResearch).performClick();
    AppRun.idle();
    main.findViewById(R.id.fabVoice).performClick();
    Intent toVoice = await(AppRun::nextStarted);
    assertEquals(VoiceSearchActivity.class.getName(), toVoice.getComponent().getClassName());
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    Activity voice = Robolectric.buildActivity(VoiceSearchActivity.class, toVoice).setup().get();
    View keyboard = voice.findViewById(R.id.ivKeyboard);
    await(() -> keyboard.hasOnClickListeners() ? keyboard : null); // wired once the permission is granted
    keyboard.performClick();
    return voice;
  }

  /** Types the sentence, sends it and waits for the row that shows the text. */
  private static RecyclerView ask(Activity voice, String sentence, String text) throws Exception {
    ((EditText) voice.findViewById(R.id.edSearch)).setText(sentence);
    voice.findViewById(R.id.ivSend).performClick();
    AppRun.shows(() -> voice.findViewById(R.id.rvDataVoiceSearch), text);
    return voice.findViewById(R.id.rvDataVoiceSearch);
  }

  /** What the conversation shows, row by row, as the user scrolls through it. */
  private static String conversation(RecyclerView rows) {
    StringBuilder out = new StringBuilder();
    for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
      rows.scrollToPosition(i);
      AppRun.idle();
      RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
      out.append(row == null ? "" : visibleTexts(row.itemView)).append("--\n");
    }
    return out.toString();
  }

  @Test
  public void voiceSearchMergesThreeResearches() throws Exception {
    Activity voice = openVoiceSearch();
    // no name in the sentence: the intention is all three researches for "cà phê", merged in one list
    String shown = conversation(ask(voice, "cà phê", "Cà phê Tây Nguyên"));
    System.out.println("== Voice search\n" + shown);
    AppRun.assertShows(shown, "Cà phê rang xay 500g", "Cà phê hòa tan hộp 20 gói",
        "Quán cà phê Góc Phố", "Phải thu: " + AppRun.owed("getdebtcustomersituationreport", "Quán cà phê Góc Phố", "ReceiptAmount"),
        "Công ty Cà phê Tây Nguyên", "Phải trả: 109.470.000");
    // the spoken reply's wording is picked at random; asked again, the wording that names the search comes up
    String reply = spoken();
    for (int i = 0; i < 50 && !reply.contains("cà phê"); i++) {
      TextToSpeech last = ShadowTextToSpeech.getLastTextToSpeechInstance();
      ((EditText) voice.findViewById(R.id.edSearch)).setText("cà phê");
      voice.findViewById(R.id.ivSend).performClick();
      await(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != last ? true : null);
      reply = spoken();
    }
    assertTrue(reply, reply.contains("“cà phê”"));
  }

  /** Starts the speech engine of the latest reply, as the device does, and returns what it speaks. */
  private static String spoken() {
    TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
    shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
    return shadowOf(engine).getLastSpokenText();
  }

  @Test
  public void voiceSearchCustomerOpensCustomerDetail() throws Exception {
    Activity voice = openVoiceSearch();
    // a customer's name: the customer-debt research alone; its row opens the customer's invoices
    RecyclerView rows = ask(voice, "công nợ Minh Phát", "Công ty TNHH Minh Phát");
    View detailScreen = openRow(rows, "Công ty TNHH Minh Phát");
    String detail = AppRun.shows(() -> detailScreen, "HD9831");
    System.out.println("== Voice customer detail\n" + detail);
    AppRun.assertShows(detail, "Mã số thuế: 0301112223", "11.056.000");
  }
}
