/*
 * Declares the contract for a team detail screen: the presenter adds no methods, and the view gets
 * the group detail bean through setDetailData.
 */
package com.gallera.housekeeperrent.allcustomer;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperrent.bean.ActivityGroupDtlBean;

/**
 * @descripe 团队详情
 */
public class TeamDetailContract {

       interface TeamDetailPresenter extends Presenter {

    }

       interface TeamDetailView extends MvpView {
       void setDetailData(ActivityGroupDtlBean baseResponse);
    }
}
