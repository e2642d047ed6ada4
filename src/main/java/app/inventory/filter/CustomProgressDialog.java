/*
 * Progress dialog with its own layout that shows itself as soon as it is constructed. The
 * constructor configures the window and cancel behaviour, shows the dialog and installs the
 * layout. It then picks between a spinner when no message is given and a done icon with text when
 * one is. setMessage can later switch an open dialog to the done state with an animation, and
 * setCancelable keeps back-button and outside-touch cancelling in step.
 */
package app.inventory.filter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.common.ViewIds;
import vn.com.cyretro.smemobile.R;

public final class CustomProgressDialog extends ProgressDialog {
    /**
     * Kept so that setMessage can load the done animation.
     */
    public Context context;

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        super.setCanceledOnTouchOutside(flag);
    }

    @Override
    public void setMessage(CharSequence message) {
        // A null or empty message changes nothing and leaves the dialog as it was, in either the
        // spinner or the done state.
        boolean isEmpty = message == null || message.length() == 0;

        if (!isEmpty) {
            // Hides the spinner, shows the done icon, runs anim_done on it and sets the text.
            // invalidate then asks the text view to redraw with the new message.
            Animation enterAnim = AnimationUtils.loadAnimation(this.context, R.anim.anim_done);
            AppCompatImageView doneView = (AppCompatImageView)
                    this.findViewById(ViewIds.ivCustomProgressDone);
            doneView.setVisibility(View.VISIBLE);
            RelativeLayout progressLayout = (RelativeLayout)
                    this.findViewById(ViewIds.rlCustomProgress);
            progressLayout.setVisibility(View.GONE);
            ((AppCompatImageView)
                    this.findViewById(ViewIds.ivCustomProgressDone)).startAnimation(enterAnim);
            AppCompatTextView messageView = (AppCompatTextView)
                    this.findViewById(ViewIds.tvCustomProgressMessage);
            messageView.setText(message);
            ((AppCompatTextView)
                    this.findViewById(ViewIds.tvCustomProgressMessage)).invalidate();
        }
    }

    public CustomProgressDialog(Context context, CharSequence message,
                                boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context);

        // Any exception during setup, including the ones thrown for a missing window, is only
        // logged. The constructor then returns normally, with the dialog possibly half configured.
        try {
            this.context = context;
            Window window = this.getWindow();
            if (window == null) {
                throw new NullPointerException();
            }
            // The background and the window feature are set before any content is added, because
            // window features must be requested before setContentView, which comes after show
            // below.
            window.setBackgroundDrawable(new ColorDrawable(0));
            this.requestWindowFeature(1);
            super.setCancelable(cancelable);
            super.setCanceledOnTouchOutside(cancelable);
            this.setOnCancelListener(cancelListener);
            window = this.getWindow();
            if (window == null) {
                throw new NullPointerException();
            } else {
                // Gravity and a dim amount of 0.2 for the screen behind the dialog are written to
                // the window attributes and then applied with setAttributes.
                window.getAttributes().gravity = 17;
                window = this.getWindow();
                if (window == null) {
                    throw new NullPointerException();
                } else {
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.dimAmount = 0.2F;
                    window = this.getWindow();
                    if (window == null) {
                        throw new NullPointerException();
                    } else {
                        window.setAttributes(lp);
                        super.setCancelable(cancelable);
                        super.setCanceledOnTouchOutside(cancelable);
                        // The dialog is shown first and the layout set afterwards, so the custom
                        // layout is the final content. The findViewById calls below need that
                        // layout in place.
                        this.show();
                        this.setContentView(R.layout.progress_dialog);
                        // Without a message only the spinner shows; with one, the done icon and the text.
                        boolean isEmpty = message == null || message.length() == 0;

                        if (!isEmpty) {
                            RelativeLayout progressLayout = (RelativeLayout)
                                    this.findViewById(ViewIds.rlCustomProgress);
                            progressLayout.setVisibility(View.GONE);
                            AppCompatImageView doneView = (AppCompatImageView)
                                    this.findViewById(ViewIds.ivCustomProgressDone);
                            doneView.setVisibility(View.VISIBLE);
                            AppCompatTextView messageView = (AppCompatTextView)
                                    this.findViewById(ViewIds.tvCustomProgressMessage);
                            messageView.setText(message);
                        } else {
                            RelativeLayout progressLayout = (RelativeLayout)
                                    this.findViewById(ViewIds.rlCustomProgress);
                            progressLayout.setVisibility(View.VISIBLE);
                            AppCompatImageView doneView = (AppCompatImageView)
                                    this.findViewById(ViewIds.ivCustomProgressDone);
                            doneView.setVisibility(View.GONE);
                        }
                    }
                }
            }

        } catch (Exception e) {
            Log.e("CustomProgressDialog", e.getMessage());
        }
    }
}
