/*
 * Shows the follow-up records for one bill, identified by the "bizCode" intent extra, and lets the
 * user post a new record. onCreate binds the views and then calls fillData, which posts bizCode to
 * liveBill/getFollowList and loads the returned entries into the list. The list's container is
 * hidden when no entries come back. Tapping submit sends bizCode plus any typed text to
 * liveBill/addFollow; on success the input is cleared and fillData reloads the list. Both requests
 * report failures only as a toast of the server's error_message.
 */
package com.zaldevex.android.manager.maintenance;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.BillRecord;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.TimeUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillRecordAddActivity extends BaseActivity implements View.OnClickListener {

    private ReformCommonTitles titleBar;

    private LinearLayout recordContainer;
    /**
     * Backing list shared with recordAdapter; onSuccess clears and refills it in place so the
     * adapter sees the new rows.
     */
    private List<BillRecord.Data> records = new ArrayList<>();
    private CommonAdapter2<BillRecord.Data> recordAdapter;
    private ListView recordList;
    private TextView dateText;
    private EditText contentEdit;
    private Button submitButton;

    private String bizCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billrecord);
        // Read before fillData runs, because both requests put this value into their params.
        bizCode = getIntent().getStringExtra("bizCode");
        // Must run before fillData, since the request callback uses recordContainer and
        // recordList.
        findView();
        fillData();
        initTitle();
    }

    private void initTitle() {
        titleBar = (ReformCommonTitles) findViewById(R.id.rct_record_title);
        titleBar.showLeftButton(true, 0);
        titleBar.showRightButton(false);
        titleBar.setMiddleTitle("录入跟进");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void fillData() {
        // A new adapter is built on every call, including the reload after a submit, so onSuccess
        // reattaches it with setAdapter.
        recordAdapter = new CommonAdapter2<BillRecord.Data>(this, records, R.layout.item_billrecord) {
            @Override
            public void convert(ViewHolder2 viewHolder, BillRecord.Data item) {
                viewHolder.setText(R.id.tv_record_date, item.createTime);
                viewHolder.setText(R.id.tv_record, item.content);
            }
        };
        Map<String, String> params = new HashMap<>();
        params.put("bizCode", bizCode);
        NetRequest<BillRecord> request = new NetRequest<BillRecord>(BillRecordAddActivity.this, ApiUrls.propUrl, "liveBill/getFollowList", params, BillRecord.class,
                UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(BillRecord jsonStr) {
                records.clear();
                // An empty result hides the whole container rather than showing an empty list.
                if (jsonStr.data.size() > 0) {
                    recordContainer.setVisibility(View.VISIBLE);
                } else {
                    recordContainer.setVisibility(View.GONE);
                }
                records.addAll(jsonStr.data);
                recordList.setAdapter(recordAdapter);
                recordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseJson exc, VolleyError err) {
                // Nothing is shown when the error body is null or has an empty message, so such
                // failures stay silent.
                if (exc != null) {
                    if (!StringUtils.isEmpty(exc.error_message)) {
                        ToastUtils2.showToast(exc.error_message);
                    }
                }
            }
        };
        request.commonRequest();
    }

    private void findView() {
        dateText = (TextView) findViewById(R.id.tv_time);
        contentEdit = (EditText) findViewById(R.id.edt_record);
        recordContainer = (LinearLayout) findViewById(R.id.ll_bill_record_life);
        recordList = (ListView) findViewById(R.id.lv_bill_record);
        submitButton = (Button) findViewById(R.id.btn_submit);
        // The date label shows the time the screen was opened, formatted to the minute, and is not
        // refreshed later.
        dateText.setText(TimeUtils2.getCurrentDate("yyyy-MM-dd HH:mm"));
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only the submit button registers this activity as its listener, so other ids just fall
        // through.
        switch (v.getId()) {
            case R.id.btn_submit:
                submitRecord();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void submitRecord() {
        Map<String, String> params = new HashMap<>();
        params.put("bizCode", bizCode);
        String content = contentEdit.getText().toString();
        // Empty text leaves "content" out entirely, so the request is still sent with only
        // bizCode.
        if (!StringUtils.isEmpty(content)) {
            params.put("content", content);
        }
        NetRequest<BaseJson> request = new NetRequest<BaseJson>(BillRecordAddActivity.this, ApiUrls.propUrl, "liveBill/addFollow", params, BaseJson.class,
                UserPreferences.postMethod, 1) {
            @Override
            public void onSuccess(BaseJson jsonStr) {
                // Clearing the input and calling fillData makes the new entry appear without
                // reopening the screen.
                contentEdit.setText("");
                ToastUtils2.showToast("录入成功");
                fillData();
            }

            @Override
            public void onError(BaseJson exc, VolleyError err) {
                if (exc != null) {
                    if (!StringUtils.isEmpty(exc.error_message)) {
                        ToastUtils2.showToast(exc.error_message);
                    }
                }
            }
        };
        request.commonRequest();
    }
}
