/*
 * Captures ArrayList<ItemStockResponse>; ResearchPresenter passes its b field to fromJson as the
 * parse target type.
 */
package app.ui.voicesearch;

import java.util.ArrayList;

import app.dto.response.ItemStockResponse;

public final class ResearchListType extends r1.j.c.f0.a<ArrayList<ItemStockResponse>> {
}
