package app.report.revenue.presenter.view;

import android.view.View;

public final class BackPressedAction extends v1.n.c.i implements v1.n.b.l<View, v1.h> {
    public final RevenueDetailChildFragment fragment;

    @Override
    public Object a(Object o) {
        // The View argument is only checked for null, and the back press goes to the fragment's
        // activity.
        if ((View) o != null) {
            this.fragment.getBaseActivity().onBackPressed();
        } else {
            v1.n.c.h.a("it");
            throw null;
        }
        return v1.h.a;
    }

    public BackPressedAction(RevenueDetailChildFragment revenueDetailChildFragment) {
        super(1);
        this.fragment = revenueDetailChildFragment;
    }
}
