/*
 * Turns the stock request's outcome into ChooseWarehouseView calls: a successful payload is parsed
 * into a StockItem list for showWarehouses, and a message becomes showEmpty. The loading and
 * error-code callbacks do nothing.
 */
package app.warehouse.choose;

import app.auth.session.BaseView2;
import app.dto.response.StockItem;
import app.ui.contract.DataCallback;

import java.util.List;

import r1.j.c.l;

import kotlin.jvm.internal.Intrinsics;

public final class WarehouseResponseHandler implements DataCallback {
    public final ChooseWarehouseView view;

    public WarehouseResponseHandler(ChooseWarehouseView view) {
        this.view = view;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showErrorCode(int i) {

    }

    @Override
    public void showFailure(Throwable th, BaseView2 baseView) {
        if (th != null) {
            t1.a.p.h.d_2.a(this, th, baseView);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "e");
        throw null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(String str) {
        // The message text itself is ignored.
        view.showEmpty();
    }

    @Override
    public void showResult(boolean z, BaseView2 baseView) {
        t1.a.p.h.d_2.a(z, baseView);
    }

    @Override
    public void showData(Object obj) {
        // The payload must be a String or null; anything else throws ClassCastException here.
        String json = (String) obj;
        Object parsed = null;
        // Null or empty text and parse failures all yield a null list, which showWarehouses treats
        // as nothing to add.
        if (json != null && json.length() != 0) {
            try {
                l lVar = new l();
                lVar.j = true;
                parsed = lVar.a().a(json, new WarehouseListType().b);
            } catch (Exception e) {
                // Unparsable data is delivered as no list
            }
        }
        List<StockItem> list = (List<StockItem>) parsed;
        view.showWarehouses(list);
    }
}
