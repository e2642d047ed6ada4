/*
 * View contract for the vendor list; data is null when the body is missing or unparsable, and
 * empty after a message.
 */
package app.debt.research2;

import app.auth.session.BaseView;
import app.dto.response.AccountObjectResponse;

import java.util.ArrayList;

import vn.com.cyretro.smemobile.data.params.ResearchParam;

public interface ResearchListCallback extends BaseView {

    void onResearchLoaded(ArrayList<AccountObjectResponse> data, ResearchParam param);

}
