/*
 * Robolectric tests that drive the app's intro, sign-in form, two-factor step, shared saved
 * account, language switch and token refresh against a backend started once for the class. Each
 * test builds activities with Robolectric, clicks their views, then waits through AppRun.await on
 * a lambda that returns null until its condition holds and a value once it does. It then asserts
 * on started intents, toast text, shown fragments or visible texts. Started intents come from
 * AppRun.nextStarted, which the tests consume as they go. Two tests swap the Rx computation
 * scheduler through RxJavaPlugins and set the handler back to null afterwards, so no later test
 * inherits it.
 */
package vn.com.cyretro.smemobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.smemobile.AppRun.await;
import static vn.com.cyretro.smemobile.AppRun.awaitText;
import static vn.com.cyretro.smemobile.AppRun.fragment;
import static vn.com.cyretro.smemobile.AppRun.idle;
import static vn.com.cyretro.smemobile.AppRun.shows;
import static vn.com.cyretro.smemobile.AppRun.toastText;
import static vn.com.cyretro.smemobile.AppRun.visibleTexts;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import app.cache.AppPreferences;
import app.dialog.ChangeLanguageDialog;
import app.dialog.TryAnotherWayDialog;
import app.scanner.taxcode.ScanTaxCodeFragment;
import auth.twofactor.TwoFactorFragment;
import backend.SampleServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import otherapp.SharedAccountProvider;
import ui.account.option.AccountOptionDialog;
import vn.com.cyretro.smemobile.customview.texts.ValidationEditText;
import vn.com.cyretro.smemobile.screen.ScanActivity;
import vn.com.cyretro.smemobile.screen.intro.IntroActivity;
import vn.com.cyretro.smemobile.screen.login.LoginActivity;
import vn.com.cyretro.smemobile.screen.main.MainActivity;
import vn.com.cyretro.smemobile.utilities.SharedProvider;

/** Jobs 2-7: intro, sign-in errors, two-factor, saved accounts, language, session refresh. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

  /**
   * Runs once before every test of the class, so all tests share one backend and whatever state
   * the tests leave in it.
   */
  @BeforeClass
  public static void startBackend() throws Exception {
    AppRun.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    SampleServer.stop();
  }

  /** Job 2: the slides advance every 5 s; "try now" on the first opens the guest scan, later pages offer register. */
  @Test
  public void introAdvancesAndTryNowOpensScan() throws Exception {
    // A TestScheduler only moves when advanced, so the intro's timed slide change happens only as
    // tick advances this clock.
    TestScheduler clock = new TestScheduler();
    RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    try {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
          "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
      IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
      idle();
      ViewPager pager = intro.findViewById(R.id.viewPager);
      TextView tryNow = intro.findViewById(R.id.tvLoginFree);
      // Only the first page (index 0) shows "try now"; later pages show the register text checked
      // further down.
      assertEquals(0, pager.getCurrentItem());
      assertEquals(intro.getString(R.string.try_now), tryNow.getText().toString());
      tryNow.performClick();
      // Each poll that finds no ScanActivity intent moves the clock 100 ms, so slide time passes
      // while the test waits; started() consumes any other intents it meets on the way.
      Intent toScan = await(() -> tick(clock, started(ScanActivity.class)));
      assertEquals(ScanActivity.class.getName(), toScan.getComponent().getClassName());
      assertEquals(ScanTaxCodeFragment.class.getName(), toScan.getStringExtra("fragment_name"));
      // Keeps advancing 100 ms per miss until the automatic slide change reaches page 1; with 5 s
      // slides that is about 50 misses, counting the time already advanced above.
      await(() -> tick(clock, pager.getCurrentItem() == 1 ? true : null));
      assertEquals(intro.getString(R.string.register), tryNow.getText().toString());
      tryNow.performClick(); // other pages: the register link
      // A null class makes started() accept only an intent without a component, so the register
      // link is found even if explicit intents come first.
      Intent shown = await(() -> started(null));
      // The link may be wrapped in a chooser; in that case the real VIEW intent is its
      // EXTRA_INTENT.
      Intent register = Intent.ACTION_CHOOSER.equals(shown.getAction()) ? shown.getParcelableExtra(Intent.EXTRA_INTENT) : shown;
      assertEquals(Intent.ACTION_VIEW, register.getAction());
      assertTrue(register.getDataString(), register.getDataString().endsWith("/account/register"));
    } finally {
      // In finally so that a failed assertion still restores the default computation scheduler for
      // the tests after this one.
      RxJavaPlugins.setComputationSchedulerHandler(null);
    }
  }

  /** Job 3: an empty user name or password is refused on the form; a wrong password is refused by the stand-in. */
  @Test
  public void signInErrorsShowOnTheForm() throws Exception {
    Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    idle();
    View button = login.findViewById(R.id.tvLogin);
    // Hints of both fields are joined with "/" so a single assertion checks both.
    assertEquals(login.getString(R.string.login), ((TextView) button).getText().toString()); // the form shows its words
    assertEquals(login.getString(R.string.login_user_name_hint) + "/" + login.getString(R.string.login_password_hint), field(login, R.id.edtUserName).getHint() + "/" + field(login, R.id.edtPassword).getHint());
    // Both fields empty: the user name is checked first, so its message is the one shown.
    button.performClick();
    idle();
    assertEquals(login.getString(R.string.input_username), toastText());
    field(login, R.id.edtUserName).setText("demo@sample.vn");
    button.performClick();
    idle();
    assertEquals(login.getString(R.string.input_password), toastText());
    field(login, R.id.edtPassword).setText("Wrong@123");
    ConnectivityManager network = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
    // Kept so the connection can be restored after the offline check.
    NetworkInfo online = network.getActiveNetworkInfo();
    // A null active network makes the form refuse before sending, giving need_network instead of a
    // server error.
    shadowOf(network).setActiveNetworkInfo(null); // offline: refused before any request
    button.performClick();
    idle();
    assertEquals(login.getString(R.string.need_network), toastText());
    shadowOf(network).setActiveNetworkInfo(online);
    button.performClick();
    // Sent for real now; waits until the wrong password comes back as the ApplicationError toast.
    await(() -> login.getString(R.string.ApplicationError).equals(toastText()) ? true : null);
    // Nothing was started, so a refused sign-in leaves the user on the login screen.
    assertNull(AppRun.nextStarted());
  }

  /** Job 4: code 122 opens the second step (by phone first); another way (e-mail) resends; 123456 opens the main screen. */
  @Test
  public void twoFactorSignIn() throws Exception {
    FragmentActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    idle();
    field(login, R.id.edtUserName).setText("secure@sample.vn");
    field(login, R.id.edtPassword).setText("Secure@123");
    login.findViewById(R.id.tvLogin).performClick();
    // fragment() gives null until the fragment is attached, so await keeps polling until the
    // second step shows.
    TwoFactorFragment step = await(() -> fragment(login.getSupportFragmentManager(), TwoFactorFragment.class));
    System.out.println("== Two-factor\n" + shows(step::requireView, "Nhập mã đã gửi tới *************.vn"));
    step.requireView().findViewById(R.id.tvTryAnotherWay).performClick();
    TryAnotherWayDialog ways = await(() -> fragment(login.getSupportFragmentManager(), TryAnotherWayDialog.class));
    System.out.println("== Try another way\n" + shows(ways::requireView, "Nhận mã qua email sec***@sample.vn"));
    // Choosing e-mail must change the step's text to the masked address; shows() is used here as a
    // check as well as for printing.
    ways.requireView().findViewById(R.id.lnWithEmail).performClick();
    shows(step::requireView, "Nhập mã đã gửi tới sec***@sample.vn");
    // The code field is looked up through the activity because the fragment's views sit in the
    // activity's window.
    field(login, R.id.vetVerifyCode).setText("123456");
    step.requireView().findViewById(R.id.tvVerifyTwoFactor).performClick();
    Intent toMain = await(AppRun::nextStarted);
    assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
  }

  /** Job 5: the account another app of the maker shares is offered on the login screen and signs in; this app then shares it too. */
  @Test
  public void savedAccountIsOfferedAndSignsIn() throws Exception {
    // The other app's provider is registered under its own authority, as it would be on a device
    // where that app is installed.
    ProviderInfo otherApp = new ProviderInfo(); // installed as the device installs that app's provider
    otherApp.authority = "vn.com.cyretro.amisdebt.SharedProvider";
    ContentValues account = new ContentValues();
    // The shared row holds the account as Base64 of UTF-8 JSON under LoginAccount.
    account.put("LoginAccount", Base64.encodeToString(("{\"LoginName\":\"demo@sample.vn\",\"Password\":\"Demo@123\","
        + "\"FullName\":\"Nguyễn Văn An\",\"Email\":\"demo@sample.vn\"}").getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    Robolectric.buildContentProvider(SharedAccountProvider.class).create(otherApp).get()
        .insert(Uri.parse("content://" + otherApp.authority + "/cte"), account);
    FragmentActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    // No click is needed: starting the login screen alone is expected to offer the saved account.
    AccountOptionDialog chooser = await(() -> fragment(login.getSupportFragmentManager(), AccountOptionDialog.class));
    String shown = shows(chooser::requireView, "Nguyễn Văn An");
    System.out.println("== Saved accounts\n" + shown);
    chooser.requireView().findViewById(R.id.btnAccept).performClick();
    Intent toMain = await(AppRun::nextStarted);
    assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
    // After signing in, this app's own SharedProvider holds exactly one row, so the account is
    // shared onward.
    assertEquals(1, login.getContentResolver().query(SharedProvider.getCONTENT_URI(), null, null, null, null).getCount());
    ProviderInfo shared = login.getPackageManager().getProviderInfo(new ComponentName(login, SharedProvider.class), 0);
    // Signature protection limits reading the shared password to apps signed with the same key.
    assertEquals("only the maker's apps read the password", PermissionInfo.PROTECTION_SIGNATURE,
        login.getPackageManager().getPermissionInfo(shared.readPermission, 0).getProtection());
  }

  /** Job 6: choosing English in the language dialog saves it and the login screen comes back in English. */
  @Test
  public void languageDialogSwitchesToEnglish() throws Exception {
    FragmentActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    // The screen starts in Vietnamese, and the later check that this text is gone depends on it.
    awaitText(login, "Tiếng Việt");
    login.findViewById(R.id.tvLogin).performClick(); // the form's error speaks the screen's language
    idle();
    // The Vietnamese message proves the form speaks Vietnamese before the switch.
    assertEquals("Vui lòng nhập tên đăng nhập", toastText());
    login.findViewById(R.id.lnLocale).performClick();
    ChangeLanguageDialog dialog = await(() -> fragment(login.getSupportFragmentManager(), ChangeLanguageDialog.class));
    dialog.requireView().findViewById(R.id.lnEng).performClick();
    // Choosing English restarts LoginActivity with a new intent and finishes the current one.
    Intent again = await(AppRun::nextStarted);
    assertEquals(LoginActivity.class.getName(), again.getComponent().getClassName());
    assertTrue(login.isFinishing());
    // The restarted screen is built from that intent, as the system would build it.
    Activity english = Robolectric.buildActivity(LoginActivity.class, again).setup().get();
    String shown = awaitText(english, "English");
    assertTrue(shown, !shown.contains("Tiếng Việt"));
    english.findViewById(R.id.tvLogin).performClick();
    idle();
    assertEquals("Please enter your user name", toastText());
    // The chosen language is read from the application context's resources, not only from the
    // restarted activity.
    assertEquals("en", english.getApplicationContext().getResources().getConfiguration().getLocales().get(0).getLanguage());
  }

  /**
   * Job 7: with a refused access token the main screen's calls get a 401, the token is refreshed and they are
   * retried; those of a main screen closed before the refresh are not, and nothing throws.
   */
  @Test
  public void expiredTokenIsRefreshedAndCallsRetried() throws Exception {
    Intent toMain = AppRun.signIn("demo@sample.vn", "Demo@123");
    MisaApplication.store("Bearer expired");
    // Each scheduler the handler creates is never advanced, so timed work of this first main
    // screen never runs before the screen is destroyed.
    RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler()); // a main screen closed before its calls answer
    Robolectric.buildActivity(MainActivity.class, toMain).setup().pause().stop().destroy();
    // Reset before the second screen, so its calls run on the normal schedulers.
    RxJavaPlugins.setComputationSchedulerHandler(null);
    // Only what is logged from here on is checked for errors.
    ShadowLog.clear();
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, toMain).setup();
    // the money card (GetMoneyDetailSituationReport, retried after the refresh) shows the deposits
    String shown = await(() -> {
      String texts = visibleTexts(controller.get().getWindow().getDecorView());
      // (?s) lets .* span lines; the label must be followed by a line holding a number that starts
      // with 1 to 9, so a zero deposit does not match.
      return texts.matches("(?s).*\nTiền gửi\n[1-9][0-9.,]*\n.*") ? texts : null;
    });
    System.out.println("== Main after refresh\n" + shown);
    // Waits until the in-memory token has been replaced by the refreshed one.
    String token = await(() -> MisaApplication.appToken != null && !MisaApplication.appToken.equals("Bearer expired") ? MisaApplication.appToken : null);
    assertTrue(token, token.startsWith("Bearer "));
    // The cached token in preferences must be replaced as well, not only the in-memory one.
    assertNotEquals(AppPreferences.prefsShared.getString("CACHE_APP_TOKEN", null), "Bearer expired");
    // Messages are compared as a list string, so a failure prints every error logged.
    assertEquals("[]", ShadowLog.getLogsForTag("Error").stream().map(log -> log.msg).collect(Collectors.toList()).toString());
    controller.pause().stop().destroy(); // its calls must not outlive this test
  }

  /** Moves the Rx clock on by 100 ms; returns the value. */
  private static <T> T tick(TestScheduler clock, T value) {
    // The clock moves only while the value is still null, so once the condition holds no extra
    // time passes.
    if (value == null) {
      clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
    }
    return value;
  }

  /** The next started intent for the activity (null: an implicit intent), skipping others. */
  private static Intent started(Class<?> activity) {
    // Drains intents until one matches; the skipped ones are consumed and cannot be read again,
    // and null comes back once none are left.
    for (Intent next = AppRun.nextStarted(); next != null; next = AppRun.nextStarted()) {
      if (activity == null ? next.getComponent() == null
          : next.getComponent() != null && activity.getName().equals(next.getComponent().getClassName())) {
        return next;
      }
    }
    return null;
  }

  private static android.widget.EditText field(Activity activity, int id) {
    // ValidationEditText wraps the real EditText, which is the view that takes text and hints.
    return ((ValidationEditText) activity.findViewById(id)).getEditText();
  }

}
