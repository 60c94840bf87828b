/*
 * Backs the unfinished page with two calls keyed by emptyNo. One loads the unfinished items and
 * shows them. The other submits reasons for them along with the signed-in account's code. A
 * successful submit broadcasts a refresh event on the default EventBus and then tells the view it
 * succeeded.
 */
package com.zaldevex.housekeeperstock.checkempty;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.housekeeperstock.checkempty.api.CheckEmptyApi;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyManageRefreshModel;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyUnfinishedItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyUnfinishedSubmitBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 未完成页Presenter
 */
public class CheckEmptyUnfinishedPresenter extends BasePresenter2<CheckEmptyUnfinishedContract.UnfinishedView> implements CheckEmptyUnfinishedContract.UnfinishedPresenter {

    public CheckEmptyUnfinishedPresenter(CheckEmptyUnfinishedContract.UnfinishedView view) {
        super(view);
    }

    @Override
    public void requestUnfinishedList(String emptyNo) {
        JSONObject paramJSON = new JSONObject();
        paramJSON.put("emptyNo", emptyNo);
        getResponse(getService(CheckEmptyApi.class).getCheckEmptyUnFinishList(paramJSON), new ApiResultCallback<List<CheckEmptyUnfinishedItemBean>>() {
            @Override
            public void onNext(List<CheckEmptyUnfinishedItemBean> data) {
                // Null data skips the view update, while an empty list is still passed on.
                if(data == null) {
                    return;
                }

                getView().showUnfinishedList(data);
            }
        });
    }

    @Override
    public void submitReason(String emptyNo, List<CheckEmptyUnfinishedSubmitBean> houseInfoList) {
        JSONObject paramJSON = new JSONObject();
        // With a null list the houseInfoList key is left out of the body entirely rather than sent
        // as null.
        if(houseInfoList != null) {
            paramJSON.put("houseInfoList", houseInfoList);
        }
        paramJSON.put("emptyNo", emptyNo);
        paramJSON.put("empCode", UserPreferences.getUser_account());
        getResponse(getService(CheckEmptyApi.class).submitCheckEmptyUnFinishReason(paramJSON), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object data) {
                // 更新管家数据
                EventBus.getDefault().post(CheckEmptyManageRefreshModel.getInstance());
                // The refresh event is posted before the view is notified, and it carries the
                // shared CheckEmptyManageRefreshModel instance rather than a new object.
                getView().submitSuccess();
            }
        });
    }
}
