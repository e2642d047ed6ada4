/*
 * Contract for the research screen: loadData starts a fetch, and showItems receives the resulting
 * list, which may be null, together with its parameters.
 */
package app.stock.inward;

import app.auth.session.BaseView;

import java.util.ArrayList;

import vn.com.cyretro.smemobile.data.params.ResearchParam;

import app.dto.response.ItemStockResponse;

public interface ResearchView extends BaseView {

    void showItems(ArrayList<ItemStockResponse> list, ResearchParam param);

    void loadData();

}
