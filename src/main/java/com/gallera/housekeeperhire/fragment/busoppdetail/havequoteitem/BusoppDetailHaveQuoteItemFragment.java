/*
 * Shows the latest quotation of a business opportunity as a detail card and turns taps on it into
 * presenter calls, page routes and dialogs. fetchIntents reads the serialized
 * BusoppDetailHaveQuoteModel from the arguments and also gives it to the presenter. initDatas then
 * takes the latest quotation and sets the text and visibility of the bound views, with later
 * blocks for the light-trust and fast-rent flow types overriding earlier ones. Bottom buttons go
 * through handleButtonCode and tapped views through onViewClicked, and the presenter answers
 * through the HaveQuoteView callbacks, several of which post a RefreshBusoppModel event. quoteItem
 * and haveQuoteModel are shared by every handler, so initDatas must have run before any tap.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.havequoteitem;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.commonlib.utils.DialogUtils;
import com.gallera.housekeeperhire.adapter.DecorationAuditListAdapter;
import com.gallera.housekeeperhire.adapter.QuoteBottomAdapter;
import com.gallera.housekeeperhire.busopp.survey.quotelist.SurveyQuoteDialogs;
import com.gallera.housekeeperhire.fragment.busoppdetail.quoteitemtools.BusoppDetailQuoteItemToolsFragment;
import com.gallera.housekeeperhire.model.BusOppButtonModel;
import com.gallera.housekeeperhire.model.CheckAgainPriceModel;
import com.gallera.housekeeperhire.model.QuotationInfoMode;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.RnetPriceMode;
import com.gallera.housekeeperhire.model.SurveyOfferListItemModel;
import com.gallera.housekeeperhire.model.SurveyPriceAgainModel;
import com.gallera.housekeeperhire.model.UpdateLatestMeasureOrderModel;
import com.gallera.housekeeperhire.model.busoppdetail.BusoppDetailHaveQuoteModel;
import com.gallera.housekeeperhire.model.renewcontract.ContentTip;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils;
import com.gallera.commonlib.utils.PhoneUtils;
import com.gallera.housekeeperhire.view.dialog.ReasonInputDialog;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Driven by a HaveQuotePresenterImpl and implementing HaveQuoteContract.HaveQuoteView, so the
 * presenter can report results back into the view callbacks further down.
 */
public class BusoppDetailHaveQuoteItemFragment extends GodFragment<HaveQuotePresenterImpl> implements HaveQuoteContract.HaveQuoteView {


    /**
     * The latest quotation taken from haveQuoteModel in initDatas. Every click handler and
     * presenter callback reads it, and uploadPrice changes some of its fields in place before
     * redrawing.
     */
    private SurveyOfferListItemModel quoteItem;
    /**
     * Filled only through setBusOppAddress and only passed on to the offer list and change-measure
     * routes; it stays null when nobody calls the setter.
     */
    private String busOppAddress;
    /**
     * Read from the arguments in fetchIntents; besides the latest quote it supplies the record
     * count, survey record id, opportunity status and contract flag used by several routes.
     */
    private BusoppDetailHaveQuoteModel haveQuoteModel;
    /**
     * When non-null, initDatas builds the child tools fragment from it; when null the tools
     * container is hidden.
     */
    private QuotationInfoMode.QuoteFunction quoteFunction;
    /**
     * Placed into the quote tools container with replace, so running initDatas again swaps in a
     * new instance instead of stacking a second one.
     */
    private BusoppDetailQuoteItemToolsFragment quoteToolsFragment;

    /**
     * ButterKnife assigns each annotated field the view with the given resource id. The fields
     * must not be private, because the generated binder writes them directly.
     */
    @BindView(16389)
    TextView mTvOfferHistoryCopy;
    @BindView(16392)
    TextView mTvOfferStatus;
    @BindView(14191)
    RelativeLayout mRlDesignProcess;
    @BindView(13103)
    ImageView mIvIcon;
    @BindView(15561)
    TextView mTvDesignProcess;
    @BindView(15562)
    TextView mTvDesignStatus;
    @BindView(16514)
    TextView mTvP;
    @BindView(15570)
    TextView mTvDesigner;
    @BindView(16627)
    ZOTextView mTvProductversion;

    @BindView(15580)
    TextView mTvDesignpayInfo;
    @BindView(15581)
    TextView mTvDesignpayInfoValue;
    @BindView(16770)
    TextView mTvRenovationProjectInfo;
    @BindView(16771)
    TextView nTvRenovationProjectInfoValue;

    @BindView(15940)
    TextView mTvHouseInfoValue;
    @BindView(16769)
    TextView mTvRenovationHouseInfoValue;

    @BindView(16895)
    TextView mTvSbpay;
    @BindView(16896)
    TextView mTvSbpayValue;
    @BindView(16521)
    ZOTextView mTvPayInfo;
    @BindView(16883)
    TextView mTvSampleHouseLevel;
    @BindView(16885)
    TextView mTvSampleHouseTime;
    @BindView(16884)
    TextView mTvSampleHousePhone;
    @BindView(16394)
    TextView mTvOfferTimeValue;
    @BindView(15911)
    TextView mTvHireOfferCodeValue;
    @BindView(16629)
    TextView mTvProgressName;
    @BindView(16886)
    TextView mTvSampleHouseTips;
    @BindView(15546)
    TextView mTvDesignConfigValue;
    @BindView(15545)
    TextView mTvDesignConfig;

    /**
     * Shows the real receive price; hidden for light-trust and fast-rent quotes.
     */
    @BindView(15908)
    TextView mTvHireHousePriceValue;
    @BindView(15907)
    TextView mTvHireHousePrice;
    @BindView(15122)
    TextView mTvApplyHireHousePriceValue;
    @BindView(15121)
    TextView mTvApplyHireHousePrice;
    @BindView(16879)
    TextView mTvSampleConfigCostButton;
    @BindView(16880)
    TextView mTvSampleConfigCostValue;
    @BindView(16878)
    TextView mTvSampleConfigCost;
    @BindView(16882)
    TextView mTvSampleHireHousePriceValue;
    @BindView(16881)
    TextView mTvSampleHireHousePrice;
    @BindView(16888)
    TextView mTvSampleOutHousePriceValue;
    @BindView(16887)
    TextView mTvSampleOutHousePrice;
    @BindView(17342)
    TextView mTvTransactionHouseInfo;

    @BindView(17343)
    TextView mTvTransactionHouseInfoValue;
    @BindView(16889)
    TextView mTvSampleRentHouseProgress;
    @BindView(15119)
    TextView mTvApplyConfigCost;
    @BindView(15120)
    TextView mTvApplyConfigCostValue;

    /**
     * Lists the audit progress entries through DecorationAuditListAdapter; its layout manager
     * refuses vertical scrolling so the list never scrolls on its own inside the card.
     */
    @BindView(14442)
    RecyclerView mRecyclerView;
    /**
     * Rows of decoration price tips, filled only while the standard price sync flag is 1 and the
     * quote has decoration prices.
     */
    @BindView(14580)
    RecyclerView mRvProjectListPrice;
    /**
     * Bottom action buttons: every button code of the quote except again_price_one, which is shown
     * through mLlAgain instead.
     */
    @BindView(14407)
    RecyclerView mRvBottombutton;
    /**
     * Made visible when the button list holds again_price_one; tapping it runs the same presenter
     * check as that button code.
     */
    @BindView(13348)
    LinearLayout mLlAgain;
    @BindView(15916)
    ZOTextView mTvHireRoomidValueCopy;
    @BindView(15915)
    ZOTextView mTvHireRoomidValue;

    @BindView(15914)
    ZOTextView mTvHireRoomid;
    /**
     * Divider above the buttons. initDatas hides it first, then the appeal button or a non-empty
     * bottom button list may show it again.
     */
    @BindView(17736)
    View mViewDiver;
    @BindView(16957)
    TextView mTvServiceRate;
    @BindView(16959)
    TextView mTvServiceRateValue;
    @BindView(16438)
    TextView mTvOriginalServiceRateValue;
    @BindView(16958)
    TextView mTvServiceRateDetail;
    @BindView(17390)
    TextView mTvUpdatePrice;
    @BindView(17394)
    TextView mTvUpdateTime;
    @BindView(17391)
    TextView mTvUpdatePrice2;
    @BindView(17395)
    TextView mTvUpdateTime2;
    @BindView(12890)
    ImageView mImgTriangle;

    @BindView(13114)
    PictureView mIvJumpshop;
    @BindView(12190)
    ConstraintLayout mClUpdateServiceRate;
    @BindView(13259)
    ImageView mIvUpdateServiceRate;
    @BindView(17392)
    TextView mTvUpdateServiceRate;

    @BindView(15917)
    TextView mTvHireTips;
    @BindView(12895)
    ImageView mImgTriangleP;
    @BindView(12258)
    ConstraintLayout mContainerUpdatePrice;
    @BindView(12259)
    ConstraintLayout mContainerUpdatePrice2;
    @BindView(12255)
    ConstraintLayout mContainerSampleHouseProgress;

    @BindView(17492)
    TextView mTvYanbao;
    @BindView(17493)
    TextView mTvYanbaoValue;
    @BindView(15989)
    TextView mTvHousetype;
    @BindView(15990)
    TextView mTvHousetypeValue;
    @BindView(15307)
    ZOTextView mTvChangeMeasureinfo;
    @BindView(12694)
    FrameLayout mFlQuoteTools;
    @BindView(16111)
    TextView mTvJyRentMonthPriceValue;
    @BindView(16110)
    TextView mTvJyRentMonthPrice;
    @BindView(15394)
    TextView mTvConsultPriceInfo;
    @BindView(15395)
    TextView mTvConsultPriceValue;
    @BindView(15555)
    TextView mTvDesignMonthpayValue;
    @BindView(15554)
    TextView mTvDesignMonthpay;
    @BindView(16685)
    TextView mTvRealRentMonthPriceValue;
    @BindView(16683)
    TextView mTvRealRentMonthPrice;
    /**
     * Both flags come from the flow type of quoteItem and are recomputed on each initDatas.
     * isLightTrust is assigned inside updateLightTrustViews, so any check of it must come after
     * that call.
     */
    private boolean isLightTrust;
    private boolean isFastRent;

    /**
     * Builds a new presenter that talks back to this fragment as its view.
     */
    @Override
    public HaveQuotePresenterImpl getPresenter() {
        return new HaveQuotePresenterImpl(this);
    }

    /**
     * Stores the model as a Serializable under the key that fetchIntents reads; both key strings
     * must stay equal or the fragment gets a null model.
     */
    public static BusoppDetailHaveQuoteItemFragment newInstance(BusoppDetailHaveQuoteModel haveQuoteModel) {
        BusoppDetailHaveQuoteItemFragment fragment = new BusoppDetailHaveQuoteItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("busoppDetailHaveQuoteModel", haveQuoteModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void fetchIntents(Bundle data) {
        // Bundle.getSerializable returns null for a missing key, which makes initDatas return
        // without binding anything. Any other type stored under the key throws ClassCastException
        // here.
        haveQuoteModel = (BusoppDetailHaveQuoteModel) data.getSerializable("busoppDetailHaveQuoteModel");
        // The presenter receives the same model object, so its actions work on the same data that
        // this view shows.
        mPresenter.setBusoppDetailHaveQuoteModel(haveQuoteModel);
    }

    /**
     * Redraws the whole card from the latest quotation. uploadPrice calls it again, so most blocks
     * set visibility both ways instead of relying on the layout default. The order matters: the
     * light-trust pass runs first, and the fast-rent block near the end overrides choices made
     * before it.
     */
    @Override
    public void initDatas() {
        // Without a model nothing is bound, quoteItem keeps its previous value, and the views keep
        // whatever state they already had.
        if (haveQuoteModel == null) return;
        quoteItem = haveQuoteModel.getLatestQuotation();
        quoteFunction = haveQuoteModel.getQuoteFunction();
        // Puts the record count into a Chinese label; a size of 3 yields a text that reads as a
        // total of three records.
        mTvOfferHistoryCopy.setText("共" + haveQuoteModel.getSize() + "条记录");
        if (quoteFunction != null) {
            // The tools fragment gets the function settings, plus the flow type and opportunity
            // number of the latest quote.
            quoteToolsFragment = BusoppDetailQuoteItemToolsFragment.Companion.newInstance(quoteFunction,quoteItem.getFlowType(),quoteItem.getBusOppNum());
            // commitAllowingStateLoss lets the replace go through even after the host state has
            // been saved; the transaction is then not kept if that state is restored.
            getChildFragmentManager().beginTransaction().replace(R.id.fl_quote_tools, quoteToolsFragment).commitAllowingStateLoss();
            mFlQuoteTools.setVisibility(View.VISIBLE);
        } else {
            mFlQuoteTools.setVisibility(View.GONE);
        }
        // The tools fragment stays attached for villa quotes; only its container is hidden.
        if ("villa".equals(quoteItem.getFlowType())) {//别墅隐藏报价工具
            mFlQuoteTools.setVisibility(View.GONE);
        }
        // The product name and order status name are set unconditionally, so an empty value shows
        // as empty text.
        mTvProductversion.setText(quoteItem.getProductName());
        mTvOfferStatus.setText(quoteItem.getOrderStatusName());
        // A null flow type is switched on as an empty string. A type not listed here leaves the
        // icon as the layout or the previous run had it.
        switch (quoteItem.getFlowType() == null ? "" : quoteItem.getFlowType()) {
            case "fast_rent":
            case "villa":
                mIvIcon.setImageResource(R.drawable.renew_quote_list_adapter_drawable_2);
                break;
            case "light_trust":
                mIvIcon.setImageResource(R.drawable.renew_quote_list_adapter_drawable_4);
                break;
            case "base":
                mIvIcon.setImageResource(R.drawable.renew_quote_list_adapter_drawable_3);
                break;
        }

        // Must come before every later check of isLightTrust in this method, because that flag is
        // only assigned inside the call.
        updateLightTrustViews();
        isFastRent = "fast_rent".equals(quoteItem.getFlowType());
        // The designer measure block appears only for the string flag "1". Inside it, an empty top
        // message or status name leaves the text the view already had.
        if ("1".equals(quoteItem.getDesignerMeasureTopFlag())) {
            mRlDesignProcess.setVisibility(View.VISIBLE);
            if (!HousekeeperUtils.isEmpty(quoteItem.getDesignerMeasureTopMsg())) {
                mTvP.setText(quoteItem.getDesignerMeasureTopMsg());
            }

            if (!HousekeeperUtils.isEmpty(quoteItem.getDesignerMeasureStatusName())) {
                mTvDesignProcess.setText(quoteItem.getDesignerMeasureStatusName());
            }
            if (!HousekeeperUtils.isEmpty(quoteItem.getDesignerName())) {
                mTvDesigner.setText(quoteItem.getDesignerName());
                mTvDesigner.setVisibility(View.VISIBLE);
                // With a phone number, the designer name takes a different color and a trailing
                // icon. onViewClicked dials only when that phone is non-empty, so the icon marks
                // the name as callable.
                if (!HousekeeperUtils.isEmpty(quoteItem.getDesignerPhone())) {
                    mTvDesigner.setTextColor(ContextCompat.getColor(mContext,R.color.clue_detail_activity_color_2));
                    mTvDesigner.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.clue_detail_activity_drawable_2), null);
                } else {
                    mTvDesigner.setTextColor(ContextCompat.getColor(mContext,R.color.clue_detail_activity_color));
                    mTvDesigner.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                mTvDesigner.setVisibility(View.GONE);
            }
        } else {
            mRlDesignProcess.setVisibility(View.GONE);
        }
        // Independent of the designer top flag, so this status line can show even while the
        // designer block above is hidden.
        if (!HousekeeperUtils.isEmpty(quoteItem.getDesignerMeasureMsg())) {
            mTvDesignStatus.setVisibility(View.VISIBLE);
            mTvDesignStatus.setText(quoteItem.getDesignerMeasureMsg());
        } else {
            mTvDesignStatus.setVisibility(View.GONE);
        }

        // The decorate pay rows may still be hidden later by the fast-rent block, whatever is
        // decided here.
        if (!HousekeeperUtils.isEmpty(quoteItem.getDecoratePayInfo())) {
            mTvDesignpayInfo.setVisibility(View.VISIBLE);
            mTvDesignpayInfoValue.setVisibility(View.VISIBLE);
            mTvDesignpayInfoValue.setText(quoteItem.getDecoratePayInfo());
        } else {
            mTvDesignpayInfo.setVisibility(View.GONE);
            mTvDesignpayInfoValue.setVisibility(View.GONE);
        }
        if (!HousekeeperUtils.isEmpty(quoteItem.getDecorationName())) {
            mTvRenovationProjectInfo.setVisibility(View.VISIBLE);
            nTvRenovationProjectInfoValue.setVisibility(View.VISIBLE);
            nTvRenovationProjectInfoValue.setText(quoteItem.getDecorationName());
        } else {
            mTvRenovationProjectInfo.setVisibility(View.GONE);
            nTvRenovationProjectInfoValue.setVisibility(View.GONE);
        }
        mTvHouseInfoValue.setText(quoteItem.getHouseInfo());
        mTvRenovationHouseInfoValue.setText(quoteItem.getDecorateInfo());
        mTvOfferTimeValue.setText(quoteItem.getCreateTimeStr());
        mTvHireOfferCodeValue.setText(quoteItem.getQuoteOrder());

        // Hidden first so that it only shows when a later block, the appeal button or the bottom
        // buttons, turns it on.
        mViewDiver.setVisibility(View.GONE);


        if (!HousekeeperUtils.isEmpty(quoteItem.getTipText())) {
            mTvHireTips.setText(quoteItem.getTipText());
            mTvHireTips.setVisibility(View.VISIBLE);
        } else {
            mTvHireTips.setVisibility(View.GONE);
        }
        // The progress card picks one of two approvals, and standard price approval wins when both
        // top flags are 1. For example, rentPriceApproveFlagTop 1 with an empty approve state
        // hides the card even if realRentPriceApproveFlagTop is also 1, because the else-if is
        // never reached.
        if (quoteItem.getRentPriceApproveFlagTop() == 1) {
            mTvProgressName.setText(quoteItem.getRentPriceApproveTopMsg());
            if (!HousekeeperUtils.isEmpty(quoteItem.getRentPriceApproveState())) {
                mContainerSampleHouseProgress.setVisibility(View.VISIBLE);
                mTvSampleHouseLevel.setText(quoteItem.getRentPriceApproveState());
                // Trial flag 1 shows the analyst name instead of the time message. onViewClicked
                // tests the same three conditions before dialing, so the name shown is the analyst
                // who gets called.
                if (quoteItem.getRentPriceApproveTrialFlag() == 1) {
                    mTvSampleHouseTime.setVisibility(View.GONE);
                    mTvSampleHousePhone.setVisibility(View.VISIBLE);
                    mTvSampleHousePhone.setText(quoteItem.getRentPriceApproveAnalystName());
                } else {
                    mTvSampleHouseTime.setVisibility(View.VISIBLE);
                    mTvSampleHouseTime.setText(quoteItem.getRentPriceApproveMsg());
                    mTvSampleHousePhone.setVisibility(View.GONE);
                }
                if (!HousekeeperUtils.isEmpty(quoteItem.getRentPriceApproveProcessMsg())) {
                    mTvSampleHouseTips.setVisibility(View.VISIBLE);
                    mTvSampleHouseTips.setText(quoteItem.getRentPriceApproveProcessMsg());
                } else {
                    mTvSampleHouseTips.setVisibility(View.GONE);
                }
            } else {
                mContainerSampleHouseProgress.setVisibility(View.GONE);
            }

        } else if (quoteItem.getRealRentPriceApproveFlagTop() == 1) {
            mTvProgressName.setText(quoteItem.getRealRentPriceApproveTopMsg());
            mContainerSampleHouseProgress.setVisibility(View.VISIBLE);
            // Real-rent status 1 shows state, analyst name and an optional tip; any other status
            // shows only the end tip text in the level view.
            if (quoteItem.getRealRentPriceApproveStatus() == 1) {
                mTvSampleHouseLevel.setText(quoteItem.getRealRentPriceApproveState());
                mTvSampleHouseTime.setVisibility(View.GONE);
                mTvSampleHousePhone.setVisibility(View.VISIBLE);
                mTvSampleHousePhone.setText(quoteItem.getRealRentPriceApproveAnalystName());
                if (!HousekeeperUtils.isEmpty(quoteItem.getRealRentPriceApproveTip())) {
                    mTvSampleHouseTips.setVisibility(View.VISIBLE);
                    mTvSampleHouseTips.setText(quoteItem.getRealRentPriceApproveTip());
                } else {
                    mTvSampleHouseTips.setVisibility(View.GONE);
                }
            } else {
                mTvSampleHouseLevel.setText(quoteItem.getRealRentPriceApproveTipEnd());
                mTvSampleHouseTips.setVisibility(View.GONE);
                mTvSampleHouseTime.setVisibility(View.GONE);
                mTvSampleHousePhone.setVisibility(View.GONE);
            }
        } else {
            mContainerSampleHouseProgress.setVisibility(View.GONE);
        }

        // An adapter is set even for an empty audit list; the list view is hidden just below in
        // that case.
        DecorationAuditListAdapter listAdapter = new DecorationAuditListAdapter(quoteItem.getAuditProgressList());
        mRecyclerView.setAdapter(listAdapter);
        // An anonymous manager overrides canScrollVertically to return false, which stops the list
        // from scrolling itself.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


        if (CollectionUtils.isEmpty(quoteItem.getAuditProgressList())) {
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        if (HousekeeperUtils.isEmpty(quoteItem.getTradInfo())) {
            mTvTransactionHouseInfo.setVisibility(View.GONE);
            mTvTransactionHouseInfoValue.setVisibility(View.GONE);
        } else {
            mTvTransactionHouseInfo.setVisibility(View.VISIBLE);
            mTvTransactionHouseInfoValue.setVisibility(View.VISIBLE);
            mTvTransactionHouseInfoValue.setText(quoteItem.getTradInfo());
        }

        // An empty service rate hides all six service-rate views together, including the update
        // banner.
        if (HousekeeperUtils.isEmpty(quoteItem.getServiceRate())) {
            mTvServiceRate.setVisibility(View.GONE);
            mTvServiceRateValue.setVisibility(View.GONE);
            mTvOriginalServiceRateValue.setVisibility(View.GONE);
            mTvServiceRateDetail.setVisibility(View.GONE);
            mIvUpdateServiceRate.setVisibility(View.GONE);
            mClUpdateServiceRate.setVisibility(View.GONE);
        } else {
            mTvServiceRate.setVisibility(View.VISIBLE);
            mTvServiceRateValue.setVisibility(View.VISIBLE);
            mTvServiceRateValue.setText(quoteItem.getServiceRate());
            // The original rate shows struck through only when it is present and differs. For
            // example, a rate "5" with original "6" shows both, while two equal strings hide the
            // original.
            if (HousekeeperUtils.isEmpty(quoteItem.getOriginalServiceRate()) || quoteItem.getServiceRate().equals(quoteItem.getOriginalServiceRate())) {
                //不显示
                mTvOriginalServiceRateValue.setVisibility(View.GONE);
            } else {
                mTvOriginalServiceRateValue.setVisibility(View.VISIBLE);
                // Puts strike-through on the paint of this view only, so the current rate next to
                // it stays plain.
                mTvOriginalServiceRateValue.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mTvOriginalServiceRateValue.setText(quoteItem.getOriginalServiceRate());
            }
            // The discount detail link appears only when the flag equals 1; its tap opens the
            // service fee discount page.
            if (quoteItem.getShowDiscountDetail() == 1) {
                mTvServiceRateDetail.setVisibility(View.VISIBLE);
            } else {
                mTvServiceRateDetail.setVisibility(View.GONE);
            }
            // A non-empty updated rate shows the update banner. Tapping it asks for confirmation
            // before the presenter synchronizes the rate.
            if (!HousekeeperUtils.isEmpty(quoteItem.getUpdatedServiceRate())) {
                mIvUpdateServiceRate.setVisibility(View.VISIBLE);
                mClUpdateServiceRate.setVisibility(View.VISIBLE);
                mTvUpdateServiceRate.setText(quoteItem.getUpdatedServiceRate());
            } else {
                mIvUpdateServiceRate.setVisibility(View.GONE);
                mClUpdateServiceRate.setVisibility(View.GONE);
            }
        }

        //实际租金
        mTvHireHousePriceValue.setText(quoteItem.getRealReceivePrice());
        // The real receive price, receive price, real rent price and rent price go into four
        // different rows. The fast-rent block later reuses the rent price and real receive price
        // for its own monthly rows.
        mTvSampleHireHousePriceValue.setText(quoteItem.getReceivePrice());
        mTvApplyHireHousePriceValue.setText(quoteItem.getRealRentPrice());
        //用户期望租金
        mTvSampleOutHousePriceValue.setText(quoteItem.getRentPrice());

        // For light trust the real monthly income row is relabeled and falls back to a fixed text
        // meaning none yet when the value is empty.
        if (isLightTrust) {
            mTvRealRentMonthPriceValue.setVisibility(View.VISIBLE);
            mTvRealRentMonthPrice.setVisibility(View.VISIBLE);
            mTvRealRentMonthPrice.setText("实际月收入");
            if (!HousekeeperUtils.isEmpty(quoteItem.getRealRentMonth())) {
                mTvRealRentMonthPriceValue.setText(quoteItem.getRealRentMonth());
            } else {
                mTvRealRentMonthPriceValue.setText("暂无");
            }

        } else {
            mTvRealRentMonthPriceValue.setVisibility(View.GONE);
            mTvRealRentMonthPrice.setVisibility(View.GONE);
        }

        // The price progress link shows for flag 1; its tap opens the standard price schedule
        // page.
        if (quoteItem.getRentPriceApproveFlag() == 1) {
            mTvSampleRentHouseProgress.setVisibility(View.VISIBLE);
        } else {
            mTvSampleRentHouseProgress.setVisibility(View.GONE);
        }

        // Sync flag 1 shows the update banner and arrow. uploadPrice sets the flag to 0 and
        // redraws, which hides them again.
        if (quoteItem.getSyncStandardPriceFlag() == 1) {
            mContainerUpdatePrice.setVisibility(View.VISIBLE);
            mImgTriangle.setVisibility(View.VISIBLE);
            // Empty sync messages leave the previous text in place rather than clearing it.
            if (!HousekeeperUtils.isEmpty(quoteItem.getSyncStandardDateTimeMsg())) {
                mTvUpdateTime.setText(quoteItem.getSyncStandardDateTimeMsg());
            }
            if (!HousekeeperUtils.isEmpty(quoteItem.getSyncStandardPriceMsg())) {
                mTvUpdatePrice.setText(quoteItem.getSyncStandardPriceMsg());
            }
            // Each element of getDecorationPrice is itself a list of ContentTip pieces, drawn as
            // one line per element.
            if (quoteItem.getDecorationPrice() != null && quoteItem.getDecorationPrice().size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRvProjectListPrice.setVisibility(View.VISIBLE);
                mRvProjectListPrice.setLayoutManager(linearLayoutManager);
                // The raw CommonAdapter hands each element over as an Object; convert casts it to
                // a List and passes it to bindPriceList.
                CommonAdapter projectListAdapter = new CommonAdapter(mContext, R.layout.busopp_detail_have_quote_item_fragment_layout, quoteItem.getDecorationPrice()) {
                    @Override
                    protected void convert(ViewHolder holder, Object o, int position) {
                        bindPriceList(holder, (List) o, position);
                    }

                    protected void bindPriceList(ViewHolder holder, List<ContentTip> list, int position) {
                        // Joins the pieces into one text with highlighted parts colored; see
                        // buildContentTipText.
                        SpannableString spannableString = buildContentTipText(list);
                        if (spannableString != null) {
                            ((TextView) holder.getView(R.id.busopp_detail_have_quote_item_fragment_id)).setText(spannableString);
                        } else {
                            holder.setText(R.id.busopp_detail_have_quote_item_fragment_id_2, "");
                        }
                    }
                };
                mRvProjectListPrice.setAdapter(projectListAdapter);
            } else {
                mRvProjectListPrice.setVisibility(View.GONE);
            }

        } else {

            mImgTriangle.setVisibility(View.GONE);
            mContainerUpdatePrice.setVisibility(View.GONE);
        }

        // 装修配置价格
        if (!HousekeeperUtils.isEmpty(quoteItem.getFinallyConfigCost())) {
            // The final config cost wins; the total config cost is the fallback when the final one
            // is empty.
            mTvSampleConfigCostValue.setText(quoteItem.getFinallyConfigCost());
        } else {
            mTvSampleConfigCostValue.setText(quoteItem.getConfigTotalCost());
        }
        // Status 9 relabels both config cost rows and shows the apply row only outside light
        // trust. Status 10 and any other status hide the apply row and the config cost row.
        if (quoteItem.getOrderStatus() == 9) {
            //显示装修配置价格、申请装修配置价格
            mTvSampleConfigCost.setText("装修配置价格");
            mTvApplyConfigCost.setText("申请装修配置价格");
            if (!isLightTrust) {
                mTvApplyConfigCost.setVisibility(View.VISIBLE);
                mTvApplyConfigCostValue.setVisibility(View.VISIBLE);
            }

            mTvApplyConfigCostValue.setText(quoteItem.getAppealConfigCost());
        } else if (quoteItem.getOrderStatus() == 10) {
            mTvApplyConfigCost.setVisibility(View.GONE);
            mTvApplyConfigCostValue.setVisibility(View.GONE);
            //不显示装修配置价格
            mTvSampleConfigCost.setVisibility(View.GONE);
            mTvSampleConfigCostValue.setVisibility(View.GONE);
        } else {
            mTvSampleConfigCost.setVisibility(View.GONE);
            mTvApplyConfigCost.setVisibility(View.GONE);
            mTvApplyConfigCostValue.setVisibility(View.GONE);
            mTvSampleConfigCostValue.setVisibility(View.GONE);
        }

        // The appeal text is set even when the button stays hidden, so a later change of flags
        // only needs a visibility change.
        mTvSampleConfigCostButton.setText(quoteItem.getAppealStatusMsg());

        // The appeal button needs flag 1 and a non-light-trust flow; when shown it also turns on
        // the divider.
        if (quoteItem.getAppealStatusFlag() == 1 && !isLightTrust) {
            mTvSampleConfigCostButton.setVisibility(View.VISIBLE);
            mViewDiver.setVisibility(View.VISIBLE);
        } else {
            mTvSampleConfigCostButton.setVisibility(View.GONE);
        }


        // An empty or absent button list hides the divider again, even if the appeal button had
        // just shown it.
        if (CollectionUtils.isEmpty(quoteItem.getButtonList())) {
            mViewDiver.setVisibility(View.GONE);
            mRvBottombutton.setVisibility(View.GONE);
        } else {
            List<SurveyOfferListItemModel.ButtonCode> buttonCodes = new ArrayList<>();
            for (SurveyOfferListItemModel.ButtonCode buttonCode : quoteItem.getButtonList()) {
                // again_price_one is kept out of the adapter and shown as its own row instead.
                if ("again_price_one".equals(buttonCode.getCode())) {
                    mLlAgain.setVisibility(View.VISIBLE);
                } else {
                    buttonCodes.add(buttonCode);
                }
            }
            // If again_price_one was the only code, the adapter list is empty. For example, a list
            // holding just that code shows the again row and hides the button list and divider.
            if (CollectionUtils.isEmpty(buttonCodes)) {
                mViewDiver.setVisibility(View.GONE);
                mRvBottombutton.setVisibility(View.GONE);
            } else {
                mViewDiver.setVisibility(View.VISIBLE);
                mRvBottombutton.setVisibility(View.VISIBLE);
                QuoteBottomAdapter quoteAdapter = new QuoteBottomAdapter(buttonCodes);
                // Each button tap is routed to handleButtonCode with the tapped code.
                quoteAdapter.setOnClickBottonListener(buttonCode -> handleButtonCode(buttonCode));
                mRvBottombutton.setAdapter(quoteAdapter);
            }
        }
        // The insurance amount gets a currency unit character appended; for example "300" becomes
        // 300 followed by that unit.
        if (!HousekeeperUtils.isEmpty(quoteItem.getExtendedInsuranceAmount())) {
            mTvYanbao.setVisibility(View.VISIBLE);
            mTvYanbaoValue.setVisibility(View.VISIBLE);
            mTvYanbaoValue.setText(quoteItem.getExtendedInsuranceAmount() + "元");
        } else {
            mTvYanbao.setVisibility(View.GONE);
            mTvYanbaoValue.setVisibility(View.GONE);
        }
        // The house type rows appear only for house source 2; their values come from the layout,
        // since no text is set here.
        if (2 == quoteItem.getHouseSource()) {
            mTvHousetype.setVisibility(View.VISIBLE);
            mTvHousetypeValue.setVisibility(View.VISIBLE);
        } else {
            mTvHousetype.setVisibility(View.GONE);
            mTvHousetypeValue.setVisibility(View.GONE);
        }

        // The monthly rent row needs both a value and the light-trust flow.
        if (!HousekeeperUtils.isEmpty(quoteItem.getMonthlyRent()) && isLightTrust) {
            mTvDesignMonthpay.setVisibility(View.VISIBLE);
            mTvDesignMonthpayValue.setVisibility(View.VISIBLE);
            mTvDesignMonthpayValue.setText(quoteItem.getMonthlyRent());
        } else {
            mTvDesignMonthpay.setVisibility(View.GONE);
            mTvDesignMonthpayValue.setVisibility(View.GONE);
        }

        // The first decorate amount row and its pay info link show together, and only for light
        // trust.
        if (!HousekeeperUtils.isEmpty(quoteItem.getFirstDecorateAmount()) && isLightTrust) {
            mTvSbpay.setVisibility(View.VISIBLE);
            mTvSbpayValue.setVisibility(View.VISIBLE);
            mTvPayInfo.setVisibility(View.VISIBLE);
            mTvSbpayValue.setText(quoteItem.getFirstDecorateAmount());
        } else {
            mTvSbpay.setVisibility(View.GONE);
            mTvSbpayValue.setVisibility(View.GONE);
            mTvPayInfo.setVisibility(View.GONE);
        }
        // Runs after all other blocks, so its GONE settings win over them for fast-rent quotes. It
        // then shows two monthly rows: the rent price as the expected income and the real receive
        // price as the real rent.
        if (isFastRent) {
            //隐藏装修配置价格、申请装修配置价格、实际租金、申请配置价格
            mTvDesignpayInfo.setVisibility(View.GONE);
            mTvDesignpayInfoValue.setVisibility(View.GONE);
            mTvHireHousePrice.setVisibility(View.GONE);
            mTvHireHousePriceValue.setVisibility(View.GONE);
            mTvSampleHireHousePrice.setVisibility(View.GONE);
            mTvSampleHireHousePriceValue.setVisibility(View.GONE);
            mTvApplyHireHousePrice.setVisibility(View.GONE);
            mTvApplyHireHousePriceValue.setVisibility(View.GONE);
            mTvSampleOutHousePrice.setVisibility(View.GONE);
            mTvSampleOutHousePriceValue.setVisibility(View.GONE);
            mTvSampleRentHouseProgress.setVisibility(View.GONE);
            mContainerUpdatePrice.setVisibility(View.GONE);
            mImgTriangle.setVisibility(View.GONE);
            mTvSampleConfigCost.setVisibility(View.GONE);
            mTvSampleConfigCostValue.setVisibility(View.GONE);
            mTvSampleConfigCostButton.setVisibility(View.GONE);
            mTvApplyConfigCost.setVisibility(View.GONE);
            mTvApplyConfigCostValue.setVisibility(View.GONE);
            mTvDesignConfig.setVisibility(View.GONE);
            mTvDesignConfigValue.setVisibility(View.GONE);
            mTvChangeMeasureinfo.setVisibility(View.GONE);
            mTvYanbao.setVisibility(View.GONE);
            mTvYanbaoValue.setVisibility(View.GONE);
            mTvHireTips.setVisibility(View.GONE);
            if (!HousekeeperUtils.isEmpty(quoteItem.getRentPrice())) {
                //期望月收入=期望月租金
                mTvJyRentMonthPrice.setVisibility(View.VISIBLE);
                mTvJyRentMonthPriceValue.setVisibility(View.VISIBLE);
                mTvJyRentMonthPriceValue.setText(quoteItem.getRentPrice());

            } else {
                mTvJyRentMonthPrice.setVisibility(View.GONE);
                mTvJyRentMonthPriceValue.setVisibility(View.GONE);
            }
            // The mall banner needs both a picture and a link, because tapping it opens the link
            // in a web page.
            if (!HousekeeperUtils.isEmpty(quoteItem.getZaldevexMallPictureUrl()) && !HousekeeperUtils.isEmpty(quoteItem.getZaldevexMallUrl())) {
                //商城底部广告
                mIvJumpshop.setImageURI(quoteItem.getZaldevexMallPictureUrl());
                mIvJumpshop.setVisibility(View.VISIBLE);

            } else {
                mIvJumpshop.setVisibility(View.GONE);
            }
            if (!HousekeeperUtils.isEmpty(quoteItem.getRealReceivePrice())) {
                //实际月收入=实际月租金
                mTvRealRentMonthPriceValue.setVisibility(View.VISIBLE);
                mTvRealRentMonthPrice.setVisibility(View.VISIBLE);
                // Overrides the label set for light trust; the two flows never both apply, because
                // they come from different flow type values.
                mTvRealRentMonthPrice.setText("实际月租金");
                mTvRealRentMonthPriceValue.setText(quoteItem.getRealReceivePrice());
            } else {
                mTvRealRentMonthPriceValue.setVisibility(View.GONE);
                mTvRealRentMonthPrice.setVisibility(View.GONE);
            }
        }
        // The room id value and its copy button show only with a village house type code, since
        // the copy button puts that code on the clipboard.
        if (!HousekeeperUtils.isEmpty(quoteItem.getVillageHouseTypeCode())) {
            mTvHireRoomidValue.setVisibility(View.VISIBLE);
            mTvHireRoomid.setVisibility(View.VISIBLE);
            mTvHireRoomidValueCopy.setVisibility(View.VISIBLE);
            mTvHireRoomidValue.setText(quoteItem.getVillageHouseTypeCode());
        } else {
            mTvHireRoomidValue.setVisibility(View.GONE);
            mTvHireRoomid.setVisibility(View.GONE);
            mTvHireRoomidValueCopy.setVisibility(View.GONE);
        }
        // Read once into a local so the empty check and the shown value use the same string.
        String consultPrice = quoteItem.getConsultPrice();
        if (HousekeeperUtils.isEmpty(consultPrice)) {
            mTvConsultPriceInfo.setVisibility(View.GONE);
            mTvConsultPriceValue.setVisibility(View.GONE);
        } else {
            mTvConsultPriceInfo.setVisibility(View.VISIBLE);
            mTvConsultPriceValue.setVisibility(View.VISIBLE);
            mTvConsultPriceValue.setText(consultPrice);
        }

    }

    /**
     * Sets isLightTrust from the flow type and applies its view changes. Later blocks of initDatas
     * check the flag again; for example the apply config cost rows and the appeal button need a
     * non-light-trust flow to appear, so they stay hidden here.
     */
    private void updateLightTrustViews() {
        isLightTrust = "light_trust".equals(quoteItem.getFlowType());
        if (isLightTrust) {
            //隐藏实际托管租金、托管租金申请标准定价、申请装修配置
            mTvHireHousePrice.setVisibility(View.GONE);
            mTvHireHousePriceValue.setVisibility(View.GONE);
            mTvSampleHireHousePrice.setVisibility(View.GONE);
            mTvSampleHireHousePriceValue.setVisibility(View.GONE);
            mTvSampleConfigCost.setVisibility(View.GONE);
            mTvSampleConfigCostValue.setVisibility(View.GONE);
            mTvSampleConfigCostButton.setVisibility(View.GONE);
            mTvApplyConfigCost.setVisibility(View.GONE);
            mTvApplyConfigCostValue.setVisibility(View.GONE);
            //同步施工日期或价格为空时不显示
            if (HousekeeperUtils.isEmpty(quoteItem.getSyncDecorateDate()) || HousekeeperUtils.isEmpty(quoteItem.getSyncDecoratePrice())) {
                mImgTriangleP.setVisibility(View.GONE);
                mContainerUpdatePrice2.setVisibility(View.GONE);
            } else {
                mImgTriangleP.setVisibility(View.VISIBLE);
                mContainerUpdatePrice2.setVisibility(View.VISIBLE);
                // The date is wrapped into a sentence meaning "updated on that date to", and the
                // price goes into the text that follows it.
                mTvUpdateTime2.setText("已于" + quoteItem.getSyncDecorateDate() + "更新至");
                mTvUpdatePrice2.setText(quoteItem.getSyncDecoratePrice());
            }
            // The change-measure link needs flag 1, but the design config check below can still
            // hide it.
            if (quoteItem.getModifyMeasureFlag() == 1) {
                mTvChangeMeasureinfo.setVisibility(View.VISIBLE);
            } else {
                mTvChangeMeasureinfo.setVisibility(View.GONE);
            }
        } else {

            mImgTriangleP.setVisibility(View.GONE);
            mContainerUpdatePrice2.setVisibility(View.GONE);
            mTvChangeMeasureinfo.setVisibility(View.GONE);
        }
        //设计配置价格
        if (HousekeeperUtils.isEmpty(quoteItem.getConfigTotalCost()) || quoteItem.getOrderStatus() == 9) {
            // An empty total or order status 9 hides the design config rows and also the
            // change-measure link. So a light-trust quote with modify flag 1 and status 9 still
            // shows no link.
            mTvDesignConfig.setVisibility(View.GONE);
            mTvDesignConfigValue.setVisibility(View.GONE);
            mTvChangeMeasureinfo.setVisibility(View.GONE);
        } else {
            mTvDesignConfig.setVisibility(View.VISIBLE);
            mTvDesignConfigValue.setText(quoteItem.getConfigTotalCost());
            mTvDesignConfigValue.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Dispatches a bottom button by its code string, and codes not listed do nothing. A null
     * button is ignored, but its code must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    private void handleButtonCode(SurveyOfferListItemModel.ButtonCode buttonCode) {
        if (buttonCode == null) return;
        switch (buttonCode.getCode()) {
            case "again_price_one":
                // Same check as tapping mLlAgain; the result arrives in
                // checkIsCanQuotationOrderSuccess.
                mPresenter.checkIsCanQuotationOrder(quoteItem.getBusOppNum());
                break;
            case "again_price":
                //重新申请报价
                mPresenter.getPriceAgain(quoteItem);
                break;
            case "back_out":
                //撤销定价申请弹窗
                SurveyQuoteDialogs.showRebackApplyDialog(getContext(), this::rebackQuoteByOrder);
                break;
            case "back_out_price_apply":
                //撤销标准定价申请弹窗
                SurveyQuoteDialogs.showRebackApplyDialog(getContext(), this::rebackQuoteById);
                break;
            case "back_out_design_apply":
                //撤销申请
                showCancelApplyDialog();
                break;
            case "apply_price":
                //申请报价
                mPresenter.applyPrice(quoteItem);
                break;
            case "update_quote":
                // After the dialog is confirmed, submitChangeInfo sends the whole quote to the
                // presenter.
                SurveyQuoteDialogs.showChangeInfoDialog(getContext(), this::submitChangeInfo);
                break;
            case "go_sign":
                mPresenter.toSign(quoteItem);
                break;
            case "look_quote":
                // Passes false for the second argument, unlike the tools and measure-update paths
                // below, which pass true.
                mPresenter.toLookQuote(quoteItem, false);
                break;
            case "make_rental_plan":
                // Fast-rent quotes open their own evaluation page with the real receive price.
                // Other flows open the general one, with isHeart true only for light trust.
                if (isFastRent) {
                    Bundle bundle = new Bundle();
                    bundle.putString("quoteOrderId", quoteItem.getQuoteOrderId());
                    bundle.putString("realReceivePrice", quoteItem.getRealReceivePrice());
                    ActivityRouter.open(mContext, "zaldevexCustomer://ownerReportModule/SceneFastRentEvaluatePriceActivityUrl", bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("quoteOrderId", quoteItem.getQuoteOrderId());
                    bundle.putBoolean("isHeart", "light_trust".equals(quoteItem.getFlowType()));
                    ActivityRouter.open(mContext, "zaldevexCustomer://ownerReportModule/sceneEvaluatePrice", bundle);
                }
                break;
            case "update_measure":
                // Sends the quote order id and leaves the follow-up to the presenter;
                // offerUpdateSuccess reports the result.
                mPresenter.offerUpdate(quoteItem.getQuoteOrderId());
                break;
            case "update_villa_quote":
                //埋点
                try {
                    // Tracks the choose-another-option event with the flow type and page name; a
                    // JSONException is only printed, and the presenter call below still runs.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("pattern", quoteItem.getFlowType());
                    jsonObject.put("page", "BusOppDetails");
                    TrackManager.trackEvent("DetailsChooseAnotherOption",jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The tips decide the next step in checkLatestMeasureOrderSuccess.
                mPresenter.checkLatestMeasureOrder(quoteItem.getQuoteOrder());
                break;
            // Both codes open the design order page with plan id, flow type and opportunity
            // number. The bundle declared here shares the switch scope, so the two plan cases
            // below assign a new Bundle to it instead of declaring their own.
            case "order_measure":
            case "make_house_upgrade_plan":
                //下设计申请单
                Bundle bundle = new Bundle();
                bundle.putString("configPlanId", quoteItem.getConfigPlanId());
                bundle.putString("flowType", quoteItem.getFlowType());
                bundle.putString("busOppNum", quoteItem.getBusOppNum());
                ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireNewDesignOrderActivity", bundle);
                break;
            case "cancel_measure":
                // The reason dialog dismisses itself and then asks the presenter to cancel the
                // measure with the entered reason; cancelMeasureSuccess reports the result.
                ReasonInputDialog dialog = new ReasonInputDialog(mContext);
                dialog.setOnClickDialogListener(cancelReason -> {
                    cancelMeasureWithReason(dialog, cancelReason);
                });
                dialog.show();
                break;
            case "house_upgrade_plan":
                //生成房屋升级方案
                bundle = new Bundle();
                // Reuses the bundle variable from the order_measure case with a new Bundle, so no
                // key from another case leaks in.
                bundle.putString("quoteOrder", quoteItem.getQuoteOrder());
                bundle.putString("quoteOrderId", quoteItem.getQuoteOrderId());
                bundle.putString("busOppNum", quoteItem.getBusOppNum());
                ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireHouseUpgradePlanActivity", bundle);
                break;
            case "make_gain_rental_plan":
                //生成收益租赁方案
                bundle = new Bundle();
                // Same three keys as the upgrade plan case, but the route leads to the rental plan
                // page.
                bundle.putString("quoteOrder", quoteItem.getQuoteOrder());
                bundle.putString("quoteOrderId", quoteItem.getQuoteOrderId());
                bundle.putString("busOppNum", quoteItem.getBusOppNum());
                ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/RentPlanActivity", bundle);
                break;
            case "reset_house_upgrade_plan":
                //重置房屋升级方案
                CommonDialog houseUpPlanDialog = new CommonDialog(mContext);
                // The right button dismisses before the reset call, so the dialog is gone even if
                // the request fails. resetHouseUpgradePlanSuccess handles the result.
                houseUpPlanDialog.setTitle("是否确认重置房屋升级方案状态？");
                houseUpPlanDialog.setContent("重置后需要业主重新确认房屋升级方案");
                houseUpPlanDialog.setLeftButton("取消");
                houseUpPlanDialog.setRightButton("确认重置");
                houseUpPlanDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClickLeft() {
                        houseUpPlanDialog.dismiss();
                    }

                    @Override
                    public void onClickRight() {
                        houseUpPlanDialog.dismiss();
                        mPresenter.resetHouseUpgradePlan(quoteItem.getQuoteOrder());
                    }
                });
                houseUpPlanDialog.show();
                break;
            // Unknown codes from the server are ignored.
            default:
                break;
        }
    }

    /**
     * Used as a method reference callback by the back_out dialog.
     */
    private void rebackQuoteByOrder() {
        mPresenter.rebackQuote2(quoteItem.getQuoteOrder());
    }

    /**
     * Used as the callback for back_out_price_apply; it cancels by order id instead of order
     * number.
     */
    private void rebackQuoteById() {
        mPresenter.rebackQuote(quoteItem.getQuoteOrderId());
    }

    /**
     * Callback of the change-info dialog opened by update_quote.
     */
    private void submitChangeInfo() {
        mPresenter.changeInfo(quoteItem);
    }

    /**
     * Closes the reason dialog before the request starts.
     */
    private void cancelMeasureWithReason(ReasonInputDialog dialog, String cancelReason) {
        dialog.dismiss();
        mPresenter.cancelMeasure(quoteItem.getQuoteOrder(), cancelReason);
    }

    /**
     * Only the right button is handled; it cancels the quote order apply, and
     * cancelQuoteOrderApplySuccess posts the refresh.
     */
    private void showCancelApplyDialog() {
        DialogUtils.showBottomTwoButtonDialog(mContext, "提示", "撤销申请后，设计申请和标准价定价申请将被取消，是否撤销申请？", "关闭", "撤销申请", 0, 0, new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickRight() {
                mPresenter.cancelQuoteOrderApply(quoteItem.getQuoteOrder());
            }
        });
    }

    @Override
    public void resetHouseUpgradePlanSuccess() {
        // Posts a refresh event for subscribers; this fragment does not redraw itself here.
        EventBus.getDefault().post(new RefreshBusoppModel(true));
    }

    /**
     * A view only reacts when its id is both listed in this annotation and matched by a branch
     * below, so adding a clickable view means changing both places.
     */
    @OnClick({16389, 15910, 13348, 16879, 16884, 12255, 16889, 17387, 12068, 15570, 16521, 13114, 15916, 15307, 17388, 17393, 16958})
    public void onViewClicked(View v) {
        int i = v.getId();
        if (i == R.id.tv_offer_history_copy) {
            openSurveyOfferList();
        } else if (i == R.id.on_view_clicked_24) {
            // The clip label is only a description; the copied text is the quote order number.
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("data.getQuoteOrder()", quoteItem.getQuoteOrder());
            clipboard.setPrimaryClip(clip);
            ToastHelper.showToast("已复制到剪切板");

        } else if (i == R.id.tv_sample_config_cost_button) {
            //申诉记录
            if (HousekeeperUtils.isEmpty(quoteItem.getAppealRecordUrl())) {
                // Without an appeal record URL the native cost detail page opens for this quote
                // id; otherwise the URL opens in a web page.
                Bundle bundle = new Bundle();
                bundle.putBoolean("mIsNet", true);
                bundle.putBoolean("isRenew", false);
                bundle.putString("quoteOrderId", quoteItem.getQuoteOrderId());
                ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/SurveyHireAndCostDetailActivity", bundle);
            } else {
                HousekeeperDialogUtils.jumpToOldH5(mContext, quoteItem.getAppealRecordUrl());
            }
        } else if (i == R.id.tv_sample_house_phone) {
            //联系分析师
            if (quoteItem.getRentPriceApproveFlagTop() == 1 && !HousekeeperUtils.isEmpty(quoteItem.getRentPriceApproveState()) && quoteItem.getRentPriceApproveTrialFlag() == 1) {
                // The condition repeats the one in initDatas that shows the analyst name, so a tap
                // dials the analyst whose name is shown. Any other state does nothing.
                TrackManager.trackEvent("NewScheduleStandardPriceCall1");

                ViewHelper.callContactsPhone(mContext, quoteItem.getRentPriceApproveAnalystPhone());
            } else if (quoteItem.getRealRentPriceApproveFlagTop() == 1 && quoteItem.getRealRentPriceApproveStatus() == 1) {
                // The real-rent branch matches the initDatas case that shows its analyst name,
                // with status 1.
                TrackManager.trackEvent("NewScheduleApplyHousePriceCall");

                ViewHelper.callContactsPhone(mContext, quoteItem.getRealRentPriceApproveAnalystPhone());
            }
        } else if (i == R.id.container_sample_house_progress) {
            // Besides the conditions that show the standard card, this also needs
            // rentPriceApproveFlag 1. When the standard top flag is 1 without it, the real-rent
            // page opens only if its own top flag is also 1.
            if (quoteItem.getRentPriceApproveFlagTop() == 1 && !HousekeeperUtils.isEmpty(quoteItem.getRentPriceApproveState()) && quoteItem.getRentPriceApproveFlag() == 1) {
                //标准定价进度
                TrackManager.trackEvent("NewScheduleStandardPrice");

                Bundle bundle = new Bundle();
                bundle.putString("quoteOrderId", quoteItem.getQuoteOrderId());
                bundle.putString("quoteOrder", quoteItem.getQuoteOrder());
                ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/SurveyPriceScheduelActivity", bundle);
            } else if (quoteItem.getRealRentPriceApproveFlagTop() == 1) {
                //申请实际租金进度
                TrackManager.trackEvent("NewScheduleApplyHousePrice");

                // The real-rent progress page takes the quote id and the flow type.
                Bundle bundle = new Bundle();
                bundle.putString("quoteOrderId", quoteItem.getQuoteOrderId());
                bundle.putString("flowType", quoteItem.getFlowType());
                ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/PriceAdjustmentProgressActivity", bundle);
            }
        } else if (i == R.id.tv_sample_rent_house_progress) {
            //跳价格进度
            TrackManager.trackEvent("NewScheduleStandardPriceCall1");
            // Same schedule page as the standard price card, reached from the separate progress
            // link.
            Bundle bundle = new Bundle();
            bundle.putString("quoteOrderId", quoteItem.getQuoteOrderId());
            bundle.putString("quoteOrder", quoteItem.getQuoteOrder());
            ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/SurveyPriceScheduelActivity", bundle);
        } else if (i == R.id.on_view_clicked_37) {
            // Only while the sync flag is 1; after a successful upload, uploadPrice sets it to 0,
            // so later taps do nothing.
            if (quoteItem.getSyncStandardPriceFlag() == 1) {
                SurveyQuoteDialogs.showUpdateDialog(getContext(), quoteItem, this::submitUploadPrice);
            }
        } else if (i == R.id.on_view_clicked_2) {
            // Order status 15 disables opening the quote detail.
            if (quoteItem.getOrderStatus() == 15) {
                return;
            }
            if (mPresenter != null) {
                // The survey order record id comes from the outer model, not from the quote.
                mPresenter.toQuoteDetail(quoteItem, haveQuoteModel.getSurveyOrderRecordId());
            }
        } else if (i == R.id.tv_designer) {
            // The same phone check decides the name styling in initDatas.
            if (!HousekeeperUtils.isEmpty(quoteItem.getDesignerPhone())) {
                PhoneUtils.callPhone(mContext, quoteItem.getDesignerPhone());
            }
        } else if (i == R.id.tv_pay_info) {
            // Opens the pay info page with no extra data.
            ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HirePayInfoActivity");
        } else if (i == R.id.iv_jumpshop) {
            //商城H5
            Bundle bundle = new Bundle();
            // The URL is the mall link whose presence initDatas required before showing the
            // banner.
            bundle.putString("url", quoteItem.getZaldevexMallUrl());
            bundle.putBoolean("isHideTitle", false);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
        } else if (i == R.id.tv_hire_roomid_value_copy) {
            // Copies the village house type code shown in the room id row.
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("data.getVillageHouseTypeCode()", quoteItem.getVillageHouseTypeCode());
            clipboard.setPrimaryClip(clip);
            ToastHelper.showToast("已复制到剪切板");
        } else if (i == R.id.tv_change_measureinfo) {
            //修改量房信息
            Bundle bundle = new Bundle();
            // busOppAddress is null unless setBusOppAddress was called before the tap.
            bundle.putString("busOppAddress", busOppAddress);
            bundle.putString("quoteOrder", quoteItem.getQuoteOrder());
            ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireChangeMeasureOrderActivity", bundle);
        } else if (i == R.id.on_view_clicked_38) {
            //更新到设计量房
            CommonDialog dialog = new CommonDialog(mContext);
            // Confirming updates the latest measure order with false, so
            // updateLatestMeasureOrderSuccess only refreshes and never opens the quote.
            dialog.setTitle("是否确认更新?");
            dialog.setContent("更新后可能需要再次定价");
            dialog.setLeftButton("取消");
            dialog.setRightButton("确认更新");
            dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickLeft() {
                    dialog.dismiss();
                }

                @Override
                public void onClickRight() {
                    mPresenter.updateLatestMeasureOrder(quoteItem.getQuoteOrder(), false);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (i == R.id.ll_again) {
            // Same presenter check as the again_price_one button code.
            mPresenter.checkIsCanQuotationOrder(quoteItem.getBusOppNum());

        } else if (i == R.id.on_view_clicked_39) {
            //更新服务费率 提示弹层
            DialogUtils.showBottomTwoButtonDialog(getContext(), "", "请确认是否更新服务费率？更新后资产计划书请重新生成并发送", "取消", "确认更新", 0, 0, new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickRight() {
                    //同步服务费率
                    mPresenter.synchronizeServiceRate(quoteItem.getQuoteOrder());
                }
            });
        } else if (i == R.id.tv_service_rate_detail) {
            //优惠详情
            Bundle bundle = new Bundle();
            // Type 2 and the quote order number are the only extras the discount page gets here.
            bundle.putInt("type", 2);
            bundle.putString("quoteOrder", quoteItem.getQuoteOrder());
            ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/ServiceFeeDiscountActivity", bundle);
        }
    }

    /**
     * Called after the update dialog is confirmed; the presenter later calls uploadPrice with the
     * new price.
     */
    private void submitUploadPrice() {
        if (mPresenter != null) {
            mPresenter.uploadPrice(quoteItem);
        }
    }

    /**
     * Reached from the record count text and from the getQuoteList event. It gathers opportunity
     * data from both models, and flowType is added only when a latest quote exists.
     */
    private void openSurveyOfferList() {

        Bundle bundle = new Bundle();
        bundle.putString("busOppNum", quoteItem.getBusOppNum());
        bundle.putString("busOppStatus", haveQuoteModel.getBusOppStatus());
        bundle.putInt("hasValidContract", haveQuoteModel.getHasValidContract());
        SurveyOfferListItemModel quoteItem = this.quoteItem;
        if (quoteItem != null) {
            bundle.putString("flowType", quoteItem.getFlowType());
        }
        bundle.putString("surveyOrderRecordId", haveQuoteModel.getSurveyOrderRecordId());
        bundle.putString("busOppAddress", busOppAddress);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/SurveyOfferListActivity", bundle);
    }

    /**
     * Dialog flag "1" shows a survey dialog first and continues only on confirm; any other flag
     * goes straight to the survey. A null model is ignored.
     */
    @Override
    public void gotoSurvey(SurveyPriceAgainModel priceAgain, String address, String villageId) {

        if (priceAgain == null) return;
        if ("1".equals(priceAgain.getDialogFlag())) {
            SurveyQuoteDialogs.showSurveyDialog(mContext, priceAgain, () -> {
                toSurveyPage(priceAgain, address, villageId);
            });
        } else {
            mPresenter.toSurvey(priceAgain, address, villageId, haveQuoteModel.getSurveyOrderRecordId());
        }

    }

    /**
     * Callback of the survey dialog; it goes through the same presenter call as the direct path.
     */
    private void toSurveyPage(SurveyPriceAgainModel priceAgain, String address, String villageId) {
        mPresenter.toSurvey(priceAgain, address, villageId, haveQuoteModel.getSurveyOrderRecordId());
    }

    /**
     * Applies the new price locally: both rent price and real rent price take the returned rent
     * price, and the sync flag drops to 0, so the redraw hides the update banner. For example, a
     * returned rent price "5000" fills both rows with 5000.
     */
    @Override
    public void uploadPrice(RnetPriceMode rnetPrice) {
        quoteItem.setRentPrice(rnetPrice.getRentPrice());
        quoteItem.setRealRentPrice(rnetPrice.getRentPrice());
        quoteItem.setSyncStandardPriceFlag(0);
        initDatas();
    }

    @Override
    public void cancelMeasureSuccess() {
        // Shows a toast confirming the designer measure was cancelled, then posts a refresh event.
        ToastHelper.showToast("取消设计师量房成功");
        EventBus.getDefault().post(new RefreshBusoppModel(true));
    }

    @Override
    public void offerUpdateSuccess() {
        // Shows a toast confirming the update to the designer quote, then posts a refresh event.
        ToastHelper.showToast("更新至设计师报价成功");
        EventBus.getDefault().post(new RefreshBusoppModel(true));
    }

    @Override
    public void checkLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel.TipInfo tipsInfo) {
        // Tips type 1 only shows a toast that the quote state can't be changed, and type 0 opens
        // the quote directly. Type 2 asks first and then updates with true, and any other type
        // does nothing.
        if (tipsInfo == null) return;
        if (tipsInfo.getTipsType() == 1) {
            //不可操作
            ToastHelper.showToast("该报价单状态无法修改");
        } else if (tipsInfo.getTipsType() == 2) {
            //提示用户
            CommonDialog commonDialog = new CommonDialog(mContext);
            commonDialog.setContent(tipsInfo.getContent());
            commonDialog.setLeftButton("取消");
            commonDialog.setRightButton("确认");
            commonDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickLeft() {
                    commonDialog.dismiss();
                }

                @Override
                public void onClickRight() {
                    mPresenter.updateLatestMeasureOrder(quoteItem.getQuoteOrder(), true);
                    commonDialog.dismiss();
                }
            });
            commonDialog.show();
        } else if (tipsInfo.getTipsType() == 0) {
            //可操作直接查看报价
            mPresenter.toLookQuote(quoteItem, true);
        }
    }

    @Override
    public void updateLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel sample_price, boolean isNeedLookQuotation) {
        EventBus.getDefault().post(new RefreshBusoppModel(true));
        if (isNeedLookQuotation && sample_price.getPriceType() == 1) {
            mPresenter.toLookQuote(quoteItem, true);
        }
    }

    @Override
    public void synchronizeServiceRateSuccess() {
        // Posts a refresh event after the service rate sync.
        EventBus.getDefault().post(new RefreshBusoppModel(true));
    }

    @Override
    public void cancelQuoteOrderApplySuccess() {
        // Posts a refresh event after the apply is cancelled.
        EventBus.getDefault().post(new RefreshBusoppModel(true));
    }


    @Override
    public void checkIsCanQuotationOrderSuccess(CheckAgainPriceModel model) {
        if (model != null) {
            if (model.getStatus() == 1) {

                Bundle bundle = new Bundle();
                bundle.putString("villageId", quoteItem.getVillageId());
                bundle.putString("surveyRecordCode", quoteItem.getSurveyRecordCode());
                bundle.putString("busOppNum", quoteItem.getBusOppNum());
                bundle.putInt("hasValidContract", haveQuoteModel.getHasValidContract());
                bundle.putString("busOppStatus", haveQuoteModel.getBusOppStatus());
                ActivityRouter.open(getContext(), "zaldevexCustomer://zrUserModule/SelectProductVersionActivity", bundle);
            } else {
                DialogUtils.showBottomTwoButtonDialog(getContext(), model.getTitle(),
                        model.getContent(), "", "知道啦", 0, 0, null);
            }

        }
    }

    /**
     * 设置商机地址
     */
    public void setBusOppAddress(String busOppAddress) {
        // Must be called before a route that passes the address, or that route receives null.
        this.busOppAddress = busOppAddress;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWholeProcessSpecialButtonClick(BusOppButtonModel specialButton) {
        if (specialButton == null) return;
        if ((!HousekeeperUtils.isEmpty(specialButton.getCode())) && "getQuoteList".equals(specialButton.getCode())) {
            openSurveyOfferList();
        }
    }

    @Override
    public int getLayoutId() {
        // The layout that holds every view id bound above.
        return R.layout.busopp_detail_have_quote_item_fragment;
    }

    @Override
    public boolean isRegistEvent() {
        // The subscriber method above only gets events while this fragment is registered with
        // EventBus.
        return true;
    }

    /**
     * Joins the contents of the pieces in order, then colors each piece whose isHigh is 1, using
     * index as the running start offset. For example, pieces "AB" with isHigh 0 and "123" with
     * isHigh 1 give "AB123", colored from 2 to 5. SPAN_EXCLUSIVE_INCLUSIVE means text inserted
     * right after a colored piece would also take the color.
     */
    private SpannableString buildContentTipText(List<ContentTip> contentTipList) {

        int index = 0;
        StringBuilder sb = new StringBuilder();
        // First pass: build the full text so the span offsets below refer to it.
        for (int i = 0; i < contentTipList.size(); i++) {
            ContentTip contentTip = contentTipList.get(i);
            sb.append(contentTip.getContent());
        }

        SpannableString ss = new SpannableString(sb.toString());
        // Second pass walks the same pieces in the same order, so index matches where each piece
        // starts in the joined text.
        for (int i = 0; i < contentTipList.size(); i++) {
            ContentTip contentTip = contentTipList.get(i);
            int isHigh = contentTip.getIsHigh();
            String content = contentTip.getContent();
            if (isHigh == 1) {
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.gain_level_detail_activity_color_2)),
                        index, (index + content.length()), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            index += content.length();
        }

        return ss;
    }

}
