/*
 * Shows the must-do items of a flow node, one hire_item_must_do_item row per
 * ResponseFlowNodes.FlowItem. Each row has the item name, an optional explanation, a status icon,
 * a nested non-scrolling list of descriptions and an optional action control. The control appears
 * either as an outlined button or as a link-style subtitle. A tap on the control goes to the
 * OnProcessItemClickListener set through setmProcessItemClickListener, and only when that listener
 * is set is a "ZOBusDetailProgressItem" tracking event also sent. The list given to the
 * constructor is read on every bind, so callers change it and then notify the adapter.
 */
package com.gallera.housekeeperhire.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.databinding.HireItemMustDoItemBinding;
import com.gallera.housekeeperhire.model.ResponseFlowNodes;
import com.gallera.housekeeperhire.watcher.OnProcessItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.json.JSONObject;

public class WholeProcessMustDoItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * The list may be null, and getItemCount then reports zero rows.
     */
    private List<ResponseFlowNodes.FlowItem> items;

    /**
     * The listener is optional; while it is null, taps on a control reach only the click-tracking
     * hooks, and no callback or event is sent.
     */
    private OnProcessItemClickListener listener;

    /**
     * The listener can be set at any time, because the click listeners read this field when
     * tapped, so rows that are already bound use a listener set later.
     */
    public void setmProcessItemClickListener(OnProcessItemClickListener listener) {
        this.listener = listener;
    }

    public WholeProcessMustDoItemAdapter(List<ResponseFlowNodes.FlowItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent without being attached to it, so it receives
        // layout params from the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.hire_item_must_do_item, parent, false);

        // The ViewHolder constructor binds the data-binding object once, and each later bind
        // reuses it.
        ViewHolder viewHolder = new ViewHolder(itemView);

        // The nested list's layout manager is created once per holder with scrolling off in both
        // directions, so scroll gestures go to the outer list. Only the nested adapter is replaced
        // on each bind.
        viewHolder.binding.recyclerList.setLayoutManager(new LinearLayoutManager(parent.getContext(), LinearLayoutManager.VERTICAL, false) {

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


        // A null entry returns before any view is touched, so the row keeps whatever content it
        // was last bound with.
        if (flowItem == null) return;


        realHolder.binding.contentText.setText(flowItem.getItemName());

        String itemExplain = flowItem.getItemExplain();
        // A null or empty explanation hides the action text, so a recycled row does not show the
        // text of an earlier item.
        if (TextUtils.isEmpty(itemExplain)) {
            realHolder.binding.actionText.setVisibility(View.GONE);
        } else {
            realHolder.binding.actionText.setVisibility(View.VISIBLE);
            realHolder.binding.actionText.setText(itemExplain);
        }

        int itemStatus = flowItem.getItemStatus();

        // Status 0 shows the plus icon and status 1 the circle icon; any other status leaves the
        // background from the previous bind unchanged.
        if (itemStatus == 0) {
            realHolder.binding.iconImage.setBackgroundResource(R.drawable.hire_icon_mustdoitem_plus);
        } else if (itemStatus == 1) {
            realHolder.binding.iconImage.setBackgroundResource(R.drawable.hire_icon_mustdoitem_circle);
        }

        List<ResponseFlowNodes.ItemDesc> itemDescList = flowItem.getItemDescList();
        // Each bind creates a new WholeProcessItemDescribeAdapter and gives it this item's list
        // through setNewInstance. A null or empty list hides the whole description container
        // instead.
        if (itemDescList != null && itemDescList.size() > 0){
            realHolder.binding.linearContainer.setVisibility(View.VISIBLE);

            WholeProcessItemDescribeAdapter describeAdapter = new WholeProcessItemDescribeAdapter();
            realHolder.binding.recyclerList.setAdapter(describeAdapter);

            describeAdapter.setNewInstance(itemDescList);

        }else {
            realHolder.binding.linearContainer.setVisibility(View.GONE);
        }


        // 给组件设置控制项

        ResponseFlowNodes.ItemControl itemControl = flowItem.getItemControl();

        // With no control, both the button-style title and the link-style subtitle are hidden.
        if (itemControl == null) {
            realHolder.binding.titleText.setVisibility(View.GONE);
            realHolder.binding.subtitleText.setVisibility(View.GONE);
        } else {
            String name = itemControl.getName();
            int type = itemControl.getType();

            // 先将这两个控件隐藏
            realHolder.binding.titleText.setVisibility(View.GONE);
            realHolder.binding.subtitleText.setVisibility(View.GONE);


            // Type 3 shows the control as a link-style subtitle, and every other type, including
            // 0, shows it as an outlined title button.
            if (type == 3) {
                // 文字跳转
                int canJump = itemControl.getCanJump();
                // A canJump value of 1 adds a right arrow and 14sp text, and any other value
                // removes the arrow and uses 12sp.
                if (canJump == 1) {
                    realHolder.binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.hire_icon_mustdoitem_list_arrow, 0);
                    realHolder.binding.subtitleText.setTextSize(14);
                } else {
                    realHolder.binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    realHolder.binding.subtitleText.setTextSize(12);
                }
                // The styling above runs even when the name is empty, but the subtitle then stays
                // hidden and gets no new click listener.
                if (TextUtils.isEmpty(name)) {
                    realHolder.binding.subtitleText.setVisibility(View.GONE);
                } else {
                    realHolder.binding.subtitleText.setVisibility(View.VISIBLE);

                    realHolder.binding.subtitleText.setText(name);

                    // The listener captures this bind's itemControl, flowItem and name, so a tap
                    // reports the item the row showed when it was bound.
                    realHolder.binding.subtitleText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if (listener != null) {
                                listener.onProcessItemClick(itemControl);

                                // JSONObject.put declares JSONException, and it is caught here so
                                // a failure to build the event does not stop the tap. The event
                                // carries the item code, the item name and the control's name.
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("itemId",flowItem.getItemCode());
                                    jsonObject.put("itemName", flowItem.getItemName());
                                    jsonObject.put("buttonName",name);
                                    TrackManager.trackEvent("ZOBusDetailProgressItem", jsonObject);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }

            } else {
                // 按钮跳转
                if (TextUtils.isEmpty(name)) {
                    realHolder.binding.titleText.setVisibility(View.GONE);
                } else {
                    realHolder.binding.titleText.setVisibility(View.VISIBLE);

                    realHolder.binding.titleText.setText(name);

                    // A highlight of 1 gives the red outline, and any other value gives the grey
                    // one.
                    int highlight = itemControl.getHighlight();
                    realHolder.binding.titleText.setBackgroundResource(
                            highlight == 1 ? R.drawable.hire_shape_stroke_red : R.drawable.hire_shape_stroke_666666
                    );

                    // The button tap works the same way as the link tap: the callback runs first
                    // and the tracking event after it, and both need a listener to be set.
                    realHolder.binding.titleText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            if (listener != null) {
                                listener.onProcessItemClick(itemControl);

                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("itemId",flowItem.getItemCode());
                                    jsonObject.put("itemName", flowItem.getItemName());
                                    jsonObject.put("buttonName",name);
                                    TrackManager.trackEvent("ZOBusDetailProgressItem", jsonObject);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }

        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the data binding for a row that is already inflated; DataBindingUtil.bind attaches the
     * binding to that existing view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private HireItemMustDoItemBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
