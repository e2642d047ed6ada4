/*
 * Presenter for InventoryView. The inventory loaders read its repository field to start requests.
 */
package app.ui.inventory;

import app.auth.session.BasePresenter;

public final class InventoryPresenter extends BasePresenter<InventoryView> {
}
