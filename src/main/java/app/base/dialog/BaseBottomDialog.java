package app.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;

import d.a.a.a.f.base.BaseActivity;

/**
 * Dialog fragment shown at the bottom of the screen over the full width: inflates getLayoutId(),
 * caches looked-up views, and closes through closeDialog/dismissDialog.
 */
public abstract class BaseBottomDialog extends AppCompatDialogFragment {

    private final HashMap<Integer, View> viewCache = new HashMap<>();

    /** The layout inflated as the dialog's view. */
    public abstract int getLayoutId();

    /** The dialog's width in pixels; 0 or less spans the screen. */
    public int getDialogWidth() {
        return 0;
    }

    /** The dialog's height in pixels; 0 or less wraps the content. */
    public int getHeight() {
        return 0;
    }

    /** Where the window sits on the screen. */
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(getGravity());
            window.setLayout(getDialogWidth() > 0 ? getDialogWidth() : ViewGroup.LayoutParams.MATCH_PARENT,
                    getHeight() > 0 ? getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The host activity when it is a BaseActivity, else null. */
    public BaseActivity getBaseActivity() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    /** The context the dialog runs in: its host activity. */
    public Context getDialogContext() {
        return getActivity() != null ? getActivity() : getContext();
    }

    /** The view with this id in the dialog's view, looked up once per view. */
    public View findCachedView(int id) {
        View view = this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            if (view != null) {
                this.viewCache.put(id, view);
            }
        }
        return view;
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /** Shows the dialog unless it is already shown. */
    public void showDialog(FragmentManager manager, String tag) {
        if (!isAdded() && manager.findFragmentByTag(tag) != this) {
            show(manager, tag);
        }
    }

    /** Closes the dialog; does nothing when it is not shown. */
    public void closeDialog() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    public void dismissDialog() {
        closeDialog();
    }
}
