/*
 * Pairs the unfinished view with a presenter that both loads the unfinished item list and submits
 * reasons for it, and reports back through two view callbacks.
 */
package com.zaldevex.housekeeperstock.checkempty;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyUnfinishedItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyUnfinishedSubmitBean;

import java.util.List;

/**
 * 未完成页contract
 */
public class CheckEmptyUnfinishedContract {
    public interface UnfinishedView extends MvpView {

        void showUnfinishedList(List<CheckEmptyUnfinishedItemBean> houseInfoList);
        void submitSuccess();
    }

    public interface UnfinishedPresenter extends Presenter {

        void requestUnfinishedList(String emptyNo);
        /**
         * A null houseInfoList is allowed, and the submit then leaves that field out.
         */
        void submitReason(String emptyNo, List<CheckEmptyUnfinishedSubmitBean> houseInfoList);
    }
}
