/*
 * Shows each waiting-event task as a row with a title carrying its progress count, a description
 * and an optional award line, and reports row taps to a listener. The RecyclerView creates holders
 * in onCreateViewHolder, which finds the four views once, and onBindViewHolder fills them from the
 * model at that index. The listener is stored through setOnItemClick and read at tap time, so it
 * can be set before or after rows are bound.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.model.AwardBean;
import com.gallera.main.model.WaitingEventRemindItemModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MainWaitingEventTaskAdapter extends RecyclerView.Adapter<MainWaitingEventTaskAdapter.MainHomeHonorHolder> {


    private Context context;
    private List<WaitingEventRemindItemModel> models;
    private TaskItemClickListener onItemClickListener;

    public MainWaitingEventTaskAdapter(Context context, List<WaitingEventRemindItemModel> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public MainWaitingEventTaskAdapter.MainHomeHonorHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_main_waiting_event_task, viewGroup, false);
        return new MainHomeHonorHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MainWaitingEventTaskAdapter.MainHomeHonorHolder mainHomeHonorHolder, int i) {
        WaitingEventRemindItemModel model = models.get(i);
        // The progress is appended in brackets after the title: a title "Sign in" with 2 of 5 done
        // shows "Sign in(2/5)".
        mainHomeHonorHolder.titleView.setText(model.getTitle() + "(" + model.getCompleteCount() + "/" + model.getTargetCount() + ")");
        mainHomeHonorHolder.descView.setText(model.getDescription());
        // A null or empty award list hides both the award text and its icon. Both branches set
        // visibility explicitly, because a recycled holder may still carry the state of the
        // previous row.
        if (model.getAwardList() == null || model.getAwardList().size() == 0) {
            mainHomeHonorHolder.awardView.setVisibility(View.GONE);
            mainHomeHonorHolder.awardIcon.setVisibility(View.GONE);
        } else {
            mainHomeHonorHolder.awardIcon.setVisibility(View.VISIBLE);
            mainHomeHonorHolder.awardView.setVisibility(View.VISIBLE);
            // Each award's content gets a "+" in front, with no separator between awards: contents
            // "10" and "5" give "+10+5".
            StringBuilder awardSb = new StringBuilder();
            for (AwardBean awardBean : model.getAwardList()) {
                awardSb.append("+");
                awardSb.append(awardBean.getAwardContent());
            }

            mainHomeHonorHolder.awardView.setText(awardSb.toString());
        }
        // The index is copied into a final local so the anonymous listener can capture it. A tap
        // reports the position from the last bind and reads the model at that index from the
        // current list.
        final int position = i;
        mainHomeHonorHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The GrowingIO and Sensors Data calls are click-tracking hooks around the
                // listener body; the tap is forwarded only when a listener is set.
                VdsAgent.onClick(this, v);
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position, models.get(position));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is not called on it.
        return models == null ? 0 : models.size();
    }


    public void setOnItemClick(TaskItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    public interface TaskItemClickListener {
        void onClick(int position, WaitingEventRemindItemModel model);
    }

    public class MainHomeHonorHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView descView;
        private TextView awardView;
        private ImageView awardIcon;

        public MainHomeHonorHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            awardView = itemView.findViewById(R.id.award);
            descView = itemView.findViewById(R.id.desc);
            awardIcon = itemView.findViewById(R.id.iv_jiangdou);

        }
    }
}
