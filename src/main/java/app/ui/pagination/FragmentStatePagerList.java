/*
 * A state-saving pager adapter over a caller-supplied list of BaseFragment pages.
 */
package app.ui.pagination;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

import app.auth.session.fragment.BaseFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class FragmentStatePagerList extends FragmentStatePagerAdapter {

    public List<? extends BaseFragment> fragments;

    public FragmentStatePagerList(FragmentManager fragmentManager, ArrayList<BaseFragment> listFragment) {
        // Behavior 1 resumes only the current page, as in FragmentPagerList.
        super(fragmentManager, 1);
        if (fragmentManager == null) {
            Intrinsics.checkNotNullParameter(null, "fragmentManager");
            throw null;
        }

        if (listFragment == null) {
            Intrinsics.checkNotNullParameter(null, "listFragment");
            throw null;
        }
        this.fragments = new ArrayList<>();
        // The caller's list is kept by reference, not copied.
        this.fragments = listFragment;
    }

    /**
     * With no getItemPosition override, the default POSITION_UNCHANGED applies, so
     * notifyDataSetChanged keeps existing pages instead of recreating them.
     */
    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
