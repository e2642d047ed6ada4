/*
 * Presenter for NotifyContract views, adding nothing to BasePresenter.
 */
package app.main.actions;

import app.auth.session.BasePresenter;

public final class NotifyBaseFragment extends BasePresenter<NotifyContract> {
}
