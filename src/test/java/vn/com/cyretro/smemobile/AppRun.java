package vn.com.cyretro.smemobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.SampleServer;
import java.time.Duration;
import java.util.concurrent.Callable;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import vn.com.cyretro.smemobile.customview.texts.ValidationEditText;
import vn.com.cyretro.smemobile.screen.login.LoginActivity;
import vn.com.cyretro.smemobile.screen.main.MainActivity;

/** Test helpers: the backend stand-in, signing in through the login screen, waiting, what a screen shows. */
public final class AppRun {
  private AppRun() { }

  /** Starts the backend stand-in on 127.0.0.1 and points the app at it (before any client is built). */
  public static void startBackend() throws Exception {
    int port = SampleServer.start(0);
    System.setProperty("smemobile.server", "http://127.0.0.1:" + port);
  }

  /** Signs in on the login screen as the given user; returns the intent that opens the main screen. */
  public static Intent signIn(String user, String password) throws Exception {
    Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    idle();
    ((ValidationEditText) login.findViewById(R.id.edtUserName)).getEditText().setText(user);
    ((ValidationEditText) login.findViewById(R.id.edtPassword)).getEditText().setText(password);
    login.findViewById(R.id.tvLogin).performClick();
    Intent toMain = await(AppRun::nextStarted);
    assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
    return toMain;
  }

  public static Intent nextStarted() {
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  /** Runs the main looper until the condition gives a value: the app's calls run on other threads. */
  public static <T> T await(Callable<T> condition) throws Exception {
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

  /** Waits until the activity shows the text; returns all it shows. */
  public static String awaitText(Activity activity, String text) throws Exception {
    return await(() -> {
      String shown = visibleTexts(activity.getWindow().getDecorView());
      return shown.contains(text) ? shown : null;
    });
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // also runs the frames
  }

  public static void show(String screen, Activity activity) {
    idle();
    System.out.println("== " + screen + "\n" + visibleTexts(activity.getWindow().getDecorView()));
  }

  public static String visibleTexts(View view) {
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
