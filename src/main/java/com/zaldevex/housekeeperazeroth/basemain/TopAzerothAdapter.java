/*
 * Adapter for a RecyclerView that shows one row per target bean. Each row shows the bean's
 * targetName and a fixed "-" value. A click on a row only reports the click to the GrowingIO and
 * Sensors Data tracking SDKs. The list passed to the constructor is kept as is, not copied, and
 * getItemCount reads its size at each call.
 */
package com.zaldevex.housekeeperazeroth.basemain;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.bean.GetTargetAndDataBean;

import java.util.ArrayList;
import java.util.List;

public class TopAzerothAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private FragmentActivity activity;

    private List<GetTargetAndDataBean.DataBean.TargetValueModelListBean> targets;

    public TopAzerothAdapter(FragmentActivity activity, ArrayList<GetTargetAndDataBean.DataBean.TargetValueModelListBean> targets) {
        this.activity = activity;
        this.targets = targets;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it to the parent, which RecyclerView does itself.
        View view = LayoutInflater.from(activity).inflate(
                R.layout.item_target_data_tow, parent, false);
        return new TargetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof TargetViewHolder) {
            // A null entry returns early, so a recycled holder keeps the text it showed for its
            // previous position.
            if (targets.get(position) == null) {
                return;
            }
            TargetViewHolder targetViewHolder = (TargetViewHolder) viewHolder;
            //名字
            targetViewHolder.nameView.setText(targets.get(position).targetName);
            // The value column is always "-". No field of the bean is read for it.
            targetViewHolder.valueView.setText("-");
            // A new listener is created on every bind. It only forwards the click to the two
            // tracking helpers.
            targetViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be built before data arrives.
        return targets == null ? 0 : targets.size();
    }

    class TargetViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shadows RecyclerView.ViewHolder's public itemView field with a private copy of the same
         * view.
         */
        private View itemView;
        private TextView valueView;
        private TextView nameView;
        public TargetViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            valueView = itemView.findViewById(R.id.tv_number_value);
            nameView = itemView.findViewById(R.id.tv_date_name);
        }
    }

}
