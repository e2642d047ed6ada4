/*
 * Adds nothing; WarehouseLoadAction reads the repository field it inherits.
 */
package app.warehouse.choose;

import app.auth.session.BasePresenter;

public final class WarehouseDialogPresenter extends BasePresenter<ChooseWarehouseView> {
}
