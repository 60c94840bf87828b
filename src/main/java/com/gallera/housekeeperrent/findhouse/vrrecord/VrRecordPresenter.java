/*
 * Loads paged VR records from HouseRentOrderApi into one shared list and reports the outcome to
 * the view. refresh and loadMore store keeperId and uid, set pageNum, then request that page. On
 * success, page 1 replaces the list and later pages are appended. A failed request steps pageNum
 * back.
 */
package com.gallera.housekeeperrent.findhouse.vrrecord;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.VrRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * VR记录 Presenter
 */
public class VrRecordPresenter extends BasePresenter2<VrRecordContract.VrRecordListView> implements VrRecordContract.VrRecordPageView {

    private List<VrRecordBean> recordList = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 10;

    private String keeperId;
    private String uid;
    /**
     * 构造方法
     */
    public VrRecordPresenter(VrRecordContract.VrRecordListView mView) {
        super(mView);
    }

    @Override
    public void refresh(String keeperId, String uid) {
        // Restarting at page 1 makes onNext clear the list before adding results.
        this.pageNum = 1;
        this.keeperId = keeperId;
        this.uid = uid;
        getVrRecordBeanList();
    }

    @Override
    public void loadMore(String keeperId, String uid) {
        // Incremented before the request; onError undoes it, so retrying loadMore asks for the
        // same page again.
        this.pageNum++;
        this.keeperId = keeperId;
        this.uid = uid;
        getVrRecordBeanList();
    }

    private void getVrRecordBeanList() {
        JSONObject params = new JSONObject();
        params.put("pageNum", pageNum);
        params.put("pageSize" , pageSize);
        params.put("keeperId", keeperId);
        params.put("uid", uid);
        getResponse(getService(HouseRentOrderApi.class).getVrRecordBeanList(params), new ApiResultCallback<List<VrRecordBean>>() {
            @Override
            public void onNext(List<VrRecordBean> vrRecordBeans) {
                // Clearing comes before the null check, so a null page-1 response leaves the list
                // empty and reports an error.
                if (pageNum == 1) {
                    recordList.clear();
                }
                if (null == vrRecordBeans){
                    mView.getExamListError();
                    return;
                }
                // A full page, such as 10 items with pageSize 10, allows more loading; 7 items
                // disables it.
                mView.canLoadMore(vrRecordBeans.size() >= pageSize);
                recordList.addAll(vrRecordBeans);
                mView.getExamListOk();
            }

            @Override
            public void onError(ApiException exception) {
                super.onError(exception);
                // Page 1 is never decremented, so pageNum stays at least 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                mView.getExamListError();
            }
        } , true);
    }

    /**
     * Returns the live list, so later pages show up in it.
     */
    public List<VrRecordBean> getRecordList() {
        return recordList;
    }
}
