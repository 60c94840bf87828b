/*
 * Binds a list of pending-audit entries to RecyclerView rows and opens a detail screen when a row
 * is tapped. onCreateViewHolder inflates one row layout, and ItemViewHolder looks up its views
 * once per holder. onBindViewHolder fills those views from the entry at the position and attaches
 * a click listener that hands that entry to jumpToDetail. jumpToDetail reads the adapter-wide
 * auditType to choose the screen, then starts it for a result. notifyData replaces both the list
 * and auditType together and redraws every row, so each row's tap target follows the latest
 * auditType.
 */
package com.gallera.housingaudit.audit.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housingaudit.R;
import com.gallera.housingaudit.audit.HouseAuditDetailActivity;
import com.gallera.housingaudit.audit.VideoAuditDetailActivity;
import com.gallera.housingaudit.audit.bean.WaitingAuditModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Module:   WaitingAuditAdapter.java
 * <p>
 * Description: 待审核
 */

public class WaitingAuditAdapter extends RecyclerView.Adapter<WaitingAuditAdapter.ItemViewHolder> {

    /**
     * Held by reference, not copied, and may be null; getItemCount then reports zero rows, so
     * onBindViewHolder is never reached.
     */
    private List<WaitingAuditModel.ListBean> items;
    private Activity activity;
    /**
     * Chooses the detail screen: 1 opens the house detail, 0 and 2 through 6 open the video
     * detail, and any other value starts nothing. The default of 1 is always replaced by the
     * constructor argument.
     */
    private int auditType = 1;

    public WaitingAuditAdapter(Activity activity, int auditType , List<WaitingAuditModel.ListBean> items) {
        this.activity = activity;
        this.items = items;
        this.auditType = auditType;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(activity)
                .inflate(R.layout.audit_recycler_item_evaluate_waiting_audit, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // A null entry clears the click listener and returns before any other view is set, so the
        // recycled holder keeps what it showed last.
        final WaitingAuditModel.ListBean bean = items.get(position);
        if (bean == null) {
            holder.itemView.setOnClickListener(null);
            return;
        }
        // Hidden on every bind; no path in this adapter makes it visible.
        holder.extraView.setVisibility(View.GONE);
        // Only a re-audit value of exactly 1 shows the tag; 0, 2 or any other value hides it.
        holder.reAuditTag.setVisibility(bean.getIsReAudit() == 1 ? View.VISIBLE : View.GONE);

        String label = bean.getLabel();
        // Picks the background by length: a three-character label gets the red background, while a
        // two-character or shorter label gets the plain one.
        if (label.length() > 2) {
            holder.labelText.setBackgroundResource(R.drawable.audit_shape_corner_red_bg);
        } else {
            holder.labelText.setBackgroundResource(R.drawable.audit_shape_corner_bg);
        }

        holder.labelText.setText(label);
        holder.disNameText.setText(bean.getDisName());
        holder.ratingAddrText.setText(bean.getRatingAddr());

        // Visibility is set in both branches so a recycled row does not keep the previous entry's
        // visibility.
        if (HousekeeperUtils.isEmpty(bean.getSubmitTime())) {
            holder.submitTimeText.setVisibility(View.GONE);
        } else {
            holder.submitTimeText.setVisibility(View.VISIBLE);
            holder.submitTimeText.setText("提交时间：" + bean.getSubmitTime());
        }

        // Toggling the Group shows or hides every view it references together, not just the text
        // view.
        if (!HousekeeperUtils.isEmpty(bean.getAuditExpectedTime())) {
            holder.expectedTimeGroup.setVisibility(View.VISIBLE);
            holder.expectedTimeText.setText("截止日期：" + bean.getAuditExpectedTime());
        }else{
            holder.expectedTimeGroup.setVisibility(View.GONE);
        }

        // The lambda captures the final bean, so a tap opens the entry bound at this position
        // rather than one read later.
        holder.itemView.setOnClickListener(view -> jumpToDetail(bean , view));
    }

    /**
     * Both branches send the entry id and status 1, and only the video branch adds the entry's
     * type. The click is reported to the analytics helpers before and after the branch, even when
     * auditType matches neither branch and nothing opens.
     */
    private void jumpToDetail(WaitingAuditModel.ListBean bean , View view) {
        VdsAgent.lambdaOnClick(view);
        if (auditType == 1) {
            Intent intent = new Intent(activity, HouseAuditDetailActivity.class);
            intent.putExtra("id", bean.getId());
            intent.putExtra("status", 1);
            // The hosting activity receives the result in onActivityResult under request code
            // 1551, the same code both branches use.
            activity.startActivityForResult(intent, 1551);
        } else if (auditType == 0 || auditType == 2 || auditType == 3 || auditType == 4 || auditType == 5 || auditType == 6) {
            Intent intent = new Intent(activity, VideoAuditDetailActivity.class);
            intent.putExtra("id", bean.getId());
            intent.putExtra("status", 1);
            intent.putExtra("type", bean.getType());
            activity.startActivityForResult(intent, 1551);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    /**
     * Inner (non-static) class; each holder resolves its views in the constructor so binding does
     * no lookups.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView labelText;
        private TextView disNameText;
        private TextView ratingAddrText;
        private TextView submitTimeText;
        private TextView extraView;
        private TextView reAuditTag;
        private TextView expectedTimeText;
        private Group expectedTimeGroup;

        public ItemViewHolder(View view) {
            super(view);
            labelText = view.findViewById(R.id.tv_label);
            reAuditTag = view.findViewById(R.id.tv_re_audit_tag);
            disNameText = view.findViewById(R.id.tv_dis_name);
            ratingAddrText = view.findViewById(R.id.tv_rating_addr);
            submitTimeText = view.findViewById(R.id.tv_submit_time);
            extraView = view.findViewById(R.id.tv_extra);
            expectedTimeGroup = view.findViewById(R.id.group_expected_time);
            expectedTimeText = view.findViewById(R.id.tv_expected_time);
        }
    }

    /**
     * Updates the list and auditType before notifyDataSetChanged, so the redraw and any later tap
     * see both new values.
     */
    public void notifyData(List<WaitingAuditModel.ListBean> items , int auditType) {
        this.items = items;
        this.auditType = auditType;
        notifyDataSetChanged();
    }
}
