/*
 * Handles taps on the bottom action buttons of a renewal business-opportunity detail screen. The
 * host first hands in the current detail model through setBusoppDetail. onClickBottomButton then
 * checks the operate permission, logs a tracking event with the button name, and branches on the
 * button code. Each branch does one of three things: opens another screen with a Bundle built from
 * that detail, shows a dialog, or starts a server call through getResponse with an
 * ApiResultCallback. Those results lead on to further dialogs (call tips, then a virtual number to
 * dial), an owner chat, or success and error callbacks on the view. Every handler reads the shared
 * detail field, so it must be set before clicks arrive.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.bottombutton;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.gallera.commonlib.godbase.ActivityJumper;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.ui.dialog.ConfirmCancelDialog;
import com.gallera.commonlib.utils.DialogUtils;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.PhoneUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperhire.api.RenewApi;
import com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow.NewAddFollowActivity;
import com.gallera.housekeeperhire.busopp.renew.activity.newcancelbusop.NewCancelBusopActivity;
import com.gallera.housekeeperhire.busopp.renew.dialog.RenewCallDialog;
import com.gallera.housekeeperhire.model.BusOppButtonModel;
import com.gallera.housekeeperhire.model.RenewBusoppDetailModel;
import com.gallera.housekeeperhire.model.renew.CallTipsModel;
import com.gallera.housekeeperhire.model.renew.QueryImUidRpcResponse;
import com.gallera.housekeeperhire.model.renew.RenewUrgedAuditInfo;
import com.gallera.housekeeperhire.model.renew.VirtualPhoneModel;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;
import com.gallera.housekeeperhire.utils.FastClickUtil;
import com.gallera.im.util.ChatNavigator;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.jaltero.baselibrary.prefs.UserPreferences;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RenewBottomButtonPresenter extends BasePresenter2<RenewBottomButtonContract.View2> implements RenewBottomButtonContract.Presenter {
    /**
     * Latest detail supplied by the host. It stays null until setBusoppDetail runs, and
     * onClickBottomButton ignores clicks while it is null. getUidByPhone and urgedAuditContract
     * read it directly, so they rely on it being set first.
     */
    private RenewBusoppDetailModel detail;

    public RenewBottomButtonPresenter(RenewBottomButtonContract.View2 mView) {
        super(mView);
    }


    /**
     * Replaces the stored model; every later click works from whichever detail was set last.
     */
    public void setBusoppDetail(RenewBusoppDetailModel detail) {
        this.detail=detail;
    }

    /**
     * Returns before any tracking when detail is missing or getHasOperateAuth() is 0. In the
     * second case it shows the no-permission message only when the server sent a non-empty one.
     * Otherwise it logs the button name and dispatches on getCode(); a code that matches no case
     * gets only the tracking event.
     */
    public void onClickBottomButton(BusOppButtonModel data) {
        if (detail==null) return;
        if(detail.getHasOperateAuth()==0){
            if(!HousekeeperUtils.isEmpty(detail.getNoOperateAuthMsg())){
                ToastUtils2.showToast(detail.getNoOperateAuthMsg());
            }
            return;
        }

        // JSONException from put is caught and printed, so a tracking failure never stops the
        // button action that follows.
        JSONObject obj = new JSONObject();
        try {
            obj.put("title", data.getName());
            TrackManager.trackEvent("YzBtnDetail", obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The code must be non-null, since a String switch throws on null.
        switch (data.getCode()){
            case "go_sign":
                handleGoSign();
                break;
            case "notRenewReason":
                // The not-renewing reason screen gets only the renewal opportunity number.
                Intent intent = new Intent(mView.getMvpContext(), NewCancelBusopActivity.class);
                intent.putExtra("busOppNum", detail.getOwnerInfo().getRenewBusOppNum());
                mView.getMvpContext().startActivity(intent);
                break;
            case "follow":
                MobclickAgent.onEvent(mView.getMvpContext(),"home_detail_addgj1");
                Intent followIntent = new Intent(mView.getMvpContext(), NewAddFollowActivity.class);
                followIntent.putExtra("isXuyue", true);
                followIntent.putExtra("busOppNum", detail.getOwnerInfo().getRenewBusOppNum());

                // FOLLOWTYPE is 1 only when the follow type equals "zq". Any other value,
                // including null (the literal is on the left), gives 2.
                if ("zq".equals(detail.getOwnerInfo().getIfollowType())) {
                    followIntent.putExtra("FOLLOWTYPE", 1);
                } else {
                    followIntent.putExtra("FOLLOWTYPE", 2);
                }

                mView.getMvpContext().startActivity(followIntent);
                break;

            case "phone":
                // The phone button tracks first, then tryCallTips screens out rapid repeat taps
                // before the call-tips request is made.
                trackClickEvent("YzClickNumber");
                tryCallTips();
                break;
            case "obtainPrice":
                // A canRenew of 0 shows the server's reason and stops. A missing renewal info does
                // not block this branch.
                if (detail.getRenewalInfo()!=null && detail.getRenewalInfo().getCanRenew()==0) {
                    showNonRenewalDialog(detail.getRenewalInfo().getNonRenewalReason());
                    return;
                }

                // Nothing opens when quotation info is null. With no quotations yet (size 0) and a
                // survey completion record present, the survey opens fresh; otherwise it opens
                // from the latest quotation.
                if (detail.getQuotationInfo()!=null){
                    if (detail.getQuotationInfo().getSize() == 0 && detail.getQuotationInfo().getSurveyComRate() != null) {
                        Bundle bundle = new Bundle();
                        bundle.putString("renewBusOppExploreId", detail.getOwnerInfo().getRenewBusOppExploreId());

                        // isJumpConfig is true only when the completion-rate text is non-empty and
                        // parses to at least 100. For example, "100" gives true and "85.5" gives
                        // false.
                        if (!HousekeeperUtils.isEmpty(detail.getQuotationInfo().getSurveyComRate().getSurveyComRate())
                                && !(Float.parseFloat(detail.getQuotationInfo().getSurveyComRate().getSurveyComRate()) < 100))
                            bundle.putBoolean("isJumpConfig", true);
                        else bundle.putBoolean("isJumpConfig", false);

                        // No quotation exists in this branch, so the quote ids are empty and the
                        // measured-field counts come from the survey completion record.
                        bundle.putString("quoteOrderId", "");
                        bundle.putString("quoteOrder","");
                        bundle.putInt("allMeasureNum",detail.getQuotationInfo().getSurveyComRate().getNeedFieldCount());
                        bundle.putInt("fillMeasureNum",detail.getQuotationInfo().getSurveyComRate().getHaveFieldCount());
                        bundle.putBoolean("isXuyue",true);
                        bundle.putSerializable("beforeRoomTypeModel", SurveyModel.getSurveyXuyueModel(detail, true));
                        bundle.putString("flowType", "base");
                        ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity", bundle);
                    } else {
                        // This branch covers a size above 0, or a size of 0 with no completion
                        // record. It reads getLatestQuotation() unguarded, so that object has to
                        // be present here.
                        Bundle bundle = new Bundle();
                        bundle.putString("renewBusOppExploreId", detail.getOwnerInfo().getRenewBusOppExploreId());
                        bundle.putBoolean("isJumpConfig", false);

                        // beforeRoomNum is added only when the bedroom count text is non-empty,
                        // and that text is parsed as an int.
                        if(!HousekeeperUtils.isEmpty(detail.getQuotationInfo().getLatestQuotation().getBedroomNum()))
                            bundle.putInt("beforeRoomNum",Integer.parseInt(detail.getQuotationInfo().getLatestQuotation().getBedroomNum()));

                        bundle.putString("quoteOrderId",detail.getQuotationInfo().getLatestQuotation().getQuoteOrderId());
                        bundle.putString("quoteOrder",detail.getQuotationInfo().getLatestQuotation().getQuoteOrder());
                        // isShowBaojia is false for order statuses 9, 10 and 11 and true for every
                        // other status. For example, status 8 gives true and status 10 gives
                        // false.
                        if (detail.getQuotationInfo().getLatestQuotation().getOrderStatus() != 10 && detail.getQuotationInfo().getLatestQuotation().getOrderStatus() != 11 && detail.getQuotationInfo().getLatestQuotation().getOrderStatus() != 9)
                            bundle.putBoolean("isShowBaojia", true);
                        else bundle.putBoolean("isShowBaojia", false);
                        bundle.putBoolean("isXuyue",true);
                        bundle.putString("flowType", "base");
                        bundle.putSerializable("beforeRoomTypeModel", SurveyModel.getSurveyXuyueModel(detail, true));
                        ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity", bundle);
                    }
                }
                break;
            case "inputSurvey":
                // Both renewal info and owner info must be present, or the click is ignored. A
                // canRenew of 0 shows the reason dialog instead of opening room selection.
                if (detail.getRenewalInfo()!=null && detail.getOwnerInfo()!=null){
                    if (detail.getRenewalInfo().getCanRenew()==0) {
                        showNonRenewalDialog(detail.getRenewalInfo().getNonRenewalReason());
                        return;
                    }
                }else return;

                Bundle bundle = new Bundle();
                bundle.putString("renewBusOppExploreId", detail.getOwnerInfo().getRenewBusOppExploreId());
                bundle.putString("quoteOrderId","");
                bundle.putString("quoteOrder","");
                bundle.putBoolean("isXuyue",true);
                // This passes the owner info to getSurveyXuyueModel, whereas the obtainPrice
                // branch passes the whole detail.
                bundle.putSerializable("beforeRoomTypeModel",SurveyModel.getSurveyXuyueModel(detail.getOwnerInfo(),true));
                ActivityJumper.jumpToActivity(mView.getMvpContext(),"zaldevexCustomer://zrRenewBusOppModule/RoomSelectActivity", bundle);
                break;
            case "select_renew_version":
                if (detail.getRenewalInfo()!=null && detail.getOwnerInfo()!=null){
                    if (detail.getRenewalInfo().getCanRenew()==0) {
                        showNonRenewalDialog(detail.getRenewalInfo().getNonRenewalReason());
                        return;
                    }

                    // Beyond the inputSurvey checks, an opportunity whose status is "dscgj" is
                    // stopped with a toast asking for follow-up to be completed first. The route
                    // and bundle that follow match inputSurvey.
                    if("dscgj".equals(detail.getOwnerInfo().getRenewBusOppStatus())){
                        ToastUtils2.showToast("请先联系业主了解续约意向，完成跟进填写");
                        return;
                    }

                }else return;

                Bundle versionBundle = new Bundle();
                versionBundle.putString("renewBusOppExploreId", detail.getOwnerInfo().getRenewBusOppExploreId());
                versionBundle.putString("quoteOrderId","");
                versionBundle.putString("quoteOrder","");
                versionBundle.putBoolean("isXuyue",true);
                versionBundle.putSerializable("beforeRoomTypeModel",SurveyModel.getSurveyXuyueModel(detail.getOwnerInfo(),true));
                ActivityJumper.jumpToActivity(mView.getMvpContext(),"zaldevexCustomer://zrRenewBusOppModule/RoomSelectActivity", versionBundle);
                break;
            case "make_renew_report":
                // The event is logged before the quotation check, so it is recorded even when no
                // latest quotation exists and nothing opens.
                TrackManager.trackEvent("YzReportMakingDetails");
                if (detail.getQuotationInfo()==null||detail.getQuotationInfo().getLatestQuotation()==null)
                    return;

                Bundle reportBundle=new Bundle();
                reportBundle.putString("quoteOrderId",detail.getQuotationInfo().getLatestQuotation().getQuoteOrderId());
                reportBundle.putString("busOppNum",detail.getQuotationInfo().getLatestQuotation().getBusOppNum());
                reportBundle.putString("quoteOrder",detail.getQuotationInfo().getLatestQuotation().getQuoteOrder());
                ActivityRouter.open(mView.getMvpContext(), "zaldevexCustomer://zrUserModule/HireRenewReportActivity",reportBundle);
                break;
            // Both codes call openQuoteOrContract with hasSend false, which always selects its
            // single-version contract-record branch.
            case "again_submit":
            case "submit_audit":
                openQuoteOrContract(false);
                break;
            case "toContact":
                // Tracks with a fixed event name, an escaped label and this class name, then looks
                // up the owner's chat uid.
                TrackManager.trackEvent("lxyzButton",
                        "\u7eed\u7ea6\u5546\u673a\u8be6\u60c5", "RenewBottomButtonPresenter");
                getUidByPhone();
                break;
            case "urged_audit":
                // The server is asked to urge the audit only when the button type is not 1; a type
                // of 1 makes the tap a no-op.
                if (1 != data.getType()) {
                    urgedAuditContract();
                }
                break;
        }
    }

    private void tryCallTips() {
        // callTips runs only when FastClickUtil does not judge this tap a fast repeat, which
        // avoids stacking duplicate requests and dialogs.
        if (!FastClickUtil.Companion.isFastClick()) {
            callTips();
        }
    }

    /**
     * 获取虚拟号码
     *
     * @param busOppNum
     * @param src       拨号渠道
     */
    public void getVirtualPhoneNum(String busOppNum, final String src, String keeperCode) {
        // The body carries the opportunity number, the keeper code and the dial channel src. A
        // non-null VirtualPhoneModel opens the confirm dialog; a null response is dropped
        // silently.
        com.alibaba.fastjson.JSONObject jsonobject = new com.alibaba.fastjson.JSONObject();
        jsonobject.put("busOppNum", busOppNum);
        jsonobject.put("keeperCode", keeperCode);
        jsonobject.put("src", src);

        getResponse(getService(RenewApi.class).getXNum(jsonobject), new ApiResultCallback<VirtualPhoneModel>() {
            @Override
            public void onNext(VirtualPhoneModel response) {
                if (response != null) {
                    showVirtualPhoneDialog(response);
                }
            }
        });
    }


    /**
     * Confirm dials the number and cancel only dismisses. The same response object is handed to
     * callVirtualNumber so it can be broadcast after dialing.
     */
    private void showVirtualPhoneDialog(final VirtualPhoneModel response) {
        final String phoneNum = response.getxNum();
        final ConfirmCancelDialog confirmDialog = new ConfirmCancelDialog(mView.getMvpContext(), "确定", "取消");
        confirmDialog.setOnNegativeClickListener(() -> dismissDialog(confirmDialog));
        confirmDialog.setOnPositiveClickListener(() -> callVirtualNumber(phoneNum, confirmDialog, response));
        confirmDialog.show();
        confirmDialog.setTitle("拨打电话：" + phoneNum);
    }

    private static void dismissDialog(ConfirmCancelDialog confirmDialog) {
        confirmDialog.dismiss();
    }

    /**
     * An empty number shows a toast and leaves the dialog open. Otherwise it dials, closes the
     * dialog, and posts the response on the default EventBus so any VirtualPhoneModel subscriber
     * receives it.
     */
    private void callVirtualNumber(String phoneNum, ConfirmCancelDialog confirmDialog, VirtualPhoneModel response) {
        if (TextUtils.isEmpty(phoneNum)) {
            ToastHelper.showToast("未获取到手机号");
            return;
        }
        PhoneUtils.callPhone(mView.getMvpContext(), phoneNum);
        confirmDialog.dismiss();
        EventBus.getDefault().post(response);
    }

    /**
     * With hasSend true and more than one quotation, it opens the multi-version offer list, which
     * also needs owner info for the address. Otherwise it opens the single contract record, which
     * needs hire contract info. For example, size 3 with hasSend true gives the list, while size 3
     * with hasSend false gives the record.
     */
    private void openQuoteOrContract(boolean hasSend){
        if (detail.getQuotationInfo()==null || detail.getQuotationInfo().getLatestQuotation()==null)
            return;

        if (detail.getQuotationInfo().getSize()>1 && hasSend)
            //多版本
        {
            if (detail.getOwnerInfo()==null) return;

            Bundle bundle = new Bundle();
            bundle.putString("busOppNum", detail.getQuotationInfo().getLatestQuotation().getBusOppNum());
            bundle.putString("busOppAddress", detail.getOwnerInfo().getRenewBusOppAddress());
            ActivityRouter.open(mView.getMvpContext(), "zaldevexCustomer://zrRenewBusOppModule/RenewOfferListActivity", bundle);
        }else {
            //单版本
            if (detail.getHireContractInfo()==null)
                return;
            Bundle bundle = new Bundle();
            bundle.putString("busOppNum", detail.getQuotationInfo().getLatestQuotation().getBusOppNum());
            bundle.putString("quoteOrder", detail.getHireContractInfo().getQuoteOrder());
            ActivityJumper.jumpToActivity(mView.getMvpContext(), "zaldevexCustomer://zrUserModule/HireRenewContractRecordActivity",bundle);
        }
    }

    /**
     * 点击去签约处理
     */
    private void handleGoSign(){
        // Going to sign needs a latest quotation; without one the tap does nothing.
        if (detail.getQuotationInfo()==null || detail.getQuotationInfo().getLatestQuotation()==null)
            return;

        int hasSend = detail.getQuotationInfo().getLatestQuotation().getHasSendReport();
        String productMode = detail.getQuotationInfo().getLatestQuotation().getProductModeCode();
        // Product mode "3" skips the report check. For other modes, a hasSend of 0 prompts to send
        // the plan first, and any non-zero value goes straight to openQuoteOrContract(true).
        if ("3".equals(productMode)) {//产品模式3无需先发送资产计划书
            openQuoteOrContract(true);
        } else {
            if(hasSend==0){
                // The context is captured once so the right-button callback below can open screens
                // after the dialog has been shown.
                final Context context=mView.getMvpContext();
                DialogUtils.showBottomTwoButtonDialog(mView.getMvpContext(), "", "还没有发送资产计划书给业主，请先发送续约资产计划书给业主再签约哦～",
                        "取消", "去发送", 0, 0, new CommonDialog.OnDialogClickListener() {
                            @Override
                            public void onClickRight() {
                                // The tracking event fires for any mode. Mode "2" opens the
                                // asset-plan maker and mode "1" opens the renewal report; any
                                // other mode opens nothing.
                                TrackManager.trackEvent("YzReportMaking");
                                //需要组装续约计划参数信息
                                if ("2".equals(productMode)) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("quoteOrderId",detail.getQuotationInfo().getLatestQuotation().getQuoteOrderId());
                                    bundle.putString("quoteOrder",detail.getQuotationInfo().getLatestQuotation().getQuoteOrder());
                                    bundle.putString("busOppNum",detail.getQuotationInfo().getLatestQuotation().getBusOppNum());
                                    ActivityRouter.open(context, "zaldevexCustomer://zrRenewBusOppModule/RenewMakeAssetPlanActivity", bundle);
                                } else if ("1".equals(productMode)) {
                                    Bundle bundle=new Bundle();
                                    bundle.putString("quoteOrderId",detail.getQuotationInfo().getLatestQuotation().getQuoteOrderId());
                                    bundle.putString("quoteOrder",detail.getQuotationInfo().getLatestQuotation().getQuoteOrder());
                                    bundle.putString("busOppNum",detail.getQuotationInfo().getLatestQuotation().getBusOppNum());
                                    ActivityRouter.open(context, "zaldevexCustomer://zrUserModule/HireRenewReportActivity",bundle);
                                }
                            }
                        });
            }else {
                openQuoteOrContract(true);
            }
        }
    }

    /**
     * 不可续约时弹框提示原因
     */
    private void showNonRenewalDialog(String reason){
        // A single-button dialog whose body is the server-provided reason; its only button just
        // acknowledges the message.
        CommonDialog dialog = new CommonDialog(mView.getMvpContext());
        dialog.setSingleBottom(true);
        dialog.setContent(reason);
        dialog.setRightButton("知道了");
        dialog.show();
    }

    public void callTips(){
        // Requested on every call that passes the fast-click guard; only a non-null response shows
        // the tips dialog.
        getResponse(getService(RenewApi.class).callTips(), new ApiResultCallback<CallTipsModel>() {
            @Override
            public void onNext(CallTipsModel response) {
                if (response != null) {
                    showCallTipsDialog(response);
                }
            }
        });
    }

    private void showCallTipsDialog(CallTipsModel response) {
        // Joins the tip lines with newlines and no trailing newline. For example, ["a","b","c"]
        // becomes "a\nb\nc"; a null or empty list leaves the tips text empty.
        StringBuilder builder = new StringBuilder();
        List<String> list = response.getTextList();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                builder.append(list.get(i));
                if (i < list.size() - 1) {
                    builder.append("\n");
                }
            }
        }

        RenewCallDialog dialog = new RenewCallDialog(mView.getMvpContext());
        dialog.setTips(builder.toString());
        dialog.setOnCallClickListener(new RenewCallDialog.OnCallListener() {
            @Override
            public void onCall(String src) {
                // The dialog supplies the chosen channel src; the keeper code is the logged-in
                // user's account from UserPreferences.
                getVirtualPhoneNum(detail.getOwnerInfo().getRenewBusOppNum(), src, UserPreferences.getUser_account());
            }
        });
        dialog.show();
    }

    /**
     * Sends an empty property object. Any exception is printed rather than thrown, so tracking
     * cannot interrupt the phone flow.
     */
    private void trackClickEvent(String eventName) {
        try {
            JSONObject obj = new JSONObject();
            TrackManager.trackEvent(eventName, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void getUidByPhone(){
        // The body identifies the opportunity, the logged-in keeper by account and name, a fixed
        // type "2", and the owner's phone number.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("busOppNum", detail.getOwnerInfo().getRenewBusOppNum());
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("keeperName", UserPreferences.getAgentName());
        jsonObject.put("type", "2");
        jsonObject.put("ownerPhone", detail.getOwnerInfo().getOwnerPhone());
        getResponse(getService(RenewApi.class).getUidByPhone(jsonObject)
                , new ApiResultCallback<QueryImUidRpcResponse>() {
                    @Override
                    public void onNext(QueryImUidRpcResponse response) {
                        if (response != null) {
                            // The view may be gone by the time the response arrives. An empty uid
                            // shows a toast; otherwise the chat with that owner uid opens.
                            if (mView == null) return;
                            if (HousekeeperUtils.isEmpty(response.getUid())) {
                                ToastUtils2.showToast("抱歉，该业主没有注册示例相关账户，无法发送消息");
                                return;
                            }

                            ChatNavigator.moveIntoImOwnerChat(mView.getMvpContext(),
                                    response.getUid());
                        }
                    }
                }, true);

    }

    /**
     * 续约催审
     */
    public void urgedAuditContract(){
        // The request needs hire contract info for its code. On success the response goes to
        // urgedAuditContractSuc; on failure the default error handling runs before the view's
        // error hook.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("hireContractCode", detail.getHireContractInfo().getCode());
        getResponse(getService(RenewApi.class).urgedAuditContract(jsonObject)
                , new ApiResultCallback<RenewUrgedAuditInfo>() {
                    @Override
                    public void onNext(RenewUrgedAuditInfo response) {
                        if (response != null) {
                            if (mView == null) return;
                            mView.urgedAuditContractSuc(response);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        mView.urgedAuditContractErr();
                    }

                }, true);
    }
}
