/*
 * A horizontal layout that inflates a debt-total layout into itself and shows payable and
 * receivable amounts in a short format. setDebtTotals first makes both sections and the divider
 * visible. It then either stretches the view to full width when both totals are positive, or hides
 * the divider and any zero total and sets the width to half the screen. Child views are looked up
 * through findCachedView, which keeps findViewById results in a map keyed by id.
 */
package vn.com.cyretro.smemobile.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.common.ViewIds;
import app.navigation.AppHelper;

import java.util.HashMap;

import vn.com.cyretro.smemobile.R;

public final class ViewDetailDebtTotal extends LinearLayout {
  public HashMap viewCache; // For keeping references of UI elements

  public ViewDetailDebtTotal(Context context) {
    super(context);
    this.inflateLayout(context);
  }

  /**
   * Inflate ViewDetailDebtTotal to Container
   */
  @SuppressLint({"CheckResult"} )
  public final void inflateLayout(Context context) {
    LayoutInflater.from(context).inflate(R.layout.layout_detail_total_debt, this);
  }

  public ViewDetailDebtTotal(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.inflateLayout(context);
  }

  public ViewDetailDebtTotal(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.inflateLayout(context);
  }

    public final void setDebtTotals(Number inputedReceivable, Number inputedPayable) {
        // A null total counts as zero.
        double receivable = (double)(inputedReceivable != null ? Double.valueOf(inputedReceivable.doubleValue()) : 0.0D);
        double payable = (double)(inputedPayable != null ? Double.valueOf(inputedPayable.doubleValue()) : 0.0D);

        AppCompatTextView payableView = (AppCompatTextView) this.findCachedView(ViewIds.tvCustomViewPayable);
        payableView.setText((CharSequence) AppHelper.formatAmountShort(AppHelper.INSTANCE, payable,null, 0, null, false, 30));
        AppCompatTextView receivableView = (AppCompatTextView) this.findCachedView(ViewIds.tvCustomViewReceivable);
        receivableView.setText((CharSequence) AppHelper.formatAmountShort(AppHelper.INSTANCE, receivable,null, 0, null, false, 30));

        // Both totals shown: full width; otherwise a single total takes half the screen width
        ViewGroup.LayoutParams layoutParams;
        View lineView;
        // Visibility is reset on every call so that a section hidden by an earlier call reappears
        // when its value becomes non-zero.
        this.findCachedView(ViewIds.vCustomViewLine).setVisibility(View.VISIBLE);
        this.findCachedView(ViewIds.lnCustomViewReceivable).setVisibility(View.VISIBLE);
        this.findCachedView(ViewIds.lnCustomViewPayable).setVisibility(View.VISIBLE);
        if (payable > (double) 0 && receivable > (double) 0) {
            layoutParams = this.getLayoutParams();
            // A width of -1 is MATCH_PARENT.
            layoutParams.width = -1;
        } else {
            lineView = this.findCachedView(ViewIds.vCustomViewLine);
            lineView.setVisibility(View.GONE);
            // Only an exact zero hides a section. With payable -5 and receivable 100, both
            // sections stay visible, but the divider is hidden and the width is halved.
            if (receivable == (double) 0) {
                LinearLayout receivableLayout = (LinearLayout) this.findCachedView(ViewIds.lnCustomViewReceivable);
                receivableLayout.setVisibility(View.GONE);
            }

            if (payable == (double) 0) {
                LinearLayout payableLayout = (LinearLayout) this.findCachedView(ViewIds.lnCustomViewPayable);
                payableLayout.setVisibility(View.GONE);
            }

            layoutParams = this.getLayoutParams();
            Resources resources = this.getResources();
            // For example, on a screen 1080 px wide, payable 0 and receivable 500 leave only the
            // receivable section, in a view 540 px wide.
            layoutParams.width = resources.getDisplayMetrics().widthPixels / 2;
        }

    }
    /**
     * Results are stored under the boxed id. If the id is missing, null is cached, the map lookup
     * misses again, and findViewById is repeated on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = this.findViewById(i);
            this.viewCache.put(i, view);
        }

        return view;
    }
}
