/*
 * Renders each compensation record of a report as one row. A row shows the record's number, the
 * amount with a ¥ prefix, and a status that is either a four-step progress bar or a final result
 * label. onBindViewHolder first hides the pay time, the progress bar, the status label and the
 * result text. The switch on compensationStatus then turns on and colors the parts that the status
 * needs. Tapping a row opens the feedback record screen for that record through ActivityLauncher,
 * using the report number given to the constructor. View lookups happen once per inflated row in
 * ReportDetailsViewHolder and are reused on every rebind.
 */
package com.gallera.workorder.compensation;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.R;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.workorder.bean.ReportDetailsModel;
import com.gallera.workorder.dateutils.ActivityLauncher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ReportDetailsAdapter extends RecyclerView.Adapter<ReportDetailsAdapter.ReportDetailsViewHolder> {
    /**
     * The list is held by reference, not copied, and may be null. getItemCount then reports zero
     * rows, so onBindViewHolder is never asked for a position.
     */
    private List<ReportDetailsModel> models;
    private Activity activity;
    /**
     * One report number is shared by all rows. It is used only to start the feedback record
     * screen, together with the tapped row's compensation number.
     */
    private String reportNo;

    public ReportDetailsAdapter(Activity activity, List<ReportDetailsModel> models, String reportNo) {
        this.activity = activity;
        this.models = models;
        this.reportNo = reportNo;
    }

    @Override
    public ReportDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params but leaves attaching it to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.report_details_adapter, parent, false);
        // Each inflated row gets its own holder, which does all of its findViewById work once.
        return new ReportDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReportDetailsViewHolder holder, int position) {
        ReportDetailsModel model = models.get(position);
        // Appending an empty string turns compensationNo into text whatever its type, so a numeric
        // value never reaches setText as a resource id.
        holder.compensationNoText.setText(model.compensationNo + "");
        // For example, a factLoss of 120.5 shows as ¥120.5. The value is concatenated as it is,
        // with no number formatting.
        holder.factLossText.setText("¥" + model.factLoss);
        // Rows are recycled, so these four views are reset on every bind. Without the reset, a row
        // that last showed status "5" could keep its pay time after being rebound to another
        // status, or a "2" row could keep its label.
        holder.paySuccessTimeText.setVisibility(View.GONE);
        holder.pendingLayout.setVisibility(View.GONE);
        holder.statusLabel.setVisibility(View.GONE);
        holder.resultText.setVisibility(View.GONE);
        // An empty or unlisted status changes no other view. The row then shows neither the step
        // bar nor a result text.
        if (!TextUtils.isEmpty(model.compensationStatus)) {
            // "1", "3", "4" and "5" show the progress steps; "2" and "6" show a final result text
            switch (model.compensationStatus) {
                // Each progress case marks one current step. Its status text gets color R.color.report_details_adapter_color
                // and the other three get R.color.renew_product_info_activity_color. Dividers up to the current step use
                // R.drawable.meeting_activity_honor_okr_ranking_adapter_drawable_3 and later ones R.drawable.report_details_adapter_drawable. Of the connectors line1, stepView and
                // line3, the one after the current step gets drawable R.drawable.report_details_adapter_drawable_2, earlier ones
                // color R.color.report_details_adapter_color and later ones R.color.renew_product_info_activity_color. Example: "3" is step 2, so line1 is
                // colored, stepView gets the drawable and line3 stays R.color.renew_product_info_activity_color.
                case "1":
                    // pendingLayout has to be shown again here because the reset above hid it.
                    holder.pendingLayout.setVisibility(View.VISIBLE);
                    holder.statusLabel.setVisibility(View.GONE);
                    holder.resultText.setVisibility(View.GONE);
                    // The step-bar colors are not reset along with visibility. Every progress case
                    // sets all four dividers, all three connectors and all four status texts, and
                    // "2" and "6" hide the bar, so no stale color from an earlier bind is ever
                    // visible.
                    holder.divider1.setBackgroundResource(R.drawable.meeting_activity_honor_okr_ranking_adapter_drawable_3);
                    holder.divider2.setBackgroundResource(R.drawable.report_details_adapter_drawable);
                    holder.divider3.setBackgroundResource(R.drawable.report_details_adapter_drawable);
                    holder.divider4.setBackgroundResource(R.drawable.report_details_adapter_drawable);
                    holder.line1.setBackgroundResource(R.drawable.report_details_adapter_drawable_2);
                    holder.stepView.setBackgroundColor(ContextCompat.getColor(activity, R.color.renew_product_info_activity_color));
                    holder.line3.setBackgroundColor(ContextCompat.getColor(activity, R.color.renew_product_info_activity_color));
                    holder.statusText1.setTextColor(ContextCompat.getColor(activity, R.color.report_details_adapter_color));
                    holder.statusText2.setTextColor(ContextCompat.getColor(activity, R.color.renew_product_info_activity_color));
                    holder.statusText3.setTextColor(ContextCompat.getColor(activity, R.color.renew_product_info_activity_color));
                    holder.statusText4.setTextColor(ContextCompat.getColor(activity, R.color.renew_product_info_activity_color));
                    break;
                // Status "3" highlights statusText2 alone and fills divider1 and divider2, which
                // leaves divider3 and divider4 in the later style.
                case "3":
                    holder.pendingLayout.setVisibility(View.VISIBLE);
                    holder.statusLabel.setVisibility(View.GONE);
                    holder.resultText.setVisibility(View.GONE);
                    holder.divider1.setBackgroundResource(R.drawable.meeting_activity_honor_okr_ranking_adapter_drawable_3);
                    holder.divider2.setBackgroundResource(R.drawable.meeting_activity_honor_okr_ranking_adapter_drawable_3);
                    holder.divider3.setBackgroundResource(R.drawable.report_details_adapter_drawable);
                    holder.divider4.setBackgroundResource(R.drawable.report_details_adapter_drawable);
                    holder.line1.setBackgroundColor(ContextCompat.getColor(activity, R.color.report_details_adapter_color));
                    holder.stepView.setBackgroundResource(R.drawable.report_details_adapter_drawable_2);
                    holder.line3.setBackgroundColor(ContextCompat.getColor(activity, R.color.renew_product_info_activity_color));
                    holder.statusText1.setTextColor(ContextCompat.getColor(activity, R.color.renew_product_info_activity_color));
                    holder.statusText2.setTextColor(ContextCompat.getColor(activity, R.color.report_details_adapter_color));
                    holder.statusText3.setTextColor(ContextCompat.getColor(activity, R.color.renew_product_info_activity_color));
                    holder.statusText4.setTextColor(ContextCompat.getColor(activity, R.color.renew_product_info_activity_color));
                    break;
                case "4":
                    holder.pendingLayout.setVisibility(View.VISIBLE);
                    holder.statusLabel.setVisibility(View.GONE);
                    holder.resultText.setVisibility(View.GONE);
                    holder.divider1.setBackgroundResource(R.drawable.meeting_activity_honor_okr_ranking_adapter_drawable_3);
                    holder.divider2.setBackgroundResource(R.drawable.meeting_activity_honor_okr_ranking_adapter_drawable_3);
                    holder.divider3.setBackgroundResource(R.drawable.meeting_activity_honor_okr_ranking_adapter_drawable_3);
                    holder.divider4.setBackgroundResource(R.drawable.report_details_adapter_drawable);
                    holder.line1.setBackgroundColor(ContextCompat.getColor(activity, R.color.report_details_adapter_color));
                    holder.stepView.setBackgroundColor(ContextCompat.getColor(activity, R.color.report_details_adapter_color));
                    holder.line3.setBackgroundResource(R.drawable.report_details_adapter_drawable_2);
                    holder.statusText1.setTextColor(ContextCompat.getColor(activity, R.color.renew_product_info_activity_color));
                    holder.statusText2.setTextColor(ContextCompat.getColor(activity, R.color.renew_product_info_activity_color));
                    holder.statusText3.setTextColor(ContextCompat.getColor(activity, R.color.report_details_adapter_color));
                    holder.statusText4.setTextColor(ContextCompat.getColor(activity, R.color.renew_product_info_activity_color));
                    break;
                // At the last step no connector follows, so all three use R.color.report_details_adapter_color. This is the
                // only case that shows the pay time, which is empty when absent.
                case "5":
                    // Status "5" is step 4, so all four dividers are filled and only statusText4
                    // is highlighted.
                    holder.pendingLayout.setVisibility(View.VISIBLE);
                    holder.statusLabel.setVisibility(View.GONE);
                    holder.resultText.setVisibility(View.GONE);
                    holder.divider1.setBackgroundResource(R.drawable.meeting_activity_honor_okr_ranking_adapter_drawable_3);
                    holder.divider2.setBackgroundResource(R.drawable.meeting_activity_honor_okr_ranking_adapter_drawable_3);
                    holder.divider3.setBackgroundResource(R.drawable.meeting_activity_honor_okr_ranking_adapter_drawable_3);
                    holder.divider4.setBackgroundResource(R.drawable.meeting_activity_honor_okr_ranking_adapter_drawable_3);
                    holder.line1.setBackgroundColor(ContextCompat.getColor(activity, R.color.report_details_adapter_color));
                    holder.stepView.setBackgroundColor(ContextCompat.getColor(activity, R.color.report_details_adapter_color));
                    holder.line3.setBackgroundColor(ContextCompat.getColor(activity, R.color.report_details_adapter_color));
                    holder.statusText1.setTextColor(ContextCompat.getColor(activity, R.color.renew_product_info_activity_color));
                    holder.statusText2.setTextColor(ContextCompat.getColor(activity, R.color.renew_product_info_activity_color));
                    holder.statusText3.setTextColor(ContextCompat.getColor(activity, R.color.renew_product_info_activity_color));
                    holder.statusText4.setTextColor(ContextCompat.getColor(activity, R.color.report_details_adapter_color));
                    holder.paySuccessTimeText.setVisibility(View.VISIBLE);
                    holder.paySuccessTimeText.setText(!TextUtils.isEmpty(model.paySuccessTime) ? model.paySuccessTime : "");
                    break;
                case "2":
                    // In the final states the progress bar stays hidden, and statusLabel together
                    // with resultText carries the outcome, with the text chosen per status.
                    holder.pendingLayout.setVisibility(View.GONE);
                    holder.statusLabel.setVisibility(View.VISIBLE);
                    holder.resultText.setVisibility(View.VISIBLE);
                    holder.resultText.setText("已驳回");
                    break;
                case "6":
                    holder.pendingLayout.setVisibility(View.GONE);
                    holder.statusLabel.setVisibility(View.VISIBLE);
                    holder.resultText.setVisibility(View.VISIBLE);
                    holder.resultText.setText("零赔付");
                    break;
            }
        }
        // A new listener is set on every bind so that the lambda captures this position's model. A
        // recycled row that kept its old listener would open the wrong record.
        holder.itemView.setOnClickListener(v->onItemClick(model,v));
    }
    /**
     * Wraps the launch in the same two click-tracking calls that the other click listeners in
     * these files make.
     */
    private void onItemClick(ReportDetailsModel model,View view) {
        VdsAgent.lambdaOnClick(view);
        // Starts the feedback record screen for this compensation. reportNo is the value given to
        // the constructor (in ReportDetailsActivity, the zrReportNo extra), and compensationNo
        // comes from the row's model.
        ActivityLauncher.startCompensationFeedbackRecordActivity(activity, reportNo, model.compensationNo);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an activity started without a reportDetailsList extra
        // simply shows no rows.
        if (models == null) {
            return 0;
        }
        return models.size();
    }

    /**
     * The holder is static, so it keeps no reference to the adapter. Each field is looked up once,
     * when the row is inflated.
     */
    static class ReportDetailsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same view as the base class's itemView. It is assigned in the constructor and
         * used for the row's click listener.
         */
        View itemView;
        TextView compensationNoText, factLossText, statusText1, statusText2, statusText3, statusText4, statusLabel, resultText, paySuccessTimeText;
        View divider1, divider2, divider3, divider4, line1, line3, stepView;
        RelativeLayout pendingLayout;


        /**
         * Every id must exist in report_details_adapter, because onBindViewHolder calls into each
         * of these fields without a null check.
         */
        public ReportDetailsViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            compensationNoText = itemView.findViewById(R.id.compensation_no_text);
            factLossText = itemView.findViewById(R.id.fact_loss_text);
            divider1 = itemView.findViewById(R.id.divider1);
            statusText1 = itemView.findViewById(R.id.status_text1);
            line1 = itemView.findViewById(R.id.line1);
            divider2 = itemView.findViewById(R.id.divider2);
            statusText2 = itemView.findViewById(R.id.status_text2);
            stepView = itemView.findViewById(R.id.step_view);
            divider3 = itemView.findViewById(R.id.divider3);
            statusText3 = itemView.findViewById(R.id.status_text3);
            line3 = itemView.findViewById(R.id.line3);
            divider4 = itemView.findViewById(R.id.divider4);
            statusText4 = itemView.findViewById(R.id.status_text4);
            statusLabel = itemView.findViewById(R.id.status_label);
            resultText = itemView.findViewById(R.id.result_text);
            pendingLayout = itemView.findViewById(R.id.pending_layout);
            paySuccessTimeText = itemView.findViewById(R.id.pay_success_time_text);
        }
    }
}
