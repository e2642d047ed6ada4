/*
 * Takes no argument, so it fits callers expecting a Function0; each invoke calls loadContacts once
 * on the held fragment.
 */
package app.license.list;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Action that reloads the contact list of the fragment.
 */
public final class RetryAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {

    public final OrganizationContactInfoFragment fragment;

    /**
     * super(0) sets the lambda's arity to zero, matching Function0.
     */
    public RetryAction(OrganizationContactInfoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.loadContacts();
        return Unit.INSTANCE;
    }
}
