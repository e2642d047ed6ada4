package app.sme.mobile.core.data.events;

/**
 * Posted once the licence info is known (MainActivity) and after the rounding setting is
 * saved (RoundedSettingFragment); the overview reloads its reports.
 */
public final class LoadDataAfterLoginEvent {}
