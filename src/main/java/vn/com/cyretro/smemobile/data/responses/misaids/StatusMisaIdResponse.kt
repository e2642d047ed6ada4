package vn.com.cyretro.smemobile.data.responses.misaids

import com.google.gson.annotations.SerializedName
import zc.BaseModel

/**
 * Carried as Status in BaseMisaIdResponse; any field stays null when the JSON omits it.
 */
data class StatusMisaIdResponse(
    @SerializedName("Type")
    var Type: String? = null,
    @SerializedName("Code")
    var Code: Int? = null,
    @SerializedName("Message")
    var Message: String? = null,
    @SerializedName("Error")
    var Error: Boolean? = null,
    @SerializedName("ErrorCode")
    var ErrorCode: Int? = null,
): BaseModel()
