/*
 * Click listener for a FormFeedbackFragment: id 0 goes back through the base activity, id 1
 * validates the feedback text and either reports an empty entry or sends it. Validation trims the
 * edtContent text; a blank entry shows the error string and hands the field to
 * AppHelper.postFocusEditText, while any other entry is copied into the fragment's feedbackData
 * and passed to the presenter's sendFeedback.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import d.a.a.a.f.base.BaseActivity;
import app.common.ViewIds;
import app.feedback.FormFeedbackFragment;
import app.feedback.FeedbackPresenter2;
import app.feedback.model.FeedbackParam;
import app.navigation.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import vn.com.cyretro.smemobile.R;

public final class FeedbackSubmitHandler extends Lambda<Unit> implements Function1<View, Unit> {

    public final int id;
    public final Object receiver;

    public FeedbackSubmitHandler(int i, Object obj) {
        super(1);
        this.id = i;
        this.receiver = obj;
    }

    // id selects which click action this instance performs
    @Override
    public final Unit invoke(View obj) {
        int i = this.id;
        CharSequence charSequence = null;
        if (i != 0) {
            // z means the trimmed text is blank; it starts true and is cleared only when trimming
            // leaves at least one character.
            boolean z = true;
            if (i != 1) {
                // Ids other than 0 and 1 throw a NullPointerException.
                throw null;
            } else if (((View) obj) != null) {
                AppCompatEditText contentEditText = (AppCompatEditText) ((FormFeedbackFragment) this.receiver).findCachedView(ViewIds.edtContent);
                // Fails if findCachedView gives null for edtContent.
                Intrinsics.checkNotNullExpressionValue((Object) contentEditText, "edtContent");
                Editable text = contentEditText.getText();
                if (text != null) {
                    // trim drops leading and trailing whitespace, so "   " becomes empty and
                    // counts as blank, while " ok " becomes "ok" and passes.
                    charSequence = StringsKt.trim(text);
                }
                if (charSequence != null && charSequence.length() != 0) {
                    z = false;
                }
                if (z) {
                    FormFeedbackFragment formFeedbackFragment = (FormFeedbackFragment) this.receiver;
                    String string = formFeedbackFragment.getString(R.string.error_feed_back_content);
                    Intrinsics.checkNotNullExpressionValue((Object) string, "getString(R.string.error_feed_back_content)");
                    formFeedbackFragment.showError(string, 0);
                    AppHelper appHelper = AppHelper.INSTANCE;
                    BaseActivity baseActivity = ((FormFeedbackFragment) this.receiver).getBaseActivity();
                    AppCompatEditText appCompatEditText = (AppCompatEditText) ((FormFeedbackFragment) this.receiver).findCachedView(ViewIds.edtContent);
                    Intrinsics.checkNotNullExpressionValue((Object) appCompatEditText, "edtContent");
                    appHelper.postFocusEditText(baseActivity, appCompatEditText);
                } else {
                    FormFeedbackFragment formFeedbackFragment2 = (FormFeedbackFragment) this.receiver;
                    FeedbackParam feedbackParam = formFeedbackFragment2.feedbackData;
                    AppCompatEditText appCompatEditText2 = (AppCompatEditText) formFeedbackFragment2.findCachedView(ViewIds.edtContent);
                    Intrinsics.checkNotNullExpressionValue((Object) appCompatEditText2, "edtContent");
                    // The stored text is the raw, untrimmed value, so " ok " is saved with its
                    // spaces; trimming only decided whether to send. feedbackData is changed in
                    // place and that same object is then handed to sendFeedback, so the fragment
                    // keeps the sent detail.
                    feedbackParam.feedbackDetail = String.valueOf(appCompatEditText2.getText());
                    ((FeedbackPresenter2) ((FormFeedbackFragment) this.receiver).getPresenter()).sendFeedback(((FormFeedbackFragment) this.receiver).feedbackData);
                }
                return Unit.INSTANCE;
            } else {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
        } else if (((View) obj) != null) {
            ((FormFeedbackFragment) this.receiver).getBaseActivity().onBackPressed();
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }
}
