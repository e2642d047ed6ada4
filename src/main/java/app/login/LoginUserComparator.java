/*
 * Comparator that orders UserPlatform entries by fullName, letting either side be null, and hands
 * the pair of names to a shared helper for the result.
 */
package app.login;

import app.user.platform.UserPlatform;

import java.util.Comparator;

public final class LoginUserComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T first, T second) {
        String firstName = ((UserPlatform) (first)) != null ? ((UserPlatform) first).fullName : null;
        return t1.a.p.h.d_2.a((Comparable) firstName, second != null ? (Comparable) ((UserPlatform) second).fullName : (Comparable) null);
    }
}
