/*
 * Pairs a view interface with a presenter interface for an audit screen, where each presenter
 * request (warn list, ask order, move order) has a matching view refresh method for its result.
 */
package com.gallera.housingaudit.audit.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housingaudit.audit.bean.NewCollectListBean;

import java.util.List;

public interface AuditFragmentContract {
    interface AuditFragmentView extends MvpView{
        void refreshWarnList(List<NewCollectListBean> list);
        void refreshAskOrder();
        void refreshMoveOrder();
    }

    interface AuditFragmentPresenter extends Presenter{
        /**
         * In the implementation, type is sent as the request's state, and pages hold 10 entries.
         */
        void getWarnList(int type, int pageNum, String hosuingSourceCodes);
        void askOrder(Long id);
        void moveOrder(Long id,String keeperCode);
    }
}
