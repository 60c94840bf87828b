/*
 * Declares the view side of the house recycle records screen, which only receives the adapter that
 * the presenter builds.
 */
package com.gallera.main.housepriceapproval;

import com.gallera.commonlib.godbase.mvp.MvpView;

/**
 * 房源回收记录
 *
 */
public class RecycleHouseRecordsContract {
    interface View2 extends MvpView {
        void bindAdapter(RecycleHouseRecordsAdapter recordsAdapter);
    }


    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }
}
