package app.cache;

import java.util.ArrayList;

import app.report.dto.ChartTypeOption;
import r1.j.c.f0.a;

/**
 * Concrete subclass keeps the full ArrayList<ChartTypeOption> type, element type included,
 * readable at runtime.
 */
public final class StockItemListToken extends a<ArrayList<ChartTypeOption>> {
}
