/*
 * Callback for an ItemStockResponse on an InventoryChildFragment. Its three kinds differ only in
 * the preference key read and the class the cached value is cast to: 0 uses
 * CACHE_STOCK_OUT_OF_DATE with GetStockBalanceRequest, 1 uses CACHE_STOCK_BALANCE_TOTAL with
 * ResearchParam and 2 uses CACHE_STOCK_BALANCE_LEAST with MinimumStockRequest. Each kind reads the
 * string from AppPreferences.prefs and casts the result of the builder's calls to that class. It
 * then takes the stock id and opens LeastStockDetailFragment through OtherActivity only when that
 * id is null or empty. A null prefs throws instead.
 */
package unnamed;

import android.content.SharedPreferences;

import app.dto.response.ItemStockResponse;
import app.cache.AppPreferences;
import app.cache.GetStockBalanceRequestToken;
import app.cache.MinimumStockRequestToken;
import app.cache.ResearchParamToken;
import vn.com.cyretro.smemobile.screen.main.report.inventory.InventoryChildFragment;
import app.inventory.child.LeastStockDetailFragment;
import r1.j.c.GsonBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import vn.com.cyretro.smemobile.data.model.GetStockBalanceRequest;
import vn.com.cyretro.smemobile.data.model.MinimumStockRequest;
import vn.com.cyretro.smemobile.data.params.ResearchParam;
import vn.com.cyretro.smemobile.screen.OtherActivity;

public final class StockCacheLoader extends Lambda<Unit> implements Function1<ItemStockResponse, Unit> {
    public final int kind;
    public final Object target;

    public StockCacheLoader(int i, Object obj) {
        // Arity 1 for the Kotlin Lambda base; the one argument is the ItemStockResponse passed on
        // to the detail screen.
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke(ItemStockResponse obj) {
        switch (this.kind) {
            case 0: {
                ItemStockResponse itemStockResponse = obj;
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                // prefs is a static field that must be set before any callback runs; while it is
                // null, throwUninitializedPropertyAccessException throws with the name
                // prefsShared, so the trailing throw null is never reached.
                if (sharedPreferences != null) {
                    // The default returned for an absent key has length 0, so conversion is
                    // skipped. Example: with no cached filter the request stays null, str stays
                    // null and the detail screen opens.
                    String string = sharedPreferences.getString("CACHE_STOCK_OUT_OF_DATE", "");
                    GetStockBalanceRequest getStockBalanceRequest = null;
                    if (string != null && string.length() != 0) {
                        try {
                            GsonBuilder builder = new GsonBuilder();
                            builder.j = true;
                            getStockBalanceRequest = (GetStockBalanceRequest) builder.a().a(string, new GetStockBalanceRequestToken().b);
                        } catch (Exception unused) {
                            getStockBalanceRequest = null;
                        }
                    }
                    String str = null;
                    if (getStockBalanceRequest != null) {
                        str = getStockBalanceRequest.getStockID();
                    }
                    // Opens the detail screen only when no stock filter is cached.
                    if (str == null || str.length() == 0) {
                        InventoryChildFragment fragment = (InventoryChildFragment) this.target;
                        OtherActivity.Builder withArgs = OtherActivity.builder(fragment.requireActivity());
                        // The detail fragment gets the item plus the fragment's stock type and
                        // request type, read when invoke runs rather than when this callback was
                        // built.
                        withArgs.withArgs(LeastStockDetailFragment.newInstance(itemStockResponse, fragment.getStockType(), fragment.getRequestType()));
                        withArgs.start(LeastStockDetailFragment.class);
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
            case 1: {
                ItemStockResponse itemStockResponse2 = obj;
                SharedPreferences sharedPreferences2 = AppPreferences.prefs;
                if (sharedPreferences2 != null) {
                    String string2 = sharedPreferences2.getString("CACHE_STOCK_BALANCE_TOTAL", "");
                    ResearchParam researchParam = null;
                    // Kind 1 follows the same steps as kind 0 with a different key and class; a
                    // non-empty stock id in the cached ResearchParam suppresses navigation.
                    if (string2 != null && string2.length() != 0) {
                        try {
                            GsonBuilder builder2 = new GsonBuilder();
                            builder2.j = true;
                            researchParam = (ResearchParam) builder2.a().a(string2, new ResearchParamToken().b);
                        } catch (Exception unused2) {
                            researchParam = null;
                        }
                    }
                    String str2 = null;
                    if (researchParam != null) {
                        str2 = researchParam.getStockID();
                    }
                    if (str2 == null || str2.length() == 0) {
                        InventoryChildFragment fragment2 = (InventoryChildFragment) this.target;
                        OtherActivity.Builder withArgs2 = OtherActivity.builder(fragment2.requireActivity());
                        withArgs2.withArgs(LeastStockDetailFragment.newInstance(itemStockResponse2, fragment2.getStockType(), fragment2.getRequestType()));
                        withArgs2.start(LeastStockDetailFragment.class);
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
            case 2: {
                ItemStockResponse itemStockResponse3 = obj;
                SharedPreferences sharedPreferences3 = AppPreferences.prefs;
                if (sharedPreferences3 != null) {
                    String string3 = sharedPreferences3.getString("CACHE_STOCK_BALANCE_LEAST", "");
                    MinimumStockRequest minimumStockRequest = null;
                    // Same steps again for the least-stock cache. Example: a cached
                    // MinimumStockRequest with a non-empty stock id makes this call return Unit
                    // without opening anything.
                    if (string3 != null && string3.length() != 0) {
                        try {
                            GsonBuilder builder3 = new GsonBuilder();
                            builder3.j = true;
                            minimumStockRequest = (MinimumStockRequest) builder3.a().a(string3, new MinimumStockRequestToken().b);
                        } catch (Exception unused3) {
                            minimumStockRequest = null;
                        }
                    }
                    String str3 = null;
                    if (minimumStockRequest != null) {
                        str3 = minimumStockRequest.getStockID();
                    }
                    if (str3 == null || str3.length() == 0) {
                        InventoryChildFragment fragment3 = (InventoryChildFragment) this.target;
                        OtherActivity.Builder withArgs3 = OtherActivity.builder(fragment3.requireActivity());
                        withArgs3.withArgs(LeastStockDetailFragment.newInstance(itemStockResponse3, fragment3.getStockType(), fragment3.getRequestType()));
                        withArgs3.start(LeastStockDetailFragment.class);
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
            default:
                // Any kind other than 0, 1 or 2 throws NullPointerException.
                throw null;
        }
    }
}
