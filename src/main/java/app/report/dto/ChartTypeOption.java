/*
 * Represents one selectable chart kind, identified by an integer type code and a group-add flag.
 * getChartTitle turns that code into a localized title by comparing it against the ReportGroup
 * codes in turn, using the first match. Any code that matches none of them gets the
 * financial-situation title.
 */
package app.report.dto;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import app.model.enums.ReportGroup;
import app.model.list.ListItem;
import kotlin.jvm.internal.Intrinsics;
import vn.com.cyretro.smemobile.R;

public final class ChartTypeOption extends ListItem {
    @SerializedName("isGroupAdd")

    public boolean isGroupAdd;
    @SerializedName("type")

    public int type;

    public ChartTypeOption() {
        this(false, 0);
    }

    /**
     * A null context throws before any lookup happens.
     */
    public final String getChartTitle(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        // The comparisons run in order, so if two ReportGroup codes were equal the earlier string
        // would win. Example: a type equal to COST's code yields the expense-chart string.
        String title = context.getString(this.type == ReportGroup.REVENUE.code ? R.string.revenue_chart : this.type == ReportGroup.COST.code ? R.string.expense_chart : this.type == ReportGroup.REVENUE_PROFIT_COST.code ? R.string.profit_chart : this.type == ReportGroup.DEBT_RECEIVABLE.code ? R.string.debt_to_receive : this.type == ReportGroup.DEBT_PAYMENT.code ? R.string.debt_to_pay : this.type == ReportGroup.MONEY_DETAIL.code ? R.string.money : this.type == ReportGroup.INVENTORY.code ? R.string.menu_research_inward_stock : R.string.financial_situation2);
        Intrinsics.checkExpressionValueIsNotNull((Object) title, "context.getString(\n     \u20262\n            }\n        )");
        return title;
    }

    public ChartTypeOption(boolean isGroupAdd, int type) {
        super(0, 1);
        this.isGroupAdd = isGroupAdd;
        this.type = type;
    }
}
