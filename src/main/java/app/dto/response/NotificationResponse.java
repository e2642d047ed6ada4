/*
 * Holds one notification for the list, with serialized names for its JSON form. The first
 * constructor copies every argument as given. The second takes the same arguments plus a bit mask
 * and hands them to the first with the masked ones replaced by null, so a caller can leave chosen
 * fields empty without writing nulls in place.
 */
package app.dto.response;

import app.model.base.JsonModel;

import com.google.gson.annotations.SerializedName;

/**
 * One notification as the list shows it, built from the stored notification entities.
 */
public final class NotificationResponse extends JsonModel {
    @SerializedName("NotificationID")
    public String notificationID;
    @SerializedName("Title")
    public String title;
    @SerializedName("SubContent")
    public String subContent;
    @SerializedName("ContentDetail")
    public String contentDetail;
    @SerializedName("DetailUri")
    public String detailUri;
    /**
     * Boxed, so the read state can be true, false or null; unboxing it unchecked would throw on
     * null.
     */
    @SerializedName("IsRead")
    public Boolean isRead;
    @SerializedName("IsForceRead")
    public Boolean isForceRead;
    @SerializedName("CreateDate")
    public String createDate;
    @SerializedName("NotificationType")
    public String notificationType;
    @SerializedName("ObjectID")
    public String objectID;
    @SerializedName("SenderName")
    public String senderName;
    @SerializedName("Avatar")
    public String avatar;
    @SerializedName("AppCode")
    public String appCode;
    @SerializedName("UserID")
    public String userID;
    @SerializedName("ModifiedDate")
    public String modifiedDate;

    /**
     * Any argument may be null; nothing here checks or defaults them.
     */
    public NotificationResponse(String notificationID, String title, String subContent, String contentDetail, String detailUri,
                                Boolean isRead, Boolean isForceRead, String createDate, String notificationType, String objectID,
                                String senderName, String avatar, String appCode, String userID, String modifiedDate) {
        super(false, 1);
        this.notificationID = notificationID;
        this.title = title;
        this.subContent = subContent;
        this.contentDetail = contentDetail;
        this.detailUri = detailUri;
        this.isRead = isRead;
        this.isForceRead = isForceRead;
        this.createDate = createDate;
        this.notificationType = notificationType;
        this.objectID = objectID;
        this.senderName = senderName;
        this.avatar = avatar;
        this.appCode = appCode;
        this.userID = userID;
        this.modifiedDate = modifiedDate;
    }

    /**
     * Each set bit of mask (bit 0 = notificationID ... bit 14 = modifiedDate) replaces that
     * argument with null.
     */
    public NotificationResponse(String notificationID, String title, String subContent, String contentDetail, String detailUri,
                                Boolean isRead, Boolean isForceRead, String createDate, String notificationType, String objectID,
                                String senderName, String avatar, String appCode, String userID, String modifiedDate, int mask) {
        // Each argument is kept unless its bit is set. Mask 0 keeps all; mask 3 (1 + 2) clears
        // notificationID and title; 16416 (16384 + 32) clears isRead and modifiedDate. Bits above
        // 16384 match no argument and change nothing.
        this((mask & 1) != 0 ? null : notificationID, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : subContent,
                (mask & 8) != 0 ? null : contentDetail, (mask & 16) != 0 ? null : detailUri, (mask & 32) != 0 ? null : isRead,
                (mask & 64) != 0 ? null : isForceRead, (mask & 128) != 0 ? null : createDate,
                (mask & 256) != 0 ? null : notificationType, (mask & 512) != 0 ? null : objectID,
                (mask & 1024) != 0 ? null : senderName, (mask & 2048) != 0 ? null : avatar, (mask & 4096) != 0 ? null : appCode,
                (mask & 8192) != 0 ? null : userID, (mask & 16384) != 0 ? null : modifiedDate);
    }
}
