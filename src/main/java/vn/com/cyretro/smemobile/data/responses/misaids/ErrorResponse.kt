package vn.com.cyretro.smemobile.data.responses.misaids

import com.google.gson.annotations.SerializedName
import zc.BaseModel

/**
 * Carried as status in MisaIdResponse; any field stays null when the JSON omits it.
 */
data class ErrorResponse(
    @SerializedName("Type")
    @JvmField var type: String? = null,
    @SerializedName("Code")
    @JvmField var code: Int? = null,
    @SerializedName("Message")
    @JvmField var message: String? = null,
    @SerializedName("Error")
    @JvmField var error: Boolean? = null,
    @SerializedName("ErrorCode")
    @JvmField var errorCode: Int? = null,
): BaseModel()
