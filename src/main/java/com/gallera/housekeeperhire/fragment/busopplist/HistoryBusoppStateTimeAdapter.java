package com.gallera.housekeeperhire.fragment.busopplist;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.StatusItem;
import com.gallera.housekeeperhire.view.historyrecalllist.RvSelectFlowTagSelectAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows status labels as selectable tags and stores which positions are selected in a
 * SparseBooleanArray keyed by adapter position. Each bind colours a tag by its flag and forwards
 * clicks, with the tag's position, to the listener. The caller then reports the choice back
 * through the single or multi setter, and each setter redraws the whole list. getPositionStateList
 * turns the flags back into the list of selected positions.
 */
public class HistoryBusoppStateTimeAdapter extends BaseQuickAdapter {
    public List<StatusItem> items = new ArrayList<>();
    private RvSelectFlowTagSelectAdapter.OnTabSelectListener tabSelectListener;
    /**
     * Missing keys read as false, so positions never set count as unselected.
     */
    public SparseBooleanArray selectedStates = new SparseBooleanArray();

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Items are cast to StatusItem; any other type fails here with ClassCastException.
        bindItem(helper,(StatusItem) item);
    }

    public HistoryBusoppStateTimeAdapter(List<StatusItem> items) {
        super(R.layout.hire_fly_item_state_time, items);
        // items must be assigned before reset, which sizes its loop from it.
        this.items = items;
        reset();
    }

    protected void bindItem(BaseViewHolder holder, final StatusItem item) {

        // Null entries are skipped without setting text, colours or a click handler.
        if (item == null) {

            return;
        }
        final TextView statusView = (TextView) holder.getView(R.id.tv_state_time);
        statusView.setText(item.status_name);
        // The position is captured at bind time and used later by the click handler.
        final int position = holder.getLayoutPosition();
        boolean selected = selectedStates.get(position);
        if (selected) {
            holder.setTextColor(R.id.tv_state_time, ContextCompat.getColor(holder.itemView.getContext(), R.color.bg_app));
            holder.setBackgroundResource(R.id.tv_state_time, R.drawable.shape_bg_app_line);
        } else {
            holder.setTextColor(R.id.tv_state_time, ContextCompat.getColor(holder.itemView.getContext(), R.color.history_busopp_state_time_adapter_color));
            holder.setBackgroundResource(R.id.tv_state_time, R.drawable.shape_bgf7_line);
        }
        statusView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // setOnTabSelectLister must have been called before any tag is clicked, because
                // the listener is used here without a null check.
                tabSelectListener.tabSelect(statusView, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnTabSelectLister(RvSelectFlowTagSelectAdapter.OnTabSelectListener tabSelectListener) {
        this.tabSelectListener = tabSelectListener;
    }


    // 设置固定位置状态
    public void setSelectStateByPositionSingle(int position, boolean selectState) {
        // Clears every flag, then sets just this one, so at most this position stays selected.
        reset();
        selectedStates.put(position, selectState);
        notifyDataSetChanged();
    }

    // 设置多选状态
    public void setSelectStateByPositionMULTI(int position, boolean selectState) {
        // Leaves every other position's flag as it is.
        selectedStates.put(position, selectState);
        notifyDataSetChanged();
    }

    /**
     * Writes false for each index of items instead of clearing the array, so flags at positions
     * beyond items' size survive a reset.
     */
    public void reset() {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                selectedStates.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    // 获取某个位置的选中状态
    public boolean getPositionState(int position) {
        return selectedStates.get(position);
    }

    /**
     * Walks only indexes below items.size(); for three items flagged false, true, true it returns
     * [1, 2].
     */
    public List<Integer> getPositionStateList() {
        List<Integer> stateTime = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (selectedStates.get(i)) {
                stateTime.add(i);
            }
        }
        return stateTime;
    }
}
