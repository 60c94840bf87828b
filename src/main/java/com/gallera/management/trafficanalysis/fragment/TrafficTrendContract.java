/*
 * Contract for the traffic trend screen: the view takes the tab adapter with the tab count and is
 * told which tab code to show. It also receives chart data and supplies an optional room id.
 */
package com.gallera.management.trafficanalysis.fragment;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.model.ChartBean;
import com.gallera.management.trafficanalysis.adapter.TabCodeAdapter;

public interface TrafficTrendContract {
    interface View2 extends MvpView{
        //切换指标或者切换tab获取数据，更新列表
        void getTrafficTrendSuccess(ChartBean model);
        //初始化tab
        void setAdapter(int cur,TabCodeAdapter adapter);
        void initTabType(String tabType);
        String getRoomId();
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }
}
