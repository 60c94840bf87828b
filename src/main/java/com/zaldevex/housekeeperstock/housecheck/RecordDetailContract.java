/*
 * Contract for a check record's detail screen: the presenter loads the detail by an id string, and
 * the view redraws from the returned bean.
 */
package com.zaldevex.housekeeperstock.housecheck;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseRecordDetailBean;

public class RecordDetailContract {

    public interface RecordDetailView extends MvpView {
        void updateDetailInfo(CheckHouseRecordDetailBean checkHouseItemBean);

    }

    public interface RecordDetailPresenter extends Presenter {

        void requestCheckRecordData(String privilegeId);
    }

}
