/*
 * Declares the follow-record list contract: the view receives a page of ZraCheckFollowBean items
 * together with the request's refresh flag, or the ApiException on failure; the presenter adds no
 * methods.
 */
package com.gallera.main.zra.thecontract;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.retrofitnet.exception.ApiException;
import com.gallera.main.model.ZraCheckFollowBean;

import java.util.List;

/**
 * 续签合同跟进记录
 */
public class FollowRecordContract {
    interface FollowRecordView extends MvpView {
        void getFollowRecordListSuccess(List<ZraCheckFollowBean> list, boolean isRefresh);

        void getFollowRecordListFailed(ApiException e);
    }

    interface FollowRecordPresenter extends Presenter {
    }
}
