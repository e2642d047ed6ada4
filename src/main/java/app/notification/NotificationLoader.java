/*
 * Task that reads stored notifications through XMLHelper, turns each NotificationEntity into a
 * NotificationResponse, sorts them newest first and keeps at most 20 in the fragment's
 * notifications field. It then posts the fragment's reloadTask to the UI thread so the list is
 * shown from there. The fragment's notifications field is shared: it is written here and read by
 * reloadTask after the post.
 */
package app.notification;

import android.content.Context;

import app.dto.response.NotificationResponse;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.ismaclibrary.notification.NotificationEntity;
import vn.com.cyretro.ismaclibrary.notification.XMLHelper;

public final class NotificationLoader implements Runnable {

    public final Context context;

    public final NotificationFragment screen;

    public NotificationLoader(NotificationFragment screen, Context context) {
        this.screen = screen;
        this.context = context;
    }

    @Override public final void run() {
        try {
            XMLHelper xmlHelper = new XMLHelper();
            // Cap on how many notifications the screen receives; with 30 stored, only the 20
            // newest are kept.
            int maxAllowedSize = 20;

            List<NotificationEntity> xmlNotifications = xmlHelper.getAllNotifications(context);
            ArrayList<NotificationResponse> notifications = null;
            if (xmlNotifications != null) {
                notifications = new ArrayList<>(t1.a.p.h.d_2.a(xmlNotifications, 10));
                for (NotificationEntity it : xmlNotifications) {
                    // Only the eight entity fields are copied; the seven constructor arguments
                    // after the create date are passed as null.
                    notifications.add(new NotificationResponse(
                            it.getNotificationID(),
                            it.getTitle(),
                            it.getSubContent(),
                            it.getContentDetail(),
                            it.getDetailUri(),
                            it.isRead(),
                            it.isForceRead(),
                            it.getCreateDate(),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            32512));
                }
            }

            if (!(notifications instanceof ArrayList)) {
                notifications = null;
            }

            // An empty store empties the list too.
            if (notifications != null) {
                // newest first, so the 20 kept are the newest
                t1.a.p.h.d_2.a(notifications, NotificationDateComparator.instance);
                // A subList is copied into a fresh ArrayList, so the field holds its own list
                // rather than a view backed by the full sorted one; a list of 20 or fewer is
                // stored as is.
                screen.notifications = (notifications.size() > maxAllowedSize) ? new ArrayList<NotificationResponse>(notifications.subList(0, maxAllowedSize)) : notifications;
            }
            // This is posted even when nothing was read, in which case screen.notifications is
            // unchanged.
            screen.getBaseActivity().runOnUiThread(screen.reloadTask);
        } catch (Exception e) {
            // Any exception from reading, converting, sorting or posting is only printed, so
            // reloadTask is not posted and the screen keeps its previous list.
            e.printStackTrace();
        }
    }
}
