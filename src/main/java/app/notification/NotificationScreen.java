/*
 * View contract for the notification list that adds nothing to BaseView and types
 * NotificationListController.
 */
package app.notification;

import app.auth.session.BaseView;

public interface NotificationScreen extends BaseView {
}
