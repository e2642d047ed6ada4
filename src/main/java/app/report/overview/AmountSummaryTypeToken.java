/*
 * Captures the generic type AmountSummary so Gson can turn JSON into that class.
 */
package app.report.overview;

import app.report.dto.AmountSummary;

import com.google.gson.reflect.TypeToken;

public final class AmountSummaryTypeToken extends TypeToken<AmountSummary> {
    public AmountSummaryTypeToken() {
    }
}
