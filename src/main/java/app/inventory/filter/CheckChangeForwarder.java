/*
 * Relays each checked-state change of a compound button to the RevenueFilterDialog it was built
 * with, passing only the new state to applyCompareSwitch.
 */
package app.inventory.filter;

import android.widget.CompoundButton;

public final class CheckChangeForwarder implements CompoundButton.OnCheckedChangeListener {
    public final RevenueFilterDialog target;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.target.applyCompareSwitch(isChecked);
    }

    public CheckChangeForwarder(RevenueFilterDialog target) {
        this.target = target;
    }
}
