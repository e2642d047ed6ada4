package app.license.list;

import v1.h;
import v1.n.c.i;

/**
 * Action that reloads the contact list of the fragment.
 */
public final class RetryAction extends i implements v1.n.b.a<h> {

    public final OrganizationContactInfoFragment fragment;

    public RetryAction(OrganizationContactInfoFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Each call delegates to loadContacts again. Nothing here guards against repeated calls.
     */
    @Override
    public Object a() {
        fragment.loadContacts();
        return h.a;
    }
}
