/*
 * Loads lines of business for the given codes and passes them to the view. syncLicenses sends a
 * business-type request to the organization service with an apikey and project query map and a
 * BusinessTypeParam built from the codes. BusinessTypeCallback accepts the answer only when its
 * code is 200; otherwise it shows the answer's message and gives the view an empty list.
 */
package app.feature.sync;

import app.auth.session.BasePresenter;
import app.auth.session.BaseView2;
import app.auth.session.RequestManager;
import app.business.response.BaseOrgResponse;
import app.business.response.BusinessTypeResponse;
import app.feedback.model.BusinessTypeParam;
import app.network.api.ApiClient;
import app.ui.contract.DataCallback;
import t1.a.p.h.ViewExtensions;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;

/**
 * Looks the lines of business up through the organization service (business-type), with the same
 * apikey and project parameters as the tax-code lookups.
 */
public final class SyncPresenterImpl extends BasePresenter<SyncView> implements SyncPresenter {
   @Override
   public void syncLicenses(ArrayList<String> codes) {
      this.runOnView(view -> {
         // The codes go into the BusinessTypeParam as given, null included.
         RequestManager.subscribe(RequestManager.INSTANCE, view,
               ApiClient.getOrganizationApi().getBusinessTypes(
                     MapsKt.mapOf(new Pair<>("apikey", "YOUR_API_KEY"), new Pair<>("project", "YOUR_PROJECT_ID")),
                     new BusinessTypeParam(codes)),
               new BusinessTypeCallback(view), false, 8);
         return Unit.INSTANCE;
      });
   }

   /**
    * Only code 200 gives the view its list; any other answer shows its message and an empty list.
    */
   public static final class BusinessTypeCallback implements DataCallback<BaseOrgResponse<ArrayList<BusinessTypeResponse>>> {
      public final SyncView view;

      public BusinessTypeCallback(SyncView view) {
         this.view = view;
      }

      @Override
      public void showLoading() {
      }

      @Override
      public void hideLoading() {
      }

      @Override
      public void showErrorCode(int code) {
      }

      @Override
      public void showData(BaseOrgResponse<ArrayList<BusinessTypeResponse>> response) {
         // A null answer and any code other than 200, such as 400 or 500, both take the message
         // path.
         if (response != null && response.code == 200) {
            // The data is passed as it is, so the view gets null if a 200 answer held no data.
            this.view.showItems(response.data);
         } else {
            // A null answer passes a null message, which shows no error but still empties the
            // list.
            this.showMessage(response != null ? response.message : null);
         }
      }

      @Override
      public void showMessage(String message) {
         // A null or empty message shows nothing, yet every call ends by giving the view an empty
         // list.
         if (message != null && message.length() != 0) {
            ViewExtensions.showError(this.view, message, 0, 2, null);
         }
         this.view.showItems(new ArrayList<>());
      }

      @Override
      public void showFailure(Throwable e, BaseView2 options) {
         // Failures go to the shared helper, not to showMessage, so the list is not emptied here.
         ViewExtensions.showFailure(this, e, options);
      }

      @Override
      public void showResult(boolean result, BaseView2 options) {
         ViewExtensions.showResult(result, options);
      }
   }
}
