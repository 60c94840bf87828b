/*
 * Contract between the home screen and its presenter. The presenter's single getData call feeds
 * four section callbacks, each taking the same model type. setRefresh controls the refresh
 * indicator, and getExtraData exposes the launching Intent.
 */
package com.gallera.main.middleground;

import android.content.Intent;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.main.model.EyesOfSauronHomeExtModel;

/**
 * 慧眼首页
 */
public class EyesOfSauronContract {
    interface View2 extends BaseView<Presenter> {

        Intent getExtraData();

        void initWholeItem(EyesOfSauronHomeExtModel model);

        void initTodayReciverItem(EyesOfSauronHomeExtModel model);

        void initRentItem(EyesOfSauronHomeExtModel model);

        void initDecorationItem(EyesOfSauronHomeExtModel model);

        void setRefresh(boolean isRefresh);
    }

    interface Presenter extends BasePresenter2 {
        void getData();

    }
}
