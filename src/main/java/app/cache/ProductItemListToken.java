package app.cache;

import app.report.dto.PinnedPosition;
import r1.j.c.f0.a;

import java.util.ArrayList;

/**
 * Concrete subclass keeps the full ArrayList<PinnedPosition> type, element type included, readable
 * at runtime.
 */
public final class ProductItemListToken extends a<ArrayList<PinnedPosition>> {
}
