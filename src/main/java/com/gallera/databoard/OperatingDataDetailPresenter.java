/*
 * Fetches operating-data detail for a date range and hands it to the view. getData packs the
 * dates, the stored job name and a project map into a param bean, turns it into a fastjson
 * JSONObject and posts it through GateWayService. The anonymous LocalCallback then either passes
 * the parsed bean to View2.setData or toasts the error text. Every path checks that the view and
 * its context still exist before touching them, so a detached screen drops the request or its
 * answer.
 */
package com.gallera.databoard;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.databoard.bean.ZraOperatingDataDetailBean;
import com.gallera.databoard.bean.ZraOperatingDataDetailParam;

import java.util.Map;

public class OperatingDataDetailPresenter extends BasePresenter<ZraOperatingDataDetailContract.View2> implements ZraOperatingDataDetailContract.Presenter {


    public OperatingDataDetailPresenter(ZraOperatingDataDetailContract.View2 view){
        super(view);
    }

    @Override
    public void getData(String startDate, String endDate, Map<String, String> projectNameMap) {
        ZraOperatingDataDetailParam param = new ZraOperatingDataDetailParam();
        param.setStartDate(startDate);
        param.setEndDate(endDate);
        param.setRoleName(UserPreferences.getJobName());
        param.setProjectFids(projectNameMap);

        // Serialising the bean and parsing the string back yields a JSONObject keyed by the bean's
        // field names, which is the body type requestGateWayService takes.
        String strParam = JSONObject.toJSONString(param);
        LogUtil2.e("json","strParam" +strParam);
        JSONObject jsonObject = JSONObject.parseObject(strParam);

        // This check sits before the network call, so no request is sent once the view or its
        // context is gone.
        if (getView() == null || getView().getViewContext() == null) {
            return;
        }
        GateWayService.requestGateWayService(getView().getViewContext(), ApiUrls.toreadUrl + "zyuOrganizationApi/superZo/index/getOpProDataDetail/v1"
                , jsonObject, new LocalCallback<ZraOperatingDataDetailBean>() {
                    @Override
                    public void onResult(ZraOperatingDataDetailBean result) {
                        super.onResult(result);
                        if (getView() == null || getView().getViewContext() == null || result == null) {
                            return;
                        }
                        LogUtil2.e("result","result   " +result);
                        getView().setData(result);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        super.onFailure(errorMsg);
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        ToastUtils2.showToast(errorMsg);
                    }
                });
    }
}
