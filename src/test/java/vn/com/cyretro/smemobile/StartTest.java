/*
 * Runs the app's start route as one Robolectric test, splash to intro to login to main, against a
 * backend started once for the class. Each step builds the next activity from the intent that the
 * previous one started, taken from AppRun.nextStarted, so the screens follow the app's own
 * navigation. show and awaitText print what each screen displays.
 */
package vn.com.cyretro.smemobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static vn.com.cyretro.smemobile.AppRun.await;
import static vn.com.cyretro.smemobile.AppRun.awaitText;
import static vn.com.cyretro.smemobile.AppRun.show;

import android.app.Activity;
import android.content.Intent;
import backend.SampleServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import vn.com.cyretro.smemobile.customview.texts.ValidationEditText;
import vn.com.cyretro.smemobile.screen.SplashActivity;
import vn.com.cyretro.smemobile.screen.intro.IntroActivity;
import vn.com.cyretro.smemobile.screen.login.LoginActivity;
import vn.com.cyretro.smemobile.screen.main.MainActivity;

/**
 * The start, as the host starts the app: the backend stand-in on 127.0.0.1, MisaApplication,
 * SplashActivity, then the route (no token: intro, login, sign-in as the sample user, main screen
 * with the sample company's data). Prints what each screen shows. The README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  /**
   * Starts the backend once before the test, so login and main can reach it.
   */
  @BeforeClass
  public static void startBackend() throws Exception {
    AppRun.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    SampleServer.stop();
  }

  @Test
  public void startIntroSignInMain() throws Exception {
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    show("Splash", splash);
    // With no saved token the splash is expected to route to the intro.
    Intent toIntro = await(AppRun::nextStarted);
    assertEquals(IntroActivity.class.getName(), toIntro.getComponent().getClassName());

    Activity intro = Robolectric.buildActivity(IntroActivity.class, toIntro).setup().get();
    show("Intro", intro);
    // The intro's login link leads to the login form.
    intro.findViewById(R.id.tvLogin).performClick();
    Intent toLogin = await(AppRun::nextStarted);
    assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

    Activity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
    // Lets pending work settle before the fields are filled, so it cannot overwrite the text.
    AppRun.idle();
    ((ValidationEditText) login.findViewById(R.id.edtUserName)).getEditText().setText("demo@sample.vn");
    ((ValidationEditText) login.findViewById(R.id.edtPassword)).getEditText().setText("Demo@123");
    show("Login", login);
    login.findViewById(R.id.tvLogin).performClick();
    Intent toMain = await(AppRun::nextStarted);
    assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

    Activity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
    // Waits until the main screen displays company data fetched from the backend, then checks the
    // full company name.
    String shown = awaitText(main, "Thương mại Mẫu");
    System.out.println("== Main\n" + shown);
    assertTrue(shown, shown.contains("Công ty TNHH Thương mại Mẫu"));
  }
}
