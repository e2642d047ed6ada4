/*
 * Declares the HTTP calls to the ISMAC server that ISMACService makes through a Retrofit instance
 * built by ISMACClient. Each method is a GET on a path relative to the base URL, and each argument
 * becomes a query parameter named by its @Query annotation. Each method returns an RxJava 1
 * Observable that emits the raw ResponseBody, unparsed. Two methods share GetNotification.aspx and
 * differ only in the parameters they send.
 */
package vn.com.cyretro.ismaclibrary.service;

import rx.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit.create builds the implementation from these annotations at runtime. Only the annotation
 * strings, such as "NetworkPovicer", become query keys; the Java parameter names play no part in
 * the request.
 */
public interface IISMACService {
    /**
     * Sends 21 parameters, from RequestID through IP, and Retrofit leaves out any parameter whose
     * value is null. The server's reply comes back as the emitted ResponseBody, or as an error if
     * the request fails.
     */
    @GET("collectData.aspx")
    Observable<ResponseBody> collectData(@Query("RequestID") String requestId,
                                             @Query("ApplicationID") String applicationId,
                                             @Query("ApplicationVersion") String ApplicationVersion,
                                             @Query("UUID") String UUID,
                                             @Query("UserAge") String UserAge,
                                             @Query("UserGender") String UserGender,
                                             @Query("UserLanguage") String UserLanguage,
                                             @Query("UserCountry") String UserCountry,
                                             @Query("UserProvince") String UserProvince,
                                             @Query("DeviceBrandName") String DeviceBrandName,
                                             @Query("DeviceModel") String DeviceModel,
                                             @Query("OSName") String OSName,
                                             @Query("OSVersion") String OSVersion,
                                             @Query("DeviceScreenResolution") String DeviceScreenResolution,
                                             @Query("DeviceScreenColor") String DeviceScreenColor,
                                             @Query("NetworkPovicer") String NetworkPovicer,
                                             @Query("DeviceInputType") String DeviceInputType,
                                             @Query("WPPushNotificationUri") String WPPushNotificationUri,
                                             @Query("ViewName") String ViewName,
                                             @Query("AndroidPushID") String AndroidPushID,
                                             @Query("IP") String IP);

    /**
     * Sends the same 21 keys as collectData plus LastdatePullData and Jsontype, 23 in all. The
     * Java parameter GCMDeviceID is sent under the key AndroidPushID.
     */
    @GET("GetNotification.aspx")
    Observable<ResponseBody> getNotification(@Query("RequestID") String requestId,
                                                 @Query("ApplicationID") String applicationId,
                                                 @Query("ApplicationVersion") String ApplicationVersion,
                                                 @Query("UUID") String UUID,
                                                 @Query("UserAge") String UserAge,
                                                 @Query("UserGender") String UserGender,
                                                 @Query("UserLanguage") String UserLanguage,
                                                 @Query("UserCountry") String UserCountry,
                                                 @Query("UserProvince") String UserProvince,
                                                 @Query("DeviceBrandName") String DeviceBrandName,
                                                 @Query("DeviceModel") String DeviceModel,
                                                 @Query("OSName") String OSName,
                                                 @Query("OSVersion") String OSVersion,
                                                 @Query("DeviceScreenResolution") String DeviceScreenResolution,
                                                 @Query("DeviceScreenColor") String DeviceScreenColor,
                                                 @Query("NetworkPovicer") String NetworkPovicer,
                                                 @Query("DeviceInputType") String DeviceInputType,
                                                 @Query("WPPushNotificationUri") String WPPushNotificationUri,
                                                 @Query("ViewName") String ViewName,
                                                 @Query("AndroidPushID") String GCMDeviceID,
                                                 @Query("IP") String IP,
                                                 @Query("LastdatePullData") String LastdatePullData,
                                                 @Query("Jsontype") String Jsontype);

    /**
     * Java picks this overload by its two-argument arity. It sends only notificationid and
     * Jsontype, so it needs none of the device or user fields.
     */
    @GET("GetNotification.aspx")
    Observable<ResponseBody> getNotification(@Query("notificationid") String NotificationId,
                                             @Query("Jsontype") String Jsontype);
}
