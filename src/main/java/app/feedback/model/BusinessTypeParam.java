/*
 * Gson-mapped wrapper for a list of string codes, serialized under "codes", with value equality
 * over that list; the no-argument constructor leaves the list null.
 */
package app.feedback.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessTypeParam {

    @SerializedName("codes")
    public ArrayList<String> codes;

    public BusinessTypeParam(ArrayList<String> arrayList) {
        this.codes = arrayList;
    }

    public BusinessTypeParam() {
        this(null);
    }

    @Override
    public boolean equals(Object obj) {
        // The list comparison is null-safe: two instances with null lists are equal, and lists
        // match only when they hold equal elements in the same order.
        return this == obj || ((obj instanceof BusinessTypeParam) && Intrinsics.areEqual(codes, ((BusinessTypeParam) obj).codes));
    }

    @Override
    public int hashCode() {
        ArrayList<String> arrayList = codes;
        if (arrayList != null) {
            return arrayList.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BusinessTypeParam(codes=");
        sb.append(codes);
        sb.append(")");
        return sb.toString();
    }
}
