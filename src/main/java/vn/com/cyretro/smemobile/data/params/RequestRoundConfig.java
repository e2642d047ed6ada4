/*
 * Request body that carries a list of RoundRule entries, which Gson sends under "ListRoundConfig".
 */
package vn.com.cyretro.smemobile.data.params;

import app.feedback.model.BranchParam;
import app.report.dto.RoundRule;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class RequestRoundConfig extends BranchParam {
    @SerializedName("ListRoundConfig")
    public ArrayList<RoundRule> ListRoundConfig;

    public final ArrayList<RoundRule> getListRoundConfig() {
        return this.ListRoundConfig;
    }

    public final void setListRoundConfig(ArrayList<RoundRule> listRoundConfig) {
        this.ListRoundConfig = listRoundConfig;
    }

    /**
     * The only constructor requires the list. The field keeps the very ArrayList passed in, so
     * later changes the caller makes to it show up in the request.
     */
    public RequestRoundConfig(ArrayList<RoundRule> listRoundConfig) {
        super(null, null, null, null, null, 31, null);
        this.ListRoundConfig = listRoundConfig;
    }
}
