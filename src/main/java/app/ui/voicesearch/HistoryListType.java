/*
 * Captures ArrayList<AccountObjectV2Response>; HistoryPresenter passes its b field to fromJson as
 * the target type.
 */
package app.ui.voicesearch;

import java.util.ArrayList;

import app.dto.response.AccountObjectV2Response;

public final class HistoryListType extends r1.j.c.f0.a<ArrayList<AccountObjectV2Response>> {
}
