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
 * Binds the views of HeartQuoteDetailActivity to its fields and routes their clicks to
 * onViewClicked, and unbind reverses both. One instance serves one target for a single bind and
 * unbind cycle.
 */
public class HeartQuoteDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run. unbind uses this to reject a repeat call.
     */
    private HeartQuoteDetailActivity target;
    /**
     * Views that got a click listener, named by the id they were found with. They are held so
     * unbind can detach exactly those listeners.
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

    public HeartQuoteDetailActivity_ViewBinding(HeartQuoteDetailActivity target) {
        // Using the decor view as the root means the lookups search the whole window. This
        // constructor only works after the activity's content view has been set, since otherwise
        // the required ids are not found.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up every bound view under source, assigns the activity's fields and attaches the click
     * listeners. A missing id or a wrong type aborts the bind with an exception part way through.
     * Fields assigned before that point keep their views, and the rest stay unassigned.
     */
    public HeartQuoteDetailActivity_ViewBinding(final HeartQuoteDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable lookup. Its value is copied into its own field before the next
        // lookup overwrites it, and unbind only ever reads those copies.
        View view;
        // findRequiredView throws when the id is absent under source. Every id in this constructor
        // must therefore exist in the layout already attached to source; the quoted text only
        // feeds that exception's message. Removing a view from the layout without removing its
        // binding here crashes at bind time.
        view = Utils.findRequiredView(source, 2131378040, "field 'mTvSeeMore' and method 'onViewClicked'");
        // castView throws if the found view is not a TextView. Changing the widget type in the
        // layout means changing the class literal here and the field's declared type together.
        target.mTvSeeMore = Utils.castView(view, 2131378040, "field 'mTvSeeMore'", TextView.class);
        // The view is kept in its own field only so unbind can remove its listener later. Views
        // bound just for data get no such field.
        view2131378040 = view;
        // DebouncingOnClickListener shares one enabled flag across all its instances and
        // re-enables it by posting to the view. So a second click on any of these views before
        // that post runs is dropped, not just a repeat on the same view. Every listener here
        // forwards to the same onViewClicked, which has to branch on the id of v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // v is the clicked view itself rather than a field. That is what lets the same
                // handler serve the views bound at the end, which have no field on the activity.
                target.onViewClicked(v);
            }
        });
        // Data-only view: bound to a field with a type check but given no listener. Its only
        // cleanup is the field reset in unbind.
        target.mTvTipTop = Utils.findRequiredViewAsType(source, 2131378925, "field 'mTvTipTop'", TextView.class);
        target.mLlTip = Utils.findRequiredViewAsType(source, 2131367887, "field 'mLlTip'", LinearLayout.class);
        target.mTvHouseAddress = Utils.findRequiredViewAsType(source, 2131375133, "field 'mTvHouseAddress'", TextView.class);
        target.mTvTabInfo = Utils.findRequiredViewAsType(source, 2131378643, "field 'mTvTabInfo'", TextView.class);
        target.mTvCostAndConfig = Utils.findRequiredViewAsType(source, 2131373761, "field 'mTvCostAndConfig'", TextView.class);
        target.mTvRentname = Utils.findRequiredViewAsType(source, 2131377727, "field 'mTvRentname'", TextView.class);
        target.mRvPayAway = Utils.findRequiredViewAsType(source, 2131370892, "field 'mRvPayAway'", RecyclerView.class);
        target.mRvOfferyear = Utils.findRequiredViewAsType(source, 2131370843, "field 'mRvOfferyear'", RecyclerView.class);
        target.mTvDesignname = Utils.findRequiredViewAsType(source, 2131374208, "field 'mTvDesignname'", TextView.class);
        target.mTvPaytype = Utils.findRequiredViewAsType(source, 2131376912, "field 'mTvPaytype'", TextView.class);
        target.mTvStandprice = Utils.findRequiredViewAsType(source, 2131378388, "field 'mTvStandprice'", TextView.class);
        target.mRvPaytype = Utils.findRequiredViewAsType(source, 2131370898, "field 'mRvPaytype'", RecyclerView.class);
        view = Utils.findRequiredView(source, 2131379621, "field 'mTvYuek' and method 'onViewClicked'");
        target.mTvYuek = Utils.castView(view, 2131379621, "field 'mTvYuek'", TextView.class);
        view2131379621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvMonthkk = Utils.findRequiredViewAsType(source, 2131376176, "field 'mTvMonthkk'", TextView.class);
        view = Utils.findRequiredView(source, 2131378152, "field 'mTvSf' and method 'onViewClicked'");
        target.mTvSf = Utils.castView(view, 2131378152, "field 'mTvSf'", TextView.class);
        view2131378152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvDesignprice = Utils.findRequiredViewAsType(source, 2131374215, "field 'mTvDesignprice'", TextView.class);
        target.mTvJzValue = Utils.findRequiredViewAsType(source, 2131375597, "field 'mTvJzValue'", TextView.class);
        view = Utils.findRequiredView(source, 2131372917, "field 'mTvBdsyl' and method 'onViewClicked'");
        target.mTvBdsyl = Utils.castView(view, 2131372917, "field 'mTvBdsyl'", TextView.class);
        view2131372917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvBdsylValue = Utils.findRequiredViewAsType(source, 2131372918, "field 'mTvBdsylValue'", TextView.class);
        view = Utils.findRequiredView(source, 2131375591, "field 'mTvJyfc' and method 'onViewClicked'");
        target.mTvJyfc = Utils.castView(view, 2131375591, "field 'mTvJyfc'", TextView.class);
        view2131375591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvJyfcValue = Utils.findRequiredViewAsType(source, 2131375592, "field 'mTvJyfcValue'", TextView.class);
        view = Utils.findRequiredView(source, 2131372919, "field 'mTvBdyzj' and method 'onViewClicked'");
        target.mTvBdyzj = Utils.castView(view, 2131372919, "field 'mTvBdyzj'", TextView.class);
        view2131372919 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvBdyzjValue = Utils.findRequiredViewAsType(source, 2131372920, "field 'mTvBdyzjValue'", TextView.class);
        target.mTvSjyzjValue = Utils.findRequiredViewAsType(source, 2131378292, "field 'mTvSjyzjValue'", TextView.class);
        view = Utils.findRequiredView(source, 2131378291, "field 'mTvSjyzj' and method 'onViewClicked'");
        target.mTvSjyzj = Utils.castView(view, 2131378291, "field 'mTvSjyzj'", TextView.class);
        view2131378291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvYjzxqValue = Utils.findRequiredViewAsType(source, 2131379607, "field 'mTvYjzxqValue'", TextView.class);
        target.mTvKjdz = Utils.findRequiredViewAsType(source, 2131375656, "field 'mTvKjdz'", TextView.class);
        target.mTvKjdzValue = Utils.findRequiredViewAsType(source, 2131375659, "field 'mTvKjdzValue'", TextView.class);
        target.mTvJznsyValue = Utils.findRequiredViewAsType(source, 2131375601, "field 'mTvJznsyValue'", TextView.class);
        target.mTvJzR = Utils.findRequiredViewAsType(source, 2131375594, "field 'mTvJzR'", TextView.class);
        target.mTvJzROriginal = Utils.findRequiredViewAsType(source, 2131375595, "field 'mTvJzROriginal'", TextView.class);
        target.mTvSypay = Utils.findRequiredViewAsType(source, 2131378614, "field 'mTvSypay'", TextView.class);
        target.mIvTPay = Utils.findRequiredViewAsType(source, 2131366455, "field 'mIvTPay'", ImageView.class);
        target.mTvRepairMoney = Utils.findRequiredViewAsType(source, 2131377735, "field 'mTvRepairMoney'", TextView.class);
        target.mRvBottombutton = Utils.findRequiredViewAsType(source, 2131370367, "field 'mRvBottombutton'", RecyclerView.class);
        target.mRlDesignerDesc = Utils.findRequiredViewAsType(source, 2131369703, "field 'mRlDesignerDesc'", RelativeLayout.class);
        view = Utils.findRequiredView(source, 2131374198, "field 'mTvDesignerName' and method 'onViewClicked'");
        target.mTvDesignerName = Utils.castView(view, 2131374198, "field 'mTvDesignerName'", TextView.class);
        view2131374198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131374113, "field 'mTvDecorationPlan' and method 'onViewClicked'");
        target.mTvDecorationPlan = Utils.castView(view, 2131374113, "field 'mTvDecorationPlan'", TextView.class);
        view2131374113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131378829, "field 'mTvThirdbutton' and method 'onViewClicked'");
        target.mTvThirdbutton = Utils.castView(view, 2131378829, "field 'mTvThirdbutton'", TextView.class);
        view2131378829 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvYbYear = Utils.findRequiredViewAsType(source, 2131379582, "field 'mTvYbYear'", TextView.class);
        target.mRvYbYearValue = Utils.findRequiredViewAsType(source, 2131371238, "field 'mRvYbYearValue'", RecyclerView.class);
        view = Utils.findRequiredView(source, 2131374601, "field 'mTvFirstDecoration' and method 'onViewClicked'");
        target.mTvFirstDecoration = Utils.castView(view, 2131374601, "field 'mTvFirstDecoration'", TextView.class);
        view2131374601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvFirstDecorationValue = Utils.findRequiredViewAsType(source, 2131374604, "field 'mTvFirstDecorationValue'", TextView.class);
        view = Utils.findRequiredView(source, 2131376874, "field 'mTvPayInstructions' and method 'onViewClicked'");
        target.mTvPayInstructions = Utils.castView(view, 2131376874, "field 'mTvPayInstructions'", TextView.class);
        view2131376874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlLoanDescription = Utils.findRequiredViewAsType(source, 2131367466, "field 'mLlLoanDescription'", LinearLayout.class);
        target.mTvLoanAmount = Utils.findRequiredViewAsType(source, 2131375854, "field 'mTvLoanAmount'", TextView.class);
        target.mTvLoanAmountValue = Utils.findRequiredViewAsType(source, 2131375853, "field 'mTvLoanAmountValue'", TextView.class);
        target.mTvLoanPeriod = Utils.findRequiredViewAsType(source, 2131375861, "field 'mTvLoanPeriod'", TextView.class);
        target.mRvLoanPeriodValue = Utils.findRequiredViewAsType(source, 2131370764, "field 'mRvLoanPeriodValue'", RecyclerView.class);
        target.mTvMonthLoanRate = Utils.findRequiredViewAsType(source, 2131376163, "field 'mTvMonthLoanRate'", TextView.class);
        target.mTvMonthLoanRateValue = Utils.findRequiredViewAsType(source, 2131376164, "field 'mTvMonthLoanRateValue'", TextView.class);
        target.mTvMonthLoanOriginalRateValue = Utils.findRequiredViewAsType(source, 2131376160, "field 'mTvMonthLoanOriginalRateValue'", TextView.class);
        target.mTvMonthLoanPayment = Utils.findRequiredViewAsType(source, 2131376161, "field 'mTvMonthLoanPayment'", TextView.class);
        target.mTvMonthLoanPaymentValue = Utils.findRequiredViewAsType(source, 2131376162, "field 'mTvMonthLoanPaymentValue'", TextView.class);
        target.mTvLoanSf = Utils.findRequiredViewAsType(source, 2131375862, "field 'mTvLoanSf'", TextView.class);
        target.mTvLoanSfValue = Utils.findRequiredViewAsType(source, 2131375863, "field 'mTvLoanSfValue'", TextView.class);
        target.mLlLoanDescriptionTwo = Utils.findRequiredViewAsType(source, 2131367467, "field 'mLlLoanDescriptionTwo'", LinearLayout.class);
        view = Utils.findRequiredView(source, 2131365840, "field 'mIvDesignLoanProcessDescription' and method 'onViewClicked'");
        target.mIvDesignLoanProcessDescription = Utils.castView(view, 2131365840, "field 'mIvDesignLoanProcessDescription'", ImageView.class);
        view2131365840 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131373282, "field 'mTvChangeMeasureinfo' and method 'onViewClicked'");
        target.mTvChangeMeasureinfo = Utils.castView(view, 2131373282, "field 'mTvChangeMeasureinfo'", TextView.class);
        view2131373282 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131379268, "field 'mTvModifyMeasureinfo' and method 'onViewClicked'");
        target.mTvModifyMeasureinfo = Utils.castView(view, 2131379268, "field 'mTvModifyMeasureinfo'", TextView.class);
        view2131379268 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvOriginalPrice = Utils.findRequiredViewAsType(source, 2131376667, "field 'mTvOriginalPrice'", TextView.class);
        target.mTvRealReceiveHousePrice = Utils.findRequiredViewAsType(source, 2131377399, "field 'mTvRealReceiveHousePrice'", TextView.class);
        target.mTvRealReceiveHousePriceValue = Utils.findRequiredViewAsType(source, 2131377400, "field 'mTvRealReceiveHousePriceValue'", TextView.class);
        view = Utils.findRequiredView(source, 2131376124, "field 'mTvModifyRealReceiveHousePrice' and method 'onViewClicked'");
        target.mTvModifyRealReceiveHousePrice = Utils.castView(view, 2131376124, "field 'mTvModifyRealReceiveHousePrice'", TextView.class);
        view2131376124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvActivityTip = Utils.findRequiredViewAsType(source, 2131372491, "field 'mTvActivityTip'", TextView.class);
        target.mTvDecorationDiscountTips = Utils.findRequiredViewAsType(source, 2131374105, "field 'mTvDecorationDiscountTips'", TextView.class);
        // These two are bound without castView or a class check. The matching fields must be
        // declared as View or a supertype, since no cast is applied.
        target.mClGainActivity = Utils.findRequiredView(source, 2131363079, "field 'mClGainActivity'");
        target.mClDecorateQuoteContainer = Utils.findRequiredView(source, 2131363047, "field 'mClDecorateQuoteContainer'");
        target.mRvGainActivity = Utils.findRequiredViewAsType(source, 2131370591, "field 'mRvGainActivity'", RecyclerView.class);
        target.mTvFailTips = Utils.findRequiredViewAsType(source, 2131374527, "field 'mTvFailTips'", TextView.class);
        target.mIvTriangle = Utils.findRequiredViewAsType(source, 2131366530, "field 'mIvTriangle'", ImageView.class);
        target.mClDiscountServiceRateTips = Utils.findRequiredViewAsType(source, 2131363052, "field 'mClDiscountServiceRateTips'", ConstraintLayout.class);
        // The layout must hold a ZOTextView or a subclass at these two ids, not a plain TextView,
        // or the typed lookup throws.
        target.mTvDiscountServiceRateTips = Utils.findRequiredViewAsType(source, 2131374259, "field 'mTvDiscountServiceRateTips'", ZOTextView.class);
        target.mTvDiscountServiceRateOwnerPhone = Utils.findRequiredViewAsType(source, 2131374258, "field 'mTvDiscountServiceRateOwnerPhone'", ZOTextView.class);
        target.mLlDecorateFragment = Utils.findRequiredViewAsType(source, 2131367249, "field 'mLlDecorateFragment'", LinearLayout.class);
        target.mClModifirstDecorationPayment = Utils.findRequiredViewAsType(source, 2131363143, "field 'mClModifirstDecorationPayment'", ConstraintLayout.class);
        target.mTvModifyIntro = Utils.findRequiredViewAsType(source, 2131376118, "field 'mTvModifyIntro'", TextView.class);
        view = Utils.findRequiredView(source, 2131373030, "field 'mTvBtnModifyFirstDecorationPayment' and method 'onViewClicked'");
        target.mTvBtnModifyFirstDecorationPayment = Utils.castView(view, 2131373030, "field 'mTvBtnModifyFirstDecorationPayment'", TextView.class);
        view2131373030 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvPayBank = Utils.findRequiredViewAsType(source, 2131374110, "field 'mTvPayBank'", TextView.class);
        target.mRvPayTypeBank = Utils.findRequiredViewAsType(source, 2131370511, "field 'mRvPayTypeBank'", RecyclerView.class);
        // From here on, views are bound for clicks only and no activity field receives them.
        // onViewClicked is their only hook, and unbind has no field of theirs to reset, only the
        // listener to remove.
        view = Utils.findRequiredView(source, 2131375596, "method 'onViewClicked'");
        view2131375596 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131376199, "method 'onViewClicked'");
        view2131376199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131375598, "method 'onViewClicked'");
        view2131375598 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131375593, "method 'onViewClicked'");
        view2131375593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131379606, "method 'onViewClicked'");
        view2131379606 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131375857, "method 'onViewClicked'");
        view2131375857 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, 2131374257, "method 'onViewClicked'");
        view2131374257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Undoes the constructor in two passes: every field on the activity is reset first, then every
     * listener is removed. After it returns, the activity must not read any bound field, because
     * each one is null.
     */
    @Override
    public void unbind() {
        HeartQuoteDetailActivity target = this.target;
        // A second call fails fast instead of silently doing nothing. The stored target is cleared
        // right after this check, so unbind works exactly once per binding. Callers must not reach
        // unbind from two lifecycle paths.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is reset here. A field bound there but left out
        // of this list keeps its view after unbind.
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

        // Each listener is an anonymous class that captures the activity as target, so while it
        // stays set, the bound view keeps the activity reachable. Clearing it here breaks that
        // link. A new clickable view needs a matching setOnClickListener(null) and field reset in
        // this block, or the activity can stay reachable after its views are gone.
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
        view2131374257.setOnClickListener(null);
        view2131374257 = null;
    }
}
