/*
 * Binds the views of a quote detail screen to fields of HeartQuoteDetailActivity and routes taps
 * on many of those views to the activity's single onViewClicked handler. The constructor looks up
 * each view by id in a source view tree and casts it to the field's type, then stores it on the
 * activity. For each clickable view it also attaches a debouncing listener and keeps a private
 * reference to that view. unbind reverses this: it clears every activity field it set, detaches
 * every listener it attached and drops its own references, and it succeeds only once per binding.
 * Construction needs the screen's layout already in the source tree, since every lookup is
 * required.
 */
package com.gallera.housekeeperhire.busopp.heartquotedetail;

import android.view.View;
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

/**
 * Implements ButterKnife's Unbinder, so the activity can release everything this constructor wired
 * up through one unbind call.
 */
public class HeartQuoteDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is non-null from construction until unbind, which sets it to
     * null and then treats that null as the sign that the bindings were already cleared.
     */
    private HeartQuoteDetailActivity target;
    /**
     * Each view field from here on holds a view that received a click listener, kept so unbind can
     * remove that listener; views that only get a field on the activity are not stored here. The
     * last seven belong to views with no activity field at all, so these fields are the binding's
     * only handle on them.
     */
    private View view2131378040;
    private View view2131379621;
    private View view2131378152;
    private View view2131372917;
    private View view2131375591;
    private View view2131372919;
    private View view2131378291;
    private View view2131374198;
    private View view2131374113;
    private View view2131378829;
    private View view2131374601;
    private View view2131376874;
    private View view2131365840;
    private View view2131373282;
    private View view2131379268;
    private View view2131376124;
    private View view2131373030;
    private View view2131375596;
    private View view2131376199;
    private View view2131375598;
    private View view2131375593;
    private View view2131379606;
    private View view2131375857;
    private View view2131374257;

    /**
     * Binds against the activity's whole window. The decor view contains the content set with
     * setContentView, so this must be called after the layout is set, or the first required lookup
     * throws.
     */
    public HeartQuoteDetailActivity_ViewBinding(HeartQuoteDetailActivity target) {
        // getDecorView installs the window's decor if it does not exist yet, so the root is never
        // null. Before setContentView, though, the decor holds none of the screen's ids.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all the binding against an explicit source tree. target is final because each anonymous
     * listener captures it and calls back into it on every tap, so the views keep the activity
     * reachable until unbind removes the listeners.
     */
    public HeartQuoteDetailActivity_ViewBinding(final HeartQuoteDetailActivity target, View source) {
        // Stored before any lookup so unbind can find the activity. If a lookup below throws, the
        // constructor aborts and leaves in place the fields and listeners set so far, and no
        // binding is returned that could unbind them.
        this.target = target;

        // One scratch variable reused for every clickable view: each is looked up into it, cast
        // and stored on the activity, copied into its own binding field, and then given its
        // listener.
        View view;
        // findRequiredView throws IllegalStateException when the id is absent from source. The
        // description string goes into that message and names the field and method that needed the
        // view, so the failing binding can be located.
        view = Utils.findRequiredView(source, R.id.detail_button, "field 'mTvSeeMore' and method 'onViewClicked'");
        // castView checks the found view against TextView and throws with the field description if
        // the layout declares an incompatible type, so the mismatch surfaces here rather than at
        // first use.
        target.mTvSeeMore = Utils.castView(view, R.id.detail_button, "field 'mTvSeeMore'", TextView.class);
        // Kept so unbind can call setOnClickListener(null) on this exact view even after the
        // activity's mTvSeeMore field has been cleared.
        view2131378040 = view;
        // DebouncingOnClickListener drops a tap that arrives before the re-enable it posts after
        // the previous tap has run. Its enabled flag is shared by all instances, so two quick taps
        // on different views here still deliver only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this binding calls this same method with the tapped view
                // as its argument, so the passed view is all the handler has to tell the controls
                // apart.
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the required lookup and the type check in one call. It is
        // used for views that need a field but no click handling, so unbind only has to clear
        // their fields.
        target.mTvTipTop = Utils.findRequiredViewAsType(source, R.id.tv_tip_top, "field 'mTvTipTop'", TextView.class);
        target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
        target.mTvHouseAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_address, "field 'mTvHouseAddress'", TextView.class);
        target.mTvTabInfo = Utils.findRequiredViewAsType(source, R.id.tv_tab_info, "field 'mTvTabInfo'", TextView.class);
        target.mTvCostAndConfig = Utils.findRequiredViewAsType(source, R.id.tv_cost_and_config, "field 'mTvCostAndConfig'", TextView.class);
        target.mTvRentname = Utils.findRequiredViewAsType(source, R.id.tv_rentname, "field 'mTvRentname'", TextView.class);
        // RecyclerView fields are only located here. This binding sets no adapter or layout
        // manager on them, and without both a RecyclerView lays out no items.
        target.mRvPayAway = Utils.findRequiredViewAsType(source, R.id.rv_pay_away, "field 'mRvPayAway'", RecyclerView.class);
        target.mRvOfferyear = Utils.findRequiredViewAsType(source, R.id.rv_offeryear, "field 'mRvOfferyear'", RecyclerView.class);
        target.mTvDesignname = Utils.findRequiredViewAsType(source, R.id.tv_designname, "field 'mTvDesignname'", TextView.class);
        target.mTvPaytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'mTvPaytype'", TextView.class);
        target.mTvStandprice = Utils.findRequiredViewAsType(source, R.id.tv_standprice, "field 'mTvStandprice'", TextView.class);
        target.mRvPaytype = Utils.findRequiredViewAsType(source, R.id.rv_paytype, "field 'mRvPaytype'", RecyclerView.class);
        // Same pattern as mTvSeeMore. It does one required lookup whose description names both the
        // field and the onViewClicked handler, then a TextView cast, a retained copy for unbind
        // and a debounced listener.
        view = Utils.findRequiredView(source, R.id.tv_yuek, "field 'mTvYuek' and method 'onViewClicked'");
        target.mTvYuek = Utils.castView(view, R.id.tv_yuek, "field 'mTvYuek'", TextView.class);
        view2131379621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Lookups are independent of each other, so their order only decides which missing id is
        // reported first when the layout lacks several.
        target.mTvMonthkk = Utils.findRequiredViewAsType(source, R.id.tv_monthkk, "field 'mTvMonthkk'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_sf, "field 'mTvSf' and method 'onViewClicked'");
        target.mTvSf = Utils.castView(view, R.id.tv_sf, "field 'mTvSf'", TextView.class);
        view2131378152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvDesignprice = Utils.findRequiredViewAsType(source, R.id.tv_designprice, "field 'mTvDesignprice'", TextView.class);
        target.mTvJzValue = Utils.findRequiredViewAsType(source, R.id.tv_jz_value, "field 'mTvJzValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bdsyl, "field 'mTvBdsyl' and method 'onViewClicked'");
        target.mTvBdsyl = Utils.castView(view, R.id.tv_bdsyl, "field 'mTvBdsyl'", TextView.class);
        view2131372917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Value views such as this one get only a field, while the label beside it is the
        // clickable view. Taps on the value itself reach no handler from this binding.
        target.mTvBdsylValue = Utils.findRequiredViewAsType(source, R.id.tv_bdsyl_value, "field 'mTvBdsylValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_jyfc, "field 'mTvJyfc' and method 'onViewClicked'");
        target.mTvJyfc = Utils.castView(view, R.id.tv_jyfc, "field 'mTvJyfc'", TextView.class);
        view2131375591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvJyfcValue = Utils.findRequiredViewAsType(source, R.id.tv_jyfc_value, "field 'mTvJyfcValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bdyzj, "field 'mTvBdyzj' and method 'onViewClicked'");
        target.mTvBdyzj = Utils.castView(view, R.id.tv_bdyzj, "field 'mTvBdyzj'", TextView.class);
        view2131372919 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvBdyzjValue = Utils.findRequiredViewAsType(source, R.id.tv_bdyzj_value, "field 'mTvBdyzjValue'", TextView.class);
        target.mTvSjyzjValue = Utils.findRequiredViewAsType(source, R.id.tv_sjyzj_value, "field 'mTvSjyzjValue'", TextView.class);
        // mTvSjyzj is bound after its value view mTvSjyzjValue, the reverse of the neighbouring
        // label and value pairs. Nothing depends on that order, and unbind clears the two in the
        // same order.
        view = Utils.findRequiredView(source, R.id.tv_sjyzj, "field 'mTvSjyzj' and method 'onViewClicked'");
        target.mTvSjyzj = Utils.castView(view, R.id.tv_sjyzj, "field 'mTvSjyzj'", TextView.class);
        view2131378291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvYjzxqValue = Utils.findRequiredViewAsType(source, R.id.tv_yjzxq_value, "field 'mTvYjzxqValue'", TextView.class);
        target.mTvKjdz = Utils.findRequiredViewAsType(source, R.id.tv_kjdz, "field 'mTvKjdz'", TextView.class);
        target.mTvKjdzValue = Utils.findRequiredViewAsType(source, R.id.tv_kjdz_value, "field 'mTvKjdzValue'", TextView.class);
        target.mTvJznsyValue = Utils.findRequiredViewAsType(source, R.id.tv_jznsy_value, "field 'mTvJznsyValue'", TextView.class);
        target.mTvJzR = Utils.findRequiredViewAsType(source, R.id.tv_jz_r, "field 'mTvJzR'", TextView.class);
        target.mTvJzROriginal = Utils.findRequiredViewAsType(source, R.id.tv_jz_r_original, "field 'mTvJzROriginal'", TextView.class);
        target.mTvSypay = Utils.findRequiredViewAsType(source, R.id.tv_sypay, "field 'mTvSypay'", TextView.class);
        // Cast to ImageView, so a layout that declares an incompatible view type under iv_t_pay
        // fails here at construction rather than when the activity first uses the field.
        target.mIvTPay = Utils.findRequiredViewAsType(source, R.id.iv_t_pay, "field 'mIvTPay'", ImageView.class);
        target.mTvRepairMoney = Utils.findRequiredViewAsType(source, R.id.tv_repair_money, "field 'mTvRepairMoney'", TextView.class);
        target.mRvBottombutton = Utils.findRequiredViewAsType(source, R.id.rv_bottombutton, "field 'mRvBottombutton'", RecyclerView.class);
        target.mRlDesignerDesc = Utils.findRequiredViewAsType(source, R.id.rl_designer_desc, "field 'mRlDesignerDesc'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_designer_name, "field 'mTvDesignerName' and method 'onViewClicked'");
        target.mTvDesignerName = Utils.castView(view, R.id.tv_designer_name, "field 'mTvDesignerName'", TextView.class);
        view2131374198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_decoration_plan, "field 'mTvDecorationPlan' and method 'onViewClicked'");
        target.mTvDecorationPlan = Utils.castView(view, R.id.tv_decoration_plan, "field 'mTvDecorationPlan'", TextView.class);
        view2131374113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_thirdbutton, "field 'mTvThirdbutton' and method 'onViewClicked'");
        target.mTvThirdbutton = Utils.castView(view, R.id.tv_thirdbutton, "field 'mTvThirdbutton'", TextView.class);
        view2131378829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvYbYear = Utils.findRequiredViewAsType(source, R.id.tv_yb_year, "field 'mTvYbYear'", TextView.class);
        target.mRvYbYearValue = Utils.findRequiredViewAsType(source, R.id.rv_yb_year_value, "field 'mRvYbYearValue'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_first_decoration, "field 'mTvFirstDecoration' and method 'onViewClicked'");
        target.mTvFirstDecoration = Utils.castView(view, R.id.tv_first_decoration, "field 'mTvFirstDecoration'", TextView.class);
        view2131374601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvFirstDecorationValue = Utils.findRequiredViewAsType(source, R.id.tv_first_decoration_value, "field 'mTvFirstDecorationValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pay_instructions, "field 'mTvPayInstructions' and method 'onViewClicked'");
        target.mTvPayInstructions = Utils.castView(view, R.id.tv_pay_instructions, "field 'mTvPayInstructions'", TextView.class);
        view2131376874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A LinearLayout container found as a typed field. The views inside it are bound by their
        // own ids, so the container and its children are separate, independent lookups.
        target.mLlLoanDescription = Utils.findRequiredViewAsType(source, R.id.ll_loan_description, "field 'mLlLoanDescription'", LinearLayout.class);
        target.mTvLoanAmount = Utils.findRequiredViewAsType(source, R.id.tv_loan_amount, "field 'mTvLoanAmount'", TextView.class);
        target.mTvLoanAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_loan_amount_value, "field 'mTvLoanAmountValue'", TextView.class);
        target.mTvLoanPeriod = Utils.findRequiredViewAsType(source, R.id.tv_loan_period, "field 'mTvLoanPeriod'", TextView.class);
        target.mRvLoanPeriodValue = Utils.findRequiredViewAsType(source, R.id.rv_loan_period_value, "field 'mRvLoanPeriodValue'", RecyclerView.class);
        target.mTvMonthLoanRate = Utils.findRequiredViewAsType(source, R.id.tv_month_loan_rate, "field 'mTvMonthLoanRate'", TextView.class);
        target.mTvMonthLoanRateValue = Utils.findRequiredViewAsType(source, R.id.tv_month_loan_rate_value, "field 'mTvMonthLoanRateValue'", TextView.class);
        target.mTvMonthLoanOriginalRateValue = Utils.findRequiredViewAsType(source, R.id.tv_month_loan_original_rate_value, "field 'mTvMonthLoanOriginalRateValue'", TextView.class);
        target.mTvMonthLoanPayment = Utils.findRequiredViewAsType(source, R.id.tv_month_loan_payment, "field 'mTvMonthLoanPayment'", TextView.class);
        target.mTvMonthLoanPaymentValue = Utils.findRequiredViewAsType(source, R.id.tv_month_loan_payment_value, "field 'mTvMonthLoanPaymentValue'", TextView.class);
        target.mTvLoanSf = Utils.findRequiredViewAsType(source, R.id.tv_loan_sf, "field 'mTvLoanSf'", TextView.class);
        target.mTvLoanSfValue = Utils.findRequiredViewAsType(source, R.id.tv_loan_sf_value, "field 'mTvLoanSfValue'", TextView.class);
        target.mLlLoanDescriptionTwo = Utils.findRequiredViewAsType(source, R.id.ll_loan_description_two, "field 'mLlLoanDescriptionTwo'", LinearLayout.class);
        // This clickable view is cast to ImageView, unlike the TextView casts of the other
        // clickable fields, yet it shares the same onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.iv_design_loan_process_description, "field 'mIvDesignLoanProcessDescription' and method 'onViewClicked'");
        target.mIvDesignLoanProcessDescription = Utils.castView(view, R.id.iv_design_loan_process_description, "field 'mIvDesignLoanProcessDescription'", ImageView.class);
        view2131365840 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_measureinfo, "field 'mTvChangeMeasureinfo' and method 'onViewClicked'");
        target.mTvChangeMeasureinfo = Utils.castView(view, R.id.tv_change_measureinfo, "field 'mTvChangeMeasureinfo'", TextView.class);
        view2131373282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_modify_measureinfo, "field 'mTvModifyMeasureinfo' and method 'onViewClicked'");
        target.mTvModifyMeasureinfo = Utils.castView(view, R.id.tv_modify_measureinfo, "field 'mTvModifyMeasureinfo'", TextView.class);
        view2131379268 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'mTvOriginalPrice'", TextView.class);
        target.mTvRealReceiveHousePrice = Utils.findRequiredViewAsType(source, R.id.tv_real_receive_house_price, "field 'mTvRealReceiveHousePrice'", TextView.class);
        target.mTvRealReceiveHousePriceValue = Utils.findRequiredViewAsType(source, R.id.tv_real_receive_house_price_value, "field 'mTvRealReceiveHousePriceValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_modify_real_receive_house_price, "field 'mTvModifyRealReceiveHousePrice' and method 'onViewClicked'");
        target.mTvModifyRealReceiveHousePrice = Utils.castView(view, R.id.tv_modify_real_receive_house_price, "field 'mTvModifyRealReceiveHousePrice'", TextView.class);
        view2131376124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvActivityTip = Utils.findRequiredViewAsType(source, R.id.tv_activity_tip, "field 'mTvActivityTip'", TextView.class);
        target.mTvDecorationDiscountTips = Utils.findRequiredViewAsType(source, R.id.tv_decoration_discount_tips, "field 'mTvDecorationDiscountTips'", TextView.class);
        // Found without a type argument, so no cast check runs and the activity receives the plain
        // View; any view type in the layout under this id is accepted.
        target.mClGainActivity = Utils.findRequiredView(source, R.id.cl_gain_activity, "field 'mClGainActivity'");
        target.mClDecorateQuoteContainer = Utils.findRequiredView(source, R.id.cl_decorate_quote_container, "field 'mClDecorateQuoteContainer'");
        target.mRvGainActivity = Utils.findRequiredViewAsType(source, R.id.rv_gain_activity, "field 'mRvGainActivity'", RecyclerView.class);
        target.mTvFailTips = Utils.findRequiredViewAsType(source, R.id.tv_fail_tips, "field 'mTvFailTips'", TextView.class);
        target.mIvTriangle = Utils.findRequiredViewAsType(source, R.id.iv_triangle, "field 'mIvTriangle'", ImageView.class);
        // These two container fields are cast to ConstraintLayout, while the two text fields that
        // follow use ZOTextView; each cast is checked against the inflated view.
        target.mClDiscountServiceRateTips = Utils.findRequiredViewAsType(source, R.id.cl_discount_service_rate_tips, "field 'mClDiscountServiceRateTips'", ConstraintLayout.class);
        target.mTvDiscountServiceRateTips = Utils.findRequiredViewAsType(source, R.id.tv_discount_service_rate_tips, "field 'mTvDiscountServiceRateTips'", ZOTextView.class);
        target.mTvDiscountServiceRateOwnerPhone = Utils.findRequiredViewAsType(source, R.id.tv_discount_service_rate_owner_phone, "field 'mTvDiscountServiceRateOwnerPhone'", ZOTextView.class);
        // The id must exist in source even if the activity later hides this view, because a view
        // set to GONE is still part of the tree and is still found.
        target.mLlDecorateFragment = Utils.findRequiredViewAsType(source, R.id.ll_decorate_fragment, "field 'mLlDecorateFragment'", LinearLayout.class);
        target.mClModifirstDecorationPayment = Utils.findRequiredViewAsType(source, R.id.cl_modifirst_decoration_payment, "field 'mClModifirstDecorationPayment'", ConstraintLayout.class);
        target.mTvModifyIntro = Utils.findRequiredViewAsType(source, R.id.tv_modify_intro, "field 'mTvModifyIntro'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_btn_modify_first_decoration_payment, "field 'mTvBtnModifyFirstDecorationPayment' and method 'onViewClicked'");
        target.mTvBtnModifyFirstDecorationPayment = Utils.castView(view, R.id.tv_btn_modify_first_decoration_payment, "field 'mTvBtnModifyFirstDecorationPayment'", TextView.class);
        view2131373030 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPayBank = Utils.findRequiredViewAsType(source, R.id.tv_pay_bank, "field 'mTvPayBank'", TextView.class);
        target.mRvPayTypeBank = Utils.findRequiredViewAsType(source, R.id.rv_pay_type_bank, "field 'mRvPayTypeBank'", RecyclerView.class);
        // From here on, views are bound only for their click handling. The description names just
        // the method, no activity field is set, and the binding field is the sole handle used to
        // detach the listener later.
        view = Utils.findRequiredView(source, R.id.on_view_clicked_27, "method 'onViewClicked'");
        view2131375596 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.on_view_clicked_31, "method 'onViewClicked'");
        view2131376199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.on_view_clicked_28, "method 'onViewClicked'");
        view2131375598 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.on_view_clicked_26, "method 'onViewClicked'");
        view2131375593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.on_view_clicked_41, "method 'onViewClicked'");
        view2131379606 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.on_view_clicked_29, "method 'onViewClicked'");
        view2131375857 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Final binding. Once the constructor returns normally, all twenty-four retained view
        // fields are non-null, which unbind relies on when it calls setOnClickListener on each
        // without a null check.
        view = Utils.findRequiredView(source, R.id.on_view_clicked_18, "method 'onViewClicked'");
        view2131374257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the bindings exactly once; a second call throws instead of silently doing nothing.
     */
    @Override
    public void unbind() {
        // Read into a local before the field is cleared, so the rest of the method keeps working
        // on the activity after this.target becomes null.
        HeartQuoteDetailActivity target = this.target;
        // A null target means unbind already ran, since the constructor always sets it. A repeated
        // call therefore fails here before touching any field or listener.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the clean-up below, so even if a later step threw, a retry would be
        // rejected rather than repeat part of the work.
        this.target = null;

        // Nulls every view field the constructor set on the activity, in the same order it set
        // them. Afterwards the activity holds no reference to the bound views through these
        // fields, and any later dereference of them throws NullPointerException.
        target.mTvSeeMore = null;
        target.mTvTipTop = null;
        target.mLlTip = null;
        target.mTvHouseAddress = null;
        target.mTvTabInfo = null;
        target.mTvCostAndConfig = null;
        target.mTvRentname = null;
        target.mRvPayAway = null;
        target.mRvOfferyear = null;
        target.mTvDesignname = null;
        target.mTvPaytype = null;
        target.mTvStandprice = null;
        target.mRvPaytype = null;
        target.mTvYuek = null;
        target.mTvMonthkk = null;
        target.mTvSf = null;
        target.mTvDesignprice = null;
        target.mTvJzValue = null;
        target.mTvBdsyl = null;
        target.mTvBdsylValue = null;
        target.mTvJyfc = null;
        target.mTvJyfcValue = null;
        target.mTvBdyzj = null;
        target.mTvBdyzjValue = null;
        target.mTvSjyzjValue = null;
        target.mTvSjyzj = null;
        target.mTvYjzxqValue = null;
        target.mTvKjdz = null;
        target.mTvKjdzValue = null;
        target.mTvJznsyValue = null;
        target.mTvJzR = null;
        target.mTvJzROriginal = null;
        target.mTvSypay = null;
        target.mIvTPay = null;
        target.mTvRepairMoney = null;
        target.mRvBottombutton = null;
        target.mRlDesignerDesc = null;
        target.mTvDesignerName = null;
        target.mTvDecorationPlan = null;
        target.mTvThirdbutton = null;
        target.mTvYbYear = null;
        target.mRvYbYearValue = null;
        target.mTvFirstDecoration = null;
        target.mTvFirstDecorationValue = null;
        target.mTvPayInstructions = null;
        target.mLlLoanDescription = null;
        target.mTvLoanAmount = null;
        target.mTvLoanAmountValue = null;
        target.mTvLoanPeriod = null;
        target.mRvLoanPeriodValue = null;
        target.mTvMonthLoanRate = null;
        target.mTvMonthLoanRateValue = null;
        target.mTvMonthLoanOriginalRateValue = null;
        target.mTvMonthLoanPayment = null;
        target.mTvMonthLoanPaymentValue = null;
        target.mTvLoanSf = null;
        target.mTvLoanSfValue = null;
        target.mLlLoanDescriptionTwo = null;
        target.mIvDesignLoanProcessDescription = null;
        target.mTvChangeMeasureinfo = null;
        target.mTvModifyMeasureinfo = null;
        target.mTvOriginalPrice = null;
        target.mTvRealReceiveHousePrice = null;
        target.mTvRealReceiveHousePriceValue = null;
        target.mTvModifyRealReceiveHousePrice = null;
        target.mTvActivityTip = null;
        target.mTvDecorationDiscountTips = null;
        // mClGainActivity and mClDecorateQuoteContainer were assigned without a cast, but are
        // cleared the same way as the typed fields.
        target.mClGainActivity = null;
        target.mClDecorateQuoteContainer = null;
        target.mRvGainActivity = null;
        target.mTvFailTips = null;
        target.mIvTriangle = null;
        target.mClDiscountServiceRateTips = null;
        target.mTvDiscountServiceRateTips = null;
        target.mTvDiscountServiceRateOwnerPhone = null;
        target.mLlDecorateFragment = null;
        target.mClModifirstDecorationPayment = null;
        target.mTvModifyIntro = null;
        target.mTvBtnModifyFirstDecorationPayment = null;
        target.mTvPayBank = null;
        target.mRvPayTypeBank = null;

        // Detaching each listener breaks the path from the views to the anonymous listeners and,
        // through them, to the activity. The view field is then nulled so the binding also drops
        // its reference to the view.
        view2131378040.setOnClickListener(null);
        view2131378040 = null;
        view2131379621.setOnClickListener(null);
        view2131379621 = null;
        view2131378152.setOnClickListener(null);
        view2131378152 = null;
        view2131372917.setOnClickListener(null);
        view2131372917 = null;
        view2131375591.setOnClickListener(null);
        view2131375591 = null;
        view2131372919.setOnClickListener(null);
        view2131372919 = null;
        view2131378291.setOnClickListener(null);
        view2131378291 = null;
        view2131374198.setOnClickListener(null);
        view2131374198 = null;
        view2131374113.setOnClickListener(null);
        view2131374113 = null;
        view2131378829.setOnClickListener(null);
        view2131378829 = null;
        view2131374601.setOnClickListener(null);
        view2131374601 = null;
        view2131376874.setOnClickListener(null);
        view2131376874 = null;
        view2131365840.setOnClickListener(null);
        view2131365840 = null;
        view2131373282.setOnClickListener(null);
        view2131373282 = null;
        view2131379268.setOnClickListener(null);
        view2131379268 = null;
        view2131376124.setOnClickListener(null);
        view2131376124 = null;
        view2131373030.setOnClickListener(null);
        view2131373030 = null;
        // The seven views bound only for clicks come last. Removing their listeners and clearing
        // these fields is all the clean-up they need, as the activity holds no field for them.
        view2131375596.setOnClickListener(null);
        view2131375596 = null;
        view2131376199.setOnClickListener(null);
        view2131376199 = null;
        view2131375598.setOnClickListener(null);
        view2131375598 = null;
        view2131375593.setOnClickListener(null);
        view2131375593 = null;
        view2131379606.setOnClickListener(null);
        view2131379606 = null;
        view2131375857.setOnClickListener(null);
        view2131375857 = null;
        // After this last listener is removed, the binding holds no views and no activity.
        view2131374257.setOnClickListener(null);
        view2131374257 = null;
    }
}
