/*
 * Holds the user name and password of a login request as an AuthRequest; Gson serializes each
 * field under the key given in its annotation.
 */
package vn.com.cyretro.smemobile.data.params.misaids

import app.model.auth.AuthRequest
import com.google.gson.annotations.SerializedName as b

data class LoginParam(
    @b("UserName")
    var UserName: String? = null,
    @b("Password")
    var Password: String? = null
) : AuthRequest()
