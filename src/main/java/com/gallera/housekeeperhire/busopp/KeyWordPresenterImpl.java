/*
 * Fetches keyword suggestions for a typed query and passes them to the view. getKeyWordDicList
 * asks RenewApi for the first page of 20 entries that match the keyword for the current user
 * account. onNext then hands the list back together with the same search text.
 */
package com.gallera.housekeeperhire.busopp;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperhire.api.RenewApi;
import com.gallera.housekeeperhire.model.renew.KeyWordBean;

import java.util.List;

/**
 * 续约关键词查询
 */
public class KeyWordPresenterImpl extends BasePresenter2<KeyWordContract.KeyWordView> implements KeyWordContract.KeyWordPresenter {


    public KeyWordPresenterImpl(KeyWordContract.KeyWordView mView) {
        super(mView);
    }

    public void getKeyWordDicList(String searchText){
        JSONObject json = new JSONObject();
        json.put("pageStart", 1);
        json.put("pageSize", 20);
        json.put("keyWord", searchText);
        json.put("userCode", UserPreferences.getUser_account());
        getResponse(getService(RenewApi.class).getRenewBusOppListKeyWordDic(json), new ApiResultCallback<List<KeyWordBean>>() {
            @Override
            public void onNext( List<KeyWordBean> keyWordBeanList) {
                // The text from the request is passed back with the list, not the current input,
                // so a slow reply still carries the query it was made for.
                mView.getKeyWordDicListSuccess(keyWordBeanList, searchText);
            }

        });
    }
}
