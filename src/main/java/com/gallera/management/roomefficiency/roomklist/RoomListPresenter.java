/*
 * Builds filter and paging requests for a room list and hands the results to the view. Callers
 * first set the three codes with setParamsCode, then set location, district, community and sort
 * filters through the setters, then call refreshData or loadMoreData. getRoomListData reads all of
 * that state into one JSON body. pageNum is shared between the paging methods and the request
 * callbacks, which roll it back when a page cannot be loaded. getListCondition uses the same three
 * codes to fetch the drop-down filter data.
 */
package com.gallera.management.roomefficiency.roomklist;

import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.godbase.mvp.BasePresenter2;
import com.gallera.commonlib.retrofitnet.ApiResultCallback;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.management.model.RoomListBean;
import com.gallera.management.model.RoomListConditionBean;
import com.gallera.management.roomefficiency.RoomEfficiencyApi;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.List;

public class RoomListPresenter extends BasePresenter2<RoomListContract.RoomListView> implements RoomListContract.Presenter {
    //    当前第几页
    private int pageNum = 1;
    //页面条数
    private int pageSize = 10;

    private String viewGroupCode;
    private String typeCode;
    private String tabCode;

    //距离
    private String distance;
    //纬度
    public double latitude;
    //经度
    public double longitude;
    //商圈
    private String bizDistrict;
    //list综合排序
    private String diagnosisOrder;
    //list租金排序
    private String cellPriceOrder;
    //list面积排序
    private String ageOrder;
    //小区名列表
    private List<String> resblockList;
    //名称
    private String disName;

    public RoomListPresenter(RoomListContract.RoomListView rootView) {
        super(rootView);
    }

    //刷新数据
    public void refreshData() {
        pageNum = 1;
        getRoomListData();
    }

    //加载更多
    public void loadMoreData() {
        pageNum++;
        getRoomListData();
    }

    //设置经纬度
    public void setLatAndLong(double lat, double longi) {
        this.latitude = lat;
        this.longitude = longi;
    }

    //设置距离和区域
    public void setDistanceAndDiaName(String distance, String disName) {
        this.distance = distance;
        this.disName = disName;
    }

    //设置商圈
    public void setBizDistrict(String bizD) {
        this.bizDistrict = bizD;
    }


    public void setDiagnosisOrder(String diagnosisOrder) {
        // Each sort setter clears all three sort fields first, so at most one sort key is sent per
        // request.
        resetOrder();
        this.diagnosisOrder = diagnosisOrder;
    }

    /**
     * 选中排序时先将其他排序重置为空
     */
    public void resetOrder() {
        this.diagnosisOrder = null;
        this.cellPriceOrder = null;
        this.ageOrder = null;
    }

    public void setCellPriceOrder(String cellPriceOrder) {
        resetOrder();
        this.cellPriceOrder = cellPriceOrder;
    }

    public void setAgeOrder(String ageOrder) {
        resetOrder();
        this.ageOrder = ageOrder;
    }

    //设置小区名列表
    public void setResblockList(List<String> lists) {
        this.resblockList = lists;
        // Picking communities drops the distance, district-name and business-district filters, so
        // the two kinds of location filter are not combined in one request.
        this.distance = "";
        this.disName = null;
        this.bizDistrict = null;
    }

    public void reSetResblockList() {
        if (resblockList != null) {
            // Clears the list in place; it is the same object passed to setResblockList, so the
            // caller's list is emptied too.
            resblockList.clear();
        }
    }

    //获取下拉框数据
    public void getListCondition() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("viewGroupCode", viewGroupCode);
        jsonObject.put("typeCode", typeCode);
        jsonObject.put("tabCode", tabCode);
        getResponse(getService(RoomEfficiencyApi.class).getListCondition(jsonObject), new ApiResultCallback<RoomListConditionBean>() {
            @Override
            public void onNext(RoomListConditionBean bean) {
                // A null body leaves the filter view unchanged.
                if (bean != null) {
                    mView.notifyListConditionView(bean);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                mView.getListError();
            }
        });
    }

    //设置code
    public void setParamsCode(String viewGroupCode, String typeCode, String tabCode) {
        // Must be set before either request, otherwise the three codes are put as null.
        this.viewGroupCode = viewGroupCode;
        this.typeCode = typeCode;
        this.tabCode = tabCode;
    }

    //获取房源数据列表
    public void getRoomListData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("viewGroupCode", viewGroupCode);
        jsonObject.put("typeCode", typeCode);
        jsonObject.put("tabCode", tabCode);
        jsonObject.put("pageNum", pageNum);
        jsonObject.put("pageSize", pageSize);
        // Captured so the callbacks report and roll back the page this call asked for, even if
        // pageNum changes before the reply arrives.
        final int requestPage = pageNum;
        //距离纬度
        if (!HousekeeperUtils.isEmpty(distance) && this.latitude == 0) {
            ToastHelper.showToast("未获取到当前位置信息，请检查定位权限是否已打开");
            if (pageNum > 1) {
                // Undoes the increment from loadMoreData: pageNum 2 becomes 3, the check fails and
                // it returns to 2, so the next load-more asks for page 3 again.
                pageNum--;
            }
            return;
        } else if (!HousekeeperUtils.isEmpty(distance) && this.latitude != 0) {
            jsonObject.put("distance", distance);
            jsonObject.put("latitude", latitude);
            jsonObject.put("longitude", longitude);
        }
        //区域
        if(!HousekeeperUtils.isEmpty(disName)){
            jsonObject.put("disName", disName);
        }
        // Unlike distance and disName, these fields are put even when null or empty.
        jsonObject.put("bizDistrict", bizDistrict);
        jsonObject.put("diagnosisOrder", diagnosisOrder);
        jsonObject.put("cellPriceOrder", cellPriceOrder);
        jsonObject.put("ageOrder", ageOrder);
        jsonObject.put("resblockList", resblockList);
        getResponse(getService(RoomEfficiencyApi.class).getRoomListData(jsonObject), new ApiResultCallback<List<RoomListBean>>() {
            @Override
            public void onNext(List<RoomListBean> roomListBeans) {
                mView.setRoomListViewData(requestPage, roomListBeans);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Rolls back only a failed later page that is still current: page 3 fails while
                // pageNum is 3, so it returns to 2; if refreshData has since set pageNum to 1, it
                // is left alone.
                if (requestPage > 1 && pageNum == requestPage) {
                    pageNum--;
                }
                mView.getRoomListViewError();
            }
        },true);
    }

}
