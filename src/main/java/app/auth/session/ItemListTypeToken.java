/*
 * Type token for ArrayList of BranchResponse, used by UserInfoCallback when converting the branch
 * reply.
 */
package app.auth.session;

import app.dto.response.BranchResponse;
import java.util.ArrayList;

public final class ItemListTypeToken extends r1.j.c.f0.a<ArrayList<BranchResponse>> {
}
