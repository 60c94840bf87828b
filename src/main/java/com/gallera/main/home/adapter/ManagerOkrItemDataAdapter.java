/*
 * Lays out one row of OKR figures, each cell a name above a value, for the grid built by
 * ManagerOkrTotalDataAdapter. A bean whose isClick is nonzero counts as tappable: when
 * highlighting is not disabled its value is drawn orange, and when a listener was set before
 * binding a tap sends the bean's target and param to it. Any other bean gets grey text and no
 * click handler.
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

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.gallera.main.model.MainManagerDataModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @Description 主页管家OKR单个内部item
 */
public class ManagerOkrItemDataAdapter extends RecyclerView.Adapter<ManagerOkrItemDataAdapter.ItemViewHolder> {

    private Context context;
    private List<MainManagerDataModel.TabTotalDataListBean> datas;
    private OkrItemNumClickListener onNumClickListener;
    /**
     * Affects only the value color: with it true, tappable cells look like plain ones but still
     * respond to taps.
     */
    private boolean highlightDisabled;


    public ManagerOkrItemDataAdapter(Context context, List<MainManagerDataModel.TabTotalDataListBean> datas, boolean highlightDisabled) {
        this.context = context;
        this.datas = datas;
        this.highlightDisabled = highlightDisabled;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_main_manager_page_data, parent, false);
        return new ItemViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        final MainManagerDataModel.TabTotalDataListBean bean = datas.get(position);
        // Orange only when the bean is tappable and highlighting is allowed; otherwise the neutral
        // color. Both cases are set so a recycled cell does not keep an old color.
        if (bean.getIsClick() != 0 && !highlightDisabled) {
            holder.valueView.setTextColor(ContextCompat.getColor(context, R.color.wh_ff9400));
        } else {
            holder.valueView.setTextColor(ContextCompat.getColor(context, R.color.wh_333333));
        }
        holder.nameView.setText(bean.getTotalName());
        holder.valueView.setText(bean.getTotalValue());
        // The handler is cleared first, so a recycled cell that was tappable before does not keep
        // the previous bean's listener.
        holder.itemView.setOnClickListener(null);
        // The handler is attached only if onNumClickListener is already set when binding; a
        // listener set later reaches only rows bound after that.
        if (bean.getIsClick() != 0) {
            if (onNumClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        onNumClickListener.OnNumClickListener(bean.getTarget(), bean.getParam());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero cells.
        return datas == null ? 0 : datas.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView, valueView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.manager_page_data_name);
            valueView = itemView.findViewById(R.id.manager_page_data_value);
        }
    }

    public interface OkrItemNumClickListener {
        void OnNumClickListener(String target, JSONObject param);
    }

    public void setOnNumClickListener(OkrItemNumClickListener onNumClickListener) {
        this.onNumClickListener = onNumClickListener;
    }

}
