/*
 * Shows OverView items as a row of tabs. The checked item gets text color #ff901e and a visible
 * underline image, and the others get a translucent ARGB color. The check flag lives on the data
 * items themselves, so selection survives rebinding. A tap or setSelect clears every flag, sets
 * one, and redraws the whole list. Taps also notify the ItemClickListener with the bound position.
 */
package com.gallera.databoard.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.databoard.R;
import com.gallera.databoard.bean.OverView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * zra 数据看板  tab 列表
 */
public class ZraDataBoardTabAdapter extends CommonAdapter<OverView> {
    private ItemClickListener listener;



    public ZraDataBoardTabAdapter(Context context, int layoutId, List<OverView> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, OverView overView, int position) {
        bindTab(holder, overView, position);
    }

    /**
     * INVISIBLE rather than GONE keeps the underline's space, so a tab's height stays the same
     * whether it is checked or not.
     */
    protected void bindTab(ViewHolder holder, OverView overview, final int position) {
        holder.setText(R.id.tv_tab, overview.getTypeName());
        holder.setTextColor(R.id.tv_tab, Color.parseColor(overview.isCheck() ? "#ff901e" : "#66000000"));
        ImageView ivLine = holder.getView(R.id.iv_line);
        ivLine.setVisibility(overview.isCheck() ? View.VISIBLE : View.INVISIBLE);

        holder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Example: with three tabs and a tap on the second, the flags go from true,false,false
            // to false,true,false. The redraw is requested, then onItemClick(1) fires.
            for (int i = 0; i < getDatas().size(); i++) {
                getDatas().get(i).setCheck(false);
            }
            overview.setCheck(true);
            notifyDataSetChanged();//刷新列表
            if (listener != null) {
                listener.onItemClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Selects a tab from code without calling the ItemClickListener. position must be a valid
     * index into the data list, or get() throws.
     */
    public void setSelect(int position) {
        for (OverView overview : getDatas()) {
            overview.setCheck(false);
        }
        getDatas().get(position).setCheck(true);
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

}
