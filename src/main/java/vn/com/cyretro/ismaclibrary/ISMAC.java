package vn.com.cyretro.ismaclibrary;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import vn.com.cyretro.ismaclibrary.notification.NotificationDetail;
import vn.com.cyretro.ismaclibrary.notification.NotificationEntity;
import vn.com.cyretro.ismaclibrary.notification.XMLHelper;
import vn.com.cyretro.ismaclibrary.service.ISMACService;

/**
 * The notification library's facade: fetches the app's notifications into the local store
 * (GetNotification.aspx), tracks viewed screens (collectData.aspx), hands a notification's content
 * to the detail screen, marks notifications read and keeps the count of unread pushes.
 */
public class ISMAC {
    private static final Object FETCH_LOCK = new Object();

    private static int pendingFetches;

    /** The application context from the last call that gave one; push handling opens screens with it. */
    private static Context appContext;

    private static Context remember(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return appContext;
    }

    /**
     * Registers the device (its push id, when given) and fetches the notifications newer than the
     * newest stored one into the store.
     */
    public static void getNotificationFromiSMAC(Context context, UserISMAC user, String gcmDeviceID, String applicationID) {
        final Context app = remember(context);
        if (app == null) {
            return;
        }
        final XMLHelper xmlHelper = new XMLHelper();
        synchronized (FETCH_LOCK) {
            pendingFetches++;
        }
        try {
            RequestEntity request = new RequestEntity(app, user, applicationID, null, gcmDeviceID);
            ISMACService.getNotification(request, xmlHelper.getLatestCreateDate(app), new ISMACService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                    try {
                        xmlHelper.saveNotifications(app, parseNotifications((ResponseBody) data));
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        fetchDone();
                    }
                }

                @Override
                public void onCallReload() {
                }

                @Override
                public void onError(Throwable e) {
                    fetchDone();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            fetchDone();
        }
    }

    private static void fetchDone() {
        synchronized (FETCH_LOCK) {
            pendingFetches = Math.max(0, pendingFetches - 1);
            FETCH_LOCK.notifyAll();
        }
    }

    /** Waits, at most timeoutMillis, until no fetch is under way. */
    public static void awaitFetch(long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (FETCH_LOCK) {
            long left;
            while (pendingFetches > 0 && (left = end - System.currentTimeMillis()) > 0) {
                try {
                    FETCH_LOCK.wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
    }

    /** Tracks one viewed screen (or, without a name, the user's keys); the answer is not read. */
    public static void sendView(Context context, UserISMAC user, String viewName, String applicationID) {
        Context app = remember(context);
        if (app == null) {
            return;
        }
        try {
            ISMACService.collectData(new RequestEntity(app, user, applicationID, viewName, null), new ISMACService.OnResponse() {
                @Override
                public <T> void onResponse(T data) {
                }

                @Override
                public void onCallReload() {
                }

                @Override
                public void onError(Throwable e) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the service's JSON answer: an array of notifications, an object holding one, or a
     * single notification object.
     */
    public static List<NotificationEntity> parseNotifications(ResponseBody body) throws Exception {
        List<NotificationEntity> list = new ArrayList<>();
        JsonElement root = new JsonParser().parse(body.string());
        if (root.isJsonObject() && !root.getAsJsonObject().has("NotificationID")) {
            for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject().entrySet()) {
                if (entry.getValue().isJsonArray()) {
                    root = entry.getValue();
                    break;
                }
            }
        }
        JsonArray array = new JsonArray();
        if (root.isJsonArray()) {
            array = root.getAsJsonArray();
        } else if (root.isJsonObject() && root.getAsJsonObject().has("NotificationID")) {
            array.add(root);
        }
        Gson gson = new Gson();
        for (JsonElement element : array) {
            if (element instanceof JsonObject) {
                list.add(gson.fromJson(element, NotificationEntity.class));
            }
        }
        return list;
    }

    /** Hands a notification's content to the next NotificationDetail (kept until it reads it). */
    public static void SetContentDetail(Context context, String contentDetail) {
        Context app = remember(context);
        if (app != null) {
            MISAISMACCommon.getPreferences(app).edit().putString("CONTENT_DETAIL", contentDetail).apply();
        }
    }

    public static String GetContentDetail(Context context) {
        return MISAISMACCommon.getPreferences(remember(context)).getString("CONTENT_DETAIL", "");
    }

    public static String GetPackageName(Context context) {
        return remember(context).getPackageName();
    }

    /** Opens the detail screen at once for a force-read push (the app is in the foreground). */
    public static void getContentDetailAndShowFullScreen(String detailUri) {
        if (appContext == null) {
            return;
        }
        Intent intent = new Intent(appContext, NotificationDetail.class);
        intent.putExtra("DETAILURI", detailUri);
        intent.putExtra("ISFORCEREAD", true);
        // shown without a posted notification, so not in the unread count
        intent.putExtra("COUNTED", false);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        appContext.startActivity(intent);
    }

    /** The count of pushes received and not yet read. */
    public static int GetTotalNotification(Context context) {
        return MISAISMACCommon.getPreferences(remember(context)).getInt("TOTAL_NOTIFICATION", 0);
    }

    public static void SetTotalNotification(Context context, int total) {
        MISAISMACCommon.getPreferences(remember(context)).edit().putInt("TOTAL_NOTIFICATION", Math.max(0, total)).apply();
    }

    /**
     * Marks a notification read in the store; the unread count goes down when it was stored unread
     * or when it came from a counted push.
     */
    public static void markAsRead(Context context, String notificationID, String detailUri, boolean countedPush) {
        boolean wasUnread = new XMLHelper().markAsRead(context, notificationID, detailUri);
        if (wasUnread || countedPush) {
            SetTotalNotification(context, GetTotalNotification(context) - 1);
        }
    }
}
