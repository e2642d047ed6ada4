/*
 * Handles the back and send buttons of FeedbackFragment2. Variant 0 navigates back through the
 * host activity. Variant 1 reads the content field. If its trimmed text is empty, it shows an
 * error and moves focus back to the field. Otherwise it copies the untrimmed text into the
 * fragment's feedback parameter and passes that object to the presenter's sendFeedback.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import d.a.a.a.f.base.BaseActivity;
import app.common.ViewIds;
import app.feedback.FeedbackFragment2;
import app.feedback.FeedbackPresenter2;
import app.feedback.model.FeedbackParam;
import app.navigation.AppHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import vn.com.cyretro.smemobile.R;

public final class FeedbackSubmitClick extends Lambda<Unit> implements Function1<View, Unit> {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object target;

    @Override
    public final Unit invoke(View view) {
        // trimmed stays null when the field has no Editable, and the emptiness check treats that
        // the same as blank text.
        CharSequence trimmed = null;
        Unit result;
        switch (this.variant) {
            case 0:
                if (view != null) {
                    ((FeedbackFragment2) this.target).getBaseActivity().onBackPressed();
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            case 1:
                if (view != null) {
                    // The field is looked up through findCachedView with ViewIds.edtContent. The
                    // Kotlin check throws if that lookup returns null.
                    AppCompatEditText appCompatEditText = (AppCompatEditText) ((FeedbackFragment2) this.target).findCachedView(ViewIds.edtContent);
                    Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "edtContent");
                    Editable text = appCompatEditText.getText();
                    if (text != null) {
                        // Trimming only decides whether the text counts as empty. For example, "
                        // hi  " passes the check as "hi", but the untrimmed "  hi  " is what gets
                        // sent.
                        trimmed = StringsKt.trim(text);
                    }
                    if (trimmed == null || trimmed.length() == 0) {
                        FeedbackFragment2 feedbackFragment2 = (FeedbackFragment2) this.target;
                        String string = feedbackFragment2.getString(R.string.error_feed_back_content);
                        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.error_feed_back_content)");
                        feedbackFragment2.showError(string, 0);
                        AppHelper appHelper = AppHelper.INSTANCE;
                        BaseActivity baseActivity = ((FeedbackFragment2) this.target).getBaseActivity();
                        // The field is looked up again so it can be handed, together with the
                        // activity, to postFocusEditText.
                        appCompatEditText = (AppCompatEditText) ((FeedbackFragment2) this.target).findCachedView(ViewIds.edtContent);
                        Intrinsics.checkExpressionValueIsNotNull(appCompatEditText, "edtContent");
                        appHelper.postFocusEditText(baseActivity, appCompatEditText);
                    } else {
                        FeedbackFragment2 feedbackFragment2 = (FeedbackFragment2) this.target;
                        FeedbackParam feedback = feedbackFragment2.feedback;
                        // The Editable is non-null here, because a null one takes the error branch
                        // above. The fragment's own feedback object is changed in place and then
                        // sent, so it keeps the last submitted text.
                        appCompatEditText = (AppCompatEditText) feedbackFragment2.findCachedView(ViewIds.edtContent);
                        feedback.feedbackDetail = String.valueOf(appCompatEditText.getText());
                        ((FeedbackPresenter2) ((FeedbackFragment2) this.target).getPresenter()).sendFeedback(((FeedbackFragment2) this.target).feedback);
                    }
                    result = Unit.INSTANCE;
                    break;
                } else {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
            // Only variants 0 and 1 exist; any other value throws a NullPointerException.
            default:
                throw null;
        }
        return result;
    }

    public FeedbackSubmitClick(int i, Object obj) {
        super(1);
        this.variant = i;
        this.target = obj;
    }
}
