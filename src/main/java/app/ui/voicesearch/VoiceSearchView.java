/*
 * Callbacks that the voice search screen implements: the three presenters deliver history, stock
 * and suggestion lists, which may be null or empty, and SpeechCallback calls showResult or
 * showEmpty.
 */
package app.ui.voicesearch;

import java.util.ArrayList;

import app.auth.session.BaseView;
import app.dto.response.AccountObjectResponse;
import app.dto.response.AccountObjectV2Response;
import app.dto.response.ItemStockResponse;
import app.feedback.model.ActionParam;

public interface VoiceSearchView extends BaseView {
    void showEmpty();

    void showHistory(ArrayList<AccountObjectV2Response> arrayList);

    void showResearchs(ArrayList<ItemStockResponse> arrayList);

    void showResult(ActionParam actionParam);

    void showSuggestions(ArrayList<AccountObjectResponse> arrayList);
}
