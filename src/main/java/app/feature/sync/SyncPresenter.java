package app.feature.sync;

import app.auth.session.BasePresenterContract;

import java.util.ArrayList;

public interface SyncPresenter extends BasePresenterContract {
   /**
    * Loads the lines of business named by the codes; null asks for them all.
    */
   void syncLicenses(ArrayList<String> codes);
}
