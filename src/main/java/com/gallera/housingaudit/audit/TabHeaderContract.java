/*
 * Pairs the tab header with its presenter. The presenter loads tabs for one house source code, and
 * the view redraws them from the returned list.
 */
package com.gallera.housingaudit.audit;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housingaudit.audit.bean.NewCollectTabBean;

import java.util.List;

public class TabHeaderContract {

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getTabHeader(String houseSourceCode);
    }

    interface View2 extends MvpView {
        void refreshTabHeader(List<NewCollectTabBean>list);
    }
}
