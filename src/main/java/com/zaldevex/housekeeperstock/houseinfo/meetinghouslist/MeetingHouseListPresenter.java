/*
 * Loads the house list in pages through getMeetingHouseList and keeps every page in one list that
 * the view reads. Each request merges the optional params JSON with the page number, the page size
 * of 10, the user's employee and group codes, and a fixed app id. refreshData resets to page 1 and
 * loadMoreData advances the page before fetching. On success, page 1 replaces the list and later
 * pages are appended, while a failure steps the page back.
 */
package com.zaldevex.housekeeperstock.houseinfo.meetinghouslist;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.zaldevex.housekeeperstock.api.HousekeeperStockApi;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseListItemBean;
import com.zaldevex.housekeeperstock.model.MeetingHouseBean;

import java.util.ArrayList;
import java.util.List;

public class MeetingHouseListPresenter extends BasePresenter2<MeetingHouseContract.View2> implements MeetingHouseContract.Presenter {
    /**
     * Handed out by getHouseList and changed in place, so any holder of this reference sees new
     * rows.
     */
    List<HouseListItemBean> houseList = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Kept as text and parsed again per request, so the paging and user keys put into one body do
     * not leak into later ones.
     */
    String params;


    public MeetingHouseListPresenter(MeetingHouseContract.View2 iView) {
        super(iView);
    }

    @Override
    public void setParams(String params) {
        this.params = params; 
    }

    public void getNetMeetingHouseList() {
        JSONObject jsonObject;
        if (!TextUtils.isEmpty(params)) {
            jsonObject = JSONObject.parseObject(params);
        } else {
            jsonObject = new JSONObject();
        }
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        jsonObject.put("empCode", UserPreferences.getUser_account());
        jsonObject.put("groupCode", UserPreferences.getGroupCode());
        jsonObject.put("appId", "ZoAndroid");

        HousekeeperStockApi houseInfoService = getService(HousekeeperStockApi.class);

        getResponse(houseInfoService.getMeetingHouseList(jsonObject), new ApiResultCallback<MeetingHouseBean>() {

            @Override
            public void onNext(MeetingHouseBean meetingHouseBean) {
                // Clearing on response rather than on request keeps the old rows visible while a
                // refresh is in flight.
                if (pageNum == 1) {
                    houseList.clear();
                }
                if (meetingHouseBean != null && meetingHouseBean.getHouseList() != null) {
                    houseList.addAll(meetingHouseBean.getHouseList());
                    // While fewer rows are held than totalCount, more can be loaded; with a total
                    // of 15, page 1 gives 10 < 15 (enabled) and page 2 gives 15 (disabled).
                    if (houseList.size() < meetingHouseBean.getTotalCount()) {
                        mView.setCanLoadMore(true);
                    } else {
                        mView.setCanLoadMore(false);
                    }

                }
                // The view is notified even on a null body, so the loading animations always end
                // on success.
                mView.notifyView();
            }

            @Override
            public void onError(ApiException e) {
                // Errors leave the loaded rows untouched, step back from a failed load-more page
                // and notify the view.
                super.onError(e);
                if (pageNum > 1) {
                    pageNum--;
                }
                mView.getError();

            }
        }, true);
    }

    @Override
    public void loadMoreData() {
        pageNum ++;
        getNetMeetingHouseList();
    }

    @Override
    public void refreshData() {
        pageNum = 1;
        getNetMeetingHouseList();
    }

    @Override
    public List<HouseListItemBean> getHouseList() {
        return houseList;
    }
    
}
