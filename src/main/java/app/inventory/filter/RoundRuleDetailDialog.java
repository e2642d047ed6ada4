/*
 * Bottom dialog showing the rounding rule details, with a single close button. onViewCreated finds
 * the button through viewCache inline and binds a debounced click that dismisses the dialog. The
 * cache is emptied when the view is destroyed or when clearViewCache is called.
 */
package app.inventory.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import app.common.ViewIds;
import app.auth.session.BaseBottomDialog2;
import t1.a.p.h.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.smemobile.R;

public final class RoundRuleDetailDialog extends BaseBottomDialog2 {
    public HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View closeView = null;
        super.onViewCreated(view, savedInstanceState);
        // Any exception while finding or binding the close button is printed and swallowed, so the
        // dialog still shows even if closing by button is not wired.
        try {
            int btnClose = ViewIds.btnClose;
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            View cached = (View) viewCache.get(btnClose);
            if (cached == null) {
                View root = getView();
                // With no root view yet, closeView stays null and nothing is cached.
                if (root != null) {
                    cached = root.findViewById(btnClose);
                    viewCache.put(btnClose, cached);
                    // The lookup result is cached even when null. A null entry counts as not
                    // cached and is looked up again next time.
                    closeView = cached;
                }
            } else {
                closeView = cached;
            }
            TextView closeButton = (TextView) closeView;
            final class CloseClickAction extends Lambda<Unit> implements Function1<View, Unit> {
                @Override
                public Unit invoke(View it) {
                    RoundRuleDetailDialog.this.dismiss();
                    return Unit.INSTANCE;
                }

                public CloseClickAction() {
                    super(1);
                }
            }
            ViewExtensions.clickWithDebounce(closeButton, new CloseClickAction());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_round_rule_detail;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
