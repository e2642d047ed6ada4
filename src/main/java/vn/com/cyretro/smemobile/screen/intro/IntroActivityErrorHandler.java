package vn.com.cyretro.smemobile.screen.intro;

import io.reactivex.functions.Consumer;

/**
 * One shared, stateless instance; it is passed as the error callback of the auto-scroll
 * subscription.
 */
public final class IntroActivityErrorHandler<T> implements Consumer {


    public static final IntroActivityErrorHandler INSTANCE = new IntroActivityErrorHandler();


    @Override
    public void accept(Object throwable) {
        // Errors of the auto-scroll timer are ignored.
    }
}
