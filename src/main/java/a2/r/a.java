package a2.r;

import a2.j;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import t1.a.p.h.d_2;

/**
 * Subscription that represents a group of Subscriptions that are unsubscribed together.
 */
public final class a implements j {

    /**
     * Created on the first add and set to null on unsubscribe. Read and written only while holding
     * this object's lock.
     */
    public Set<j> e;
    /**
     * Volatile so the unlocked fast-path checks see a true set inside the lock. Once true it never
     * returns to false.
     */
    public volatile boolean f;

    /**
     * Unsubscribes any subscriptions that are currently part of this composite and removes them from it,
     * so that the composite is empty and in an unusable state.
     */
    @Override
    public void unsubscribe() {
        if (!f) {
            Collection<j> toUnsubscribe;
            List<Throwable> errors = null;
            synchronized (this) {
                // Re-checked under the lock because two threads can both pass the unlocked check,
                // and only one may take the set.
                if (f) {
                    return;
                }
                f = true;
                toUnsubscribe = e;
                e = null;
            }
            // Children are unsubscribed outside the lock. A throwing child is recorded and the
            // rest still run. The collected list, null when none failed, goes to d_2.c.
            if (toUnsubscribe != null) {
                for (j s: toUnsubscribe) {
                    try {
                        s.unsubscribe();
                    } catch (Throwable ex) {
                        if (errors == null) {
                            errors = new ArrayList<>();
                        }
                        errors.add(ex);
                    }
                }
                d_2.c(errors);
            }
        }
    }

    /**
     * Adds a new {@link j} to this composite if the composite is not yet unsubscribed.
     * If the composite <em>is</em> unsubscribed, this method unsubscribes the subscription in the argument.
     *
     * @param s
     *            the {@link j} to add
     */
    public void a(j s) {
        // An already-unsubscribed subscription is never stored.
        if (s.isUnsubscribed()) {
            return;
        }
        if (!f) {
            synchronized (this) {
                if (!f) {
                    if (e == null) {
                        e = new HashSet<j>(4);
                    }
                    e.add(s);
                    return;
                }
            }
        }
        // call after leaving the synchronized block so we're not holding a lock while executing this
        s.unsubscribe();
    }

    /**
     * Removes a subscription from this composite, and unsubscribes it if it was present.
     *
     * @param s
     *            the subscription to remove
     */
    public void b(final j s) {
        if (f) {
            return;
        }
        boolean unsubscribe = false;
        synchronized (this) {
            // A null set means nothing was ever added, so there is nothing to remove or
            // unsubscribe.
            if (f || e == null) {
                return;
            }
            unsubscribe = e.remove(s);
        }
        if (unsubscribe) {
            // if we removed successfully we then need to call unsubscribe on it (outside of the lock)
            s.unsubscribe();
        }
    }

    /**
     * Indicates whether this {@code Subscription} has been unsubscribed.
     *
     * @return {@code true} if this {@code Subscription} has been unsubscribed
     */
    @Override
    public boolean isUnsubscribed() {
        return f;
    }
}
