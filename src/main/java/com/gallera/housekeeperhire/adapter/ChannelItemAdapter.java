/*
 * Binds each channel entry to a text row from item_channel_choose and reports taps by position
 * through an optional listener. The row's selected look comes only from the item's own check flag.
 * The adapter never changes that flag itself, so the listener must update the items and refresh
 * the list for a tap to show.
 */
package com.gallera.housekeeperhire.adapter;

import android.content.Context;
import android.widget.TextView;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.ChannelChooseModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 渠道选择适配器
 */
public class ChannelItemAdapter extends CommonAdapter2<ChannelChooseModel.ChannelItem> {

    // 用于返回选中点击事件的索引
    public interface OnCheckListener{
        void onCheck(int index);
    }

    private OnCheckListener listener;

    // 构造器
    public ChannelItemAdapter(Context context, List<ChannelChooseModel.ChannelItem> list) {
        super(context, list, R.layout.item_channel_choose);
    }

    @Override
    public void convert(final ViewHolder2 holder, final ChannelChooseModel.ChannelItem item) {

        // A null entry is skipped, so the reused row keeps whatever text and state it was last
        // bound with.
        if (item == null){
            return;
        }

        // The click listener is set again on every bind because rows are reused for different
        // positions.
        TextView tv = (TextView) holder.getView(R.id.text1);

        // 文本框设置是否选中
        tv.setSelected(item.isCheck());
        tv.setText(item.getItemName());

        tv.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // The position is read from the holder when the tap happens, not when the row was
            // bound. Nothing is reported while no listener is set.
            if (listener != null)listener.onCheck(holder.getPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    public void setOnCheckItemListener(OnCheckListener listener){
        this.listener = listener;
    }
}
