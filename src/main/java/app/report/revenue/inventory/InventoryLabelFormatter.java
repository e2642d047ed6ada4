/*
 * Turns a chart axis value into a short label taken from the owner fragment's cost-by-time items.
 * The value becomes an index through ViewExtensions.toIndex, the item before that index is read,
 * and its name is split on spaces. The second word is returned when there are several, or the only
 * word when there is one. Values at or below zero, indices past the list, and any exception give
 * an empty string, and exceptions are logged through AppHelper.
 */
package app.report.revenue.inventory;

import kotlin.text.StringsKt;
import app.navigation.AppHelper;
import app.report.dto.CostItem;
import app.report.dto.CostReportState;

import java.util.List;

import com.github.mikephil.charting.formatter.ValueFormatter;

import t1.a.p.h.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class InventoryLabelFormatter extends ValueFormatter {
    public final RevenueByTimeFragment owner;

    public InventoryLabelFormatter(RevenueByTimeFragment fragment) {
        super();
        this.owner = fragment;
    }

    @Override
    public String getFormattedValue(float f) {
        Integer num;
        // A value of exactly 0.0 or a negative value never gets a label.
        if (((double) f) <= 0) {
            return "";
        }
        try {
            int index = ViewExtensions.toIndex(f);
            CostReportState costReportState = this.owner.state;
            String str = null;
            if (costReportState != null && costReportState.costByTime != null) {
                num = costReportState.costByTime.size();
            } else {
                num = null;
            }
            if (num != null) {
                // The index is treated as 1-based: it may equal the list size, and the item is
                // read at index minus one. For example, index 3 with 3 items reads the item at
                // position 2.
                if (index <= num.intValue()) {
                    CostReportState costReportState2 = this.owner.state;
                    if (!(costReportState2 == null || costReportState2.costByTime == null)) {
                        CostItem costItem = costReportState2.costByTime.get(ViewExtensions.toIndex(f) - 1);
                        if (costItem != null) {
                            str = costItem.itemName;
                        }
                    }
                    // A null name becomes "", which splits into one empty part, so the label is
                    // "". "Week 12" splits into two parts and gives "12"; "Total" gives "Total".
                    List parts = StringsKt.split((CharSequence) (str != null ? str : ""), new String[]{" "}, false, 0);
                    int size = parts.size();
                    if (size == 1) {
                        return (String) parts.get(0);
                    }
                    if (size > 1) {
                        return (String) parts.get(1);
                    }
                }
                return "";
            }
            // Throws when there is no data; the exception is logged and an empty label is returned.
            Intrinsics.throwNpe();
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
            return "";
        }
        throw null;
    }
}
