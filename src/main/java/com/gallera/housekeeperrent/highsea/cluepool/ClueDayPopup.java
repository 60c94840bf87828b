/*
 * Offers a fixed set of look-back windows of 1, 3, 7, 15 and 30 days in a full-height popup list
 * where one option is marked checked. The constructor fills the options and then inflates and
 * binds the list, while the PopupWindow itself is created lazily on the first showPopView call.
 * Tapping an option clears every check, marks the tapped one, repaints, then hands it to the
 * listener and closes the popup. getDayList exposes the same option objects, so callers see the
 * current check state.
 */
package com.gallera.housekeeperrent.highsea.cluepool;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.ClueSelectDayData;
import com.gallera.housekeeperrent.util.PopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class ClueDayPopup {

    private Activity activity;
    /**
     * Null until the first showPopView; reused for every later show.
     */
    PopupWindow popupWindow;
    private OnDaySelectListener listener;

    private View popupView;
    private RecyclerView dayList;
    /**
     * Held in display order; the entry at index 2 (7 days) starts checked.
     */
    private List<ClueSelectDayData> days = new ArrayList<>();

    public ClueDayPopup(Activity activity, OnDaySelectListener listener) {
        this.activity = activity;
        this.listener = listener;
        //构建时间选项
        initDayOptions();
        bindDayAdapter();
    }

    /**
     * 绑定时间选项弹窗
     */
    private void bindDayAdapter() {
        // Inflated with a null parent, so the final size comes from the PopupWindow created in
        // showPopView.
        popupView = LayoutInflater.from(activity).inflate(R.layout.popup_clue_search_options, null);
        dayList = popupView.findViewById(R.id.rv_clue_options);
        dayList.setLayoutManager(new LinearLayoutManager(activity));
        dayList.setAdapter(new CommonAdapter<ClueSelectDayData>(activity, R.layout.adapter_day_select_item, days) {
            @Override
            protected void convert(ViewHolder holder, ClueSelectDayData item, int position) {
                bindDayItem(holder, item, position);
            }

            protected void bindDayItem(ViewHolder holder, ClueSelectDayData data, int position) {
                View lineView = holder.getView(R.id.view_day_line);
                holder.setText(R.id.tv_day_select_item, data.getNearDayDesc());
                // A checked option gets the main colour and a visible underline; others get grey
                // text with the underline hidden but still taking its space, since INVISIBLE is
                // used rather than GONE.
                if (data.isCheck()) {
                    holder.setTextColor(R.id.tv_day_select_item, ContextCompat.getColor(activity, R.color.main_color));
                    lineView.setVisibility(View.VISIBLE);
                } else {
                    holder.setTextColor(R.id.tv_day_select_item, ContextCompat.getColor(activity, R.color.gray_999999));
                    lineView.setVisibility(View.INVISIBLE);
                }
                holder.setOnClickListener(R.id.ll_day_select_item, v -> this.onDayClick(data, v));
            }

            /**
             * item的点击实现
             */
            private void onDayClick(ClueSelectDayData data, View v) {
                // Clearing every flag first keeps a single selection: with 7 days checked, tapping
                // 3 days leaves only 3 days checked.
                for (ClueSelectDayData clueDay : days) {
                    clueDay.setCheck(false);
                }
                data.setCheck(true);
                notifyDataSetChanged();
                // With no listener the check still moves but the popup stays open.
                if (listener != null) {
                    listener.onclick(data);
                    dismissPopView();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void showPopView(View view) {
        // If there is no content view, a toast is shown and nothing is displayed.
        if (popupView == null) {
            ToastHelper.showToast("未获取到筛选数据");
            return;
        }
        if (popupWindow == null) {
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The full display height in pixels is read once; on a 1920-pixel-tall display the
            // popup is full width and 1920 pixels tall, and this size is kept for later shows.
            int height = dm.heightPixels;
            // The last argument false creates the window non-focusable.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, height, false);
        }
        // Placement relative to the anchor view is left to PopupUtils.
        PopupUtils.showPopWindow(activity, popupWindow, view);
    }

    private void dismissPopView() {
        // Does nothing if the popup was never created or is already hidden.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void initDayOptions() {
        days.clear();
        ClueSelectDayData data = new ClueSelectDayData();
        data.setCheck(false);
        data.setNearDay(1);
        data.setNearDayDesc("近1日");
        days.add(data);

        data = new ClueSelectDayData();
        data.setCheck(false);
        data.setNearDay(3);
        data.setNearDayDesc("近3日");
        days.add(data);

        data = new ClueSelectDayData();
        // Seven days is the only option checked at start.
        data.setCheck(true);
        data.setNearDay(7);
        data.setNearDayDesc("近7日");
        days.add(data);

        data = new ClueSelectDayData();
        data.setCheck(false);
        data.setNearDay(15);
        data.setNearDayDesc("近15日");
        days.add(data);

        data = new ClueSelectDayData();
        data.setCheck(false);
        data.setNearDay(30);
        data.setNearDayDesc("近30日");
        days.add(data);
    }

    public interface OnDaySelectListener {
        /**
         * Receives the tapped option, already marked checked.
         */
        void onclick(ClueSelectDayData bean);
    }

    public List<ClueSelectDayData> getDayList() {
        // Returns the live list the adapter draws, not a copy.
        return days;
    }
}
