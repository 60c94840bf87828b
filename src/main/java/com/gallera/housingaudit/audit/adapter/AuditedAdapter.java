/*
 * Binds the list of already-audited records into rows that show a label, a pass or reject state, a
 * name, an address and the audit time, and opens a detail screen when a row is tapped. The list is
 * held by reference and can be swapped through notifyData, which redraws every row. Taps go
 * through openAuditDetail. It picks the house or video detail activity from the record type and
 * starts it for a result on the hosting activity.
 */
package com.gallera.housingaudit.audit.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.HouseAuditDetailActivity;
import com.gallera.housingaudit.audit.VideoAuditDetailActivity;
import com.gallera.housingaudit.audit.bean.NewAuditedModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 已审核列表
 */
public class AuditedAdapter extends RecyclerView.Adapter<AuditedAdapter.ItemViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows; onBindViewHolder reads it by
     * position.
     */
    private List<NewAuditedModel> auditedList;
    /**
     * Used both to inflate rows and to start the detail screens for a result, so it has to be an
     * Activity rather than any Context.
     */
    private Activity activity;

    public AuditedAdapter(Activity activity, List<NewAuditedModel> auditedList) {
        this.activity = activity;
        this.auditedList = auditedList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.housing_item_collect_new_audit,parent,false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // A null entry clears the click listener and returns before any other view of the row is
        // touched.
        final NewAuditedModel model = auditedList.get(position);
        if(model == null){
            holder.itemView.setOnClickListener(null);
            return;
        }

        // The group and badge are hidden on every bound row and the state text is always shown, so
        // these three views do not depend on what a reused row showed before.
        holder.groupView.setVisibility(View.GONE);
        holder.badgeView.setVisibility(View.GONE);

        holder.stateView.setVisibility(View.VISIBLE);
        String label = model.getLabel();
        // Labels longer than two characters get the grey background and shorter ones the green
        // one: a three-character label is grey and a two-character one is green.
        if(label.length() >2){
            holder.labelView.setBackgroundResource(R.drawable.housing_bg_grey_4corner);
        }else {
            holder.labelView.setBackgroundResource(R.drawable.housing_shape_label_green);
        }
        holder.labelView.setText(label);
        // Only auditState 2 counts as passed; every other value, including 0 or 1, shows the
        // reject text and colour.
        holder.stateView.setText(model.getAuditState() == 2 ? "通过":"驳回");
        holder.stateView.setTextColor(ContextCompat.getColor(activity,model.getAuditState() == 2 ? R.color.housing_audit_green:R.color.housing_audit_e84955));
        holder.nameView.setText(model.getDisName());
        holder.addressView.setText(model.getRatingAddr());
        holder.auditTimeView.setText("审核时间："+model.getAuditTime());

        holder.itemView.setOnClickListener(v->{
            openAuditDetail(model,v);
        });

    }

    /**
     * Type 1 opens the house detail, and types 2 to 6 open the video detail, which also receives
     * the type. Any other type starts nothing, but the click is still tracked. Both branches pass
     * status 2 and use request code 1551, so the activity's result handler receives either screen
     * under the same code.
     */
    private void openAuditDetail(NewAuditedModel model, View v) {
        VdsAgent.lambdaOnClick(v);
        if (model.getType() == 1) {
            Intent intent = new Intent(activity, HouseAuditDetailActivity.class);
            intent.putExtra("id", model.getId());
            intent.putExtra("status", 2);
            activity.startActivityForResult(intent, 1551);
        } else if(model.getType() == 2 || model.getType() == 3 || model.getType() == 4 || model.getType() == 5 || model.getType() == 6){
            Intent intent = new Intent(activity, VideoAuditDetailActivity.class);
            intent.putExtra("id", model.getId());
            intent.putExtra("status", 2);
            intent.putExtra("type",model.getType());
            activity.startActivityForResult(intent, 1551);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getItemCount() {
        return auditedList == null?0:auditedList.size();
    }

    public void notifyData(List<NewAuditedModel> auditedList) {
        this.auditedList = auditedList;
        notifyDataSetChanged();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder{

        private TextView labelView;
        private TextView stateView;
        private TextView badgeView;
        private TextView nameView;
        private TextView addressView;
        private Group groupView;
        private TextView auditTimeView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            labelView = itemView.findViewById(R.id.tv_label);
            stateView = itemView.findViewById(R.id.tv_state);
            badgeView = itemView.findViewById(R.id.tv_badge);
            nameView = itemView.findViewById(R.id.name_view_2);
            addressView = itemView.findViewById(R.id.tv_address);
            auditTimeView = itemView.findViewById(R.id.tv_audit_time);
            groupView = itemView.findViewById(R.id.group);
        }
    }
}
