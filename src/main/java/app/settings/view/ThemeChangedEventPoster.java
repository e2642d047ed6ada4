package app.settings.view;

import app.sme.mobile.core.data.events.ChangeThemeAppEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

/**
 * Stateless, so one shared INSTANCE is enough. Each call posts a fresh ChangeThemeAppEvent on the
 * default EventBus.
 */
public final class ThemeChangedEventPoster extends Lambda<Unit> implements Function0<Unit> {
    public static final ThemeChangedEventPoster INSTANCE = new ThemeChangedEventPoster();

    public ThemeChangedEventPoster() {
        super(0);
    }

    @Override
    public Unit invoke() {
        EventBus.getDefault().post(new ChangeThemeAppEvent());
        return Unit.INSTANCE;
    }
}
