/*
 * Applies a chosen search string to the fragment. It puts the string into the search box without
 * triggering the box's watcher and takes focus off the text field. It then reloads the list.
 */
package app.debt.employee.screen;

import app.common.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.customview.searchview.SearchView;

/**
 * Cập nhật kết quả tìm kiếm theo xâu tìm kiếm
 */
public final class SearchTextApplier extends Lambda<Unit> implements Function1<String, Unit> {
    public final EmployeeDebtFragment fragment;

    /**
     * Both lookups use the fragment's cached view for the same id; if that view is missing, the
     * method call on it throws NullPointerException.
     */
    public final Unit invoke(String it) {
        ((SearchView)
                this.fragment.findCachedView(ViewIds.svSearch)).setTextNoWatcher(it);
        ((SearchView)
                this.fragment.findCachedView(ViewIds.svSearch)).getEditText().editText.clearFocus();
        EmployeeDebtFragment.reloadList(this.fragment);
        return Unit.INSTANCE;
    }

    public SearchTextApplier(EmployeeDebtFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
