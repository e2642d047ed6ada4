/*
 * Loads the company's licence list and passes it to the view. loadLicenses sends the licence
 * request through RequestManager, and LicenseListCallback turns the answer: a JSON string is
 * parsed into a list of LicenseResponse, a message answer becomes an empty list, and failures and
 * results go to the shared view helpers.
 */
package app.feature.license;

import app.auth.session.BasePresenter;
import app.auth.session.BaseView2;
import app.auth.session.RequestManager;
import app.dto.response.LicenseResponse;
import app.feedback.model.BranchParam;
import app.ui.contract.DataCallback;
import t1.a.p.h.ViewExtensions;

import com.google.gson.Gson;

import java.util.ArrayList;

import kotlin.Unit;
import vn.com.cyretro.smemobile.screen.main.mores.licenses.LicenseListPresenter$getLicense$1$1$onSuccess$$inlined$toGenericObject$1;

/**
 * Loads the licence list; the answer's data is a JSON array of LicenseResponse.
 */
public final class LicenseListPresenterImpl extends BasePresenter<LicenseListView> implements LicenseListPresenter {
   @Override
   public void loadLicenses() {
      // The request is made only inside runOnView, with the view it passes, and the callback keeps
      // that view.
      this.runOnView(view -> {
         // A newly built BranchParam goes with each request.
         RequestManager.subscribeDefaults(RequestManager.INSTANCE, view, this.repository.getLicenses(new BranchParam()),
               new LicenseListCallback(view), false, 8);
         return Unit.INSTANCE;
      });
   }

   /**
    * Null, empty and unreadable JSON give the view a null list; a message answer an empty one.
    */
   public static final class LicenseListCallback implements DataCallback<String> {
      public final LicenseListView view;

      public LicenseListCallback(LicenseListView view) {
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
      public void showData(String json) {
         // Stays null when json is null or empty or when parsing throws, so the view gets null in
         // all three cases.
         ArrayList<LicenseResponse> licenses = null;
         if (json != null && json.length() != 0) {
            try {
               // The type token supplies the generic list type, which a plain class argument could
               // not give Gson.
               licenses = new Gson().fromJson(json,
                     new LicenseListPresenter$getLicense$1$1$onSuccess$$inlined$toGenericObject$1().getType());
            } catch (Exception e) {
               // unreadable JSON leaves the list null
            }
         }
         this.view.showLicenses(licenses);
      }

      @Override
      public void showMessage(String message) {
         // A message answer still yields a list, but an empty one, unlike the null of an
         // unreadable answer.
         this.view.showLicenses(new ArrayList<>());
      }

      @Override
      public void showFailure(Throwable e, BaseView2 options) {
         ViewExtensions.showFailure(this, e, options);
      }

      @Override
      public void showResult(boolean result, BaseView2 options) {
         ViewExtensions.showResult(result, options);
      }
   }
}
