/*
 * Carries three nullable Boolean flags, keyed Email, PhoneNumber and AppAuthenticator, that Gson
 * fills in as the Default field of LoginMisaIdResponse.
 */
package vn.com.cyretro.smemobile.data.responses.misaids

import com.google.gson.annotations.SerializedName
import zc.BaseModel

data class VerifyTypeResponse(
    @SerializedName("Email")
    @JvmField var email: Boolean? = null ,
    @SerializedName("PhoneNumber")
    @JvmField var phoneNumber: Boolean? = null ,
    @SerializedName("AppAuthenticator")
    @JvmField var appAuthenticator: Boolean? = null ,
) : BaseModel()
