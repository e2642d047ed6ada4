package vn.com.cyretro.smemobile.screen.main.researchs.employees.detaildebts;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import model.DebtSummary;

/**
 * Same ArrayList<DebtSummary> shape as the employee debt list token.
 */
public final class EmployeeDetailDebtListTypeToken extends TypeToken<ArrayList<DebtSummary>>{};
