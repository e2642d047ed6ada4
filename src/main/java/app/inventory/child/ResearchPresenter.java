/*
 * Presenter for ItemListCallback views; everything, including the repository, comes from
 * BasePresenter.
 */
package app.inventory.child;

import app.auth.session.BasePresenter;

public final class ResearchPresenter extends BasePresenter<ItemListCallback> {
}
