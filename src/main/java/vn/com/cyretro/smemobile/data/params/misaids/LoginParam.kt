package vn.com.cyretro.smemobile.data.params.misaids

import app.model.auth.AuthRequest
import r1.j.c.d0.b

/**
 * Both fields default to null, so an empty instance can be filled in later.
 */
data class LoginParam(
    @b("UserName")
    var UserName: String? = null,
    @b("Password")
    var Password: String? = null
) : AuthRequest()
