/*
 * Pairs the partner list view callback with a presenter that searches partners by a single string
 * holding either an employee code or a name.
 */
package com.gallera.exam.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.exam.bean.PartnerListBean;

import java.util.List;

public class PartnerContract {
    interface View2 extends MvpView {
        void refreshPartnerList(List<PartnerListBean> partnerList);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
        void getPartnerList(String empCodeOrName);
    }
}
