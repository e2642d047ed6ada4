package a2.r;

import a2.j;

/**
 * Holds a shared subscription that reports itself as unsubscribed.
 */
public final class b {
    public static final a a = new a();

    /**
     * A {@link j} to which {@code unsubscribe} does nothing.
     */
    public static final class a implements j {

        @Override
        public boolean isUnsubscribed() {
            // Always true, so holders treat this shared instance as already finished.
            return true;
        }

        @Override
        public void unsubscribe() {
        }
    }
}
