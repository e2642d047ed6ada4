/*
 * Wraps an Observer so that signals arriving from several threads reach the downstream one at a
 * time, and none reach it after a terminal one has been delivered. A thread that finds no delivery
 * in progress claims emitting under the lock, calls the downstream outside the lock and then runs
 * b() to replay what other threads queued. A thread that finds emitting set only adds its signal
 * to queue. The volatile done flag gives a quick exit before the lock and is checked again inside
 * it.
 */
package t1.a.q;

import t1.a.Observer;
import t1.a.m.Disposable;
import t1.a.p.a.DisposableHelper;
import t1.a.p.h.NotificationLite;
import t1.a.p.h.d_2;

public final class SerializedObserver<T> implements Observer<T>, Disposable {

    public final Observer<? super T> downstream;
    /**
     * Always false here, since the only constructor sets it, so onError takes the branch that
     * writes the error into the queue's first slot.
     */
    public final boolean delayErrors;

    public Disposable upstream;

    public boolean emitting;

    /**
     * Holds signals queued while another thread is emitting; b() detaches it under the lock and
     * replays it, and null means nothing is waiting.
     */
    public t1.a.p.h.a<Object> queue;

    public volatile boolean done;

    public SerializedObserver(Observer<? super T> actual) {
        this.downstream = actual;
        this.delayErrors = false;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.a(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }

        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        synchronized (this) {
            if (done) {
                return;
            }
            // Another thread is delivering, so the value is left for that thread's b() loop.
            // Example: while thread A is inside downstream.onNext(1), thread B calls onNext(2) and
            // then onComplete(); both are queued, and A's b() delivers 2 and then onComplete.
            if (emitting) {
                t1.a.p.h.a<Object> q = queue;
                if (q == null) {
                    q = new t1.a.p.h.a<>(4);
                    queue = q;
                }
                NotificationLite.a(t);
                q.a(t);
                return;
            }

            emitting = true;
        }

        downstream.onNext(t);

        // Must follow each direct delivery: it replays what arrived meanwhile, and it is the only
        // path that clears emitting.
        b();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            d_2.b(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                // done was set between the unlocked check and the lock, so the error goes to d_2.b
                // and not to the downstream.
                reportError = true;
            } else
            if (emitting) {
                done = true;
                t1.a.p.h.a<Object> q = queue;
                if (q == null) {
                    q = new t1.a.p.h.a<>(4);
                    queue = q;
                }
                Object err = NotificationLite.a(t);
                if (delayErrors) {
                    q.a(err);
                } else {
                    // The error replaces whatever sits in the first slot, which b() reads first,
                    // so replay meets it before any other queued entry.
                    q.b[0] = err;
                }
                return;
            } else {
                done = true;
                emitting = true;
                reportError = false;
            }
        }
        if (reportError) {
            d_2.b(t);
            return;
        }

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                t1.a.p.h.a<Object> q = queue;
                if (q == null) {
                    q = new t1.a.p.h.a<>(4);
                    queue = q;
                }
                q.a(NotificationLite.COMPLETE);
                return;
            }
            done = true;
            emitting = true;
        }
        downstream.onComplete();
    }

    /**
     * Replays the queued notifications to the downstream until the queue is empty
     * or a terminal notification has been delivered.
     */
    @SuppressWarnings("unchecked")
    public void b() {
        for (;;) {
            t1.a.p.h.a<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }
            Observer<? super T> actual = downstream;
            Object[] array = q.b;
            int capacity = q.a;
            boolean terminated = false;
            outer:
            while (array != null) {
                for (int i = 0; i < capacity; i++) {
                    Object o = array[i];
                    if (o == null) {
                        break;
                    }
                    if (o == NotificationLite.COMPLETE) {
                        actual.onComplete();
                        terminated = true;
                        break outer;
                    } else if (o instanceof NotificationLite.b) {
                        actual.onError(((NotificationLite.b) o).e);
                        terminated = true;
                        break outer;
                    } else if (o instanceof NotificationLite.a) {
                        actual.onSubscribe(((NotificationLite.a) o).e);
                    } else {
                        actual.onNext((T) o);
                    }
                }
                // the last slot links to the next chunk
                array = (Object[]) array[capacity];
            }
            // A terminal signal ends b() without clearing emitting, so anything arriving
            // afterwards is only queued and never reaches the downstream.
            if (terminated) {
                return;
            }
        }
    }


    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
