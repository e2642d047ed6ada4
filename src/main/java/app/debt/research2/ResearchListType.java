/*
 * Type token carrying ArrayList<AccountObjectResponse>, so list parsing keeps the element type.
 */
package app.debt.research2;

import app.dto.response.AccountObjectResponse;

import r1.j.c.f0.TypeToken;

import java.util.ArrayList;

public final class ResearchListType extends TypeToken<ArrayList<AccountObjectResponse>> {
}
