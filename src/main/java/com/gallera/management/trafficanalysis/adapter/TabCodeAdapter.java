/*
 * Shows a row of selectable tabs. convert picks the text color from the checked flag and a left,
 * middle or right background from the position. A tap checks only that item through setSelectItem,
 * redraws all tabs and then reports the position and bean to the listener. Without a listener, a
 * tap changes no selection and only the click tracking calls run.
 */
package com.gallera.management.trafficanalysis.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.management.R;
import com.gallera.management.model.TextCodeBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 标签选择适配器
 */
public class TabCodeAdapter extends BaseQuickAdapter<TextCodeBean, BaseViewHolder> {

    /**
     * Set through setOnItemClickListener; while it is null, a tap leaves the selection as it is.
     */
    private OnItemClickListener2 listener;

    public TabCodeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, TextCodeBean data) {
        // Captured at bind time for the click handler; setSelectItem calls notifyDataSetChanged,
        // which rebinds every row so positions are captured again.
        final int position = holder.getAdapterPosition();
        holder.setText(R.id.tv_data, data.getText());
        //判断是否当前选中的状态
        holder.setTextColor(R.id.tv_data,
                data.isChecked() ? ContextCompat.getColor(holder.itemView.getContext(), R.color.blue_396fff) :
                        ContextCompat.getColor(holder.itemView.getContext(), R.color.text_4d4d4d));
        //设置背景
        if (position == 0) {
            // With three tabs, position 0 gets the left shape, 2 the right and 1 the middle. A
            // single tab is both first and last and takes the left shape, because the position 0
            // test comes first.
            holder.setBackgroundResource(R.id.tv_data, data.isChecked() ? R.drawable.traffic_left_inner_select_view : R.drawable.traffic_left_inner_un_select_view);
        } else if (position == getData().size() - 1) {
            holder.setBackgroundResource(R.id.tv_data, data.isChecked() ? R.drawable.traffic_right_inner_select_view : R.drawable.traffic_right_inner_un_select_view);
        } else {
            holder.setBackgroundResource(R.id.tv_data, data.isChecked() ? R.drawable.traffic_middle_inner_select_view : R.drawable.traffic_middle_inner_un_select_view);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    // The selection is updated before the listener runs, so the listener sees the
                    // data already marked checked.
                    setSelectItem(position);
                    listener.onItemClick(position, data);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Marks exactly one item checked and clears the rest; a position outside the list, such as -1,
     * leaves every item unchecked.
     */
    public void setSelectItem(int position) {
        List<TextCodeBean> datas = getData();
        for (int i = 0; i < datas.size(); i++) {
            datas.get(i).setChecked(i == position);
        }
        notifyDataSetChanged();
    }

    /**
     * 点击事件监听
     *
     * @param listener 点击参数
     */
    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position, TextCodeBean data);
    }
}
