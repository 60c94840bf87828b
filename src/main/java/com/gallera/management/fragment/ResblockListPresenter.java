/*
 * Drives a paged list of resblocks for one city at a time. requestCityInfo must succeed first: it
 * stores the city list and picks the current index, by device location when several cities exist.
 * The list fetch, both screen launches and selectCity then read that shared index.
 * requestCommunityData fetches 20 rows per page into one list that grows across pages and is
 * handed back to the view whole. Three further methods fetch filter option models and pass them
 * straight to the view.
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
import com.gallera.management.model.ManagementResblockBean;
import com.gallera.management.model.ManagementResblockConditionBean;
import com.gallera.management.model.SauronFilterModel;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class ResblockListPresenter extends BasePresenter2<ResblockListContract.View2> implements ResblockListContract.Presenter {

    /**
     * Position of the current city in cityList. It stays 0 until location matching or selectCity
     * changes it, and it can be out of range for an empty list, which the range checks below
     * cover.
     */
    private int cityIndex;
    /**
     * Next page to request, counting from 1. A refresh or an unusable city resets it to 1, and
     * only a successful response advances it.
     */
    private int pageNum = 1;
    private ArrayList<ManagementResblockConditionBean.CityListItemBean> cityList;
    /**
     * Holds every page loaded so far; the same instance is passed to notifyView on every update.
     */
    private List<ManagementResblockBean> resblockList = new ArrayList<>();

    public ResblockListPresenter(ResblockListContract.View2 mView) {
        super(mView);
    }

    @Override
    public void requestCityInfo() {
        JSONObject jsonObject = new JSONObject();
        // Sends an empty condition body; a null response or null city list returns early and keeps
        // any previously stored cityList.
        getResponse(getService(ManagementApi.class).searchResblockCondition(jsonObject), new ApiResultCallback<ManagementResblockConditionBean>() {
            @Override
            public void onNext(final ManagementResblockConditionBean bean) {
                if (bean == null || bean.getCityList() == null) {
                    return;
                }
                cityList = bean.getCityList();
                // With several cities a location fix picks one; locationError does nothing, so on
                // failure no city is shown and cityIndex keeps its old value.
                if (bean.getCityList().size() > 1) {
                    LocationHelper.getInstance().onLocated(getView().getMvpContext(), new LocationHelper.LocationCallback() {
                        @Override
                        public void MyOnReceiveLocation(BDLocation bdLocation) {
                            String city = bdLocation.getCity();
                            // The first city whose name is a substring of the located city name
                            // wins, so list order decides when several match. A location with no
                            // city name matches none and shows the default city.
                            for (int i = 0; i < cityList.size(); i++) {
                                if (city != null && city.contains(cityList.get(i).getText())) {
                                    cityIndex = i;
                                    getView().showCity(bean.getCityList().get(cityIndex).getText(), true);
                                    return;
                                }
                            }
                            //若是没有获取到定位匹配的城市则显示默认城市
                            cityIndex = 0;
                            getView().showCity(bean.getCityList().get(cityIndex).getText(), true);
                        }

                        @Override
                        public void locationError() {

                        }
                    });
                } else if (bean.getCityList().size() == 1) {
                    cityIndex = 0;
                    getView().showCity(bean.getCityList().get(cityIndex).getText(), false);
                }

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void requestCommunityData(final boolean refresh) {
        if (refresh) {
            pageNum = 1;
        }
        // Without a usable city the list is emptied and the view is notified at once, with no
        // request sent; for example, an empty cityList with cityIndex 0 fails the size check
        // because 0 <= 0.
        if (cityList == null || cityList.size() <= cityIndex || cityList.get(cityIndex) == null) {
            pageNum = 1;
            resblockList.clear();
            getView().notifyView(resblockList);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cityCode", cityList.get(cityIndex).getCode());
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", 20);
        // The body is handed to the view after the paging keys are set, so it carries cityCode,
        // pageNum and pageSize.
        mView.setRequestJson(jsonObject);
        getResponse(getService(ManagementApi.class).searchResblock(jsonObject), new ApiResultCallback<ManagementResblockBean.ListBean>() {
            @Override
            public void onNext(ManagementResblockBean.ListBean o) {
                // Old rows are cleared only when the refresh response arrives, so they stay in the
                // list while it loads.
                if (refresh) {
                    resblockList.clear();
                }
                // Advances even when the body or its dataList is null; for example, a refresh
                // sends page 1, succeeds, and the next load-more sends page 2.
                pageNum++;
                if (o != null && o.getDataList() != null) {
                    resblockList.addAll(o.getDataList());
                }
                getView().notifyView(resblockList);
                getView().requestFinish();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                getView().requestFinish();
                // pageNum is untouched on failure, so the next load-more retries the same page; a
                // failed refresh also empties the list.
                if (refresh) {
                    resblockList.clear();
                    getView().notifyView(resblockList);
                }
            }
        });
    }

    @Override
    public void startLocationActivity() {
        Bundle bundle = new Bundle();
        // The whole city list is serialized into the bundle for the picker, and cityCode is added
        // only when cityIndex points inside the list; the picker opens with request code 0.
        bundle.putString("cityArray", JSON.toJSONString(cityList));
        if (cityList != null && cityIndex < cityList.size()) {
            bundle.putString("cityCode", cityList.get(cityIndex).getCode());
        }
        ActivityRouter.openForResult(getView().getMvpContext(), "zaldevexCustomer://housekeepermanagement/ManagementCitySelectActivity", bundle, 0);
    }

    @Override
    public void startSearchActivity() {
        Bundle bundle = new Bundle();
        if (cityList != null && cityIndex < cityList.size()) {
            bundle.putString("cityCode", cityList.get(cityIndex).getCode());
        }
        // Search type 0 with request code 1; before the search screen opens, the view is handed a
        // new empty request object.
        bundle.putInt("searchType", 0);
        JSONObject jsonObject = new JSONObject();
        mView.setRequestJson(jsonObject);
        ActivityRouter.openForResult(getView().getMvpContext(), "zaldevexCustomer://housekeepermanagement/ManagementSearchActivity", bundle, 1);
    }

    @Override
    public void selectCity(String cityCode) {
        // Expects cityList from a successful requestCityInfo. Every entry is re-marked, so only
        // matching codes carry "1"; an unknown code leaves cityIndex as it was and marks all
        // entries "0".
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

    @Override
    public void requestPhysicalRating() {
        // Each of the three filter fetches passes its result to the view unchanged and keeps the
        // callback's inherited onError.
        getResponse(getService(ManagementApi.class).physicalRating(), new ApiResultCallback<SauronFilterModel>() {
            @Override
            public void onNext(SauronFilterModel sauronFilterModel) {
                mView.responsePhysicalRating(sauronFilterModel);
            }
        });
    }

    @Override
    public void requestOpportunitRating() {
        getResponse(getService(ManagementApi.class).opportunitRating(), new ApiResultCallback<SauronFilterModel>() {
            @Override
            public void onNext(SauronFilterModel sauronFilterModel) {
                mView.responseOpportunitRating(sauronFilterModel);
            }
        });
    }

    @Override
    public void requestStraightKPlate() {
        // Uses the generic filter endpoint with a fixed relative path instead of a dedicated API
        // method.
        getResponse(getService(ManagementApi.class).filter("arya/api/zo/condition/kplate"), new ApiResultCallback<SauronFilterModel>() {
            @Override
            public void onNext(SauronFilterModel sauronFilterModel) {
                mView.responseStraightKPlate(sauronFilterModel);
            }
        });
    }
}
