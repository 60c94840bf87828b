/*
 * Loads the data board and the projects by condition from the gateway. Both requests turn a
 * parameter bean into a JSONObject and post it to their endpoint. The view's context is checked
 * before each request and in each callback. The board request always stops the refresh spinner, on
 * success and on failure. The condition request stops it only on failure, and on success hands the
 * result to getProjectByConditionSuccess.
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
import com.gallera.databoard.bean.ConditionBean;
import com.gallera.databoard.bean.ConditionParam;
import com.gallera.databoard.bean.ZraDataBoardBean;
import com.gallera.databoard.bean.ZraDataBoardParam;

import java.util.Map;

public class ZraDataBoardPresenter extends BasePresenter<ZraDataBoardContract.View2> implements ZraDataBoardContract.Presenter {
    public ZraDataBoardPresenter(ZraDataBoardContract.View2 view) {
        super(view);
    }

    @Override
    public void getProjectByCondition(Map<String, String> projectFids) {
        if (getView() == null||getView().getViewContext()==null) return;
        ConditionParam conditionParam = new ConditionParam();
        conditionParam.setProjectFids(projectFids);
        // The role is read from UserPreferences.getJobName() at request time.
        conditionParam.setRoleName(UserPreferences.getJobName());
        String strParam = JSONObject.toJSONString(conditionParam);
        LogUtil2.e("json","strParam"+strParam);
        // 将字符串转换为JSONObject
        JSONObject jsonParam = JSONObject.parseObject(strParam);
        GateWayService.requestGateWayService(getView().getViewContext(),
                ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/getProjectByCondition/v1", jsonParam,
                new LocalCallback<ConditionBean>() {

                    @Override
                    public void onResult(ConditionBean result) {
                        super.onResult(result);
                        // A null result is ignored, and the spinner is not stopped on this success
                        // path.
                        if (getView() == null || getView().getViewContext() == null||result == null) {
                            return;
                        }
                        LogUtil2.e("result","result"+"   "+result);
                        getView().getProjectByConditionSuccess(result);

                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        // Stops the spinner before the toast so the screen does not stay in its
                        // loading state.
                        hideRefreshing();
                        ToastUtils2.showToast(msg);
                        // 处理请求失败的逻辑
                    }
                });
        
    }

    @Override
    public void getData(ZraDataBoardParam zraDataBoardParam) {
        String strParam = JSONObject.toJSONString(zraDataBoardParam);
        LogUtil2.e("json","strParam"+strParam);
        // 将字符串转换为JSONObject
        JSONObject jsonParam = JSONObject.parseObject(strParam);
        // Checked after serialization, so the JSON is built even when no request follows.
        if (getView() == null||getView().getViewContext()==null) {
            return;
        }

        GateWayService.requestGateWayService(getView().getViewContext(),
                ApiUrls.toreadUrl + "zyuOrganizationApi/superzo/getDataBoard/v1", jsonParam,
                new LocalCallback<ZraDataBoardBean>() {

                    @Override
                    public void onResult(ZraDataBoardBean result) {
                        super.onResult(result);
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        hideRefreshing();
                        // With a null result the view keeps the data it already shows.
                        if (result == null) {
                            return;
                        }
                        LogUtil2.e("result","result"+"   "+result);
                        // The spinner is stopped for any result, null or not, and on failure.
                        getView().setData(result);

                    }

                    @Override
                    public void onFailure(String msg) {
                        super.onFailure(msg);
                        if (getView() == null || getView().getViewContext() == null) {
                            return;
                        }
                        hideRefreshing();
                        ToastUtils2.showToast(msg);
                        // 处理请求失败的逻辑
                    }
                });
    }
    /**
     * Relies on getView() being non-null, which every caller checks first. It skips a null layout
     * and calls setRefreshing(false) only while the spinner is running.
     */
    private void hideRefreshing() {
        if (getView().getSwipeRefreshLayout() != null) {
            if (getView().getSwipeRefreshLayout().isRefreshing()) {
                getView().getSwipeRefreshLayout().setRefreshing(false);
            }
        }
    }
}
