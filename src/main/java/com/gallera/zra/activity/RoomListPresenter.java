/*
 * Loads text-value items from one of two gateway endpoints and filters them locally by search
 * text. getData picks the endpoint from position, keeps the elements of each non-null reply in
 * allItems and shows the reply. doSearch matches against allItems without a new request, so
 * searches only see the latest loaded reply.
 */
package com.gallera.zra.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.base.BasePresenterImpl2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.zra.model.ZraTextValueBean;

import java.util.ArrayList;
import java.util.List;

public class RoomListPresenter extends BasePresenterImpl2<RoomListContract.View2> implements RoomListContract.Presenter2{

    /**
     * Set by getData from position. Any position other than 0 or 1 keeps the previous URL, which
     * is null before the first call.
     */
    private String requestUrl;
    /**
     * Empty until the first non-null reply, so a search before that shows nothing.
     */
    private List<ZraTextValueBean>allItems=new ArrayList<>();
    /**
     * Reused across searches and handed to the view as the same list object each time, so the view
     * holds a list this presenter later clears and refills.
     */
    private List<ZraTextValueBean>filteredItems=new ArrayList<>();

    public RoomListPresenter(RoomListContract.View2 _v) {
        super(_v);
    }

    @Override
    public void getData(String houseTypeFid, int position) {
        if (position == 0) {
            // 在房间
            requestUrl = ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/getRoomListByHouseType/v1";
        } else if (position == 1) {
            // 房源
            requestUrl = ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/getStockByHouseType/v1";
        }

        JSONObject jsonParam = new JSONObject();
        // The first argument is sent under the key houseTypeFid, whichever endpoint is chosen.
        jsonParam.put("houseTypeFid", houseTypeFid);

        if (getView() == null || getView().getViewContext() == null) {
            return;
        }
        GateWayService.requestGateWayService(getView().getViewContext(), requestUrl, jsonParam, new LocalCallback<List<ZraTextValueBean>>() {
            @Override
            public void onResult(List<ZraTextValueBean> rt) {
                super.onResult(rt);
                if (getView() == null || getView().getViewContext() == null) {
                    return;
                }
                if (rt == null) {
                    return;
                }
                LogUtil2.e("result", "result   " + rt);
                // Each response replaces the list that doSearch filters.
                allItems.clear();
                allItems.addAll(rt);
                getView().setDatas(rt);
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                if (getView() == null || getView().getViewContext() == null) {
                    return;
                }
                ToastUtils2.showToast(message);
            }
        });
    }

    @Override
    public void doSearch(String s) {
        // Null or empty input restores the full list from the latest response.
        if(TextUtils.isEmpty(s)){
            getView().setDatas(allItems);
            return;
        }
        if(filteredItems.size()!=0) {
            filteredItems.clear();
        }
        // Matching is a case-sensitive substring test that keeps allItems order. For example,
        // items A101, A102 and B201 with query A1 give A101 and A102.
        for (ZraTextValueBean item : allItems) {
            if (item.getText().contains(s)) {
                filteredItems.add(item);
            }
        }
        if(getView()!=null) {
            getView().setDatas(filteredItems);
        }
    }
}
