// Stands in for the obfuscated name y1.a.a.c of org.greenrobot.eventbus.EventBus: hands each call on to
// the real default bus (b() = getDefault(), b(Object) = post, c = register, d = unregister,
// a = isRegistered). Subscriber methods carry the real @org.greenrobot.eventbus.Subscribe.
package y1.a.a;

import org.greenrobot.eventbus.EventBus;

public class c {
    private static final c DEFAULT = new c();

    protected c() {
    }

    public static c b() {
        return DEFAULT;
    }

    public void b(Object event) {
        EventBus.getDefault().post(event);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }

    public void c(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void d(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public boolean a(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }
}
