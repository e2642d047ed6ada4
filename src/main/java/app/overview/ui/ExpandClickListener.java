/*
 * Handles taps on the expand/collapse label. It flips the bound SelectionFlag and sets the label
 * to collapse when the flag is now true, or to expand when it is false. It then passes the flag to
 * the delegate's onToggle callback if one is set, so the label changes before the callback runs.
 */
package app.overview.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.common.ViewIds;
import app.report.dto.SelectionFlag;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import vn.com.cyretro.smemobile.R;

public final class ExpandClickListener implements View.OnClickListener {

    public final ExpandCollapseDelegate delegate;
    public final SelectionFlag item;
    public final View view;

    @Override
    public final void onClick(View view) {
        TextView textView;
        Context context;
        int i;
        // ^= flips value and the if tests the new value. A flag that was false becomes true and
        // shows collapse; one that was true becomes false and shows expand.
        if (item.value ^= true) {
            textView = (TextView) this.view.findViewById(ViewIds.tvExpandCollapse);
            Intrinsics.checkExpressionValueIsNotNull(textView, "view.tvExpandCollapse");
            context = this.view.getContext();
            i = R.string.collapse;
        } else {
            textView = (TextView) this.view.findViewById(ViewIds.tvExpandCollapse);
            Intrinsics.checkExpressionValueIsNotNull(textView, "view.tvExpandCollapse");
            context = this.view.getContext();
            i = R.string.expand;
        }
        textView.setText(context.getString(i));
        // onToggle is read from the delegate at click time, so a callback set after binding is
        // still used; when it is null the tap only changes the label.
        Function1<? super SelectionFlag, Unit> function1 = delegate.onToggle;
        if (function1 != null) {
            Unit invoke = function1.invoke(item);
        }
    }

    public ExpandClickListener(ExpandCollapseDelegate delegate, SelectionFlag item, View view) {
        this.delegate = delegate;
        this.item = item;
        this.view = view;
    }
}
