package app.dto.response;

import java.util.ArrayList;

import app.report.dto.BankAccountInfo;

import com.google.gson.annotations.SerializedName;

/**
 * The money report: cash on hand, money in bank and the balance of each bank account. Amounts are
 * boxed, so absent values stay null.
 */
public final class CashDepositResponse {
    @SerializedName("CashMoney")
    public Double cashMoney;
    @SerializedName("DepositMoney")
    public Double depositMoney;
    @SerializedName("ListDepositDetail")
    public ArrayList<BankAccountInfo> listDepositDetail;

    public final Double getCashMoney() {
        return this.cashMoney;
    }

    public final Double getDepositMoney() {
        return this.depositMoney;
    }

    public final ArrayList<BankAccountInfo> getListDepositDetail() {
        return this.listDepositDetail;
    }
}
