/*
 * Declares the view and presenter interfaces for the OKR home screen. View2 covers the title,
 * month selection, tabs, organisation and job changes, and the OKR list with its KR-only refresh.
 * It also covers saving and caching, confirmation, the back dialog, the bottom button and a
 * countdown display. The presenter interface adds no methods of its own, so the class driving
 * View2 decides which of these callbacks run and when.
 */
package com.gallera.okr.activity;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.okr.bean.ConfirmOkrBean;
import com.gallera.okr.bean.IdChangeBean;
import com.gallera.okr.bean.IndexChangedBean;
import com.gallera.okr.bean.MyOkrBean;
import com.gallera.okr.bean.MyOkrFBean;
import com.gallera.okr.bean.OkrBottomBtnBean;
import com.gallera.okr.bean.OrganBean;
import com.gallera.okr.bean.ShowbackDialogBean;
import com.gallera.okr.bean.TabsBean;

import java.util.List;

public class OkrHomeContract {

    interface View2 extends MvpView {
        void setTitle(String string);

        void setSelectMonth(String date, String yearMonth, String status);

        void refreshOkrData(List<MyOkrFBean> okrFBeanList);

        void refreshIndexChange(IndexChangedBean indexChangedBean);

        void initSelectMonth(String date, String yearMonth);

        void initTabs(List<TabsBean> tabsList);

        void setIdChangeSuccess(IdChangeBean.JobsBean idChange);

        void refreshOrgan(OrganBean organ);

        /**
         * The success and failure pair lets the view handle a failed job-change load separately
         * from a successful one carrying the IdChangeBean.
         */
        void getIdChangeDataSuccess(IdChangeBean IdChangeBean);

        void getIdChangeDataFailed();

        void getOkrInitDataSuccess(MyOkrBean myOkrBean);

        void getOkrInitDataFailed();

        void refreshSaveOkrData(boolean isSave);

        void refreshCacheOkrData();

        void refreshKrOnly(List<MyOkrFBean> data);

        void refreshConfirmOkr(ConfirmOkrBean data);

        void refreshHomepageBackDialog(ShowbackDialogBean bean);

        void refreshBottomBtn(OkrBottomBtnBean bean);

        void refreshBackFail();

        void showBottomBtn(boolean isShow);

        void initTabsWithoutRefresh(List<TabsBean> tabsBeans);

        void setCountDownVisible(boolean isVisible);

        /**
         * Takes the countdown as an already formatted string, so any formatting happens in the
         * caller.
         */
        void setCurrentCountDownTime(String currentCountDownTime);
    }

    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
