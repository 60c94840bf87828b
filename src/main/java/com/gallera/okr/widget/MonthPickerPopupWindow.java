/*
 * A year-and-month picker popup: a four-column grid shows the twelve months of one year, arrow
 * buttons step the shown year, and a dismiss view closes it. setDateRange must run before use,
 * because it builds, for every year in the range, twelve OKrMonthBean cells marking which months
 * are pickable and which is selected, and caches them in monthsByYear. The year label doubles as
 * the record of which year is shown: the arrows and item clicks parse it back to an int. Tapping
 * an enabled month clears every selection, marks that cell, and, if a listener is set, reports
 * year and month and dismisses.
 */
package com.gallera.okr.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.okr.R;
import com.gallera.okr.adapter.MonthAdapter;
import com.gallera.okr.bean.OKrMonthBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MonthPickerPopupWindow extends PopupWindow implements View.OnClickListener, OnItemClickListener {

    private final View contentView;
    private final Activity activity;

    private ImageView prevYearButton;
    private ImageView nextYearButton;
    private View closeButton;

    private TextView yearText;
    private RecyclerView monthList;

    private MonthAdapter monthAdapter;

    private Calendar startDate;
    private Calendar endDate;
    /**
     * minYear, minMonth, maxYear and maxMonth are the range bounds taken from setDateRange's
     * calendars, with months stored 1 to 12.
     */
    private int minYear;
    private int minMonth;
    private int maxYear;
    private int maxMonth;
    /**
     * Starts as today's year and month from initViews, then is overwritten by setDateRange and by
     * month taps.
     */
    private int selectedYear;
    private int selectedMonth;

    private MonthSelectListener listener;

    /**
     * Filled by setDateRange with one twelve-element list per year from minYear to maxYear,
     * January first; years outside that range have no entry.
     */
    private HashMap<Integer, List<OKrMonthBean>> monthsByYear = new HashMap<>();

    public MonthPickerPopupWindow(Activity activity) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        contentView = inflater.inflate(R.layout.okr_layout_month_picker_window, null);
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        initViews();
    }

    /**
     * 设置视图布局
     */
    private void initViews() {
        prevYearButton = contentView.findViewById(R.id.iv_prev);
        nextYearButton = contentView.findViewById(R.id.iv_next);
        closeButton = contentView.findViewById(R.id.view_dismiss);
        yearText = contentView.findViewById(R.id.tv_year_text);

        monthList = contentView.findViewById(R.id.rv_month_list);

        Calendar calendar = Calendar.getInstance();
        selectedYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so adding 1 gives the 1-to-12 months used throughout this
        // class.
        selectedMonth = calendar.get(Calendar.MONTH) + 1;

        yearText.setText(String.valueOf(selectedYear));

        initMonthList();

        bindListeners();
    }


    private void initMonthList() {
        // Four columns lay the twelve months out as three rows.
        monthList.setLayoutManager(new GridLayoutManager(activity, 4));
        monthAdapter = new MonthAdapter(R.layout.okr_item_month);
        monthList.setAdapter(monthAdapter);
    }

    /**
     * 设置点击事件监听器
     */
    private void bindListeners() {
        prevYearButton.setOnClickListener(this);
        nextYearButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        monthAdapter.setOnItemClickListener(this);
    }

    /**
     * 点击事件监听器
     */
    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.iv_prev) {
            showPrevYear();
        } else if (view.getId() == R.id.iv_next) {
            showNextYear();
        } else if (view.getId() == R.id.view_dismiss) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 查看上一年份
     */
    private void showPrevYear() {
        String yearText = this.yearText.getText().toString();
        // Relies on the label holding a plain integer. Example: with minYear 2022 and 2022 shown,
        // 2021 fails the check, so the label is reset to 2022 and the grid is left as it was.
        int year = Integer.parseInt(yearText) - 1;
        if (year < this.minYear) {
            this.yearText.setText(String.valueOf(this.minYear));
            return;
        }
        this.yearText.setText(String.valueOf(year));
        // The bound check above keeps year within the range that has cached lists.
        List<OKrMonthBean> list = monthsByYear.get(year);
        monthAdapter.setNewInstance(list);
    }

    /**
     * 查看下一年份
     */
    private void showNextYear() {
        String yearText = this.yearText.getText().toString();
        // Mirror of showPrevYear: stepping past maxYear pins the label at maxYear and leaves the
        // grid unchanged.
        int year = Integer.parseInt(yearText) + 1;
        if (year > this.maxYear) {
            this.yearText.setText(String.valueOf(this.maxYear));
            return;
        }
        this.yearText.setText(String.valueOf(year));
        List<OKrMonthBean> list = monthsByYear.get(year);
        monthAdapter.setNewInstance(list);
    }

    /**
     * 设置日期的范围
     *
     * @param startDate    最小的日期
     * @param endDate      最大的日期
     * @param selectedDate 选中的日期
     */
    public void setDateRange(Calendar startDate, Calendar endDate, Calendar selectedDate) {
        this.startDate = startDate;
        this.endDate = endDate;

        this.minYear = startDate.get(Calendar.YEAR);
        this.minMonth = startDate.get(Calendar.MONTH) + 1;
        this.maxYear = endDate.get(Calendar.YEAR);
        this.maxMonth = endDate.get(Calendar.MONTH) + 1;


        this.selectedYear = selectedDate.get(Calendar.YEAR);
        this.selectedMonth = selectedDate.get(Calendar.MONTH) + 1;

        // Every year gets all twelve months, and show marks the pickable ones. Example: a start of
        // March 2023 and an end of May 2024 give 2023 months 3 to 12 and 2024 months 1 to 5. When
        // start and end share a year, both bounds apply.
        for (int y = minYear; y <= maxYear; y++) {
            List<OKrMonthBean> list = new ArrayList<>();
            for (int m = 1; m <= 12; m++) {
                OKrMonthBean okRsMonthBean = new OKrMonthBean();
                if (y == minYear && y == maxYear) {
                    okRsMonthBean.setShow(m >= minMonth && m <= maxMonth);
                } else if (y == minYear) {
                    okRsMonthBean.setShow(m >= minMonth);
                } else if (y == maxYear) {
                    okRsMonthBean.setShow(m <= maxMonth);
                } else {
                    okRsMonthBean.setShow(true);
                }

                // Only the cell matching the selected year and month is flagged; the flag is set
                // whether or not that month is pickable.
                if (y == this.selectedYear && m == this.selectedMonth) {
                    okRsMonthBean.setSelect(true);
                }

                okRsMonthBean.setMonth(m);

                list.add(okRsMonthBean);
            }

            monthsByYear.put(y, list);
        }

        // For a selected year outside the range, this lookup yields null, which then goes to the
        // adapter.
        List<OKrMonthBean> list = monthsByYear.get(this.selectedYear);

        // 绑定数据
        yearText.setText(String.valueOf(this.selectedYear));
        updateMonthList(list);

    }

    /**
     * 更新月份列表
     */
    private void updateMonthList(List<OKrMonthBean> monthList) {
        if (monthAdapter != null) {
            monthAdapter.setNewInstance(monthList);
        }
    }


    /**
     * item点击监听器
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Disabled months, those outside the range, ignore taps.
        boolean aShow = monthAdapter.getData().get(position).isShow();
        if (!aShow) {    // 不可以选择
            return;
        }

        String yearText = this.yearText.getText().toString();
        int year = Integer.parseInt(yearText);
        // The year comes from the label, i.e. whichever year the arrows last showed, not the
        // previously selected year.
        selectedYear = year;


        // 设置选中状态
        for (Map.Entry<Integer, List<OKrMonthBean>> stringListEntry : monthsByYear.entrySet()) {
            List<OKrMonthBean> value = stringListEntry.getValue();
            for (OKrMonthBean monthBean : value) {
                monthBean.setSelect(false);
            }
        }

        // The adapter's current data is cleared as well, so the shown grid has no stale flag
        // whether or not it holds the cached list objects.
        List<OKrMonthBean> data = monthAdapter.getData();
        for (OKrMonthBean bean : data) {
            bean.setSelect(false);
        }

        data.get(position).setSelect(true);
        int month = data.get(position).getMonth();
        selectedMonth = month;
        // A full refresh is needed because the old and new selected cells can be anywhere in the
        // grid.
        monthAdapter.notifyDataSetChanged();

        // Without a listener, the selection is stored but the popup stays open.
        if (listener != null) {
            listener.onItemClick(selectedYear, selectedMonth);
            dismiss();
        }
    }

    public void setOnItemClickListener(MonthSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 选择月份点击回调
     */
    public interface MonthSelectListener {
        /**
         * month is 1 to 12, and year is the year shown when the cell was tapped.
         */
        void onItemClick(int year, int month);
    }

}
