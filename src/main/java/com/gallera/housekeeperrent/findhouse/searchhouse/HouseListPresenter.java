/*
 * Loads a paged, filterable list of houses and turns the checked ones into HouseInfoModel entries.
 * refreshData and loadMoreData move pageNum and call getData, which builds the request from the
 * account, city, filters and any keys the view adds, then merges each page into the shared
 * houseList that the view reads through getList. After each response the view stops loading; on
 * success it also learns whether more pages remain and redraws.
 */
package com.gallera.housekeeperrent.findhouse.searchhouse;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.bean.HouseInfoModel;
import com.gallera.housekeeperrent.bean.PaladinHouseBean;
import com.gallera.housekeeperrent.bean.PaladingHouseModel;

import java.util.ArrayList;
import java.util.List;

public class HouseListPresenter implements SearchHouseContract2.Presenter {

    private Activity activity;
    private List<PaladingHouseModel> houseList = new ArrayList<>();
    SearchHouseContract2.View2 view;
    /**
     * One-based page index, raised before a load-more request and lowered again if that request
     * fails, so the next attempt retries the same page.
     */
    private int pageNum = 1;
    private String hasVrFilter;// 过滤是否有vr房
    private String analysisLabels;
    private String searchKey;

    public HouseListPresenter(Activity activity, SearchHouseContract2.View2 view) {
        this.activity = HousekeeperUtils.checkNotNull(activity);
        this.view = HousekeeperUtils.checkNotNull(view);
        this.view.setPresenter(this);
    }

    @Override
    public List<PaladingHouseModel> getList() {
        return houseList;
    }

    @Override
    public void refreshData() {
        pageNum = 1;
        getData();
    }

    @Override
    public void loadMoreData() {
        pageNum++;
        getData();
    }

    @Override
    public void setHasVr(String hasVr) {
        this.hasVrFilter = hasVr;
    }

    @Override
    public void setAnalysisLabels(String analysisLabels) {
        this.analysisLabels = analysisLabels;
    }

    @Override
    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void getData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("empCode", UserPreferences.getUser_account());
        // The view adds its own keys after empCode but before the rest, so any of its keys that
        // are also written below may be overwritten.
        view.setParams(jsonObject);
        jsonObject.put("cityCode", UserPreferences.getCityCode());
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", "15");
        // analysisLabels is sent even when null, unlike search and hasVrLive, which are left out
        // when empty.
        jsonObject.put("analysisLabels", analysisLabels);

        if (!HousekeeperUtils.isEmpty(searchKey)) {
            jsonObject.put("search", searchKey);
        }
        if (!HousekeeperUtils.isEmpty(hasVrFilter)) {
            jsonObject.put("hasVrLive", hasVrFilter);
        }

        GateWayService.requestGateWayService(view.getContent(), ApiUrls.toreadUrl + "crmapi/order/house/list", jsonObject, new ContextCallback<PaladinHouseBean>(view.getContent(), new ResponseParser2<PaladinHouseBean>(PaladinHouseBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, PaladinHouseBean entity) {
                super.onSuccess(code, entity);

                if (entity != null) {
                    // Page 1 replaces the list; later pages append to it.
                    if (pageNum == 1) {
                        houseList.clear();
                    }

                    if (entity.houseList != null) {
                        houseList.addAll(entity.houseList);
                    }

                    // More pages exist while the server total exceeds what has been gathered: with
                    // totalCount 40 and fifteen per page, 30 items after page 2 allow more, 40
                    // after page 3 do not.
                    if (entity.totalCount > houseList.size()) {
                        view.setCanLoadMore(true);
                    } else {
                        view.setCanLoadMore(false);
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                }
                view.finishLoading();
                view.notifyView();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // Same rollback as a null body, but notifyView is not called, so the list on
                // screen stays as it was.
                if (pageNum > 1) {
                    pageNum--;
                }
                view.finishLoading();
            }
        });
    }

    @Override
    public List<HouseInfoModel> getSelectList() {
        List<HouseInfoModel> models = new ArrayList<>();
        for (PaladingHouseModel model : houseList) {
            if (model.check) {
                HouseInfoModel houseInfoModel = new HouseInfoModel();
                houseInfoModel.setInvNo(String.valueOf(model.invNo));
                houseInfoModel.setHouseDesc(model.ratingAddress);
                houseInfoModel.setLabel(model.label);
                houseInfoModel.setLabelValue(model.labelValue);
                houseInfoModel.setHousePhoto(model.firstPic);
                houseInfoModel.setHouseStatusTip(model.houseStatusTip);
                houseInfoModel.setVrUrl(model.vrUrl);
                houseInfoModel.setVrLiveUrl(model.vrLiveUrl);
                houseInfoModel.setResblockId(model.resblockId);
                houseInfoModel.setResblockName(model.resblockName);
                houseInfoModel.setReserveType(model.reserveType);
                houseInfoModel.setImmersiveVideoUrl(model.getImmersiveVideoUrl());

                // Only whole houses keep the bare address; other rooms get the room code and a
                // room suffix, and this value replaces the description set above.
                if ("1".equals(model.isWhole)) {
                    houseInfoModel.setHouseDesc(model.ratingAddress);
                } else {
                    houseInfoModel.setHouseDesc(model.ratingAddress + "-" + model.roomCode + "卧");
                }

                houseInfoModel.setHousePriceDesc(model.price + "元/" + model.priceUnit);
                String houseTypePropertyDesc = "朝" + model.face + "|" + model.floor + "/" + model.floorTotal;
                // For size 20, face 南, floor 3 of 6 and layout L this yields 20㎡|朝南|3/6|L.
                houseInfoModel.setHousePropertyDesc(model.size + "㎡|" + houseTypePropertyDesc + "|" + model.layout);
                models.add(houseInfoModel);
            }
        }
        return models;
    }

    @Override
    public void start() {

    }
}
