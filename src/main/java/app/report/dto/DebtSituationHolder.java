package app.report.dto;

import com.google.gson.annotations.SerializedName;

import app.dto.response.CashDepositResponse;

/**
 * Of the constructor arguments, only the debt situation, loading flag, visibility and index are kept.
 */
public final class DebtSituationHolder {

    @SerializedName("DebtSituation")
    public CashDepositResponse debtSituation;
    public boolean loading;
    public boolean isVisible;
    public int index;

    public DebtSituationHolder() {
        // Mask 63 sets every bit: no debt situation, visible, index 0.
        this(0, null, false, false, false, 0, 63);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public DebtSituationHolder(int position, CashDepositResponse cashDepositResponse, boolean loading, boolean expanded, boolean visible, int index, int mask) {
        cashDepositResponse = (mask & 2) != 0 ? null : cashDepositResponse;
        loading = (mask & 4) != 0 ? false : loading;
        expanded = (mask & 8) != 0;
        visible = (mask & 16) != 0 ? true : visible;
        index = (mask & 32) != 0 ? 0 : index;
        this.debtSituation = cashDepositResponse;
        this.loading = loading;
        this.isVisible = visible;
        this.index = index;
    }

    public CashDepositResponse getDebtSituation() {
        return debtSituation;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
