/*
 * Pairs the performance-analysis view with its presenter. The view calls getNetData to load data
 * and takes header items from the presenter. It renders results through notifyView and isHideTab.
 */
package com.norrilio.manger;

import android.content.Context;

import com.norrilio.base.BasePresenter2;
import com.norrilio.base.BaseView2;
import com.norrilio.model.ManagerOperateHeader;

import java.util.List;

public class MangerAchContract {
    interface MangerAchView extends BaseView2<MangerAchPresenter> {
        Context getViewContext();

        boolean isActive();

        void notifyView(ManagerOperateHeader bean);

        /**
         * In MangerAchDeFragment a null flag leaves the tabs unchanged.
         */
        void isHideTab(Boolean isComisionFlag);
    }

    interface MangerAchPresenter extends BasePresenter2<MangerAchView> {
        List<ManagerOperateHeader.Item> getHeaderItemList();

        void getNetData();
    }

}
