/*
 * Supplies tab titles from a list of title beans to a MagicIndicator common navigator. Each title
 * shows its text plus its value, unless the value is "0". Selecting a tab changes its text color
 * and background and reports the index to a TabSelectListener. A tap is reported separately, and
 * the analytics hooks record the click. No sliding indicator is drawn.
 */
package com.gallera.housekeeperstore.activity.customersearch;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.bean.customer.SearchTitleBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class SearchTabAdapter extends CommonNavigatorAdapter {

    /**
     * Null until setmTitleDataList runs, and getCount treats null as zero tabs.
     */
    private List<SearchTitleBean> titleList;

    private TabSelectListener listener;

    public SearchTabAdapter(TabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list itself, not a copy, and asks the navigator to rebuild its titles.
     */
    public void setmTitleDataList(List<SearchTitleBean> mTitleDataList) {
        this.titleList = mTitleDataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return titleList == null ? 0 : titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.rv_item_store_search_tab_list);
        ZOTextView titleText = commonPagerTitleView.findViewById(R.id.tv_yellow);
        // For text "All", value "12" renders "All 12", while value "0" renders just "All".
        if("0".equals(titleList.get(index).getValue())){
            titleText.setText(titleList.get(index).getText());
        }else {
            titleText.setText(titleList.get(index).getText() + " " + titleList.get(index).getValue());
        }

        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                titleText.setTextColor(Color.parseColor("#FFFFFF"));
                titleText.setBackgroundResource(R.drawable.bg_search_item_click);   // 选中
                // Every selection the navigator reports reaches onChangeIndex, while onTabClick
                // fires only from the click listener below.
                if (listener != null) {
                    listener.onChangeIndex(index);
                }
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                // The leading alpha byte makes unselected text black at partial opacity.
                titleText.setTextColor(Color.parseColor("#A3000000"));
                titleText.setBackgroundResource(R.drawable.bg_search_no_item_click);    //未选中
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (listener != null) {
                    listener.onTabClick(index);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null leaves the navigator without an indicator, so selection shows only
        // through each title's own background.
        return null;
    }

    public interface TabSelectListener {
        void onTabClick(int position);

        void onChangeIndex(int index);
    }
}
