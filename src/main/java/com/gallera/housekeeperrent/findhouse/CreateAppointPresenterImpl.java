/*
 * Gathers listings for a new viewing appointment and submits it. queryHouseInfo looks listings up
 * by invNo through the gateway and rebuilds houseInfoList with display text. getAddHouseDataList
 * exposes that same list, and createAppointment validates the input, serialises the list with
 * getHouseInfosJson and sends it through HouseRentOrderApi. getLookMethod separately loads viewing
 * tips for the view. The list must hold at least one listing before createAppointment will send
 * anything.
 */
package com.gallera.housekeeperrent.findhouse;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.bean.OldNetResult;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.api.ApiPaths;
import com.gallera.housekeeperrent.api.HouseRentOrderApi;
import com.gallera.housekeeperrent.bean.GuideStillResp;
import com.gallera.housekeeperrent.bean.HouseInfoModel;
import com.gallera.housekeeperrent.bean.SingleHouseInfoModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreateAppointPresenterImpl extends BasePresenter2<CreateAppointContract.CreateAppointView> implements CreateAppointContract.CreateAppointPresenter {

    /**
     * Shared by lookup, display and submission. Each non-empty lookup reply clears it and refills
     * it.
     */
    private List<HouseInfoModel> houseInfoList = new ArrayList<>();

    public CreateAppointPresenterImpl(CreateAppointContract.CreateAppointView view) {
        super(view);
    }

    /**
     * Returns the live list, so whatever the caller shows or removes is exactly what
     * createAppointment submits.
     */
    public List<HouseInfoModel> getAddHouseDataList() {
        return houseInfoList;
    }

    //查询带看技巧列表
    public void getLookMethod() {
        JSONObject map = new JSONObject();
        map.put("page", "editTrip");
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + ApiPaths.guideStillPath,
                map, new ToastCallback<GuideStillResp>(new ResponseParser2<GuideStillResp>(GuideStillResp.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int msgCode, GuideStillResp result) {
                super.onSuccess(msgCode, result);
                // The view is told only when both the reply and its skills list are present. The
                // ToastCallback super calls run first on both the success and failure paths.
                if (result != null && result.getSkills() != null) {
                    mView.setLookMethod(result.getSkills());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }

    //通过码查询房源
    public void queryHouseInfo(final String invNo, final boolean showCheckbox, int sourceType) {
        JSONObject map = new JSONObject();
        map.put("invNo", invNo);
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.toreadUrl + "imbusiness/house/single",
                map, new LocalCallback<List<SingleHouseInfoModel>>() {
            @Override
            public void onResult(List<SingleHouseInfoModel> data) {
                super.onResult(data);
                // When ListUtil.isEmpty reports the reply empty, houseInfoList and the view are
                // left untouched, so earlier listings stay. A non-empty reply clears the list
                // first, so a new code replaces the listings rather than adding to them.
                if (!ListUtil.isEmpty(data)) {
                    houseInfoList.clear();
                    for (SingleHouseInfoModel bean : data) {
                        HouseInfoModel model = new HouseInfoModel();
                        model.setInvNo(bean.getInvNo());
                        model.setHouseDesc(bean.getRatingAddress());
                        model.setHousePhoto(bean.getFirstPic());
                        // isWhole is compared as text, so 1 and "1" both count as whole rent. For
                        // a shared room with roomCode B, the description becomes the address
                        // followed by "-B卧". Without a room code it stays the bare address.
                        if (("1").equals(String.valueOf(bean.getIsWhole()))) {//整租
                            model.setHouseDesc(bean.getRatingAddress());
                        } else {//非整租
                            if (!HousekeeperUtils.isEmpty(bean.getRoomCode())) {
                                model.setHouseDesc(bean.getRatingAddress() + "-" + bean.getRoomCode() + "卧");
                            } else {
                                model.setHouseDesc(bean.getRatingAddress());
                            }
                        }
                        // With price 2500 and unit 月 this reads "2500元/月". The property line below
                        // reads like "20㎡|朝南|3/6".
                        model.setHousePriceDesc(bean.getPrice() + "元/" + bean.getPriceUnit());
                        model.setShowCheckbox(showCheckbox);
                        String roomDesc = "朝" + bean.getFace() + "|" + bean.getFloor() + "/" + bean.getFloorTotal();
                        model.setHousePropertyDesc(bean.getSize() + "㎡|" + roomDesc);
                        // Coordinates arrive as strings. A non-numeric value makes
                        // Double.parseDouble throw NumberFormatException inside this callback, and
                        // a missing value leaves the coordinate unset.
                        if (!HousekeeperUtils.isEmpty(bean.getLongitude())) {
                            model.setLongitude(Double.parseDouble(bean.getLongitude()));
                        }
                        if (!HousekeeperUtils.isEmpty(bean.getLatitude())) {
                            model.setLatitude(Double.parseDouble(bean.getLatitude()));
                        }
                        // Only sourceType 2 tags the listing with "sclip". Every entry in one
                        // reply gets the same tag and the same showCheckbox flag.
                        if (sourceType == 2) {//二级房源
                            model.setTwoLevelSource("sclip");
                        }
                        // contains relies on HouseInfoModel.equals, so duplicates within a reply
                        // are kept out only as far as that method compares them.
                        if (!houseInfoList.contains(model)){
                            houseInfoList.add(model);
                        }
                    }
                    // Called once after the whole batch, not once per listing.
                    mView.setHouseAdapter();
                }
            }
        });
    }

    //创建带看
    public void createAppointment(String userId, String appointTime, String appointAddr, double lon, double lat, String createTripWay) {
        // The checks run in this order: listings, time, place. The first failure shows a toast and
        // returns before any request is made.
        if (houseInfoList.size() == 0) {
            ToastUtils2.showToast("没有房源信息，不能生成带看");
            return;
        }
        if (HousekeeperUtils.isEmpty(appointTime)) {
            ToastUtils2.showToast("请选择带看时间");
            return;
        }
        if (HousekeeperUtils.isEmpty(appointAddr)) {
            ToastUtils2.showToast("请选择带看地点");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        String houseInfos = getHouseInfosJson();
        map.put("keeperId", UserPreferences.getUser_account());
        map.put("userId", userId);
        map.put("houseInfos", houseInfos);
        map.put("createWay", createTripWay);
        map.put("appointTime", appointTime);
        map.put("appointAddr", appointAddr);
        // Coordinates are sent as decimal strings; for example, 121.47 becomes "121.47".
        map.put("appointLon", String.valueOf(lon));
        map.put("appointLat", String.valueOf(lat));
        getOldResponseNoBody(getService(HouseRentOrderApi.class).createAppointment(map),
                new ApiResultCallback<OldNetResult>() {
                    @Override
                    public void onNext(OldNetResult data) {
                        mView.createAppointmentNext();
                    }

                    @Override
                    public void onError(ApiException error) {
                        super.onError(error);
                        // The view is notified after the base class handles the error. On success
                        // the reply body is ignored.
                        mView.createAppointmentError();
                    }
                }, true);
    }

    /**
     * Copies only invNo, reserveDtlId, twoLevelSource and labelValue into fresh models, so the
     * display fields stay out of the payload. Gson leaves out null fields by default, so a listing
     * whose reserveDtlId is null omits that key. An empty list serialises to "[]".
     */
    public String getHouseInfosJson() {
        if (houseInfoList == null) {
            return "";
        }
        List<HouseInfoModel> submitList = new ArrayList<>();
        for (int i = 0; i < houseInfoList.size(); i++) {
            HouseInfoModel model = new HouseInfoModel();
            model.setInvNo(houseInfoList.get(i).getInvNo());
            model.setReserveDtlId(houseInfoList.get(i).getReserveDtlId());
            model.setTwoLevelSource(houseInfoList.get(i).getTwoLevelSource());
            model.setLabelValue(houseInfoList.get(i).getLabelValue());
            submitList.add(model);
        }
        Gson gson = new Gson();
        return gson.toJson(submitList);
    }
}
