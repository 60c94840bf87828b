/*
 * Shows a day-level date picker limited to the last 90 days and forwards the confirmed date to the
 * view.
 */
package com.zaldevex.zsmart.workstation.device.camera;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zaldevex.commonlib.ziroomui.pickerview.core.builder.TimePickerBuilder;
import com.zaldevex.commonlib.ziroomui.pickerview.core.view.TimePickerView;
import com.zaldevex.zsmart.workstation.R;
import com.zaldevex.zsmart.workstation.base.BasePresenter2;

import java.util.Calendar;
import java.util.Date;

public class DateSelectPresenter extends BasePresenter2<DateSelectContract.View2>
        implements DateSelectContract.Presenter {

    public DateSelectPresenter(DateSelectContract.View2 view) {
        super(view);
    }


    @Override
    public void getData(String offEmpno) {

    }

    @Override
    public void showTimeDialog(Calendar calendar) {
        TimePickerView timePicker = buildTimePicker(calendar);
        timePicker.show();
    }


    /**
     * Selectable dates run from 90 days before now up to now. The passed calendar sets the initial
     * selection, and the setType flags show only the year, month and day columns.
     */
    private TimePickerView buildTimePicker(Calendar calendar) {
        Calendar startDate = Calendar.getInstance();
        // Subtracting 90 days from today gives the earliest selectable day; the following set call
        // keeps the same year, month and day.
        startDate.add(Calendar.DATE, -90);
        startDate
                .set(startDate.get(Calendar.YEAR), startDate.get(Calendar.MONTH), startDate.get(Calendar.DATE));
        Calendar endDate = Calendar.getInstance();
        // this::onTimeSelected runs when the user confirms and passes the picked Date to the view.
        TimePickerView timePicker = new TimePickerBuilder(getView().getViewContext(), this::onTimeSelected)
                .setRangDate(startDate, endDate)
                .isCyclic(false)
                .setTitleText("切换日期")
                .setTitleColor(ContextCompat.getColor(getView().getViewContext(), R.color.cr_main))
                .setTitleSize(17)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleBgColor(Color.TRANSPARENT)
                .setCancelColor(ContextCompat.getColor(getView().getViewContext(), R.color.cr_main))
                .setSubmitColor(ContextCompat.getColor(getView().getViewContext(), R.color.confirm))
                .setContentTextSize(17)
                .setDate(calendar)
                .setTextColorCenter(Color.parseColor("#333333"))
                .build();
        timePicker.getDialogContainerLayout()
                .setBackground(ContextCompat.getDrawable(getView().getViewContext(), R.drawable.draw_ffffff_r_3_tl_tr));
        return timePicker;
    }


    private void onTimeSelected(Date date, View view) {
        this.getView().onTimeSelect(date);
    }
}
