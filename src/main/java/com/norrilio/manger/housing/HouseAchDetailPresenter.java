/*
 * Fetches house-performance filter options and paged detail rows from the gateway, then hands
 * non-null results to the attached view. fillFilterData and both fillData overloads read the
 * trusteeship code from preferences on every call. Product, rent and sort values come from the
 * setters, and organize code and type come from the caller, with the user's stored organization
 * values used when those are empty. A fresh load restarts paging. A load-more asks for the page
 * after the last one that succeeded.
 */
package com.norrilio.manger.housing;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.norrilio.model.HouseAchDetailFilterModel;
import com.norrilio.model.ManagerHouseAchDetail;

import java.util.ArrayList;
import java.util.List;

public class HouseAchDetailPresenter extends BasePresenter<HouseAchDetailContract.DetailView> implements HouseAchDetailContract.Presenter {

    /**
     * The page number starts at 1. It is reset to 1 on a fresh load and raised by one when each
     * load-more response arrives, so one fresh load and then two load-mores ask for pages 1, 2 and 3.
     */
    private int pageNo = 1;

    private Integer organizeType;

    private String organizeCode;

    /**
     * Optional product filter; it is sent only when non-empty, so setting null or "" removes it
     * from the next request.
     */
    private String product;

    /**
     * Optional rent filter; it is sent only when non-empty, like product.
     */
    private String isRent;

    /**
     * Sort value; when null or empty the request sends the number 1 instead.
     */
    private String sort;

    /**
     * Cleared when a fresh page arrives successfully.
     */
    private List<ManagerHouseAchDetail.Data> dataList = new ArrayList<>();

    public HouseAchDetailPresenter(HouseAchDetailContract.DetailView detailView) {
        super(detailView);
    }

    @Override
    public void fillFilterData() {
        // Both the view and its context must be available when this is called, because getView()
        // is dereferenced here without a null check.
        JSONObject requestParams = new JSONObject();
        String trusteeshipCode = PreferenceHelper.getString(getView().getViewContext(),
                "yj_trusteeshipCode", "");
        requestParams.put("trusteeshipCode",trusteeshipCode);

        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "achievement/tianyi/houseProduct/condition",
                requestParams, new ContextCallback<HouseAchDetailFilterModel>(getView().getViewContext(),
                        new ResponseParser2<>(HouseAchDetailFilterModel.class, new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int statusCode, HouseAchDetailFilterModel data) {
                        super.onSuccess(statusCode, data);
                        // The response may arrive after the view is gone, so a null getView() or
                        // null data drops the result silently.
                        if (null != data && null != getView())
                            getView().setFilterData(data);
                    }
                });
    }

    @Override
    public void fillData(boolean isFresh, String loupanId, boolean hasAllProduct, String organizeType, String organizeCode) {

        if (isFresh) {
            pageNo = 1;
        }
        // Example: after pages 1 and 2 have loaded, pageNo is 2 and a load-more asks for 3. If
        // that call fails, pageNo stays 2, so the next load-more asks for 3 again.
        final int requestPage = isFresh ? 1 : pageNo + 1;

        JSONObject requestParams = new JSONObject();
        requestParams.put("page", requestPage);
        // The page size goes out as the string "15", not a number.
        requestParams.put("size", "15");
        requestParams.put("cityCode", UserPreferences.getCityCode());

        if (!HousekeeperUtils.isEmpty(product))
            requestParams.put("product", product);

        if (!HousekeeperUtils.isEmpty(isRent))
            requestParams.put("isRent", isRent);

        if (!HousekeeperUtils.isEmpty(sort))
            requestParams.put("sort", sort);
        else
            requestParams.put("sort", 1);

        // Uses the organizeCode argument; an empty argument falls back to the user's stored
        // organization group code.
        if (HousekeeperUtils.isEmpty(organizeCode)) {
            requestParams.put("organizeCode", UserPreferences.getOrganizationGroupCode());
        } else {
            requestParams.put("organizeCode", organizeCode);
        }

        // Same fallback for the organizeType argument, using the user's stored TianYi type.
        if (HousekeeperUtils.isEmpty(organizeType)) {
            requestParams.put("organizeType", UserPreferences.getOrganizationGroupTianYiType());
        } else {
            requestParams.put("organizeType", organizeType);
        }


        //加入楼盘
        if(!HousekeeperUtils.isEmpty(loupanId)){
            requestParams.put("loupanId", loupanId);
        }

        // A missing preference is sent as "".
        String trusteeshipCode = PreferenceHelper.getString(getView().getViewContext(),
                "yj_trusteeshipCode", "");
        requestParams.put("trusteeshipCode",trusteeshipCode);

        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "achievement/tianyi/houseProduct/getHouseDetails",
                requestParams, new ContextCallback<ManagerHouseAchDetail>(getView().getViewContext(),
                        new ResponseParser2<>(ManagerHouseAchDetail.class, new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int statusCode, ManagerHouseAchDetail data) {
                        super.onSuccess(statusCode, data);
                        if (null != data && null != getView()) {
                            // The page only advances here, after a non-null response, which keeps
                            // failed pages retryable.
                            pageNo = requestPage;
                            if (isFresh) {
                                dataList.clear();
                            }
                            getView().notifyHouseAchDetail(isFresh, data);
                        }
                    }
                });
    }


    @Override
    public void fillData(boolean isFresh, String loupanId, String organizeType, String organizeCode) {
        if (isFresh) {
            pageNo = 1;
        }
        // Fresh loads always request page 1; otherwise one past the last successful page.
        final int requestPage = isFresh ? 1 : pageNo + 1;

        JSONObject requestParams = new JSONObject();
        requestParams.put("page", requestPage);
        requestParams.put("size", "15");
        requestParams.put("cityCode", UserPreferences.getCityCode());

        if (!HousekeeperUtils.isEmpty(product))
            requestParams.put("product", product);

        if (!HousekeeperUtils.isEmpty(isRent))
            requestParams.put("isRent", isRent);

        if (!HousekeeperUtils.isEmpty(sort))
            requestParams.put("sort", sort);
        else
            requestParams.put("sort", 1);

        if (HousekeeperUtils.isEmpty(organizeCode)) {
            requestParams.put("organizeCode", UserPreferences.getOrganizationGroupCode());
        } else {
            requestParams.put("organizeCode", organizeCode);
        }

        // When organizeType is empty, the stored TianYi type is sent instead.
        if (HousekeeperUtils.isEmpty(organizeType)) {
            requestParams.put("organizeType", UserPreferences.getOrganizationGroupTianYiType());
        } else {
            requestParams.put("organizeType", organizeType);
        }

        //加入楼盘
        if(!HousekeeperUtils.isEmpty(loupanId)){
            requestParams.put("loupanId", loupanId);
        }

        String trusteeshipCode = PreferenceHelper.getString(getView().getViewContext(),
                "yj_trusteeshipCode", "");
        requestParams.put("trusteeshipCode",trusteeshipCode);

        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "achievement/tianyi/houseProduct/getHouseDetails",
                requestParams, new ContextCallback<ManagerHouseAchDetail>(getView().getViewContext(),
                        new ResponseParser2<>(ManagerHouseAchDetail.class, new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int statusCode, ManagerHouseAchDetail data) {
                        super.onSuccess(statusCode, data);
                        if (null != data && null != getView()) {
                            // As in the other overload, the page only moves forward after a usable
                            // response.
                            pageNo = requestPage;
                            if (isFresh) {
                                dataList.clear();
                            }
                            getView().notifyHouseAchDetail(isFresh, data);
                        }
                    }
                });
    }


    @Override
    public void setProduct(String product) {
        this.product = product;
    }

    @Override
    public void setIsRent(String isRent) {
        this.isRent = isRent;
    }

    @Override
    public void setSort(String sort) {
        this.sort = sort;
    }

    @Override
    public void setOrganizeCode(String organizeCode) {
        this.organizeCode = organizeCode;
    }

    @Override
    public void setOrganizeType(int organizeType) {
        // Boxed into the Integer field.
        this.organizeType = organizeType;
    }
}
