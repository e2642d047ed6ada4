/*
 * Runs against an InventoryView to fetch inventory categories. It asks the presenter's repository
 * for them and subscribes an InventoryFilterCallback to the result through
 * RequestManager.subscribeDefaults. The parsed categories therefore come back to the same view.
 */
package app.ui.inventory;

import app.auth.session.RequestManager;
import app.feedback.model.BranchParam;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InventoryFilterLoader extends Lambda<Unit> implements Function1<InventoryView, Unit> {
    /**
     * Supplies the repository that builds the category request.
     */
    public final InventoryPresenter presenter;

    public InventoryFilterLoader(InventoryPresenter inventoryPresenter) {
        super(1);
        presenter = inventoryPresenter;
    }

    @Override
    public Unit invoke(InventoryView inventoryView) {
        RequestManager.subscribeDefaults(
                RequestManager.INSTANCE,
                inventoryView,
                presenter.repository.getInventoryCategories(new BranchParam(null, null, null, null, null, 31, null)),
                new InventoryFilterCallback(inventoryView),
                false, 8);
        return Unit.INSTANCE;
    }
}
