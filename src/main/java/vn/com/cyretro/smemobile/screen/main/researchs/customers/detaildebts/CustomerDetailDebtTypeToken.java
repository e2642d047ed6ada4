package vn.com.cyretro.smemobile.screen.main.researchs.customers.detaildebts;

import com.google.gson.reflect.TypeToken;

import model.DebtDetail;

/**
 * Single object, not a list: getType() resolves to DebtDetail itself.
 */
public final class CustomerDetailDebtTypeToken extends TypeToken<DebtDetail>{};
