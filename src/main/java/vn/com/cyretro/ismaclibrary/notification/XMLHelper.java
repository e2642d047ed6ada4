package vn.com.cyretro.ismaclibrary.notification;

import android.content.Context;
import android.os.Looper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import vn.com.cyretro.ismaclibrary.ISMAC;
import vn.com.cyretro.ismaclibrary.MISAISMACCommon;

/**
 * The stored notifications: an XML file in the app's files folder that each fetch fills and the
 * notification list reads, newest first. One notification is one element whose attributes are its
 * fields.
 */
public class XMLHelper {
    /**
     * Lives in the app's private files folder, under context.getFilesDir().
     */
    private static final String FILE_NAME = "ismac_notifications.xml";

    /** Older notifications past this count are dropped when the store is written. */
    private static final int MAX_STORED = 200;

    /**
     * Static, so every XMLHelper instance shares it; ISMAC and NotificationDetail create a new
     * helper for each call, and this lock orders their reads and rewrites within the process.
     */
    private static final Object LOCK = new Object();

    /**
     * All stored notifications, newest first; empty when none are stored. Called off the main
     * thread, it first waits (up to 10 s) for a fetch still under way.
     */
    public List<NotificationEntity> getAllNotifications(Context context) {
        // Waits only off the main thread, so the UI thread never blocks on awaitFetch; on the main
        // thread the result can come before a running fetch has saved.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ISMAC.awaitFetch(10000L);
        }
        synchronized (LOCK) {
            return read(context);
        }
    }

    /** Adds the fetched notifications; one already stored under the same id is replaced but stays read. */
    public void saveNotifications(Context context, List<NotificationEntity> fetched) {
        synchronized (LOCK) {
            // Insertion-ordered and keyed by key(), so a fetched entry with the same key replaces
            // the stored one; write re-sorts by date anyway.
            Map<String, NotificationEntity> byId = new LinkedHashMap<>();
            for (NotificationEntity stored : read(context)) {
                byId.put(key(stored), stored);
            }
            for (NotificationEntity entity : fetched) {
                NotificationEntity stored = byId.get(key(entity));
                // A fetch can never mark a read entry unread: stored IsRead true with fetched
                // IsRead false stays true.
                if (stored != null && stored.isRead()) {
                    entity.setRead(true);
                }
                // Duplicates within one fetch collapse as well, and the later one wins.
                byId.put(key(entity), entity);
            }
            write(context, new ArrayList<>(byId.values()));
        }
    }

    /** The stored notification with this id or, without an id, this detail URI; null if none. */
    public NotificationEntity findNotification(Context context, String notificationID, String detailUri) {
        synchronized (LOCK) {
            for (NotificationEntity entity : read(context)) {
                if (matches(entity, notificationID, detailUri)) {
                    return entity;
                }
            }
            return null;
        }
    }

    /** Marks the matching notification read; true when it was stored unread. */
    public boolean markAsRead(Context context, String notificationID, String detailUri) {
        synchronized (LOCK) {
            List<NotificationEntity> all = read(context);
            for (NotificationEntity entity : all) {
                // Only the first matching unread entry changes, and the file is rewritten only
                // then; a match that is already read returns false without writing. write re-sorts
                // the list it is given.
                if (matches(entity, notificationID, detailUri) && !entity.isRead()) {
                    entity.setRead(true);
                    write(context, all);
                    return true;
                }
            }
            return false;
        }
    }

    /** The creation date of the newest stored notification, sent as LastdatePullData; "" when none. */
    public String getLatestCreateDate(Context context) {
        synchronized (LOCK) {
            List<NotificationEntity> all = read(context);
            // Relies on write having stored the list newest first, so the first element holds the
            // newest date.
            return all.isEmpty() || all.get(0).getCreateDate() == null ? "" : all.get(0).getCreateDate();
        }
    }

    private static boolean matches(NotificationEntity entity, String notificationID, String detailUri) {
        // A non-empty id decides alone and the detail URI is ignored; with no id the URI must
        // match exactly, and with neither nothing matches.
        if (notificationID != null && !notificationID.isEmpty()) {
            return notificationID.equals(entity.getNotificationID());
        }
        return detailUri != null && detailUri.equals(entity.getDetailUri());
    }

    private static String key(NotificationEntity entity) {
        // Entries without an id are keyed by their URI; entries lacking both share the key
        // "uri:null", so a save keeps only the last of them.
        return entity.getNotificationID() != null ? entity.getNotificationID() : "uri:" + entity.getDetailUri();
    }

    private static List<NotificationEntity> read(Context context) {
        List<NotificationEntity> list = new ArrayList<>();
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (!file.exists()) {
            return list;
        }
        try (InputStream in = new FileInputStream(file)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            // Walks every parse event; only start tags named Notification become entries. A
            // missing attribute reads as null, and a missing IsRead or IsForceRead parses as
            // false.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "Notification".equals(parser.getName())) {
                    NotificationEntity entity = new NotificationEntity();
                    entity.setNotificationID(parser.getAttributeValue(null, "NotificationID"));
                    entity.setTitle(parser.getAttributeValue(null, "Title"));
                    entity.setSubContent(parser.getAttributeValue(null, "SubContent"));
                    entity.setContentDetail(parser.getAttributeValue(null, "ContentDetail"));
                    entity.setDetailUri(parser.getAttributeValue(null, "DetailUri"));
                    entity.setRead(Boolean.parseBoolean(parser.getAttributeValue(null, "IsRead")));
                    entity.setForceRead(Boolean.parseBoolean(parser.getAttributeValue(null, "IsForceRead")));
                    entity.setCreateDate(parser.getAttributeValue(null, "CreateDate"));
                    list.add(entity);
                }
            }
        } catch (Exception e) {
            // A parse error keeps the entries read before it; a missing or unreadable file gives
            // an empty list.
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Sorts the caller's list in place. Dates that are missing or unreadable parse as the epoch
     * and sort last; the sort is stable, so entries with equal dates keep their relative order.
     */
    private static void write(Context context, List<NotificationEntity> list) {
        // newest first
        Collections.sort(list, (a, b) -> MISAISMACCommon.convertISOStringToDate(b.getCreateDate())
                .compareTo(MISAISMACCommon.convertISOStringToDate(a.getCreateDate())));
        File file = new File(context.getFilesDir(), FILE_NAME);
        // Opening the stream truncates the file, so each write replaces the whole store with the
        // list given.
        try (OutputStream out = new FileOutputStream(file)) {
            XmlSerializer serializer = Xml.newSerializer();
            serializer.setOutput(out, "UTF-8");
            serializer.startDocument("UTF-8", true);
            serializer.startTag(null, "Notifications");
            // Keeps the first 200 after the sort, that is the newest; with 205 entries the 5
            // oldest are dropped.
            for (NotificationEntity entity : list.subList(0, Math.min(list.size(), MAX_STORED))) {
                serializer.startTag(null, "Notification");
                attribute(serializer, "NotificationID", entity.getNotificationID());
                attribute(serializer, "Title", entity.getTitle());
                attribute(serializer, "SubContent", entity.getSubContent());
                attribute(serializer, "ContentDetail", entity.getContentDetail());
                attribute(serializer, "DetailUri", entity.getDetailUri());
                attribute(serializer, "IsRead", String.valueOf(entity.isRead()));
                attribute(serializer, "IsForceRead", String.valueOf(entity.isForceRead()));
                attribute(serializer, "CreateDate", entity.getCreateDate());
                serializer.endTag(null, "Notification");
            }
            serializer.endTag(null, "Notifications");
            serializer.endDocument();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null fields are left out and read back as null; the two flags are always written as "true"
     * or "false".
     */
    private static void attribute(XmlSerializer serializer, String name, String value) throws Exception {
        if (value != null) {
            serializer.attribute(null, name, value);
        }
    }
}
