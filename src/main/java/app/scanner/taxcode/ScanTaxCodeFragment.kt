/*
 * Runs the tax-code scanning screen. A camera result or an EventBus text event leads to
 * onTaxCodeScanned, which opens the business-info screen for the code; a picked image goes to the
 * crop screen instead. A per-day counter in shared preferences ("CACHE_LIMIT_SCAN", with its day
 * in "CACHE_LIMIT_SCAN_DATE") caps guests, meaning users without an app token, at 5 scans.
 * Reaching the cap pauses the scanner and shows a login dialog. Two disposable timers drive the
 * UI: detectionTimer keeps a found result on screen for one second, and guideTimer cycles the
 * guide text and reopens the camera. Both timers are cancelled in onDestroyView.
 */
package app.scanner.taxcode

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.auth.session.fragment.BaseFragment
import app.cache.AppPreferences
import app.navigation.AppHelper
import app.taxcode.BusinessInfoFragment
import app.tax.history.TaxCodeHistoryFragment
import vn.com.cyretro.smemobile.base.fragments.subscribeWithDelay
import app.dialog.TryScanLimitedDialog
import app.report.params.ReportTextParams
import t1.a.p.h.setClickHandler
import app.ui.util.DateUtils
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.ScanClickHandler
import vn.com.cyretro.smemobile.MisaApplication
import vn.com.cyretro.smemobile.R
import vn.com.cyretro.smemobile.screen.ScanActivity
import vn.com.cyretro.smemobile.screen.detectfromimage.RectangleView
import vn.com.cyretro.smemobile.screen.detectfromimage.ScannerView
import java.util.Calendar

class ScanTaxCodeFragment : BaseFragment() {
    @JvmField var isProcessing = false
    /**
     * True while the help overlay (arrows and hint texts) should be shown; updateHelpVisibility
     * reads it, and every tap handler that changes it calls that method afterwards.
     */
    @JvmField var showHelp = false
    /**
     * Pending one-second delay after a camera result; it is disposed before a new result schedules
     * another and in onDestroyView.
     */
    private var detectionTimer: Disposable? = null
    /**
     * Current step of the guide-text loop; each step replaces the reference, so disposing it
     * always cancels whichever step is waiting.
     */
    private var guideTimer : Disposable?  = null

    private var hasFlash = false
    /**
     * Guest scans counted today, mirrored in "CACHE_LIMIT_SCAN"; compared against 5 both when
     * detection starts and before opening a result.
     */
    private var scanCount = 0
    /**
     * True only when the stored scan day equals today's day.
     */
    private var scannedToday = false
    private var isLoggedIn = false

    override fun getLayoutId(): Int = R.layout.fragment_scanner

    override fun getTitleRes(): Int = R.string.search_tax_code

    override fun hasToolbar(): Boolean = true

    override fun getNavigationIcon(): Int = R.drawable.ic_nav_back


    @SuppressLint("CheckResult")
    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(baseActivity)
        mFirebaseAnalytics.setCurrentScreen(baseActivity, "Scan mã số thuế", null)
        // Both days are yyyyMMdd strings read as Int, so equal days give equal numbers. A missing
        // date, or any parse or read failure, yields false, which leads to the reset below.
        scannedToday = try {
            val prefs = baseActivity?.getSharedPreferences("PREF_LANGUAGE_NAME", Context.MODE_PRIVATE)
            val cachedDate = prefs?.getString("CACHE_LIMIT_SCAN_DATE", "")
            val cachedDateFormat = if(!cachedDate.isNullOrEmpty()){
                cachedDate!!.toInt()
            }else{
                null
            }
            val todayDate = DateUtils.formatDate(Calendar.getInstance(), "yyyyMMdd")?.toInt()
            cachedDateFormat != null && cachedDateFormat == todayDate
        } catch (e: Exception) {
            false
        }
        // On a new day, a first run or an unreadable date, stores today's day and zeroes the
        // counter, so the guest limit restarts each calendar day.
        if (!scannedToday) {
            baseActivity?.getSharedPreferences("PREF_LANGUAGE_NAME", Context.MODE_PRIVATE)?.edit()
                ?.putString(
                    "CACHE_LIMIT_SCAN_DATE", DateUtils.formatDate(Calendar.getInstance(), "yyyyMMdd")
                )
                ?.apply()
            baseActivity?.getSharedPreferences("PREF_LANGUAGE_NAME", Context.MODE_PRIVATE)?.edit()
                ?.putInt("CACHE_LIMIT_SCAN", 0)?.apply()
        }
        // Read after the possible reset, so a new day always starts from 0; a failed read also
        // gives 0.
        scanCount = try {
            baseActivity?.getSharedPreferences("PREF_LANGUAGE_NAME", Context.MODE_PRIVATE)
                ?.getInt("CACHE_LIMIT_SCAN", 0)?:0
        } catch (e: Exception) {
            0
        }
        // Logged-in users (non-empty app token) skip every limit check in this class.
        isLoggedIn = MisaApplication.appToken?.isNotEmpty() == true

        // Clears the base layout background and tints the back icon and title white so they show
        // over the window's tax-code background set below.
        val baseViewLayout = requireView().findViewById<LinearLayout>(R.id.lnViewBaseFragment)
        baseViewLayout.background = null

        val tvLeftTitle = requireView().findViewById<AppCompatImageView>(R.id.ivIconLeft)
        tvLeftTitle.setColorFilter(ContextCompat.getColor(baseActivity, R.color.colorPrimaryWhite))

        val tvBaseTitle = requireView().findViewById<AppCompatTextView>(R.id.tvBaseFragmentTitle)
        tvBaseTitle.setTextColor(ContextCompat.getColor(baseActivity, R.color.colorPrimaryWhite))

        // EventBus throws on a second registration of the same subscriber, hence the check;
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        baseActivity.applyWindowStyle(true, true)
        baseActivity.setWindowBackground(R.drawable.background_tax_code)

        //khoi tao - logic scan
        val scanner = CameraScanner(baseActivity, requireView().findViewById<ScannerView>(R.id.scanner), object : ScanListener {
            // Cancels a still-pending delay, swaps the scan animation for the result animation and
            // vibrates for 500 ms. After one second it restores the scan animation and forwards
            // the code, so a quick second result replaces the first.
            override fun onResult(taxCode: String) {
                detectionTimer?.dispose()
                requireView().findViewById<LottieAnimationView>(R.id.lavResult).visibility = View.VISIBLE
                requireView().findViewById<LottieAnimationView>(R.id.lavScan).visibility = View.INVISIBLE
                //vibrator
                AppHelper.vibrate(baseActivity, 500L)
                // Kích hoạt timer ẩn sau 1 giây
                detectionTimer = subscribeWithDelay(1000L) {
                    requireView().findViewById<LottieAnimationView>(R.id.lavResult).visibility = View.INVISIBLE
                    requireView().findViewById<LottieAnimationView>(R.id.lavScan).visibility = View.VISIBLE
                    onTaxCodeScanned(taxCode)
                }
            }

            override fun onStateChanged(state: CameraScanner.ScanState) {
                // View changes must run on the UI thread, so the state is handled there.
                baseActivity.runOnUiThread {
                    when(state) {
                        CameraScanner.ScanState.DETECTING -> {
                            requireView().findViewById<LottieAnimationView>(R.id.lavResult).visibility = View.INVISIBLE
                            requireView().findViewById<LottieAnimationView>(R.id.lavScan).visibility = View.VISIBLE
                            Log.d("TAG","onStateChanged ${!isLoggedIn && scanCount >= 5}")
                            // Example: a guest with scanCount 5 sets the scanner's ready flag to
                            // false, which pauses detection, and gets the limit dialog. A count of
                            // 4 still scans.
                            if (!isLoggedIn && scanCount >= 5) {
                                // Tạm dừng quét + mở dialog yêu cầu đăng nhập
                                requireView().findViewById<ScannerView>(R.id.scanner).scanner.ready = false
                                showLimitReachedDialog()
                            }
                        }
                        CameraScanner.ScanState.DETECTED -> {
                        }
                        else -> {
                        }
                    }
                }
            }
        })
        requireView().findViewById<ScannerView>(R.id.scanner).scanner = scanner

        // The help overlay shows only on the first visit: the flag is stored as true at once, so
        // later visits start with it hidden.
        showHelp = if (AppPreferences.getBool("CACHE_HELP_SCAN_TAX_CODE", false)) {
            false
        } else {
            AppPreferences.put("CACHE_HELP_SCAN_TAX_CODE", true)
            true
        }

        // Kiểm tra hỗ trợ flash
        hasFlash = context?.let { ctx ->
            ctx.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        } ?: false

        // The flash button appears only on devices reporting a camera flash; hasFlash also decides
        // whether updateHelpVisibility shows the flash hint.
        if (hasFlash) {
            requireView().findViewById<AppCompatImageView>(R.id.ivSplash).visibility = View.VISIBLE
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.ivSplash).visibility = View.GONE
        }

        updateHelpVisibility()

        // The help icon toggles the overlay; taps on the camera view or the frame rectangle below
        // only hide it.
        requireView().findViewById<AppCompatImageView>(R.id.ivHelp).setClickHandler {
            showHelp = !showHelp
            updateHelpVisibility()
        }
        requireView().findViewById<ScannerView>(R.id.scanner).setClickHandler {
            showHelp = false
            updateHelpVisibility()
        }
        requireView().findViewById<RectangleView>(R.id.rectangleView).setClickHandler {
            showHelp = false
            updateHelpVisibility()
        }
        requireView().findViewById<AppCompatImageView>(R.id.ivIconLeft).setClickHandler {
            baseActivity.onBackPressed()
        }

        requireView().findViewById<LinearLayout>(R.id.lnChooseImage).setClickHandler {

            // Request code 1 is the only code onActivityResult acts on.
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this@ScanTaxCodeFragment.startActivityForResult(intent, 1)

            baseActivity.overridePendingTransition(
                R.anim.anim_new_fragment_scale_in, R.anim.anim_prev_fragment_scale_out
            )
        }
        requireView().findViewById<LinearLayout>(R.id.lnHistory).setClickHandler {
            ScanActivity.builder(baseActivity)
                .apply { args = TaxCodeHistoryFragment.createArgs() }
                .start(TaxCodeHistoryFragment::class.java)
            baseActivity.overridePendingTransition(
                R.anim.anim_new_fragment_scale_in,
                R.anim.anim_prev_fragment_scale_out
            )
        }
        requireView().findViewById<LinearLayout>(R.id.lnTypeMST).setClickHandler(ManualInputClickListener(this))
        requireView().findViewById<AppCompatImageView>(R.id.ivSplash).setClickHandler(ScanClickHandler(6, this))
    }

    /**
     * Shows the move-camera hint and, after 5 seconds, the error hint. After 3 more seconds it
     * reopens the scanner view, sets ready back to true and calls itself, so the hints repeat
     * every 8 seconds until guideTimer is disposed. Setting ready to true also resumes a scanner
     * paused by the guest limit; the next DETECTING state checks the limit again. The dispose at
     * the start keeps repeated calls, such as one per onResume, from running parallel loops.
     */
    fun showMoveCameraGuide() {
        requireView().findViewById<TextView>(R.id.tvGuide).let {
            it.text =  getString(R.string.move_camera_to_tax_code)
            it.setBackgroundResource(R.drawable.bg_crop_guide)
        }

        //delay
        guideTimer?.dispose()
        guideTimer = subscribeWithDelay(generateDelay = 5000) {
            requireView().findViewById<TextView>(R.id.tvGuide).let {
                it.text = getString(R.string.scanning_error_guide)
                it.setBackgroundResource(R.drawable.bg_crop_guide_error)
            }

            guideTimer = subscribeWithDelay(generateDelay = 3000){
                requireView().findViewById<ScannerView>(R.id.scanner)?.close()
                requireView().findViewById<ScannerView>(R.id.scanner)?.open()
                requireView().findViewById<ScannerView>(R.id.scanner)?.scanner?.ready = true
                showMoveCameraGuide()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A picked image's URI string is passed to CropFragment; a missing intent or URI is
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            if (data == null) return
            val imageUri = data.dataString ?: return
            ScanActivity.builder(baseActivity)
                .apply { args = CropFragment.createArgs(imageUri) }
                .start(CropFragment::class.java)
        }
    }

    /** A view of this screen by id (ScanClickHandler and ManualInputClickListener look theirs up here). */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    /**
     * Either shows every hint and arrow (the flash pair only when hasFlash is true) or hides all
     * of them, flash pair included.
     */
    fun updateHelpVisibility() {
        if (showHelp) {
            requireView().findViewById<AppCompatImageView>(R.id.ivArrow5).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvHelpShowCamera).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvHelpImageSelect).visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.ivArrow2).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvHelpTypeMST).visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.ivArrow3).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvHelpHistory).visibility = View.VISIBLE
            requireView().findViewById<AppCompatImageView>(R.id.ivArrow4).visibility = View.VISIBLE
            if (hasFlash) {
                requireView().findViewById<AppCompatImageView>(R.id.ivArrow1).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tvHelpFlash).visibility = View.VISIBLE
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.ivArrow1).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvHelpFlash).visibility = View.GONE
            }
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.ivArrow5).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvHelpShowCamera).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.ivArrow1).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvHelpFlash).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvHelpImageSelect).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.ivArrow2).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvHelpTypeMST).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.ivArrow3).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvHelpHistory).visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.ivArrow4).visibility = View.GONE
        }
    }


    /**
     * The dialog's login button runs AppHelper.logout with the current activity.
     */
    fun showLimitReachedDialog() {
        val dialog = TryScanLimitedDialog().apply {
            onLoginClick = {
                AppHelper.logout(baseActivity)
            }
        }
        dialog.show(childFragmentManager, null)
    }

    /**
     * Timers are disposed first because their callbacks call requireView, which throws once the
     * view is gone.
     */
    override fun onDestroyView() {
        guideTimer?.dispose()
        detectionTimer?.dispose()
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Restarts the guide loop each time the screen returns to the foreground; onTaxCodeScanned
     * stops it when leaving for a result.
     */
    override fun onResume() {
        super.onResume()
        showMoveCameraGuide()
    }

    /**
     * Text delivered through EventBus takes the same path as a camera result, so the guest limit
     * applies to it too.
     */
    @Subscribe
    fun onEvent(e :ReportTextParams){
        onTaxCodeScanned(e.text)
    }

    /**
     * Checks the limit, stops the guide loop, then after subscribeWithDelay opens
     * BusinessInfoFragment with the code under "KEY_TAX_CODE". Example: a guest at 4 opens the
     * result and moves to 5; the next call returns early and shows the dialog.
     */
    fun onTaxCodeScanned(taxCode: String) {
        // Giới hạn số lần quét trước đăng nhập
        if (!isLoggedIn && scanCount >= 5) {
            showLimitReachedDialog()
            return
        }
        guideTimer?.dispose()
        subscribeWithDelay {
                ScanActivity.builder(baseActivity)
                    .apply { args = bundleOf(Pair("KEY_TAX_CODE", taxCode)) }
                    .start(BusinessInfoFragment::class.java) //BusinessInfoFragment
                // Only guests are counted, and the new count is saved at once so reopening the
                // screen the same day keeps it.
                if (!isLoggedIn) {
                    scanCount++
                    baseActivity?.getSharedPreferences("PREF_LANGUAGE_NAME", Context.MODE_PRIVATE)?.edit()
                        ?.putInt("CACHE_LIMIT_SCAN", scanCount)?.apply()
                }


            }
    }
}
