/*
 * Handles a tap on a database entry in the change-data list. A tap on the entry already chosen
 * does nothing. Otherwise it records the entry as selectedItem, clears every adapter item's
 * enabled flag, enables the pick and redraws the list. If the pick's ID differs from savedItem's,
 * it makes the pick the application's database, clears caches and posts an EmptyReportParams
 * event. It then closes the screen through the back action.
 */
package app.changedata;

import kotlin.jvm.internal.Intrinsics;
import app.choosedata.view.DataAdapter;
import app.report.params.EmptyReportParams;
import app.dto.response.DatabaseInfoResponse;
import app.navigation.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.MisaApplication;

import org.greenrobot.eventbus.EventBus;

public final class DataItemSelectAction extends Lambda<Unit> implements Function1<DatabaseInfoResponse, Unit> {
    public final ChangeDataFragment fragment;

    public DataItemSelectAction(ChangeDataFragment changeDataFragment) {
        super(1);
        this.fragment = changeDataFragment;
    }

    @Override
    public final Unit invoke(DatabaseInfoResponse item) {
        String str = null;
        String itemId = item != null ? item.databaseID : null;
        DatabaseInfoResponse selected = this.fragment.selectedItem;
        // Compared by databaseID: tapping the selected row again changes nothing and keeps the
        // screen open, and a null item against a null selection also counts as the same.
        if (!Intrinsics.areEqual((Object) itemId, selected != null ? (Object) selected.databaseID : (Object) null)) {
            ChangeDataFragment changeDataFragment = this.fragment;
            changeDataFragment.selectedItem = item;
            DataAdapter dataAdapter = changeDataFragment.adapter;
            if (dataAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Iterable items = dataAdapter.items;
            if (items != null) {
                // All flags are cleared first, so the previous pick loses its mark before the new
                // one is set.
                for (Object element : items) {
                    DatabaseInfoResponse databaseInfoResponse = (DatabaseInfoResponse) element;
                    if (databaseInfoResponse != null) {
                        databaseInfoResponse.enabled = false;
                    }
                }
            }
            DatabaseInfoResponse newSelected = this.fragment.selectedItem;
            if (newSelected != null) {
                newSelected.enabled = true;
            }
            DataAdapter dataAdapter2 = this.fragment.adapter;
            if (dataAdapter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            dataAdapter2.notifyDataSetChanged();
            ChangeDataFragment changeDataFragment2 = this.fragment;
            // A null pick still closes the screen but never changes the database.
            if (changeDataFragment2.selectedItem != null) {
                DatabaseInfoResponse saved = changeDataFragment2.savedItem;
                String savedId = saved != null ? saved.databaseID : null;
                DatabaseInfoResponse current = this.fragment.selectedItem;
                // Picking the entry that was current when the list loaded only closes the screen;
                // for example, with savedItem ID A, a pick with ID A causes no switch.
                if (!Intrinsics.areEqual((Object) savedId, current != null ? (Object) current.databaseID : (Object) str)) {
                    MisaApplication.Companion.setDataBase(this.fragment.selectedItem);
                    // Runs after setDataBase, so the cache clear and the posted event both happen
                    // with the new database already set. The main screen answers the event with its
                    // session chain, which fetches the new database's branches and permission.
                    AppHelper.clearAllCache();
                    EventBus.getDefault().post(new EmptyReportParams());
                }
            }
            // The screen closes after every changed pick, whether or not the database was
            // switched.
            this.fragment.getBaseActivity().onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
