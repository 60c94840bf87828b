/*
 * Declares the video audit page contract: the presenter loads page data by id, status and type and
 * passes it to setData, and getBean returns the last loaded VideoAuditBean.
 */
package com.gallera.housingaudit.audit;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.housingaudit.audit.bean.VideoAuditBean;

/**
 * @desc  视频审核
 */

public interface VideoAuditContract {
    interface View2 extends BaseView<VideoAuditContract.Presenter> {
        /**
         * 显示页面数据
         *
         * @param bean
         */
        void setData(VideoAuditBean bean);

    }

    interface Presenter extends BasePresenter2 {
        /**
         * 获取页面初始化数据
         *
         * @param id
         * @param status
         * @param type
         */
        void initData(String id, int status, int type);

        VideoAuditBean getBean();
    }
}
