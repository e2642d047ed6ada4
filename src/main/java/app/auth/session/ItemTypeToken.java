/*
 * Type token for ArrayList of DatabaseInfoResponse, used by BranchCallback when converting the
 * database reply.
 */
package app.auth.session;

import app.dto.response.DatabaseInfoResponse;
import java.util.ArrayList;

public final class ItemTypeToken extends r1.j.c.f0.a<ArrayList<DatabaseInfoResponse>> {
}
