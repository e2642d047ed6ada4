package t1.a.s;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import t1.a.Observer;
import t1.a.m.Disposable;
import t1.a.p.b.ObjectHelper;
import t1.a.p.h.d_2;

/**
 * Forwards each signal to the observers subscribed at that moment. A late subscriber gets no
 * earlier items, only the terminal signal. TERMINATED and EMPTY are both zero length, so they must
 * be told apart by identity.
 */
public final class PublishSubject<T> extends Subject<T> {

    /** The array constant signaling a terminated subject. */
    public static final PublishDisposable[] TERMINATED = new PublishDisposable[0];
    /** The array constant for no subscribers. */
    public static final PublishDisposable[] EMPTY = new PublishDisposable[0];

    /** The array of currently subscribed subscribers. */
    @SuppressWarnings("unchecked")
    public final AtomicReference<PublishDisposable<T>[]> subscribers = new AtomicReference<PublishDisposable<T>[]>(EMPTY);

    /** The error, write before terminating and read after checking subscribers. */
    public Throwable error;

    /**
     * The upstream Disposable is disposed only after termination. Otherwise it is ignored and no
     * reference is kept.
     */
    @Override
    public void onSubscribe(Disposable d) {
        if (subscribers.get() == TERMINATED) {
            d.dispose();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void subscribeActual(Observer<? super T> observer) {
        PublishDisposable<T> ps = new PublishDisposable<T>(observer, this);
        // onSubscribe runs before the add, so the observer may dispose during it. The remove()
        // from that dispose finds nothing, which is why ps is checked again after the add.
        observer.onSubscribe(ps);

        boolean added;
        // Copy-on-write: each add builds a new array and CAS-swaps it, retrying on contention. For
        // example, 2 subscribers become a new array of 3.
        for (;;) {
            PublishDisposable<T>[] a = subscribers.get();
            if (a == TERMINATED) {
                added = false;
                break;
            }

            int n = a.length;
            PublishDisposable<T>[] b = new PublishDisposable[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = ps;

            if (subscribers.compareAndSet(a, b)) {
                added = true;
                break;
            }
        }

        if (added) {
            // if cancellation happened while a successful add, the remove() didn't work
            // so we need to do it again
            if (ps.get()) {
                remove(ps);
            }
        } else {
            // This subscriber arrived after termination, so it gets the stored error if there is
            // one, otherwise completion. error is written before the swap to TERMINATED.
            Throwable ex = error;
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ObjectHelper.a(e, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        if (subscribers.get() == TERMINATED) {
            d_2.b(e);
            return;
        }
        error = e;
        // getAndSet hands the final array to exactly one terminating call. Observers already
        // disposed do not get the error; it goes to d_2.b instead.
        for (PublishDisposable<T> pd : subscribers.getAndSet(TERMINATED)) {
            if (pd.get()) {
                d_2.b(e);
            } else {
                pd.downstream.onError(e);
            }
        }
    }

    @Override public void onNext(T t) {
        ObjectHelper.a(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // TERMINATED has zero length, so onNext after termination reaches no one.
        for (PublishDisposable<T> pd : subscribers.get()) {
            if (!pd.get()) {
                pd.downstream.onNext(t);
            }
        }
    }

    @Override public void onComplete() {
        // A second onComplete, or one after onError, does nothing.
        if (subscribers.get() == TERMINATED) {
            return;
        }
        for (PublishDisposable<T> pd : subscribers.getAndSet(TERMINATED)) {
            if (!pd.get()) {
                pd.downstream.onComplete();
            }
        }
    }

    /**
     * Atomically removes the given subscriber if it is subscribed to the subject.
     * @param ps the subscriber to remove
     */
    @SuppressWarnings("unchecked")
    public void remove(PublishDisposable<T> ps) {
        for (;;) {
            PublishDisposable<T>[] a = subscribers.get();
            // Neither EMPTY nor TERMINATED can hold ps. Returning here also keeps TERMINATED from
            // being replaced.
            if (a == TERMINATED || a == EMPTY) {
                return;
            }

            int n = a.length;
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            PublishDisposable<T>[] b;

            // Removing the only subscriber reuses the shared EMPTY. For n=3 and j=1, a[0] is
            // copied to b[0] and a[2] to b[1].
            if (n == 1) {
                b = EMPTY;
            } else {
                b = new PublishDisposable[n - 1];
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    /**
     * Wraps the actual subscriber and removes itself from the current
     * subscribers array when disposed.
     *
     * @param <T> the value type
     */
    public static final class PublishDisposable<T>
            extends AtomicBoolean
            implements Disposable {

        /** The actual subscriber. */
        public final Observer<? super T> downstream;
        /** The subject state. */
        public final PublishSubject<T> parent;

        /**
         * Constructs a PublishDisposable, wraps the actual subscriber and the state.
         * @param actual the actual subscriber
         * @param parent the parent PublishSubject
         */
        public PublishDisposable(Observer<? super T> actual, PublishSubject<T> parent) {
            this.downstream = actual;
            this.parent = parent;
        }

        @Override
        public void dispose() {
            // compareAndSet makes remove run once, even when dispose is called repeatedly or
            // concurrently.
            if (compareAndSet(false, true)) {
                parent.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }
}
