/*
 * Screen contract that receives a list of account journal items together with the research
 * parameters that were used to request it.
 */
package app.research.accountbalance;

import app.auth.session.BaseView;
import app.dto.response.JournalItem;

import java.util.ArrayList;

import vn.com.cyretro.smemobile.data.params.ResearchParam;

public interface AccountBalanceView extends BaseView {
    void showAccounts(ArrayList<JournalItem> arrayList, ResearchParam researchParam);
}
