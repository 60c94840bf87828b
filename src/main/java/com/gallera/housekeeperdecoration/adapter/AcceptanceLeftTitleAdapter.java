/*
 * RecyclerView adapter for a single-select list of titles. Selection lives in each TitleItem's
 * isSelected flag inside the caller's list. Tapping an unselected row clears every flag, selects
 * that row, redraws the list and notifies the listener. The listener gets no argument and reads
 * the choice back through getSelectedTitle.
 */
package com.gallera.housekeeperdecoration.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperdecoration.R;
import com.gallera.housekeeperdecoration.databinding.DecorationItemFunctionRoomListBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.List;

/**
 * 验收页左侧标题列表
 */

public class AcceptanceLeftTitleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so selection changes are written into the caller's own items.
     */
    private List<TitleItem> titles;

    private OnTitleClickListener listener;

    public AcceptanceLeftTitleAdapter(List<TitleItem> titles, OnTitleClickListener listener) {
        this.titles = titles;
        this.listener = listener;
    }

    /**
     * 获取已经选中的数据
     */
    public TitleItem getSelectedTitle(){
        TitleItem titleItem = null;
        if (titles!=null) {
            for (int i = 0; i < titles.size(); i++) {
                TitleItem title = titles.get(i);
                if (title.isSelected()) {
                    titleItem = title;
                }
            }
        }
        return titleItem;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.decoration_item_function_room_list, parent, false);
        return new AcceptanceLeftTitleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TitleItem item = titles.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.binding.titleTextView.setText(item.getTitle());

        // The selected row shows the divider and highlight colors. Unselected rows use INVISIBLE
        // rather than GONE, so the divider keeps its space and rows don't shift.
        if (item.isSelected()) {
            viewHolder.binding.dividerView.setVisibility(View.VISIBLE);
            viewHolder.binding.titleTextView.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.t_1));
            viewHolder.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.w_0));
        } else {
            viewHolder.binding.dividerView.setVisibility(View.INVISIBLE);
            viewHolder.binding.titleTextView.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.t_3));
            viewHolder.binding.rootLayout.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.bg_1));
        }

        viewHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Tapping the already selected row changes nothing. Clearing all flags before
                // setting one keeps at most one item selected.
                if (!item.isSelected()) {
                    for (int i = 0; i < titles.size(); i++) {
                        TitleItem title = titles.get(i);
                        title.setSelected(false);
                    }
                    item.setSelected(true);
                    // A full refresh is used because the previously selected position isn't
                    // tracked, so both old and new rows must be rebound.
                    notifyDataSetChanged();
                    if (listener != null) {
                        // No item is passed; callers use getSelectedTitle to learn the choice.
                        listener.onItemClick();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return titles == null ? 0 : titles.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private DecorationItemFunctionRoomListBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnTitleClickListener {
        void onItemClick();
    }

    /**
     * Serializable so lists of titles can be placed in bundles or intents.
     */
    public static class TitleItem implements Serializable {
        private String id;
        private String title;
        private boolean isSelected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

}
