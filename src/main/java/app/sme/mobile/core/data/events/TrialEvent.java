package app.sme.mobile.core.data.events;

/**
 * MainActivity refreshes the footer icon and posts LoadDataAfterLoginEvent on it.
 */
public final class TrialEvent {}
