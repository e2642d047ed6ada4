// Stands in for the Kotlin Android Extensions views of res/layout/fragment_customer_detail_debt.xml (the compiler
// plugin does not work with Kotlin 2): one property per id the code reads, looked up by id.
package kotlinx.android.synthetic.main.fragment_customer_detail_debt

import androidx.fragment.app.Fragment
import vn.com.cyretro.smemobile.R

val Fragment.avAvatar: vn.com.cyretro.smemobile.customview.image.AvatarView
    get() = requireView().findViewById(R.id.avAvatar)

val Fragment.frmCustomerDetail: android.widget.FrameLayout
    get() = requireView().findViewById(R.id.frmCustomerDetail)

val Fragment.ivBack: androidx.appcompat.widget.AppCompatImageView
    get() = requireView().findViewById(R.id.ivBack)

val Fragment.lnCall: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.lnCall)

val Fragment.lnEmail: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.lnEmail)

val Fragment.lnSMS: android.widget.LinearLayout
    get() = requireView().findViewById(R.id.lnSMS)

val Fragment.tvAddress: androidx.appcompat.widget.AppCompatTextView
    get() = requireView().findViewById(R.id.tvAddress)

val Fragment.tvCustomerName: android.widget.TextView
    get() = requireView().findViewById(R.id.tvCustomerName)

val Fragment.tvTaxCode: androidx.appcompat.widget.AppCompatTextView
    get() = requireView().findViewById(R.id.tvTaxCode)

val Fragment.vDetailDebtTotal: vn.com.cyretro.smemobile.customview.ViewDetailDebtTotal
    get() = requireView().findViewById(R.id.vDetailDebtTotal)
