/*
 * Shows a report tab, optionally with a flag and a Kotlin callback, or shows a list by its id.
 */
package app.ui.contract;

import app.model.enums.ReportTab;

import kotlin.jvm.functions.Function0;

public interface ReportItemView {

    void showItemWithAction(ReportTab reportTab, boolean flag, Function0<kotlin.Unit> unitCallback);

    void showItem(ReportTab reportTab);

    void showItemById(Integer listId);
}
