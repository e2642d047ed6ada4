package vn.com.cyretro.smemobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.SampleServer;
import java.util.concurrent.Callable;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vn.com.cyretro.smemobile.customview.texts.ValidationEditText;
import vn.com.cyretro.smemobile.screen.SplashActivity;
import vn.com.cyretro.smemobile.screen.intro.IntroActivity;
import vn.com.cyretro.smemobile.screen.login.LoginActivity;
import vn.com.cyretro.smemobile.screen.main.MainActivity;

/**
 * The start, as the host starts the app: the backend stand-in on 127.0.0.1, MisaApplication,
 * SplashActivity, then the route (no token: intro, login, sign-in as the sample user, main screen
 * with the sample company's figures). Prints what each screen shows. The README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    int port = SampleServer.start(0);
    System.setProperty("smemobile.server", "http://127.0.0.1:" + port);
  }

  @AfterClass
  public static void stopBackend() {
    SampleServer.stop();
  }

  @Test
  public void startIntroSignInMainWithFigures() throws Exception {
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    show("Splash", splash);
    Intent toIntro = await(StartTest::nextStarted);
    assertEquals(IntroActivity.class.getName(), toIntro.getComponent().getClassName());

    Activity intro = Robolectric.buildActivity(IntroActivity.class, toIntro).setup().get();
    show("Intro", intro);
    intro.findViewById(R.id.tvLogin).performClick();
    Intent toLogin = await(StartTest::nextStarted);
    assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

    Activity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
    idle();
    ((ValidationEditText) login.findViewById(R.id.edtUserName)).getEditText().setText("demo@sample.vn");
    ((ValidationEditText) login.findViewById(R.id.edtPassword)).getEditText().setText("Demo@123");
    show("Login", login);
    login.findViewById(R.id.tvLogin).performClick();
    Intent toMain = await(StartTest::nextStarted);
    assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

    Activity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
    String shown = await(() -> {
      String texts = visibleTexts(main.getWindow().getDecorView());
      return texts.matches("(?s).*\\d[\\d.,]*\\d.*") ? texts : null;
    });
    System.out.println("== Main\n" + shown);
    assertTrue(shown, shown.contains("SAMPLE_TRADING_2026") || shown.contains("Thương mại Mẫu"));
  }

  private static Intent nextStarted() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /** Runs the main looper until the condition gives a value: the app's calls run on other threads. */
  private static <T> T await(Callable<T> condition) throws Exception {
    for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; ) {
      idle();
      T value = condition.call();
      if (value != null) {
        return value;
      }
      Thread.sleep(50);
    }
    T value = condition.call();
    assertNotNull("timed out", value);
    return value;
  }

  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void show(String screen, Activity activity) {
    idle();
    System.out.println("== " + screen + "\n" + visibleTexts(activity.getWindow().getDecorView()));
  }

  private static String visibleTexts(View view) {
    StringBuilder out = new StringBuilder();
    if (!view.isShown()) {
      return "";
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.toString().trim().length() > 0) {
        out.append(text.toString().trim()).append('\n');
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        out.append(visibleTexts(group.getChildAt(i)));
      }
    }
    return out.toString();
  }
}
