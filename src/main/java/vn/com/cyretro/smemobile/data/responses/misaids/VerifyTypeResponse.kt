package vn.com.cyretro.smemobile.data.responses.misaids

import com.google.gson.annotations.SerializedName
import zc.BaseModel

/**
 * Read from Default in LoginMisaIdResponse; null means the flag was absent.
 */
data class VerifyTypeResponse(
    @SerializedName("Email")
    var Email: Boolean? = null ,
    @SerializedName("PhoneNumber")
    var PhoneNumber: Boolean? = null ,
    @SerializedName("AppAuthenticator")
    var AppAuthenticator: Boolean? = null ,
) : BaseModel()
