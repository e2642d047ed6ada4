package app.client.mobile.core;

/**
 * Build flags of the core module.
 */
public final class BuildConfig {
    /**
     * When true, MisaApplication installs a handler that relaunches SplashActivity and ends the
     * process on any uncaught exception. Off in this build: a crash is reported, not hidden by a
     * restart.
     */
    public static final boolean CATCH_APP_EXCEPTION = false;

    private BuildConfig() {
    }
}
