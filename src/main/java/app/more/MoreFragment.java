/*
 * Builds the screen behind the "more" tab. onViewCreated fills a list with header, rating,
 * data-switch and MoreItemType entries, and binds each class to its own view binder in a
 * MultiTypeAdapter shown in rvMore. Taps reach the listener lambdas below, which open screens in
 * OtherActivity, start the in-app review, share the app or confirm logout. RatingListener keeps a
 * pending timer on the fragment, so repeated low ratings collapse into one feedback screen. The
 * fragment also registers with the default EventBus and redraws every row when an
 * EmptyReportParams event arrives.
 */
package app.more;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.auth.session.BasePresenterContract;
import d.a.a.a.f.base.BaseActivity;
import app.auth.session.fragment.BaseFragment2;
import app.auth.session.fragment.FragmentDelay;
import app.common.ViewIds;
import app.dialog.ConfirmDialog;
import app.stock.adapter.ChangeDataAdapter;
import app.stock.adapter.ChangeDataItem;
import app.stock.adapter.HeaderAdapter;
import app.stock.adapter.HeaderItem;
import app.stock.adapter.MoreItemAdapter;
import app.stock.adapter.MoreItemType;
import app.stock.adapter.RatingAdapter;
import app.stock.adapter.RatingItem;
import app.changedata.ChangeDataFragment;
import app.license.list.OrganizationContactInfoFragment;
import app.datainfo.DataInfoFragment;
import app.feedback.FeedbackFragment;
import app.feature.license.LicenseFragment;
import app.organization.info2.OrganizationInfoFragment;
import app.productinfo.ProductInfoFragment;
import app.settings.rounding.RoundedSettingFragment;
import app.salary.view.SalaryFragment;
import app.settings.view.SettingFragment;
import app.navigation.AppHelper;
import app.report.params.EmptyReportParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import vn.com.cyretro.smemobile.MisaApplication;
import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.screen.OtherActivity;

import org.greenrobot.eventbus.Subscribe;

public final class MoreFragment extends BaseFragment2 implements MoreView {
  /**
   * Lazily created map from view id to found view; it is emptied in onDestroyView so views of a
   * destroyed hierarchy are not returned later.
   */
  public HashMap _$_findViewCache;
  /**
   * Created anew on each onViewCreated and null before that, which is why onEvent checks it.
   */
  public com.drakeet.multitype.MultiTypeAdapter adapter;
  /**
   * Outlives the view, so it is cleared before being refilled each time the view is created.
   */
  public final ArrayList<Object> items = new ArrayList<>();
  /**
   * Timer that RatingListener schedules for the delayed feedback screen; it is disposed before a
   * new one replaces it.
   */
  public io.reactivex.disposables.Disposable pendingTimer;

  /**
   * Called by EventBus for each posted EmptyReportParams; a null event throws
   * NullPointerException.
   */
  @Subscribe
  public final void onEvent(EmptyReportParams emptyReportParams) {
    if (emptyReportParams == null) {
      Intrinsics.checkNotNullParameter(null, "e");
      throw null;
    }
    RecyclerView.Adapter recyclerAdapter = this.adapter;
    // Rebinding every row picks up the change without knowing which item it touched; nothing
    // happens before the adapter exists.
    if (recyclerAdapter != null) {
      recyclerAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Looks up a view by id in the fragment's root and caches each lookup, returning null while the
   * fragment has no view. A null result is stored but searched again on the next call, because get
   * then returns null.
   */
  @Override
  public View findCachedView(int i) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
    if (view == null) {
      View view2 = this.getView();
      if (view2 == null) {
        return null;
      }
      view = view2.findViewById(i);
      this._$_findViewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }

  @Override
  public void clearViewCache() {
    HashMap hashMap = this._$_findViewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_more;
  }

  /**
   * Empties the cache after base teardown, so the next onViewCreated finds views of the new
   * hierarchy.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  /**
   * A null view throws NullPointerException; otherwise the list and adapter are rebuilt from
   * scratch each time the view is created.
   */
  @Override
  public void onViewCreated(View view, Bundle bundle) {
    if (view != null) {
      super.onViewCreated(view, bundle);
      FirebaseAnalytics.getInstance(getBaseActivity()).setCurrentScreen(getBaseActivity(), "Khác", null);
      this.items.clear();
      this.items.add(new HeaderItem(null, null, 3));
      MisaApplication.Companion companion = MisaApplication.Companion;
      // The data-dependent entries appear only when an open database with a non-null id exists.
      // With no database, the list runs header, rating, setting, share, feed back, product info,
      // logout.
      if ((MisaApplication.dataBase != null ? MisaApplication.dataBase.databaseID : null) != null) {
        this.items.add(new ChangeDataItem());
        this.items.add(MoreItemType.PAY_NOTE);
        this.items.add(MoreItemType.UNIT_INFO);
        this.items.add(MoreItemType.UNIT_CONTACT_INFO);
        this.items.add(MoreItemType.LICENSE);
        this.items.add(MoreItemType.SETTING_ROUNDED);
      }
      this.items.add(new RatingItem());
      this.items.add(MoreItemType.SETTING);
      this.items.add(MoreItemType.SHARE);
      this.items.add(MoreItemType.FEED_BACK);
      this.items.add(MoreItemType.PRODUCT_INFO);
      this.items.add(MoreItemType.LOGOUT);
      // Each item class is registered before the adapter is attached, because rows of an
      // unregistered class have no binder to draw them.
      this.adapter = new com.drakeet.multitype.MultiTypeAdapter(this.items);
      com.drakeet.multitype.MultiTypeAdapter multiTypeAdapter = this.adapter;
      if (multiTypeAdapter != null) {
        multiTypeAdapter.register(HeaderItem.class, new HeaderAdapter(NoopAction.INSTANCE));
      }
      com.drakeet.multitype.MultiTypeAdapter multiTypeAdapter2 = this.adapter;
      if (multiTypeAdapter2 != null) {
        multiTypeAdapter2.register(RatingItem.class, new RatingAdapter(new RatingListener(this)));
      }
      com.drakeet.multitype.MultiTypeAdapter multiTypeAdapter3 = this.adapter;
      if (multiTypeAdapter3 != null) {
        multiTypeAdapter3.register(ChangeDataItem.class, new ChangeDataAdapter(new ScreenChoiceListener(this)));
      }
      com.drakeet.multitype.MultiTypeAdapter multiTypeAdapter4 = this.adapter;
      if (multiTypeAdapter4 != null) {
        // All MoreItemType entries share one binder; its listener tells them apart by ordinal.
        multiTypeAdapter4.register(MoreItemType.class, new MoreItemAdapter(new MoreItemListener(this)));
      }
      RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rvMore);
      // Throws if the layout has no rvMore view.
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvMore");
      recyclerView.setAdapter(this.adapter);
      // Registration is skipped when already registered, so recreating the view does not register
      // the fragment twice.
      if (!EventBus.getDefault().isRegistered((Object) this)) {
        EventBus.getDefault().register(this);
        return;
      }
      return;
    }
    Intrinsics.checkNotNullParameter(null, "view");
    throw null;
  }

  @Override
  public BasePresenterContract createPresenter() {
    return new MorePresenter();
  }
}

/**
 * Receives the star rating chosen in the rating row.
 */
final class RatingListener extends Lambda<Unit> implements Function1<Integer, Unit> {
  final MoreFragment fragment;

  RatingListener(MoreFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Unit invoke(Integer rating) {
    // A null rating throws NullPointerException when unboxed.
    int intValue = rating.intValue();
    // Ratings 1-3 open the feedback screen after a short delay, ratings 4-5 start the in-app review.
    if (1 > intValue || 3 < intValue) {
      // Values outside 1 to 5, such as 0 or 6, fall through and do nothing.
      if (4 <= intValue && 5 >= intValue) {
        Context context = fragment.getBaseActivity();
        ReviewManager reviewManager = ReviewManagerFactory.create(context);
        Task<ReviewInfo> resultTask = reviewManager.requestReviewFlow();
        ReviewFlowListener reviewFlowListener = new ReviewFlowListener<>(this, reviewManager);
        if (resultTask == null) {
          throw null;
        }
        // The dialog itself is launched later by ReviewFlowListener, and only if this request for
        // review info succeeds.
        resultTask.addOnCompleteListener(reviewFlowListener);
      }
    } else {
      // Disposing the old timer debounces taps: rating 2 and then 3 within 800 ms opens the
      // feedback screen once, 800 ms after the second tap.
      io.reactivex.disposables.Disposable pendingTimer = fragment.pendingTimer;
      if (pendingTimer != null) {
        pendingTimer.dispose();
      }
      fragment.pendingTimer = FragmentDelay.schedule(fragment, 800L, null, new OpenScreenAction(this), 2, null);
    }
    return Unit.INSTANCE;
  }
}

/**
 * Opens ChangeDataFragment when passed true and DataInfoFragment when passed false; a null
 * argument throws on unboxing.
 */
final class ScreenChoiceListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
  final MoreFragment fragment;

  ScreenChoiceListener(MoreFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Unit invoke(Boolean selected) {
    OtherActivity.Builder builder;
    Class screen;
    if (selected) {
      builder = OtherActivity.builder((Context) fragment.getBaseActivity());
      screen = ChangeDataFragment.class;
    } else {
      builder = OtherActivity.builder((Context) fragment.getBaseActivity());
      screen = DataInfoFragment.class;
    }
    builder.startFragment(screen);
    return Unit.INSTANCE;
  }
}

/**
 * Maps a tapped MoreItemType to its action by ordinal, so the order of the enum constants decides
 * which screen each entry opens; ordinals above 10 do nothing.
 */
final class MoreItemListener extends Lambda<Unit> implements Function1<MoreItemType, Unit> {
  final MoreFragment fragment;

  MoreItemListener(MoreFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Unit invoke(MoreItemType item) {
    // A null item throws NullPointerException here.
    switch (item.ordinal()) {
      case 0:
        OtherActivity.builder((Context) fragment.getBaseActivity()).startFragment(SalaryFragment.class);
        break;
      case 1:
        OtherActivity.builder((Context) fragment.getBaseActivity()).startFragment(OrganizationInfoFragment.class);
        break;
      case 2:
        OtherActivity.builder((Context) fragment.getBaseActivity())
            .startFragment(OrganizationContactInfoFragment.class);
        break;
      case 3:
        OtherActivity.builder((Context) fragment.getBaseActivity()).startFragment(LicenseFragment.class);
        break;
      case 4:
        OtherActivity.builder((Context) fragment.getBaseActivity()).startFragment(RoundedSettingFragment.class);
        break;
      case 5:
        OtherActivity.builder((Context) fragment.getBaseActivity()).startFragment(SettingFragment.class);
        break;
      case 6: {
        // Builds and launches the share chooser with the download link.
        BaseActivity activity = fragment.getBaseActivity();
        androidx.core.app.ShareCompat.IntentBuilder shareBuilder = androidx.core.app.ShareCompat.IntentBuilder.from(activity);
        shareBuilder.setType("text/plain");
        String subject = fragment.getString(R.string.app_name);
        shareBuilder.setSubject(subject);
        String text = fragment.getString(R.string.action_share_text,
            "http://app.example/mobileapiv2/download");
        shareBuilder.setText((CharSequence) text);
        fragment.startActivity(Intent.createChooser(shareBuilder.getIntent(), null));
        break;
      }
      case 7: {
        AppHelper appHelper = AppHelper.INSTANCE;
        Activity activity = fragment.getBaseActivity();
        String packageName = activity.getPackageName();
        // Opens the store page for this app's own package.
        appHelper.openAppStorePage(activity, packageName);
        break;
      }
      case 8:
        OtherActivity.builder((Context) fragment.getBaseActivity()).startFragment(FeedbackFragment.class);
        break;
      case 9:
        OtherActivity.builder((Context) fragment.getBaseActivity()).startFragment(ProductInfoFragment.class);
        break;
      case 10: {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.title = fragment.getString(R.string.more_logout);
        confirmDialog.message = fragment.getString(R.string.confirm_logout);
        // Logout and the preference write run only when the user accepts the dialog.
        confirmDialog.onAccept = new ClearLanguageAction(this);
        // Shown through the child fragment manager, so the dialog is tied to this fragment.
        confirmDialog.show(fragment.getChildFragmentManager(), null);
        break;
      }
      default:
        break;
    }
    return Unit.INSTANCE;
  }
}
