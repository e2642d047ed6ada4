package app.changedata;

import v1.h;
import v1.n.b.a;
import v1.n.c.i;

import vn.com.cyretro.smemobile.MisaApplication;

/**
 * Load callback for ChangeDataFragment; the owner must be that fragment. Ids 0 and 1 behave the
 * same.
 */
public final class ChangeDataLoadAction extends i implements a<h> {
    public final int id;
    public final Object owner;

    public ChangeDataLoadAction(int i, Object obj) {
        super(0);
        this.id = i;
        this.owner = obj;
    }

    // Both callbacks show the database list held by the application
    @Override
    public final h a() {
        if (id != 0) {
            if (id != 1) {
                // Any id other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            ChangeDataFragment fragment = (ChangeDataFragment) owner;
            fragment.showItems(MisaApplication.dataBaseList);
            return h.a;
        }
        ChangeDataFragment fragment = (ChangeDataFragment) owner;
        fragment.showItems(MisaApplication.dataBaseList);
        return h.a;
    }
}
