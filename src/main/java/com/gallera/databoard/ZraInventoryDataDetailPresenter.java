/*
 * Loads the inventory detail from the gateway's stock data endpoint for a date range and project
 * fids. getData fills a parameter bean and turns it into a JSONObject. It sends the request only
 * while the view and its context exist. A non-null result goes to the view's setData, and a
 * failure shows its message as a toast. Unlike the other detail presenters, it sends no role name,
 * and it always sets the search type to 1.
 */
package com.gallera.databoard;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.databoard.bean.ZraInventoryDataDetailBean;
import com.gallera.databoard.bean.ZraInventoryDataDetailParam;

import java.util.Map;

public class ZraInventoryDataDetailPresenter extends BasePresenter<ZraInventoryDataDetailContract.View2>  implements ZraInventoryDataDetailContract.Presenter{
    public ZraInventoryDataDetailPresenter(ZraInventoryDataDetailContract.View2 view) {
        super(view);
    }

    @Override
    public void getData(String startDate, String endDate, Map<String, String> projectFids) {
        ZraInventoryDataDetailParam zraBusinessDetailParam = new ZraInventoryDataDetailParam();
        // The dates go into the startTime and endTime fields, not startDate and endDate as in the
        // other detail parameters.
        zraBusinessDetailParam.setStartTime(startDate);
        zraBusinessDetailParam.setEndTime(endDate);
        zraBusinessDetailParam.setProjectFids(projectFids);
        // Set to 1 on every request; callers cannot change it.
        zraBusinessDetailParam.setSearchType(1);
        // 将对象转换为JSON字符串
        String strParam = JSONObject.toJSONString(zraBusinessDetailParam);
        LogUtil2.e("json","strParam"+strParam);
        // 将字符串转换为JSONObject
        JSONObject jsonParam = JSONObject.parseObject(strParam);
        if (getView() == null || getView().getViewContext() == null) {
            return;
        }
        GateWayService.requestGateWayService(getView().getViewContext(),
                ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/getStockDataDetail/v1", jsonParam,
                new LocalCallback<ZraInventoryDataDetailBean>() {

                    @Override
                    public void onResult(ZraInventoryDataDetailBean result) {
                        super.onResult(result);
                        // A null result or a missing view ends the callback silently.
                        if (getView() == null || getView().getViewContext() == null||result == null) {
                            return;
                        }
                        LogUtil2.e("result","result"+"   "+result);
                        getView().setData(result);

                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        // The failure message is shown as is; nothing else on the view is changed.
                        ToastUtils2.showToast(msg);
                    }
                });
    }
}
