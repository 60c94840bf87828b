/*
 * Fetches the house list page by page through getMeetingHouseList2 and merges each page into one
 * list that the view reads. Each request body is the parsed params plus the page number, page
 * size, user codes and app id. refreshData resets the page to 1 and loadMoreData advances it
 * before fetching. A successful page 1 replaces the list, while later pages are appended. A
 * failure steps the page back and tells the view.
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

public class MeetingHouseList2Presenter extends BasePresenter2<MeetingHouseContract.View2> implements MeetingHouseContract.Presenter {
    /**
     * getHouseList returns this same instance, which is cleared and filled in place.
     */
    List<HouseListItemBean> houseList = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Stored as JSON text and parsed again for each request, so keys added to one request body
     * never carry into the next.
     */
    String params;


    public MeetingHouseList2Presenter(MeetingHouseContract.View2 iView) {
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

        getResponse(houseInfoService.getMeetingHouseList2(jsonObject), new ApiResultCallback<MeetingHouseBean>() {

            @Override
            public void onNext(MeetingHouseBean meetingHouseBean) {
                // Page 1 clears inside the callback, so old rows stay on screen until the new
                // response arrives.
                if (pageNum == 1) {
                    houseList.clear();
                }
                if (meetingHouseBean != null && meetingHouseBean.getHouseList() != null) {
                    houseList.addAll(meetingHouseBean.getHouseList());
                    // Load-more stays enabled while fewer rows are held than totalCount; for
                    // example, with a total of 23, pages 1 and 2 give 20 < 23 (enabled) and page 3
                    // gives 23 (disabled).
                    if (houseList.size() < meetingHouseBean.getTotalCount()) {
                        mView.setCanLoadMore(true);
                    } else {
                        mView.setCanLoadMore(false);
                    }

                }
                // The view is notified even when the body or its list is null, which still ends
                // the loading animations.
                mView.notifyView();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Rolling back keeps a failed load-more from skipping a page on the next try, and
                // page 1 never drops below 1.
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
