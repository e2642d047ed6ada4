package app.ui.contract;

import app.model.enums.ReportTab;

import v1.n.b.a;

public interface ReportItemView {

    void showItemWithAction(ReportTab reportTab, boolean flag, a<v1.h> unitCallback);

    void showItem(ReportTab reportTab);

    /**
     * listId is a boxed Integer, so callers may pass null.
     */
    void showItemById(Integer listId);
}
