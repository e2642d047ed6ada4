package vn.com.cyretro.smemobile.screen.main.researchs.voicesearch;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.dto.response.AccountObjectResponse;

/**
 * Customer results here use AccountObjectResponse elements.
 */
public final class VoiceSearchLorroRaListTypeToken extends TypeToken<ArrayList<AccountObjectResponse>> {};
