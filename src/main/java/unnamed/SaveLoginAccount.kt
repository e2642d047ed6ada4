/*
 * Runs after a login attempt. Type 0 shows the login form and stores the account as Base64-encoded
 * JSON through a content provider. Any other type shows the form only when a user ID was returned,
 * and otherwise shows an error.
 */
package unnamed

import android.content.ContentValues
import android.util.Base64
import app.login.LoginCallback
import app.user.platform.UserPlatform
import com.google.gson.Gson
import vn.com.cyretro.smemobile.MisaApplication
import vn.com.cyretro.smemobile.R
import vn.com.cyretro.smemobile.utilities.SharedProvider
import java.nio.charset.Charset

class SaveLoginAccount(val type:Int,val loginCallBack:Any):()->Unit {
    override fun invoke() {
        if(type == 0) {
            var clallBack =  loginCallBack as LoginCallback
            clallBack.view.showLoginForm()

            //save to content provider
            var loginViewPlatformInfo = SharedProvider.getInstance()
            var userName_de = MisaApplication.userResponse?.fullName
            var password = clallBack.request.param.UserName
            var password_de = clallBack.request.param.Password
            var email_de = MisaApplication.userResponse?.email
            var moblie_de = MisaApplication.userResponse?.mobilePhone

            // Built from the user response's name, email and phone plus the request's UserName and
            // Password; all other arguments are null and the last is 0.
            val accounts = UserPlatform(null, null, null, email_de, null, null, userName_de, null, moblie_de, password_de, password, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0)
            try {
                // Earlier data is cleared before the new row is inserted; any failure in these
                // steps is only printed.
                SharedProvider.clearData()
                val value = ContentValues()
                val jsonModel = Gson().toJson(accounts)
                var accountData = ""
                if (!jsonModel.isNullOrEmpty()) {
                    // Base64.DEFAULT wraps lines; an empty JSON string is stored as an empty
                    // value.
                    accountData = Base64.encodeToString(jsonModel.toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT)
                }
                value.put("LoginAccount", accountData)
                MisaApplication.getInstance().getContentResolver().insert(SharedProvider.getCONTENT_URI(), value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else{
            var clallBack =  loginCallBack as LoginCallback
            if(MisaApplication.userResponse?.userId != null) {
                clallBack.view.showLoginForm()
            }else{
                clallBack.view.showError(MisaApplication.getInstance().getString(R.string.ServiceError), 0)
            }

        }
    }

}
