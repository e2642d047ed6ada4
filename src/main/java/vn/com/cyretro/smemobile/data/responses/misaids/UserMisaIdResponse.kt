package vn.com.cyretro.smemobile.data.responses.misaids

import com.google.gson.annotations.SerializedName
import zc.BaseModel

/**
 * Nested as User in LoginMisaIdResponse; SerializedName keys must match the JSON exactly,
 * capitalization included.
 */
data class UserMisaIdResponse(
    @SerializedName("Id")
    var Id: String? = null,
    @SerializedName("Email")
    var Email: String? = null,
    @SerializedName("Username")
    var Username: String? = null,
    @SerializedName("PhoneNumber")
    var PhoneNumber: String? = null,
    @SerializedName("FirstName")
    var FirstName: String? = null,
    @SerializedName("LastName")
    var LastName: String? = null,
): BaseModel()
