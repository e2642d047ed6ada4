/*
 * Captures ArrayList<AccountObjectResponse>; SuggestPresenter passes its b field to fromJson as
 * the parse target type.
 */
package app.ui.voicesearch;

import java.util.ArrayList;

import app.dto.response.AccountObjectResponse;

public final class SuggestListType extends r1.j.c.f0.a<ArrayList<AccountObjectResponse>> {
}
