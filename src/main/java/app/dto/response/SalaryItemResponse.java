/*
 * Describes one line of a salary sheet: its label, position, bold flag and amount, bound to
 * PascalCase JSON keys. The mask constructor builds instances with chosen fields nulled, and
 * equals, hashCode and toString all use those four fields while leaving the transient flag out.
 */
package app.dto.response;

import app.model.base.JsonModel;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SalaryItemResponse extends JsonModel {
    @SerializedName("ItemName")
    public String itemName;

    @SerializedName("ItemIndex")
    public Integer itemIndex;

    @SerializedName("IsBold")
    public Boolean isBold;

    @SerializedName("Amount")
    public Double amount;
    /**
     * Marked transient, so Gson skips it when reading or writing JSON, and it plays no part in
     * equality or hashing.
     */
    public transient boolean transientFlag;

    /**
     * Each bit of i nulls one argument: 1 the name, 2 the index, 4 the bold flag, 8 the amount;
     * for example i of 5 keeps only num and d, and the no-arg form passes 15 to null all four.
     */
    public SalaryItemResponse(String str, Integer num, Boolean bool, Double d, int i) {
        super(false, 1);
        String str2;
        Integer num2;
        Boolean bool2;
        Double d2;
        if ((i & 1) != 0) {
            str2 = null;
        } else {
            str2 = str;
        }
        if ((i & 2) != 0) {
            num2 = null;
        } else {
            num2 = num;
        }
        if ((i & 4) != 0) {
            bool2 = null;
        } else {
            bool2 = bool;
        }
        if ((i & 8) != 0) {
            d2 = null;
        } else {
            d2 = d;
        }
        this.itemName = str2;
        this.itemIndex = num2;
        this.isBold = bool2;
        this.amount = d2;
    }

    public SalaryItemResponse() {
        this(null, null, null, null, 15);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SalaryItemResponse) {
                SalaryItemResponse salaryItemResponse = (SalaryItemResponse) obj;
                if (Intrinsics.areEqual((Object) this.itemName, (Object) salaryItemResponse.itemName) && Intrinsics.areEqual(this.itemIndex, salaryItemResponse.itemIndex) && Intrinsics.areEqual(this.isBold, salaryItemResponse.isBold) && Intrinsics.areEqual(this.amount, salaryItemResponse.amount)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.itemName;
        int i = 0;
        // Null fields contribute 0 and the running total is multiplied by 31 after each of the
        // first three fields, following the same field order that equals checks.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Integer num = this.itemIndex;
        int hashCode2 = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        Boolean bool = this.isBold;
        int hashCode3 = (hashCode2 + (bool != null ? bool.hashCode() : 0)) * 31;
        Double d = this.amount;
        if (d != null) {
            i = d.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        StringBuilder f = new StringBuilder();
        f.append("SalaryItemResponse(ItemName=");
        f.append(this.itemName);
        f.append(", ItemIndex=");
        f.append(this.itemIndex);
        f.append(", IsBold=");
        f.append(this.isBold);
        f.append(", Amount=");
        f.append(this.amount);
        f.append(")");
        return f.toString();
    }
}
