/*
 * Renders the survey section of a historical business-opportunity detail from a JSON string in the
 * fragment arguments, and routes its buttons and links to other screens. fetchIntents reads the
 * JSON and a house-picture object back from the Bundle. initViews must run after it: it parses the
 * JSON into businessDetailLifeInfo, gives that to the presenter and fills the views from its
 * survey info. Bottom buttons go through handleBottomButton, which either opens a screen or asks
 * the presenter to check first. The presenter answers through the View2 callbacks, such as
 * getCancelReasonSuccess and getAbGroupResult.
 */
package com.gallera.housekeeperhire.historybusopp.fragment.historybusoppdetailmeasure;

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
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 操作记录，量房
 *
 */
public class HistoryBusoppDetailMeasureFragment extends GodFragment<HistoryBusoppDetailMeasurePresenter> implements HistoryBusoppDetailMeasureContract.View2 {

    @BindView(14638)
    ReMeasureRecyclerView mRvSurveyPhoto;
    @BindView(15844)
    TextView mTvGonglve;
    @BindView(14217)
    RelativeLayout mRlGonglve;
    @BindView(17155)
    TextView mTvSurveySend;
    @BindView(12780)
    Group mGroupCancel;
    @BindView(17139)
    TextView mTvSurveyPerson;
    @BindView(17132)
    TextView mTvSurveyHouseMessage;
    @BindView(17149)
    TextView mTvSurveyRealTime;
    @BindView(17153)
    TextView mTvSurveySeeOwner;
    @BindView(17151)
    TextView mTvSurveyRentPrice;
    @BindView(17160)
    TextView mTvSurveySurveyContract;
    @BindView(17125)
    TextView mTvSurveyCancelReason;
    @BindView(17128)
    TextView mTvSurveyConfigCost;
    @BindView(17140)
    TextView mTvSurveyPersonOther;
    @BindView(17124)
    TextView mTvSurveyAlert;
    @BindView(17127)
    TextView mTvSurveyCheckAll;
    @BindView(17144)
    TextView mTvSurveyPreTime;
    @BindView(17158)
    TextView mTvSurveyState;
    @BindView(13879)
    PopupButtonsView mPopupButtons;
    @BindView(17143)
    ZOTextView mTvSurveyPhoto;
    @BindView(12785)
    Group mGroupMore;
    @BindView(12784)
    Group mGroupLess;
    @BindView(15571)
    TextView mTvDesignerName;
    @BindView(15575)
    TextView mTvDesignerRole;
    @BindView(13419)
    LinearLayout mLlDesignerName;
    @BindView(17136)
    TextView mTvSurveyMeasureRateData;
    @BindView(17135)
    TextView mTvSurveyMeasureRate;
    @BindView(17146)
    TextView mTvSurveyProductType;
    @BindView(17773)
    View mViewLine;
    @BindView(13174)
    ImageView mIvPhoneIcon;

    /**
     * Raw JSON of the lifecycle detail as received in the arguments; it is also forwarded
     * unchanged to the survey record list.
     */
    private String partInfo;
    /**
     * Survey section of the parsed detail; most view setup and every bottom-button handler read
     * from it.
     */
    private BusoppDetailSurveyInfo surveyInfo;
    private BusinessDetailLifeInfoBean businessDetailLifeInfo;
    /**
     * Copied from the opportunity info in initViews; "villa" hides the check-all link, and
     * "light_trust" sets isHeart for the price report.
     */
    private String flowType;
    /**
     * This field and the ids below it are filled by loadBusoppInfo and stay null when the detail
     * has no opportunity info; they feed the survey record list intent.
     */
    private String houseAddress;
    private String busOppId;
    private String busOppNum;
    private String houseNum;
    private String houseId;
    /**
     * Quotation section, used only by the configuration-plan button; while it is null that button
     * does nothing.
     */
    private QuotationInfoMode quotationInfo;
    /**
     * Held so that cancelSurveyOrderSuccess can dismiss the dialog opened by
     * getCancelReasonSuccess.
     */
    private EditContentDialog cancelDialog;
    /**
     * Supplies the zone pictures for the photo grid; they come from the arguments, not from the
     * parsed JSON.
     */
    private HousePicture housePicture;
    //是否为别墅类型(0:不是)
    private int villaFlag = 0;

    /**
     * Stores both arguments under the keys "partInfo" and "housePicture", which fetchIntents reads
     * back with the same keys.
     */
    public static HistoryBusoppDetailMeasureFragment newInstance(String partInfo, HousePicture housePicture) {
        HistoryBusoppDetailMeasureFragment fragment = new HistoryBusoppDetailMeasureFragment();
        Bundle bundle = new Bundle();
        bundle.putString("partInfo", partInfo);
        bundle.putSerializable("housePicture", housePicture);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates a presenter with this fragment as its view.
     */
    @Override
    public HistoryBusoppDetailMeasurePresenter getPresenter() {
        return new HistoryBusoppDetailMeasurePresenter(this);
    }

    @Override
    public void fetchIntents(Bundle data) {
        partInfo = data.getString("partInfo");
        housePicture = (HousePicture) data.getSerializable("housePicture");
    }

    @Override
    public void initViews(View view) {
        // With no JSON, nothing is parsed and the views keep their layout defaults;
        // getAbGroupResult then returns early because surveyInfo stays null.
        if (HousekeeperUtils.isEmpty(partInfo)) {
            return;
        }
        businessDetailLifeInfo = JSONObject.parseObject(partInfo, BusinessDetailLifeInfoBean.class);
        // The presenter receives the same parsed object that this fragment reads its views from.
        mPresenter.setBusoppDetail(businessDetailLifeInfo);
        surveyInfo = businessDetailLifeInfo.getSurveyInfo();
        if (businessDetailLifeInfo != null && null != businessDetailLifeInfo.getBusOppInfo()) {
            flowType = businessDetailLifeInfo.getBusOppInfo().getFlowType();
            villaFlag = businessDetailLifeInfo.getBusOppInfo().getVillaFlag();
        }
        // Caches the address and opportunity ids that the check-all link passes on later.
        loadBusoppInfo();
        mTvSurveyState.setText(surveyInfo.getSurveyStatusName());
        mTvSurveyPreTime.setText(surveyInfo.getAppointTime());
        if ("villa".equals(flowType)) {
            mTvSurveyCheckAll.setVisibility(View.GONE);
        }
        //量房已完成
        if (6 == surveyInfo.getSurveyStatus()) {
            // For a finished survey the detailed group replaces the short one, and the cancel row
            // and the alert are hidden whatever the status text says.
            mGroupMore.setVisibility(View.VISIBLE);
            mGroupLess.setVisibility(View.GONE);
            mGroupCancel.setVisibility(View.GONE);
            mTvSurveyAlert.setVisibility(View.GONE);
            mTvSurveyRealTime.setText(surveyInfo.getVisitTime());
            mTvSurveyHouseMessage.setText(surveyInfo.getHouseInfo());
            mTvSurveyPersonOther.setText(surveyInfo.getKeeperName());
            mTvSurveySurveyContract.setText(surveyInfo.getContactName());
            mTvSurveyProductType.setText(surveyInfo.getProductVersionDesc()); //设置产品类型
            mTvSurveyRentPrice.setText(surveyInfo.getRentOutPrice());
            mTvSurveyConfigCost.setText(surveyInfo.getDeployCost());
            // A null or empty send-report value is shown as an empty string.
            mTvSurveySend.setText(HousekeeperUtils.isEmpty(surveyInfo.getIsSendSurveyReport()) ? "" : surveyInfo.getIsSendSurveyReport());
            //是否见过房东
            mTvSurveySeeOwner.setText(1 == surveyInfo.getIsMeetOwner() ? "是" : "否");
        } else {
            // Any status other than 6 shows the short group; only status 5 also reveals the cancel
            // reason, and the alert appears only when the status text is non-empty.
            mGroupLess.setVisibility(View.VISIBLE);
            mGroupMore.setVisibility(View.GONE);
            //量房已取消
            if (5 == surveyInfo.getSurveyStatus()) {
                mGroupCancel.setVisibility(View.VISIBLE);
                mTvSurveyCancelReason.setText(surveyInfo.getCancelReason());
            } else {
                mGroupCancel.setVisibility(View.GONE);
            }
            //设置量房联系人
            mTvSurveyPerson.setText(surveyInfo.getContactName());
            if (!HousekeeperUtils.isEmpty(surveyInfo.getSurveyStatusText())) {
                mTvSurveyAlert.setVisibility(View.VISIBLE);
                mTvSurveyAlert.setText(surveyInfo.getSurveyStatusText());
            } else {
                mTvSurveyAlert.setVisibility(View.GONE);
            }
        }
        //设置量房完成度
        if (!HousekeeperUtils.isEmpty(surveyInfo.getCompleteDegrees())) {
            // The rate label and its value are shown or hidden together; a degree of "80" is
            // displayed as "80%".
            mTvSurveyMeasureRate.setVisibility(View.VISIBLE);
            mTvSurveyMeasureRateData.setVisibility(View.VISIBLE);
            mTvSurveyMeasureRateData.setText(surveyInfo.getCompleteDegrees() + "%");
        } else {
            mTvSurveyMeasureRate.setVisibility(View.GONE);
            mTvSurveyMeasureRateData.setVisibility(View.GONE);
        }
        // 初始化底部按钮
        mPopupButtons.setButtonList(surveyInfo.getButtonList());
        // Only BusOppButtonModel items reach handleBottomButton; other ButtonItem types are
        // ignored.
        mPopupButtons.setButtonClickListener(new PopupButtonsView.ButtonClickListener() {
            @Override
            public void onButtonClick(PopupButtonsView.ButtonItem item) {
                if (item instanceof BusOppButtonModel) {
                    handleBottomButton((BusOppButtonModel) item);
                }
            }
        });
        if (!CollectionUtils.isEmpty(surveyInfo.getButtonList())) {
            // The divider above the buttons shows only when the button list has at least one
            // entry.
            mViewLine.setVisibility(View.VISIBLE);
        } else {
            mViewLine.setVisibility(View.GONE);
        }
        if (!HousekeeperUtils.isEmpty(surveyInfo.getCopywriting())) {
            // The strategy text is set here, but whether its entry row is visible is decided later
            // by getAbGroupResult.
            mTvGonglve.setText(surveyInfo.getCopywriting());
        }
        // With designerFlag 1 the general designer is shown; the phone icon and tap-to-call
        // listener are added only when a designer phone exists, and the click checks the phone
        // again before dialing.
        if (surveyInfo.getDesignerFlag() == 1) {
            mTvDesignerRole.setVisibility(View.VISIBLE);
            mLlDesignerName.setVisibility(View.VISIBLE);
            mTvDesignerRole.setText(surveyInfo.getDesignerRole());
            mTvDesignerName.setText(surveyInfo.getDesignerName());
            //打电话给设计师
            if (HousekeeperUtils.isEmpty(surveyInfo.getDesignerPhone())) {
                mIvPhoneIcon.setVisibility(View.GONE);
            } else {
                mIvPhoneIcon.setVisibility(View.VISIBLE);
                mLlDesignerName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (surveyInfo != null && !HousekeeperUtils.isEmpty(surveyInfo.getDesignerPhone())) {
                            ViewHelper.callContactsPhone(mContext, surveyInfo.getDesignerPhone());
                        }
                    }
                });
            }
        }
        // Runs after the designer block, so for a non-villa opportunity it decides the final
        // state: the row is hidden when there is no measure designer name, even if designerFlag
        // was 1, and otherwise it shows the measure designer.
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
                //打电话给量房设计师
                if (HousekeeperUtils.isEmpty(surveyInfo.getMeasureDesignerPhone())) {
                    mIvPhoneIcon.setVisibility(View.GONE);
                } else {
                    mIvPhoneIcon.setVisibility(View.VISIBLE);
                }
                // This listener replaces any listener set above and is set even without a phone
                // number; the click then does nothing, because it checks the phone again.
                mLlDesignerName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (surveyInfo != null && !HousekeeperUtils.isEmpty(surveyInfo.getMeasureDesignerPhone())) {
                            ViewHelper.callContactsPhone(mContext, surveyInfo.getMeasureDesignerPhone());
                        }
                    }
                });
            }
        }
        // Zone pictures come from the housePicture argument rather than from the parsed survey
        // info.
        ArrayList<MeasureHouseInfoModel.ZonePicture> pics = housePicture.getZonePictures();
        int sizePic = 0;
        if (CollectionUtils.isEmpty(pics)) {
            mTvSurveyPhoto.setVisibility(View.GONE);
            mRvSurveyPhoto.setVisibility(View.GONE);
        } else {
            mTvSurveyPhoto.setVisibility(View.VISIBLE);
            mRvSurveyPhoto.setVisibility(View.VISIBLE);
            sizePic = pics.size();
        }
        //集合大于3则取前三条，小于则全部显示
        SurveyPhotoCheckAdapter adapter = new SurveyPhotoCheckAdapter(mContext, sizePic > 3 ? pics.subList(0, 3) : pics, sizePic > 3);
        // The click passes the full list, so the preview covers every picture; grid positions 0 to
        // 2 match the same indexes in the full list.
        adapter.setOnItemClickListener((itemView, position) -> onPhotoClick(pics, itemView, position));
        // Four columns, with vertical scrolling turned off so the grid itself never scrolls.
        mRvSurveyPhoto.setLayoutManager(new GridLayoutManager(mContext, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRvSurveyPhoto.setAdapter(adapter);
    }

    private void onPhotoClick(ArrayList pics, View itemView, int position) {
        openPhotoPreview(position, pics);
    }

    /**
     * Opens the big-picture screen through the router, with the tapped index as parentPosition and
     * the whole picture list.
     */
    private void openPhotoPreview(int parentPosition, ArrayList<MeasureHouseInfoModel.ZonePicture> pics) {
        Bundle bundle = new Bundle();
        bundle.putInt("parentPosition", parentPosition);
        bundle.putSerializable("pics", pics);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireHireSurveyMeasureBigPicsActivity", bundle);
    }

    @Override
    public void initDatas() {
        // The answer comes back through getAbGroupResult, which alone sets whether the strategy
        // entry is visible.
        mPresenter.getAbGroup();
    }

    @Override
    public int getLayoutId() {
        return R.layout.history_busopp_detail_measure_fragment;
    }

    /**
     * 获取业务流程信息
     */
    private void loadBusoppInfo() {
        // The quotation is read before the null check, so it is cached even when the opportunity
        // info is missing.
        BusOppInfoModel busOppInfo = businessDetailLifeInfo.getBusOppInfo();
        quotationInfo = businessDetailLifeInfo.getQuotationInfo();
        if (busOppInfo == null) {
            return;
        }
        houseAddress = busOppInfo.getHouseAddress();
        busOppId = busOppInfo.getBusOppId();
        busOppNum = busOppInfo.getBusOppNum();
        houseNum = busOppInfo.getHouseNum();
        houseId = busOppInfo.getHouseId();
    }

    /**
     * 点击底部button跳转各页面
     */
    private void handleBottomButton(BusOppButtonModel item) {
        // Every branch relies on surveyInfo, so clicks do nothing until initViews has parsed it.
        if (surveyInfo == null) {
            return;
        }
        switch (item.getCode()) {
            case "inputSurvey":
            case "surveyInfo_input": // 录入量房单
                // Both input codes pass "2" and both reorder codes below pass "3" to the same
                // presenter check. The owner portrait id is sent, or an empty string when the
                // detail has no owner portrait.
                if (businessDetailLifeInfo.getOwnerPortrait() == null) {
                    mPresenter.checkFirstFollowPageCompleted("2", "");
                } else {
                    mPresenter.checkFirstFollowPageCompleted("2", businessDetailLifeInfo.getOwnerPortrait().getOwnerPortraitId());
                }
                break;
            case "orderSurvey":
            case "surveyInfo_reOrder": // 重新预约量房单
                if (businessDetailLifeInfo.getOwnerPortrait() == null) {
                    mPresenter.checkFirstFollowPageCompleted("3", "");
                } else {
                    mPresenter.checkFirstFollowPageCompleted("3", businessDetailLifeInfo.getOwnerPortrait().getOwnerPortraitId());
                }
                break;
            case "surveyInfo_cancel": // 取消量房单
            case "surveyInfo_modifyTime": // 修改量房时间
            case "cancel_measure":
                // Cancel, time change and cancel_measure share one presenter check keyed by the
                // survey id and the button code; the cancel dialog itself is built in
                // getCancelReasonSuccess.
                mPresenter.surveyButtonCheck(surveyInfo.getId(), item.getCode());
                break;
            case "surveyInfo_contact": // 与客户联系
                // Calling works only when the host activity is BusoppDetailActivity; in any other
                // host the click is ignored.
                if (getActivity() instanceof BusoppDetailActivity) {
                    ((BusoppDetailActivity) getActivity()).callPhone();
                }
                break;
            case "surveyInfo_modify": //修改
                mPresenter.checkOwnerMessage("2", busOppId);
                break;
            case "surveyInfo_sendReport": // 填写调价报告
            case "surveyInfo_viewReport": // 查看调价报告
                // Send and view open the same report screen, and canEdit is true only for
                // surveyInfo_sendReport. The evaluation info goes as a JSON string built from the
                // survey and the user's city code.
                EvaluationInfoModel evaluationInfo = new EvaluationInfoModel();
                evaluationInfo.setEvaluateRecordId(surveyInfo.getEvaluateRecordId());
                evaluationInfo.setCityCode(UserPreferences.getCityCode());
                evaluationInfo.setProductType(surveyInfo.getProductVersion());
                Bundle reportBundle = new Bundle();
                reportBundle.putString("fastEvaluate", JSON.toJSONString(evaluationInfo));
                reportBundle.putString("surveyId", surveyInfo.getSurveyRecordId());
                reportBundle.putBoolean("canEdit", item.getCode().equals("surveyInfo_sendReport"));
                reportBundle.putBoolean("isHeart", "light_trust".equals(flowType));
                ActivityRouter.open(mContext, "zaldevexCustomer://ownerReportModule/sceneEvaluatePrice", reportBundle);
                break;
            case "surveyInfo_view": // 配置计划
                // 查看上一份生成的配置计划，跳转到配置计划带参数
                if (quotationInfo == null) {
                    // Without quotation info this button opens nothing.
                    break;
                }
                Bundle configBundle = new Bundle();
                configBundle.putBoolean("isJumpConfig", false);
                configBundle.putString("surveyRecordCode", businessDetailLifeInfo.getSurveyInfo().getSurveyRecordCode());
                configBundle.putString("surveyOrderRecordId", businessDetailLifeInfo.getSurveyInfo().getSurveyOrderRecordId());
                // A missing latest quotation sends an empty quoteOrderId instead of leaving the
                // key out.
                if (quotationInfo.getLatestQuotation() == null) {
                    configBundle.putString("quoteOrderId", "");
                } else {
                    configBundle.putString("quoteOrderId", quotationInfo.getLatestQuotation().getQuoteOrderId());
                }
                //报价单状态为9、10、11时不显示报价
                if (quotationInfo.getLatestQuotation() != null && quotationInfo.getLatestQuotation().getOrderStatus() != 10
                        && quotationInfo.getLatestQuotation().getOrderStatus() != 11
                        && quotationInfo.getLatestQuotation().getOrderStatus() != 9) {
                    // A latest quotation with status 8 gives true; status 9, 10 or 11, or no
                    // latest quotation, gives false.
                    configBundle.putBoolean("isShowBaojia", true);
                } else {
                    configBundle.putBoolean("isShowBaojia", false);
                }
                if (quotationInfo != null && (quotationInfo.getSurveyComRate() != null)) {
                    // When both exist, the latest quotation's configPlanId is written second and
                    // so replaces the one from the survey completion rate.
                    configBundle.putString("configPlanId", quotationInfo.getSurveyComRate().getConfigPlanId());
                }
                if (quotationInfo != null && (quotationInfo.getLatestQuotation() != null)) {
                    configBundle.putString("configPlanId", quotationInfo.getLatestQuotation().getConfigPlanId());
                }
                // The room-type model is rebuilt from the whole detail by SurveyModel and passed
                // along with flowType.
                configBundle.putSerializable("beforeRoomTypeModel", SurveyModel.getBeforeRoomTypeModel(businessDetailLifeInfo));
                configBundle.putString("flowType", flowType);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/BeforeRoomTypeActivity", configBundle);
                break;
            case "surveyInfo_inviteUrl": // 量房邀请函
                String inviteUrl = surveyInfo.getInviteUrl();
                if (HousekeeperUtils.isEmpty(inviteUrl)) {
                    // An empty invite URL shows a toast and opens nothing.
                    ToastHelper.showToast("未获取到量房邀请函url");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("url", inviteUrl);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void getCancelReasonSuccess(List<String> list) {
        // Receives the reason options for the cancel dialog; confirming hands the reason to
        // requestCancelSurvey, and typed input is limited to 50 characters.
        EditContentDialog.EditContentDialogBuilder builder = new EditContentDialog.EditContentDialogBuilder();
        builder.setTitle("是否取消量房？")
                .setRightButton("确认取消")
                .setLeftButton("继续量房")
                .setList(list)
                .setOnDialogClickListener(this::requestCancelSurvey)
                .setToastStr("请填写取消原因")
                .setMaxInputNum(50)
                .setHintStr("请输入取消量房原因～");
        cancelDialog = builder.create(mContext);
        cancelDialog.show();
    }

    private void requestCancelSurvey(String reason) {
        if (surveyInfo != null) {
            // The cancel request also carries the opportunity id and the villa flag taken from the
            // parsed detail.
            mPresenter.cancelSurveyOrder(surveyInfo.getId(), businessDetailLifeInfo.getBusOppInfo().getBusOppId(), reason, businessDetailLifeInfo.getBusOppInfo().getVillaFlag());
        }
    }

    @Override
    public void cancelSurveyOrderSuccess() {
        // After a successful cancel the dialog is closed if it is still showing, and a
        // RefreshBusoppModel(true) is posted to subscribers on the default EventBus.
        ToastUtils2.showToast("取消成功");
        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }
        EventBus.getDefault().post(new RefreshBusoppModel(true));
    }

    /**
     * Handles taps on the check-all text and on the strategy row.
     */
    @OnClick({17127, 14217})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_survey_check_all) {
            //查看量房记录
            Intent intent = new Intent(mContext, SurveyRecordListActivity.class);
            // Opens the survey record list with the cached opportunity fields, the raw JSON and
            // isHistory true; the address and ids are null when the detail had no opportunity
            // info.
            intent.putExtra("address", houseAddress);
            intent.putExtra("busOppId", busOppId);
            intent.putExtra("busOppNum", busOppNum);
            intent.putExtra("houseNum", houseNum);
            intent.putExtra("houseId", houseId);
            intent.putExtra("isRecommend", 0);
            intent.putExtra("partInfo", partInfo);
            intent.putExtra("isHistory", true);
            intent.putExtra("busOppStatus", businessDetailLifeInfo.getBusOppInfo().getBusOppStatus());
            startActivity(intent);
        } else if (id == R.id.rl_gonglve) {
            //跳转到量房攻略页面
            Bundle gonglveBundle = new Bundle();
            // The strategy page gets the same survey codes and room-type model that the
            // configuration-plan button sends.
            gonglveBundle.putString("surveyRecordCode", businessDetailLifeInfo.getSurveyInfo().getSurveyRecordCode());
            gonglveBundle.putString("surveyOrderRecordId", businessDetailLifeInfo.getSurveyInfo().getSurveyOrderRecordId());
            gonglveBundle.putSerializable("beforeRoomTypeModel", SurveyModel.getBeforeRoomTypeModel(businessDetailLifeInfo));
            ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/HireSurveyGonglveActivity", gonglveBundle);
        }
    }

    /**
     * 获取AB组实验的内容
     */
    @Override
    public void getAbGroupResult(boolean agoTest) {
        // Returns when the fragment is not attached, so its views are not touched after it has
        // left its activity.
        if (!isAdded()) {
            return;
        }
        if (surveyInfo == null) {
            return;
        }
        // The entry is shown, and the ServeyStrategyEntry event tracked, only when agoTest is true
        // and strategy text exists; if either is missing, the entry is hidden.
        if (agoTest && !HousekeeperUtils.isEmpty(surveyInfo.getCopywriting())) {
            //设置该量房攻略入口是否打开
            //攻略内容不为空且命中实验时显示入口
            mRlGonglve.setVisibility(View.VISIBLE);
            TrackManager.trackEvent("ServeyStrategyEntry");
        } else {
            mRlGonglve.setVisibility(View.GONE);
        }
    }
}
