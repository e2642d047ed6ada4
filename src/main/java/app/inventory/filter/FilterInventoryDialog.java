/*
 * Bottom-sheet dialog that edits the filter for one of four inventory alert kinds, chosen by
 * matching filterType against AlertType codes. onViewCreated first calls one show* method, which
 * loads that kind's request object from AppHelper and shows or hides the date-limit and radio
 * sections. It then restores the warehouse ID and name from a per-kind SharedPreferences cache,
 * registers on the default EventBus and attaches listeners to the views. currentRequest maps
 * filterType to the loaded request, and setBranch writes branch choices into it. The warehouse
 * choice goes out through showStockPicker and comes back into stockID and stockName through
 * onEvent, while views are found through a per-instance cache that is emptied in onDestroyView.
 */
package app.inventory.filter;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.HashMap;

import app.cache.AppPreferences;
import app.cache.GetStockBalanceRequestToken;
import app.cache.MinimumStockRequestToken;
import app.cache.ResearchParamToken;
import app.cache.StockBalanceRequestToken;
import app.common.ViewIds;
import app.base.dialog.BaseBottomDialog;
import app.dto.response.BranchResponse;
import app.dto.response.StockItem;
import app.feedback.model.BranchParam;
import app.model.enums.AlertType;
import app.navigation.AppHelper;
import app.ui.contract.TextCallback;
import app.warehouse.choose.ChooseWarehouseDialog;

import unnamed.BranchSelectAction;
import unnamed.StockBalanceClickListener;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.texts.ViewTextDetail;
import vn.com.cyretro.smemobile.data.model.GetStockBalanceRequest;
import vn.com.cyretro.smemobile.data.model.MinimumStockRequest;
import vn.com.cyretro.smemobile.data.params.ResearchParam;

/**
 * filterType must be set, normally by newInstance, before onViewCreated runs, because every setup
 * branch and currentRequest decide on that field alone.
 */
public final class FilterInventoryDialog extends BaseBottomDialog {
    /**
     * Maps boxed view IDs to found views. It is created lazily on the first lookup and emptied in
     * onDestroyView, so it only holds views of the current hierarchy.
     */
    public HashMap _$_findViewCache;
    /**
     * Set only through newInstance, together with filterType.
     */
    public TextCallback callback;
    /**
     * A value that matches none of the four AlertType codes makes currentRequest return null and
     * skips every show* and cache-restore branch in onViewCreated.
     */
    public int filterType;
    /**
     * Filled by showOutOfDate from AppHelper; it stays null for the other filter types.
     */
    public GetStockBalanceRequest outOfDateRequest;
    /**
     * Selected least-inventory option: 0 checks rbLeastInventory1 and 1 checks rbLeastInventory2.
     * selectLeastOption does nothing for other values. showLeastInventory derives it from the
     * stored addition number.
     */
    public int radioOption;
    /**
     * Filled by showDueDate from AppHelper; it stays null for the other filter types.
     */
    public GetStockBalanceRequest dueDateRequest;
    /**
     * Filled by showLeastInventory from AppHelper; it stays null for the other filter types.
     */
    public MinimumStockRequest leastInventoryRequest;
    /**
     * Filled by showTotalInventory from AppHelper; it stays null for the other filter types.
     */
    public ResearchParam totalInventoryParam;
    /**
     * Selected warehouse ID. Empty means no specific warehouse, and onViewCreated then shows the
     * `all` string. It is restored from the cache in onViewCreated and replaced by onEvent, and it
     * is never set to null by this class.
     */
    public String stockID = "";
    /**
     * Selected warehouse name, kept alongside stockID. It is restored from the cache for three of
     * the four filter kinds and replaced by onEvent.
     */
    public String stockName = "";

    /**
     * Static bridge that lets code holding the dialog as an argument reach currentRequest; it adds
     * no logic of its own.
     */
    public static final BranchParam access$currentRequest(FilterInventoryDialog filterInventoryDialog) {
        return filterInventoryDialog.currentRequest();
    }

    /**
     * Checks filterType in the order out-of-date, due-date, least-inventory, total. It returns the
     * field object itself, so callers that change it change the dialog's state directly. It
     * returns null when no code matches, or when the matching show* method has not run or got null
     * from AppHelper.
     */
    public final BranchParam currentRequest() {
        if (this.filterType == AlertType.OUT_OF_DATE.code) {
            return this.outOfDateRequest;
        }
        if (this.filterType == AlertType.DUE_DATE.code) {
            return this.dueDateRequest;
        }
        if (this.filterType == AlertType.LEAST_INVENTORY.code) {
            return this.leastInventoryRequest;
        }
        if (this.filterType == AlertType.TOTAL_INVENTORY.code) {
            return this.totalInventoryParam;
        }
        return null;
    }

    /**
     * Shows the branch name, then copies the branch ID, the name and the include-dependent flag
     * into the current request. A null branch does nothing. A null current request still updates
     * the label but stores nothing. Any exception, such as a missing view before the layout
     * exists, is logged and the remaining steps are skipped.
     */
    public final void setBranch(BranchResponse branchResponse, Boolean bool) {
        BranchParam currentRequest;
        if (branchResponse != null) {
            try {
                ((ViewTextDetail) _$_findCachedViewById(ViewIds.viewOrganization)).setContent(branchResponse.organizationUnitName);
                // The request is looked up after the label is set, so the label changes even when
                // there is no request to update.
                currentRequest = currentRequest();
                // The three setters share this one lookup, so either all three values are stored
                // or none are.
                if (currentRequest != null) {
                    currentRequest.setBranchID(branchResponse.organizationUnitId);
                }
                if (currentRequest != null) {
                    currentRequest.setBranchName(branchResponse.organizationUnitName);
                }
                if (currentRequest != null) {
                    currentRequest.setIncludeDependentBranch(bool);
                }
            } catch (Exception e) {
                AppHelper.INSTANCE.logException(e);
            }
        }
    }

    /**
     * Factory that sets filterType and callback straight on the new fragment's fields. Nothing
     * here puts them into the fragment arguments, so they exist only on this instance.
     */
    public static final FilterInventoryDialog newInstance(int filterType, TextCallback callback) {
        FilterInventoryDialog filterInventoryDialog = new FilterInventoryDialog();
        filterInventoryDialog.filterType = filterType;
        filterInventoryDialog.callback = callback;
        return filterInventoryDialog;
    }

    /**
     * Opens ChooseWarehouseDialog as a child of this dialog, with an empty tag, and hands it the
     * current stockID first. A null dialog argument throws NullPointerException. A null stockID
     * goes to the checkNotNullParameter call inside the try, whose exception is caught and logged,
     * and the method then returns normally.
     */
    public static final void showStockPicker(FilterInventoryDialog filterInventoryDialog) {
        if (filterInventoryDialog == null) {
            throw null;
        }
        // Exceptions raised while building or showing the picker are logged and do not reach the
        // caller.
        try {
            String str = filterInventoryDialog.stockID;
            if (str != null) {
                androidx.fragment.app.DialogFragment chooseWarehouseDialog = new ChooseWarehouseDialog();
                // The picker reads the preselected warehouse from a static field
                ChooseWarehouseDialog.searchText = str;
                // Using the child fragment manager ties the picker's lifecycle to this dialog
                // rather than to the activity.
                chooseWarehouseDialog.show(filterInventoryDialog.getChildFragmentManager(), "");
                return;
            }
            Intrinsics.checkNotNullParameter(null, "stockID");
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
            return;
        }
        throw null;
    }

    /**
     * Receives StockItem posts on the default EventBus between the registration in onViewCreated
     * and the unregistration in onDestroy. A received item replaces both warehouse fields and
     * shows the name in the warehouse row, overriding whatever the cache restore put there.
     */
    @org.greenrobot.eventbus.Subscribe
    public final void onEvent(StockItem stockItem) {
        if (stockItem != null) {
            try {
                // Both fields are set before the view update, so if the view lookup fails the new
                // selection is still kept for the filter.
                this.stockID = stockItem.stockId;
                this.stockName = stockItem.stockName;
                ((ViewTextDetail) _$_findCachedViewById(ViewIds.viewWarehouse)).setContent(stockItem.stockName);
            } catch (Exception e) {
                AppHelper.INSTANCE.logException(e);
            }
        } else {
            // A null item throws here. This is outside the try, so the exception goes back to the
            // EventBus delivery instead of the log.
            Intrinsics.checkNotNullParameter(null, "warehouse");
            throw null;
        }
    }

    @Override
    public int getLayoutId() {
        // Layout inflated for the sheet. Every ViewIds lookup in this class expects its view to be
        // in this layout.
        return R.layout.bottom_dialog_filter_inventory;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown so later lookups go back to getView, which gives null once
        // the view is gone.
        clearViewCache();
    }

    /**
     * The order of steps matters. The show* call comes first because it fills the request fields
     * and the layout sections. The cache restore then sets stockID, stockName and the warehouse
     * label. EventBus registration and listener wiring come last, once the views hold their state.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // A null view throws before any setup or registration happens.
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, bundle);
        // Errors in the show* step are logged and setup continues with the cache restore, so the
        // warehouse row can still be filled.
        try {
            if (this.filterType == AlertType.DUE_DATE.code) {
                showDueDate();
            } else if (this.filterType == AlertType.OUT_OF_DATE.code) {
                showOutOfDate();
            } else if (this.filterType == AlertType.LEAST_INVENTORY.code) {
                showLeastInventory();
            } else if (this.filterType == AlertType.TOTAL_INVENTORY.code) {
                showTotalInventory();
            }
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
        // z starts true and becomes false only when a non-empty stockID was restored. True selects
        // the `all` label for the warehouse row.
        boolean z = true;
        // Cached filters are parsed leniently; an unreadable cache counts as empty
        if (this.filterType == AlertType.TOTAL_INVENTORY.code) {
            // AppPreferences.prefs must already be initialized. If it is null, each branch throws
            // UninitializedPropertyAccessException, which is outside any try block and so leaves
            // onViewCreated before the EventBus registration.
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            if (sharedPreferences != null) {
                // This branch reads the total-inventory key three times and parses each read
                // afresh: once for the ID, once for the name and once for the label. A missing key
                // gives the empty default and a null object, so no saved filter means stockID ""
                // and the `all` label.
                String string = sharedPreferences.getString("CACHE_STOCK_BALANCE_TOTAL", "");
                ResearchParam researchParam;
                if (string == null || string.length() == 0) {
                    researchParam = null;
                } else {
                    try {
                        // A new parser setup is built for every read. Any exception during
                        // parsing, including a type mismatch, is treated as if nothing were
                        // cached.
                        r1.j.c.l gsonBuilder = new r1.j.c.l();
                        gsonBuilder.j = true;
                        researchParam = (ResearchParam) gsonBuilder.a().a(string, new ResearchParamToken().b);
                    } catch (Exception e) {
                        researchParam = null;
                    }
                }
                // A null object and a null ID both become the empty string, so stockID is never
                // null afterwards; the length check below depends on that.
                String stockID = researchParam != null ? researchParam.getStockID() : null;
                if (stockID != null) {
                    this.stockID = stockID;
                } else {
                    this.stockID = "";
                }
                SharedPreferences sharedPreferences2 = AppPreferences.prefs;
                if (sharedPreferences2 != null) {
                    String string2 = sharedPreferences2.getString("CACHE_STOCK_BALANCE_TOTAL", "");
                    ResearchParam researchParam2;
                    if (string2 == null || string2.length() == 0) {
                        researchParam2 = null;
                    } else {
                        try {
                            r1.j.c.l gsonBuilder = new r1.j.c.l();
                            gsonBuilder.j = true;
                            researchParam2 = (ResearchParam) gsonBuilder.a().a(string2, new ResearchParamToken().b);
                        } catch (Exception e) {
                            researchParam2 = null;
                        }
                    }
                    // The name is handled like the ID: null becomes "", so stockName is always
                    // non-null after the restore.
                    String stockName = researchParam2 != null ? researchParam2.getStockName() : null;
                    if (stockName != null) {
                        this.stockName = stockName;
                    } else {
                        this.stockName = "";
                    }
                    // Example: a cached stockID of "K01" sets z to false, so the label shows the
                    // cached stock name instead of the `all` string.
                    if (this.stockID.length() != 0) {
                        z = false;
                    }
                    if (z) {
                        ((ViewTextDetail) _$_findCachedViewById(ViewIds.viewWarehouse)).setContent(getString(R.string.all));
                    } else {
                        ViewTextDetail viewTextDetail = (ViewTextDetail) _$_findCachedViewById(ViewIds.viewWarehouse);
                        SharedPreferences sharedPreferences3 = AppPreferences.prefs;
                        if (sharedPreferences3 != null) {
                            String string3 = sharedPreferences3.getString("CACHE_STOCK_BALANCE_TOTAL", "");
                            ResearchParam researchParam3;
                            if (string3 == null || string3.length() == 0) {
                                researchParam3 = null;
                            } else {
                                try {
                                    r1.j.c.l gsonBuilder = new r1.j.c.l();
                                    gsonBuilder.j = true;
                                    researchParam3 = (ResearchParam) gsonBuilder.a().a(string3, new ResearchParamToken().b);
                                } catch (Exception e) {
                                    researchParam3 = null;
                                }
                            }
                            // The label text comes from the third read, not from this.stockName,
                            // so a null cached name is passed to setContent as null.
                            viewTextDetail.setContent(researchParam3 != null ? researchParam3.getStockName() : null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
        } else if (this.filterType == AlertType.LEAST_INVENTORY.code) {
            // Same restore steps as the total branch, but from CACHE_STOCK_BALANCE_LEAST, parsed
            // as a MinimumStockRequest with MinimumStockRequestToken.
            SharedPreferences sharedPreferences4 = AppPreferences.prefs;
            if (sharedPreferences4 != null) {
                String string4 = sharedPreferences4.getString("CACHE_STOCK_BALANCE_LEAST", "");
                MinimumStockRequest minimumStockRequest;
                if (string4 == null || string4.length() == 0) {
                    minimumStockRequest = null;
                } else {
                    try {
                        r1.j.c.l gsonBuilder = new r1.j.c.l();
                        gsonBuilder.j = true;
                        minimumStockRequest = (MinimumStockRequest) gsonBuilder.a().a(string4, new MinimumStockRequestToken().b);
                    } catch (Exception e) {
                        minimumStockRequest = null;
                    }
                }
                // Null object or null ID becomes "", which keeps stockID non-null for the length
                // check below.
                String stockID2 = minimumStockRequest != null ? minimumStockRequest.getStockID() : null;
                if (stockID2 != null) {
                    this.stockID = stockID2;
                } else {
                    this.stockID = "";
                }
                SharedPreferences sharedPreferences5 = AppPreferences.prefs;
                if (sharedPreferences5 != null) {
                    String string5 = sharedPreferences5.getString("CACHE_STOCK_BALANCE_LEAST", "");
                    MinimumStockRequest minimumStockRequest2;
                    if (string5 == null || string5.length() == 0) {
                        minimumStockRequest2 = null;
                    } else {
                        try {
                            r1.j.c.l gsonBuilder = new r1.j.c.l();
                            gsonBuilder.j = true;
                            minimumStockRequest2 = (MinimumStockRequest) gsonBuilder.a().a(string5, new MinimumStockRequestToken().b);
                        } catch (Exception e) {
                            minimumStockRequest2 = null;
                        }
                    }
                    String stockName2 = minimumStockRequest2 != null ? minimumStockRequest2.getStockName() : null;
                    if (stockName2 != null) {
                        this.stockName = stockName2;
                    } else {
                        this.stockName = "";
                    }
                    // Any non-empty ID switches the label from the `all` string to the cached
                    // stock name.
                    if (this.stockID.length() != 0) {
                        z = false;
                    }
                    if (z) {
                        ((ViewTextDetail) _$_findCachedViewById(ViewIds.viewWarehouse)).setContent(getString(R.string.all));
                    } else {
                        ViewTextDetail viewTextDetail2 = (ViewTextDetail) _$_findCachedViewById(ViewIds.viewWarehouse);
                        SharedPreferences sharedPreferences6 = AppPreferences.prefs;
                        if (sharedPreferences6 != null) {
                            String string6 = sharedPreferences6.getString("CACHE_STOCK_BALANCE_LEAST", "");
                            MinimumStockRequest minimumStockRequest3;
                            if (string6 == null || string6.length() == 0) {
                                minimumStockRequest3 = null;
                            } else {
                                try {
                                    r1.j.c.l gsonBuilder = new r1.j.c.l();
                                    gsonBuilder.j = true;
                                    minimumStockRequest3 = (MinimumStockRequest) gsonBuilder.a().a(string6, new MinimumStockRequestToken().b);
                                } catch (Exception e) {
                                    minimumStockRequest3 = null;
                                }
                            }
                            // Here too the label comes from a fresh read, not from this.stockName.
                            viewTextDetail2.setContent(minimumStockRequest3 != null ? minimumStockRequest3.getStockName() : null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
        } else if (this.filterType == AlertType.DUE_DATE.code) {
            // Same restore steps, but from CACHE_STOCK_DUE_DATE, parsed as a
            // GetStockBalanceRequest with StockBalanceRequestToken.
            SharedPreferences sharedPreferences7 = AppPreferences.prefs;
            if (sharedPreferences7 != null) {
                String string7 = sharedPreferences7.getString("CACHE_STOCK_DUE_DATE", "");
                GetStockBalanceRequest getStockBalanceRequest;
                if (string7 == null || string7.length() == 0) {
                    getStockBalanceRequest = null;
                } else {
                    try {
                        r1.j.c.l gsonBuilder = new r1.j.c.l();
                        gsonBuilder.j = true;
                        getStockBalanceRequest = (GetStockBalanceRequest) gsonBuilder.a().a(string7, new StockBalanceRequestToken().b);
                    } catch (Exception e) {
                        getStockBalanceRequest = null;
                    }
                }
                String stockID3 = getStockBalanceRequest != null ? getStockBalanceRequest.getStockID() : null;
                if (stockID3 != null) {
                    this.stockID = stockID3;
                } else {
                    this.stockID = "";
                }
                SharedPreferences sharedPreferences8 = AppPreferences.prefs;
                if (sharedPreferences8 != null) {
                    String string8 = sharedPreferences8.getString("CACHE_STOCK_DUE_DATE", "");
                    GetStockBalanceRequest getStockBalanceRequest2;
                    if (string8 == null || string8.length() == 0) {
                        getStockBalanceRequest2 = null;
                    } else {
                        try {
                            r1.j.c.l gsonBuilder = new r1.j.c.l();
                            gsonBuilder.j = true;
                            getStockBalanceRequest2 = (GetStockBalanceRequest) gsonBuilder.a().a(string8, new StockBalanceRequestToken().b);
                        } catch (Exception e) {
                            getStockBalanceRequest2 = null;
                        }
                    }
                    String stockName3 = getStockBalanceRequest2 != null ? getStockBalanceRequest2.getStockName() : null;
                    if (stockName3 != null) {
                        this.stockName = stockName3;
                    } else {
                        this.stockName = "";
                    }
                    // An empty restored ID keeps z true, so the label shows the `all` string.
                    if (this.stockID.length() != 0) {
                        z = false;
                    }
                    if (z) {
                        ((ViewTextDetail) _$_findCachedViewById(ViewIds.viewWarehouse)).setContent(getString(R.string.all));
                    } else {
                        ViewTextDetail viewTextDetail3 = (ViewTextDetail) _$_findCachedViewById(ViewIds.viewWarehouse);
                        SharedPreferences sharedPreferences9 = AppPreferences.prefs;
                        if (sharedPreferences9 != null) {
                            String string9 = sharedPreferences9.getString("CACHE_STOCK_DUE_DATE", "");
                            GetStockBalanceRequest getStockBalanceRequest3;
                            if (string9 == null || string9.length() == 0) {
                                getStockBalanceRequest3 = null;
                            } else {
                                try {
                                    r1.j.c.l gsonBuilder = new r1.j.c.l();
                                    gsonBuilder.j = true;
                                    getStockBalanceRequest3 = (GetStockBalanceRequest) gsonBuilder.a().a(string9, new StockBalanceRequestToken().b);
                                } catch (Exception e) {
                                    getStockBalanceRequest3 = null;
                                }
                            }
                            viewTextDetail3.setContent(getStockBalanceRequest3 != null ? getStockBalanceRequest3.getStockName() : null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
        } else if (this.filterType == AlertType.OUT_OF_DATE.code) {
            // Only the ID is restored here, from CACHE_STOCK_OUT_OF_DATE with
            // GetStockBalanceRequestToken. stockName keeps its current value, which is the empty
            // initial value on a fresh instance.
            SharedPreferences sharedPreferences10 = AppPreferences.prefs;
            if (sharedPreferences10 != null) {
                String string10 = sharedPreferences10.getString("CACHE_STOCK_OUT_OF_DATE", "");
                GetStockBalanceRequest getStockBalanceRequest4;
                if (string10 == null || string10.length() == 0) {
                    getStockBalanceRequest4 = null;
                } else {
                    try {
                        r1.j.c.l gsonBuilder = new r1.j.c.l();
                        gsonBuilder.j = true;
                        getStockBalanceRequest4 = (GetStockBalanceRequest) gsonBuilder.a().a(string10, new GetStockBalanceRequestToken().b);
                    } catch (Exception e) {
                        getStockBalanceRequest4 = null;
                    }
                }
                String stockID4 = getStockBalanceRequest4 != null ? getStockBalanceRequest4.getStockID() : null;
                if (stockID4 != null) {
                    this.stockID = stockID4;
                } else {
                    this.stockID = "";
                }
                // As in the other branches, a non-empty ID switches off the `all` label.
                if (this.stockID.length() != 0) {
                    z = false;
                }
                if (z) {
                    ((ViewTextDetail) _$_findCachedViewById(ViewIds.viewWarehouse)).setContent(getString(R.string.all));
                } else {
                    ViewTextDetail viewTextDetail4 = (ViewTextDetail) _$_findCachedViewById(ViewIds.viewWarehouse);
                    SharedPreferences sharedPreferences11 = AppPreferences.prefs;
                    if (sharedPreferences11 != null) {
                        String string11 = sharedPreferences11.getString("CACHE_STOCK_OUT_OF_DATE", "");
                        GetStockBalanceRequest getStockBalanceRequest5;
                        if (string11 == null || string11.length() == 0) {
                            getStockBalanceRequest5 = null;
                        } else {
                            try {
                                r1.j.c.l gsonBuilder = new r1.j.c.l();
                                gsonBuilder.j = true;
                                getStockBalanceRequest5 = (GetStockBalanceRequest) gsonBuilder.a().a(string11, new GetStockBalanceRequestToken().b);
                            } catch (Exception e) {
                                getStockBalanceRequest5 = null;
                            }
                        }
                        // The label still shows the cached stock name, read again, even though
                        // this branch does not copy it into stockName.
                        viewTextDetail4.setContent(getStockBalanceRequest5 != null ? getStockBalanceRequest5.getStockName() : null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            }
        }
        // Registered here and unregistered in onDestroy rather than onDestroyView. An event that
        // arrives after the view is torn down still updates the fields; its view update then fails
        // and is logged.
        EventBus.getDefault().register(this);
        // Each plain view is handed to t1.a.p.h.d_2.a together with a StockBalanceClickListener
        // that holds a distinct index (0 to 4) and this dialog. The ViewTextDetail rows instead
        // get a BranchSelectAction with indices 0 to 2. A missing view throws at its null check,
        // which stops the wiring there and leaves later views without handlers; the exception is
        // logged.
        try {
            RadioButton radioButton = (RadioButton) _$_findCachedViewById(ViewIds.rbLeastInventory2);
            Intrinsics.checkNotNullExpressionValue((Object) radioButton, "rbLeastInventory2");
            t1.a.p.h.d_2.a(radioButton, new StockBalanceClickListener(0, this));
            RadioButton radioButton2 = (RadioButton) _$_findCachedViewById(ViewIds.rbLeastInventory1);
            Intrinsics.checkNotNullExpressionValue((Object) radioButton2, "rbLeastInventory1");
            t1.a.p.h.d_2.a(radioButton2, new StockBalanceClickListener(1, this));
            ImageView imageView = (ImageView) _$_findCachedViewById(ViewIds.ivClose);
            Intrinsics.checkNotNullExpressionValue((Object) imageView, "ivClose");
            t1.a.p.h.d_2.a(imageView, new StockBalanceClickListener(2, this));
            ((ViewTextDetail) _$_findCachedViewById(ViewIds.viewOrganization)).setItemClickListener(new BranchSelectAction(0, this));
            ((ViewTextDetail) _$_findCachedViewById(ViewIds.viewNumberDate)).setItemClickListener(new BranchSelectAction(1, this));
            LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.lnChooseLimitDate);
            Intrinsics.checkNotNullExpressionValue((Object) linearLayout, "lnChooseLimitDate");
            t1.a.p.h.d_2.a(linearLayout, new StockBalanceClickListener(3, this));
            ((ViewTextDetail) _$_findCachedViewById(ViewIds.viewWarehouse)).setItemClickListener(new BranchSelectAction(2, this));
            TextView textView = (TextView) _$_findCachedViewById(ViewIds.tvApply);
            Intrinsics.checkNotNullExpressionValue((Object) textView, "tvApply");
            t1.a.p.h.d_2.a(textView, new StockBalanceClickListener(4, this));
        } catch (Exception e2) {
            AppHelper.INSTANCE.logException(e2);
        }
    }

    /**
     * Looks in the cache first. On a miss it searches getView() with findViewById and stores the
     * result. It returns null without caching when there is no root view. A null findViewById
     * result is stored but is treated as a miss on the next call, so it is searched again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and pairs with the registration in onViewCreated.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Applies radioOption to the two radio buttons and the count field; num is used only for
     * option 1. Example: radioOption 1 with num 3 checks rbLeastInventory2, writes "3" and calls
     * setNumberEnabled(false). Option 0 checks rbLeastInventory1, calls setNumberEnabled(true) and
     * leaves the count text as it is. Exceptions are logged.
     */
    public final void selectLeastOption(Integer num) {
        try {
            int i = this.radioOption;
            if (i != 0) {
                if (i == 1) {
                    RadioButton radioButton = (RadioButton) _$_findCachedViewById(ViewIds.rbLeastInventory1);
                    Intrinsics.checkNotNullExpressionValue((Object) radioButton, "rbLeastInventory1");
                    radioButton.setChecked(false);
                    RadioButton radioButton2 = (RadioButton) _$_findCachedViewById(ViewIds.rbLeastInventory2);
                    Intrinsics.checkNotNullExpressionValue((Object) radioButton2, "rbLeastInventory2");
                    radioButton2.setChecked(true);
                    // Null is mapped to -1, so null and every negative value fall back to "1",
                    // while 0 counts as a value and is written as "0".
                    if ((num != null ? num.intValue() : -1) > -1) {
                        ((EditText) _$_findCachedViewById(ViewIds.edtNumber)).setText(String.valueOf(num));
                    } else {
                        ((EditText) _$_findCachedViewById(ViewIds.edtNumber)).setText("1");
                    }
                    setNumberEnabled(false);
                }
            } else {
                RadioButton radioButton3 = (RadioButton) _$_findCachedViewById(ViewIds.rbLeastInventory1);
                Intrinsics.checkNotNullExpressionValue((Object) radioButton3, "rbLeastInventory1");
                radioButton3.setChecked(true);
                RadioButton radioButton4 = (RadioButton) _$_findCachedViewById(ViewIds.rbLeastInventory2);
                Intrinsics.checkNotNullExpressionValue((Object) radioButton4, "rbLeastInventory2");
                radioButton4.setChecked(false);
                setNumberEnabled(true);
            }
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * The argument is the opposite of the field's enabled state: true disables edtNumber, false
     * enables it. Colours come from theme attributes resolved against the activity, so if
     * requireActivity fails while the dialog is detached, the exception is logged and no colours
     * change.
     */
    public final void setNumberEnabled(boolean z) {
        try {
            EditText editText = (EditText) _$_findCachedViewById(ViewIds.edtNumber);
            Intrinsics.checkNotNullExpressionValue((Object) editText, "edtNumber");
            editText.setEnabled(!z);
            // With true, rbLeastInventory2 turns gray, rbLeastInventory1 black and the field uses
            // theme_colorLine. The early return keeps the opposite colour set below from being
            // applied too.
            if (z) {
                ((RadioButton) _$_findCachedViewById(ViewIds.rbLeastInventory2)).setTextColor(ContextCompat.getColor(requireActivity(), t1.a.p.h.d_2.a(requireActivity(), R.attr.theme_textGray, null, false, 6)));
                ((RadioButton) _$_findCachedViewById(ViewIds.rbLeastInventory1)).setTextColor(ContextCompat.getColor(requireActivity(), t1.a.p.h.d_2.a(requireActivity(), R.attr.theme_textBlack, null, false, 6)));
                ((EditText) _$_findCachedViewById(ViewIds.edtNumber)).setTextColor(ContextCompat.getColor(requireActivity(), t1.a.p.h.d_2.a(requireActivity(), R.attr.theme_colorLine, null, false, 6)));
                return;
            }
            ((RadioButton) _$_findCachedViewById(ViewIds.rbLeastInventory2)).setTextColor(ContextCompat.getColor(requireActivity(), t1.a.p.h.d_2.a(requireActivity(), R.attr.theme_textBlack, null, false, 6)));
            ((RadioButton) _$_findCachedViewById(ViewIds.rbLeastInventory1)).setTextColor(ContextCompat.getColor(requireActivity(), t1.a.p.h.d_2.a(requireActivity(), R.attr.theme_textGray, null, false, 6)));
            ((EditText) _$_findCachedViewById(ViewIds.edtNumber)).setTextColor(ContextCompat.getColor(requireActivity(), t1.a.p.h.d_2.a(requireActivity(), R.attr.theme_textBlack, null, false, 6)));
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Loads the due-date request from AppHelper, shows the date-limit section and hides the radio
     * section. It sets both date titles to the out-of-due-date string and fills the branch label
     * and day count. Example: a stored diffDate of 7 shows "7", while a null request or null
     * diffDate shows "1". Exceptions are logged.
     */
    public final void showDueDate() {
        try {
            this.dueDateRequest = AppHelper.INSTANCE.getStockDueDateRequest();
            LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.lnChooseLimitDate);
            Intrinsics.checkNotNullExpressionValue((Object) linearLayout, "lnChooseLimitDate");
            linearLayout.setVisibility(View.VISIBLE);
            LinearLayout linearLayout2 = (LinearLayout) _$_findCachedViewById(ViewIds.lnRadioOption);
            Intrinsics.checkNotNullExpressionValue((Object) linearLayout2, "lnRadioOption");
            linearLayout2.setVisibility(View.GONE);
            ((ViewTextDetail) _$_findCachedViewById(ViewIds.viewNumberDate)).setTitle(getString(R.string.number_out_due_date));
            TextView textView = (TextView) _$_findCachedViewById(ViewIds.tvTitleChooseNumberDate);
            Intrinsics.checkNotNullExpressionValue((Object) textView, "tvTitleChooseNumberDate");
            textView.setText(getString(R.string.number_out_due_date));
            ViewTextDetail viewTextDetail = (ViewTextDetail) _$_findCachedViewById(ViewIds.viewOrganization);
            // A null request leaves the organization row with null content instead of a branch
            // name.
            BranchParam currentRequest = this.dueDateRequest;
            viewTextDetail.setContent(currentRequest != null ? currentRequest.getBranchName() : null);
            EditText editText = (EditText) _$_findCachedViewById(ViewIds.edtNumberDate);
            GetStockBalanceRequest getStockBalanceRequest = this.dueDateRequest;
            int i = 1;
            if (getStockBalanceRequest != null) {
                Integer diffDate = getStockBalanceRequest.getDiffDate();
                if (diffDate != null) {
                    i = diffDate;
                }
            }
            editText.setText(String.valueOf(i));
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Loads the minimum-stock request, hides the date section and shows the radio section.
     * radioOption becomes 1 when the stored addition number is zero or more, and 0 when it is null
     * or negative. For example, 5 gives option 1 with "5" in edtNumber, and null gives option 0.
     */
    public final void showLeastInventory() {
        try {
            this.leastInventoryRequest = AppHelper.INSTANCE.getMinimumStockRequest();
            LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.lnChooseLimitDate);
            Intrinsics.checkNotNullExpressionValue((Object) linearLayout, "lnChooseLimitDate");
            linearLayout.setVisibility(View.GONE);
            LinearLayout linearLayout2 = (LinearLayout) _$_findCachedViewById(ViewIds.lnRadioOption);
            Intrinsics.checkNotNullExpressionValue((Object) linearLayout2, "lnRadioOption");
            linearLayout2.setVisibility(View.VISIBLE);
            ViewTextDetail viewTextDetail = (ViewTextDetail) _$_findCachedViewById(ViewIds.viewOrganization);
            BranchParam currentRequest = this.leastInventoryRequest;
            viewTextDetail.setContent(currentRequest != null ? currentRequest.getBranchName() : null);
            int i = -1;
            MinimumStockRequest minimumStockRequest = this.leastInventoryRequest;
            if (minimumStockRequest != null) {
                Integer additionNumber = minimumStockRequest.getAdditionNumber();
                if (additionNumber != null) {
                    i = additionNumber;
                }
            }
            // This must be set before selectLeastOption, which reads radioOption rather than its
            // argument to choose the button.
            this.radioOption = i > -1 ? 1 : 0;
            MinimumStockRequest minimumStockRequest2 = this.leastInventoryRequest;
            // The raw addition number is passed on, so option 1 always receives a value of zero or
            // more from this path.
            selectLeastOption(minimumStockRequest2 != null ? minimumStockRequest2.getAdditionNumber() : null);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Works like showDueDate but uses the out-of-date request and the out-of-date title strings.
     * The day count again defaults to 1 when the request or its diffDate is null.
     */
    public final void showOutOfDate() {
        try {
            this.outOfDateRequest = AppHelper.INSTANCE.getStockOutOfDateRequest();
            LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.lnChooseLimitDate);
            Intrinsics.checkNotNullExpressionValue((Object) linearLayout, "lnChooseLimitDate");
            linearLayout.setVisibility(View.VISIBLE);
            LinearLayout linearLayout2 = (LinearLayout) _$_findCachedViewById(ViewIds.lnRadioOption);
            Intrinsics.checkNotNullExpressionValue((Object) linearLayout2, "lnRadioOption");
            linearLayout2.setVisibility(View.GONE);
            ((ViewTextDetail) _$_findCachedViewById(ViewIds.viewNumberDate)).setTitle(getString(R.string.number_out_of_date));
            TextView textView = (TextView) _$_findCachedViewById(ViewIds.tvTitleChooseNumberDate);
            Intrinsics.checkNotNullExpressionValue((Object) textView, "tvTitleChooseNumberDate");
            textView.setText(getString(R.string.number_out_of_date));
            ViewTextDetail viewTextDetail = (ViewTextDetail) _$_findCachedViewById(ViewIds.viewOrganization);
            BranchParam currentRequest = this.outOfDateRequest;
            viewTextDetail.setContent(currentRequest != null ? currentRequest.getBranchName() : null);
            EditText editText = (EditText) _$_findCachedViewById(ViewIds.edtNumberDate);
            GetStockBalanceRequest getStockBalanceRequest = this.outOfDateRequest;
            int i = 1;
            if (getStockBalanceRequest != null) {
                Integer diffDate = getStockBalanceRequest.getDiffDate();
                if (diffDate != null) {
                    i = diffDate;
                }
            }
            editText.setText(String.valueOf(i));
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Loads the research param and shows its branch name. Both the date and radio sections are
     * hidden, so for this filter only the branch and warehouse rows stay visible.
     */
    public final void showTotalInventory() {
        try {
            this.totalInventoryParam = AppHelper.INSTANCE.getResearchParam();
            BranchParam currentRequest = this.totalInventoryParam;
            ((ViewTextDetail) _$_findCachedViewById(ViewIds.viewOrganization)).setContent(currentRequest != null ? currentRequest.getBranchName() : null);
            LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.lnChooseLimitDate);
            Intrinsics.checkNotNullExpressionValue((Object) linearLayout, "lnChooseLimitDate");
            linearLayout.setVisibility(View.GONE);
            LinearLayout linearLayout2 = (LinearLayout) _$_findCachedViewById(ViewIds.lnRadioOption);
            Intrinsics.checkNotNullExpressionValue((Object) linearLayout2, "lnRadioOption");
            linearLayout2.setVisibility(View.GONE);
        } catch (Exception e) {
            AppHelper.INSTANCE.logException(e);
        }
    }

    /**
     * Empties the map but keeps the object, so the next lookup fills it again from the current
     * view hierarchy.
     */
    @Override
    public void clearViewCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
