/*
 * Declares the view callbacks that LookHousePlanPresenter drives. It calls them after loading
 * modes, tips and customer intent, after committing a trip, and when the user confirms a date and
 * time. The presenter role adds no methods beyond Presenter.
 */
package com.gallera.housekeeperrent.lookhouse;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperrent.bean.CusIntentBean;
import com.gallera.housekeeperrent.bean.DateVoBean;
import com.gallera.housekeeperrent.bean.LookHouseStyleBean;
import com.gallera.housekeeperrent.bean.LookHouseTipBean;
import com.gallera.housekeeperrent.bean.TimeVoBean;

import java.util.List;

public interface LookHouseContract2 {
    interface LookHouseContractView  extends MvpView  {
        /**
         * 支持更换带看方式
         * @param beans 当前带看方式
         */
        void changeLookHouseStyle(LookHouseStyleBean beans);

        /**
         * 提交行程
         * @param mainOrderNum 主订单号
         */
        void commitTripInfoSuccess(String mainOrderNum,boolean isPopup);

        /**
         * 确认选择时间
         * @param dateBean  日期
         * @param timeBean  时间
         */
        void selectConfirmTime(DateVoBean dateBean,TimeVoBean timeBean);

        /**
         * 展示异常提示弹窗
         * @param msg
         */
        void showErrorDialog(String msg);

        /**
         * 刷新看房标签
         */
        void resetHouseTip(List<LookHouseTipBean> tips);

        /**
         * 刷新客户意向
         */
        void refreshCusIntent(CusIntentBean cusIntentBean);

        /**
         * Receives the untyped response body of the intent submit. It is called only when that
         * body is non-null.
         */
        void refreshCommitCusIntent(Object commentBean);
    }

    interface LookHouseContractPresenter extends Presenter {


    }
}
