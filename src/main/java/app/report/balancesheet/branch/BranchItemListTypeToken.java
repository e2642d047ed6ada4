/*
 * Gson type token so an ArrayList of OrganizationResponse deserializes with its element type.
 */
package app.report.balancesheet.branch;

import app.dto.response.OrganizationResponse;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class BranchItemListTypeToken extends TypeToken<ArrayList<OrganizationResponse>> {
}
