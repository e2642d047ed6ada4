/*
 * Rx observer for the send-feedback request. Every path, whether success, error or completion,
 * hides the view's loading indicator. A response also calls onFeedbackSent. An error becomes an
 * error-status message through AppHelper.showMessage, with the text chosen by exception type.
 */
package app.feedback;

import app.model.enums.MessageStatus;
import app.navigation.AppHelper;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

public final class FeedbackCallback extends io.reactivex.observers.DisposableObserver<Object> {
    public final FeedbackView view;

    @Override
    public void onError(Throwable e) {
        if (e == null) {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
        this.view.hideLoading();
        // A failed host lookup maps to the need-network text and a socket timeout to the timeout
        // text. Any other throwable, including HTTP errors, gets the generic application-error
        // text.
        if (e instanceof UnknownHostException) {
            AppHelper.INSTANCE.showMessage(MisaApplication.Companion.getInstance(), r1.c.a.a.a.a(MisaApplication.Companion, R.string.need_network, "mInstance.getString(R.string.need_network)"), MessageStatus.ERROR, 0);
        } else if (e instanceof SocketTimeoutException) {
            AppHelper.INSTANCE.showMessage(MisaApplication.Companion.getInstance(), r1.c.a.a.a.a(MisaApplication.Companion, R.string.Socket_timeout, "mInstance.getString(R.string.Socket_timeout)"), MessageStatus.ERROR, 0);
        } else {
            AppHelper.INSTANCE.showMessage(MisaApplication.Companion.getInstance(), r1.c.a.a.a.a(MisaApplication.Companion, R.string.ApplicationError, "mInstance.getString(R.string.ApplicationError)"), MessageStatus.ERROR, 0);
        }

    }

    @Override
    public void onComplete() {
        this.view.hideLoading();
    }

    @Override
    public void onNext(Object response) {
        if (response == null) {
            Intrinsics.checkNotNullParameter(null, "response");
            throw null;
        }
        // hideLoading may run twice, here and again in onComplete, once a response arrives and the
        // stream then completes.
        this.view.hideLoading();
        this.view.onFeedbackSent();
    }

    public FeedbackCallback(FeedbackView view) {
        super();
        this.view = view;
    }
}
