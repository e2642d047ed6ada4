/*
 * Builds Handlers bound to a given Looper, optionally asynchronous so their messages are not held
 * back by synchronization barriers. On API 28 and later it calls Handler.createAsync through
 * reflection. Earlier it tries the hidden (Looper, Callback, boolean) constructor with async set
 * to true, and falls back to a plain Handler if that constructor is absent.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.lang.reflect.InvocationTargetException

object MainThreadHelper {
    /**
     * runCatching turns any failure while building the main-looper handler into null instead of
     * failing the object's initialisation.
     */
    private val mainThreadHandler: HandlerHolder? = runCatching<HandlerHolder> {
        NamedMainHandler(createHandler(Looper.getMainLooper(), true), "Main", false)
    }.getOrNull()

    @JvmStatic
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun createHandler(looper: Looper, poolExecutor: Boolean): Handler {
        return if (poolExecutor) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val async = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                async.invoke(null, looper) as Handler
            } else {
                try {
                    val constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                    constructor.newInstance(looper, null, true)
                } catch (e: NoSuchMethodException) {
                    Handler(looper)
                }
            }
        } else {
            Handler(looper)
        }
    }
}
