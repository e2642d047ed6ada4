/*
 * Screen for writing feedback to the developer. When its view is created, it fills a FeedbackParam
 * with the signed-in user's name, email and phone and the company name, all taken from
 * application-wide state. It also wires the back icon and send button to FeedbackSubmitClick and
 * asks for the keyboard on the content field. The presenter created here reports success through
 * onFeedbackSent, which shows a toast and leaves the screen. Views are looked up through
 * findCachedView and kept in a map that onDestroyView empties, so a recreated view does not get
 * widgets from the old layout.
 */
package app.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.auth.session.BasePresenterContract;
import d.a.a.a.f.base.BaseActivity;
import app.auth.session.fragment.BaseFragment2;
import app.auth.session.fragment.BaseFragment;
import app.common.ViewIds;
import app.dto.response.DatabaseInfoResponse;
import app.dto.response.UserInfoResponse;
import t1.a.p.h.ViewExtensions;
import app.feedback.model.FeedbackParam;
import unnamed.FeedbackSubmitClick;
import app.model.enums.ChangeType;
import app.navigation.AppHelper;

import java.util.HashMap;

import kotlin.Unit;

import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;

public final class FeedbackFragment2 extends BaseFragment2
      implements FeedbackView {
   public HashMap findViewCache;

   /**
    * Kept for the fragment's lifetime; onViewCreated refills its customer and type fields from the
    * current global state each time the view is created.
    */
   public FeedbackParam feedback = new FeedbackParam(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65535);
   /**
    * Set to CHANGE in the constructor; it must be non-null by onViewCreated, where its code is
    * read into the request.
    */
   public ChangeType feedbackType;

   @Override
   public boolean hasToolbar() {
      return true;
   }

   @Override
   public int getTitleRes() {
      return R.string.title_write_for_sme;
   }

   @Override
   public int getNavigationIcon() {
      return R.drawable.ic_nav_back;
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_reason_rating;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Emptying the cache here drops the references to the destroyed view hierarchy.
      this.clearViewCache();
   }

   @Override
   public BasePresenterContract createPresenter() {
      return new FeedbackPresenter();
   }

   @Override
   public void onFeedbackSent() {
      String message = this.getString(R.string.feedback_success);
      this.showToast(message, 0);
      this.getBaseActivity().onBackPressed();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // SOFT_INPUT_ADJUST_RESIZE
      this.getBaseActivity().getWindow().setSoftInputMode(16);
      FirebaseAnalytics.getInstance(this.getBaseActivity())
            .setCurrentScreen(this.getBaseActivity(), "Góp ý với nhà phát triển", null);
      // User and database come from static application state and may be null, so each field then
      // falls back to null, or to a blank part in the job role.
      UserInfoResponse user = MisaApplication.userResponse;
      // Job title and company name are joined with one space, e.g. "Accountant" and "ABC Co" give
      // "Accountant ABC Co". A missing part is left blank.
      StringBuilder jobRole = new StringBuilder().append(user != null && user.jobTitle != null ? user.jobTitle : "").append(" ");
      DatabaseInfoResponse database = MisaApplication.dataBase;
      this.feedback.customerJobRole = jobRole.append(database != null && database.companyName != null ? database.companyName : "").toString();
      user = MisaApplication.userResponse;
      // customerName and customerFullName both receive the user's full name, and customerDomain
      // and customerCompany both receive the company name.
      this.feedback.customerName = user != null ? user.fullName : null;
      user = MisaApplication.userResponse;
      this.feedback.customerFullName = user != null ? user.fullName : null;
      user = MisaApplication.userResponse;
      this.feedback.customerEmail = user != null ? user.email : null;
      user = MisaApplication.userResponse;
      this.feedback.customerTel = user != null ? user.mobilePhone : null;
      database = MisaApplication.dataBase;
      this.feedback.customerDomain = database != null ? database.companyName : null;
      database = MisaApplication.dataBase;
      this.feedback.customerCompany = database != null ? database.companyName : null;
      ChangeType type = this.feedbackType;
      this.feedback.changeType = type;
      // Both the enum and its numeric code go into the request; a null feedbackType would throw
      // here.
      this.feedback.feedbackType = type.code;
      AppCompatImageView backIcon = (AppCompatImageView) this.findCachedView(ViewIds.ivIconLeft);
      // The back icon and the send button share one click class, told apart by its first argument,
      // 0 or 1.
      ViewExtensions.setOnClickAction(backIcon, new FeedbackSubmitClick(0, this));
      TextView sendButton = (TextView) this.findCachedView(ViewIds.tvSend);
      ViewExtensions.setOnClickAction(sendButton, new FeedbackSubmitClick(1, this));
      // opens the keyboard on the content field
      BaseFragment.runDelayed$default(this, 0L, null, () -> {
         // Views are resolved when the delayed task runs, not when it is scheduled.
         BaseActivity activity = FeedbackFragment2.this.getBaseActivity();
         AppCompatEditText content = (AppCompatEditText) FeedbackFragment2.this.findCachedView(ViewIds.edtContent);
         AppHelper.INSTANCE.showKeyboardDelayed(activity, content);
         return Unit.INSTANCE;
      }, 3, null);
   }

   @Override
   public void clearViewCache() {
      HashMap cache = this.findViewCache;
      // Nothing to clear if no lookup has happened yet.
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public View findCachedView(int id) {
      // The map is created lazily, so the first lookup after construction needs no setup.
      if (this.findViewCache == null) {
         this.findViewCache = new HashMap();
      }

      // Keys are boxed view ids; a cached null counts as missing, so a view not found earlier is
      // searched for again.
      View cached = (View) this.findViewCache.get(id);
      if (cached == null) {
         View root = this.getView();
         // Before the view exists or after it is destroyed there is no root, so null is returned
         // and nothing is cached.
         if (root == null) {
            return null;
         }

         cached = root.findViewById(id);
         this.findViewCache.put(id, cached);
      }

      return cached;
   }

   /**
    * CHANGE is the default type; callers can replace feedbackType before the view is created.
    */
   public FeedbackFragment2() {
      this.feedbackType = ChangeType.CHANGE;
   }
}
