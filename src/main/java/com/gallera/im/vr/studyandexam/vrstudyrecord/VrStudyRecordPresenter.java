/*
 * Loads study records page by page and collects them in one list that the view reads through
 * getRecordList. refresh restarts at page 1 and loadMore advances the page. Each request remembers
 * its page, and a reply is dropped if pageNum has moved since. Failed pages are rolled back so
 * that the next loadMore asks for the same page again.
 */
package com.gallera.im.vr.studyandexam.vrstudyrecord;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.im.vr.VrService;
import com.gallera.im.vr.bean.PracticeListBean;

import java.util.ArrayList;
import java.util.List;

public class VrStudyRecordPresenter extends BasePresenter2<VrStudyRecordContract.IView> implements VrStudyRecordContract.IPresenter {

    List<PracticeListBean.PracticeBean> mPracticeBeanList = new ArrayList<>();

    private int pageNum = 1;
    /**
     * Also the threshold for deciding whether more pages exist.
     */
    private int pageSize = 10;

    public VrStudyRecordPresenter(VrStudyRecordContract.IView mView) {
        super(mView);
    }

    /**
     *  刷新 获取学习记录列表
     */
    @Override
    public void refresh() {
        pageNum = 1;
        getNetData();
    }

    /**
     *  加载更多  获取更多学习记录列表
     */
    @Override
    public void loadMore() {
        pageNum ++;
        getNetData();
    }

    /**
     *  封装参数，通知接口获取数据
     */
    private void getNetData() {
        JSONObject map = new JSONObject();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        final int requestPage = pageNum;

        getResponse(getService(VrService.class).getStudyRecord(map), new ApiResultCallback<PracticeListBean>() {
            @Override
            public void onNext(PracticeListBean data) {
                // Drops stale replies, e.g. a page-3 load still in flight when refresh has reset
                // pageNum to 1.
                if (requestPage != pageNum) {
                    return;
                }
                if (data == null) {
                    // Rolling back lets the next loadMore retry the same page.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    mView.getListError();
                    return;
                }
                // Page 1 replaces the list; later pages append to it.
                if (pageNum == 1) {
                    mPracticeBeanList.clear();
                }
                if (data.getList() != null) {
                    // A full page (10 of 10) keeps load-more on and a short one (7) turns it off.
                    // A null list leaves both the flag and the data unchanged.
                    mView.canLoadMore(data.getList().size() >= pageSize);
                    mPracticeBeanList.addAll(data.getList());
                }
                mView.getListOk();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Only the current request rolls back, so a stale failure cannot undo a newer page
                // change.
                if (requestPage == pageNum && pageNum > 1) {
                    pageNum--;
                }
                mView.getListError();
            }
        }, true);
    }

    @Override
    public List<PracticeListBean.PracticeBean> getRecordList() {
        return mPracticeBeanList;
    }

}
