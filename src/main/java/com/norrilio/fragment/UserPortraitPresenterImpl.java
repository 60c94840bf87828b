/*
 * Fetches the statistics behind a building's user-portrait screen and routes each result to the
 * matching view callback. The setters store the building id and user type that every request
 * sends, so they need to run before getData. getData issues one overview request per section,
 * choosing the sections by whether the user type is CUSTOM, and in that case also asks for two
 * trend charts. Responses arrive independently, and each is decoded by its groupBy and shape pair.
 * Two flags remember whether each rank list has been expanded past five rows, and the rent type
 * only affects the price histogram.
 */
package com.norrilio.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.commonlib.model.PieChartBean;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.management.base.ManagementApi;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.norrilio.model.UserPortraitOverviewModel;
import com.norrilio.model.UserPortraitRankModel;

import java.util.List;

public class UserPortraitPresenterImpl extends BasePresenter2<UserPortraitContract.UserPortraitView> implements UserPortraitContract.UserPortraitPresenter {
    private String loupanId;
    private String userType;
    /**
     * Sent only with PRICE requests; this default holds until setRentType replaces it.
     */
    private String rentType = "分租";
    /**
     * Both flags start false, so rank tables open truncated; setRankListAll only ever sets them
     * true and nothing here clears them.
     */
    private boolean customRankExpanded = false;
    private boolean rankExpanded = false;

    public UserPortraitPresenterImpl(UserPortraitContract.UserPortraitView mView) {
        super(mView);
    }

    /**
     * Posts groupBy and shape with the stored building id and user type to the overview endpoint;
     * the callback captures both arguments, so each response is decoded for the section that asked
     * for it.
     */
    public void getOverView(String groupBy, String shape) {
        JSONObject params = new JSONObject();
        params.put("resblockId", loupanId);
        params.put("userType", userType);
        params.put("groupBy", groupBy);
        params.put("shape", shape);
        if ("PRICE".equals(groupBy)) {
            params.put("rentType", rentType);
        }
        GateWayService.requestGateWayService(mView.getMvpContext(), ApiUrls.newToreadUrl + "arya/api/zo/profile/resblock/overview", params, new LocalCallback<Object>() {

            @Override
            public void onResult(Object object) {
                // An empty result blanks only the rank table by passing null; every other section
                // keeps whatever it already showed.
                if (object == null) {
                    if (groupBy.equals("INDUSTRY")) {
                        mView.refreshRankListView(null);
                    }
                    return;
                }
                if (groupBy.equals("ALL")) {
                    UserPortraitOverviewModel portraitOverviewModel = JSON.parseObject(object.toString(), UserPortraitOverviewModel.class);
                    mView.refreshOverView(portraitOverviewModel);
                } else if (groupBy.equals("AGE") && shape.equals("PIE")) {
                    PieChartBean bean = JSON.parseObject(object.toString(), PieChartBean.class);
                    mView.refreshPieView(bean);
                } else if (groupBy.equals("INDUSTRY")) {
                    UserPortraitRankModel bean = JSON.parseObject(object.toString(), UserPortraitRankModel.class);
                    if (bean == null) {
                        return;
                    }
                    // Which flag applies follows the presenter's stored user type. With twelve
                    // rows and that flag false, only rows 0 to 4 reach the view; a list of five or
                    // fewer rows passes through unchanged.
                    if ("CUSTOM".equals(userType)) {
                        if (!customRankExpanded) {
                            if (bean.getBodyData() != null && bean.getBodyData().size() > 5) {
                                // subList returns a view over the parsed list rather than a new
                                // list.
                                List<UserPortraitRankModel.BodyDataBean> subList = bean.getBodyData().subList(0, 5);
                                bean.setBodyData(subList);
                            }
                        }
                    } else {
                        if (!rankExpanded) {
                            if (bean.getBodyData() != null && bean.getBodyData().size() > 5) {
                                List<UserPortraitRankModel.BodyDataBean> subList = bean.getBodyData().subList(0, 5);
                                bean.setBodyData(subList);
                            }
                        }
                    }
                    mView.refreshRankListView(bean);
                } else if (groupBy.equals("PRICE")) {
                    ChartBean bean = JSON.parseObject(object.toString(), ChartBean.class);
                    mView.refreshChartView(bean);
                } else if (groupBy.equals("ROOM_NUM") && shape.equals("PIE")
                        || groupBy.equals("PRODUCT_TYPE") && shape.equals("PIE")) {
                    // Because && binds tighter than ||, the condition above matches ROOM_NUM or
                    // PRODUCT_TYPE paired with PIE, and both feed the same pie.
                    PieChartBean rentRoomCountBean = JSON.parseObject(object.toString(), PieChartBean.class);
                    mView.refreshTypePieView(rentRoomCountBean);
                } else if (groupBy.equals("GENDER") && shape.equals("PIE")) {
                    PieChartBean gender = JSON.parseObject(object.toString(), PieChartBean.class);
                    mView.refreshPieViewSex(gender);
                } else if (groupBy.equals("YEAR") && shape.equals("PIE")) {
                    PieChartBean owner = JSON.parseObject(object.toString(), PieChartBean.class);
                    mView.refreshPieOwnerYearView(owner);
                } else if (groupBy.equals("TRUSTEESHIP") && shape.equals("PIE")) {
                    PieChartBean trusteeship = JSON.parseObject(object.toString(), PieChartBean.class);
                    mView.refreshPieOwnerTrusteeshipView(trusteeship);
                }
            }

            @Override
            public void onFailure(String exception) {
                super.onFailure(exception);
            }
        });

    }

    @Override
    public void getData() {
        // An empty shape is sent for the summary block, and its response is parsed as an overview
        // model.
        getOverView("ALL", "");
        getOverView("AGE", "PIE");
        getOverView("INDUSTRY", "TABLE");
        getOverView("GENDER", "PIE");
        // A CUSTOM user type gets the price histogram, the product-type pie and both trend charts;
        // any other type, null included, gets the room-count, year and trusteeship pies.
        if ("CUSTOM".equals(userType)) {
            getOverView("PRICE", "HISTOGRAM");
            getOverView("PRODUCT_TYPE", "PIE");
            loadTrendChart(0);
            loadTrendChart(1);
        } else {
            getOverView("ROOM_NUM", "PIE");
            getOverView("YEAR", "PIE");
            getOverView("TRUSTEESHIP", "PIE");
        }
    }

    @Override
    public void setLoupanId(String loupanId) {
        this.loupanId = loupanId;
    }

    @Override
    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Marks one list as expanded and refetches the rank table, so the full row set replaces the
     * five-row preview.
     */
    @Override
    public void setRankListAll(boolean isCustom) {
        if (isCustom) {
            customRankExpanded = true;
        } else {
            rankExpanded = true;
        }
        getOverView("INDUSTRY", "TABLE");
    }

    @Override
    public void setRentType(String rentType) {
        this.rentType = rentType;
        // Only the histogram depends on rent type, so only it is reloaded.
        getOverView("PRICE", "HISTOGRAM");
    }

    /**
     * 请求趋势柱状图
     */
    private void loadTrendChart(int type) {
        // The type picks the endpoint: 0 for rent duration, 1 for sign price, and any other value
        // falls back to rent duration. The type is echoed to responseBarChart so the view knows
        // which chart the data belongs to. Only the building id is sent.
        String url = "arya/api/zo/profile/resblock/rentDuration";
        if (type == 0) {
            url = "arya/api/zo/profile/resblock/rentDuration";
        } else if (type == 1) {
            url = "arya/api/zo/profile/resblock/signPrice";
        }
        JSONObject params = new JSONObject();
        params.put("resblockId", loupanId);

        getResponse(getService(ManagementApi.class).requestIndexTrend(url, params), new ApiResultCallback<ChartBean>() {
            @Override
            public void onNext(ChartBean bean) {
                mView.responseBarChart(type, bean);
            }

        });
    }


}
