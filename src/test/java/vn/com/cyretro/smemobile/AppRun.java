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
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import backend.SampleAnswers;
import backend.SampleServer;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.concurrent.Callable;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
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
    // Screens of earlier tests, which Robolectric never stops, stop hearing the app's events.
    Field bus = EventBus.class.getDeclaredField("defaultInstance");
    bus.setAccessible(true);
    bus.set(null, null);
    Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    idle();
    ((ValidationEditText) login.findViewById(R.id.edtUserName)).getEditText().setText(user);
    ((ValidationEditText) login.findViewById(R.id.edtPassword)).getEditText().setText(password);
    login.findViewById(R.id.tvLogin).performClick();
    Intent toMain = await(AppRun::nextStarted);
    assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
    return toMain;
  }

  /** dd/MM/yyyy of the day in the month monthsAgo before this one: the sample data's dates follow today. */
  public static String day(int monthsAgo, int day) {
    YearMonth month = YearMonth.now().minusMonths(monthsAgo);
    return month.atDay(Math.min(day, month.lengthOfMonth())).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
  }

  /** An amount in whole units, grouped as the screens show it ("46.979.000"). */
  public static String grouped(double amount) {
    return String.format(Locale.GERMANY, "%,.0f", amount);
  }

  /** An amount in whole millions, grouped as the cards and charts show it ("1.188"). */
  public static String millions(double amount) {
    return grouped(amount / 1e6);
  }

  /** A party's debt as a research list shows it today ("46.979.000"): the sample data's invoices follow today. */
  public static String owed(String research, String party, String field) throws Exception {
    return grouped(SampleAnswers.amount(research, "{}", party, field));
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

  /** Waits until the view shows the text; fails with what it shows. */
  public static String shows(Callable<View> root, String text) throws Exception {
    for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
      idle();
      String shown;
      try {
        shown = visibleTexts(root.call());
      } catch (AssertionError notYet) {
        continue;
      }
      if (shown.contains(text)) {
        return shown;
      }
    }
    throw new AssertionError("no " + text + " in:\n" + visibleTexts(root.call()));
  }

  public static void assertShows(String shown, String... texts) {
    for (String text : texts) {
      assertTrue("no " + text + " in:\n" + shown, shown.contains(text));
    }
  }

  /** The shown text view that reads the text, or null. */
  public static View withText(View view, String text) {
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

  /** The list row holding the view. */
  public static View rowOf(View view) {
    while (!(view.getParent() instanceof RecyclerView)) {
      view = (View) view.getParent();
    }
    return view;
  }

  /** The shown fragment of the type, searched through child managers. */
  public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
    for (Fragment f : manager.getFragments()) {
      if (type.isInstance(f) && f.getView() != null) {
        return type.cast(f);
      }
      T inner = f.isAdded() ? fragment(f.getChildFragmentManager(), type) : null;
      if (inner != null) {
        return inner;
      }
    }
    return null;
  }

  /** The text of the latest toast (the app's toasts carry their own view). */
  public static String toastText() {
    Toast toast = ShadowToast.getLatestToast();
    if (toast == null || toast.getView() == null) {
      return ShadowToast.getTextOfLatestToast();
    }
    return ((TextView) toast.getView().findViewById(R.id.tvCustomToastMessage)).getText().toString();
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
