/*
 * Gson type token carrying the generic ArrayList<CostItem> type that RevenueResponseCallback
 * decodes.
 */
package app.report.overview;

import app.report.dto.CostItem;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class RevenueListTypeToken extends TypeToken<ArrayList<CostItem>> {
}
