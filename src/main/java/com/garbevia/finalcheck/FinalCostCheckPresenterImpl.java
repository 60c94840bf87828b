/*
 * Loads the first-level acceptance cost summary for one order, maps it onto the final cost check
 * view, and later lets the view submit the pass. start() sends a single gateway request. On
 * success showFinalCostCheck fills each section, and on failure the view gets hideLine. A flag of
 * 1 becomes "是" and any other value becomes "否", and optional sections are hidden rather than left
 * blank. A successful pass shows a toast and closes the screen.
 */
package com.garbevia.finalcheck;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.bean.FinalCostCheckBean;

public class FinalCostCheckPresenterImpl implements FinalCostCheckContract.FinalCostCheckPresenter {

    private Activity activity;
    private FinalCostCheckContract.FinalCostCheckView view;
    private String orderCode;

    /**
     * Registers itself on the view through setPresenter. orderCode keys both the load request and
     * the pass request.
     */
    public FinalCostCheckPresenterImpl(Activity activity,FinalCostCheckContract.FinalCostCheckView view,String orderCode) {
        this.activity = HousekeeperUtils.checkNotNull(activity);
        this.view = HousekeeperUtils.checkNotNull(view);
        this.orderCode=orderCode;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        loadFinalCostCheck();
    }

    private void loadFinalCostCheck() {
        JSONObject param = new JSONObject();
        param.put("orderCode", orderCode);
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl +"zrpdw/api/acceptance/getAcceptCostFirstLevel", param, new ContextCallback<FinalCostCheckBean>(activity, new ResponseParser2<FinalCostCheckBean>(FinalCostCheckBean.class,new BiweeklyCleanResponseHandler())) {

            @Override
            public void onSuccess(int statusCode, FinalCostCheckBean data) {
                super.onSuccess(statusCode, data);
                if (data == null) {
                    return;
                }
                showFinalCostCheck(data);
            }

            // After the base handling only hideLine runs, whereas a null success body changes
            // nothing in the view.
            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
                view.hideLine();
            }
        });
    }

    /**
     * Visibility is set before content, so a missing reject record hides that block and
     * setRejectRecord is never called.
     */
    private void showFinalCostCheck(FinalCostCheckBean data) {
        if (data.lastRejectRecord == null) {
            view.setRejectRecordVisible(View.GONE);
        } else {
            view.setRejectRecordVisible(View.VISIBLE);
            view.setRejectRecord(data.lastRejectRecord);
            // Example: a costRejectCount of 3 gives "查看全部3次记录".
            view.setRejectCount("查看全部"+data.costRejectCount+"次记录");
        }
        if (data.getAcceptCostVoList() != null) {
            view.setRvData(data.isShowCost,data.getAcceptCostVoList());
        }
        // Only the value 1 maps to "是", and 0 or any other code shows "否".
        view.setBroadbandFirst(data.isBandFirst==1?"是":"否");
        view.setBroadbandCentralized(data.isBandHandle==1?"是":"否");
        view.setWhetherGas(data.isHasGas==1?"是":"否");
        view.setCentralAirConditioning(data.isMidAir==1?"是":"否");
        // The version is turned into a String, which is the type saveAcceptCostStatus takes for
        // orderVersion.
        view.setCostCheckOrderVersion(String.valueOf(data.orderVersion));
        if(HousekeeperUtils.isEmpty(data.styleName)){
            view.setDecorateStyleVisible(View.GONE);
        }else{
            view.setDecorateStyleVisible(View.VISIBLE);
            view.setDecorateStyle(data.styleName);
        }
        // A null or empty preview list is skipped and the view keeps what it had, while
        // setTotalCost runs either way.
        if(data.roomCostList!=null&&!data.roomCostList.isEmpty()){
            view.fillProjectPreview(data.isShowCost,data.roomCostList);
        }
        view.setTotalCost(data.forecastTotalCost);
    }

    @Override
    public void saveAcceptCostStatus(String currentRoomId, String orderVersion) {
        JSONObject param=new JSONObject();
        param.put("orderCode",orderCode);
        param.put("costStatus","2");
        param.put("cost",currentRoomId);
        param.put("orderVersion",orderVersion);
        param.put("userCode", UserPreferences.getUser_account());
        param.put("userName", UserPreferences.getAgentName());
        param.put("cityCode", UserPreferences.getCityCode());
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl +"zrpdw/api/acceptance/acceptCostPass", param, new ContextCallback<String>(activity,new ResponseParser2<String>(String.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, String data) {
                super.onSuccess(statusCode, data);
                view.showToastMsg("验收通过成功");
                view.finishActivity();
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
            }
        });
    }
}
