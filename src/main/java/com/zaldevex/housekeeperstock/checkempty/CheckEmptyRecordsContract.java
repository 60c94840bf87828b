/*
 * Pairs a records view with a presenter whose single request method hands record lists back
 * through showRecordsList.
 */
package com.zaldevex.housekeeperstock.checkempty;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyRecordItemBean;

import java.util.List;

/**
 * 到家看房记录页contract
 */
public class CheckEmptyRecordsContract {
    public interface RecordsView extends MvpView {

        void showRecordsList(List<CheckEmptyRecordItemBean> records);
        /**
         * Supplies the invNo value that the presenter puts into every page request.
         */
        String getInvNo();
    }

    public interface RecordsPresenter extends Presenter {
        void requestRecordsData();
    }
}
