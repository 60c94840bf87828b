package com.gallera.housekeeperrent.findhouse;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.ResultAndRequestCode;
import com.gallera.housekeeperrent.bean.CustomerSearchParams;
import com.gallera.housekeeperrent.bean.FinishCancelTripEvent;
import com.gallera.housekeeperrent.bean.OffUserReason;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 取消约看/取消预定: cancelFlag "see" cancels the house-watch order orderNum (submitDDK); any other
 * flag cancels the reservations reserveDtlIds of the customer (submitDDGJ). The reasons come from
 * the customer's cancel-reason list; the caller gets RESULT_FINSH_SUBMIT (1916) once the cancel went through, and a
 * cancelled trip also posts FinishCancelTripEvent so the pages of that trip close.
 */
public class CancelReservesActivity extends GodActivity<DdkPresenterImpl> implements DdkContract.DdkView {

    private static final String FLAG_SEE = "see";

    private ReformCommonTitles titleBar;
    private RadioGroup reasonGroup;
    private EditText remarkEdit;
    private TextView submitView;

    private String cancelFlag;
    private String orderNum;
    private String userId;
    private String reserveDtlIds;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_reserves;
    }

    @Override
    public DdkPresenterImpl getPresenter() {
        return new DdkPresenterImpl(this);
    }

    @Override
    public void fetchIntents() {
        cancelFlag = getIntent().getStringExtra("cancelFlag");
        orderNum = getIntent().getStringExtra("orderNum");
        userId = getIntent().getStringExtra("userId");
        reserveDtlIds = getIntent().getStringExtra("reserveDtlIds");
    }

    @Override
    public void initViews() {
        titleBar = findViewById(R.id.ct_title);
        reasonGroup = findViewById(R.id.rg_cancel_reason);
        remarkEdit = findViewById(R.id.et_cancel_remark);
        submitView = findViewById(R.id.tv_cancel_submit);
        titleBar.setMiddleTitle(FLAG_SEE.equals(cancelFlag) ? "取消约看" : "取消预定");
        titleBar.showLeftButton(true, 4);
        titleBar.setOnLeftClickListener(v -> finish());
        submitView.setOnClickListener(v -> submit());
    }

    @Override
    public void initDatas() {
        mPresenter.getOffUserReasondata(userId);
    }

    private void submit() {
        RadioButton checked = reasonGroup.findViewById(reasonGroup.getCheckedRadioButtonId());
        if (checked == null) {
            ToastUtils2.showToast("请选择取消原因");
            return;
        }
        CustomerSearchParams.Status reason = (CustomerSearchParams.Status) checked.getTag();
        String remark = remarkEdit.getText().toString();
        if (FLAG_SEE.equals(cancelFlag)) {
            JSONObject obj = new JSONObject();
            obj.put("orderNum", orderNum);
            obj.put("userId", userId);
            obj.put("keeperId", UserPreferences.getUser_account());
            obj.put("cancelReason", reason.value);
            obj.put("cancelRemark", remark);
            mPresenter.submitDDK(obj);
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("userId", userId);
            params.put("keeperId", UserPreferences.getUser_account());
            params.put("reserveDtlIds", reserveDtlIds);
            params.put("cancelReason", reason.value);
            params.put("cancelRemark", remark);
            mPresenter.submitDDGJ(params);
        }
    }

    @Override
    public void getOffUserReasondataSuccess(OffUserReason.OffUserReasondata offUserRsults) {
        reasonGroup.removeAllViews();
        if (offUserRsults.cancelReasonList == null) {
            return;
        }
        for (CustomerSearchParams.Status status : offUserRsults.cancelReasonList) {
            RadioButton button = new RadioButton(this);
            button.setId(View.generateViewId());
            button.setText(status.remark);
            button.setTag(status);
            reasonGroup.addView(button);
        }
    }

    @Override
    public void submitDDKSuccess(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils2.showToast(msg);
        }
        EventBus.getDefault().post(new FinishCancelTripEvent(true));
        finishView();
    }

    @Override
    public void finishView() {
        setResult(ResultAndRequestCode.RESULT_FINSH_SUBMIT);
        finish();
    }
}
