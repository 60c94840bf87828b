/*
 * Shows a year-grouped list of months in a RecyclerView and lets the user pick a start month and
 * an end month by tapping. Rows with an empty month become year headers and the others become
 * month cells. On each bind, one shared yyyy-MM formatter parses the row's month and any chosen
 * months. From these it decides whether the month can be picked (2019-9 up to, but not including,
 * the current month) and how to style it. A tap on a month that can be picked runs selectDate,
 * which updates startDate, endDate and endSelected and redraws the list.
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
import com.gallera.commonlib.calendarselect.MonthItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 完整的月份选择适配器
 */
public class MonthSelectAdapter extends RecyclerView.Adapter {
    /**
     * Called on each accepted tap; its only call passes true.
     */
    public interface OnMonthClickListener{
        void onMonthClick(boolean isClick);
    }
    public MonthSelectAdapter.OnMonthClickListener monthClickListener;
    /**
     * True only once an end month later than the start has been picked; onBindViewHolder then
     * gives the start cell the left-rounded background instead of plain gray.
     */
    private boolean endSelected=false;
    private List<MonthItem> monthList;
    /**
     * Chosen months are stored as year + "-" + month text and compared to each row's text by
     * equality, so they must be built the same way as currentDate.
     */
    private String startDate;
    private String endDate;
    /**
     * Reused for every parse in onBindViewHolder; when parsing, yyyy-MM also accepts single-digit
     * months such as "2019-9".
     */
    private final SimpleDateFormat dateFormat;

    public MonthSelectAdapter(List<MonthItem> monthList) {
        this.monthList = monthList;
        dateFormat = new SimpleDateFormat("yyyy-MM");

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType for rows with an empty month and gets the header
        // layout; any other type gets a month cell.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_header,null);
            return new HeaderHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bl_month_list,parent,false);
            return new ContentHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Headers and months share monthList, so position indexes it directly.
        MonthItem item = monthList.get(position);
        final String year = item.getYear();
        final String month = item.getMonth();
        // The empty-month test is the same one getItemViewType uses, so the casts to HeaderHolder
        // and ContentHolder match the holder created for this position.
        if (TextUtils.isEmpty(month)) {
            ((HeaderHolder)holder).titleView.setText(item.getYear()+"年");
        } else {
            final ContentHolder contentHolder = (ContentHolder) holder;
            contentHolder.titleView.setText(item.getMonth());
            //隐藏勾
            contentHolder.checkIcon.setVisibility(View.GONE);
            // Holders are recycled, so each cell is first reset to gray and unchecked before the
            // rules below repaint it.
            contentHolder.backgroundLayout.setBackgroundResource(R.drawable.bg_solid_gray2);
            // For example, year "2020" and month "3" give "2020-3", the same form selectDate
            // stores.
            final String currentDate = year + "-" + month;
            try {
                final Date beginDate = dateFormat.parse("2019-9");
                Calendar instance = Calendar.getInstance();
                // The upper bound is the start of the current month, and the test uses < on it, so
                // the current month is light and cannot be tapped; with the clock in 2021-6, the
                // last month that can be picked is 2021-5.
                Date finishDate = dateFormat.parse(instance.get(Calendar.YEAR) + "-" + (instance.get(Calendar.MONTH) + 1));
                Date current = dateFormat.parse(currentDate);
                // Months inside the window get dark text and the rest light text; the click
                // listener checks the same bounds.
                if (current.getTime() >= beginDate.getTime() && current.getTime() < finishDate.getTime()) {
                    contentHolder.titleView.setTextColor(Color.parseColor("#d9000000"));
                } else {
                    contentHolder.titleView.setTextColor(Color.parseColor("#33000000"));
                }
                // Later blocks overwrite earlier ones, so the order matters: window color first,
                // then the start cell, then the end cell, then the months strictly between.
                if (!TextUtils.isEmpty(startDate) && currentDate.equals(startDate)) {
                    contentHolder.titleView.setTextColor(Color.parseColor("#ffffff"));
                    contentHolder.checkIcon.setVisibility(View.VISIBLE);
                    contentHolder.checkIcon.setImageResource(R.drawable.check_icon);
                    // With only a start picked, the start cell keeps the gray background but gets
                    // white text and the check.
                    contentHolder.backgroundLayout.setBackgroundResource(endSelected?R.drawable.bg_left_rounded:R.drawable.bg_solid_gray2);
                }
                if (!TextUtils.isEmpty(endDate) && currentDate.equals(endDate)) {
                    contentHolder.titleView.setTextColor(Color.parseColor("#ffffff"));
                    contentHolder.checkIcon.setVisibility(View.VISIBLE);
                    contentHolder.checkIcon.setImageResource(R.drawable.check_icon);
                    contentHolder.backgroundLayout.setBackgroundResource(R.drawable.bg_right_rounded);
                }
                // Only months strictly between start and end are styled here; for start 2020-3 and
                // end 2020-6, the cells 2020-4 and 2020-5 get the middle background and no check.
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
                // Set on every bind so that the captured position and parsed dates belong to the
                // row now shown in this recycled holder.
                contentHolder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Taps outside the window change no selection, but they still pass through
                        // the analytics calls.
                        if (current.getTime() >= beginDate.getTime() && current.getTime() < finishDate.getTime()) {
                            selectDate(contentHolder,position);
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
     * Two-tap range pick: the first tap sets the start, and a later month sets the end. An earlier
     * or equal month moves the start instead, and a tap when both ends are set starts a new range
     * at that month. For example, with start 2020-5, a tap on 2020-3 moves the start there, and
     * then a tap on 2020-8 sets the end and endSelected.
     */
    private void selectDate(ContentHolder holder,int position) {
        final MonthItem item = monthList.get(position);
        final String currentDate = item.getYear() + "-" + item.getMonth();
        // Clearing both ends lets the branch below treat this tap as a fresh start.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)){
            startDate = "";
            endDate = "";
        }
        // The listener runs after a full range is cleared but before the tapped month is stored.
        if (monthClickListener!=null){
            monthClickListener.onMonthClick(true);
        }
        if (TextUtils.isEmpty(startDate)) {
            startDate = currentDate;
            endSelected=false;
        } else if (TextUtils.isEmpty(endDate)) {
            try {
                final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM");
                final Date start = dateFormat.parse(startDate);
                final Date end = dateFormat.parse(currentDate);
                // An equal or earlier month replaces the start, so endDate is only ever later than
                // startDate.
                if (end.getTime() <= start.getTime()) {
                    endSelected=false;
                    startDate = currentDate;
                } else {
                    endSelected=true;
                    endDate = currentDate;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Start, end and middle cells anywhere in the list may change style, so every row is
        // redrawn.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows with an empty month are headers.
        MonthItem item = monthList.get(position);
        if(TextUtils.isEmpty(item.getMonth()))
            return 0;
        return 1;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return monthList == null ? 0 : monthList.size();
    }
    public void setOnItemClickListener(OnMonthClickListener clickListener){
        this.monthClickListener=clickListener;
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
            rootView=itemView;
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
    public String getStartDate(){
        return  startDate;
    }
    /**
     * Null until an end is first picked; empty after a new range is started, until an end is
     * picked again.
     */
    public String getEndDate(){
        return endDate;
    }
}
