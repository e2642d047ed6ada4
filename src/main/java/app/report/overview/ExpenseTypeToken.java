/*
 * Gives Gson the DebtDueAmounts type; RequestCallback parses debt situation data with it.
 */
package app.report.overview;

import app.report.dto.DebtDueAmounts;

import com.google.gson.reflect.TypeToken;

public final class ExpenseTypeToken extends TypeToken<DebtDueAmounts> {
    public ExpenseTypeToken() {
    }
}
