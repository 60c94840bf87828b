/*
 * Fetches a customer's call records page by page and keeps every loaded page in one list.
 * getClient400 posts the keeper id, user id and paging values to the call-list endpoint. Both
 * branches parse the reply the same way and send success into appendCallRecords. That method
 * resets the list on page one, appends the page and notifies the view. getCallRecordVOList returns
 * that same list, so a holder of the reference sees later appends.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.housekeeperrent.bean.CallRecordVOList;

import java.util.ArrayList;
import java.util.List;

public class CallRecordPresenter extends BasePresenter2<CallRecordContract.View2> implements CallRecordContract.Presenter {
    /**
     * Accumulates results across pages; it is owned by the presenter and returned by reference
     * from getCallRecordVOList.
     */
    private List<CallRecordVOList.CallRecordVOBean> callRecords = new ArrayList<>();

    public CallRecordPresenter(CallRecordContract.View2 view) {
        super(view);
    }

    public void getClient400(boolean isShowLoadingAnim, String id, String idCode, int pageNum, int pageSize) {
        JSONObject params = new JSONObject();
        params.put("keeperId", id);
        params.put("userId", idCode);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // The flag only chooses the callback type: ContextCallback is built with the view's
        // context and ToastCallback is not, while the request and the success path are identical.
        if (isShowLoadingAnim) {
            GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "order/call/list",
                    params, new ContextCallback<CallRecordVOList>(mView.getMvpContext(), new ResponseParser2<CallRecordVOList>
                            (CallRecordVOList.class, new BiweeklyCleanResponseHandler())) {
                        @Override
                        public void onSuccess(int statusCode, CallRecordVOList callRecordVOList) {
                            super.onSuccess(statusCode, callRecordVOList);
                            appendCallRecords(pageNum, callRecordVOList);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            super.onFailure(throwable);
                        }
                    });
        } else {

            GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "order/call/list",
                    params, new ToastCallback<CallRecordVOList>(new ResponseParser2<CallRecordVOList>
                            (CallRecordVOList.class, new BiweeklyCleanResponseHandler())) {
                        @Override
                        public void onSuccess(int statusCode, CallRecordVOList callRecordVOList) {
                            super.onSuccess(statusCode, callRecordVOList);
                            appendCallRecords(pageNum, callRecordVOList);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            super.onFailure(throwable);
                        }
                    });
        }


    }

    public List<CallRecordVOList.CallRecordVOBean> getCallRecordVOList() {
        return callRecords;
    }

    /**
     * 增加通话记录
     *
     * @param callRecordVOList
     */
    private void appendCallRecords(int pageNum, CallRecordVOList callRecordVOList) {
        // Page 1 means a fresh load, so earlier rows are dropped; for example, pages 1 and 2 give
        // 2 × pageSize rows, then a refresh with page 1 starts over at pageSize rows.
        if (pageNum == 1) {
            callRecords.clear();
        }
        // addAll throws NullPointerException if getResult() returns null, so a page with no rows
        // has to arrive as an empty list.
        callRecords.addAll(callRecordVOList.getResult());
        // The view receives this page's response, while the merged rows stay available through
        // getCallRecordVOList.
        mView.notifyView(callRecordVOList);
    }
}
