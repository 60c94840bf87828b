/*
 * Declares the paired MVP view and presenter interfaces for duration bills: presenter methods
 * request the bill list or pay companies, and view methods receive a MaintenanceDurationListBean,
 * the company list, or a failure call.
 */
package com.zaldevex.android.manager.maintenance;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.android.manager.bean.MaintenanceDurationListBean;
import com.zaldevex.android.manager.bean.MaintenancePayCompanyBean;

import java.util.List;

public class DurationBillContract {
    interface DurationBillView extends MvpView {
        void refreshDurationBillList(MaintenanceDurationListBean billListBean);

        void refreshPayCompanyList(List<MaintenancePayCompanyBean> billPayCompanyBeans);

        void refreshDurationBillListFail();
    }

    interface DurationBillPresenter extends Presenter {
        /**
         * Every filter is passed as a String except the trailing int value, so callers must format
         * page index and dates themselves.
         */
        void getDurationBillList(String startTime, String entTime, String pageIndex, String search, String staId, int value);

        /**
         * Takes a single staCode; the result is delivered through refreshPayCompanyList on the
         * view.
         */
        void getPayCompanyList(String staCode);
    }
}
