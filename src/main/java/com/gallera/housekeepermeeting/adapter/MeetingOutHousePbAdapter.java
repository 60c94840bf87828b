/*
 * Binds one row per sign target: a name, an achieved-rate text, and a horizontal bar whose width
 * and drawable follow the row's achieve value. The host sets the scale with setMaxTargetData
 * before rows bind, and every row's bar is drawn against that one shared maximum. barMaxWidth caps
 * the widest bar at the screen width less 174dp.
 */
package com.gallera.housekeepermeeting.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeepermeeting.model.NewSignTargetModel;
import com.zaldevex.commonlib.utils.DensityUtils;

import java.util.List;

public class MeetingOutHousePbAdapter extends CommonAdapter {
    /**
     * Largest achieve value of the list, set by setMaxTargetData. applyProgressWidth raises it to
     * 100 in place, so any smaller value the caller set is lost on the first bind.
     */
    private double maxTargetValue;
    private int barMaxWidth = DensityUtils.getScreenWidth(this.mContext) - DensityUtils.dip2px(this.mContext, 174.0f);

    @Override // com.gallera.commonlib.ui.recycleradapter.CommonAdapter
    protected void convert(ViewHolder viewHolder, Object obj, int i) {
        bindTargetRow(viewHolder, (NewSignTargetModel.SignTargetList) obj, i);
    }

    public MeetingOutHousePbAdapter(Context context, List list) {
        super(context, R.layout.meeting_out_house_pb_adapter_layout, list);
    }

    /**
     * Call before rows are bound or refreshed; rows already on screen keep their old widths until
     * they are rebound.
     */
    public void setMaxTargetData(double d) {
        this.maxTargetValue = d;
    }

    protected void bindTargetRow(ViewHolder viewHolder, NewSignTargetModel.SignTargetList signTargetList, int i) {
        viewHolder.setText(R.id.meeting_out_house_pb_adapter_id, signTargetList.getName());
        if (!HousekeeperUtils.isEmpty(signTargetList.getKeeperTargetAchieveRate())) {
            viewHolder.setText(R.id.meeting_out_house_pb_adapter_id_2, signTargetList.getKeeperTargetAchieveRate());
        } else {
            viewHolder.setText(R.id.meeting_out_house_pb_adapter_id_2, "-");
        }
        // The same achieve value picks both the text colour here and the bar drawable below: under
        // 100 uses one colour, 100 or more the other.
        if (signTargetList.getKeeperTargetAchieve() < 100.0d) {
            viewHolder.setTextColor(R.id.meeting_out_house_pb_adapter_id_2, ContextCompat.getColor(this.mContext, R.color.entry_adapter_color_2));
        } else {
            viewHolder.setTextColor(R.id.meeting_out_house_pb_adapter_id_2, ContextCompat.getColor(this.mContext, R.color.clue_detail_activity_color));
        }
        View view = viewHolder.getView(R.id.meeting_out_house_pb_adapter_id_3);
        applyProgressWidth(signTargetList.getKeeperTargetAchieve(), view);
        // Zero gets its own drawable and returns early. The width was already set above, and with
        // zero it falls back to the 10dp minimum, since 0 times anything is 0.
        if (signTargetList.getKeeperTargetAchieve() == 0.0d) {
            view.setBackgroundResource(R.drawable.meeting_out_house_pb_adapter_drawable_3);
            return;
        }
        if (signTargetList.getKeeperTargetAchieve() < 100.0d) {
            view.setBackgroundResource(R.drawable.meeting_out_house_pb_adapter_drawable);
        } else {
            view.setBackgroundResource(R.drawable.meeting_out_house_pb_adapter_drawable_2);
        }
    }

    // Scales the bar against the largest target, never below 100; a zero width falls back to 10dp.
    private void applyProgressWidth(double d, View view) {
        if (this.maxTargetValue < 100.0d) {
            this.maxTargetValue = 100.0d;
        }
        // Example: with barMaxWidth 600px, d 50 and a maximum of 200, the width is 600*50/200 =
        // 150px; the int cast truncates toward zero.
        int i = (int) ((this.barMaxWidth * d) / this.maxTargetValue);
        if (i == 0) {
            i = DensityUtils.dip2px(this.mContext, 10.0f);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(i, DensityUtils.dip2px(this.mContext, 10.0f));
        // Left inset of 94dp, centred vertically.
        layoutParams.setMargins(DensityUtils.dip2px(this.mContext, 94.0f), 0, 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        view.setLayoutParams(layoutParams);
    }
}
