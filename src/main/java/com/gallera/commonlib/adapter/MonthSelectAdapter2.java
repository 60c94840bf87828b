/*
 * A two-tap month range picker like MonthSelectAdapter, but its window of months that can be
 * picked is kept in rangeStartMonth and rangeEndMonth instead of being fixed. The constructor sets
 * both bounds to the current month. setStartAndEedDate refills the list from CalendarUtils2 and
 * moves the bounds. On each bind, the shared yyyy-MM formatter parses the bounds, the row's month
 * and any chosen months to style the cell. A tap inside the window runs selectDate, which updates
 * the selection and redraws every row.
 */
package com.gallera.commonlib.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.R;
import com.gallera.commonlib.calendarselect.CalendarUtils2;
import com.gallera.commonlib.calendarselect.MonthItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 完整的月份选择适配器
 */
public class MonthSelectAdapter2 extends RecyclerView.Adapter {
    /**
     * Holds the list object passed to the constructor, so setStartAndEedDate clears and refills
     * the caller's own list.
     */
    private List<MonthItem> monthList = new ArrayList<>();
    /**
     * Shared by every parse in onBindViewHolder; yyyy-MM also parses single-digit months such as
     * "2021-6".
     */
    private final SimpleDateFormat dateFormat;
    /**
     * 设置时间限制 范围起始月、截至月
     */
    private String rangeStartMonth;
    /**
     * Both bounds are year + "-" + month text with months counted from 1; the checks below treat
     * the start as inclusive and the end as exclusive.
     */
    private String rangeEndMonth;
    /**
     * 点击选择的时间 选中起始、终止月份
     */
    private String startDate;
    /**
     * Compared to each row's text by equality, so they keep the year-month form that selectDate
     * builds.
     */
    private String endDate;
    /**
     * 是否选中了结束月份
     */
    private boolean endSelected = false;

    public MonthSelectAdapter2(List<MonthItem> monthList) {
        this.monthList = monthList;
        dateFormat = new SimpleDateFormat("yyyy-MM");
        initDateRange();
    }

    /**
     * Both calendars read the current time, so the bounds start equal; with an exclusive end, no
     * month can be picked until setStartAndEedDate sets a wider window.
     */
    private void initDateRange() {
        Calendar instance = Calendar.getInstance();
        Calendar instance2 = Calendar.getInstance();
        int s_year = instance.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence + 1; March gives 3 and the text "2021-3".
        int s_month = instance.get(Calendar.MONTH) + 1;
        int e_year = instance2.get(Calendar.YEAR);
        int e_month = instance2.get(Calendar.MONTH) + 1;
        rangeStartMonth = s_year + "-" + s_month;
        rangeEndMonth = e_year + "-" + e_month;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 from getItemViewType gets the header layout; any other type gets a month cell.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_header, null);
            return new HeaderHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bl_month_list, parent, false);
            return new ContentHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MonthItem item = monthList.get(position);
        final String year = item.getYear();
        final String month = item.getMonth();
        // This is the same empty-month test getItemViewType uses, so the holder casts match.
        if (TextUtils.isEmpty(month)) {
            ((HeaderHolder) holder).titleView.setText(item.getYear() + "年");
        } else {
            final ContentHolder contentHolder = (ContentHolder) holder;
            contentHolder.titleView.setText(item.getMonth());
            //隐藏勾
            contentHolder.checkIcon.setVisibility(View.GONE);
            // Recycled cells are reset to gray and unchecked before the rules below repaint them.
            contentHolder.backgroundLayout.setBackgroundResource(R.drawable.bg_solid_gray2);
            final String currentDate = year + "-" + month;
            try {
                // The bounds are parsed on every bind, so a call to setStartAndEedDate takes
                // effect at the next refresh.
                final Date beginDate = dateFormat.parse(rangeStartMonth);
                final Date finishDate = dateFormat.parse(rangeEndMonth);
                Date current = dateFormat.parse(currentDate);
                // With bounds "2020-1" and "2021-6", months 2020-1 through 2021-5 get dark text
                // and accept taps, while 2021-6 gets light text and is ignored.
                if (current.getTime() >= beginDate.getTime() && current.getTime() < finishDate.getTime()) {
                    contentHolder.titleView.setTextColor(Color.parseColor("#d9000000"));
                } else {
                    contentHolder.titleView.setTextColor(Color.parseColor("#33000000"));
                }
                // Later blocks override earlier ones: window color first, then start, then end,
                // then the months strictly between.
                if (!TextUtils.isEmpty(startDate) && currentDate.equals(startDate)) {
                    contentHolder.titleView.setTextColor(Color.parseColor("#ffffff"));
                    contentHolder.checkIcon.setVisibility(View.VISIBLE);
                    contentHolder.checkIcon.setImageResource(R.drawable.check_icon);
                    // Until an end is picked, the start cell keeps the gray background with white
                    // text and a check.
                    contentHolder.backgroundLayout.setBackgroundResource(endSelected ? R.drawable.bg_left_rounded : R.drawable.bg_solid_gray2);
                }
                if (!TextUtils.isEmpty(endDate) && currentDate.equals(endDate)) {
                    contentHolder.titleView.setTextColor(Color.parseColor("#ffffff"));
                    contentHolder.checkIcon.setVisibility(View.VISIBLE);
                    contentHolder.checkIcon.setImageResource(R.drawable.check_icon);
                    contentHolder.backgroundLayout.setBackgroundResource(R.drawable.bg_right_rounded);
                }
                // Only months strictly between start and end get the middle background; the two
                // ends keep their rounded backgrounds from above.
                if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                    final Date start = dateFormat.parse(startDate);
                    final Date end = dateFormat.parse(endDate);
                    Date current2 = dateFormat.parse(currentDate);
                    if (current2.getTime() > start.getTime() && current2.getTime() < end.getTime()) {
                        contentHolder.titleView.setTextColor(Color.parseColor("#ffffff"));
                        //隐藏勾选
                        contentHolder.checkIcon.setVisibility(View.GONE);
                        contentHolder.backgroundLayout.setBackgroundResource(R.drawable.bg_solid_middle_rect);
                    }
                }
                // Set on every bind so that the captured position and dates belong to the row now
                // in this holder.
                contentHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // This mirrors the text color test, so only months with dark text can be
                        // picked.
                        if (current.getTime() >= beginDate.getTime() && current.getTime() < finishDate.getTime()) {
                            selectDate(contentHolder, position);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The first tap sets the start, and a later month sets the end. An equal or earlier month
     * moves the start instead, and a tap when both ends are set starts a new range there. For
     * example, with start 2020-5, a tap on 2020-8 makes it the end and sets endSelected; a further
     * tap on 2020-2 clears both ends and makes 2020-2 the start.
     */
    private void selectDate(ContentHolder holder, int position) {
        final MonthItem item = monthList.get(position);
        final String currentDate = item.getYear() + "-" + item.getMonth();
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            startDate = "";
            endDate = "";
        }
        // Called after a full range is cleared but before the tapped month is stored.
        if (monthClickListener != null) {
            monthClickListener.onMonthClick(true);
        }
        if (TextUtils.isEmpty(startDate)) {
            startDate = currentDate;
            endSelected = false;
        } else if (TextUtils.isEmpty(endDate)) {
            try {
                final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
                final Date start = dateFormat.parse(startDate);
                final Date end = dateFormat.parse(currentDate);
                // Keeps endDate strictly later than startDate whenever endDate is set.
                if (end.getTime() <= start.getTime()) {
                    endSelected = false;
                    startDate = currentDate;
                } else {
                    endSelected = true;
                    endDate = currentDate;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Any cell may switch between start, end, middle and plain, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        MonthItem item = monthList.get(position);
        if (TextUtils.isEmpty(item.getMonth()))
            return 0;
        return 1;
    }

    @Override
    public int getItemCount() {
        return monthList == null ? 0 : monthList.size();
    }

    /**
     * Replaces the list contents and the window using two calendars. The end month is exclusive: a
     * start in January 2020 and an end in June 2021 give "2020-1" and "2021-6", so 2021-6 cannot
     * be picked. Only the two years reach CalendarUtils2.getMonthList, and startDate and endDate
     * stay as they were.
     */
    public void setStartAndEedDate(Calendar start, Calendar end) {
        monthList.clear();
        final int s_year = start.get(Calendar.YEAR);
        final int s_month = start.get(Calendar.MONTH) + 1;
        final int e_year = end.get(Calendar.YEAR);
        final int e_month = end.get(Calendar.MONTH) + 1;
        rangeStartMonth = s_year + "-" + s_month;
        rangeEndMonth = e_year + "-" + e_month;

        monthList.addAll(CalendarUtils2.getMonthList(s_year, e_year));
        notifyDataSetChanged();

    }

    /**
     * Called on each accepted tap; its only call passes true.
     */
    public interface OnMonthClickListener {
        void onMonthClick(boolean isClick);
    }

    public OnMonthClickListener monthClickListener;

    public void setOnItemClickListener(OnMonthClickListener clickListener) {
        this.monthClickListener = clickListener;
    }

    /**
     * Holds the views of a month cell; rootView is the whole row and takes the click.
     */
    public static class ContentHolder extends RecyclerView.ViewHolder {
        private final ImageView checkIcon;
        private final TextView titleView;
        private final RelativeLayout backgroundLayout;
        private final View rootView;

        public ContentHolder(View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.month_check_icon);
            titleView = itemView.findViewById(R.id.month_title);
            backgroundLayout = itemView.findViewById(R.id.bg_layout);
            rootView = itemView;
        }
    }

    /**
     * Holds the title view of a year header row.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;

        public HeaderHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_item_month_header_tips);
        }
    }

    /**
     * Null until the first pick.
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * Null until an end is first picked; empty after a new range is started, until an end is
     * picked again.
     */
    public String getEndDate() {
        return endDate;
    }
}
