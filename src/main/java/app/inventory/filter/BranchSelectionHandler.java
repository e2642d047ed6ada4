/*
 * Two-argument callback for a branch pick: it stores the chosen branch and the child-unit flag
 * together as the owning ReportBranchDialog's reportSettings. It then shows the branch's
 * organizationUnitName in that dialog's organization field.
 */
package app.inventory.filter;

import app.common.ViewIds;
import app.dto.response.BranchResponse;
import app.feedback.model.CacheFilterResearch;
import vn.com.cyretro.smemobile.customview.texts.ViewTextDetail;

public final class BranchSelectionHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<BranchResponse, Boolean, kotlin.Unit> {
    public final ReportBranchDialog owner;

    @Override
    public kotlin.Unit invoke(BranchResponse item, Boolean isHasOrganizationUnitChild) {
        // Each call replaces the settings with a new object. A null item is stored as given, and
        // null is then passed to setContent.
        this.owner.reportSettings = new CacheFilterResearch(isHasOrganizationUnitChild, item);
        ((ViewTextDetail)this.owner.findCachedViewById(ViewIds.viewOrganization)).setContent(item != null?item.organizationUnitName:null);
        return kotlin.Unit.INSTANCE;
    }

    public BranchSelectionHandler(ReportBranchDialog owner) {
        super(2);
        this.owner = owner;
    }
}
