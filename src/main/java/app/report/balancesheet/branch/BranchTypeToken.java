/*
 * Subclass that fixes the generic base's type argument to RoleListResponse.
 */
package app.report.balancesheet.branch;

import app.report.dto.RoleListResponse;

public final class BranchTypeToken extends r1.j.c.f0.a<RoleListResponse> {
}
