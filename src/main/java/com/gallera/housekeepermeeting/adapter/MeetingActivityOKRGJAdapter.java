/*
 * Renders rows of five text fields per entry (name, new rent, re-rent, house count and praise
 * count). Position 0 is styled apart from the rest, with a different background and no divider.
 * The list is used as given, a null list counts as empty, and null entries are skipped. Row taps
 * are passed to OnItemClickListener2 with the position captured at bind time.
 */
package com.gallera.housekeepermeeting.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.MeetingActivityOKRGJDataMo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 会议数据OKR
 */
public class MeetingActivityOKRGJAdapter extends RecyclerView.Adapter<MeetingActivityOKRGJAdapter.MeetingActivityOKRGJAdapterViewHolder> {
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context context;

    /**
     * Stored as given rather than copied, so caller changes show only after a notify call.
     */
    private List<MeetingActivityOKRGJDataMo> items;

    public MeetingActivityOKRGJAdapter(Context context, List<MeetingActivityOKRGJDataMo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public MeetingActivityOKRGJAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.meeting_activity_okg_item, parent, false);
        return new MeetingActivityOKRGJAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MeetingActivityOKRGJAdapterViewHolder holder, int position) {
        MeetingActivityOKRGJDataMo data = items.get(position);
        // A null entry is skipped without binding, so its views keep their previous content and
        // background.
        if (data == null) {
            return;
        }

        // Position 0 gets its own tinted background. The else branch resets the background because
        // a recycled first-row view may be reused further down.
        if (position == 0) {
            holder.rootLayout.setBackgroundColor(Color.parseColor("#05000000"));
        } else {
            holder.rootLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }


        // Example: with 5 items, positions 1 to 3 show the divider while 0 and 4 hide it; with a
        // single item, position 0 hides it.
        if (position == 0 || items.size() - 1 == position) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        // All five values are strings from the entry and are shown exactly as given, with no
        // formatting or fallback.
        String name = data.getName();
        String newRent = data.getNewRent();
        String reRent = data.getReRent();
        String fireHouseCount = data.getFireHouseCount();
        String praiseCount = data.getPraiseCount();
        holder.nameView.setText(name);
        holder.newRentView.setText(newRent);
        holder.reRentView.setText(reRent);
        holder.fireHouseCountView.setText(fireHouseCount);
        holder.praiseCountView.setText(praiseCount);
        // The listener field is read at click time; without one, only the tracking call runs.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                listener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the root layout, which is needed for the per-position background, along with the five
     * text views and the divider.
     */
    public class MeetingActivityOKRGJAdapterViewHolder extends RecyclerView.ViewHolder {

        //rootLayout
        private ConstraintLayout rootLayout;

        //名称
        private TextView nameView;

        //新签
        private TextView newRentView;
        //续签
        private TextView reRentView;
        //出房间夜
        private TextView fireHouseCountView;
        //好评率
        private TextView praiseCountView;

        private View dividerView;

        public MeetingActivityOKRGJAdapterViewHolder(View itemView) {
            super(itemView);
            //rootLayout
            rootLayout = itemView.findViewById(R.id.root_layout);
            //nameView
            nameView = itemView.findViewById(R.id.name_view);
            //newRentView
            newRentView = itemView.findViewById(R.id.new_rent_view);
            //reRentView
            reRentView = itemView.findViewById(R.id.re_rent_view);
            //fireHouseCountView
            fireHouseCountView = itemView.findViewById(R.id.fire_house_count_view);
            //praiseCountView
            praiseCountView = itemView.findViewById(R.id.praise_count_view);
            dividerView = itemView.findViewById(R.id.divider_view);
        }
    }

    private OnItemClickListener2 listener;

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(View view, int position);
    }
}
