/*
 * Loads a paged list of evaluation records for the logged-in user and shows it in a
 * MeetingHistoryView. getTitleName copies the title, stepCode and isLast launch extras to the
 * view, and getData posts userCode, pageNum and pageSize to the evaluate/record endpoint. A
 * refresh replaces the list, and a load-more appends to it. pageNum is the only state kept between
 * calls.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.housekeepermeeting.base.BasePresenter3;
import com.gallera.housekeepermeeting.base.UrlConfig;
import com.gallera.housekeepermeeting.model.MeetingHistoryModel;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;

public class EvaluateRecordPresenter extends BasePresenter3<MeetingHistoryContract.MeetingHistoryView> implements MeetingHistoryContract.MeetingHistoryPresenter {
    /**
     * Number of the next page to request. It is reset to 1 on refresh and is advanced only by a
     * successful response.
     */
    private int pageNum=1;
    private int pageSize=10;

    public EvaluateRecordPresenter(MeetingHistoryContract.MeetingHistoryView view) {
        super(view);
    }
    @Override
    public void getTitleName() {
        String title = getView().getExtraData().getStringExtra("title");
        String stepCode = getView().getExtraData().getStringExtra("stepCode");
        boolean isLast = getView().getExtraData().getBooleanExtra("isLast",false);
        // With an empty title the view gets nothing, not even stepCode or isLast.
        if(TextUtils.isEmpty(title)){
            return;
        }
        getView().setTitle(title,stepCode,isLast);
    }
    @Override
    public void getData(final boolean isRefresh) {
        if (isRefresh) {
            pageNum = 1;
        }
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        GateWayService.requestGateWayService(getView().getViewContext(), UrlConfig.baseUrl + "kirintor/evaluate/record", params, new LocalCallback<MeetingHistoryModel>() {
            @Override
            public void onResult(MeetingHistoryModel meetingHistoryModel) {
                super.onResult(meetingHistoryModel);
                // The page counter advances before the view check, so it moves on even when the
                // screen is gone. Example: a refresh requests page 1, leaves pageNum at 2, and the
                // next load-more asks for page 2.
                pageNum++;
                if (getView() == null || getView().getViewContext() == null) {
                    return;
                }
                getView().setRefresh(false);

                if(null == meetingHistoryModel){
                    getView().setEmptyList(true);
                    return;
                }
                if(null == meetingHistoryModel.getRecordList()){
                    getView().setEmptyList(true);
                }else{
                    // Load-more stays enabled only while a full page comes back. With pageSize 10,
                    // 10 records keep it on and 7 records turn it off.
                    getView().setLoadMore(meetingHistoryModel.getRecordList().size() >= pageSize);
                }
                getView().setTitleTips(meetingHistoryModel.getTipText());
                if (isRefresh) {
                    if(null == meetingHistoryModel.getRecordList() || meetingHistoryModel.getRecordList().size()==0){
                        getView().setEmptyList(true);
                    }else{
                        getView().setEmptyList(false);
                        getView().setList(meetingHistoryModel.getRecordList());
                    }

                } else {
                    // A load-more hands the list over as returned, including a null list.
                    getView().loadMoreData(meetingHistoryModel.getRecordList());
                }

            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                if (getView() == null || getView().getViewContext() == null) {
                    return;
                }
                // A failed refresh shows the empty state, while a failed load-more keeps the rows
                // already shown. pageNum is not advanced, so a retry asks for the same page.
                if (isRefresh) getView().setEmptyList(true);
                ToastUtils2.showToast(errorMsg);
                getView().setRefresh(false);
            }
        });

    }
}
