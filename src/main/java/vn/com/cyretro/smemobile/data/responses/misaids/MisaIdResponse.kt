package vn.com.cyretro.smemobile.data.responses.misaids

import com.google.gson.annotations.SerializedName
import zc.BaseModel

/**
 * Gson cannot see D at runtime, so parse through a TypeToken naming it.
 */
data class MisaIdResponse<D>(
    @SerializedName("Status")
    @JvmField var status: ErrorResponse? = null,
    @SerializedName("Data")
    @JvmField var data: D? = null
) : BaseModel()
