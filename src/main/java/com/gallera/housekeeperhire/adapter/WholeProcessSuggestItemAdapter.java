/*
 * Shows the suggested items of a flow node, one hire_item_suggest_item row per
 * ResponseFlowNodes.FlowItem. Each row has the item name, a status icon, a nested non-scrolling
 * description list built with WholeProcessItemDescribeAdapter, and an optional tappable control
 * row. A tap calls the OnProcessItemClickListener when one is set and sends a
 * "ZOBusDetailProgressItem" tracking event whether or not a listener is set. The divider is hidden
 * on whichever row is last according to getItemCount at bind time.
 */
package com.gallera.housekeeperhire.adapter;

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
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.databinding.HireItemSuggestItemBinding;
import com.gallera.housekeeperhire.model.ResponseFlowNodes;
import com.gallera.housekeeperhire.watcher.OnProcessItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.json.JSONObject;

public class WholeProcessSuggestItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The list may be null, which gives zero rows.
     */
    private List<ResponseFlowNodes.FlowItem> items;

    /**
     * The listener is optional; a tap made while it is null still sends the tracking event.
     */
    private OnProcessItemClickListener listener;

    public void setmProcessItemClickListener(OnProcessItemClickListener listener) {
        this.listener = listener;
    }

    public WholeProcessSuggestItemAdapter(List<ResponseFlowNodes.FlowItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.hire_item_suggest_item, parent, false);

        ViewHolder viewHolder = new ViewHolder(itemView);

        // Turning scrolling off in both directions makes the nested list lay out all its rows and
        // leaves scrolling to the outer list.
        viewHolder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(parent.getContext(),LinearLayoutManager.VERTICAL,false) {

            @Override
            public boolean canScrollVertically() {
                // 禁止垂直滚动
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                // 禁止水平滚动
                return false;
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder realHolder = (ViewHolder) holder;


        ResponseFlowNodes.FlowItem flowItem = items.get(position);


        // A null entry returns before any view is touched, so the row keeps its previous content.
        if (flowItem == null) return;


        realHolder.binding.textView2.setText(flowItem.getItemName());

        int itemStatus = flowItem.getItemStatus();

        // Only statuses 0 and 1 set an icon, and any other value leaves the background from the
        // last bind unchanged.
        if (itemStatus == 0) {
            realHolder.binding.imageView.setBackgroundResource(R.drawable.hire_icon_mustdoitem_plus);
        } else if (itemStatus == 1) {
            realHolder.binding.imageView.setBackgroundResource(R.drawable.hire_icon_mustdoitem_circle);
        }

        List<ResponseFlowNodes.ItemDesc> itemDescList = flowItem.getItemDescList();
        // A new description adapter is made on every bind, and a null or empty list hides the
        // description block instead.
        if (itemDescList != null && itemDescList.size() > 0){
            realHolder.binding.linearLayout2.setVisibility(View.VISIBLE);

            WholeProcessItemDescribeAdapter describeAdapter = new WholeProcessItemDescribeAdapter();
            realHolder.binding.recyclerView.setAdapter(describeAdapter);

            describeAdapter.setNewInstance(itemDescList);

        }else {
            realHolder.binding.linearLayout2.setVisibility(View.GONE);
        }


        ResponseFlowNodes.ItemControl itemControl = flowItem.getItemControl();
        // A missing control or a blank name hides the whole control row, and the row then gets no
        // new click listener.
        if (itemControl == null){
            realHolder.binding.linearLayout1.setVisibility(View.GONE);
        }else {
            String name = itemControl.getName();

            if (TextUtils.isEmpty(name)){
                realHolder.binding.linearLayout1.setVisibility(View.GONE);
            }else {
                realHolder.binding.linearLayout1.setVisibility(View.VISIBLE);

                realHolder.binding.textView1.setText(name);

                int highlight = itemControl.getHighlight();
                // A highlight of 1 uses the colour hire_fc5b5b, and any other value uses
                // hire_ff8000.
                realHolder.binding.textView1.setTextColor(ContextCompat.getColor(realHolder.itemView.getContext(), highlight == 1 ? R.color.hire_fc5b5b : R.color.hire_ff8000));
                realHolder.binding.linearLayout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Only the callback depends on the listener; the tracking event below is
                        // built and sent on every tap.
                        if(listener != null){
                            listener.onProcessItemClick(itemControl);
                        }
                        // The JSONException that put can throw is caught, so the tap still
                        // finishes if the event cannot be built.
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("itemId",flowItem.getItemCode());
                            jsonObject.put("itemName", flowItem.getItemName());
                            jsonObject.put("buttonName",name);
                            TrackManager.trackEvent("ZOBusDetailProgressItem", jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

        }

        // 如果是最后一个ITEM
        if (position == getItemCount() - 1){
            // The position is compared with the current count, so with 3 items only position 2
            // hides its divider. INVISIBLE keeps the divider's space in the layout, where GONE
            // would remove it.
            realHolder.binding.divider.setVisibility(View.INVISIBLE);
        }else {
            realHolder.binding.divider.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the data binding that is attached to the inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private HireItemSuggestItemBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
