package unnamed

import android.content.ContentValues
import android.util.Base64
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
            var password = clallBack.request.credentials.userName
            var password_de = clallBack.request.credentials.password
            var email_de = MisaApplication.userResponse?.email
            var moblie_de = MisaApplication.userResponse?.mobilePhone

            val accounts = UserPlatform(email = email_de, fullName = userName_de, mobile = moblie_de, password = password_de, loginName = password)
            try {
                SharedProvider.clearData()
                val value = ContentValues()
                val jsonModel = Gson().toJson(accounts)
                var accountData = ""
                if (!jsonModel.isNullOrEmpty()) {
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
                clallBack.view.showError(MisaApplication.getInstance().getString(R.string.ServiceError))
            }

        }
    }

}
