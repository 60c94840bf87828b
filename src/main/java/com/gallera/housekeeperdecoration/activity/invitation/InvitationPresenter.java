/*
 * Loads invitation details for the view. It wraps the invite id in a JSON body, calls
 * DecorationService through the base class's getResponse, and passes the parsed CheckInviteInfo to
 * the view's onReceiveSuccess.
 */
package com.gallera.housekeeperdecoration.activity.invitation;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperdecoration.bean.CheckInviteInfo;
import com.gallera.housekeeperdecoration.service.DecorationService;

/**
 * 验房邀约页面的 Presenter
 */
public class InvitationPresenter extends BasePresenter2<InvitationContract.ViewContract> implements InvitationContract.PresenterContract {

    public InvitationPresenter(InvitationContract.ViewContract view) {
        super(view);

    }

    /**
     * The body has one key, "checkInviteId"; a null id is put in as is.
     */
    public void getCheckInviteInfo(String checkInviteId){
        JSONObject paramJson = new JSONObject();
        paramJson.put("checkInviteId", checkInviteId);
        DecorationService decorationService = getService(DecorationService.class);
        getResponse(decorationService.getCheckInviteInfo(paramJson), new ApiResultCallback<CheckInviteInfo>() {
            @Override
            public void onNext(CheckInviteInfo result) {
                // The result may be null; InvitationActivity ignores a null result.
                mView.onReceiveSuccess(result);
            }
        }, true);
    }

    public void previewInvitation(String checkInviteId, String inviteTime){

    }
}
