/*
 * Shows one row per employee statistic: a name and four counts, with each count opening a work
 * order list for its category. onCreateViewHolder inflates the row with the stored activity,
 * ViewHolder lets ButterKnife fill its TextViews, and onBindViewHolder sets the texts and attaches
 * the four click listeners. Every click passes the row's sysCode and a category key to
 * ActivityNavigator.startWorkOrderActivity, reporting the click to the two analytics agents before
 * and after. The list is kept by reference, so changes to it appear only after the caller notifies
 * the adapter.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.WorkOrderKeeperBean;
import com.zaldevex.android.manager.utils.ActivityNavigator;

import java.util.List;

public class WorkOrderKeeperAdapter extends RecyclerView.Adapter<WorkOrderKeeperAdapter.ViewHolder> {

    /**
     * Serves as the inflater context, the color lookup context and the context for starting work
     * order screens.
     */
    private Activity activity;
    /**
     * May be null; getItemCount then reports zero, so no bind is attempted.
     */
    private List<WorkOrderKeeperBean.EmpStatisticBean> statistics;

    public WorkOrderKeeperAdapter(Activity activity, List<WorkOrderKeeperBean.EmpStatisticBean> statistics) {
        this.activity = activity;
        this.statistics = statistics;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so RecyclerView adds the row itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(activity).inflate(R.layout.work_order_keeper_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.deptName.setText(statistics.get(position).name);
        holder.numberOne.setText(statistics.get(position).pending);
        holder.numberTwo.setText(statistics.get(position).inProcess);
        holder.numberThree.setText(statistics.get(position).escalate);
        holder.numberFour.setText(statistics.get(position).twoHourComplain);
        // Applied on every bind, with the same color for all rows.
        holder.deptName.setTextColor(ContextCompat.getColor(activity, R.color.work_order_keeper_adapter_color));

        // The listener captures position and reads statistics only when clicked, so it gets
        // whatever element sits at that index at click time.
        holder.numberOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // VdsAgent is notified before navigation and SensorsData after it, in the same
                // order in all four listeners.
                VdsAgent.onClick(this, view);
                // Only the category key ("pending", "inProcess", "escalate", "twoHourComplain")
                // differs between the four cells; the other fixed arguments are identical.
                ActivityNavigator.startWorkOrderActivity(activity, "pending", "1", statistics.get(position).sysCode, "3", "", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        holder.numberTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ActivityNavigator.startWorkOrderActivity(activity, "inProcess", "1", statistics.get(position).sysCode, "3", "", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        holder.numberThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ActivityNavigator.startWorkOrderActivity(activity, "escalate", "1", statistics.get(position).sysCode, "3", "", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        holder.numberFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ActivityNavigator.startWorkOrderActivity(activity, "twoHourComplain", "1", statistics.get(position).sysCode, "3", "", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {

        // A null list yields 0; for example, an adapter built with null shows an empty list
        // instead of throwing.
        return statistics == null ? 0 : statistics.size();
    }

    /**
     * Inner rather than static, so each holder keeps a reference to its adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_dept_name)
        TextView deptName;
        @BindView(R.id.tv_number_one)
        TextView numberOne;
        @BindView(R.id.tv_number_two)
        TextView numberTwo;
        @BindView(R.id.tv_number_three)
        TextView numberThree;
        @BindView(R.id.tv_number_four)
        TextView numberFour;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching _ViewBinding class; a row layout
            // missing one of the ids fails here.
            ButterKnife.bind(this, itemView);
        }
    }
}
