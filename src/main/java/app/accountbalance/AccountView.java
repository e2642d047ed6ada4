/*
 * Screen contract that receives the parsed balance rows, which may be null.
 */
package app.accountbalance;

import app.auth.session.BaseView;
import app.dto.response.JournalItem;

import java.util.ArrayList;

public interface AccountView extends BaseView {
    void showAccounts(ArrayList<JournalItem> arrayList);
}
