/*
 * Requests the signed-in user's assignments from the gateway and hands the parsed AssignmentBean
 * to the view. getAssignments builds a JSON body and posts it through GateWayService. The
 * anonymous ToastCallback parses the reply with ResponseParser2 and BiweeklyCleanResponseHandler,
 * and its onSuccess forwards the bean to setAssignment.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperrent.bean.AssignmentBean;
import com.gallera.housekeeperrent.bean.CallRecordVOList;

import java.util.ArrayList;
import java.util.List;

public class AssignmentPresenter extends BasePresenter2<AssignmentContract.View2> implements AssignmentContract.Presenter {
    private List<CallRecordVOList.CallRecordVOBean> callRecords = new ArrayList<>();

    public AssignmentPresenter(AssignmentContract.View2 view) {
        super(view);
    }

    public void getAssignments() {
        JSONObject params = new JSONObject();
        // The account is read from UserPreferences at call time, so the request always carries
        // whoever is stored there; no argument can select another user.
        params.put("identifier", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "shaco/api/assignments",
                params, new ToastCallback<AssignmentBean>(new ResponseParser2<AssignmentBean>
                        (AssignmentBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, AssignmentBean assignmentBean) {
                        super.onSuccess(statusCode, assignmentBean);
                        // There is no null check here, so whatever the parser produced reaches
                        // setAssignment.
                        mView.setAssignment(assignmentBean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Failure is left to ToastCallback's own handling, and the view is not
                        // told.
                        super.onFailure(throwable);
                    }
                });
    }

}
