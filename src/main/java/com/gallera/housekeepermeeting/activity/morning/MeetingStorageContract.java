/*
 * Declares the view and presenter for the meeting card list. The presenter reads meeting
 * parameters from the view's intent, requests the cards and hands the resulting list to
 * updateList.
 */
package com.gallera.housekeepermeeting.activity.morning;

import android.content.Intent;

import com.gallera.housekeepermeeting.base.BasePresenter2;
import com.gallera.housekeepermeeting.base.BaseView2;
import com.gallera.housekeepermeeting.model.MeetingStorageHouseBean;

import java.util.List;

/** 会议卡片列表契约类 */
public class MeetingStorageContract {

    public interface View2 extends BaseView2<Presenter> {

        Intent getExtraData();

        void updateList(List<MeetingStorageHouseBean> data);

    }

    public interface Presenter extends BasePresenter2 {
        void requestData();
    }
}
