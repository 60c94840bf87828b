/*
 * Drives the reward home screen. Each method builds a JSON body from the caller's filters and from
 * the signed-in user's account and city in UserPreferences, calls one service endpoint and
 * forwards the result to the view. getNearbyBuilding first gets a single device location through
 * the location SDK and then sends the coordinates. Some callbacks drop null results and others
 * pass them on. getLocation and LocationCallback are public and static, so other callers can use
 * them too.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.zaldevex.housekeeperstock.api.HousekeeperStockApi;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseListBean;
import com.zaldevex.housekeeperstock.model.LatestMomentBean;
import com.zaldevex.housekeeperstock.model.NearbyBuildingBean;
import com.zaldevex.housekeeperstock.model.OrganPopBean;
import com.zaldevex.housekeeperstock.model.PublishStaticsBean;
import com.gallera.main.model.RentRewardDialogBean;
import com.zaldevex.housekeeperstock.model.RewardShareBean;

import java.util.List;

public class RewardHomePresenter extends BasePresenter2<RewardHomeContract.View2> implements RewardHomeContract.Presenter {

    /**
     * Instantiates a new presenter.
     *
     * @param view the view
     */
    public RewardHomePresenter(RewardHomeContract.View2 view) {
        super(view);
    }

    @Override
    public void getMoments() {
        JSONObject param = new JSONObject();
        param.put("orderType", "1");
        // Asks for up to 100 moments of order type "1". pageSize is sent here as the string "100",
        // not as a number as in getRewardList.
        param.put("pageSize", "100");

        getResponse(getService(HousekeeperStockApi.class).getLatestMoment(param), new ApiResultCallback<LatestMomentBean>() {
            @Override
            public void onNext(LatestMomentBean responseInfo) {
                mView.refreshMoments(responseInfo);
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);

            }
        });

    }

    @Override
    public void getRewardList(int pageNum,String resblockIds,String analysisLabels,String deptCode,String groupCode,String groupType,String orgType) {
        JSONObject param = new JSONObject();
        // The employee code and city come from stored preferences, not from the arguments, so the
        // list follows whoever is signed in.
        param.put("empCode", UserPreferences.getUser_account());
        param.put("cityCode", UserPreferences.getCityCode());
        param.put("analysisLabels", analysisLabels);
        param.put("deptCode", deptCode);
        param.put("groupCode", groupCode);
        param.put("groupType", groupType);
        param.put("orgType", orgType);
        param.put("pageNum", pageNum);
        // For example, pageNum 2 sends "pageNum":2 together with a fixed "pageSize":10.
        param.put("pageSize", 10);
        param.put("resblockIds", resblockIds);//小区Id

        getResponse(getService(HousekeeperStockApi.class).getRewardList(param), new ApiResultCallback<HouseListBean>() {
            @Override
            public void onNext(HouseListBean responseInfo) {
                // Null results are dropped, and the view keeps what it shows.
                if (responseInfo != null) {
                    mView.refreshRewardList(responseInfo);
                }
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
            }

        });
    }

    @Override
    public void getOrganList() {
        JSONObject param = new JSONObject();
        // The only input is the signed-in user's account.
        param.put("userCode", UserPreferences.getUser_account());
        getResponse(getService(HousekeeperStockApi.class).getOrganList(param), new ApiResultCallback<List<OrganPopBean>>() {
            @Override
            public void onNext(List<OrganPopBean> responseInfo) {
                // Unlike getRewardList, this passes the result on without a null check.
                mView.refreshOrganList(responseInfo);
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                // Logs the display message after the default handling.
                Log.e("tag--->",apiException.getDisplayMessage());
            }

        },true);
    }

    @Override
    public void getShareUrl(int pageNum, String analysisLabels, String deptCode, String groupCode, String groupType) {
        JSONObject param = new JSONObject();
        param.put("empCode", UserPreferences.getUser_account());
        param.put("cityCode", UserPreferences.getCityCode());
        param.put("analysisLabels", analysisLabels);
        // Matches the getRewardList body, but adds centerCode from preferences and leaves out
        // resblockIds and orgType.
        param.put("centerCode", UserPreferences.getCenterCode());
        param.put("deptCode", deptCode);
        param.put("groupCode", groupCode);
        param.put("groupType", groupType);
        param.put("pageNum", pageNum);
        param.put("pageSize", 10);
        getResponse(getService(HousekeeperStockApi.class).getShareUrl(param), new ApiResultCallback<RewardShareBean>() {
            @Override
            public void onNext(RewardShareBean responseInfo) {
                if (responseInfo != null) {
                    mView.refreshShareUrl(responseInfo);
                }
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
            }

        });
    }

    @Override
    public void getRewardIntro() {
        // The intro endpoint is called with an empty body.
        JSONObject param = new JSONObject();
        getResponse(getService(HousekeeperStockApi.class).getRewardIntro(param), new ApiResultCallback<RentRewardDialogBean>() {
            @Override
            public void onNext(RentRewardDialogBean responseInfo) {
                if (responseInfo != null) {
                    mView.refreshRewardIntro(responseInfo);
                }
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                Log.e("tag--->",apiException.getDisplayMessage());
            }

        });
    }

    @Override
    public void cancelReward(String houseCode) {
        JSONObject param = new JSONObject();

        // Sends the same key and body as RewardListPresenter.cancelReward.
        param.put("houseCode", houseCode);
        getResponse(getService(HousekeeperStockApi.class).cancelReward(param), new ApiResultCallback<Object>() {
            @Override
            public void onNext(Object responseInfo) {
                // A successful call with a null body never reaches refreshCancelReward.
                if (responseInfo != null) {
                    mView.refreshCancelReward();
                }
            }

            @Override
            public void onError(ApiException apiException) {
                super.onError(apiException);
                Log.e("tag--->",apiException.getDisplayMessage());
            }

        });
    }

    @Override
    public void getHeaderMoment() {
        JSONObject param = new JSONObject();
        param.put("cityCode", UserPreferences.getCityCode());
        // No onError is overridden, so failures use the callback's default handling.
        getResponse(getService(HousekeeperStockApi.class).getHeaderMoment(param), new ApiResultCallback<PublishStaticsBean>() {
            @Override
            public void onNext(PublishStaticsBean responseInfo) {
                if (responseInfo != null) {
                    mView.refreshHeaderMoment(responseInfo);
                }
            }
        });
    }


    @Override
    public void getNearbyBuilding() {
        // The location arrives asynchronously, and the request below runs only inside longAndLat.
        // With no valid fix, nothing is requested and the view is never refreshed. A null view
        // context makes getLocation return at once, with the same result.
        getLocation(mView.getMvpContext(), new LocationCallback() {
            @Override
            public void longAndLat(double longitude, double latitude) {
                JSONObject param = new JSONObject();

                // The coordinates go as numbers, together with the stored city code.
                param.put("lng", longitude);
                param.put("lat", latitude);
                param.put("cityCode", UserPreferences.getCityCode());

                getResponse(getService(HousekeeperStockApi.class).getNearbyBuilding(param), new ApiResultCallback<List<NearbyBuildingBean>>() {
                    @Override
                    public void onNext(List<NearbyBuildingBean> responseInfo) {
                        mView.refreshNearbyBuilding(responseInfo);
                    }
                });
            }

            @Override
            public void provienceLocation(String province) {

            }

            @Override
            public void cityLocation(String city) {

            }

            @Override
            public void districtLocation(String districtLocation) {

            }
        });
    }



    /**
     * Requests one location from the location SDK and reports it through the callback, then
     * returns at once; results arrive later on the listener. A null context or callback does
     * nothing, and no callback is invoked. The application context is passed so the client does
     * not keep the caller's Activity.
     */
    public static void getLocation(Context context, final LocationCallback callback) {
        if (null == context || null == callback) {
            return;
        }
        final LocationClient client = new LocationClient(context.getApplicationContext());
        client.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Reports the event to the analytics agent before any handling.
                VdsAgent.onReceiveLocation(this, bdLocation);
                double longitude = bdLocation.getLongitude();  //获取经度
                double latitude = bdLocation.getLatitude();   //纬度
                String province = bdLocation.getProvince();  //省
                String city = bdLocation.getCity();    //市
                String district = bdLocation.getDistrict();  //区
                // These fire before the fix type is checked, so they run even when no valid
                // coordinates follow.
                callback.provienceLocation(province);
                callback.cityLocation(city);
                callback.districtLocation(district);
                int locType = bdLocation.getLocType();
                // Only GPS, network and offline fixes count as valid. Any other location type
                // skips longAndLat.
                if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation
                        || locType == BDLocation.TypeOffLineLocation) {
                    callback.longAndLat(longitude, latitude);
                }
                // Stops the client after the first result, whether or not the fix was valid, so a
                // failed fix is not retried.
                if (client.isStarted()) {
                    client.stop();
                }
            }
        });

        LocationClientOption optionasd = new LocationClientOption();
        // Battery-saving mode with GPS turned off means fixes come from network or offline
        // sources, not from GPS.
        optionasd.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        optionasd.setOpenGps(false);
        // The address lookup supplies the province, city and district passed to the callback.
        optionasd.setIsNeedAddress(true);//设置是否需要地址信息
        client.setLocOption(optionasd);
        // The listener and options are set before start, so the first result is handled;
        // requestLocation then asks for a fix right away.
        client.start();
        client.requestLocation();
    }

    /**
     * Receives what getLocation finds. longAndLat is called only for a valid fix; the three
     * address methods are called for every location received.
     */
    public interface LocationCallback {
        void longAndLat(double longitude, double latitude);

        void provienceLocation(String province);

        void cityLocation(String city);

        void districtLocation(String districtLocation);
    }
}
