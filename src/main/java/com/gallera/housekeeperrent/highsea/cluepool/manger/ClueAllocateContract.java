/*
 * Declares the view callbacks and presenter type for allocating clues: the view receives the
 * allocation limits, the list of clue sources, and the result of a finished allocation.
 */
package com.gallera.housekeeperrent.highsea.cluepool.manger;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperrent.bean.ClueGetWayData;
import com.gallera.housekeeperrent.bean.DistributeClueExtremalNumBean;
import com.gallera.housekeeperrent.bean.DistributeClueResultBean;

import java.util.List;

public class ClueAllocateContract {
    interface View2 extends MvpView{

        void refreshgetDistributeClueExtremalNum(DistributeClueExtremalNumBean dataBean);
        void notifyClueGetWayView(List<ClueGetWayData> dataBeans);
        void allocateClueSuccess(DistributeClueResultBean dataBean);
    }

    /**
     * Adds nothing to the base presenter; ClueAllocatePresenter implements it.
     */
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {
    }
}
