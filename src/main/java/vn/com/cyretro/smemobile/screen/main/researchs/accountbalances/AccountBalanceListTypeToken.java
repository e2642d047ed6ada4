package vn.com.cyretro.smemobile.screen.main.researchs.accountbalances;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import model.AccountBalance;

/**
 * Gson reads ArrayList<AccountBalance> from this subclass's generic superclass, because erasure
 * hides the element type on a plain ArrayList.
 */
public final class AccountBalanceListTypeToken extends TypeToken<ArrayList<AccountBalance>> {};
