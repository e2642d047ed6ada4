package vn.com.cyretro.smemobile.data.responses.misaids

import com.google.gson.annotations.SerializedName
import zc.BaseModel

/**
 * Every field defaults to null, so a key missing from the JSON stays null; check accessToken
 * before using it.
 */
data class LoginMisaIdResponse(
    @SerializedName("AccessToken")
    @JvmField var accessToken: String? = null ,
    @SerializedName("TokenType")
    @JvmField var tokenType: String? = null ,
    @SerializedName("ExpiresIn")
    @JvmField var expiresIn: Int? = null ,
    @SerializedName("RefreshToken")
    @JvmField var refreshToken: String? = null ,
    @SerializedName("User")
    @JvmField var user: UserMisaIdResponse? = null ,
    @SerializedName("HasAuthenticator")
    @JvmField var hasAuthenticator: Boolean? = null ,
    @SerializedName("Default")
    @JvmField var defaultSettings: VerifyTypeResponse? = null ,
) : BaseModel()
