/*
 * Pairs the panel's presenter and view: the presenter loads order counts and hands out the list it
 * holds, while the view supplies a context, reports whether it is still attached, and redraws on
 * request.
 */
package com.garbevia.configpanel;

import android.content.Context;

import com.garbevia.base.BasePresenter2;
import com.garbevia.base.BaseView2;
import com.garbevia.bean.VisualHouseOrderCount;

import java.util.List;

/**
 * @description 可视化配置控制面板约定
 */
public class ConfigPanelContract {

    interface Presenter extends BasePresenter2<View2> {

        void getNetData();

        List<VisualHouseOrderCount> getOrderList();

    }

    interface View2 extends BaseView2<Presenter> {


        Context getViewContext();

        boolean isActive();

        void notifyView();

        void finishView();

    }

}
