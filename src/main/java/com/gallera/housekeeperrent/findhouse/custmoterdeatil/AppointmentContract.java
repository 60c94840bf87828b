/*
 * Declares the appointment screen's view and presenter contract; the view receives each loaded
 * reservation response through setAppointment.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import com.gallera.housekeeperrent.bean.ReserveBean;

public class AppointmentContract {
    interface AppointmentView extends com.gallera.commonlib.godbase.mvp.MvpView {
        void setAppointment(ReserveBean bean);
    }

    interface AppointmentPresenterContract extends com.gallera.commonlib.godbase.mvp.Presenter {
    
    }
}
