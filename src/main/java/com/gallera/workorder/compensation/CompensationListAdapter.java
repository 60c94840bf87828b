/*
 * Displays compensation reports as rows in a RecyclerView and opens a report's detail screen when
 * its row is tapped. The report list is the same instance the activity mutates, so the activity
 * refreshes the rows by changing that list and calling notifyDataSetChanged. Each row shows the
 * case type, a converted accident date, the node name coloured by status code, the address and the
 * contract number.
 */
package com.gallera.workorder.compensation;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.workorder.R;
import com.gallera.workorder.R2;
import com.gallera.workorder.bean.ReportListBean;
import com.gallera.workorder.dateutils.ActivityLauncher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class CompensationListAdapter extends RecyclerView.Adapter<CompensationListAdapter.MyViewHolder> {

    /**
     * The list is not copied, so it is shared with the activity that passes it in.
     */
    private List<ReportListBean.AppReportRespVos> reports;

    /**
     * Used both to inflate rows and to start the detail screen.
     */
    private Activity context;

    public CompensationListAdapter(Activity context, List<ReportListBean.AppReportRespVos> reports) {
        this.context = context;
        this.reports = reports;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with the parent but not attached to it, because RecyclerView
        // attaches rows itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_compensation_list, viewGroup, false);
        return new MyViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(CompensationListAdapter.MyViewHolder holder, int position) {

        holder.tvCompensationName.setText(reports.get(position).caseTypeName);
        // The raw accidentTime is converted through DateUtils.dateConvert with mode 1 before it is
        // shown.
        holder.tvCompensationDate.setText(DateUtils.dateConvert(reports.get(position).accidentTime, 1));
        holder.tvCompensationState.setText(reports.get(position).nodeName);
        // Status codes "3", "10" and "20" each get their own colour, and any other code falls to
        // the default colour. The colour is set on every bind, so a recycled row never keeps the
        // previous row's colour.
        switch (reports.get(position).nodeStatus) {
            case "3":
                holder.tvCompensationState.setTextColor(ContextCompat.getColor(context, R.color.color_ff926d));
                break;
            case "10":
                holder.tvCompensationState.setTextColor(ContextCompat.getColor(context, R.color.color_ffd244));
                break;
            case "20":
                holder.tvCompensationState.setTextColor(ContextCompat.getColor(context, R.color.color_f2b104));
                break;
            default:
                holder.tvCompensationState.setTextColor(ContextCompat.getColor(context, R.color.color_c2c5cf));
                break;
        }
        holder.tvCompensationAddress.setText(reports.get(position).houseAddress);
        holder.tvCompensationContractCode.setText(reports.get(position).houseNo);

        // A new listener is attached on each bind, replacing the one left on a recycled row.
        holder.llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The position captured at bind time selects the report whose reportNo is passed
                // to the detail screen.
                ActivityLauncher.startCompensationDetailActivity(context, reports.get(position).reportNo);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return reports == null ? 0 : reports.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.ll_root_view)
        LinearLayout llRootView;
        @BindView(R2.id.tv_compensation_name)
        TextView tvCompensationName;
        @BindView(R2.id.tv_compensation_date)
        TextView tvCompensationDate;
        @BindView(R2.id.tv_compensation_state)
        TextView tvCompensationState;
        @BindView(R2.id.tv_compensation_address)
        TextView tvCompensationAddress;
        @BindView(R2.id.tv_compensation_contract_code)
        TextView tvCompensationContractCode;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields from itemView, so the fields can be used
            // as soon as the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }

}
