/*
 * Gathers in its constructor the application, user and device values that one request carries,
 * with defaults so that every field it fills itself is non-null (an empty string at worst). The
 * context is read only during construction and is not kept. The device brand, model and OS version
 * are read from Build on each getter call, and several getters return fixed values. Each instance
 * gets its own random request id.
 */
package vn.com.cyretro.ismaclibrary;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.util.Locale;
import java.util.UUID;

/**
 * The fields of one request to the notification service (collectData.aspx, GetNotification.aspx):
 * the application, the user and the device. Built fresh for each request; ISMACService reads it
 * through the getters, in the interface's order.
 */
public class RequestEntity {
    /**
     * A new random id per instance, so two requests built from the same inputs still differ in
     * this field.
     */
    private final String requestID = UUID.randomUUID().toString();

    private final String applicationID;

    private final String applicationVersion;

    private final String uuid;

    private final int userAge;

    private final int userGender;

    private final String userLanguage;

    private final String userCountry;

    private final String deviceScreenResolution;

    private final String networkPovicer;

    private final String viewName;

    private final String gcmDeviceID;

    /**
     * The context must not be null: it supplies the version, the stored device UUID, the display
     * metrics and the telephony service. A null user sends age 0, gender 0 and the device's
     * language.
     */
    public RequestEntity(Context context, UserISMAC user, String applicationID, String viewName, String gcmDeviceID) {
        this.applicationID = applicationID != null ? applicationID : "";
        this.applicationVersion = MISAISMACCommon.getVersionName(context);
        this.uuid = MISAISMACCommon.getDeviceUUID(context);
        this.userAge = user != null ? user.getUserAge() : 0;
        this.userGender = user != null ? user.getUserGender() : 0;
        // A user without a language falls back to the device locale's BCP 47 tag, such as "en-US".
        String language = user != null && user.getUserLanguage() != null ? user.getUserLanguage() : Locale.getDefault().toLanguageTag();
        this.userLanguage = language;
        // "vi-VN" -> "VN"; a language without a country takes the device's.
        String country = Locale.forLanguageTag(language).getCountry();
        this.userCountry = !country.isEmpty() ? country : Locale.getDefault().getCountry();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width first: a display 1080 pixels wide and 2340 high gives "1080x2340".
        this.deviceScreenResolution = metrics.widthPixels + "x" + metrics.heightPixels;
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service or a null operator name leaves the provider as "".
        String operator = telephony != null ? telephony.getNetworkOperatorName() : null;
        this.networkPovicer = operator != null ? operator : "";
        // A view without a name is tracked under the user's keys, when there are any.
        this.viewName = viewName != null ? viewName : (user != null && user.getKeys() != null ? user.getKeys() : "");
        // Null becomes "", so requests built without a push id, as sendView's are, send an empty
        // one.
        this.gcmDeviceID = gcmDeviceID != null ? gcmDeviceID : "";
    }

    public String getRequestID() {
        return requestID;
    }

    public String getApplicationID() {
        return applicationID;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public String getUUID() {
        return uuid;
    }

    public int getUserAge() {
        return userAge;
    }

    public int getUserGender() {
        return userGender;
    }

    public String getUserLanguage() {
        return userLanguage;
    }

    public String getUserCountry() {
        return userCountry;
    }

    public String getUserProvince() {
        return "";
    }

    /**
     * Read from Build each time rather than stored in a field.
     */
    public String getDeviceBrandName() {
        return Build.BRAND;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getOSName() {
        return "Android";
    }

    public String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getDeviceScreenResolution() {
        return deviceScreenResolution;
    }

    /**
     * Fixed value, not read from the device; the same holds for the input type, the push URI, the
     * province and the IP.
     */
    public String getDeviceScreenColor() {
        return "32";
    }

    public String getNetworkPovicer() {
        return networkPovicer;
    }

    public String getDeviceInputType() {
        return "Touch";
    }

    public String getWPPushNotificationUri() {
        return "";
    }

    public String getViewName() {
        return viewName;
    }

    public String getGCMDeviceID() {
        return gcmDeviceID;
    }

    public String getIP() {
        return "";
    }
}
