package app.feature.license;

import app.auth.session.BasePresenterContract;

public interface LicenseListPresenter extends BasePresenterContract {
   /**
    * Loads every licence of the company (getAllInfoLicenseByCompany).
    */
   void loadLicenses();
}
