/*
 * Presenter for MoreView, adding nothing beyond BasePresenter.
 */
package app.more;

import app.auth.session.BasePresenter;

public final class MorePresenter extends BasePresenter<MoreView> {
}
