/*
 * Shows one row per room style with its count and name, plus one button to raise the count and one
 * to lower it. The adapter never changes a count itself. Each click is checked against the bounds
 * and then passed, by row position, to the OnChangeNumListener, which must update the model and
 * refresh the list.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.AddRoomStyleModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 *
 *  单次现场房间户型使用适配器
 */
public class AddRoomStyleAdapter extends CommonAdapter<AddRoomStyleModel> {
    public AddRoomStyleAdapter(Context context, List<AddRoomStyleModel> itemList) {
        super(context, R.layout.hire_item_add_room_style, itemList);
    }

    @Override
    protected void convert(ViewHolder holder, AddRoomStyleModel item, int position) {
        // A null item leaves the recycled row showing its previous text.
        if (item == null) {
            return;
        }
        holder.setText(R.id.tvCount, String.valueOf(item.getRoomStyleNum()));
        holder.setText(R.id.tvType, item.getRoomStyleName());
        ImageView addBtn = holder.getView(R.id.iv_add_type);
        ImageView plusBtn = holder.getView(R.id.iv_plus_type);
        // The lower button turns green only while the count is above the item's minimum, and gray
        // otherwise, matching the check in onPlusClick.
        if (item.getRoomStyleNum() > item.getMinValue()) {
            plusBtn.setBackgroundResource(R.drawable.hire_bg_23_green);
        } else {
            plusBtn.setBackgroundResource(R.drawable.hire_bg_23_gray);
        }
        // 增加
        addBtn.setOnClickListener(v -> onAddClick(item, position, v));

        // 减少
        plusBtn.setOnClickListener(view -> onPlusClick(item, position, view));
    }

    /**
     *  增加的点击事件
     */
    private void onAddClick(AddRoomStyleModel model, int currentPosition, View view) {
        VdsAgent.lambdaOnClick(view);
        // The count is capped at 9 here. A click at 9, or with no listener set, does nothing
        // except tracking.
        if (changeNumListener != null && model.getRoomStyleNum() < 9) {
            changeNumListener.addNum(currentPosition);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     *  减少的点击事件
     */
    private void onPlusClick(AddRoomStyleModel model, int currentPosition, View view) {
        VdsAgent.lambdaOnClick(view);
        // Lowering stops at getMinValue, so with a minimum of 1 a row showing 1 ignores the click.
        if (changeNumListener != null && model.getRoomStyleNum() > model.getMinValue()) {
            changeNumListener.plusNum(currentPosition);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Set through setOnChangeNumListener and may stay null, in which case clicks only record
     * tracking.
     */
    private OnChangeNumListener changeNumListener;

    public void setOnChangeNumListener(OnChangeNumListener listener) {
        this.changeNumListener = listener;
    }

    /**
     * addNum is called from the raise button and plusNum from the lower button, each with the row
     * position.
     */
    public interface OnChangeNumListener {
        void addNum(int position);

        void plusNum(int position);
    }



}
