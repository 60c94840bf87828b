/*
 * Shows a strip of tabs, each with a value, a label and an optional description, styled by whether
 * the tab is selected. Clicking a tab makes it the only selected one, redraws the strip and then
 * tells the listener.
 */
package com.gallera.housekeepermeeting.activity.busopp;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.model.busopp.BusOppTab;

import java.util.List;

public class BusOppTabListAdapter extends BaseQuickAdapter<BusOppTab, BaseViewHolder> {

    public interface OnTabClickListener {
        void onClickTab(BusOppTab bean);
    }

    private OnTabClickListener tabListener;
    List<BusOppTab> tabs;

    public BusOppTabListAdapter(OnTabClickListener tabListener) {
        super(R.layout.rescind_meeting_busopp_tab_list_item_layout);
        this.tabListener = tabListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, BusOppTab item) {
        bindItem(holder, item);
    }

    protected void bindItem(BaseViewHolder helper, final BusOppTab item) {
        helper.setText(R.id.tv_num_text, item.getValue());
        helper.setText(R.id.tv_text, item.getLabel());
        helper.setText(R.id.tv_num_text_sub, item.getTabDesc());
        // Colours and background are set in both branches so that a recycled view never keeps the
        // look of the other state.
        if (item.getSelected()) {
            helper.itemView.setBackgroundResource(R.drawable.white_tab_selected_bg);
            helper.setTextColorRes(R.id.tv_num_text, R.color.colorPrimary);
            helper.setTextColorRes(R.id.tv_text, R.color.colorPrimary);
            helper.setTextColorRes(R.id.tv_num_text_sub, R.color.colorPrimary);
        } else {
            helper.itemView.setBackgroundResource(0);
            helper.setTextColorRes(R.id.tv_num_text, R.color.color_666666);
            helper.setTextColorRes(R.id.tv_text, R.color.color333333);
            helper.setTextColorRes(R.id.tv_num_text_sub, R.color.color_999999);
        }
        if (HousekeeperUtils.isEmpty(item.getTabDesc())) {
            helper.setGone(R.id.tv_num_text_sub, true);
        } else {
            helper.setGone(R.id.tv_num_text_sub, false);
        }

        helper.itemView.setOnClickListener(v -> onTabClick(item, v));
    }

    /**
     * Selection is matched by reference, so exactly one object in the data ends up selected even
     * if two tabs hold equal values. notifyDataSetChanged rebinds every tab so the old one loses
     * its highlight, and only then is the listener called, which sees the new state.
     */
    private void onTabClick(BusOppTab item, View v) {
        tabs = getData();
        for (int i = 0; i < tabs.size(); i++) {
            final BusOppTab tab = tabs.get(i);
            if (tab == item) {
                tab.setSelected(true);
            } else {
                tab.setSelected(false);
            }
        }
        notifyDataSetChanged();
        if (tabListener != null) {
            tabListener.onClickTab(item);
        }
    }
}
