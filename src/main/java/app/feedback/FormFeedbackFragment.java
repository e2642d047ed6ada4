/*
 * Feedback form for one ChangeType, which defaults to CHANGE, while ERROR switches the title.
 * onViewCreated sets the title and fills the retained FeedbackParam with contact details taken
 * from the static user and database records. It then stamps the type and its code, wires the back
 * icon and send button to FeedbackSubmitHandler tags 0 and 1, and defers opening the keyboard on
 * the content input. FeedbackPresenter does the sending. onFeedbackSent shows a success message
 * and leaves the screen.
 */
package app.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.auth.session.BasePresenterContract;
import app.common.ViewIds;
import app.feedback.model.FeedbackParam;
import app.model.enums.ChangeType;
import app.navigation.AppHelper;
import d.a.a.a.f.base.BaseActivity;
import app.auth.session.fragment.BaseFragment;
import app.auth.session.fragment.BasePresenterFragment;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.FeedbackSubmitHandler;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

public final class FormFeedbackFragment extends BasePresenterFragment implements FeedbackView {
    /**
     * Maps a layout id to its view. It is filled lazily and cleared in onDestroyView.
     */
    public HashMap viewCache;

    @Override
    public View findCachedView(int key) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(key);
        // With no root view the method returns null and caches nothing. A cached null is looked up
        // again on the next call.
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(key);
            this.viewCache.put(key, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_form_feedback;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public int getTitleRes() {
        return R.string.menu_feedback;
    }

    @Override
    public int getNavigationIcon() {
        return R.drawable.ic_nav_back;
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    /**
     * Set to CHANGE in the constructor and read in onViewCreated. Replacing it with null before
     * then makes onViewCreated throw at the type check, after the contact fields have already been
     * written.
     */
    public ChangeType formType;
    /**
     * Created once in the constructor, so it outlives view re-creation. onViewCreated overwrites
     * its contact and type fields each time it runs.
     */
    public FeedbackParam feedbackData;

    @Override
    public void onFeedbackSent() {
        // The message is shown before the back press so that it can still appear after the form
        // closes.
        String message = this.getString(R.string.feedback_success);
        Intrinsics.checkNotNullExpressionValue((Object) message, "getString(R.string.feedback_success)");
        this.showToast(message, 0);
        this.getBaseActivity().onBackPressed();
    }

    @Override
    public BasePresenterContract createPresenter() {
        return new FeedbackPresenter();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        FirebaseAnalytics.getInstance(this.getBaseActivity()).setCurrentScreen(this.getBaseActivity(), "Góp ý với nhà phát triển", (String) null);
        TextView titleView = (AppCompatTextView) this.findCachedView(ViewIds.tvBaseFragmentTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "tvBaseFragmentTitle");
        // Only ERROR gets the error title. CHANGE, or any other type, gets the change title.
        String fragmentTitle = this.formType == ChangeType.ERROR ? this.getString(R.string.feedback_error) : this.getString(R.string.feedback_change);
        titleView.setText(fragmentTitle);
        // A missing part is left blank.
        this.feedbackData.customerJobRole = (MisaApplication.userResponse != null && MisaApplication.userResponse.jobTitle != null ? MisaApplication.userResponse.jobTitle : "") + " " + (MisaApplication.dataBase != null && MisaApplication.dataBase.companyName != null ? MisaApplication.dataBase.companyName : "");
        // Name and full name both take the user's fullName. Further down, domain and company both
        // take the database's companyName.
        this.feedbackData.customerName = MisaApplication.userResponse != null ? MisaApplication.userResponse.fullName : null;
        this.feedbackData.customerFullName = MisaApplication.userResponse != null ? MisaApplication.userResponse.fullName : null;
        this.feedbackData.customerEmail = MisaApplication.userResponse != null ? MisaApplication.userResponse.email : null;
        this.feedbackData.customerTel = MisaApplication.userResponse != null ? MisaApplication.userResponse.mobilePhone : null;
        this.feedbackData.customerDomain = MisaApplication.dataBase != null ? MisaApplication.dataBase.companyName : null;
        this.feedbackData.customerCompany = MisaApplication.dataBase != null ? MisaApplication.dataBase.companyName : null;
        ChangeType type = this.formType;
        if (type == null) {
            Intrinsics.checkNotNullParameter(null, "value");
            throw null;
        }
        this.feedbackData.changeType = type;
        // Both the enum and its numeric code are stored on the form.
        this.feedbackData.feedbackType = type.code;
        AppCompatImageView backIcon = (AppCompatImageView) this.findCachedView(ViewIds.ivIconLeft);
        Intrinsics.checkNotNullExpressionValue(backIcon, "ivIconLeft");
        // Tag 0 is the back icon and tag 1 is the send button. FeedbackSubmitHandler picks its
        // action from the tag.
        t1.a.p.h.d_2.a(backIcon, new FeedbackSubmitHandler(0, this));
        TextView sendButton = (TextView) this.findCachedView(ViewIds.tvSend);
        Intrinsics.checkNotNullExpressionValue(sendButton, "tvSend");
        t1.a.p.h.d_2.a(sendButton, new FeedbackSubmitHandler(1, this));
        // The keyboard is opened through runDelayed and not inline, so the lookup of the content
        // field happens after onViewCreated returns.
        BaseFragment.runDelayed$default(this, 0L, null, new ShowKeyboardAction(), 3, null);
    }

    /**
     * An inner class, so it reaches this fragment's view cache. If the view is destroyed before it
     * runs, findCachedView returns null and the not-null check throws.
     */
    public final class ShowKeyboardAction extends Lambda<Unit> implements Function0<Unit> {
        @Override
        public Unit invoke() {
            AppHelper appHelper = AppHelper.INSTANCE;
            BaseActivity ctx = FormFeedbackFragment.this.getBaseActivity();
            AppCompatEditText contentInput = (AppCompatEditText) FormFeedbackFragment.this.findCachedView(ViewIds.edtContent);
            Intrinsics.checkNotNullExpressionValue(contentInput, "edtContent");
            appHelper.showKeyboardDelayed(ctx, contentInput);

            return Unit.INSTANCE;
        }

        public ShowKeyboardAction() {
            super(0);
        }
    }

    public FormFeedbackFragment() {
        // Every field of the form starts null. Contact details and type are filled in later, in
        // onViewCreated.
        this.feedbackData = new FeedbackParam(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535);
        this.formType = ChangeType.CHANGE;
    }
}
