/*
 * Subclass that fixes the type argument to ArrayList<ItemAmount>; DebtListCallback reads its b
 * field.
 */
package app.report.debtterm;

import app.dto.response.ItemAmount;

import java.util.ArrayList;

public final class DebtListTypeToken extends r1.j.c.f0.a<ArrayList<ItemAmount>> {
}
