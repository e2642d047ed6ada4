// Stand-in for the accounting backend behind the mobile API (MobileApi's Mobile/* endpoints, not
// served here): computes each answer from the sample company in sample-company.json, honouring what
// the request carries (database, branch, unit, dates, period, ids, search text, paging). Each method
// returns the JSON the app's caller decodes from BaseResponse.Data.
package backend;

import java.text.Normalizer;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class SampleReports {

    private final JsonObject data;
    /** Round settings pushed by a user, per user and database. */
    private final Map<String, JsonArray> roundConfigs = new ConcurrentHashMap<String, JsonArray>();

    SampleReports(JsonObject data) {
        this.data = data;
    }

    /** Answers Mobile/{name} for the signed-in user; null when the name is not an endpoint. */
    JsonElement answer(String name, JsonObject user, JsonObject body) {
        String db = database(user, body);
        switch (name.toLowerCase(Locale.ROOT)) {
            case "getuserinfo": return userInfo(user);
            case "getalldatabaseinfobyuser": return databases(user);
            case "getcurrentdatabaseinfo": return databaseInfo(db);
            case "getallbranchbycompany": return branches(db);
            case "getorganizationunitbybranchid": return organizationUnits(db, body);
            case "getpermission": return permission(user, db);
            case "getroundconfig": return roundConfig(user, db);
            case "pushroundconfig": return pushRoundConfig(user, db, body);
            case "getallinfolicensebycompany": return byDatabase("licenses", db);
            case "getallcontactinfobycompany": return byDatabase("contacts", db);
            case "getfiancialsituationreport": return financialSituation(db, body);
            case "getrevenuesituationreportv2": return revenue(db, body, 0);
            case "getexpensesituationreport": return expense(db, body);
            case "getrevenuecostandprofitanalysisreport": return revenue(db, body, intOf(body, "typeChart", 0));
            case "getprofitsituationreport": return profit(db, body);
            case "getdebtreceiptsituationreportdetail": return debtDue(db, body, "customers");
            case "getdebtpaymentsituationreportdetail": return debtDue(db, body, "vendors");
            case "getdebtreceiptsituationreport": return debtList(db, body, "customers");
            case "getdebtpaymentsituationreport": return debtList(db, body, "vendors");
            case "getmoneydetailsituationreport": return money(db, body);
            case "getdebtcustomersituationreport": return research(db, body, "customers");
            case "getdebtvendorsituationreport": return research(db, body, "vendors");
            case "getdebtemployeesituationreport": return research(db, body, "employees");
            case "getaccountbalancesituationreport": return accountBalance(db, body);
            case "getallstock": return stocks(db, body);
            case "getallinventoryitemcategorybycompany": return categories(db);
            case "getpaginginventoryitembycompany": return inventoryItems(db, body);
            case "getquantitydecimaldigits": return new JsonPrimitive(String.valueOf(data.get("quantityDecimalDigits").getAsInt()));
            case "getstockbalancesituationreportv2": return stockBalance(db, body);
            case "getstockbalancebyexpirydate": return stockByExpiry(db, body);
            case "getstockbalancebyminimumstock": return stockByMinimum(db, body);
            case "getpagingglfinancialbycompany": return financialPeriods(db, body);
            case "getglfinancialsituationreportv2": return financialRows(db, body);
            case "getsalarysheetsituationreport": return salary(db, body);
            default: return null;
        }
    }

    // ---- session chain -------------------------------------------------------------------

    private String database(JsonObject user, JsonObject body) {
        JsonArray dbs = user.getAsJsonArray("Databases");
        String asked = str(body, "DatabaseID");
        for (JsonElement e : dbs) {
            if (e.getAsString().equals(asked)) {
                return asked;
            }
        }
        return dbs.get(0).getAsString();
    }

    private JsonElement userInfo(JsonObject user) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"UserID", "EmployeeCode", "FullName", "MobilePhone", "Address", "Photo", "MISAID", "EmployeeID", "JobTitle"}) {
            o.add(k, user.get(k) == null ? JsonNull.INSTANCE : user.get(k));
        }
        o.addProperty("Email", str(user, "UserName"));
        o.addProperty("Inactive", false);
        o.addProperty("IsDeleted", false);
        return o;
    }

    private JsonElement databases(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : user.getAsJsonArray("Databases")) {
            out.add(databaseInfo(e.getAsString()));
        }
        return out;
    }

    private JsonObject databaseInfo(String db) {
        JsonObject info = null;
        for (JsonObject o : rows("databases")) {
            if (db.equals(str(o, "DatabaseID"))) {
                info = o.deepCopy();
            }
        }
        if (info == null) {
            return new JsonObject();
        }
        int branches = 0;
        for (JsonObject u : rows("organizationUnits", db)) {
            if (isBranch(u)) {
                branches++;
            }
        }
        int vouchers = 0;
        for (String list : new String[]{"customers", "vendors"}) {
            for (JsonObject o : rows(list, db)) {
                vouchers += o.getAsJsonArray("Invoices").size();
            }
        }
        double sale = 0;
        for (JsonObject s : rows("sales")) {
            JsonObject item = item(str(s, "InventoryItemID"));
            if (item != null && db.equals(str(item, "DatabaseID"))) {
                sale += num(s, "Quantity") * num(item, "SalePrice");
            }
        }
        info.addProperty("QuantityOfBranch", branches);
        info.addProperty("QuantityOfEmployee", rows("employees", db).size());
        info.addProperty("QuantityOfCustomer", rows("customers", db).size());
        info.addProperty("QuantityOfVoucher", vouchers);
        info.addProperty("VoucherQuantity", vouchers);
        info.addProperty("QuantityOfSale", sale);
        return info;
    }

    private JsonElement branches(String db) {
        JsonArray out = new JsonArray();
        for (JsonObject u : rows("organizationUnits", db)) {
            if (isBranch(u)) {
                out.add(unitJson(u));
            }
        }
        return out;
    }

    /** The unit asked for (BranchID) and every unit under it; all units when none is asked for. */
    private JsonElement organizationUnits(String db, JsonObject body) {
        String root = str(body, "BranchID");
        Boolean rootOnly = body.has("isRoot") && !body.get("isRoot").isJsonNull() ? body.get("isRoot").getAsBoolean() : null;
        JsonArray out = new JsonArray();
        for (JsonObject u : rows("organizationUnits", db)) {
            if (root != null && !isUnder(str(u, "OrganizationUnitID"), root)) {
                continue;
            }
            if (root == null && Boolean.TRUE.equals(rootOnly) && !isBranch(u)) {
                continue;
            }
            out.add(unitJson(u));
        }
        return out;
    }

    private JsonObject unitJson(JsonObject u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"DatabaseID", "MISACodeID", "IsDependent", "IsParent", "OrganizationUnitCode", "OrganizationUnitID", "OrganizationUnitName", "OrganizationUnitTypeID", "ParentID"}) {
            o.add(k, u.get(k));
        }
        return o;
    }

    private JsonElement permission(JsonObject user, String db) {
        JsonObject roles = user.getAsJsonObject("Roles");
        JsonArray list = new JsonArray();
        for (JsonObject u : rows("organizationUnits", db)) {
            if (!isBranch(u)) {
                continue;
            }
            String id = str(u, "OrganizationUnitID");
            String detail = roles.has(id) ? roles.get(id).getAsString() : roles.has("*") ? roles.get("*").getAsString() : null;
            if (detail != null) {
                JsonObject r = new JsonObject();
                r.addProperty("BranchID", id);
                r.addProperty("RoleDetail", detail);
                list.add(r);
            }
        }
        JsonObject o = new JsonObject();
        o.add("ListRole", list);
        o.addProperty("IsViewSalary", user.get("IsViewSalary").getAsBoolean());
        return o;
    }

    private JsonElement roundConfig(JsonObject user, String db) {
        JsonArray pushed = roundConfigs.get(str(user, "UserID") + "/" + db);
        return pushed != null ? pushed : data.getAsJsonArray("roundConfig");
    }

    private JsonElement pushRoundConfig(JsonObject user, String db, JsonObject body) {
        JsonElement list = body.get("ListRoundConfig");
        if (list != null && list.isJsonArray()) {
            roundConfigs.put(str(user, "UserID") + "/" + db, list.getAsJsonArray());
        }
        return new JsonPrimitive("true");
    }

    private JsonElement byDatabase(String list, String db) {
        JsonArray out = new JsonArray();
        for (JsonObject o : rows(list, db)) {
            JsonObject c = o.deepCopy();
            c.remove("DatabaseID");
            if ("licenses".equals(list)) {
                JsonObject info = databaseInfo(db);
                c.add("CompanyName", info.get("CompanyName"));
                c.add("CompanyAddress", info.get("CompanyAddress"));
                c.addProperty("CompanyEmail", "info@" + str(info, "Website"));
            }
            out.add(c);
        }
        return out;
    }

    // ---- revenue, cost, profit -----------------------------------------------------------

    /** One sale or expense row with its amounts, unit and item resolved. */
    private static final class Fact {
        YearMonth month;
        String branch;
        String unit;
        JsonObject item;
        String expenseItem;
        double revenue;
        double cost;
    }

    private List<Fact> facts(String db, JsonObject body, boolean withExpenses) {
        Set<String> branches = branchSet(db, body);
        String unit = str(body, "OrganizationUnitID");
        String category = str(body, "InventoryItemCategoryID");
        String itemId = str(body, "InventoryItemID");
        String expenseId = str(body, "ExpenseItemID");
        List<Fact> out = new ArrayList<Fact>();
        for (JsonObject s : rows("sales")) {
            JsonObject item = item(str(s, "InventoryItemID"));
            if (item == null || !db.equals(str(item, "DatabaseID")) || !branches.contains(str(s, "BranchID"))) {
                continue;
            }
            Fact f = new Fact();
            f.month = YearMonth.parse(str(s, "Month"));
            f.branch = str(s, "BranchID");
            f.unit = salesUnit(db, f.branch);
            f.item = item;
            f.revenue = num(s, "Quantity") * num(item, "SalePrice");
            f.cost = num(s, "Quantity") * num(item, "UnitCost");
            if ((unit == null || isUnder(f.unit, unit)) && (itemId == null || itemId.equals(str(item, "InventoryItemID")))
                    && (category == null || categoryUnder(str(item, "InventoryCategoryID"), category))
                    && (expenseId == null || "COGS".equals(expenseId))) {
                f.expenseItem = "COGS";
                out.add(f);
            }
        }
        if (withExpenses && itemId == null && category == null) {
            for (JsonObject e : rows("expenses")) {
                String branch = str(e, "BranchID");
                if (!branches.contains(branch) || !dbOfBranch(branch).equals(db)) {
                    continue;
                }
                Fact f = new Fact();
                f.month = YearMonth.parse(str(e, "Month"));
                f.branch = branch;
                f.unit = salesUnit(db, branch);
                f.expenseItem = str(e, "ExpenseItemID");
                f.cost = num(e, "Amount");
                if ((unit == null || isUnder(f.unit, unit)) && (expenseId == null || expenseId.equals(f.expenseItem))) {
                    out.add(f);
                }
            }
        }
        return out;
    }

    private static double measure(Fact f, int what) {
        return what == 0 ? f.revenue : what == 1 ? f.cost : f.revenue - f.cost;
    }

    /**
     * Revenue (what 0), cost (1) or profit (2) grouped as AnalysType asks: 0 by period of
     * PeriodType within FromDate..ToDate (and CompareYear years back when IsCompareYear), 1 by
     * inventory category at InventoryItemCategoryGrade, 2 by item, 3 by organization unit.
     */
    private JsonElement revenue(String db, JsonObject body, int what) {
        int analys = intOf(body, "AnalysType", 0);
        List<Fact> facts = facts(db, body, what != 0 && (analys == 0 || analys == 3));
        LocalDate[] range = range(body);
        JsonArray out = new JsonArray();
        if (analys == 0) {
            int period = intOf(body, "PeriodType", 0);
            addByTime(out, facts, range[0], range[1], period, what);
            if (bool(body, "IsCompareYear") && intOf(body, "CompareYear", 0) > 0) {
                long shift = -intOf(body, "CompareYear", 0);
                if (shift != 0) {
                    addByTime(out, facts, range[0].plusYears(shift), range[1].plusYears(shift), period, what);
                }
            }
            return out;
        }
        Map<String, String[]> names = new LinkedHashMap<String, String[]>();
        Map<String, Double> sums = new LinkedHashMap<String, Double>();
        int grade = Math.max(1, intOf(body, "InventoryItemCategoryGrade", 1));
        for (Fact f : facts) {
            if (!inRange(f.month, range)) {
                continue;
            }
            String[] key = group(f, analys == 4 ? 3 : analys, grade);
            names.put(key[0], key);
            Double old = sums.get(key[0]);
            sums.put(key[0], (old == null ? 0 : old) + measure(f, what));
        }
        for (Map.Entry<String, Double> e : sorted(sums)) {
            String[] key = names.get(e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("ItemName", key[1]);
            o.addProperty("ItemID", key[2]);
            o.addProperty("Amount", e.getValue());
            out.add(o);
        }
        return out;
    }

    /** Group key, shown name and the id handed back for a drill-down (null when none). */
    private String[] group(Fact f, int analys, int grade) {
        if (analys == 3) {
            JsonObject u = unit(f.unit);
            return new String[]{f.unit, u == null ? f.unit : str(u, "OrganizationUnitName"), f.unit};
        }
        if (f.item == null) {
            String id = f.expenseItem;
            return new String[]{"X:" + id, expenseName(id), id};
        }
        if (analys == 1) {
            JsonObject cat = categoryAtGrade(str(f.item, "InventoryCategoryID"), grade);
            if (cat != null) {
                String id = str(cat, "InventoryCategoryID");
                return new String[]{id, str(cat, "InventoryCategoryName"), id};
            }
        }
        String id = str(f.item, "InventoryItemID");
        return new String[]{id, str(f.item, "InventoryItemName"), analys == 1 ? null : id};
    }

    private void addByTime(JsonArray out, List<Fact> facts, LocalDate from, LocalDate to, int period, int what) {
        Map<String, Double> sums = new LinkedHashMap<String, Double>();
        for (YearMonth m = YearMonth.from(from); !m.isAfter(YearMonth.from(to)); m = m.plusMonths(1)) {
            sums.put(label(m, period), 0.0);
        }
        LocalDate[] range = new LocalDate[]{from, to};
        for (Fact f : facts) {
            if (inRange(f.month, range)) {
                String key = label(f.month, period);
                sums.put(key, sums.get(key) + measure(f, what));
            }
        }
        for (Map.Entry<String, Double> e : sums.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("ItemName", e.getKey());
            o.add("ItemID", JsonNull.INSTANCE);
            o.addProperty("Amount", e.getValue());
            out.add(o);
        }
    }

    private static String label(YearMonth m, int period) {
        if (period == 2) {
            return String.valueOf(m.getYear());
        }
        if (period == 1) {
            return "Q" + ((m.getMonthValue() + 2) / 3) + "/" + m.getYear();
        }
        return String.format(Locale.ROOT, "%02d/%d", m.getMonthValue(), m.getYear());
    }

    /** Cost (goods sold and expenses) by period, expense item or unit. */
    private JsonElement expense(String db, JsonObject body) {
        int analys = intOf(body, "AnalysType", 0);
        JsonObject b = body.deepCopy();
        b.addProperty("AnalysType", analys == 0 || analys == 3 ? analys : 4);
        List<Fact> facts = facts(db, b, true);
        LocalDate[] range = range(body);
        JsonArray out = new JsonArray();
        if (analys == 0) {
            addByTime(out, facts, range[0], range[1], intOf(body, "PeriodType", 0), 1);
            return out;
        }
        Map<String, String[]> names = new LinkedHashMap<String, String[]>();
        Map<String, Double> sums = new LinkedHashMap<String, Double>();
        for (Fact f : facts) {
            if (!inRange(f.month, range)) {
                continue;
            }
            String[] key;
            if (analys == 3) {
                key = group(f, 3, 1);
            } else {
                key = new String[]{f.expenseItem, expenseName(f.expenseItem), f.expenseItem};
            }
            names.put(key[0], key);
            Double old = sums.get(key[0]);
            sums.put(key[0], (old == null ? 0 : old) + f.cost);
        }
        for (Map.Entry<String, Double> e : sorted(sums)) {
            JsonObject o = new JsonObject();
            o.addProperty("ItemName", names.get(e.getKey())[1]);
            o.addProperty("ItemID", names.get(e.getKey())[2]);
            o.addProperty("Amount", e.getValue());
            out.add(o);
        }
        return out;
    }

    /** Revenue, cost and profit side by side, grouped by AnalysType (default: by unit). */
    private JsonElement profit(String db, JsonObject body) {
        int analys = body.has("AnalysType") ? intOf(body, "AnalysType", 3) : 3;
        List<Fact> facts = facts(db, body, analys == 0 || analys == 3);
        LocalDate[] range = range(body);
        Map<String, String> names = new LinkedHashMap<String, String>();
        Map<String, double[]> sums = new LinkedHashMap<String, double[]>();
        if (analys == 0) {
            for (YearMonth m = YearMonth.from(range[0]); !m.isAfter(YearMonth.from(range[1])); m = m.plusMonths(1)) {
                String k = label(m, intOf(body, "PeriodType", 0));
                names.put(k, k);
                sums.put(k, new double[2]);
            }
        }
        int grade = Math.max(1, intOf(body, "InventoryItemCategoryGrade", 1));
        for (Fact f : facts) {
            if (!inRange(f.month, range)) {
                continue;
            }
            String[] key = analys == 0 ? new String[]{label(f.month, intOf(body, "PeriodType", 0)), label(f.month, intOf(body, "PeriodType", 0))} : group(f, analys, grade);
            names.put(key[0], key[1]);
            double[] s = sums.get(key[0]);
            if (s == null) {
                sums.put(key[0], s = new double[2]);
            }
            s[0] += f.revenue;
            s[1] += f.cost;
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, double[]> e : sums.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("ItemName", names.get(e.getKey()));
            o.addProperty("RevenueAmount", e.getValue()[0]);
            o.addProperty("CostAmount", e.getValue()[1]);
            o.addProperty("ProfitAmount", e.getValue()[0] - e.getValue()[1]);
            out.add(o);
        }
        return out;
    }

    /** The overview's summary: revenue, cost, profit in FromDate..ToDate; debts at ToDate; money now. */
    private JsonElement financialSituation(String db, JsonObject body) {
        LocalDate[] range = range(body);
        double revenue = 0;
        double cost = 0;
        for (Fact f : facts(db, body, true)) {
            if (inRange(f.month, range)) {
                revenue += f.revenue;
                cost += f.cost;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("RevenueAmount", revenue);
        o.addProperty("CostAmount", cost);
        o.addProperty("ProfitAmount", revenue - cost);
        o.addProperty("ReceivableAmount", debtTotal(db, body, "customers", range[1])[0]);
        o.addProperty("PayableAmount", debtTotal(db, body, "vendors", range[1])[0]);
        JsonObject money = money(db, body);
        o.add("CashAmount", money.get("CashMoney"));
        o.add("DepositAmount", money.get("DepositMoney"));
        return o;
    }

    // ---- debts ---------------------------------------------------------------------------

    private static double remaining(JsonObject inv) {
        return Math.max(0, num(inv, "Amount") - num(inv, "PaidAmount") - num(inv, "ReturnDiscountAmount"));
    }

    /** {total, in due, overdue} of the invoices dated up to the given day. */
    private double[] debtOf(JsonObject party, LocalDate at) {
        double[] d = new double[3];
        JsonArray invoices = party.getAsJsonArray("Invoices");
        if (invoices != null) {
            for (JsonElement e : invoices) {
                JsonObject inv = e.getAsJsonObject();
                if (date(str(inv, "InvDate")).isAfter(at)) {
                    continue;
                }
                double r = remaining(inv);
                d[0] += r;
                d[date(str(inv, "DueDate")).isBefore(at) ? 2 : 1] += r;
            }
        }
        JsonArray debts = party.getAsJsonArray("Debts");
        if (debts != null) {
            for (JsonElement e : debts) {
                JsonObject debt = e.getAsJsonObject();
                if (!date(str(debt, "Date")).isAfter(at)) {
                    d[0] += num(debt, "Amount");
                    d[1] += num(debt, "Amount");
                }
            }
        }
        return d;
    }

    private double[] debtTotal(String db, JsonObject body, String list, LocalDate at) {
        Set<String> branches = branchSet(db, body);
        double[] sum = new double[3];
        for (JsonObject p : rows(list, db)) {
            if (branches.contains(str(p, "BranchID"))) {
                double[] d = debtOf(p, at);
                for (int i = 0; i < 3; i++) {
                    sum[i] += d[i];
                }
            }
        }
        return sum;
    }

    private JsonElement debtDue(String db, JsonObject body, String list) {
        double[] d = debtTotal(db, body, list, toDate(body));
        JsonObject o = new JsonObject();
        o.addProperty("DebtInDueAmount", d[1]);
        o.addProperty("DebtOverDueAmount", d[2]);
        return o;
    }

    /** Per party: AnalysType 0 overdue, 1 not yet due, 2 over the credit limit (the excess). */
    private JsonElement debtList(String db, JsonObject body, String list) {
        int analys = intOf(body, "AnalysType", 0);
        LocalDate at = toDate(body);
        Set<String> branches = branchSet(db, body);
        Map<String, Double> sums = new LinkedHashMap<String, Double>();
        for (JsonObject p : rows(list, db)) {
            if (!branches.contains(str(p, "BranchID"))) {
                continue;
            }
            double[] d = debtOf(p, at);
            double v = analys == 0 ? d[2] : analys == 1 ? d[1] : d[0] - num(p, "CreditLimit");
            if (v > 0) {
                sums.put(str(p, "AccountObjectName"), v);
            }
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Double> e : sorted(sums)) {
            JsonObject o = new JsonObject();
            o.addProperty("ItemName", e.getKey());
            o.addProperty("Amount", e.getValue());
            out.add(o);
        }
        return out;
    }

    /**
     * Customer, vendor or employee debts. With AccountObjectID (or EmployeeID) for a customer or
     * vendor: that party's open invoices and contacts; otherwise the parties matching SearchValue,
     * one page of Skip/Take.
     */
    private JsonElement research(String db, JsonObject body, String list) {
        LocalDate at = toDate(body);
        String id = str(body, "AccountObjectID");
        if (id == null) {
            id = str(body, "EmployeeID");
        }
        Set<String> branches = branchSet(db, body);
        if (id != null && !"employees".equals(list)) {
            for (JsonObject p : rows(list, db)) {
                if (id.equals(str(p, "AccountObjectID"))) {
                    JsonArray invoices = new JsonArray();
                    for (JsonElement e : p.getAsJsonArray("Invoices")) {
                        JsonObject inv = e.getAsJsonObject();
                        if (date(str(inv, "InvDate")).isAfter(at) || remaining(inv) <= 0) {
                            continue;
                        }
                        JsonObject o = new JsonObject();
                        o.add("InvNo", inv.get("InvNo"));
                        o.addProperty("InvDate", str(inv, "InvDate") + "T00:00:00");
                        o.addProperty("DueDate", str(inv, "DueDate") + "T00:00:00");
                        o.addProperty("RemainAmount", remaining(inv));
                        o.addProperty("AdvanceAmount", num(inv, "PaidAmount"));
                        o.addProperty("ReturnDiscountAmount", num(inv, "ReturnDiscountAmount"));
                        invoices.add(o);
                    }
                    JsonObject o = new JsonObject();
                    o.add("ListInvoice", invoices);
                    o.add("ListContactInfo", p.get("ListContactInfo"));
                    return o;
                }
            }
            JsonObject empty = new JsonObject();
            empty.add("ListInvoice", new JsonArray());
            empty.add("ListContactInfo", new JsonArray());
            return empty;
        }
        String search = str(body, "SearchValue");
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject p : rows(list, db)) {
            if (id != null && !id.equals(str(p, "AccountObjectID"))) {
                continue;
            }
            if (id == null && !branches.contains(str(p, "BranchID"))) {
                continue;
            }
            if (!matches(search, str(p, "AccountObjectCode"), str(p, "AccountObjectName"), str(p, "CompanyTaxCode"))) {
                continue;
            }
            double[] d = debtOf(p, at);
            JsonObject o = new JsonObject();
            for (String k : new String[]{"AccountObjectID", "AccountObjectCode", "AccountObjectName", "Address", "CompanyTaxCode", "ContactTitle", "ListContactInfo"}) {
                o.add(k, p.get(k) == null ? JsonNull.INSTANCE : p.get(k));
            }
            JsonObject unit = unit(str(p, "BranchID"));
            o.addProperty("OrganizationUnitName", unit == null ? null : str(unit, "OrganizationUnitName"));
            if ("customers".equals(list)) {
                o.addProperty("ReceiptAmount", d[0]);
                o.addProperty("AdvancesReceiptAmount", num(p, "AdvancesReceiptAmount"));
                o.addProperty("OtherReceiptAmount", num(p, "OtherReceiptAmount"));
            } else if ("vendors".equals(list)) {
                o.addProperty("PaymentAmount", d[0]);
                o.addProperty("AdvancesPaymentAmount", num(p, "AdvancesPaymentAmount"));
                o.addProperty("OtherPaymentAmount", num(p, "OtherPaymentAmount"));
            } else {
                double advances = 0;
                double payable = 0;
                for (JsonElement e : p.getAsJsonArray("Debts")) {
                    JsonObject debt = e.getAsJsonObject();
                    if (!date(str(debt, "Date")).isAfter(at)) {
                        if ("Advance".equals(str(debt, "Kind"))) {
                            advances += num(debt, "Amount");
                        } else {
                            payable += num(debt, "Amount");
                        }
                    }
                }
                o.addProperty("ReceiptAmount", advances);
                o.addProperty("PaymentAmount", payable);
                o.addProperty("AdvancesReceiptAmount", advances);
                o.addProperty("OtherReceiptAmount", 0);
                o.addProperty("AdvancesPaymentAmount", 0);
                o.addProperty("OtherPaymentAmount", payable);
            }
            found.add(o);
        }
        return page(found, body, "Skip", "Take");
    }

    // ---- money, accounts, salary ---------------------------------------------------------

    private JsonObject money(String db, JsonObject body) {
        Set<String> branches = branchSet(db, body);
        double cash = 0;
        for (JsonObject c : rows("cashAccounts", db)) {
            if (branches.contains(str(c, "BranchID"))) {
                cash += num(c, "Amount");
            }
        }
        double deposit = 0;
        JsonArray details = new JsonArray();
        for (JsonObject b : rows("bankAccounts", db)) {
            if (branches.contains(str(b, "BranchID"))) {
                deposit += num(b, "Amount");
                JsonObject o = new JsonObject();
                o.add("BankAccountNumber", b.get("BankAccountNumber"));
                o.add("BankCode", b.get("BankCode"));
                o.add("Amount", b.get("Amount"));
                details.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("CashMoney", cash);
        o.addProperty("DepositMoney", deposit);
        o.add("ListDepositDetail", details);
        return o;
    }

    /** Balances at ToDate: opening plus each month's movement since the database started. */
    private JsonElement accountBalance(String db, JsonObject body) {
        LocalDate at = toDate(body);
        JsonObject info = databaseInfo(db);
        YearMonth start = YearMonth.from(date(str(info, "StartedDate")));
        long months = Math.max(0, ChronoUnit.MONTHS.between(start, YearMonth.from(at)) + 1);
        String account = str(body, "AccountID");
        String search = str(body, "SearchValue");
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject a : rows("accounts", db)) {
            String number = str(a, "AccountNumber");
            if (account != null && !number.startsWith(account)) {
                continue;
            }
            if (!matches(search, number, str(a, "AccountName"))) {
                continue;
            }
            double debit = num(a, "OpeningDebit") + months * num(a, "MonthlyDebit");
            double credit = num(a, "OpeningCredit") + months * num(a, "MonthlyCredit");
            JsonObject o = new JsonObject();
            o.addProperty("ItemID", number);
            o.addProperty("ItemName", number + " - " + str(a, "AccountName"));
            o.addProperty("DebitAmount", Math.max(0, debit - credit));
            o.addProperty("CreditAmount", Math.max(0, credit - debit));
            found.add(o);
        }
        return page(found, body, "Skip", "Take");
    }

    /**
     * The salary sheet of ReportMonth/ReportYear for the employees of the branches asked for; no
     * sheet (no employees yet, or a month after today) leaves SalarySheetDetail out. ItemIndex is
     * the row type the screen reads (SummaryRowType): net pay first (0), income (100) and
     * deductions (200) with their items, then the last three rows under the tax heading the screen
     * adds (301, 302 = dependants' count, 301).
     */
    private JsonElement salary(String db, JsonObject body) {
        LocalDate today = SampleServer.today();
        int year = intOf(body, "ReportYear", today.getYear());
        int month = intOf(body, "ReportMonth", today.getMonthValue());
        YearMonth ym = YearMonth.of(year, Math.max(1, Math.min(12, month)));
        JsonArray rows = new JsonArray();
        JsonObject sheet = new JsonObject();
        if (ym.isAfter(YearMonth.from(today))) {
            return sheet;
        }
        Set<String> branches = branchSet(db, body);
        int count = 0;
        double base = 0;
        double allowance = 0;
        double taxable = 0;
        double tax = 0;
        for (JsonObject e : rows("employees", db)) {
            if (!branches.contains(str(e, "BranchID")) || YearMonth.parse(str(e, "StartMonth")).isAfter(ym)) {
                continue;
            }
            count++;
            base += num(e, "BaseSalary");
            allowance += num(e, "Allowance");
            double income = num(e, "BaseSalary") + num(e, "Allowance") - 0.105 * num(e, "BaseSalary") - 11000000;
            taxable += Math.max(0, income);
            tax += incomeTax(income);
        }
        if (count == 0) {
            return sheet;
        }
        sheet.add("SalarySheetDetail", rows);
        double insurance = Math.round(base * 0.105);
        addSalary(rows, 0, "Thực lĩnh", true, base + allowance - insurance - Math.round(tax));
        addSalary(rows, 100, "Tổng thu nhập", true, base + allowance);
        addSalary(rows, null, "Lương cơ bản", false, base);
        addSalary(rows, null, "Phụ cấp", false, allowance);
        addSalary(rows, 200, "Các khoản khấu trừ", true, insurance + Math.round(tax));
        addSalary(rows, null, "Bảo hiểm (BHXH, BHYT, BHTN) người lao động đóng", false, insurance);
        addSalary(rows, null, "Thuế thu nhập cá nhân", false, Math.round(tax));
        addSalary(rows, 301, "Giảm trừ gia cảnh", false, 11000000.0 * count);
        addSalary(rows, 302, "Người phụ thuộc", false, 0);
        addSalary(rows, 301, "Thu nhập tính thuế", false, Math.round(taxable));
        return sheet;
    }

    private static void addSalary(JsonArray rows, Integer type, String name, boolean bold, double amount) {
        JsonObject o = new JsonObject();
        o.addProperty("ItemName", name);
        o.addProperty("ItemIndex", type);
        o.addProperty("IsBold", bold);
        o.addProperty("Amount", amount);
        rows.add(o);
    }

    /** Vietnam's monthly progressive personal income tax on the taxable amount. */
    private static double incomeTax(double taxable) {
        double[] limits = {5e6, 10e6, 18e6, 32e6, 52e6, 80e6, Double.MAX_VALUE};
        double[] rates = {.05, .10, .15, .20, .25, .30, .35};
        double tax = 0;
        double lower = 0;
        for (int i = 0; i < limits.length && taxable > lower; i++) {
            tax += (Math.min(taxable, limits[i]) - lower) * rates[i];
            lower = limits[i];
        }
        return tax;
    }

    // ---- inventory -----------------------------------------------------------------------

    private Set<String> stockSet(String db, JsonObject body) {
        Set<String> branches = branchSet(db, body);
        String stock = str(body, "StockID");
        Set<String> out = new HashSet<String>();
        for (JsonObject s : rows("stocks", db)) {
            if (stock != null ? stock.equals(str(s, "StockID")) : branches.contains(str(s, "BranchID"))) {
                out.add(str(s, "StockID"));
            }
        }
        return out;
    }

    private JsonElement stocks(String db, JsonObject body) {
        Set<String> branches = branchSet(db, body);
        JsonArray out = new JsonArray();
        for (JsonObject s : rows("stocks", db)) {
            if (branches.contains(str(s, "BranchID"))) {
                JsonObject o = new JsonObject();
                o.add("StockID", s.get("StockID"));
                o.add("StockCode", s.get("StockCode"));
                o.add("StockName", s.get("StockName"));
                out.add(o);
            }
        }
        return out;
    }

    private JsonElement categories(String db) {
        JsonArray out = new JsonArray();
        for (JsonObject c : rows("inventoryCategories", db)) {
            JsonObject o = new JsonObject();
            o.add("InventoryCategoryID", c.get("InventoryCategoryID"));
            o.add("InventoryCategoryName", c.get("InventoryCategoryName"));
            o.add("Grade", c.get("Grade"));
            out.add(o);
        }
        return out;
    }

    private JsonElement inventoryItems(String db, JsonObject body) {
        String category = str(body, "InventoryItemCategoryID");
        String search = str(body, "SearchValue");
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject i : rows("inventoryItems", db)) {
            if ((category == null || categoryUnder(str(i, "InventoryCategoryID"), category))
                    && matches(search, str(i, "InventoryItemCode"), str(i, "InventoryItemName"))) {
                JsonObject o = new JsonObject();
                o.add("InventoryItemID", i.get("InventoryItemID"));
                o.add("InventoryItemName", i.get("InventoryItemName"));
                found.add(o);
            }
        }
        return page(found, body, "Skip", "Take");
    }

    private static JsonObject stockJson(JsonObject item, double qty, String expiry) {
        JsonObject o = new JsonObject();
        o.add("InventoryItemID", item.get("InventoryItemID"));
        o.add("InventoryItemCode", item.get("InventoryItemCode"));
        o.add("InventoryItemName", item.get("InventoryItemName"));
        o.addProperty("StockQuantity", qty);
        o.addProperty("BalanceAmount", qty * num(item, "UnitCost"));
        o.add("MinimumStock", item.get("MinimumStock"));
        o.addProperty("ExpiryDate", expiry == null ? null : expiry + "T00:00:00");
        return o;
    }

    private boolean itemWanted(JsonObject item, JsonObject body) {
        String id = str(body, "InventoryItemID");
        return (id == null || id.equals(str(item, "InventoryItemID")))
                && matches(str(body, "SearchValue"), str(item, "InventoryItemCode"), str(item, "InventoryItemName"));
    }

    /** Quantity and value of each item in the stocks asked for (StockID, else the branch's). */
    private JsonElement stockBalance(String db, JsonObject body) {
        Set<String> stocks = stockSet(db, body);
        if (str(body, "InventoryItemID") != null) {
            return stockBalanceByStock(db, body, stocks);
        }
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject item : rows("inventoryItems", db)) {
            if (!itemWanted(item, body) || item.getAsJsonArray("Lots").size() == 0) {
                continue;
            }
            double qty = 0;
            String nearest = null;
            for (JsonElement e : item.getAsJsonArray("Lots")) {
                JsonObject lot = e.getAsJsonObject();
                if (stocks.contains(str(lot, "StockID"))) {
                    qty += num(lot, "Quantity");
                    String exp = str(lot, "ExpiryDate");
                    if (exp != null && num(lot, "Quantity") > 0 && (nearest == null || exp.compareTo(nearest) < 0)) {
                        nearest = exp;
                    }
                }
            }
            found.add(stockJson(item, qty, nearest));
        }
        return page(found, body, "Skip", "Take");
    }

    /**
     * One item asked for (InventoryItemID, the inward-stock detail): a row per stock that holds it,
     * with the stock's code and name in the item code and name fields ("Warehouse: code - name").
     */
    private JsonElement stockBalanceByStock(String db, JsonObject body, Set<String> stocks) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject item : rows("inventoryItems", db)) {
            if (!itemWanted(item, body)) {
                continue;
            }
            for (JsonObject stock : rows("stocks", db)) {
                double qty = 0;
                boolean held = false;
                for (JsonElement e : item.getAsJsonArray("Lots")) {
                    JsonObject lot = e.getAsJsonObject();
                    if (stocks.contains(str(stock, "StockID")) && str(stock, "StockID").equals(str(lot, "StockID"))) {
                        qty += num(lot, "Quantity");
                        held = true;
                    }
                }
                if (held) {
                    JsonObject o = stockJson(item, qty, null);
                    o.add("InventoryItemCode", stock.get("StockCode"));
                    o.add("InventoryItemName", stock.get("StockName"));
                    found.add(o);
                }
            }
        }
        return page(found, body, "Skip", "Take");
    }

    /**
     * Lots by expiry at ToDate: Type 0 already expired, otherwise (1) expiring within DiffDate days
     * (default 30); ExpiryDate narrows to one day.
     */
    private JsonElement stockByExpiry(String db, JsonObject body) {
        LocalDate at = toDate(body);
        int type = intOf(body, "Type", 0);
        int days = intOf(body, "DiffDate", 30);
        String exact = str(body, "ExpiryDate");
        Set<String> stocks = stockSet(db, body);
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject item : rows("inventoryItems", db)) {
            if (!itemWanted(item, body)) {
                continue;
            }
            Map<String, Double> byExpiry = new LinkedHashMap<String, Double>();
            for (JsonElement e : item.getAsJsonArray("Lots")) {
                JsonObject lot = e.getAsJsonObject();
                String exp = str(lot, "ExpiryDate");
                if (exp == null || !stocks.contains(str(lot, "StockID")) || num(lot, "Quantity") <= 0) {
                    continue;
                }
                LocalDate d = date(exp);
                boolean wanted = type == 0 ? d.isBefore(at) : !d.isBefore(at) && !d.isAfter(at.plusDays(days));
                if (exact != null) {
                    wanted = d.equals(date(exact));
                }
                if (wanted) {
                    Double old = byExpiry.get(exp);
                    byExpiry.put(exp, (old == null ? 0 : old) + num(lot, "Quantity"));
                }
            }
            for (Map.Entry<String, Double> e : byExpiry.entrySet()) {
                found.add(stockJson(item, e.getValue(), e.getKey()));
            }
        }
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return str(a, "ExpiryDate").compareTo(str(b, "ExpiryDate"));
            }
        });
        return page(found, body, "Skip", "Take");
    }

    /** Items whose quantity in the stocks asked for is below MinimumStock (+ AdditionNumber; -1: none). */
    private JsonElement stockByMinimum(String db, JsonObject body) {
        Set<String> stocks = stockSet(db, body);
        int addition = Math.max(0, intOf(body, "AdditionNumber", 0));
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject item : rows("inventoryItems", db)) {
            if (!itemWanted(item, body) || num(item, "MinimumStock") <= 0) {
                continue;
            }
            double qty = 0;
            for (JsonElement e : item.getAsJsonArray("Lots")) {
                JsonObject lot = e.getAsJsonObject();
                if (stocks.contains(str(lot, "StockID"))) {
                    qty += num(lot, "Quantity");
                }
            }
            if (qty < num(item, "MinimumStock") + addition) {
                found.add(stockJson(item, qty, null));
            }
        }
        return page(found, body, "Skip", "Take");
    }

    // ---- financial statements ------------------------------------------------------------

    private JsonElement financialPeriods(String db, JsonObject body) {
        String report = str(body, "ReportID");
        String search = str(body, "searchValue");
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject p : rows("financialPeriods", db)) {
            if ((report == null || report.equals(str(p, "ReportID"))) && matches(search, str(p, "PeriodName"))) {
                JsonObject o = p.deepCopy();
                o.remove("DatabaseID");
                o.remove("ReportID");
                o.addProperty("FromDate", str(p, "FromDate") + "T00:00:00");
                o.addProperty("ToDate", str(p, "ToDate") + "T00:00:00");
                found.add(o);
            }
        }
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return str(b, "ToDate").compareTo(str(a, "ToDate"));
            }
        });
        return page(found, body, "skip", "take");
    }

    /** The rows of one statement (RefID; default: the latest period of ReportID) of one branch. */
    private JsonElement financialRows(String db, JsonObject body) {
        String ref = str(body, "RefID");
        String report = str(body, "ReportID");
        JsonObject period = null;
        for (JsonObject p : rows("financialPeriods", db)) {
            if (ref != null ? ref.equals(str(p, "RefID"))
                    : (report == null || report.equals(str(p, "ReportID"))) && (period == null || str(p, "ToDate").compareTo(str(period, "ToDate")) > 0)) {
                period = p;
            }
        }
        JsonArray out = new JsonArray();
        if (period == null) {
            return out;
        }
        // BranchID carries a branch code: that branch's amounts, else those without BranchCode (head office)
        String code = str(body, "BranchID");
        JsonObject amounts = null;
        for (JsonObject a : rows("financialAmounts")) {
            String of = str(a, "BranchCode");
            if (str(period, "RefID").equals(str(a, "RefID")) && (of == null ? amounts == null : of.equals(code))) {
                amounts = a.getAsJsonObject("Amounts");
            }
        }
        for (JsonObject r : rows("financialRows")) {
            if (!str(period, "ReportID").equals(str(r, "ReportID"))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.add("ItemName", r.get("ItemName"));
            o.add("MISACodeID", r.get("MISACodeID"));
            o.add("Grade", r.get("Grade"));
            o.add("IsBold", r.get("IsBold"));
            // short form: the business result's own lines (grade 1), else the plain sub-lines
            o.addProperty("IsSimplyfy", "2".equals(str(r, "ReportID")) ? r.get("Grade").getAsInt() == 1
                    : !r.get("IsBold").getAsBoolean() && r.get("Grade").getAsInt() > 1);
            // balance-sheet rows name the code of their amount apart from their row id
            o.addProperty("Amount", amounts == null ? 0 : num(amounts, str(r, r.has("AmountCode") ? "AmountCode" : "MISACodeID")));
            out.add(o);
        }
        return out;
    }

    // ---- data helpers --------------------------------------------------------------------

    List<JsonObject> rows(String list) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        JsonArray a = data.getAsJsonArray(list);
        if (a != null) {
            for (JsonElement e : a) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    List<JsonObject> rows(String list, String db) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject o : rows(list)) {
            if (db.equals(str(o, "DatabaseID"))) {
                out.add(o);
            }
        }
        return out;
    }

    private static boolean isBranch(JsonObject u) {
        int type = u.get("OrganizationUnitTypeID").getAsInt();
        return type == 1 || type == 2;
    }

    private JsonObject unit(String id) {
        for (JsonObject u : rows("organizationUnits")) {
            if (str(u, "OrganizationUnitID").equals(id)) {
                return u;
            }
        }
        return null;
    }

    private String dbOfBranch(String branch) {
        JsonObject u = unit(branch);
        return u == null ? "" : str(u, "DatabaseID");
    }

    private String salesUnit(String db, String branch) {
        JsonObject u = unit(branch);
        return u == null || str(u, "SalesUnitID") == null ? branch : str(u, "SalesUnitID");
    }

    /** True when unit is ancestor or lies under it in the organization tree. */
    private boolean isUnder(String unit, String ancestor) {
        for (String id = unit; id != null; ) {
            if (id.equals(ancestor)) {
                return true;
            }
            JsonObject u = unit(id);
            id = u == null ? null : str(u, "ParentID");
        }
        return false;
    }

    /**
     * The branches a request covers: BranchID, with its dependent branches when
     * IncludeDependentBranch is true; every branch of the database when none (or an unknown one)
     * is given.
     */
    private Set<String> branchSet(String db, JsonObject body) {
        String branch = str(body, "BranchID");
        Set<String> out = new HashSet<String>();
        JsonObject b = branch == null ? null : unit(branch);
        if (b == null || !db.equals(str(b, "DatabaseID"))) {
            for (JsonObject u : rows("organizationUnits", db)) {
                if (isBranch(u)) {
                    out.add(str(u, "OrganizationUnitID"));
                }
            }
            return out;
        }
        out.add(branch);
        if (bool(body, "IncludeDependentBranch")) {
            for (JsonObject u : rows("organizationUnits", db)) {
                if (isBranch(u) && u.get("IsDependent").getAsBoolean() && isUnder(str(u, "OrganizationUnitID"), branch)) {
                    out.add(str(u, "OrganizationUnitID"));
                }
            }
        }
        return out;
    }

    private JsonObject item(String id) {
        for (JsonObject i : rows("inventoryItems")) {
            if (str(i, "InventoryItemID").equals(id)) {
                return i;
            }
        }
        return null;
    }

    private JsonObject category(String id) {
        for (JsonObject c : rows("inventoryCategories")) {
            if (str(c, "InventoryCategoryID").equals(id)) {
                return c;
            }
        }
        return null;
    }

    private boolean categoryUnder(String category, String ancestor) {
        for (String id = category; id != null; ) {
            if (id.equals(ancestor)) {
                return true;
            }
            JsonObject c = category(id);
            id = c == null ? null : str(c, "ParentID");
        }
        return false;
    }

    /** The item's category or its ancestor at the grade; null when the item's category is shallower. */
    private JsonObject categoryAtGrade(String categoryId, int grade) {
        for (JsonObject c = category(categoryId); c != null; c = category(str(c, "ParentID"))) {
            if (c.get("Grade").getAsInt() == grade) {
                return c;
            }
        }
        return null;
    }

    private String expenseName(String id) {
        if ("COGS".equals(id)) {
            return "Giá vốn hàng bán";
        }
        for (JsonObject x : rows("expenseItems")) {
            if (str(x, "ExpenseItemID").equals(id)) {
                return str(x, "ExpenseItemName");
            }
        }
        return id;
    }

    // ---- request helpers -----------------------------------------------------------------

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        String s = e.isJsonPrimitive() ? e.getAsString() : e.toString();
        return s.trim().isEmpty() ? null : s;
    }

    static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static int intOf(JsonObject o, String key, int fallback) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return fallback;
        }
        try {
            return (int) e.getAsDouble();
        } catch (RuntimeException ex) {
            return fallback;
        }
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** yyyy-MM-dd (with any time after it) or dd/MM/yyyy; null when neither. */
    static LocalDate date(String s) {
        if (s == null) {
            return null;
        }
        try {
            if (s.length() >= 10 && s.charAt(4) == '-') {
                return LocalDate.parse(s.substring(0, 10));
            }
            if (s.length() >= 10 && s.charAt(2) == '/') {
                return LocalDate.of(Integer.parseInt(s.substring(6, 10)), Integer.parseInt(s.substring(3, 5)), Integer.parseInt(s.substring(0, 2)));
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    private static LocalDate toDate(JsonObject body) {
        LocalDate d = date(str(body, "ToDate"));
        return d == null ? SampleServer.today() : d;
    }

    /** FromDate..ToDate; by default from the first day of ToDate's year. */
    private static LocalDate[] range(JsonObject body) {
        LocalDate to = toDate(body);
        LocalDate from = date(str(body, "FromDate"));
        if (from == null || from.isAfter(to)) {
            from = to.withDayOfYear(1);
        }
        return new LocalDate[]{from, to};
    }

    /** A month counts when any of its days lies in the range. */
    private static boolean inRange(YearMonth m, LocalDate[] range) {
        return !m.atEndOfMonth().isBefore(range[0]) && !m.atDay(1).isAfter(range[1]);
    }

    private static List<Map.Entry<String, Double>> sorted(Map<String, Double> sums) {
        List<Map.Entry<String, Double>> list = new ArrayList<Map.Entry<String, Double>>(sums.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<String, Double>>() {
            @Override
            public int compare(Map.Entry<String, Double> a, Map.Entry<String, Double> b) {
                return Double.compare(b.getValue(), a.getValue());
            }
        });
        return list;
    }

    /** Skip/Take paging; a missing or non-positive take means all. */
    private static JsonArray page(List<JsonObject> list, JsonObject body, String skipKey, String takeKey) {
        int skip = Math.max(0, intOf(body, skipKey, 0));
        int take = intOf(body, takeKey, 0);
        JsonArray out = new JsonArray();
        for (int i = skip; i < list.size() && (take <= 0 || i < skip + take); i++) {
            out.add(list.get(i));
        }
        return out;
    }

    /** Case- and accent-insensitive "contains" over the fields; an empty search matches all. */
    static boolean matches(String search, String... fields) {
        if (search == null) {
            return true;
        }
        String s = fold(search);
        for (String f : fields) {
            if (f != null && fold(f).contains(s)) {
                return true;
            }
        }
        return false;
    }

    static String fold(String s) {
        String n = Normalizer.normalize(s.toLowerCase(Locale.ROOT), Normalizer.Form.NFD).replaceAll("\\p{M}+", "");
        return n.replace('đ', 'd').trim();
    }
}
