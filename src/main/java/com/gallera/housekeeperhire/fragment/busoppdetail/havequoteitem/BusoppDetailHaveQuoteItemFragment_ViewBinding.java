/*
 * Binds the views of an inflated layout onto fields of a BusoppDetailHaveQuoteItemFragment and
 * wires some of those views to the fragment's single onViewClicked method. The constructor looks
 * up each required view by resource id in the source view, casts it to the field's declared type
 * and stores it on the target. It also keeps a private reference to each of the 17 views that got
 * a click listener. unbind reverses both steps: it nulls every field it set on the target,
 * detaches each listener and drops the private references, so it must be called exactly once after
 * the constructor.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.havequoteitem;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

/**
 * Holds the fragment being bound and the clickable views, so unbind can undo exactly what the
 * constructor attached; an instance is good for one bind and one unbind.
 */
public class BusoppDetailHaveQuoteItemFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs; unbind sets it to null and uses that null to
     * reject a second call.
     */
    private BusoppDetailHaveQuoteItemFragment target;

    /**
     * Each of these fields keeps one view that received a DebouncingOnClickListener, so unbind can
     * later call setOnClickListener(null) on it; views bound only to target fields are not kept
     * here.
     */
    private View view2131376488;
    private View view2131378118;
    private View view2131377933;
    private View view2131377928;
    private View view2131363481;
    private View view2131377923;
    private View view2131374197;
    private View view2131366055;
    private View view2131376871;
    private View view2131375044;
    private View view2131373282;
    private View view2131367040;
    private View view2131375033;
    private View view2131379264;
    private View view2131362976;
    private View view2131379265;
    private View view2131379280;

    /**
     * Runs every lookup eagerly and in one pass, so a layout that lacks any listed id, or has a
     * view of the wrong class under one, fails here with the library's IllegalStateException
     * rather than later when the field is used.
     */
    public BusoppDetailHaveQuoteItemFragment_ViewBinding(final BusoppDetailHaveQuoteItemFragment target, View source) {
        this.target = target;

        // One local is reused for every lookup that also gets a click listener; each such block
        // reads it, casts it, saves it to its own field and attaches the listener before the next
        // lookup overwrites it.
        View view;
        // findRequiredView throws instead of returning null when the id is absent, and the
        // description string names both the field and the click method so that failure message
        // points at the binding that broke.
        view = Utils.findRequiredView(source, R.id.tv_offer_history_copy, "field 'mTvOfferHistoryCopy' and method 'onViewClicked'");
        // castView reuses the view already found rather than searching again; a ClassCastException
        // becomes an IllegalStateException whose message includes the field description.
        target.mTvOfferHistoryCopy = Utils.castView(view, R.id.tv_offer_history_copy, "field 'mTvOfferHistoryCopy'", TextView.class);
        // Saved only so unbind can clear this view's listener; the target field alone would not
        // let unbind reach it after the field is nulled.
        view2131376488 = view;
        // DebouncingOnClickListener drops a second click that arrives before the main thread has
        // re-enabled clicks after the first, and in the library that flag is shared, so a fast tap
        // on a different bound view can be dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view itself is passed on, so one target method serves all 17
                // clickable views and can tell them apart by that argument.
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType combines the lookup and the cast for views that need no listener,
        // and has the same failure behaviour as the paired calls above.
        target.mTvHireOfferCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_hire_offer_code_value, "field 'mTvHireOfferCodeValue'", TextView.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        // The class passed to the cast must match the type of the target field; if the field is
        // changed to another view class, this argument has to change with it or binding fails at
        // runtime.
        target.mTvProductversion = Utils.findRequiredViewAsType(source, R.id.tv_productversion, "field 'mTvProductversion'", ZOTextView.class);
        target.mTvOfferStatus = Utils.findRequiredViewAsType(source, R.id.tv_offer_status, "field 'mTvOfferStatus'", TextView.class);
        target.mTvHouseInfoValue = Utils.findRequiredViewAsType(source, R.id.tv_house_info_value, "field 'mTvHouseInfoValue'", TextView.class);
        target.mTvRenovationHouseInfoValue = Utils.findRequiredViewAsType(source, R.id.tv_renovation_house_info_value, "field 'mTvRenovationHouseInfoValue'", TextView.class);
        target.mTvTransactionHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_transaction_house_info, "field 'mTvTransactionHouseInfo'", TextView.class);
        target.mTvTransactionHouseInfoValue = Utils.findRequiredViewAsType(source, R.id.tv_transaction_house_info_value, "field 'mTvTransactionHouseInfoValue'", TextView.class);
        target.mTvServiceRate = Utils.findRequiredViewAsType(source, R.id.tv_service_rate, "field 'mTvServiceRate'", TextView.class);
        target.mTvServiceRateValue = Utils.findRequiredViewAsType(source, R.id.tv_service_rate_value, "field 'mTvServiceRateValue'", TextView.class);
        target.mTvOriginalServiceRateValue = Utils.findRequiredViewAsType(source, R.id.tv_original_service_rate_value, "field 'mTvOriginalServiceRateValue'", TextView.class);
        // The same pattern as the first clickable view: find, cast, remember in its own field,
        // then attach a debounced listener that forwards to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_service_rate_detail, "field 'mTvServiceRateDetail' and method 'onViewClicked'");
        target.mTvServiceRateDetail = Utils.castView(view, R.id.tv_service_rate_detail, "field 'mTvServiceRateDetail'", TextView.class);
        view2131378118 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvUpdateServiceRate = Utils.findRequiredViewAsType(source, R.id.iv_update_service_rate, "field 'mIvUpdateServiceRate'", ImageView.class);
        target.mClUpdateServiceRate = Utils.findRequiredViewAsType(source, R.id.cl_update_service_rate, "field 'mClUpdateServiceRate'", ConstraintLayout.class);
        target.mTvUpdateServiceRate = Utils.findRequiredViewAsType(source, R.id.tv_update_service_rate, "field 'mTvUpdateServiceRate'", TextView.class);
        target.mTvHireHousePriceValue = Utils.findRequiredViewAsType(source, R.id.tv_hire_house_price_value, "field 'mTvHireHousePriceValue'", TextView.class);
        target.mTvHireHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_hire_house_price, "field 'mTvHireHousePrice'", TextView.class);
        target.mTvSampleHireHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_sample_hire_house_price, "field 'mTvSampleHireHousePrice'", TextView.class);
        target.mTvSampleHireHousePriceValue = Utils.findRequiredViewAsType(source, R.id.tv_sample_hire_house_price_value, "field 'mTvSampleHireHousePriceValue'", TextView.class);
        target.mTvApplyHireHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_apply_hire_house_price, "field 'mTvApplyHireHousePrice'", TextView.class);
        target.mTvApplyHireHousePriceValue = Utils.findRequiredViewAsType(source, R.id.tv_apply_hire_house_price_value, "field 'mTvApplyHireHousePriceValue'", TextView.class);
        // Field names and resource ids do not always match (here update_time_view feeds
        // mTvUpdateTime), so when renaming in the layout follow the id argument, not the field
        // name.
        target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.update_time_view, "field 'mTvUpdateTime'", TextView.class);
        target.mTvUpdatePrice = Utils.findRequiredViewAsType(source, R.id.tv_update_price, "field 'mTvUpdatePrice'", TextView.class);
        target.mContainerUpdatePrice = Utils.findRequiredViewAsType(source, R.id.container_update_price, "field 'mContainerUpdatePrice'", ConstraintLayout.class);
        target.mTvSampleOutHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_sample_out_house_price, "field 'mTvSampleOutHousePrice'", TextView.class);
        target.mTvSampleOutHousePriceValue = Utils.findRequiredViewAsType(source, R.id.tv_sample_out_house_price_value, "field 'mTvSampleOutHousePriceValue'", TextView.class);
        target.mTvRealRentMonthPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_rent_month_price, "field 'mTvRealRentMonthPrice'", TextView.class);
        target.mTvRealRentMonthPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_real_rent_month_price_value, "field 'mTvRealRentMonthPriceValue'", TextView.class);
        // The id arrow_view is bound to mImgTriangle; only the id string links the layout to this
        // field.
        target.mImgTriangle = Utils.findRequiredViewAsType(source, R.id.arrow_view, "field 'mImgTriangle'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_sample_rent_house_progress, "field 'mTvSampleRentHouseProgress' and method 'onViewClicked'");
        target.mTvSampleRentHouseProgress = Utils.castView(view, R.id.tv_sample_rent_house_progress, "field 'mTvSampleRentHouseProgress'", TextView.class);
        view2131377933 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvProgressName = Utils.findRequiredViewAsType(source, R.id.tv_progress_name, "field 'mTvProgressName'", TextView.class);
        target.mTvSampleHouseLevel = Utils.findRequiredViewAsType(source, R.id.tv_sample_house_level, "field 'mTvSampleHouseLevel'", TextView.class);
        target.mTvSampleHouseTime = Utils.findRequiredViewAsType(source, R.id.tv_sample_house_time, "field 'mTvSampleHouseTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sample_house_phone, "field 'mTvSampleHousePhone' and method 'onViewClicked'");
        target.mTvSampleHousePhone = Utils.castView(view, R.id.tv_sample_house_phone, "field 'mTvSampleHousePhone'", TextView.class);
        view2131377928 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvSampleHouseTips = Utils.findRequiredViewAsType(source, R.id.tv_sample_house_tips, "field 'mTvSampleHouseTips'", TextView.class);
        // Here the clickable view is a ConstraintLayout, not a TextView, so it is cast to that
        // class; its click is routed through the same onViewClicked as the text views.
        view = Utils.findRequiredView(source, R.id.container_sample_house_progress, "field 'mContainerSampleHouseProgress' and method 'onViewClicked'");
        target.mContainerSampleHouseProgress = Utils.castView(view, R.id.container_sample_house_progress, "field 'mContainerSampleHouseProgress'", ConstraintLayout.class);
        view2131363481 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvSampleConfigCost = Utils.findRequiredViewAsType(source, R.id.tv_sample_config_cost, "field 'mTvSampleConfigCost'", TextView.class);
        target.mTvSampleConfigCostValue = Utils.findRequiredViewAsType(source, R.id.tv_sample_config_cost_value, "field 'mTvSampleConfigCostValue'", TextView.class);
        // The button view is both kept in a target field and given a listener; it is bound after
        // mTvSampleConfigCostValue, but the order of lookups does not change the result because
        // each lookup is independent.
        view = Utils.findRequiredView(source, R.id.tv_sample_config_cost_button, "field 'mTvSampleConfigCostButton' and method 'onViewClicked'");
        target.mTvSampleConfigCostButton = Utils.castView(view, R.id.tv_sample_config_cost_button, "field 'mTvSampleConfigCostButton'", TextView.class);
        view2131377923 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvApplyConfigCost = Utils.findRequiredViewAsType(source, R.id.tv_apply_config_cost, "field 'mTvApplyConfigCost'", TextView.class);
        target.mTvApplyConfigCostValue = Utils.findRequiredViewAsType(source, R.id.tv_apply_config_cost_value, "field 'mTvApplyConfigCostValue'", TextView.class);
        target.mTvOfferTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_offer_time_value, "field 'mTvOfferTimeValue'", TextView.class);
        target.mTvHireTips = Utils.findRequiredViewAsType(source, R.id.tv_hire_tips, "field 'mTvHireTips'", TextView.class);
        // mViewDiver is found with findRequiredView and no cast, so it is stored as a plain View
        // and any view class at that id is accepted.
        target.mViewDiver = Utils.findRequiredView(source, R.id.view_diver, "field 'mViewDiver'");
        // One of three RecyclerView fields; binding only stores the view, and setting an adapter
        // or layout manager is left to the fragment.
        target.mRvBottombutton = Utils.findRequiredViewAsType(source, R.id.rv_bottombutton, "field 'mRvBottombutton'", RecyclerView.class);
        target.mTvDesignConfig = Utils.findRequiredViewAsType(source, R.id.tv_design_config, "field 'mTvDesignConfig'", TextView.class);
        target.mTvDesignConfigValue = Utils.findRequiredViewAsType(source, R.id.tv_design_config_value, "field 'mTvDesignConfigValue'", TextView.class);
        target.mRlDesignProcess = Utils.findRequiredViewAsType(source, R.id.rl_design_process, "field 'mRlDesignProcess'", RelativeLayout.class);
        target.mTvP = Utils.findRequiredViewAsType(source, R.id.tv_p, "field 'mTvP'", TextView.class);
        target.mTvDesignpayInfo = Utils.findRequiredViewAsType(source, R.id.tv_designpay_info, "field 'mTvDesignpayInfo'", TextView.class);
        target.mTvDesignpayInfoValue = Utils.findRequiredViewAsType(source, R.id.tv_designpay_info_value, "field 'mTvDesignpayInfoValue'", TextView.class);
        target.mTvDesignProcess = Utils.findRequiredViewAsType(source, R.id.tv_design_process, "field 'mTvDesignProcess'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_designer, "field 'mTvDesigner' and method 'onViewClicked'");
        target.mTvDesigner = Utils.castView(view, R.id.tv_designer, "field 'mTvDesigner'", TextView.class);
        view2131374197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvDesignStatus = Utils.findRequiredViewAsType(source, R.id.tv_design_status, "field 'mTvDesignStatus'", TextView.class);
        target.mTvYanbao = Utils.findRequiredViewAsType(source, R.id.tv_yanbao, "field 'mTvYanbao'", TextView.class);
        target.mTvYanbaoValue = Utils.findRequiredViewAsType(source, R.id.tv_yanbao_value, "field 'mTvYanbaoValue'", TextView.class);
        target.mTvHousetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'mTvHousetype'", TextView.class);
        target.mTvHousetypeValue = Utils.findRequiredViewAsType(source, R.id.tv_housetype_value, "field 'mTvHousetypeValue'", TextView.class);
        // The id recycler_view_22 is bound to the generically named mRecyclerView; the id is what
        // ties it to the layout.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_22, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvJyRentMonthPrice = Utils.findRequiredViewAsType(source, R.id.tv_jy_rent_month_price, "field 'mTvJyRentMonthPrice'", TextView.class);
        target.mTvJyRentMonthPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_jy_rent_month_price_value, "field 'mTvJyRentMonthPriceValue'", TextView.class);
        // The clickable view at iv_jumpshop is a PictureView from the image library rather than a
        // platform ImageView, and the cast below must name that class.
        view = Utils.findRequiredView(source, R.id.iv_jumpshop, "field 'mIvJumpshop' and method 'onViewClicked'");
        target.mIvJumpshop = Utils.castView(view, R.id.iv_jumpshop, "field 'mIvJumpshop'", PictureView.class);
        view2131366055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvDesignMonthpay = Utils.findRequiredViewAsType(source, R.id.tv_design_monthpay, "field 'mTvDesignMonthpay'", TextView.class);
        target.mTvDesignMonthpayValue = Utils.findRequiredViewAsType(source, R.id.tv_design_monthpay_value, "field 'mTvDesignMonthpayValue'", TextView.class);
        target.mTvSbpay = Utils.findRequiredViewAsType(source, R.id.tv_sbpay, "field 'mTvSbpay'", TextView.class);
        target.mTvSbpayValue = Utils.findRequiredViewAsType(source, R.id.tv_sbpay_value, "field 'mTvSbpayValue'", TextView.class);
        // Cast to ZOTextView, a project TextView type; the stored reference still gets a plain
        // View click listener like the others.
        view = Utils.findRequiredView(source, R.id.tv_pay_info, "field 'mTvPayInfo' and method 'onViewClicked'");
        target.mTvPayInfo = Utils.castView(view, R.id.tv_pay_info, "field 'mTvPayInfo'", ZOTextView.class);
        view2131376871 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvHireRoomidValue = Utils.findRequiredViewAsType(source, R.id.tv_hire_roomid_value, "field 'mTvHireRoomidValue'", ZOTextView.class);
        target.mTvHireRoomid = Utils.findRequiredViewAsType(source, R.id.tv_hire_roomid, "field 'mTvHireRoomid'", ZOTextView.class);
        // The view at tv_hire_roomid_value_copy is clickable while the two ZOTextView fields bound
        // just before it are display only and get no listener.
        view = Utils.findRequiredView(source, R.id.tv_hire_roomid_value_copy, "field 'mTvHireRoomidValueCopy' and method 'onViewClicked'");
        target.mTvHireRoomidValueCopy = Utils.castView(view, R.id.tv_hire_roomid_value_copy, "field 'mTvHireRoomidValueCopy'", ZOTextView.class);
        view2131375044 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_measureinfo, "field 'mTvChangeMeasureinfo' and method 'onViewClicked'");
        target.mTvChangeMeasureinfo = Utils.castView(view, R.id.tv_change_measureinfo, "field 'mTvChangeMeasureinfo'", ZOTextView.class);
        view2131373282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The fields from here to mFlQuoteTools are display only; of this group only mLlAgain gets
        // a click listener.
        target.mImgTriangleP = Utils.findRequiredViewAsType(source, R.id.img_triangle_p, "field 'mImgTriangleP'", ImageView.class);
        target.mContainerUpdatePrice2 = Utils.findRequiredViewAsType(source, R.id.container_update_price2, "field 'mContainerUpdatePrice2'", ConstraintLayout.class);
        target.mTvUpdateTime2 = Utils.findRequiredViewAsType(source, R.id.tv_update_time2, "field 'mTvUpdateTime2'", TextView.class);
        target.mTvUpdatePrice2 = Utils.findRequiredViewAsType(source, R.id.tv_update_price2, "field 'mTvUpdatePrice2'", TextView.class);
        target.mFlQuoteTools = Utils.findRequiredViewAsType(source, R.id.fl_quote_tools, "field 'mFlQuoteTools'", FrameLayout.class);
        // A LinearLayout used as a clickable area; as with every other listener here, it is
        // recorded so unbind can detach it.
        view = Utils.findRequiredView(source, R.id.ll_again, "field 'mLlAgain' and method 'onViewClicked'");
        target.mLlAgain = Utils.castView(view, R.id.ll_again, "field 'mLlAgain'", LinearLayout.class);
        view2131367040 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvConsultPriceInfo = Utils.findRequiredViewAsType(source, R.id.tv_consult_price_info, "field 'mTvConsultPriceInfo'", TextView.class);
        target.mTvConsultPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_consult_price_value, "field 'mTvConsultPriceValue'", TextView.class);
        target.mRvProjectListPrice = Utils.findRequiredViewAsType(source, R.id.rv_project_list_price, "field 'mRvProjectListPrice'", RecyclerView.class);
        target.mTvRenovationProjectInfo = Utils.findRequiredViewAsType(source, R.id.tv_renovation_project_info, "field 'mTvRenovationProjectInfo'", TextView.class);
        // The field starts with n rather than m, matching the id
        // n_tv_renovation_project_info_value; the name is kept as it stands because the fragment's
        // field must match exactly.
        target.nTvRenovationProjectInfoValue = Utils.findRequiredViewAsType(source, R.id.n_tv_renovation_project_info_value, "field 'nTvRenovationProjectInfoValue'", TextView.class);
        // A click only binding: the view is required and gets a listener but is not assigned to
        // any target field, so its field here is the only reference this class keeps to it.
        view = Utils.findRequiredView(source, R.id.on_view_clicked_24, "method 'onViewClicked'");
        view2131375033 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Another click only binding; these five views reach the fragment solely as the argument
        // to onViewClicked.
        view = Utils.findRequiredView(source, R.id.on_view_clicked_37, "method 'onViewClicked'");
        view2131379264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same click only pattern; removing this id from the layout makes the constructor throw
        // even though the fragment has no field for it.
        view = Utils.findRequiredView(source, R.id.on_view_clicked_2, "method 'onViewClicked'");
        view2131362976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same click only pattern, remembered only for unbind.
        view = Utils.findRequiredView(source, R.id.on_view_clicked_38, "method 'onViewClicked'");
        view2131379265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last click only binding; after this line all 17 listener fields are non-null, which
        // unbind relies on because it dereferences each without a null check.
        view = Utils.findRequiredView(source, R.id.on_view_clicked_39, "method 'onViewClicked'");
        view2131379280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Clears the fragment's view fields and detaches every listener this instance attached, so the
     * fragment and these views no longer reference each other through this binding.
     */
    @Override
    public void unbind() {
        // Reads the target into a local first so the field can be cleared before the fragment's
        // fields are reset, while the local keeps access to them.
        BusoppDetailHaveQuoteItemFragment target = this.target;
        // A second call finds target already null and throws; the fields and listeners were
        // cleared on the first call, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as spent even if a later step throws, so a retry
        // fails fast instead of running twice.
        this.target = null;

        // Every field set in the constructor is reset here, including the click only fields'
        // counterparts on the target; a field added to the constructor needs a matching null here
        // or the fragment keeps holding that view.
        target.mTvOfferHistoryCopy = null;
        target.mTvHireOfferCodeValue = null;
        target.mIvIcon = null;
        target.mTvProductversion = null;
        target.mTvOfferStatus = null;
        target.mTvHouseInfoValue = null;
        target.mTvRenovationHouseInfoValue = null;
        target.mTvTransactionHouseInfo = null;
        target.mTvTransactionHouseInfoValue = null;
        target.mTvServiceRate = null;
        target.mTvServiceRateValue = null;
        target.mTvOriginalServiceRateValue = null;
        target.mTvServiceRateDetail = null;
        target.mIvUpdateServiceRate = null;
        target.mClUpdateServiceRate = null;
        target.mTvUpdateServiceRate = null;
        target.mTvHireHousePriceValue = null;
        target.mTvHireHousePrice = null;
        target.mTvSampleHireHousePrice = null;
        target.mTvSampleHireHousePriceValue = null;
        target.mTvApplyHireHousePrice = null;
        target.mTvApplyHireHousePriceValue = null;
        target.mTvUpdateTime = null;
        target.mTvUpdatePrice = null;
        target.mContainerUpdatePrice = null;
        target.mTvSampleOutHousePrice = null;
        target.mTvSampleOutHousePriceValue = null;
        target.mTvRealRentMonthPrice = null;
        target.mTvRealRentMonthPriceValue = null;
        target.mImgTriangle = null;
        target.mTvSampleRentHouseProgress = null;
        target.mTvProgressName = null;
        target.mTvSampleHouseLevel = null;
        target.mTvSampleHouseTime = null;
        target.mTvSampleHousePhone = null;
        target.mTvSampleHouseTips = null;
        target.mContainerSampleHouseProgress = null;
        target.mTvSampleConfigCost = null;
        target.mTvSampleConfigCostValue = null;
        target.mTvSampleConfigCostButton = null;
        target.mTvApplyConfigCost = null;
        target.mTvApplyConfigCostValue = null;
        target.mTvOfferTimeValue = null;
        target.mTvHireTips = null;
        target.mViewDiver = null;
        target.mRvBottombutton = null;
        target.mTvDesignConfig = null;
        target.mTvDesignConfigValue = null;
        target.mRlDesignProcess = null;
        target.mTvP = null;
        target.mTvDesignpayInfo = null;
        target.mTvDesignpayInfoValue = null;
        target.mTvDesignProcess = null;
        target.mTvDesigner = null;
        target.mTvDesignStatus = null;
        target.mTvYanbao = null;
        target.mTvYanbaoValue = null;
        target.mTvHousetype = null;
        target.mTvHousetypeValue = null;
        target.mRecyclerView = null;
        target.mTvJyRentMonthPrice = null;
        target.mTvJyRentMonthPriceValue = null;
        target.mIvJumpshop = null;
        target.mTvDesignMonthpay = null;
        target.mTvDesignMonthpayValue = null;
        target.mTvSbpay = null;
        target.mTvSbpayValue = null;
        target.mTvPayInfo = null;
        target.mTvHireRoomidValue = null;
        target.mTvHireRoomid = null;
        target.mTvHireRoomidValueCopy = null;
        target.mTvChangeMeasureinfo = null;
        target.mImgTriangleP = null;
        target.mContainerUpdatePrice2 = null;
        target.mTvUpdateTime2 = null;
        target.mTvUpdatePrice2 = null;
        target.mFlQuoteTools = null;
        target.mLlAgain = null;
        target.mTvConsultPriceInfo = null;
        target.mTvConsultPriceValue = null;
        target.mRvProjectListPrice = null;
        target.mTvRenovationProjectInfo = null;
        // The last target field; the n prefix must match the constructor's assignment or the reset
        // misses it.
        target.nTvRenovationProjectInfoValue = null;

        // Listeners are removed before the references are dropped, since after nulling the field
        // there is no way left to reach the view and its listener would keep pointing at the
        // fragment.
        view2131376488.setOnClickListener(null);
        view2131376488 = null;
        view2131378118.setOnClickListener(null);
        view2131378118 = null;
        view2131377933.setOnClickListener(null);
        view2131377933 = null;
        view2131377928.setOnClickListener(null);
        view2131377928 = null;
        view2131363481.setOnClickListener(null);
        view2131363481 = null;
        view2131377923.setOnClickListener(null);
        view2131377923 = null;
        view2131374197.setOnClickListener(null);
        view2131374197 = null;
        view2131366055.setOnClickListener(null);
        view2131366055 = null;
        view2131376871.setOnClickListener(null);
        view2131376871 = null;
        view2131375044.setOnClickListener(null);
        view2131375044 = null;
        view2131373282.setOnClickListener(null);
        view2131373282 = null;
        view2131367040.setOnClickListener(null);
        view2131367040 = null;
        view2131375033.setOnClickListener(null);
        view2131375033 = null;
        view2131379264.setOnClickListener(null);
        view2131379264 = null;
        view2131362976.setOnClickListener(null);
        view2131362976 = null;
        view2131379265.setOnClickListener(null);
        view2131379265 = null;
        // The final pair for the last click only view; like the rest it assumes the constructor
        // completed, because a field left null would cause a NullPointerException here.
        view2131379280.setOnClickListener(null);
        view2131379280 = null;
    }
}
