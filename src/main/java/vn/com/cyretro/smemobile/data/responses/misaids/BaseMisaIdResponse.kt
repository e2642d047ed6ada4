package vn.com.cyretro.smemobile.data.responses.misaids

import com.google.gson.annotations.SerializedName
import zc.BaseModel

/**
 * Gson cannot see D at runtime, so parse through a TypeToken naming it.
 */
data class BaseMisaIdResponse<D>(
    @SerializedName("Status")
    var Status: StatusMisaIdResponse? = null,
    @SerializedName("Data")
    var Data: D? = null
) : BaseModel()
