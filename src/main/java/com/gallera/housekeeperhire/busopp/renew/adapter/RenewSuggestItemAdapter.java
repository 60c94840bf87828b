/*
 * Shows renewal flow items as rows, each with a name, a check icon, an optional nested list of
 * descriptions and an optional action button. Callers supply the items with setmSuggestItems and a
 * click handler with setmProcessItemClickListener. Neither call refreshes the list, so a notify
 * call is needed after changing items. onCreateViewHolder gives each row's inner RecyclerView a
 * layout manager that refuses scrolling. onBindViewHolder then gives that inner list a fresh
 * RenewProcessItemDescribeAdapter on every bind. Button taps reach the listener together with the
 * row's item and its control data.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.databinding.HireItemRenewSuggestItemBinding;
import com.gallera.housekeeperhire.model.renew.RenewFlowNodeItemData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class RenewSuggestItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows come straight from this list, and getItemCount counts a null list as empty.
     */
    private List<RenewFlowNodeItemData.FlowItem> items;
    /**
     * Read when the button is tapped, not when the row is bound, so it may be set or replaced
     * after binding.
     */
    private ProcessItemClickListener itemClickListener;

    public void setmProcessItemClickListener(ProcessItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 设置提供内容
     */
    public void setmSuggestItems(List<RenewFlowNodeItemData.FlowItem> suggestItems) {
        // The list is kept by reference and the adapter is not notified here, so call
        // notifyDataSetChanged or a similar method afterwards.
        this.items = suggestItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hire_item_renew_suggest_item, parent, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        // 禁用明细列表自身的滚动
        LinearLayoutManager layoutManager = new LinearLayoutManager(parent.getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Each holder gets its own non-scrolling manager once, so the nested description list
        // never takes scroll gestures and the outer list does the scrolling.
        viewHolder.binding.recyclerView.setLayoutManager(layoutManager);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // position ranges from 0 to getItemCount()-1, so items is non-null whenever a row is
        // bound.
        final RenewFlowNodeItemData.FlowItem item = items.get(position);
        // A null entry skips the rest of binding and leaves the row's views as they were.
        if (item == null) {
            return;
        }
        viewHolder.binding.textView2.setText(item.getItemName());

        // 设置图标
        int status = item.getItemStatus();
        // Status 0 shows the unchecked icon and 1 the checked icon; any other value leaves the
        // background unchanged.
        if (status == 0) {
            viewHolder.binding.imageView.setBackgroundResource(R.mipmap.icon_hire_uncheck_15dp);
        } else if (status == 1) {
            viewHolder.binding.imageView.setBackgroundResource(R.mipmap.icon_hire_checked_15dp);
        }

        // 设置明细列表
        List<RenewFlowNodeItemData.ItemDesc> itemDescList = item.getItemDescList();
        // The details block shows only for a non-empty description list; a null or empty list
        // hides it with GONE so it takes no space.
        if (itemDescList != null && itemDescList.size() > 0) {
            viewHolder.binding.linearLayout2.setVisibility(View.VISIBLE);
            // A new describe adapter is made on each bind, so a recycled row does not keep the
            // previous item's descriptions.
            RenewProcessItemDescribeAdapter itemDescribeAdapter = new RenewProcessItemDescribeAdapter();
            viewHolder.binding.recyclerView.setAdapter(itemDescribeAdapter);
            itemDescribeAdapter.setNewInstance(itemDescList);
        } else {
            viewHolder.binding.linearLayout2.setVisibility(View.GONE);
        }

        // 设置按钮
        final RenewFlowNodeItemData.ItemControl itemControl = item.getItemControl();
        // The button row shows only when control data exists and its name is non-empty.
        if (itemControl == null) {
            viewHolder.binding.linearLayout1.setVisibility(View.GONE);
        } else {
            String name = itemControl.getName();
            if (TextUtils.isEmpty(name)) {
                viewHolder.binding.linearLayout1.setVisibility(View.GONE);
            } else {
                viewHolder.binding.linearLayout1.setVisibility(View.VISIBLE);
                viewHolder.binding.textView1.setText(name);
                // 设置按钮文字颜色
                int highlight = itemControl.getHighlight();
                // Highlight 1 gives the blue text color; 0 or any other value gives the plain one.
                if (highlight == 1) {
                    viewHolder.binding.textView1.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.hire_basic_col_5D99FF));
                } else {
                    viewHolder.binding.textView1.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.hire_basic_col_3));
                }
                // 设置按钮点击事件
                viewHolder.binding.linearLayout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Analytics hooks wrap the handler. The listener gets the item and control
                        // captured at bind time, and these are replaced each time the row is
                        // rebound.
                        VdsAgent.onClick(this, v);
                        if (itemClickListener != null) {
                            itemClickListener.onProcessItemClick(item, itemControl);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

        // 最后一个item隐藏分割线
        if (position == getItemCount() - 1) {
            // INVISIBLE hides the last row's divider but keeps its space. For example, with 4
            // items only position 3 hides it.
            viewHolder.binding.divider.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.binding.divider.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        private HireItemRenewSuggestItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the inflated row layout once per holder, so onBindViewHolder reaches its views
            // through the generated binding fields.
            binding = DataBindingUtil.bind(itemView);
        }
    }


    /**
     * 流程项按钮点击监听
     */
    public interface ProcessItemClickListener {
        //点击按钮事件
        void onProcessItemClick(RenewFlowNodeItemData.FlowItem item, RenewFlowNodeItemData.ItemControl control);
    }
}
