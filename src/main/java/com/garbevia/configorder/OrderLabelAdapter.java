/*
 * Lists OrderLabel entries as rows, each showing a check image and a name. Tapping a row flips
 * that label's checked flag in the caller's list and redraws every row, so the caller can read the
 * selection back from the same objects.
 */
package com.garbevia.configorder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.garbevia.R;
import com.garbevia.R2;
import com.garbevia.bean.OrderLabel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class OrderLabelAdapter extends RecyclerView.Adapter<OrderLabelAdapter.MyViewHolder>{
    private Activity activity;
    private List<OrderLabel> labels;

    public OrderLabelAdapter(Activity activity, List<OrderLabel> labels) {
        this.activity = activity;
        this.labels = labels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_order_label, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The drawable reflects the current checked flag and is reset on every bind, because
        // holders are reused.
        if(labels.get(position).checked){
            holder.checkBox.setImageResource(R.drawable.similar_room_select);
        }else{
            holder.checkBox.setImageResource(R.drawable.similar_room_no_select);
        }
        holder.labelName.setText(labels.get(position).labelName);
        holder.item_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The flag is flipped on the list element itself rather than on a copy.
                if(labels.get(position).checked){
                    labels.get(position).checked = false;
                }else{
                    labels.get(position).checked = true;
                }
                // Rebinds all rows, which redraws the changed check image.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return labels==null?0:labels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.labelName)
        TextView labelName;
        @BindView(R2.id.item_lin)
        LinearLayout item_lin;
        @BindView(R2.id.iv_check)
        ImageView checkBox;
        View itemView;
        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three annotated fields from itemView.
            ButterKnife.bind(this, itemView);
            // This field shadows ViewHolder's own itemView but holds the same view.
            this.itemView = itemView;
        }
    }
}
