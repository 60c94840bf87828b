package com.gallera.commonlib.ui.timeweekpickerview;

import android.view.View;

import java.util.Arrays;
import java.util.Date;

/**
 * A bottom date/time picker with the units the builder asked for, on the shared wheel picker of
 * commonlib (pickerview.TimePickerView). Confirm hands the chosen date to the listener.
 */
public class TimePickerView {
    private final com.gallera.commonlib.ui.pickerview.TimePickerView picker;

    TimePickerView(final TimePickerBuilder builder) {
        com.gallera.commonlib.ui.pickerview.TimePickerView.Builder pickerBuilder =
                new com.gallera.commonlib.ui.pickerview.TimePickerView.Builder(builder.context,
                        new com.gallera.commonlib.ui.pickerview.TimePickerView.OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {
                                if (builder.listener != null) {
                                    builder.listener.onTimeSelect(date, v);
                                }
                            }
                        })
                        .setType(toType(builder.type))
                        .setTitleText(builder.titleText)
                        .setSubCalSize(builder.subCalSize)
                        .setTitleSize(builder.titleSize)
                        .setCancelColor(builder.cancelColor)
                        .setSubmitColor(builder.submitColor)
                        .setTitleBgColor(builder.titleBgColor)
                        .setTitleColor(builder.titleColor)
                        .setBgColor(builder.bgColor)
                        .setContentSize(builder.contentTextSize)
                        .isCenterLabel(builder.centerLabel);
        if (builder.startDate != null && builder.endDate != null) {
            pickerBuilder.setRangDate(builder.startDate, builder.endDate);
        }
        if (builder.date != null) {
            pickerBuilder.setDate(builder.date);
        }
        picker = pickerBuilder.build();
    }

    /** The wheel set for the shown units (year, month, day, hour, minute, second). */
    private static com.gallera.commonlib.ui.pickerview.TimePickerView.Type2 toType(boolean[] type) {
        boolean[] t = type != null && type.length == 6 ? type : new boolean[]{true, true, true, true, true, true};
        if (Arrays.equals(t, new boolean[]{true, true, true, false, false, false})) {
            return com.gallera.commonlib.ui.pickerview.TimePickerView.Type2.YEAR_MONTH_DAY;
        }
        if (Arrays.equals(t, new boolean[]{false, false, false, true, true, false})) {
            return com.gallera.commonlib.ui.pickerview.TimePickerView.Type2.HOURS_MINS;
        }
        if (Arrays.equals(t, new boolean[]{false, true, true, true, true, false})) {
            return com.gallera.commonlib.ui.pickerview.TimePickerView.Type2.MONTH_DAY_HOUR_MIN;
        }
        if (Arrays.equals(t, new boolean[]{true, true, false, false, false, false})) {
            return com.gallera.commonlib.ui.pickerview.TimePickerView.Type2.YEAR_MONTH;
        }
        if (Arrays.equals(t, new boolean[]{true, true, true, true, true, false})) {
            return com.gallera.commonlib.ui.pickerview.TimePickerView.Type2.YEAR_MONTH_DAY_HOUR_MIN;
        }
        if (Arrays.equals(t, new boolean[]{true, true, true, true, false, false})) {
            return com.gallera.commonlib.ui.pickerview.TimePickerView.Type2.YEAR_MONTH_DAY_HOUR;
        }
        return com.gallera.commonlib.ui.pickerview.TimePickerView.Type2.ALL;
    }

    public void show() {
        picker.show();
    }

    public void dismiss() {
        picker.dismiss();
    }
}
