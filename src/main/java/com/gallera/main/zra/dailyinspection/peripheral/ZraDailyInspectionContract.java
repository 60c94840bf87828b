/*
 * Declares the MVP pair for the daily inspection home screen: the view binds the tab adapter,
 * swaps root fragments and sets the title, while the presenter is asked to build the adapter and
 * load floor details.
 */
package com.gallera.main.zra.dailyinspection.peripheral;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.main.zra.adapter.ZraDailyInspectionItemHomeTabAdapter;

/**
 * 日巡首页contract
 *
 */

public class ZraDailyInspectionContract {

    interface ZraDailyInspectionView extends MvpView {
        void bindAdapter(ZraDailyInspectionItemHomeTabAdapter adapter);

        void setCurFragment(ZraDailyInspectionRootFragment fragment);

        void setTitle(String title);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

        void getFloorDetailInfoData(String fid,String orderEndTime);

        void initAdapter();

    }

}
