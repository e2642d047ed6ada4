package app.feature.sync;

import app.auth.session.BaseView;
import app.business.response.BusinessTypeResponse;

import java.util.ArrayList;

/**
 * Receives the lines of business; null when the lookup gave none.
 */
public interface SyncView extends BaseView {
   void showItems(ArrayList<BusinessTypeResponse> items);
}
