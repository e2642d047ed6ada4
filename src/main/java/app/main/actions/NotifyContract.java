/*
 * View contract for NotifyBaseFragment, adding nothing to BaseView.
 */
package app.main.actions;

import app.auth.session.BaseView;

public interface NotifyContract extends BaseView {
}
