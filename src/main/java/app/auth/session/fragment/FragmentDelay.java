package app.auth.session.fragment;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Delayed actions of a fragment (see BaseFragment.runDelayed).
 */
public final class FragmentDelay {

    private FragmentDelay() {
    }

    /** Default-argument form: bit 1 defaults the delay to 100, bit 2 the unit to milliseconds. */
    public static Disposable schedule(BaseFragment fragment, long delay, TimeUnit unit,
            Function0<Unit> action, int mask, Object unused) {
        return BaseFragment.runDelayed$default(fragment, delay, unit, action, mask, unused);
    }
}
