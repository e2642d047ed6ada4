/*
 * Builds a toast whose view is inflated from a custom layout and shows the message in that
 * layout's text view. The background drawable and text colour are chosen from the MessageStatus.
 * The toast sits at the top of the screen, offset by a dimension resource, for the given duration.
 * A null message or type throws at once. Any failure while building the view is logged and
 * swallowed, which leaves the toast partly configured.
 */
package app.chart;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.ViewIds;
import app.model.enums.MessageStatus;
import app.navigation.AppHelper;

import vn.com.cyretro.smemobile.R;

/**
 * Is responsible for custom view toast.
 */
public final class CustomToast extends Toast {

    public CustomToast(Context context,
                       final CharSequence message,
                       final MessageStatus type,
                       int displayTime) {
        super(context);

        // checkNotNullParameter throws a NullPointerException naming the parameter, so the throw
        // null after it is never reached.
        if (message == null) {
            Intrinsics.checkNotNullParameter(null, "message");
            throw null;
        }

        if (type == null) {
            Intrinsics.checkNotNullParameter(null, "type");
            throw null;
        }

        // Setup errors, such as a failed inflation, only reach the log and never the caller.
        try {
            setView(LayoutInflater.from(context).inflate(R.layout.custom_toast, null));

            ((AppCompatTextView) getView().findViewById(ViewIds.tvCustomToastMessage)).setText(
                    message);

            int res = 0;
            View toastView = getView();
            // Each of the four statuses maps to its own drawable; any other constant throws
            // NoWhenBranchMatchedException.
            switch (type) {
                case NORMAL: {
                    res = R.drawable.bg_toast_normal;
                    break;
                }
                case SUCCESS: {
                    res = R.drawable.bg_toast_success;
                    break;
                }
                case WARNING: {
                    res = R.drawable.bg_toast_warning;
                    break;
                }
                case ERROR: {
                    res = R.drawable.bg_toast_error;
                    break;
                }
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            toastView.setBackgroundResource(res);
            // Has to run after setView, because applyTextColor reads the text view from getView().
            applyTextColor(context, type);
            int posY = context.getResources().getDimensionPixelOffset(R.dimen._5sdp);

            // Toast expects LENGTH_SHORT or LENGTH_LONG here.
            setDuration(displayTime);
            setGravity(Gravity.TOP, 0, posY);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * NORMAL uses black text and the other three statuses use white. If the context or its
     * resources are null, resColor stays 0, a fully transparent colour.
     */
    public final void applyTextColor(Context context, MessageStatus messageStatus) {
        int resColor = 0;
        TextView tvMessage = getView().findViewById(ViewIds.tvCustomToastMessage);
        switch (messageStatus) {
            case NORMAL: {
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        resColor = resources.getColor(R.color.textBlack);
                    }
                }
                break;
            }
            case SUCCESS: {
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        resColor = resources.getColor(R.color.textWhite);
                    }
                }
                break;
            }
            case WARNING: {
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        resColor = resources.getColor(R.color.textWhite);
                    }
                }
                break;
            }
            case ERROR: {
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        resColor = resources.getColor(R.color.textWhite);
                    }
                }
                break;
            }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        tvMessage.setTextColor(resColor);
    }
}
