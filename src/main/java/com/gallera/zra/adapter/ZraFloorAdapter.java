/*
 * Binds floor number cells, with convert passing each ZraFloorBean to bindFloorItem, which styles
 * the cell by its select flag.
 */
package com.gallera.zra.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.zra.R;
import com.gallera.zra.model.ZraFloorBean;

public class ZraFloorAdapter extends BaseQuickAdapter<ZraFloorBean, BaseViewHolder> {

    public ZraFloorAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ZraFloorBean item) {
        bindFloorItem(holder, item);
    }

    protected void bindFloorItem(@NonNull BaseViewHolder holder, ZraFloorBean bean) {
        TextView textView = holder.getView(R.id.tv_floor_num);
        textView.setTextColor(bean.isSelect() ? ContextCompat.getColor(getContext(), R.color.f_1_new) : ContextCompat.getColor(getContext(), R.color.f_3));
        // A selected floor 3 shows "3" in f_1_new on the red shape, while an unselected one shows
        // "3F" in f_3 on the light shape.
        textView.setText(bean.isSelect() ? String.valueOf(bean.getFloorNum()) : bean.getFloorNum() + "F");
        textView.setBackgroundResource(bean.isSelect() ? R.drawable.shape_index_red_4_radius : R.drawable.sh_eef5fa_3_rb);
    }
}
