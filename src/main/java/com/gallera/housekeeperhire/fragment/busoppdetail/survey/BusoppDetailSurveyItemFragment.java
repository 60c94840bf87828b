/*
 * Shows the survey section of a business-opportunity detail page from a JSON string passed in the
 * fragment arguments. newInstance packs the arguments and fetchIntents reads them back. initViews
 * parses the JSON into a BusinessDetailLifeInfoBean, hands it to the presenter, caches business
 * fields and fills every view. initDatas then asks the presenter for an A/B group, whose answer
 * arrives in getAbGroupResult. Action buttons go through handleButtonClick to presenter checks,
 * router pages or the host activity. Cancelling runs getCancelReasonSuccess, a dialog,
 * cancelSurvey and cancelSurveyOrderSuccess, which posts a refresh event.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.survey;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.SurveyPhotoCheckAdapter;
import com.gallera.housekeeperhire.busopp.busoppdetail.BusoppDetailActivity;
import com.gallera.housekeeperhire.busopp.survey.SurveyRecordListActivity;
import com.gallera.housekeeperhire.model.BusOppButtonModel;
import com.gallera.housekeeperhire.model.BusOppInfoModel;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean;
import com.gallera.housekeeperhire.model.BusoppDetailSurveyInfo;
import com.gallera.housekeeperhire.model.EvaluationInfoModel;
import com.gallera.housekeeperhire.model.HousePicture;
import com.gallera.housekeeperhire.model.QuotationInfoMode;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseInfoModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.view.PopupButtonsView;
import com.gallera.housekeeperhire.view.dialog.EditContentDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class BusoppDetailSurveyItemFragment extends GodFragment<BusoppSurveyPresenter> implements BusoppDetailSurveyContract
    .BusoppDetailSurveyView {
    /**
     * These groups are toggled as alternatives. mGroupMore shows for survey status 6 and
     * mGroupLess for every other status; mGroupCancel is added only for status 5.
     */
    @BindView(12784)
    Group mGroupLess;
    @BindView(12780)
    Group mGroupCancel;
    @BindView(12785)
    Group mGroupMore;
    @BindView(17153)
    TextView mTvSurveySeeOwner;
    @BindView(17151)
    TextView mTvSurveyRentPrice;
    @BindView(17146)
    TextView mTvSurveyProductType;
    @BindView(17160)
    TextView mTvSurveySurveyContract;
    @BindView(17155)
    TextView mTvSurveySend;
    @BindView(17144)
    TextView mTvSurveyPreTime;
    @BindView(17140)
    TextView mTvSurveyPersonOther;
    @BindView(17136)
    TextView mTvSurveyMeasureRateData;
    @BindView(17135)
    TextView mTvSurveyMeasureRate;
    @BindView(17139)
    TextView mTvSurveyPerson;
    @BindView(17132)
    TextView mTvSurveyHouseMessage;
    @BindView(17158)
    TextView mTvSurveyState;
    @BindView(17149)
    TextView mTvSurveyRealTime;
    @BindView(17125)
    TextView mTvSurveyCancelReason;
    @BindView(17124)
    TextView mTvSurveyAlert;
    @BindView(17128)
    TextView mTvSurveyConfigCost;
    @BindView(17127)
    TextView mTvSurveyCheckAll;
    @BindView(13879)
    PopupButtonsView mPopupButtons;
    @BindView(17773)
    View mViewLine;
    @BindView(15844)
    TextView mTvGonglve;
    @BindView(13419)
    LinearLayout mLlDesignerName;
    @BindView(15575)
    TextView mTvDesignerRole;
    @BindView(15571)
    TextView mTvDesignerName;
    @BindView(13174)
    ImageView mIvPhoneIcon;
    @BindView(14217)
    RelativeLayout mRlGonglve;
    @BindView(17143)
    ZOTextView mTvSurveyPhoto;
    @BindView(14638)
    ReMeasureRecyclerView mRvSurveyPhoto;
    /**
     * 商机信息
     */
    private String partInfo;
    /**
     * 商机编号
     */
    private String busOppNum;
    private String houseId;
    /**
     * 房源编号
     */
    private String houseNum;
    private String address;
    /**
     * 商机id
     */
    private String busOppId;
    /**
     * Taken from the business info. "villa" hides the view-all link, "light_trust" sets isHeart on
     * the report page, and the value is forwarded to the room-type page.
     */
    private String flowType;
    /**
     * Kept so cancelSurveyOrderSuccess can dismiss the dialog that getCancelReasonSuccess opened.
     */
    private EditContentDialog cancelDialog;
    private boolean isRecommend;
    /**
     * Parsed from partInfo in initViews. It stays null when partInfo is empty, because initViews
     * then returns before parsing.
     */
    private BusinessDetailLifeInfoBean lifeInfo;
    private boolean isHasGroup;
    /**
     * Null when initViews returned early, which is why the click and callback handlers check it
     * before use.
     */
    private BusoppDetailSurveyInfo surveyInfo;
    private QuotationInfoMode quotationInfo;
    private HousePicture housePicture;

    /**
     * Keeps 0 when business info is missing, and 0 enables the measure-designer block in
     * initViews.
     */
    private int villaFlag = 0;

    /**
     * The argument keys written here must match the ones read back in fetchIntents.
     */
    public static BusoppDetailSurveyItemFragment newInstance(String partInfo, boolean isRecommend, boolean isHasGroup, HousePicture housePicture) {
        BusoppDetailSurveyItemFragment fragment = new BusoppDetailSurveyItemFragment();
        Bundle args = new Bundle();
        args.putBoolean("isRecommend", isRecommend);
        args.putBoolean("isHasGroup", isHasGroup);
        args.putString("partInfo", partInfo);
        args.putSerializable("housePicture",housePicture);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BusoppSurveyPresenter getPresenter() {
        return new BusoppSurveyPresenter(this);
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        partInfo = bundle.getString("partInfo");
        isRecommend = bundle.getBoolean("isRecommend");
        isHasGroup = bundle.getBoolean("isHasGroup");
        housePicture = (HousePicture) bundle.getSerializable("housePicture");
    }

    /**
     * Everything below depends on partInfo. When it is empty, the layout keeps its defaults and
     * lifeInfo and surveyInfo stay null.
     */
    @Override
    public void initViews(View mRootView) {
        if (HousekeeperUtils.isEmpty(partInfo)) {
            return;
        }
        lifeInfo = JSONObject.parseObject(partInfo, BusinessDetailLifeInfoBean.class);
        mPresenter.setBusoppDetail(lifeInfo,isHasGroup);
        surveyInfo = lifeInfo.getSurveyInfo();
        if (lifeInfo != null && lifeInfo.getBusOppInfo() != null) {
            flowType = lifeInfo.getBusOppInfo().getFlowType();
            villaFlag = lifeInfo.getBusOppInfo().getVillaFlag();
        }
        // Must run after lifeInfo is set. It fills the fields that the view-all click and
        // handleButtonClick read later.
        cacheBusOppInfo();
        mTvSurveyState.setText(surveyInfo.getSurveyStatusName());
        mTvSurveyPreTime.setText(surveyInfo.getAppointTime());
        if ("villa".equals(flowType)) {
            mTvSurveyCheckAll.setVisibility(View.GONE);
        }
        // Status 6 switches to the detailed group and fills its fields. Any other status shows the
        // short group and the alert text, with the cancel reason added only for status 5.
        if (6 == surveyInfo.getSurveyStatus()) {
            mGroupMore.setVisibility(View.VISIBLE);
            mGroupLess.setVisibility(View.GONE);
            mGroupCancel.setVisibility(View.GONE);
            mTvSurveyAlert.setVisibility(View.GONE);
            mTvSurveyRealTime.setText(surveyInfo.getVisitTime());
            mTvSurveyHouseMessage.setText(surveyInfo.getHouseInfo());
            mTvSurveyPersonOther.setText(surveyInfo.getKeeperName());
            mTvSurveySurveyContract.setText(surveyInfo.getContactName());
            mTvSurveyProductType.setText(surveyInfo.getProductVersionDesc());
            mTvSurveyRentPrice.setText(surveyInfo.getRentOutPrice());
            mTvSurveyConfigCost.setText(surveyInfo.getDeployCost());
            // An empty send-report value is shown as an empty string.
            mTvSurveySend.setText(HousekeeperUtils.isEmpty(surveyInfo.getIsSendSurveyReport()) ? "" : surveyInfo
                .getIsSendSurveyReport());
            // Only 1 shows "是"; any other value shows "否".
            mTvSurveySeeOwner.setText(1 == surveyInfo.getIsMeetOwner() ? "是" : "否");
        } else {
            mGroupLess.setVisibility(View.VISIBLE);
            mGroupMore.setVisibility(View.GONE);
            if (5 == surveyInfo.getSurveyStatus()) {
                mGroupCancel.setVisibility(View.VISIBLE);
                mTvSurveyCancelReason.setText(surveyInfo.getCancelReason());
            } else {
                mGroupCancel.setVisibility(View.GONE);
            }
            mTvSurveyPerson.setText(surveyInfo.getContactName());
            if (HousekeeperUtils.isEmpty(surveyInfo.getSurveyStatusText())) {
                mTvSurveyAlert.setVisibility(View.GONE);
            } else {
                mTvSurveyAlert.setVisibility(View.VISIBLE);
                mTvSurveyAlert.setText(surveyInfo.getSurveyStatusText());
            }
        }
        //量房完成度
        if (!isRecommend && !HousekeeperUtils.isEmpty(surveyInfo.getCompleteDegrees())) {
            mTvSurveyMeasureRate.setVisibility(View.VISIBLE);
            mTvSurveyMeasureRateData.setVisibility(View.VISIBLE);
            // For example, a degree of "80" is shown as "80%".
            String completeDegrees = surveyInfo.getCompleteDegrees() + "%";
            mTvSurveyMeasureRateData.setText(completeDegrees);
        } else {
            mTvSurveyMeasureRate.setVisibility(View.GONE);
            mTvSurveyMeasureRateData.setVisibility(View.GONE);
        }

        mPopupButtons.setButtonList(surveyInfo.getButtonList());
        mPopupButtons.setButtonClickListener(new PopupButtonsView.ButtonClickListener() {
            @Override
            public void onButtonClick(PopupButtonsView.ButtonItem buttonItem) {
                // Only BusOppButtonModel items are handled; other ButtonItem types are ignored.
                if (buttonItem instanceof BusOppButtonModel) {
                    handleButtonClick((BusOppButtonModel) buttonItem);
                }
            }
        });
        // The divider line follows whether any buttons exist.
        if (!CollectionUtils.isEmpty(surveyInfo.getButtonList())) {
            mViewLine.setVisibility(View.VISIBLE);
        } else {
            mViewLine.setVisibility(View.GONE);
        }
        //攻略文案
        if (!HousekeeperUtils.isEmpty(surveyInfo.getCopywriting())) {
            // Only the text is set here. Whether the guide container is visible is decided later,
            // in getAbGroupResult.
            mTvGonglve.setText(surveyInfo.getCopywriting());
        }
        // 设计师信息
        if (surveyInfo.getDesignerFlag() == 1) {
            mTvDesignerRole.setVisibility(View.VISIBLE);
            mLlDesignerName.setVisibility(View.VISIBLE);
            mTvDesignerRole.setText(surveyInfo.getDesignerRole());
            mTvDesignerName.setText(surveyInfo.getDesignerName());
            if (HousekeeperUtils.isEmpty(surveyInfo.getDesignerPhone())) {
                mIvPhoneIcon.setVisibility(View.GONE);
            } else {
                mIvPhoneIcon.setVisibility(View.VISIBLE);
                // The listener is attached only when a phone number exists, and the number is
                // checked again at click time.
                mLlDesignerName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (surveyInfo != null && !HousekeeperUtils.isEmpty(surveyInfo.getDesignerPhone())) {
                            ViewHelper.callContactsPhone(mContext, surveyInfo.getDesignerPhone());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }

        // 量房设计师信息
        if (villaFlag == 0) {
            String measureDesignerName = surveyInfo.getMeasureDesignerName();
            if (HousekeeperUtils.isEmpty(measureDesignerName)) {
                mTvDesignerRole.setVisibility(View.GONE);
                mLlDesignerName.setVisibility(View.GONE);
            } else {
                mTvDesignerRole.setVisibility(View.VISIBLE);
                mTvDesignerRole.setText("量房设计师");
                mLlDesignerName.setVisibility(View.VISIBLE);
                mTvDesignerName.setText(measureDesignerName);
                if (HousekeeperUtils.isEmpty(surveyInfo.getMeasureDesignerPhone())) {
                    mIvPhoneIcon.setVisibility(View.GONE);
                } else {
                    mIvPhoneIcon.setVisibility(View.VISIBLE);
                }

                // This listener is attached even when there is no phone number. The click then
                // only tracks.
                mLlDesignerName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        if (surveyInfo != null && !HousekeeperUtils.isEmpty(surveyInfo.getMeasureDesignerPhone())) {
                            ViewHelper.callContactsPhone(mContext, surveyInfo.getMeasureDesignerPhone());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }


        // Pictures come from the housePicture argument, not from partInfo.
        ArrayList<MeasureHouseInfoModel.ZonePicture> picList = housePicture.getZonePictures();
        int picSum;
        if (CollectionUtils.isEmpty(picList)) {
            mTvSurveyPhoto.setVisibility(View.GONE);
            mRvSurveyPhoto.setVisibility(View.GONE);
            picSum = 0;

        } else {
            picSum = picList.size();
            mTvSurveyPhoto.setVisibility(View.VISIBLE);
            mRvSurveyPhoto.setVisibility(View.VISIBLE);
        }

        // At most three pictures go to the adapter, and the flag is true when more exist. For
        // example, 5 pictures pass the first 3 and true; 2 pictures pass both and false.
        SurveyPhotoCheckAdapter picAdapter = new SurveyPhotoCheckAdapter(mContext, picSum > 3 ? picList.subList(0,3):picList, picSum > 3);//图片适配器
        // Clicks pass the full list, so the position indexes into all pictures, not only the three
        // shown.
        picAdapter.setOnItemClickListener(((view1, position) -> onPhotoClick(picList, view1, position)));

        // A four-column grid with vertical scrolling turned off.
        mRvSurveyPhoto.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        }); //垂直显示
        mRvSurveyPhoto.setAdapter(picAdapter);

    }

    private void onPhotoClick(ArrayList<MeasureHouseInfoModel.ZonePicture> list, View view, int position) {
        openBigPictures(position, list);
    }

    /**
     * The big-picture page receives the tapped index and the full picture list through the router.
     */
    private void openBigPictures(int position, ArrayList<MeasureHouseInfoModel.ZonePicture> picList) {
        Bundle bundle = new Bundle();
        bundle.putInt("parentPosition", position);
        bundle.putSerializable("pics", picList);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireHireSurveyMeasureBigPicsActivity", bundle);
    }

    /**
     * The result arrives in getAbGroupResult, which decides whether the guide entry is shown.
     */
    @Override
    public void initDatas() {
        //是否展示攻略
        mPresenter.getAbGroup();

    }

    /**
     * 缓存商机信息
     */
    private void cacheBusOppInfo() {
        // quotationInfo is cached even when the business info is null, because the early return
        // comes after it.
        BusOppInfoModel busOppInfo = lifeInfo.getBusOppInfo();
        quotationInfo = lifeInfo.getQuotationInfo();
        if (busOppInfo == null) {
            return;
        }
        address = busOppInfo.getAddress();
        busOppId = busOppInfo.getBusOppId();
        busOppNum = busOppInfo.getBusOppNum();
        houseNum = busOppInfo.getHouseNum();
        houseId = busOppInfo.getHouseId();
    }

    /**
     * Routes by button code, and several codes share a branch. Unknown codes do nothing.
     */
    private void handleButtonClick(BusOppButtonModel button) {
        //当量房信息不存在时，不可以进行操作
        if (surveyInfo == null) {
            return;
        }
        // Input passes "2" and re-order passes "3", each with the owner portrait id, or an empty
        // id when there is no portrait.
        switch (button.getCode()) {
            case "surveyInfo_input":
            case "inputSurvey":
                //录入量房
                if (lifeInfo.getOwnerPortrait() == null) {
                    mPresenter.checkFirstFollowPageCompleted("2", "");
                } else {
                    mPresenter.checkFirstFollowPageCompleted("2", lifeInfo.getOwnerPortrait()
                        .getOwnerPortraitId());
                }

                break;
            case "surveyInfo_reOrder":
            case "orderSurvey":
                //重新预约量房
                if (lifeInfo.getOwnerPortrait() == null) {
                    mPresenter.checkFirstFollowPageCompleted("3", "");
                } else {
                    mPresenter.checkFirstFollowPageCompleted("3", lifeInfo.getOwnerPortrait()
                        .getOwnerPortraitId());
                }
                break;
            case "surveyInfo_view":
                //查看量房
                if (quotationInfo == null) {
                    return;
                }
                Bundle surveyInfoBundle = new Bundle();
                surveyInfoBundle.putBoolean("isJumpConfig", false);
                surveyInfoBundle.putString("surveyRecordCode", lifeInfo.getSurveyInfo().getSurveyRecordCode());
                surveyInfoBundle.putString("surveyOrderRecordId", lifeInfo.getSurveyInfo().getSurveyOrderRecordId());
                if (quotationInfo.getLatestQuotation() == null) {
                    surveyInfoBundle.putString("quoteOrderId", "");
                } else {
                    surveyInfoBundle.putString("quoteOrderId", quotationInfo.getLatestQuotation().getQuoteOrderId());
                }

                // The quote flag is false when there is no latest quotation or its order status is
                // 9, 10 or 11, and true otherwise.
                if (quotationInfo.getLatestQuotation() == null
                    || quotationInfo.getLatestQuotation().getOrderStatus() == 10
                    || quotationInfo.getLatestQuotation().getOrderStatus() == 11
                    || quotationInfo.getLatestQuotation().getOrderStatus() == 9) {
                    surveyInfoBundle.putBoolean("isShowBaojia", false);
                } else {
                    surveyInfoBundle.putBoolean("isShowBaojia", true);
                }
                // The rate's plan id is written first and then overwritten by the latest
                // quotation's plan id when one exists, so the latest quotation wins.
                if (quotationInfo != null
                    && quotationInfo.getSurveyComRate() != null) {
                    surveyInfoBundle.putString("configPlanId", quotationInfo.getSurveyComRate().getConfigPlanId());
                }
                if (quotationInfo != null
                    && quotationInfo.getLatestQuotation() != null) {
                    surveyInfoBundle.putString("configPlanId", quotationInfo.getLatestQuotation().getConfigPlanId());
                }
                surveyInfoBundle.putSerializable("beforeRoomTypeModel", SurveyModel.getBeforeRoomTypeModel(lifeInfo));
                surveyInfoBundle.putString("flowType", flowType);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/BeforeRoomTypeActivity",
                    surveyInfoBundle);
                break;

            case "surveyInfo_cancel":
            case "surveyInfo_modifyTime":
            case "cancel_measure":
                //取消量房
                mPresenter.surveyButtonCheck(surveyInfo.getId(), button.getCode());
                break;
            case "surveyInfo_modify":
                mPresenter.checkOwnerMessage("2", busOppId);
                break;
            case "surveyInfo_contact":
                // Works only when the host is a BusoppDetailActivity; otherwise the tap is
                // ignored.
                if (getActivity() instanceof BusoppDetailActivity) {
                    ((BusoppDetailActivity) getActivity()).callPhone();
                }
                break;
            case "surveyInfo_viewReport":
            case "surveyInfo_sendReport":
                EvaluationInfoModel fastEvaluate = new EvaluationInfoModel();
                fastEvaluate.setEvaluateRecordId(surveyInfo.getEvaluateRecordId());
                fastEvaluate.setCityCode(UserPreferences.getCityCode());
                fastEvaluate.setProductType(surveyInfo.getProductVersion());
                Bundle fastEvaluateBundle = new Bundle();
                fastEvaluateBundle.putString("fastEvaluate", JSON.toJSONString(fastEvaluate));
                fastEvaluateBundle.putString("surveyId", surveyInfo.getSurveyRecordId());
                // Both report codes open the same page, but only the send code opens it as
                // editable.
                fastEvaluateBundle.putBoolean("canEdit", button.getCode().equals("surveyInfo_sendReport"));
                fastEvaluateBundle.putBoolean("isHeart", "light_trust".equals(flowType));
                ActivityRouter.open(mContext, "zaldevexCustomer://ownerReportModule/sceneEvaluatePrice",
                    fastEvaluateBundle);
                break;
            case "surveyInfo_inviteUrl"://查看量房邀请函
                String inviteUrl = surveyInfo.getInviteUrl();
                // An empty invite URL shows a toast and opens nothing.
                if (HousekeeperUtils.isEmpty(inviteUrl)) {
                    ToastHelper.showToast("未获取到量房邀请函url");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", inviteUrl);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                TrackManager.trackEvent("cz_zosjxq_cklfyqh_ck");
                break;
            default:
                break;
        }
    }

    @Override
    public void getCancelReasonSuccess(List<String> list) {
        // Builds the cancel dialog from the presenter's reason list. Input is capped at 50
        // characters, and the confirm callback hands the reason to cancelSurvey.
        EditContentDialog.EditContentDialogBuilder dialogBuilder = new EditContentDialog.EditContentDialogBuilder();
        dialogBuilder.setTitle("是否取消量房？")
            .setRightButton("确认取消")
            .setLeftButton("继续量房")
            .setList(list)
            .setOnDialogClickListener(reason -> cancelSurvey(reason))
            .setToastStr("请填写取消原因")
            .setMaxInputNum(50)
            .setHintStr("请输入取消量房原因～");
        cancelDialog = dialogBuilder.create(mContext);
        cancelDialog.show();
    }

    private void cancelSurvey(String reason) {
        if (surveyInfo != null) {
            // Combines the survey id from surveyInfo with the business id and villa flag from
            // lifeInfo.
            mPresenter.cancelSurveyOrder(surveyInfo.getId(), lifeInfo.getBusOppInfo().getBusOppId(), reason, lifeInfo.getBusOppInfo().getVillaFlag());
        }
    }

    @Override
    public void cancelSurveyOrderSuccess() {
        ToastUtils2.showToast("取消成功");
        // Dismissal is skipped if the dialog is already gone. The event posted afterwards goes to
        // subscribers on the default bus.
        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }
        EventBus.getDefault().post(new RefreshBusoppModel(true));
    }

    /**
     * Dispatched by view id. The check-all link forwards the cached business fields and the raw
     * partInfo to the record list, always with isRecommend as the int 0.
     */
    @OnClick({17127, 14217})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_survey_check_all) {
            // 查看量房记录
            Intent intent = new Intent(mContext, SurveyRecordListActivity.class);
            intent.putExtra("address", address);
            intent.putExtra("busOppId", busOppId);
            intent.putExtra("busOppNum", busOppNum);
            intent.putExtra("houseNum", houseNum);
            intent.putExtra("houseId", houseId);
            intent.putExtra("isRecommend", 0);
            intent.putExtra("partInfo", partInfo);
            intent.putExtra("isHasGroup", isHasGroup);
            intent.putExtra("busOppStatus",lifeInfo.getBusOppInfo().getBusOppStatus());
            startActivity(intent);
        } else if (id == R.id.rl_gonglve) {
            TrackManager.trackEvent("BusOppSurveyTipsClick");
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://special.example/2019/yz_static_tpl/index.html?cmsId=23393");
            ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        }

    }

    @Override
    public void getAbGroupResult(boolean flag) {
        // Guards against a callback that arrives after the fragment is detached, or after
        // initViews exited early.
        if (!isAdded()) {
            return;
        }
        if (surveyInfo == null) {
            return;
        }
        // The guide is shown only when the group flag is true and the copy is not empty.
        if (flag && !HousekeeperUtils.isEmpty(surveyInfo.getCopywriting())) {
            mRlGonglve.setVisibility(View.VISIBLE);
            TrackManager.trackEvent("ServeyStrategyEntry");
        } else {
            mRlGonglve.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return com.gallera.housekeeperhire.R.layout.hsuseeper_fragment_busopp_detail_survey_item;
    }
}
