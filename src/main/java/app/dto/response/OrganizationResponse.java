package app.dto.response;

/**
 * An organization unit as the branch and unit pickers list it: the same fields as a branch. The
 * pickers' selection mark (isSelected) is the list item's.
 */
public final class OrganizationResponse extends BranchResponse {
    public OrganizationResponse() {
        super();
    }

    /**
     * A unit known only by code and name, as a cached report filter keeps it.
     */
    public OrganizationResponse(String organizationUnitCode, String organizationUnitName) {
        super(null, organizationUnitCode, organizationUnitName, null, null, null, null, null, null);
    }

    /**
     * True for a root branch, whose reports may take in the dependent branches; null otherwise.
     */
    public final Boolean isIncludeDependentBranch() {
        return isRootBranch() ? Boolean.TRUE : null;
    }
}
