/*
 * Contract between the audited-orders presenter, which loads batches for a chosen audit state, and
 * the view that shows the growing list and whether more can load.
 */
package com.gallera.housingaudit.audit.fragment;

import com.gallera.housingaudit.audit.bean.NewAuditedModel;
import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView2;

import java.util.List;

/**
 * @desc 已审核页
 */
public interface AuditedContract {
    interface Presenter extends BasePresenter2 {
        void initAuditedData(boolean isRefresh);

        void setStatus(int status);
    }

    interface View2 extends BaseView2<Presenter> {
        void notifyData(List<NewAuditedModel> newAuditedList);

        void setCanLoadMore(boolean canLoadMore);
    }
}
