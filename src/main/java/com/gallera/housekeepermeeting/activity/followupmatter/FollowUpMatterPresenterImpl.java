/*
 * Sends gateway requests for the trip data grid, the follow-up item list and a completion toggle,
 * and hands the results back to the attached view. Each request body carries the stored user
 * account plus the meeting code from the view's launch intent; the two fetches also send the
 * meeting role and step code. Results reach the view only while it still exists, has a context and
 * is active, so a response that arrives after the screen closes is dropped. A completion change
 * ends by fetching the item list again so the screen shows the server's state.
 */
package com.gallera.housekeepermeeting.activity.followupmatter;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.MeetingGridDataBean;
import com.gallera.housekeepermeeting.model.MeetingSummaryCallBackBean;
import com.gallera.housekeepermeeting.model.followupmatter.FollowUpMatterInfo;

public class FollowUpMatterPresenterImpl extends BasePresenter3<FollowUpMatterContract.View2> implements FollowUpMatterContract.Presenter {
    public FollowUpMatterPresenterImpl(FollowUpMatterContract.View2 view) {
        super(view);
    }

    @Override
    public void getTripData() {
        // Without a view there is no intent to read parameters from and no context for the
        // request, so nothing is sent.
        if (getView() == null) {
            return;
        }
        String meetingCode = getView().getExtraData().getStringExtra("meetingCode");
        String meetingRole = getView().getExtraData().getStringExtra("meetingRole");
        String stepCode = getView().getExtraData().getStringExtra("stepCode");
        JSONObject representSummaryCreateBody = new JSONObject();
        representSummaryCreateBody.put("userCode", UserPreferences.getUser_account());
        representSummaryCreateBody.put("meetingCode", meetingCode);
        representSummaryCreateBody.put("meetingRole", meetingRole);
        representSummaryCreateBody.put("stepCode", stepCode);
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/trip/data", representSummaryCreateBody,
            new LocalCallback<MeetingGridDataBean>() {
                @Override
                public void onResult(MeetingGridDataBean result) {
                    super.onResult(result);
                    // A null result with no failure leaves the view untouched, including any
                    // refresh indicator.
                    if (result != null) {
                        if (getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                            return;
                        }
                        getView().onReceiveTripData(result);
                    }
                }

                @Override
                public void onFailure(String errMessage) {
                    super.onFailure(errMessage);
                    // The error toast is shown even when the view has gone; only the error
                    // callback is skipped.
                    ToastUtils2.showToast(errMessage);
                    if (getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                        return;
                    }
                    getView().onReceiveDataErr();
                }
            });

    }

    @Override
    public void getFollowUpMatter() {
        if (getView() == null) {
            return;
        }
        String meetingCode = getView().getExtraData().getStringExtra("meetingCode");
        String meetingRole = getView().getExtraData().getStringExtra("meetingRole");
        String stepCode = getView().getExtraData().getStringExtra("stepCode");
        JSONObject representSummaryCreateBody = new JSONObject();
        representSummaryCreateBody.put("userCode", UserPreferences.getUser_account());
        representSummaryCreateBody.put("meetingCode", meetingCode);
        representSummaryCreateBody.put("meetingRole", meetingRole);
        representSummaryCreateBody.put("stepCode", stepCode);
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/v2/summary/current/list/v3", representSummaryCreateBody,
            new LocalCallback<FollowUpMatterInfo>() {
                @Override
                public void onResult(FollowUpMatterInfo result) {
                    super.onResult(result);
                    if (result != null) {
                        if (getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                            return;
                        }
                        getView().onReceiveFollpwUpMatter(result);
                    }
                }

                @Override
                public void onFailure(String errMessage) {
                    super.onFailure(errMessage);
                    ToastUtils2.showToast(errMessage);
                    if (getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                        return;
                    }
                    getView().onReceiveDataErr();
                }
            });
    }

    /**
     * Set while a completion change is in flight, and any further call in that time is ignored
     * rather than queued. Both callbacks clear it, so a failed request does not block later taps.
     */
    boolean requesting;

    @Override
    public void changeNoteState(String userName, String summaryId, boolean status) {
        if (getView() == null) {
            return;
        }
        if (requesting) {
            return;
        }
        requesting = true;
        String meetingCode = getView().getExtraData().getStringExtra("meetingCode");
        JSONObject representSummaryCreateBody = new JSONObject();
        representSummaryCreateBody.put("userCode", UserPreferences.getUser_account());
        // The display name comes from a preference field, not from the userName argument, which
        // this request does not send.
        representSummaryCreateBody.put("userName", UserPreferences.agentName);
        representSummaryCreateBody.put("meetingCode", meetingCode);
        representSummaryCreateBody.put("summaryId", summaryId);
        String url = UrlConfig.baseUrl;
        // status is the item's state before the tap: true means it was complete, so the cancel
        // endpoint is used, and false marks it complete.
        if (status) {
            url += "kirintor/v2/summary/cancel";
        } else {
            url += "kirintor/v2/summary/complete";
        }
        GateWayService.requestGateWayService(getView().getViewContext(), url, representSummaryCreateBody,
            new LocalCallback<MeetingSummaryCallBackBean>() {
                @Override
                public void onResult(MeetingSummaryCallBackBean result) {
                    super.onResult(result);
                    // Cleared before any early return, so later taps are accepted even when the
                    // view has gone.
                    requesting = false;
                    if (result != null) {
                        if (getView() == null || getView().getViewContext() == null || !getView().isActive()) {
                            return;
                        }
                        // Whether or not the server returned a body, the list is fetched again so
                        // the locally flipped flag is replaced by the server's state.
                        getFollowUpMatter();
                    } else if (getView() != null && getView().getViewContext() != null && getView().isActive()) {
                        getFollowUpMatter();
                    }
                }

                @Override
                public void onFailure(String errMessage) {
                    super.onFailure(errMessage);
                    requesting = false;
                    ToastUtils2.showToast(errMessage);
                    // Refetching after a failure too brings the item list back to the server's
                    // state.
                    if (getView() != null && getView().getViewContext() != null && getView().isActive()) {
                        getFollowUpMatter();
                    }
                }
            });
    }
}
