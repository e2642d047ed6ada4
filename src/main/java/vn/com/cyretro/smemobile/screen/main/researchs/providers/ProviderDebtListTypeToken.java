package vn.com.cyretro.smemobile.screen.main.researchs.providers;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.dto.response.AccountObjectResponse;

/**
 * Gson reads ArrayList<AccountObjectResponse> from this class's superclass signature.
 */
public final class ProviderDebtListTypeToken extends TypeToken<ArrayList<AccountObjectResponse>>{};
