/*
 * Two-argument function that opens InventoryReportFragment inside OtherActivity, using the owning
 * fragment's activity as the launch context. Both integers go unchanged, in order, to
 * InventoryReportFragment.newInstance. Because both are unboxed, a null argument throws
 * NullPointerException.
 */
package app.report.overview;

import android.content.Context;

import app.inventory.child.InventoryReportFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.screen.OtherActivity;

public final class OpenProfitDetailFunction extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {
    public final OverviewFragment fragment;

    public OpenProfitDetailFunction(OverviewFragment fragment) {
        // The value 2 passed to the Lambda base is this function's arity.
        super(2);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer p1, Integer p2) {
        int first = p1.intValue();
        int second = p2.intValue();
        OtherActivity.Builder builder = OtherActivity.builder((Context) fragment.requireActivity());
        builder.withArgs(InventoryReportFragment.newInstance(first, second));
        builder.start(InventoryReportFragment.class);
        return Unit.INSTANCE;
    }
}
