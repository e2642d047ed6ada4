/*
 * Presenter for the notification screen, typed to NotificationScreen, with no behaviour beyond
 * BasePresenter.
 */
package app.notification;

import app.auth.session.BasePresenter;

public final class NotificationListController extends BasePresenter<NotificationScreen> {
}
