/*
 * Wires the scene evaluate price screen's views into fields of SceneEvaluatePriceActivity and
 * sends clicks from eight views to its single onClick method, using ButterKnife's required-view
 * lookups. The constructor must run after the activity's layout is in place, because every lookup
 * is required and fails for a missing id. Views that get a listener are also kept in this
 * binding's own fields so that unbind can detach them later. unbind clears the activity's fields
 * and these listeners, and it may be called only once per binding.
 */
package com.gallera.housekeeperownerreport.activity.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperownerreport.widget.ReMeasureRecyclerView;

public class SceneEvaluatePriceActivity_ViewBinding implements Unbinder {
   /**
    * Activity that receives the bound views. unbind sets this to null, and that is how a second
    * unbind call is detected.
    */
   private SceneEvaluatePriceActivity target;
   /**
    * Views that carry click listeners, kept only so unbind can remove those listeners; the last
    * six have no matching field on the activity.
    */
   private View viewIvDescrib;
   private View viewPriceSharePlan;
   private View viewConfigure0;
   private View viewConfigure1;
   private View viewConfigure2;
   private View viewClickFirst;
   private View viewClickSecond;
   private View viewClickThird;

   /**
    * Binds against the window's decor view, so the lookups search the whole window content. If
    * this runs before the layout is set, the first required lookup fails.
    */
   public SceneEvaluatePriceActivity_ViewBinding(SceneEvaluatePriceActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   /**
    * Each findRequiredViewAsType call looks up the id and checks the view's class. It throws with
    * the quoted field description if the view is missing or has another type, so a layout mismatch
    * fails here at bind time rather than later in the activity.
    */
   public SceneEvaluatePriceActivity_ViewBinding(final SceneEvaluatePriceActivity target, View source) {
      this.target = target;
      target.mPriceheaderTvTitle = Utils.findRequiredViewAsType(source, R.id.priceheader_tv_title, "field 'mPriceheaderTvTitle'", TextView.class);
      target.mPriceheaderTvTag = Utils.findRequiredViewAsType(source, R.id.priceheader_tv_tag, "field 'mPriceheaderTvTag'", TextView.class);
      target.mPriceheaderTvHouseinfo = Utils.findRequiredViewAsType(source, R.id.priceheader_tv_houseinfo, "field 'mPriceheaderTvHouseinfo'", TextView.class);
      target.mPriceHeaderChangeRoomType = Utils.findRequiredViewAsType(source, R.id.price_header_change_room_type, "field 'mPriceHeaderChangeRoomType'", TextView.class);
      target.mPriceConfigureTvProject0 = Utils.findRequiredViewAsType(source, R.id.price_configure_tv_project0, "field 'mPriceConfigureTvProject0'", TextView.class);
      // The three index views are bound as plain View with no cast, so any view type at these ids
      // is accepted.
      target.mPriceConfigureIndex0 = Utils.findRequiredView(source, R.id.price_configure_index0, "field 'mPriceConfigureIndex0'");
      target.mPriceConfigureTvProject1 = Utils.findRequiredViewAsType(source, R.id.price_configure_tv_project1, "field 'mPriceConfigureTvProject1'", TextView.class);
      target.mPriceConfigureIndex1 = Utils.findRequiredView(source, R.id.price_configure_index1, "field 'mPriceConfigureIndex1'");
      target.mPriceConfigureTvProject2 = Utils.findRequiredViewAsType(source, R.id.price_configure_tv_project2, "field 'mPriceConfigureTvProject2'", TextView.class);
      target.mPriceConfigureIndex2 = Utils.findRequiredView(source, R.id.price_configure_index2, "field 'mPriceConfigureIndex2'");
      target.mPriceConfigureVpContainer = Utils.findRequiredViewAsType(source, R.id.price_configure_vp_container, "field 'mPriceConfigureVpContainer'", ViewPager.class);
      target.mPriceConfigureTvSum = Utils.findRequiredViewAsType(source, R.id.price_configure_tv_sum, "field 'mPriceConfigureTvSum'", TextView.class);
      target.mNslEvaluatePrice = Utils.findRequiredViewAsType(source, R.id.nsl_evaluate_price, "field 'mNslEvaluatePrice'", NestedScrollView.class);
      target.mTvConfigtitle = Utils.findRequiredViewAsType(source, R.id.tv_configtitle, "field 'mTvConfigtitle'", TextView.class);
      // This id must hold the custom ReMeasureRecyclerView class, not a plain RecyclerView, or the
      // type check throws.
      target.mRvSolutionContent = Utils.findRequiredViewAsType(source, R.id.rv_solution_content, "field 'mRvSolutionContent'", ReMeasureRecyclerView.class);
      target.mTvSchemetype = Utils.findRequiredViewAsType(source, R.id.tv_schemetype, "field 'mTvSchemetype'", TextView.class);
      target.mViewConfiglist = Utils.findRequiredView(source, R.id.view_configlist, "field 'mViewConfiglist'");
      target.mViewDesignprice = Utils.findRequiredView(source, R.id.view_designprice, "field 'mViewDesignprice'");
      target.mTvStandprice = Utils.findRequiredViewAsType(source, R.id.tv_standprice, "field 'mTvStandprice'", TextView.class);
      target.mRvPaytype = Utils.findRequiredViewAsType(source, R.id.rv_paytype, "field 'mRvPaytype'", RecyclerView.class);
      target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
      target.mTvAllpay = Utils.findRequiredViewAsType(source, R.id.tv_allpay, "field 'mTvAllpay'", TextView.class);
      target.mTvYt = Utils.findRequiredViewAsType(source, R.id.tv_yt, "field 'mTvYt'", TextView.class);
      target.mTvMonthtm = Utils.findRequiredViewAsType(source, R.id.tv_monthtm, "field 'mTvMonthtm'", TextView.class);
      target.mTvShareyear = Utils.findRequiredViewAsType(source, R.id.tv_shareyear, "field 'mTvShareyear'", TextView.class);
      target.mTvTipM = Utils.findRequiredViewAsType(source, R.id.tv_tip_m, "field 'mTvTipM'", TextView.class);
      // The description names both the field and onClick, so a missing id reports both bindings.
      // The same view object is then cast to the field, saved for unbind and given a listener.
      View view = Utils.findRequiredView(source, R.id.iv_describ, "field 'mIvDescrib' and method 'onClick'");
      target.mIvDescrib = Utils.castView(view, R.id.iv_describ, "field 'mIvDescrib'", ImageView.class);
      viewIvDescrib = view;
      // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances.
      // After any of these eight views fires, further clicks on any of them are ignored until the
      // main thread runs the posted re-enable.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            // Every listener forwards to the same target.onClick, so that method has to tell the
            // eight sources apart by the view it receives.
            target.onClick(v);
         }
      });
      target.mTvHq = Utils.findRequiredViewAsType(source, R.id.tv_hq, "field 'mTvHq'", TextView.class);
      target.mRvQx = Utils.findRequiredViewAsType(source, R.id.rv_qx, "field 'mRvQx'", RecyclerView.class);
      target.mTvYr = Utils.findRequiredViewAsType(source, R.id.tv_yr, "field 'mTvYr'", TextView.class);
      target.mTvMonthrate = Utils.findRequiredViewAsType(source, R.id.tv_monthrate, "field 'mTvMonthrate'", TextView.class);
      target.mTvMontholdrate = Utils.findRequiredViewAsType(source, R.id.tv_montholdrate, "field 'mTvMontholdrate'", TextView.class);
      target.mTvYm = Utils.findRequiredViewAsType(source, R.id.tv_ym, "field 'mTvYm'", TextView.class);
      target.mTvMonthmoney = Utils.findRequiredViewAsType(source, R.id.tv_monthmoney, "field 'mTvMonthmoney'", TextView.class);
      target.mRvWt = Utils.findRequiredViewAsType(source, R.id.rv_wt, "field 'mRvWt'", RecyclerView.class);
      target.mTvWt = Utils.findRequiredViewAsType(source, R.id.tv_wt, "field 'mTvWt'", TextView.class);
      target.mTvVersiontype = Utils.findRequiredViewAsType(source, R.id.tv_versiontype, "field 'mTvVersiontype'", TextView.class);
      target.mViewTop = Utils.findRequiredView(source, R.id.view_top, "field 'mViewTop'");
      target.mRlDescrib = Utils.findRequiredViewAsType(source, R.id.rl_describ, "field 'mRlDescrib'", RelativeLayout.class);
      // Reuses the local view variable. Its previous value is already saved in viewIvDescrib, so
      // overwriting it loses nothing.
      view = Utils.findRequiredView(source, R.id.price_share_plan, "field 'mPriceSharePlan' and method 'onClick'");
      target.mPriceSharePlan = Utils.castView(view, R.id.price_share_plan, "field 'mPriceSharePlan'", TextView.class);
      viewPriceSharePlan = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      target.mRvPaytypeheader = Utils.findRequiredViewAsType(source, R.id.rv_paytypeheader, "field 'mRvPaytypeheader'", RecyclerView.class);
      // These six clickable ids have method bindings only. The activity gets no field for them,
      // and each view is held just in this binding so its listener can be removed.
      view = Utils.findRequiredView(source, R.id.on_click_10, "method 'onClick'");
      viewConfigure0 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.on_click_11, "method 'onClick'");
      viewConfigure1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.on_click_12, "method 'onClick'");
      viewConfigure2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      // Same method-only binding as above, stored in viewClickFirst rather than on the activity.
      view = Utils.findRequiredView(source, R.id.on_click_6, "method 'onClick'");
      viewClickFirst = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.on_click_7, "method 'onClick'");
      viewClickSecond = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.on_click_28, "method 'onClick'");
      viewClickThird = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
   }

   @Override
   public void unbind() {
      // Copies target to a local and nulls the field before clearing anything, so a repeated call
      // hits the null check and throws IllegalStateException instead of clearing twice.
      SceneEvaluatePriceActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
      // Nulling every field lets the views be collected after unbind; activity code that reads
      // them afterwards gets null.
      target.mPriceheaderTvTitle = null;
      target.mPriceheaderTvTag = null;
      target.mPriceheaderTvHouseinfo = null;
      target.mPriceHeaderChangeRoomType = null;
      target.mPriceConfigureTvProject0 = null;
      target.mPriceConfigureIndex0 = null;
      target.mPriceConfigureTvProject1 = null;
      target.mPriceConfigureIndex1 = null;
      target.mPriceConfigureTvProject2 = null;
      target.mPriceConfigureIndex2 = null;
      target.mPriceConfigureVpContainer = null;
      target.mPriceConfigureTvSum = null;
      target.mNslEvaluatePrice = null;
      target.mTvConfigtitle = null;
      target.mRvSolutionContent = null;
      target.mTvSchemetype = null;
      target.mViewConfiglist = null;
      target.mViewDesignprice = null;
      target.mTvStandprice = null;
      target.mRvPaytype = null;
      target.mTvPay = null;
      target.mTvAllpay = null;
      target.mTvYt = null;
      target.mTvMonthtm = null;
      target.mTvShareyear = null;
      target.mTvTipM = null;
      target.mIvDescrib = null;
      target.mTvHq = null;
      target.mRvQx = null;
      target.mTvYr = null;
      target.mTvMonthrate = null;
      target.mTvMontholdrate = null;
      target.mTvYm = null;
      target.mTvMonthmoney = null;
      target.mRvWt = null;
      target.mTvWt = null;
      target.mTvVersiontype = null;
      target.mViewTop = null;
      target.mRlDescrib = null;
      target.mPriceSharePlan = null;
      target.mRvPaytypeheader = null;

      // Each anonymous listener captured the final target parameter. Without removing the
      // listeners, a view would keep the activity reachable even after this.target is null.
      viewIvDescrib.setOnClickListener(null);
      viewIvDescrib = null;
      viewPriceSharePlan.setOnClickListener(null);
      viewPriceSharePlan = null;
      viewConfigure0.setOnClickListener(null);
      viewConfigure0 = null;
      viewConfigure1.setOnClickListener(null);
      viewConfigure1 = null;
      viewConfigure2.setOnClickListener(null);
      viewConfigure2 = null;
      viewClickFirst.setOnClickListener(null);
      viewClickFirst = null;
      viewClickSecond.setOnClickListener(null);
      viewClickSecond = null;
      viewClickThird.setOnClickListener(null);
      viewClickThird = null;
   }
}
