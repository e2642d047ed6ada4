package auth.twofactor

import vn.com.cyretro.smemobile.data.params.misaids.TwoFactorParam

/**
 * The verify request under the screen's names: the code, the login id it was sent to (phone,
 * email or user name), "remember this device" and whether the code comes from an authenticator app.
 */
fun TwoFactorParam(
    verificationCode: String?,
    newloginID: String?,
    isNotCheck2Layer2: Boolean?,
    verifier: Boolean?
): TwoFactorParam = TwoFactorParam(verificationCode, newloginID, null, isNotCheck2Layer2, verifier)
