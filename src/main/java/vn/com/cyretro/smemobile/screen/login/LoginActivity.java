/*
 * Hosts the login fragment in flLoginActivity and restarts itself when a language-setting event
 * arrives. onCreate starts a background thread that deletes the Firebase instance ID, applies the
 * window style, adds the fragment, and registers with the default EventBus if not already
 * registered. onEvent reopens the same intent and finishes this instance without transition
 * animations.
 */
package vn.com.cyretro.smemobile.screen.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import app.sme.mobile.core.data.events.SettingLanguageEvent;
import app.login.LoginFragment;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import d.a.a.a.f.base.BaseActivity;

public final class LoginActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public int getContainerId() {
        return R.id.flLoginActivity;
    }

    @Override
    public View createStatusBarView() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs on its own thread because deleting the instance ID blocks.
        Thread thread = new Thread(FirebaseTokenFetcher.INSTANCE);
        thread.start();

        applyWindowStyle(MisaApplication.cacheTheme, false);
        setWindowBackground(R.drawable.bg_window_white);
        BaseActivity.addFragmentWithDefaults(this, new LoginFragment(), false, 0, null, 8, null);

        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe
    public final void onEvent(SettingLanguageEvent event) {
        Context applicationContext = getApplicationContext();
        Resources resources = applicationContext.getResources();
        Configuration config = resources.getConfiguration();
        createConfigurationContext(config);
        Intent intent = getIntent();
        startActivity(intent);
        finish();
        // Zero animations make the restart look like an in-place refresh.
        overridePendingTransition(0, 0);
    }

    public final int layoutId;

    {
        this.layoutId = R.layout.activity_login;
    }
}
