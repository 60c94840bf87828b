/*
 * Drives a paged room list and its header labels for one city at a time. requestCityInfo stores
 * the server's city list and sets a shared cityIndex, matching by location when there are several
 * cities. requestLabels, requestHouseData and both screen launches read that index and stop early
 * until it points at a real city. Pages of 20 rooms accumulate in one list that the view receives
 * whole after each response, and selectCity moves the index when the user picks another city.
 */
package com.gallera.management.fragment;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.login.location.LocationHelper;
import com.gallera.management.base.ManagementApi;
import com.gallera.management.model.ManagementHouseConditionBean;
import com.gallera.management.model.ManagementResblockConditionBean;
import com.gallera.management.model.ManagementSearchRoomBean;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class RoomListPresenter extends BasePresenter2<HouseContract.HouseView> implements HouseContract.HousePresenter {

    /**
     * Filled only by requestCityInfo and null until then; requestLabels, requestHouseData and both
     * launchers check for that.
     */
    private ArrayList<ManagementResblockConditionBean.CityListItemBean> cityList;
    private int cityIndex;
    /**
     * Next page to request, counting from 1; a refresh resets it, and only a non-null response
     * advances it.
     */
    private int pageNum = 1;
    private List<ManagementSearchRoomBean.HouseItemBean> houseList = new ArrayList<>();

    public RoomListPresenter(HouseContract.HouseView view) {
        super(view);
    }

    @Override
    public void requestCityInfo() {
        JSONObject jsonObject = new JSONObject();
        getResponse(getService(ManagementApi.class).searchResblockCondition(jsonObject), new ApiResultCallback<ManagementResblockConditionBean>() {
            @Override
            public void onNext(final ManagementResblockConditionBean rb) {
                if (rb == null || rb.getCityList() == null) {
                    return;
                }
                cityList = rb.getCityList();
                if (rb.getCityList().size() > 1) {
                    LocationHelper.getInstance().onLocated(getView().getMvpContext(), new LocationHelper.LocationCallback() {
                        @Override
                        public void MyOnReceiveLocation(BDLocation bdLocation) {
                            String city = bdLocation.getCity();
                            // Picks the earliest entry whose name is contained in the located city
                            // name; a null city name matches nothing, so index 0 is used.
                            for (int i = 0; i < cityList.size(); i++) {
                                if (city != null && city.contains(cityList.get(i).getText())) {
                                    cityIndex = i;
                                    getView().showCity(rb.getCityList().get(cityIndex).getText(), true);
                                    return;
                                }
                            }
                            //若是没有获取到定位匹配的城市则显示默认城市
                            cityIndex = 0;
                            getView().showCity(rb.getCityList().get(cityIndex).getText(), true);
                        }

                        // A failed fix shows no city, so later calls use whatever cityIndex
                        // already held, which is 0 on first load.
                        @Override
                        public void locationError() {

                        }
                    });
                } else if (rb.getCityList().size() == 1) {
                    cityIndex = 0;
                    getView().showCity(rb.getCityList().get(cityIndex).getText(), false);
                }

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void requestLabels() {
        // Labels depend on the current city, so without one no request is sent and the header
        // keeps its previous data.
        if (cityList == null || cityList.size() <= cityIndex || cityList.get(cityIndex) == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cityCode", cityList.get(cityIndex).getCode());
        getResponse(getService(ManagementApi.class).searchRoomCondition(jsonObject), new ApiResultCallback<ManagementHouseConditionBean>() {
            @Override
            public void onNext(ManagementHouseConditionBean houseConditionBean) {
                if (houseConditionBean != null) {
                    getView().updateHeadInfo(houseConditionBean);
                }

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void requestHouseData(final boolean pullRefresh) {
        if (pullRefresh) {
            pageNum = 1;
        }

        // Same guard as requestLabels, but here the list is cleared and the view notified, so the
        // screen shows no rows instead of stale ones.
        if (cityList == null || cityList.size() <= cityIndex || cityList.get(cityIndex) == null) {
            pageNum = 1;
            houseList.clear();
            getView().notifyView(houseList);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cityCode", cityList.get(cityIndex).getCode());
        // The view receives the body before the paging keys are put, and that same object is then
        // sent to searchRoom.
        getView().setRequestJson(jsonObject);
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", 20);
        getResponse(getService(ManagementApi.class).searchRoom(jsonObject), new ApiResultCallback<ManagementSearchRoomBean>() {
            @Override
            public void onNext(ManagementSearchRoomBean managementSearchRoomBean) {
                // Loading ends first; old rows are dropped only on a refresh response, otherwise
                // the new page is appended.
                getView().requestFinish();
                if (pullRefresh) {
                    houseList.clear();
                }
                // A null body neither advances pageNum nor adds rows, so the next load-more asks
                // again; for example, if page 3 returns null, page 3 is requested again.
                if (managementSearchRoomBean == null) {
                    getView().notifyView(houseList);
                } else {
                    pageNum++;
                    if (managementSearchRoomBean.getDataList() != null) {
                        houseList.addAll(managementSearchRoomBean.getDataList());
                    }
                    getView().notifyView(houseList);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                getView().requestFinish();
                // pageNum is kept on failure, and only a failed refresh empties the list.
                if (pullRefresh) {
                    houseList.clear();
                    getView().notifyView(houseList);
                }
            }
        });
    }

    @Override
    public void startLocationActivity() {
        if (cityList == null || cityList.size() <= cityIndex || cityList.get(cityIndex) == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("cityArray", JSON.toJSONString(cityList));
        bundle.putString("cityCode", cityList.get(cityIndex).getCode());
        // Opens the city picker with the serialized list and the current code under request code
        // 1.
        ActivityRouter.openForResult(getView().getMvpContext(), "zaldevexCustomer://housekeepermanagement/ManagementCitySelectActivity", bundle, 1);
    }

    @Override
    public void startSearchActivity() {
        if (cityList == null || cityList.size() <= cityIndex || cityList.get(cityIndex) == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("cityCode", cityList.get(cityIndex).getCode());
        // Search type 1, opened without waiting for a result, unlike the city picker.
        bundle.putInt("searchType", 1);
        ActivityRouter.open(getView().getMvpContext(), "zaldevexCustomer://housekeepermanagement/ManagementSearchActivity", bundle);
    }

    @Override
    public void selectCity(String cityCode) {
        // Expects requestCityInfo to have filled cityList. It marks matching entries "1" and the
        // rest "0", and an unmatched code leaves cityIndex unchanged.
        for (int i = 0; i < cityList.size(); i++) {
            if (cityCode.equals(cityList.get(i).getCode())) {
                cityList.get(i).setIsSelected("1");
                cityIndex = i;
                getView().showCity(cityList.get(cityIndex).getText(), true);
            } else {
                cityList.get(i).setIsSelected("0");
            }
        }
    }
}
