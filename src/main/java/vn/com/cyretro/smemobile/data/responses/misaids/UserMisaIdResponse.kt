/*
 * Holds the user profile that Gson reads from PascalCase JSON keys and that LoginMisaIdResponse
 * carries in its User field.
 */
package vn.com.cyretro.smemobile.data.responses.misaids

import com.google.gson.annotations.SerializedName
import zc.BaseModel

/**
 * A key missing from the JSON leaves its property null, so callers must null-check every field.
 */
data class UserMisaIdResponse(
    @SerializedName("Id")
    @JvmField var id: String? = null,
    @SerializedName("Email")
    @JvmField var email: String? = null,
    @SerializedName("Username")
    @JvmField var username: String? = null,
    @SerializedName("PhoneNumber")
    @JvmField var phoneNumber: String? = null,
    @SerializedName("FirstName")
    @JvmField var firstName: String? = null,
    @SerializedName("LastName")
    @JvmField var lastName: String? = null,
): BaseModel()
