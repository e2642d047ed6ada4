/*
 * View contract for the more screen, adding nothing beyond BaseView.
 */
package app.more;

import app.auth.session.BaseView;

public interface MoreView extends BaseView {
}
