/*
 * Shows the rank tabs of the red/black list as a single-choice row and reports the chosen tab to a
 * listener. Each bind styles a tab from its selected flag. A click walks the adapter's data, marks
 * only the clicked item selected, redraws every row and then calls the listener. The selected flag
 * on the items is the shared state that drives the look.
 */
package com.gallera.housekeeperzrahome.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperzrahome.R;
import com.gallera.housekeeperzrahome.model.RankChartData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 个人和项目的adapter
 */
public class HomeRedBlackListTabAdapter extends BaseQuickAdapter<RankChartData.View2, BaseViewHolder> {
    /**
     * May be null; a click then still updates the selection but notifies no one.
     */
    private OnTabItemClickListener listener;

    public HomeRedBlackListTabAdapter(OnTabItemClickListener listener) {
        super(R.layout.item_home_red_black_data_view_2);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankChartData.View2 item) {
        bindTabItem(helper,item);
    }

    protected void bindTabItem(BaseViewHolder holder, RankChartData.View2 item) {
        if(item==null) {
            return;
        }

        if(item.isSelected()) {
            // The selected artwork depends on the tab text: one drawable for 项目, another for 个人.
            if("项目".equals(item.getName())) {
                holder.setImageResource(R.id.iv_tab_ranks,R.drawable.bg_zra_home_red_black_card_tab_0);
            }else if("个人".equals(item.getName())) {
                holder.setImageResource(R.id.iv_tab_ranks,R.drawable.bg_zra_home_red_black_card_tab_1);
            }
            holder.setImageResource(R.id.vi_under_line,R.drawable.bg_home_red_black_list_line);
            holder.setTextColorRes(R.id.tv_tab_content,R.color.app_main_text_color);
        }else {
            // Resource 0 clears the rank image on unselected tabs.
            holder.setImageResource(R.id.iv_tab_ranks,0);
            holder.setImageResource(R.id.vi_under_line,R.drawable.bg_home_red_black_list_normal_line);
            holder.setTextColorRes(R.id.tv_tab_content,R.color.zroom_main_text_color_99);
        }

        holder.setText(R.id.tv_tab_content, item.getName());
        // Set on every bind, so a recycled row's handler captures its current item.
        holder.itemView.setOnClickListener(v -> selectTab(item,v));
    }

    private void selectTab(RankChartData.View2 item,View v) {
        VdsAgent.lambdaOnClick(v);
        List<RankChartData.View2> titleList = getData();
        if(titleList!=null) {
            for(int i=0;i<titleList.size();i++) {
                RankChartData.View2 sortItem = titleList.get(i);
                // Compared by reference, so only the exact instance from the data list is
                // selected, even when another item has equal fields.
                if(sortItem== item) {
                    sortItem.setSelected(true);
                }else {
                    sortItem.setSelected(false);
                }
            }
            // Rebinds every row, so the previously selected tab also loses its selected styling.
            notifyDataSetChanged();
        }
        if(listener!=null) {
            listener.onTabItemClick(item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * tab选择
     */
    public interface OnTabItemClickListener {
        void onTabItemClick(RankChartData.View2 item);
    }
}
