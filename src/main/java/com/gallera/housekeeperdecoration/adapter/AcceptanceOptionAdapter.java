/*
 * Lists check items. Each row shows the item name, falling back to the SKU name, a result label
 * decoded from the result code, and an extra marker when the check status is "1". Row taps go
 * through OnClickWrapper to the listener set by setmOnItemClickListener.
 */
package com.gallera.housekeeperdecoration.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperdecoration.R;
import com.gallera.housekeeperdecoration.bean.CheckItemBean;
import com.gallera.housekeeperdecoration.databinding.DecorationItemFunctionRoomAcceptOptionBinding;
import com.gallera.housekeeperdecoration.utils.click.OnWrappedClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 验收项列表
 */

public class AcceptanceOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and returned as is by getmData, so callers see and change the same list.
     */
    private List<CheckItemBean> items;
    private OnOptionClickListener listener;

    public AcceptanceOptionAdapter(List<CheckItemBean> items) {
        this.items = items;
    }

    public void setmOnItemClickListener(OnOptionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.decoration_item_function_room_accept_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckItemBean item = items.get(position);

        ViewHolder viewHolder = (ViewHolder) holder;

        // Falls back to the SKU name when the item name is null or empty.
        String scopeText = item.getItemName();
        if (TextUtils.isEmpty(scopeText)) {
            scopeText = item.getSkuName();
        }
        viewHolder.binding.secondTextView.setText(scopeText);

        String result = item.getCheckResult();
        // "1" shows qualified and "2" shows unqualified; any other value, including null, shows
        // "no such item".
        if ("1".equals(result)) {
            viewHolder.binding.firstTextView.setText("合格");
        } else if ("2".equals(result)) {
            viewHolder.binding.firstTextView.setText("不合格");
        } else {
            viewHolder.binding.firstTextView.setText("无此项");
        }

        // Both branches set visibility because holders are recycled; without the GONE branch, a
        // marker shown for one item would reappear on a later item.
        if ("1".equals(item.getCheckStatus())) {
           viewHolder.binding.thirdTextView.setVisibility(View.VISIBLE);
        }else
            viewHolder.binding.thirdTextView.setVisibility(View.GONE);

        viewHolder.itemView.setOnClickListener(new  com.gallera.housekeeperdecoration.utils.click.OnClickWrapper(new OnWrappedClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The listener is read at tap time, so one set after binding still receives
                // clicks.
                if (listener != null) {
                    listener.onItemClick(item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }));

    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return items == null ? 0 : items.size();
    }

    public List<CheckItemBean> getmData() {
        return items;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private DecorationItemFunctionRoomAcceptOptionBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnOptionClickListener {
        void onItemClick(CheckItemBean item);
    }
}
