/*
 * Runs ISMAC requests off the main thread and passes their results to a caller's OnResponse
 * callback. Each public method gets a fresh IISMACService from getISMACService and maps its
 * arguments onto query parameters. It then subscribes on the IO scheduler and observes on the
 * Android main thread, so every callback runs on the UI thread. The three anonymous subscribers
 * behave alike: a body goes to onResponse, and a failure or a null body goes to onError.
 * Exceptions thrown by the callback are caught and printed instead of reaching RxJava. The
 * Subscription returned by subscribe is not kept, so callers have no handle on a running request.
 */
package vn.com.cyretro.ismaclibrary.service;

import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;

import android.util.Log;

import rx.schedulers.Schedulers;

import vn.com.cyretro.ismaclibrary.RequestEntity;

import okhttp3.ResponseBody;

public class ISMACService {
    /**
     * Public and mutable. getISMACService reads it on every call, so a new value applies to later
     * requests only.
     */
    public static String BASE_URL = app.network.api.ServerSetting.url("https://service.example/");

    /**
     * Builds a new OkHttp and Retrofit stack on each call, and replaces ISMACClient's shared field
     * as it does so.
     */
    public static IISMACService getISMACService() {
        return ISMACClient.getClient(BASE_URL).create(IISMACService.class);
    }

    /**
     * Copies the RequestEntity fields one to one onto the 21 collectData parameters. Age and
     * gender go through String.valueOf because the query values are strings.
     */
    public static void collectData(RequestEntity requestEntity, final OnResponse onResponse) {
        getISMACService().collectData(requestEntity.getRequestID(), requestEntity.getApplicationID(),
                requestEntity.getApplicationVersion(), requestEntity.getUUID(),
                String.valueOf(requestEntity.getUserAge()),
                String.valueOf(requestEntity.getUserGender()),
                requestEntity.getUserLanguage(),
                requestEntity.getUserCountry(),
                requestEntity.getUserProvince(),
                requestEntity.getDeviceBrandName(),
                requestEntity.getDeviceModel(),
                requestEntity.getOSName(),
                requestEntity.getOSVersion(),
                requestEntity.getDeviceScreenResolution(),
                requestEntity.getDeviceScreenColor(),
                requestEntity.getNetworkPovicer(),
                requestEntity.getDeviceInputType(),
                requestEntity.getWPPushNotificationUri(),
                requestEntity.getViewName(),
                requestEntity.getGCMDeviceID(),
                requestEntity.getIP()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<ResponseBody>() {
                    // Called after onNext when the response arrives normally, and it only logs;
                    // the caller hears nothing from it.
                    @Override
                    public void onCompleted() {
                        Log.e("Service ismac", "complete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The try keeps an exception thrown by the caller's onError from leaving
                        // the subscriber; the exception is printed instead.
                        try {
                            Log.e("Service ismac", "error");
                            onResponse.onError(e);
                            if (!isUnsubscribed()) {
                                isUnsubscribed();
                            }
                        } catch (Exception e1) {
                            try {
                                e1.printStackTrace();
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onNext(ResponseBody data) {
                        try {
                            // A null body is logged and reported to the caller through onError.
                            if (data != null) {
                                // The generic onResponse receives the raw ResponseBody, and
                                // reading or closing it is left to the callback.
                                onResponse.onResponse(data);
                            } else {
                                Log.e("Service ismac", "no data");
                                onResponse.onError(new IllegalStateException("no data"));
                            }
                            if (!isUnsubscribed()) {
                                isUnsubscribed();
                            }
                        } catch (Exception e) {
                            // Because the callback's exception is caught here, RxJava does not
                            // turn it into an onError call, and onCompleted still follows.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Sends the same fields as collectData and passes latestDate through unchanged as
     * LastdatePullData. Jsontype is always "true".
     */
    public static void getNotification(RequestEntity requestEntity, String latestDate, final OnResponse onResponse) {
        getISMACService().getNotification(requestEntity.getRequestID(), requestEntity.getApplicationID(),
                requestEntity.getApplicationVersion(), requestEntity.getUUID(),
                String.valueOf(requestEntity.getUserAge()),
                String.valueOf(requestEntity.getUserGender()),
                requestEntity.getUserLanguage(),
                requestEntity.getUserCountry(),
                requestEntity.getUserProvince(),
                requestEntity.getDeviceBrandName(),
                requestEntity.getDeviceModel(),
                requestEntity.getOSName(),
                requestEntity.getOSVersion(),
                requestEntity.getDeviceScreenResolution(),
                requestEntity.getDeviceScreenColor(),
                requestEntity.getNetworkPovicer(),
                requestEntity.getDeviceInputType(),
                requestEntity.getWPPushNotificationUri(),
                requestEntity.getViewName(),
                requestEntity.getGCMDeviceID(),
                requestEntity.getIP(),
                latestDate,
                "true").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.e("Service ismac", "complete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            Log.e("Service ismac", "error");
                            onResponse.onError(e);
                            if (!isUnsubscribed()) {
                                isUnsubscribed();
                            }
                        } catch (Exception e1) {
                            // Prints any exception thrown by the caller's onError, as in
                            // collectData.
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(ResponseBody data) {
                        try {
                            if (data != null) {
                                onResponse.onResponse(data);
                            } else {
                                Log.e("Service ismac", "no data");
                                onResponse.onError(new IllegalStateException("no data"));
                            }
                            if (!isUnsubscribed()) {
                                isUnsubscribed();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Uses the two-argument overload, so a request needs only the notification id, with Jsontype
     * fixed at "true".
     */
    public static void getNotificationDetail(String NotificationId, final OnResponse onResponse) {
        getISMACService().getNotification(NotificationId, "true").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onCompleted() {
                        Log.e("Service ismac", "complete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            Log.e("Service ismac", "error");
                            onResponse.onError(e);
                            if (!isUnsubscribed()) {
                                isUnsubscribed();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(ResponseBody data) {
                        try {
                            if (data != null) {
                                onResponse.onResponse(data);
                            } else {
                                Log.e("Service ismac", "no data");
                                onResponse.onError(new IllegalStateException("no data"));
                            }
                            if (!isUnsubscribed()) {
                                isUnsubscribed();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The callback contract that every public method here takes, with all three methods abstract
     * so every subclass must implement them.
     */
    public static abstract class OnResponse {
        /**
         * The caller's call site picks T, but the service methods always pass a ResponseBody, so
         * an implementation that casts data to another type gets a ClassCastException.
         */
        public abstract <T> void onResponse(T data);

        public abstract void onCallReload();

        /**
         * Receives the Throwable from Retrofit or OkHttp, such as an HttpException for a non-2xx
         * reply, or the IllegalStateException("no data") raised for a null body.
         */
        public abstract void onError(Throwable e);
    }
}
