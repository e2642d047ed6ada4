/*
 * Carries the BranchResponse type so Gson can parse branch JSON.
 */
package money.detail;

import com.google.gson.reflect.TypeToken;

import app.dto.response.BranchResponse;

public final class BranchInfoToken extends TypeToken<BranchResponse> {
}
