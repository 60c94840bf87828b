/*
 * Declares the view and presenter interfaces for the organization-level clue pool screen.
 * ClueOrgPresenter drives View2 through setKeeperAdapter, setOrgAdapter and showOrg after each
 * load.
 */
package com.gallera.housekeeperrent.highsea.cluepool.manger;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.housekeeperrent.bean.ClueOrgData;

import java.util.List;

public class ClueOrgContract {

    /**
     * 线索池组织View
     */
    interface View2 extends MvpView {
        void showOrg(int isShow);

        void setKeeperAdapter();

        void setOrgAdapter(List<ClueOrgData.ClueOrgModel> orgDataList);
    }

    /**
     * 线索池组织Presenter
     */
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {

    }
}
