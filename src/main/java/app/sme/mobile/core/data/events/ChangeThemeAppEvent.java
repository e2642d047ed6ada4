package app.sme.mobile.core.data.events;

/**
 * Posted after the dark-mode switch in the settings (ThemeChangedEventPoster); MainActivity
 * recreates itself with the new theme.
 */
public final class ChangeThemeAppEvent {}
