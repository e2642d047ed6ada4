/*
 * Gives Gson the DebtDueAmounts type; DebtCallback parses debt-due responses with it.
 */
package app.report.overview;

import app.report.dto.DebtDueAmounts;

import com.google.gson.reflect.TypeToken;

public final class ReportTypeToken extends TypeToken<DebtDueAmounts> {
    public ReportTypeToken() {
    }
}
