/*
 * Holds the value and context strings of a resend-code request, added to the fields of AuthRequest
 * and serialized under the lower-case names value and context.
 */
package vn.com.cyretro.smemobile.data.params.misaids;

import app.model.auth.AuthRequest;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ResendCodeParam extends AuthRequest {
    @SerializedName("value")
    public String value;
    @SerializedName("context")
    public String context;

    public ResendCodeParam() {
        // Mask 3 covers both arguments, so both fields start null.
        this(null, null, 3, null);
    }

    public ResendCodeParam(final String value, final String context) {
        // Every AuthRequest field gets the same fixed arguments; only value and context come from
        // the caller.
        super(null, null, null, null, null, null, null, null, 255, null);
        this.value = value;
        this.context = context;
    }

    // Arguments whose bit is set in mask take their default value.
    public ResendCodeParam(final String value, final String context, final int mask, final DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : value, (mask & 2) != 0 ? null : context);
    }

    public final String getContext() {
        return this.context;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setContext(final String context) {
        this.context = context;
    }

    public final void setValue(final String value) {
        this.value = value;
    }
}
