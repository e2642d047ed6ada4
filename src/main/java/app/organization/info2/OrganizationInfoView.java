/*
 * View contract whose showInfo receives a parsed DatabaseInfoResponse or the application's
 * fallback from OrganizationInfoCallback.
 */
package app.organization.info2;

import app.auth.session.BaseView;
import app.dto.response.DatabaseInfoResponse;

public interface OrganizationInfoView extends BaseView {
   void showInfo(DatabaseInfoResponse response);
}
