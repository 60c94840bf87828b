/*
 * Loads the new sign detail from the gateway. getData copies the data type, the dates and both fid
 * maps into a parameter bean and adds the user's job name as the role. It turns the bean into a
 * JSONObject. It sends the request only while the view and its context exist. A non-null result
 * goes to the view's setData, and a failure shows a toast.
 */
package com.gallera.databoard;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.databoard.bean.ZraNewSignDetailBean;
import com.gallera.databoard.bean.ZraNewSignDetailParam;

import java.util.Map;

public class ZraNewSignDetailPresenter extends BasePresenter<ZraNewSignDetailContract.View2>  implements ZraNewSignDetailContract.Presenter{
    public ZraNewSignDetailPresenter(ZraNewSignDetailContract.View2 view) {
        super(view);
    }

    @Override
    public void getData(int dataType, String startDate, String endDate, Map<String, String> projectFids, Map<String, String> zoFids) {
        ZraNewSignDetailParam zraNewSignDetailParam = new ZraNewSignDetailParam();
        zraNewSignDetailParam.setDataType(dataType);
        zraNewSignDetailParam.setStartDate(startDate);
        zraNewSignDetailParam.setEndDate(endDate);
        // The role is read from UserPreferences when the request is built, not when the presenter
        // is created.
        zraNewSignDetailParam.setRoleName(UserPreferences.getJobName());
        zraNewSignDetailParam.setProjectFids(projectFids);
        zraNewSignDetailParam.setZoFids(zoFids);
        // 将对象转换为JSON字符串
        String strParam = JSONObject.toJSONString(zraNewSignDetailParam);
        LogUtil2.e("json","strParam"+strParam);
        // 将字符串转换为JSONObject
        JSONObject jsonParam = JSONObject.parseObject(strParam);
        // Returning here skips the request entirely, so the view gets neither data nor a toast.
        if (getView() == null || getView().getViewContext() == null) {
            return;
        }
        GateWayService.requestGateWayService(getView().getViewContext(),
                ApiUrls.toreadUrl + "zyuOrganizationApi/superZo/index/getOpProBusDataDetail/v1", jsonParam,
                new LocalCallback<ZraNewSignDetailBean>() {

                    @Override
                    public void onResult(ZraNewSignDetailBean result) {
                        super.onResult(result);
                        // Any null among view, context and result ends the callback with no
                        // update.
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
                        // Only reached while the view still has a context, so the toast is not
                        // shown after the screen is gone.
                        ToastUtils2.showToast(msg);
                    }
                });
    }
}
