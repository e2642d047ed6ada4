package app.navigation

/**
 * Callback được đang kỳ
 *
 * @property callback Thông tin Việc cần thực hiện
 */
class CallbackConsumer<T>(private val callback: (() -> Unit)?) : io.reactivex.functions.Consumer<String> {
    /**
     * The string value is ignored. A null callback makes this do nothing.
     */
    override fun accept(t: String) {
        callback?.invoke()
    }

}
