/*
 * Declares the view and presenter contract for the house audit header: the presenter loads the
 * audit detail by id and status and hands it to setData. The other presenter actions all act on
 * that loaded detail: dialing three contacts, opening the audit tip page, copying the house code
 * or order number, and opening the house details.
 */
package com.gallera.housingaudit.audit;

import com.gallera.commonlib.base.BasePresenter2;
import com.gallera.commonlib.base.BaseView;
import com.gallera.housingaudit.audit.bean.HouseAuditDetailModel;

/**
 * @desc  房源审核 header
 */

public interface HouseAuditContract {
    interface View2 extends BaseView<HouseAuditContract.Presenter> {
        /**
         * 显示房源审核头部header详情
         *
         * @param data
         */
        void setData(HouseAuditDetailModel data);

    }

    interface Presenter extends BasePresenter2 {
        /**
         * 获取房源审核详情
         */
        void initData(String id,int status);
        /**
         * 调用订单提交人电话
         */
        void callSubmitPersonPhone();
        /**
         * 调用班管家电话
         */
        void callKeeperPhone();
        /**
         * 调用店长电话
         */
        void callManagerPhone();
        /**
         * 跳转到房源审核H5页面
         */
        void toH5();

        /*
         * 复制房源编码
         */
        void copyCode();
        /*
         * 复制订单号
         */
        void copyOrderNum();

        /**
         * 跳转到房源详情
         */
        void toHouseDetailPage();

    }
}
