package vn.com.cyretro.smemobile.screen.main.researchs.voicesearch;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.dto.response.AccountObjectResponse;

/**
 * Supplier results use the same AccountObjectResponse elements as the other debt list tokens.
 */
public final class VoiceSearchProviderDebtListTypeToken extends TypeToken<ArrayList<AccountObjectResponse>> {};
