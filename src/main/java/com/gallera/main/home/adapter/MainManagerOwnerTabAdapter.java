/*
 * Draws one card's tab strip as pills: the selected tab in white text on one background, the rest
 * in dark text on another. Clicking an unselected tab makes it the only selected entry of the
 * shared list, redraws the strip and then reports the tab's position and code. Because the
 * TabListBean objects come from the parent model, the new selection stays in that model after a
 * rebind. A selected tab, or any tab bound while no listener is set, gets no click handler from
 * this bind.
 */
package com.gallera.main.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.model.MainManagerDataModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 看板数据tab列表
 */
public class MainManagerOwnerTabAdapter extends RecyclerView.Adapter<MainManagerOwnerTabAdapter.ItemViewHolder> {
    /**
     * Comes from the parent MainManagerDataModel; selection flags are written straight into these
     * entries.
     */
    private List<MainManagerDataModel.TabListBean> tabList;
    private Context    context;
    private TabClickListener   tabClickListener ;

    public MainManagerOwnerTabAdapter(Context context, List<MainManagerDataModel.TabListBean> list){
        this.context = context;
        this.tabList = list;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_main_manager_owner_tab, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        final int itemPosition=position;
        final MainManagerDataModel.TabListBean tab = tabList.get(position);
        holder.tabNameView.setText(tab.getTabName());
        holder.tabNameView.setTextColor(ContextCompat.getColor(context,tab.isSelect() ? R.color.white_FFFFFF : R.color.black_333333));
        holder.tabNameView.setBackground(ContextCompat.getDrawable(context,tab.isSelect() ? R.drawable.bg_f45220_20dp : R.drawable.bg_fff2f1f0_20dp));
        if (tabClickListener != null){
            if (!tab.isSelect()){
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VdsAgent.onClick(this, view);
                        // Every other flag is cleared in the same pass, so exactly one tab is
                        // selected after a click: clicking position 2 of 4 leaves only index 2
                        // set.
                        for (int i = 0; i < tabList.size(); i++) {
                            tabList.get(i).setSelect(i == itemPosition);
                        }
                        // Redrawing before the callback means the host sees the list already
                        // updated.
                        notifyDataSetChanged();
                        tabClickListener.onTabClick( view , itemPosition ,tab.getTabCode());
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            } else {
                // A recycled holder may still carry the handler of an unselected tab, so the
                // selected one is made explicitly unclickable.
                holder.itemView.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return tabList==null ? 0:tabList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView                   tabNameView         ;
        public ItemViewHolder(View itemView) {
            super(itemView);
            tabNameView = itemView.findViewById(R.id.tv_tab);
        }
    }

    public interface TabClickListener {
        void onTabClick(View view, int position, String tabCode);
    }

    public void setOnTabClickListener(MainManagerOwnerTabAdapter.TabClickListener listener) {
        this.tabClickListener = listener;
    }

}
