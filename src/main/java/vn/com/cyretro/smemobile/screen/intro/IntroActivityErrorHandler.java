package vn.com.cyretro.smemobile.screen.intro;

import t1.a.o.c;

/**
 * One shared, stateless instance; it is passed as the error callback of the auto-scroll
 * subscription.
 */
public final class IntroActivityErrorHandler<T> implements c {


    public static final IntroActivityErrorHandler INSTANCE = new IntroActivityErrorHandler();


    @Override
    public void a(Object throwable) {
        // Errors of the auto-scroll timer are ignored.
    }
}
