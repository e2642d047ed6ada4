package vn.com.cyretro.smemobile.data.responses.misaids

import com.google.gson.annotations.SerializedName
import zc.BaseModel

/**
 * Every field defaults to null, so a key missing from the JSON stays null; check AccessToken
 * before using it.
 */
data class LoginMisaIdResponse(
    @SerializedName("AccessToken")
    var AccessToken: String? = null ,
    @SerializedName("TokenType")
    var TokenType: String? = null ,
    @SerializedName("ExpiresIn")
    var ExpiresIn: Int? = null ,
    @SerializedName("RefreshToken")
    var RefreshToken: String? = null ,
    @SerializedName("User")
    var User: UserMisaIdResponse? = null ,
    @SerializedName("HasAuthenticator")
    var HasAuthenticator: Boolean? = null ,
    @SerializedName("Default")
    var Default: VerifyTypeResponse? = null ,
) : BaseModel()
