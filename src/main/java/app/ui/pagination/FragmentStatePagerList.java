package app.ui.pagination;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.BaseFragment;
import q1.l.a.h;
import q1.l.a.n;

public final class FragmentStatePagerList extends n {

    public List<? extends BaseFragment> fragments;

    public FragmentStatePagerList(h fragmentManager, ArrayList<BaseFragment> listFragment) {
        super(fragmentManager, 1);
        if (fragmentManager == null) {
            v1.n.c.h.a("fragmentManager");
            throw null;
        }

        if (listFragment == null) {
            v1.n.c.h.a("listFragment");
            throw null;
        }
        this.fragments = new ArrayList<>();
        // The caller's list is kept, not copied, so the page count follows later changes to that
        // list.
        this.fragments = listFragment;
    }

    @Override
    public int a() {
        return this.fragments.size();
    }
}
