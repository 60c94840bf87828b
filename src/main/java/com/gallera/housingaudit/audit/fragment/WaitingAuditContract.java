/*
 * Contract for the waiting-audit list: the presenter loads pages filtered by a type, and the view
 * receives the whole list with a refresh flag and a load-more switch.
 */
package com.gallera.housingaudit.audit.fragment;

import com.gallera.housingaudit.audit.bean.WaitingAuditModel;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView2;

import java.util.List;

/**
 * @desc 待审核页
 */
public interface WaitingAuditContract {
    interface Presenter extends BasePresenter2 {
        void initWaitingAuditData(boolean isRefresh, int type);

        void setStatus(int status);
    }

    interface View2 extends BaseView2<Presenter> {
        void notifyData(boolean isRefresh, List<WaitingAuditModel.ListBean> waitingAuditlist);

        void setCanLoadMore(boolean canLoadMore);
    }
}
