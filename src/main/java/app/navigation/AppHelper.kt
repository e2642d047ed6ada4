/*
 * Gathers app-wide helpers in the AppHelper singleton. It covers accent stripping and masking of
 * text, keyboard and view utilities, number and money formatting by MoneyUnit, default report and
 * stock requests, permission-based branch lookup, language switching, intents, dialogs, and Java
 * call forms of the number formatters. Much of it shares the AppPreferences store.
 * CACHE_PERMISSION feeds hasPermission, getPermissionBranch and the report builders. The report
 * and stock builders save their defaults under CACHE_* keys, which clearAllCache removes or sets
 * to JSON null and logout clears, so the next read rebuilds them. Money formatting flows from the
 * unit-aware methods into formatNumberRange, which hands large or unformatted values to
 * formatNumberSimple.
 */
package app.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import d.a.a.a.f.base.BaseActivity
import app.cache.AppPreferences
import app.cache.CacheUtils
import app.cache.GetStockBalanceRequestToken
import app.cache.MinimumStockRequestToken
import app.cache.ResearchParamToken
import app.cache.StockBalanceRequestToken
import app.cache.WardStockItemListToken
import app.chart.CustomToast
import app.dto.response.BranchResponse
import app.dto.response.OrganizationResponse as OrganizationUnitResponse
import app.feedback.model.InventoryItem
import app.inventory.filter.ChooseTimeDialog
import app.inventory.filter.ChooseYearDialog
import app.inventory.filter.CompareYearDialog
import app.inventory.filter.StatisticByDialog
import app.model.enums.AlertType
import app.model.enums.DateRangeOption
import app.model.enums.DueDateFilter
import app.model.enums.InventoryAlert
import app.model.enums.MessageStatus
import app.model.enums.MoneyUnit
import app.model.enums.ObjectKind
import app.model.enums.PeriodType
import app.model.enums.ReportKind
import app.model.enums.ReportTab
import app.model.enums.ReportType2
import app.model.enums.RevenueMode
import app.report.balancesheet.branch.BranchFilterDialog
import app.report.balancesheet.branch.OrganizationFilterDialog
import app.report.dto.RoleListResponse
import app.report.dto.RoundRule
import app.sme.mobile.core.data.events.SettingLanguageEvent as ChangeLanguageEvent
import app.ui.contract.AmountUnitCallback
import app.ui.contract.ScreenActions
import app.ui.inventory.ChooseInventoryDialog
import app.ui.inventory.ChooseInventoryGroupDialog
import app.user.platform.DateUtils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

import vn.com.cyretro.ismaclibrary.ISMAC
import vn.com.cyretro.ismaclibrary.UserISMAC
import vn.com.cyretro.smemobile.MisaApplication
import vn.com.cyretro.smemobile.R
import vn.com.cyretro.smemobile.data.model.GetStockBalanceRequest
import vn.com.cyretro.smemobile.data.model.MinimumStockRequest
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest
import vn.com.cyretro.smemobile.data.params.ResearchParam
import vn.com.cyretro.smemobile.screen.login.LoginActivity
import vn.com.cyretro.smemobile.screen.main.MainActivity
import vn.com.cyretro.smemobile.utilities.SharedProvider

import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.Normalizer
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

object AppHelper {

    private val valueCache = HashMap<String, Any>()

    /** The date format of report requests, as the backend reads it. */
    private const val REQUEST_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"

    /**
     * Normalizing to NFD splits accented letters into a base letter plus combining marks, and the
     * regex then deletes those marks. Đ and đ do not decompose under NFD, so they are mapped to D
     * and d by hand; e.g. "Đường" becomes "Duong". A null input returns null, and any failure is
     * logged and also returns null.
     */
    fun removeVietnameseAccents(input: String?): String? {
        if (input == null) return null
        return try {
            val nfdNormalizedString = Normalizer.normalize(input, Normalizer.Form.NFD)
            Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
                .matcher(nfdNormalizedString)
                .replaceAll("")
                .replace("Đ", "D")
                .replace("đ", "d")
        } catch (e: Exception) {
            logException(e)
            null
        }
    }

    /**
     * Trims the name, takes the first space-separated word, strips its accents and returns its
     * first letter upper-cased in the default locale; e.g. "  Đức Anh " gives "D". Null, blank or
     * failing input gives an empty string instead of throwing.
     */
    fun getInitials(fullName: String?): String {
        return try {
            val trimmed = fullName?.trim()
            if (trimmed.isNullOrEmpty()) return ""

            val parts = trimmed.split(" ").dropLastWhile { it.isEmpty() }
            if (parts.isEmpty()) return ""
            val firstName = parts[0]

            val stripped = removeVietnameseAccents(firstName).orEmpty()
            stripped.first().toString().uppercase(Locale.getDefault())
        } catch (e: Exception) {
            logException(e)
            ""
        }
    }

    /**
     * Same steps as getInitials but on the last word, e.g. "Tran Minh" gives "M". Trailing empty
     * parts are dropped before last() is taken, and a word that strips to nothing makes first()
     * throw, which is logged and returns "".
     */
    fun getLastNameInitial(fullName: String?): String {
        return try {
            val trimmed = fullName?.trim()
            if (trimmed.isNullOrEmpty()) return ""

            val parts = trimmed.split(" ").dropLastWhile { it.isEmpty() }
            if (parts.isEmpty()) return ""

            val lastName = parts.last()
            val stripped = removeVietnameseAccents(lastName).orEmpty()
            stripped.first().toString().uppercase(Locale.getDefault())
        } catch (e: Exception) {
            logException(e)
            ""
        }
    }

    /**
     * Connected only when an active network exists and reports itself connected; no active network
     * gives false.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val networkConnectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val currentNetworkInfo = networkConnectivityManager!!.activeNetworkInfo
        return currentNetworkInfo != null && currentNetworkInfo.isConnected
    }

    /**
     * Pixel width of the default display as filled in by getMetrics.
     */
    fun getScreenWidth(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(display)
        return display.widthPixels.toFloat().toInt()
    }

    /**
     * ScreenActions serves as the unit callback here: onStart for BILLION, onStop for MILLION,
     * onDestroy for THOUSAND and onRefresh for VND.
     * A null unit or any other unit, such as MINIMUM_AMOUNT, calls nothing, as does a null
     * callback.
     */
    fun dispatchUnitCallback(selectedUnit: MoneyUnit?, callback: ScreenActions?) {
        when (selectedUnit) {
            MoneyUnit.BILLION -> {
                if (callback != null) {
                    callback.onStart();
                }
            }

            MoneyUnit.MILLION -> {
                if (callback != null) {
                    callback.onStop();
                }
            }

            MoneyUnit.THOUSAND -> {
                if (callback != null) {
                    callback.onDestroy();
                }
            }

            MoneyUnit.VND -> {
                if (callback != null) {
                    callback.onRefresh();
                }
            }

            else -> {

            }
        }
    }

    /**
     * Only MINIMUM_AMOUNT is resolved, by the absolute value against 1,000, 1,000,000 and
     * 1,000,000,000. For example, -2,500,000 gives MILLION and 999 gives VND. Any other unit, null
     * included, is returned unchanged, so callers can pass the saved setting straight through.
     */
    fun selectAmountUnit(initialUnit: MoneyUnit?, value: Double): MoneyUnit? {
        var result = initialUnit
        if (initialUnit == MoneyUnit.MINIMUM_AMOUNT) {
            val abs = Math.abs(value)
            result = if (abs < 1000) {
                MoneyUnit.VND
            } else if (abs < 1000000) {
                MoneyUnit.THOUSAND
            } else if (abs < 1000000000) {
                MoneyUnit.MILLION
            } else {
                MoneyUnit.BILLION
            }
        }
        return result
    }

    /**
     * Walks the view tree depth first. Every view that is not an EditText gets a
     * TouchHideKeyboardListener carrying the activity and onHideKeyboard. Each ViewGroup's
     * children are then handled by a recursive call, and each call has its own try, so an
     * exception only stops the subtree where it happened and is logged.
     */
    fun setTouchToHideKeyboard(activity: Activity, view: View, onHideKeyboard: (() -> Unit)?) {
        try {
            if (view !is EditText) {
                view.setOnTouchListener(
                    TouchHideKeyboardListener(
                        activity = activity,
                        callback = onHideKeyboard
                    )
                )
            }

            if (view is ViewGroup) {
                val childCount = view.childCount
                for (i in 0 until childCount) {
                    val innerView = view.getChildAt(i)
                    setTouchToHideKeyboard(activity, innerView, onHideKeyboard)
                }
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Looks up the platform dimen named status_bar_height at run time. A missing resource (id 0)
     * or a failing lookup returns 0, so callers get a usable height either way.
     */
    fun getStatusBarHeight(context: Context): Int {
        try {
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
        } catch (e: Exception) {
            logException(e)
            return 0
        }
    }

    /**
     * toggleSoftInputFromWindow flips the current keyboard state, so calling this while the
     * keyboard is already showing hides it. Focus is requested on the EditText after the toggle.
     * Failures, including a missing input method service, are only logged.
     */
    fun toggleKeyboard(context: Context, edt: EditText) {
        try {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm!!.toggleSoftInputFromWindow(edt.applicationWindowToken, InputMethodManager.SHOW_FORCED, 0)
            edt.requestFocus()
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Handler() binds to the calling thread's Looper, so this must be called from a thread that
     * has one, normally the main thread. ShowKeyboardDelayed runs 150 ms later.
     */
    fun showKeyboardDelayed(context: Context, textView: EditText) {
        Handler().postDelayed(
            ShowKeyboardDelayed(text = textView, context = context),
            150
        )
    }

    /**
     * The context must be an Activity; any other context fails the cast and the exception is only
     * logged. Nothing happens when no view has focus. Focus is cleared first, and the view's
     * window token is then used to hide the keyboard.
     */
    fun hideKeyboard(context: Context) {
        try {
            val view: View? = (context as Activity).currentFocus
            if (view != null) {
                view.clearFocus()
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager!!.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * CACHE_PERMISSION is searched as plain text, so any substring match counts. ViewReport grants
     * every ReportKind. An empty or missing cache gives false, which is the state clearAllCache
     * leaves behind.
     */
    fun hasPermission(permissionEnum: ReportKind): Boolean {
        val permission = AppPreferences.prefsShared.getString("CACHE_PERMISSION", "")
        if (permission.isNullOrEmpty()) return false
        return permission.contains(permissionEnum.value) || permission.contains(ReportKind.ViewReport.value)
    }

    /**
     * Divides the value by the unit's size and puts the result into that unit's string resource.
     * Only BILLION formats with useFormat, so it keeps one decimal for results up to 100; e.g.
     * 2,500,000,000 becomes 2.5 and is shown as "2,5" with the vi symbols. The other units round
     * to whole numbers, e.g. 3,400,000 in MILLION gives "3". A null unit or MINIMUM_AMOUNT falls
     * back to plain VND.
     */
    fun formatAmountShort(
        context: Context,
        initialUnit: MoneyUnit?,
        value: Double
    ): CharSequence {
        return when (initialUnit) {
            MoneyUnit.VND ->
                String.format(
                    context.getString(R.string.vnd_value),
                    formatNumberRange(value, useFormat = false)
                )

            MoneyUnit.THOUSAND ->
                String.format(
                    context.getString(R.string.thousand_value),
                    formatNumberRange(value / 1000, useFormat = false)
                )

            MoneyUnit.MILLION ->
                String.format(
                    context.getString(R.string.million_value),
                    formatNumberRange(value / 1000000, useFormat = false)
                )

            MoneyUnit.BILLION ->
                String.format(
                    context.getString(R.string.billion_value),
                    formatNumberRange(value / 1000000000, useFormat = true)
                )

            else ->
                String.format(
                    context.getString(R.string.vnd_value),
                    formatNumberRange(value, useFormat = false)
                )
        }
    }

    /**
     * Builds the period label of a revenue request. The request's periodType is checked first, and
     * YEAR and A_QUARTER both use years parsed from the dates. Otherwise the report range decides:
     * YEAR shows the year of fromDate, THIS_YEAR the device's current year, and other ranges
     * outside the month, quarter and half-year list only their own text. The dates are parsed with
     * the same pattern the report builders write, so requests must carry dates in that pattern.
     */
    fun getReportRangeTitle(context: Context, request: ReportRevenueBodyRequest?): String {
        if (request != null && request.periodType == PeriodType.YEAR.code) {
            val fromDate = DateUtils.stringToDate(request.fromDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
            val toDate = DateUtils.stringToDate(request.toDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
            val calendar = Calendar.getInstance()
            calendar.time = fromDate
            val fromYear = calendar.get(Calendar.YEAR)
            calendar.time = toDate
            val toYear = calendar.get(Calendar.YEAR)
            return String.format(
                context.getString(R.string.from_year_to_year),
                fromYear.toString(),
                toYear.toString()
            )
        }
        // A quarter period type shows only the year of fromDate, through the year_value string.
        if (request != null && request.periodType == PeriodType.A_QUARTER.code) {
            val fromDate = DateUtils.stringToDate(request.fromDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
            DateUtils.stringToDate(request.toDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
            val calendar = Calendar.getInstance()
            calendar.time = fromDate
            return String.format(
                context.getString(R.string.year_value),
                calendar.get(Calendar.YEAR).toString()
            )
        }
        val reportRange = request?.getReportRange()
        if (reportRange == DateRangeOption.YEAR) {
            val calendar = Calendar.getInstance()
            calendar.time = DateUtils.stringToDate(request?.fromDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
            return String.format(context.getString(R.string.year_value), calendar.get(Calendar.YEAR))
        }
        // Months, quarters and both half-years. A range in this list gets its own text followed by
        // the year of fromDate in lower case.
        val periodRanges = listOf<DateRangeOption?>(
            DateRangeOption.JANUARY,
            DateRangeOption.FEBRUARY,
            DateRangeOption.MARCH,
            DateRangeOption.APRIL,
            DateRangeOption.MAY,
            DateRangeOption.JUNE,
            DateRangeOption.JULY,
            DateRangeOption.AUGUST,
            DateRangeOption.SEPTEMBER,
            DateRangeOption.OCTOBER,
            DateRangeOption.NOVEMBER,
            DateRangeOption.DECEMBER,
            DateRangeOption.QUARTER_1,
            DateRangeOption.QUARTER_2,
            DateRangeOption.QUARTER_3,
            DateRangeOption.QUARTER_4,
            DateRangeOption.LAST_6_MONTH,
            DateRangeOption.FIRST_6_MONTH
        )
        if (reportRange !in periodRanges) {
            if (reportRange != DateRangeOption.LAST_6_MONTH && reportRange != DateRangeOption.FIRST_6_MONTH) {
                // THIS_YEAR reads the current calendar year instead of parsing fromDate.
                if (reportRange == DateRangeOption.THIS_YEAR) {
                    val calendar = Calendar.getInstance()
                    return String.format(context.getString(R.string.year_value), calendar.get(Calendar.YEAR))
                }
                // Any other range outside the list, such as TODAY or LAST_YEAR, shows only its
                // text resource, with no year.
                return context.getString(reportRange?.textRes ?: 0)
            }
            val calendar = Calendar.getInstance()
            calendar.time = DateUtils.stringToDate(request?.fromDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
            return String.format(
                context.getString(R.string.date_display_revenue_six_month),
                context.getString(reportRange?.textRes ?: 0),
                calendar.get(Calendar.YEAR).toString()
            )
        }
        // month, quarter or half-year: title followed by the year
        val calendar = Calendar.getInstance()
        calendar.time = DateUtils.stringToDate(request?.fromDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
        return StringBuilder()
            .append(context.getString(reportRange?.textRes ?: 0))
            .append(String.format(context.getString(R.string.year_value_lowercase), calendar.get(Calendar.YEAR)))
            .toString()
    }

    /**
     * Replaces every character except the last three with '*', e.g. "12345678" gives "*****678".
     * Inputs of three characters or fewer are returned unchanged, and null stays null.
     */
    fun maskAllButLast3(input: String?): String? {
        if (input == null) return null
        return if (input.length > 3) {
            val maskedPrefix = StringBuilder()
            for (i in 0 until input.length - 3) {
                maskedPrefix.append("*")
            }
            val suffix = input.substring(input.length - 3, input.length)
            maskedPrefix.append(suffix).toString()
        } else {
            input
        }
    }

    fun maskEmail(email: String?): String? {
        return if (email != null) {
            val indexOfAt = email.indexOf("@")
            if (indexOfAt >= 3) {
                val masked = StringBuilder(email.substring(0, 3))
                for (i in 3 until indexOfAt) {
                    masked.append("*")
                }
                masked.append(email.substring(indexOfAt, email.length)).toString()
            } else {
                email
            }
        } else {
            null
        }
    }

    /**
     * Overwrites the period and branch fields of targetReq with those of sourceReq. A null target
     * is skipped entirely. A null source sets the copied fields to null and isRoot to false.
     */
    fun copyFinancialParams(
        targetReq: ReportRevenueBodyRequest?,
        sourceReq: ReportFinancialBodyRequest?
    ) {
        if (targetReq != null) {
            targetReq.fromDate = sourceReq?.fromDate
            targetReq.toDate = sourceReq?.toDate
            targetReq.setReportRange(sourceReq?.getCurrentTimeType())
            // TODAY, THIS_YEAR and LAST_YEAR are mapped to YEAR, so getReportRangeTitle prints the
            // year of fromDate for them.
            if (targetReq.reportRange == DateRangeOption.TODAY || targetReq.reportRange == DateRangeOption.THIS_YEAR || targetReq.reportRange == DateRangeOption.LAST_YEAR) {
                targetReq.setReportRange(DateRangeOption.YEAR)
            }
            // Both the organization pair and the branch pair take the source's branch values.
            targetReq.organizationUnitID = sourceReq?.branchID
            targetReq.organizationName = sourceReq?.branchName
            targetReq.branchID = sourceReq?.branchID
            targetReq.branchName = sourceReq?.branchName
            targetReq.includeDependentBranch = sourceReq?.includeDependentBranch
            // Only an explicit true in the source gives true; null counts as false.
            targetReq.isRoot = sourceReq?.isRoot == true
        }
    }

    /**
     * Prints the stack trace, then logs the message under the tag "Error". If that logging throws,
     * a second attempt logs the new exception's message under "Error Exception".
     */
    @JvmStatic
    fun logException(e: Exception) {
        try {
            e.printStackTrace()
            Log.e("Error", e.message)
        } catch (ex: Exception) {
            Log.e("Error Exception", ex.message)
        }
    }

    /**
     * Positions 0 to 4 map to five circle backgrounds. Any other position returns null, so callers
     * pass a position in that range or handle null.
     */
    fun getAvatarDrawableRes(position: Int): Int? {
        return when (position) {
            0 -> R.drawable.bg_circle_avatar_red
            1 -> R.drawable.bg_circle_avatar_orange
            2 -> R.drawable.bg_circle_blue
            3 -> R.drawable.bg_circle_avatar_light_blue
            4 -> R.drawable.bg_circle_avatar_violet
            else -> null
        }
    }

    /**
     * Reads the rounding rules list from CACHE_ROUND_SETTING, which saveRoundSetting writes. It
     * returns the MoneyUnit stored for the given report type. A missing, empty or unreadable list,
     * or no rule for the type, gives MINIMUM_AMOUNT, which selectAmountUnit later turns into a
     * unit by the value's size.
     */
    fun getRoundUnitSetting(type: Int): MoneyUnit {
        try {
            val roundCache = AppPreferences.prefsShared.getString("CACHE_ROUND_SETTING", "")
            var roundList: ArrayList<RoundRule>? = null
            if (!roundCache.isNullOrEmpty()) {
                // Unreadable JSON is treated as an absent list rather than an error.
                try {
                    val gsonBuilder = GsonBuilder()
                    gsonBuilder.serializeNulls()
                    roundList = gsonBuilder.create()
                        .fromJson<ArrayList<RoundRule>>(roundCache, WardStockItemListToken().type)
                } catch (ignore: Exception) {
                }
            }
            if (roundList == null || roundList.isEmpty()) {
                return MoneyUnit.MINIMUM_AMOUNT
            }
            // The first rule with a matching type wins. A null roundRuleType is read as code 0.
            for (item in roundList) {
                if (item.type != null && item.type == type) {
                    return MoneyUnit.fromCode(item.roundRuleType ?: 0)
                }
            }
        } catch (e: Exception) {
            logException(e)
        }
        return MoneyUnit.MINIMUM_AMOUNT
    }

    /**
     * OUT_OF_DATE and DUE_DATE each read their own key, and every other type skips the cache. A
     * missing or unreadable entry, including the JSON null that clearAllCache stores, falls
     * through to createStockBalanceRequest. An exception anywhere else is logged and returns null.
     */
    fun getCachedStockBalanceRequest(type: Int): GetStockBalanceRequest? {
        return try {
            var cached: GetStockBalanceRequest? = null

            if (type == DueDateFilter.OUT_OF_DATE.code) {
                val outOfDateCache = AppPreferences.prefsShared.getString("CACHE_STOCK_OUT_OF_DATE", "")
                if (!outOfDateCache.isNullOrEmpty()) {
                    cached = try {
                        val gsonBuilder = GsonBuilder()
                        gsonBuilder.serializeNulls()
                        gsonBuilder.create()
                            .fromJson<GetStockBalanceRequest>(outOfDateCache, GetStockBalanceRequestToken().type)
                    } catch (ignore: Exception) {
                        null
                    }
                }
            } else if (type == DueDateFilter.DUE_DATE.code) {
                val dueDateCache = AppPreferences.prefsShared.getString("CACHE_STOCK_DUE_DATE", "")
                if (!dueDateCache.isNullOrEmpty()) {
                    cached = try {
                        val gsonBuilder = GsonBuilder()
                        gsonBuilder.serializeNulls()
                        gsonBuilder.create()
                            .fromJson<GetStockBalanceRequest>(dueDateCache, StockBalanceRequestToken().type)
                    } catch (ignore: Exception) {
                        null
                    }
                }
            }

            // The fallback default is built by createStockBalanceRequest, which also saves it for
            // the two known types, so the next call finds it in the cache.
            if (cached == null) {
                cached = createStockBalanceRequest(type)
            }

            cached
        } catch (e: Exception) {
            logException(e)
            null
        }
    }

    /**
     * Returns the cached least-stock request, or builds a default from the application's current
     * branch and saves it. clearAllCache stores JSON null under this key; Gson reads that back as
     * null, which triggers the rebuild with whatever branch is current then.
     */
    fun getMinimumStockRequest(): MinimumStockRequest {
        var cached: MinimumStockRequest? = null
        val cache = AppPreferences.prefsShared.getString("CACHE_STOCK_BALANCE_LEAST", "")
        if (!cache.isNullOrEmpty()) {
            try {
                val gsonBuilder = GsonBuilder()
                gsonBuilder.serializeNulls()
                cached = gsonBuilder.create().fromJson<MinimumStockRequest>(cache, MinimumStockRequestToken().type)
            } catch (ignore: Exception) {
            }
        }
        if (cached == null) {
            cached = MinimumStockRequest()
            cached.inventoryItemID = null
            // In the default, additionNumber is -1 and there is no inventory item.
            // includeDependentBranch is true for a root branch and null otherwise, not false.
            cached.additionNumber = -1
            cached.branchID = MisaApplication.branch?.organizationUnitId
            cached.branchName = MisaApplication.branch?.organizationUnitName
            cached.includeDependentBranch = if (MisaApplication.branch?.isRootBranch == true) true else null
            // The default is saved so later reads and other screens share it.
            AppPreferences.putString("CACHE_STOCK_BALANCE_LEAST", Gson().toJson(cached))
        }
        return cached
    }

    /**
     * Same read-or-build pattern as getMinimumStockRequest for the total stock search, with skip
     * starting at 0. clearAllCache deletes this key outright, so the next call rebuilds it with
     * the current branch.
     */
    fun getResearchParam(): ResearchParam {
        var param: ResearchParam? = null
        val cache = AppPreferences.prefsShared.getString("CACHE_STOCK_BALANCE_TOTAL", "")
        if (!cache.isNullOrEmpty()) {
            try {
                val gsonBuilder = GsonBuilder()
                gsonBuilder.serializeNulls()
                param = gsonBuilder.create().fromJson<ResearchParam>(cache, ResearchParamToken().type)
            } catch (ignore: Exception) {
            }
        }
        if (param == null) {
            param = ResearchParam()
            param.skip = 0
            param.branchID = MisaApplication.branch?.organizationUnitId
            param.branchName = MisaApplication.branch?.organizationUnitName
            param.includeDependentBranch = if (MisaApplication.branch?.isRootBranch == true) true else null
            AppPreferences.putString("CACHE_STOCK_BALANCE_TOTAL", Gson().toJson(param))
        }
        return param
    }

    /**
     * Returns the smaller absolute value of the two, ignoring zeros; null counts as zero. For
     * example, (-5, 3) gives 3, (0, -4) gives 4, and (null, null) gives 0.
     */
    fun pickSmallerNonZeroAbs(a: Double?, b: Double?): Double {
        val absA = Math.abs(a ?: 0.0)
        val absB = Math.abs(b ?: 0.0)
        return if (absA == 0.0) {
            Math.abs(b ?: 0.0)
        } else if (absB == 0.0) {
            Math.abs(a ?: 0.0)
        } else {
            if (absA < absB) {
                Math.abs(a ?: 0.0)
            } else {
                Math.abs(b ?: 0.0)
            }
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK leaves MainActivity as the only activity in the task. A
     * BaseActivity starts it through its navigator; any other context calls startActivity
     * directly.
     */
    @JvmStatic
    fun openMainActivity(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (context is BaseActivity) {
            context.navigator.startActivityWithAnim(intent)
        } else {
            context.startActivity(intent)
        }
    }

    /**
     * Wipes the whole preference store and the in-memory session, but restores the saved user
     * name. It then opens LoginActivity in a cleared task, the same way openMainActivity does.
     */
    fun logout(context: Context) {
        // The name must be read before the clear, because clear removes every key.
        val userName = AppPreferences.prefsShared.getString("CACHE_USERNAME", null)
        // commit writes synchronously, so the clear has finished before the user name is written
        // back.
        AppPreferences.prefsShared.edit().clear().commit()
        SharedProvider.clearData()
        MisaApplication.clearSession()
        MisaApplication.userInfo = null
        MisaApplication.branches = null
        MisaApplication.roleInfo = null
        // keep the last user name for the login screen
        if (userName.isNullOrEmpty()) {
            AppPreferences.prefsShared.edit().remove("CACHE_USERNAME").commit()
        } else {
            AppPreferences.putString("CACHE_USERNAME", userName)
        }
        val intent = Intent(context, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (context is BaseActivity) {
            context.navigator.startActivityWithAnim(intent)
        } else {
            context.startActivity(intent)
        }
    }

    /**
     * Resets the selected branch, the saved filters, the cached report requests and the stock
     * caches, but keeps every other preference, unlike logout.
     */
    @JvmStatic
    fun clearAllCache() {
        MisaApplication.setBranch(null)
        MisaApplication.branches = null
        // Passes null to saveFilter for each of these object kinds.
        CacheUtils.saveFilter(null, ObjectKind.IN_WARD_STOCK)
        CacheUtils.saveFilter(null, ObjectKind.CUSTOMER)
        CacheUtils.saveFilter(null, ObjectKind.PROVIDER)
        CacheUtils.saveFilter(null, ObjectKind.EMPLOYEE)
        CacheUtils.saveFilter(null, ObjectKind.ACCOUNT_BALANCE)
        AppPreferences.prefsShared.edit().remove("CACHE_REPORT_RECEIVE_DEBT_FILTER").commit()
        AppPreferences.prefsShared.edit().remove("CACHE_REPORT_PAY_DEBT_FILTER").commit()
        // The report requests hold the former database and branch; their readers build the
        // default again when the key is missing.
        for (key in arrayOf("CACHE_REVENUE_BY_TIME", "CACHE_REVENUE_BY_INVENTORY", "CACHE_REVENUE_BY_UNIT",
                "CACHE_COST_BY_TIME", "CACHE_COST_BY_INVENTORY", "CACHE_COST_BY_UNIT", "CACHE_PROFIT_BY_UNIT",
                "CACHE_REVENUE_COST_PROFIT_BY_UNIT", "CACHE_REVENUE_FINANCIAL_SITUATION", "CACHE_MONEY_DETAIL",
                "CACHE_STOCK_BALANCE_TOTAL")) {
            AppPreferences.prefsShared.edit().remove(key).commit()
        }
        // These keys get the JSON text "null" instead of being removed. Gson parses that back to
        // null, so getStockOutOfDateRequest, getStockDueDateRequest, getMinimumStockRequest and
        // getCachedStockBalanceRequest rebuild their defaults with the next current branch.
        AppPreferences.putString("CACHE_STOCK_OUT_OF_DATE", Gson().toJson(null as Any?))
        AppPreferences.putString("CACHE_STOCK_DUE_DATE", Gson().toJson(null as Any?))
        AppPreferences.putString("CACHE_STOCK_BALANCE_LEAST", Gson().toJson(null as Any?))
        // An empty permission string makes hasPermission and hasReportPermission return false
        // until permissions are cached again.
        AppPreferences.putString("CACHE_PERMISSION", "")
    }

    /**
     * Unlike hideKeyboard, this takes the Activity directly and calls hideSoftInputFromWindow even
     * when no view has focus, passing a null token. Focus is cleared after hiding. Failures are
     * logged.
     */
    fun hideKeyboardForActivity(activity: Activity) {
        try {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val windowToken = activity.currentFocus?.windowToken
            inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
            activity.currentFocus?.clearFocus()
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * The separators come from the language's locale. For the default "vi", the grouping separator
     * is '.' and the decimal separator is ',', which gives outputs such as "1.234,6".
     */
    fun getDecimalFormatSymbols(language: String): DecimalFormatSymbols {
        val locale = Locale(language)
        return DecimalFormatSymbols(locale)
    }

    /**
     * Builds the default revenue request. It takes the branch from permissions, sets no category
     * or item (both labelled not_choose), category grade 1, the current quarter, isRoot true, and
     * the given analysis type. With isSaved, the body is stored under the key for its RevenueMode;
     * other modes are not stored. A failure part way through is logged, and the partly filled body
     * is still returned.
     */
    fun loadRevenueReport(context: Context, selectedType: Int, isSaved: Boolean): ReportRevenueBodyRequest {
        val body = ReportRevenueBodyRequest()
        try {
            setPermissionBranch(body, ReportKind.Revenue)
            body.inventoryItemCategoryID = null
            body.inventoryItemCategoryName = context.getString(R.string.not_choose)
            body.inventoryItemCategoryGrade = 1
            body.inventoryItemID = null
            body.inventoryItemName = context.getString(R.string.not_choose)
            val range: DateRangeOption = getCurrentQuarter()
            // setRange hands the quarter's start and end calendars to the lambda. The lambda
            // writes them in REQUEST_DATE_PATTERN, which is the pattern getReportRangeTitle parses
            // back.
            DateUtils.setRange(range) { fromDate, toDate ->
                body.fromDate = DateUtils.formatCalendar(fromDate, REQUEST_DATE_PATTERN)
                body.toDate = DateUtils.formatCalendar(toDate, REQUEST_DATE_PATTERN)
                body.setReportRange(range)
            }
            body.isRoot = true
            body.analysType = selectedType
            body.typeChart = ReportType2.REVENUE_REPORT.code
            if (isSaved) {
                if (selectedType == RevenueMode.REVENUE_BY_TIME.code) {
                    AppPreferences.putString("CACHE_REVENUE_BY_TIME", Gson().toJson(body))
                } else if (selectedType == RevenueMode.REVENUE_BY_INVENTORY.code) {
                    AppPreferences.putString("CACHE_REVENUE_BY_INVENTORY", Gson().toJson(body))
                } else if (selectedType == RevenueMode.REVENUE_BY_UNIT.code) {
                    AppPreferences.putString("CACHE_REVENUE_BY_UNIT", Gson().toJson(body))
                }
            }
        } catch (e: Exception) {
            logException(e)
        }
        return body
    }

    /**
     * Same defaults as loadRevenueReport, for the cost report; the cache key follows the
     * RevenueMode code its callers pass (BY_COST for the inventory tab).
     */
    fun loadExpenseReport(context: Context, selectedType: Int, isSaved: Boolean): ReportRevenueBodyRequest {
        val body = ReportRevenueBodyRequest()
        try {
            setPermissionBranch(body, ReportKind.Expense)
            val range = getCurrentQuarter()
            DateUtils.setRange(range) { fromDate, toDate ->
                body.fromDate = DateUtils.formatCalendar(fromDate, REQUEST_DATE_PATTERN)
                body.toDate = DateUtils.formatCalendar(toDate, REQUEST_DATE_PATTERN)
                body.setReportRange(range)
            }
            body.isRoot = true
            body.analysType = selectedType
            // Unlike the revenue default, category and item names stay unset here; only the grade
            // is set.
            body.inventoryItemCategoryGrade = 1
            body.typeChart = ReportType2.COST_REPORT.code
            if (isSaved) {
                if (selectedType == RevenueMode.REVENUE_BY_TIME.code) {
                    AppPreferences.putString("CACHE_COST_BY_TIME", Gson().toJson(body))
                } else if (selectedType == RevenueMode.BY_COST.code) {
                    AppPreferences.putString("CACHE_COST_BY_INVENTORY", Gson().toJson(body))
                } else if (selectedType == RevenueMode.REVENUE_BY_UNIT.code) {
                    AppPreferences.putString("CACHE_COST_BY_UNIT", Gson().toJson(body))
                }
            }
        } catch (e: Exception) {
            logException(e)
        }
        return body
    }

    /**
     * Profit default for the by-unit view: branch, current quarter and chart type only. isRoot and
     * analysType keep whatever ReportRevenueBodyRequest starts with. The cache key used here is
     * one of those clearAllCache removes.
     */
    fun loadProfitByUnitReport(context: Context, isSaved: Boolean): ReportRevenueBodyRequest {
        val body = ReportRevenueBodyRequest()
        try {
            setPermissionBranch(body, ReportKind.Profit)
            val range = getCurrentQuarter()
            DateUtils.setRange(range) { fromDate, toDate ->
                body.fromDate = DateUtils.formatCalendar(fromDate, REQUEST_DATE_PATTERN)
                body.toDate = DateUtils.formatCalendar(toDate, REQUEST_DATE_PATTERN)
                body.setReportRange(range)
            }
            body.typeChart = ReportType2.PROFIT_REPORT.code
            if (isSaved) {
                AppPreferences.putString("CACHE_REVENUE_COST_PROFIT_BY_UNIT", Gson().toJson(body))
            }
        } catch (e: Exception) {
            logException(e)
        }
        return body
    }

    /**
     * Financial default over the current month. The period is stored as a time type, not as a
     * report range, and copyFinancialParams later reads it back through getCurrentTimeType. With
     * no cached permissions, the branch fields stay unset.
     */
    fun loadFinancialReport(isSaved: Boolean): ReportFinancialBodyRequest {
        val body = ReportFinancialBodyRequest()
        try {
            val currentMonth = getCurrentMonth()
            DateUtils.setRange(currentMonth) { fromDate, toDate ->
                body.fromDate = DateUtils.formatCalendar(fromDate, REQUEST_DATE_PATTERN)
                body.toDate = DateUtils.formatCalendar(toDate, REQUEST_DATE_PATTERN)
            }
            // The month is set as the time type after the dates, from the same DateRangeOption.
            body.setCurrentTimeType(currentMonth)
            val permission = AppPreferences.prefsShared.getString("CACHE_PERMISSION", "")
            if (!permission.isNullOrEmpty()) {
                var permissionsObj: RoleListResponse? = null
                try {
                    val gsonBuilder = GsonBuilder()
                    gsonBuilder.serializeNulls()
                    permissionsObj = gsonBuilder.create().fromJson(
                        AppPreferences.prefsShared.getString("CACHE_PERMISSION", ""),
                        object : TypeToken<RoleListResponse>() {}.type
                    )
                } catch (ignore: Exception) {
                }
                val validBranch = getPermissionBranch(permissionsObj, ReportKind.Financial)
                body.branchID = validBranch?.organizationUnitId
                body.branchName = validBranch?.organizationUnitName
                // includeDependentBranch follows isRootBranch of the chosen branch and is null
                // when no branch was found.
                body.includeDependentBranch = validBranch?.isRootBranch
            }
            if (isSaved) {
                AppPreferences.putString("CACHE_REVENUE_FINANCIAL_SITUATION", Gson().toJson(body))
            }
        } catch (e: Exception) {
            logException(e)
        }
        return body
    }

    /**
     * Same defaults as loadRevenueReport, but with the Profit permission and profit chart type.
     * Only the unit tab (ReportTab.TAB_UNIT) is cached, under CACHE_PROFIT_BY_UNIT.
     */
    fun loadProfitReport(context: Context, selectedType: Int, isSaved: Boolean): ReportRevenueBodyRequest {
        val body = ReportRevenueBodyRequest()
        try {
            setPermissionBranch(body, ReportKind.Profit)
            body.inventoryItemCategoryID = null
            body.inventoryItemCategoryName = context.getString(R.string.not_choose)
            body.inventoryItemCategoryGrade = 1
            body.inventoryItemID = null
            body.inventoryItemName = context.getString(R.string.not_choose)
            val range = getCurrentQuarter()
            DateUtils.setRange(range) { fromDate, toDate ->
                body.fromDate = DateUtils.formatCalendar(fromDate, REQUEST_DATE_PATTERN)
                body.toDate = DateUtils.formatCalendar(toDate, REQUEST_DATE_PATTERN)
                body.setReportRange(range)
            }
            body.isRoot = true
            body.analysType = selectedType
            body.typeChart = ReportType2.PROFIT_REPORT.code
            if (isSaved && selectedType == ReportTab.TAB_UNIT.code) {
                AppPreferences.putString("CACHE_PROFIT_BY_UNIT", Gson().toJson(body))
            }
        } catch (e: Exception) {
            logException(e)
        }
        return body
    }

    /**
     * Copies the branch picked by getPermissionBranch into both the branch and the organization
     * fields. With no cached permissions the request is left untouched. Unreadable permissions
     * pass null, so only the ViewReport shortcut can still return a branch, and otherwise the
     * fields become null.
     */
    fun setPermissionBranch(revenueBodyRequest: ReportRevenueBodyRequest, permissionEnum: ReportKind) {
        val permission = AppPreferences.prefsShared.getString("CACHE_PERMISSION", "")
        if (!permission.isNullOrEmpty()) {
            var permissionsObj: RoleListResponse? = null
            try {
                val gsonBuilder = GsonBuilder()
                gsonBuilder.serializeNulls()
                permissionsObj = gsonBuilder.create().fromJson(
                    AppPreferences.prefsShared.getString("CACHE_PERMISSION", ""),
                    object : TypeToken<RoleListResponse>() {}.type
                )
            } catch (ignore: Exception) {
            }
            val validBranch = getPermissionBranch(permissionsObj, permissionEnum)
            revenueBodyRequest.branchID = validBranch?.organizationUnitId
            revenueBodyRequest.branchName = validBranch?.organizationUnitName
            revenueBodyRequest.organizationUnitID = validBranch?.organizationUnitId
            revenueBodyRequest.organizationName = validBranch?.organizationUnitName
            revenueBodyRequest.includeDependentBranch = validBranch?.isRootBranch
        }
    }

    /**
     * Chooses the branch a report may open with. A cache that is missing or contains ViewReport
     * returns the current branch. Otherwise it returns the first branch, in the application's
     * branch order, that has a role granting permissionEnum. With no roles it returns null.
     */
    fun getPermissionBranch(rolePermission: RoleListResponse?, permissionEnum: ReportKind): BranchResponse? {
        val permission = AppPreferences.prefsShared.getString("CACHE_PERMISSION", "")
        // "!= false" is true both when the cache is null and when it contains ViewReport.
        if (permission?.contains(ReportKind.ViewReport.value) != false) {
            return MisaApplication.branch
        }

        val availableRoles = rolePermission?.listRole
        if (availableRoles.isNullOrEmpty()) return null

        val branches = MisaApplication.branches
        val lastBranchIndex = if (branches != null) branches.size - 1 else 0

        // Branches are the outer loop and roles the inner one, so branch order decides ties. For
        // example, branches [A, B] with a single role on B that grants Revenue give B.
        for (i in 0..lastBranchIndex) {
            val roleCount = rolePermission?.listRole?.size ?: 0

            for (j in 0 until roleCount) {
                val branchId = MisaApplication.branches?.get(i)?.organizationUnitId
                val roleBranchId = rolePermission?.listRole?.get(j)?.branchID
                if (branchId.equals(roleBranchId)) {
                    // A role whose roleDetail is null counts as granting the permission.
                    val hasRole =
                        rolePermission?.listRole?.get(j)?.roleDetail?.contains(permissionEnum.value) ?: true
                    if (hasRole) {
                        return MisaApplication.branches?.get(i)
                    }
                }
            }
        }

        return null
    }

    /**
     * Accepts a tax code of exactly ten or thirteen digits, or ten digits followed by one '-' or '
     * ' separator and more text. In each case the first ten digits must pass
     * isValidTaxCodeChecksum. Any exception inside returns false.
     */
    fun isValidTaxCode(taxCode: String): Boolean {
        try {
            // Only lengths 10, 13 or 14, or any length starting with "0", reach the checks;
            // everything else is rejected at once.
            if (taxCode.length == 10 || taxCode.length == 13 || taxCode.length == 14 || taxCode.startsWith("0")) {
                val pattern = Pattern.compile("^[0-9]+$")
                // Lengths other than 10 and 13 must carry a separator, e.g. "0100000003-001". A
                // plain run of digits at those lengths fails, because the next test requires a
                // non-digit.
                if (taxCode.length != 10 && taxCode.length != 13) {
                    // Entered only when the text holds a non-digit and removing every ' ' (if
                    // present) and every '-' (if present) leaves only digits. With both kinds
                    // present, neither removal leaves pure digits, so mixed separators fail.
                    if (!pattern.matcher(taxCode).matches()
                        && (!taxCode.contains(" ") || pattern.matcher(taxCode.replace(" ", "")).matches())
                        && (!taxCode.contains("-") || pattern.matcher(taxCode.replace("-", "")).matches())
                    ) {
                        // only a single '-' or ' ' separator is accepted
                        val hasSingleSeparator = try {
                            taxCode.contains("-") && taxCode.indexOf("-") == taxCode.lastIndexOf("-") ||
                                taxCode.contains(" ") && taxCode.indexOf(" ") == taxCode.lastIndexOf(" ")
                        } catch (e: Exception) {
                            false
                        }
                        if (hasSingleSeparator) {
                            // The first ten characters must be digits and pass the checksum. A
                            // shorter string makes substring throw and the outer catch return
                            // false; e.g. "012-3" gets this far and is rejected that way.
                            val txt = taxCode.substring(0, 10)
                            if (pattern.matcher(txt).matches() && isValidTaxCodeChecksum(txt.toCharArray())) {
                                return true
                            }
                        }
                    }
                } else if (pattern.matcher(taxCode).matches()) {
                    val txt = taxCode.substring(0, 10)
                    if (isValidTaxCodeChecksum(txt.toCharArray())) {
                        return true
                    }
                }
            }
            return false
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Weighs the first nine digits with 31, 29, 23, 19, 17, 13, 7, 5 and 3, and compares 10 - sum
     * % 11 with the tenth digit. For "0100000003", the sum is 1 × 29 = 29 and 29 % 11 = 7, so the
     * expected digit is 3, which matches. Arrays that are not ten long, or that contain a
     * non-digit, return false.
     */
    fun isValidTaxCodeChecksum(taxCode: CharArray): Boolean {
        return try {
            var sum = 0
            if (taxCode.size == 10) {
                // weighted sum of the first nine digits; the tenth is the check digit
                sum =
                    sum + taxCode[0].toString().toInt() * 31 + taxCode[1].toString().toInt() * 29 + taxCode[2].toString().toInt() * 23 + taxCode[3].toString()
                        .toInt() * 19 + taxCode[4].toString()
                        .toInt() * 17 + taxCode[5].toString().toInt() * 13 + taxCode[6].toString()
                        .toInt() * 7 + taxCode[7].toString()
                        .toInt() * 5 + taxCode[8].toString().toInt() * 3
                val total = taxCode[9].toString().toInt()
                // A remainder of 0 makes the expected value 10, which no single digit equals, so
                // such codes are rejected.
                val other = 10 - sum % 11
                total == other
            } else {
                false
            }
        } catch (ignore: Exception) {
            false
        }
    }

    /**
     * Scans free text for the first valid tax code, word by word, and also tries runs of
     * neighbouring digit words joined together. For example, "MST: 0100 000003" gives "0100000003"
     * from the joined run, although neither word is valid alone. Returns "" when nothing is valid.
     */
    fun extractTaxCode(string: String): String {
        // remove all characters other than digits and '-'
        val irrelevantChars = Pattern.compile("[^0-9-]")
        val lines = string.replace("\n", " ")
        val components = lines.split(" ")

        var combinedString = ""

        for (component in components) {
            val intComponent =
                irrelevantChars.matcher(component.replace("o", "0", true)).replaceAll("")

            val hasDigits = intComponent.isNotEmpty()
            if (hasDigits) {
                // Joining lets a code split by spaces or line breaks be found. Past 14 characters
                // the run is reset to empty, which also drops the current word from the run.
                combinedString += intComponent
                if (combinedString.length > 14) {
                    combinedString = ""
                }
            } else {
                // A word with no digits left breaks the run.
                combinedString = ""
            }

            if (isValidTaxCode(intComponent)) {
                return intComponent
            }

            if (isValidTaxCode(combinedString)) {
                return combinedString
            }
        }

        return ""

    }

    /**
     * Scales by the display's physical horizontal dpi over the 160 dpi baseline, not by the
     * logical density. For example, xdpi 320 with 10 dp gives 20 px.
     */
    fun dpToPx(dp: Float, context: Context): Int {
        val dpi = context.resources.displayMetrics.xdpi
        return Math.round(dpi / DisplayMetrics.DENSITY_DEFAULT * dp)
    }

    /**
     * Large numbers are shown whole, and small ones keep decimals only with useFormat. Null is
     * formatted as 0, and any failure gives "0".
     */
    fun formatNumberRange(
        value: Number?,
        pattern: String = "#,###.##",
        minFractionDigits: Int = 0,
        maxFractionDigits: Int = 1,
        language: String = "vi",
        useFormat: Boolean = false
    ): CharSequence {
        return try {
            val v = value ?: 0
            when {
                // Values whose integer part is above 100 are shown whole with grouping, e.g. 150.7
                // gives "151". Negatives never take this branch.
                v.toInt() > 100 -> {
                    formatNumberSimple(v)
                }

                else -> {
                    // At or below 100, useFormat applies the pattern with min and max fraction
                    // digits, so 2.5 gives "2,5" with the defaults. This path adds no red color
                    // for negatives. Without useFormat, the value goes to formatNumberSimple and
                    // is rounded to a whole number.
                    if (useFormat) {
                        val df = DecimalFormat(pattern, getDecimalFormatSymbols(language))
                        df.minimumFractionDigits = minFractionDigits
                        df.maximumFractionDigits = maxFractionDigits
                        df.format(v)
                    } else {
                        formatNumberSimple(v)
                    }
                }
            }
        } catch (ignore: Exception) {
            "0"
        }
    }

    /**
     * Formats with a fixed number of decimals and returns a Spannable. Negatives are colored red
     * and, with useFormat, wrapped in parentheses. Null is formatted as 0, and any failure gives
     * "0".
     */
    fun formatNumberSimple(
        value: Number?,
        pattern: String = "#,###.##",
        fractionDigits: Int = 0,
        language: String = "vi",
        useFormat: Boolean = false
    ): CharSequence {
        return try {
            // Minimum and maximum are equal, so the decimals are fixed; e.g. fractionDigits 2
            // turns 3 into "3,00".
            val df = DecimalFormat(pattern, getDecimalFormatSymbols(language))
            df.minimumFractionDigits = fractionDigits
            df.maximumFractionDigits = fractionDigits

            val v = value?.toDouble() ?: 0.0

            // negative values in parentheses when requested
            if (v < 0 && useFormat) {
                // The parentheses replace the minus sign; e.g. -2.5 with fractionDigits 1 gives
                // "(2,5)".
                df.negativePrefix = "("
                df.negativeSuffix = ")"
            }

            val formatted = df.format(v)
            val spannable = SpannableStringBuilder(formatted)
            if (v < 0) {
                // Every negative is colored with R.color.textRed, resolved from the application
                // instance, whether or not it has parentheses. The span covers the whole text.
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(MisaApplication.instance, R.color.textRed)),
                    0,
                    spannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            spannable
        } catch (ignore: Exception) {
            "0"
        }
    }

    /**
     * A plain DecimalFormat string with no color or parentheses. With the defaults, 1234.56 gives
     * "1.234,6".
     */
    fun formatNumberFixed(
        value: Number?,
        pattern: String = "#,###.##",
        minFractionDigits: Int = 0,
        maxFractionDigits: Int = 1,
        language: String = "vi"
    ): CharSequence {
        return try {
            val v = value ?: 0
            val df = DecimalFormat(pattern, getDecimalFormatSymbols(language))
            df.minimumFractionDigits = minFractionDigits
            df.maximumFractionDigits = maxFractionDigits
            df.format(v)
        } catch (ignore: Exception) {
            "0"
        }
    }

    /**
     * Without fractionDigits, the pattern's own limit of two decimals applies; e.g. 1.234 gives
     * "1,23". Null prints as zero, and a failure returns "0.0" with a dot regardless of language.
     */
    fun formatNumberNullable(
        value: Number?,
        pattern: String = "#,###.##",
        fractionDigits: Int? = null,
        language: String = "vi"
    ): CharSequence {
        return try {
            val df = DecimalFormat(pattern, getDecimalFormatSymbols(language))
            if (fractionDigits != null) {
                df.minimumFractionDigits = fractionDigits
                df.maximumFractionDigits = fractionDigits
            }
            if (value == null) {
                df.format(0L)
            } else {
                df.format(value)
            }
        } catch (ignore: Exception) {
            "0.0"
        }
    }

    /**
     * Accepts "#..." strings and "rgba(r, g, b, a)" with channels 0 to 255 and alpha 0 to 1. Null,
     * empty or any other input, out-of-range parts, and parse failures all give the same fallback
     * color.
     */
    fun parseColorString(colorString: String?): Int {
        if (colorString.isNullOrEmpty()) return Color.parseColor("#757575")
        return try {
            when {
                colorString.startsWith("#") -> {
                    Color.parseColor(colorString)
                }

                colorString.startsWith("rgba") -> {
                    // Drops the five characters "rgba(" and the closing parenthesis. For example,
                    // "rgba(255, 0, 0, 0.5)" yields four parts and argb(127, 255, 0, 0), since 0.5
                    // × 255 truncates to 127.
                    val inner = colorString.substring(5, colorString.length - 1)
                    val parts = inner.split(",").dropLastWhile { it.isEmpty() }
                    if (parts.size == 4) {
                        val r = parts[0].trim { it <= ' ' }.toInt()
                        val g = parts[1].trim { it <= ' ' }.toInt()
                        val b = parts[2].trim { it <= ' ' }.toInt()
                        val a = parts[3].trim { it <= ' ' }.toFloat()
                        if (r in 0..255 && g in 0..255 && b in 0..255 && a in 0f..1f) {
                            Color.argb((a * 255).toInt(), r, g, b)
                        } else {
                            Color.parseColor("#757575")
                        }
                    } else {
                        Color.parseColor("#757575")
                    }
                }

                else -> Color.parseColor("#757575")
            }
        } catch (e: Exception) {
            logException(e)
            Color.parseColor("#757575")
        }
    }

    /**
     * Posts ShowKeyboardNow to the EditText's own message queue. It runs once the view processes
     * its queue, rather than after the fixed 150 ms of showKeyboardDelayed.
     */
    fun postFocusEditText(context: Context, textView: EditText) {
        textView.post(ShowKeyboardNow(text = textView, context = context))
    }

    /**
     * Calendar months are zero-based, so months 0 to 11 divided by 3 give 0 to 3. For example, May
     * (4) gives 1, which is QUARTER_2.
     */
    fun getCurrentQuarter(): DateRangeOption {
        var quarter = DateRangeOption.QUARTER_1
        val quarterPosition = Calendar.getInstance().get(Calendar.MONTH) / 3
        if (quarterPosition < 1) {
            quarter = DateRangeOption.QUARTER_1
        } else if (quarterPosition < 2) {
            quarter = DateRangeOption.QUARTER_2
        } else if (quarterPosition < 3) {
            quarter = DateRangeOption.QUARTER_3
        } else if (quarterPosition < 4) {
            quarter = DateRangeOption.QUARTER_4
        }
        return quarter
    }

    /**
     * Maps the zero-based Calendar month to the matching DateRangeOption. JANUARY is kept for any
     * value outside 0 to 11.
     */
    fun getCurrentMonth(): DateRangeOption {
        var month = DateRangeOption.JANUARY
        when (Calendar.getInstance().get(Calendar.MONTH)) {
            0 -> month = DateRangeOption.JANUARY
            1 -> month = DateRangeOption.FEBRUARY
            2 -> month = DateRangeOption.MARCH
            3 -> month = DateRangeOption.APRIL
            4 -> month = DateRangeOption.MAY
            5 -> month = DateRangeOption.JUNE
            6 -> month = DateRangeOption.JULY
            7 -> month = DateRangeOption.AUGUST
            8 -> month = DateRangeOption.SEPTEMBER
            9 -> month = DateRangeOption.OCTOBER
            10 -> month = DateRangeOption.NOVEMBER
            11 -> month = DateRangeOption.DECEMBER
        }
        return month
    }

    /**
     * Converts an InventoryAlert type and status into an AlertType code. For EXPIRE_DATE, status 1
     * means OUT_OF_DATE and any other status means DUE_DATE. Unknown types and failures also give
     * DUE_DATE.
     */
    fun mapStockAlertType(type: Int, status: Int): Int {
        return try {
            when {
                type == InventoryAlert.EXPIRE_DATE.code -> {
                    when {
                        status == 0 -> AlertType.DUE_DATE.code
                        status == 1 -> AlertType.OUT_OF_DATE.code
                        else -> AlertType.DUE_DATE.code
                    }
                }

                type == InventoryAlert.LEAST_INVENTORY.code -> {
                    AlertType.LEAST_INVENTORY.code
                }

                type == InventoryAlert.TOTAL_INVENTORY.code -> {
                    AlertType.TOTAL_INVENTORY.code
                }

                else -> {
                    AlertType.DUE_DATE.code
                }
            }
        } catch (e: Exception) {
            logException(e)
            AlertType.DUE_DATE.code
        }
    }

    fun openAppStorePage(activity: Activity, packageName: String) {
        try {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the language code in its own preference file, separate from AppPreferences, so
     * logout's clear does not touch it. It then updates the application context's locale and posts
     * ChangeLanguageEvent.
     */
    fun setLanguage(context: Context?, languageCode: String?) {
        val sharedPreferences = context?.getSharedPreferences(
            "PREF_LANGUAGE_NAME",
            Context.MODE_PRIVATE
        )
        // Choosing the saved language again does nothing, so no event is posted.
        if (getSavedLanguage(context) == languageCode) return
        val editor = sharedPreferences?.edit()
        editor?.putString("CACHE_LANGUAGE", languageCode)?.apply()
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so
        // applyLocale already reads the new code.
        applyLocale(context?.applicationContext)
        EventBus.getDefault().post(ChangeLanguageEvent())
    }

    /**
     * Sets the saved language as the locale of the given context's resources in place and returns
     * the same context. A null context, or one without a configuration, is returned unchanged.
     */
    fun applyLocale(context: Context?): Context? {
        val locale = Locale(getSavedLanguage(context))
        if (context == null) return context
        val config: Configuration = context.resources?.configuration ?: return context
        config.setLocale(locale)
        context.resources.updateConfiguration(config, null)
        return context
    }

    /**
     * Defaults to "vi" when there is no context, no value, or an empty value.
     */
    fun getSavedLanguage(context: Context?): String {
        val sharedPreferences = context?.getSharedPreferences(
            "PREF_LANGUAGE_NAME",
            Context.MODE_PRIVATE
        )
        val language: String? = sharedPreferences?.getString("CACHE_LANGUAGE", "vi")
        return if (language.isNullOrEmpty()) "vi" else language
    }

    /**
     * Chart-style number without unit text. For each unit, the value is divided first and an exact
     * zero after dividing becomes an empty string instead of "0". Null, MINIMUM_AMOUNT and any
     * other unit go to formatFloatAmount.
     */
    fun formatFloatByUnit(
        selectedUnit: MoneyUnit?,
        billionFormat: Boolean,
        value: Float
    ): CharSequence {
        return when (selectedUnit) {
            MoneyUnit.VND -> {
                formatFloatShort(value)
            }

            MoneyUnit.THOUSAND -> {
                formatFloatShort(value / 1000)
            }

            MoneyUnit.MILLION -> {
                formatFloatShort(value / 1000000)
            }

            MoneyUnit.BILLION -> {
                val amountValue = value / 1000000000
                // Only the billion case keeps one decimal for results up to 100.
                if (amountValue == 0f) "" else formatNumberRange(
                    amountValue,
                    useFormat = true
                )
            }

            else -> {
                formatFloatAmount(billionFormat, value)
            }
        }
    }

    /**
     * billionFormat picks billions with up to one decimal; otherwise the value is shown in whole
     * millions, e.g. 3,200,000 gives "3". A zero result gives "".
     */
    fun formatFloatAmount(billionFormat: Boolean, value: Float): CharSequence {
        if (billionFormat) {
            val amountValue = value / 1000000000
            return if (amountValue == 0f) "" else formatNumberRange(
                amountValue,
                useFormat = billionFormat
            )
        }
        val amountValue = value / 1000000
        return if (amountValue == 0f) "" else formatNumberRange(
            amountValue,
            useFormat = billionFormat
        )
    }

    fun formatFloatShort(value: Float): CharSequence {
        return if (value == 0f) "" else formatNumberRange(value, useFormat = false)
    }

    /**
     * Full text with the unit's string resource. An explicit VND, THOUSAND, MILLION or BILLION
     * uses that unit. Null, MINIMUM_AMOUNT or any other unit falls back to billions when
     * billionFormat is set and to millions otherwise, so a value of 500 would show as 0 million.
     */
    fun formatAmountByUnit(
        context: Context,
        selectedUnit: MoneyUnit?,
        value: Double,
        billionFormat: Boolean
    ): String {
        if (selectedUnit != null) {
            return when (selectedUnit) {
                MoneyUnit.BILLION -> {
                    String.format(
                        context.getString(R.string.billion_value),
                        formatNumberRange(value / 1000000000, useFormat = true)
                    )
                }

                MoneyUnit.MILLION -> {
                    String.format(
                        context.getString(R.string.million_value),
                        formatNumberRange(value / 1000000, useFormat = false)
                    )
                }

                MoneyUnit.THOUSAND -> {
                    String.format(
                        context.getString(R.string.thousand_value),
                        formatNumberRange(value / 1000, useFormat = false)
                    )
                }

                MoneyUnit.VND -> {
                    String.format(
                        context.getString(R.string.vnd_value),
                        formatNumberRange(value, useFormat = false)
                    )
                }

                else -> {
                    if (billionFormat) {
                        String.format(
                            context.getString(R.string.billion_value),
                            formatNumberRange(value / 1000000000, useFormat = true)
                        )
                    } else {
                        String.format(
                            context.getString(R.string.million_value),
                            formatNumberRange(value / 1000000, useFormat = false)
                        )
                    }
                }
            }
        } else if (billionFormat) {
            return String.format(
                context.getString(R.string.billion_value),
                formatNumberRange(value / 1000000000, useFormat = true)
            )
        } else {
            return String.format(
                context.getString(R.string.million_value),
                formatNumberRange(value / 1000000, useFormat = false)
            )
        }
    }

    /**
     * Same unit choice as formatAmountByUnit, returning only the number without the unit string.
     */
    fun formatAmountWithUnit(
        selectedUnit: MoneyUnit?,
        value: Double,
        billionFormat: Boolean
    ): CharSequence {
        if (selectedUnit != null) {
            return when (selectedUnit) {
                MoneyUnit.BILLION -> formatNumberRange(value / 1000000000, useFormat = true)
                MoneyUnit.MILLION -> formatNumberRange(value / 1000000, useFormat = false)
                MoneyUnit.THOUSAND -> formatNumberRange(value / 1000, useFormat = false)
                MoneyUnit.VND -> formatNumberRange(value, useFormat = false)
                else -> if (billionFormat) {
                    formatNumberRange(value / 1000000000, useFormat = true)
                } else {
                    formatNumberRange(value / 1000000, useFormat = false)
                }
            }
        } else if (billionFormat) {
            return formatNumberRange(value / 1000000000, useFormat = true)
        } else {
            return formatNumberRange(value / 1000000, useFormat = false)
        }
    }

    // true when the cached permissions contain at least one report permission
    fun hasReportPermission(): Boolean {
        val permission = AppPreferences.prefsShared.getString("CACHE_PERMISSION", "")
        if (permission.isNullOrEmpty()) return false
        for (permissionKey in listOf(
            ReportKind.DebtPayment.value,
            ReportKind.DebtReceipt.value,
            ReportKind.Financial.value,
            ReportKind.Expense.value,
            ReportKind.DebtVendor.value,
            ReportKind.DebtCustomer.value,
            ReportKind.DebtEmployee.value,
            ReportKind.Profit.value,
            ReportKind.StockBalance.value,
            ReportKind.StockReport.value,
            ReportKind.AccountBalance.value,
            ReportKind.Revenue.value,
            ReportKind.ViewReport.value
        )) {
            // A plain substring test, as in hasPermission, so ViewReport alone is enough.
            if (permission.contains(permissionKey)) {
                return true
            }
        }
        return false
    }

    /**
     * With a non-null parent, the inflated layout is attached to it and the parent itself is
     * returned; with null, the new root is returned unattached.
     */
    fun showNoPermission(context: Context, parent: ViewGroup?): View {
        return LayoutInflater.from(context).inflate(R.layout.layout_no_permission, parent)
    }

    /**
     * Same attach-and-return rule as showNoPermission, for the search variant of the layout.
     */
    fun inflateNoPermissionSearchView(context: Context, parent: ViewGroup?): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.layout_no_permission_search, parent)
    }

    /**
     * The views below are looked up in the returned view, which is rootView itself whenever
     * rootView is given.
     */
    fun inflateNeedUpdateView(context: Context, description: String, rootView: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_need_update, rootView)
        val tvNeedUpdateContent = view.findViewById<AppCompatTextView>(R.id.tvNeedUpdateContent)
        tvNeedUpdateContent.text = p1.a.a.a.a.a(description, 0)

        val tvViewHelp = view.findViewById<TextView>(R.id.tvViewHelp)
        t1.a.p.h.d.a(tvViewHelp, OpenUpgradeHelpAction(context = context))

        return view
    }

    fun sendAnalyticsView(context: Context, view: String?) {
        val userISMAC = UserISMAC(0, 1, "vi-VN")
        ISMAC.sendView(context, userISMAC, view, "YOUR_ISMAC_APP_ID")
    }

    @JvmStatic
    fun inflateNoDatabaseView(context: Context, rootView: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_no_database, rootView)
        val btnViewTutorial = view.findViewById<TextView>(R.id.btnViewIntroduceDetail)
        t1.a.p.h.d.a(btnViewTutorial, OpenUserGuideAction(context))
        return view
    }

    /**
     * A light bar makes the status bar translucent and transparent. Otherwise the translucent flag
     * is cleared and the bar turns black.
     */
    fun setStatusBarLight(activity: Activity, isLight: Boolean) {
        try {
            if (isLight) {
                activity.window.addFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                activity.window.statusBarColor = Color.TRANSPARENT
            } else {
                activity.window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                activity.window.statusBarColor = Color.BLACK
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Measures the wanted height first, then starts the view at height 0 and visible, so
     * HeightAnimation can grow it to targetHeight. The duration is one millisecond per dp of
     * height; e.g. 300 px at density 2 lasts 150 ms.
     */
    fun animateExpand(view: View) {
        view.measure(-1, -2)
        val targetHeight = view.measuredHeight
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        val animation = HeightAnimation(view, targetHeight)
        animation.duration = (targetHeight / view.context.resources.displayMetrics.density).toLong()
        view.startAnimation(animation)
        view.startAnimation(animation)
    }

    /**
     * Shrinks from the last measured height, so the view must already have been measured, or the
     * height and duration are 0. The duration follows the same one-millisecond-per-dp rule as
     * animateExpand.
     */
    fun animateCollapse(view: View) {
        val initialHeight = view.measuredHeight
        val animation = HeightCollapseAnimation(view, initialHeight)
        animation.duration = (initialHeight / view.context.resources.displayMetrics.density).toLong()
        view.startAnimation(animation)
    }

    /**
     * Emits one item after delay and runs consumer on the Android main thread. Disposing the
     * returned Disposable before then cancels the call. A null unit means milliseconds, and a null
     * consumer does nothing when the delay ends.
     */
    fun delayAction(
        delay: Long = 100,
        unit: TimeUnit? = TimeUnit.MILLISECONDS,
        consumer: (() -> Unit)? = null
    ): Disposable {
        return Observable.just("")
            .delay(delay, unit ?: TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { consumer?.invoke() }
    }

    /**
     * Opens a mailto intent with an optional attachment. If starting it throws while a file is
     * attached, an error toast is shown and the intent is sent again without the file.
     */
    @JvmOverloads
    fun sendEmail(
        context: Context,
        address: String? = "",
        subject: String? = "",
        content: String? = "",
        file: File? = null
    ) {
        // A null address becomes "_" in the mailto URI, and subject and body are URI-encoded so
        // spaces and '&' cannot break the query.
        val emailIntent = Intent(
            Intent.ACTION_SENDTO,
            Uri.parse("mailto:${address ?: "_"}?subject=${Uri.encode(subject ?: "")}&body=${Uri.encode(content ?: "")}")
        )
        file?.takeIf { it.exists() }?.let {
            emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://${it.path}"))
        }
        emailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        try {
            // When no app handles mailto, a chooser is started instead.
            val hasEmailApp = emailIntent.resolveActivity(context.packageManager) != null
            context.startActivity(if (hasEmailApp) emailIntent else Intent.createChooser(emailIntent, ""))
        } catch (e: Exception) {
            // retry without the attachment
            file?.let {
                // Only attempts with a file are retried, and the retry passes null. A second
                // failure is therefore swallowed instead of recursing again.
                showMessage(context, context.getString(R.string.not_attachment), MessageStatus.ERROR)
                sendEmail(context, address, subject, content, null)
            }
        }
    }

    /**
     * Starts the VIEW intent directly when some app resolves it, and wraps it in a chooser
     * otherwise. NEW_TASK lets non-activity contexts call this.
     */
    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            context.startActivity(Intent.createChooser(intent, ""))
        }
    }

    /**
     * Compares the loaded database's versionNumber with each tier. For example, versionNumber
     * 6000000 passes the 2001003, 4000000 and 6000000 checks but fails 8000000 and 11001001. No
     * loaded database gives false for every tier.
     */
    fun isVersionCodeAtLeast11001001(): Boolean {
        return MisaApplication.dataBase != null && (MisaApplication.dataBase?.versionNumber ?: 0L) >= 11001001
    }

    fun isVersionCodeAtLeast2001003(): Boolean {
        return MisaApplication.dataBase != null && (MisaApplication.dataBase?.versionNumber ?: 0L) >= 2001003
    }

    fun isVersionCodeAtLeast6000000(): Boolean {
        return MisaApplication.dataBase != null && (MisaApplication.dataBase?.versionNumber ?: 0L) >= 6000000
    }

    fun isVersionCodeAtLeast4000000(): Boolean {
        return MisaApplication.dataBase != null && (MisaApplication.dataBase?.versionNumber ?: 0L) >= 4000000
    }

    fun isVersionCodeAtLeast8000000(): Boolean {
        return MisaApplication.dataBase != null && (MisaApplication.dataBase?.versionNumber ?: 0L) >= 8000000
    }

    /**
     * Returns the toast after showing it, or null when creating or showing it threw; that failure
     * is logged. The duration is passed through to CustomToast unchanged.
     */
    fun showMessage(
        context: Context?,
        message: String,
        type: MessageStatus = MessageStatus.NORMAL,
        duration: Int = 0
    ): CustomToast? {
        var dialog: CustomToast? = null
        try {
            val toast = CustomToast(context, message, type, duration)
            toast.show()
            dialog = toast
        } catch (e: Exception) {
            logException(e)
        }
        return dialog
    }

    /**
     * Shows ChooseInventoryDialog with groupId and selectedId set; onItemClick receives the picked
     * InventoryItem. Like most dialog helpers here, it uses an empty tag and logs failures instead
     * of throwing.
     */
    fun showItemSearchDialog(
        groupId: String?,
        selectedId: String?,
        childFragmentManager: FragmentManager,
        onItemClick: ((InventoryItem) -> Unit)?
    ) {
        try {
            val dialog = ChooseInventoryDialog()
            dialog.groupId = groupId
            dialog.selectedId = selectedId
            dialog.onItemClick = onItemClick
            dialog.show(childFragmentManager, "")
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Shows StatisticByDialog with statisticBy preselected; consumer receives the chosen
     * PeriodType.
     */
    fun showStatisticByDialog(
        statisticBy: PeriodType,
        childFragmentManager: FragmentManager,
        consumer: (PeriodType) -> Unit
    ) {
        try {
            val statisticByDialog = StatisticByDialog()
            statisticByDialog.onStatisticSelected = consumer
            statisticByDialog.selectedStatistic = statisticBy
            statisticByDialog.show(childFragmentManager, "")
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Shows ChooseYearDialog with initialValue selected and no least or limit value set. Unlike
     * most dialog helpers here, exceptions from show reach the caller.
     */
    fun showMonthPicker(initialValue: Int, childFragmentManager: FragmentManager, consumer: (Int) -> Unit) {
        val dialog = ChooseYearDialog()
        dialog.onYearSelected = consumer
        dialog.selectedYear = initialValue
        dialog.show(childFragmentManager, "")
    }

    /**
     * The same ChooseYearDialog, also given leastValue and limitValue. Exceptions again reach the
     * caller.
     */
    fun showRangePickerDialog(
        initialValue: Int,
        leastValue: Int,
        limitValue: Int,
        childFragmentManager: FragmentManager,
        consumer: (Int) -> Unit
    ) {
        val dialog = ChooseYearDialog()
        dialog.onYearSelected = consumer
        dialog.selectedYear = initialValue
        dialog.leastYear = leastValue
        dialog.limitYear = limitValue
        dialog.show(childFragmentManager, "")
    }

    /**
     * Shows ChooseInventoryGroupDialog with selectedId preset. No result callback is attached
     * here.
     */
    fun showTextInputDialog(selectedId: String?, childFragmentManager: FragmentManager) {
        try {
            val dialog = ChooseInventoryGroupDialog()
            dialog.selectedId = selectedId
            dialog.show(childFragmentManager, "")
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Shows CompareYearDialog, passing initialValue as its selectedType; consumer receives the
     * result through onYearSelected.
     */
    fun showIntPickerDialog(
        initialValue: Int,
        childFragmentManager: FragmentManager,
        consumer: (Int) -> Unit
    ) {
        try {
            val dialog = CompareYearDialog()
            dialog.onYearSelected = consumer
            dialog.selectedType = initialValue
            dialog.show(childFragmentManager, "")
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Shows ChooseTimeDialog with the current option marked. A null selectedOption is passed
     * through as it is.
     */
    fun showTimeTypeDialog(
        selectedOption: DateRangeOption?,
        childFragmentManager: FragmentManager,
        onOptionSelected: ((DateRangeOption) -> Unit)?
    ) {
        try {
            val chooseTimeDialog = ChooseTimeDialog()
            chooseTimeDialog.selectedOption = selectedOption
            chooseTimeDialog.onOptionSelected = onOptionSelected
            chooseTimeDialog.show(childFragmentManager, "")
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Creates BranchFilterDialog through newInstance with the branch-choice flag and the
     * permission to filter by. onItemSelected receives the chosen branch and a Boolean.
     */
    fun showBranchSelectDialog(
        isChooseBranch: Boolean?,
        selectedBranchId: String?,
        permissionEnum: ReportKind,
        childFragmentManager: FragmentManager,
        onItemSelected: ((BranchResponse, Boolean?) -> Unit)?
    ) {
        try {
            val dialog = BranchFilterDialog.newInstance(isChooseBranch, permissionEnum)
            // The dialog gets a new BranchResponse that carries only selectedBranchId, with no
            // name or other fields.
            dialog.selectedBranch = BranchResponse().also { it.organizationUnitId = selectedBranchId }
            dialog.onBranchSelected = onItemSelected
            dialog.show(childFragmentManager, "")
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Shows OrganizationFilterDialog with the report request attached; onItemSelected receives the
     * organization unit and a Boolean.
     */
    fun showOrganizationDialog(
        request: ReportRevenueBodyRequest?,
        childFragmentManager: FragmentManager,
        onItemSelected: ((OrganizationUnitResponse, Boolean) -> Unit)?
    ) {
        try {
            val dialog = OrganizationFilterDialog()
            dialog.reportRequest = request
            dialog.onItemSelected = onItemSelected
            dialog.show(childFragmentManager, "")
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Resolves the array md_color_700 by name in the application package. It returns Color.GRAY
     * when that array is missing.
     */
    fun getRandomMaterialColor(context: Context): Int {
        var returnColor = Color.GRAY
        val arrayId = context.resources.getIdentifier("md_color_700", "array", MisaApplication.instance.packageName)
        if (arrayId != 0) {
            val colors = context.resources.obtainTypedArray(arrayId)
            // Math.random() is below 1, so the index stays between 0 and length - 1.
            val index = (Math.random() * colors.length()).toInt()
            returnColor = colors.getColor(index, Color.GRAY)
            // The TypedArray is recycled right after the single read.
            colors.recycle()
        }
        return returnColor
    }

    /**
     * Never returns null, unlike getCachedStockBalanceRequest. The default is saved by
     * createStockBalanceRequest and then saved again here with the same content.
     */
    fun getStockOutOfDateRequest(): GetStockBalanceRequest {
        var request: GetStockBalanceRequest? = null
        val cache = AppPreferences.prefsShared.getString("CACHE_STOCK_OUT_OF_DATE", "")
        if (!cache.isNullOrEmpty()) {
            try {
                val gsonBuilder = GsonBuilder()
                gsonBuilder.serializeNulls()
                request =
                    gsonBuilder.create().fromJson<GetStockBalanceRequest>(cache, GetStockBalanceRequestToken().type)
            } catch (ignore: Exception) {
            }
        }
        if (request == null) {
            request = createStockBalanceRequest(DueDateFilter.OUT_OF_DATE.code)
            AppPreferences.putString("CACHE_STOCK_OUT_OF_DATE", Gson().toJson(request))
        }
        return request
    }

    /**
     * The DUE_DATE twin of getStockOutOfDateRequest, using its own key and type token.
     */
    fun getStockDueDateRequest(): GetStockBalanceRequest {
        var request: GetStockBalanceRequest? = null
        val cache = AppPreferences.prefsShared.getString("CACHE_STOCK_DUE_DATE", "")
        if (!cache.isNullOrEmpty()) {
            try {
                val gsonBuilder = GsonBuilder()
                gsonBuilder.serializeNulls()
                request =
                    gsonBuilder.create().fromJson<GetStockBalanceRequest>(cache, StockBalanceRequestToken().type)
            } catch (ignore: Exception) {
            }
        }
        if (request == null) {
            request = createStockBalanceRequest(DueDateFilter.DUE_DATE.code)
            AppPreferences.putString("CACHE_STOCK_DUE_DATE", Gson().toJson(request))
        }
        return request
    }

    /**
     * Builds a stock request for the current time, formatted in the request date pattern. Only the
     * two known filter types are saved.
     */
    fun createStockBalanceRequest(type: Int): GetStockBalanceRequest {
        var request: GetStockBalanceRequest? = null
        // DUE_DATE passes 30 as the second argument, and every other type passes 1.
        if (type == DueDateFilter.DUE_DATE.code) {
            request =
                GetStockBalanceRequest(
                    type,
                    30,
                    DateUtils.formatCalendar(Calendar.getInstance(), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                )
        } else {
            request =
                GetStockBalanceRequest(
                    type,
                    1,
                    DateUtils.formatCalendar(Calendar.getInstance(), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ")
                )
        }
        // OUT_OF_DATE and DUE_DATE each overwrite their own key, so any cached request of that
        // type is replaced. Other types return an unsaved request.
        if (type == DueDateFilter.OUT_OF_DATE.code) {
            AppPreferences.putString("CACHE_STOCK_OUT_OF_DATE", Gson().toJson(request))
        } else if (type == DueDateFilter.DUE_DATE.code) {
            AppPreferences.putString("CACHE_STOCK_DUE_DATE", Gson().toJson(request))
        }
        return request
    }

    /**
     * Upserts the rule for type in CACHE_ROUND_SETTING, the list getRoundUnitSetting reads. A null
     * unit stores a null code, which getRoundUnitSetting later reads as code 0. Failures are
     * logged, and the stored list is then left as it was.
     */
    fun saveRoundSetting(type: Int, unit: MoneyUnit?) {
        try {
            val roundCache = AppPreferences.prefsShared.getString("CACHE_ROUND_SETTING", "")
            var roundList: ArrayList<RoundRule>? = null
            if (!roundCache.isNullOrEmpty()) {
                try {
                    val gsonBuilder = GsonBuilder()
                    gsonBuilder.serializeNulls()
                    roundList = gsonBuilder.create()
                        .fromJson<ArrayList<RoundRule>>(roundCache, WardStockItemListToken().type)
                } catch (ignore: Exception) {
                }
            }
            // A missing or unreadable list is replaced by a new list holding just this rule.
            if (roundList == null || roundList.isEmpty()) {
                roundList = ArrayList()
                roundList.add(RoundRule(type, unit?.code))
            } else {
                var i = 0
                var isExist = -1
                for (item in roundList) {
                    if (item.type != null && item.type == type) {
                        isExist = i
                        break
                    }
                    i++
                }
                // The first rule with this type is replaced in place; otherwise the new rule is
                // appended, so each type keeps one rule.
                if (isExist == -1) {
                    roundList.add(RoundRule(type, unit?.code))
                } else {
                    roundList[isExist] = RoundRule(type, unit?.code)
                }
            }
            val roundJson = Gson().toJson(roundList)
            AppPreferences.putString("CACHE_ROUND_SETTING", roundJson)
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * Same as dispatchUnitCallback for callers that implement AmountUnitCallback: one method per
     * unit, nothing for a null unit, MINIMUM_AMOUNT or a null callback.
     */
    fun dispatchUnitCallback(selectedUnit: MoneyUnit?, callback: AmountUnitCallback?) {
        when (selectedUnit) {
            MoneyUnit.BILLION -> callback?.executeBillionUnit()
            MoneyUnit.MILLION -> callback?.executeMillionUnit()
            MoneyUnit.THOUSAND -> callback?.executeThousandUnit()
            MoneyUnit.VND -> callback?.executeVndUnit()
            else -> {
            }
        }
    }

    /** The default revenue request; see loadRevenueReport. */
    fun createRevenueRequest(context: Context, selectedType: Int, isSaved: Boolean): ReportRevenueBodyRequest =
        loadRevenueReport(context, selectedType, isSaved)

    /** The default cost request; see loadExpenseReport. */
    fun createCostRequest(context: Context, selectedType: Int, isSaved: Boolean): ReportRevenueBodyRequest =
        loadExpenseReport(context, selectedType, isSaved)

    /** Copies the financial period and branch into the request; see copyFinancialParams. */
    fun applyFinancialRequest(targetReq: ReportRevenueBodyRequest?, sourceReq: ReportFinancialBodyRequest?) =
        copyFinancialParams(targetReq, sourceReq)

    /*
     * Data-version tiers. Each report family needs the accounting database to be at least a given
     * version (the "R2", "R4", "R8" and 2021 update prompts); like the checks above, each is false
     * when no database is loaded.
     */

    /** Revenue, cost and profit reports ("R2"). */
    fun supportsRevenueReports(): Boolean = isVersionCodeAtLeast2001003()

    /**
     * Same check as supportsRevenueReports.
     */
    fun isRevenueReportSupported(): Boolean = supportsRevenueReports()

    /**
     * Same check as supportsRevenueReports.
     */
    fun isReportVersionSupported(): Boolean = supportsRevenueReports()

    /** Receivable and payable debt reports ("R4"). */
    fun supportsDebtReports(): Boolean = isVersionCodeAtLeast4000000()

    /** Financial statements: balance sheet, business result, cash flow ("R8"). */
    fun isFinancialReportSupported(): Boolean = isVersionCodeAtLeast8000000()

    /** Every report, money detail and inventory included (the 2021 update). */
    fun supportsAllReports(): Boolean = isVersionCodeAtLeast11001001()

    /**
     * Same check as supportsAllReports.
     */
    fun isReportUpToDate(): Boolean = supportsAllReports()

    /**
     * Vibrates once for the given time. Devices without a vibrator, or a missing VIBRATE
     * permission, leave it silent; the failure is only logged.
     */
    fun vibrate(context: Context?, milliseconds: Long) {
        try {
            val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            if (vibrator == null || !vibrator.hasVibrator()) return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(milliseconds)
            }
        } catch (e: Exception) {
            logException(e)
        }
    }

    /**
     * An amount as financial statements show it: whole units with grouping, in red when negative;
     * isNegative also puts negatives in parentheses, e.g. -1500 gives "(1.500)".
     */
    fun formatAmount(value: Number?, isNegative: Boolean = false): CharSequence =
        formatNumberSimple(value, useFormat = isNegative)

    /** An amount in whole units with grouping, red when negative; see formatNumberSimple. */
    fun formatAmountWithUnit(value: Number?): CharSequence = formatNumberSimple(value)

    /** A ratio or quantity with at most one decimal above 100 rounded off; see formatNumberRange. */
    fun formatNumber(value: Number?): CharSequence = formatNumberRange(value)

    /*
     * Java call forms of the number formatters. Java callers pass AppHelper.INSTANCE first, then
     * every argument of formatNumberRange, formatNumberSimple, formatNumberFixed or
     * formatNumberNullable (told apart by their types), then a mask: bit n set means argument n
     * (the value being argument 0) keeps its default, whatever was passed in its place.
     */

    private const val DEFAULT_NUMBER_PATTERN = "#,###.##"
    private const val DEFAULT_NUMBER_LANGUAGE = "vi"

    /**
     * Tests one bit of the mask. For example, mask 6 sets bits 1 and 2, so the pattern and
     * argument 2 take their defaults, while the value and the later arguments are used as passed.
     */
    private fun keepsDefault(mask: Int, argument: Int) = mask and (1 shl argument) != 0

    /**
     * A null pattern from Java also falls back to the default pattern, even when its bit is clear.
     */
    private fun patternOf(pattern: String?, mask: Int) =
        if (keepsDefault(mask, 1) || pattern == null) DEFAULT_NUMBER_PATTERN else pattern

    /**
     * The language is argument 4 in the range and fixed forms and argument 3 in the simple and
     * nullable forms, so the caller passes its position. A null language also falls back to "vi".
     */
    private fun languageOf(language: String?, mask: Int, argument: Int) =
        if (keepsDefault(mask, argument) || language == null) DEFAULT_NUMBER_LANGUAGE else language

    /**
     * Defaults mirror formatNumberRange: 0 and 1 fraction digits, "vi" and useFormat false. A set
     * bit 5 forces useFormat to false whatever was passed.
     */
    private fun rangeForm(
        value: Number?, pattern: String?, minFractionDigits: Int, maxFractionDigits: Int,
        language: String?, useFormat: Boolean, mask: Int
    ): CharSequence = formatNumberRange(
        value,
        patternOf(pattern, mask),
        if (keepsDefault(mask, 2)) 0 else minFractionDigits,
        if (keepsDefault(mask, 3)) 1 else maxFractionDigits,
        languageOf(language, mask, 4),
        !keepsDefault(mask, 5) && useFormat
    )

    /**
     * Here useFormat is argument 4. With bit 4 set, negatives never get parentheses, but they are
     * still colored red.
     */
    private fun simpleForm(
        value: Number?, pattern: String?, fractionDigits: Int, language: String?, useFormat: Boolean, mask: Int
    ): CharSequence = formatNumberSimple(
        value,
        patternOf(pattern, mask),
        if (keepsDefault(mask, 2)) 0 else fractionDigits,
        languageOf(language, mask, 3),
        !keepsDefault(mask, 4) && useFormat
    )

    /**
     * Defaults mirror formatNumberFixed: 0 and 1 fraction digits and "vi". This form has no
     * useFormat argument.
     */
    private fun fixedForm(
        value: Number?, pattern: String?, minFractionDigits: Int, maxFractionDigits: Int, language: String?, mask: Int
    ): CharSequence = formatNumberFixed(
        value,
        patternOf(pattern, mask),
        if (keepsDefault(mask, 2)) 0 else minFractionDigits,
        if (keepsDefault(mask, 3)) 1 else maxFractionDigits,
        languageOf(language, mask, 4)
    )

    /**
     * A set bit 2 restores a null fractionDigits, so the pattern's own limit of two decimals
     * applies.
     */
    private fun nullableForm(
        value: Number?, pattern: String?, fractionDigits: Int?, language: String?, mask: Int
    ): CharSequence = formatNumberNullable(
        value,
        patternOf(pattern, mask),
        if (keepsDefault(mask, 2)) null else fractionDigits,
        languageOf(language, mask, 3)
    )

    /**
     * This formatAmount overload takes two fraction Ints plus a Boolean and routes to the range
     * form. The JVM tells the three overloads apart by their parameter lists.
     */
    @JvmStatic
    fun formatAmount(
        helper: AppHelper, value: Number?, pattern: String?, minFractionDigits: Int, maxFractionDigits: Int,
        language: String?, useFormat: Boolean, mask: Int
    ) = rangeForm(value, pattern, minFractionDigits, maxFractionDigits, language, useFormat, mask)

    /**
     * One fraction Int plus a Boolean routes to the simple form, with red negatives and optional
     * parentheses.
     */
    @JvmStatic
    fun formatAmount(
        helper: AppHelper, value: Number?, pattern: String?, fractionDigits: Int, language: String?,
        useFormat: Boolean, mask: Int
    ) = simpleForm(value, pattern, fractionDigits, language, useFormat, mask)

    /**
     * Two fraction Ints and no Boolean route to the fixed form, a plain string without color.
     */
    @JvmStatic
    fun formatAmount(
        helper: AppHelper, value: Number?, pattern: String?, minFractionDigits: Int, maxFractionDigits: Int,
        language: String?, mask: Int
    ) = fixedForm(value, pattern, minFractionDigits, maxFractionDigits, language, mask)

    /**
     * The JvmName lets Java reach these under the name formatAmount$default, with the same three
     * parameter lists as the plain formatAmount forms.
     */
    @JvmStatic
    @JvmName("formatAmount\$default")
    fun formatAmountDefaults(
        helper: AppHelper, value: Number?, pattern: String?, minFractionDigits: Int, maxFractionDigits: Int,
        language: String?, useFormat: Boolean, mask: Int
    ) = rangeForm(value, pattern, minFractionDigits, maxFractionDigits, language, useFormat, mask)

    @JvmStatic
    @JvmName("formatAmount\$default")
    fun formatAmountDefaults(
        helper: AppHelper, value: Number?, pattern: String?, fractionDigits: Int, language: String?,
        useFormat: Boolean, mask: Int
    ) = simpleForm(value, pattern, fractionDigits, language, useFormat, mask)

    @JvmStatic
    @JvmName("formatAmount\$default")
    fun formatAmountDefaults(
        helper: AppHelper, value: Number?, pattern: String?, minFractionDigits: Int, maxFractionDigits: Int,
        language: String?, mask: Int
    ) = fixedForm(value, pattern, minFractionDigits, maxFractionDigits, language, mask)

    /**
     * Java's formatAmountShort maps to the simple form, not to the Kotlin formatAmountShort, which
     * takes a Context and a MoneyUnit.
     */
    @JvmStatic
    fun formatAmountShort(
        helper: AppHelper, value: Number?, pattern: String?, fractionDigits: Int, language: String?,
        useFormat: Boolean, mask: Int
    ) = simpleForm(value, pattern, fractionDigits, language, useFormat, mask)

    /**
     * formatAmountWithUnit$default has a simple form (Boolean present) and a fixed form (two
     * fraction Ints, no Boolean).
     */
    @JvmStatic
    @JvmName("formatAmountWithUnit\$default")
    fun formatAmountWithUnitDefaults(
        helper: AppHelper, value: Number?, pattern: String?, fractionDigits: Int, language: String?,
        useFormat: Boolean, mask: Int
    ) = simpleForm(value, pattern, fractionDigits, language, useFormat, mask)

    @JvmStatic
    @JvmName("formatAmountWithUnit\$default")
    fun formatAmountWithUnitDefaults(
        helper: AppHelper, value: Number?, pattern: String?, minFractionDigits: Int, maxFractionDigits: Int,
        language: String?, mask: Int
    ) = fixedForm(value, pattern, minFractionDigits, maxFractionDigits, language, mask)

    /**
     * formatCurrency$default uses the simple form, so currency text is whole units by default and
     * red when negative.
     */
    @JvmStatic
    @JvmName("formatCurrency\$default")
    fun formatCurrencyDefaults(
        helper: AppHelper, value: Number?, pattern: String?, fractionDigits: Int, language: String?,
        useFormat: Boolean, mask: Int
    ) = simpleForm(value, pattern, fractionDigits, language, useFormat, mask)

    /**
     * formatMoney uses the simple form, with the same defaults as formatCurrency$default.
     */
    @JvmStatic
    fun formatMoney(
        helper: AppHelper, value: Number?, pattern: String?, fractionDigits: Int, language: String?,
        useFormat: Boolean, mask: Int
    ) = simpleForm(value, pattern, fractionDigits, language, useFormat, mask)

    @JvmStatic
    @JvmName("formatMoney\$default")
    fun formatMoneyDefaults(
        helper: AppHelper, value: Number?, pattern: String?, fractionDigits: Int, language: String?,
        useFormat: Boolean, mask: Int
    ) = simpleForm(value, pattern, fractionDigits, language, useFormat, mask)

    /**
     * formatNumber with a Boolean routes to the simple form.
     */
    @JvmStatic
    fun formatNumber(
        helper: AppHelper, value: Number?, pattern: String?, fractionDigits: Int, language: String?,
        useFormat: Boolean, mask: Int
    ) = simpleForm(value, pattern, fractionDigits, language, useFormat, mask)

    /**
     * Without a Boolean and with an Int? fractionDigits, formatNumber routes to the nullable form,
     * which formats null as zero.
     */
    @JvmStatic
    fun formatNumber(helper: AppHelper, value: Number?, pattern: String?, fractionDigits: Int?, language: String?, mask: Int) =
        nullableForm(value, pattern, fractionDigits, language, mask)

    @JvmStatic
    @JvmName("formatNumber\$default")
    fun formatNumberDefaults(
        helper: AppHelper, value: Number?, pattern: String?, fractionDigits: Int, language: String?,
        useFormat: Boolean, mask: Int
    ) = simpleForm(value, pattern, fractionDigits, language, useFormat, mask)

    /**
     * formatNumber$default with two fraction Ints and a Boolean routes to the range form, the one
     * that rounds values above 100 to whole numbers.
     */
    @JvmStatic
    @JvmName("formatNumber\$default")
    fun formatNumberDefaults(
        helper: AppHelper, value: Number?, pattern: String?, minFractionDigits: Int, maxFractionDigits: Int,
        language: String?, useFormat: Boolean, mask: Int
    ) = rangeForm(value, pattern, minFractionDigits, maxFractionDigits, language, useFormat, mask)

    @JvmStatic
    @JvmName("formatNumber\$default")
    fun formatNumberDefaults(
        helper: AppHelper, value: Number?, pattern: String?, fractionDigits: Int?, language: String?, mask: Int
    ) = nullableForm(value, pattern, fractionDigits, language, mask)

    /**
     * formatPercent$default uses the range form, so by default it keeps one decimal only up to
     * 100.
     */
    @JvmStatic
    @JvmName("formatPercent\$default")
    fun formatPercentDefaults(
        helper: AppHelper, value: Number?, pattern: String?, minFractionDigits: Int, maxFractionDigits: Int,
        language: String?, useFormat: Boolean, mask: Int
    ) = rangeForm(value, pattern, minFractionDigits, maxFractionDigits, language, useFormat, mask)

    /**
     * formatDecimal uses the fixed form, which gives plain text with up to one decimal by default.
     */
    @JvmStatic
    fun formatDecimal(
        helper: AppHelper, value: Number?, pattern: String?, minFractionDigits: Int, maxFractionDigits: Int,
        language: String?, mask: Int
    ) = fixedForm(value, pattern, minFractionDigits, maxFractionDigits, language, mask)

    /**
     * The currency and quantity detail forms both use the nullable form, keeping up to two
     * decimals unless fractionDigits is passed.
     */
    @JvmStatic
    fun formatDecimalCurrencyForDetail(
        helper: AppHelper, value: Number?, pattern: String?, fractionDigits: Int?, language: String?, mask: Int
    ) = nullableForm(value, pattern, fractionDigits, language, mask)

    @JvmStatic
    fun formatDecimalQuantityForDetail(
        helper: AppHelper, value: Number?, pattern: String?, fractionDigits: Int?, language: String?, mask: Int
    ) = nullableForm(value, pattern, fractionDigits, language, mask)

    /**
     * formatStockAmount$default uses the range form, with the same value-above-100 rule as
     * formatNumberRange.
     */
    @JvmStatic
    @JvmName("formatStockAmount\$default")
    fun formatStockAmountDefaults(
        helper: AppHelper, value: Number?, pattern: String?, minFractionDigits: Int, maxFractionDigits: Int,
        language: String?, useFormat: Boolean, mask: Int
    ) = rangeForm(value, pattern, minFractionDigits, maxFractionDigits, language, useFormat, mask)

    @JvmStatic
    @JvmName("formatStockQuantity\$default")
    fun formatStockQuantityDefaults(
        helper: AppHelper, value: Number?, pattern: String?, minFractionDigits: Int, maxFractionDigits: Int,
        language: String?, mask: Int
    ) = fixedForm(value, pattern, minFractionDigits, maxFractionDigits, language, mask)

    /**
     * formatStockQuantityCount$default uses the simple form, so counts are whole numbers by
     * default.
     */
    @JvmStatic
    @JvmName("formatStockQuantityCount\$default")
    fun formatStockQuantityCountDefaults(
        helper: AppHelper, value: Number?, pattern: String?, fractionDigits: Int, language: String?,
        useFormat: Boolean, mask: Int
    ) = simpleForm(value, pattern, fractionDigits, language, useFormat, mask)

    /**
     * formatStockValue$default uses the nullable form, so a null stock value prints as zero.
     */
    @JvmStatic
    @JvmName("formatStockValue\$default")
    fun formatStockValueDefaults(
        helper: AppHelper, value: Number?, pattern: String?, fractionDigits: Int?, language: String?, mask: Int
    ) = nullableForm(value, pattern, fractionDigits, language, mask)

}
