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

/**
 * Shows one row per compensation of a report, with either a four-step progress bar or a final
 * result. Tapping a row opens the feedback record of that compensation.
 */
public class ReportDetailsAdapter extends RecyclerView.Adapter<ReportDetailsAdapter.ReportDetailsViewHolder> {
    private List<ReportDetailsModel> models;
    private Activity activity;
    private String reportNo;

    public ReportDetailsAdapter(Activity activity, List<ReportDetailsModel> models, String reportNo) {
        this.activity = activity;
        this.models = models;
        this.reportNo = reportNo;
    }

    @Override
    public ReportDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                2131561801, parent, false);
        return new ReportDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReportDetailsViewHolder holder, int position) {
        ReportDetailsModel model = models.get(position);
        // Appending "" passes text to setText. A bare int would select setText(int) and be read as
        // a resource id.
        holder.compensationNoText.setText(model.compensationNo + "");
        holder.factLossText.setText("¥" + model.factLoss);
        // Hidden on every bind, so on a recycled row only status "5", which shows it again,
        // displays the pay time.
        holder.paySuccessTimeText.setVisibility(View.GONE);
        holder.pendingLayout.setVisibility(View.GONE);
        holder.statusLabel.setVisibility(View.GONE);
        holder.resultText.setVisibility(View.GONE);
        // An empty or unlisted status changes no other view. The row then shows neither the step
        // bar nor a result text.
        if (!TextUtils.isEmpty(model.compensationStatus)) {
            // "1", "3", "4" and "5" show the progress steps; "2" and "6" show a final result text
            switch (model.compensationStatus) {
                // Each progress case marks one current step. Its status text gets color 2131100299
                // and the other three get 2131099839. Dividers up to the current step use
                // 2131231213 and later ones 2131231204. Of the connectors line1, stepView and
                // line3, the one after the current step gets drawable 2131231473, earlier ones
                // color 2131100299 and later ones 2131099839. Example: "3" is step 2, so line1 is
                // colored, stepView gets the drawable and line3 stays 2131099839.
                case "1":
                    holder.pendingLayout.setVisibility(View.VISIBLE);
                    holder.statusLabel.setVisibility(View.GONE);
                    holder.resultText.setVisibility(View.GONE);
                    holder.divider1.setBackgroundResource(2131231213);
                    holder.divider2.setBackgroundResource(2131231204);
                    holder.divider3.setBackgroundResource(2131231204);
                    holder.divider4.setBackgroundResource(2131231204);
                    holder.line1.setBackgroundResource(2131231473);
                    holder.stepView.setBackgroundColor(ContextCompat.getColor(activity, 2131099839));
                    holder.line3.setBackgroundColor(ContextCompat.getColor(activity, 2131099839));
                    holder.statusText1.setTextColor(ContextCompat.getColor(activity, 2131100299));
                    holder.statusText2.setTextColor(ContextCompat.getColor(activity, 2131099839));
                    holder.statusText3.setTextColor(ContextCompat.getColor(activity, 2131099839));
                    holder.statusText4.setTextColor(ContextCompat.getColor(activity, 2131099839));
                    break;
                case "3":
                    holder.pendingLayout.setVisibility(View.VISIBLE);
                    holder.statusLabel.setVisibility(View.GONE);
                    holder.resultText.setVisibility(View.GONE);
                    holder.divider1.setBackgroundResource(2131231213);
                    holder.divider2.setBackgroundResource(2131231213);
                    holder.divider3.setBackgroundResource(2131231204);
                    holder.divider4.setBackgroundResource(2131231204);
                    holder.line1.setBackgroundColor(ContextCompat.getColor(activity, 2131100299));
                    holder.stepView.setBackgroundResource(2131231473);
                    holder.line3.setBackgroundColor(ContextCompat.getColor(activity, 2131099839));
                    holder.statusText1.setTextColor(ContextCompat.getColor(activity, 2131099839));
                    holder.statusText2.setTextColor(ContextCompat.getColor(activity, 2131100299));
                    holder.statusText3.setTextColor(ContextCompat.getColor(activity, 2131099839));
                    holder.statusText4.setTextColor(ContextCompat.getColor(activity, 2131099839));
                    break;
                case "4":
                    holder.pendingLayout.setVisibility(View.VISIBLE);
                    holder.statusLabel.setVisibility(View.GONE);
                    holder.resultText.setVisibility(View.GONE);
                    holder.divider1.setBackgroundResource(2131231213);
                    holder.divider2.setBackgroundResource(2131231213);
                    holder.divider3.setBackgroundResource(2131231213);
                    holder.divider4.setBackgroundResource(2131231204);
                    holder.line1.setBackgroundColor(ContextCompat.getColor(activity, 2131100299));
                    holder.stepView.setBackgroundColor(ContextCompat.getColor(activity, 2131100299));
                    holder.line3.setBackgroundResource(2131231473);
                    holder.statusText1.setTextColor(ContextCompat.getColor(activity, 2131099839));
                    holder.statusText2.setTextColor(ContextCompat.getColor(activity, 2131099839));
                    holder.statusText3.setTextColor(ContextCompat.getColor(activity, 2131100299));
                    holder.statusText4.setTextColor(ContextCompat.getColor(activity, 2131099839));
                    break;
                // At the last step no connector follows, so all three use 2131100299. This is the
                // only case that shows the pay time, which is empty when absent.
                case "5":
                    holder.pendingLayout.setVisibility(View.VISIBLE);
                    holder.statusLabel.setVisibility(View.GONE);
                    holder.resultText.setVisibility(View.GONE);
                    holder.divider1.setBackgroundResource(2131231213);
                    holder.divider2.setBackgroundResource(2131231213);
                    holder.divider3.setBackgroundResource(2131231213);
                    holder.divider4.setBackgroundResource(2131231213);
                    holder.line1.setBackgroundColor(ContextCompat.getColor(activity, 2131100299));
                    holder.stepView.setBackgroundColor(ContextCompat.getColor(activity, 2131100299));
                    holder.line3.setBackgroundColor(ContextCompat.getColor(activity, 2131100299));
                    holder.statusText1.setTextColor(ContextCompat.getColor(activity, 2131099839));
                    holder.statusText2.setTextColor(ContextCompat.getColor(activity, 2131099839));
                    holder.statusText3.setTextColor(ContextCompat.getColor(activity, 2131099839));
                    holder.statusText4.setTextColor(ContextCompat.getColor(activity, 2131100299));
                    holder.paySuccessTimeText.setVisibility(View.VISIBLE);
                    holder.paySuccessTimeText.setText(!TextUtils.isEmpty(model.paySuccessTime) ? model.paySuccessTime : "");
                    break;
                // Final results hide the whole step bar and leave its colors untouched, since it
                // is not visible.
                case "2":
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
        // The lambda captures this bind's model, so a recycled holder opens the compensation it
        // currently shows.
        holder.itemView.setOnClickListener(v->onItemClick(model,v));
    }
    private void onItemClick(ReportDetailsModel model,View view) {
        VdsAgent.lambdaOnClick(view);
        // reportNo is the same for every row; only compensationNo varies.
        ActivityLauncher.startCompensationFeedbackRecordActivity(activity, reportNo, model.compensationNo);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        // models is null when the activity received no list extra. That case is treated as an
        // empty list.
        if (models == null) {
            return 0;
        }
        return models.size();
    }

    static class ReportDetailsViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field hides the inherited itemView. The constructor points it at the same view, so
         * both names reach one object.
         */
        View itemView;
        TextView compensationNoText, factLossText, statusText1, statusText2, statusText3, statusText4, statusLabel, resultText, paySuccessTimeText;
        View divider1, divider2, divider3, divider4, line1, line3, stepView;
        RelativeLayout pendingLayout;


        public ReportDetailsViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            compensationNoText = itemView.findViewById(2131373565);
            factLossText = itemView.findViewById(2131374522);
            divider1 = itemView.findViewById(2131363926);
            statusText1 = itemView.findViewById(2131378422);
            line1 = itemView.findViewById(R.id.line1);
            divider2 = itemView.findViewById(2131363927);
            statusText2 = itemView.findViewById(2131378423);
            stepView = itemView.findViewById(2131366963);
            divider3 = itemView.findViewById(2131363928);
            statusText3 = itemView.findViewById(2131378424);
            line3 = itemView.findViewById(R.id.line3);
            divider4 = itemView.findViewById(2131363929);
            statusText4 = itemView.findViewById(2131378425);
            statusLabel = itemView.findViewById(2131378434);
            resultText = itemView.findViewById(2131378426);
            pendingLayout = itemView.findViewById(2131363930);
            paySuccessTimeText = itemView.findViewById(2131378432);
        }
    }
}
