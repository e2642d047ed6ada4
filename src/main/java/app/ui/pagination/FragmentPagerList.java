/*
 * A pager adapter that serves fragments from a caller-supplied list and rebuilds every page
 * whenever the data set changes.
 */
package app.ui.pagination;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public final class FragmentPagerList extends FragmentPagerAdapter {

    public ArrayList<? extends Fragment> fragments;

    public FragmentPagerList(FragmentManager fm, ArrayList<? extends Fragment> listFragment) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the visible page reaches
        // the resumed state.
        super(fm, 1);
        if (fm == null) {
            Intrinsics.checkNotNullParameter(null, "fragmentManager");
            throw null;
        }

        if (listFragment == null) {
            Intrinsics.checkNotNullParameter(null, "listFragment");
            throw null;
        }
        this.fragments = new ArrayList<>();
        // The caller's list is kept by reference, so later changes to it alter what getCount and
        // getItem return.
        this.fragments = listFragment;
    }

    /**
     * The -2 returned below is POSITION_NONE; after notifyDataSetChanged the pager discards each
     * current page and calls getItem again.
     */
    @Override
    public int getItemPosition(Object object) {
        if (object == null) {
            Intrinsics.checkNotNullParameter(null, "object");
            throw null;
        }

        // Always report the page as changed so it gets recreated
        return -2;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside the list throws from ArrayList.get.
        return this.fragments.get(position);
    }

}
