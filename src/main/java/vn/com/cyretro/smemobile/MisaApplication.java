package vn.com.cyretro.smemobile;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.client.mobile.core.BuildConfig;
import d.a.a.a.f.base.BaseActivity;
import app.cache.AppPreferences;
import app.sme.mobile.core.data.events.GetLicenseInfoEvent;
import app.dto.response.BranchResponse;
import app.dto.response.DatabaseInfoResponse;
import app.dto.response.UserInfoResponse;
import app.navigation.AppHelper;

import java.util.ArrayList;
import java.util.LinkedList;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import r1.j.c.Gson;
import r1.j.c.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

import vn.com.cyretro.smemobile.screen.SplashActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Process-wide session state. The static fields are mirrored into shared preferences by the
 * Companion setters and reloaded from them in onCreate.
 */
public final class MisaApplication extends MultiDexApplication implements LifecycleObserver {

    public static MisaApplication instance;
    public static String appToken;
    public static UserInfoResponse userResponse;
    public static ArrayList<DatabaseInfoResponse> dataBaseList;
    public static DatabaseInfoResponse dataBase;
    public static ArrayList<BranchResponse> branches;
    public static BranchResponse branch;
    public static Integer pendingCount;
    public static final Companion Companion = new Companion();
    public static boolean cacheTheme;
    public static final LinkedList<BaseActivity> eventQueue = new LinkedList<>();

    // Other names callers read for the same session values. The Companion setters (and setDarkMode,
    // setPermissions, clearSession) write them together with the fields above.
    /** The application itself, as a Context. */
    public static MisaApplication appContext;
    /** The dark-mode flag, the same as cacheTheme. */
    public static boolean isDarkMode;
    /** The signed-in user, the same as userResponse. */
    public static UserInfoResponse userInfo;
    public static UserInfoResponse currentUser;
    public static UserInfoResponse loginData;
    /** The selected database, the same as dataBase. */
    public static DatabaseInfoResponse databaseInfo;
    public static DatabaseInfoResponse currentDatabase;
    public static DatabaseInfoResponse appInfo;
    /** The selected branch, the same as branch. */
    public static BranchResponse currentBranch;
    public static BranchResponse userBranch;
    public static BranchResponse branchFilter;
    /** The permission text of the signed-in user, as stored under CACHE_PERMISSION. */
    public static String roleInfo;
    public static String sessionInfo;

    public static MisaApplication getInstance() {
        return instance;
    }

    /** The application as the Context some callers reach through instance.getMInstance(). */
    public MisaApplication getMInstance() {
        return this;
    }

    public static boolean isDarkMode() {
        return cacheTheme;
    }

    public static void setDarkMode(boolean darkMode) {
        cacheTheme = darkMode;
        isDarkMode = darkMode;
    }

    /** Stores the access token ("<tokenType> <accessToken>") as Companion.setAppToken does. */
    public static void store(String token) {
        Companion.setAppToken(token);
    }

    public static void setBranches(ArrayList<BranchResponse> value) {
        Companion.setBranches(value);
    }

    public static void setBranch(BranchResponse value) {
        Companion.setBranch(value);
    }

    /**
     * Stores the permission text under CACHE_PERMISSION; null stores "", which the permission
     * checks read as no permission at all.
     */
    public static void setPermissions(String permissions) {
        roleInfo = permissions;
        sessionInfo = permissions;
        AppPreferences.putString("CACHE_PERMISSION", permissions == null ? "" : permissions);
    }

    /** Ends the session in memory and in the cache: token, user, databases, branches, permissions. */
    public static void clearSession() {
        Companion.setAppToken(null);
        Companion.setUserResponse(null);
        dataBaseList = null;
        Companion.setDataBase(null);
        Companion.setBranches(null);
        setPermissions(null);
        pendingCount = null;
    }

    /** The same as clearSession. */
    public static void resetData() {
        clearSession();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //Đăng ký lắng nghe vòng đời ứng dụng
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Set before the try block, so the instance is available even if a later step throws.
        instance = this;
        appContext = this;
        try {
            MultiDex.install(this);
            // Must be assigned before restoreCache, which reads prefsShared. Otherwise the
            // resulting exception is logged below and every cached field stays null.
            AppPreferences.prefsShared = PreferenceManager.getDefaultSharedPreferences(this);
            // Each restored value goes back through its setter, so a missing or unreadable value
            // also deletes its stored key.
            Companion.restoreCache();
            // If Crash Exception enabled handle them here
            if (BuildConfig.CATCH_APP_EXCEPTION) {
                // Replaces any existing default handler without chaining to it. Any uncaught
                // exception relaunches SplashActivity and then ends the process.
                Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread thread, Throwable ex) {
                        try {
                            Intent intent = new Intent(
                                    MisaApplication.this,
                                    SplashActivity.class
                            );
                            // Required because the activity is started from the Application
                            // context, not from an Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            System.exit(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            AppHelper helper = AppHelper.INSTANCE;
            MisaApplication mInstance = instance;
            helper.applyLocale(mInstance);

            // The theme flag lives in the "PREF_LANGUAGE_NAME" file, not in the default
            // preferences. It is false when the key is absent.
            SharedPreferences preferences = getSharedPreferences("PREF_LANGUAGE_NAME", Context.MODE_PRIVATE);
            setDarkMode(preferences != null && preferences.getBoolean("CACHE_THEME", false));
        } catch (Exception e) {
            // A failure at any step skips all the steps after it; the app still starts.
            AppHelper.INSTANCE.logException(e);
        }

    }

    /**
     * Xảy ra khi app bị đưa vào background
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void onAppBackgrounded() {

    }

    /**
     * Xảy ra khi app chuyển từ background lên foreground
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onAppForegrounded() {
        // Fires on every process ON_START, including the first launch, not only after a return
        // from background.
        EventBus.getDefault().post(new GetLicenseInfoEvent());
    }

    public static final class Companion {
        /**
         * Hàm khôi phục dữ liệu cũ khi mở lại ứng dụng
         */
        public final void restoreCache() {
            // A missing token or user entry arrives as null, and the setter then removes the key.
            // Malformed user JSON is not caught here, unlike the database and branch entries. It
            // aborts the rest of restoreCache and ends up in onCreate's catch.
            setAppToken(AppPreferences.prefsShared.getString("CACHE_APP_TOKEN", null));
            setUserResponse(new Gson().fromJson(AppPreferences.prefsShared.getString(
                    "CACHE_USER_RESPONSE",
                    null
            ), UserInfoResponse.class));
            String dataBaseJson = AppPreferences.prefsShared.getString("CACHE_DATA_BASE", null);
            DatabaseInfoResponse dataBaseInfoResponse;
            // A missing or empty entry gives null, which setDataBase turns into a removal of the
            // key.
            if (dataBaseJson != null && !dataBaseJson.isEmpty()) {
                GsonBuilder builder = new GsonBuilder();
                builder.j = true;
                Gson gson = builder.create();
                dataBaseInfoResponse = null;
                // Unparseable JSON leaves null, so the bad stored entry is deleted rather than
                // kept.
                try {
                    dataBaseInfoResponse = gson.fromJson(dataBaseJson, DatabaseInfoResponse.class);
                } catch (Exception e) {
                    // dữ liệu JSON lỗi thì bỏ qua
                }
            } else {
                dataBaseInfoResponse = null;
            }
            setDataBase(dataBaseInfoResponse);
            String localBranchJson = AppPreferences.prefsShared.getString("CACHE_BRANCH", null);
            BranchResponse localBranch = null;
            if (localBranchJson != null && !localBranchJson.isEmpty()) {
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.j = true;
                Gson gson;
                try {
                    gson = gsonBuilder.create();
                    localBranch = gson.fromJson(localBranchJson, BranchResponse.class);
                } catch (Exception e) {
                    // dữ liệu JSON lỗi thì bỏ qua
                }
            }

            setBranch(localBranch);
        }

        public final MisaApplication getInstance() {
            return instance;
        }

        public final MisaApplication getMInstance() {
            return instance;
        }

        public final void setAppToken(String value) {
            appToken = value;
            String token = appToken;
            // An empty token is treated like null: the key is removed, but appToken still holds ""
            // in memory.
            if (token == null || token.length() == 0) {
                // commit() writes synchronously, so the removal is on disk before the next line
                // runs.
                AppPreferences.prefsShared.edit().remove("CACHE_APP_TOKEN").commit();
            } else {
                AppPreferences.INSTANCE.putString("CACHE_APP_TOKEN", token);
            }

        }

        /**
         * Hàm lưu dữ liệu user khi thay đổi
         */
        public final void setUserResponse(UserInfoResponse value) {
            userResponse = value;
            userInfo = value;
            currentUser = value;
            loginData = value;
            if (value == null) {
                AppPreferences.prefsShared.edit().remove("CACHE_USER_RESPONSE").commit();
            } else {
                AppPreferences.INSTANCE.putString("CACHE_USER_RESPONSE",
                        new Gson().toJson(value));
            }

        }

        /**
         * Hàm lưu dữ liệu database người dùng đăng nhập khi thay đổi
         */
        public final void setDataBase(DatabaseInfoResponse value) {
            dataBase = value;
            databaseInfo = value;
            currentDatabase = value;
            appInfo = value;
            if (value == null) {
                AppPreferences.prefsShared.edit().remove("CACHE_DATA_BASE").commit();
            } else {
                AppPreferences.INSTANCE.putString("CACHE_DATA_BASE", value.toJson());
            }

        }

        /**
         * Hàm lưu danh sách chi nhánh và chọn lại chi nhánh đang dùng
         */
        public final void setBranches(ArrayList<BranchResponse> value) {
            // Picks which branch to keep. It keeps the current one if its organizationUnitId is still
            // in the list, else the first root branch, else the fallback below. Example: current
            // id 7 with list [3 (root), 7] keeps 7; with list [3 (root), 5] it picks 3. A
            // null list clears the stored branch.
            branches = value;
            BranchResponse current = branch;
            BranchResponse selected = null;
            if (current != null && branches != null) {
                for (BranchResponse item : branches) {
                    // Null-safe comparison. A null item counts as having no id, so it
                    // matches a current branch whose organizationUnitId is null.
                    if (Intrinsics.areEqual(item != null ? item.organizationUnitId : null, current.organizationUnitId)) {
                        selected = item;
                        break;
                    }
                }
            }
            if (selected == null && branches != null) {
                for (BranchResponse item : branches) {
                    if (item != null && item.isRootBranch()) {
                        selected = item;
                        break;
                    }
                }
            }
            if (selected == null && branches != null) {
                // chi nhánh đầu tiên của danh sách
                selected = CollectionsKt.getOrNull(branches, 0);
            }
            setBranch(selected);
        }

        /**
         * Hàm lưu dữ liệu chi nhánh khi thay đổi
         */
        public final void setBranch(BranchResponse value) {
            // The static field is assigned first. toJson is only called after the null check, so
            // null just removes the key.
            branch = value;
            currentBranch = value;
            userBranch = value;
            branchFilter = value;
            if (branch == null) {
                AppPreferences.prefsShared.edit().remove("CACHE_BRANCH").commit();
            } else {
                AppPreferences.INSTANCE.putString("CACHE_BRANCH", branch.toJson());
            }

        }

        public final boolean isCacheTheme() {
            return MisaApplication.cacheTheme;
        }
    }
}
