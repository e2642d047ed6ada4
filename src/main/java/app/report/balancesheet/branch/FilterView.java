/*
 * Contract through which a loaded organization list, which may be null, reaches a filter dialog.
 */
package app.report.balancesheet.branch;

import app.auth.session.BaseView;
import app.dto.response.OrganizationResponse;

import java.util.ArrayList;

public interface FilterView extends BaseView {
    void onBranchesLoaded(ArrayList<OrganizationResponse> branches);
}
