package app.sme.mobile.core.data.events;

/**
 * MainActivity restarts itself with its own intent on it.
 */
public final class RestartAppEvent {}
