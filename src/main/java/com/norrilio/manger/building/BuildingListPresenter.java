/*
 * Loads the data for a building list screen from gateway endpoints and hands each parsed result to
 * the view. Every request except the city lookup adds the trusteeship code stored in preferences.
 * Results reach the view only when both the parsed model and the view are non-null.
 * requestCityInfo fills cityList and selectedCityIndex, which selectCity, startLocationActivity
 * and getCityCode then read. When several cities are offered, the choice waits for a device
 * location.
 */
package com.norrilio.manger.building;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.base.BasePresenterImpl;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.login.location.LocationHelper;
import com.gallera.management.model.ManagementCityModel;
import com.norrilio.model.GetAchLevelModel;
import com.norrilio.model.GetAchOrganModel;
import com.norrilio.model.ResblockConditionBean;
import com.norrilio.util.DeptCodeStore;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;

public class BuildingListPresenter extends BasePresenterImpl<BuildingListContract.ListView2> implements BuildingListContract.ListPresenter {
    private Context context;
    private BuildingListContract.ListView2 view;
    /**
     * Null until requestCityInfo succeeds; selectCity changes the selection flags of its entries
     * in place.
     */
    private ArrayList<ResblockConditionBean.CityListItemBean> cityList;
    /**
     * Defaults to 0 and is set by requestCityInfo or selectCity. getCityCode and
     * startLocationActivity check it against the list size before use.
     */
    private int selectedCityIndex;

    public BuildingListPresenter(BuildingListContract.ListView2 view) {
        super(view);
        // Taken from the view once at construction and reused for every request and preference
        // read.
        this.context = view.getViewContext();
        this.view = view;
    }

    /**
     * 获取下级组织列表
     *
     * @param onlyOrgan 为 true 时 code 与 level 传空
     */
    @Override
    public void getOrgan(String code, int level, boolean onlyOrgan) {
        JSONObject params = new JSONObject();
        if (onlyOrgan) {
            params.put("code", null);
            params.put("level", null);
        } else {
            params.put("code", code);
            params.put("level", level);
        }
        // The viewGroupCode comes from DeptCodeStore, not from the code argument, so the same
        // value is sent whether or not onlyOrgan is set.
        params.put("viewGroupCode", DeptCodeStore.getDeptCode());
        params.put("trusteeshipCode", PreferenceHelper.getString(context, "yj_trusteeshipCode", ""));
        GateWayService.requestGateWayService(context,
                ApiUrls.toreadUrl + "arya/api/zo/manger/getSubOrgLis", params, new ContextCallback<GetAchOrganModel>(context, new ResponseParser2<>(GetAchOrganModel.class,
                        new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, GetAchOrganModel getAchOrganModel) {
                        // Base success handling runs before the null check here, whereas in
                        // getBuildingList it runs only for a non-null result.
                        super.onSuccess(code, getAchOrganModel);
                        if (getAchOrganModel != null && view != null) {
                            view.getOrganSuccess(getAchOrganModel);
                        }
                    }

                });

    }

    @Override
    public void getLevelAndSort() {
        JSONObject params = new JSONObject();
        params.put("viewGroupCode", DeptCodeStore.getDeptCode());
        params.put("trusteeshipCode", PreferenceHelper.getString(context, "yj_trusteeshipCode", ""));
        GateWayService.requestGateWayService(context,
                ApiUrls.toreadUrl + "arya/api/zo/deepdive/getResblockCondition", params, new ContextCallback<GetAchLevelModel>(context, new ResponseParser2<>(GetAchLevelModel.class,
                        new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, GetAchLevelModel getAchLevelModel) {
                        super.onSuccess(code, getAchLevelModel);
                        if (getAchLevelModel != null && view != null) {
                            view.getLevelAndSortSuccess(getAchLevelModel);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A failure goes only to the base callback; the view gets no finshRefresh
                        // from this request.
                        super.onFailure(throwable);
                    }
                });
    }

    @Override
    public void getBuildingList(String level, String viewGroupCode, String sort, String status, int page) {
        JSONObject params = new JSONObject();
        // A null or empty group code falls back to the user's organisation group code.
        if (TextUtils.isEmpty(viewGroupCode)) {
            params.put("viewGroupCode", UserPreferences.getOrganizationGroupCode());
        } else {
            params.put("viewGroupCode", viewGroupCode);
        }
        params.put("level", level);
        params.put("sortType", sort);
        params.put("positivePerformance", status);
        // Pages are fixed at 10 rows, and page is sent as given, so the caller decides where
        // numbering starts.
        params.put("pageNum", page);
        params.put("pageSize", 10);
        params.put("trusteeshipCode", PreferenceHelper.getString(context, "yj_trusteeshipCode", ""));
        GateWayService.requestGateWayService(context,
                ApiUrls.toreadUrl + "arya/api/zo/deepdive/getResblockList", params,
                new ContextCallback<ManagementCityModel>(context, new ResponseParser2<>(ManagementCityModel.class,
                        new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, ManagementCityModel getSubOrgModel) {
                        // With a null model nothing runs, not even finshRefresh.
                        if (getSubOrgModel != null && view != null) {
                            super.onSuccess(code, getSubOrgModel);
                            // finshRefresh is called before the list is delivered.
                            view.finshRefresh();
                            view.getBuildingListSuccess(getSubOrgModel);
                        }

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (view == null) {
                            return;
                        }
                        super.onFailure(throwable);
                        view.finshRefresh();
                    }
                });
    }

    @Override
    public void startLocationActivity() {
        Bundle bundle = new Bundle();
        // The selector receives the whole list as JSON plus the current city's code when the list
        // holds the selected city, and the request code is 0.
        bundle.putString("cityArray", JSON.toJSONString(cityList));
        if (cityList != null && cityList.size() > selectedCityIndex) {
            bundle.putString("cityCode", cityList.get(selectedCityIndex).getCode());
        }
        ActivityRouter.openForResult(getView().getViewContext(), "zaldevexCustomer://housekeepermanagement/ManagementCitySelectActivity", bundle,
                0);
    }

    @Override
    public void selectCity(String cityCode) {
        // Requires cityList from requestCityInfo. Entries before the match are flagged "0" and the
        // match "1", and then the loop stops. With codes A, B, C, selecting B gives A "0", B "1"
        // and index 1, and C is left untouched. With no match every entry becomes "0", the index
        // stays as it was and showCity is not called.
        for (int i = 0; i < cityList.size(); i++) {
            if (cityCode.equals(cityList.get(i).getCode())) {
                cityList.get(i).setIsSelected("1");
                selectedCityIndex = i;
                getView().showCity(cityList.get(selectedCityIndex).getText(), true);
                break;
            } else {
                cityList.get(i).setIsSelected("0");
            }
        }
    }

    @Override
    public void requestCityInfo() {
        JSONObject params = new JSONObject();
        GateWayService.requestGateWayService(context,
                ApiUrls.toreadUrl + "arya/api/zo/search/common/condition", params,
                new ContextCallback<ResblockConditionBean>(context,
                        new ResponseParser2<>(ResblockConditionBean.class, new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int code, ResblockConditionBean condition) {
                        // A missing list or view stops here before base handling, so cityList
                        // keeps its previous value.
                        if (condition == null || view == null || condition.getCityList() == null) {
                            return;
                        }
                        super.onSuccess(code, condition);
                        cityList = condition.getCityList();
                        // With more than one city the selection waits for a location and showCity
                        // gets true. With exactly one city index 0 is shown with false. An empty
                        // list stores cityList but shows nothing.
                        if (condition.getCityList().size() > 1) {
                            LocationHelper.getInstance().onLocated(getView().getViewContext(), new LocationHelper.LocationCallback() {
                                @Override
                                public void MyOnReceiveLocation(BDLocation location) {
                                    String cityName = location.getCity();

                                    // 按定位城市选中，未匹配时选第一个
                                    boolean matched = false;
                                    for (int j = 0; j < cityList.size(); j++) {
                                        // A city matches when its text occurs inside the located
                                        // name, so a located name "X City" matches the entry "X";
                                        // the first matching entry wins.
                                        if (cityName.contains(cityList.get(j).getText())) {
                                            selectedCityIndex = j;
                                            matched = true;
                                            getView().showCity(condition.getCityList().get(selectedCityIndex).getText(), true);
                                            break;
                                        }
                                    }
                                    if (!matched) {
                                        selectedCityIndex = 0;
                                        getView().showCity(condition.getCityList().get(selectedCityIndex).getText(), true);
                                    }
                                }

                                @Override
                                public void locationError() {
                                }
                            });
                        } else if (condition.getCityList().size() == 1) {
                            selectedCityIndex = 0;
                            getView().showCity(condition.getCityList().get(selectedCityIndex).getText(), false);
                        }

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (view == null) {
                            return;
                        }
                        super.onFailure(throwable);
                        // Unlike getLevelAndSort, a failure here still ends the view's refresh.
                        view.finshRefresh();
                    }
                });
    }

    @Override
    public String getCityCode() {
        // Returns "" rather than failing when no cities are loaded or the index is outside the
        // list.
        if (cityList == null || selectedCityIndex < 0 || selectedCityIndex >= cityList.size()) {
            return "";
        }
        return cityList.get(selectedCityIndex).getCode();
    }
}
