/*
 * Handles the two buttons of EditOverviewFragment. Variant 0 only navigates back through the host
 * activity. Variant 1 also navigates back, then builds one list from the fragment selection's
 * items followed by its selectedItems. It stores that list as JSON under a fixed preference key
 * and posts a DashboardItemsChangedEvent on the default EventBus.
 */
package unnamed;

import android.view.View;

import com.google.gson.Gson;

import java.util.ArrayList;

import app.cache.AppPreferences;
import app.overview.edit.EditOverviewFragment;
import app.report.dto.ChartTypeOption;
import app.report.dto.ChartTypeSelection;
import app.model.event.DashboardItemsChangedEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;

public final class DashboardItemSelectClick extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * The EditOverviewFragment whose selection is read. It is cast in each branch.
     */
    public final Object target;

    @Override
    public final Unit invoke(View view) {
        Unit result;
        switch (this.variant) {
            case 0:
                if (view != null) {
                    ((EditOverviewFragment) this.target).getBaseActivity().onBackPressed();
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            case 1:
                if (view != null) {
                    ((EditOverviewFragment) this.target).getBaseActivity().onBackPressed();
                    // By this point onBackPressed has already been called, so the list is saved
                    // after back navigation is requested. Items come first, then selectedItems,
                    // and nothing removes duplicates. For example, items [A, B] and selectedItems
                    // [B] are saved as [A, B, B].
                    ArrayList arrayList = new ArrayList();
                    ChartTypeSelection selection = ((EditOverviewFragment) this.target).selection;
                    // A null selection or a null list adds nothing. With no selection at all, Gson
                    // writes the empty array "[]".
                    if (selection != null) {
                        ArrayList<ChartTypeOption> items = selection.items;
                        if (items != null)
                            arrayList.addAll(items);
                    }
                    selection = ((EditOverviewFragment) this.target).selection;
                    if (selection != null) {
                        ArrayList<ChartTypeOption> selectedItems = selection.selectedItems;
                        if (selectedItems != null)
                            arrayList.addAll(selectedItems);
                    }
                    // The preference is written before DashboardItemsChangedEvent is posted. Keep
                    // this order if receivers read the stored list.
                    AppPreferences.instance.putString("Content-CACHE_ITEM_SELECT_DASHBOARD_V2", new Gson().toJson(arrayList));
                    EventBus.getDefault().post(new DashboardItemsChangedEvent());
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            // Only variants 0 and 1 exist; any other value throws a NullPointerException.
            default:
                throw null;
        }
        return result;
    }

    public DashboardItemSelectClick(int i, Object obj) {
        super(1);
        this.variant = i;
        this.target = obj;
    }
}
