/*
 * Loads the follow records of one contract ten at a time, hands each page to the view, and tracks
 * the next page number between calls.
 */
package com.gallera.main.zra.thecontract;

import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.main.model.ZraCheckFollowBean;
import com.gallera.main.model.ZraCheckFollowParam;

import java.util.List;

/**
 * 续签合同跟进记录，分页加载
 */
public class FollowRecordPresenterImpl extends BasePresenter2<FollowRecordContract.FollowRecordView> implements FollowRecordContract.FollowRecordPresenter {
    /**
     * Next page to request. A refresh resets it to 1, and it advances only after a successful
     * response, so a failed load is retried with the same page on the next call.
     */
    private int page = 1;

    public FollowRecordPresenterImpl(FollowRecordContract.FollowRecordView view) {
        super(view);
    }

    public void getFollowRecordList(String contractFid, final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        ZraCheckFollowParam request = new ZraCheckFollowParam();
        request.setContractFid(contractFid);
        request.setLimit(10);
        request.setPage(page);
        getResponse(getService(ContractApi.class).getCheckContractList(request), new ApiResultCallback<List<ZraCheckFollowBean>>() {
            @Override
            public void onNext(List<ZraCheckFollowBean> result) {
                page++;
                // isRefresh is passed back so the view can tell a first page from an appended one.
                mView.getFollowRecordListSuccess(result, isRefresh);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                mView.getFollowRecordListFailed(e);
            }
        }, true);
    }
}
