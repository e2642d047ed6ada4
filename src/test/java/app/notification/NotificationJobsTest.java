/*
 * Exercises the notification tab of MainActivity, its detail screen and the push service against
 * the backend that AppRun starts once for the class. Tests sign in, wait for ISMAC's notification
 * fetch, open the tab and force a reload through pullToRefresh, because the tab may have loaded
 * before the fetch ended. Checks read the visible text order of the list, the Intent that a tapped
 * row or a posted notification starts, and ISMAC's stored notification file and counter.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static vn.com.cyretro.smemobile.AppRun.await;
import static vn.com.cyretro.smemobile.AppRun.awaitText;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import backend.SampleServer;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vn.com.cyretro.ismaclibrary.ISMAC;
import vn.com.cyretro.ismaclibrary.notification.NotificationDetail;
import vn.com.cyretro.smemobile.AppRun;
import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.push.FcmListenerService;
import vn.com.cyretro.smemobile.screen.main.MainActivity;

/** Notifications (jobs 28-30): the fetched list on the notification tab, its detail, a push. */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

  @BeforeClass
  public static void startBackend() throws Exception {
    AppRun.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    SampleServer.stop();
  }

  /** The user's pull on the list: the SwipeRefreshLayout's listener (no public getter). */
  private static void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
    // mListener is private, so reflection reads it. setRefreshing(true) alone does not call the
    // listener, hence the direct onRefresh call after the spinner is shown.
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    swipe.setRefreshing(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
  }

  /** Jobs 28 and 30: the main screen fetches GetNotification.aspx; the tab lists newest first; tap opens the detail. */
  @Test
  public void notificationTabListsFetchedNewestFirstAndOpensDetail() throws Exception {
    Intent toMain = AppRun.signIn("demo@sample.vn", "Demo@123");
    Activity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
    awaitText(main, "Thương mại Mẫu");
    // Blocks until ISMAC's fetch ends, bounded by the given limit, so that the refresh below lists
    // the fetched notifications.
    ISMAC.awaitFetch(20_000);
    main.findViewById(R.id.fivNotification).performClick();
    View list = main.findViewById(R.id.rvNotification);
    pullToRefresh(list.findViewById(R.id.swSwipeRefreshLayout)); // the tab loaded before the fetch ended
    String shown = await(() -> {
      String now = AppRun.visibleTexts(main.getWindow().getDecorView());
      System.out.println("DEBUG " + now);
      return now.contains("Chào mừng bạn") ? now : null;
    });
    System.out.println("== Notifications\n" + shown);
    // indexOf gives -1 for absent text. Requiring newest at 0 or later and strictly before middle,
    // which in turn comes before the welcome, also proves that all three are shown.
    int newest = shown.indexOf("Phiên bản mới");
    int middle = shown.indexOf("Hạn nộp tờ khai thuế GTGT quý 3");
    assertTrue(shown, newest >= 0 && newest < middle && middle < shown.indexOf("Chào mừng bạn"));

    View row = AppRun.withText(list, "Phiên bản mới");
    // The matched text view need not be the one that takes the tap; climbing its parents reaches
    // the row view that has the click listener.
    while (!row.hasOnClickListeners()) {
      row = (View) row.getParent();
    }
    row.performClick();
    Intent toDetail = await(AppRun::nextStarted);
    assertEquals(NotificationDetail.class.getName(), toDetail.getComponent().getClassName());
    // The default of false means this passes only when the row's Intent carries the flag set to
    // true.
    assertTrue("force-read flag from the fetch", toDetail.getBooleanExtra("ISFORCEREAD", false));
    Activity detail = Robolectric.buildActivity(NotificationDetail.class, toDetail).setup().get();
    String text = awaitText(detail, "tồn kho theo hạn sử dụng");
    assertTrue(text, text.contains("Phiên bản mới"));
  }

  /** Job 28: a refresh lists the newest of more than 20 stored, whatever their stored order, and empties with the store. */
  @Test
  public void refreshListsNewestStoredAndEmptiesWithTheStore() throws Exception {
    Activity main = Robolectric.buildActivity(MainActivity.class, AppRun.signIn("demo@sample.vn", "Demo@123")).setup().get();
    ISMAC.awaitFetch(20_000);
    File store = new File(main.getFilesDir(), "ismac_notifications.xml");
    StringBuilder xml = new StringBuilder("<Notifications>");
    // Written oldest first so that a newest-first list proves sorting by CreateDate rather than
    // file order. Day 5, for example, gives ID T5, title "Tin 05" and the fifth day in CreateDate.
    for (int day = 1; day <= 21; day++) { // oldest first
      xml.append(String.format("<Notification NotificationID=\"T%d\" Title=\"Tin %02d\" CreateDate=\"2026-01-%02dT08:00:00\" />", day, day, day));
    }
    Files.write(store.toPath(), xml.append("</Notifications>").toString().getBytes(StandardCharsets.UTF_8));
    main.findViewById(R.id.fivNotification).performClick();
    View list = main.findViewById(R.id.rvNotification);
    pullToRefresh(list.findViewById(R.id.swSwipeRefreshLayout));
    String shown = await(() -> AppRun.visibleTexts(list).contains("Tin 21") ? AppRun.visibleTexts(list) : null);
    assertTrue(shown, shown.indexOf("Tin 21") < shown.indexOf("Tin 20"));
    // delete returns true only if the file existed. The second refresh must then show no "Tin"
    // rows and not the fetched welcome either, so the list follows the store alone.
    assertTrue(store.delete());
    pullToRefresh(list.findViewById(R.id.swSwipeRefreshLayout));
    await(() -> AppRun.visibleTexts(list).contains("Tin ") ? null : true);
    assertFalse(AppRun.visibleTexts(list).contains("Chào mừng bạn"));
  }

  /** Job 29: a data push in the background posts a Channel_SME notification opening the detail; counter up. */
  @Test
  public void pushPostsNotificationOpeningDetail() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // The counter is read before the push because it must rise by exactly one.
    int before = ISMAC.GetTotalNotification(app);
    Intent push = new Intent(app, FcmListenerService.class)
        .putExtra("Title", "Báo cáo mới")
        .putExtra("SubContent", "Doanh thu tháng 12")
        .putExtra("DetailUri", "")
        .putExtra("IsForceRead", "false");
    // create then startCommand delivers the push Intent to the service's onStartCommand with flags
    // 0 and start ID 1.
    Robolectric.buildService(FcmListenerService.class, push).create().startCommand(0, 1);
    AppRun.idle();
    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    // Polls until the shadowed manager holds any notification, then takes the first one posted.
    Notification posted = await(() -> shadowOf(manager).getAllNotifications().isEmpty()
        ? null : shadowOf(manager).getAllNotifications().get(0));
    assertEquals("Channel_SME", posted.getChannelId());
    assertEquals("Báo cáo mới", posted.extras.getString(Notification.EXTRA_TITLE));
    // The shadow of the content PendingIntent exposes the Intent it wraps, so the target screen
    // can be checked.
    Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
    assertEquals(NotificationDetail.class.getName(), opens.getComponent().getClassName());
    assertEquals(before + 1, ISMAC.GetTotalNotification(app));
  }
}
