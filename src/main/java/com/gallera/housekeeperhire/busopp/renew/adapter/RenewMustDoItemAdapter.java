/*
 * Lists the must-do items of a renewal flow node using a plain RecyclerView.Adapter with data
 * binding. Each row shows a name, an optional explanation, a status radio icon, an optional nested
 * list of descriptions and an optional action button. The host supplies the list through
 * setmMustItemList and the listener through setmProcessItemClickListener. A button tap passes back
 * both the FlowItem and its ItemControl so the host decides what to do. The nested list uses a
 * non-scrolling LinearLayoutManager created once per holder, while its description adapter is
 * rebuilt on every bind.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.databinding.HireItemRenewMustDoItemBinding;
import com.gallera.housekeeperhire.model.renew.RenewFlowNodeItemData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @Description 续约必做事项
 */
public class RenewMustDoItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Bound to the inflated item view in the constructor and gives typed access to the row's
         * views.
         */
        private HireItemRenewMustDoItemBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private List<RenewFlowNodeItemData.FlowItem> flowItems;


    /**
     * Replaces the list reference without notifying, so changes appear only after the caller
     * triggers a refresh.
     */
    public void setmMustItemList(List<RenewFlowNodeItemData.FlowItem> flowItems) {
        this.flowItems = flowItems;
    }

    /**
     * Read at tap time; while it is null, taps are only tracked.
     */
    private ProcessItemClickListener listener;

    public void setmProcessItemClickListener(ProcessItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hire_item_renew_must_do_item, parent, false);
        ViewHolder mViewHolder = new ViewHolder(view);
        // Created once per holder, not once per bind. It is vertical and non-scrolling so the
        // outer list handles scrolling.
        mViewHolder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder mViewHolder = (ViewHolder) holder;

        RenewFlowNodeItemData.FlowItem item = flowItems.get(position);
        // A null entry binds nothing, so the holder keeps the contents of the last row it showed.
        if (item != null) {
            mViewHolder.binding.textView2.setText(item.getItemName());

            if (TextUtils.isEmpty(item.getItemExplain())) {
                mViewHolder.binding.textView3.setVisibility(View.GONE);
            } else {
                mViewHolder.binding.textView3.setVisibility(View.VISIBLE);
                mViewHolder.binding.textView3.setText(item.getItemExplain());
            }

            // Status 0 shows a gray radio and 1 a blue selected radio. Any other value keeps the
            // previous background.
            int itemStatus = item.getItemStatus();
            if (0 == itemStatus) {
                mViewHolder.binding.imageView.setBackgroundResource(R.drawable.hire_radio_default_gray);
            } else if (1 == itemStatus) {
                mViewHolder.binding.imageView.setBackgroundResource(R.drawable.hire_radio_selected_blue);
            }

            List<RenewFlowNodeItemData.ItemDesc> itemDescList = item.getItemDescList();
            // A fresh description adapter is set on each bind. A null or empty list hides the
            // whole description block.
            if (itemDescList != null && itemDescList.size() > 0) {
                mViewHolder.binding.linearLayout.setVisibility(View.VISIBLE);
                RenewProcessItemDescribeAdapter adapter = new RenewProcessItemDescribeAdapter();
                mViewHolder.binding.recyclerView.setAdapter(adapter);
                adapter.setNewInstance(itemDescList);
            } else {
                mViewHolder.binding.linearLayout.setVisibility(View.GONE);
            }

            RenewFlowNodeItemData.ItemControl itemControl = item.getItemControl();
            // The button is hidden when there is no control or the control's name is empty.
            if (itemControl == null) {
                mViewHolder.binding.textView1.setVisibility(View.GONE);
            } else {
                String itemControlName = itemControl.getName();
                if (TextUtils.isEmpty(itemControlName)) {
                    mViewHolder.binding.textView1.setVisibility(View.GONE);
                } else {
                    mViewHolder.binding.textView1.setVisibility(View.VISIBLE);
                    mViewHolder.binding.textView1.setText(itemControlName);

                    int itemControlHighlight = itemControl.getHighlight();
                    // Highlight 1 gives a filled blue button, and any other value, including 0,
                    // gives a hollow one.
                    if (1 == itemControlHighlight) {
                        mViewHolder.binding.textView1.setBackgroundResource(R.drawable.hire_layer_btn_blue_corner_100_selector);
                    } else {
                        mViewHolder.binding.textView1.setBackgroundResource(R.drawable.hire_layer_btn_blue_hollow_selector);
                    }
                    // The listener is replaced on each bind and captures this bind's item and
                    // control.
                    mViewHolder.binding.textView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            if (listener != null) {
                                listener.onProcessItemClick(item, itemControl);
                            }

                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return flowItems == null ? 0 : flowItems.size();
    }

    public interface ProcessItemClickListener {
        void onProcessItemClick(RenewFlowNodeItemData.FlowItem flowItem, RenewFlowNodeItemData.ItemControl itemControl);
    }
}
