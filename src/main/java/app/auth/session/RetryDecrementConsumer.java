/*
 * Lowers RequestManager.refreshAttempts by one each time it receives a value, whatever the string
 * is.
 */
package app.auth.session;

import io.reactivex.functions.Consumer;

public final class RetryDecrementConsumer<T> implements Consumer<String> {
    public static final RetryDecrementConsumer INSTANCE = new RetryDecrementConsumer<>();

    @Override
    public void accept(String str) {
        RequestManager.refreshAttempts--;
    }
}
