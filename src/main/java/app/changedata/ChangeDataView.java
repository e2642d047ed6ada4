/*
 * View contract for the change-data screen, adding nothing to BaseView.
 */
package app.changedata;

import app.auth.session.BaseView;

public interface ChangeDataView extends BaseView {
}
