/*
 * Defines a guide view that shows a company title and name plus a list of guide content, and a
 * presenter that loads it for a company unit code.
 */
package com.gallera.maintenance.delivery.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.maintenance.delivery.model.BillPeriodGuideBean;

import java.util.List;

public class BillPeriodGuideContract {

    interface GuideView extends MvpView {
        void notifyData(String title, String name);
        void fillAdapter(List<BillPeriodGuideBean.Content> billPeriodGuideBeanList);


    }

    interface GuidePresenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getBillPeriodGuide(String companyUnitCode);
    }
}
