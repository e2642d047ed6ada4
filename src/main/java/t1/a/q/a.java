/*
 * Base observer that keeps a single upstream Disposable in an atomic reference, so the first
 * onSubscribe wins even when calls race. onStart runs only after that first set succeeds, and
 * dispose, isDisposed and subclasses all share the same reference.
 */
package t1.a.q;

import java.util.concurrent.atomic.AtomicReference;

import t1.a.Observer;
import t1.a.m.Disposable;
import t1.a.n.ProtocolViolationException;
import t1.a.p.a.DisposableHelper;
import t1.a.p.b.ObjectHelper;
import t1.a.p.h.d_2;

public abstract class a<T> implements Observer<T>, Disposable {

    public final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override
    public final void onSubscribe(Disposable d) {
        // Takes the runtime class so the message names the concrete subclass.
        Class<?> type = getClass();
        ObjectHelper.a(d, "next is null");
        if (!upstream.compareAndSet(null, d)) {
            // Only the first subscription is kept; any later one is disposed right away.
            d.dispose();
            // An upstream already at DISPOSED means dispose() ran before subscribing, so the extra
            // Disposable is dropped quietly; otherwise d_2.b receives a
            // ProtocolViolationException.
            if (upstream.get() != DisposableHelper.DISPOSED) {
                String name = type.getName();
                d_2.b(new ProtocolViolationException("It is not allowed to subscribe with a(n) " + name
                        + " multiple times. Please create a fresh instance of " + name
                        + " and subscribe that to the target source instead."));
            }
            return;
        }
        onStart();
    }

    /**
     * Called once the single upstream {@link Disposable} is set via onSubscribe(Disposable).
     */
    public void onStart() {

    }

    /**
     * Disposes the upstream disposable.
     */
    @Override
    public final void dispose() {
        DisposableHelper.a(upstream);
    }

    @Override
    public final boolean isDisposed() {
        return upstream.get() == DisposableHelper.DISPOSED;
    }
}
