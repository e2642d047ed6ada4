/*
 * Turns the string answer of the identity login call into either stored tokens and a showData
 * call, or a message for the user. onNext parses the string and then branches on status.error.
 * Only an explicit false counts as success. Any other value is an error whose code picks the
 * message, except code 122, which also goes on to showData. On success the access token, prefixed
 * by its type and a space, becomes the app token, and the refresh token is saved in AppPreferences
 * or removed from it.
 */
package app.auth.session;

import app.ui.contract.DataCallback;
import app.model.enums.ErrorCode;
import vn.com.cyretro.smemobile.data.responses.misaids.ErrorResponse;
import vn.com.cyretro.smemobile.data.responses.misaids.MisaIdResponse;
import vn.com.cyretro.smemobile.data.responses.misaids.LoginMisaIdResponse;
import app.cache.AppPreferences;
import app.model.base.BaseResponse;
import io.reactivex.observers.DisposableObserver;
import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

/**
 * Handles an answer whose string data is parsed into MisaIdResponse<LoginMisaIdResponse>, and
 * stores the tokens on success.
 */
public final class ErrorHandlingObserver extends DisposableObserver<BaseResponse<String>> {
    public final DataCallback callback;
    public final BaseView2 view;

    @Override
    public void onComplete() {
        DataCallback dataCallback = this.callback;
        if (dataCallback != null) {
            dataCallback.hideLoading();
        }
    }

    @Override
    public void onError(Throwable th) {
        // The order is to clear the message, report the failure with the view, then hide loading.
        // The failure is always reported here, since this class has no notifyOnError flag.
        DataCallback dataCallback = this.callback;
        if (dataCallback != null) {
            dataCallback.showMessage(null);
        }
        dataCallback = this.callback;
        if (dataCallback != null) {
            dataCallback.showFailure(th, this.view);
        }
        dataCallback = this.callback;
        if (dataCallback != null) {
            dataCallback.hideLoading();
        }
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        DataCallback dataCallback;
        // Each of these leads to the generic message at the end: an unsuccessful response, empty
        // data, or a parse that throws or yields null.
        if (response.isSuccess) {
            CharSequence charSequence = response.data;
            if (charSequence != null && charSequence.length() > 0) {
                String str = response.data;
                Object parsed;
                if (str != null && str.length() != 0) {
                    try {
                        r1.j.c.l gsonBuilder = new r1.j.c.l();
                        gsonBuilder.j = true;
                        // A parse exception is swallowed and handled like empty input, so
                        // malformed text also ends in the generic ApplicationError message.
                        parsed = gsonBuilder.a().a(str, new ResponseTypeToken().b);
                    } catch (Exception e) {
                        parsed = null;
                    }
                } else {
                    parsed = null;
                }
                MisaIdResponse identityResponse = (MisaIdResponse) parsed;
                if (identityResponse != null) {
                    ErrorResponse status = identityResponse.status;
                    // A missing status or a null error flag makes this test true, so such an
                    // answer is handled as an error. Its code is then null, which is not 122, and
                    // the lookup below receives null.
                    if (!Boolean.FALSE.equals(status != null ? status.error : null)) {
                        Integer errorCode = status != null ? status.errorCode : null;
                        // Code 122 is handed to the callback like a successful answer.
                        if (errorCode == null || errorCode.intValue() != 122) {
                            // Codes whose enum entry has no message fall back to
                            // ApplicationError.
                            Integer messageResId = ErrorCode.instance.find(identityResponse.status != null ? identityResponse.status.errorCode : null).message;
                            if (messageResId != null) {
                                dataCallback = this.callback;
                                if (dataCallback != null) {
                                    dataCallback.showMessage(MisaApplication.Companion.getInstance().getString(messageResId.intValue()));
                                }
                                return;
                            }
                            dataCallback = this.callback;
                            if (dataCallback != null) {
                                dataCallback.showMessage(MisaApplication.Companion.getInstance().getString(R.string.ApplicationError));
                            }
                            return;
                        }
                    } else {
                        LoginMisaIdResponse data = (LoginMisaIdResponse) identityResponse.data;
                        StringBuilder stringBuilder = new StringBuilder();
                        // For example, tokenType "Bearer" and accessToken "abc" give "Bearer abc".
                        // Missing data gives "null null", because append writes a null String as
                        // that text.
                        stringBuilder.append(data != null ? data.tokenType : null).append(' ');
                        stringBuilder.append(data != null ? data.accessToken : null);
                        MisaApplication.Companion.setAppToken(stringBuilder.toString());
                        String refreshToken = data != null ? data.refreshToken : null;
                        // An empty or missing refresh token deletes the cached one, so no earlier
                        // token is left stored after this login.
                        if (refreshToken == null || refreshToken.length() == 0) {
                            AppPreferences.prefsShared.edit().remove("CACHE_APP_REFRESH_TOKEN").commit();
                        } else {
                            AppPreferences.INSTANCE.putString("CACHE_APP_REFRESH_TOKEN", refreshToken);
                        }
                    }
                    // Reached on success and on error code 122. Both hand the whole
                    // MisaIdResponse to showData.
                    dataCallback = this.callback;
                    if (dataCallback != null) {
                        dataCallback.showData(identityResponse);
                    }
                    return;
                }
            }
        }
        // This is reached only through the failure cases above. showData is never called on this
        // path.
        dataCallback = this.callback;
        if (dataCallback != null) {
            dataCallback.showMessage(MisaApplication.Companion.getInstance().getString(R.string.ApplicationError));
        }
    }

    public ErrorHandlingObserver(DataCallback dataCallback, BaseView2 baseView2) {
        this.callback = dataCallback;
        this.view = baseView2;
    }
}
