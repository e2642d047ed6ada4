/*
 * Bottom dialog that lets the user pick one of three inventory alert kinds (expire date, least
 * inventory or total inventory) from a radio group. The caller sets selectedOption and
 * onOptionSelected before the view is created. onViewCreated checks the matching button, and after
 * that any check change stores the new code, passes it to the callback and closes the dialog.
 * Views are found through a lazily built id cache, which is emptied when the view is destroyed.
 */
package app.inventory.filter;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.HashMap;

import app.common.ViewIds;
import app.auth.session.BaseBottomDialog2;
import app.model.enums.InventoryAlert;
import app.navigation.AppHelper;
import t1.a.p.h.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

public final class InventoryOptionDialog extends BaseBottomDialog2 {
    /**
     * An InventoryAlert code. A value matching none of the three codes leaves every button
     * unchecked at start.
     */
    public int selectedOption;
    /**
     * Receives the newly checked code. It is optional, and a null callback still lets the dialog
     * close.
     */
    public Function1<? super Integer, Unit> onOptionSelected;
    public HashMap viewCache;
    /**
     * Two thirds of the screen width from AppHelper, for example 1080 gives 720. Integer division
     * drops any remainder.
     */
    public int dialogWidth = AppHelper.INSTANCE.getScreenWidth(MisaApplication.Companion.getInstance()) * 2 / 3;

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
        super.onViewCreated(view, savedInstanceState);
        int option = this.selectedOption;
        // Preselection runs before the listener below is attached, so checking the starting button
        // neither reports a choice nor dismisses.
        if (option == InventoryAlert.EXPIRE_DATE.code) {
            ((RadioButton) findCachedViewById(ViewIds.rbExpireDate)).setChecked(true);
        } else if (option == InventoryAlert.LEAST_INVENTORY.code) {
            ((RadioButton) findCachedViewById(ViewIds.rbLeastInventory)).setChecked(true);
        } else if (option == InventoryAlert.TOTAL_INVENTORY.code) {
            ((RadioButton) findCachedViewById(ViewIds.rbTotalInventory)).setChecked(true);
        }
        ((RadioGroup) findCachedViewById(ViewIds.rgInventory)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Maps the checked button id back to its InventoryAlert code. An unknown id keeps the
            // previous code, which is still sent to the callback.
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rbExpireDate) {
                    selectedOption = InventoryAlert.EXPIRE_DATE.code;
                } else if (checkedId == R.id.rbLeastInventory) {
                    selectedOption = InventoryAlert.LEAST_INVENTORY.code;
                } else if (checkedId == R.id.rbTotalInventory) {
                    selectedOption = InventoryAlert.TOTAL_INVENTORY.code;
                }
                Function1 callback = onOptionSelected;
                if (callback != null) {
                    callback.invoke(selectedOption);
                }
                // Closes only after the callback has run, so the caller sees the choice before the
                // dialog goes away.
                InventoryOptionDialog.this.dismiss();
            }
        });
        // These click handlers also dismiss the dialog, so tapping the option that is already
        // checked, which fires no check change, still closes it.
        RadioButton rbExpireDate = (RadioButton) findCachedViewById(ViewIds.rbExpireDate);
        ViewExtensions.clickWithDebounce(rbExpireDate, new InventoryOptionClick(0, this));
        RadioButton rbLeastInventory = (RadioButton) findCachedViewById(ViewIds.rbLeastInventory);
        ViewExtensions.clickWithDebounce(rbLeastInventory, new InventoryOptionClick(1, this));
        RadioButton rbTotalInventory = (RadioButton) findCachedViewById(ViewIds.rbTotalInventory);
        ViewExtensions.clickWithDebounce(rbTotalInventory, new InventoryOptionClick(2, this));
    }

    @Override
    public void setDialogWidth(int value) {
        this.dialogWidth = value;
    }

    /**
     * Looks each id up under the root view once and keeps it in viewCache. While getView() is null
     * it returns null without caching, so a later call can still find the view. A null entry
     * counts as not cached and is looked up again.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_inventory_option;
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public int getDialogWidth() {
        return dialogWidth;
    }
}
