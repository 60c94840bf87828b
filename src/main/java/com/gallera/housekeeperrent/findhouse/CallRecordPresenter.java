/*
 * Loads paged call records and assignment data from the gateway service for a view that it holds
 * only weakly. getClient400 builds the request parameters and sends them. On success,
 * updateCallRecords either resets the shared record list (for page 1) or appends to it, then
 * notifies the view. The view reads that same list through getCallRecordVOList. Every callback
 * looks the view up again, because by the time a response arrives the view may have been collected
 * or made inactive.
 */
package com.gallera.housekeeperrent.findhouse;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.housekeeperrent.bean.AssignmentBean;
import com.gallera.housekeeperrent.bean.CallRecordVOList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CallRecordPresenter implements ClientCallContract.ClientCallPresenter {

    /**
     * The weak reference does not keep the view alive, so the presenter does not hold it past its
     * lifetime.
     */
    private WeakReference<ClientCallContract.ClientCallView> viewRef;
    /**
     * Records gathered across all loaded pages. The same list object is handed out by
     * getCallRecordVOList, so callers see later changes.
     */
    private List<CallRecordVOList.CallRecordVOBean> callRecords = new ArrayList<>();


    /**
     * Registers itself with the view as a side effect, so a view only needs to construct the
     * presenter to be wired up.
     */
    public CallRecordPresenter(ClientCallContract.ClientCallView clientCallView) {
        viewRef = new WeakReference<>(clientCallView);
        clientCallView.setPresenter(this);
    }

    /**
     * Returns the view only if it is still reachable and reports itself active, otherwise null.
     * Callers treat null as a signal to drop the work.
     */
    private ClientCallContract.ClientCallView getActiveView() {
        ClientCallContract.ClientCallView iView = null;
        if (viewRef != null) {
            iView = viewRef.get();
            if (iView == null || !iView.isActive()) return null;
            return iView;
        }
        return null;
    }

    @Override
    public void start() {
    }

    @Override
    public void getClient400(boolean refreshList, String keeperId, String userId, String exceptStatus, int pageNum, int pageSize) {
        final ClientCallContract.ClientCallView iView = getActiveView();
        if (iView == null) return;

        JSONObject params = new JSONObject();
        params.put("keeperId", keeperId);
        params.put("userId", userId);
        // The exceptStatus argument is sent under the key relationCode.
        params.put("relationCode", exceptStatus);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        // Both branches call the same endpoint with the same parameters. A refresh uses a
        // ContextCallback built with the view context, while other loads use a ToastCallback
        // without one.
        if (refreshList) {
            GateWayService.requestGateWayService(
                    iView.getViewContext(),
                    ApiUrls.toreadUrl + "order/call/list", params
                    , new ContextCallback<CallRecordVOList>(iView.getViewContext(), new ResponseParser2<CallRecordVOList>(CallRecordVOList.class, new BiweeklyCleanResponseHandler())) {
                        @Override
                        public void onSuccess(int code, CallRecordVOList callRecordVOList) {
                            super.onSuccess(code, callRecordVOList);
                            updateCallRecords(pageNum, callRecordVOList);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            super.onFailure(throwable);
                        }
                    });
        } else {
            GateWayService.requestGateWayService(
                    iView.getViewContext(),
                    ApiUrls.toreadUrl + "order/call/list", params
                    , new ToastCallback<CallRecordVOList>(new ResponseParser2<CallRecordVOList>(CallRecordVOList.class, new BiweeklyCleanResponseHandler())) {
                        @Override
                        public void onSuccess(int code, CallRecordVOList callRecordVOList) {
                            super.onSuccess(code, callRecordVOList);
                            updateCallRecords(pageNum, callRecordVOList);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            super.onFailure(throwable);
                        }
                    });
        }

    }

    /**
     * Page 1 replaces the list and later pages append to it. For example, page 1 with 10 results
     * leaves 10 records, and page 2 with 10 more leaves 20. If the view is gone, the response is
     * discarded and the list is left untouched.
     */
    private void updateCallRecords(int pageNum, CallRecordVOList callRecordVOList) {
        ClientCallContract.ClientCallView activeView = getActiveView();
        if (activeView == null) return;

        if (pageNum == 1) {
            callRecords.clear();
        }
        List<CallRecordVOList.CallRecordVOBean> result = callRecordVOList.getResult();
        callRecords.addAll(result);
        // The view gets the whole response, not just the merged list, and can read the accumulated
        // records through getCallRecordVOList.
        activeView.notifyView(callRecordVOList);
    }

    @Override
    public List<CallRecordVOList.CallRecordVOBean> getCallRecordVOList() {
        return callRecords;
    }


    @Override
    public void getAssignments() {
        final ClientCallContract.ClientCallView iView = getActiveView();
        if (iView == null) return;

        JSONObject param = new JSONObject();
        // The request is keyed by the stored user account.
        param.put("identifier", UserPreferences.getUser_account());

        GateWayService.requestGateWayService(
                iView.getViewContext(),
                ApiUrls.toreadUrl + "shaco/api/assignments", param
                , new ToastCallback<AssignmentBean>(new ResponseParser2<AssignmentBean>(AssignmentBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, AssignmentBean assignmentBean) {
                        super.onSuccess(code, assignmentBean);
                        // The view is checked again because the response arrives later, and a null
                        // bean is ignored rather than passed on.
                        ClientCallContract.ClientCallView activeView = getActiveView();
                        if (activeView != null && assignmentBean != null) {
                            activeView.setAssignment(assignmentBean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                    }
                });

    }
}
