/*
 * Shows each measurement record as a numbered row with width, height, time and area, plus use,
 * delete and remark actions. The bean's check flag marks the record in use. It highlights the
 * row's views, relabels the use button and hides delete, so a record in use cannot be deleted from
 * here. One of the two empty side cells gets an edit background as a hint. The row number and each
 * callback use the holder's adapter position, and the adapter never edits beans itself.
 */
package com.gallera.housekeeperhire.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.MeasureDistanceModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 测量尺寸数据适配器
 */
public class MeasureDistanceDataAdapter extends BaseQuickAdapter<MeasureDistanceModel, BaseViewHolder> {
    private CheckListener listener;

    public MeasureDistanceDataAdapter(List<MeasureDistanceModel> data) {
        super(R.layout.hire_measure_item_distance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeasureDistanceModel bean) {
        bindItem(helper, bean);
    }

    protected void bindItem(BaseViewHolder helper, MeasureDistanceModel bean) {
        // Rows are numbered from 1, so position 0 shows 1. The number is read at bind time, so it
        // changes only when the row is bound again.
        helper.setText(R.id.tv_measure_num, String.valueOf(helper.getAdapterPosition() + 1));
        // The selected state drives the highlighted look of all six views together.
        helper.getView(R.id.tv_measure_num).setSelected(bean.isCheck());
        helper.getView(R.id.et_item_horizontal_width).setSelected(bean.isCheck());
        helper.getView(R.id.et_item_vertical_width).setSelected(bean.isCheck());
        helper.getView(R.id.tv_measure_data_time).setSelected(bean.isCheck());
        helper.getView(R.id.tv_measure_use_bt).setSelected(bean.isCheck());
        helper.getView(R.id.tv_item_area).setSelected(bean.isCheck());
        // An existing remark is shown in one colour. With no remark, a prompt to add one is shown
        // in a different colour.
        if (!HousekeeperUtils.isEmpty(bean.getRemark())) {
            helper.setText(R.id.tv_measure_add_remark, bean.getRemark());
            helper.setTextColor(R.id.tv_measure_add_remark, ContextCompat.getColor(getContext(), R.color.f6_res));
        } else {
            helper.setText(R.id.tv_measure_add_remark, "添加备注");
            helper.setTextColor(R.id.tv_measure_add_remark, ContextCompat.getColor(getContext(), R.color.f4_res));
        }
        // A record in use shows the used label and hides delete. setVisible keeps the delete
        // button's space in the row.
        if (bean.isCheck()) {
            helper.setText(R.id.tv_measure_use_bt, "已用");
            helper.setVisible(R.id.tv_measure_delete, false);
        } else {
            helper.setText(R.id.tv_measure_use_bt, "使用");
            helper.setVisible(R.id.tv_measure_delete, true);
        }

        // How the edit background comes out: with both sides empty, only the width cell is
        // highlighted. With width filled and height empty, only the height cell is highlighted.
        // With height filled and width empty, or with both filled, neither cell is highlighted.
        if (!HousekeeperUtils.isEmpty(bean.getWidth())) {
            helper.setText(R.id.et_item_horizontal_width, bean.getWidth());
            helper.setBackgroundResource(R.id.et_item_horizontal_width, 0);
        } else {
            helper.setText(R.id.et_item_horizontal_width, "");
            if(HousekeeperUtils.isEmpty(bean.getHeight())){
                helper.setBackgroundResource(R.id.et_item_horizontal_width, R.drawable.hire_measure_distance_edit_bg);
            }else{
                helper.setBackgroundResource(R.id.et_item_horizontal_width, 0);
            }
        }

        if (!HousekeeperUtils.isEmpty(bean.getHeight())) {
            helper.setText(R.id.et_item_vertical_width, bean.getHeight());
            helper.setBackgroundResource(R.id.et_item_vertical_width, 0);
        } else {
            helper.setText(R.id.et_item_vertical_width, "");
            if(!HousekeeperUtils.isEmpty(bean.getWidth())){
                helper.setBackgroundResource(R.id.et_item_vertical_width, R.drawable.hire_measure_distance_edit_bg);
            }else{
                helper.setBackgroundResource(R.id.et_item_vertical_width, 0);
            }
        }

        // Empty time and area are written as blank text so a recycled row drops the old values.
        if (!HousekeeperUtils.isEmpty(bean.getTime())) {
            helper.setText(R.id.tv_measure_data_time, bean.getTime());
        } else {
            helper.setText(R.id.tv_measure_data_time, "");
        }

        if (!HousekeeperUtils.isEmpty(bean.getArea())) {
            helper.setText(R.id.tv_item_area, bean.getArea());
        } else {
            helper.setText(R.id.tv_item_area, "");
        }

        // The use button is invisible, keeping its space, until an area exists, so only records
        // with an area can be picked.
        if(HousekeeperUtils.isEmpty(bean.getArea())){
            helper.getView(R.id.tv_measure_use_bt).setVisibility(View.INVISIBLE);
        }else{
            helper.getView(R.id.tv_measure_use_bt).setVisibility(View.VISIBLE);
        }

        helper.getView(R.id.tv_measure_use_bt).setOnClickListener(v -> {
            onCheckClick(helper, v);
        });

        helper.getView(R.id.tv_measure_delete).setOnClickListener(v -> {
            onDeleteClick(helper, v);
        });

        helper.getView(R.id.tv_measure_add_remark).setOnClickListener(v -> {
            onRemarkClick(bean, helper, v);
        });
    }

    /**
     * Reports the position at click time; the listener decides what using the record means.
     */
    private void onCheckClick(BaseViewHolder helper, View v) {
        if (listener != null) {
            listener.onCheck(helper.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onDeleteClick(BaseViewHolder helper, View v) {
        if (listener != null) {
            listener.onDelete(helper.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The remark action splits on whether this row's bean already has a remark: modify if it does,
     * add if it does not.
     */
    private void onRemarkClick(MeasureDistanceModel bean, BaseViewHolder helper, View v) {
        if (listener != null) {
            if (!HousekeeperUtils.isEmpty(bean.getRemark())) {
                listener.modifyRemark(helper.getAdapterPosition());
            } else {
                listener.addRemark(helper.getAdapterPosition());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnCheckListener(CheckListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback gets a holder adapter position, which is RecyclerView.NO_POSITION for a
     * detached holder.
     */
    public interface CheckListener {
        void onCheck(int position);

        void onDelete(int position);

        void addRemark(int position);

        void modifyRemark(int position);
    }
}
