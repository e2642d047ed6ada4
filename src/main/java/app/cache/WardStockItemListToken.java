package app.cache;

import app.report.dto.RoundRule;
import r1.j.c.f0.a;

import java.util.ArrayList;

/**
 * Concrete subclass keeps the full ArrayList<RoundRule> type, element type included, readable at
 * runtime.
 */
public final class WardStockItemListToken extends a<ArrayList<RoundRule>> {
}
