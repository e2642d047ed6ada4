// Stands in for y1.a.a.EventBus, a renamed org.greenrobot.eventbus.EventBus: the same hand-on as y1.a.a.c.
package y1.a.a;

public class EventBus extends c {
    private EventBus() {
    }

    public static c getDefault() {
        return b();
    }
}
