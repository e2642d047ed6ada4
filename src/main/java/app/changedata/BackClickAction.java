package app.changedata;

import android.view.View;

import v1.h;
import v1.n.b.l;
import v1.n.c.i;

/**
 * Closes the change-data screen through the activity's back handling. A null view throws.
 */
public final class BackClickAction extends i implements l<View, h> {
    public final ChangeDataFragment fragment;

    public BackClickAction(ChangeDataFragment changeDataFragment) {
        super(1);
        this.fragment = changeDataFragment;
    }

    @Override
    public final h a(View view) {
        if (view != null) {
            this.fragment.getBaseActivity().onBackPressed();
            return h.a;
        }
        v1.n.c.h.a("it");
        throw null;
    }
}
