/*
 * Shows TabModel tabs whose selected state is kept in each model's check flag, not in the adapter.
 * Binding highlights checked tabs. Tapping an unchecked tab passes the view, holder and position
 * to the TabItemClickListener, but does not change any flag itself. Selection changes only when
 * selectItem checks one model, unchecks all the others and redraws.
 */
package com.gallera.main.agent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeepermeeting.model.TabModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 页签adapter
 */
public class TabAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<TabModel> tabList;

    public TabAdapter(Context context, List<TabModel> tabList) {
        this.context = context;
        this.tabList = tabList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root view's layout_* attributes are not applied at
        // this point.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_adapter, null);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final TabModel tab = tabList.get(position);
        // Null entries are skipped, so they get no text, colours or click handler.
        if (tab == null) {
            return;
        }
        if (tab.isCheck()) {
            ((ItemViewHolder) holder).titleText.setTextColor(ContextCompat.getColor(context,R.color.tab_adapter_color));
            ((ItemViewHolder) holder).tabContainer.setBackgroundResource(R.drawable.tab_adapter_drawable);
        } else {
            ((ItemViewHolder) holder).titleText.setTextColor(ContextCompat.getColor(context,R.color.operation_log_activoty_color));
            ((ItemViewHolder) holder).tabContainer.setBackgroundResource(R.drawable.tab_adapter_drawable_2);
        }
        ((ItemViewHolder) holder).titleText.setText(tab.getName());
        // The whole item takes the tap. The listener must be set before any unchecked tab is
        // tapped, because it is called without a null check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Tapping a checked tab only reports to analytics; it does not call the listener.
                if (!tab.isCheck()) {
                    itemClickListener.OnItemClick(view, holder, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void selectItem(int position) {
        // Exactly one model ends up checked when position is in range. An out-of-range position,
        // such as -1, unchecks every tab.
        for (int i = 0; i < tabList.size(); i++) {
            if (i == position) {
                tabList.get(i).setCheck(true);
            } else {
                tabList.get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    public void updateTab(List<TabModel> list) {
        // The new list replaces the old reference, and later selectItem calls change flags on the
        // new list's models.
        tabList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 items.
        if (tabList == null || tabList.size() == 0) {
            return 0;
        }
        return tabList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives each position its own recycling pool, so a
        // holder is only reused at its own position.
        return position;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private RelativeLayout tabContainer;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.title_text);
            tabContainer = itemView.findViewById(R.id.tab_container_2);
        }
    }

    /**
     * 子条目Item点击的接口
     */
    public interface TabItemClickListener {
        /**
         * holder is the tapped tab's ViewHolder and position is the index it was bound at.
         */
        void OnItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    //条目点击事件
    private TabItemClickListener itemClickListener;

    public void setOnItemClickListener(TabItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
