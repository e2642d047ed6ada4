package app.network.api;

import app.feedback.model.BranchParam;
import app.model.base.BaseResponse;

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

import z1.l0.n;

/**
 * Endpoints of the mobile API
 */
public interface MobileApi {
    /**
     * Every call here declares BaseResponse<String>, so payloads reach callers as strings and must
     * be decoded separately. This is the only call without a body argument.
     */
    @n("Mobile/GetUserInfo")
    t1.a.e<BaseResponse<String>> getUserInfo();

    /**
     * The same path is declared again in getOrganizationUnitByBranchRoot with a different body
     * type. Both methods hit one endpoint.
     */
    @n("Mobile/GetOrganizationUnitByBranchID")
    t1.a.e<BaseResponse<String>> getOrganizationUnitByBranchId(@z1.l0.a BranchParam param);

    @n("Mobile/GetStockBalanceByExpiryDate")
    t1.a.e<BaseResponse<String>> getStockBalanceByExpiryDate(@z1.l0.a GetStockBalanceRequest param);

    @n("Mobile/GetPagingInventoryItemByCompany")
    t1.a.e<BaseResponse<String>> getPagingInventoryItems(@z1.l0.a InventoryPagingBodyRequest param);

    @n("Mobile/GetStockBalanceByMinimumStock")
    t1.a.e<BaseResponse<String>> getStockBalanceByMinimumStock(@z1.l0.a MinimumStockRequest param);

    /**
     * Shares its path with getOrganizationUnitByBranchId. Only the body type differs.
     */
    @n("Mobile/GetOrganizationUnitByBranchID")
    t1.a.e<BaseResponse<String>> getOrganizationUnitByBranchRoot(@z1.l0.a OrganizationByBranchRootBodyRequest param);

    @n("Mobile/GetQuantityDecimalDigits")
    t1.a.e<BaseResponse<String>> getQuantityDecimalDigits(@z1.l0.a DecimalFormatParam param);

    /**
     * The V2 endpoint takes FinancialReportBodyRequest, while getFinancialSituationReport takes
     * ReportFinancialBodyRequest. The two types are not interchangeable.
     */
    @n("Mobile/GetGLFinancialSituationReportV2")
    t1.a.e<BaseResponse<String>> getFinancialSituationReportV2(@z1.l0.a FinancialReportBodyRequest param);

    @n("Mobile/GetPagingGLFinancialByCompany")
    t1.a.e<BaseResponse<String>> getPagingGlFinancial(@z1.l0.a FinancialReportParam param);

    /**
     * ReportDebtBodyRequest is shared by the debt receipt and debt payment summary and detail
     * calls.
     */
    @n("Mobile/GetDebtReceiptSituationReport")
    t1.a.e<BaseResponse<String>> getDebtReceiptSituationReport(@z1.l0.a ReportDebtBodyRequest param);

    @n("Mobile/GetFiancialSituationReport")
    t1.a.e<BaseResponse<String>> getFinancialSituationReport(@z1.l0.a ReportFinancialBodyRequest param);

    /**
     * ReportRevenueBodyRequest also serves the expense, revenue V2 and profit reports.
     */
    @n("Mobile/GetRevenueCostAndProfitAnalysisReport")
    t1.a.e<BaseResponse<String>> getRevenueCostAndProfitReport(@z1.l0.a ReportRevenueBodyRequest codeParam);

    /**
     * Pushing takes RequestRoundConfig, while getRoundConfig takes only a BranchParam.
     */
    @n("Mobile/PushRoundConfig")
    t1.a.e<BaseResponse<String>> pushRoundConfig(@z1.l0.a RequestRoundConfig codeParam);

    /**
     * ResearchParam is shared with the debt vendor, customer and employee reports and the account
     * balance report.
     */
    @n("Mobile/GetStockBalanceSituationReportV2")
    t1.a.e<BaseResponse<String>> getStockBalanceSituationReportV2(@z1.l0.a ResearchParam param);

    @n("Mobile/GetSalarySheetSituationReport")
    t1.a.e<BaseResponse<String>> getSalarySheetReport(@z1.l0.a SalaryParam param);

    // Authentication endpoints
    @n("Authen/login")
    t1.a.e<BaseResponse<String>> login(@z1.l0.a LoginParam param);

    /**
     * Authen calls go through the same client, so a stored token is attached to them as well.
     */
    @n("Authen/sendCodeAgain")
    t1.a.e<BaseResponse<String>> sendCodeAgain(@z1.l0.a ResendCodeParam param);

    @n("Authen/loginTwoFactor")
    t1.a.e<BaseResponse<String>> loginTwoFactor(@z1.l0.a TwoFactorParam param);

    /**
     * Despite the parameter name branchId, the body is a whole BranchParam.
     */
    @n("Mobile/GetAllStock")
    t1.a.e<BaseResponse<String>> getAllStock(@z1.l0.a BranchParam branchId);

    @n("Mobile/GetDebtReceiptSituationReportDetail")
    t1.a.e<BaseResponse<String>> getDebtReceiptSituationReportDetail(@z1.l0.a ReportDebtBodyRequest param);

    @n("Mobile/GetExpenseSituationReport")
    t1.a.e<BaseResponse<String>> getExpenseSituationReport(@z1.l0.a ReportRevenueBodyRequest codeParam);

    @n("Mobile/GetDebtVendorSituationReport")
    t1.a.e<BaseResponse<String>> getDebtVendorSituationReport(@z1.l0.a ResearchParam param);

    /**
     * Takes the same LoginParam as login and differs only in path.
     */
    @n("Authen/loginAnotherWay")
    t1.a.e<BaseResponse<String>> loginAnotherWay(@z1.l0.a LoginParam param);

    @n("Mobile/GetAllInventoryItemCategoryByCompany")
    t1.a.e<BaseResponse<String>> getAllInventoryItemCategory(@z1.l0.a BranchParam param);

    @n("Mobile/GetDebtPaymentSituationReportDetail")
    t1.a.e<BaseResponse<String>> getDebtPaymentSituationReportDetail(@z1.l0.a ReportDebtBodyRequest param);

    @n("Mobile/GetRevenueSituationReportV2")
    t1.a.e<BaseResponse<String>> getRevenueSituationReportV2(@z1.l0.a ReportRevenueBodyRequest codeParam);

    @n("Mobile/GetDebtCustomerSituationReport")
    t1.a.e<BaseResponse<String>> getDebtCustomerSituationReport(@z1.l0.a ResearchParam param);

    @n("Mobile/GetMoneyDetailSituationReport")
    t1.a.e<BaseResponse<String>> getMoneyDetailSituationReport(@z1.l0.a BranchParam param);

    @n("Mobile/GetDebtPaymentSituationReport")
    t1.a.e<BaseResponse<String>> getDebtPaymentSituationReport(@z1.l0.a ReportDebtBodyRequest param);

    @n("Mobile/GetProfitSituationReport")
    t1.a.e<BaseResponse<String>> getProfitSituationReport(@z1.l0.a ReportRevenueBodyRequest codeParam);

    @n("Mobile/GetDebtEmployeeSituationReport")
    t1.a.e<BaseResponse<String>> getDebtEmployeeSituationReport(@z1.l0.a ResearchParam param);

    @n("Mobile/GetAllInfoLicenseByCompany")
    t1.a.e<BaseResponse<String>> getAllInfoLicenseByCompany(@z1.l0.a BranchParam param);

    @n("Mobile/GetAccountBalanceSituationReport")
    t1.a.e<BaseResponse<String>> getAccountBalanceSituationReport(@z1.l0.a ResearchParam param);

    @n("Mobile/GetPermission")
    t1.a.e<BaseResponse<String>> getPermission(@z1.l0.a BranchParam param);

    @n("Mobile/GetRoundConfig")
    t1.a.e<BaseResponse<String>> getRoundConfig(@z1.l0.a BranchParam param);

    @n("Mobile/GetAllBranchByCompany")
    t1.a.e<BaseResponse<String>> getAllBranchByCompany(@z1.l0.a BranchParam param);

    @n("Mobile/GetAllDatabaseInfoByUser")
    t1.a.e<BaseResponse<String>> getAllDatabaseInfoByUser(@z1.l0.a BranchParam param);

    @n("Mobile/GetAllContactInfoByCompany")
    t1.a.e<BaseResponse<String>> getAllContactInfoByCompany(@z1.l0.a BranchParam param);

    @n("Mobile/GetCurrentDatabaseInfo")
    t1.a.e<BaseResponse<String>> getCurrentDatabaseInfo(@z1.l0.a BranchParam param);


}
