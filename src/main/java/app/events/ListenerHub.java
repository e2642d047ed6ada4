package app.events;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerHub {
    /**
     * Copy-on-write list, so listeners may be added or removed during iteration.
     */
    public CopyOnWriteArrayList<Listener> listeners;

    public boolean enabled;

    public ListenerHub(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList<>();
    }

    /**
     * A registration held by the hub; cancel() removes it.
     */
    public interface Listener {
        void cancel();
    }
}
