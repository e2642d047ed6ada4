/*
 * Work that WarehouseDialogPresenter runs against its view. It fetches stocks through the
 * presenter's repository with a BranchParam built from nulls. It subscribes through RequestManager
 * and routes the outcome to a WarehouseResponseHandler bound to that same view.
 */
package app.warehouse.choose;

import kotlin.jvm.internal.Intrinsics;
import app.auth.session.RequestManager;
import app.feedback.model.BranchParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WarehouseLoadAction extends Lambda<Unit> implements Function1<ChooseWarehouseView, Unit> {

    public final WarehouseDialogPresenter presenter;

    public WarehouseLoadAction(WarehouseDialogPresenter warehouseDialogPresenter) {
        super(1);
        this.presenter = warehouseDialogPresenter;
    }

    @Override
    public Unit invoke(ChooseWarehouseView chooseWarehouseView) {
        ChooseWarehouseView chooseWarehouseView2 = chooseWarehouseView;
        // A null view throws from Intrinsics.checkNotNullParameter, so nothing is requested.
        if (chooseWarehouseView2 != null) {
            RequestManager.subscribeDefaults$default(RequestManager.INSTANCE, chooseWarehouseView2, this.presenter.repository.getStocks(new BranchParam(null, null, null, null, null, 31, null)), new WarehouseResponseHandler(chooseWarehouseView2), false, 8);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
