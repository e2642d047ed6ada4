/*
 * Gives Gson the BranchResponse type, which MoneyDetailCallback uses to copy the application
 * branch.
 */
package app.report.overview;

import app.dto.response.BranchResponse;

import com.google.gson.reflect.TypeToken;

public final class BranchTypeToken extends TypeToken<BranchResponse> {
    public BranchTypeToken() {
    }
}
