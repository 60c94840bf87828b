/*
 * Loads the core room detail from the gateway for a date range and a set of project fids. getData
 * fills a parameter bean, adding the user's job name as the role. It turns the bean into a
 * JSONObject and posts it to the detail endpoint. The callback gives a non-null result to the
 * view's setData and shows a toast on failure. The view and its context are checked before the
 * request and again in each callback, so a view that has gone away gets nothing.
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
import com.gallera.databoard.bean.ZraCoreRoomDetailBean;
import com.gallera.databoard.bean.ZraCoreRoomDetailParam;

import java.util.Map;

public class ZraCoreRoomDetailPresenter extends BasePresenter<ZraCoreRoomDetailContract.View2>  implements ZraCoreRoomDetailContract.Presenter {
    public ZraCoreRoomDetailPresenter(ZraCoreRoomDetailContract.View2 view) {
        super(view);
    }

    @Override
    public void getData(String startDate, String endDate, Map<String, String> projectFids) {
        // The parameters are built and serialized before the view check, so this work is done even
        // when the method then returns early.
        ZraCoreRoomDetailParam zraCoreRoomDetailParam = new ZraCoreRoomDetailParam();
        zraCoreRoomDetailParam.setStartDate(startDate);
        zraCoreRoomDetailParam.setEndDate(endDate);
        zraCoreRoomDetailParam.setRoleName(UserPreferences.getJobName());
        zraCoreRoomDetailParam.setProjectFids(projectFids);
        // 将对象转换为JSON字符串
        String strParam = JSONObject.toJSONString(zraCoreRoomDetailParam);
        LogUtil2.e("json","strParam"+strParam);
        // 将字符串转换为JSONObject
          JSONObject jsonParam = JSONObject.parseObject(strParam);
        // Without a view context no request is made, since the gateway call needs that context.
        if (getView() == null || getView().getViewContext() == null) {
            return;
        }
        // The full URL is ApiUrls.toreadUrl followed by the endpoint path.
        GateWayService.requestGateWayService(getView().getViewContext(),
                ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/getOpProDataDetail/v1", jsonParam,
                new LocalCallback<ZraCoreRoomDetailBean>() {

                    @Override
                    public void onResult(ZraCoreRoomDetailBean result) {
                        super.onResult(result);
                        // A null result is dropped silently, with no toast and no setData call.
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
                        // The failure message from the callback is shown to the user as is.
                        ToastUtils2.showToast(msg);
                    }
                });
    }
}
