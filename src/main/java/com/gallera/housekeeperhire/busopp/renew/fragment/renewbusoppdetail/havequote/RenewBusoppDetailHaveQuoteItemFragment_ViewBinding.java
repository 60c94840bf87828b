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
 * Binds the fragment's view fields to views found under a root view and sends clicks on ten of
 * those views to fragment.onViewClicked. unbind undoes both. One instance serves one binding and
 * cannot be reused after unbind.
 */
public class RenewBusoppDetailHaveQuoteItemFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here to detect a second call.
     */
    private RenewBusoppDetailHaveQuoteItemFragment fragment;
    /**
     * Holds a clickable view so unbind can detach its listener. It is kept here as well as in the
     * fragment field because unbind nulls the fragment fields before it reaches the listeners.
     */
    private View offerHistoryCopyView;
    private View shensuConfigView;
    private View designNameView;
    private View roomCodeCopyView;
    private View assetPlanView;
    /**
     * A view with a click listener but no fragment field. This reference is the only handle unbind
     * has on it.
     */
    private View view2131375033;
    private View view2131369841;
    private View view2131379264;
    private View view2131367040;
    private View view2131376348;

    /**
     * source must be the root whose subtree holds every id looked up below. A missing view makes
     * the lookup throw IllegalStateException, and the description string is put into its message.
     * A layout lacking any of these views therefore cannot be bound. Binding stops at the first
     * failure, and fields assigned before it stay set.
     */
    public RenewBusoppDetailHaveQuoteItemFragment_ViewBinding(final RenewBusoppDetailHaveQuoteItemFragment fragment, View source) {
        this.fragment = fragment;

        View view;
        // The description names both the field and the handler because this view serves both. It
        // only shows up in the error message.
        view = Utils.findRequiredView(source, 2131376488, "field 'mTvOfferHistoryCopy' and method 'onViewClicked'");
        // castView throws IllegalStateException if the found view is not a TextView, so a wrong
        // type fails here rather than at first use.
        fragment.mTvOfferHistoryCopy = Utils.castView(view, 2131376488, "field 'mTvOfferHistoryCopy'", TextView.class);
        offerHistoryCopyView = view;
        // While one debounced click is pending on the main thread, further clicks on any debounced
        // view are dropped. A quick double tap, even across two of these views, runs the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class calls the same handler, so the handler can tell the
                // views apart only by v.
                fragment.onViewClicked(v);
            }
        });
        // findRequiredViewAsType combines the lookup and the checked cast. It throws
        // IllegalStateException on a missing view or a wrong type.
        fragment.mTvAgainQuote = Utils.findRequiredViewAsType(source, 2131372564, "field 'mTvAgainQuote'", ZOTextView.class);
        fragment.mTvProductversion = Utils.findRequiredViewAsType(source, 2131377196, "field 'mTvProductversion'", ZOTextView.class);
        fragment.mTvOfferStatus = Utils.findRequiredViewAsType(source, 2131376491, "field 'mTvOfferStatus'", ZOTextView.class);
        fragment.mImgTriangle3 = Utils.findRequiredViewAsType(source, 2131365369, "field 'mImgTriangle3'", ImageView.class);
        // The view at this id must be a ReMeasureRecyclerView or a subclass, or the cast throws.
        fragment.mRvAudit = Utils.findRequiredViewAsType(source, 2131370342, "field 'mRvAudit'", ReMeasureRecyclerView.class);
        fragment.mTvHouseInfoValue = Utils.findRequiredViewAsType(source, 2131375176, "field 'mTvHouseInfoValue'", ZOTextView.class);
        fragment.mTvDecorationInfo = Utils.findRequiredViewAsType(source, 2131374108, "field 'mTvDecorationInfo'", ZOTextView.class);
        fragment.mTvDecorationInfoValue = Utils.findRequiredViewAsType(source, 2131374109, "field 'mTvDecorationInfoValue'", ZOTextView.class);
        fragment.mTvTransactionHouseInfo = Utils.findRequiredViewAsType(source, 2131379147, "field 'mTvTransactionHouseInfo'", ZOTextView.class);
        fragment.mTvTransactionHouseInfoValue = Utils.findRequiredViewAsType(source, 2131379148, "field 'mTvTransactionHouseInfoValue'", ZOTextView.class);
        fragment.mTvMonthPrice = Utils.findRequiredViewAsType(source, 2131376165, "field 'mTvMonthPrice'", ZOTextView.class);
        fragment.mTvMonthPriceValue = Utils.findRequiredViewAsType(source, 2131376167, "field 'mTvMonthPriceValue'", ZOTextView.class);
        fragment.mTvRealMonthPrice = Utils.findRequiredViewAsType(source, 2131377393, "field 'mTvRealMonthPrice'", ZOTextView.class);
        fragment.mTvRealMonthPriceValue = Utils.findRequiredViewAsType(source, 2131377394, "field 'mTvRealMonthPriceValue'", ZOTextView.class);
        fragment.mTvSampleOutHousePrice = Utils.findRequiredViewAsType(source, 2131377931, "field 'mTvSampleOutHousePrice'", ZOTextView.class);
        fragment.mTvSampleOutHousePriceValue = Utils.findRequiredViewAsType(source, 2131377932, "field 'mTvSampleOutHousePriceValue'", ZOTextView.class);
        fragment.mTvApplyHireHousePrice = Utils.findRequiredViewAsType(source, 2131372678, "field 'mTvApplyHireHousePrice'", ZOTextView.class);
        fragment.mTvApplyHireHousePriceValue = Utils.findRequiredViewAsType(source, 2131372679, "field 'mTvApplyHireHousePriceValue'", ZOTextView.class);
        fragment.mTvSampleHireHousePrice = Utils.findRequiredViewAsType(source, 2131377925, "field 'mTvSampleHireHousePrice'", ZOTextView.class);
        fragment.mTvSampleHireHousePriceValue = Utils.findRequiredViewAsType(source, 2131377926, "field 'mTvSampleHireHousePriceValue'", ZOTextView.class);
        fragment.mTvHireHousePrice = Utils.findRequiredViewAsType(source, 2131375027, "field 'mTvHireHousePrice'", ZOTextView.class);
        fragment.mTvHireHousePriceValue = Utils.findRequiredViewAsType(source, 2131375028, "field 'mTvHireHousePriceValue'", ZOTextView.class);
        fragment.mImgTriangle2 = Utils.findRequiredViewAsType(source, 2131365368, "field 'mImgTriangle2'", ImageView.class);
        fragment.mContainerPrice = Utils.findRequiredViewAsType(source, 2131363476, "field 'mContainerPrice'", ConstraintLayout.class);
        fragment.mTvCurrentLevel = Utils.findRequiredViewAsType(source, 2131373844, "field 'mTvCurrentLevel'", ZOTextView.class);
        fragment.mTvDesignerName = Utils.findRequiredViewAsType(source, 2131374198, "field 'mTvDesignerName'", ZOTextView.class);
        fragment.mImgTrianglebs = Utils.findRequiredViewAsType(source, 2131365374, "field 'mImgTrianglebs'", ImageView.class);
        fragment.mContainerPricebs = Utils.findRequiredViewAsType(source, 2131363478, "field 'mContainerPricebs'", ConstraintLayout.class);
        fragment.mTvCurrentLevelBs = Utils.findRequiredViewAsType(source, 2131373846, "field 'mTvCurrentLevelBs'", ZOTextView.class);
        fragment.mTvDesignerNameBs = Utils.findRequiredViewAsType(source, 2131374200, "field 'mTvDesignerNameBs'", ZOTextView.class);
        fragment.mImgTrianglesc = Utils.findRequiredViewAsType(source, 2131365375, "field 'mImgTrianglesc'", ImageView.class);
        fragment.mContainerPricesc = Utils.findRequiredViewAsType(source, 2131363479, "field 'mContainerPricesc'", ConstraintLayout.class);
        fragment.mTvCurrentLevelSc = Utils.findRequiredViewAsType(source, 2131373847, "field 'mTvCurrentLevelSc'", ZOTextView.class);
        fragment.mTvDesignerNameSc = Utils.findRequiredViewAsType(source, 2131374201, "field 'mTvDesignerNameSc'", ZOTextView.class);
        fragment.mImgTrianglebc = Utils.findRequiredViewAsType(source, 2131365373, "field 'mImgTrianglebc'", ImageView.class);
        fragment.mContainerPricebc = Utils.findRequiredViewAsType(source, 2131363477, "field 'mContainerPricebc'", ConstraintLayout.class);
        fragment.mTvCurrentLevelBc = Utils.findRequiredViewAsType(source, 2131373845, "field 'mTvCurrentLevelBc'", ZOTextView.class);
        fragment.mTvDesignerNameBc = Utils.findRequiredViewAsType(source, 2131374199, "field 'mTvDesignerNameBc'", ZOTextView.class);
        fragment.mTvRealRentMonthPrice = Utils.findRequiredViewAsType(source, 2131377401, "field 'mTvRealRentMonthPrice'", ZOTextView.class);
        fragment.mTvRealRentMonthPriceValue = Utils.findRequiredViewAsType(source, 2131377403, "field 'mTvRealRentMonthPriceValue'", ZOTextView.class);
        fragment.mTvSampleConfigCost = Utils.findRequiredViewAsType(source, 2131377922, "field 'mTvSampleConfigCost'", ZOTextView.class);
        fragment.mTvSampleConfigCostValue = Utils.findRequiredViewAsType(source, 2131377924, "field 'mTvSampleConfigCostValue'", ZOTextView.class);
        view = Utils.findRequiredView(source, 2131378190, "field 'mTvShensuConfig' and method 'onViewClicked'");
        fragment.mTvShensuConfig = Utils.castView(view, 2131378190, "field 'mTvShensuConfig'", ZOTextView.class);
        shensuConfigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.mImgTriangle4 = Utils.findRequiredViewAsType(source, 2131365370, "field 'mImgTriangle4'", ImageView.class);
        fragment.mContainerDesignPrice = Utils.findRequiredViewAsType(source, 2131363463, "field 'mContainerDesignPrice'", ConstraintLayout.class);
        fragment.mTvDesignLevel = Utils.findRequiredViewAsType(source, 2131374179, "field 'mTvDesignLevel'", ZOTextView.class);
        view = Utils.findRequiredView(source, 2131374182, "field 'mTvDesignName' and method 'onViewClicked'");
        fragment.mTvDesignName = Utils.castView(view, 2131374182, "field 'mTvDesignName'", ZOTextView.class);
        designNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.mTvDesignTime = Utils.findRequiredViewAsType(source, 2131374191, "field 'mTvDesignTime'", ZOTextView.class);
        fragment.mTvPayType = Utils.findRequiredViewAsType(source, 2131376889, "field 'mTvPayType'", ZOTextView.class);
        fragment.mTvPayTypeValue = Utils.findRequiredViewAsType(source, 2131376892, "field 'mTvPayTypeValue'", ZOTextView.class);
        fragment.mTvHireOfferCodeValue = Utils.findRequiredViewAsType(source, 2131375034, "field 'mTvHireOfferCodeValue'", ZOTextView.class);
        fragment.mTvRoomCodeValue = Utils.findRequiredViewAsType(source, 2131377859, "field 'mTvRoomCodeValue'", ZOTextView.class);
        view = Utils.findRequiredView(source, 2131377860, "field 'mTvRoomCodeValueCopy' and method 'onViewClicked'");
        fragment.mTvRoomCodeValueCopy = Utils.castView(view, 2131377860, "field 'mTvRoomCodeValueCopy'", ZOTextView.class);
        roomCodeCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.mTvOfferTimeValue = Utils.findRequiredViewAsType(source, 2131376493, "field 'mTvOfferTimeValue'", ZOTextView.class);
        fragment.mRlDiffer = Utils.findRequiredViewAsType(source, 2131369705, "field 'mRlDiffer'", RelativeLayout.class);
        fragment.mTvDiffer = Utils.findRequiredViewAsType(source, 2131374239, "field 'mTvDiffer'", ZOTextView.class);
        // Bound as a plain View with no cast, so any view type at this id is accepted.
        fragment.mViewDiver = Utils.findRequiredView(source, 2131380257, "field 'mViewDiver'");
        fragment.mRvBottombutton = Utils.findRequiredViewAsType(source, 2131370367, "field 'mRvBottombutton'", RecyclerView.class);
        fragment.mIvIcon = Utils.findRequiredViewAsType(source, 2131366010, "field 'mIvIcon'", ImageView.class);
        fragment.mContainerUpdatePrice = Utils.findRequiredViewAsType(source, 2131363496, "field 'mContainerUpdatePrice'", ConstraintLayout.class);
        fragment.mTvUpdateTime = Utils.findRequiredViewAsType(source, 2131379284, "field 'mTvUpdateTime'", TextView.class);
        fragment.mTvUpdatePrice = Utils.findRequiredViewAsType(source, 2131379271, "field 'mTvUpdatePrice'", TextView.class);
        fragment.mClOldBody = Utils.findRequiredViewAsType(source, 2131363162, "field 'mClOldBody'", ConstraintLayout.class);
        fragment.mClNewBody = Utils.findRequiredViewAsType(source, 2131363155, "field 'mClNewBody'", ConstraintLayout.class);
        fragment.mIvNewIcon = Utils.findRequiredViewAsType(source, 2131366159, "field 'mIvNewIcon'", ImageView.class);
        fragment.mTvNewProductversion = Utils.findRequiredViewAsType(source, 2131376353, "field 'mTvNewProductversion'", ZOTextView.class);
        fragment.mTvNewOfferStatus = Utils.findRequiredViewAsType(source, 2131376350, "field 'mTvNewOfferStatus'", ZOTextView.class);
        fragment.mTvNewHireOfferCodeValue = Utils.findRequiredViewAsType(source, 2131376349, "field 'mTvNewHireOfferCodeValue'", ZOTextView.class);
        fragment.mTvNewOfferTimeValue = Utils.findRequiredViewAsType(source, 2131376352, "field 'mTvNewOfferTimeValue'", ZOTextView.class);
        view = Utils.findRequiredView(source, 2131362963, "field 'mClAssetPlan' and method 'onViewClicked'");
        fragment.mClAssetPlan = Utils.castView(view, 2131362963, "field 'mClAssetPlan'", ConstraintLayout.class);
        assetPlanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.mTvAssetPlan = Utils.findRequiredViewAsType(source, 2131372757, "field 'mTvAssetPlan'", ZOTextView.class);
        fragment.mTvPlanIntro = Utils.findRequiredViewAsType(source, 2131377041, "field 'mTvPlanIntro'", ZOTextView.class);
        fragment.mTvFirstDecorationPayment = Utils.findRequiredViewAsType(source, 2131374602, "field 'mTvFirstDecorationPayment'", ZOTextView.class);
        fragment.mTvFirstDecorationPaymentValue = Utils.findRequiredViewAsType(source, 2131374603, "field 'mTvFirstDecorationPaymentValue'", ZOTextView.class);
        fragment.mTvAverageMonthlyDeduction = Utils.findRequiredViewAsType(source, 2131372834, "field 'mTvAverageMonthlyDeduction'", ZOTextView.class);
        fragment.mTvAverageMonthlyDeductionValue = Utils.findRequiredViewAsType(source, 2131372835, "field 'mTvAverageMonthlyDeductionValue'", ZOTextView.class);
        fragment.mTvBivalentRatio = Utils.findRequiredViewAsType(source, 2131372974, "field 'mTvBivalentRatio'", ZOTextView.class);
        fragment.mTvBivalentRatioValue = Utils.findRequiredViewAsType(source, 2131372975, "field 'mTvBivalentRatioValue'", ZOTextView.class);
        fragment.mTvTwoPriceTips = Utils.findRequiredViewAsType(source, 2131379199, "field 'mTvTwoPriceTips'", ZOTextView.class);
        fragment.mClMonthPriceTip = Utils.findRequiredViewAsType(source, 2131363146, "field 'mClMonthPriceTip'", ConstraintLayout.class);
        fragment.mTvMonthPriceTip = Utils.findRequiredViewAsType(source, 2131376166, "field 'mTvMonthPriceTip'", ZOTextView.class);
        // Handler only: no fragment field refers to this view. The fragment sees it only as the v
        // passed to onViewClicked.
        view2131375033 = Utils.findRequiredView(source, 2131375033, "method 'onViewClicked'");
        view2131375033.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view2131369841 = Utils.findRequiredView(source, 2131369841, "method 'onViewClicked'");
        view2131369841.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view2131379264 = Utils.findRequiredView(source, 2131379264, "method 'onViewClicked'");
        view2131379264.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view2131367040 = Utils.findRequiredView(source, 2131367040, "method 'onViewClicked'");
        view2131367040.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        view2131376348 = Utils.findRequiredView(source, 2131376348, "method 'onViewClicked'");
        view2131376348.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
    }

    /**
     * Call at most once; a second call throws IllegalStateException. Afterwards every bound
     * fragment field is null, so later code must check before touching them.
     */
    @Override
    public void unbind() {
        RenewBusoppDetailHaveQuoteItemFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any repeated call stops at the check above instead of reaching the
        // already-nulled view fields below.
        this.fragment = null;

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
        fragment.mTvMonthPriceTip = null;

        // Removing the listeners drops the anonymous classes' references to the fragment, so these
        // views no longer keep it reachable through their click handlers.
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
        view2131375033.setOnClickListener(null);
        view2131375033 = null;
        view2131369841.setOnClickListener(null);
        view2131369841 = null;
        view2131379264.setOnClickListener(null);
        view2131379264 = null;
        view2131367040.setOnClickListener(null);
        view2131367040 = null;
        view2131376348.setOnClickListener(null);
        view2131376348 = null;
    }
}
