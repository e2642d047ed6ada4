package app.feature.license;

import app.auth.session.BaseView;
import app.dto.response.LicenseResponse;

import java.util.ArrayList;

/**
 * Receives the company's licences; null when the answer held none or could not be read.
 */
public interface LicenseListView extends BaseView {
   void showLicenses(ArrayList<LicenseResponse> licenses);
}
