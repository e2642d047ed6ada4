/*
 * Handles row actions from ReportFragment's report list. showItem turns a row's position value
 * into a report screen: inventory, money detail or, for anything else, revenue. showItemAt is
 * called when a row's pin state has been toggled. It moves that row inside the adapter's own items
 * list and sends the adapter matching removal, insertion and neighbour-change notices. It then
 * regroups every row into the fragment's hmOption map and stores the whole list in AppPreferences.
 * The list, adapter, dialog and hmOption all belong to the fragment and are changed in place.
 */
package app.main.report.handlers;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import app.cache.AppPreferences;
import app.cache.ResearchFilterToken;
import app.dto.response.BranchResponse;
import app.feedback.model.BranchParam;
import app.inventory.child.InventoryReportFragment;
import app.model.enums.DueDateFilter;
import app.model.enums.InventoryAlert;
import app.model.enums.ReportType2;
import app.navigation.AppHelper;
import app.report.dto.PinnedPosition;
import app.report.revenue.RevenueReportFragment;
import app.ui.contract.JournalItemView;
import app.ui.pagination.LoadMoreAdapter;

import money.detail.MoneyDetailFragment;

import t1.a.p.h.ViewExtensions;

import unnamed.IntegerFieldExtractor;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.screen.OtherActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ReportRowClickListener implements JournalItemView {
    /**
     * Source of the activity, adapter, items, money-detail request and option map used here.
     */
    public final ReportFragment fragment;

    @Override
    public void showItem(PinnedPosition pinnedPosition) {
        OtherActivity.Builder builder;
        Class<?> cls;
        // position holds a ReportType2 code here. A null row, or one matching neither the
        // inventory nor the money-detail code, opens the revenue report.
        if (pinnedPosition == null || pinnedPosition.position != ReportType2.INVENTORY_REPORT.code) {
            int i = 0;
            if (pinnedPosition == null || pinnedPosition.position != ReportType2.MONEY_DETAIL.code) {
                OtherActivity.Builder builder2 = OtherActivity.builder((Context) this.fragment.requireActivity());
                RevenueReportFragment.Factory factory = RevenueReportFragment.FACTORY;
                // A null row passes 0 to the revenue report; any other row passes its position
                // code unchanged.
                if (pinnedPosition != null) {
                    i = pinnedPosition.position;
                }
                builder2.withArgs(factory.newInstance(i));
                builder2.start(RevenueReportFragment.class);
                return;
            }
            // Money-detail request: the cached BranchParam is reused if one parses, otherwise a
            // default one is built.
            ViewExtensions.logEvent("ListReport_Action_Row_Money");
            ReportFragment reportFragment2 = this.fragment;
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            if (sharedPreferences != null) {
                Object cached = null;
                // The stored string is read with an empty default, so a missing entry counts as
                // empty and skips parsing.
                String string = sharedPreferences.getString("CACHE_MONEY_DETAIL", "");
                boolean z = false;
                if (string == null || string.length() == 0) {
                    z = true;
                }
                if (!z && string != null) {
                    // Any parse failure is treated like an empty cache, leaving cached null so
                    // that a default request is built below.
                    try {
                        r1.j.c.l lVar = new r1.j.c.l();
                        lVar.j = true;
                        cached = lVar.a().a(string, new ResearchFilterToken().b);
                    } catch (Exception unused) {
                        cached = null;
                    }
                }
                // This overwrites fragment.dialog on each tap, so only the stored request, not an
                // earlier in-memory one, carries over to a new tap.
                reportFragment2.dialog = (BranchParam) cached;
                if (this.fragment.dialog == null) {
                    ReportFragment reportFragment3 = this.fragment;
                    reportFragment3.dialog = new BranchParam(null, null, null, null, null, 31, null);
                    BranchParam branchParam = reportFragment3.dialog;
                    if (branchParam != null) {
                        BranchResponse branchResponse = MisaApplication.branch;
                        // The dependent-branch flag is set to true only when the current branch is
                        // the root branch; otherwise it stays null rather than false.
                        branchParam.setIncludeDependentBranch(branchResponse != null && branchResponse.isRootBranch() ? true : null);
                    }
                }
                OtherActivity.Builder builder3 = OtherActivity.builder((Context) this.fragment.requireActivity());
                MoneyDetailFragment.Factory factory2 = MoneyDetailFragment.FACTORY;
                r1.j.c.k gson = new r1.j.c.k();
                ReportFragment reportFragment4 = this.fragment;
                // The request reaches MoneyDetailFragment as a serialised string built from
                // fragment.dialog.
                String str = gson.a(reportFragment4.dialog);
                Intrinsics.checkNotNullExpressionValue((Object) str, "Gson().toJson(requestMoneyDetail)");
                builder3.withArgs(MoneyDetailFragment.Factory.newInstance$default(factory2, str, null, 2));
                builder3.start(MoneyDetailFragment.class);
                return;
            }
            // Reached when AppPreferences.prefs is still null, that is, when preferences were not
            // set up before the tap.
            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
            throw null;
        }
        ViewExtensions.logEvent("ListReport_Action_Row_Inventory");
        builder = OtherActivity.builder((Context) this.fragment.requireActivity());
        // Inventory rows always open the total-inventory alert with the due-date filter's reverse
        // code.
        builder.withArgs(InventoryReportFragment.newInstance(InventoryAlert.TOTAL_INVENTORY.code, DueDateFilter.DUE_DATE.reverseCode));
        cls = InventoryReportFragment.class;
        builder.start(InventoryReportFragment.class);
    }

    @Override
    public void showItemAt(PinnedPosition pinnedPosition, Integer num) {
        // list aliases the adapter's own items, so every add and remove below changes what the
        // adapter shows. With no adapter it is null, and the option map is only cleared.
        LoadMoreAdapter loadMoreAdapter = this.fragment.adapter;
        ArrayList list;
        if (loadMoreAdapter != null) {
            list = loadMoreAdapter.items;
        } else {
            list = null;
        }
        // A pinned row is moved up behind the other pinned rows; otherwise the row is moved to its
        // sorted position.
        if (pinnedPosition != null && pinnedPosition.isPin) {
            ReportFragment reportFragment = this.fragment;
            if (reportFragment == null) {
                throw null;
            }
            try {
                if (list != null) {
                    Iterator it = list.iterator();
                    int i = 0;
                    // Every index holding a row with the same position gets a removal notice; an
                    // overflowed counter throws instead of wrapping to a negative index.
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        if (i < 0) {
                            ViewExtensions.throwIndexOverflow();
                            throw null;
                        }
                        PinnedPosition item = (PinnedPosition) next;
                        if (item != null && item.position == pinnedPosition.position) {
                            RecyclerView.Adapter gVar = reportFragment.adapter;
                            if (gVar != null) {
                                gVar.notifyItemRemoved(i);
                            }
                        }
                        i = i2;
                    }
                }
                if (list != null) {
                    // Removal happens after the notices and before counting, so the moved row is
                    // not counted among the pinned rows.
                    list.remove(pinnedPosition);
                }
                // the item goes right after the last pinned one
                ArrayList pinnedItems;
                if (list != null) {
                    pinnedItems = new ArrayList();
                    for (Object next2 : list) {
                        PinnedPosition item = (PinnedPosition) next2;
                        if (item != null && item.isPin) {
                            pinnedItems.add(next2);
                        }
                    }
                } else {
                    pinnedItems = null;
                }
                Number pinnedCount;
                if (pinnedItems != null) {
                    pinnedCount = pinnedItems.size();
                } else {
                    pinnedCount = null;
                }
                // Example: items A*, B*, C, D, E with E now pinned. E is removed from index 4, two
                // pinned rows remain, E is inserted at 2 giving A, B, E, C, D, and index 1 is
                // refreshed.
                if (pinnedCount != null) {
                    int intValue = pinnedCount.intValue();
                    list.add(intValue, pinnedPosition);
                    RecyclerView.Adapter gVar2 = reportFragment.adapter;
                    if (gVar2 != null) {
                        gVar2.notifyItemInserted(intValue);
                    }
                    // The row just above the insertion point is refreshed too; at index 0 there is
                    // no such row.
                    if (intValue > 0) {
                        RecyclerView.Adapter gVar3 = reportFragment.adapter;
                        if (gVar3 != null) {
                            gVar3.notifyItemChanged(intValue - 1);
                        }
                    }
                }
            } catch (Exception e) {
                // A failure while moving is logged, and the method carries on to rebuild the
                // option map from the list as it stands.
                AppHelper.INSTANCE.logException(e);
            }
        } else {
            ReportFragment reportFragment2 = this.fragment;
            if (reportFragment2 == null) {
                throw null;
            }
            // A null row is left where it is; only the option map is rebuilt.
            if (pinnedPosition != null) {
                try {
                    // the unpinned item moves back to its sorted place
                    List sorted;
                    if (list != null) {
                        // The sorted copy is ordered by the first selector, with ties broken by
                        // the second. It is taken before removal, so it still contains the row.
                        kotlin.jvm.functions.Function1[] selectors = {IntegerFieldExtractor.ordinalExtractor, IntegerFieldExtractor.valueExtractor};
                        sorted = CollectionsKt.sortedWith(list, kotlin.comparisons.ComparisonsKt.compareBy(selectors));
                    } else {
                        sorted = null;
                    }
                    Integer oldIndex;
                    if (list != null) {
                        oldIndex = list.indexOf(pinnedPosition);
                    } else {
                        oldIndex = null;
                    }
                    if (oldIndex != null) {
                        // The old neighbours are refreshed around the removed index. For example,
                        // old index 4 changes 3, removes 4 and changes 5.
                        if (oldIndex.intValue() > 0) {
                            RecyclerView.Adapter gVar4 = reportFragment2.adapter;
                            if (gVar4 != null) {
                                gVar4.notifyItemChanged(oldIndex.intValue() - 1);
                            }
                        }
                        RecyclerView.Adapter gVar5 = reportFragment2.adapter;
                        if (gVar5 != null) {
                            gVar5.notifyItemRemoved(oldIndex);
                        }
                        RecyclerView.Adapter gVar6 = reportFragment2.adapter;
                        if (gVar6 != null) {
                            gVar6.notifyItemChanged(oldIndex.intValue() + 1);
                        }
                    }
                    // The row is removed only after its old index has been notified, then put back
                    // at the index it has in the sorted copy.
                    if (list != null) {
                        list.remove(pinnedPosition);
                    }
                    Integer newIndex;
                    if (sorted != null) {
                        newIndex = sorted.indexOf(pinnedPosition);
                    } else {
                        newIndex = null;
                    }
                    // Example: if the row sits at index 1 and at index 3 in the sorted copy,
                    // indexes 0 and 2 are changed and 1 is removed; then the row is inserted at 3,
                    // and 4 and 2 are changed. A row missing from the sorted copy gives -1 and is
                    // not reinserted.
                    if (newIndex != null && newIndex.intValue() >= 0) {
                        if (list != null) {
                            list.add(newIndex.intValue(), pinnedPosition);
                        }
                        RecyclerView.Adapter gVar7 = reportFragment2.adapter;
                        if (gVar7 != null) {
                            gVar7.notifyItemInserted(newIndex);
                        }
                        RecyclerView.Adapter gVar8 = reportFragment2.adapter;
                        if (gVar8 != null) {
                            gVar8.notifyItemChanged(newIndex.intValue() + 1);
                        }
                        if (newIndex.intValue() > 0) {
                            RecyclerView.Adapter gVar9 = reportFragment2.adapter;
                            if (gVar9 != null) {
                                gVar9.notifyItemChanged(newIndex.intValue() - 1);
                            }
                        }
                    }
                } catch (Exception e2) {
                    AppHelper.INSTANCE.logException(e2);
                }
            }
        }
        // The option map is rebuilt from scratch in list order, grouping rows by their group
        // value, so each group's list keeps the rows' order in items.
        ReportFragment reportFragment3 = this.fragment;
        HashMap<Integer, ArrayList<PinnedPosition>> optionMap = reportFragment3.hmOption;
        // hmOption must be set up by the fragment before any toggle; otherwise an
        // uninitialised-property exception is thrown.
        if (optionMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hmOption");
            throw null;
        }
        optionMap.clear();
        if (list != null) {
            for (PinnedPosition item : (ArrayList<PinnedPosition>) list) {
                Map map = reportFragment3.hmOption;
                if (map == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hmOption");
                    throw null;
                }
                ArrayList group = (ArrayList) map.get(item != null ? Integer.valueOf(item.group) : null);
                // An existing group gets the row appended and is put back under its key; the first
                // row of a group starts a new one-element list.
                if (group != null) {
                    group.add(item);
                    Map map2 = reportFragment3.hmOption;
                    if (map2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("hmOption");
                        throw null;
                    }
                    map2.put(item != null ? item.group : 0, group);
                    continue;
                }
                Map map3 = reportFragment3.hmOption;
                if (map3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hmOption");
                    throw null;
                }
                map3.put(item != null ? item.group : 0, ViewExtensions.arrayListOf(new PinnedPosition[]{item}));
            }
        }
        // The whole items list, in its new order, is serialised and stored under
        // Content-CACHE_REPORT_OPTION.
        AppPreferences.instance.putString("Content-CACHE_REPORT_OPTION", new r1.j.c.k().a(list));
    }

    public ReportRowClickListener(ReportFragment reportFragment) {
        this.fragment = reportFragment;
    }
}
