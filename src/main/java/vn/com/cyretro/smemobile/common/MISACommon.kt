/*
 * Collects app-wide helpers in one singleton: report request builders, permission and branch
 * lookups, cached filter state, phone and text parsing, number formatting, keyboard and view
 * helpers, and launchers for dialogs and external intents. Cached state is stored in the shared
 * preferences as JSON, written by putCache and read back by getCacheObject, so string keys such as
 * CACHE_PERMISSION and CACHE_ROUND_SETTING link the writers to the readers. Each request builder
 * fills a fresh body object and picks its branch through setBranchRequest or
 * getBranchForPermission. It then sets the current quarter or month as the range and, when asked,
 * saves the request under a per-report key. Amounts are formatted through formatCurrency and
 * formatMoney, with unit codes 2 to 5 dividing by one, a thousand, a million or a billion.
 */
package vn.com.cyretro.smemobile.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import d.a.a.a.f.base.BaseActivity
import callbacks.UnitCallback
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import confirm.ConfirmDialog
import dates.toDateString
import dialogs.DisplayOptionDialog
import dialogs.OptionDialog
import dialogs.PeriodPickerDialog
import dialogs.ReportRangeDialog
import app.report.dto.RoleListResponse as PermissionInfo
import app.report.dto.RoundRule as RoundConfig
import enums.DisplayOption
import enums.ReportRange
import events.LanguageChangedEvent
import filters.BranchDialog
import filters.ReportFilterDialog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import messages.MessageDialog
import app.dto.response.BranchResponse as BranchFilter
import org.greenrobot.eventbus.EventBus
import permissions.PermissionNames
import app.cache.AppPreferences
import reports.getCalendarRange
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import vn.com.cyretro.smemobile.MisaApplication
import vn.com.cyretro.smemobile.R
import vn.com.cyretro.smemobile.base.sharef.MISACache
import vn.com.cyretro.smemobile.data.model.GetStockBalanceRequest
import vn.com.cyretro.smemobile.data.model.MinimumStockRequest
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest
import vn.com.cyretro.smemobile.data.params.ResearchParam
import vn.com.cyretro.smemobile.screen.dialogs.inventory.ChooseInventoryGroupBottomDialog
import vn.com.cyretro.smemobile.screen.login.LoginActivity
import vn.com.cyretro.smemobile.screen.main.MainActivity
import vn.com.cyretro.smemobile.utilities.SharedProvider

/**
 * Many helpers here catch exceptions, log them through logError and return a fallback value
 * instead of throwing. On failure their callers get an empty string, zero, false, null or a partly
 * filled request rather than an exception.
 */
object MISACommon {
    private val map = HashMap<String,String>()

    // Reads a JSON value from the shared preferences and parses it, null when missing or invalid
    private inline fun <reified T> getCacheObject(key: String): T? {
        // The empty default sends a missing key and an empty stored value down the same null path
        // below.
        val json = AppPreferences.prefsShared.getString(key, "")
        if (json.isNullOrEmpty()) {
            return null
        }
        return try {
            // The TypeToken is created inside a reified inline function, so generic targets such
            // as ArrayList<RoundConfig> keep their element type when parsed. Lenient parsing
            // tolerates slightly malformed JSON. Anything that still fails to parse, or whose
            // structure does not fit T, yields null instead of throwing.
            GsonBuilder().setLenient().create().fromJson<T>(json, object : TypeToken<T>() {}.type)
        } catch (e: Exception) {
            null
        }
    }

    private fun saveString(key: String, value: String) {
        try {
            // apply() queues the write asynchronously. A failure while getting the editor is only
            // logged, so callers cannot tell that nothing was saved.
            val prefsEditor = AppPreferences.prefsShared.edit()
            prefsEditor.putString(key, value)
            prefsEditor.apply()
        } catch (e: Exception) {
            e.message?.let { Log.e("AppPreferences", it) }
        }
    }

    private fun putCache(key: String, value: Any?) {
        // Gson serializes a null value as the text null, which getCacheObject later parses back to
        // null.
        saveString(key, Gson().toJson(value))
    }

    /**
     * Compares the version code of the shared databaseInfo with a fixed threshold. When
     * databaseInfo or its versionCode is null the version counts as 0, so each of these five
     * checks returns false until that info is present.
     */
    fun isAtLeastVersion11001001(): Boolean {
        val myCommon = MisaApplication.databaseInfo
        val version = myCommon?.versionCode ?: 0L
        val version1 = 11001001L
        return version >= version1
    }

    fun isAtLeastVersion2001003(): Boolean {
        val myCommon = MisaApplication.databaseInfo
        val version = myCommon?.versionCode ?: 0L
        val version1 = 2001003L
        return version >= version1
    }

    fun isAtLeastVersion4000000(): Boolean {
        val myCommon = MisaApplication.databaseInfo
        val version = myCommon?.versionCode ?: 0L
        val version1 = 4000000L
        return version >= version1
    }

    fun isAtLeastVersion6000000(): Boolean {
        val myCommon = MisaApplication.databaseInfo
        val version = myCommon?.versionCode ?: 0L
        val version1 = 6000000L
        return version >= version1
    }

    fun isAtLeastVersion8000000(): Boolean {
        val myCommon = MisaApplication.databaseInfo
        val version = myCommon?.versionCode ?: 0L
        val version1 = 8000000L
        return version >= version1
    }

    /**
     * Builds the dialog with the given type and a trailing 0 and shows it at once. A failure while
     * creating or showing it is logged, not thrown.
     */
    fun showMessageDialog(context: Context, message: String, type: Int = 1) {
        try {
            val dialog = MessageDialog(
                context,
                message,
                type,
                0
            )
            dialog.show()
        } catch (ex: Exception) {
            logError(ex)
        }
    }

    fun logout(context: ContextWrapper) {
        // The username is read before the preferences are wiped so it can be saved again after the
        // clear and so survive logout.
        val userName = AppPreferences.prefsShared.getString("CACHE_USERNAME", null)
        // commit() writes synchronously, so the clear has finished before saveUsername runs below.
        AppPreferences.prefsShared.edit().clear().commit()
        SharedProvider.clearData()
        MisaApplication.resetData()
        MisaApplication.loginData = null
        MisaApplication.setBranches(null)
        MisaApplication.sessionInfo = null
        MISACache.saveUsername(userName)
        val intent = Intent(context, LoginActivity::class.java)
        // NEW_TASK combined with CLEAR_TASK removes every existing activity of the task, so the
        // back button cannot return to a screen from the old session.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // A BaseActivity launches through its navigator; any other context wrapper starts the
        // activity directly.
        if (context is BaseActivity) {
            context.navigator.startActivity(intent)
        } else {
            context.startActivity(intent)
        }
    }

    fun goToMain(context: BaseActivity) {
        val intent = Intent(context, MainActivity::class.java)
        // The same task-clearing flags as logout make the main screen the only activity left in
        // the stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.navigator.startActivity(intent)
    }

    /**
     * Emits a dummy value after the delay on the io scheduler and observes it on the Android main
     * thread, so action always runs on the UI thread. A null unit falls back to milliseconds.
     * Disposing the returned Disposable before the delay ends cancels the action.
     */
    fun runDelay(time: Long, unit: TimeUnit?, action: () -> Unit): Disposable {
        return Single.just("")
            .delay(time, unit ?: TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _ -> action() }
    }

    /**
     * Millisecond shorthand for the overload above.
     */
    fun runDelay(time: Long, action: () -> Unit): Disposable {
        return runDelay(time, TimeUnit.MILLISECONDS, action)
    }

    /**
     * Types 0 and 1 each read their own cache key, and any other type skips the cache. When
     * nothing usable is cached, createDefaultStockRequest builds a default and saves it only for
     * types 0 and 1. An exception is logged and can leave the result null.
     */
    fun getStockBalanceRequest(type: Int): GetStockBalanceRequest? {
        var res: GetStockBalanceRequest? = null
        try {
            when (type) {
                0 -> {
                    res = getCacheObject<GetStockBalanceRequest>("CACHE_STOCK_OUT_OF_DATE")
                }

                1 -> {
                    res = getCacheObject<GetStockBalanceRequest>("CACHE_STOCK_DUE_DATE")
                }
            }
            if (res == null) {
                res = createDefaultStockRequest(type)
            }
        } catch (ex: Exception) {
            logError(ex)
        }
        return res
    }

    fun getCacheMinimumStock(): MinimumStockRequest? {
        // Reads the saved minimum-stock filter. On a miss it builds a default for the current
        // branch and saves it, so later calls read that default from the cache.
        var res: MinimumStockRequest? =
            getCacheObject<MinimumStockRequest>("CACHE_STOCK_BALANCE_LEAST")
        if (res == null) {
            res = MinimumStockRequest()
            res.inventoryItemID = null
            res.additionNumber = -1
            res.branchID = MisaApplication.currentBranch?.id
            res.branchName = MisaApplication.currentBranch?.name
            // Only true or null is ever stored. A branch without dependants, or no current branch
            // at all, leaves the flag null rather than false.
            res.includeDependentBranch =
                if (MisaApplication.currentBranch?.hasDependentBranch() == true) true else null
            putCache("CACHE_STOCK_BALANCE_LEAST", res)
        }
        return res
    }

    fun getResearchParam(): ResearchParam? {
        // Follows the same read-or-create pattern as getCacheMinimumStock, but the cache is
        // MISACache.balanceTotalStock and paging starts at skip 0.
        var res: ResearchParam? = MISACache.balanceTotalStock
        if (res == null) {
            res = ResearchParam()
            res.skip = 0
            res.branchID = MisaApplication.currentBranch?.id
            res.branchName = MisaApplication.currentBranch?.name
            res.includeDependentBranch =
                if (MisaApplication.currentBranch?.hasDependentBranch() == true) true else null
            MISACache.saveBalanceTotalStock(res)
        }
        return res
    }

    /**
     * Builds the default stock request, leaving every filter after the date null. Type 1 passes 30
     * as the second constructor argument and any other type passes 1. Both stamp the current time
     * in the offset-bearing pattern used across this object, and a formatting failure leaves the
     * date as an empty string. Only types 0 and 1 are saved, so any other type gets a fresh object
     * on each call.
     */
    fun createDefaultStockRequest(type: Int): GetStockBalanceRequest {
        //type = 0: hang ton qua ngay
        //type = 1: hang sap het han su dung
        val res: GetStockBalanceRequest
        if (type == 1) {
            val to = 30
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
            var date = ""
            try {
                date = formatter.format(Calendar.getInstance()?.time)
            } catch (ex: Exception) {
            }
            res = GetStockBalanceRequest(type, to, date, null, null, null, null)
        } else {
            val day = 1
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
            var date = ""
            try {
                date = formatter.format(Calendar.getInstance()?.time)
            } catch (ex: Exception) {
            }
            res = GetStockBalanceRequest(type, day, date, null, null, null, null)
        }
        if (type == 0) {
            putCache("CACHE_STOCK_OUT_OF_DATE", res)
        } else if (type == 1) {
            putCache("CACHE_STOCK_DUE_DATE", res)
        }
        return res
    }

    /**
     * Resets permissions, branches, research filters 1 to 5, report filters 4 and 5 and the three
     * stock caches, then blanks CACHE_PERMISSION. Once that key is empty, hasPermission returns
     * false and setBranchRequest leaves request branches untouched until permissions are saved
     * again.
     */
    fun clearCache() {
        MisaApplication.setPermissions(null)
        MisaApplication.setBranches(null)
        MISACache.saveResearchFilter(null, 1)
        MISACache.saveResearchFilter(null, 2)
        MISACache.saveResearchFilter(null, 3)
        MISACache.saveResearchFilter(null, 4)
        MISACache.saveResearchFilter(null, 5)
        MISACache.saveReportFilter(null, 4)
        MISACache.saveReportFilter(null, 5)
        MISACache.saveBalanceStockOutOfDate(null)
        MISACache.saveBalanceStockDueDate(null)
        MISACache.saveBalanceLeastStock(null)
        saveString("CACHE_PERMISSION", "")
    }

    /**
     * Returns true when the cached permission text contains any of the thirteen names below. It
     * returns false when the text holds none of them or is null or empty. Each check is a plain
     * substring match on the raw text, so a longer name that embeds one of these also counts.
     */
    fun isUnknownReportType(): Boolean {
        if (MISACache.permission.isNullOrEmpty()) {
            return false
        }
        return !(MISACache.permission?.contains("DebtPayment") == false
                && MISACache.permission?.contains("DebtReceipt") == false
                && MISACache.permission?.contains("Financial") == false
                && MISACache.permission?.contains("Expense") == false
                && MISACache.permission?.contains("DebtVendor") == false
                && MISACache.permission?.contains("DebtCustomer") == false
                && MISACache.permission?.contains("DebtEmployee") == false
                && MISACache.permission?.contains("Profit") == false
                && MISACache.permission?.contains("StockBalance") == false
                && MISACache.permission?.contains("StockReport") == false
                && MISACache.permission?.contains("AccountBalance") == false
                && MISACache.permission?.contains("Revenue") == false
                && MISACache.permission?.contains("ViewReport") == false)
    }

    /**
     * Returns true when the raw CACHE_PERMISSION JSON contains either the name PermissionNames
     * gives for type or ViewReport; both are substring checks on the stored text. ViewReport
     * anywhere in the text therefore grants every type, and an empty value returns false.
     */
    fun hasPermission(type: Int): Boolean {
        if (AppPreferences.prefsShared.getString("CACHE_PERMISSION", "").isNullOrEmpty()) {
            return false
        }
        return !(AppPreferences.prefsShared.getString(
            "CACHE_PERMISSION",
            ""
        )?.contains(PermissionNames.nameOf(type)) == false && AppPreferences.prefsShared.getString(
            "CACHE_PERMISSION",
            ""
        )?.contains("ViewReport") == false)
    }

    /**
     * Runs only when permissions have been cached; otherwise the request keeps whatever branch it
     * already had. The chosen branch fills the branch fields and the organization fields with the
     * same id and name. When no branch qualifies, all five fields become null.
     */
    fun setBranchRequest(request: ReportRevenueBodyRequest, type: Int) {
        if (!AppPreferences.prefsShared.getString("CACHE_PERMISSION", "").isNullOrEmpty()) {
            val permission: PermissionInfo? = getCacheObject<PermissionInfo>("CACHE_PERMISSION")
            val branch = getBranchForPermission(permission, type)
            request.branchID = branch?.id
            request.branchName = branch?.name
            request.organizationUnitID = branch?.id
            request.organizationName = branch?.name
            request.includeDependentBranch = branch?.hasDependentBranch()
        }
    }

    /**
     * With ViewReport in the cached text, the current branch is returned without looking at
     * permission. Otherwise the shared branches list is scanned in order, and the first branch
     * whose id equals some permission's code, with that permission's name containing the type
     * name, is returned. Example: branches [A, B] and a matching permission only for B give B.
     */
    fun getBranchForPermission(permission: PermissionInfo?, type: Int): BranchFilter? {
        // A null read also makes this comparison true, because null is not equal to false.
        if (AppPreferences.prefsShared.getString("CACHE_PERMISSION", "")?.contains("ViewReport") != false) {
            return MisaApplication.currentBranch
        }
        // A null permission, or one with an empty list, finds no branch.
        if (permission?.permissions.isNullOrEmpty()) {
            return null
        } else {
            for (i in 0..(MisaApplication.branches?.size ?: 0) - 1) {
                for (j in 0..(permission?.permissions?.size ?: 0) - 1) {

                    // A permission whose name is null matches any type, because the elvis fallback
                    // is true.
                    if (MisaApplication.branches?.get(i)?.id.equals(permission?.permissions?.get(j)?.code)
                        && (permission?.permissions?.get(j)?.name?.contains(PermissionNames.nameOf(type)) ?: true)
                    ) {
                        return MisaApplication.branches?.get(i)
                    }
                }
            }
        }
        return null
    }

    /**
     * Maps the current month to its quarter. Calendar.MONTH runs from 0 to 11, so dividing by 3
     * gives 0 to 3. Example: month 7 gives index 2 and QUARTER_3, while months 0 to 2 keep the
     * QUARTER_1 default.
     */
    fun getQuarter(): ReportRange {
        var quarter = ReportRange.QUARTER_1
        val index = Calendar.getInstance().get(Calendar.MONTH) / 3
        if (index >= 1) {
            if (index < 2) {
                quarter = ReportRange.QUARTER_2
            } else if (index < 3) {
                quarter = ReportRange.QUARTER_3
            } else if (index < 4) {
                quarter = ReportRange.QUARTER_4
            }
        }
        return quarter
    }

    /**
     * Builds a revenue request for analysis type _i over the current quarter. It has no category
     * or item chosen, takes its branch from permission type 12, and sets root level and chart type
     * 0. With isSave, types 0, 1 and 3 are saved under their own keys, and other types are built
     * but not stored. An exception is logged and the partly filled request is still returned, so
     * the result is never null.
     */
    fun createRevenueRequest(_i: Int, _a: BaseActivity, isSave: Boolean): ReportRevenueBodyRequest? {
        val revenueBodyRequest = ReportRevenueBodyRequest()
        try {
            setBranchRequest(revenueBodyRequest, 12)
            revenueBodyRequest.inventoryItemCategoryID = null
            revenueBodyRequest.inventoryItemCategoryName = _a.getString(R.string.not_choose)
            revenueBodyRequest.inventoryItemCategoryGrade = 1
            revenueBodyRequest.inventoryItemID = null
            revenueBodyRequest.inventoryItemName = _a.getString(R.string.not_choose)
            val period = getQuarter()

            // getCalendarRange hands the period's start and end to this block. Both ends are
            // written in the same pattern that getReportRangeTitle later parses.
            period.getCalendarRange { start, end ->
                revenueBodyRequest.fromDate = start.toDateString("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                revenueBodyRequest.toDate = end.toDateString("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                revenueBodyRequest.reportRange = period
            }
            revenueBodyRequest.isRoot = true
            revenueBodyRequest.analysType = _i
            revenueBodyRequest.typeChart = 0
            if (isSave) {
                if (_i == 0) {
                    putCache("CACHE_REVENUE_BY_TIME", revenueBodyRequest)
                } else if (_i == 1) {
                    putCache("CACHE_REVENUE_BY_INVENTORY", revenueBodyRequest)
                } else if (_i == 3) {
                    putCache("CACHE_REVENUE_BY_UNIT", revenueBodyRequest)
                }
            }
        } catch (ex: Exception) {
            logError(ex)
        }
        return revenueBodyRequest
    }

    /**
     * Cost-by-inventory counterpart of createRevenueRequest. It uses permission type 8, analysis
     * type 3 and chart type 2, with no item or category selected and the current quarter as the
     * range.
     */
    fun createCostByInventoryRequest(_a: BaseActivity, isSave: Boolean): ReportRevenueBodyRequest? {
        val revenueBodyRequest = ReportRevenueBodyRequest()
        try {
            setBranchRequest(revenueBodyRequest, 8)
            revenueBodyRequest.inventoryItemCategoryID = null
            revenueBodyRequest.inventoryItemCategoryName = _a.getString(R.string.not_choose)
            revenueBodyRequest.inventoryItemCategoryGrade = 1
            revenueBodyRequest.inventoryItemID = null
            revenueBodyRequest.inventoryItemName = _a.getString(R.string.not_choose)
            val period = getQuarter()
            period.getCalendarRange { start, end ->
                revenueBodyRequest.fromDate = start.toDateString("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                revenueBodyRequest.toDate = end.toDateString("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                revenueBodyRequest.reportRange = period
            }
            revenueBodyRequest.isRoot = true
            revenueBodyRequest.analysType = 3
            revenueBodyRequest.typeChart = 2
        } catch (ex: Exception) {
            logError(ex)
        }
        return revenueBodyRequest
    }

    /**
     * Cost-by-time request using permission type 4, analysis type _i, chart type 1 and the current
     * quarter. Unlike the revenue builder it leaves the category and item name fields unset. With
     * isSave, types 0, 1 and 2 are saved under their own keys.
     */
    fun createCostByTimeRequest(_i: Int, _a: BaseActivity, isSave: Boolean): ReportRevenueBodyRequest? {
        val revenueBodyRequest = ReportRevenueBodyRequest()
        try {
            setBranchRequest(revenueBodyRequest, 4)
            val period = getQuarter()
            period.getCalendarRange { start, end ->
                revenueBodyRequest.fromDate = start.toDateString("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                revenueBodyRequest.toDate = end.toDateString("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                revenueBodyRequest.reportRange = period
            }
            revenueBodyRequest.isRoot = true
            revenueBodyRequest.analysType = _i
            revenueBodyRequest.inventoryItemCategoryGrade = 1
            revenueBodyRequest.typeChart = 1
            if (isSave) {
                if (_i == 0) {
                    putCache("CACHE_COST_BY_TIME", revenueBodyRequest)
                } else if (_i == 1) {
                    putCache("CACHE_COST_BY_INVENTORY", revenueBodyRequest)
                } else if (_i == 2) {
                    putCache("CACHE_COST_BY_UNIT", revenueBodyRequest)
                }
            }
        } catch (ex: Exception) {
            logError(ex)
        }
        return revenueBodyRequest
    }

    /**
     * Combined revenue, cost and profit request by unit, using permission type 8, chart type 2 and
     * the current quarter. isRoot and analysType keep the defaults of ReportRevenueBodyRequest.
     * With isSave it is stored under its own key.
     */
    fun createRevenueCostProfitByUnitRequest(_a: BaseActivity, isSave: Boolean): ReportRevenueBodyRequest? {
        val revenueBodyRequest = ReportRevenueBodyRequest()
        try {
            setBranchRequest(revenueBodyRequest, 8)
            val period = getQuarter()

            period.getCalendarRange { start, end ->
                revenueBodyRequest.fromDate = start.toDateString("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                revenueBodyRequest.toDate = end.toDateString("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                revenueBodyRequest.reportRange = period
            }

            revenueBodyRequest.typeChart = 2
            if (isSave) {
                putCache("CACHE_REVENUE_COST_PROFIT_BY_UNIT", revenueBodyRequest)
            }
        } catch (ex: Exception) {
            logError(ex)
        }
        return revenueBodyRequest
    }

    /**
     * Builds the financial-situation request for the current calendar month: the month index picks
     * a ReportRange month, whose calendar range becomes fromDate and toDate. Branch selection uses
     * permission type 3 and runs only when permissions are cached. Unlike setBranchRequest, it
     * sets no organization fields. Errors are logged and the request is returned as filled so far.
     */
    fun createFinancialSituationRequest(isSave: Boolean): ReportFinancialBodyRequest? {
        val financialBodyRequest = ReportFinancialBodyRequest()
        try {
            val current = Calendar.getInstance()
            var time: ReportRange = ReportRange.JANUARY
            when (current.get(Calendar.MONTH)) {
                0 -> time = ReportRange.JANUARY
                1 -> time = ReportRange.FEBRUARY
                2 -> time = ReportRange.MARCH
                3 -> time = ReportRange.APRIL
                4 -> time = ReportRange.MAY
                5 -> time = ReportRange.JUNE
                6 -> time = ReportRange.JULY
                7 -> time = ReportRange.AUGUST
                8 -> time = ReportRange.SEPTEMBER
                9 -> time = ReportRange.OCTOBER
                10 -> time = ReportRange.NOVEMBER
                11 -> time = ReportRange.DECEMBER
            }
            // The range is taken before currentTimeType is set, so the dates and the stored month
            // always come from the same ReportRange.
            time.getCalendarRange { start, end ->
                financialBodyRequest.fromDate = start.toDateString("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                financialBodyRequest.toDate = end.toDateString("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
            }
            financialBodyRequest.currentTimeType = time
            if (!AppPreferences.prefsShared.getString("CACHE_PERMISSION", "").isNullOrEmpty()) {
                val permission: PermissionInfo? = getCacheObject<PermissionInfo>("CACHE_PERMISSION")
                val branch = getBranchForPermission(permission, 3)
                financialBodyRequest.branchID = branch?.id
                financialBodyRequest.branchName = branch?.name
                financialBodyRequest.includeDependentBranch = branch?.hasDependentBranch()
            }
            if (isSave) {
                putCache("CACHE_REVENUE_FINANCIAL_SITUATION", financialBodyRequest)
            }
        } catch (ex: Exception) {
            logError(ex)
        }
        return financialBodyRequest
    }

    /**
     * Copies period and branch from the financial request onto the report request. A null request
     * is ignored. A null financial request clears every copied field and sets isRoot to false.
     */
    fun syncReportRequest(request: ReportRevenueBodyRequest?, financialRequest: ReportFinancialBodyRequest?) {
        if (request != null) {
            request.fromDate = financialRequest?.fromDate
            request.toDate = financialRequest?.toDate
            request.reportRange = financialRequest?.currentTimeType
            // TODAY, THIS_YEAR and LAST_YEAR collapse to YEAR on the report side, while fromDate
            // and toDate keep the exact copied values.
            if (request.reportRange == ReportRange.TODAY || request.reportRange == ReportRange.THIS_YEAR
                || request.reportRange == ReportRange.LAST_YEAR
            ) {
                request.reportRange = ReportRange.YEAR
            }
            // The financial branch fills both the organization and the branch fields, as
            // setBranchRequest does.
            request.organizationUnitID = financialRequest?.branchID
            request.organizationName = financialRequest?.branchName
            request.branchID = financialRequest?.branchID
            request.branchName = financialRequest?.branchName
            request.includeDependentBranch = financialRequest?.includeDependentBranch
            // Only an explicit true carries over; a null isRoot becomes false.
            request.isRoot = financialRequest?.isRoot == true
        }
    }

    /**
     * NFD splits each accented letter into a base letter plus combining marks, and the pattern
     * then strips the marks. Example: "Hà Nội" becomes "Ha Noi". Null input, or any exception,
     * returns null.
     */
    fun removeVietnameseAccents(str: String?): String? {
        if (str == null) {
            return null
        }
        try {
            var temp = Normalizer.normalize(str, Normalizer.Form.NFD)
            val pattern =
                Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
            temp = pattern.matcher(temp).replaceAll("")
            // The two escaped code points are mapped to plain D and d separately, after the mark
            // removal above.
            var p = Pattern.compile("\u0110")
            temp = p.matcher(temp).replaceAll("D")
            p = Pattern.compile("\u0111")
            temp = p.matcher(temp).replaceAll("d")
            return temp
        } catch (ex: Exception) {
            logError(ex)
        }
        return null
    }

    /**
     * Measures the view to get its content height, then animates the layout height from 0 up to
     * that value. The last frame sets WRAP_CONTENT, so later content changes are not held to the
     * measured height.
     */
    fun expandView(tvValue: RecyclerView) {
        tvValue.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val targetHeight = tvValue.measuredHeight
        val valueAnimator = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                tvValue.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                    else (targetHeight * interpolatedTime).toInt()
                tvValue.requestLayout()
            }

            override fun willChangeBounds(): Boolean = true
        }

        val v = tvValue
        // The height is set to 0 before the view becomes visible, so the first drawn frame starts
        // collapsed.
        v.layoutParams.height = 0
        v.visibility = View.VISIBLE
        // The duration works out to one millisecond per dp of height: 300 px at density 2 gives
        // 150 ms.
        valueAnimator.duration = (targetHeight /
                tvValue.context.resources.displayMetrics.density).toLong()
        tvValue.startAnimation(valueAnimator)
        tvValue.startAnimation(valueAnimator)
    }

    /**
     * Only strings of length 10, 13 or 14, or starting with 0, are examined. A 10- or 13-character
     * all-digit string passes when its first 10 digits pass isValidIdNumber. Other forms need a
     * single dash or a single space with digits elsewhere, and their first 10 characters must be
     * digits that pass the same check, so the separator must come after the tenth character. A
     * null phone throws on !!, which is caught and returns false.
     */
    fun isValidPhoneNumber(phone: String?): Boolean {
        try {
            if (phone!!.length == 10 || phone.length == 13 || phone.length == 14 || phone.startsWith(
                    "0"
                )
            ) {
                val p = Pattern.compile("^[0-9]+$")
                val chars: CharArray
                if (phone.length == 10 || phone.length == 13) {
                    return if (p.matcher(phone).matches()) {
                        val phoneChar = phone.substring(0, 10)
                        chars = phoneChar.toCharArray()
                        return isValidIdNumber(chars)
                    } else {
                        false
                    }
                } else {
                    // All-digit strings that are not 10 or 13 long skip this block and end up
                    // returning false.
                    if (!p.matcher(phone).matches()) {
                        // spaces or dashes may only separate digits
                        if (phone.contains(" ")) {
                            val pattern = Pattern.compile(" ")
                            val tempPhone = pattern.matcher(phone).replaceAll("")
                            if (!p.matcher(tempPhone).matches()) {
                                return false
                            }
                        }
                        // Each separator kind is removed on its own, so a string that mixes spaces
                        // and dashes fails one of these two checks.
                        if (phone.contains("-")) {
                            val pattern = Pattern.compile("-")
                            val tempPhone = pattern.matcher(phone).replaceAll("")
                            if (!p.matcher(tempPhone).matches()) {
                                return false
                            }
                        }
                        var valid = false
                        try {
                            // A dash is accepted only when there is exactly one. Without a dash,
                            // exactly one space is required.
                            if (phone.contains("-") && phone.indexOf("-", 0) == phone.lastIndexOf("-")) {
                                valid = true
                            } else if (phone.contains(" ")) {
                                val first = phone.indexOf(" ", 0)
                                val last = phone.lastIndexOf(" ")
                                valid = first == last
                            } else {
                                valid = false
                            }
                            if (valid) {
                                val phoneChar = phone.substring(0, 10)
                                return if (p.matcher(phoneChar).matches()) {
                                    val chars1 = phoneChar.toCharArray()
                                    isValidIdNumber(chars1)
                                } else {
                                    false
                                }
                            }
                        } catch (e: Exception) {
                            valid = false
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
        return false
    }

    /**
     * Requires exactly 10 digit characters; a non-digit makes toInt throw, which returns false.
     * The first nine digits are weighted and summed, and the tenth must equal 10 minus the sum
     * modulo 11. Example: digits 0 to 8 give 366, and 366 mod 11 is 3, so the tenth digit must be
     * 7.
     */
    fun isValidIdNumber(id: CharArray): Boolean {
        try {
            if (id.size == 10) {
                val product =
                    (id[0].toString().toInt() * 31 + id[1].toString().toInt() * 29 + id[2].toString()
                        .toInt() * 23 + id[3].toString().toInt() * 19 + id[4].toString()
                        .toInt() * 17 + id[5].toString().toInt() * 13 + id[6].toString()
                        .toInt() * 7 + id[7].toString().toInt() * 5 + id[8].toString()
                        .toInt() * 3).toFloat()
                // A remainder of 0 asks for a check value of 10, which no single digit equals, so
                // such numbers are rejected. The float comparison stays exact for these small
                // whole numbers.
                val remainder = (product % 11)
                val checkNum: Float = 10 - remainder
                return checkNum == id[9].toString().toFloat()

            }
            return false
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Looks up the platform status_bar_height dimension by name. A missing resource (identifier 0)
     * or any exception gives 0.
     */
    fun getStatusBarHeight(context: Context) : Int {
        try {
            var result = 0
            val resourceId: Int =
                context.getResources().getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = context.getResources().getDimensionPixelSize(resourceId)
            }
            return result
        } catch (e: Exception) {
            logError(e)
            return 0
        }
    }

    /**
     * Splits the text into space-separated tokens, with newlines treated as spaces, and cleans
     * each one. Each cleaned non-empty token is appended to a running buffer, which empties once
     * it passes 14 characters or when a token has nothing usable left. The token alone is tested
     * first, then the buffer, and the first valid number is returned; otherwise the result is
     * empty. Example: tokens of 4, 3 and 3 digits build a 10-digit buffer that is then checked.
     */
    fun extractPhoneNumber(str: String): String {
        val invalidChar = Pattern.compile("[^0-9-]")
        var str1 = str
        str1 = str1.replace("\n", " ")
        val arrs: Array<String?> = str1.split(" ").toTypedArray()
        var tempStr1 = StringBuilder()
        var phone = ""
        val len = arrs.size
        for (i in 0 until len) {
            // The letter o in either case becomes 0, and then every character except digits and
            // dashes is dropped.
            val str2 = arrs[i]?.replace("o", "0", true)
            val subStr1 = invalidChar!!.matcher(str2!!).replaceAll("")
            val validSubStr1 = (subStr1!!.length > 0)
            if (validSubStr1) {
                tempStr1.append(subStr1)
                // The token that overflows has already been appended, so it is discarded along
                // with the rest of the buffer.
                if (tempStr1.length > 14) {
                    tempStr1 = StringBuilder()
                }
            } else {
                tempStr1 = StringBuilder()
            }

            // The token alone is preferred over the combined buffer, so a complete number in one
            // token wins even while an earlier fragment is still buffered.
            if (isValidPhoneNumber(subStr1)) {
                phone = subStr1
                break
            } else if (isValidPhoneNumber(tempStr1.toString())) {
                phone = tempStr1.toString()
                break
            }
        }
        return phone
    }

    /**
     * Returns the rounding option saved for type, from 1 up to 5. It defaults to 1 when nothing is
     * saved, the type is absent, or the stored digits fall outside 0 to 4. Example: stored digits
     * 2 give 3, and a null counts as 0 and gives 1. Only the first entry with a matching type is
     * used.
     */
    fun getRoundSetting(type: Int): Int {
        var result = 1
        try {
            val listConfig = getCacheObject<ArrayList<RoundConfig>>("CACHE_ROUND_SETTING")
            if (listConfig == null || listConfig.size == 0) {
                return result
            } else {
                for (roundConfig in listConfig) {
                    if (roundConfig.type == type) {
                        val digits = roundConfig.digits ?: 0
                        // round options are numbered 1..5, the saved digits hold their ordinal
                        result = (1..5).firstOrNull { it - 1 == digits } ?: 1
                        break
                    } else {
                        continue
                    }
                }
            }
        }catch (e: Exception) {
            logError(e)
        }
        return result
    }

    /**
     * Stores the option as digit - 1, with 0 stored as null, and replaces the first entry of the
     * same type or appends a new one. Round trip: saving 3 stores 2, which getRoundSetting reads
     * back as 3. Saving 0 stores null, which reads back as 1.
     */
    fun saveRoundSetting(type: Int, digit: Int) {
        try {
            var listConfig = getCacheObject<ArrayList<RoundConfig>>("CACHE_ROUND_SETTING")
            if (listConfig == null || listConfig.size == 0) {
                listConfig = ArrayList()
                val config =
                    RoundConfig(type, if (digit == 0) null else digit - 1)
                listConfig.add(config)
            } else {
                // Entries with a null type never match, so they stay in the list untouched.
                val index =
                    listConfig.indexOfFirst { it.type != null && it.type == type }
                val config = RoundConfig(type, if (digit == 0) null else digit - 1)
                if (index < 0) {
                    listConfig.add(config)
                } else {
                    listConfig[index] = config
                }
            }
            putCache("CACHE_ROUND_SETTING", listConfig)
        }catch (e: Exception) {
            logError(e)
        }
    }

    /**
     * Returns the upper-cased first letter of the first word after accent removal, or an empty
     * string for null, blank or failing input. Words are split on single spaces after trimming.
     * Example: "ánh minh" gives "A".
     */
    fun getInitialOfFirstWord(name: String?): String {
        try {
            if (name?.trim().isNullOrEmpty()) {
                return ""
            } else {
                val nameInArr = name!!.trim().split(" ").dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (nameInArr.isEmpty()) {
                    return ""
                } else {
                    val textFirst =
                        removeVietnameseAccents(nameInArr[0]) ?: ""
                    var result = textFirst.toCharArray()[0].toString()
                    result = result.uppercase(Locale.getDefault())
                    return result
                }
            }
        } catch (e: Exception) {
            logError(e)
        }
        return ""
    }

    /**
     * Works like getInitialOfFirstWord but uses the last space-separated word, so "an bình" gives
     * "B". Upper-casing follows the default locale.
     */
    fun getInitialOfLastWord(name: String?): String {
        try {
            if (name?.trim().isNullOrEmpty()) {
                return ""
            } else {
                val nameInArr = name!!.trim().split(" ").dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                if (nameInArr.isEmpty()) {
                    return ""
                } else {
                    val lastText = removeVietnameseAccents(nameInArr[nameInArr.size - 1]) ?: ""
                    var result = lastText.toCharArray()[0].toString()
                    result = result.uppercase(Locale.getDefault())
                    return result
                }
            }
        } catch (e: Exception) {
            logError(e)
        }
        return ""
    }

    /**
     * Indices 0 to 4 map to the circle drawables below; any other index gives null.
     */
    fun getAvatarBackground(index: Int): Int? {
        return when (index) {
            0 -> R.drawable.bg_circle_avatar_red
            1 -> R.drawable.bg_circle_avatar_orange
            2 -> R.drawable.bg_circle_blue
            3 -> R.drawable.bg_circle_avatar_light_blue
            4 -> R.drawable.bg_circle_avatar_violet
            else -> null
        }
    }

    /**
     * Looks up the md_color_700 array by name in the app package and returns one entry at a random
     * index. If that resource is missing, the result stays gray. The TypedArray is recycled after
     * the read.
     */
    fun getRandomColor(context: Context): Int {
        var colorId = Color.GRAY
        val identifier: Int = context.resources.getIdentifier(
            "md_color_700",
            "array", MisaApplication.appContext.packageName
        )
        if (identifier != 0) {
            val colorsArr: TypedArray = context.resources.obtainTypedArray(identifier)
            // Math.random() is below 1, so truncating the product always gives an index from 0 up
            // to length - 1.
            val num = (Math.random() * colorsArr.length()).toInt()
            colorId = colorsArr.getColor(num, Color.GRAY)
            colorsArr.recycle()
        }
        return colorId
    }

    /**
     * For analysis type 0, sub types 0 and 1 give 0 and 1. Analysis types 1 and 2 give 2 and 3
     * whatever the sub type, and every other combination falls back to 0.
     */
    fun getChartTypeIndex(analysisType: Int, subType: Int): Int {
        if (analysisType == 0) {
            if (subType == 0) {
                return 0
            }
            if (subType == 1) {
                return 1
            }
        } else {
            if (analysisType == 1) {
                return 2
            }
            if (analysisType == 2) {
                return 3
            }
        }
        return 0
    }

    // Unit 1 picks a display unit from the size of the value
    fun resolveUnit(unit: Int, value: Double): Int {
        if (unit == 1) {
            // The thresholds compare magnitudes, so negatives behave like positives: -2,500,000
            // lies between 1E06 and 1E09 and resolves to 4.
            val abs = Math.abs(value)
            return if (abs < 1000.0) {
                2
            } else if (abs < 1E06) {
                3
            } else if (abs < 1E09) {
                4
            } else {
                5
            }
        }
        // Any unit other than 1 is returned unchanged.
        return unit
    }

    /**
     * Dispatches units 2 to 5 to the matching callback. Unit 1 and any other value call nothing,
     * so an automatic unit reaches a callback only after resolveUnit has turned it into 2 to 5.
     */
    fun handleByUnit(unit: Int, callback: UnitCallback) {
        when (unit) {
            2 -> callback.onVnd()
            3 -> callback.onThousand()
            4 -> callback.onMillion()
            5 -> callback.onBillion()
        }
    }

    // Returns the absolute value of the smaller non-zero value
    fun getSmallerAbsValue(first: Double?, second: Double?): Double {
        var result = 0.0
        // Zero counts as missing. First -5 with second 3 gives 3, first 0 with second -7 gives 7,
        // equal magnitudes pick second, and two zeros or nulls give 0.
        if (Math.abs(first ?: 0.0) != 0.0) {
            if (Math.abs(second ?: 0.0) == 0.0) {
                if (first != null) {
                    result = first
                }
            } else if (!(Math.abs(first ?: 0.0) < Math.abs(second ?: 0.0))) {
                if (second != null) {
                    result = second
                }
            } else if (first != null) {
                result = first
            }
        } else if (second != null) {
            result = second
        }
        return Math.abs(result)
    }

    /**
     * Keeps the first three characters and everything from the @ onward, and stars the rest of the
     * local part, so a six-character local part shows three letters and three stars. A local part
     * shorter than three characters, or no @ at all (indexOf is -1), returns the text unchanged.
     */
    fun maskEmail(email: String?): String? {
        if (email == null) {
            return null
        }
        val atIndex = email.indexOf("@")
        if (atIndex >= 3) {
            val builder = StringBuilder(email.substring(0, 3))
            for (i in 3 until atIndex) {
                builder.append("*")
            }
            return builder.append(email.substring(atIndex, email.length)).toString()
        }
        return email
    }

    /**
     * Stars every character except the last three, so a six-character text becomes three stars and
     * its last three characters. Texts of three characters or fewer come back unchanged.
     */
    fun maskText(text: String?): String? {
        if (text == null) {
            return null
        }
        if (text.length > 3) {
            val builder = StringBuilder()
            for (i in 0 until text.length - 3) {
                builder.append("*")
            }
            return builder.append(text.substring(text.length - 3, text.length)).toString()
        }
        return text
    }

    /**
     * The context must be an Activity; any other context fails the cast and is only logged.
     * Nothing happens when no view has focus.
     */
    fun hideKeyboard(context: Context) {
        try {
            val view = (context as Activity).currentFocus
            if (view != null) {
                view.clearFocus()
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm!!.hideSoftInputFromWindow(view.windowToken, 0)

            }
        } catch (ex: Exception) {
            logError(ex)
        }
    }

    /**
     * Passes the focused view's window token, or null when nothing is focused, and then clears
     * focus from whatever view still holds it.
     */
    fun hideKeyboardActivity(activity: Activity) {
        try {
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view: View? = activity.currentFocus
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
            activity.currentFocus?.clearFocus()
        } catch (ex: Exception) {
            logError(ex)
        }
    }

    /**
     * Walks the view tree recursively and adds a touch listener to every view that is not an
     * EditText, container groups included. Touching anywhere outside a text field then hides the
     * keyboard and runs onHideKeyboard. Any touch listener those views already had is replaced.
     */
    fun setTouchToHide(activity: Activity, view: View, onHideKeyboard: (() -> Unit)?) {
        try {
            if (view !is EditText) {
                view.setOnTouchListener { _, _ ->
                    hideKeyboardActivity(activity)
                    onHideKeyboard?.invoke()
                    // Returning false leaves the touch unconsumed, so the view's own click and
                    // scroll handling still receive it.
                    false
                }
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {

                    val innerView: View = view.getChildAt(i)

                    setTouchToHide(activity, innerView, onHideKeyboard)
                }
            }
        } catch (ex: Exception) {
            logError(ex)
        }
    }

    /**
     * Toggles the keyboard with SHOW_FORCED through the field's application window token, then
     * moves focus to the field.
     */
    fun showKeyboard(context: BaseActivity, text: EditText) {
        try {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInputFromWindow(text.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
            text.requestFocus()
        } catch (ex: Exception) {
            logError(ex)
        }
    }

    /**
     * Handler() binds to the calling thread's looper, so this has to be called from a thread that
     * has one. The keyboard request then runs 150 ms later on that thread.
     */
    fun showKeyboardDelayed(context: BaseActivity, text: AppCompatEditText) {
        Handler().postDelayed({ showKeyboard(context, text) }, 150L)
    }

    fun showKeyboardOnPost(context: Context, text: AppCompatEditText) {
        // post defers the block to the view's message queue, so focus and showSoftInput run once
        // the view is attached.
        text.post {
            text.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Prints the stack trace and logs the message under the Error tag; an exception without a
     * message is only printed.
     */
    fun logError(ex: Exception) {
        try {
            ex.printStackTrace()
            ex.message?.let { Log.e("Error", it) }
        } catch (e: Exception) {
            e.message?.let { Log.e("Error Exception", it) }
        }
    }

    /**
     * When digital is given, it fixes both the minimum and maximum fraction digits, so digital 2
     * always shows two decimals; otherwise the pattern allows up to two. A null number formats as
     * 0, and any failure returns the literal 0.0. Separators come from the locale of language.
     */
    fun formatDecimal(
        number: Double?,
        digital: Int? = null,
        pattern: String = "#,###.##",
        language: String = "vi"
    ): String {
        try {
            val formatter = DecimalFormat(pattern, getDecimalFormatSymbols(language))
            if (digital != null) {
                formatter.minimumFractionDigits = digital
                formatter.maximumFractionDigits = digital
            }
            return if (number == null) {
                formatter.format(0L)
            } else {
                formatter.format(number)
            }
        } catch (ex: Exception) {
            return "0.0"
        }
    }


    /**
     * Every value goes through formatMoney with no decimals, unless forceFormat is set and the
     * integer part is 100 or less. Forced 3.4 keeps one decimal, while forced 340.6 is rounded to
     * a whole number. Negative forced values also take the decimal path, since their integer part
     * is never above 100. Failures return "0".
     */
    fun formatCurrency(
        number: Number?,
        forceFormat: Boolean = false,
        pattern: String = "#,###.##",
        maximumFractionDigits: Int = 1,
        language: String = "vi"
    ): CharSequence {
        try {
            val number1 = number ?: 0
            return if (number1.toInt() > 100 || !forceFormat) {
                formatMoney(number1, false)
            } else {
                val formatter = DecimalFormat(pattern, getDecimalFormatSymbols(language))
                formatter.minimumFractionDigits = 0
                formatter.maximumFractionDigits = maximumFractionDigits
                formatter.format(number1)
            }
        } catch (ex: Exception) {
            return "0"
        }
    }

    /**
     * Formats with no fraction digits, using the separators of language. Negatives are coloured
     * red by a span covering the whole text, and with showParenthesisOnNegative they are wrapped
     * in parentheses instead of carrying a minus sign. A null number formats as 0, and failures
     * return "0".
     */
    fun formatMoney(
        number: Number?,
        showParenthesisOnNegative: Boolean = false,
        pattern: String = "#,###.##",
        language: String = "vi"
    ): CharSequence {
        try {
            val formatter = DecimalFormat(pattern, getDecimalFormatSymbols(language))
            formatter.minimumFractionDigits = 0
            formatter.maximumFractionDigits = 0
            val num: Double = number?.toDouble() ?: 0.0
            // The parenthesis affixes are set only for negative input, so positive values never
            // change shape.
            if (num < 0 && showParenthesisOnNegative) {
                formatter.negativePrefix = "("
                formatter.negativeSuffix = ")"
            }
            val result: String = formatter.format((num))
            val spannableString = SpannableStringBuilder(result)
            // The colour is resolved from the application context, so this works without a caller
            // context.
            if (num < 0) {
                spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(MisaApplication.appContext, R.color.textRed)),
                    0,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannableString
        } catch (ex: java.lang.Exception) {
            return "0"
        }
    }


    /**
     * Rounds to at most decimalDigits decimals and drops trailing zeros, since the minimum is 0. A
     * null number formats as 0, and failures return "0".
     */
    fun formatNumber(
        number: Double?,
        decimalDigits: Int = 1,
        pattern: String = "#,###.##",
        language: String = "vi"
    ): String {
        try {
            val number1 = number ?: 0
            val formatter = DecimalFormat(pattern, getDecimalFormatSymbols(language))
            formatter.minimumFractionDigits = 0
            formatter.maximumFractionDigits = decimalDigits
            return formatter.format(number1)
        } catch (ex: Exception) {
            return "0"
        }
    }

    /**
     * The locale is built from the bare language code, so only language-level separators apply.
     */
    fun getDecimalFormatSymbols(language: String): DecimalFormatSymbols {
        val symbols = DecimalFormatSymbols(Locale(language))
        return symbols
    }

    /**
     * Units 2 to 5 divide by one, a thousand, a million and a billion, and put the result into the
     * matching string resource. Only the billion case forces decimals. Any other unit picks
     * billions or millions from isBillion. Example: unit 4 with 3,400,000 formats 3.4 with no
     * decimals, giving 3 inside the million text.
     */
    fun formatAmountWithUnit(context: BaseActivity, unit: Int, value: Double, isBillion: Boolean): String {
        return when (unit) {
            2 -> String.format(context.getString(R.string.vnd_value), formatCurrency(value, false))
            3 -> String.format(context.getString(R.string.thousand_value), formatCurrency(value / 1000, false))
            4 -> String.format(context.getString(R.string.million_value), formatCurrency(value / 1000000, false))
            // forceFormat true keeps one decimal for billion values, because scaled amounts rarely
            // exceed 100: 2,500,000,000 shows as 2.5 in the locale's notation.
            5 -> String.format(context.getString(R.string.billion_value), formatCurrency(value / 1000000000, true))
            else -> if (isBillion) {
                String.format(context.getString(R.string.billion_value), formatCurrency(value / 1000000000, true))
            } else {
                String.format(context.getString(R.string.million_value), formatCurrency(value / 1000000, false))
            }
        }
    }

    /**
     * Uses the same divisions as formatAmountWithUnit, but any unit outside 2 to 5 falls back to
     * the undivided value in the vnd_value text.
     */
    fun formatAmountByUnit(context: Context, unit: Int, value: Double): String {
        return when (unit) {
            2 -> String.format(context.getString(R.string.vnd_value), formatCurrency(value, false))
            3 -> String.format(context.getString(R.string.thousand_value), formatCurrency(value / 1000, false))
            4 -> String.format(context.getString(R.string.million_value), formatCurrency(value / 1000000, false))
            5 -> String.format(context.getString(R.string.billion_value), formatCurrency(value / 1000000000, true))
            else -> String.format(context.getString(R.string.vnd_value), formatCurrency(value, false))
        }
    }

    /**
     * Returns only the scaled number, without a unit text. Units 2 to 5 scale as above, and any
     * other unit uses billions or millions according to isBillion. Decimals are kept only for
     * billions.
     */
    fun formatValueByUnit(unit: Int, value: Double, isBillion: Boolean): CharSequence {
        return when (unit) {
            2 -> formatCurrency(value, false)
            3 -> formatCurrency(value / 1000, false)
            4 -> formatCurrency(value / 1000000, false)
            5 -> formatCurrency(value / 1000000000, true)
            else -> if (isBillion) formatCurrency(value / 1000000000, true) else formatCurrency(value / 1000000, false)
        }
    }

    /**
     * Unit 1 and unknown units use the short million or billion label. Units 2 to 4 go through
     * formatChartNumber, and unit 5 checks inline, so a scaled value of exactly zero gives an
     * empty label in every branch.
     */
    fun formatChartLabel(unit: Int, isBillion: Boolean, value: Float): CharSequence {
        return when (unit) {
            1 -> formatShortChartLabel(isBillion, value)
            2 -> formatChartNumber(value)
            3 -> formatChartNumber(value / 1000)
            4 -> formatChartNumber(value / 1000000)
            5 -> {
                val billion = value / 1000000000
                if (billion == 0.0F) "" else formatCurrency(billion, true)
            }
            else -> formatShortChartLabel(isBillion, value)
        }
    }

    /**
     * Divides by a billion or a million according to isBillion, and returns an empty label when
     * the scaled float is exactly 0. Only the billion form keeps a decimal.
     */
    fun formatShortChartLabel(isBillion: Boolean, value: Float): CharSequence {
        val shortValue: Float
        if (isBillion) {
            shortValue = value / 1000000000
            if (shortValue == 0.0F) {
                return ""
            }
        } else {
            shortValue = value / 1000000
            if (shortValue == 0.0F) {
                return ""
            }
        }
        return formatCurrency(shortValue, isBillion)
    }

    fun formatChartNumber(value: Float): CharSequence {
        return if (value == 0.0F) "" else formatCurrency(value, false)
    }

    /**
     * Reads the default display's metrics from the application's window manager and returns the
     * width in pixels.
     */
    fun getScreenWidth(application: MisaApplication): Int {
        val windowManager =
            application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels.toFloat()
        return screenWidth.toInt()
    }

    /**
     * Converts using the screen's horizontal physical dpi rather than the density bucket: xdpi 320
     * gives 2 px per dp, so 10 dp becomes 20 px.
     */
    fun dpToPx(dp: Float, context: Context): Int {
        return Math.round(context.resources.displayMetrics.xdpi / 160 * dp)
    }

    fun showNeedUpdateView(context: Context, content: String, parent: ViewGroup) {
        // Inflating with a parent attaches the layout and returns the parent, so the lookups below
        // search the whole parent. The content is parsed as HTML.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_need_update, parent)
        view.findViewById<AppCompatTextView>(R.id.tvNeedUpdateContent).text = HtmlCompat.fromHtml(content, 0)
        val tvViewHelp = view.findViewById<TextView>(R.id.tvViewHelp)
        AppPreferences.setOnSafeClick(tvViewHelp) {
            openLink(context, context.getString(R.string.link_view_help))
        }
    }

    fun showNoDatabaseView(context: BaseActivity, layout: FrameLayout) {
        // Attaching to layout makes inflate return layout itself, so findViewById searches it for
        // the button.
        val view = LayoutInflater.from(context).inflate(R.layout.item_no_database, layout)
            .findViewById<TextView>(R.id.btnViewIntroduceDetail)
        AppPreferences.setOnSafeClick(view) {
            openLink(context, context.getString(R.string.link_introduce_detail))
        }
    }

    fun showNoPermissionView(context: BaseActivity, layout: FrameLayout) {
        LayoutInflater.from(context).inflate(R.layout.layout_no_permission, layout)
    }

    fun showNoPermissionSearchView(context: BaseActivity, layout: CoordinatorLayout) {
        LayoutInflater.from(context).inflate(R.layout.layout_no_permission_search, layout)
    }

    fun callPhone(context: BaseActivity, phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in. Nothing happens when no app
        // can handle it.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    /**
     * Checks only the active network, and returns false when there is none or it is not connected.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    fun sendEmail(
        context: BaseActivity,
        email: String? = "",
        subject: String? = "",
        body: String? = "",
        file: File? = null
    ) {
        val intent = Intent(
            Intent.ACTION_SENDTO,
            Uri.parse(
                "mailto:" + (email ?: "_") + "?subject=" + Uri.encode(subject ?: "") +
                        "&body=" + Uri.encode(body ?: "")
            )
        )
        if (file != null && file.exists()) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + file.path))
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            // When no activity resolves the intent directly, a chooser is started instead.
            context.startActivity(
                if (intent.resolveActivity(context.packageManager) == null) Intent.createChooser(intent, "")
                else intent
            )
        } catch (ex: Exception) {
            // With an attachment, a failure shows a type 4 message dialog and the mail is retried
            // without the file. That retry passes no file, so a second failure is swallowed and
            // the recursion stops.
            if (file != null) {
                showMessageDialog(context, context.getString(R.string.not_attachment), 4)
                sendEmail(context, email, subject, body)
            }
        }
    }

    /**
     * Opens url with ACTION_VIEW, falling back to a chooser when no activity resolves it directly.
     */
    fun openLink(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            context.startActivity(Intent.createChooser(intent, ""))
        }
    }

    /**
     * Reads the language from its own preferences file. It falls back to "vi" when the context is
     * null or the value is missing or empty.
     */
    fun getLanguage(context: Context?): String {
        val sharedPreferences = context?.getSharedPreferences("PREF_LANGUAGE_NAME", 0)
        val language = sharedPreferences?.getString("CACHE_LANGUAGE", "vi")
        return if (language.isNullOrEmpty()) "vi" else language
    }

    /**
     * Applies the saved language to the resources of context through its configuration. A null
     * context or configuration does nothing.
     */
    fun setLocale(context: Context?) {
        val locale = Locale(getLanguage(context))
        val configuration = context?.resources?.configuration
        if (configuration != null) {
            configuration.setLocale(locale)
            context.resources.updateConfiguration(configuration, null)
        }
    }

    /**
     * Returns early when the language is unchanged. Otherwise it saves the new language, applies
     * it to the application context and posts LanguageChangedEvent on the default EventBus.
     */
    fun changeLanguage(context: BaseActivity, language: String) {
        val sharedPreferences = context.getSharedPreferences("PREF_LANGUAGE_NAME", 0)
        if (getLanguage(context) == language) {
            return
        }
        // The save is applied before setLocale reads it back through getLanguage. apply() updates
        // the in-memory preferences at once, so that read already sees the new value.
        sharedPreferences?.edit()?.putString("CACHE_LANGUAGE", language)?.apply()
        setLocale(context.applicationContext)
        EventBus.getDefault().post(LanguageChangedEvent())
    }

    /**
     * Translucent mode adds the translucent-status flag and makes the bar transparent. Turning it
     * off clears the flag and paints the bar black.
     */
    fun setTranslucentStatusBar(activity: Activity, isTranslucent: Boolean) {
        try {
            if (isTranslucent) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                activity.window.statusBarColor = Color.TRANSPARENT
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                activity.window.statusBarColor = Color.BLACK
            }
        } catch (ex: Exception) {
            logError(ex)
        }
    }

    /**
     * Like most launchers below, it sets the dialog's inputs and callback before showing it with
     * an empty tag, and logs any failure instead of throwing.
     */
    fun showConfirmDialog(
        title: String?,
        message: String?,
        fragmentManager: FragmentManager,
        onConfirm: (Boolean) -> Unit
    ) {
        try {
            val dialog = ConfirmDialog()
            dialog.title = title
            dialog.message = message
            dialog.onConfirm = onConfirm
            dialog.show(fragmentManager, "")
        } catch (ex: Exception) {
            logError(ex)
        }
    }

    fun showChooseInventoryGroupDialog(fragmentManager: FragmentManager, categoryID: String?) {
        try {
            val dialog = ChooseInventoryGroupBottomDialog()
            dialog.selectedCategoryID = categoryID
            dialog.show(fragmentManager, "")
        } catch (ex: Exception) {
            logError(ex)
        }
    }

    fun showReportRangeDialog(
        reportRange: ReportRange?,
        fragmentManager: FragmentManager,
        onSelected: (ReportRange) -> Unit
    ) {
        try {
            val dialog = ReportRangeDialog()
            dialog.reportRange = reportRange
            dialog.onSelected = onSelected
            dialog.show(fragmentManager, "")
        } catch (ex: Exception) {
            logError(ex)
        }
    }

    /**
     * Unlike the other launchers, this one has no try block, so a failure while showing reaches
     * the caller.
     */
    fun showPeriodPickerDialog(
        day: Int,
        month: Int,
        year: Int,
        fragmentManager: FragmentManager,
        onSelected: (Calendar) -> Unit
    ) {
        val dialog = PeriodPickerDialog()
        dialog.onSelected = onSelected
        dialog.day = day
        dialog.month = month
        dialog.year = year
        dialog.show(fragmentManager, "")
    }

    fun showBranchDialog(
        includeDependentBranch: Boolean?,
        branchID: String?,
        permissionEnum: Int,
        fragmentManager: FragmentManager,
        onSelected: (BranchFilter?, Boolean?) -> Unit
    ) {
        try {
            val dialog = BranchDialog.newInstance(includeDependentBranch, permissionEnum)
            // The current selection is passed as a BranchFilter built from the id alone.
            dialog.selectedBranch = BranchFilter(branchID)
            dialog.onSelected = onSelected
            dialog.show(fragmentManager, "")
        } catch (ex: Exception) {
            logError(ex)
        }
    }

    fun showReportFilterDialog(
        request: ReportRevenueBodyRequest?,
        fragmentManager: FragmentManager,
        onApply: (ReportRevenueBodyRequest?, Boolean) -> Unit
    ) {
        try {
            val dialog = ReportFilterDialog()
            dialog.request = request
            dialog.onApply = onApply
            dialog.show(fragmentManager, "")
        } catch (ex: Exception) {
            logError(ex)
        }
    }

    fun showOptionDialog(selectedType: Int, fragmentManager: FragmentManager, onSelected: (Int) -> Unit) {
        try {
            val dialog = OptionDialog()
            dialog.onSelected = onSelected
            dialog.selectedType = selectedType
            dialog.show(fragmentManager, "")
        } catch (ex: Exception) {
            logError(ex)
        }
    }

    fun showDisplayOptionDialog(
        displayOption: DisplayOption?,
        fragmentManager: FragmentManager,
        onSelected: (DisplayOption) -> Unit
    ) {
        try {
            val dialog = DisplayOptionDialog()
            dialog.onSelected = onSelected
            dialog.displayOption = displayOption
            dialog.show(fragmentManager, "")
        } catch (ex: Exception) {
            logError(ex)
        }
    }

    /**
     * periodType is checked first: 2 gives a from-year to-year text, and 1 gives the year of
     * fromDate. Otherwise reportRange decides. YEAR shows fromDate's year, months and quarters
     * show their title and year, the two half-year ranges use the six-month text, THIS_YEAR uses
     * the current year, and any other range shows its own title. Dates are parsed with the pattern
     * the request builders write.
     */
    fun getReportRangeTitle(
        context: Context,
        reportRevenueBodyRequest: ReportRevenueBodyRequest?
    ): String {
        if (reportRevenueBodyRequest != null && reportRevenueBodyRequest.periodType == 2) {
            val fromDate = reportRevenueBodyRequest.fromDate
            var firstDay: Date? = null
            if (!fromDate.isNullOrEmpty()) {
                try {
                    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                    firstDay = formatter.parse(fromDate)
                } catch (e: java.lang.Exception) {
                }
            }
            var endDay: Date? = null
            val toDate = reportRevenueBodyRequest.toDate
            if (!toDate.isNullOrEmpty()) {
                try {
                    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                    endDay = formatter.parse(toDate)
                } catch (e: java.lang.Exception) {
                }
            }
            val date = Calendar.getInstance()
            date.time = firstDay
            val fromYear = date[Calendar.YEAR]
            date.time = endDay
            val toYear = date[Calendar.YEAR]
            return String.format(
                context.getString(R.string.from_year_to_year),
                fromYear.toString(),
                toYear.toString()
            )
        }
        // A single-year period needs only the start date, so toDate is parsed but only fromDate's
        // year reaches the text.
        if (reportRevenueBodyRequest != null && reportRevenueBodyRequest.periodType == 1) {
            val fromDate = reportRevenueBodyRequest.fromDate
            var firstDay: Date? = null
            if (!fromDate.isNullOrEmpty()) {
                try {
                    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                    firstDay = formatter.parse(fromDate)
                } catch (e: java.lang.Exception) {
                }
            }
            var endDay: Date? = null
            val toDate = reportRevenueBodyRequest.toDate
            if (!toDate.isNullOrEmpty()) {
                try {
                    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                    endDay = formatter.parse(toDate)
                } catch (e: java.lang.Exception) {
                }
            }
            val date = Calendar.getInstance()
            date.time = firstDay
            val yearFrom = date[Calendar.YEAR]
            return String.format(context.getString(R.string.year_value), yearFrom.toString())
        }
        // The year comes from fromDate, so a YEAR range copied by syncReportRequest is labelled
        // with the year its copied start date falls in.
        if (reportRevenueBodyRequest?.reportRange == ReportRange.YEAR) {
            val date = Calendar.getInstance()
            var startDate: Date? = null
            val fromDate = reportRevenueBodyRequest?.fromDate
            if (!fromDate.isNullOrEmpty()) {
                try {
                    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                    startDate = formatter.parse(fromDate)
                } catch (e: java.lang.Exception) {
                }
            }
            date.time = startDate
            return String.format(context.getString(R.string.year_value), date[Calendar.YEAR])
        }
        if (reportRevenueBodyRequest?.reportRange == ReportRange.JANUARY
            || reportRevenueBodyRequest?.reportRange == ReportRange.FEBRUARY
            || reportRevenueBodyRequest?.reportRange == ReportRange.MARCH
            || reportRevenueBodyRequest?.reportRange == ReportRange.APRIL
            || reportRevenueBodyRequest?.reportRange == ReportRange.MAY
            || reportRevenueBodyRequest?.reportRange == ReportRange.JUNE
            || reportRevenueBodyRequest?.reportRange == ReportRange.JULY
            || reportRevenueBodyRequest?.reportRange == ReportRange.AUGUST
            || reportRevenueBodyRequest?.reportRange == ReportRange.SEPTEMBER
            || reportRevenueBodyRequest?.reportRange == ReportRange.OCTOBER
            || reportRevenueBodyRequest?.reportRange == ReportRange.NOVEMBER
            || reportRevenueBodyRequest?.reportRange == ReportRange.DECEMBER
            || reportRevenueBodyRequest?.reportRange == ReportRange.QUARTER_1
            || reportRevenueBodyRequest?.reportRange == ReportRange.QUARTER_2
            || reportRevenueBodyRequest?.reportRange == ReportRange.QUARTER_3
            || reportRevenueBodyRequest?.reportRange == ReportRange.QUARTER_4
            || reportRevenueBodyRequest?.reportRange == ReportRange.LAST_6_MONTH || reportRevenueBodyRequest?.reportRange == ReportRange.FIRST_6_MONTH
        ) {
            var startDate: Date? = null
            // The half-year ranges put the range title into the six-month template. Months and
            // quarters below append a lower-case year suffix to the title instead.
            if (reportRevenueBodyRequest?.reportRange == ReportRange.LAST_6_MONTH || reportRevenueBodyRequest?.reportRange == ReportRange.FIRST_6_MONTH) {
                val date = Calendar.getInstance()
                val fromDate = reportRevenueBodyRequest?.fromDate
                if (!fromDate.isNullOrEmpty()) {
                    try {
                        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                        startDate = formatter.parse(fromDate)
                    } catch (e: java.lang.Exception) {
                    }
                }
                date.time = startDate
                return String.format(
                    context.getString(R.string.date_display_revenue_six_month),
                    context.getString(reportRevenueBodyRequest?.reportRange?.title ?: 0),
                    date[Calendar.YEAR].toString()
                )
            } else {
                val date = Calendar.getInstance()
                val fromDate = reportRevenueBodyRequest?.fromDate
                if (!fromDate.isNullOrEmpty()) {
                    try {
                        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                        startDate = formatter.parse(fromDate)
                    } catch (e: java.lang.Exception) {
                    }
                }
                date.time = startDate
                return (context.getString(reportRevenueBodyRequest?.reportRange?.title ?: 0)
                        + String.format(
                    context.getString(R.string.year_value_lowercase),
                    date[Calendar.YEAR]
                ))
            }
        } else if (reportRevenueBodyRequest?.reportRange == ReportRange.THIS_YEAR) {
            // THIS_YEAR ignores the stored dates and labels with the device's current year.
            return String.format(
                context.getString(R.string.year_value),
                Calendar.getInstance()[Calendar.YEAR]
            )
        } else {
            // Every other range, including a null request, falls back to the title resource of
            // reportRange.
            return context.getString(reportRevenueBodyRequest?.reportRange?.title ?: 0)
        }
    }
}
