package com.gallera.housekeeperrent.findhouse;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperrent.bean.GuideStillResp;

import java.util.List;

/**
 * Contract for creating an appointment. The presenter calls createAppointmentError after the
 * default error handling has run.
 */
public class CreateAppointContract {
    interface CreateAppointView extends MvpView {
        void setLookMethod(List<GuideStillResp.GSRBean> list);
        void setHouseAdapter();
        void createAppointmentNext();
        void createAppointmentError();
    }

    interface CreateAppointPresenter extends Presenter {

    }
}
