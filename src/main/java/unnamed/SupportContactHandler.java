/*
 * Click listener for a FeedbackFragment with five actions chosen by id: open a fixed external app
 * or its store page, open a fixed help-desk address, go back, or open a feedback form for changes
 * or for errors. Every action runs through the fragment's base activity, and a null view fails the
 * Intrinsics check named it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import d.a.a.a.f.base.BaseActivity;
import app.feedback.FeedbackFragment;
import app.feedback.FormFeedbackFragment;
import app.model.enums.ChangeType;
import app.navigation.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SupportContactHandler extends Lambda<Unit> implements Function1<View, Unit> {

    public final int id;
    public final Object receiver;

    public SupportContactHandler(int i, Object obj) {
        super(1);
        this.id = i;
        this.receiver = obj;
    }

    // id selects which click action this instance performs
    @Override
    public final Unit invoke(View obj) {
        switch (this.id) {
            case 0:
                if (((View) obj) != null) {
                    // Installation is tested by asking the package manager for the app's launch
                    // intent; null means it cannot be launched, and the user is sent to its store
                    // page through AppHelper.
                    boolean installed = ((FeedbackFragment) this.receiver).getBaseActivity().getPackageManager()
                            .getLaunchIntentForPackage("vn.com.cyretro.misasupport") != null;
                    // The same package name is used for the check, the store page and the launch.
                    if (!installed) {
                        AppHelper.INSTANCE.openAppStorePage(((FeedbackFragment) this.receiver).getBaseActivity(), "vn.com.cyretro.misasupport");
                    } else {
                        // The launch intent is looked up a second time rather than reused, so null
                        // is checked again before starting it.
                        Intent launchIntentForPackage = ((FeedbackFragment) this.receiver).getBaseActivity().getPackageManager()
                                .getLaunchIntentForPackage("vn.com.cyretro.misasupport");
                        if (launchIntentForPackage != null) {
                            Intrinsics.checkNotNullExpressionValue((Object) launchIntentForPackage, "it");
                            // Intent.FLAG_ACTIVITY_NEW_TASK
                            launchIntentForPackage.setFlags(268435456);
                            ((FeedbackFragment) this.receiver).getBaseActivity().startActivity(launchIntentForPackage);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Each case checks the view first; when it is null, nothing else runs.
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            case 1:
                if (((View) obj) != null) {
                    // AppHelper.openUrl is given the base activity as the Context and a fixed
                    // address.
                    AppHelper.INSTANCE.openUrl((Context) ((FeedbackFragment) this.receiver).getBaseActivity(), "https://helpdesk.example");
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            case 2:
                if (((View) obj) != null) {
                    ((FeedbackFragment) this.receiver).getBaseActivity().onBackPressed();
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            case 3:
                if (((View) obj) != null) {
                    BaseActivity baseActivity = ((FeedbackFragment) this.receiver).getBaseActivity();
                    ChangeType changeType = ChangeType.CHANGE;
                    if (changeType == null) {
                        Intrinsics.checkNotNullParameter(null, "feedBackTypeEnum");
                        throw null;
                    }
                    // A new FormFeedbackFragment is created for each click, with formType set
                    // before it is added, so the form has its kind from the start.
                    FormFeedbackFragment formFeedbackFragment = new FormFeedbackFragment();
                    formFeedbackFragment.formType = changeType;
                    BaseActivity.addFragment$default(baseActivity, formFeedbackFragment, true, 0, null, 12, null);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            case 4:
                if (((View) obj) != null) {
                    BaseActivity baseActivity2 = ((FeedbackFragment) this.receiver).getBaseActivity();
                    ChangeType changeType2 = ChangeType.ERROR;
                    if (changeType2 == null) {
                        Intrinsics.checkNotNullParameter(null, "feedBackTypeEnum");
                        throw null;
                    }
                    // Same as id 3, but the form is created with ChangeType.ERROR.
                    FormFeedbackFragment formFeedbackFragment2 = new FormFeedbackFragment();
                    formFeedbackFragment2.formType = changeType2;
                    BaseActivity.addFragment$default(baseActivity2, formFeedbackFragment2, true, 0, null, 12, null);
                    return Unit.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            default:
                // Ids outside 0 to 4 throw a NullPointerException.
                throw null;
        }
    }
}
