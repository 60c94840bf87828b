/*
 * Builds a drop-down filter panel, inflated once and returned by getStatusView, that lists filter
 * groups (ItemContent) either as single-choice text lists or as date groups with preset chips and
 * a custom date range. setData replaces the group list and the mode flag, and the outer adapter
 * picks how to bind each row from that flag at bind time. Every selection is written straight into
 * the ItemContent and ItemContentData objects supplied by the caller, so the caller reads the
 * result from those same objects when ParamActionListener fires. Taps on the mask or content area
 * go to OutsideClickListener.
 */
package com.zaldevex.renew.customerlist.paramview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.calendar.CalendarSelectDialog;
import com.gallera.commonlib.calendarselect.DateUtils;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.zaldevex.bean.ItemContent;
import com.zaldevex.bean.ItemContentData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ParamBlockView {

    private Context context;
    private CommonAdapter<ItemContent> adapter;
    /**
     * Backing list of the outer adapter; setData refills it in place rather than replacing it,
     * because initAdapter handed this exact reference to the adapter.
     */
    private List<ItemContent> items = new ArrayList<>();
    /**
     * Stays 0 until setData runs, so rows bind as date groups by default; it is read on every
     * bind, not only when the data is set.
     */
    private int selectType;   //记录列表的数据是文本还是日期，1：文本，0：日期

    //接口，将点击事件抛出
    public ParamActionListener listener;

    //控件
    private View statusView;
    private LinearLayout filterLayout;
    private LinearLayout dismissLayout;
    private RecyclerView listView;
    TextView confirmView;  //确定按钮
    TextView resetView;    //重置按钮
    //蒙版
    View dismissView;
    private OutsideClickListener outsideListener; //外部点击监听

    /**
     * initAdapter has to run before initView, because initView attaches the adapter to the list
     * and would otherwise attach null.
     */
    public ParamBlockView(Context context, ParamActionListener listener, OutsideClickListener mlistener) {
        this.context = context;
        this.listener = listener;
        this.outsideListener = mlistener;
        initAdapter();
        initView();
    }

    public View getStatusView() {
        return statusView;
    }

    /**
     * Only the list is copied; the ItemContent elements are shared with the caller, so later
     * selections change the caller's objects. Example: type 1 hides ll_operate and each text
     * option confirms on tap, while type 0 shows ll_operate.
     */
    public void setData(List<ItemContent> list, int type) {
        items.clear();
        items.addAll(list);
        this.selectType = type;  //添加数据时记录是文本还是日期
        if (selectType == 1) {
            filterLayout.setVisibility(View.GONE);
        } else {
            filterLayout.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    public void initView() {
        // Inflated without a parent, so the root's layout params from the XML are not applied;
        // whoever shows statusView decides its size.
        statusView = LayoutInflater.from(context).inflate(R.layout.view_param_block, null);
        confirmView = statusView.findViewById(R.id.tv_confirm);
        resetView = statusView.findViewById(R.id.tv_reset);
        listView = statusView.findViewById(R.id.rv_list);
        dismissLayout = statusView.findViewById(R.id.ll_content);
        filterLayout = statusView.findViewById(R.id.ll_operate);
        dismissView = statusView.findViewById(R.id.dismiss);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
        dismissView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (outsideListener != null) {
                outsideListener.outClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A tap on ll_content that no child handles counts as an outside tap, just like the mask.
        dismissLayout.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (outsideListener != null) {
                outsideListener.outClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Reset only restores the default state and redraws; it does not notify
        // ParamActionListener.
        resetView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            resetSelection();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Confirm only signals the listener; the selected values have to be read from the
        // ItemContent objects passed to setData.
        confirmView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (listener != null) {
                listener.myOnClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initAdapter() {
        adapter = new CommonAdapter<ItemContent>(context, R.layout.item_param_block, items) {

            @Override
            protected void convert(ViewHolder holder, ItemContent content, int position) {
                bindItem(holder, content, position);
            }

            // Chooses between the text layout and the date layout from selectType as it stands at
            // bind time, so every row follows the latest setData call.
            protected void bindItem(final ViewHolder holder, final ItemContent item, final int position) {
                if (selectType == 1) {
                    bindListItem(holder, item);
                } else {
                    bindDateItem(holder, item);
                }
            }
        };
    }

    /**
     * The range row is shown only for date-range groups, and the stored dates appear only when
     * both start and end are non-empty. For example, if only a start date is stored, both fields
     * show their placeholder labels.
     */
    private void bindDateItem(final ViewHolder holder, final ItemContent content) {
        holder.setVisible(R.id.cl_content, true);
        holder.setText(R.id.tv_title, content.getFieldDesc());

        ConstraintLayout clContent = (ConstraintLayout) holder.getView(R.id.cl_content);
        if (content.isTypeDateRange()) {
            holder.setVisible(R.id.ll_date, true);
            if (!TextUtils.isEmpty(content.getLocalStartDate()) && !TextUtils.isEmpty(content.getLocalEndDate())) {
                holder.setText(R.id.tv_begin_date, content.getLocalStartDate());
                holder.setText(R.id.tv_end_date, content.getLocalEndDate());
            } else {
                holder.setText(R.id.tv_begin_date, "开始时间");
                holder.setText(R.id.tv_end_date, "结束时间");
            }
        } else {
            holder.setVisible(R.id.ll_date, false);
        }
        // Sets the content block to wrap content on every bind so that it grows to fit the chip
        // grid and the optional range row.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) clContent.getLayoutParams();
        params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
        clContent.setLayoutParams(params);

        // The chip grid has three columns, and nested scrolling is turned off so the inner grid
        // does not scroll on its own inside the outer list. A new chip adapter is built on each
        // bind.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        RecyclerView rv_list = (RecyclerView) holder.getView(R.id.rv_item_list);
        rv_list.setLayoutManager(manager);
        rv_list.setNestedScrollingEnabled(false);
        // Multiple-choice groups map to mode 0 and all others to mode 1; ParamItemAdapter calls
        // this callback only in mode 1. When a chip becomes selected, its non-empty start and end
        // values are copied into both the range fields and the group, and an empty value keeps the
        // previous one. When a chip is deselected, the placeholders come back and the stored dates
        // are set to "".
        final ParamItemAdapter adapter1 = new ParamItemAdapter(context, content.getData(), content.isTypeMultiple() ? 0 : 1, new ParamItemAdapter.OnItemClickListener2() {
            @Override
            public void onclick(ItemContentData data) {
                if (data.isLocalSelected()) {
                    if (!TextUtils.isEmpty(data.getDataStartValue())) {
                        holder.setText(R.id.tv_begin_date, data.getDataStartValue());
                        content.setLocalStartDate(data.getDataStartValue());
                    }
                    if (!TextUtils.isEmpty(data.getDataEndValue())) {
                        holder.setText(R.id.tv_end_date, data.getDataEndValue());
                        content.setLocalEndDate(data.getDataEndValue());
                    }
                } else {
                    holder.setText(R.id.tv_begin_date, "开始时间");
                    holder.setText(R.id.tv_end_date, "结束时间");
                    content.setLocalStartDate("");
                    content.setLocalEndDate("");
                }
            }
        });
        rv_list.setAdapter(adapter1);
        // The chip adapter is passed along so that a custom range picked in the calendar can clear
        // the chip highlights.
        holder.setOnClickListener(R.id.ll_date, v -> {
            VdsAgent.lambdaOnClick(v);
            showTimeDailog(holder, content, adapter1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Hides the date block and lists the options vertically, marking the selected one with a
     * colored label and a visible dot.
     */
    private void bindListItem(final ViewHolder holder, final ItemContent content) {
        holder.setVisible(R.id.cl_content, false);
        RecyclerView rv_list = (RecyclerView) holder.getView(R.id.rv_item_list);
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        rv_list.setAdapter(new CommonAdapter<ItemContentData>(context, R.layout.item_selected_content, content.getData()) {

            @Override
            protected void convert(ViewHolder holder, ItemContentData item, int position) {
                bindOption(holder, item, position);
            }

            protected void bindOption(final ViewHolder holder, ItemContentData option, final int position) {
                holder.setOnClickListener(R.id.ll_item, v -> onOptionClick(content, position, v));
                final View dot = holder.getView(R.id.v_dot);
                holder.setText(R.id.tv_content, option.getDataDesc());
                if (option.isLocalSelected()) {
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.CP11));
                    dot.setVisibility(View.VISIBLE);
                } else {
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.C28));
                    dot.setVisibility(View.INVISIBLE);
                }
            }

            // Works like a radio group: after the loop only the tapped option is selected. The
            // list then redraws and the listener fires at once, so text filters take effect
            // without pressing confirm.
            private void onOptionClick(ItemContent item, int position, View view) {
                for (int i = 0; i < item.getData().size(); i++) {
                    if (i == position) {
                        item.getData().get(i).setLocalSelected(true);
                    } else {
                        item.getData().get(i).setLocalSelected(false);
                    }
                }
                notifyDataSetChanged();
                if (ParamBlockView.this.listener != null) {
                    ParamBlockView.this.listener.myOnClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void showTimeDailog(ViewHolder holder, ItemContent content, ParamItemAdapter adapter) {
        CalendarSelectDialog calendarDialog = new CalendarSelectDialog(context);

        calendarDialog.setOnCompleteClickListener((beginYear, beginMonth, beginDay, endYear, endMonth, endDay) -> {
            String beginDate;
            String endDate;
            // The start date is the year, month and day joined with dashes, with month and day
            // passed through DateUtils.fillZero. An endDay of 0 means no end was picked, so the
            // range becomes a single day with end equal to begin.
            beginDate = beginYear + "-" + DateUtils.fillZero(beginMonth) + "-" + DateUtils.fillZero(beginDay);
            if (endDay == 0) {
                endDate = beginDate;
            } else {
                endDate = endYear + "-" + DateUtils.fillZero(endMonth) + "-" + DateUtils.fillZero(endDay);

            }
            holder.setText(R.id.tv_begin_date, beginDate);
            holder.setText(R.id.tv_end_date, endDate);
            content.setLocalStartDate(beginDate);
            content.setLocalEndDate(endDate);

            // A custom range replaces any preset, so every chip in the group is deselected and the
            // grid is refreshed.
            for (ItemContentData item : content.getData()) {
                item.setLocalSelected(false);
                adapter.notifyDataSetChanged();
            }

        });

        // The calendar window runs from 30 days before today to 60 days after it. Calendar is
        // lenient by default and normalizes an out-of-range day of month: for example, on day 10,
        // subtracting 30 gives -20, which rolls back into the previous month.
        Calendar calendar = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 30);
        calendarEnd.set(Calendar.DAY_OF_MONTH, calendarEnd.get(Calendar.DAY_OF_MONTH) + 60);
        //设置起始时间
        calendarDialog.setSelectToday(calendar, calendarEnd);
        calendarDialog.show();

    }

    /**
     * 重置选项
     */
    private void resetSelection() {
        // Each group's dates go back to their defaults, and each option is selected exactly when
        // it is a default item. Redrawing the outer adapter rebinds every row, which also rebuilds
        // the inner chip adapters.
        if (items != null) {
            for (ItemContent itemContent : items) {
                itemContent.setLocalEndDate(itemContent.getDefaultEndDate());
                itemContent.setLocalStartDate(itemContent.getDefaultStartDate());
                for (ItemContentData option : itemContent.getData()) {
                    if (!option.isDefaultItem()) {
                        option.setLocalSelected(false);
                    } else {
                        option.setLocalSelected(true);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 点击确定按钮或选中选项的回调
     */
    public interface ParamActionListener {
        /**
         * Called when confirm is pressed and on every tap of a text option.
         */
        void myOnClick();
    }

    /**
     * 点击外部的回调
     */
    public interface OutsideClickListener {
        /**
         * Called for taps on the mask view and on the ll_content area.
         */
        void outClick();
    }
}
