/*
 * Drives a screen that shows one configuration order and lets the user cancel it, using the order
 * code given at construction. The constructor registers the presenter with the view.
 * requestDetailOrderInfo posts that code to the gateway. On a non-null reply while the view is
 * active, showDetail refills the shared process list and pushes each field and visibility flag to
 * the view, and then the process adapter is told to refresh. cancelConfigOrder reads the dialog
 * text and, when it is not empty, closes the dialog and posts the trimmed reason to the cancel
 * endpoint, finishing the activity on success.
 */
package com.garbevia.configorder;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.bean.SearchConfigDetailBean;
import com.garbevia.configcheck.EditDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>取消配置订单界面的p</p>
 */
public class ConfigOrderDetailPresenter implements CancelOrderContract.Presenter {

    private Activity activity;
    private CancelOrderContract.View2 view;

    private String orderCode ;

    /**
     * One list instance shared with the view's adapter through initProcessListAdapter; it is
     * cleared and refilled in place, never replaced, so the adapter keeps seeing current data.
     */
    private List<SearchConfigDetailBean.MProcess> processList = new ArrayList<>();


    public ConfigOrderDetailPresenter(Activity activity , CancelOrderContract.View2 view,String orderCode){
        this.activity = HousekeeperUtils.checkNotNull(activity);
        this.view = HousekeeperUtils.checkNotNull(view);
        this.orderCode = orderCode ;
        // Registers with the view only after both references are checked, so the view calls back
        // into a fully set-up presenter.
        this.view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void requestDetailOrderInfo() {
        JSONObject params = new JSONObject();
        params.put("orderCode",orderCode);

        GateWayService.requestGateWayService(activity,
                ApiUrls.toreadUrl + "zrpdw/api/orderZOInfo/detailOrderInfo",
                params, new ContextCallback<SearchConfigDetailBean>(activity,
                        new ResponseParser2<>(SearchConfigDetailBean.class,
                                new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, SearchConfigDetailBean bean) {
                        super.onSuccess(code, bean);
                        // Drops the reply when it has no body or the view is no longer active, so
                        // a response arriving after the screen is gone touches no UI.
                        if (bean == null || !view.isActive()){
                            return;
                        }

                        showDetail(bean);
                        // Notifies only after showDetail has refilled processList, because the
                        // adapter reads that list directly.
                        view.notifyProcessAdapter();

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                    }
                });
    }

    @Override
    public void initProcessListAdapter() {
        view.setProcessListAdapter(processList);
    }

    @Override
    public void cancelConfigOrder(EditDialog dialog) {
        // An empty text keeps the dialog open and only shows a toast; the check uses the text as
        // returned, while the value sent as the reason is trimmed.
        if (HousekeeperUtils.isEmpty(dialog.getEditText())) {
            view.showToast("");
        } else {
            view.dismissDialog();
            cancelOrder(dialog.getEditText().trim());
        }
    }

    private void cancelOrder(String reason){
        JSONObject params = new JSONObject();
        params.put("orderCode",orderCode);
        params.put("reason",reason);

        GateWayService.requestGateWayService(activity,
                ApiUrls.toreadUrl + "zrpdw/api/orderZOInfo/cancelOrder",
                params, new ContextCallback<SearchConfigDetailBean>(activity,
                        new ResponseParser2<>(SearchConfigDetailBean.class,
                                new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, SearchConfigDetailBean bean) {
                        super.onSuccess(code, bean);
                        if (bean == null || !view.isActive()){
                            return;
                        }
                        view.showToast("取消订单成功");
                        // Closes the screen once the cancel call returns a body and the view is
                        // still active.
                        view.finishActivity();
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                    }
                });
    }

    private void showDetail(SearchConfigDetailBean bean) {
        // Clears first, so even a null bean leaves the adapter with an empty list rather than the
        // previous order's steps.
        processList.clear();

        if (bean == null){
            return;
        }

        // Requires bean.process to be non-null, since addAll with a null collection throws
        // NullPointerException.
        processList.addAll(bean.process);

        // 房源编号
        view.setHouseSourceCode(!HousekeeperUtils.isEmpty(bean.houseSourceCode)?bean.houseSourceCode:"");

        // 配置状态
        {
            view.setConfigStateVisible(View.VISIBLE);

        }

        // 订单状态
        {
            view.setOrderStatus(!HousekeeperUtils.isEmpty(bean.orderStatus)?bean.orderStatus:"");
        }

        // 评估地址
        {
            view.setRatingAddress(!HousekeeperUtils.isEmpty(bean.ratingAddress)?bean.ratingAddress:"");
            view.setOrderTypeAreaVisible(View.GONE);
        }

        // 合同编号 & 在租日期
        {
            view.setHireContractCode(!HousekeeperUtils.isEmpty(bean.hirecontractCode)?bean.hirecontractCode:"");

            view.setAgentStartDate(!HousekeeperUtils.isEmpty(bean.agentStartDate)?bean.agentStartDate:"");
        }

        // 房源版本 & 订单编号
        {
            // 房源版本
            view.setHouseProductVersion(bean.productType+"-"+bean.zaldevexVersion);

            // The order number area is shown on this screen, while the order type area set just
            // above is hidden.
            view.setOrderNumAreaVisible(View.VISIBLE);

            // 订单编号
            view.setOrderNum(!HousekeeperUtils.isEmpty(bean.orderCode)?bean.orderCode:"");

            // 订单类型
            view.setOrderType(!HousekeeperUtils.isEmpty(bean.orderType)?bean.orderType:"");

            // orderTypeCode
            view.setOrderTypeCode(!HousekeeperUtils.isEmpty(bean.orderTypeCode)?bean.orderTypeCode:"");
        }

        // ZO 名称
        {

            view.setMultipleZoTitle("");

            view.setMultipleZoName(!HousekeeperUtils.isEmpty(bean.zoName)?bean.zoName:"");

        }

        // ZE 名称
        {
            view.setHireZeTitle("");

            view.setHireZeName(!HousekeeperUtils.isEmpty(bean.zeName)?bean.zeName:"");

            view.setOneselfZeTitle("");

            view.setOneselfZeName(!HousekeeperUtils.isEmpty(bean.placeUser)?bean.placeUser:"");

            // Only the hire and own ZE rows are filled here; the back-rent ZE area stays hidden.
            view.setBackRentZeAreaVisible(View.GONE);
        }

        // 订单日期
        {
            view.setOrderDateAreaVisible(View.VISIBLE);

            view.setOrderDate(!HousekeeperUtils.isEmpty(bean.createTime)?bean.createTime:"");
            // 单选项

            view.setSelectItemAreaVisible(View.GONE);
        }


        //  订单进度
        {
            view.setOrderProcessAreaVisible(View.VISIBLE);

            view.setDividerProcessVisible(View.VISIBLE);
        }

        // submit text
        {
            view.setSubmitOrderText("");
        }

        // submit background
        {
            // 是否可取消
            if (!bean.isCancel){
                // The server's isCancel flag sets both the look and the enabled state of the
                // submit button, so an order that cannot be cancelled gets a button that cannot be
                // pressed.
                view.setSubmitOrderBackgroundDisable();
                view.setSubmitOrderEnabled(false);
            } else {
                view.setSubmitOrderBackgroundEnable();
                view.setSubmitOrderEnabled(true);
            }

        }
    }



}
