/*
 * Supplies the BranchParam type to Gson when the fragment parses its request argument.
 */
package money.detail;

import com.google.gson.reflect.TypeToken;

import app.feedback.model.BranchParam;

public final class FinancialRequestToken extends TypeToken<BranchParam> {
}
