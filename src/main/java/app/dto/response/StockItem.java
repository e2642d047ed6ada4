/*
 * Holds a stock entry's ID, code and name read from JSON, together with a selection flag set at
 * construction.
 */
package app.dto.response;

import app.model.base.JsonModel;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class StockItem extends JsonModel {
    @SerializedName("StockID")
    public String stockId;

    @SerializedName("StockCode")
    public String stockCode;

    @SerializedName("StockName")
    public String stockName;


    /**
     * Bits 1, 2 and 4 of i replace the three strings with empty strings, and the 16 bit replaces
     * z2 with false; the no-arg form passes 63, so it yields three empty strings and false. The
     * checks below then throw if a string is still null, which happens when its bit is clear and
     * null was passed.
     */
    public StockItem(String str, String str2, String str3, boolean z, boolean z2, boolean z3, int i) {
        super(false, 1);
        String str4;
        String str5;
        String str6;
        boolean z4;
        if ((i & 1) != 0) {
            str4 = "";
        } else {
            str4 = str;
        }
        if ((i & 2) != 0) {
            str5 = "";
        } else {
            str5 = str2;
        }
        if ((i & 4) != 0) {
            str6 = "";
        } else {
            str6 = str3;
        }
        if (!((i & 8) == 0)) {
        }
        if ((i & 16) != 0) {
            z4 = false;
        } else {
            z4 = z2;
        }
        if (!((i & 32) == 0)) {
        }
        Intrinsics.checkParameterIsNotNull(str4, "StockID");
        Intrinsics.checkParameterIsNotNull(str5, "StockCode");
        Intrinsics.checkParameterIsNotNull(str6, "StockName");
        this.stockId = str4;
        this.stockCode = str5;
        this.stockName = str6;
        this.isSelected = z4;
    }

    public StockItem() {
        this(null, null, null, false, false, false, 63);
    }
}
