package app.sme.mobile.core.data.events;

/**
 * Posted each time the app comes to the foreground (MisaApplication.onAppForegrounded);
 * MainActivity fetches the licence info again.
 */
public final class GetLicenseInfoEvent {}
