/*
 * Click handler for one row of DataAdapter. On a tap it logs an analytics event, then passes the
 * row's captured entry to the adapter's item callback, skipping the call if no callback is set.
 */
package app.choosedata.view;

import android.view.View;

import app.dto.response.DatabaseInfoResponse;

import t1.a.p.h.ViewExtensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataItemClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final DataAdapter adapter;
    public final DatabaseInfoResponse item;

    @Override
    public Unit invoke(View view) {
        if (view != null) {
            ViewExtensions.logEvent("ChooseData_ChangeData");
            // The callback is read from the adapter on each tap. The captured item is null if the
            // row was bound with a null entry.
            Function1<DatabaseInfoResponse, Unit> listener = adapter.itemClickListener;
            if (listener != null) {
                Unit result = (Unit) listener.invoke(item);
            }
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }

    public DataItemClickListener(DataAdapter dataAdapter, DatabaseInfoResponse databaseInfoResponse) {
        super(1);
        this.adapter = dataAdapter;
        this.item = databaseInfoResponse;
    }
}
