/*
 * Supplies the CashDepositResponse type to Gson when ReportDataCallback parses the response.
 */
package money.detail;

import com.google.gson.reflect.TypeToken;

import app.dto.response.CashDepositResponse;

public final class ReportDataToken extends TypeToken<CashDepositResponse> {
}
