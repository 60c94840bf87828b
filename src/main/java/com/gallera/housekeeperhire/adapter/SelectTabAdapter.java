/*
 * Shows payment types as selectable tabs, each with its background drawn from its bean's check
 * flag. The selection lives in the beans themselves, so selectItem, clearSelect and getSelect read
 * or write those flags and then redraw the whole list. Taps only report to an ItemClickListener;
 * selection changes only when the caller invokes selectItem or clearSelect.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectTabAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Starts empty, so a null list passed to the constructor still leaves a usable list.
     */
    private List<ConfigurationDetailBean.PayTypeList> payTypes = new ArrayList<>();

    /**
     * Returns the live list rather than a copy, so edits made through it show after the next
     * refresh.
     */
    public List<ConfigurationDetailBean.PayTypeList> getMthisDatas() {
        return payTypes;
    }

    public SelectTabAdapter(Context context, List<ConfigurationDetailBean.PayTypeList> payTypes) {
        this.context = context;
        if (payTypes != null) {
            this.payTypes = payTypes;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_sender_filter_tab, parent, false);
        return new ItemViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ConfigurationDetailBean.PayTypeList bean = payTypes.get(position);
        if (bean == null) {
            return;
        }

        if (bean.isCheck()) {
            ((ItemViewHolder) holder).layout.setBackground(ContextCompat.getDrawable(context, R.drawable.tab_select_bg));
        } else {
            ((ItemViewHolder) holder).layout.setBackground(ContextCompat.getDrawable(context, R.drawable.tab_not_select));
        }

        ((ItemViewHolder) holder).nameView.setText(bean.getPayTypeDesc());

        // The position captured here is the one at bind time; selectItem and updateTab redraw
        // every row, which refreshes it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    listener.OnItemClick(v, holder, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /*************
     * ViewHolder
     ***************/
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView subtitleView;
        private LinearLayout layout;

        public ItemViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout_tab);
            nameView = view.findViewById(R.id.title);
            subtitleView = view.findViewById(R.id.subtitle);
        }
    }

    /**
     * Tapping the checked tab unchecks it, so at most one tab is checked afterwards. Example: with
     * tab 1 checked, selectItem(1) leaves none checked and selectItem(2) checks only tab 2; an
     * out-of-range position clears all.
     */
    public void selectItem(int position) {
        //切换所选项的选中状态，其余项取消选中
        for (int i = 0; i < payTypes.size(); i++) {
            if (i == position) {
                payTypes.get(i).setCheck(!payTypes.get(i).isCheck());
            } else {
                payTypes.get(i).setCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    public void clearSelect() {
        for (int i = 0; i < payTypes.size(); i++) {
            payTypes.get(i).setCheck(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list reference; a null list shows no tabs.
     */
    public void updateTab(List<ConfigurationDetailBean.PayTypeList> data) {
        this.payTypes = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the first checked index, or -1 when none is checked or the list is empty.
     */
    public int getSelect() {
        for (int i = 0; i < payTypes.size(); i++) {
            if (payTypes.get(i).isCheck()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        if (payTypes == null || payTypes.size() == 0) {
            return 0;
        }
        return payTypes.size();
    }


    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void OnItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    private ItemClickListener listener;


    /**
     * Gives each position its own view type, so holders are never reused across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
