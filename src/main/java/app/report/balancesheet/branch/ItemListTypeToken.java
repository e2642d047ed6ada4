/*
 * Gson type token for an ArrayList of OrganizationResponse, used when parsing root-branch results.
 */
package app.report.balancesheet.branch;

import app.dto.response.OrganizationResponse;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ItemListTypeToken extends TypeToken<ArrayList<OrganizationResponse>> {

}
