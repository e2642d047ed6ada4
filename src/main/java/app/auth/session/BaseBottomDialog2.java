package app.auth.session;

import android.content.DialogInterface;
import android.view.Gravity;

import app.base.dialog.BaseBottomDialog;

/**
 * Dialog of the newer screens: a BaseBottomDialog whose size the caller may set and which is told
 * through onHidden when it goes away. With no width set it is centred; otherwise at the bottom.
 */
public abstract class BaseBottomDialog2 extends BaseBottomDialog {

    private int dialogWidth;

    private int height;

    public void setDialogWidth(int width) {
        this.dialogWidth = width;
    }

    @Override
    public int getDialogWidth() {
        return this.dialogWidth;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getGravity() {
        return getDialogWidth() > 0 ? Gravity.CENTER : Gravity.BOTTOM;
    }

    /** Called once the dialog is dismissed. */
    public void onHidden() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        onHidden();
    }
}
