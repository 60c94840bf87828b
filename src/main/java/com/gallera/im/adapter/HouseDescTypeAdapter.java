package com.gallera.im.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.im.R;

/**
 * 说房源详情的分类标签（房源信息、小区信息、租金试算）：选中的一项加粗、变色并显示下划线
 */
public class HouseDescTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int selectPos = 0;

    public HouseDescTypeAdapter() {
        super(R.layout.im_item_room_name);
    }

    @Override
    protected void convert(BaseViewHolder holder, String name) {
        TextView textView = holder.getView(R.id.roomNameTv);
        textView.setText(name);
        boolean selected = holder.getBindingAdapterPosition() == selectPos;
        textView.setTextColor(selected ? ContextCompat.getColor(getContext(), R.color.zaldevexOrangeColor) : Color.parseColor("#A3000000"));
        textView.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
        holder.getView(R.id.roomNameLine).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    public void setSelectPos(int pos) {
        selectPos = pos;
    }

    /** 选中点击的一项 */
    public void clickItem(int position) {
        selectPos = position;
        notifyDataSetChanged();
    }
}
