/*
 * Shows a list of compensation items for one report and sends an agreement request to the gateway
 * when an item's action view is tapped. The activity, the item list and the report number are all
 * fixed at construction. Each bound row routes its click through onItemAgreeClick into
 * agreeCompensation, which posts the item's compensation number together with the stored report
 * number and the current operator. On success it asks CompensationDetailActivity to reload the
 * report detail; on failure it shows the error message as a toast.
 */
package com.gallera.workorder.compensation;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.workorder.R;
import com.gallera.workorder.bean.ReportDetailsModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class DqrReportDetailsAdapter extends RecyclerView.Adapter<DqrReportDetailsAdapter.ReportDetailViewHolder> {
    private CompensationDetailActivity activity;
    private List<ReportDetailsModel> reportList;
    /**
     * Report number passed in by the caller; it goes into every agreement request, whichever row
     * is tapped.
     */
    private String zrReportNo;

    public DqrReportDetailsAdapter(CompensationDetailActivity activity, List<ReportDetailsModel> list,String reportNo) {
        this.activity = activity;
        this.reportList = list;
        this.zrReportNo = reportNo;
    }

    @Override
    public ReportDetailViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        //绑定布局
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reportdetail_item_view, viewGroup, false);
        return new ReportDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReportDetailViewHolder reportDetailViewHolder, int position) {
        // Rows map one-to-one onto reportList, so position indexes the list directly.
        ReportDetailsModel infoBean = reportList.get(position);
        // Concatenating with an empty string turns compensationNo into text before setText.
        reportDetailViewHolder.compensationNoText.setText(infoBean.compensationNo+"");
        // The loss amount is shown with a yuan sign prefixed, for example factLoss 120.5 becomes
        // "¥120.5".
        reportDetailViewHolder.factLossText.setText("¥"+infoBean.factLoss);
        reportDetailViewHolder.actionView.setOnClickListener(view -> {
            // The position captured when the row is bound is the one sent with the request.
            onItemAgreeClick(position,view);
        });

    }

    /**
     * Wraps agreeCompensation between the two analytics click hooks, so the request is sent after
     * the first hook and before the second.
     */
    private void onItemAgreeClick(int i ,View view){
        VdsAgent.lambdaOnClick(view);
        agreeCompensation(i);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return reportList == null ? 0 : reportList.size();
    }


    /**
     * Caches the row's views by id once, so binding does not have to search the layout again.
     */
    static class ReportDetailViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView factLossText,compensationNoText;
        TextView actionView;
        View divider;

        public ReportDetailViewHolder(View view) {
            super(view);
            itemView = view;
            compensationNoText = view.findViewById(R.id.item_report_detail_compensationNo);
            factLossText = view.findViewById(R.id.item_report_detail_factLoss);
            actionView = view.findViewById(R.id.item_report_third_action);
            divider = view.findViewById(R.id.item_report_detail_divider);
        }

    }

    /**
     * Builds the request body from the item at postion, the report number and the operator's name,
     * account and phone read from UserPreferences, and adds a fixed confirmation text.
     */
    public void agreeCompensation(int postion){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("zrReportNo", zrReportNo);
            jsonObject.put("compensationNo", reportList.get(postion).compensationNo);
            jsonObject.put("confirmDesc", "同意");
            jsonObject.put("operName", UserPreferences.getAgentName());
            jsonObject.put("operCode", UserPreferences.getUser_account());
            jsonObject.put("operPhone", UserPreferences.getAgentPhone());

        // The response is parsed as a list of plain objects, and only success or failure is acted
        // on.
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "insure/" + ApiUrls.confirmOrRejectMoneyPath, jsonObject, new ContextCallback<List<Object>>(activity, new ListJsonParser<Object>(Object.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<Object> list) {
                super.onSuccess(code, list);
                try {
                    // Reloads the host activity's report detail so the list reflects the confirmed
                    // item; any exception raised by the reload is caught and ignored.
                    DqrReportDetailsAdapter.this.activity.getReportDetail();
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // A toast appears only when the failure carries a non-empty message.
                if (!TextUtils.isEmpty(throwable.getMessage())) {
                    ToastUtils2.showToast(throwable.getMessage());
                }

            }
        });
    } catch (JSONException e) {
        e.printStackTrace();
    }
}
}
