/*
 * Turns taps on the bottom action bar of a business-opportunity detail screen into page jumps,
 * confirmation dialogs and gateway requests, all driven by the detail object passed to
 * setBusoppDetail. A tap first passes an authority check and then branches on the button code.
 * Follow-style buttons first ask the server whether the first-follow page is complete, then run a
 * chain of checks before anything opens: owner validity, survey button state, and for survey entry
 * the device location. Requests that change server state post RefreshBusoppModel(true) on EventBus
 * when they succeed. The detail, the building coordinates and the last device fix are state shared
 * by every step, so setBusoppDetail has to run before any tap is handled.
 */
package com.gallera.housekeeperhire.fragment.busoppdetail.bottombutton;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.ActivityJumper;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.dialog.TwoButtonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.utils.LocationPermissionUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.api.OwnerHouseApi;
import com.gallera.housekeeperhire.api.RenewApi;
import com.gallera.housekeeperhire.fragment.busoppdetail.BusOppDetailHelper;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.BusOppButtonModel;
import com.gallera.housekeeperhire.model.BusOppInfoModel;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean;
import com.gallera.housekeeperhire.model.BusoppDetailSurveyInfo;
import com.gallera.housekeeperhire.model.CheckOwnerMessageBean;
import com.gallera.housekeeperhire.model.HireContractInfo;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.SurveyButtonClickModel;
import com.gallera.housekeeperhire.model.busoppdetail.ShowWriteRemarkEvent;
import com.gallera.housekeeperhire.model.ownerhouse.CheckFirstFollowPageCompletedModel;
import com.gallera.housekeeperhire.model.renew.QueryImUidRpcResponse;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;
import com.gallera.housekeeperhire.utils.HousekeeperDialogUtils;
import com.gallera.housekeeperhire.utils.QyWebJumper;
import com.gallera.im.util.ChatNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

/**
 * The view supplies the context for every dialog, toast and page jump. BasePresenter2 supplies
 * mView, getService and getResponse. setIsRec and setBusoppDetail configure the presenter before
 * taps arrive.
 */
public class BottomButtonPresenter extends BasePresenter2<BusoppDetailBottomButtonContract.View2> implements BusoppDetailBottomButtonContract.Presenter {
    /**
     * Null until setBusoppDetail runs; while it is null, onClickBottomButton ignores every tap.
     */
    private BusinessDetailLifeInfoBean detail;
    /**
     * The last device fix, stored by onLocationReceived. It stays null until a location callback
     * arrives and is passed as it is to the location check and to the survey model.
     */
    private BDLocation location;
    /**
     * Longitude and latitude geocoded from the building location string, not from the device. Both
     * stay 0.0 until the getBusoppLatLng callback fires.
     */
    private double longitude;
    private double latitude;
    /**
     * Kept as a field so onLocationDialogClick can dismiss the dialog that
     * showLocationPermissionDialog created most recently.
     */
    private TwoButtonDialog permissionDialog;
    /**
     * Chooses the agree endpoint in agreeCancel. True uses the referrer path; the default false
     * uses the manager path. Set through setIsRec.
     */
    private boolean isReferrer;
    private boolean isSecondary;

    public BottomButtonPresenter(BusoppDetailBottomButtonContract.View2 view) {
        super(view);
    }


    /**
     * Entry point for each bottom-bar tap. It stops silently when no detail is set, stops with a
     * toast when the user has no operate authority, and ignores buttons of type 1. Otherwise it
     * switches on the button code; a code not listed below falls through the switch and does
     * nothing.
     */
    @Override
    public void onClickBottomButton(BusOppButtonModel buttonModel) {
        if (detail == null) {
            return;
        }
        // 检查操作权限
        if (detail.getHasOperateAuth() == 0) {
            // The toast appears only when the server supplied a non-empty message; in either case
            // the tap ends here.
            String message = detail.getNoOperateAuthMsg();
            if (!HousekeeperUtils.isEmpty(message)) {
                ToastUtils2.showToast(message);
            }
            return;
        }
        // Type 1 buttons return before their code is read, so their code never triggers an action.
        if (buttonModel.getType() == 1) {
            return;
        }
        switch (buttonModel.getCode()) {
            case "obtainPrice": // 获取报价
                openBeforeRoomType();
                break;
            case "phone": // 打电话
                mView.showCallPhonePopup(detail.getBusOppInfo().getKeyContact(), detail.getBusOppInfo().getSecondContact(), detail.getBusOppInfo().getOwnerKeeperPhone());
                break;
            case "room_sample": // 房间样板
                Bundle bundle = new Bundle();
                bundle.putString("busOppId", detail.getBusOppInfo().getBusOppId());
                // The owner name is optional. If the key contact is missing, the exception is
                // caught and the page opens with only busOppId.
                try {
                    bundle.putString("ownerName", detail.getBusOppInfo().getKeyContact().getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/SampleRoomLookRecordsActivity", bundle);
                break;
            // Each follow-style case maps to a type code for checkFirstFollowPageCompleted: 0 for
            // remark and first follow, 3 for survey booking, 2 for survey entry and 1 for revive.
            // dispatchFollowAction later uses the same code to pick the next step. An empty
            // ownerPortraitId is sent when the detail has no portrait.
            case "remark": // 填写备注
            case "firstFollow": // 初次跟进
                if (detail.getOwnerPortrait() == null) {
                    checkFirstFollowPageCompleted("0", "");
                } else {
                    checkFirstFollowPageCompleted("0", detail.getOwnerPortrait().getOwnerPortraitId());
                }
                break;
            case "orderSurvey": // 预约量房
                if (detail.getOwnerPortrait() == null) {
                    checkFirstFollowPageCompleted("3", "");
                } else {
                    checkFirstFollowPageCompleted("3", detail.getOwnerPortrait().getOwnerPortraitId());
                }
                break;
            case "inputSurvey": // 录入勘察单
                // Survey info is required here because the type 2 path later reads its id in
                // dispatchFollowAction.
                if (detail == null || detail.getSurveyInfo() == null) {
                    ToastHelper.showToast("预约量房单为空");
                    return;
                }
                if (detail.getOwnerPortrait() == null) {
                    checkFirstFollowPageCompleted("2", "");
                } else {
                    checkFirstFollowPageCompleted("2", detail.getOwnerPortrait().getOwnerPortraitId());
                }
                break;
            case "go_sign": // 前往签约
                jumpByBusOppStatus();
                break;
            case "revive": // 复活
                // The analytics event is counted before the completeness check, so it is recorded
                // even if revive stops later.
                MobclickAgent.onEvent(mView.getMvpContext(), "home_detail_addgj1");
                if (detail.getOwnerPortrait() == null) {
                    checkFirstFollowPageCompleted("1", "");
                } else {
                    checkFirstFollowPageCompleted("1", detail.getOwnerPortrait().getOwnerPortraitId());
                }
                break;
            case "agreeHx": // 同意核销
                // Nothing is sent until the user confirms the tip dialog; agreeCancelApply then
                // reads the id of the current cancel application.
                BusOppDetailHelper.showTipDialog(mView.getMvpContext(),
                        detail.getBusOppInfo().getUserName(), () -> agreeCancelApply());
                break;
            case "rejectHx": // 驳回
                // No request is sent here. The event asks a subscriber to show the remark input,
                // titled with the rejection-reason prompt.
                EventBus.getDefault().post(new ShowWriteRemarkEvent("驳回原因"));
                break;
            case "setRoom": //设置为样板间
                // The last argument selects which request showSampleRoomConfirm runs after the
                // user confirms.
                showSampleRoomConfirm("是否确定设为样板间？", "否", "是", "setRoom");
                break;
            case "cancelRoom": //取消样板间
                showSampleRoomConfirm("取消将该房屋设置为样板间后，业主将不会收到相关奖励哟~", "我再想想", "确认取消", "cancelRoom");
                break;
            case "agreeSendPrize": //同意发放奖励
                showSampleRoomConfirm("确认后将会发放奖励给业主，是否确认发放？", "否", "是", "agreeSendPrize");
                break;
            case "submit_audit": // 提交审核
                // With contract info, the quote order, assess code, quote source (turned into a
                // string) and contract id are passed. Without it, empty strings and a quote source
                // of "0" are passed.
                if (detail.getHireContractInfo() != null) {
                    QyWebJumper.realJumpQyWeb(mView.getMvpContext(), detail.getBusOppInfo().getBusOppNum()
                            , detail.getHireContractInfo().getQuoteOrder(), detail.getHireContractInfo().getAssessCode(), (detail.getHireContractInfo().getQuoteSource()) + "", detail.getHireContractInfo().getId());
                } else {
                    QyWebJumper.realJumpQyWeb(mView.getMvpContext(), detail.getBusOppInfo().getBusOppNum()
                            , "", "", "0", "");
                }
                break;
            case "again_submit": // 继续提审
                // Takes the same arguments as submit_audit but goes through jumpQyWeb instead of
                // realJumpQyWeb.
                if (detail.getHireContractInfo() != null) {
                    QyWebJumper.jumpQyWeb(mView.getMvpContext(), detail.getBusOppInfo().getBusOppNum()
                            , detail.getHireContractInfo().getQuoteOrder(), detail.getHireContractInfo().getAssessCode(), (detail.getHireContractInfo().getQuoteSource()) + "", detail.getHireContractInfo().getId());
                } else {
                    QyWebJumper.jumpQyWeb(mView.getMvpContext(), detail.getBusOppInfo().getBusOppNum()
                            , "", "", "0", "");
                }
                break;
            case "genjin_remark": // 跟进备注
                // Opens the first-follow question page directly, skipping the completeness check
                // that the other follow buttons go through.
                Bundle follow_bundle = new Bundle();
                follow_bundle.putString("busOppNum", detail.getBusOppInfo().getBusOppNum());
                follow_bundle.putString("busOppId", detail.getBusOppInfo().getBusOppId());
                follow_bundle.putString("ownerPortraitId", detail.getOwnerPortrait().getOwnerPortraitId());
                follow_bundle.putString("houseId", detail.getBusOppInfo().getHouseId());
                follow_bundle.putString("villageId", detail.getBusOppInfo().getVillageId());
                follow_bundle.putInt("villaFlag", detail.getBusOppInfo().getVillaFlag());
                ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/HireFirstFollowQuestionActivity", follow_bundle);
                break;
            case "toContact":   // 联系业主
                // Tracks the tap, then looks up the owner's chat uid; the chat opens only if a uid
                // comes back.
                TrackManager.trackEvent("lxyzButton");
                getUidByPhone();
                break;
        }
    }

    /**
     * Runs after the tip dialog is confirmed. The id of the current cancel application becomes
     * cancelTempId.
     */
    private void agreeCancelApply() {
        agreeCancel(detail.getCancelApplyInfo().getId());
    }

    /**
     * 点击签约后根据商机状态跳转
     */
    private void jumpByBusOppStatus() {
        // There are three outcomes. Status 4 or 11 goes to handleToqy. Status 10 opens either the
        // contract web page or the survey offer list. Any other status, or missing opportunity
        // info, does nothing.
        BusOppInfoModel busOppInfo = detail.getBusOppInfo();
        if (busOppInfo != null) {
            String busOppStatus = busOppInfo.getBusOppStatus();
            if ("4".equals(busOppStatus) || "11".equals(busOppStatus)) {
                HousekeeperDialogUtils.handleToqy(mView.getMvpContext(), busOppInfo.getBusOppStatus());
            } else if ("10".equals(busOppStatus)) {
                // Only a contract whose status is "wqy" goes to the web page. A missing contract
                // or any other status falls through to the offer list.
                if (detail.getHireContractInfo() != null
                        && detail.getHireContractInfo().getStatus().equals("wqy")) {
                    HireContractInfo hireContractInfo = detail.getHireContractInfo();
                    QyWebJumper.jumpQyWeb(mView.getMvpContext(), detail.getBusOppInfo().getBusOppNum()
                            , hireContractInfo.getQuoteOrder(), hireContractInfo.getAssessCode(),
                            String.valueOf(hireContractInfo.getQuoteSource()), hireContractInfo.getId());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("busOppNum", busOppInfo.getBusOppNum());
                    bundle.putString("busOppStatus", busOppInfo.getBusOppStatus());
                    bundle.putBoolean("isShowDqyDialog", true);
                    // hasValidContract is added only when contract info exists, so otherwise the
                    // offer list receives no such key.
                    if (detail.getHireContractInfo() != null) {
                        bundle.putInt("hasValidContract", detail.getHireContractInfo().getHasValidContract()); // 合同状态
                    }
                    //新旧流程判断
                    if (detail != null && detail.getBusOppInfo() != null) {
                        bundle.putString("flowType", detail.getBusOppInfo().getFlowType());
                    }
                    bundle.putString("busOppAddress", detail.getBusOppInfo().getAddress());
                    if (detail.getSurveyInfo() != null) {
                        bundle.putString("surveyOrderRecordId", detail.getSurveyInfo().getSurveyOrderRecordId());
                    }
                    ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/SurveyOfferListActivity", bundle);
                }
            }
        }
    }

    /**
     * 展示样板间相关的确认弹窗，确认后按 type 执行对应操作
     *
     * @param msg       弹窗内容
     * @param leftText  左按钮文字
     * @param rightText 右按钮文字
     * @param type      setRoom / cancelRoom / agreeSendPrize
     */
    private void showSampleRoomConfirm(String msg, String leftText, String rightText, String type) {
        // The callback runs only when the user confirms. A type other than the three listed does
        // nothing.
        BusOppDetailHelper.showSampleRoomDialog(mView.getMvpContext(), msg, leftText, rightText, () -> {
            switch (type) {
                case "setRoom":
                    //设置为样板间
                    settingSampleRoom();
                    break;
                case "cancelRoom":
                    //取消样板间
                    cancelSampleRoom();
                    break;
                case "agreeSendPrize":
                    //同意发放奖励
                    agreeReward();
                    break;
            }
        });
    }

    /**
     * 设置为样板间
     */
    public void settingSampleRoom() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppId", detail.getBusOppInfo().getBusOppId());
        // 当前登录人账号
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        // Sends busOppId and the signed-in account to the gateway. Only onSuccess is overridden,
        // so failures are left to ToastDialogCallback.
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "proprietor-zo-restful/bizbusopp/sampleRoom/setSampleRoom",
                jsonObject, new ToastDialogCallback<String>(mView.getMvpContext(),
                        new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, String jsonResultEntity) {
                        // Calling super first keeps the base callback's success handling ahead of
                        // the toast and the refresh event.
                        super.onSuccess(code, jsonResultEntity);
                        ToastHelper.showToast("设置为样板间成功");
                        // 刷新页面
                        EventBus.getDefault().post(new RefreshBusoppModel(true));
                    }
                });
    }

    /**
     * 获取报价：根据勘察完成度和报价单情况跳转
     */
    private void openBeforeRoomType() {
        // Non-villa opportunities with a complete survey and a before-house-type code go straight
        // to product version selection. For example, completeDegrees "100" plus a code opens
        // SelectProductVersionActivity and returns. "80" or an empty code falls through to the
        // quotation checks. Villas (villaFlag 1) skip this step.
        if (detail.getBusOppInfo().getVillaFlag() != 1) {
            BusoppDetailSurveyInfo surveyInfo = detail.getSurveyInfo();
            // A null survey info or a non-numeric completeDegrees throws inside this block. The
            // exception is caught, and the method continues with the quotation checks.
            try {
                String completeDegrees = surveyInfo.getCompleteDegrees();
                String beforeHouseTypeCode = surveyInfo.getBeforeHouseTypeCode();
                if (Integer.parseInt(completeDegrees) >= 100) {
                    if (!HousekeeperUtils.isEmpty(beforeHouseTypeCode)) {
                        Bundle bundle = new Bundle();
                        bundle.putString("villageId", detail.getBusOppInfo().getVillageId());
                        bundle.putString("surveyRecordCode", surveyInfo.getSurveyRecordCode());
                        bundle.putString("busOppNum", detail.getBusOppInfo().getBusOppNum());
                        if (detail.getHireContractInfo() != null) {
                            bundle.putInt("hasValidContract", detail.getHireContractInfo().getHasValidContract()); // 合同状态
                        } else {
                            bundle.putInt("hasValidContract", 0); // 合同状态
                        }
                        bundle.putString("busOppStatus", detail.getBusOppInfo().getBusOppStatus());

                        ActivityRouter.open(mView.getMvpContext(), "zaldevexCustomer://zrUserModule/SelectProductVersionActivity", bundle);
                        return;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Without any quotation info, the tap does nothing.
        if (detail.getQuotationInfo() == null) {
            return;
        }

        // With no quotation yet but a completion rate present, a fresh survey entry is built.
        // Otherwise the existing quotations drive the page.
        if (detail.getQuotationInfo().getSize() == 0 && detail.getQuotationInfo().getSurveyComRate() != null) {
            Bundle bundle = new Bundle();
            if (detail.getSurveyInfo() != null) {
                bundle.putString("surveyOrderRecordId", detail.getSurveyInfo().getSurveyOrderRecordId());
            }
            //勘察单id
            bundle.putString("surveyRecordCode", detail.getQuotationInfo().getSurveyComRate().getSurveyRecordCode());
            bundle.putString("configPlanId", detail.getQuotationInfo().getSurveyComRate().getConfigPlanId());
            // 勘察完成度达到100才跳转配置
            if (!HousekeeperUtils.isEmpty(detail.getQuotationInfo().getSurveyComRate().getSurveyComRate()) && !(Float.parseFloat(detail.getQuotationInfo().getSurveyComRate().getSurveyComRate()) < 100)) {
                // True only for a non-empty rate of at least 100: "100" or "100.0" gives true and
                // "99.5" gives false. An empty rate gives false without being parsed.
                bundle.putBoolean("isJumpConfig", true);
            } else {
                bundle.putBoolean("isJumpConfig", false);
            }
            bundle.putInt("beforeRoomNum", detail.getQuotationInfo().getSurveyComRate().getBeforeBedroomCount());
            bundle.putString("beforeHouseTypeCode", detail.getQuotationInfo().getSurveyComRate().getBeforeHouseTypeCode());
            // Empty quote ids tell the survey page that no quotation exists yet.
            bundle.putString("quoteOrderId", "");
            bundle.putString("quoteOrder", "");
            bundle.putSerializable("beforeRoomTypeModel", SurveyModel.getSurveyByBusoppDetailBottomModel(detail, true));
            //新旧流程判断
            if (detail != null && detail.getBusOppInfo() != null) {
                bundle.putString("flowType", detail.getBusOppInfo().getFlowType());
            }
            // Both branches open NewSurveyActivity. They differ only in isLockArea, which is set
            // to true whenever the measuring mode is not "OnlyHand", including a null mode.
            if ("OnlyHand".equals(MeasureDistanceManager.getInstance().getCurrentModel())) {
                ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity", bundle);
            } else {
                bundle.putBoolean("isLockArea", true);
                ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity", bundle);
            }
        } else {
            // Reached when quotations exist or the completion rate is missing. Status 9 only shows
            // a one-button dialog and opens nothing.
            if (detail.getBusOppInfo().getBusOppStatus().equals("9")) { // 有报价单了 提示不要重复提交
                CommonDialog commonDialog = new CommonDialog(mView.getMvpContext());
                commonDialog.setContent("当前已有报价单，请耐心等待报价，不要重复提交哦。");
                commonDialog.setSingleBottom(true);
                commonDialog.setRightButton("知道啦");
                commonDialog.show();
            } else {
                //直接从最新一条报价单跳转就行了
                Bundle bundle = new Bundle();
                // The latest quotation seeds the page, and isJumpConfig is fixed to false on this
                // path.
                if (detail.getSurveyInfo() != null) {
                    bundle.putString("surveyOrderRecordId", detail.getSurveyInfo().getSurveyOrderRecordId());
                }
                //勘察单id
                bundle.putString("surveyRecordCode", detail.getQuotationInfo().getLatestQuotation().getSurveyRecordCode());
                bundle.putString("configPlanId", detail.getQuotationInfo().getLatestQuotation().getConfigPlanId());
                bundle.putBoolean("isJumpConfig", false);
                // The bedroom count arrives as a string and is added only when non-empty. When it
                // is missing, beforeRoomNum is absent rather than 0.
                if (!HousekeeperUtils.isEmpty(detail.getQuotationInfo().getLatestQuotation().getBeforeBedroomCount())) {
                    bundle.putInt("beforeRoomNum", Integer.parseInt(detail.getQuotationInfo().getLatestQuotation().getBeforeBedroomCount()));
                }
                if (!HousekeeperUtils.isEmpty(detail.getQuotationInfo().getLatestQuotation().getBeforeHouseTypeCode())) {
                    bundle.putString("beforeHouseTypeCode", detail.getQuotationInfo().getLatestQuotation().getBeforeHouseTypeCode());
                }
                bundle.putString("quoteOrderId", detail.getQuotationInfo().getLatestQuotation().getQuoteOrderId());
                bundle.putString("quoteOrder", detail.getQuotationInfo().getLatestQuotation().getQuoteOrder());
                bundle.putSerializable("beforeRoomTypeModel", SurveyModel.getSurveyByBusoppDetailBottomModel(detail, true));
                //新旧流程判断
                if (detail != null && detail.getBusOppInfo() != null) {
                    bundle.putString("flowType", detail.getBusOppInfo().getFlowType());
                }
                if ("OnlyHand".equals(MeasureDistanceManager.getInstance().getCurrentModel())) {
                    ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity", bundle);
                } else {
                    bundle.putBoolean("isLockArea", true);
                    ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity", bundle);
                }
            }
        }
    }


    /**
     * 取消样板间
     */
    public void cancelSampleRoom() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppId", detail.getBusOppInfo().getBusOppId());
        // 当前登录人账号
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        // Sends the same payload as settingSampleRoom to the cancel path. Success shows its own
        // toast and posts the refresh event.
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "proprietor-zo-restful/bizbusopp/sampleRoom/cancelSampleRoom",
                jsonObject, new ToastDialogCallback<String>(mView.getMvpContext(),
                        new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, String jsonResultEntity) {
                        super.onSuccess(code, jsonResultEntity);
                        ToastHelper.showToast("取消设置样板间成功");
                        // 刷新页面
                        EventBus.getDefault().post(new RefreshBusoppModel(true));
                    }
                });
    }

    /**
     * 同意发放奖励
     */
    public void agreeReward() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppId", detail.getBusOppInfo().getBusOppId());
        // 当前登录人账号
        jsonObject.put("keeperCode", UserPreferences.getUser_account());
        // Sends the same busOppId and account payload to the reward path. Failures are handled by
        // ToastDialogCallback, and success toasts and refreshes.
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "proprietor-zo-restful/bizbusopp/sampleRoom/reward",
                jsonObject, new ToastDialogCallback<String>(mView.getMvpContext(),
                        new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, String jsonResultEntity) {
                        super.onSuccess(code, jsonResultEntity);
                        ToastHelper.showToast("奖励发放成功，请提醒业主查收。");
                        // 刷新页面
                        EventBus.getDefault().post(new RefreshBusoppModel(true));
                    }
                });
    }


    //校验业主信息是否有效
    public void checkOwnerMessage(String type, String busOppId) {
        // interfaceType carries the caller's type code: 0 for remark, 1 for revive, 2 for survey
        // entry. The same code decides what happens when the owner turns out valid.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppId", busOppId);
        jsonObject.put("interfaceType", type);
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "proprietor-zo-restful/bizopp/phoneBaseCheck",
                jsonObject, new ContextCallback<CheckOwnerMessageBean>(mView.getMvpContext(), new ResponseParser2<>(CheckOwnerMessageBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, CheckOwnerMessageBean result) {
                        super.onSuccess(code, result);
                        // A null result ends the flow silently; no dialog or event follows.
                        if (result == null) {
                            return;
                        }
                        // For an invalid owner, the dialog receives the result and the current
                        // detail, and the requested action stops there.
                        if (result.getIsValid() == 0) { // 是否有效 0:无效
                            //弹窗
                            BusOppDetailHelper.showInValidDialog(mView.getMvpContext(), result, detail);
                        } else {
                            // For a valid owner, types 0 and 1 post a remark event with different
                            // titles and type 2 starts the location step. Any other type does
                            // nothing.
                            if ("1".equals(type)) { //复活
                                EventBus.getDefault().post(new ShowWriteRemarkEvent("复活原因"));
                            } else if ("0".equals(type)) { //备注
                                EventBus.getDefault().post(new ShowWriteRemarkEvent("写备注"));
                            } else if ("2".equals(type)) { //录入勘察单
                                //有效状态下先定位再进入录入页面
                                requestLocation();
                            }
                        }
                    }
                });
    }

    /**
     * Approves a cancel application as the signed-in keeper, sending both the account and the
     * agent name. On success it toasts and posts the refresh event.
     */
    public void agreeCancel(String cancelTempId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cancelTempId", cancelTempId);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("keeperName", UserPreferences.getAgentName());

        // The endpoint is chosen on each call from isReferrer, so setIsRec has to run before this
        // for the referrer path to be used.
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl
                        + (isReferrer ? "proprietor-zo-restful/bizbusopp/cancel/referrer/agree"
                        : "proprietor-zo-restful/bizbusopp/cancel/manager/agree"),
                jsonObject, new ToastDialogCallback<Object>(mView.getMvpContext(),
                        new ResponseParser2<>(Object.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, Object jsonResultEntity) {
                        super.onSuccess(code, jsonResultEntity);
                        ToastHelper.showToast("核销经理审批完成");
                        // 刷新页面
                        EventBus.getDefault().post(new RefreshBusoppModel(true));
                    }
                });
    }

    /**
     * Must be called before taps are handled. It needs a non-null detail with busOppInfo, since
     * both are read immediately. It stores the detail and starts geocoding the building location;
     * the callback fills the coordinates later.
     */
    public void setBusoppDetail(BusinessDetailLifeInfoBean detail, boolean isSecondary) {
        this.detail = detail;
        this.isSecondary = isSecondary;
        String buildingLocation = detail.getBusOppInfo().getBuildingLocation();
        BusOppDetailHelper.getBusoppLatLng(buildingLocation, (longitude, latitude) -> {
            saveLatLng(longitude, latitude);
        });
    }

    /**
     * Takes longitude first, matching the order in which the getBusoppLatLng callback supplies
     * them.
     */
    private void saveLatLng(double longitude, double latitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * 录入预约量房buttonCheck
     *
     * @param surveyOrderId 预约量房单id
     * @param buttonCode    按钮编码
     */
    public void surveyButtonCheck(String surveyOrderId, String buttonCode) {
        // Asks the server whether the survey button may be used. villaFlag is read from the
        // current detail, so setBusoppDetail must have run.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("buttonCode", buttonCode);
        jsonObject.put("surveyOrderId", surveyOrderId);
        jsonObject.put("villaFlag", detail.getBusOppInfo().getVillaFlag());
        GateWayService.requestGateWayService(mView.getMvpContext(),
                ApiUrls.toreadUrl + "proprietor-zo-restful/surveyOrder/v2/button/click",
                jsonObject, new ContextCallback<SurveyButtonClickModel>(mView.getMvpContext(), new ResponseParser2<>(SurveyButtonClickModel.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, SurveyButtonClickModel result) {
                        super.onSuccess(code, result);
                        // A null result ends the flow; nothing is shown.
                        if (result == null) {
                            return;
                        }
                        // A result of 1 runs dispatchSurveyInfoAction with the same button code.
                        // Anything else shows the server's message and posts a refresh event.
                        if (1 == result.getResult()) { // 1:可点击
                            dispatchSurveyInfoAction(buttonCode);
                        } else {
                            ToastHelper.showToast(result.getMessage());
                            // 刷新页面
                            EventBus.getDefault().post(new RefreshBusoppModel(true));
                        }
                    }
                });
    }

    /**
     * Gate for follow-style buttons, sending the type, the portrait id and busOppNum. If
     * isCompleted is "0", the user goes to the first-follow question page, directly or through a
     * confirm dialog. Any other value continues to dispatchFollowAction with the same type.
     */
    public void checkFirstFollowPageCompleted(String type, String ownerPortraitId) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type);
        jsonObject.put("ownerPortraitId", ownerPortraitId);
        jsonObject.put("busOppNum", detail.getBusOppInfo().getBusOppNum());

        OwnerHouseApi ownerHouseApi = getService(OwnerHouseApi.class);
        // Only onNext is overridden, so a failed request leaves the tap without a follow-up
        // action.
        getResponse(ownerHouseApi.checkFirstFollowPageCompleted(jsonObject), new ApiResultCallback<CheckFirstFollowPageCompletedModel>() {
            @Override
            public void onNext(CheckFirstFollowPageCompletedModel checkFirstFollowPage) {
                if ("0".equals(checkFirstFollowPage.getIsCompleted())) {
                    if (!HousekeeperUtils.isEmpty(checkFirstFollowPage.getPromptMessage())) {
                        // The left button only closes the dialog. The right button closes it and
                        // then opens the question page with the same bundle as the no-prompt
                        // branch.
                        CommonDialog dialog = new CommonDialog(mView.getMvpContext());
                        dialog.setContent(checkFirstFollowPage.getPromptMessage());
                        dialog.setLeftButton("暂不修改");
                        dialog.setRightButton("立即修改");
                        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                            @Override
                            public void onClickLeft() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onClickRight() {
                                dialog.dismiss();
                                Bundle bundle = new Bundle();
                                bundle.putString("busOppNum", detail.getBusOppInfo().getBusOppNum());
                                bundle.putString("busOppId", detail.getBusOppInfo().getBusOppId());
                                bundle.putString("ownerPortraitId", detail.getOwnerPortrait().getOwnerPortraitId());
                                bundle.putString("houseId", detail.getBusOppInfo().getHouseId());
                                bundle.putString("villageId", detail.getBusOppInfo().getVillageId());
                                bundle.putInt("villaFlag", detail.getBusOppInfo().getVillaFlag());
                                ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/HireFirstFollowQuestionActivity", bundle);
                            }
                        });
                        dialog.show();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("busOppNum", detail.getBusOppInfo().getBusOppNum());
                        bundle.putString("busOppId", detail.getBusOppInfo().getBusOppId());
                        bundle.putString("ownerPortraitId", detail.getOwnerPortrait().getOwnerPortraitId());
                        bundle.putString("houseId", detail.getBusOppInfo().getHouseId());
                        bundle.putString("villageId", detail.getBusOppInfo().getVillageId());
                        bundle.putInt("villaFlag", detail.getBusOppInfo().getVillaFlag());
                        ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/HireFirstFollowQuestionActivity", bundle);
                    }
                } else {
                    // A completed first-follow page, meaning any value other than "0", lets the
                    // original button action proceed.
                    dispatchFollowAction(type);
                }
            }
        });
    }

    /**
     * Codes outside the four listed do nothing. Codes 0 and 1 lead to an owner check, code 2 to a
     * button check and code 3 opens booking at once.
     */
    private void dispatchFollowAction(String buttonCode) {
        if (buttonCode.equals("0")) { // 备注
            checkOwnerMessage("0", detail.getBusOppInfo().getBusOppId());
        } else if (buttonCode.equals("2")) { // 录入预约量房单
            surveyButtonCheck(detail.getSurveyInfo().getId(), "surveyInfo_input");
        } else if (buttonCode.equals("1")) { // 复活商机
            checkOwnerMessage("1", detail.getBusOppInfo().getBusOppId());
        } else if (buttonCode.equals("3")) { // 预约量房
            BusOppDetailHelper.subscribeSurvey(mView.getMvpContext(), detail, false, null);
        }
    }

    /**
     * Uses the building coordinates saved by setBusoppDetail. The device fix is read separately
     * from the location field.
     */
    private void checkLocationAndJump() {
        checkSurveyLocation(longitude, latitude);
    }

    private void checkSurveyLocation(double longitude, double latitude) {
        // A missing survey info counts as having no survey record.
        String surveyRecordId = detail.getSurveyInfo() == null ? "" : detail.getSurveyInfo().getSurveyRecordId();
        boolean isSurveyLocation = HousekeeperUtils.isEmpty(surveyRecordId); // 尚无勘察记录时才校验位置
        // With a survey record id present, the location check is skipped and the page opens.
        // Without one, BusOppDetailHelper.checkLocation decides. A failed check shows a dialog
        // whose confirm still opens the page.
        if (!isSurveyLocation || BusOppDetailHelper.checkLocation(longitude, latitude, detail.getBusOppHousePartInfo(), location)) {
            openBeforeRoomTypeActivity(longitude, latitude);
        } else {
            BusOppDetailHelper.showNotSurveyLocationDialog(mView.getMvpContext(), () -> jumpToBeforeRoomType(longitude, latitude));
        }
    }

    private void jumpToBeforeRoomType(double lot, double lat) {
        openBeforeRoomTypeActivity(lot, lat);
    }

    /**
     * Builds the survey model from the detail, the device fix and the given coordinates. Nothing
     * opens when detail is null.
     */
    private void openBeforeRoomTypeActivity(double lot, double lat) {
        if (detail != null) {
            Bundle bundle = new Bundle();
            if (detail.getBusOppInfo() != null) {
                bundle.putString("flowType", detail.getBusOppInfo().getFlowType());
            }
            bundle.putSerializable("beforeRoomTypeModel", SurveyModel.getBeforeRoomTypeModel(detail, location, lot, lat, true));
            if (detail.getSurveyInfo() != null) {
                bundle.putString("surveyRecordCode", detail.getSurveyInfo().getSurveyRecordCode());
            }
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrBusOPPModule/BeforeRoomTypeActivity", bundle);
        }
    }


    /**
     * Runs only after surveyButtonCheck returns 1. Within this class, surveyButtonCheck is called
     * only with surveyInfo_input.
     */
    private void dispatchSurveyInfoAction(String buttonCode) {
        BusOppInfoModel busOppInfoModel = detail.getBusOppInfo();
        switch (buttonCode) {
            // Cancel only posts an event asking for a cancellation reason; no request is sent
            // here.
            case "surveyInfo_cancel":
                EventBus.getDefault().post(new ShowWriteRemarkEvent("取消原因"));
                break;
            case "surveyInfo_modifyTime":
                BusOppDetailHelper.subscribeSurvey(mView.getMvpContext(), detail, true, null);
                break;
            case "surveyInfo_input":
                //有效状态才能打开报价页面
                checkOwnerMessage("2", busOppInfoModel.getBusOppId());
                break;
        }
    }

    /**
     * Last step before survey entry; the building coordinates and the device fix both feed the
     * later location check.
     */
    private void requestLocation() {
        // A context that is not a FragmentActivity, including null, ends the flow silently because
        // instanceof is false.
        if (!(mView.getMvpContext() instanceof FragmentActivity)) {
            return;
        }
        FragmentActivity activity = (FragmentActivity) mView.getMvpContext();
        if (activity == null) {
            return;
        }

        // 定位权限状态
        int state = LocationPermissionUtils.checkLocationPermission(activity);
        // Three permission states are handled: 0 starts location with onLocationReceived as the
        // callback, and 1 and 2 show the settings dialog with different text. Any other value does
        // nothing.
        switch (state) {
            case 0:
                // 有定位权限 开启定位（具体定位结果会回调）
                BusOppDetailHelper.initLocation(activity, location -> onLocationReceived(location));
                break;
            case 1:
                // gps没打开
                showLocationPermissionDialog(activity, "位置信息获取失败，请在设置中打开gps定位，不然会影响指标达成哦");
                break;
            case 2:
                // 没有定位权限（未被授权/被拒绝）
                showLocationPermissionDialog(activity, "超级Z.O没有定位权限，请在设置中打开位置权限以完成本次真实实勘哦~");
                break;
        }
    }

    /**
     * 定位结果回调
     *
     * @param location 定位结果
     */
    private void onLocationReceived(BDLocation location) {
        // Stores the fix so the survey model and the location check can read it.
        this.location = location;
        // Closes the loading dialog before continuing with the survey location check.
        LoadingDialogFragment.myDismiss();
        checkLocationAndJump();
    }

    private void showLocationPermissionDialog(FragmentActivity activity, String text) {
        // A new dialog replaces the field each time, so the click handler always dismisses the
        // latest one.
        permissionDialog = new TwoButtonDialog(activity, text, "取消", "前往设置",
                v -> onLocationDialogClick(activity, v));
        permissionDialog.show();
    }

    private void onLocationDialogClick(FragmentActivity activity, View v) {
        // Buttons are told apart by view id. Cancel still continues, running the survey check with
        // 0,0 instead of the building coordinates. Settings checks the permission again at click
        // time: state 2 opens the app's details settings, and any other state opens the system
        // location settings.
        int i = v.getId();
        if (i == R.id.tv_two_btn_dialog_left) {
            // 点击取消
            permissionDialog.dismiss();
            checkSurveyLocation(0, 0);

        } else if (i == R.id.tv_two_btn_dialog_right) {
            // 点击前往设置
            activity.startActivity(LocationPermissionUtils.checkLocationPermission(activity) == 2
                    ? new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))
                    : new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            permissionDialog.dismiss();
        }
        // Reports the click to the analytics SDK for both buttons and for any other view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sets the role flag that agreeCancel reads.
     */
    @Override
    public void setIsRec(boolean isRec) {
        this.isReferrer = isRec;
    }


    /**
     * 根据手机号获取uid
     */
    public void getUidByPhone() {
        // Ends silently when there is no detail or no opportunity info.
        if (detail == null || detail.getBusOppInfo() == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppNum", detail.getBusOppInfo().getBusOppNum());
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("keeperName", UserPreferences.getAgentName());
        jsonObject.put("type", "1");

        RenewApi renewApi = getService(RenewApi.class);
        getResponse(renewApi.getUidByPhone(jsonObject), new ApiResultCallback<QueryImUidRpcResponse>() {
            @Override
            public void onNext(QueryImUidRpcResponse queryImUidRpcResponse) {
                // A null response or a detached view ends the flow.
                if (queryImUidRpcResponse != null && mView != null) {
                    // Only a non-empty uid opens the chat; an empty uid shows a toast instead.
                    if (!HousekeeperUtils.isEmpty(queryImUidRpcResponse.getUid())) {
                        // 跳转im聊天页面
                        ChatNavigator.moveIntoImOwnerChat(mView.getMvpContext(), queryImUidRpcResponse.getUid());
                    } else {
                        ToastUtils2.showToast("抱歉，该业主没有注册示例相关账户，无法发送消息");
                    }
                }

            }
        }, true);
    }
}
