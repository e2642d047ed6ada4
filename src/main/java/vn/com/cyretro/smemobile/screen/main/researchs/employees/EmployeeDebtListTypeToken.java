/*
 * Captures ArrayList<AccountObjectResponse> as a runtime type token, so Gson builds
 * AccountObjectResponse elements instead of raw maps.
 */
package vn.com.cyretro.smemobile.screen.main.researchs.employees;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.dto.response.AccountObjectResponse;

public final class EmployeeDebtListTypeToken extends TypeToken<ArrayList<AccountObjectResponse>> {};
