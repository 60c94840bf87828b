/*
 * Loads manager clue statistics for a day range and one employee, then updates its
 * ManagerClueTabContract view. The whole response goes to RefreshTeamData. Its clue totals are
 * copied into a list owned here, which the view reads through getClueTabData after notifyTabList.
 */
package com.gallera.housekeeperrent.highsea.cluepool.manger;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.housekeeperrent.bean.ClueTabData;
import com.gallera.housekeeperrent.bean.ManagerClueTabModel;
import com.gallera.housekeeperrent.highsea.cluepool.CluePoolApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 线索统计 Presenter
 */
public class ManagerCluePresenter extends BasePresenter2<ManagerClueTabContract.View2> implements ManagerClueTabContract.Presenter {

    /**
     * Refilled in place on each load and never reassigned, so a reference taken from
     * getClueTabData stays valid.
     */
    List<ClueTabData> clueTabList=new ArrayList<>();

    public ManagerCluePresenter(ManagerClueTabContract.View2 view) {
        super(view);
    }

    /**
     * 获取tabModel数据，employCode为空时使用当前登录账号
     */
    public void getManagerStatistics(int nearDay, String employCode){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("nearDay",nearDay);
        // An empty or null employCode falls back to the logged-in account from UserPreferences, so
        // every request carries an employCode.
        if(!TextUtils.isEmpty(employCode)){
            jsonObject.put("employCode", employCode);
        }else{
            jsonObject.put("employCode", UserPreferences.getUser_account());
        }
        getResponse(getService(CluePoolApi.class).getManagerStatistics(jsonObject), new ApiResultCallback<ManagerClueTabModel>() {
            @Override
            public void onNext(ManagerClueTabModel data) {
                // A null response is ignored, which keeps the previous tab list and team data on
                // screen.
                if(data == null){
                    return;
                }
                mView.RefreshTeamData(data);
                // The list is cleared even when getClueTotal is null, so such a response leaves
                // the tabs empty when notifyTabList runs.
                clueTabList.clear();
                if(data.getClueTotal()!=null){
                    clueTabList.addAll(data.getClueTotal());
                }
                mView.notifyTabList();
            }
        }, true);

    }


    public List<ClueTabData> getClueTabData() {
        return clueTabList;
    }

}
