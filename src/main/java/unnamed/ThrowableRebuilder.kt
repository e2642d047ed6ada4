/*
 * Builds a new throwable with the original as its cause, through a reflected constructor picked by
 * kindInit: 0 takes message and cause, 1 takes the cause, 2 takes the message and others take
 * nothing, with initCause called afterwards; any failure returns null.
 */
package unnamed

import java.lang.reflect.Constructor

class ThrowableRebuilder(val kindInit: Int, val init: Any) : (Throwable) -> Throwable? {
    override fun invoke(orig: Throwable): Throwable? {
        return runCatching {
            when (this.kindInit) {
                0 -> ((init as Constructor<*>).newInstance(orig.message, orig) as Throwable)
                1 -> (init as Constructor<*>).newInstance(orig) as Throwable
                2 -> (init as Constructor<*>).newInstance(orig.message).let {
                    it as Throwable
                    it.also { it.initCause(orig) }
                }
                else -> (init as Constructor<*>).newInstance().let {
                    it as Throwable
                    it.also { it.initCause(orig) }
                }
            }
        }.getOrNull()

    }
}
