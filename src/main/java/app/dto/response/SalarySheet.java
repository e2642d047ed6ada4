/*
 * Wraps the list of salary lines found under the SalarySheetDetail JSON key.
 */
package app.dto.response;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public final class SalarySheet {
    @SerializedName("SalarySheetDetail")
    public ArrayList<SalaryItemResponse> salarySheetDetail = null;
}
