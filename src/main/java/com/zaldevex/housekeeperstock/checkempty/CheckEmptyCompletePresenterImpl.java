/*
 * Each request builds a fastjson body keyed by the view's emptyNo and sends it to a CheckEmptyApi
 * endpoint through the inherited getResponse helper. Results that are not null go to the matching
 * view method. No state is kept between calls, so the calls are independent and can run in any
 * order. The view must already return its emptyNo whenever one of them is invoked.
 */
package com.zaldevex.housekeeperstock.checkempty;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.zaldevex.housekeeperstock.checkempty.api.CheckEmptyApi;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyCompleteInfoBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyCompleteItemBean;

import java.util.List;

public class CheckEmptyCompletePresenterImpl extends BasePresenter2<CheckEmptyCompleteContract.CheckEmptyCompleteView>
        implements CheckEmptyCompleteContract.CheckEmptyCompletePresenter {
    public CheckEmptyCompletePresenterImpl(CheckEmptyCompleteContract.CheckEmptyCompleteView view) {
        super(view);
    }

    @Override
    public void requestCompleteInfo() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("emptyNo", mView.getEmptyNo());
        getResponse(getService(CheckEmptyApi.class).getCheckEmptyCompleteInfo(jsonObject),
                new ApiResultCallback<CheckEmptyCompleteInfoBean>() {

                    @Override
                    public void onNext(CheckEmptyCompleteInfoBean data) {
                        // A null payload is dropped, so the view keeps whatever info it was
                        // already showing.
                        if (data == null) return;
                        getView().showCompleteInfo(data);
                    }
                }
        );
    }

    @Override
    public void requestTripFeel(int feel) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("emptyNo", mView.getEmptyNo());
        jsonObject.put("checkFeel", feel);
        // No callback is supplied, so nothing in this presenter reacts to the rating call's
        // outcome and the view is never told about it.
        getResponse(getService(CheckEmptyApi.class).getCheckEmptyFeel(jsonObject),
                null
        );
    }

    @Override
    public void requestCompleteList() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("emptyNo", mView.getEmptyNo());
        getResponse(getService(CheckEmptyApi.class).getCheckEmptyCompleteList(jsonObject),
                new ApiResultCallback<List<CheckEmptyCompleteItemBean>>() {

                    @Override
                    public void onNext(List<CheckEmptyCompleteItemBean> data) {
                        // Only null is filtered out; an empty list is still passed to
                        // showCompleteList.
                        if (data == null) return;
                        getView().showCompleteList(data);
                    }
                }
        );
    }
}
