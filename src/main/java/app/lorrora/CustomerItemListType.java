/*
 * Gives the JSON parser the full generic type: a list of AccountObjectResponse.
 */
package app.lorrora;

import app.dto.response.AccountObjectResponse;

import r1.j.c.f0.TypeToken;

import java.util.ArrayList;

public final class CustomerItemListType extends TypeToken<ArrayList<AccountObjectResponse>> {
}
