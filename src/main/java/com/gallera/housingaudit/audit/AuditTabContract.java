/*
 * Declares the contract between the audit tab screen and its presenter: the presenter loads tab
 * counts and an advertising slot, and the view receives them through notifyCount and
 * refreshAdPositionInfo.
 */
package com.gallera.housingaudit.audit;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.housingaudit.audit.bean.AuditCountModel;
import com.gallera.housingaudit.audit.bean.KeeperAdsPositionBean;

public interface AuditTabContract {
    interface View2 extends BaseView<Presenter> {

        void notifyCount(AuditCountModel model);

        /**
         * 刷新广告位信息
         *
         * @param data
         */
        void refreshAdPositionInfo(KeeperAdsPositionBean data);
    }

    interface Presenter extends BasePresenter2 {
        /**
         * 初始化 tab 数据
         */
        void initTabData();

        /**
         * 管家广告接口
         */
        void getAdPositionInfo();
    }
}
