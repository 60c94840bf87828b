/*
 * Declares the presenter and view interfaces for a paged list of ChangeTypeReformMo records. The
 * presenter refreshes or extends the list it exposes through getDataList, and the view redraws,
 * ends loading indicators and toggles load-more.
 */
package com.zaldevex.housekeeperstock.changetype;

import android.content.Context;

import com.zaldevex.housekeeperstock.base.PresenterView;
import com.zaldevex.housekeeperstock.model.ChangeTypeReformMo;

import java.util.List;

/**
 * @Description 分租改整租申请列表-契约接口类
 */
public class ChangeTypeListContract {
    interface Presenter{
        void refreshData();
        void loadMoreData();
        List<ChangeTypeReformMo> getDataList();


    }
    interface View2 extends PresenterView<Presenter> {
        void notifyView();
        boolean isActive();
        Context getViewContext();
        void finishLoading();
        void setCanLoadMore(boolean canLoadMore);
    }
}
