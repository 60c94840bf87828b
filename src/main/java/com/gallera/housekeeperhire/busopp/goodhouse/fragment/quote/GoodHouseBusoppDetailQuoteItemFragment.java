/*
 * Shows the latest quote of a business opportunity and turns taps on it into presenter requests or
 * screen navigation. newInstance packs two Serializable detail models into the arguments.
 * fetchIntents reads them back and hands the general model to the presenter. initDatas takes the
 * latest quotation from that model into latestQuote, which every click, button and callback
 * handler reads later. Presenter results come back through the QuoteItemView callbacks. Several of
 * these post a RefreshBusoppModel on the default EventBus so subscribers can reload the detail.
 * busOppAddress is supplied separately through setBusOppAddress and is only forwarded to other
 * screens.
 */
package com.gallera.housekeeperhire.busopp.goodhouse.fragment.quote;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.drawable.Drawable;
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
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.adapter.DecorationAuditListAdapter;
import com.gallera.housekeeperhire.adapter.QuoteBottomAdapter;
import com.gallera.housekeeperhire.busopp.survey.quotelist.SurveyQuoteDialogs;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.SurveyOfferListItemModel;
import com.gallera.housekeeperhire.model.SurveyPriceAgainModel;
import com.gallera.housekeeperhire.model.UpdateLatestMeasureOrderModel;
import com.gallera.housekeeperhire.model.busoppdetail.BusoppDetailHaveQuoteModel;
import com.gallera.housekeeperhire.model.busoppdetail.GoodHouseBusoppDetailHaveQuoteModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.gallera.housekeeperhire.view.dialog.InputDialog;
import com.gallera.housekeeperhire.view.dialog.ReasonInputDialog;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已发报价单
 */
public class GoodHouseBusoppDetailQuoteItemFragment extends GodFragment<QuoteItemPresenterImpl> implements QuoteItemContract.QuoteItemView {
    /**
     * The views below are bound by ButterKnife from the layout returned by getLayoutId. The
     * annotations use R2 ids, while onViewClicked compares view ids against the R ids of the same
     * names.
     */
    @BindView(R2.id.rl_design_process)
    RelativeLayout mRlDesignProcess;
    @BindView(R2.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R2.id.tv_offer_history_copy)
    TextView mTvOfferHistoryCopy;
    @BindView(R2.id.tv_changeSuggestOutHousePrice)
    ZOTextView mTvChangeSuggestOutHousePrice;
    @BindView(R2.id.tv_productversion)
    ZOTextView mTvProductversion;
    @BindView(R2.id.tv_offerStatus)
    ZOTextView mTvOfferStatus;
    @BindView(R2.id.tv_houseInfoValue)
    ZOTextView mTvHouseInfoValue;
    @BindView(R2.id.tv_TransactionHouseInfo)
    ZOTextView mTvTransactionHouseInfo;
    @BindView(R2.id.tv_TransactionHouseInfoValue)
    ZOTextView mTvTransactionHouseInfoValue;
    @BindView(R2.id.tv_decoratePayInfo)
    ZOTextView mTvDecoratePayInfo;
    @BindView(R2.id.tv_decoratePayInfo_value)
    ZOTextView mTvDecoratePayInfoValue;
    @BindView(R2.id.tv_suggestOutHousePriceValue)
    ZOTextView mTvSuggestOutHousePriceValue;
    @BindView(R2.id.tv_realOutHousePriceValue)
    ZOTextView mTvRealOutHousePriceValue;
    @BindView(R2.id.tv_current_level_bc)
    ZOTextView mTvCurrentLevelBc;
    @BindView(R2.id.tv_decorateConfigPriceValue)
    ZOTextView mTvDecorateConfigPriceValue;
    @BindView(R2.id.tv_current_level_bs)
    ZOTextView mTvCurrentLevelBs;
    @BindView(R2.id.img_trianglebc)
    ImageView mImgTrianglebc;
    @BindView(R2.id.img_trianglebs)
    ImageView mImgTrianglebs;
    @BindView(R2.id.container_pricebc)
    ConstraintLayout mContainerPricebc;
    @BindView(R2.id.container_pricebs)
    ConstraintLayout mContainerPricebs;
    @BindView(R2.id.tv_roomIdValue)
    ZOTextView mTvRoomIdValue;
    @BindView(R2.id.tv_roomId)
    ZOTextView mTvRoomId;
    @BindView(R2.id.tv_roomIdCopy)
    ZOTextView mTvRoomIdCopy;
    @BindView(R2.id.tv_quoteNumberValue)
    ZOTextView mTvQuoteNumberValue;
    @BindView(R2.id.tv_offerTimeValue)
    ZOTextView mTvOfferTimeValue;
    @BindView(R2.id.v_diver)
    View mViewDiver;
    /**
     * Holds the action buttons built from the quote's button list. Each tap on one goes to
     * handleButtonCode.
     */
    @BindView(R2.id.rv_bottombutton)
    RecyclerView mRvBottombutton;
    @BindView(R2.id.tv_changeMeasureinfo)
    ZOTextView mTvChangeMeasureinfo;
    /**
     * Price area. initDatas hides it for order status 15, and nothing in this class makes it
     * visible again.
     */
    @BindView(R2.id.cl_price)
    View mClPrice;
    /**
     * Progress card shared by the standard price approval flow and the actual price approval flow.
     * Its level, time, phone and tips views are filled differently by each flow.
     */
    @BindView(R2.id.container_sampleHouse_progress)
    ConstraintLayout mContainerSampleHouseProgress;
    @BindView(R2.id.tv_designProcess)
    TextView mTvDesignProcess;
    @BindView(R2.id.tv_P)
    TextView mTvP;
    @BindView(R2.id.tv_progressName)
    TextView mTvProgressName;
    @BindView(R2.id.tv_SampleHouseLevel)
    TextView mTvSampleHouseLevel;
    @BindView(R2.id.tv_SampleHouseTime)
    TextView mTvSampleHouseTime;
    @BindView(R2.id.tv_sampleHousePhone)
    TextView mTvSampleHousePhone;
    @BindView(R2.id.tv_sampleHouseTips)
    TextView mTvSampleHouseTips;
    @BindView(R2.id.tv_designStatus)
    TextView mTvDesignStatus;

    @BindView(R2.id.tv_designer)
    TextView mTvDesigner;


    /**
     * Assigned only in initDatas, after its null checks pass. The click handlers, button handlers
     * and presenter callbacks all read the quote from this field.
     */
    private SurveyOfferListItemModel latestQuote;//最新一份报价报价
    /**
     * Null until setBusOppAddress is called. It is only forwarded to the history and
     * change-measure screens.
     */
    private String busOppAddress;
    /**
     * Read from the arguments in fetchIntents. It supplies the latest quotation, the record count,
     * the opportunity status and the contract flag.
     */
    private BusoppDetailHaveQuoteModel busoppDetailModel;
    /**
     * Also read from the arguments. Its surveyOrderRecordId is what the history and quote detail
     * taps pass on.
     */
    private GoodHouseBusoppDetailHaveQuoteModel goodHouseDetailModel;

    /**
     * Keeps the most recently built price dialog so saveOrModifyStandardPriceSuccess can close it
     * once the save succeeds.
     */
    private InputDialog standardPriceDialog;

    /**
     * Builds a new presenter bound to this fragment as its view on each call.
     */
    @Override
    public QuoteItemPresenterImpl getPresenter() {
        return new QuoteItemPresenterImpl(this);
    }

    /**
     * The bundle keys used here must match the ones fetchIntents reads, or the fragment renders
     * nothing. Either model may be null; initDatas then returns early.
     */
    public static GoodHouseBusoppDetailQuoteItemFragment newInstance(BusoppDetailHaveQuoteModel busoppDetailHaveQuoteModel,
                                                       GoodHouseBusoppDetailHaveQuoteModel goodHouseBusoppDetailHaveQuoteModel) {
        Bundle args = new Bundle();
        args.putSerializable("busoppDetailHaveQuoteModel", busoppDetailHaveQuoteModel);
        args.putSerializable("goodHouseBusoppDetailHaveQuoteModel", goodHouseBusoppDetailHaveQuoteModel);
        GoodHouseBusoppDetailQuoteItemFragment fragment = new GoodHouseBusoppDetailQuoteItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hire_survey_quote_item_latest;
    }

    /**
     * Relies on mPresenter already existing when it runs, because the general model is handed
     * straight to it.
     */
    @Override
    public void fetchIntents(Bundle arguments) {
        busoppDetailModel = (BusoppDetailHaveQuoteModel) arguments.getSerializable("busoppDetailHaveQuoteModel");
        goodHouseDetailModel = (GoodHouseBusoppDetailHaveQuoteModel) arguments.getSerializable("goodHouseBusoppDetailHaveQuoteModel");
        mPresenter.setBusoppDetailHaveQuoteModel(busoppDetailModel);
    }

    /**
     * Returns without touching any view if either model or the latest quotation is missing, so the
     * layout defaults stay on screen. Otherwise it fills every section from latestQuote.
     */
    @Override
    public void initDatas() {
        if (busoppDetailModel == null || busoppDetailModel.getLatestQuotation() == null || goodHouseDetailModel == null) {
            return;
        }
        latestQuote = busoppDetailModel.getLatestQuotation();
        // With a size of 3 the text reads 共3条记录.
        String offerHistory = "共" + busoppDetailModel.getSize() + "条记录";
        mTvOfferHistoryCopy.setText(offerHistory);
        //产品形态
        mTvProductversion.setText(latestQuote.getProductModeName());
        // 报价状态
        mTvOfferStatus.setText(latestQuote.getOrderStatusName());


        //渲染审核进度进度
        DecorationAuditListAdapter adapter = new DecorationAuditListAdapter(latestQuote.getAuditProgressList());
        mRecyclerView.setAdapter(adapter);
        // Vertical scrolling is turned off, so the audit progress list never scrolls on its own.
        LinearLayoutManager manager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(manager);
        // The audit list is shown only when the progress list has entries.
        if(CollectionUtils.isEmpty(latestQuote.getAuditProgressList())){
            mRecyclerView.setVisibility(View.GONE);
        }else {
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        // The standard price flow is checked first, so when both top flags are 1 only the standard
        // price approval is shown.
        if(latestQuote.getRentPriceApproveFlagTop()==1){
            mTvProgressName.setText(latestQuote.getRentPriceApproveTopMsg());
            // In this flow the card appears only when an approval state text exists. With an empty
            // state the progress name is still set but the card stays hidden.
            if(!HousekeeperUtils.isEmpty(latestQuote.getRentPriceApproveState())){

                mContainerSampleHouseProgress.setVisibility(View.VISIBLE);
                mTvSampleHouseLevel.setText(latestQuote.getRentPriceApproveState());//标准出房价核定状态
                // Trial flag 1 hides the time line and shows the analyst name only when both name
                // and phone are present, because tapping that name dials the phone. Any other flag
                // shows the approval message and hides the phone view.
                if(latestQuote.getRentPriceApproveTrialFlag()==1){
                    mTvSampleHouseTime.setVisibility(View.GONE);

                    if(!HousekeeperUtils.isEmpty(latestQuote.getRentPriceApproveAnalystName())
                            &&!HousekeeperUtils.isEmpty(latestQuote.getRentPriceApproveAnalystPhone())){
                        mTvSampleHousePhone.setVisibility(View.VISIBLE);
                        mTvSampleHousePhone.setText(latestQuote.getRentPriceApproveAnalystName());
                    }else {
                        mTvSampleHousePhone.setVisibility(View.GONE);
                    }
                }else{
                    mTvSampleHouseTime.setVisibility(View.VISIBLE);
                    mTvSampleHouseTime.setText(latestQuote.getRentPriceApproveMsg());
                    mTvSampleHousePhone.setVisibility(View.GONE);
                }
                // Tips appear only when a process message exists. An empty message hides the tips
                // view instead of leaving stale text.
                if(!HousekeeperUtils.isEmpty(latestQuote.getRentPriceApproveProcessMsg())){
                    mTvSampleHouseTips.setVisibility(View.VISIBLE);
                    mTvSampleHouseTips.setText(latestQuote.getRentPriceApproveProcessMsg());
                }else{
                    mTvSampleHouseTips.setVisibility(View.GONE);
                }
            }else{
                mContainerSampleHouseProgress.setVisibility(View.GONE);
            }
        }else if(latestQuote.getRealRentPriceApproveFlagTop()==1){
            mTvProgressName.setText(latestQuote.getRealRentPriceApproveTopMsg());
            mContainerSampleHouseProgress.setVisibility(View.VISIBLE);
            // Status 1 shows the state, an analyst name when both name and phone exist, and
            // optional tips. Any other status puts the end tip into the level view and hides the
            // time, phone and tips views.
            if(latestQuote.getRealRentPriceApproveStatus()==1){
                mTvSampleHouseLevel.setText(latestQuote.getRealRentPriceApproveState());
                mTvSampleHouseTime.setVisibility(View.GONE);
                if(!HousekeeperUtils.isEmpty(latestQuote.getRealRentPriceApproveAnalystName())
                        &&!HousekeeperUtils.isEmpty(latestQuote.getRealRentPriceApproveAnalystPhone())){
                    mTvSampleHousePhone.setVisibility(View.VISIBLE);
                    mTvSampleHousePhone.setText(latestQuote.getRealRentPriceApproveAnalystName());
                }else {
                    mTvSampleHousePhone.setVisibility(View.GONE);
                }
                if(!HousekeeperUtils.isEmpty(latestQuote.getRealRentPriceApproveTip())){
                    mTvSampleHouseTips.setVisibility(View.VISIBLE);
                    mTvSampleHouseTips.setText(latestQuote.getRealRentPriceApproveTip());
                }else{
                    mTvSampleHouseTips.setVisibility(View.GONE);
                }
            }else{
                mTvSampleHouseLevel.setText(latestQuote.getRealRentPriceApproveTipEnd());
                mTvSampleHouseTips.setVisibility(View.GONE);
                mTvSampleHouseTime.setVisibility(View.GONE);
                mTvSampleHousePhone.setVisibility(View.GONE);
            }
        }else{
            mContainerSampleHouseProgress.setVisibility(View.GONE);
        }

        // The flag is a String, so a null or any value other than "1" hides the designer section.
        if("1".equals(latestQuote.getDesignerMeasureTopFlag())){
            mRlDesignProcess.setVisibility(View.VISIBLE);
            // Empty top message, status name or designer name leave the view's current text
            // untouched rather than clearing it.
            if(!HousekeeperUtils.isEmpty(latestQuote.getDesignerMeasureTopMsg())){
                mTvP.setText(latestQuote.getDesignerMeasureTopMsg());
            }
            if(!HousekeeperUtils.isEmpty(latestQuote.getDesignerMeasureStatusName())){
                mTvDesignProcess.setText(latestQuote.getDesignerMeasureStatusName());
            }
            if(!HousekeeperUtils.isEmpty(latestQuote.getDesignerName())){
                mTvDesigner.setText(latestQuote.getDesignerName());
                mTvDesigner.setVisibility(View.VISIBLE);
                //听筒icon
                if(!HousekeeperUtils.isEmpty(latestQuote.getDesignerPhone())){
                    mTvDesigner.setTextColor(ContextCompat.getColor(mContext,R.color.hos_main_color_normal));
                    Drawable rightDrawable =  ContextCompat.getDrawable(mContext,R.drawable.busopp_phone);
                    mTvDesigner.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                }else{
                    mTvDesigner.setTextColor(ContextCompat.getColor(mContext, R.color.hos_font_black));
                    mTvDesigner.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }else{
                mTvDesigner.setVisibility(View.GONE);
            }

        }else{
            mRlDesignProcess.setVisibility(View.GONE);
        }

        // The design status line depends only on its own message, not on the designer top flag
        // above.
        if(!HousekeeperUtils.isEmpty(latestQuote.getDesignerMeasureMsg())){
            mTvDesignStatus.setVisibility(View.VISIBLE);
            mTvDesignStatus.setText(latestQuote.getDesignerMeasureMsg());
        }else{
            mTvDesignStatus.setVisibility(View.GONE);
        }


        // 房屋信息
        mTvHouseInfoValue.setText(latestQuote.getHouseInfo());
        //过户房屋信息
        if (HousekeeperUtils.isEmpty(latestQuote.getTradInfo())) {
            mTvTransactionHouseInfo.setVisibility(View.GONE);
            mTvTransactionHouseInfoValue.setVisibility(View.GONE);
        } else {
            mTvTransactionHouseInfo.setVisibility(View.VISIBLE);
            mTvTransactionHouseInfoValue.setVisibility(View.VISIBLE);
            mTvTransactionHouseInfoValue.setText(latestQuote.getTradInfo());
        }

        //建议出房价
        mTvSuggestOutHousePriceValue.setText(latestQuote.getRentPrice());
        mTvRealOutHousePriceValue.setText(latestQuote.getRealRentPrice());
        //出房费用
        mTvDecorateConfigPriceValue.setText(latestQuote.getConfigTotalCost());
        //建议出房价是否可修改：1：可修改；其他：不可修改
        if (latestQuote.getRentPriceUpdateFlag() == 1) {
            mTvChangeSuggestOutHousePrice.setVisibility(View.VISIBLE);
        } else {
            mTvChangeSuggestOutHousePrice.setVisibility(View.GONE);
        }
        // 出房支付方
        if (HousekeeperUtils.isEmpty(latestQuote.getDecoratePayInfo())) {
            mTvDecoratePayInfo.setVisibility(View.GONE);
            mTvDecoratePayInfoValue.setVisibility(View.GONE);
        } else {
            mTvDecoratePayInfo.setVisibility(View.VISIBLE);
            mTvDecoratePayInfoValue.setVisibility(View.VISIBLE);
            mTvDecoratePayInfoValue.setText(latestQuote.getDecoratePayInfo());
        }

        //出房价档次
        if (HousekeeperUtils.isEmpty(latestQuote.getRentPriceTixt())) {
            mImgTrianglebc.setVisibility(View.GONE);
            mContainerPricebc.setVisibility(View.GONE);
        } else {
            mImgTrianglebc.setVisibility(View.VISIBLE);
            mContainerPricebc.setVisibility(View.VISIBLE);
            mTvCurrentLevelBc.setText(latestQuote.getRentPriceTixt());
        }
        if (HousekeeperUtils.isEmpty(latestQuote.getConfigTotalCostTixt())) {
            mImgTrianglebs.setVisibility(View.GONE);
            mContainerPricebs.setVisibility(View.GONE);
        } else {
            mImgTrianglebs.setVisibility(View.VISIBLE);
            mContainerPricebs.setVisibility(View.VISIBLE);
            mTvCurrentLevelBs.setText(latestQuote.getConfigTotalCostTixt());
        }
        // The copy button is hidden together with the house type code, so it is only shown when
        // there is a code to copy.
        if (HousekeeperUtils.isEmpty(latestQuote.getVillageHouseTypeCode())) {
            mTvRoomIdValue.setVisibility(View.GONE);
            mTvRoomId.setVisibility(View.GONE);
            mTvRoomIdCopy.setVisibility(View.GONE);
        } else {
            mTvRoomIdValue.setVisibility(View.VISIBLE);
            mTvRoomId.setVisibility(View.VISIBLE);
            mTvRoomIdCopy.setVisibility(View.VISIBLE);
            mTvRoomIdValue.setText(latestQuote.getVillageHouseTypeCode());
        }
        //报价单号：
        mTvQuoteNumberValue.setText(latestQuote.getQuoteOrder());
        // 报价时间
        mTvOfferTimeValue.setText(latestQuote.getCreateTimeStr());
        // Only flag 1 shows the entry to the change-measure screen.
        if (latestQuote.getModifyMeasureFlag() == 1) {
            mTvChangeMeasureinfo.setVisibility(View.VISIBLE);
        } else {
            mTvChangeMeasureinfo.setVisibility(View.GONE);
        }
        // With no buttons, both the divider and the button row are hidden. Otherwise the adapter
        // forwards each clicked button code to handleButtonCode.
        if (CollectionUtils.isEmpty(latestQuote.getButtonList())) {
            mViewDiver.setVisibility(View.GONE);
            mRvBottombutton.setVisibility(View.GONE);
        } else {
            mViewDiver.setVisibility(View.VISIBLE);
            mRvBottombutton.setVisibility(View.VISIBLE);
            QuoteBottomAdapter quoteBottomAdapter = new QuoteBottomAdapter(latestQuote.getButtonList());
            quoteBottomAdapter.setOnClickBottonListener(buttonCode -> handleButtonCode(buttonCode));
            mRvBottombutton.setAdapter(quoteBottomAdapter);

        }
        // Status 15 hides the price area. onViewClicked also ignores quote detail taps for the
        // same status.
        if (15 == latestQuote.getOrderStatus()) {
            mClPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches on the button's code string. A null button is ignored, and codes not listed here
     * do nothing.
     */
    private void handleButtonCode(SurveyOfferListItemModel.ButtonCode buttonCode) {
        if(buttonCode==null){
            return;
        }
        String code=buttonCode.getCode();
        switch (code) {
            case "look_quote":
                // 查看报价按钮
                mPresenter.toLookQuote(latestQuote,false);
                break;
            // Tracks the event with the flow type first; a JSONException only skips tracking. The
            // latest measure order check still runs, and its answer arrives in
            // checkLatestMeasureOrderSuccess.
            case "update_villa_quote":
                // 选择其它套餐
                try {
                    JSONObject jsonObject=new JSONObject();
                    jsonObject.put("pattern",latestQuote.getFlowType());
                    jsonObject.put("page","BusOppDetails");
                    TrackManager.trackEvent("DetailsChooseAnotherOption",jsonObject);
                }catch (JSONException e){
                    e.printStackTrace();
                }
                mPresenter.checkLatestMeasureOrder(latestQuote.getQuoteOrder());

                break;
            case "go_sign":
                //去签约
                mPresenter.toSign(latestQuote);
                break;
                //进入下户方案填写，并受理工单
            case "make_house_upgrade_plan":
                Bundle bundle = new Bundle();
                bundle.putString("configPlanId", latestQuote.getConfigPlanId());
                bundle.putString("flowType", latestQuote.getFlowType());
                bundle.putString("busOppNum", latestQuote.getBusOppNum());
                ActivityRouter.open(getContext(), "zaldevexCustomer://zrBusOPPModule/HireNewDesignOrderActivity", bundle);
                break;
                //取消量房按钮
            case "cancel_measure":

                // Confirming the reason dialog goes to onCancelMeasureConfirmed. The presenter's
                // success arrives in cancelMeasureSuccess.
                ReasonInputDialog dialog = new ReasonInputDialog(getContext());
                dialog.setOnClickDialogListener(reason -> onCancelMeasureConfirmed(dialog, reason));
                dialog.show();
                break;
        }

    }


    /**
     * Shows a toast, then posts a refresh event so subscribers reload the opportunity detail.
     */
    @Override
    public void cancelMeasureSuccess() {
        ToastHelper.showToast("取消设计师量房成功");
        EventBus.getDefault().post(new RefreshBusoppModel(true));
    }

    /**
     * 取消量房单
     */
    private void onCancelMeasureConfirmed(ReasonInputDialog dialog, String reason) {
        // The dialog closes before the request starts, so it is gone whether the cancel later
        // succeeds or not.
        dialog.dismiss();
        mPresenter.cancelMeasure(latestQuote.getQuoteOrder(), reason);
    }

    //查询成功
    @Override
    public void checkLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel.TipInfo tipInfo) {
        if (tipInfo == null) {
            return;
        }

        // 0-不提示直接查看报价 1-提示语Toast提示用户，2-弹窗让用户确认
        if (tipInfo.getTipsType() == 1) {
            ToastHelper.showToast("该报价单状态无法修改");
        }else if (tipInfo.getTipsType() == 2) {
            CommonDialog dialog = new CommonDialog(mContext);
            dialog.setContent(tipInfo.getContent());
            dialog.setLeftButton("取消");
            dialog.setRightButton("确认");
            dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickLeft() {
                    dialog.dismiss();
                }

                @Override
                public void onClickRight() {
                    // Passing true makes updateLatestMeasureOrderSuccess open the quote when the
                    // returned price type is 1.
                    mPresenter.updateLatestMeasureOrder(latestQuote.getQuoteOrder(),true);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }else if(tipInfo.getTipsType()==0){
            mPresenter.toLookQuote(latestQuote,true);
        }
    }

    /**
     * Always posts a refresh. It opens the quote only when go2Intent is true and the price type is
     * 1. With go2Intent false, or a price type of 2, only the refresh happens.
     */
    @Override
    public void updateLatestMeasureOrderSuccess(UpdateLatestMeasureOrderModel model,boolean go2Intent) {
        EventBus.getDefault().post(new RefreshBusoppModel(true));
        if(go2Intent&&model.getPriceType()==1){
            mPresenter.toLookQuote(latestQuote,true);
        }
    }

    //保存和修改线下报价成功
    @Override
    public void saveOrModifyStandardPriceSuccess() {
        if(standardPriceDialog!=null&&standardPriceDialog.isShowing()){
            standardPriceDialog.dismiss();
        }
        EventBus.getDefault().post(new RefreshBusoppModel(true));
    }

    /**
     * A single handler for all listed view ids, which branches on the clicked view's id. Except
     * for the history branch, every branch reads latestQuote without checking it first.
     */
    @OnClick({R2.id.tv_offer_history_copy, R2.id.tv_changeMeasureinfo, R2.id.tv_quoteNumberValueCopy, R2.id.tv_roomIdCopy, R2.id.tv_edit_standard_price, R2.id.ll_price_again, R2.id.rl_quote_detail, R2.id.container_sampleHouse_progress, R2.id.tv_sampleHousePhone, R2.id.tv_changeSuggestOutHousePrice, R2.id.tv_designer})
    public void onViewClicked(View view) {
        int i = view.getId();
        // Sends the opportunity number, status, valid contract flag, flow type, survey record id
        // and address to the quote history screen.
        if (i == R.id.tv_offer_history_copy) {
            //点击共多少条报价历史
            if (latestQuote == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("busOppNum", latestQuote.getBusOppNum());
            bundle.putString("busOppStatus", busoppDetailModel.getBusOppStatus());
            bundle.putInt("hasValidContract", busoppDetailModel.getHasValidContract());
            if (latestQuote != null) {
                bundle.putString("flowType", latestQuote.getFlowType());
            }
            bundle.putString("surveyOrderRecordId", goodHouseDetailModel.getSurveyOrderRecordId());
            bundle.putString("busOppAddress", busOppAddress);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/SurveyOfferListActivity", bundle);

        } else if (i == R.id.tv_changeMeasureinfo) {
            //修改量房信息
            Bundle bundle = new Bundle();
            bundle.putString("busOppAddress", busOppAddress);
            bundle.putString("quoteOrder", latestQuote.getQuoteOrder());
            bundle.putBoolean("isGoodHouse", true);
            ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireChangeMeasureOrderActivity", bundle);

        } else if (i == R.id.tv_roomIdCopy) {
            //复制户型编码
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("data.getVillageHouseTypeCode()", latestQuote.getVillageHouseTypeCode());
            clipboard.setPrimaryClip(clip);
            ToastHelper.showToast("已复制到剪切板");
        } else if (i == R.id.tv_quoteNumberValueCopy) {
            //复制报价单号：
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("data.getQuoteOrder()", latestQuote.getQuoteOrder());
            clipboard.setPrimaryClip(clip);
            ToastHelper.showToast("已复制到剪切板");
        }else if (i == R.id.tv_changeSuggestOutHousePrice) {
            //修改建议出房价
            showStandardPriceDialog();
        }else if (i == R.id.tv_edit_standard_price) {
            //悬浮
            showStandardPriceDialog();
        }else if (i == R.id.ll_price_again) {
            //重新申请报价
            mPresenter.getPriceAgain(latestQuote);
        }else if (i == R.id.rl_quote_detail) {
            //查看报价详情
            if(latestQuote.getOrderStatus()==15){
                return;
            }
            // Opens the quote detail with the survey record id from the good-house model.
            if(mPresenter!=null){
                mPresenter.toQuoteDetail(latestQuote,goodHouseDetailModel.getSurveyOrderRecordId());
            }
        }else if (i == R.id.container_sampleHouse_progress) {
            //进度
            if(latestQuote.getRentPriceApproveFlagTop()==1
                    &&!HousekeeperUtils.isEmpty(latestQuote.getRentPriceApproveState())
                    &&latestQuote.getRentPriceApproveFlag()==1){
                TrackManager.trackEvent("NewScheduleStandardPrice");
                Bundle bundle = new Bundle();
                bundle.putString("quoteOrderId", latestQuote.getQuoteOrderId());
                bundle.putString("quoteOrder", latestQuote.getQuoteOrder());
                ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/SurveyPriceScheduelActivity", bundle);

            }else if(latestQuote.getRealRentPriceApproveFlagTop()==1){
                TrackManager.trackEvent("NewScheduleApplyHousePrice");
                Bundle bundle = new Bundle();
                bundle.putString("quoteOrderId", latestQuote.getQuoteOrderId());
                bundle.putString("flowType",latestQuote.getFlowType());
                ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/PriceAdjustmentProgressActivity", bundle);
            }

        }  else if (i == R.id.tv_sampleHousePhone) {
            // Uses the same conditions under which initDatas shows the analyst name, and dials
            // that flow's analyst phone. In any other state the tap does nothing.
            if(latestQuote.getRentPriceApproveFlagTop()==1
                    &&!HousekeeperUtils.isEmpty(latestQuote.getRentPriceApproveState())
                    &&latestQuote.getRentPriceApproveTrialFlag()==1){
                //标准出房价核实中
                TrackManager.trackEvent("NewScheduleStandardPriceCall1");
                ViewHelper.callContactsPhone(mContext,latestQuote.getRentPriceApproveAnalystPhone());
            }else if(latestQuote.getRealRentPriceApproveFlagTop()==1
                        &&latestQuote.getRealRentPriceApproveStatus()==1){
                    //已通过 出房价结果
                TrackManager.trackEvent("NewScheduleApplyHousePriceCall");
                ViewHelper.callContactsPhone(mContext,latestQuote.getRealRentPriceApproveAnalystPhone());
                }

        }else if (i == R.id.tv_designer) {
            //点击听筒图标，拨打电话
            if(!HousekeeperUtils.isEmpty(latestQuote.getDesignerPhone())){
                BusoppNavigator.callPhone(mContext,latestQuote.getDesignerPhone());
            }
        }
    }

    //浮标，按钮都是出标准价
    private void showStandardPriceDialog() {
        InputDialog.Builder builder = new InputDialog.Builder();
        builder.setTitle("请输入线下房评会审核后的出房价")
                .setRightButton("提交")
                .setLeftButton("取消")
                .setOnDialogClickListener(s ->  saveStandardPrice(s))
                .setToastStr("请填写线下房评会审核后的出房价")
                .setHintStr("例如：30000");
        standardPriceDialog = builder.create(mContext);
        standardPriceDialog.show();
    }

    //存储线下报价
    private void saveStandardPrice(String s) {
        mPresenter.saveOrModifyStandardPrice(s);
    }

    /**
     * 重新申请报价处理
     */
    @Override
    public void gotoSurvey(SurveyPriceAgainModel model, String houseTypeCode, String quoteOrderId) {
        if (model == null) {
            return;
        }
        if ("1".equals(model.getDialogFlag())) {//是否展示防骗弹窗1：是，0：否
            SurveyQuoteDialogs.showSurveyDialog(mContext, model, () -> {
                startSurvey(model, houseTypeCode, quoteOrderId);
            });
        } else {
            mPresenter.toSurvey(model, houseTypeCode, quoteOrderId,busoppDetailModel.getSurveyOrderRecordId());
        }
    }

    /**
     * Same presenter call as the direct branch of gotoSurvey, used as the dialog's continuation.
     */
    private void startSurvey(SurveyPriceAgainModel model, String houseTypeCode, String quoteOrderId) {
        mPresenter.toSurvey(model, houseTypeCode, quoteOrderId,busoppDetailModel.getSurveyOrderRecordId());
    }

    /**
     * Must be called before the history or change-measure taps, or those screens receive a null
     * address.
     */
    public void setBusOppAddress(String busOppAddress) {
        this.busOppAddress = busOppAddress;
    }
}
