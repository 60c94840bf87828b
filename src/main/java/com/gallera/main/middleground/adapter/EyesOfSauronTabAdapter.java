/*
 * Shows a list of TabBean tabs whose text color and background depend on each tab's select flag
 * and its position. The background uses left, right or center variants. A tap clears every tab's
 * flag, selects the tapped one, tells the listener its position, then rebinds all tabs. Selection
 * lives in the beans of the list passed to the constructor, which the adapter changes in place.
 */
package com.gallera.main.middleground.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.model.TabBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class EyesOfSauronTabAdapter extends RecyclerView.Adapter<EyesOfSauronTabAdapter.TabHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, which may be null;
     * getItemCount then reports 0.
     */
    private List<TabBean> tabs = new ArrayList<>();
    private OnTabItemClickListener listener;

    public EyesOfSauronTabAdapter(List<TabBean> tabs) {
        this.tabs = tabs;
    }

    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View item = inflater.inflate(R.layout.department_tabs_item, parent, false);
        return new TabHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull TabHolder holder, final int position) {
        if (tabs == null) {
            return;
        }
        TabBean bean = tabs.get(position);
        holder.titleView.setText(bean.getTabName());
        // Selected tabs get white text; the others get the kkg_color_363b40 color.
        holder.titleView.setTextColor(bean.isSelect() ? ContextCompat.getColor(holder.itemView.getContext(), R.color.white) : ContextCompat.getColor(holder.itemView.getContext(), R.color.kkg_color_363b40));
        //动态设置背景，第一个、中间、最后一个比较特殊
        if (position == 0) {
            // The first tab gets the left-end drawable; with a single tab, this branch wins over
            // the last-tab one.
            holder.titleView.setBackgroundResource(bean.isSelect() ? R.drawable.eyes_of_sauron_department_select_left : R.drawable.eyes_of_sauron_department_normal_left);
        } else if (position == tabs.size() - 1) {
            // With three tabs, the backgrounds run left, center, right.
            holder.titleView.setBackgroundResource(bean.isSelect() ? R.drawable.eyes_of_sauron_department_select_right : R.drawable.eyes_of_sauron_department_normal_right);
        } else {
            holder.titleView.setBackgroundResource(bean.isSelect() ? R.drawable.eyes_of_sauron_department_select_center : R.drawable.eyes_of_sauron_department_normal_center);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to the GrowingIO agent before the selection changes.
                VdsAgent.onClick(this, v);
                //更改数据
                for (TabBean tabBean : tabs) {
                    tabBean.setSelect(false);
                }
                // The position is captured at bind time. Tapping index 2 of 3 leaves only tabs[2]
                // selected, and the full rebind below keeps every captured position current.
                tabs.get(position).setSelect(true);
                // The listener runs before the UI refresh, so it already sees the new selection
                // flags in the list.
                if (listener != null) {
                    listener.onItemClick(position);
                }

                //更改UI
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tabs == null ? 0 : tabs.size();
    }

    public void setOnItemClickListener(OnTabItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnTabItemClickListener {
        void onItemClick(int position);
    }

    public static class TabHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;

        public TabHolder(View view) {
            super(view);
            // The tab title view in the department_tabs_item layout.
            titleView = view.findViewById(R.id.text_view_10);
        }
    }
}
