package app.taxcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.smemobile.AppRun.await;
import static vn.com.cyretro.smemobile.AppRun.awaitText;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.graphics.Rect;
import android.graphics.YuvImage;
import java.io.OutputStream;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.dialog.TryScanLimitedDialog;
import app.inventory.filter.CustomProgressDialog;
import app.scanner.taxcode.CropFragment;
import app.scanner.taxcode.ScanTaxCodeFragment;
import app.tax.history.TaxCodeHistoryFragment;
import app.taxcode.dialog.TaxCodeDialog;
import java.text.SimpleDateFormat;
import java.util.Date;
import backend.SampleServer;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import vn.com.cyretro.smemobile.AppRun;
import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.floatmenubutton.FloatingActionMenu;
import vn.com.cyretro.smemobile.screen.ScanActivity;
import vn.com.cyretro.smemobile.screen.detectfromimage.ScannerView;
import vn.com.cyretro.smemobile.screen.intro.IntroActivity;
import vn.com.cyretro.smemobile.screen.main.MainActivity;

/** Tax-code jobs: scan (24), manual entry (25), business info (26), history (27). */
@RunWith(RobolectricTestRunner.class)
public class TaxCodeJobsTest {
  /**
   * JUnit deletes the created files after each test.
   */
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  @BeforeClass
  public static void startBackend() throws Exception {
    AppRun.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    SampleServer.stop();
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // real bitmaps: the scanner crops camera frames
  @Config(shadows = CameraYuvImage.class)
  public void scanReadsTaxCodeFromCameraAndShowsBusiness() throws Exception {
    File picture = tmp.newFile("camera.png");
    writeCameraPicture(picture, "MST: 0315566776");
    // The property names the picture to use as the camera frame; finally clears it so later tests
    // in the same JVM don't inherit it.
    System.setProperty("smemobile.camera.image", picture.getPath());
    try {
      Activity scan = openScannerFromIntro();
      ScannerView camera = scan.findViewById(R.id.scanner);
      // the device creates the preview surface: the scanner starts the camera and detection
      for (SurfaceHolder.Callback callback : shadowOf(camera).getFakeSurfaceHolder().getCallbacks()) {
        callback.surfaceCreated(camera.getHolder());
      }
      // nextHosting discards started intents for other fragments, so await keeps polling until one
      // for BusinessInfoFragment arrives or 20 seconds pass.
      Intent toInfo = await(() -> nextHosting(BusinessInfoFragment.class));
      assertEquals("0315566776", toInfo.getBundleExtra("ARGS").getString("KEY_TAX_CODE"));
      assertEquals(1, prefs().getInt("CACHE_LIMIT_SCAN", 0)); // a guest's scan is counted
      // awaitText returns every visible text of the opened screen, so the address can be checked
      // after the name shows.
      String shown = awaitText(open(toInfo), "Công ty TNHH Thiết bị Ánh Dương");
      assertTrue(shown, shown.contains("88 Điện Biên Phủ, Bình Thạnh, TP Hồ Chí Minh"));
    } finally {
      System.clearProperty("smemobile.camera.image");
    }
  }

  /**
   * Job 24, a picked image: "choose image" asks the gallery for one (ACTION_PICK, whose answer
   * carries its URI), the crop screen takes it, and a scan that reads no tax code asks for another
   * try and ends the loading.
   */
  @Test
  public void pickedImageGoesToCropAndItsScanEndsLoading() throws Exception {
    File picture = tmp.newFile("picked.png");
    // A new BufferedImage has all pixels zero, so this is a plain black picture with no text and
    // no tax code to read.
    ImageIO.write(new BufferedImage(500, 200, BufferedImage.TYPE_INT_RGB), "png", picture);
    Activity scan = openScannerFromMain();
    scan.findViewById(R.id.lnChooseImage).performClick();
    Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_PICK, pick.getAction());
    // Answers the pick request as a gallery would, with the file URI as the result data.
    shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    Activity crop = open(await(() -> nextHosting(CropFragment.class)));
    crop.findViewById(R.id.tvAgain).performClick();
    awaitText(crop, crop.getString(R.string.scan_error_guide));
    // Passes if no shown CustomProgressDialog is still showing, including when none was ever
    // shown.
    assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CustomProgressDialog && d.isShowing()));
  }

  @Test
  public void manualEntrySuggestsBusinessesAndOpensTheChosenOne() throws Exception {
    Activity scan = openScannerFromMain();
    scan.findViewById(R.id.lnTypeMST).performClick();
    // The dialog is added to the scanner fragment's child manager under the empty tag; the cast
    // lambda returns null until it is there.
    TaxCodeDialog dialog = await(() -> (TaxCodeDialog) scanFragment(scan).getChildFragmentManager().findFragmentByTag(""));
    AppRun.idle();
    ((TextView) dialog.getView().findViewById(R.id.edtTaxCode1)).setText("0301");
    View sheet = dialog.getView();
    // Returns null, and so keeps polling, until the branch suggestion appears; then it yields the
    // sheet's full text.
    String shown = await(() -> AppRun.visibleTexts(sheet).contains("Minh Phát tại Thủ Đức") ? AppRun.visibleTexts(sheet) : null);
    assertTrue(shown, shown.contains("Công ty TNHH Minh Phát"));
    // rowOf climbs from the text view to the RecyclerView's direct child, which is the clickable
    // row.
    AppRun.rowOf(AppRun.withText(sheet, "Chi nhánh Công ty TNHH Minh Phát tại Thủ Đức")).performClick();
    Intent toInfo = await(() -> nextHosting(BusinessInfoFragment.class));
    assertEquals("0301112223-001", toInfo.getBundleExtra("ARGS").getString("KEY_TAX_CODE"));
  }

  @Test
  public void businessInfoShowsRowsWorkAreaAndSavesHistory() throws Exception {
    // The returned intent is not needed; this lookup runs as the signed-in user.
    AppRun.signIn("demo@sample.vn", "Demo@123");
    Activity info = open(lookupIntent("0312345678"));
    String shown = awaitText(info, "12 Lê Lợi, Quận 1, TP Hồ Chí Minh");
    assertTrue(shown, shown.contains("Đang hoạt động"));
    // (?s) lets .* cross line breaks; the date must sit on the line just above the "Ngày đăng ký"
    // label.
    assertTrue(shown, shown.matches("(?s).*\\d\\d/\\d\\d/\\d{4}\nNgày đăng ký.*")); // dates move with the data
    assertTrue(prefs().getString("CACHE_SEARCH_HISTORY_FIND_BUSINESS_INFO", "").contains("0312345678"));
    // The RecyclerView only holds views for bound rows, so the row must be scrolled in before
    // awaitText can see it.
    recycler(info.findViewById(R.id.rvDataInfo)).scrollToPosition(5); // the work-area row
    awaitText(info, "Bán buôn thực phẩm");
    AppRun.rowOf(AppRun.withText(info.getWindow().getDecorView(), "Bán buôn thực phẩm")).performClick();
    shown = awaitText(info, "Bán buôn đồ dùng khác cho gia đình");
    assertTrue(shown, shown.contains("Bán buôn đồ uống"));
    RecyclerView rows = recycler(info.findViewById(R.id.rvDataInfo));
    // The last position is count minus one; for example, 12 rows scroll to position 11.
    rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
    shown = awaitText(info, "Cập nhật lần cuối");
    assertTrue(shown, shown.matches("(?s).*Cập nhật lần cuối: \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d\n.*"));
  }

  @Test
  public void historyReopensASavedLookup() throws Exception {
    // This lookup runs before any sign-in, and it is what the history list must show.
    Activity first = open(lookupIntent("0109876543"));
    awaitText(first, "45 Trần Phú, Hà Đông, Hà Nội");
    Activity scan = openScannerFromMain();
    scan.findViewById(R.id.lnHistory).performClick();
    Activity history = open(await(() -> nextHosting(TaxCodeHistoryFragment.class)));
    awaitText(history, "Công ty Cổ phần Dịch vụ Mẫu");
    AppRun.rowOf(AppRun.withText(history.getWindow().getDecorView(), "Công ty Cổ phần Dịch vụ Mẫu")).performClick();
    awaitText(history, "45 Trần Phú, Hà Đông, Hà Nội");
  }

  @Test
  public void guestOverTheDailyLimitIsAskedToSignIn() throws Exception {
    // Marks today as having five guest scans already, for example "20240105" with 5, so "try now"
    // finds the limit reached.
    prefs().edit().putString("CACHE_LIMIT_SCAN_DATE", new SimpleDateFormat("yyyyMMdd").format(new Date()))
        .putInt("CACHE_LIMIT_SCAN", 5).commit();
    grantCamera();
    IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
    tryNow(intro);
    await(() -> intro.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof TryScanLimitedDialog).findFirst().orElse(null));
    // nextHosting drains every started intent, so a null result means no scanner screen was
    // started.
    assertEquals(null, nextHosting(ScanTaxCodeFragment.class));
  }

  // ---- helpers ----

  /** What the scanner starts for a tax code (ScanTaxCodeFragment.onTaxCodeScanned). */
  private static Intent lookupIntent(String taxCode) {
    ScanActivity.Builder builder = ScanActivity.builder(RuntimeEnvironment.getApplication());
    Bundle args = new Bundle();
    args.putString("KEY_TAX_CODE", taxCode);
    builder.setArgs(args);
    return builder.buildIntent(BusinessInfoFragment.class);
  }

  private static ScanTaxCodeFragment scanFragment(Activity scan) {
    // get() throws if the activity hosts no ScanTaxCodeFragment.
    return (ScanTaxCodeFragment) ((ScanActivity) scan).getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof ScanTaxCodeFragment).findFirst().get();
  }

  /** Signs in, opens the main screen's floating menu and taps the tax-code entry. */
  private static Activity openScannerFromMain() throws Exception {
    Intent toMain = AppRun.signIn("demo@sample.vn", "Demo@123");
    grantCamera();
    Activity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
    // Waits for the company name so that the main screen has loaded before the floating menu is
    // used.
    awaitText(main, "Thương mại Mẫu");
    ((FloatingActionMenu) main.findViewById(R.id.menuFloatButton)).open(false);
    main.findViewById(R.id.fabTaxCode).performClick();
    return open(await(() -> nextHosting(ScanTaxCodeFragment.class)));
  }

  /** A guest taps "try now" on the intro's first page. */
  private static Activity openScannerFromIntro() throws Exception {
    grantCamera();
    tryNow(Robolectric.buildActivity(IntroActivity.class).setup().get());
    return open(await(() -> nextHosting(ScanTaxCodeFragment.class)));
  }

  /** Taps "try now" on the intro's first page (its slides advance every five seconds). */
  private static void tryNow(Activity intro) {
    ((ViewPager) intro.findViewById(R.id.viewPager)).setCurrentItem(0, false);
    intro.findViewById(R.id.tvLoginFree).performClick();
  }

  private static void grantCamera() {
    // Granted on the shadow application, so the app's permission checks pass without a prompt.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  private static SharedPreferences prefs() {
    // Mode 0 is Context.MODE_PRIVATE.
    return RuntimeEnvironment.getApplication().getSharedPreferences("PREF_LANGUAGE_NAME", 0);
  }

  private static Activity open(Intent intent) {
    // setup() takes the activity through create, start and resume.
    return Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
  }

  /** The next started ScanActivity intent hosting the fragment (others are passed over). */
  private static Intent nextHosting(Class<?> fragment) {
    // Each intent read is consumed, so intents that don't match are lost to later calls; an empty
    // queue gives null.
    for (Intent i = AppRun.nextStarted(); i != null; i = AppRun.nextStarted()) {
      if (fragment.getName().equals(i.getStringExtra("fragment_name"))) {
        return i;
      }
    }
    return null;
  }

  private static RecyclerView recycler(View view) {
    if (view instanceof RecyclerView) {
      return (RecyclerView) view;
    }
    // A depth-first search; a view that is not a ViewGroup ends the loop at once and yields null.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /**
   * A camera frame as the sensor of a phone held upright gives it: landscape, the printed line
   * turned a quarter clockwise, centred on the scanner's detection window.
   */
  private static void writeCameraPicture(File file, String text) throws Exception {
    // A 640x480 frame; a new image starts black, so it is filled white first.
    BufferedImage image = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = image.createGraphics();
    g.setColor(Color.WHITE);
    g.fillRect(0, 0, 640, 480);
    g.setColor(Color.BLACK);
    g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 26));
    // Centres the text along the vertical axis; for example, a 200-pixel-wide string starts at
    // y=140 and ends at y=340 once rotated.
    g.translate(300, 240 - g.getFontMetrics().stringWidth(text) / 2);
    // After a quarter turn clockwise, the baseline runs downward from the translated origin.
    g.rotate(Math.PI / 2);
    g.drawString(text, 0, 0);
    g.dispose();
    ImageIO.write(image, "png", file);
  }

  /**
   * The platform's native NV21-to-JPEG encoder, which Robolectric lacks (compressToJpeg would
   * write nothing): javax.imageio encodes the rectangle, as the device's libjpeg does.
   */
  @Implements(YuvImage.class)
  public static class CameraYuvImage {
    @RealObject private YuvImage real;

    @Implementation
    protected boolean compressToJpeg(Rect rect, int quality, OutputStream stream) throws Exception {
      // NV21 holds a full-size luma plane of w*h bytes, followed by interleaved V,U pairs at half
      // resolution in both axes.
      byte[] nv21 = real.getYuvData();
      int w = real.getWidth();
      int h = real.getHeight();
      BufferedImage out = new BufferedImage(rect.width(), rect.height(), BufferedImage.TYPE_INT_RGB);
      for (int y = rect.top; y < rect.bottom; y++) {
        for (int x = rect.left; x < rect.right; x++) {
          // Luma starts at 16 in this range, so it is shifted down and floored at 0.
          int lum = Math.max(0, (nv21[y * w + x] & 0xff) - 16);
          // Each chroma row covers two pixel rows and is w bytes long, and a pair starts at the
          // even x; for example, w=640, h=480, x=5, y=3 gives 307200+640+4=307844.
          int i = w * h + (y >> 1) * w + (x & ~1);
          // In NV21 the V byte comes before U in each pair.
          int v = (nv21[i] & 0xff) - 128;
          int u = (nv21[i + 1] & 0xff) - 128;
          int r = clamp((int) (1.164f * lum + 1.596f * v));
          int g = clamp((int) (1.164f * lum - 0.813f * v - 0.391f * u));
          int b = clamp((int) (1.164f * lum + 2.018f * u));
          // Offsets so that the rectangle's top-left corner lands at (0,0) of the output.
          out.setRGB(x - rect.left, y - rect.top, (r << 16) | (g << 8) | b);
        }
      }
      // ImageIO.write returns false when it finds no writer for the format.
      return ImageIO.write(out, "jpg", stream);
    }

    private static int clamp(int c) {
      // Keeps a channel within 0..255; for example, 300 becomes 255 and -5 becomes 0.
      return c < 0 ? 0 : Math.min(255, c);
    }
  }
}
