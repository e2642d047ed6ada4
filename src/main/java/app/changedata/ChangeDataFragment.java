/*
 * Screen that lists the databases available to the user and lets one be picked. onViewCreated
 * builds a DataAdapter wired to DataItemSelectAction, attaches it to the list, hooks the left icon
 * to BackClickAction and asks ChangeDataPresenter for database info, whose callbacks call
 * showItems. showItems marks the entry matching the application's current database as enabled and
 * keeps it in savedItem. DataItemSelectAction later records the user's choice in selectedItem and
 * compares it with savedItem. Views are found through findView's per-ID cache, which onDestroyView
 * empties.
 */
package app.changedata;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashMap;

import app.common.ViewIds;
import app.auth.session.BasePresenterContract;
import app.auth.session.fragment.BaseFragment2;
import app.chart.decoration.DividerDecoration;
import app.choosedata.view.DataAdapter;
import app.dto.response.DatabaseInfoResponse;

import t1.a.p.h.d_2;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

public final class ChangeDataFragment extends BaseFragment2 implements ChangeDataView {
    /**
     * Set in onViewCreated; showItems and DataItemSelectAction throw the uninitialized-property
     * exception if they run before that.
     */
    public DataAdapter adapter;
    /**
     * Entry whose databaseID matched the application's current database when showItems ran;
     * DataItemSelectAction switches databases only when a new pick differs from it.
     */
    public DatabaseInfoResponse savedItem;
    /**
     * Entry last chosen in the list; DataItemSelectAction ignores a tap on an entry whose
     * databaseID equals this one's.
     */
    public DatabaseInfoResponse selectedItem;
    public HashMap _$_findViewCache;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_data_using;
    }

    @Override
    public int getNavigationIcon() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public int getTitleRes() {
        return R.string.menu_change_data;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FirebaseAnalytics.getInstance(getBaseActivity()).setCurrentScreen(getBaseActivity(), "Chọn dữ liệu sử dụng", null);
        // The adapter starts with no items; rows arrive later through showItems.
        this.adapter = new DataAdapter(getBaseActivity(), null, new DataItemSelectAction(this));
        ((RecyclerView) findView(ViewIds.rvChangeData)).setHasFixedSize(true);
        RecyclerView recyclerView2 = (RecyclerView) findView(ViewIds.rvChangeData);
        Intrinsics.checkNotNullExpressionValue((Object) recyclerView2, "rvChangeData");
        DataAdapter dataAdapter = this.adapter;
        if (dataAdapter != null) {
            recyclerView2.setAdapter(dataAdapter);
            ((RecyclerView) findView(ViewIds.rvChangeData)).addItemDecoration(new DividerDecoration(getBaseActivity()));
            ((ChangeDataPresenter) getPresenter()).attachView(IgnoreItemAction.INSTANCE);
            AppCompatImageView appCompatImageView = (AppCompatImageView) findView(ViewIds.ivIconLeft);
            Intrinsics.checkNotNullExpressionValue((Object) appCompatImageView, "ivIconLeft");
            d_2.a(appCompatImageView, new BackClickAction(this));
            ChangeDataPresenter presenter = (ChangeDataPresenter) getPresenter();
            ChangeDataLoadAction loadAction = new ChangeDataLoadAction(0, this);
            // Both load callbacks show the same application-held list, so whichever one
            // getAllDatabaseInfo invokes, the screen gets filled.
            presenter.getAllDatabaseInfo(false, true, false, new ChangeDataLoadAction(1, this), loadAction);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public void showItems(ArrayList<DatabaseInfoResponse> arrayList) {
        if (arrayList != null) {
            for (DatabaseInfoResponse databaseInfoResponse : arrayList) {
                if (databaseInfoResponse != null) {
                    // Mark the database that is currently in use
                    DatabaseInfoResponse current = MisaApplication.dataBase;
                    boolean z;
                    // Intrinsics.areEqual also treats two null IDs as equal, so with no current
                    // database an entry whose databaseID is null is the one enabled.
                    if (Intrinsics.areEqual((Object) databaseInfoResponse.databaseID, current != null ? (Object) current.databaseID : (Object) null)) {
                        this.savedItem = databaseInfoResponse;
                        z = true;
                    } else {
                        z = false;
                    }
                    // Every non-null entry's flag is rewritten, so earlier marks are cleared; if
                    // several entries share the current ID, savedItem keeps the last of them.
                    databaseInfoResponse.enabled = z;
                }
            }
        }
        // A null list skips the marking loop and is passed to addItems unchanged.
        DataAdapter dataAdapter = this.adapter;
        if (dataAdapter != null) {
            dataAdapter.addItems(arrayList);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public BasePresenterContract createPresenter() {
        return new ChangeDataPresenter();
    }

    /**
     * Caches each looked-up view by ID. While the fragment has no root view it returns null
     * without caching. A null findViewById result is stored, but get then returns null, so the
     * next call looks it up again.
     */
    public View findView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied so views from the destroyed hierarchy are not returned once the view is
        // recreated.
        clearViewCache();
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
