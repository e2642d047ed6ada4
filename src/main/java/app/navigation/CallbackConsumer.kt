package app.navigation

/**
 * Callback được đang kỳ
 *
 * @property callback Thông tin Việc cần thực hiện
 */
class CallbackConsumer<T>(private val callback: (() -> Unit)?) : t1.a.o.c<String> {
    /**
     * The string value is ignored. A null callback makes this do nothing.
     */
    override fun a(t: String?) {
        callback?.invoke()
    }

}
