/*
 * Binds a single loading-state list item into a revenue report card that hosts three report
 * fragments in a ViewPager, with a three-way segment control to switch between them.
 * onCreateViewHolder wires the pager, the segment control and the click listeners once per holder.
 * A full bind chooses between the report and an update notice, syncs the pager and segment to the
 * current tab, and pushes each fragment's loading flag. A payload bind refreshes only the pages
 * named by its payloads. updatePeriod fills the period label from a filter cached as JSON in
 * shared preferences: the financial filter when shouldUseCache is true, otherwise the current
 * tab's own revenue filter.
 */
package app.overview.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;

import com.drakeet.multitype.ItemViewBinder;
import app.cache.AppPreferences;
import app.cache.ReportFinancialBodyRequestToken;
import app.cache.RevenueByInventoryRequestToken;
import app.cache.RevenueByTimeRequestToken;
import app.cache.RevenueByUnitRequestToken;
import app.common.ViewIds;
import com.google.gson.GsonBuilder;
import app.model.enums.DateRangeOption;
import app.model.enums.ReportTab;
import app.model.enums.RevenueMode;
import app.navigation.AppHelper;
import app.report.dto.LoadingState;
import app.report.revenue.RevenueByInventoryFragment;
import app.report.revenue.RevenueByTimeFragment;
import app.report.revenue.RevenueByUnitFragment;
import app.auth.session.fragment.BaseFragment;
import app.ui.contract.ReportItemView;
import t1.a.p.h.ViewExtensions;
import app.ui.pagination.BaseViewHolder;
import app.ui.pagination.FragmentPagerList;
import app.user.platform.DateUtils;

import vn.com.cyretro.smemobile.R;
import vn.com.cyretro.smemobile.customview.segments.SegmentTextView;
import vn.com.cyretro.smemobile.data.params.ReportFinancialBodyRequest;
import vn.com.cyretro.smemobile.data.params.ReportRevenueBodyRequest;

public final class RevenueReportAdapter extends ItemViewBinder {
   public ReportTab selectedTab;
   public SegmentTextView.SegmentPosition selectedSegment;
   /**
    * The three fragments serve both as the pager pages built in onCreateViewHolder and as direct
    * targets of every bind.
    */
   public RevenueByTimeFragment revenueByTimeFragment;
   public RevenueByUnitFragment revenueByUnitFragment;
   public RevenueByInventoryFragment revenueByInventoryFragment;
   public FragmentManager childFragmentManager;
   public Context context;
   /**
    * Only Boolean.TRUE switches updatePeriod to the financial cache; null and false both select
    * the per-tab caches.
    */
   public Boolean shouldUseCache;
   public ReportItemView callback;

   /**
    * Full bind, also reached from the payload overload when the payload list is empty;
    * aboveVersion decides whether the report or the update notice is shown.
    */
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
      LoadingState state = (LoadingState)item;
      View view = holder.itemView;
      if (state.aboveVersion) {
         FrameLayout frmRevenue = view.findViewById(ViewIds.frmRevenue);
         // The update notice frame stays hidden while the real report is shown.
         frmRevenue.setVisibility(View.GONE);
         RelativeLayout rlContent = view.findViewById(ViewIds.rlContent);
         rlContent.setVisibility(View.VISIBLE);
         ViewPager vpRevenue = (ViewPager)view.findViewById(ViewIds.vpRevenue);
         vpRevenue.setCurrentItem(state.currentTab);
         // Tab index 0, 1 and 2 map to the left, center and right segment, matching the page order
         // time, inventory, unit set in onCreateViewHolder; any other value leaves the segment
         // selection unchanged.
         switch(state.currentTab) {
         case 0:
            SegmentTextView leftTab = (SegmentTextView)view.findViewById(ViewIds.stvTab);
            SegmentTextView.SegmentPosition leftPosition = SegmentTextView.SegmentPosition.LEFT;
            leftTab.updateSelection(leftPosition);
            break;
         case 1:
            SegmentTextView centerTab = (SegmentTextView)view.findViewById(ViewIds.stvTab);
            SegmentTextView.SegmentPosition centerPosition = SegmentTextView.SegmentPosition.CENTER;
            centerTab.updateSelection(centerPosition);
            break;
         case 2:
            SegmentTextView rightTab = (SegmentTextView)view.findViewById(ViewIds.stvTab);
            SegmentTextView.SegmentPosition rightPosition = SegmentTextView.SegmentPosition.RIGHT;
            rightTab.updateSelection(rightPosition);
         }

         // All three fragments receive their loading flag even though only one page is visible, so
         // every page matches the bound state.
         this.updatePeriod(state.currentTab, view);
         this.revenueByTimeFragment.toggleShimmer(state.loadingTime);
         this.revenueByUnitFragment.setLoading(state.loadingUnit);
         this.revenueByInventoryFragment.refreshContent(state.loadingProduct);
      } else {
         FrameLayout frmRevenue = view.findViewById(ViewIds.frmRevenue);
         // The report content is hidden and replaced by the need-update view
         // inflated into this frame.
         frmRevenue.setVisibility(View.VISIBLE);
         RelativeLayout rlContent = view.findViewById(ViewIds.rlContent);
         rlContent.setVisibility(View.GONE);
         AppHelper appHelper = AppHelper.INSTANCE;
         Context viewContext = view.getContext();
         String message = view.getContext().getString(R.string.report_need_update, new Object[]{"R2"});
         // The notice is inflated into the same frame that was made visible above.
         appHelper.inflateNeedUpdateView(viewContext, message, (FrameLayout)view.findViewById(ViewIds.frmRevenue));
      }

   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, List payloads) {
      LoadingState state = (LoadingState)item;
      if (payloads.isEmpty()) {
         this.onBindViewHolder(holder, item);
      } else {
         int currentTab = state.currentTab;
         View itemView = holder.itemView;
         this.updatePeriod(currentTab, itemView);
         // each distinct payload refreshes only the matching page
         for (Object element : new ArrayList<Object>(new LinkedHashSet<Object>(payloads))) {
            // Payloads that are not Integer, or whose value matches no RevenueMode code, are
            // skipped. For example, two equal time codes and one unit code collapse to one time
            // code and one unit code, so the time fragment is toggled once and the unit fragment
            // once.
            if (element instanceof Integer) {
               if (element.equals(Integer.valueOf(RevenueMode.REVENUE_BY_TIME.code))) {
                  this.revenueByTimeFragment.toggleShimmer(state.loadingTime);
                  continue;
               }
               if (element.equals(Integer.valueOf(RevenueMode.REVENUE_BY_INVENTORY.code))) {
                  this.revenueByInventoryFragment.refreshContent(state.loadingProduct);
                  continue;
               }
               if (element.equals(Integer.valueOf(RevenueMode.REVENUE_BY_UNIT.code))) {
                  this.revenueByUnitFragment.setLoading(state.loadingUnit);
               }
            }
         }
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
      View itemView = inflater.inflate(R.layout.item_revenue_report, parent, false);
      RecyclerView.ViewHolder holder = new BaseViewHolder(itemView);
      View view = holder.itemView;

      try {
         ViewPager vpRevenue = view.findViewById(ViewIds.vpRevenue);
         FragmentManager fragmentManager = this.childFragmentManager;
         // This list order fixes what the tab indexes mean across the adapter: 0 is time, 1 is
         // inventory, 2 is unit.
         ArrayList pages = ViewExtensions.toArrayList(new BaseFragment[]{this.revenueByTimeFragment, this.revenueByInventoryFragment, this.revenueByUnitFragment});
         vpRevenue.setAdapter(new FragmentPagerList(fragmentManager, pages));
         ViewPager pager = (ViewPager)view.findViewById(ViewIds.vpRevenue);
         // With three pages, a limit of 3 covers every other page from any position, so the pager
         // keeps all fragments in range and binds can reach each of them.
         pager.setOffscreenPageLimit(3);
         ((ViewPager)view.findViewById(ViewIds.vpRevenue)).addOnPageChangeListener(new RevenueTabPageListener(this, view));
      } catch (Exception e) {
         // Pager setup errors are logged instead of thrown, so the segment listener and click
         // actions below still get attached.
         AppHelper.INSTANCE.logException(e);
      }

      try {
         ((SegmentTextView)view.findViewById(ViewIds.stvTab)).onPositionChangedListener = new RevenueSegmentAction(this, view);
      } catch (Exception e) {
         AppHelper.INSTANCE.logException(e);
      }

      // The filter icon and the content area each get their own click action, and both actions
      // hold a reference to this adapter.
      ImageView ivFilter = (ImageView)view.findViewById(ViewIds.ivFilter);
      ViewExtensions.onClick(ivFilter, new ToggleVisibilityClickAction(this));
      RelativeLayout rlContent = view.findViewById(ViewIds.rlContent);
      ViewExtensions.onClick(rlContent, new PeriodClickAction(this));
      return holder;
   }

   // Shows the period of the cached report filter for the given tab.
   public final void updatePeriod(int currentTab, View view) {
      // Any exception inside, including the NullPointerException raised when context is null, is
      // caught and logged at the end, leaving the label with its previous text.
      try {
         // In cache mode the label always comes from the financial filter, whatever currentTab is.
         if (Boolean.TRUE.equals(this.shouldUseCache)) {
            Calendar calendar = Calendar.getInstance();
            String revenueFinancialData = AppPreferences.prefsShared.getString("CACHE_REVENUE_FINANCIAL_SITUATION", "");
            Object result;
            // An empty or unparsable cache entry yields null, which becomes a null time type and
            // the current year.
            if (!(revenueFinancialData == null || revenueFinancialData.length() == 0)) {
               try {
                  GsonBuilder gson = new GsonBuilder();
                  gson.serializeNulls();
                  result = gson.create().fromJson(revenueFinancialData, new ReportFinancialBodyRequestToken().type);
               } catch (Exception e) {
                  result = null;
               }
            } else {
               result = null;
            }

            ReportFinancialBodyRequest body = (ReportFinancialBodyRequest)result;
            DateRangeOption currentTimeType = body != null ? body.getCurrentTimeType() : null;
            TextView tvPeriod = (TextView)view.findViewById(ViewIds.tvPeriod);
            DateUtils.Companion dateUtils = DateUtils.Companion;
            Context context = this.context;
            if (context == null) {
               throw new NullPointerException();
            }

            // Only LAST_YEAR steps back one year: if the calendar year is Y, LAST_YEAR passes Y -
            // 1, while every other type, including null, passes Y.
            int year = currentTimeType == DateRangeOption.LAST_YEAR ? calendar.get(Calendar.YEAR) - 1 : calendar.get(Calendar.YEAR);
            tvPeriod.setText(dateUtils.getRevenuePeriodLabel(context, currentTimeType, year));
         } else {
            String periodText;
            AppHelper appHelper;
            // Each tab reads its own cached revenue filter; a missing or unparsable entry passes
            // null to getReportRangeTitle.
            if (currentTab == ReportTab.TAB_TIME.code) {
               TextView tvPeriod = (TextView)view.findViewById(ViewIds.tvPeriod);
               appHelper = AppHelper.INSTANCE;
               Context context = this.context;
               if (context == null) {
                  throw new NullPointerException();
               }

               String cachedData = AppPreferences.prefsShared.getString("CACHE_REVENUE_BY_TIME", "");
               Object result = null;
               if (!(cachedData == null || cachedData.length() == 0)) {
                  try {
                     GsonBuilder gson = new GsonBuilder();
                     gson.serializeNulls();
                     result = gson.create().fromJson(cachedData, new RevenueByTimeRequestToken().type);
                  } catch (Exception e) {
                     result = null;
                  }
               }

               periodText = appHelper.getReportRangeTitle(context, (ReportRevenueBodyRequest)result);
               tvPeriod.setText(periodText);
            } else if (currentTab == ReportTab.TAB_INVENTORY.code) {
               TextView tvPeriod = (TextView)view.findViewById(ViewIds.tvPeriod);
               appHelper = AppHelper.INSTANCE;
               Context context = this.context;
               if (context == null) {
                  throw new NullPointerException();
               }

               String cachedData = AppPreferences.prefsShared.getString("CACHE_REVENUE_BY_INVENTORY", "");
               Object result = null;
               if (!(cachedData == null || cachedData.length() == 0)) {
                  try {
                     GsonBuilder gson = new GsonBuilder();
                     gson.serializeNulls();
                     result = gson.create().fromJson(cachedData, new RevenueByInventoryRequestToken().type);
                  } catch (Exception e) {
                     result = null;
                  }
               }

               periodText = appHelper.getReportRangeTitle(context, (ReportRevenueBodyRequest)result);
               tvPeriod.setText(periodText);
            } else {
               // A tab code outside the three known tabs returns without touching the label.
               if (currentTab != ReportTab.TAB_UNIT.code) {
                  return;
               }

               TextView tvPeriod = (TextView)view.findViewById(ViewIds.tvPeriod);
               appHelper = AppHelper.INSTANCE;
               Context context = this.context;
               if (context == null) {
                  throw new NullPointerException();
               }

               String cachedData = AppPreferences.prefsShared.getString("CACHE_REVENUE_BY_UNIT", "");
               Object result = null;
               if (!(cachedData == null || cachedData.length() == 0)) {
                  try {
                     GsonBuilder gson = new GsonBuilder();
                     gson.serializeNulls();
                     result = gson.create().fromJson(cachedData, new RevenueByUnitRequestToken().type);
                  } catch (Exception e) {
                     result = null;
                  }
               }

               periodText = appHelper.getReportRangeTitle(context, (ReportRevenueBodyRequest)result);
               tvPeriod.setText(periodText);
            }
         }
      } catch (Exception e) {
         AppHelper.INSTANCE.logException(e);
      }

   }

   /**
    * The defaults select the left segment and the time tab, which matches page 0 of the pager.
    */
   public RevenueReportAdapter(FragmentManager childFragmentManager, RevenueByTimeFragment revenueByTimeFragment, RevenueByUnitFragment revenueByUnitFragment, RevenueByInventoryFragment revenueByInventoryFragment, Context context, Boolean shouldUseCache, ReportItemView callback) {
      this.childFragmentManager = childFragmentManager;
      this.revenueByTimeFragment = revenueByTimeFragment;
      this.revenueByUnitFragment = revenueByUnitFragment;
      this.revenueByInventoryFragment = revenueByInventoryFragment;
      this.context = context;
      this.shouldUseCache = shouldUseCache;
      this.callback = callback;
      this.selectedSegment = SegmentTextView.SegmentPosition.LEFT;
      this.selectedTab = ReportTab.TAB_TIME;
   }
}
