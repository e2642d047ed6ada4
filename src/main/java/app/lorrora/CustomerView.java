/*
 * Screen contract for customer debt; the list may be null, and it comes with the request's
 * ResearchParam.
 */
package app.lorrora;

import app.auth.session.BaseView;
import app.dto.response.AccountObjectResponse;

import java.util.ArrayList;

import vn.com.cyretro.smemobile.data.params.ResearchParam;

public interface CustomerView extends BaseView {
    void showCustomers(ArrayList<AccountObjectResponse> arrayList, ResearchParam researchParam);
}
