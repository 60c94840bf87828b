/*
 * Groups calendar rows by month: each int[] carries a year at index 0 and a month at index 1, and
 * a header is drawn where either value changes.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.calendar;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.List;

public class MonthDecoration extends CalendarItemDecoration<int[]>{

    public MonthDecoration(Context context, List<int[]> data){
        super(context, data);
    }

    @Override
    public String getShowItemData(@NonNull int[] data) {
        // Builds the label from the year followed by 年 and the month followed by 月.
        return data[0] + "年" + data[1] + "月";
    }

    @Override
    public boolean needAddData(@NonNull int[] data1, @NonNull int[] date2) {
        return data1[0] != date2[0] || data1[1] != date2[1];
    }
}
