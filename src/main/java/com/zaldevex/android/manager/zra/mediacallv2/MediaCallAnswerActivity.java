/*
 * Keeper-side incoming video call screen built on VideoAnswerActivity, set up from the launching
 * intent to auto-answer, auto-refuse or wait for the user. It supplies a ZraProductView through
 * getProductView, and each call-state override (answer, switch to voice, hang-up by either side)
 * first runs the base behavior and then refreshes that view. On creation it requests popup price
 * info for the room from the gateway and fills the product view when that succeeds. Tapping a user
 * in the top info bar requests customer info, and coupon IM messages mark the user who claimed the
 * coupon in that bar.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.parser.impl.GatewayResponseParser;
import com.zaldevex.android.manager.zra.mediacallv2.model.ZraAnswerPopupInfoBean;
import com.zaldevex.android.manager.zra.mediacallv2.model.ZraJumpUserInfoDetailbean;
import com.zaldevex.android.manager.zra.mediacallv2.model.ZraSaveRecordV2;
import com.zaldevex.rentavkit.VideoAnswerActivity;
import com.zaldevex.rentavkit.bean.UserHeadValue;
import com.zaldevex.rentavkit.event.AnswerMessage;
import com.zaldevex.rentavkit.event.HangUpMessage;
import com.zaldevex.rentavkit.imlib.RentCouponMessage;
import com.zaldevex.rentavkit.state.UserRole;
import com.zaldevex.rentavkit.view.info.TopInfoView;
import com.zaldevex.rentavkit.view.product.AbsProductView;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.util.List;

/**
 * 视频通话接听页面
 */
public class MediaCallAnswerActivity extends VideoAnswerActivity {

    /**
     * Assigned only in getProductView. The call-state overrides and the popup callback dereference
     * it, so they rely on getProductView having been called before they run.
     */
    private ZraProductView productView; // 自定义产品视图
    /**
     * "1" means answer automatically and "2" means refuse automatically. Any other value leaves
     * the call ringing.
     */
    private String autoAnswer;
    private int showType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The role and the auto-answer flag are set before super.onCreate, so they are already in
        // place while the base onCreate runs.
        setUserRole(UserRole.KEEPER);
        autoAnswer = getIntent().getStringExtra("autoAnswer");
        showType = getIntent().getIntExtra("showType", 0);
        if (HousekeeperUtils.equal("1", autoAnswer)) {
            setAutoAnswer(true);
        }

        super.onCreate(savedInstanceState);
        // The answer or refusal itself is issued only after the base onCreate has run. Setting the
        // flag earlier only configures it.
        if (HousekeeperUtils.equal("1", autoAnswer)) {
            answerCalls(showType);
        }

        if (HousekeeperUtils.equal("2", autoAnswer)) {
            getCommandProxy().refuseClick(showType, getRoomId(), false);
        }

        TopInfoView topInfoView = getTopInfoView();
        if(topInfoView != null){
            topInfoView.setOnInfoClickListener(new TopInfoView.OnInfoClickListener() {
                @Override
                public void OnInfoClick(UserHeadValue headerBean) {

                    // A click on a missing header, or on one without a user id, is ignored.
                    // Otherwise customer info is requested with bflag false.
                    if (headerBean == null || HousekeeperUtils.isEmpty(headerBean.getUserId())){
                        return;
                    }

                    //跳转用户详情页面
                   getCustomerInfoParams(headerBean.getUserId(),false);

                }
            });
        }

        // Popup info is fetched once per creation, for the room id held by the base class.
        getAnswerPopupInfo(getRoomId());

    }

    //处理优惠券消息
    public void handleCouponMessage(IMMessage message) {
        if(message == null){
            return;
        }
        RentCouponMessage rentCouponMessage = RentCouponMessage.getInstance(message);
        if (rentCouponMessage == null){
            return;
        }

        //RENT_AV_MESSAGE 且 sendType 为 2
        String cmdType = rentCouponMessage.getCmdType();
        int sendType = rentCouponMessage.getSendType();
        // Only a RENT_AV_MESSAGE command with sendType 2 counts as a coupon claim, and any other
        // command or send type is dropped silently. The empty check runs first, so equals is never
        // called on a null cmdType.
        if (!HousekeeperUtils.isEmpty(cmdType) && cmdType.equals("RENT_AV_MESSAGE")
                && sendType == 2) {
            //代表是用户领取了
            userReceivedCoupon(rentCouponMessage, message);
        }

    }

    /**
     * 管家发送优惠券，用户领取后的回调
     *
     * @param rentCouponMessage
     * @param message
     */
    public void userReceivedCoupon(RentCouponMessage rentCouponMessage, IMMessage message) {
        // The toast is shown before the view and list checks, so it appears even when the top bar
        // or the user list is unavailable.
        ToastUtils2.showToast("优惠券已领取！");
        TopInfoView topInfoView = getTopInfoView();
        if (topInfoView == null) {
            return;
        }

        List<UserHeadValue> mUserList = getMUserList();
        if (mUserList.size() == 0) {
            return;
        }

        String userID = "";
        // A sender of the form app_<userId> is stripped of the four-character prefix, so app_1024
        // gives 1024. A sender without that prefix flags nobody.
        if (message != null && !HousekeeperUtils.isEmpty(message.getFrom()) && message.getFrom().startsWith("app_")) {
            String userId = message.getFrom().substring(4);
            // Every list entry with that id is flagged. userID keeps the last match and stays
            // empty when nothing matches.
            for (UserHeadValue bean : mUserList) {
                if (bean != null) {
                    if (bean.getUserId().equals(userId)) {
                        bean.setBflag(true);
                        userID = bean.getUserId();
                    }
                }
            }

        }
        // The list is pushed back to the top bar even when nothing matched, with an empty selected
        // id.
        topInfoView.setUserList(mUserList, userID);

    }


    /**
     * 邀请其他入会
     */
    @Override
    public void inviteOther(final String roomId, final String projectId, final int showType, final String houseTypeId) {
        // The invitation is delegated to VideoTokenDialogManager with the room, project and show
        // type.
        VideoTokenDialogManager.createToken(this, roomId, projectId, showType);
    }

    @Override
    protected AbsProductView getProductView() {
        productView = new ZraProductView(this);
        return productView;
    }

    /**
     * Empty override, so the base implementation is not called.
     */
    @Override
    protected void showEvaluateView(String roomId, String projectId) {
    }


    /**
     * 切换到语音后刷新产品视图
     */
    @Override
    public void switchToVoice() {
        super.switchToVoice();
        productView.setCallingProductUI(getRoomId());
    }


    /**
     * 接听后刷新产品视图
     *
     * @param showType
     */
    @Override
    public void answerCalls(int showType) {
        super.answerCalls(showType);
        productView.setCallingProductUI(getRoomId());
    }

    /**
     * 其他客户端挂断时调用此方法
     *
     * @param hangUpMessage
     */
    @Override
    public void otherHangUp(HangUpMessage hangUpMessage) {
        super.otherHangUp(hangUpMessage);
        // Both hang-up paths switch the product view to its ending state, using the elapsed-time
        // string from the base class.
        productView.setEndingProductUI(getMTimeStr());
    }

    /**
     * 自己挂断时调用此方法
     */
    @Override
    public void hangUpBySelf() {
        super.hangUpBySelf();
        productView.setEndingProductUI(getMTimeStr());
    }

    /**
     * 其他客户端接听回调
     *
     * @param answerMessage
     */
    @Override
    public void otherAnswer(AnswerMessage answerMessage) {
        super.otherAnswer(answerMessage);
    }

    /**
     * Empty override, so the base timeout handling is not called.
     */
    @Override
    public void connectTimeOut() {

    }

    @Override
    public void switchWindow() {
        super.switchWindow();
    }

    /**
     * Empty override, so the base implementation is not called.
     */
    @Override
    public void handle() {

    }

    //----------获取接听弹窗信息
    private void getAnswerPopupInfo(String roomid) {
        JSONObject jsonObject = new JSONObject();
        // The request body carries the logged-in account as zoCode together with the room id.
        jsonObject.put("zoCode", UserPreferences.getUser_account());
        jsonObject.put("roomId", roomid);

        String url = ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/video/house/answerPopupInfo";
        OkServeService.requestGateWayService(this, url, jsonObject, new GateWayHandler<ZraAnswerPopupInfoBean>(this, new ModelHandlerParser<>(ZraAnswerPopupInfoBean.class, new GatewayResponseParser())) {
            @Override
            public void onSuccess(Context ctx, ZraAnswerPopupInfoBean data) {
                // Builds the price line from three fields. For example, roomCode A101, priceDesc
                // Rent and orderAmount 3000 give "A101 | Rent:¥3000". A failure leaves the view
                // unchanged.
                productView.setServicePrice(data.getRoomCode() + " | " + data.getPriceDesc() + ":¥" + data.getOrderAmount());
                productView.setPriceStr(data.getPriceDescription());
            }

            @Override
            public void onFail(Context ctx, String errMsg) {
            }
        });

    }

    //保存通话记录
    private void getSaveRecordV2(String roomId, Long callDuration) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("zoCode", UserPreferences.getUser_account());
        jsonObject.put("roomId", roomId);
        jsonObject.put("callDuration", callDuration);

        String url = ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/video/house/saveRecord/v2";
        OkServeService.requestGateWayService(this, url, jsonObject, new GateWayHandler<ZraSaveRecordV2>(this, new ModelHandlerParser<>(ZraSaveRecordV2.class, new GatewayResponseParser())) {
            @Override
            public void onSuccess(Context ctx, ZraSaveRecordV2 data) {

            }

            @Override
            public void onFail(Context ctx, String errMsg) {

            }
        });

    }

    //获取用户信息
    private void getCustomerInfoParams(String uid, final boolean bflag) {
        // Clicking the keeper's own avatar only shows a toast and sends no request.
        if (HousekeeperUtils.equal(uid,UserPreferences.getUser_account())){
            ToastUtils2.showToast("管家！");
            return;
        }

        // The body holds the keeper account, the current room and the clicked user's id.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("zoCode", UserPreferences.getUser_account());
        jsonObject.put("roomId", getRoomId());
        jsonObject.put("uid", uid);

        String url = ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/video/house/getCustomerInfoParams";
        OkServeService.requestGateWayService(this, url, jsonObject, new GateWayHandler<ZraJumpUserInfoDetailbean>(this, new ModelHandlerParser<>(ZraJumpUserInfoDetailbean.class, new GatewayResponseParser())) {
            @Override
            public void onSuccess(Context ctx, ZraJumpUserInfoDetailbean data) {
            }

            @Override
            public void onFail(Context ctx, String errMsg) {

            }
        });

    }

}
