/*
 * Binds a row of selectable tabs where at most one is checked: a tab shows its type name, a
 * checked or unchecked text color and a marker. A tap unchecks every tab, checks the tapped one,
 * redraws and reports its position to the listener; setSelect does the same from code without
 * reporting. Every item must be a TabItem, since each is cast to it.
 */
package com.gallera.main.zra.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.main.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ZraDataBoardTabAdapter extends CommonAdapter {
    private OnItemClickListener2 itemClickListener;
    public ZraDataBoardTabAdapter(Context context, int mItemLayoutId, List datas) {
        super(context, mItemLayoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object o, int i) {
        bindTab(viewHolder, (TabItem) o,i);
    }

    protected void bindTab(final ViewHolder holder, final TabItem bean, final int position) {
        holder.setText(R.id.txt, bean.getTypeName());//设置默认文字
        holder.setTextColor(R.id.txt, Color.parseColor(bean.isCheck() ? "#ff901e" : "#66000000"));//选中与未选中的文字颜色
        holder.getView(R.id.icon_mine_order_all_selected).setVisibility(bean.isCheck() ? View.VISIBLE : View.INVISIBLE);
        // A new click listener is set on each bind, capturing this bind's bean and position.
        holder.itemView.setOnClickListener((View view) -> {
            VdsAgent.lambdaOnClick(view);
            // All tabs are cleared before one is set, which keeps a single tab checked.
            for (int i = 0; i < getDatas().size(); i++) {
                ((TabItem) getDatas().get(i)).setCheck(false);
            }
            bean.setCheck(true);
            notifyDataSetChanged();
            if(itemClickListener != null){
                // Reported after the redraw; a null listener only skips the report.
                itemClickListener.onItemClick(position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener2){
        this.itemClickListener = onItemClickListener2;
    }

    public interface OnItemClickListener2{
        void onItemClick(int position);
    }

    /**
     * select must be a valid index into the data list; unlike a tap, no listener is told.
     */
    public void setSelect(int select){
        for (Object tabItem : getDatas()) {
            ((TabItem) tabItem).setCheck(false);
        }
        ((TabItem) getDatas().get(select)).setCheck(true);
        notifyDataSetChanged();
    }
}
