/*
 * Holds one notification. Gson fills it from the service's JSON through the @SerializedName keys,
 * and XMLHelper writes and reads the same fields as XML attributes of the same names. It has only
 * plain getters and setters with no checks, so a missing JSON key leaves a String null and a
 * boolean false.
 */
package vn.com.cyretro.ismaclibrary.notification;

import com.google.gson.annotations.SerializedName;

/**
 * One notification as the service sends it (GetNotification.aspx, Jsontype=true) and as XMLHelper
 * stores it; a push message fills only the title, sub-content, detail URI and force-read flag.
 */
public class NotificationEntity {
    /**
     * May be null; XMLHelper then keys and matches the entry by its detail URI.
     */
    @SerializedName("NotificationID")
    private String notificationID;

    @SerializedName("Title")
    private String title;

    @SerializedName("SubContent")
    private String subContent;

    @SerializedName("ContentDetail")
    private String contentDetail;

    @SerializedName("DetailUri")
    private String detailUri;

    /**
     * Set locally when the notification is opened; XMLHelper keeps it true when a later fetch
     * replaces the entry.
     */
    @SerializedName("IsRead")
    private boolean isRead;

    @SerializedName("IsForceRead")
    private boolean isForceRead;

    /**
     * Kept as text; XMLHelper parses it only to sort, and a missing or unreadable date sorts last,
     * as the epoch.
     */
    @SerializedName("CreateDate")
    private String createDate;

    public String getNotificationID() {
        return notificationID;
    }

    public void setNotificationID(String notificationID) {
        this.notificationID = notificationID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubContent() {
        return subContent;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public String getContentDetail() {
        return contentDetail;
    }

    public void setContentDetail(String contentDetail) {
        this.contentDetail = contentDetail;
    }

    public String getDetailUri() {
        return detailUri;
    }

    public void setDetailUri(String detailUri) {
        this.detailUri = detailUri;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public boolean isForceRead() {
        return isForceRead;
    }

    public void setForceRead(boolean forceRead) {
        isForceRead = forceRead;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
