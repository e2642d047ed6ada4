/*
 * Gson type token that lets DebtResponseCallback decode JSON into a CashDepositResponse.
 */
package app.report.overview;

import app.dto.response.CashDepositResponse;
import com.google.gson.reflect.TypeToken;

public final class ReportDetailTypeToken extends TypeToken<CashDepositResponse> {
}
