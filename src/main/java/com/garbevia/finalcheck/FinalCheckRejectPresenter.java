/*
 * Lets the user reject a final-check cost by picking a reason from a server list and adding free
 * text. start reads orderCode, cost and orderVersion from the launch Intent. showRejectReason
 * fetches the reason list once and builds a picker over it. Later calls reopen that picker. A pick
 * stores the reason name and its code. commit sends those stored fields with the typed text, then
 * closes the screen on success.
 */
package com.garbevia.finalcheck;

import android.app.Activity;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.garbevia.R;
import com.garbevia.api.FinalCheckApi;
import com.garbevia.bean.FinalCheckCostRejectReasonBean;
import com.garbevia.view.ProvinceCityPickerPopup;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class FinalCheckRejectPresenter implements FinalCheckRejectContract.Presenter {

    private Activity activity;
    private FinalCheckRejectContract.View2 view;
    /**
     * Null until the reason fetch succeeds. Positions match the picker rows, so a picked index
     * looks up its bean here.
     */
    private List<FinalCheckCostRejectReasonBean> rejectReasons;
    private ProvinceCityPickerPopup reasonPicker;
    private String reason;
    /**
     * Code of the picked reason. It stays null when nothing is picked, and commit sends it as it
     * stands.
     */
    private String reasonCode;
    private String orderCode;
    private String cost;
    private String orderVersion;

    /**
     * The activity must implement the reject View2, or the cast throws ClassCastException. The
     * presenter then registers itself with that view.
     */
    public FinalCheckRejectPresenter(Activity activity) {
        this.activity = HousekeeperUtils.checkNotNull(activity);
        this.view = HousekeeperUtils.checkNotNull((FinalCheckRejectContract.View2) activity);
        view.setPresenter(this);
    }

    @Override
    public void start() {
        if (this.view == null || !this.view.isActive() || this.activity == null) {
            return;
        }
        this.loadExtras();
    }

    /**
     * Without an Intent, orderCode, cost and orderVersion stay null. Missing extras also come back
     * as null.
     */
    private void loadExtras() {
        if (view.getExtraData() == null) {
            return;
        }
        this.orderCode = view.getExtraData().getStringExtra("orderCode");
        this.cost = view.getExtraData().getStringExtra("cost");
        this.orderVersion = view.getExtraData().getStringExtra("orderVersion");
    }

    @Override
    public void showRejectReason() {
        if (this.view == null || !this.view.isActive() || this.activity == null) {
            return;
        }
        // Reuses the picker only when both the list and the picker exist. Until a fetch succeeds,
        // each call requests the list again.
        if (rejectReasons != null && reasonPicker != null) {
            reasonPicker.showPopWin(this.activity);
            return;
        }
        this.fetchRejectReasons();
    }

    @Override
    public void commit() {
        if (this.view == null || !this.view.isActive() || this.activity == null) {
            return;
        }
        // Sends two reason texts: the picked name in this.reason and the typed text from
        // view.getReason(). The callbacks check the view again because the screen can close while
        // the request is in flight.
        FinalCheckApi.finalCheckCostRejectCommit(activity, orderCode, cost, reasonCode, this.reason, view.getReason(), orderVersion, new LocalCallback<Object>() {
            @Override
            public void onResult(Object bean) {
                super.onResult(bean);
                if (view == null || !view.isActive() || activity == null) {
                    return;
                }

                ToastHelper.showToast("驳回成功");
                view.finishActivity();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtils2.showToast(msg);
            }
        });
    }

    //获取驳回原因列表
    private void fetchRejectReasons() {
        // Only success is handled here. The parser turns the response into a list of reason beans.
        FinalCheckApi.finalCheckCostRejectReason(this.activity, new ContextCallback<List<FinalCheckCostRejectReasonBean>>(this.activity, new ListJsonParser<>(FinalCheckCostRejectReasonBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, List<FinalCheckCostRejectReasonBean> list) {
                super.onSuccess(statusCode, list);
                if (view == null || !view.isActive() || mContext == null) {
                    return;
                }

                // The list is stored before the picker is built, because getReasonNames and the
                // pick callback both read it.
                rejectReasons = list;
                showReasonPicker();
            }
        });
    }

    //显示原因
    private void showReasonPicker() {
        // The picker shows one column of reason names. Its callback gives the chosen row index and
        // its name.
        this.reasonPicker = new ProvinceCityPickerPopup.Builder(this.activity, new ProvinceCityPickerPopup.OnProCityPickListener() {
            @Override
            public void onProCityPickCompleted(int index, String name) {
                if (view == null || !view.isActive() || activity == null) {
                    return;
                }

                view.setReason(name);
                reason = name;
                // The bounds check keeps the lookup inside the list. With 3 reasons, only indexes
                // 0 to 2 set reasonCode; any other index leaves the previous code.
                if (index >= 0 && index <= (rejectReasons.size() - 1)) {
                    reasonCode = rejectReasons.get(index).getCode();
                }
            }
        }).textConfirm("确定").textCancel("取消").btnTextSize(14).colorCancel(Color.parseColor("#D8000000")).colorConfirm(Color.parseColor("#D8000000")).setProvinceList(this.getReasonNames()).setShowLine(false).setBackground(ContextCompat.getDrawable(this.activity, R.drawable.bg_popup_window2)).setTitle("请选择").setTitleColor(Color.parseColor("#D8000000")).setItemColor(Color.parseColor("#99000000")).setItemSelectedColor(Color.parseColor("#FF961E")).build();
        this.reasonPicker.showPopWin(this.activity);
    }

    /**
     * Builds one name per bean and writes "" for a null bean, so positions stay aligned. For [A,
     * null, C] the rows are [A's value, "", C's value], and picking row 2 reads C's code.
     */
    private List<String> getReasonNames() {
        List<String> names = new ArrayList<>();
        if (rejectReasons == null) {
            return names;
        }
        for (FinalCheckCostRejectReasonBean bean : rejectReasons) {
            if (bean == null) {
                names.add("");
            } else {
                names.add(bean.getValue());
            }
        }
        return names;
    }

}
