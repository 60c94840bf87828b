/*
 * Requests organization-level clue data from CluePoolApi and pushes the result to its View2. Each
 * usable response replaces the contents of one list owned here. That list is handed to the view by
 * reference and is also returned by getDataList, so both see the latest load.
 */
package com.gallera.housekeeperrent.highsea.cluepool.manger;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperrent.bean.ClueOrgData;
import com.gallera.housekeeperrent.highsea.cluepool.CluePoolApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取组织维度线索池的数据
 */
public class ClueOrgPresenter extends BasePresenter2<ClueOrgContract.View2> implements ClueOrgContract.Presenter {

    /**
     * The same instance is kept across loads. It is cleared and refilled rather than reassigned,
     * so an adapter holding this reference sees new data once it is notified.
     */
    List<ClueOrgData.ClueOrgModel> orgList=new ArrayList<>();

    public ClueOrgPresenter(ClueOrgContract.View2 view) {
        super(view);
    }

    /**
     * 获取组织维度线索标签的数据
     */
    public void getClueOrgList(int needDataType, String code){
        JSONObject jsonObject=new JSONObject();
        // The code key is sent only when code is non-empty, while needDataType is always sent.
        if(!TextUtils.isEmpty(code)){
            jsonObject.put("code",code);
        }
        jsonObject.put("needDataType", needDataType);
        getResponse(getService(CluePoolApi.class).getClueOrgList(jsonObject), new ApiResultCallback<ClueOrgData>() {
            @Override
            public void onNext(ClueOrgData data) {
                // A null response or a null org list leaves both the previous list and the view
                // untouched.
                if(data == null || data.getOrgData() == null){
                    return;
                }
                orgList.clear();
                orgList.addAll(data.getOrgData());
                // The view is called in a fixed order: keeper adapter first, then the org adapter
                // with the refilled list, then the show flag taken from the response.
                mView.setKeeperAdapter();
                mView.setOrgAdapter(orgList);
                mView.showOrg(data.getIsShowOrg());
            }
        }, true);
    }

    public List<ClueOrgData.ClueOrgModel> getDataList() {
        return orgList;
    }
}
