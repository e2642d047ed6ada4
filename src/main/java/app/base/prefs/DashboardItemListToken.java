package app.base.prefs;

import app.report.dto.ChartTypeOption;
import java.util.ArrayList;

import r1.j.c.f0.TypeToken;

/**
 * Gson type token used to read the stored dashboard card selection.
 */
public final class DashboardItemListToken extends TypeToken<ArrayList<ChartTypeOption>> {
}
