package app.auth.session;

import kotlin.jvm.internal.Intrinsics;
import app.dto.response.UserInfoResponse;
import app.network.api.ApiClient;
import app.network.api.ApiService;
import java.lang.ref.WeakReference;
import java.util.Collection;
import vn.com.cyretro.smemobile.MisaApplication;

/**
 * Loads user, database, branch and permission data as a chain, reusing values cached on
 * MisaApplication unless a reload is forced.
 */
public abstract class BasePresenter<V extends BaseView2> implements BasePresenterContract {
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Weak, so a presenter outliving its screen does not keep the view reachable.
     */
    public WeakReference<V> viewRef;
    public ApiService repository;
    /** The same facade as repository, under the name some presenters read. */
    public ApiService apiService;

    public BasePresenter() {
        this.repository = ApiClient.getService();
        this.apiService = this.repository;
    }

    public ApiService getRepository() {
        return this.repository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attachView(Object v) {
        // A null view is never stored, and the call does not return normally.
        if (v != null) {
            this.viewRef = new WeakReference<>((V) v);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    /**
     * Runs a task with the attached view; the view itself is attached through attachView(Object).
     */
    public void attachView(kotlin.jvm.functions.Function1<? super V, kotlin.Unit> task) {
        runWithView(task);
    }

    /** Runs the task with the attached view (see runWithView). */
    public void execute(kotlin.jvm.functions.Function1<? super V, kotlin.Unit> task) {
        runWithView(task);
    }

    /** Runs the task with the attached view (see runWithView). */
    public void withView(kotlin.jvm.functions.Function1<? super V, kotlin.Unit> task) {
        runWithView(task);
    }

    /** Runs the task with the attached view (see runWithView). */
    public void ifViewAttached(kotlin.jvm.functions.Function1<? super V, kotlin.Unit> task) {
        runWithView(task);
    }

    /** Runs the task with the attached view (see runWithView). */
    public void runOnView(kotlin.jvm.functions.Function1<? super V, kotlin.Unit> task) {
        runWithView(task);
    }

    /** Runs the load task with the attached view (see runWithView). */
    public void load(kotlin.jvm.functions.Function1<? super V, kotlin.Unit> task) {
        runWithView(task);
    }

    @Override
    public void onStart() {
        this.disposables.dispose();
        // A fresh container per start keeps subscriptions from an earlier start out of it.
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        this.disposables.dispose();
        // Afterwards runWithView finds no view, so every later step sent through it is skipped.
        WeakReference<V> weakReference = this.viewRef;
        if (weakReference != null) {
            weakReference.clear();
        }
        this.viewRef = null;
    }

    /**
     * Runs lVar only while a view is attached and not yet collected; otherwise it silently does
     * nothing, which stops a chain once the screen is gone.
     */
    public void runWithView(kotlin.jvm.functions.Function1<? super V, kotlin.Unit> lVar) {
        if (lVar != null) {
            WeakReference<V> weakReference = this.viewRef;
            if (!(weakReference == null || weakReference.get() == null)) {
                WeakReference<V> weakReference2 = this.viewRef;
                if (weakReference2 != null) {
                    V v = weakReference2.get();
                    if (v != null) {
                        lVar.invoke(v);
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            return;
        }
        Intrinsics.checkNotNullParameter(null, "consumer");
        throw null;
    }

    /**
     * Bit 1 clears z, bit 2 clears z2, and bits 4 and 8 null the callbacks. Example: i = 12 keeps
     * both flags but drops both callbacks.
     */
    public static void checkAndGetAllBranch$default(BasePresenter basePresenter, boolean z, boolean z2, kotlin.jvm.functions.Function0 aVar, kotlin.jvm.functions.Function0 aVar2, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkAndGetAllBranch");
        } else if ((i & 1) != 0) {
            z = false;
        }
        boolean z3 = (i & 2) != 0 ? false : z2;
        kotlin.jvm.functions.Function0 aVar3 = (i & 4) != 0 ? null : aVar;
        kotlin.jvm.functions.Function0 aVar4 = (i & 8) != 0 ? null : aVar2;
        if (basePresenter != null) {
            basePresenter.checkAndGetAllBranch(z, z3, aVar3, aVar4);
        } else {
            throw null;
        }
    }

    /**
     * z2 forces a fetch. Otherwise branches are fetched only when the cached list is null or empty
     * or no branch is selected. If both exist, aVar2 runs at once.
     */
    public final void checkAndGetAllBranch(boolean z, boolean z2, kotlin.jvm.functions.Function0<kotlin.Unit> aVar, kotlin.jvm.functions.Function0<kotlin.Unit> aVar2) {
        if (z2) {
            runWithView(new AllBranchLambda(this, z, z2, aVar, aVar2));
            return;
        }
        Collection collection = MisaApplication.branches;
        if (collection == null || collection.isEmpty() || MisaApplication.branch == null) {
            runWithView(new AllBranchLambda(this, z, z2, aVar, aVar2));
        } else if (aVar2 != null) {
            aVar2.invoke();
        }
    }

    /**
     * Same rule for databases. With a usable cache, z3 true goes on to the branch check, which
     * runs aVar2 when branches are cached too; z3 false only runs aVar2.
     */
    public final void getAllDatabaseInfo(boolean z, boolean z2, boolean z3, kotlin.jvm.functions.Function0<kotlin.Unit> aVar, kotlin.jvm.functions.Function0<kotlin.Unit> aVar2) {
        if (z2) {
            runWithView(new AllDatabaseLambda(this, z, z2, z3, aVar, aVar2));
            return;
        }
        Collection collection = MisaApplication.dataBaseList;
        if (collection == null || collection.isEmpty() || MisaApplication.dataBase == null) {
            runWithView(new AllDatabaseLambda(this, z, z2, z3, aVar, aVar2));
            return;
        }
        if (z3) {
            checkAndGetAllBranch(z, z2, aVar, aVar2);
        } else if (aVar2 != null) {
            aVar2.invoke();
        }
    }

    /**
     * Bit 4 defaults z3 to true, unlike the other flags. Without z2 and with a non-empty userId
     * the user request is skipped: z3 true goes on to databases, false only runs aVar4.
     */
    public static void checkAndGetUserInfo$default(BasePresenter basePresenter, boolean z, boolean z2, boolean z3, kotlin.jvm.functions.Function0 aVar, kotlin.jvm.functions.Function0 aVar2, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkAndGetUserInfo");
        }
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            z2 = false;
        }
        boolean z5 = (i & 4) != 0 ? true : z3;
        kotlin.jvm.functions.Function0 aVar3 = (i & 8) != 0 ? null : aVar;
        kotlin.jvm.functions.Function0 aVar4 = (i & 16) != 0 ? null : aVar2;
        if (basePresenter != null) {
            if (!z2) {
                UserInfoResponse userInfoResponse = MisaApplication.userResponse;
                CharSequence userId = userInfoResponse != null ? userInfoResponse.userId : null;
                if (!(userId == null || userId.length() == 0)) {
                    if (z5) {
                        basePresenter.getAllDatabaseInfo(z, z2, z5, aVar3, aVar4);
                        return;
                    }
                    if (aVar4 != null) {
                        aVar4.invoke();
                    }
                    return;
                }
            }
            // The lambda receives z5 as silent and z2 as checkBranch.
            basePresenter.runWithView(new CheckUserInfoLambda(basePresenter, z, z5, z2, aVar3, aVar4));
        } else {
            throw null;
        }
    }

    public static void checkPermission$default(BasePresenter basePresenter, boolean z, kotlin.jvm.functions.Function0 aVar, kotlin.jvm.functions.Function0 aVar2, kotlin.jvm.functions.Function0 aVar3, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: checkPermission");
        }
        if ((i & 1) != 0) {
            z = false;
        }
        kotlin.jvm.functions.Function0 aVar4 = (i & 2) != 0 ? null : aVar;
        kotlin.jvm.functions.Function0 aVar5 = (i & 4) != 0 ? null : aVar2;
        kotlin.jvm.functions.Function0 aVar6 = (i & 8) != 0 ? null : aVar3;
        if (basePresenter != null) {
            // The argument order differs from the parameters: aVar becomes onBegin, aVar3 onCached
            // and aVar2 onError.
            basePresenter.runWithView(new CheckPermissionLambda(basePresenter, aVar4, aVar6, aVar5, z));
        } else {
            throw null;
        }
    }

    /**
     * The session chain after a sign-in or a verified second step: the same as
     * checkAndGetUserInfo$default.
     */
    public static void refreshSessionAndRetry$default(BasePresenter basePresenter, boolean z, boolean z2, boolean z3, kotlin.jvm.functions.Function0 aVar, kotlin.jvm.functions.Function0 aVar2, int i, Object obj) {
        checkAndGetUserInfo$default(basePresenter, z, z2, z3, aVar, aVar2, i, obj);
    }

    /** The session chain after the plain sign-in: the same as checkAndGetUserInfo$default. */
    public static void handleRequestError$default(BasePresenter basePresenter, boolean z, boolean z2, boolean z3, kotlin.jvm.functions.Function0 aVar, kotlin.jvm.functions.Function0 aVar2, int i, Object obj) {
        checkAndGetUserInfo$default(basePresenter, z, z2, z3, aVar, aVar2, i, obj);
    }

    /** The session chain on the main screen's start: the same as checkAndGetUserInfo$default. */
    public static void loadCompanyInfo$default(BasePresenter basePresenter, boolean z, boolean z2, boolean z3, kotlin.jvm.functions.Function0 aVar, kotlin.jvm.functions.Function0 aVar2, int i, Object obj) {
        checkAndGetUserInfo$default(basePresenter, z, z2, z3, aVar, aVar2, i, obj);
    }

    /**
     * The licence events: the licence list is requested, then the branch check runs as
     * checkAndGetAllBranch$default. z2 may be passed as null when bit 2 of the mask defaults it.
     */
    public static void getLicenseInfo$default(BasePresenter basePresenter, boolean z, Boolean z2, kotlin.jvm.functions.Function0 aVar, kotlin.jvm.functions.Function0 aVar2, int i, Object obj) {
        // The company's licences (getAllInfoLicenseByCompany) are fetched without a view beside it.
        if (basePresenter != null && basePresenter.repository != null) {
            RequestManager.request$default(RequestManager.INSTANCE,
                    basePresenter.repository.getLicenses(new app.feedback.model.BranchParam()), new EmptyCallback(), false, 4);
        }
        checkAndGetAllBranch$default(basePresenter, z, z2 != null && z2, aVar, aVar2, i, obj);
    }

    /** The user info chain under the name some screens call: the same as checkAndGetUserInfo$default. */
    public static void execute(BasePresenter basePresenter, boolean z, boolean z2, boolean z3, kotlin.jvm.functions.Function0 aVar, kotlin.jvm.functions.Function0 aVar2, int i, Object obj) {
        checkAndGetUserInfo$default(basePresenter, z, z2, z3, aVar, aVar2, i, obj);
    }

    /** The branch check under the name some screens call: the same as checkAndGetAllBranch$default. */
    public static void execute(BasePresenter basePresenter, boolean z, boolean z2, kotlin.jvm.functions.Function0 aVar, kotlin.jvm.functions.Function0 aVar2, int i, Object obj) {
        checkAndGetAllBranch$default(basePresenter, z, z2, aVar, aVar2, i, obj);
    }
}
