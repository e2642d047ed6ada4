package app.business.response;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every OrganizationApi answer: code 200 means success, data holds the result and
 * message the reason otherwise.
 */
public final class BaseOrgResponse<T> {
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("data")
    public T data;
}
