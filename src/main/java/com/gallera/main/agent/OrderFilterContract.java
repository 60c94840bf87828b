/*
 * Declares the contract between an order filter presenter and its view. The presenter provides
 * getData, takes custom start and end times, and shows a two-option dialog anchored to a given
 * view. The view receives adapters for per-position data and tab lists and for the total lists. It
 * also exposes the launching Intent and setters for the title, filter, time, custom-time and
 * subtitle display.
 */
package com.gallera.main.agent;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.BaseView2;

public class OrderFilterContract {
    interface OrderFilterPresenter extends BasePresenter2 {
        void getData();

        void setStartTime(String startTime);

        void setEndTime(String endTime);

        void showTwoSelectDialog(View anchorView);

    }

    interface OrderFilterView extends BaseView2<OrderFilterPresenter> {

        void setDataAdapter(int position, RecyclerView.Adapter adapter);

        void setTabAdapter(int position, RecyclerView.Adapter adapter);

        void setTotalTabAdapter(RecyclerView.Adapter adapter);
        void setTotalDataAdapter(RecyclerView.Adapter adapter);

        Intent getExtraData();

        void setTitle(String title);

        void setFilterText(String filterText);

        void setTableLayoutVisible(int visibility);

        void setTimeText(String timeText);

        void showCustomLayout(boolean isCustom);

        void setCustomTimeText(String startTime,String endTime);
        void setShowFilter(boolean isShow);

        /*
         * 设置二级标题
         */
        void setSubTitle(String subTitle);
        /**
         * Takes an order status along with the subtitle text, unlike setSubTitle, which takes only
         * the text.
         */
        void setSubTitleClick(String subTitle,String orderStatus);
    }
}
