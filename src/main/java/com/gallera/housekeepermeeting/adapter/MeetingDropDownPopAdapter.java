/*
 * Shows a meeting's steps as a dropdown list of title rows and passes taps on selectable rows to
 * one listener. Each bind first styles the row by status: "init" rows are greyed and not
 * clickable, and all others are dark and clickable. The step whose code equals the code given at
 * construction then gets the main color, a visible indicator and no click handler. updateData
 * swaps the whole list and redraws every row.
 */
package com.gallera.housekeepermeeting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.model.felowEnterModel;
import com.gallera.housekeepermeeting.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉选择会议
 */
public class MeetingDropDownPopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list so that getItemCount works when the constructor receives null.
     */
    private List<felowEnterModel.StepsBean> steps = new ArrayList<>();
    private OnItemClickListener2 itemClickListener;
    private Context context;
    private String stepCode;

    /**
     * A non-null list is kept as given, not copied, so changes the caller makes to it show up on
     * the next refresh.
     */
    public MeetingDropDownPopAdapter(List<felowEnterModel.StepsBean> steps,Context context,String stepCode) {
        if (steps != null) {
            this.steps = steps;
        }
        this.context=context;
        this.stepCode=stepCode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Contentholder(LayoutInflater.from(context).inflate(R.layout.housemeeting_item_meeting, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (steps == null) {
            return;
        }

        ((Contentholder) holder).titleView.setText(steps.get(position).getStepName());
        if ("init".equals(steps.get(position).getStepStatus())) {
            ((Contentholder) holder).titleView.setTextColor(ContextCompat.getColor(context, R.color.housekeeper_999));
            ((Contentholder) holder).itemView.setOnClickListener(null);
        } else {

            ((Contentholder) holder).titleView.setTextColor(ContextCompat.getColor(context, R.color.housekeeper_22));
            ((Contentholder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // setOnItemClickListener must have been called before an enabled row is
                    // tapped, since the listener is invoked with no null check. The position is
                    // read at click time, so it follows moves since binding and is
                    // RecyclerView.NO_POSITION if the row has been removed.
                    itemClickListener.OnItemClick(v, holder, holder.getAdapterPosition());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Runs after the status branch so it takes precedence: a current step that is not "init"
        // first gets a click handler above and then loses it here. getStepCode must be non-null
        // for every step.
        if (steps.get(position).getStepCode().equals(stepCode)) {
            ((Contentholder) holder).titleView.setTextColor(ContextCompat.getColor(context, R.color.housekeeper_main));
            ((Contentholder) holder).indicatorView.setVisibility(View.VISIBLE);
            ((Contentholder) holder).itemView.setOnClickListener(null);
        } else {
            ((Contentholder) holder).indicatorView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    /**
     * 数据改变时调用这个方法
     */
    public void updateData(List<felowEnterModel.StepsBean> steps) {

        if (this.steps != null){
            this.steps = null;
            // A null argument becomes an empty list, so the field is never left null and the
            // refresh then shows no rows.
            this.steps = steps != null ? steps : new ArrayList<>();
            notifyDataSetChanged();
        }
    }

    public class Contentholder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private View indicatorView;

        public Contentholder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_meeting_name);
            indicatorView = itemView.findViewById(R.id.view_selected_indicator);
        }
    }

    /**
     * Returns the adapter's own list, so edits made through it change what the rows show after the
     * next refresh.
     */
    public List<felowEnterModel.StepsBean> getArrayState() { //用于获取数据列表
        return steps;
    }


    // 接口对外暴露点击事件
    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener2 {
        void OnItemClick(View view, RecyclerView.ViewHolder holder, int pos);
    }


}
