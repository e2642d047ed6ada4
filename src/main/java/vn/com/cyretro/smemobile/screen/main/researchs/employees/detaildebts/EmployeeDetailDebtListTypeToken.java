package vn.com.cyretro.smemobile.screen.main.researchs.employees.detaildebts;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.dto.response.AccountObjectResponse;

/**
 * Same ArrayList<AccountObjectResponse> shape as the employee debt list token.
 */
public final class EmployeeDetailDebtListTypeToken extends TypeToken<ArrayList<AccountObjectResponse>>{};
