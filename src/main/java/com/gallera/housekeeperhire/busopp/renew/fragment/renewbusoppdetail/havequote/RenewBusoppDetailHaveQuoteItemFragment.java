/*
 * Shows one quoted price order taken from the fragment arguments, picking an older or newer body
 * layout by order status and, in the older layout, one of three binders by product mode code, then
 * filling a list of bottom action buttons. Data goes from newInstance through the Bundle into
 * fetchIntents, then initDatas reads quotedPriceBean and sets text and visibility on the bound
 * views. Taps either open routed screens directly or call the presenter, whose success callbacks
 * come back into this fragment as view methods. copywritingMap is rebuilt from the bean before the
 * mode binders run, because they read it. setRentPrice changes the bean in place and calls
 * initDatas again to redraw everything.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.havequote;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.DialogUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.adapter.RenewQuoteBottomAdapter;
import com.gallera.housekeeperhire.busopp.renew.QuoteOrderHelper;
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewBusoppDetailTopProcessAdapter;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.RenewBusoppDetailModel;
import com.gallera.housekeeperhire.model.RenewOfferListItemModel;
import com.gallera.housekeeperhire.model.RnetPriceMode;
import com.gallera.housekeeperhire.model.renew.AssetPlanEntranceModel;
import com.gallera.housekeeperhire.model.renew.CommonResultPageModel;
import com.gallera.housekeeperhire.model.renew.GetAgainPriceModel;
import com.gallera.housekeeperhire.model.renew.ModifyInfoModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils;
import com.gallera.housekeeperhire.view.dialog.AppealDialog;
import com.gallera.housekeeperhire.view.dialog.ReasonInputDialog;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：已出价的报价单 item
 */
public class RenewBusoppDetailHaveQuoteItemFragment extends GodFragment<HaveQuotePresenter> implements RenewBusoppDetailHaveQuoteContract.RenewBusoppDetailHaveQuoteView {
    /**
     * Each view below is injected by ButterKnife from the layout in getLayoutId using the given
     * resource id; a required binding fails if the layout lacks that id, so layout and ids must
     * change together.
     */
    @BindView(12065)
    ConstraintLayout mClAssetPlan;
    @BindView(12135)
    ConstraintLayout mClMonthPriceTip;
    @BindView(12143)
    ConstraintLayout mClNewBody;
    @BindView(12146)
    ConstraintLayout mClOldBody;
    @BindView(12247)
    ConstraintLayout mContainerDesignPrice;
    @BindView(12251)
    ConstraintLayout mContainerPrice;
    @BindView(12252)
    ConstraintLayout mContainerPricebc;
    @BindView(12253)
    ConstraintLayout mContainerPricebs;
    @BindView(12254)
    ConstraintLayout mContainerPricesc;
    @BindView(12258)
    ConstraintLayout mContainerUpdatePrice;
    @BindView(12891)
    ImageView mImgTriangle2;
    @BindView(12892)
    ImageView mImgTriangle3;
    @BindView(12893)
    ImageView mImgTriangle4;
    @BindView(12896)
    ImageView mImgTrianglebc;
    @BindView(12897)
    ImageView mImgTrianglebs;
    @BindView(12898)
    ImageView mImgTrianglesc;
    @BindView(13103)
    ImageView mIvIcon;
    @BindView(13149)
    ImageView mIvNewIcon;
    @BindView(14193)
    RelativeLayout mRlDiffer;
    @BindView(14398)
    ReMeasureRecyclerView mRvAudit;
    @BindView(14407)
    RecyclerView mRvBottombutton;
    @BindView(15074)
    ZOTextView mTvAgainQuote;
    @BindView(15121)
    ZOTextView mTvApplyHireHousePrice;
    @BindView(15122)
    ZOTextView mTvApplyHireHousePriceValue;
    @BindView(15138)
    ZOTextView mTvAssetPlan;
    @BindView(15150)
    ZOTextView mTvAverageMonthlyDeduction;
    @BindView(15151)
    ZOTextView mTvAverageMonthlyDeductionValue;
    @BindView(15196)
    ZOTextView mTvBivalentRatio;
    @BindView(15197)
    ZOTextView mTvBivalentRatioValue;
    @BindView(15463)
    ZOTextView mTvCurrentLevel;
    @BindView(15464)
    ZOTextView mTvCurrentLevelBc;
    @BindView(15465)
    ZOTextView mTvCurrentLevelBs;
    @BindView(15466)
    ZOTextView mTvCurrentLevelSc;
    @BindView(15513)
    ZOTextView mTvDecorationInfo;
    @BindView(15514)
    ZOTextView mTvDecorationInfoValue;
    @BindView(15553)
    ZOTextView mTvDesignLevel;
    @BindView(15556)
    ZOTextView mTvDesignName;
    @BindView(15564)
    ZOTextView mTvDesignTime;
    @BindView(15571)
    ZOTextView mTvDesignerName;
    @BindView(15572)
    ZOTextView mTvDesignerNameBc;
    @BindView(15573)
    ZOTextView mTvDesignerNameBs;
    @BindView(15574)
    ZOTextView mTvDesignerNameSc;
    @BindView(15595)
    ZOTextView mTvDiffer;
    @BindView(15747)
    ZOTextView mTvFirstDecorationPayment;
    @BindView(15748)
    ZOTextView mTvFirstDecorationPaymentValue;
    @BindView(15907)
    ZOTextView mTvHireHousePrice;
    @BindView(15908)
    ZOTextView mTvHireHousePriceValue;
    @BindView(15911)
    ZOTextView mTvHireOfferCodeValue;
    @BindView(15940)
    ZOTextView mTvHouseInfoValue;
    @BindView(16305)
    ZOTextView mTvMonthPrice;
    @BindView(16306)
    ZOTextView mTvMonthPriceTip;
    @BindView(16307)
    ZOTextView mTvMonthPriceValue;
    @BindView(16347)
    ZOTextView mTvNewHireOfferCodeValue;
    @BindView(16348)
    ZOTextView mTvNewOfferStatus;
    @BindView(16350)
    ZOTextView mTvNewOfferTimeValue;
    @BindView(16351)
    ZOTextView mTvNewProductversion;
    @BindView(16389)
    TextView mTvOfferHistoryCopy;
    @BindView(16392)
    ZOTextView mTvOfferStatus;
    @BindView(16394)
    ZOTextView mTvOfferTimeValue;
    @BindView(16524)
    ZOTextView mTvPayType;
    @BindView(16526)
    ZOTextView mTvPayTypeValue;
    @BindView(16569)
    ZOTextView mTvPlanIntro;
    @BindView(16627)
    ZOTextView mTvProductversion;
    @BindView(16675)
    ZOTextView mTvRealMonthPrice;
    @BindView(16676)
    ZOTextView mTvRealMonthPriceValue;
    @BindView(16683)
    ZOTextView mTvRealRentMonthPrice;
    @BindView(16685)
    ZOTextView mTvRealRentMonthPriceValue;
    @BindView(16842)
    ZOTextView mTvRoomCodeValue;
    @BindView(16843)
    ZOTextView mTvRoomCodeValueCopy;
    @BindView(16878)
    ZOTextView mTvSampleConfigCost;
    @BindView(16880)
    ZOTextView mTvSampleConfigCostValue;
    @BindView(16881)
    ZOTextView mTvSampleHireHousePrice;
    @BindView(16882)
    ZOTextView mTvSampleHireHousePriceValue;
    @BindView(16887)
    ZOTextView mTvSampleOutHousePrice;
    @BindView(16888)
    ZOTextView mTvSampleOutHousePriceValue;
    @BindView(16980)
    ZOTextView mTvShensuConfig;
    @BindView(17342)
    ZOTextView mTvTransactionHouseInfo;
    @BindView(17343)
    ZOTextView mTvTransactionHouseInfoValue;
    @BindView(17359)
    ZOTextView mTvTwoPriceTips;
    @BindView(17390)
    TextView mTvUpdatePrice;
    @BindView(17394)
    TextView mTvUpdateTime;
    @BindView(17736)
    View mViewDiver;

    /**
     * The only data source for every binder and click handler; it is read after the null check in
     * initDatas and is changed in place by setRentPrice.
     */
    private RenewOfferListItemModel.QuotedPriceListBean quotedPriceBean;
    /**
     * Total number of quote orders, used only in the header text; for example size 3 gives
     * "共3条报价单".
     */
    private int size;
    /**
     * Passed on to presenter navigation calls and read for the renewal address extra when opening
     * the history or measure-change screens.
     */
    private RenewBusoppDetailModel.OwnerInfo ownerInfo;

    /**
     * Maps each copywriting entry by its field name so binders can look up "rentPrice",
     * "finallyConfigCost" and so on; a later entry with the same field name replaces an earlier
     * one.
     */
    private final HashMap<String, RenewOfferListItemModel.FiledRelatCopywriting> copywritingMap = new HashMap<>();
    /**
     * Chosen by bindDesignPriceLayout and read again when the design name view is tapped to dial
     * its phone.
     */
    private RenewOfferListItemModel.FiledRelatCopywriting designCopywriting = null;
    /**
     * When 1, the appeal link is kept hidden and the re-quote tap calls getAgainPriceDoubleA
     * instead of getAgainPrice.
     */
    private int renewBusOppType;

    /**
     * Packs all four inputs under string keys; fetchIntents reads the same keys, so a key renamed
     * here must be renamed there too.
     */
    public static RenewBusoppDetailHaveQuoteItemFragment newInstance(RenewOfferListItemModel.QuotedPriceListBean quotedPriceBean, int size, RenewBusoppDetailModel.OwnerInfo ownerInfo,int renewBusOppType) {
        RenewBusoppDetailHaveQuoteItemFragment fragment = new RenewBusoppDetailHaveQuoteItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("quotedPriceListBean", quotedPriceBean);
        bundle.putInt("size", size);
        bundle.putSerializable("ownerInfo", ownerInfo);
        bundle.putInt("renewBusOppType",renewBusOppType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        // Bundle.getInt returns 0 when a key is absent, so a fragment built without newInstance
        // gets size 0 and renewBusOppType 0.
        quotedPriceBean = (RenewOfferListItemModel.QuotedPriceListBean) bundle.getSerializable("quotedPriceListBean");
        size = bundle.getInt("size");
        ownerInfo = (RenewBusoppDetailModel.OwnerInfo) bundle.getSerializable("ownerInfo");
        renewBusOppType = bundle.getInt("renewBusOppType");
    }

    @Override
    public HaveQuotePresenter getPresenter() {
        // Builds the presenter with this fragment as its view, so presenter results arrive in the
        // override methods below.
        return new HaveQuotePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.renew_busopp_detail_have_quote_item_fragment;
    }

    @Override
    public void initDatas() {
        // Without a bean nothing is bound, including the asset plan request and the bottom
        // buttons.
        if (quotedPriceBean == null) {
            return;
        }

        // Header text is the size wrapped in the Chinese count phrase, e.g. size 5 becomes
        // "共5条报价单".
        String sizeText = "共" + size + "条报价单";
        mTvOfferHistoryCopy.setText(sizeText);
        mTvAgainQuote.setVisibility(View.VISIBLE);
        // The asset plan entrance is requested for every bean in either layout; the answer arrives
        // in getAssetPlanEntranceSuccess, which shows or hides mClAssetPlan.
        mPresenter.getAssetPlanEntrance(quotedPriceBean.getBusOppNum());
        // Any status other than 15 uses the older body; the newer body is hidden so only one of
        // the two shows.
        if (quotedPriceBean.getOrderStatus() != 15) {
            mClOldBody.setVisibility(View.VISIBLE);
            mClNewBody.setVisibility(View.GONE);

            mTvProductversion.setText(quotedPriceBean.getDecorateInfo());
            mTvOfferStatus.setText(quotedPriceBean.getOrderStatusName());
            // Status colours: 6 gets one colour, 7 and 12 share a second, 8 a third, every other
            // status a default; the newer layout below repeats the same mapping.
            if (quotedPriceBean.getOrderStatus() == 6) {
                mTvOfferStatus.setTextColor(ContextCompat.getColor(mContext, R.color.renew_quote_list_adapter_color));
            } else if (quotedPriceBean.getOrderStatus() == 12 || quotedPriceBean.getOrderStatus() == 7) {
                mTvOfferStatus.setTextColor(ContextCompat.getColor(mContext, R.color.renew_product_info_activity_color));
            } else if (quotedPriceBean.getOrderStatus() == 8) {
                mTvOfferStatus.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_2));
            } else {
                mTvOfferStatus.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_3));
            }
            String productModeCode = quotedPriceBean.getProductModeCode();
            // An empty mode code returns before icon, codes, time, price update and bottom buttons
            // are bound, because bindBottomButtons sits after the if/else.
            if (HousekeeperUtils.isEmpty(productModeCode)) {
                return;
            }

            // Must run before the switch, since the appeal and measure binders read copywritingMap
            // through bindHouseAndPriceInfo and bindDesignPriceLayout.
            buildCopywritingMap();
            // Mode "1" binds the appeal link, "2" the measure-edit link and design price, "3" the
            // process list with most price rows hidden; any other code only sets nothing here and
            // still binds the fields below.
            switch (productModeCode) {
                case "1":
                    mIvIcon.setImageResource(R.drawable.renew_quote_list_adapter_drawable_3);
                    bindAppealLayout();
                    break;
                case "2":
                    mIvIcon.setImageResource(R.drawable.renew_quote_list_adapter_drawable_4);
                    bindMeasureLayout();
                    break;
                case "3":
                    mIvIcon.setImageResource(R.drawable.renew_quote_list_adapter_drawable_2);
                    bindProcessAndPriceLayout();
                    break;
                default:
                    break;
            }

            mTvHireOfferCodeValue.setText(quotedPriceBean.getQuoteOrder());
            String villageHouseTypeCode = quotedPriceBean.getVillageHouseTypeCode();
            mTvRoomCodeValue.setText(villageHouseTypeCode);
            // The copy button is hidden when the house type code is empty or the placeholder 暂无,
            // the same test the survery_quote button uses.
            if (HousekeeperUtils.isEmpty(villageHouseTypeCode) || "暂无".equals(villageHouseTypeCode)) {
                mTvRoomCodeValueCopy.setVisibility(View.GONE);
            } else {
                mTvRoomCodeValueCopy.setVisibility(View.VISIBLE);
            }

            mTvOfferTimeValue.setText(quotedPriceBean.getCreateTimeStr());
            // The standard price update banner exists only in the older body, so the newer branch
            // never calls this.
            bindStandardPriceUpdate();
        } else {
            // 状态 15 使用新版布局
            mClOldBody.setVisibility(View.GONE);
            mClNewBody.setVisibility(View.VISIBLE);

            // Status 15 shows only version, status, icon, quote order and creation time; none of
            // the price binders run.
            mTvNewProductversion.setText(quotedPriceBean.getDecorateInfo());
            mTvNewOfferStatus.setText(quotedPriceBean.getOrderStatusName());
            if (quotedPriceBean.getOrderStatus() == 6) {
                mTvNewOfferStatus.setTextColor(ContextCompat.getColor(mContext, R.color.renew_quote_list_adapter_color));
            } else if (quotedPriceBean.getOrderStatus() == 12 || quotedPriceBean.getOrderStatus() == 7) {
                mTvNewOfferStatus.setTextColor(ContextCompat.getColor(mContext, R.color.renew_product_info_activity_color));
            } else if (quotedPriceBean.getOrderStatus() == 8) {
                mTvNewOfferStatus.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_2));
            } else {
                mTvNewOfferStatus.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_3));
            }
            String productModeCode = quotedPriceBean.getProductModeCode();
            // Same early return as the older branch, so an empty mode code also skips the bottom
            // buttons here.
            if (HousekeeperUtils.isEmpty(productModeCode)) {
                return;
            }

            buildCopywritingMap();
            switch (productModeCode) {
                case "1":
                    mIvNewIcon.setImageResource(R.drawable.renew_quote_list_adapter_drawable_3);
                    break;
                case "2":
                    mIvNewIcon.setImageResource(R.drawable.renew_quote_list_adapter_drawable_4);
                    break;
                case "3":
                    mIvNewIcon.setImageResource(R.drawable.renew_quote_list_adapter_drawable_2);
                    break;
                default:
                    break;
            }

            mTvNewHireOfferCodeValue.setText(quotedPriceBean.getQuoteOrder());
            mTvNewOfferTimeValue.setText(quotedPriceBean.getCreateTimeStr());
        }
        // Runs for both layouts, but only when neither branch returned early on an empty mode
        // code.
        bindBottomButtons();
    }

    /**
     * Flag 1 shows the banner with date and price; for example date text "2号" and price 3500 give
     * "已于2号更新至" and "3500元". Any other flag hides it, which is how setRentPrice hides it after
     * resetting the flag to 0.
     */
    private void bindStandardPriceUpdate() {
        if (quotedPriceBean.getSyncStandardPriceFlag() == 1) {
            mContainerUpdatePrice.setVisibility(View.VISIBLE);
            String updateTip = "已于" + quotedPriceBean.getSyncStandardPriceDateTime() + "更新至";
            mTvUpdateTime.setText(updateTip);
            String price = quotedPriceBean.getSyncStandardPrice() + "元";
            mTvUpdatePrice.setText(price);
        } else {
            mContainerUpdatePrice.setVisibility(View.GONE);
        }
    }

    /**
     * Mode "3" binder: the process list shows only when top copywritings exist, and its layout
     * manager refuses vertical scrolling so the enclosing screen does the scrolling.
     */
    private void bindProcessAndPriceLayout() {
        if (CollectionUtils.isEmpty(quotedPriceBean.getTopCopywritings())) {
            setViewsVisibility(true, mImgTriangle3, mRvAudit);
        } else {
            setViewsVisibility(false, mImgTriangle3, mRvAudit);
            RenewBusoppDetailTopProcessAdapter renewBusoppDetailTopProcessAdapter = new RenewBusoppDetailTopProcessAdapter(quotedPriceBean.getTopCopywritings());
            mRvAudit.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mRvAudit.setAdapter(renewBusoppDetailTopProcessAdapter);
        }
        // Passing true skips the whole pay, price, level and config cost block in
        // bindHouseAndPriceInfo; only house, decoration and trade rows are bound.
        bindHouseAndPriceInfo(true);

        // 出房价格
        setViewsVisibility(false, mTvMonthPrice, mTvRealMonthPrice);
        // Both month price values show 暂无 when empty, and setTextOrPlaceholder forces them
        // visible.
        setTextOrPlaceholder(mTvMonthPriceValue, quotedPriceBean.getRealRentPrice());
        setTextOrPlaceholder(mTvRealMonthPriceValue, quotedPriceBean.getRealReceivePrice());

        // This hide list runs after bindHouseAndPriceInfo, so it overrides any visibility set
        // earlier for these rows, including mTvSampleConfigCost and the appeal link.
        setViewsVisibility(true, mTvSampleOutHousePrice, mTvSampleOutHousePriceValue, mTvApplyHireHousePrice,
                mTvApplyHireHousePriceValue, mTvSampleHireHousePrice, mTvSampleHireHousePriceValue, mTvHireHousePrice,
                mTvHireHousePriceValue, mImgTriangle2, mContainerPrice, mTvSampleConfigCost,
                mTvSampleConfigCostValue, mTvShensuConfig, mImgTriangle4, mContainerDesignPrice, mTvPayType, mTvPayTypeValue, mRlDiffer);

        int fastToFastRentFlag = quotedPriceBean.getFastToFastRentFlag();
        String fastToFastRentTips = quotedPriceBean.getFastToFastRentTips();
        // The fast-rent tip needs both flag 1 and non-empty text; either missing hides the tip
        // container.
        if (fastToFastRentFlag == 1 && !HousekeeperUtils.isEmpty(fastToFastRentTips)) {
            mClMonthPriceTip.setVisibility(View.VISIBLE);
            mTvMonthPriceTip.setText(fastToFastRentTips);
        } else {
            mClMonthPriceTip.setVisibility(View.GONE);
        }
    }

    /**
     * Mode "2" binder: process list hidden, full price block bound by
     * bindHouseAndPriceInfo(false), then the config cost label replaced and the design price block
     * filled from copywritingMap.
     */
    private void bindMeasureLayout() {
        setViewsVisibility(true, mImgTriangle3, mRvAudit);

        bindHouseAndPriceInfo(false);
        // Set after bindHouseAndPriceInfo, which only toggles this label's visibility, so the
        // mode-specific label text sticks.
        mTvSampleConfigCost.setText("装修报价");
        bindDesignPriceLayout();

        // Only flag "1" shows the measure-edit link; onViewClicked checks the same flag together
        // with mode "2" to open the measure-change screen.
        if ("1".equals(quotedPriceBean.getModifyMeasureFlag())) {
            mTvShensuConfig.setVisibility(View.VISIBLE);
            mTvShensuConfig.setText("修改精准量房");
            mTvShensuConfig.setTextColor(ContextCompat.getColor(mContext, R.color.clue_detail_activity_color_2));
            mTvShensuConfig.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.sample_room_visit_details_activity_drawable_7), null);
        } else {
            mTvShensuConfig.setVisibility(View.GONE);
        }

        // setViewsVisibility with true hides the difference row in this mode.
        setViewsVisibility(true, mRlDiffer);
        mTvRealRentMonthPriceValue.setVisibility(View.VISIBLE);
        mTvRealRentMonthPrice.setVisibility(View.VISIBLE);
        // Real rent month shows the bean value or 暂無 placeholder text when empty, and both its
        // label and value are always visible in this mode.
        if (!HousekeeperUtils.isEmpty(quotedPriceBean.getRealRentMonth())) {
            mTvRealRentMonthPriceValue.setText(quotedPriceBean.getRealRentMonth());
        } else {
            mTvRealRentMonthPriceValue.setText("暂无");
        }
    }

    /**
     * Mode "1" binder: process list hidden, full price block bound, config cost label replaced,
     * and the appeal link shown only under three conditions.
     */
    private void bindAppealLayout() {
        setViewsVisibility(true, mImgTriangle3, mRvAudit);

        bindHouseAndPriceInfo(false);
        mTvSampleConfigCost.setText("装修配置成本");

        // Appeal link needs flag "1", a non-empty message, and renewBusOppType other than 1;
        // failing any hides it.
        if ("1".equals(quotedPriceBean.getAppealStatusFlag()) && !HousekeeperUtils.isEmpty(quotedPriceBean.getAppealStatusMsg())&&renewBusOppType!=1) {
            mTvShensuConfig.setVisibility(View.VISIBLE);
            mTvShensuConfig.setText(quotedPriceBean.getAppealStatusMsg());
            // The "成本申诉" message is drawn without a trailing icon in one colour; any other message
            // gets the other colour and a trailing icon, matching onViewClicked, which opens the
            // appeal dialog only for "成本申诉" without a record URL.
            if ("成本申诉".equals(quotedPriceBean.getAppealStatusMsg())) {
                mTvShensuConfig.setTextColor(ContextCompat.getColor(mContext, R.color.clue_detail_activity_color_2));
                mTvShensuConfig.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                mTvShensuConfig.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_3));
                mTvShensuConfig.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.renew_quote_list_adapter_drawable_5), null);
            }
        } else {
            mTvShensuConfig.setVisibility(View.GONE);
        }

        // The design price block is always hidden in this mode, so bindDesignPriceLayout is not
        // needed here.
        setViewsVisibility(true, mImgTriangle4, mContainerDesignPrice, mRlDiffer);
    }

    /**
     * Fills the house, decoration and trade rows for every mode; when isTabHireOwner is false it
     * also fills pay type, first payment, monthly deduction, price ratio, tips, the four price
     * rows, level blocks and config cost. Each row is hidden when its value is empty.
     */
    private void bindHouseAndPriceInfo(boolean isTabHireOwner) {
        mTvHouseInfoValue.setText(quotedPriceBean.getHouseInfo());
        if (HousekeeperUtils.isEmpty(quotedPriceBean.getDecorateDiscountInfo())) {
            setViewsVisibility(true, mTvDecorationInfo, mTvDecorationInfoValue);
        } else {
            setViewsVisibility(false, mTvDecorationInfo, mTvDecorationInfoValue);
            mTvDecorationInfoValue.setText(quotedPriceBean.getDecorateDiscountInfo());
        }

        if (HousekeeperUtils.isEmpty(quotedPriceBean.getTradInfo())) {
            setViewsVisibility(true, mTvTransactionHouseInfo, mTvTransactionHouseInfoValue);
        } else {
            setViewsVisibility(false, mTvTransactionHouseInfo, mTvTransactionHouseInfoValue);
            mTvTransactionHouseInfoValue.setText(quotedPriceBean.getTradInfo());
        }

        // Only the appeal and measure modes pass false; mode "3" passes true and hides most of
        // these rows itself.
        if (!isTabHireOwner) {
            if (!HousekeeperUtils.isEmpty(quotedPriceBean.getDecoratePayInfo())) {
                setViewsVisibility(false, mTvPayType, mTvPayTypeValue);
                mTvPayTypeValue.setText(quotedPriceBean.getDecoratePayInfo());
            } else {
                setViewsVisibility(true, mTvPayType, mTvPayTypeValue);
            }

            if (!HousekeeperUtils.isEmpty(quotedPriceBean.getFirstDecorateAmount())) {
                setViewsVisibility(false, mTvFirstDecorationPayment, mTvFirstDecorationPaymentValue);
                mTvFirstDecorationPaymentValue.setText(quotedPriceBean.getFirstDecorateAmount());
            } else {
                setViewsVisibility(true, mTvFirstDecorationPayment, mTvFirstDecorationPaymentValue);
            }

            if (!HousekeeperUtils.isEmpty(quotedPriceBean.getMonthlyRent())) {
                setViewsVisibility(false, mTvAverageMonthlyDeduction, mTvAverageMonthlyDeductionValue);
                mTvAverageMonthlyDeductionValue.setText(quotedPriceBean.getMonthlyRent());
            } else {
                setViewsVisibility(true, mTvAverageMonthlyDeduction, mTvAverageMonthlyDeductionValue);
            }

            if (!HousekeeperUtils.isEmpty(quotedPriceBean.getTwoPriceRate())) {
                setViewsVisibility(false, mTvBivalentRatio, mTvBivalentRatioValue);
                mTvBivalentRatioValue.setText(quotedPriceBean.getTwoPriceRate());
            } else {
                setViewsVisibility(true, mTvBivalentRatio, mTvBivalentRatioValue);
            }

            if (!HousekeeperUtils.isEmpty(quotedPriceBean.getHouseTwoPriceTips())) {
                setViewsVisibility(false, mTvTwoPriceTips);
                mTvTwoPriceTips.setText(quotedPriceBean.getHouseTwoPriceTips());
            } else {
                setViewsVisibility(true, mTvTwoPriceTips);
            }

            // 出房价格
            setViewsVisibility(false, mTvSampleOutHousePrice, mTvSampleOutHousePriceValue);
            setTextOrPlaceholder(mTvSampleOutHousePriceValue, quotedPriceBean.getRentPrice());

            // These three price rows are hidden when empty, so setTextOrPlaceholder here always
            // receives a non-empty value.
            if (!HousekeeperUtils.isEmpty(quotedPriceBean.getReceivePrice())) {
                setViewsVisibility(false, mTvSampleHireHousePrice, mTvSampleHireHousePriceValue);
                setTextOrPlaceholder(mTvSampleHireHousePriceValue, quotedPriceBean.getReceivePrice());
            } else {
                setViewsVisibility(true, mTvSampleHireHousePrice, mTvSampleHireHousePriceValue);
            }

            if (!HousekeeperUtils.isEmpty(quotedPriceBean.getRealRentPrice())) {
                setViewsVisibility(false, mTvApplyHireHousePrice, mTvApplyHireHousePriceValue);
                setTextOrPlaceholder(mTvApplyHireHousePriceValue, quotedPriceBean.getRealRentPrice());
            } else {
                setViewsVisibility(true, mTvApplyHireHousePrice, mTvApplyHireHousePriceValue);
            }

            if (!HousekeeperUtils.isEmpty(quotedPriceBean.getRealReceivePrice())) {
                setViewsVisibility(false, mTvHireHousePrice, mTvHireHousePriceValue);
                setTextOrPlaceholder(mTvHireHousePriceValue, quotedPriceBean.getRealReceivePrice());
            } else {
                setViewsVisibility(true, mTvHireHousePrice, mTvHireHousePriceValue);
            }

            // Uses copywritingMap, which initDatas built before the mode switch.
            bindCopywritingLevels();

            //装修报价
            setViewsVisibility(false, mTvSampleConfigCost, mTvSampleConfigCostValue);

            // The final config cost wins over the total cost; for example final empty and total
            // "80000" shows "80000", and both empty shows the total's empty text.
            if (!HousekeeperUtils.isEmpty(quotedPriceBean.getFinallyConfigCost())) {
                mTvSampleConfigCostValue.setText(quotedPriceBean.getFinallyConfigCost());
            } else {
                mTvSampleConfigCostValue.setText(quotedPriceBean.getConfigTotalCost());
            }
        }
    }

    /**
     * Clears first so a redraw from setRentPrice does not keep entries from an earlier bind; a
     * null or empty list leaves the map empty and every level block hidden.
     */
    private void buildCopywritingMap() {
        ArrayList<RenewOfferListItemModel.FiledRelatCopywriting> filedRelatCopywritings = quotedPriceBean.getFiledRelatCopywritings();
        copywritingMap.clear();
        if (!CollectionUtils.isEmpty(filedRelatCopywritings)) {
            for (RenewOfferListItemModel.FiledRelatCopywriting filedRelatCopywriting : filedRelatCopywritings) {
                copywritingMap.put(filedRelatCopywriting.getFiled(), filedRelatCopywriting);
            }
        }
    }

    /**
     * Binds four level blocks keyed "rentPrice", "realRentPrice", "receivePrice" and
     * "realReceivePrice"; each absent key hides its triangle and container, and each present key
     * sets level text, person name, a phone icon and a tap-to-call listener.
     */
    private void bindCopywritingLevels() {
        // 出房等级
        if (copywritingMap.get("rentPrice") != null) {
            setViewsVisibility(false, mImgTrianglebc, mContainerPricebc);
            mTvCurrentLevelBc.setText(copywritingMap.get("rentPrice").getText());
            if (!HousekeeperUtils.isEmpty(copywritingMap.get("rentPrice").getPersonName())) {
                setViewsVisibility(false, mTvDesignerNameBc);
                mTvDesignerNameBc.setText(copywritingMap.get("rentPrice").getPersonName());
                if (!HousekeeperUtils.isEmpty(copywritingMap.get("rentPrice").getPersonPhone())) {
                    mTvDesignerNameBc.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.clue_detail_activity_drawable_2), null);
                    // The listener looks the entry up again at tap time, so it dials whatever
                    // entry the map holds when tapped.
                    mTvDesignerNameBc.setOnClickListener(view -> {
                        ViewHelper.callContactsPhone(getContext(), copywritingMap.get("rentPrice").getPersonPhone());
                    });
                } else {
                    mTvDesignerNameBc.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                setViewsVisibility(true, mTvDesignerNameBc);
            }
        } else {
            // No copywriting for this field hides both the triangle and the container of this
            // level block.
            setViewsVisibility(true, mImgTrianglebc, mContainerPricebc);
        }

        // 实际出房等级
        if (copywritingMap.get("realRentPrice") != null) {
            setViewsVisibility(false, mImgTrianglesc, mContainerPricesc);
            mTvCurrentLevelSc.setText(copywritingMap.get("realRentPrice").getText());
            if (!HousekeeperUtils.isEmpty(copywritingMap.get("realRentPrice").getPersonName())) {
                setViewsVisibility(false, mTvDesignerNameSc);
                mTvDesignerNameSc.setText(copywritingMap.get("realRentPrice").getPersonName());
                if (!HousekeeperUtils.isEmpty(copywritingMap.get("realRentPrice").getPersonPhone())) {
                    mTvDesignerNameSc.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.clue_detail_activity_drawable_2), null);
                    mTvDesignerNameSc.setOnClickListener(view -> {
                        ViewHelper.callContactsPhone(getContext(), copywritingMap.get("realRentPrice").getPersonPhone());
                    });
                } else {
                    mTvDesignerNameSc.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                setViewsVisibility(true, mTvDesignerNameSc);
            }
        } else {
            setViewsVisibility(true, mImgTrianglesc, mContainerPricesc);
        }

        // 收房等级
        if (copywritingMap.get("receivePrice") != null) {
            setViewsVisibility(false, mImgTrianglebs, mContainerPricebs);
            mTvCurrentLevelBs.setText(copywritingMap.get("receivePrice").getText());
            if (!HousekeeperUtils.isEmpty(copywritingMap.get("receivePrice").getPersonName())) {
                setViewsVisibility(false, mTvDesignerNameBs);
                mTvDesignerNameBs.setText(copywritingMap.get("receivePrice").getPersonName());
                if (!HousekeeperUtils.isEmpty(copywritingMap.get("receivePrice").getPersonPhone())) {
                    mTvDesignerNameBs.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.clue_detail_activity_drawable_2), null);
                    mTvDesignerNameBs.setOnClickListener(view -> {
                        ViewHelper.callContactsPhone(getContext(), copywritingMap.get("receivePrice").getPersonPhone());
                    });
                } else {
                    mTvDesignerNameBs.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                setViewsVisibility(true, mTvDesignerNameBs);
            }
        } else {
            setViewsVisibility(true, mImgTrianglebs, mContainerPricebs);
        }

        // 实际收房等级
        if (copywritingMap.get("realReceivePrice") != null) {
            setViewsVisibility(false, mImgTriangle2, mContainerPrice);
            mTvCurrentLevel.setText(copywritingMap.get("realReceivePrice").getText());
            if (!HousekeeperUtils.isEmpty(copywritingMap.get("realReceivePrice").getPersonName())) {
                setViewsVisibility(false, mTvDesignerName);
                mTvDesignerName.setText(copywritingMap.get("realReceivePrice").getPersonName());
                if (!HousekeeperUtils.isEmpty(copywritingMap.get("realReceivePrice").getPersonPhone())) {
                    mTvDesignerName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.clue_detail_activity_drawable_2), null);
                    mTvDesignerName.setOnClickListener(view -> {
                        ViewHelper.callContactsPhone(getContext(), copywritingMap.get("realReceivePrice").getPersonPhone());
                    });
                } else {
                    mTvDesignerName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                setViewsVisibility(true, mTvDesignerName);
            }
        } else {
            setViewsVisibility(true, mImgTriangle2, mContainerPrice);
        }
    }

    /**
     * Prefers "finallyConfigCost" over "configTotalCost", matching the value order in
     * bindHouseAndPriceInfo; if neither exists designCopywriting is not assigned here.
     */
    private void bindDesignPriceLayout() {
        if (copywritingMap.get("finallyConfigCost") != null) {
            designCopywriting = copywritingMap.get("finallyConfigCost");
        } else if (copywritingMap.get("configTotalCost") != null) {
            designCopywriting = copywritingMap.get("configTotalCost");
        }

        // The phone icon is only a hint here; dialling is done by onViewClicked for the design
        // name id using designCopywriting.
        if (designCopywriting != null) {
            setViewsVisibility(false, mImgTriangle4, mContainerDesignPrice);
            mTvDesignLevel.setText(designCopywriting.getText());
            if (!HousekeeperUtils.isEmpty(designCopywriting.getPersonName())) {
                setViewsVisibility(false, mTvDesignName);
                mTvDesignName.setText(designCopywriting.getPersonName());
                if (!HousekeeperUtils.isEmpty(designCopywriting.getPersonPhone())) {
                    mTvDesignName.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.clue_detail_activity_drawable_2), null);
                } else {
                    mTvDesignName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                setViewsVisibility(true, mTvDesignName);
            }

            // Time text row hides itself when the chosen copywriting has no time text.
            if (!HousekeeperUtils.isEmpty(designCopywriting.getTimeText())) {
                setViewsVisibility(false, mTvDesignTime);
                mTvDesignTime.setText(designCopywriting.getTimeText());
            } else {
                setViewsVisibility(true, mTvDesignTime);
            }
        } else {
            setViewsVisibility(true, mImgTriangle4, mContainerDesignPrice);
        }
    }

    /**
     * The flag means hide: true sets every view to GONE and false to VISIBLE, e.g.
     * setViewsVisibility(true, a, b) hides both a and b.
     */
    private void setViewsVisibility(boolean goneFlag, View... views) {
        for (View view : views) {
            view.setVisibility(goneFlag ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Null or empty text becomes the placeholder 暂无, and the view is forced visible even if a
     * caller hid it before.
     */
    private void setTextOrPlaceholder(ZOTextView textView, String text) {
        textView.setText(HousekeeperUtils.isEmpty(text) ? "暂无" : text);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * An empty or null button list hides both the divider and the button list; otherwise a new
     * adapter is built on every call and its clicks go to onBottomButtonClick.
     */
    private void bindBottomButtons() {

        if (CollectionUtils.isEmpty(quotedPriceBean.getButtonList())) {
            mViewDiver.setVisibility(View.GONE);
            mRvBottombutton.setVisibility(View.GONE);
        } else {
            mViewDiver.setVisibility(View.VISIBLE);
            mRvBottombutton.setVisibility(View.VISIBLE);
            RenewQuoteBottomAdapter renewQuoteBottomAdapter = new RenewQuoteBottomAdapter(quotedPriceBean.getButtonList());
            renewQuoteBottomAdapter.setOnClickBottonListener(this::onBottomButtonClick);
            mRvBottombutton.setAdapter(renewQuoteBottomAdapter);
        }
    }

    /**
     * Sends a tracking event with the button name before dispatching on the button code; a
     * JSONException is only printed and dispatch still continues. Unknown codes fall to default
     * and do nothing.
     */
    private void onBottomButtonClick(RenewOfferListItemModel.ButtonCode buttonCode) {
        if (buttonCode == null) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("title", buttonCode.getName());
            TrackManager.trackEvent("YzPriceList", object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        switch (buttonCode.getCode()) {
            case "make_renew_report":
                openRenewReport();
                break;
            case "back_out":
                // Both withdraw actions show the same confirmation, but "back_out" withdraws by
                // quote order number and "back_out_price_apply" by quote order id.
                QuoteOrderHelper.showRebackApplyDialog(mContext, () -> rebackQuoteByNumber());
                break;
            case "back_out_price_apply":
                QuoteOrderHelper.showRebackApplyDialog(mContext, () -> rebackQuoteById());
                break;
            case "apply_price":
                // Both look-quote variants go through the presenter; the two booleans are true
                // only for the villa update.
                QuoteOrderHelper.applyPrice(mContext, quotedPriceBean);
                break;
            case "update_quote":
                mPresenter.modifyInfo(quotedPriceBean.getConfigPlanId());
                break;
            case "look_quote":
                mPresenter.toLookQuote(quotedPriceBean, false, false);
                break;
            case "go_sign":
                onGoSignClicked();
                break;
            case "choose_other_project":
                openSurveyQuoteDetail();
                break;
            case "update_villa_quote":
                mPresenter.toLookQuote(quotedPriceBean, true, true);
                break;
            // Both codes open the same design order screen with config plan id, business number
            // and the renew flag.
            case "make_house_upgrade_plan":
            case "order_measure":
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("configPlanId", quotedPriceBean.getConfigPlanId());
                        bundle2.putString("busOppNum", quotedPriceBean.getBusOppNum());
                        bundle2.putBoolean("isRenew", true);
                        ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireNewDesignOrderActivity", bundle2);
                break;
            case "cancel_measure":
                // The dialog reports the entered reason to onCancelMeasureConfirmed, which
                // dismisses it before calling the presenter.
                ReasonInputDialog reasonInputDialog = new ReasonInputDialog(mContext);
                reasonInputDialog.setOnClickDialogListener(reason -> onCancelMeasureConfirmed(reasonInputDialog, reason));
                reasonInputDialog.show();
                break;
            case "again_price":
                TrackManager.trackEvent("YzOfferAgain");
                mPresenter.getAgainPrice(quotedPriceBean.getBusOppNum(), quotedPriceBean.getStandardId());
                break;
            case "survery_quote":
                boolean isHouseCodeEmpty = HousekeeperUtils.isEmpty(quotedPriceBean.getVillageHouseTypeCode())
                        || "暂无".equals(quotedPriceBean.getVillageHouseTypeCode());
                // The copy-code flag is true only when the house type code is empty or 暂无 and the
                // order status is 13; for example status 13 with code 暂无 gives true, status 12
                // gives false.
                boolean showCopyHouseTypeCode = isHouseCodeEmpty && quotedPriceBean.getOrderStatus() == 13;
                mPresenter.gotoSurvey(ownerInfo, quotedPriceBean, false, quotedPriceBean.getSurveryFlag() == 1, showCopyHouseTypeCode);
                break;
            case "make_survery":
                // Unlike survery_quote, this always asks the survey screen to show the house type
                // copy option.
                mPresenter.gotoSurvey(ownerInfo, quotedPriceBean, false, quotedPriceBean.getSurveryFlag() == 1, true);
                break;
            case "make_renew_asset_plan":
                Bundle bundle = new Bundle();
                bundle.putString("quoteOrder", quotedPriceBean.getQuoteOrder());
                bundle.putString("busOppNum", quotedPriceBean.getBusOppNum());
                bundle.putString("quoteOrderId", quotedPriceBean.getQuoteOrderId());
                ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/RenewMakeAssetPlanActivity", bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Withdraws using the quote order number through rebackQuote2.
     */
    private void rebackQuoteByNumber() {
        mPresenter.rebackQuote2(quotedPriceBean.getQuoteOrder());
    }

    /**
     * Withdraws using the quote order id through rebackQuote.
     */
    private void rebackQuoteById() {
        mPresenter.rebackQuote(quotedPriceBean.getQuoteOrderId());
    }

    /**
     * Dismisses the reason dialog first, then sends the reason; success comes back in
     * cancelMeasureSuccess.
     */
    private void onCancelMeasureConfirmed(ReasonInputDialog dialog, String reason) {
        dialog.dismiss();
        mPresenter.cancelMeasure(quotedPriceBean.getQuoteOrder(), reason);
    }

    /**
     * Flag 1 only shows the returned tip in a single-button dialog; any other flag opens product
     * info with the returned config plan id and the edit flag true; a null model does nothing.
     */
    @Override
    public void modifyInfoSuccess(ModifyInfoModel modifyInfoModel) {
        if (modifyInfoModel != null && modifyInfoModel.getFlag() == 1) {
            CommonDialog dialog = new CommonDialog(mContext);
            dialog.setContent(modifyInfoModel.getTips());
            dialog.setRightButton("知道啦");
            dialog.setSingleBottom(true);
            dialog.show();
        } else if (modifyInfoModel != null) {
            mPresenter.toProductInfo(quotedPriceBean, ownerInfo, null, modifyInfoModel.getConfigPlanId(), true);
        }
    }

    /**
     * Set only when the entrance has plan info; the asset plan container is visible only in that
     * case, so its tap reads a filled value.
     */
    private AssetPlanEntranceModel assetPlanEntrance;

    /**
     * Shows the asset plan entry with main title and subtitle when plan info exists, otherwise
     * hides the entry.
     */
    @Override
    public void getAssetPlanEntranceSuccess(AssetPlanEntranceModel assetPlanEntranceModel) {
        if (assetPlanEntranceModel != null && assetPlanEntranceModel.getAssetPlanInfo() != null) {
            mClAssetPlan.setVisibility(View.VISIBLE);
            mTvAssetPlan.setText(assetPlanEntranceModel.getAssetPlanInfo().getMainTitle());
            mTvPlanIntro.setText(assetPlanEntranceModel.getAssetPlanInfo().getSubtitle());
            assetPlanEntrance = assetPlanEntranceModel;
        } else {
            mClAssetPlan.setVisibility(View.GONE);
        }
    }

    /**
     * Mode "3" always goes straight to the contract record; other modes check hasSendReport, where
     * 0 asks the user to send the plan first and any other value opens the contract record.
     */
    private void onGoSignClicked() {
        if (quotedPriceBean == null) {
            return;
        }
        int hasSendReport = quotedPriceBean.getHasSendReport();
        String productModeCode = quotedPriceBean.getProductModeCode();
        if ("3".equals(productModeCode)) {
            openContractRecord();
            return;
        }
        if (hasSendReport == 0) {
            DialogUtils.showBottomTwoButtonDialog(getContext(), "", "还没有发送资产计划书给业主，请先发送续约资产计划书给业主再签约哦～", "取消",
                    "去发送", 0, 0, new CommonDialog.OnDialogClickListener() {
                        @Override
                        public void onClickRight() {
                            TrackManager.trackEvent("YzReportMaking");
                            // The dialog's send button opens the asset plan maker for mode "2" and
                            // the renewal report for mode "1"; any other mode closes with no
                            // navigation.
                            if ("2".equals(productModeCode)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("quoteOrderId", quotedPriceBean.getQuoteOrderId());
                                bundle.putString("quoteOrder", quotedPriceBean.getQuoteOrder());
                                bundle.putString("busOppNum", quotedPriceBean.getBusOppNum());
                                ActivityRouter.open(getContext(), "zaldevexCustomer://zrRenewBusOppModule/RenewMakeAssetPlanActivity", bundle);
                            } else if ("1".equals(productModeCode)) {
                                Bundle bundle = new Bundle();
                                bundle.putString("quoteOrderId", quotedPriceBean.getQuoteOrderId());
                                bundle.putString("quoteOrder", quotedPriceBean.getQuoteOrder());
                                bundle.putString("busOppNum", quotedPriceBean.getBusOppNum());
                                ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/HireRenewReportActivity", bundle);
                            }
                        }
                    });
        } else {
            openContractRecord();
        }
    }

    /**
     * Opens the contract record screen with business number and quote order.
     */
    private void openContractRecord() {
        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", quotedPriceBean.getBusOppNum());
        bundle.putString("quoteOrder", quotedPriceBean.getQuoteOrder());
        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireRenewContractRecordActivity", bundle);
    }

    /**
     * Opens the renewal report with quote order id, quote order and business number, the same
     * extras the mode "1" path of onGoSignClicked sends.
     */
    private void openRenewReport() {
        Bundle bundle = new Bundle();
        bundle.putString("quoteOrderId", quotedPriceBean.getQuoteOrderId());
        bundle.putString("quoteOrder", quotedPriceBean.getQuoteOrder());
        bundle.putString("busOppNum", quotedPriceBean.getBusOppNum());
        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireRenewReportActivity", bundle);
    }

    /**
     * Opens the survey quote detail in other-scheme, edit and renew mode for this config plan.
     */
    private void openSurveyQuoteDetail() {
        Bundle bundleSub = new Bundle();
        bundleSub.putBoolean("isOtherScheme", true);
        bundleSub.putBoolean("isEdit", true);
        bundleSub.putBoolean("isRenew", true);
        bundleSub.putString("busOppNum", quotedPriceBean.getBusOppNum());
        bundleSub.putString("configPlanId", quotedPriceBean.getConfigPlanId());
        bundleSub.putString("quoteOrderId", quotedPriceBean.getQuoteOrderId());
        ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/SurveyQuoteDetailActivity", bundleSub);

    }

    /**
     * Handles taps for the listed view ids in two separate if-chains: the first covers history,
     * quote order copy and house code copy; the second covers the appeal link, re-quote, design
     * name, price update and asset plan.
     */
    @OnClick({16389, 15910, 14244, 17387, 16843, 16980, 13348, 15556, 16346, 12065})
    public void onViewClicked(View view) {
        if (quotedPriceBean == null) {
            return;
        }

        int id = view.getId();
        if (id == R.id.tv_offer_history_copy) {
            Bundle bundle = new Bundle();
            bundle.putString("busOppNum", quotedPriceBean.getBusOppNum());
            // The history screen receives the renewal address from ownerInfo along with the
            // business number.
            bundle.putString("busOppAddress", ownerInfo.getRenewBusOppAddress());
            ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/RenewOfferListActivity", bundle);
        } else if (id == R.id.on_view_clicked_24 || id == R.id.on_view_clicked_32) {
            // Two different ids both copy the quote order through QuoteOrderHelper.
            QuoteOrderHelper.copyQuoteOrder(mContext, quotedPriceBean);
        } else if (id == R.id.tv_room_code_value_copy) {
                // Puts the house type code on the system clipboard as plain text and confirms with
                // a toast.
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("data.getVillageHouseTypeCode()", quotedPriceBean.getVillageHouseTypeCode());
                cm.setPrimaryClip(mClipData);
                ToastHelper.showToast("已复制到剪切板");
        }

        if (id == R.id.tv_shensu_config) {
            // The same link view serves two modes: mode "2" with flag "1" opens measure change,
            // anything else is treated as the appeal link.
            if ("2".equals(quotedPriceBean.getProductModeCode()) && "1".equals(quotedPriceBean.getModifyMeasureFlag())) {
                Bundle bundle = new Bundle();
                bundle.putString("busOppAddress", ownerInfo.getRenewBusOppAddress());
                bundle.putString("quoteOrder", quotedPriceBean.getQuoteOrder());
                bundle.putBoolean("isRenew", true);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireChangeMeasureOrderActivity", bundle);
            } else {
                // A "成本申诉" message with no record URL opens a new appeal dialog; otherwise the
                // record URL is opened in the web page helper.
                if ("成本申诉".equals(quotedPriceBean.getAppealStatusMsg()) && HousekeeperUtils.isEmpty(quotedPriceBean.getAppealRecordUrl())) {
                    // The dialog constructor takes an Activity, so mContext is cast to one here.
                    new AppealDialog((Activity) mContext, quotedPriceBean.getQuoteOrder(), true, true).show();
                } else {
                    HousekeeperDialogUtils.jumpToOldH5(mContext, quotedPriceBean.getAppealRecordUrl());
                }
            }
        } else if (id == R.id.ll_again) {
            TrackManager.trackEvent("YzOfferAgain");
            // Type 1 uses the dedicated re-quote request, whose result arrives in
            // getAgainPriceDoubleASuccess; other types use getAgainPrice, answered in
            // getAgainPriceSuccess.
            if (renewBusOppType==1){
                mPresenter.getAgainPriceDoubleA(quotedPriceBean.getBusOppNum());
            }else {
                mPresenter.getAgainPrice(quotedPriceBean.getBusOppNum(), quotedPriceBean.getStandardId());
            }
        } else if (id == R.id.tv_design_name) {
            // Dials the phone of the copywriting chosen in bindDesignPriceLayout.
            ViewHelper.callContactsPhone(getContext(), designCopywriting.getPersonPhone());
        } else if (id == R.id.on_view_clicked_37) {
            // The update dialog opens only while the sync flag is 1; confirming calls uploadPrice.
            if (quotedPriceBean.getSyncStandardPriceFlag() == 1) {
                QuoteOrderHelper.showUpdateDialog(mContext, quotedPriceBean, () -> uploadPrice());
            }
        } else if (id == R.id.cl_asset_plan) {
            Bundle bundle = new Bundle();
            bundle.putString("busOppNum", quotedPriceBean.getBusOppNum());
            bundle.putInt("makePlanFlag", assetPlanEntrance.getMakePlanFlag());
            ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/AssetPlanDetailActivity", bundle);
            TrackManager.trackEvent("YzReportMakinglist");
        }
    }

    /**
     * Sends the whole bean to the presenter for the standard price update.
     */
    private void uploadPrice() {
        mPresenter.uploadPrice(quotedPriceBean);
    }

    /**
     * Flag 1 shows the returned tip in a single-button dialog; any other flag opens product info
     * with the returned check layout id, no config plan id and edit false.
     */
    @Override
    public void getAgainPriceSuccess(GetAgainPriceModel getAgainPriceModel) {
        if (getAgainPriceModel.getFlag() == 1) {
            CommonDialog dialog = new CommonDialog(mContext);
            dialog.setSingleBottom(true);
            dialog.setRightButton("知道啦");
            dialog.setContent(getAgainPriceModel.getTips());
            dialog.show();
        } else {
            mPresenter.toProductInfo(quotedPriceBean, ownerInfo, getAgainPriceModel.getCheckLayoutId(), null, false);
        }
    }

    /**
     * Forwards title, content and tips to the common result screen; button name and route are
     * added only when the result has a button.
     */
    @Override
    public void getAgainPriceDoubleASuccess(CommonResultPageModel bean) {
        if (bean==null){
            return;
        }
        Bundle bundle=new Bundle();
        bundle.putString("title",bean.getTitle());
        bundle.putString("content",bean.getContent());
        bundle.putString("tips",bean.getTips());
        if (bean.getButton()!=null){
            bundle.putString("buttonName",bean.getButton().getName());
            bundle.putString("routeJump",bean.getButton().getRouteJump());
        }
        // A null result returns early, so this screen opens only for a non-null result.
        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireCommonResultActivity",bundle);
    }

    /**
     * Writes the new price into both rent price and real rent price, resets the sync flag to 0 so
     * the update banner hides, then rebinds the whole fragment, which also re-requests the asset
     * plan entrance and rebuilds the button adapter.
     */
    @Override
    public void setRentPrice(RnetPriceMode bean) {
        quotedPriceBean.setRentPrice(bean.getRentPrice());
        quotedPriceBean.setRealRentPrice(bean.getRentPrice());
        quotedPriceBean.setSyncStandardPriceFlag(0);
        initDatas();
    }

    /**
     * Shows a toast and posts a refresh model with true on the default EventBus so subscribed
     * screens reload the business data.
     */
    @Override
    public void cancelMeasureSuccess() {
        ToastHelper.showToast("取消设计师量房成功");
        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshBusoppModel(true));
    }


}
