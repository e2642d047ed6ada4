package vn.com.cyretro.smemobile.screen.main.researchs.providers.detaildebts;

import com.google.gson.reflect.TypeToken;

import model.DebtDetail;

/**
 * Non-list token that resolves to DebtDetail for a single detail object.
 */
public final class ProviderDetailDebtTypeToken extends TypeToken<DebtDetail>{};
