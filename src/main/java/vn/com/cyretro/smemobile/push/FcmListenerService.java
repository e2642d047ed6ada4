/*
 * Turns Firebase data messages into either a full-screen content view or a system notification.
 * onMessageReceived converts the data map to JSON, reads four keys into a NotificationEntity, then
 * checks whether a process with this app's package name is in the foreground. If the app is in the
 * foreground and the message is force-read, it opens the detail through ISMAC. Any other message
 * goes to showNotification and raises the unread count that ISMAC stores. showNotification builds
 * the notification, its tap intent to NotificationDetail and, on Android O and later, its channel,
 * then wakes the screen.
 */
package vn.com.cyretro.smemobile.push;

import android.app.ActivityManager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.PowerManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;

import androidx.core.app.NotificationCompat;

import vn.com.cyretro.ismaclibrary.ISMAC;
import vn.com.cyretro.ismaclibrary.notification.NotificationDetail;
import vn.com.cyretro.ismaclibrary.notification.NotificationEntity;
import vn.com.cyretro.smemobile.R;

public class FcmListenerService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        try {
            // Messages with no data payload, such as notification-only messages, are ignored.
            if (message.getData().size() > 0) {
                String notification = new Gson().toJson(message.getData());
                if (notification != null) {
                    NotificationEntity notificationEntity = new NotificationEntity();
                    boolean check = true;
                    try {
                        // getString throws when a key is missing, so a message lacking any of
                        // Title, SubContent, DetailUri or IsForceRead clears check and is dropped
                        // without being shown or counted.
                        JSONObject data = new JSONObject(notification);
                        notificationEntity.setTitle(data.getString("Title"));
                        notificationEntity.setSubContent(data.getString("SubContent"));
                        notificationEntity.setDetailUri(data.getString("DetailUri"));
                        // parseBoolean yields true only for the text true in any letter case; any
                        // other value, such as 1 or yes, makes the message non-forced.
                        notificationEntity.setForceRead(Boolean.parseBoolean(String.valueOf(data.getString("IsForceRead"))));
                    } catch (Exception ex) {
                        check = false;
                    }
                    if (check) {
                        boolean isForeground = false;
                        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                        List<ActivityManager.RunningAppProcessInfo> procInfos = null;
                        if (activityManager != null) {
                            procInfos = activityManager.getRunningAppProcesses();
                        }
                        String packageName = ISMAC.GetPackageName(this);
                        if (procInfos != null) {
                            for (int i = 0; i < procInfos.size(); i++) {
                                // A match needs both foreground importance and a process name
                                // equal, ignoring case, to the package name; if the process list
                                // is unavailable, the app counts as being in the background.
                                if (procInfos.get(i).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && procInfos.get(i).processName.equalsIgnoreCase(packageName)) {
                                    isForeground = true;
                                    break;
                                }
                            }
                        }
                        // A foreground message without the force-read flag still takes the
                        // notification path.
                        if (isForeground && notificationEntity.isForceRead()) {
                            ISMAC.getContentDetailAndShowFullScreen(notificationEntity.getDetailUri());
                        } else {
                            showNotification(notificationEntity);
                            // The stored count is read, increased and written back, so it grows by
                            // one for each notified message.
                            ISMAC.SetTotalNotification(this, ISMAC.GetTotalNotification(this) + 1);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String value) {}

    public final void showNotification(NotificationEntity notificationEntity) {
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            Intent notificationIntent = new Intent(this, NotificationDetail.class);
            notificationIntent.putExtra("TITLE", notificationEntity.getTitle());
            notificationIntent.putExtra("DETAILURI", notificationEntity.getDetailUri());
            notificationIntent.putExtra("ISFORCEREAD", notificationEntity.isForceRead());
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
            // extras, so a tap opens the latest message's detail.
            PendingIntent intent = PendingIntent.getActivity(this, 0 /* Request code */, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            NotificationCompat.Builder builder;
            NotificationManager notificationChannel = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose ID already exists does not add a second one, so
                // repeating this on each message leaves a single Channel_SME channel.
                NotificationChannel notifyChannel = new NotificationChannel("Channel_SME",
                        "SME Mobile", NotificationManager.IMPORTANCE_HIGH);
                if (notificationChannel != null) {
                    notificationChannel.createNotificationChannel(notifyChannel);
                }
                builder = new NotificationCompat.Builder(this, "Channel_SME");
            } else {
                builder = new NotificationCompat.Builder(this, null);
            }
            builder.setSmallIcon(R.drawable.ic_push_notification);
            builder.setColor(getResources().getColor(R.color.colorPrimary));
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            builder.setContentTitle(notificationEntity.getTitle());
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(notificationEntity.getSubContent());
            builder.setStyle(style);
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            builder.setContentText((CharSequence) notificationEntity.getSubContent());
            builder.setContentIntent(intent);
            builder.setAutoCancel(true);
            if (notificationManager != null) {
                // The fixed ID 1 makes each new notification replace the one still on screen
                // rather than stack.
                notificationManager.notify(1, builder.build());
            }
            PowerManager powerManager = (PowerManager) (getApplicationContext()).getSystemService(POWER_SERVICE);
            if (powerManager != null) {
                PowerManager.WakeLock wakeLock = powerManager.newWakeLock((PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP), "TAG");
                // With this timeout the system releases the lock by itself once the ten minutes
                // run out.
                wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
