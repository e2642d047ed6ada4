/*
 * Base paging request: Gson sends Sort, Skip, Take and SearchValue under capitalized keys. The
 * class is not final but its accessors are, so subclasses can add fields but cannot change how
 * these four are read or written.
 */
package vn.com.cyretro.smemobile.data.params;

import app.feedback.model.BranchParam;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class PagingParam extends BranchParam {

    @SerializedName("SearchValue")
    public String SearchValue;
    @SerializedName("Skip")
    public Integer Skip;
    @SerializedName("Sort")
    public String Sort;
    @SerializedName("Take")
    public Integer Take;

    public final String getSearchValue() {
        return this.SearchValue;
    }

    public final Integer getSkip() {
        return this.Skip;
    }

    public final String getSort() {
        return this.Sort;
    }

    public final Integer getTake() {
        return this.Take;
    }

    public final void setSearchValue(String searchValue) {
        this.SearchValue = searchValue;
    }

    public final void setSkip(Integer skip) {
        this.Skip = skip;
    }

    public final void setSort(String sort) {
        this.Sort = sort;
    }

    public final void setTake(Integer take) {
        this.Take = take;
    }

    /**
     * Argument order is sort, skip, take, searchValue. The mask bits below count in the same
     * order, from bit 1 for sort up to bit 8 for searchValue.
     */
    public PagingParam(String sort, Integer skip, Integer take, String searchValue) {
        super(null, null, null, null, null, 31, null);
        this.Sort = sort;
        this.Skip = skip;
        this.Take = take;
        this.SearchValue = searchValue;
    }

    /**
     * Mask 15 sets all four bits, giving Sort null, Skip 0, Take 20 and SearchValue null.
     */
    public PagingParam() {
        this(null, null, null, null, 15, null);
    }

    // Default-argument constructor: each bit set in mask selects the default value
    public PagingParam(String sort, Integer skip, Integer take, String searchValue, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : sort, (mask & 2) != 0 ? Integer.valueOf(0) : skip, (mask & 4) != 0 ? Integer.valueOf(20) : take, (mask & 8) != 0 ? null : searchValue);
    }
}
