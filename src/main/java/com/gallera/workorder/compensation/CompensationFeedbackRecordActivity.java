/*
 * Shows the feedback history of a report, or of one compensation entry within it when a
 * compensationNo extra is present. onCreate reads both Intent extras before initTitles and
 * getData, because each of them branches on whether compensationNo is empty. The ListView adapter
 * is created over the records list, and the request's success callback appends to that same list
 * and notifies the adapter. The first row is drawn with the selected styling, and all other rows
 * with the normal styling.
 */
package com.gallera.workorder.compensation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.workorder.R;
import com.gallera.workorder.R2;
import com.gallera.workorder.bean.CompensationFeedbackRecordBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 赔付反馈记录
 */

public class CompensationFeedbackRecordActivity extends FragmentActivity {

    @BindView(R2.id.common_titles)
    ReformCommonTitles commonTitles;
    @BindView(R2.id.feedback_list)
    ListView feedbackList;


    /**
     * reportNo comes from zrReportNo; compensationNo is optional, and when it is empty or null the
     * whole report is used.
     */
    private String reportNo, compensationNo;

    private CommonAdapter2<CompensationFeedbackRecordBean> adapter;

    /**
     * Shared with the adapter and only ever appended to; getData runs once from onCreate, so the
     * list holds one response.
     */
    private List<CompensationFeedbackRecordBean> records = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compensation_feedback_record);
        ButterKnife.bind(this);

        reportNo = getIntent().getStringExtra("zrReportNo");
        compensationNo = getIntent().getStringExtra("compensationNo");

        initTitles();
        initAdapter();
        getData();
    }


    private void initTitles() {
        commonTitles.showLeftButton(true);
        if (TextUtils.isEmpty(compensationNo))
            commonTitles.setMiddleTitle("反馈记录");
        else
            commonTitles.setMiddleTitle("赔付流水反馈记录");
        commonTitles.showRightButton(false);
        commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void initAdapter() {
        adapter = new CommonAdapter2<CompensationFeedbackRecordBean>(this, records, R.layout.adapter_compensation_feedback) {
            @Override
            public void convert(ViewHolder2 holder, CompensationFeedbackRecordBean item) {

                // Both branches set all three styled views, so each row's look depends only on its
                // position: position 0 gets the selected background, icon and line.
                if (holder.getPosition() == 0) {
                    holder.setBackgroundResource(R.id.ll_parent, R.drawable.bg_feedback_icon_selected);
                    holder.setImageResource(R.id.iv_feedback_icon, R.drawable.ic_ellipse_right);
                    holder.setBackgroundResource(R.id.line_on, R.drawable.bg_feedback_line_selected);
                } else {
                    holder.setBackgroundResource(R.id.ll_parent, R.color.default_);
                    holder.setImageResource(R.id.iv_feedback_icon, R.drawable.ic_ellipse_normal);
                    holder.setBackgroundResource(R.id.line_on, R.color.default_);
                }

                holder.setText(R.id.descriptor, item.descriptor);
                holder.setText(R.id.operator_name, item.operName);
                holder.setText(R.id.operator_phone, item.operPhone);
                holder.setText(R.id.deal_time, item.dealTime);

            }
        };
        feedbackList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public void getData() {
        JSONObject json = new JSONObject();
        json.put("zrReportNo", reportNo);
        // compensationNo is added only when non-empty, so the request body is either {zrReportNo}
        // or {zrReportNo, compensationNo}.
        if (!TextUtils.isEmpty(compensationNo))
            json.put("compensationNo", compensationNo);
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl +"insure/"+ ApiUrls.flowByReportNoPath, json,
                new ContextCallback<List<CompensationFeedbackRecordBean>>(this, new ListJsonParser<CompensationFeedbackRecordBean>(CompensationFeedbackRecordBean.class,new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int statusCode, List<CompensationFeedbackRecordBean> res) {
                        super.onSuccess(statusCode, res);
                        // Appends rather than replaces; because the adapter wraps records,
                        // notifying it is enough to show the new rows.
                        records.addAll(res);
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        if (!TextUtils.isEmpty(throwable.getMessage()))
                            ToastUtils2.showToast(throwable.getMessage());
                    }
                });
    }
}
