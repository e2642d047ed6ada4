package app.model.base;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base response model.
 *
 * @param <D> the type of data
 */
public final class BaseResponse<D> {

    @SerializedName("Success")
    public boolean isSuccess = false;

    @SerializedName("Errors")
    public ArrayList<String> errors = null;

    @SerializedName("ErrorCode")
    public String errorCode = null;

    @SerializedName("Message")
    public String message = null;

    @SerializedName("ValidateInfo")
    public ArrayList<Object> validateInfo = null;

    @SerializedName("ErrorInfo")
    public ArrayList<Object> errorInfo = null;

    @SerializedName("Data")
    public D data = null;

    /**
     * Public no-arg constructor; every field starts at false or null.
     */
    public BaseResponse() {
    }

    /**
     * Compares all seven fields but not the type argument D, so responses differing only in D can
     * be equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BaseResponse)) return false;

        BaseResponse otherFields = (BaseResponse) other;
        return isSuccess == otherFields.isSuccess
                && Intrinsics.areEqual(errors, otherFields.errors)
                && Intrinsics.areEqual((Object) errorCode, (Object) otherFields.errorCode)
                && Intrinsics.areEqual((Object) message, (Object) otherFields.message)
                && Intrinsics.areEqual(validateInfo, otherFields.validateInfo)
                && Intrinsics.areEqual(errorInfo, otherFields.errorInfo)
                && Intrinsics.areEqual(data, otherFields.data);
    }

    /**
     * Uses the same fields as equals, so equal responses hash alike. A default instance gives 0;
     * Success true alone gives 31^6 = 887503681, and larger sums wrap on int overflow.
     */
    @Override
    public int hashCode() {
        int result = isSuccess ? 1 : 0;

        result = 31 * result + (errors != null ? errors.hashCode() : 0);
        result = 31 * result + (errorCode != null ? errorCode.hashCode() : 0);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (validateInfo != null ? validateInfo.hashCode() : 0);
        result = 31 * result + (errorInfo != null ? errorInfo.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);

        return result;
    }

    @Override
    public String toString() {
        // Labels follow the annotation names, not the field names.
        return "BaseResponse("
                + "Success=" + isSuccess
                + ", Errors=" + errors
                + ", ErrorCode=" + errorCode
                + ", Message=" + message
                + ", ValidateInfo=" + validateInfo
                + ", ErrorInfo=" + errorInfo
                + ", Data=" + data
                + ")";
    }
}
