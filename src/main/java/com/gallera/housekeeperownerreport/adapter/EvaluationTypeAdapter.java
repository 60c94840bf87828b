/*
 * Renders selectable evaluation types from ParamStatus entries. It marks one selected position
 * with blue text and a visible indicator, and shows a badge wherever ext1 is 1. Tapping does not
 * change the selection: a tap only reaches the registered listener and the click tracker. The
 * caller then calls setSelectPosition, which stores the index and rebinds every row.
 */
package com.gallera.housekeeperownerreport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.bean.ParamStatus;
import com.gallera.housekeeperownerreport.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class EvaluationTypeAdapter extends RecyclerView.Adapter<EvaluationTypeAdapter.ViewHolder2> {
    private Context context;
    private List<ParamStatus> statusList;
    /**
     * Defaults to 0, so the first type shows as selected until setSelectPosition is called; an
     * index outside the list leaves no row selected.
     */
    private int selectPosition;
    private OnItemClickListener2 itemClickListener;

    public EvaluationTypeAdapter(Context context, List<ParamStatus> statusList) {
        this.context = context;
        this.statusList = statusList;
    }

    @Override
    public ViewHolder2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluation_type, null);
        return new ViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder2 viewHolder2, int i) {
        final int  positon = i;
        final ParamStatus status = statusList.get(i);
        // Color and indicator are set in both cases because holders are recycled, and a row that
        // was selected earlier must be reset.
        viewHolder2.titleView.setText(status.remark);
        viewHolder2.titleView.setTextColor(ContextCompat.getColor(context, selectPosition == i?R.color.tv_2879ff:R.color.tv_333333));
        viewHolder2.selectedIndicator.setVisibility(selectPosition == i?View.VISIBLE:View.GONE);
        viewHolder2.badgeView.setVisibility(status.ext1 == 1?View.VISIBLE:View.GONE);
        viewHolder2.itemView.setOnClickListener(view -> dispatchItemClick(status, positon, view));
    }

    /**
     * With no listener set, the click is still reported to the tracker.
     */
    private void dispatchItemClick(ParamStatus status, int positon, View view) {
        if (itemClickListener != null)
            itemClickListener.OnItemClick(view, status, positon);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getItemCount() {
        return statusList == null ? 0 : statusList.size();
    }

    class ViewHolder2 extends RecyclerView.ViewHolder {
        private TextView titleView;
        private View selectedIndicator;
        private ImageView badgeView;

        public ViewHolder2(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_view_9);
            selectedIndicator = itemView.findViewById(R.id.selected_indicator);
            badgeView = itemView.findViewById(R.id.badge_view);
        }
    }

    /**
     * notifyDataSetChanged repaints both the previously selected row and the new one.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.itemClickListener = listener;
    }
    public interface OnItemClickListener2 {
        void OnItemClick(View view, ParamStatus status, int position);
    }
}
