package app.sme.mobile.core.data.events;

/**
 * MainActivity fetches the licence info, refreshes the footer and reloads the data on it.
 */
public final class LogoutEvent {}
