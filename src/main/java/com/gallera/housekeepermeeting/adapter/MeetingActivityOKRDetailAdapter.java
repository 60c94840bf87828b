/*
 * Shows OKR detail rows, each made of a title and three label/value pairs, with the first value in
 * a bold font loaded from assets. A divider follows every row except the last. The list is used as
 * given, and a null list counts as empty. Row taps go to the registered OnItemClickListener2 with
 * the position captured at bind time.
 */
package com.gallera.housekeepermeeting.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.MeetingActivityOKRDetailMo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 会议数据OKR
 */
public class MeetingActivityOKRDetailAdapter extends RecyclerView.Adapter<MeetingActivityOKRDetailAdapter.MeetingActivityOKRDetailAdapterViewHolder> {
    /**
     * Used for layout inflation and for loading the font asset on each bind.
     */
    private Context context;

    /**
     * Stored as given rather than copied, so caller changes appear after the next notify call.
     */
    private List<MeetingActivityOKRDetailMo.MeetingActivityOKRDetailDataMo> items;

    public MeetingActivityOKRDetailAdapter(Context context, List<MeetingActivityOKRDetailMo.MeetingActivityOKRDetailDataMo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public MeetingActivityOKRDetailAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.meeting_activity_okr_detail_item, parent, false);
        return new MeetingActivityOKRDetailAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MeetingActivityOKRDetailAdapterViewHolder holder, int position) {
        MeetingActivityOKRDetailMo.MeetingActivityOKRDetailDataMo data = items.get(position);
        // A null entry is skipped without binding, so its views keep whatever they last showed.
        if (data == null) {
            return;
        }

        // With 4 items only position 3 hides the divider. Both branches set visibility because
        // holders are recycled, and a reused last-row view would otherwise stay hidden.
        if (items.size() - 1 == position) {
            //dividerView
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        String title = data.getTitle();

        String name1 = data.getName1();
        String value1 = data.getValue1();

        String name2 = data.getName2();
        String value2 = data.getValue2();


        String name3 = data.getName3();
        String value3 = data.getValue3();

        holder.titleView.setText(title);
        holder.label1View.setText(name1);

        // The font is created from assets on every bind and throws a RuntimeException if the asset
        // is missing; only value1 gets it, so value2 and value3 keep the layout's typeface.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
        holder.value1View.setTypeface(tf);
        holder.value1View.setText(value1);

        holder.label2View.setText(name2);
        holder.value2View.setText(value2);

        holder.label3View.setText(name3);
        holder.value3View.setText(value3);
        // The listener field is read at click time, so one set after binding still gets clicks;
        // without it, only the tracking call runs.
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
     * Caches the seven text views and the divider, looked up once per inflated row.
     */
    public class MeetingActivityOKRDetailAdapterViewHolder extends RecyclerView.ViewHolder {
        //titleView
        private TextView titleView;

        //label1View
        private TextView label1View;
        //value1View
        private TextView value1View;

        //label2View
        private TextView label2View;
        //value2View
        private TextView value2View;

        //label3View
        private TextView label3View;
        //value3View
        private TextView value3View;

        private View dividerView;

        public MeetingActivityOKRDetailAdapterViewHolder(View itemView) {
            super(itemView);
            //titleView
            titleView = itemView.findViewById(R.id.title_view);

            //label1View
            label1View = itemView.findViewById(R.id.label1_view);
            //value1View
            value1View = itemView.findViewById(R.id.value1_view);

            //label2View
            label2View = itemView.findViewById(R.id.label2_view);
            //value2View
            value2View = itemView.findViewById(R.id.value2_view);

            //label3View
            label3View = itemView.findViewById(R.id.label3_view);
            //value3View
            value3View = itemView.findViewById(R.id.value3_view);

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
