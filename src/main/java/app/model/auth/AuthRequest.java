/*
 * Builds the body of a device authentication request that Gson serializes under the
 * @SerializedName keys. The no-argument constructor fills every field from defaults: fixed client
 * id, scope and service token strings, device type 1, and device id, name and OS details read from
 * the running Android device. The eight-argument constructor takes values as given, and the
 * getters and setters read or replace each field afterwards.
 */
package app.model.auth;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import app.navigation.ThemeUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import vn.com.cyretro.smemobile.MisaApplication;

/**
 * Suppresses the lint warning about hardware ids, which the default device id reads through
 * ANDROID_ID.
 */
@SuppressLint({"HardwareIds"})
public class AuthRequest {

    @SerializedName(value = "ClientId")
    public String ClientId;

    @SerializedName(value = "Scopes")
    public String Scopes;

    @SerializedName(value = "DeviceId")
    public String DeviceId;

    @SerializedName(value = "DeviceType")
    public Integer DeviceType;

    @SerializedName(value = "DeviceName")
    public String DeviceName;

    @SerializedName(value = "OSName")
    public String OSName;

    @SerializedName(value = "OSVersion")
    public String OSVersion;

    @SerializedName(value = "ServiceToken")
    public String ServiceToken;

    public AuthRequest() {
        // 255 sets all eight mask bits, so every null argument here is replaced by its default;
        // the trailing null fills the DefaultConstructorMarker slot.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public AuthRequest(String clientId, String scopes, String deviceId, Integer deviceType, String deviceName, String osName, String osVersion, String serviceToken) {
        this.ClientId = clientId;
        this.Scopes = scopes;
        this.DeviceId = deviceId;
        this.DeviceType = deviceType;
        this.DeviceName = deviceName;
        this.OSName = osName;
        this.OSVersion = osVersion;
        this.ServiceToken = serviceToken;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public AuthRequest(String clientId, String scopes, String deviceId, Integer deviceType, String deviceName, String osName, String osVersion, String serviceToken, int mask, DefaultConstructorMarker marker) {
        // Bit values run from 1 to 128 over the eight parameters in order, clientId to
        // serviceToken, and each default is computed only when its bit is set. The device id
        // default is the Settings.Secure ANDROID_ID, read through the content resolver of
        // MisaApplication.Companion.getInstance(). The device name joins Build.MANUFACTURER,
        // Build.MODEL and ThemeUtils.bluetoothName with spaces. Example: on API level 33, OSName
        // becomes "Android 33" and OSVersion "33".
        this((mask & 1) != 0 ? "YOUR_CLIENT_ID" : clientId, (mask & 2) != 0 ? "openid" : scopes, (mask & 4) != 0 ? Settings.Secure.getString(MisaApplication.Companion.getInstance().getContentResolver(), "android_id") : deviceId, (mask & 8) != 0 ? Integer.valueOf(1) : deviceType, (mask & 16) != 0 ? Build.MANUFACTURER + ' ' + Build.MODEL + " " + ThemeUtils.bluetoothName : deviceName, (mask & 32) != 0 ? "Android " + Build.VERSION.SDK : osName, (mask & 64) != 0 ? String.valueOf(Build.VERSION.SDK_INT) : osVersion, (mask & 128) != 0 ? "YOUR_SERVICE_TOKEN" : serviceToken);
    }

    public final String getClientId() {
        return this.ClientId;
    }

    public final String getDeviceId() {
        return this.DeviceId;
    }

    public final String getDeviceName() {
        return this.DeviceName;
    }

    public final Integer getDeviceType() {
        return this.DeviceType;
    }

    public final String getOSName() {
        return this.OSName;
    }

    public final String getOSVersion() {
        return this.OSVersion;
    }

    public final String getScopes() {
        return this.Scopes;
    }

    public final String getServiceToken() {
        return this.ServiceToken;
    }

    // Setters replace the field without checks; a null is kept, and Gson by default leaves null
    // fields out of the JSON it writes.
    public final void setClientId(String clientId) {
        this.ClientId = clientId;
    }

    public final void setDeviceId(String deviceId) {
        this.DeviceId = deviceId;
    }

    public final void setDeviceName(String deviceName) {
        this.DeviceName = deviceName;
    }

    public final void setDeviceType(Integer deviceType) {
        this.DeviceType = deviceType;
    }

    public final void setOSName(String osName) {
        this.OSName = osName;
    }

    public final void setOSVersion(String osVersion) {
        this.OSVersion = osVersion;
    }

    public final void setScopes(String scopes) {
        this.Scopes = scopes;
    }

    public final void setServiceToken(String serviceToken) {
        this.ServiceToken = serviceToken;
    }
}
