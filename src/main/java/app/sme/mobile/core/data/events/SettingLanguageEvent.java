package app.sme.mobile.core.data.events;

/**
 * Posted when the saved language changes (AppHelper.setLanguage); MainActivity and the
 * LoginActivity, OtherActivity and ScanActivity hosts rebuild their screens in the new language.
 */
public final class SettingLanguageEvent {}
