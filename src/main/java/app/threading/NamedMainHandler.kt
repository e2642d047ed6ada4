package app.threading

import android.os.Handler

/**
 * A handler that MainThreadHelper keeps for the main thread.
 */
abstract class HandlerHolder {
    abstract val handler: Handler
}

/**
 * The main-thread handler under a name; invokeImmediately says whether work already on that
 * thread may run at once instead of being posted.
 */
class NamedMainHandler(
    override val handler: Handler,
    val name: String?,
    val invokeImmediately: Boolean
) : HandlerHolder()
