package app.common.view;

import android.view.View;

/**
 * Looks up a child of a row by id and shows it; the name is the one the row's layout gives it,
 * used in the error when the child is missing.
 */
public final class ChildViews {
    private ChildViews() {
    }

    public static View showChild(View parent, int id, String name) {
        View child = parent.findViewById(id);
        if (child == null) {
            throw new NullPointerException("View '" + name + "' with ID " + id + " is null");
        }
        child.setVisibility(View.VISIBLE);
        return child;
    }
}
