/*
 * Builds a filter panel listing parameter groups, each with selectable options and, for time
 * groups, a start and end date. The constructor stores the list, builds the outer adapter and then
 * inflates the layout; getStatusView returns the inflated root for a host to place. In mode 0 each
 * group shows a title, a three-column option grid and a date picker. In mode 1 each group shows
 * its options as a vertical single-choice list with no title. Selection is stored on the beans
 * themselves (option localSelected, group localTime), so the host reads it from the same list once
 * ClickListener fires.
 */
package com.gallera.housekeeperrent.customerhome.userlist.paramview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.calendar.CalendarSelectDialog;
import com.gallera.commonlib.calendarselect.DateUtils;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.UserPageParamItemV3;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;
import java.util.List;

public class ParamGroupView {
    private RecyclerView recyclerView;
    private CommonAdapter<UserPageParamItemV3> adapter;
    private Context context;
    /**
     * This is the list object the outer adapter is built over. setData clears and refills this
     * same object rather than replacing it, so the adapter keeps seeing it, and the list passed to
     * the constructor is changed as well.
     */
    private List<UserPageParamItemV3> data;

    TextView cancelButton, confirmButton;
    View closeButton;
    private LinearLayout outsideArea;
    private LinearLayout timeLayout;

    private View statusView;
    public ClickListener clickListener;
    private   OutClickListener outClickListener;
    /**
     * Read by bindGroup each time a group row is bound; only 0 and 1 produce any content in a row.
     */
    private int mode;// 0 普通 1 单选


    public View getStatusView() {
        return statusView;
    }
    /**
     * Must be called after construction, because adapter and timeLayout exist only by then. Mode 1
     * hides the time-screen layout; any other value shows it.
     */
    public void setData(List<UserPageParamItemV3> dataList, int mode){
        this.mode=mode;
        this.data.clear();
        data.addAll(dataList);
        adapter.notifyDataSetChanged();
        if(this.mode==1){
            timeLayout.setVisibility(View.GONE);
        }else {
            timeLayout.setVisibility(View.VISIBLE);
        }
    }
    public ParamGroupView(Context context, List<UserPageParamItemV3> data, ClickListener clickListener,
                          OutClickListener outClickListener) {
        this.data = data;
        this.context = context;
        this.clickListener = clickListener;
        this.outClickListener = outClickListener;
        // initAdapter has to run before initView, because initView attaches the adapter to the
        // recycler view and would otherwise attach null.
        initAdapter();
        initView();
    }


    public void initView() {
        // Inflated with no parent, so the root's layout params from XML only take effect once the
        // host adds the view to a container.
        statusView = LayoutInflater.from(context).inflate(R.layout.riding_view_param_group, null);
        cancelButton = statusView.findViewById(R.id.ride_cancel);
        confirmButton = statusView.findViewById(R.id.ride_confirm);
        recyclerView = statusView.findViewById(R.id.ride_recycle_view);
        outsideArea = statusView.findViewById(R.id.outside_area);
        timeLayout = statusView.findViewById(R.id.rl_time_screen);
        closeButton = statusView.findViewById(R.id.iv_close);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The close icon and the area outside the panel lead to the same outClick callback and do
        // not touch any selection.
        closeButton.setOnClickListener(view -> onCloseClick(view));
        outsideArea.setOnClickListener(view -> onOutsideClick(view));
        // Confirm notifies the listener with the current selection. Cancel restores every option to
        // its isSelected state and clears the local times before notifying the listener.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not change any selection; the listener is expected to read the
                // state already stored on the beans.
                VdsAgent.onClick(this, v);

                if (null != clickListener) {
                    clickListener.myOnClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                resetSelection();
                if (null != clickListener) {
                    clickListener.myOnClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
    }

    private void onCloseClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (outClickListener!=null){
            outClickListener.outClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onOutsideClick(View view) {
        VdsAgent.lambdaOnClick(view);
        if (outClickListener!=null){
            outClickListener.outClick();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The outer adapter runs over data, and each group row builds a fresh inner adapter every time
     * it is bound.
     */
    private void initAdapter() {
        adapter = new CommonAdapter<UserPageParamItemV3>(context, R.layout.riding_item_param_group, data) {
            @Override
            protected void convert(ViewHolder holder, UserPageParamItemV3 userListParam, int position) {
                this.bindGroup(holder, userListParam, position);
            }

            protected void bindGroup(final ViewHolder holder, final UserPageParamItemV3 item, int position) {
                if (mode==0){
                    holder.setVisible(R.id.cl_param_title, true);
                    holder.setText(R.id.tv_param_title, item.getTitle());
                    holder.setText(R.id.tv_time_desc, item.getTitleDesc());
                    // A group is treated as a time group only when its first option has a
                    // non-empty time string; otherwise the date controls are hidden.
                    if(item.getOptions().size()>0&&item.getOptions().get(0)!=null&&!TextUtils.isEmpty(item.getOptions().get(0).getTime())){
                        holder.setVisible(R.id.cl_time_search, true);
                        // Example: a selected option with time "2021-01-01,2021-01-31" shows those
                        // two dates, copies the string to localTime and ends the loop. A selected
                        // option without a time clears localTime and shows the placeholders. An
                        // unselected option shows localTime when one is set. Because the loop
                        // keeps going, the last option visited decides the text unless a selected
                        // option with a time breaks first.
                        for (UserPageParamItemV3.Options options:item.getOptions()) {
                            if(options.isLocalSelected()){
                                if(!TextUtils.isEmpty(options.getTime())){
                                    String[] time = options.getTime().split(",");
                                    // A time string with no comma still ends the loop, but leaves
                                    // the date texts and localTime as they were.
                                    if(time.length>1){
                                        holder.setText(R.id.tv_start_time, time[0]);
                                        holder.setText(R.id.tv_end_time, time[1]);
                                        item.setLocalTime(options.getTime());
                                    }
                                    break;
                                }else {
                                    holder.setText(R.id.tv_start_time, "开始时间");
                                    holder.setText(R.id.tv_end_time, "结束时间");
                                    item.setLocalTime("");
                                }
                            }else {
                                if(!TextUtils.isEmpty(item.getLocalTime())){
                                    String[] time = item.getLocalTime().split(",");
                                    if(time.length>1){
                                        holder.setText(R.id.tv_start_time, time[0]);
                                        holder.setText(R.id.tv_end_time, time[1]);
                                    }
                                }else {
                                    holder.setText(R.id.tv_start_time, "开始时间");
                                    holder.setText(R.id.tv_end_time, "结束时间");
                                    item.setLocalTime("");
                                }
                            }
                        }
                    }else {
                        holder.setVisible(R.id.cl_time_search, false);
                    }

                    // Options are laid out in a three-column grid. Nested scrolling is turned off
                    // so the grid does not scroll separately from the outer list.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                    RecyclerView rvGroup = (RecyclerView) holder.getView(R.id.rv_param_item);
                    rvGroup.setLayoutManager(gridLayoutManager);
                    rvGroup.setNestedScrollingEnabled(false);
                    // The callback fires only when the group's isRadio is 1 (see
                    // ParamItemAdapter). It copies the clicked option's time range into the date
                    // texts and localTime, or resets them to the placeholders when the tap
                    // deselected it.
                    ParamItemAdapter adapter2 = new ParamItemAdapter(mContext, item.getOptions(),item.getIsRadio(),new ParamItemAdapter.OptionClickListener() {
                        @Override
                        public void onclick(UserPageParamItemV3.Options options) {
                            if(options.isLocalSelected()){
                                if(!TextUtils.isEmpty(options.getTime())){
                                    String[] time = options.getTime().split(",");
                                    if(time.length>1){
                                        holder.setText(R.id.tv_start_time, time[0]);
                                        holder.setText(R.id.tv_end_time, time[1]);
                                        item.setLocalTime(options.getTime());
                                    }
                                }
                            }else {
                                holder.setText(R.id.tv_start_time, "开始时间");
                                holder.setText(R.id.tv_end_time,  "结束时间");
                                item.setLocalTime("");
                            }
                        }
                    });
                    rvGroup.setAdapter(adapter2);

                    // The picker gets this row's holder and inner adapter, so the picked dates can
                    // be written back to this row and its options redrawn.
                    holder.setOnClickListener(R.id.cl_time_search, view -> onTimeClick(holder,item,adapter2, view));
                }else if (mode==1){
                    holder.setVisible(R.id.cl_param_title, false);
                    if(item.getOptions().size()>0&&item.getOptions().get(0)!=null){
                        UserPageParamItemV3.Options options = item.getOptions().get(0);
                        RecyclerView rvGroup = (RecyclerView) holder.getView(R.id.rv_param_item);
                        rvGroup.setLayoutManager(new LinearLayoutManager(mContext));
                        CommonAdapter adapter2 = new CommonAdapter<UserPageParamItemV3.Options>(mContext, R.layout.riding_item_param_option, item.getOptions()) {
                            @Override
                            protected void convert(ViewHolder holder, UserPageParamItemV3.Options options, int position) {
                                this.bindOption(holder, options,  position);
                            }
                            protected void bindOption(final ViewHolder holder, final UserPageParamItemV3.Options option, final int position) {
                                // onOptionClick selects only the tapped position and clears all
                                // the others, so, unlike ParamItemAdapter's radio mode, tapping
                                // the selected row again keeps it selected. It then calls
                                // clickListener straight away, so a choice in mode 1 takes effect
                                // without pressing confirm.
                                holder.setOnClickListener(R.id.cl_option, view -> onOptionClick(item, position, view));
                                View divider = holder.getView(R.id.view_item_divider);
                                holder.setText(R.id.label, option.getRemark());
                                if(option.isLocalSelected()){
                                    holder.setTextColor(R.id.label, ContextCompat.getColor(mContext, R.color.color_ff6c48));
                                    divider.setVisibility(View.VISIBLE);
                                }else {
                                    holder.setTextColor(R.id.label, ContextCompat.getColor(mContext, R.color.color_333333));
                                    // INVISIBLE rather than GONE keeps the divider's space, so row
                                    // height does not change when selection changes.
                                    divider.setVisibility(View.INVISIBLE);
                                }
                            }

                            private void onOptionClick(UserPageParamItemV3 group, int position, View view) {
                                for (int i = 0; i < group.getOptions().size(); i++) {
                                    if (i == position) {
                                        // 点击的位置
                                        group.getOptions().get(i).setLocalSelected(true);
                                    } else {
                                        group.getOptions().get(i).setLocalSelected(false);
                                    }
                                }

                                this.notifyDataSetChanged();
                                if (null != clickListener) {
                                    clickListener.myOnClick();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        }; ;
                        rvGroup.setAdapter(adapter2);
                    }
                }
            }

            private void onTimeClick(ViewHolder holder, UserPageParamItemV3 item,  ParamItemAdapter optionAdapter
                    ,View view) {
                VdsAgent.lambdaOnClick(view);
                showTimeDailog(holder,item,optionAdapter);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        };
    }
    /**
     * The dialog is shown first and its bounds are set afterwards; with an empty timeRange it
     * returns early and no bounds are set. Example: "2021-03-15,2021-06-30" gives min 2021/3/15
     * and max 2021/6/30. Each date is read at fixed character positions, so each part must start
     * in yyyy-MM-dd form.
     */
    public void showTimeDailog(ViewHolder holder, UserPageParamItemV3 item,  ParamItemAdapter optionAdapter) {
        CalendarSelectDialog dialog=new CalendarSelectDialog(context);
        // 添加点击事件
        dialog.setOnCompleteClickListener((startYear, startMonth, startDay, endYear, endMonth, endDay) -> applyPickedDate(
                holder, item, optionAdapter, startYear, startMonth, startDay, endYear, endMonth, endDay));
        dialog.show();

        //设置选中
        if(TextUtils.isEmpty( item.getTimeRange()))return;;
        String[] time = item.getTimeRange().split(",");
        int min_year = 2020;
        int min_month = 7;
        int min_day = 30;
        // A part of 10 or more characters is needed for substring(8, 10). Shorter parts keep the
        // defaults, and the default maximum is the minimum's year, the following month and day 30.
        if(time.length>0&& time[0].length()>9) {
            min_year = Integer.parseInt(time[0].substring(0, 4));
            min_month = Integer.parseInt(time[0].substring(5, 7));
            min_day = Integer.parseInt(time[0].substring(8, 10));
        }
        Calendar min_calendar = Calendar.getInstance();
        Calendar max_calendar = Calendar.getInstance();
        int max_year = min_year;
        int max_month = min_month +1;
        int max_day = 30;
        if(time.length>1&& time[1].length()>9) {
            // 将时间分割解析得到年月日
            max_year = Integer.parseInt(time[1].substring(0, 4));
            max_month = Integer.parseInt(time[1].substring(5, 7));
            max_day = Integer.parseInt(time[1].substring(8, 10));
        }
        // Calendar months are zero-based, hence the -1: March, read as 3, is set as 2.
        min_calendar.set(min_year, min_month-1, min_day);
        max_calendar.set(max_year, max_month-1, max_day);
        dialog.setStartDateAndEndDate(min_calendar,max_calendar);
    }

    /**
     * Each date is built as year-month-day joined with '-', with month and day passed through
     * DateUtils.fillZero. localTime takes the same "start,end" comma form as option times, which
     * bindGroup splits again on rebind. Picking dates clears every option's selection, so custom
     * dates and preset options cannot both be active.
     */
    private static void applyPickedDate(ViewHolder holder, UserPageParamItemV3 item,
                                        ParamItemAdapter optionAdapter, int startYear, int startMonth, int startDay,
                                        int endYear, int endMonth, int endDay) {
        String startTime=startYear+"-"+ DateUtils.fillZero(startMonth) +"-"+DateUtils.fillZero(startDay);
        String endTime=  endYear+"-"+ DateUtils.fillZero(endMonth)+ "-"+  DateUtils.fillZero(endDay);
        // The dialog reports endDay as 0 when only one day was picked; both texts then show the
        // same date.
        if(endDay==0){
            // 单选
            endTime=startTime;
        }
        holder.setText(R.id.tv_start_time, startTime);
        holder.setText(R.id.tv_end_time, endTime);
        item.setLocalTime(startTime+","+endTime);
        for (UserPageParamItemV3.Options options:item.getOptions()) {
            options.setLocalSelected(false);
            optionAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 将选项还原为初始选中状态并刷新列表
     */
    private void resetSelection() {
        // An option counts as initially selected only when isSelected is exactly 1; any other
        // value clears it. localTime becomes null, which bindGroup treats the same as empty
        // through TextUtils.isEmpty.
        if (null != data) {
            for (UserPageParamItemV3 group : data) {
                group.setLocalTime(null);
                for (UserPageParamItemV3.Options option : group.getOptions()) {
                    if (option.getIsSelected() != 1) {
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
     * 刷新适配器
     */
    public void notifyAdapter() {
        // Lets a host redraw the panel after changing beans in the shared list directly.
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setCreateTime(String startTime, String endTime) {}


    /**
     * Called on confirm, on cancel after the reset, and in mode 1 on every option tap.
     */
    public interface ClickListener {
        void myOnClick();
    }

    /**
     * Called when the close icon or the area outside the panel is tapped; the selection is left as
     * it is.
     */
    public interface OutClickListener {
        void outClick();
    }

}
