/*
 * Pairs a date-picking presenter with its view: the presenter shows a picker and reports the
 * chosen Date back through onTimeSelect, building the dialog from the view's Context.
 */
package com.zaldevex.zsmart.workstation.device.camera;

import android.content.Context;

import com.zaldevex.zsmart.workstation.base.BaseView2;

import java.util.Calendar;
import java.util.Date;

public class DateSelectContract {


    interface View2 extends BaseView2<Presenter> {

        @Override
        Context getViewContext();

        void onTimeSelect(Date date);
    }

    interface Presenter extends com.zaldevex.zsmart.workstation.base.Presenter {

        void getData(String offEmpno);

        void showTimeDialog(Calendar selectedDate);

    }
}
