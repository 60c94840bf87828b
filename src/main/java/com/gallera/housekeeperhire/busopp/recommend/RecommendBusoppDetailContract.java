/*
 * Declares the calls the presenter makes back into the detail screen; BaseView2 adds nothing to
 * Presenter.
 */
package com.gallera.housekeeperhire.busopp.recommend;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.BusinessDetailLifeInfoBean;

/**
 * 推荐商机详情
 */
public interface RecommendBusoppDetailContract {

    /**
     * Implemented by RecommendBusoppDetailActivity; flags use 1 for true.
     */
    interface DetailView extends MvpView {

        /**
         * 置顶按钮展示
         */
        void setTopState(int isVisible,int isTop);

        /**
         * 详情页
         */
        void setBusoppDetail(BusinessDetailLifeInfoBean mBean);

        /**
         * 保存评论成功
         */
        void onSaveRemark();

        /**
         * ab测试
         */
        void getAbGroupSuccess(boolean isSuccess);
    }


    interface BaseView2 extends Presenter {
    }


}
