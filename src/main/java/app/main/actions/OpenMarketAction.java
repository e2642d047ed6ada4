/*
 * Opens the app's store page: the appirator_market_url resource is formatted with the package name
 * and sent as a VIEW intent from the application context.
 */
package app.main.actions;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

public final class OpenMarketAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public static final OpenMarketAction INSTANCE = new OpenMarketAction();

    public OpenMarketAction() {
        super(0);
    }

    @Override
    public kotlin.Unit invoke() {
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse(String.format(MisaApplication.Companion.getMInstance().getString(R.string.appirator_market_url),
                MisaApplication.Companion.getMInstance().getPackageName())));
        // Starting an activity from a non-activity context, here the application's base context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MisaApplication.Companion.getMInstance().getBaseContext().startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
