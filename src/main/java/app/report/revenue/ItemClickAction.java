/*
 * Builds the click handler for the name and percent labels in the inventory revenue detail panel,
 * and picks one of six behaviours by `type`. Each branch casts `fragment` to
 * RevenueByInventoryFragment and `item` to CostItem (which may be null), then opens
 * RevenueDetailChildFragment for that item. Types 0 and 5 add the child fragment inside the
 * current activity and pass the request object itself. Types 1 to 4 start it through OtherActivity
 * and pass the request as a Gson JSON string. Types 3 and 4 send the request's category id and the
 * current grade in place of the item id and the next grade.
 */
package app.report.revenue;

import android.content.Context;
import android.view.View;

import d.a.a.a.f.base.BaseActivity;
import app.report.dto.CostItem;
import app.report.revenue.presenter.view.RevenueDetailChildFragment;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;
import vn.com.cyretro.smemobile.screen.OtherActivity;

/**
 * Extends the Kotlin Lambda base and implements Function1, so an instance can be handed to
 * ViewExtensions.setOnClickListener as a one-argument function that takes the clicked View.
 */
public final class ItemClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Selects the branch in invoke: 0 to 5 are handled, and
     * RevenueByInventoryFragment.selectPieSlice creates instances with each of these values.
     */
    public final int type;
    /**
     * Always the owning RevenueByInventoryFragment; every branch reads its activity, bodyRequest
     * and categoryGrade at click time, not at construction.
     */
    public final Object fragment;
    /**
     * The CostItem for the selected slice, or null; each branch null-checks it before reading
     * itemId or itemName.
     */
    public final Object item;

    @Override
    public final Unit invoke(View it) {
        switch (type) {
            case 0: {
                BaseActivity activity = ((RevenueByInventoryFragment) fragment).getBaseActivity();
                ReportRevenueBodyRequest reportRevenueBodyRequest = ((RevenueByInventoryFragment) fragment).bodyRequest;
                CostItem costItem = (CostItem) item;
                String str = costItem != null ? costItem.itemId : null;
                // The child screen opens one category level deeper, so a fragment at grade 1
                // passes 2.
                Integer num = ((RevenueByInventoryFragment) fragment).categoryGrade + 1;
                CostItem costItem2 = (CostItem) item;
                // The request object is passed unserialized here, unlike the builder branches that
                // turn it into JSON before putting it into arguments.
                BaseActivity.addFragment$default(activity, RevenueDetailChildFragment.newInstance(reportRevenueBodyRequest, str, num, costItem2 != null ? costItem2.itemName : null), false, 0, null, 14, null);
                return Unit.INSTANCE;
            }
            case 1: {
                // A new Gson is created for each click; it only serializes bodyRequest into the
                // JSON string that createArguments takes.
                Gson gson = new Gson();
                OtherActivity.Builder builder = OtherActivity.builder((Context) ((RevenueByInventoryFragment) fragment).getBaseActivity());
                builder.withArgs(RevenueDetailChildFragment.createArguments(gson.toJson(((RevenueByInventoryFragment) fragment).bodyRequest), ((CostItem) item) != null ? ((CostItem) item).itemId : null, ((RevenueByInventoryFragment) fragment).categoryGrade + 1, ((CostItem) item) != null ? ((CostItem) item).itemName : null));
                // Starting OtherActivity with the child fragment's class makes it host
                // RevenueDetailChildFragment with the arguments set just above.
                builder.start(RevenueDetailChildFragment.class);
                return Unit.INSTANCE;
            }
            case 2: {
                Gson gson2 = new Gson();
                OtherActivity.Builder builder = OtherActivity.builder((Context) ((RevenueByInventoryFragment) fragment).getBaseActivity());
                // Same arguments as type 1; the fragment attaches this instance to the percent
                // label and type 1 to the name label.
                builder.withArgs(RevenueDetailChildFragment.createArguments(gson2.toJson(((RevenueByInventoryFragment) fragment).bodyRequest), ((CostItem) item) != null ? ((CostItem) item).itemId : null, ((RevenueByInventoryFragment) fragment).categoryGrade + 1, ((CostItem) item) != null ? ((CostItem) item).itemName : null));
                builder.start(RevenueDetailChildFragment.class);
                return Unit.INSTANCE;
            }
            case 3: {
                Gson gson3 = new Gson();
                ReportRevenueBodyRequest request = ((RevenueByInventoryFragment) fragment).bodyRequest;
                // The grade is passed unchanged here, not +1, because these branches reopen the
                // current category rather than drill into an item.
                Integer grade = ((RevenueByInventoryFragment) fragment).categoryGrade;
                OtherActivity.Builder builder = OtherActivity.builder((Context) ((RevenueByInventoryFragment) fragment).getBaseActivity());
                String requestDataJson = gson3.toJson(request);
                // The fragment uses types 3 and 4 when the item has no itemId, so the request's
                // own category id fills that argument.
                String itemCategoryId = request != null ? request.getInventoryItemCategoryID() : null;
                CostItem costItem = (CostItem) item;
                builder.withArgs(RevenueDetailChildFragment.createArguments(requestDataJson, itemCategoryId, grade, costItem != null ? costItem.itemName : null));
                builder.start(RevenueDetailChildFragment.class);
                return Unit.INSTANCE;
            }
            case 4: {
                Gson gson4 = new Gson();
                ReportRevenueBodyRequest request2 = ((RevenueByInventoryFragment) fragment).bodyRequest;
                Integer grade2 = ((RevenueByInventoryFragment) fragment).categoryGrade;
                OtherActivity.Builder builder2 = OtherActivity.builder((Context) ((RevenueByInventoryFragment) fragment).getBaseActivity());
                String requestDataJson2 = gson4.toJson(request2);
                String itemCategoryId2 = request2 != null ? request2.getInventoryItemCategoryID() : null;
                CostItem costItem2 = (CostItem) item;
                builder2.withArgs(RevenueDetailChildFragment.createArguments(requestDataJson2, itemCategoryId2, grade2, costItem2 != null ? costItem2.itemName : null));
                builder2.start(RevenueDetailChildFragment.class);
                return Unit.INSTANCE;
            }
            case 5: {
                BaseActivity activity2 = ((RevenueByInventoryFragment) fragment).getBaseActivity();
                ReportRevenueBodyRequest reportRevenueBodyRequest2 = ((RevenueByInventoryFragment) fragment).bodyRequest;
                CostItem costItem3 = (CostItem) item;
                String str2 = costItem3 != null ? costItem3.itemId : null;
                Integer num2 = ((RevenueByInventoryFragment) fragment).categoryGrade + 1;
                CostItem costItem4 = (CostItem) item;
                // Same result as type 0; the fragment attaches type 5 to the name label and type 0
                // to the percent label when not highlighted.
                BaseActivity.addFragment$default(activity2, RevenueDetailChildFragment.newInstance(reportRevenueBodyRequest2, str2, num2, costItem4 != null ? costItem4.itemName : null), false, 0, null, 14, null);
                return Unit.INSTANCE;
            }
        }
        // Any type outside 0 to 5 ends here, and `throw null` raises a NullPointerException.
        throw null;
    }

    public ItemClickAction(int id, Object obj, Object obj2) {
        // The argument 1 is the arity given to the Kotlin Lambda base, matching the single View
        // parameter of invoke.
        super(1);
        type = id;
        fragment = obj;
        item = obj2;
    }
}
