/*
 * Drives the second login step: the user enters a verification code sent by phone, email or an
 * authenticator app, may switch to another method, and submits it to the presenter cast as
 * LoginView. wrapperData has to be assigned before the view is created, because onViewCreated
 * copies its data into twoFactorData and picks the starting method from its default settings.
 * selectedMethod, set only through updateDescription, then decides the description text, which
 * address a code is resent to, and which login ID and verifier flag go into TwoFactorParam. The
 * verify button and the keyboard action follow the same validation path, and onLoginSuccess opens
 * the main activity.
 */
package auth.twofactor

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import t1.a.p.h.setSafeClickListener
import t1.a.p.h.showToast
import vn.com.cyretro.smemobile.R
import app.auth.session.BasePresenterContract
import app.auth.session.fragment.BaseFragment2
import vn.com.cyretro.smemobile.base.fragments.subscribeWithDelay
import vn.com.cyretro.smemobile.customview.texts.ValidationEditText
import app.model.enums.ContactMethod
import vn.com.cyretro.smemobile.data.params.misaids.TwoFactorParam
import vn.com.cyretro.smemobile.data.responses.misaids.LoginMisaIdResponse
import vn.com.cyretro.smemobile.data.responses.misaids.MisaIdResponse
import app.dialog.TryAnotherWayDialog
import app.navigation.AppHelper

class TwoFactorFragment : BaseFragment2() , TwoFactorView {

    var submitted:Boolean = false

    var selectedMethod:ContactMethod? = null

    var wrapperData : MisaIdResponse<LoginMisaIdResponse>? = null
    var twoFactorData : LoginMisaIdResponse? = null

    /**
     * Starts true, so the remember box is drawn ticked and verification sends isNotCheck2Layer2 =
     * true unless the user unticks it.
     */
    private var rememberDevice = true

    override fun getLayoutId() = R.layout.fragment_two_factor

    override fun createPresenter(): BasePresenterContract = LoginPresenterImpl()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        twoFactorData = wrapperData?.data
        var ct: ContactMethod? = null

        // Checks the flags in the order phone, email, app and takes the first that is true. For
        // phone or email, the username is copied into that user field so that masking and resend
        // use it. If defaultSettings is null, nothing here runs and selectedMethod stays null.
        wrapperData?.data?.defaultSettings?.apply {
            when {
                phoneNumber == true -> {
                    twoFactorData?.user?.phoneNumber = wrapperData?.data?.user?.username
                    ct = ContactMethod.PHONE
                }
                email == true -> {
                    twoFactorData?.user?.email = wrapperData?.data?.user?.username
                    ct = ContactMethod.EMAIL
                }
                appAuthenticator == true -> {
                    ct = ContactMethod.APP
                }
            }
            // When no flag is true, ct stays null and the description is set to an empty string.
            updateDescription(ct)
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvTryAnotherWay)
            .setSafeClickListener(this::submitTryAntherWay)
        requireView().findViewById<AppCompatImageView>(R.id.ivRemember)
            .setSafeClickListener(this::submitRemember)
        requireView().findViewById<AppCompatTextView>(R.id.tvVerifyTwoFactor)
            .setSafeClickListener(this::submitTwoFactor)
        requireView().findViewById<AppCompatTextView>(R.id.tvBack)
            .setSafeClickListener(this::submitBack)


        requireView().findViewById<ValidationEditText>(R.id.vetVerifyCode).editText
            .setOnEditorActionListener(
                EditorActionListener(
                    this
                )
            )

        updateRememberIcon()

        subscribeWithDelay {
            AppHelper.postFocusEditText(
                baseActivity,
                requireView().findViewById<ValidationEditText>(R.id.vetVerifyCode).editText
            )
        }
    }

    private fun updateRememberIcon() {
        requireView().findViewById<AppCompatImageView>(R.id.ivRemember)
            .setImageResource(
                if (rememberDevice) {
                    R.drawable.ic_checkmark_square
                } else {
                    R.drawable.ic_not_checkmark_square
                }
            )
    }

    /**
     * Called both with a server response and, with null, from the try-another-way link; a null
     * response keeps the current twoFactorData. The fragment must be attached, since
     * fragmentManager is force-unwrapped.
     */
    override fun showResult(response: MisaIdResponse<LoginMisaIdResponse>?) {
        submitted = true
        response?.let { twoFactorData = it.data }
        val dialog = TryAnotherWayDialog()
        dialog.loginInfo = twoFactorData
        dialog.verificationType = selectedMethod
        // The chosen method goes through updateDescription first, so the following check on
        // selectedMethod sees the new choice. A code is resent to the phone number or email, and
        // nothing is sent for APP. The code field is then cleared and the keyboard reopened.
        dialog.onMethodSelected = { method ->
            updateDescription(method)

            when (selectedMethod) {
                ContactMethod.PHONE -> (presenter as LoginView).resendCode(
                    twoFactorData?.user?.phoneNumber
                )
                ContactMethod.EMAIL -> (presenter as LoginView).resendCode(
                    twoFactorData?.user?.email
                )
                else -> {
                }
            }

            requireView().findViewById<ValidationEditText>(R.id.vetVerifyCode).editText.setText("")

            AppHelper.showKeyboardDelayed(
                baseActivity,
                requireView().findViewById<ValidationEditText>(R.id.vetVerifyCode).editText
            )
        }
        dialog.show(fragmentManager!!, null)
    }

    /**
     * This is the only place that sets selectedMethod, so each caller also changes which login ID
     * a later verification sends. For example, PHONE formats the phone description with the number
     * passed through AppHelper.maskAllButLast3.
     */
    fun updateDescription(method: ContactMethod?) {
        selectedMethod = method
        val text = when (selectedMethod) {
            // A null method clears the description.
            null -> ""

            ContactMethod.PHONE -> {
                val msg = AppHelper.maskAllButLast3(twoFactorData?.user?.phoneNumber)
                getString(R.string.two_layer_auth_desc_phone, msg)
            }

            ContactMethod.EMAIL -> {
                val msg = AppHelper.maskEmail(twoFactorData?.user?.email)
                getString(R.string.two_layer_auth_desc_email, msg)
            }

            ContactMethod.APP -> getString(R.string.two_layer_auth_desc_app)
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvDescription)
            .text = p1.a.a.a.a.a(text, 0)

    }

    private fun submitTryAntherWay(view: View) {
        showResult(null)
    }

    private fun submitRemember(view: View) {
        rememberDevice = !rememberDevice
        updateRememberIcon()
    }

    /**
     * Rejects a blank or whitespace-only code by marking the field invalid, showing a toast and
     * refocusing it. Otherwise it sends the untrimmed text, with verifier true only for the APP
     * method.
     */
    private fun submitTwoFactor(view: View) {
        if (requireView().findViewById<ValidationEditText>(R.id.vetVerifyCode)
                .text.trim().isEmpty()
        ) {
            requireView().findViewById<ValidationEditText>(R.id.vetVerifyCode)
                .setValidationState(false)
            showToast(getString(R.string.error_verify_code))

            AppHelper.postFocusEditText(
                baseActivity,
                requireView().findViewById<ValidationEditText>(R.id.vetVerifyCode).editText
            )
        } else {
            (presenter as LoginView).verifyTwoFactor(
                TwoFactorParam(
                    verificationCode = requireView().findViewById<ValidationEditText>(R.id.vetVerifyCode)
                        .text,
                    newloginID = when (selectedMethod) {
                        // PHONE and EMAIL send the stored phone number or email. APP and null fall
                        // back to the username from wrapperData.
                        ContactMethod.PHONE -> {
                            twoFactorData?.user?.phoneNumber
                        }

                        ContactMethod.EMAIL -> {
                            twoFactorData?.user?.email
                        }

                        else -> {
                            wrapperData?.data?.user?.username
                        }
                    },
                    isNotCheck2Layer2 = rememberDevice,
                    verifier = selectedMethod == ContactMethod.APP
                )
            )
        }
    }

    /**
     * Back does not pop the fragment; it asks the presenter to log out.
     */
    private fun submitBack(view: View) {
        (presenter as LoginView).logoutCore()
    }

    /**
     * A nested class without inner, so it holds an explicit fragment reference rather than an
     * implicit outer one.
     */
    private class EditorActionListener(private val that: TwoFactorFragment) :
        TextView.OnEditorActionListener {

        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Submits on IME_ACTION_DONE, or on IME_NULL unless the event is a key-up; a null
            // event counts as not key-up. A hardware Enter that sends a down event and then an up
            // event therefore submits once, on the down event.
            if ((actionId == EditorInfo.IME_NULL && event?.action != KeyEvent.ACTION_UP) || actionId == EditorInfo.IME_ACTION_DONE) {

                submitVerifyCode(that)

                return true
            }
            // Every action is reported as handled, so the editor never falls back to its default
            // handling.
            return true
        }
    }

    override fun onLoginSuccess() {

        AppHelper.openMainActivity(baseActivity)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Repeats the checks and parameter building of submitTwoFactor through an explicit
         * fragment reference. A change to one needs the same change in the other, so that keyboard
         * and button submits behave alike.
         */
        private fun submitVerifyCode(that: TwoFactorFragment) {

            if (that.requireView().findViewById<ValidationEditText>(R.id.vetVerifyCode)
                    .text
                    .trim().isEmpty()
            ) {
                that.requireView().findViewById<ValidationEditText>(R.id.vetVerifyCode)
                    .setValidationState(false)
                that.showToast(that.getString(R.string.error_verify_code))
                AppHelper.postFocusEditText(
                    that.baseActivity,
                    that.requireView().findViewById<ValidationEditText>(R.id.vetVerifyCode).editText
                )
            } else {
                (that.presenter as LoginView).verifyTwoFactor(
                    TwoFactorParam(
                        verificationCode = that.requireView().findViewById<ValidationEditText>(R.id.vetVerifyCode)
                            .text,
                        newloginID = when (that.selectedMethod) {
                            ContactMethod.PHONE -> {
                                that.twoFactorData?.user?.phoneNumber
                            }

                            ContactMethod.EMAIL -> {
                                that.twoFactorData?.user?.email
                            }

                            else -> {
                                that.wrapperData?.data?.user?.username
                            }
                        },
                        isNotCheck2Layer2 = that.rememberDevice,
                        verifier = that.selectedMethod == ContactMethod.APP
                    )
                )
            }
        }
    }
}
