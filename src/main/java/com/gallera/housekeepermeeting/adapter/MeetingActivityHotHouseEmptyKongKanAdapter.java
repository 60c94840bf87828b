/*
 * Shows manager names in a grid as a toggleable single-choice picker. Selection lives in each data
 * object's selected flag, with selectedPosition remembering the last tap. A tap either toggles the
 * same entry again or moves the selection to a new one. It then finds the first selected entry,
 * reports its name and code (or two empty strings) to the listener, and redraws every row. Without
 * a listener, taps change nothing.
 */
package com.gallera.housekeepermeeting.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.MeetingActivityHotHouseAllManagersMo.MeetingActivityHotHouseAllManagersDataMo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class MeetingActivityHotHouseEmptyKongKanAdapter extends RecyclerView.Adapter<MeetingActivityHotHouseEmptyKongKanAdapter.MeetingActivityHotHouseEmptyKongKanAdapterViewHolder> {

    private Context context;

    private List<MeetingActivityHotHouseAllManagersDataMo> managers;

    /**
     * Index of the last tapped entry, -1 before any tap; it separates a repeat tap (toggle) from a
     * tap on a new entry.
     */
    private int selectedPosition = -1;

    /**
     * After each tap, the index of the first entry whose flag is set, or -1 when none is.
     */
    private int secondSelectedPosition = -1;

    public MeetingActivityHotHouseEmptyKongKanAdapter(Context context, List<MeetingActivityHotHouseAllManagersDataMo> managers) {
        this.context = context;
        this.managers = managers;
    }

    @Override
    public MeetingActivityHotHouseEmptyKongKanAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_meeting_hot_fill_empty_kongkan, parent, false);
        return new MeetingActivityHotHouseEmptyKongKanAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MeetingActivityHotHouseEmptyKongKanAdapterViewHolder holder, int position) {
        MeetingActivityHotHouseAllManagersDataMo managersDataMo = managers.get(position);
        if (managersDataMo == null) {
            return;
        }
        String managerName = managersDataMo.getManagerName();
        String managerCode = managersDataMo.getManagerCode();
        // The highlight comes from this flag on the data object, not from selectedPosition.
        boolean selected = managersDataMo.isSelected();

        /**
         * 每个宽度占可用宽度的 1/3
         */
        ViewGroup.LayoutParams layoutParams = holder.managerNameText.getLayoutParams();
        // Each cell gets a third of the screen width minus 106dp and two 15dp side margins. On a
        // 1080px screen at 3x density that is (1080 - 318 - 90) / 3 = 224px. The cast requires
        // context to be an Activity.
        layoutParams.width = (DensityUtils.getScreenWidth((Activity) context) - DensityUtils.dip2px(context, 95 + 11) - DensityUtils.dip2px(context, 15 * 2)) / 3;
        layoutParams.height = DensityUtils.dip2px(context, 30);

        holder.managerNameText.setLayoutParams(layoutParams);

        holder.managerNameText.setText(managerName);

        if (selected) {
            holder.managerNameText.setTextColor(Color.parseColor("#ff961e"));
            holder.managerNameText.setBackgroundResource(R.drawable.shape_meeting_fill_empty_kongkan_selected);
        } else {
            holder.managerNameText.setTextColor(context.getResources().getColor(R.color.app_item_hot_house_text_color));
            holder.managerNameText.setBackgroundResource(R.drawable.shape_meeting_fill_empty_kongkan_unselected);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (itemClickListener == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Tapping the same index again flips its flag, so two taps deselect it; a tap on a
                // new index sets only that entry and clears every other one.
                if (selectedPosition == position) {

                    if (managers.get(selectedPosition).isSelected()) {
                        managers.get(selectedPosition).setSelected(false);
                    } else {
                        managers.get(selectedPosition).setSelected(true);
                    }
                } else {

                    selectedPosition = position;

                    for (int i = 0; i < managers.size(); i++) {
                        if (selectedPosition == i) {
                            managers.get(selectedPosition).setSelected(true);
                        } else {
                            managers.get(i).setSelected(false);
                        }
                    }
                }

                // After any tap at most one flag is set, so this scan finds that entry or leaves
                // -1.
                for (int i = 0; i < managers.size(); i++) {
                    if (managers.get(i).isSelected()) {
                        secondSelectedPosition = i;
                        break;
                    } else {
                        secondSelectedPosition = -1;
                    }
                }

                //secondSelectedPosition == -1 表示没有选中的管家
                if (secondSelectedPosition == -1) {
                    itemClickListener.onItemClick(v, position, "", "");
                } else {
                    itemClickListener.onItemClick(v, position, managers.get(secondSelectedPosition).getManagerName(), managers.get(secondSelectedPosition).getManagerCode());
                }

                // Redraws every row so the old highlight is removed as well as the new one drawn.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells.
        return managers == null ? 0 : managers.size();
    }

    private EmptyKongKanItemClickListener itemClickListener;

    public void setOnItemClickListener(EmptyKongKanItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * managerName and managerCode are both empty strings when the tap left nothing selected;
     * position is still the tapped index in that case.
     */
    public interface EmptyKongKanItemClickListener {
        void onItemClick(View view, int position, String managerName, String managerCode);
    }

    public class MeetingActivityHotHouseEmptyKongKanAdapterViewHolder extends RecyclerView.ViewHolder {

        private TextView managerNameText;

        public MeetingActivityHotHouseEmptyKongKanAdapterViewHolder(View itemView) {
            super(itemView);

            managerNameText = itemView.findViewById(R.id.item_meeting_fill_empty_kongkan_name);

        }
    }
}
