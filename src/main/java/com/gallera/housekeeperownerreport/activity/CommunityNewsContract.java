/*
 * Pairs the community news view, which receives a list of news items, with a presenter whose
 * getData starts loading them.
 */
package com.gallera.housekeeperownerreport.activity;

import com.gallera.housekeeperownerreport.base.PresenterHost;
import com.gallera.housekeeperownerreport.model.CommunityNewsModel;

import java.util.List;

/**
 * 小区资讯
 */
public interface CommunityNewsContract {
    interface View2 extends PresenterHost<Presenter> {
        void setData(List<CommunityNewsModel.XinwenBean>data);
    }

    interface Presenter {
        void getData();
    }
}
