/*
 * Orders notifications newest first: each createDate ISO string is converted to a Date, and the
 * second argument's date is compared with the first's, which reverses the natural order.
 */
package app.notification;

import app.dto.response.NotificationResponse;

import java.util.Comparator;

import vn.com.cyretro.ismaclibrary.MISAISMACCommon;

public final class NotificationDateComparator<T> implements Comparator<T> {
    public static final NotificationDateComparator instance = new NotificationDateComparator();

    public int compare(T t1, T t2) {
        // Example: if t1 is earlier than t2, t2's date compareTo t1's is positive, so t1 sorts
        // after t2.
        return MISAISMACCommon.convertISOStringToDate(((NotificationResponse) (t2)) != null ? ((NotificationResponse) t2).createDate : null).compareTo(MISAISMACCommon.convertISOStringToDate(((NotificationResponse) (t1)) != null ? ((NotificationResponse) t1).createDate : null));
    }
}
