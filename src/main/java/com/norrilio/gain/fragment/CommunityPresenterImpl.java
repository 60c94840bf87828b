/*
 * Runs a community list screen that is filtered by city. requestCityInfo fetches the city list and
 * picks the selected index, using the device location when there is more than one city.
 * requestCommunityData then pages through communities for that city, 20 per page, and collects
 * them in one list that is handed to the view. The city list and selected index are shared state.
 * The data request, the two screen launches and selectCity all read them. Until a city response
 * has arrived, a data request only sends the view an empty list.
 */
package com.norrilio.gain.fragment;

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
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

public class CommunityPresenterImpl extends BasePresenter2<CommunityContract.CommunityView> implements CommunityContract.CommunityPresenter {

    /**
     * Next page to request. It goes back to 1 on a refresh or when no city is usable, and it moves
     * up after each successful page.
     */
    private int pageNum = 1;

    /**
     * Position in cityList of the current city; it defaults to 0.
     */
    private int selectedCityIndex;

    /**
     * The same list object goes to the view on every notify, so later additions and clears change
     * what the view holds.
     */
    private List<ManagementResblockBean> resblockList = new ArrayList<>();

    /**
     * Null until the first city response arrives; the data request treats null as no city.
     */
    private ArrayList<ManagementResblockConditionBean.CityListItemBean> cityList;

    public CommunityPresenterImpl(CommunityContract.CommunityView view) {
        super(view);
    }


    @Override
    public void requestCityInfo() {
        JSONObject params = new JSONObject();
        // Sends an empty condition object; the city list comes back in the response.
        getResponse(getService(ManagementApi.class).searchResblockCondition(params), new ApiResultCallback<ManagementResblockConditionBean>() {
            @Override
            public void onNext(final ManagementResblockConditionBean response) {
                if (response == null || response.getCityList() == null) {
                    return;
                }
                cityList = response.getCityList();
                // With several cities, the choice waits for a location fix and switching is
                // allowed. With exactly one city, it is chosen at once and switching is off. An
                // empty list leaves the view unchanged.
                if (response.getCityList().size() > 1) {
                    LocationHelper.getInstance().onLocated(getView().getMvpContext(), new LocationHelper.LocationCallback() {
                        @Override
                        public void MyOnReceiveLocation(BDLocation location) {
                            String cityName = location.getCity();
                            // Picks the first entry whose text occurs inside the located city
                            // name. With entries A and B and a located name containing B's text,
                            // index 1 is chosen. With no match, index 0 is used.
                            for (int i = 0; i < cityList.size(); i++) {
                                if (cityName.contains(cityList.get(i).getText())) {
                                    selectedCityIndex = i;
                                    getView().showCity(response.getCityList().get(selectedCityIndex).getText(), true);
                                    return;
                                }
                            }
                            selectedCityIndex = 0;
                            getView().showCity(response.getCityList().get(selectedCityIndex).getText(), true);

                        }

                        // A failed location fix keeps the previous index and does not update the
                        // view.
                        @Override
                        public void locationError() {

                        }
                    });

                } else if (response.getCityList().size() == 1) {
                    selectedCityIndex = 0;
                    getView().showCity(response.getCityList().get(selectedCityIndex).getText(), false);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @Override
    public void requestCommunityData(final boolean isloadRefresh) {
        // A refresh starts again at page 1; a load-more keeps the current pageNum.
        if (isloadRefresh) {
            pageNum = 1;
        }
        // Without a usable selected city, no request is sent. The list is emptied and the view is
        // notified.
        if (cityList == null || cityList.size() <= selectedCityIndex || cityList.get(selectedCityIndex) == null) {
            pageNum = 1;
            resblockList.clear();
            getView().notifyView(resblockList);
            return;
        }
        JSONObject params = new JSONObject();
        params.put("cityCode", cityList.get(selectedCityIndex).getCode());
        params.put("pageNum", pageNum);
        // The page size is fixed, so page 3 covers rows 41 to 60.
        params.put("pageSize", 20);
        getResponse(getService(ManagementApi.class).searchResblock(params), new ApiResultCallback<ManagementResblockBean.ListBean>() {
            @Override
            public void onNext(ManagementResblockBean.ListBean response) {
                // Old rows are cleared only when the refresh response arrives, so they stay
                // visible while the request runs.
                if (isloadRefresh) {
                    resblockList.clear();
                }
                // pageNum moves up even when the response is null or has no rows.
                pageNum++;
                if (response != null && response.getDataList() != null) {
                    resblockList.addAll(response.getDataList());
                }
                getView().notifyView(resblockList);
                getView().requestFinish();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                getView().requestFinish();
                // A failed refresh empties the list. A failed load-more keeps the loaded rows and
                // leaves pageNum unchanged.
                if (isloadRefresh) {
                    resblockList.clear();
                    getView().notifyView(resblockList);
                }
            }
        });
    }

    @Override
    public void startLocationActivity() {
        Bundle bundle = new Bundle();
        // The whole city list travels as a JSON string. The selected code is added only when the
        // list holds the selected city. The result request code is 0.
        bundle.putString("cityArray", JSON.toJSONString(cityList));
        if (cityList != null && cityList.size() > selectedCityIndex) {
            bundle.putString("cityCode", cityList.get(selectedCityIndex).getCode());
        }
        ActivityRouter.openForResult(getView().getMvpContext(), "zaldevexCustomer://housekeepermanagement/ManagementCitySelectActivity", bundle, 0);
    }

    @Override
    public void startSearchActivity() {
        // Adds the city code only when the index is inside the list; searchType is always 0 here.
        Bundle bundle = new Bundle();
        if (cityList != null && cityList.size() > selectedCityIndex) {
            bundle.putString("cityCode", cityList.get(selectedCityIndex).getCode());
        }
        bundle.putInt("searchType", 0);
        ActivityRouter.open(getView().getMvpContext(), "zaldevexCustomer://housekeepermanagement/ManagementSearchActivity", bundle);
    }

    @Override
    public void selectCity(String cityCode) {
        // Marks the entry whose code equals cityCode with "1" and every other entry with "0", then
        // makes it current. If no code matches, all entries get "0" and the index stays the same.
        // No data is reloaded.
        for (int i = 0; i < cityList.size(); i++) {
            if (cityCode.equals(cityList.get(i).getCode())) {
                cityList.get(i).setIsSelected("1");
                selectedCityIndex = i;
                getView().showCity(cityList.get(selectedCityIndex).getText(), true);
            } else {
                cityList.get(i).setIsSelected("0");
            }
        }
    }
}
