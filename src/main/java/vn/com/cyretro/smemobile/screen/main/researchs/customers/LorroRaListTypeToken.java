package vn.com.cyretro.smemobile.screen.main.researchs.customers;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.dto.response.AccountObjectResponse;

/**
 * Subclassing keeps the type argument at runtime, so each element deserializes as AccountObjectResponse.
 */
public final class LorroRaListTypeToken extends TypeToken<ArrayList<AccountObjectResponse>> {};
