package app.mobile.common.core.ui.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Popup window with the content view getLayoutId() names; show() runs each time before it
 * appears (showAtLocation or showAsDropDown).
 */
public abstract class BasePopupWindow extends PopupWindow {

    public final Context context;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        setContentView(LayoutInflater.from(context).inflate(getLayoutId(), null, false));
    }

    /** The popup's content layout. */
    public abstract int getLayoutId();

    public Context getContext() {
        return this.context;
    }

    /** Prepares the content each time the popup is shown. */
    public void show() {
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        show();
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        show();
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }
}
