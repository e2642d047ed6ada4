/*
 * Shows the splash layout and, 1200 ms after each start, sends the user to the intro screen when
 * no app token is cached, or to the main screen otherwise. onStart schedules the delayed job and
 * onStop sets isStopped. The job checks isStopped, so an activity stopped before the delay ends
 * does not navigate.
 */
package vn.com.cyretro.smemobile.screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.navigation.AppHelper;
import d.a.a.a.f.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import io.reactivex.disposables.Disposable;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.screen.intro.IntroActivity;

public final class SplashActivity extends BaseActivity {
    public boolean isStopped = true;
    public Disposable delayedJob;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyWindowStyle(MisaApplication.cacheTheme, false);
        setWindowBackground(Integer.valueOf(R.drawable.bg_window_white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    public View createStatusBarView() {
        return null;
    }

    /**
     * Back presses are ignored, so the user cannot leave before navigation happens.
     */
    @Override
    public void onBackPressed() {}

    @Override
    public void onStart() {
        super.onStart();
        if (delayedJob != null) {
            // Disposing the previous job keeps only one pending navigation when the activity is
            // started again.
            delayedJob.dispose();
        }
        isStopped = false;
        delayedJob = BaseActivity.subscribeWithDelay(this, 1200L, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (!isStopped) {
                    CharSequence appToken = MisaApplication.appToken;
                    boolean noToken = appToken == null || appToken.length() == 0;
                    if (noToken) {
                        Intent openIntro = new Intent(SplashActivity.this, IntroActivity.class);
                        // CLEAR_TASK with NEW_TASK removes the splash and any other activity in
                        // the task, so pressing back on the intro screen does not return here.
                        openIntro.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(openIntro);
                    } else {
                        AppHelper.openMainActivity(SplashActivity.this);
                    }
                }
                return Unit.INSTANCE;
            }
        }, 2, null);
    }

    @Override
    public void onStop() {
        super.onStop();
        isStopped = true;
    }
}
