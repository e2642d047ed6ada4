package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** What the stand-in answers the sample user for Mobile/{endpoint} on the data as loaded today: the figures a screen must show. */
public final class SampleAnswers {
  /** The head office with its dependent branches, as the screens ask by default. */
  public static final String HEAD_OFFICE = "\"BranchID\":\"B1\",\"IncludeDependentBranch\":true";

  private SampleAnswers() { }

  public static JsonElement of(String endpoint, String body) throws IOException {
    SampleReports reports = new SampleReports(SampleServer.loadData());
    return reports.answer(endpoint, reports.rows("users").get(0), JsonParser.parseString(body).getAsJsonObject());
  }

  /** The field of the answer's row that holds the name (of the answer itself when the name is null). */
  public static double amount(String endpoint, String body, String name, String field) throws IOException {
    JsonElement answer = of(endpoint, body);
    if (name == null) {
      return answer.getAsJsonObject().get(field).getAsDouble();
    }
    for (JsonElement row : answer.getAsJsonArray()) {
      if (row.toString().contains("\"" + name + "\"")) {
        return row.getAsJsonObject().get(field).getAsDouble();
      }
    }
    throw new AssertionError(name + " not in " + answer);
  }

  /** The sum of the field over the answer's rows. */
  public static double total(String endpoint, String body, String field) throws IOException {
    double sum = 0;
    for (JsonElement row : of(endpoint, body).getAsJsonArray()) {
      sum += row.getAsJsonObject().get(field).getAsDouble();
    }
    return sum;
  }

  /** The field of each of the answer's rows. */
  public static List<String> names(String endpoint, String body, String field) throws IOException {
    List<String> out = new ArrayList<>();
    for (JsonElement row : of(endpoint, body).getAsJsonArray()) {
      out.add(row.getAsJsonObject().get(field).getAsString());
    }
    return out;
  }

  /**
   * A head-office request from the first day of the month `from` months before this one to the last
   * day of the month `to` months before, with more fields ("\"AnalysType\":1").
   */
  public static String months(int from, int to, String more) {
    LocalDate first = LocalDate.now().withDayOfMonth(1);
    return "{\"FromDate\":\"" + first.minusMonths(from) + "\",\"ToDate\":\"" + first.minusMonths(to - 1).minusDays(1)
        + "\"," + HEAD_OFFICE + (more.isEmpty() ? "" : "," + more) + "}";
  }

  /** A head-office request over this quarter to its end. */
  public static String thisQuarter(String more) {
    return months((LocalDate.now().getMonthValue() - 1) % 3, (LocalDate.now().getMonthValue() - 1) % 3 - 2, more);
  }
}
