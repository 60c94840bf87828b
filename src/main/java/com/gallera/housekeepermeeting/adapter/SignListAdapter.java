/*
 * Lists sign-in records with name, job, status, time and distance, and setData copies the list and
 * redraws everything. A row counts as signed only when signStatus is normal or late. Such rows get
 * the signed colour, a status label, the distance, and a time that bindSignTime formats from a
 * millisecond timestamp. Every other status, null included, shows the unsigned label with dashes
 * for time and distance.
 */
package com.gallera.housekeepermeeting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.housekeepermeeting.model.SignListBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SignListAdapter extends RecyclerView.Adapter<SignListAdapter.ItemViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    private final List<SignListBean.DetailBean.ListBeanX> items = new ArrayList<>();
    private final int signedColor;
    /**
     * Shared scratch buffer reused for every bound row; bindSignTime clears it first so no text
     * from the previous row remains.
     */
    private final StringBuilder timeBuilder = new StringBuilder();
    private final int unsignedColor;

    public SignListAdapter(Context context) {
        this.context = context;
        // The colours are resolved once here, so binding does not look them up for each row.
        this.signedColor = context.getResources().getColor(R.color.gain_level_detail_activity_color_2);
        this.unsignedColor = context.getResources().getColor(R.color.sign_list_adapter_color);
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List<SignListBean.DetailBean.ListBeanX> list) {
        this.items.clear();
        if (list != null) {
            this.items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(this.inflater.inflate(R.layout.sign_list_adapter, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        SignListBean.DetailBean.ListBeanX listBeanX = this.items.get(i);
        // A null entry returns without touching the views, which keep whatever the recycled holder
        // last showed.
        if (listBeanX == null) {
            return;
        }
        itemViewHolder.nameView.setText(listBeanX.signUserName);
        itemViewHolder.jobView.setText(listBeanX.jobDesc);
        if (TextUtils.equals(listBeanX.signStatus, "normal") || TextUtils.equals(listBeanX.signStatus, "late")) {
            itemViewHolder.statusView.setTextColor(this.signedColor);
            // normal gets the signed label and late the make-up label, both in the signed colour.
            itemViewHolder.statusView.setText(TextUtils.equals(listBeanX.signStatus, "normal") ? "已签到" : "已补签");
            itemViewHolder.distView.setText(listBeanX.dist);
            // If the time fails to parse, timeView shows "-".
            bindSignTime(itemViewHolder, listBeanX);
            return;
        }
        itemViewHolder.statusView.setTextColor(this.unsignedColor);
        itemViewHolder.statusView.setText("未签到");
        itemViewHolder.timeView.setText("-");
        itemViewHolder.distView.setText("-");
    }

    // Formats the sign-in timestamp as HH:mm:ss.
    private void bindSignTime(ItemViewHolder itemViewHolder, SignListBean.DetailBean.ListBeanX listBeanX) {
        try {
            this.timeBuilder.setLength(0);
            Calendar calendar = Calendar.getInstance();
            // signTime is turned into text and parsed as epoch milliseconds; a null value or
            // non-numeric text throws and lands in the catch. The fields below are read in the
            // device's default time zone.
            calendar.setTimeInMillis(Long.valueOf(listBeanX.signTime.toString()).longValue());
            // Example: 9:05:30 becomes
            // "09:05:30".
            int i = calendar.get(Calendar.HOUR_OF_DAY);
            int i2 = calendar.get(Calendar.MINUTE);
            int i3 = calendar.get(Calendar.SECOND);
            // Each field under 10 gets a leading zero, so every field always takes two digits.
            if (i < 10) {
                this.timeBuilder.append("0");
            }
            this.timeBuilder.append(i).append(":");
            if (i2 < 10) {
                this.timeBuilder.append("0");
            }
            this.timeBuilder.append(i2).append(":");
            if (i3 < 10) {
                this.timeBuilder.append("0");
            }
            this.timeBuilder.append(i3);
            itemViewHolder.timeView.setText(this.timeBuilder.toString());
        } catch (Exception e) {
            e.printStackTrace();
            itemViewHolder.timeView.setText("-");
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView distView;
        private TextView jobView;
        private TextView nameView;
        private TextView statusView;
        private TextView timeView;

        public ItemViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.name_view_3);
            this.jobView = (TextView) view.findViewById(R.id.job_view);
            this.statusView = (TextView) view.findViewById(R.id.status_view_2);
            this.timeView = (TextView) view.findViewById(R.id.time_view);
            this.distView = (TextView) view.findViewById(R.id.dist_view);
        }
    }
}
