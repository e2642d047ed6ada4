/*
 * Handles the database-list reply for AllDatabaseLambda. The reply becomes the shared
 * MisaApplication.dataBaseList, and the selected database is re-picked by name or set to the first
 * entry. The chain then continues to checkAndGetAllBranch or ends with onDone. Messages run
 * onError and hide the loading state. The loading hook only shows content on a refresh.
 */
package app.auth.session;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.dto.response.DatabaseInfoResponse;
import app.navigation.AppHelper;
import app.ui.contract.DataCallback;
import java.util.ArrayList;
import java.util.Iterator;
import vn.com.cyretro.smemobile.MisaApplication;

public final class BranchCallback implements DataCallback {
    public final AllDatabaseLambda presenter;
    public final BaseView2 view;

    public BranchCallback(AllDatabaseLambda allDatabaseLambda, BaseView2 baseView2) {
        this.presenter = allDatabaseLambda;
        this.view = baseView2;
    }

    @Override
    public void showLoading() {
        // On a refresh the content is shown unless a database is already selected and forceReload
        // is off. For example, with refresh true, forceReload false and dataBase set, the method
        // returns early and the screen keeps its state.
        AllDatabaseLambda allDatabaseLambda = this.presenter;
        if (allDatabaseLambda.refresh) {
            if (!allDatabaseLambda.forceReload) {
                if (MisaApplication.dataBase != null) {
                    return;
                }
            }
            this.view.showContent();
        }
    }

    @Override
    public void showData(Object obj) {
        String str = (String) obj;
        ArrayList arrayList;
        ArrayList arrayList2;
        String str2;
        Object found;
        // A null or empty reply, or one whose conversion throws, leaves dataBaseList null. The
        // fallback below then selects nothing.
        if (str == null || str.length() == 0) {
            arrayList = null;
        } else {
            try {
                r1.j.c.l lVar = new r1.j.c.l();
                lVar.j = true;
                // The type from ItemTypeToken makes the result a list of DatabaseInfoResponse. Any
                // exception is swallowed and gives null.
                arrayList2 = (ArrayList) lVar.a().a(str, new ItemTypeToken().b);
            } catch (Exception unused) {
                arrayList2 = null;
            }
            arrayList = arrayList2;
        }
        MisaApplication.dataBaseList = arrayList;
        // Re-select the previously chosen database from the refreshed list.
        if (MisaApplication.dataBase != null) {
            DatabaseInfoResponse databaseInfoResponse = MisaApplication.dataBase;
            if (databaseInfoResponse != null) {
                str2 = databaseInfoResponse.databaseName;
            } else {
                str2 = null;
            }
            // The selection is cleared first. A name missing from the new list then leaves
            // dataBase null, and the first-entry fallback below takes over.
            MisaApplication.Companion.setDataBase(null);
            ArrayList<DatabaseInfoResponse> list = MisaApplication.dataBaseList;
            if (list != null) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    Object next = it.next();
                    DatabaseInfoResponse databaseInfoResponse2 = (DatabaseInfoResponse) next;
                    // Matching is by databaseName through Intrinsics.areEqual, so two null names
                    // also match. The first matching entry wins when names repeat.
                    if (Intrinsics.areEqual(databaseInfoResponse2 != null ? (Object) databaseInfoResponse2.databaseName : null, (Object) str2)) {
                        found = next;
                        break;
                    }
                }
            } else {
                found = null;
            }
            MisaApplication.Companion.setDataBase((DatabaseInfoResponse) found);
        }
        // Fall back to the first database when none is selected.
        if (MisaApplication.dataBase == null) {
            ArrayList<DatabaseInfoResponse> list2 = MisaApplication.dataBaseList;
            // getOrNull returns null for an empty list, so dataBase can stay null. The cache is
            // cleared whenever this fallback runs, even when it selects nothing.
            MisaApplication.Companion.setDataBase(list2 != null ? (DatabaseInfoResponse) CollectionsKt.getOrNull(list2, 0) : null);
            AppHelper.INSTANCE.clearAllCache();
        }
        AllDatabaseLambda allDatabaseLambda = this.presenter;
        // With loadBranch set, the branch check takes over running onDone and hiding the loading
        // state. Otherwise both happen here, onDone first.
        if (allDatabaseLambda.loadBranch) {
            allDatabaseLambda.basePresenter.checkAndGetAllBranch(allDatabaseLambda.refresh, allDatabaseLambda.forceReload, allDatabaseLambda.onError, allDatabaseLambda.onDone);
            return;
        }
        kotlin.jvm.functions.Function0 aVar = allDatabaseLambda.onDone;
        if (aVar != null) {
            aVar.invoke();
        }
        this.view.hideLoading();
    }

    @Override
    public void showFailure(Throwable th, BaseView2 baseView2) {
        if (th != null) {
            t1.a.p.h.d_2.a(this, th, baseView2);
        } else {
            Intrinsics.checkNotNullParameter(null, "e");
            throw null;
        }
    }

    @Override
    public void showResult(boolean z, BaseView2 baseView2) {
        t1.a.p.h.d_2.a(z, baseView2);
    }

    @Override
    public void showMessage(String str) {
        // A reply reported as a message counts as a failure: onError runs, then the loading
        // indicator is hidden.
        kotlin.jvm.functions.Function0 aVar = this.presenter.onError;
        if (aVar != null) {
            aVar.invoke();
        }
        this.view.hideLoading();
    }

    @Override
    public void showErrorCode(int i) {
    }

    @Override
    public void hideLoading() {
    }
}
