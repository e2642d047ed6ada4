/*
 * Forwards each screen's request to one backend endpoint and returns that endpoint's Observable
 * unchanged, adding no threading, mapping or error handling of its own. Most methods reach
 * MobileApi through mobile(); the token refresh goes to ApiClient's AuthTokenApi and the tax-code
 * lookups to its OrganizationApi. The class holds no state, so any instance behaves the same and
 * its calls need no particular order. Several methods share one endpoint and differ only in the
 * request body the caller fills. The MobileApi calls yield a BaseResponse whose payload is typed
 * as a String for the caller to parse.
 */
package app.network.api;

import java.util.ArrayList;
import java.util.Map;

import app.business.response.BaseOrgResponse;
import app.business.response.BusinessInfoResponse;
import app.business.response.BusinessTypeResponse;
import app.dto.response.RefreshTokenResponse;
import app.feedback.model.BranchParam;
import app.feedback.model.BusinessTypeParam;
import app.model.base.BaseResponse;

import io.reactivex.Observable;

import vn.com.cyretro.smemobile.data.model.GetStockBalanceRequest;
import vn.com.cyretro.smemobile.data.model.InventoryPagingBodyRequest;
import vn.com.cyretro.smemobile.data.model.MinimumStockRequest;
import vn.com.cyretro.smemobile.data.model.OrganizationByBranchRootBodyRequest;
import vn.com.cyretro.smemobile.data.params.DecimalFormatParam;
import vn.com.cyretro.smemobile.data.params.FinancialReportBodyRequest;
import vn.com.cyretro.smemobile.data.params.FinancialReportParam;
import vn.com.cyretro.smemobile.data.params.ReportDebtBodyRequest;
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;
import vn.com.cyretro.smemobile.data.params.RequestRoundConfig;
import vn.com.cyretro.smemobile.data.params.ResearchParam;
import vn.com.cyretro.smemobile.data.params.SalaryParam;
import vn.com.cyretro.smemobile.data.params.misaids.LoginParam;
import vn.com.cyretro.smemobile.data.params.misaids.ResendCodeParam;
import vn.com.cyretro.smemobile.data.params.misaids.TwoFactorParam;

/**
 * The repository the presenters call: each method hands on to the endpoint of MobileApi,
 * OrganizationApi or AuthTokenApi that its request body and caller imply. The clients come from
 * ApiClient on every call, so they are built once, on first use.
 */
public final class ApiService {

    /**
     * This is the one place the MobileApi client is obtained. Every method here except
     * requestToken and the three OrganizationApi lookups goes through it, so changing this line
     * moves all of them at once.
     */
    private static MobileApi mobile() {
        return ApiClient.getMobileApi();
    }

    // Sign-in (Authen)

    public Observable<BaseResponse<String>> login(LoginParam param) {
        // First sign-in step. The LoginParam is sent as given, and reading the String payload of
        // the response is left to the caller.
        return mobile().login(param);
    }

    public Observable<BaseResponse<String>> verifyTwoFactor(TwoFactorParam param) {
        // Second sign-in step, sent to loginTwoFactor. Like every method here, it neither checks
        // its param for null nor retries on failure.
        return mobile().loginTwoFactor(param);
    }

    public Observable<BaseResponse<String>> resendCode(ResendCodeParam param) {
        return mobile().sendCodeAgain(param);
    }

    /**
     * The four strings are positional and share one type, so swapping two of them still compiles
     * and fails only at the server. The result is a RefreshTokenResponse rather than the
     * BaseResponse wrapper of the MobileApi calls.
     */
    public Observable<RefreshTokenResponse> requestToken(String grantType, String clientId, String clientSecret, String refreshToken) {
        return ApiClient.getAuthTokenApi().requestToken(grantType, clientId, clientSecret, refreshToken);
    }

    // Session chain

    public Observable<BaseResponse<String>> getUserInfo() {
        // This is the only call in the class that takes no request body.
        return mobile().getUserInfo();
    }

    /**
     * From here to getContactInfo every call takes a BranchParam. Which database, branch or
     * company is asked for comes only from its fields, since each method's endpoint is fixed.
     */
    public Observable<BaseResponse<String>> getDatabases(BranchParam param) {
        return mobile().getAllDatabaseInfoByUser(param);
    }

    public Observable<BaseResponse<String>> getBranches(BranchParam param) {
        return mobile().getAllBranchByCompany(param);
    }

    public Observable<BaseResponse<String>> getPermission(BranchParam param) {
        return mobile().getPermission(param);
    }

    public Observable<BaseResponse<String>> getRoundConfig(BranchParam param) {
        return mobile().getRoundConfig(param);
    }

    public Observable<BaseResponse<String>> saveRoundConfig(RequestRoundConfig param) {
        // Unlike its neighbours, this takes a RequestRoundConfig and calls pushRoundConfig;
        // getRoundConfig above reads the setting through a BranchParam.
        return mobile().pushRoundConfig(param);
    }

    public Observable<BaseResponse<String>> getLicenses(BranchParam param) {
        return mobile().getAllInfoLicenseByCompany(param);
    }

    public Observable<BaseResponse<String>> getDatabaseInfo(BranchParam param) {
        return mobile().getCurrentDatabaseInfo(param);
    }

    public Observable<BaseResponse<String>> getContactInfo(BranchParam param) {
        return mobile().getAllContactInfoByCompany(param);
    }

    // Overview and report screens

    /** Overview revenue card (by time, inventory, unit). */
    public Observable<BaseResponse<String>> getRevenue(ReportRevenueBodyRequest param) {
        return mobile().getRevenueSituationReportV2(param);
    }

    /** Revenue, cost and profit analysis screen. */
    public Observable<BaseResponse<String>> getRevenueReport(ReportRevenueBodyRequest param) {
        // getRevenueReport, getRevenueDetail and getReportRevenue all call
        // getRevenueCostAndProfitReport. What tells the analysis screen, its category drill-down
        // and the profit screens apart is only the ReportRevenueBodyRequest each caller builds.
        return mobile().getRevenueCostAndProfitReport(param);
    }

    /** Drill-down of the analysis screen by inventory category. */
    public Observable<BaseResponse<String>> getRevenueDetail(ReportRevenueBodyRequest param) {
        return mobile().getRevenueCostAndProfitReport(param);
    }

    /** Cost by time, item and unit. */
    public Observable<BaseResponse<String>> getRevenueAnalysis(ReportRevenueBodyRequest param) {
        return mobile().getExpenseSituationReport(param);
    }

    /** Profit by item and branch. */
    public Observable<BaseResponse<String>> getReport(ReportRevenueBodyRequest param) {
        return mobile().getProfitSituationReport(param);
    }

    /** Revenue, cost and profit by time and unit of the profit screens. */
    public Observable<BaseResponse<String>> getReportRevenue(ReportRevenueBodyRequest param) {
        return mobile().getRevenueCostAndProfitReport(param);
    }

    public Observable<BaseResponse<String>> getFinancialSituation(ReportFinancialBodyRequest param) {
        return mobile().getFinancialSituationReport(param);
    }

    public Observable<BaseResponse<String>> getFinancialReport(FinancialReportBodyRequest param) {
        // This overload is chosen at compile time by the argument's declared type. A
        // FinancialReportBodyRequest reaches getFinancialSituationReportV2 here, while a
        // FinancialReportParam reaches getPagingGlFinancial below; a bare null argument would be
        // ambiguous and would not compile.
        return mobile().getFinancialSituationReportV2(param);
    }

    /** Periods of the financial statements. */
    public Observable<BaseResponse<String>> getFinancialReport(FinancialReportParam param) {
        return mobile().getPagingGlFinancial(param);
    }

    public Observable<BaseResponse<String>> getFinancialReportByParam(FinancialReportParam param) {
        // This calls the same endpoint as the FinancialReportParam overload of getFinancialReport,
        // under a name that needs no overload resolution.
        return mobile().getPagingGlFinancial(param);
    }

    /** Payable debt of the overview (shown as public liabilities). */
    public Observable<BaseResponse<String>> getDebtSituation(ReportDebtBodyRequest param) {
        return mobile().getDebtPaymentSituationReportDetail(param);
    }

    /** Receivable debt of the overview. */
    public Observable<BaseResponse<String>> getDebtDue(ReportDebtBodyRequest param) {
        return mobile().getDebtReceiptSituationReportDetail(param);
    }

    public Observable<BaseResponse<String>> getReceiveDebtReport(ReportDebtBodyRequest param) {
        // This is the receivable summary, not the detail endpoint used by getDebtDue.
        // getPayDebtReport below is its payable counterpart to getDebtSituation.
        return mobile().getDebtReceiptSituationReport(param);
    }

    public Observable<BaseResponse<String>> getPayDebtReport(ReportDebtBodyRequest param) {
        return mobile().getDebtPaymentSituationReport(param);
    }

    public Observable<BaseResponse<String>> getMoneyDetail(BranchParam param) {
        // getMoneyDetail, getMoneyDetailReport and createRequest all send a BranchParam to
        // getMoneyDetailSituationReport and nothing else.
        return mobile().getMoneyDetailSituationReport(param);
    }

    public Observable<BaseResponse<String>> getMoneyDetailReport(BranchParam param) {
        return mobile().getMoneyDetailSituationReport(param);
    }

    public Observable<BaseResponse<String>> createRequest(BranchParam param) {
        // This sends the same money-detail report request as the two methods above.
        return mobile().getMoneyDetailSituationReport(param);
    }

    public Observable<BaseResponse<String>> getOrganizationsByBranch(BranchParam param) {
        return mobile().getOrganizationUnitByBranchId(param);
    }

    public Observable<BaseResponse<String>> getOrganizationsByRootBranch(OrganizationByBranchRootBodyRequest param) {
        // The by-root lookup takes its own OrganizationByBranchRootBodyRequest and endpoint, where
        // the by-branch lookup above uses a BranchParam.
        return mobile().getOrganizationUnitByBranchRoot(param);
    }

    public Observable<BaseResponse<String>> getSalary(SalaryParam param) {
        return mobile().getSalarySheetReport(param);
    }

    // Inventory

    public Observable<BaseResponse<String>> getStocks(BranchParam param) {
        return mobile().getAllStock(param);
    }

    public Observable<BaseResponse<String>> getInventoryCategories(BranchParam param) {
        return mobile().getAllInventoryItemCategory(param);
    }

    public Observable<BaseResponse<String>> getInventoryPaging(InventoryPagingBodyRequest param) {
        return mobile().getPagingInventoryItems(param);
    }

    public Observable<BaseResponse<String>> getDecimalFormat(DecimalFormatParam param) {
        return mobile().getQuantityDecimalDigits(param);
    }

    /** Expiry tab. */
    public Observable<BaseResponse<String>> getStockBalance(GetStockBalanceRequest param) {
        return mobile().getStockBalanceByExpiryDate(param);
    }

    /** Least-stock tab. */
    public Observable<BaseResponse<String>> getMinimumStock(MinimumStockRequest param) {
        return mobile().getStockBalanceByMinimumStock(param);
    }

    /** Total tab. */
    public Observable<BaseResponse<String>> getStockTotal(ResearchParam param) {
        // getStockTotal, inWard, getItemStocks and getResearchData all send a ResearchParam to
        // getStockBalanceSituationReportV2, so those callers differ only in the param's contents.
        return mobile().getStockBalanceSituationReportV2(param);
    }

    public Observable<BaseResponse<String>> inWard(ResearchParam param) {
        return mobile().getStockBalanceSituationReportV2(param);
    }

    public Observable<BaseResponse<String>> getItemStocks(ResearchParam param) {
        return mobile().getStockBalanceSituationReportV2(param);
    }

    public Observable<BaseResponse<String>> getResearchData(ResearchParam param) {
        return mobile().getStockBalanceSituationReportV2(param);
    }

    // Research lists

    /** Customer debt. */
    public Observable<BaseResponse<String>> getLorroRa(ResearchParam param) {
        // getLorroRa, research and getAccountObjects all call getDebtCustomerSituationReport with
        // a ResearchParam.
        return mobile().getDebtCustomerSituationReport(param);
    }

    /** Customer debt detail. */
    public Observable<BaseResponse<String>> research(ResearchParam param) {
        return mobile().getDebtCustomerSituationReport(param);
    }

    /** Provider debt of the voice search (its rows, AccountObjectV2Response, open the provider detail). */
    public Observable<BaseResponse<String>> getAccountObjectsV2(ResearchParam param) {
        // The V2 suffix picks no newer endpoint: this and getResearch both call
        // getDebtVendorSituationReport.
        return mobile().getDebtVendorSituationReport(param);
    }

    /** Provider debt list and detail. */
    public Observable<BaseResponse<String>> getResearch(ResearchParam param) {
        return mobile().getDebtVendorSituationReport(param);
    }

    /** Customer debt of the voice search (its rows, AccountObjectResponse, open the customer detail). */
    public Observable<BaseResponse<String>> getAccountObjects(ResearchParam param) {
        return mobile().getDebtCustomerSituationReport(param);
    }

    /** Employee debt list. */
    public Observable<BaseResponse<String>> getEmployees(ResearchParam param) {
        // getEmployees and loadResearch share getDebtEmployeeSituationReport, just as getAccounts
        // and getAccountBalance below share getAccountBalanceSituationReport.
        return mobile().getDebtEmployeeSituationReport(param);
    }

    /** Employee debt detail. */
    public Observable<BaseResponse<String>> loadResearch(ResearchParam param) {
        return mobile().getDebtEmployeeSituationReport(param);
    }

    public Observable<BaseResponse<String>> getAccounts(ResearchParam param) {
        return mobile().getAccountBalanceSituationReport(param);
    }

    public Observable<BaseResponse<String>> getAccountBalance(ResearchParam param) {
        return mobile().getAccountBalanceSituationReport(param);
    }

    // Tax-code lookup (OrganizationApi)

    public Observable<BaseOrgResponse<ArrayList<BusinessInfoResponse>>> getOrganizationAutocomplete(String taxCode, Map<String, String> props) {
        // The caller's tax code and props map are handed on unchanged. getOrganizationSuggest
        // takes the same pair but yields a single BusinessInfoResponse instead of a list.
        return ApiClient.getOrganizationApi().getOrganizationAutocomplete(taxCode, props);
    }

    public Observable<BaseOrgResponse<BusinessInfoResponse>> getOrganizationSuggest(String taxCode, Map<String, String> props) {
        return ApiClient.getOrganizationApi().getOrganizationSuggest(taxCode, props);
    }

    /** Business types of the work-area screen. */
    public Observable<BaseOrgResponse<ArrayList<BusinessTypeResponse>>> getBusinessTypes(Map<String, String> props, BusinessTypeParam param) {
        // The argument order here is props then param, unlike the taxCode-first lookups above.
        return ApiClient.getOrganizationApi().getBusinessTypes(props, param);
    }
}
