// Stands in for ab.b_2, org.greenrobot.eventbus.EventBus under its second obfuscated name: b() =
// getDefault(), e = isRegistered, j = register, on the real default bus.
package ab;

import org.greenrobot.eventbus.EventBus;

public class b_2 {
    private static final b_2 DEFAULT = new b_2();

    private b_2() {
    }

    public static b_2 b() {
        return DEFAULT;
    }

    public boolean e(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void j(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }
}
