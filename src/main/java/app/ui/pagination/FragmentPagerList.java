package app.ui.pagination;

import java.util.ArrayList;

import app.ui.base.BaseFragment;
import q1.l.a.h;
import q1.l.a.o;

public final class FragmentPagerList extends o {

    public ArrayList<BaseFragment> fragments;

    public FragmentPagerList(h fm, ArrayList<BaseFragment> listFragment) {
        super(fm, 1);
        if (fm == null) {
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
    public int a(Object object) {
        if (object == null) {
            v1.n.c.h.a("object");
            throw null;
        }

        // Always report the page as changed so it gets recreated
        return -2;
    }

    @Override
    public int a() {
        return this.fragments.size();
    }

}
