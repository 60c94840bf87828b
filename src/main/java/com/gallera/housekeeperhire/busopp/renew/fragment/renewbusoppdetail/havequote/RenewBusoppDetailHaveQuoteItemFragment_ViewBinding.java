/*
 * Connects a fragment's view fields and click handling to its inflated view hierarchy, and later
 * disconnects them. The constructor looks up each view by id under the given root, casts it to the
 * type of the matching fragment field and assigns it. For ten views it also installs a debouncing
 * click listener that forwards to the fragment's single onViewClicked method. unbind reverses this
 * exactly once: it clears the fragment fields, removes every installed listener and drops its own
 * references. Construction must therefore come before unbind, and unbind can succeed at most once
 * per instance.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.havequote;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ZOTextView;

/**
 * Keeps the fragment and every view that got a click listener, so unbind can reach them later.
 * Field-only views are not kept here because they are cleared through the fragment itself.
 */
public class RenewBusoppDetailHaveQuoteItemFragment_ViewBinding implements Unbinder {
    /**
     * Target of every binding. unbind sets it to null, and that null is also what marks this
     * instance as already unbound.
     */
    private RenewBusoppDetailHaveQuoteItemFragment fragment;
    /**
     * These views are both fragment fields and click targets. They are kept here because unbind
     * nulls the fragment's fields before it detaches listeners, so it cannot read the views back
     * from the fragment.
     */
    private View offerHistoryCopyView;
    private View shensuConfigView;
    private View designNameView;
    private View roomCodeCopyView;
    private View assetPlanView;
    /**
     * Click targets with no fragment field, each held only here. unbind needs them to detach their
     * listeners.
     */
    private View view2131375033;
    private View view2131369841;
    private View view2131379264;
    private View view2131367040;
    private View view2131376348;

    /**
     * Every lookup is scoped to source, and an id that is absent throws rather than yielding null,
     * so the layout must contain all of these ids. A view of the wrong class also throws when it
     * is cast. The fragment parameter is final because the anonymous click listeners capture it.
     */
    public RenewBusoppDetailHaveQuoteItemFragment_ViewBinding(final RenewBusoppDetailHaveQuoteItemFragment fragment, View source) {
        this.fragment = fragment;

        View view;
        // The view is looked up once as a plain View and reused for both the typed fragment field
        // and the listener, so the field and the click target are the same object. The description
        // string is used only in the exception message when the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_offer_history_copy, "field 'mTvOfferHistoryCopy' and method 'onViewClicked'");
        // This field is a plain TextView, unlike most text fields here, which are ZOTextView, so
        // the cast checks against TextView.
        fragment.mTvOfferHistoryCopy = Utils.castView(view, R.id.tv_offer_history_copy, "field 'mTvOfferHistoryCopy'", TextView.class);
        offerHistoryCopyView = view;
        // Debouncing drops a rapid second tap instead of letting it reach onViewClicked twice.
        // Every listener in this class forwards to that same fragment method, so the method has to
        // tell the targets apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through unchanged, so its id is what shows which of
                // the ten targets fired.
                fragment.onViewClicked(v);
            }
        });
        // Field-only bindings like this one find and cast in a single call and get no listener.
        // unbind does nothing to them except set them to null.
        fragment.mTvAgainQuote = Utils.findRequiredViewAsType(source, R.id.tv_again_quote, "field 'mTvAgainQuote'", ZOTextView.class);
        fragment.mTvProductversion = Utils.findRequiredViewAsType(source, R.id.tv_productversion, "field 'mTvProductversion'", ZOTextView.class);
        fragment.mTvOfferStatus = Utils.findRequiredViewAsType(source, R.id.tv_offer_status, "field 'mTvOfferStatus'", ZOTextView.class);
        fragment.mImgTriangle3 = Utils.findRequiredViewAsType(source, R.id.img_triangle3, "field 'mImgTriangle3'", ImageView.class);
        // Bound as ReMeasureRecyclerView, so the view in the layout must be that class or a
        // subclass for the cast to pass.
        fragment.mRvAudit = Utils.findRequiredViewAsType(source, R.id.rv_audit, "field 'mRvAudit'", ReMeasureRecyclerView.class);
        fragment.mTvHouseInfoValue = Utils.findRequiredViewAsType(source, R.id.tv_house_info_value, "field 'mTvHouseInfoValue'", ZOTextView.class);
        fragment.mTvDecorationInfo = Utils.findRequiredViewAsType(source, R.id.tv_decoration_info, "field 'mTvDecorationInfo'", ZOTextView.class);
        fragment.mTvDecorationInfoValue = Utils.findRequiredViewAsType(source, R.id.tv_decoration_info_value, "field 'mTvDecorationInfoValue'", ZOTextView.class);
        fragment.mTvTransactionHouseInfo = Utils.findRequiredViewAsType(source, R.id.tv_transaction_house_info, "field 'mTvTransactionHouseInfo'", ZOTextView.class);
        fragment.mTvTransactionHouseInfoValue = Utils.findRequiredViewAsType(source, R.id.tv_transaction_house_info_value, "field 'mTvTransactionHouseInfoValue'", ZOTextView.class);
        fragment.mTvMonthPrice = Utils.findRequiredViewAsType(source, R.id.tv_month_price, "field 'mTvMonthPrice'", ZOTextView.class);
        fragment.mTvMonthPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_month_price_value, "field 'mTvMonthPriceValue'", ZOTextView.class);
        fragment.mTvRealMonthPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_month_price, "field 'mTvRealMonthPrice'", ZOTextView.class);
        fragment.mTvRealMonthPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_real_month_price_value, "field 'mTvRealMonthPriceValue'", ZOTextView.class);
        fragment.mTvSampleOutHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_sample_out_house_price, "field 'mTvSampleOutHousePrice'", ZOTextView.class);
        fragment.mTvSampleOutHousePriceValue = Utils.findRequiredViewAsType(source, R.id.tv_sample_out_house_price_value, "field 'mTvSampleOutHousePriceValue'", ZOTextView.class);
        fragment.mTvApplyHireHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_apply_hire_house_price, "field 'mTvApplyHireHousePrice'", ZOTextView.class);
        fragment.mTvApplyHireHousePriceValue = Utils.findRequiredViewAsType(source, R.id.tv_apply_hire_house_price_value, "field 'mTvApplyHireHousePriceValue'", ZOTextView.class);
        fragment.mTvSampleHireHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_sample_hire_house_price, "field 'mTvSampleHireHousePrice'", ZOTextView.class);
        fragment.mTvSampleHireHousePriceValue = Utils.findRequiredViewAsType(source, R.id.tv_sample_hire_house_price_value, "field 'mTvSampleHireHousePriceValue'", ZOTextView.class);
        fragment.mTvHireHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_hire_house_price, "field 'mTvHireHousePrice'", ZOTextView.class);
        fragment.mTvHireHousePriceValue = Utils.findRequiredViewAsType(source, R.id.tv_hire_house_price_value, "field 'mTvHireHousePriceValue'", ZOTextView.class);
        fragment.mImgTriangle2 = Utils.findRequiredViewAsType(source, R.id.img_triangle2, "field 'mImgTriangle2'", ImageView.class);
        // The groups that follow repeat the same triangle, container, level and designer-name
        // pattern with the suffixes bs, sc and bc. Each group needs its own ids in the layout.
        fragment.mContainerPrice = Utils.findRequiredViewAsType(source, R.id.container_price, "field 'mContainerPrice'", ConstraintLayout.class);
        fragment.mTvCurrentLevel = Utils.findRequiredViewAsType(source, R.id.tv_current_level, "field 'mTvCurrentLevel'", ZOTextView.class);
        fragment.mTvDesignerName = Utils.findRequiredViewAsType(source, R.id.tv_designer_name, "field 'mTvDesignerName'", ZOTextView.class);
        fragment.mImgTrianglebs = Utils.findRequiredViewAsType(source, R.id.img_trianglebs, "field 'mImgTrianglebs'", ImageView.class);
        fragment.mContainerPricebs = Utils.findRequiredViewAsType(source, R.id.container_pricebs, "field 'mContainerPricebs'", ConstraintLayout.class);
        fragment.mTvCurrentLevelBs = Utils.findRequiredViewAsType(source, R.id.tv_current_level_bs, "field 'mTvCurrentLevelBs'", ZOTextView.class);
        fragment.mTvDesignerNameBs = Utils.findRequiredViewAsType(source, R.id.tv_designer_name_bs, "field 'mTvDesignerNameBs'", ZOTextView.class);
        fragment.mImgTrianglesc = Utils.findRequiredViewAsType(source, R.id.img_trianglesc, "field 'mImgTrianglesc'", ImageView.class);
        fragment.mContainerPricesc = Utils.findRequiredViewAsType(source, R.id.container_pricesc, "field 'mContainerPricesc'", ConstraintLayout.class);
        fragment.mTvCurrentLevelSc = Utils.findRequiredViewAsType(source, R.id.tv_current_level_sc, "field 'mTvCurrentLevelSc'", ZOTextView.class);
        fragment.mTvDesignerNameSc = Utils.findRequiredViewAsType(source, R.id.tv_designer_name_sc, "field 'mTvDesignerNameSc'", ZOTextView.class);
        fragment.mImgTrianglebc = Utils.findRequiredViewAsType(source, R.id.img_trianglebc, "field 'mImgTrianglebc'", ImageView.class);
        fragment.mContainerPricebc = Utils.findRequiredViewAsType(source, R.id.container_pricebc, "field 'mContainerPricebc'", ConstraintLayout.class);
        fragment.mTvCurrentLevelBc = Utils.findRequiredViewAsType(source, R.id.tv_current_level_bc, "field 'mTvCurrentLevelBc'", ZOTextView.class);
        fragment.mTvDesignerNameBc = Utils.findRequiredViewAsType(source, R.id.tv_designer_name_bc, "field 'mTvDesignerNameBc'", ZOTextView.class);
        fragment.mTvRealRentMonthPrice = Utils.findRequiredViewAsType(source, R.id.tv_real_rent_month_price, "field 'mTvRealRentMonthPrice'", ZOTextView.class);
        fragment.mTvRealRentMonthPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_real_rent_month_price_value, "field 'mTvRealRentMonthPriceValue'", ZOTextView.class);
        fragment.mTvSampleConfigCost = Utils.findRequiredViewAsType(source, R.id.tv_sample_config_cost, "field 'mTvSampleConfigCost'", ZOTextView.class);
        fragment.mTvSampleConfigCostValue = Utils.findRequiredViewAsType(source, R.id.tv_sample_config_cost_value, "field 'mTvSampleConfigCostValue'", ZOTextView.class);
        // Another view that is both a field and a click target. It is handled like the
        // offer-history copy view above, and its view is retained in shensuConfigView for unbind.
        view = Utils.findRequiredView(source, R.id.tv_shensu_config, "field 'mTvShensuConfig' and method 'onViewClicked'");
        fragment.mTvShensuConfig = Utils.castView(view, R.id.tv_shensu_config, "field 'mTvShensuConfig'", ZOTextView.class);
        shensuConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.mImgTriangle4 = Utils.findRequiredViewAsType(source, R.id.img_triangle4, "field 'mImgTriangle4'", ImageView.class);
        fragment.mContainerDesignPrice = Utils.findRequiredViewAsType(source, R.id.container_design_price, "field 'mContainerDesignPrice'", ConstraintLayout.class);
        fragment.mTvDesignLevel = Utils.findRequiredViewAsType(source, R.id.tv_design_level, "field 'mTvDesignLevel'", ZOTextView.class);
        // The design-name text is clickable as well as bound, so one untyped lookup feeds both the
        // cast field and the listener.
        view = Utils.findRequiredView(source, R.id.tv_design_name, "field 'mTvDesignName' and method 'onViewClicked'");
        fragment.mTvDesignName = Utils.castView(view, R.id.tv_design_name, "field 'mTvDesignName'", ZOTextView.class);
        designNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.mTvDesignTime = Utils.findRequiredViewAsType(source, R.id.tv_design_time, "field 'mTvDesignTime'", ZOTextView.class);
        fragment.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", ZOTextView.class);
        fragment.mTvPayTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_value, "field 'mTvPayTypeValue'", ZOTextView.class);
        fragment.mTvHireOfferCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_hire_offer_code_value, "field 'mTvHireOfferCodeValue'", ZOTextView.class);
        fragment.mTvRoomCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_room_code_value, "field 'mTvRoomCodeValue'", ZOTextView.class);
        // The copy control beside the room code value is a separate view with its own listener.
        // The value view on the previous line gets no listener.
        view = Utils.findRequiredView(source, R.id.tv_room_code_value_copy, "field 'mTvRoomCodeValueCopy' and method 'onViewClicked'");
        fragment.mTvRoomCodeValueCopy = Utils.castView(view, R.id.tv_room_code_value_copy, "field 'mTvRoomCodeValueCopy'", ZOTextView.class);
        roomCodeCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.mTvOfferTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_offer_time_value, "field 'mTvOfferTimeValue'", ZOTextView.class);
        fragment.mRlDiffer = Utils.findRequiredViewAsType(source, R.id.rl_differ, "field 'mRlDiffer'", RelativeLayout.class);
        fragment.mTvDiffer = Utils.findRequiredViewAsType(source, R.id.tv_differ, "field 'mTvDiffer'", ZOTextView.class);
        // Bound without a type check, so the field receives whatever View class the layout
        // declares under this id.
        fragment.mViewDiver = Utils.findRequiredView(source, R.id.view_diver, "field 'mViewDiver'");
        fragment.mRvBottombutton = Utils.findRequiredViewAsType(source, R.id.rv_bottombutton, "field 'mRvBottombutton'", RecyclerView.class);
        fragment.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
        fragment.mContainerUpdatePrice = Utils.findRequiredViewAsType(source, R.id.container_update_price, "field 'mContainerUpdatePrice'", ConstraintLayout.class);
        // This layout id does not follow the tv_ pattern of the neighbouring text fields. The
        // field name and the id must be changed together if either is renamed.
        fragment.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.update_time_view, "field 'mTvUpdateTime'", TextView.class);
        fragment.mTvUpdatePrice = Utils.findRequiredViewAsType(source, R.id.tv_update_price, "field 'mTvUpdatePrice'", TextView.class);
        // The old and new body containers are both bound as required views, so the layout must
        // carry both ids.
        fragment.mClOldBody = Utils.findRequiredViewAsType(source, R.id.cl_old_body, "field 'mClOldBody'", ConstraintLayout.class);
        fragment.mClNewBody = Utils.findRequiredViewAsType(source, R.id.cl_new_body, "field 'mClNewBody'", ConstraintLayout.class);
        fragment.mIvNewIcon = Utils.findRequiredViewAsType(source, R.id.iv_new_icon, "field 'mIvNewIcon'", ImageView.class);
        fragment.mTvNewProductversion = Utils.findRequiredViewAsType(source, R.id.tv_new_productversion, "field 'mTvNewProductversion'", ZOTextView.class);
        fragment.mTvNewOfferStatus = Utils.findRequiredViewAsType(source, R.id.tv_new_offer_status, "field 'mTvNewOfferStatus'", ZOTextView.class);
        fragment.mTvNewHireOfferCodeValue = Utils.findRequiredViewAsType(source, R.id.tv_new_hire_offer_code_value, "field 'mTvNewHireOfferCodeValue'", ZOTextView.class);
        fragment.mTvNewOfferTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_new_offer_time_value, "field 'mTvNewOfferTimeValue'", ZOTextView.class);
        // The whole asset-plan container is the click target, so a tap anywhere inside it reaches
        // onViewClicked unless a child view consumes the touch first.
        view = Utils.findRequiredView(source, R.id.cl_asset_plan, "field 'mClAssetPlan' and method 'onViewClicked'");
        fragment.mClAssetPlan = Utils.castView(view, R.id.cl_asset_plan, "field 'mClAssetPlan'", ConstraintLayout.class);
        assetPlanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // The text views inside the asset-plan container are field-only; the listener above sits
        // on their parent.
        fragment.mTvAssetPlan = Utils.findRequiredViewAsType(source, R.id.tv_asset_plan, "field 'mTvAssetPlan'", ZOTextView.class);
        fragment.mTvPlanIntro = Utils.findRequiredViewAsType(source, R.id.tv_plan_intro, "field 'mTvPlanIntro'", ZOTextView.class);
        fragment.mTvFirstDecorationPayment = Utils.findRequiredViewAsType(source, R.id.tv_first_decoration_payment, "field 'mTvFirstDecorationPayment'", ZOTextView.class);
        fragment.mTvFirstDecorationPaymentValue = Utils.findRequiredViewAsType(source, R.id.tv_first_decoration_payment_value, "field 'mTvFirstDecorationPaymentValue'", ZOTextView.class);
        fragment.mTvAverageMonthlyDeduction = Utils.findRequiredViewAsType(source, R.id.tv_average_monthly_deduction, "field 'mTvAverageMonthlyDeduction'", ZOTextView.class);
        fragment.mTvAverageMonthlyDeductionValue = Utils.findRequiredViewAsType(source, R.id.tv_average_monthly_deduction_value, "field 'mTvAverageMonthlyDeductionValue'", ZOTextView.class);
        fragment.mTvBivalentRatio = Utils.findRequiredViewAsType(source, R.id.tv_bivalent_ratio, "field 'mTvBivalentRatio'", ZOTextView.class);
        fragment.mTvBivalentRatioValue = Utils.findRequiredViewAsType(source, R.id.tv_bivalent_ratio_value, "field 'mTvBivalentRatioValue'", ZOTextView.class);
        fragment.mTvTwoPriceTips = Utils.findRequiredViewAsType(source, R.id.tv_two_price_tips, "field 'mTvTwoPriceTips'", ZOTextView.class);
        fragment.mClMonthPriceTip = Utils.findRequiredViewAsType(source, R.id.cl_month_price_tip, "field 'mClMonthPriceTip'", ConstraintLayout.class);
        fragment.mTvMonthPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_month_price_tip, "field 'mTvMonthPriceTip'", ZOTextView.class);
        // The remaining five bindings attach a listener but assign nothing on the fragment, which
        // is why their error descriptions name only the method.
        view2131375033 = Utils.findRequiredView(source, R.id.on_view_clicked_24, "method 'onViewClicked'");
        view2131375033.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view2131369841 = Utils.findRequiredView(source, R.id.on_view_clicked_9, "method 'onViewClicked'");
        view2131369841.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view2131379264 = Utils.findRequiredView(source, R.id.on_view_clicked_37, "method 'onViewClicked'");
        view2131379264.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // The fragment must match on these exact ids, ll_again and the on_view_clicked ones, to
        // route the taps. Renaming an id here without updating that matching would silently stop
        // the action.
        view2131367040 = Utils.findRequiredView(source, R.id.ll_again, "method 'onViewClicked'");
        view2131367040.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        // Last binding in the constructor. Any view bound above must also be cleared in unbind,
        // and any new click target must be kept in a field so its listener can be removed there.
        view2131376348 = Utils.findRequiredView(source, R.id.on_view_clicked_32, "method 'onViewClicked'");
        view2131376348.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
    }

    /**
     * After this runs, every bound field on the fragment is null, so any fragment code that
     * touches those fields afterwards will throw NullPointerException.
     */
    @Override
    public void unbind() {
        RenewBusoppDetailHaveQuoteItemFragment fragment = this.fragment;
        // A null fragment means unbind already ran, so a second call fails fast instead of
        // silently doing nothing.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else so the guard above trips on any later call. The local copy
        // is still used for the clearing below.
        this.fragment = null;

        // Each field set in the constructor is cleared here in the same order, including the ones
        // that also received listeners. A field added to the constructor but not here would keep
        // its view reachable from the fragment.
        fragment.mTvOfferHistoryCopy = null;
        fragment.mTvAgainQuote = null;
        fragment.mTvProductversion = null;
        fragment.mTvOfferStatus = null;
        fragment.mImgTriangle3 = null;
        fragment.mRvAudit = null;
        fragment.mTvHouseInfoValue = null;
        fragment.mTvDecorationInfo = null;
        fragment.mTvDecorationInfoValue = null;
        fragment.mTvTransactionHouseInfo = null;
        fragment.mTvTransactionHouseInfoValue = null;
        fragment.mTvMonthPrice = null;
        fragment.mTvMonthPriceValue = null;
        fragment.mTvRealMonthPrice = null;
        fragment.mTvRealMonthPriceValue = null;
        fragment.mTvSampleOutHousePrice = null;
        fragment.mTvSampleOutHousePriceValue = null;
        fragment.mTvApplyHireHousePrice = null;
        fragment.mTvApplyHireHousePriceValue = null;
        fragment.mTvSampleHireHousePrice = null;
        fragment.mTvSampleHireHousePriceValue = null;
        fragment.mTvHireHousePrice = null;
        fragment.mTvHireHousePriceValue = null;
        fragment.mImgTriangle2 = null;
        fragment.mContainerPrice = null;
        fragment.mTvCurrentLevel = null;
        fragment.mTvDesignerName = null;
        fragment.mImgTrianglebs = null;
        fragment.mContainerPricebs = null;
        fragment.mTvCurrentLevelBs = null;
        fragment.mTvDesignerNameBs = null;
        fragment.mImgTrianglesc = null;
        fragment.mContainerPricesc = null;
        fragment.mTvCurrentLevelSc = null;
        fragment.mTvDesignerNameSc = null;
        fragment.mImgTrianglebc = null;
        fragment.mContainerPricebc = null;
        fragment.mTvCurrentLevelBc = null;
        fragment.mTvDesignerNameBc = null;
        fragment.mTvRealRentMonthPrice = null;
        fragment.mTvRealRentMonthPriceValue = null;
        fragment.mTvSampleConfigCost = null;
        fragment.mTvSampleConfigCostValue = null;
        fragment.mTvShensuConfig = null;
        fragment.mImgTriangle4 = null;
        fragment.mContainerDesignPrice = null;
        fragment.mTvDesignLevel = null;
        fragment.mTvDesignName = null;
        fragment.mTvDesignTime = null;
        fragment.mTvPayType = null;
        fragment.mTvPayTypeValue = null;
        fragment.mTvHireOfferCodeValue = null;
        fragment.mTvRoomCodeValue = null;
        fragment.mTvRoomCodeValueCopy = null;
        fragment.mTvOfferTimeValue = null;
        fragment.mRlDiffer = null;
        fragment.mTvDiffer = null;
        // mViewDiver is cleared like the typed fields even though it was bound as a plain View.
        fragment.mViewDiver = null;
        fragment.mRvBottombutton = null;
        fragment.mIvIcon = null;
        fragment.mContainerUpdatePrice = null;
        fragment.mTvUpdateTime = null;
        fragment.mTvUpdatePrice = null;
        fragment.mClOldBody = null;
        fragment.mClNewBody = null;
        fragment.mIvNewIcon = null;
        fragment.mTvNewProductversion = null;
        fragment.mTvNewOfferStatus = null;
        fragment.mTvNewHireOfferCodeValue = null;
        fragment.mTvNewOfferTimeValue = null;
        fragment.mClAssetPlan = null;
        fragment.mTvAssetPlan = null;
        fragment.mTvPlanIntro = null;
        fragment.mTvFirstDecorationPayment = null;
        fragment.mTvFirstDecorationPaymentValue = null;
        fragment.mTvAverageMonthlyDeduction = null;
        fragment.mTvAverageMonthlyDeductionValue = null;
        fragment.mTvBivalentRatio = null;
        fragment.mTvBivalentRatioValue = null;
        fragment.mTvTwoPriceTips = null;
        fragment.mClMonthPriceTip = null;
        // This is the last fragment field. The listener removal below works on this object's own
        // references, because the fragment's fields are already null at this point.
        fragment.mTvMonthPriceTip = null;

        // Removing each listener breaks the link from the view back to the fragment, since every
        // listener captured the fragment. The reference is then dropped from this object as well.
        offerHistoryCopyView.setOnClickListener(null);
        offerHistoryCopyView = null;
        shensuConfigView.setOnClickListener(null);
        shensuConfigView = null;
        designNameView.setOnClickListener(null);
        designNameView = null;
        roomCodeCopyView.setOnClickListener(null);
        roomCodeCopyView = null;
        assetPlanView.setOnClickListener(null);
        assetPlanView = null;
        // The listener-only views are detached the same way. There are five of them, matching the
        // five listener-only bindings at the end of the constructor.
        view2131375033.setOnClickListener(null);
        view2131375033 = null;
        view2131369841.setOnClickListener(null);
        view2131369841 = null;
        view2131379264.setOnClickListener(null);
        view2131379264 = null;
        view2131367040.setOnClickListener(null);
        view2131367040 = null;
        // Last of the ten listener removals. After this the instance holds no fragment or view
        // references.
        view2131376348.setOnClickListener(null);
        view2131376348 = null;
    }
}
