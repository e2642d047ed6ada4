package app.debt.employee.screen;

import app.dto.response.AccountObjectResponse;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Kiểu dùng để Gson đọc danh sách nhân viên công nợ
 */
public final class EmployeeListTypeToken extends TypeToken<ArrayList<AccountObjectResponse>> {

    /**
     * Subclassing keeps the full generic list type at runtime for Gson.
     */
    public EmployeeListTypeToken() {
    }
}
