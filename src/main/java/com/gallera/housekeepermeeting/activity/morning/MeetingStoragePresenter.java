/*
 * Requests the meeting card list for one meeting step and passes it to the view. The body holds
 * the user account plus meetingCode, meetingRole and stepCode from the launch intent. The reply is
 * parsed as a ListBean wrapper, and only its cardVOList reaches the view, and only while the view
 * is attached and active.
 */
package com.gallera.housekeepermeeting.activity.morning;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.MeetingStorageHouseBean;

/** 会议卡片列表Presenter */
public class MeetingStoragePresenter extends BasePresenter3<MeetingStorageContract.View2> implements MeetingStorageContract.Presenter {


    public MeetingStoragePresenter(MeetingStorageContract.View2 view) {
        super(view);
    }

    @Override
    public void requestData() {
        // Sends no request when no view is attached, because the following lines read its intent
        // and context.
        if (getView()==null){
            return;
        }

        String meetingCode = getView().getExtraData().getStringExtra("meetingCode");
        String meetingRole = getView().getExtraData().getStringExtra("meetingRole");
        String stepCode = getView().getExtraData().getStringExtra("stepCode");


        // The path is relative and is appended to UrlConfig.baseUrl when the request is sent.
        String url = "kirintor/common/cards";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        jsonObject.put("meetingCode", meetingCode);
        jsonObject.put("meetingRole", meetingRole);
        jsonObject.put("stepCode", stepCode);

        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + url, jsonObject,new LocalCallback<MeetingStorageHouseBean.ListBean>(){
            @Override
            public void onResult(MeetingStorageHouseBean.ListBean listBean) {
                super.onResult(listBean);
                // Only the inner cardVOList is forwarded. It is not null-checked here, so
                // updateList must accept a null list.
                if (listBean!=null&&getView()!=null&& getView().getViewContext()!=null&&getView().isActive()){
                        getView().updateList(listBean.cardVOList);
                }

            }

            @Override
            public void onFailure(String errorMessage) {
                super.onFailure(errorMessage);
                // A failure only shows a toast, and the list keeps whatever it showed before.
                ToastUtils2.showToast(errorMessage);
            }
        });
    }
}
