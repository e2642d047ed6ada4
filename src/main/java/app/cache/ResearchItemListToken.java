package app.cache;

import java.util.ArrayList;

import app.business.response.BusinessInfoResponse;
import r1.j.c.f0.a;

/**
 * Concrete subclass keeps the full ArrayList<BusinessInfoResponse> type, element type included,
 * readable at runtime.
 */
public final class ResearchItemListToken extends a<ArrayList<BusinessInfoResponse>> {
}
