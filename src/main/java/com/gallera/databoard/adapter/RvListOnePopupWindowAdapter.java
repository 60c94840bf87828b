/*
 * Shows a single-choice list of city beans, each row with a name, a selection indicator and an
 * optional count badge. Tapping a row makes it the only selected bean in items, rebinds all rows
 * and then passes the position to the listener, so the listener already sees the new selection.
 * The select flags live on the beans in the list given to setDatas, so the choice stays in that
 * list after the popup closes.
 */
package com.gallera.databoard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.databoard.R;
import com.gallera.databoard.bean.ZraProjectSelectCityBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 省市下拉框适配器
 */
public class RvListOnePopupWindowAdapter extends RecyclerView.Adapter<RvListOnePopupWindowAdapter.RvLeftViewHolder> {

    private List<ZraProjectSelectCityBean> items;
    private ItemClickListener itemClickListener;

    @Override
    public RvLeftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_item_one_popup_window, parent, false);
        return new RvLeftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RvLeftViewHolder holder, final int position) {
        holder.nameView.setText(items.get(position).getText());
        // Selected rows get app_text_blue text and a visible indicator; INVISIBLE rather than GONE
        // keeps the indicator's space, so the names stay aligned.
        holder.nameView.setTextColor(items.get(position).getSelect() ? ContextCompat.getColor(holder.itemView.getContext(), R.color.app_text_blue) : ContextCompat.getColor(holder.itemView.getContext(), R.color.color_666666));
        holder.indicator.setVisibility(items.get(position).getSelect() ? View.VISIBLE : View.INVISIBLE);

        //数量为0不展示
        if (items.get(position).getiNumber() == 0) {
            holder.countView.setVisibility(View.INVISIBLE);
        } else {
            holder.countView.setVisibility(View.VISIBLE);
            holder.countView.setText(items.get(position).getiNumber().toString());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                //选中当前，其它不选中
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setSelect(i == position);
                }
                // The refresh comes before the callback, so the highlight moves even if the
                // listener closes the popup.
                notifyDataSetChanged();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class RvLeftViewHolder extends RecyclerView.ViewHolder {

        private final View indicator;
        private final TextView nameView;
        private final TextView countView;

        public RvLeftViewHolder(View itemView) {
            super(itemView);
            indicator = itemView.findViewById(R.id.select_tag_iv);
            nameView = itemView.findViewById(R.id.name_view_5);
            countView = itemView.findViewById(R.id.min_count_tv);
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the list is stored by reference,
     * and the click handler writes select flags straight into it.
     */
    public void setDatas(List<ZraProjectSelectCityBean> list) {
        if (list == null) {
            return;
        }
        this.items = list;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
