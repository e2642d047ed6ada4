/*
 * Declares the report, settings and login endpoints that getMobileApi turns into a Retrofit proxy.
 * Every method is a POST whose path is relative to the mobile base URL. Each reply is wrapped as
 * BaseResponse<String>, so callers parse the string payload themselves. Every method except
 * getUserInfo sends one JSON body through the Gson converter, and every call passes through
 * authInterceptor.
 */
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

import retrofit2.http.POST;

/**
 * Endpoints of the mobile API
 */
public interface MobileApi {
    /**
     * Takes no body, so the only caller data it sends is the Authorization header that
     * authInterceptor adds when a token exists.
     */
    @POST("Mobile/GetUserInfo")
    io.reactivex.Observable<BaseResponse<String>> getUserInfo();

    /**
     * Shares its route with getOrganizationUnitByBranchRoot; the two differ only in the body type
     * they serialize.
     */
    @POST("Mobile/GetOrganizationUnitByBranchID")
    io.reactivex.Observable<BaseResponse<String>> getOrganizationUnitByBranchId(@retrofit2.http.Body BranchParam param);

    @POST("Mobile/GetStockBalanceByExpiryDate")
    io.reactivex.Observable<BaseResponse<String>> getStockBalanceByExpiryDate(@retrofit2.http.Body GetStockBalanceRequest param);

    @POST("Mobile/GetPagingInventoryItemByCompany")
    io.reactivex.Observable<BaseResponse<String>> getPagingInventoryItems(@retrofit2.http.Body InventoryPagingBodyRequest param);

    @POST("Mobile/GetStockBalanceByMinimumStock")
    io.reactivex.Observable<BaseResponse<String>> getStockBalanceByMinimumStock(@retrofit2.http.Body MinimumStockRequest param);

    /**
     * Same route as getOrganizationUnitByBranchId, but sent with an
     * OrganizationByBranchRootBodyRequest body instead of a BranchParam.
     */
    @POST("Mobile/GetOrganizationUnitByBranchID")
    io.reactivex.Observable<BaseResponse<String>> getOrganizationUnitByBranchRoot(@retrofit2.http.Body OrganizationByBranchRootBodyRequest param);

    @POST("Mobile/GetQuantityDecimalDigits")
    io.reactivex.Observable<BaseResponse<String>> getQuantityDecimalDigits(@retrofit2.http.Body DecimalFormatParam param);

    /**
     * Takes FinancialReportBodyRequest, while getFinancialSituationReport takes
     * ReportFinancialBodyRequest. These are separate types, so a request object built for one
     * cannot be passed to the other.
     */
    @POST("Mobile/GetGLFinancialSituationReportV2")
    io.reactivex.Observable<BaseResponse<String>> getFinancialSituationReportV2(@retrofit2.http.Body FinancialReportBodyRequest param);

    @POST("Mobile/GetPagingGLFinancialByCompany")
    io.reactivex.Observable<BaseResponse<String>> getPagingGlFinancial(@retrofit2.http.Body FinancialReportParam param);

    /**
     * Four debt endpoints take the same ReportDebtBodyRequest: this one, its Detail variant, and
     * the two payment ones. One request object can therefore drive both the summary and the detail
     * calls.
     */
    @POST("Mobile/GetDebtReceiptSituationReport")
    io.reactivex.Observable<BaseResponse<String>> getDebtReceiptSituationReport(@retrofit2.http.Body ReportDebtBodyRequest param);

    /**
     * Retrofit sends the path string exactly as written. The method can be renamed freely, but any
     * edit to the string changes the route that is called.
     */
    @POST("Mobile/GetFiancialSituationReport")
    io.reactivex.Observable<BaseResponse<String>> getFinancialSituationReport(@retrofit2.http.Body ReportFinancialBodyRequest param);

    /**
     * One of five endpoints taking ReportRevenueBodyRequest. The parameter is named codeParam here
     * and in the others, but it is serialized as the whole body.
     */
    @POST("Mobile/GetRevenueCostAndProfitAnalysisReport")
    io.reactivex.Observable<BaseResponse<String>> getRevenueCostAndProfitReport(@retrofit2.http.Body ReportRevenueBodyRequest codeParam);

    /**
     * The only endpoint with a RequestRoundConfig body. getRoundConfig, on its own route, takes a
     * BranchParam, so the two share no request type.
     */
    @POST("Mobile/PushRoundConfig")
    io.reactivex.Observable<BaseResponse<String>> pushRoundConfig(@retrofit2.http.Body RequestRoundConfig codeParam);

    /**
     * One of five endpoints taking ResearchParam, together with the vendor, customer and employee
     * debt reports and the account balance report.
     */
    @POST("Mobile/GetStockBalanceSituationReportV2")
    io.reactivex.Observable<BaseResponse<String>> getStockBalanceSituationReportV2(@retrofit2.http.Body ResearchParam param);

    @POST("Mobile/GetSalarySheetSituationReport")
    io.reactivex.Observable<BaseResponse<String>> getSalarySheetReport(@retrofit2.http.Body SalaryParam param);

    // Authentication endpoints
    @POST("Authen/login")
    io.reactivex.Observable<BaseResponse<String>> login(@retrofit2.http.Body LoginParam param);

    /**
     * The Authen routes share the reports' base URL and client, so they also pass through
     * authInterceptor. Until a token is stored, they carry no Authorization header.
     */
    @POST("Authen/sendCodeAgain")
    io.reactivex.Observable<BaseResponse<String>> sendCodeAgain(@retrofit2.http.Body ResendCodeParam param);

    @POST("Authen/loginTwoFactor")
    io.reactivex.Observable<BaseResponse<String>> loginTwoFactor(@retrofit2.http.Body TwoFactorParam param);

    /**
     * The parameter is named branchId, but it is a whole BranchParam serialized as the JSON body,
     * like the other BranchParam endpoints.
     */
    @POST("Mobile/GetAllStock")
    io.reactivex.Observable<BaseResponse<String>> getAllStock(@retrofit2.http.Body BranchParam branchId);

    @POST("Mobile/GetDebtReceiptSituationReportDetail")
    io.reactivex.Observable<BaseResponse<String>> getDebtReceiptSituationReportDetail(@retrofit2.http.Body ReportDebtBodyRequest param);

    @POST("Mobile/GetExpenseSituationReport")
    io.reactivex.Observable<BaseResponse<String>> getExpenseSituationReport(@retrofit2.http.Body ReportRevenueBodyRequest codeParam);

    @POST("Mobile/GetDebtVendorSituationReport")
    io.reactivex.Observable<BaseResponse<String>> getDebtVendorSituationReport(@retrofit2.http.Body ResearchParam param);

    /**
     * Takes the same LoginParam body as login on a different route, so one parameter object can be
     * sent to either.
     */
    @POST("Authen/loginAnotherWay")
    io.reactivex.Observable<BaseResponse<String>> loginAnotherWay(@retrofit2.http.Body LoginParam param);

    @POST("Mobile/GetAllInventoryItemCategoryByCompany")
    io.reactivex.Observable<BaseResponse<String>> getAllInventoryItemCategory(@retrofit2.http.Body BranchParam param);

    @POST("Mobile/GetDebtPaymentSituationReportDetail")
    io.reactivex.Observable<BaseResponse<String>> getDebtPaymentSituationReportDetail(@retrofit2.http.Body ReportDebtBodyRequest param);

    @POST("Mobile/GetRevenueSituationReportV2")
    io.reactivex.Observable<BaseResponse<String>> getRevenueSituationReportV2(@retrofit2.http.Body ReportRevenueBodyRequest codeParam);

    @POST("Mobile/GetDebtCustomerSituationReport")
    io.reactivex.Observable<BaseResponse<String>> getDebtCustomerSituationReport(@retrofit2.http.Body ResearchParam param);

    @POST("Mobile/GetMoneyDetailSituationReport")
    io.reactivex.Observable<BaseResponse<String>> getMoneyDetailSituationReport(@retrofit2.http.Body BranchParam param);

    @POST("Mobile/GetDebtPaymentSituationReport")
    io.reactivex.Observable<BaseResponse<String>> getDebtPaymentSituationReport(@retrofit2.http.Body ReportDebtBodyRequest param);

    @POST("Mobile/GetProfitSituationReport")
    io.reactivex.Observable<BaseResponse<String>> getProfitSituationReport(@retrofit2.http.Body ReportRevenueBodyRequest codeParam);

    @POST("Mobile/GetDebtEmployeeSituationReport")
    io.reactivex.Observable<BaseResponse<String>> getDebtEmployeeSituationReport(@retrofit2.http.Body ResearchParam param);

    @POST("Mobile/GetAllInfoLicenseByCompany")
    io.reactivex.Observable<BaseResponse<String>> getAllInfoLicenseByCompany(@retrofit2.http.Body BranchParam param);

    @POST("Mobile/GetAccountBalanceSituationReport")
    io.reactivex.Observable<BaseResponse<String>> getAccountBalanceSituationReport(@retrofit2.http.Body ResearchParam param);

    /**
     * The permission, config, branch, database and contact lookups from here on all take a
     * BranchParam body, which Gson serializes as JSON.
     */
    @POST("Mobile/GetPermission")
    io.reactivex.Observable<BaseResponse<String>> getPermission(@retrofit2.http.Body BranchParam param);

    @POST("Mobile/GetRoundConfig")
    io.reactivex.Observable<BaseResponse<String>> getRoundConfig(@retrofit2.http.Body BranchParam param);

    @POST("Mobile/GetAllBranchByCompany")
    io.reactivex.Observable<BaseResponse<String>> getAllBranchByCompany(@retrofit2.http.Body BranchParam param);

    @POST("Mobile/GetAllDatabaseInfoByUser")
    io.reactivex.Observable<BaseResponse<String>> getAllDatabaseInfoByUser(@retrofit2.http.Body BranchParam param);

    @POST("Mobile/GetAllContactInfoByCompany")
    io.reactivex.Observable<BaseResponse<String>> getAllContactInfoByCompany(@retrofit2.http.Body BranchParam param);

    @POST("Mobile/GetCurrentDatabaseInfo")
    io.reactivex.Observable<BaseResponse<String>> getCurrentDatabaseInfo(@retrofit2.http.Body BranchParam param);


}
