/*
 * Shows the rounding-unit choice as a five-entry checkable list and writes the choice back when
 * the view is torn down. On creation it reads cached rules from the CACHE_ROUND_SETTING preference
 * and finds the rule whose type is -1. It pre-checks the entry whose position equals that rule's
 * roundRuleType, or the first entry when there is none. Taps go through RoundSelectionHandler,
 * which sets selectedRound and selectionChanged. In onDestroyView a changed selection that differs
 * from the cache is sent as a single -1 rule through the presenter's repository. The cache is then
 * rewritten and a LoadDataAfterLoginEvent is posted.
 */
package app.settings.rounding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.auth.session.BasePresenterContract;
import app.auth.session.EmptyCallback;
import app.auth.session.RequestManager;
import app.auth.session.fragment.BaseFragment2;
import app.cache.AppPreferences;
import app.cache.WardStockItemListToken;
import app.common.ViewIds;
import app.model.enums.MoneyUnit;
import app.navigation.AppHelper;
import app.report.dto.CheckableItem;
import app.report.dto.RoundRule;
import app.sme.mobile.core.data.events.LoadDataAfterLoginEvent;
import app.stock.adapter.RoundedSettingAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import r1.j.c.Gson;
import r1.j.c.GsonBuilder;

import t1.a.p.h.d;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.data.params.RequestRoundConfig;

public final class RoundedSettingFragment extends BaseFragment2 {

  @Override public void onDestroyView() {
    SharedPreferences prefShared = AppPreferences.prefs;
    // An unset preferences object raises UninitializedPropertyAccessException instead of falling
    // back to defaults.
    if (prefShared == null) {
      Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
      throw null;
    }
    String config = prefShared.getString("CACHE_ROUND_SETTING", "");
    Object dataObj = null;
    // A missing or empty cache skips reading, so configs stays null.
    boolean checkStrValidated2 =
        !(config == null || config.length() == 0);
    if (checkStrValidated2) {
      try {
        GsonBuilder parser = new GsonBuilder();
        parser.j = true;
        Gson gson = parser.a();
        Type dataType = new WardStockItemListToken().b;
        dataObj = gson.a(config, dataType);
      } catch (Exception ex) {
        dataObj = null;
      }
    }
    List<RoundRule> configs = (ArrayList<RoundRule>) dataObj;

    // A target index of -1 marks the rule that applies to everything
    Integer mSelectedType = null;
    if (configs != null) {
      RoundRule configRoundAll = null;
      for (RoundRule rule : configs) {
        Integer target = rule.type;
        if (target != null && target.intValue() == -1) {
          configRoundAll = rule;
          break;
        }
      }
      // Stays null when there is no cache or no -1 rule. For example, a cached -1 rule with
      // roundRuleType 2 gives 2.
      mSelectedType = configRoundAll != null ? configRoundAll.roundRuleType : null;
    }

    // First specific rule whose type differs from the current selection
    RoundRule configRoundAll2 = null;
    if (configs != null) {
      for (RoundRule rule : configs) {
        Integer target = rule.type;
        if (target == null || target.intValue() != -1) {
          Integer type = rule.roundRuleType;
          // A specific rule with a null or different roundRuleType counts as a mismatch. For
          // example, with selectedRound 3, a cached rule for type 0 with roundRuleType 2 forces a
          // save even if the -1 rule already holds 3.
          if (type == null || selectedRound != type.intValue()) {
            configRoundAll2 = rule;
            break;
          }
        }
      }
    }
    // Nothing is saved unless a tap happened during this view's lifetime.
    if (selectionChanged) {
      int selected = selectedRound;
      // Saves when no -1 rule is cached, when its value differs from the selection, or when any
      // specific rule disagrees.
      if (mSelectedType == null || mSelectedType.intValue() != selected || configRoundAll2 != null) {
        RoundRule roundAll = new RoundRule(Integer.valueOf(-1), Integer.valueOf(selectedRound));
        ArrayList<RoundRule> configList = d.a(new RoundRule[]{roundAll});
        RoundedPresenter c1 = (RoundedPresenter) getPresenter();
        RequestRoundConfig roundConfig = new RequestRoundConfig(new ArrayList<>(configList)); // a copy: the list grows below
        // Only the single -1 rule is sent; the per-type rules added next go to the cache only.
        RequestManager.requestWithDefaults(RequestManager.INSTANCE,
            c1.repository.saveRoundConfig(roundConfig), new EmptyCallback(), false, 4);
        // Adds 11 rules for types 0 to 10. With selectedRound 2, the cache ends up with 12 entries
        // (-1 and 0 to 10), each with roundRuleType 2.
        for (int i = 0; i <= 10; i++) {
          RoundRule item = new RoundRule(Integer.valueOf(i), Integer.valueOf(selectedRound));
          configList.add(item);
        }
        Gson gson = new Gson();
        String configs2 = gson.a(configList);
        AppPreferences appPreferences = AppPreferences.instance;
        appPreferences.putString("CACHE_ROUND_SETTING", configs2);
        EventBus.getDefault().post(new LoadDataAfterLoginEvent());
      }
    }

    // Cached view references are dropped after the base teardown so that findChildView does not
    // hand back views from the destroyed hierarchy.
    super.onDestroyView();
    clearViewCache();
  }
  /**
   * Set only by RoundSelectionHandler; false until the first tap.
   */
  public boolean selectionChanged;

  /**
   * Position of the checked entry, 0 to 4, saved as the roundRuleType. Defaults to 0, but
   * onDestroyView reads it only when selectionChanged is set.
   */
  public int selectedRound;

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    if (view == null) {
      // A null view ends in an exception before any setup.
      Intrinsics.checkNotNullParameter(null, "view");
      throw null;
    }
    super.onViewCreated(view, savedInstanceState);
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getBaseActivity());
    // Reports this screen's name to Firebase Analytics.
    firebaseAnalytics.setCurrentScreen(getBaseActivity(),
        "Thiết lập làm tròn số",
        (String) null);
    try {
      SharedPreferences prefShared = AppPreferences.prefs;
      if (prefShared == null) {
        Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
        throw null;
      }
      // Reads the same cache, the same way, as onDestroyView.
      String config = prefShared.getString("CACHE_ROUND_SETTING", "");
      Object dataObj = null;
      boolean checkStrValidated2 =
          !(config == null || config.length() == 0);
      if (checkStrValidated2) {
        try {
          GsonBuilder parser = new GsonBuilder();
          parser.j = true;
          Gson gson = parser.a();
          Type dataType = new WardStockItemListToken().b;
          dataObj = gson.a(config, dataType);
        } catch (Exception ex) {
          dataObj = null;
        }
      }
      List<RoundRule> configs = (ArrayList<RoundRule>) dataObj;
      int mSelectedType = 0;
      if (configs != null) {
        RoundRule configRoundAll = null;
        for (RoundRule rule : configs) {
          Integer target = rule.type;
          if (target != null && target.intValue() == -1) {
            configRoundAll = rule;
            break;
          }
        }
        // A missing cache, a missing -1 rule or a null roundRuleType all give 0, which checks the
        // first entry.
        mSelectedType = configRoundAll != null ?
            configRoundAll.roundRuleType != null ?
            configRoundAll.roundRuleType
            : 0 : 0;
      }

      // Each entry's check flag compares mSelectedType with the entry's position, not with its
      // MoneyUnit code. Reordering these entries changes which saved value checks which unit.
      ArrayList<CheckableItem> checkableItems = d.a(new CheckableItem[]{
          new CheckableItem(
              Integer.valueOf(MoneyUnit.MINIMUM_AMOUNT.code),
              getString(MoneyUnit.MINIMUM_AMOUNT.nameResId),
              Boolean.valueOf(mSelectedType == 0)
          ),
          new CheckableItem(
              Integer.valueOf(MoneyUnit.VND.code),
              getString(MoneyUnit.VND.nameResId),
              Boolean.valueOf(mSelectedType == 1)
          ),
          new CheckableItem(
              Integer.valueOf(MoneyUnit.THOUSAND.code),
              getString(MoneyUnit.THOUSAND.nameResId),
              Boolean.valueOf(mSelectedType == 2)
          ),
          new CheckableItem(
              Integer.valueOf(MoneyUnit.MILLION.code),
              getString(MoneyUnit.MILLION.nameResId),
              Boolean.valueOf(mSelectedType == 3)
          ),
          new CheckableItem(
              Integer.valueOf(MoneyUnit.BILLION.code),
              getString(MoneyUnit.BILLION.nameResId),
              Boolean.valueOf(mSelectedType == 4)
          )
      });

      RoundedSettingAdapter adapter = new RoundedSettingAdapter(
          getBaseActivity(),
          checkableItems,
          new RoundSelectionHandler(this, checkableItems));
      // Kept in a field so RoundSelectionHandler can call notifyDataSetChanged on it.
      this.adapter = adapter;

      RecyclerView rcv = (RecyclerView) findChildView(ViewIds.rcvRounded);
      rcv.hasFixedSize();
      RecyclerView rcv2 = (RecyclerView) findChildView(ViewIds.rcvRounded);
      Intrinsics.checkNotNullExpressionValue(rcv2, "rcvRounded");
      rcv2.setLayoutManager(new LinearLayoutManager(getContext()));
      RecyclerView rcv3 = (RecyclerView) findChildView(ViewIds.rcvRounded);
      Intrinsics.checkNotNullExpressionValue(rcv3, "rcvRounded");
      rcv3.setAdapter(this.adapter);
    } catch (Exception ex) {
      AppHelper.INSTANCE.logException(ex);
    }

    TextView tvDetail = (TextView) findChildView(ViewIds.tvDetail);
    Intrinsics.checkNotNullExpressionValue(tvDetail, "tvDetail");
    // ClickHandler code 0 opens the rule detail dialog from the detail text; code 1 on the left
    // icon navigates back.
    d.a(tvDetail, new ClickHandler(0, this));
    AppCompatImageView ivIconLeft = (AppCompatImageView) findChildView(ViewIds.ivIconLeft);
    Intrinsics.checkNotNullExpressionValue(ivIconLeft, "ivIconLeft");
    d.a(ivIconLeft, new ClickHandler(1, this));
  }

  @Override
  public BasePresenterContract createPresenter() {
    return new RoundedPresenter();
  }

  /**
   * Null until onViewCreated has built it.
   */
  public RoundedSettingAdapter adapter;

  /**
   * Maps a view id to its found view; cleared when the view is destroyed.
   */
  public HashMap viewCache;

  /**
   * Returns null when the fragment has no root view. A lookup that finds nothing stores null, so
   * the next call searches the root again.
   */
  public View findChildView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(id);
    if (view == null) {
      View root = this.getView();
      if (root == null) {
        return (View) null;
      }
      view = (View) root.findViewById(id);
      this.viewCache.put(id, view);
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
  public int getLayoutId() { return R.layout.fragment_setting_rounded; }

  @Override
  public int getIconRes() { return R.drawable.ic_nav_back; }

  @Override
  public int getTitleRes() { return R.string.rule_rounded; }

  @Override
  public boolean hasBackButton() { return true; }
}
