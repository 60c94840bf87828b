/*
 * Loads records page by page, twenty per request, keyed by the view's invNo. Each successful
 * response appends its items to one accumulated list, and the view always receives that whole list
 * rather than only the latest page. An empty response produces a toast, and the view gets null
 * when nothing was ever loaded or when the request fails.
 */
package com.zaldevex.housekeeperstock.checkempty;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.housekeeperstock.checkempty.api.CheckEmptyApi;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyRecordItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 到家看房记录页Presenter
 */
public class CheckEmptyRecordsPresenter extends BasePresenter2<CheckEmptyRecordsContract.RecordsView> implements CheckEmptyRecordsContract.RecordsPresenter {
    /**
     * Starts at 1 and is never reset, so one presenter instance only pages forward; after two full
     * pages the records list holds 40 items and pageNum is 3.
     */
    private int pageNum = 1;
    private List<CheckEmptyRecordItemBean> records = new ArrayList<>();

    public CheckEmptyRecordsPresenter(CheckEmptyRecordsContract.RecordsView view) {
        super(view);
    }

    @Override
    public void requestRecordsData() {
        JSONObject paramJSON = new JSONObject();
        paramJSON.put("invNo", mView.getInvNo());
        paramJSON.put("pageNum", pageNum);
        paramJSON.put("pageSize", 20);
        getResponse(getService(CheckEmptyApi.class).getCheckEmptyRecord(paramJSON), new ApiResultCallback<List<CheckEmptyRecordItemBean>>() {
            @Override
            public void onNext(List<CheckEmptyRecordItemBean> data) {
                // Advanced before the emptiness check, so an empty page still moves the counter
                // on.
                pageNum++;
                if(data == null || data.size() == 0) { // 返回空列表
                    // Separates having no records at all, where the view gets null, from reaching
                    // the end of a list already shown, where the view keeps the existing records.
                    if(records.size() == 0) {
                        ToastUtils2.showToast("\u6ca1\u6709\u67e5\u8be2\u5230\u7a7a\u770b\u8bb0\u5f55");
                        getView().showRecordsList(null);
                    } else {
                        ToastUtils2.showToast("\u6ca1\u6709\u66f4\u591a\u8bb0\u5f55\u4e86");
                        getView().showRecordsList(records);
                    }
                } else { // 正常
                    records.addAll(data);
                    getView().showRecordsList(records);
                }
            }

            @Override
            public void onError(ApiException e) {
                getView().showRecordsList(null);
            }
        });
    }
}
