package app.auth.session

import app.cache.AppPreferences
import app.ui.contract.DataCallback as ApiCallback
import app.dto.response.RefreshTokenResponse
import vn.com.cyretro.smemobile.MisaApplication
import app.model.base.BaseResponse
import app.auth.session.RequestManager as ApiManager

/**
 * Observer sử dụng để lấy kết quả của request get token
 * nếu thành công sẽ lưu lại token như cũ
 * nếu thất bại sẽ thông báo đăng nhập lại
 *
 * @property retryAction thông tin view gọi API
 */
class ResponseObserver(private val retryAction: BaseView2) :
    io.reactivex.observers.DisposableObserver<RefreshTokenResponse>() {
    override fun onNext(response: RefreshTokenResponse) {
        // A missing or empty access token counts as failure and leads to the session-expired
        // prompt.
        if (!response.accessToken.isNullOrEmpty()) {
            // Stores the token type and the access token joined by one space.
            MisaApplication.store(response.tokenType + " " + response.accessToken)

            with(response.refreshToken) {
                // A missing refresh token removes the cached one instead of keeping the old value.
                // commit() writes synchronously.
                if (isNullOrEmpty()) {
                    AppPreferences.prefsShared.edit().remove("CACHE_APP_REFRESH_TOKEN").commit()
                } else {
                    AppPreferences.putString("CACHE_APP_REFRESH_TOKEN", this)
                }
            }

            // The size is read once, so only calls queued before this point are retried. Anything
            // appended while looping stays in the queue.
            var i = ApiManager.pendingCalls.size
            while (i-- > 0) {
                val item = ApiManager.pendingCalls.removeFirst()
                //Retry everything in queue
                //Gọi lại mọi yêu cầu trong hàng chờ
                if (item != null) {
                    val view = item.view
                    //Đã cấp view riêng
                    if (view != null) {
                        ApiManager.subscribeDefaults(
                            view,
                            item.observable as io.reactivex.Observable<BaseResponse<Any>>,
                            item.callback as? ApiCallback<Any>
                        )
                    } else {
                        //Để root view gọi
                        ApiManager.subscribeSilently(
                            item.observable as io.reactivex.Observable<BaseResponse<Any>>,
                            item.callback as? ApiCallback<Any>
                        )
                    }
                }
            }
        } else {
            ApiManager.showSessionExpired(retryAction)
        }
    }

    override fun onError(e: Throwable) {
        //Hủy tất cả tiến trình gọi reset
        var i = ApiManager.pendingCalls.size
        while (i-- > 0) {
            ApiManager.pendingCalls.removeFirst()?.callback?.showLoading()
        }
        ApiManager.refreshDisposable?.dispose()
        // Only an HttpException whose code is 400 shows the session-expired prompt. Other errors just
        // empty the queue.
        if ((e as? retrofit2.HttpException)?.code() == 400) {
            ApiManager.showSessionExpired(retryAction)
        }
    }

    /**
     * This override only disposes the refresh subscription.
     */
    override fun onComplete() {
        ApiManager.refreshDisposable?.dispose()
    }

}
