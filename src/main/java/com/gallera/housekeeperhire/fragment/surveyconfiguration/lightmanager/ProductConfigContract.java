/*
 * Defines the MVP contract for the product configuration screen. ProductConfigView is the set of
 * callbacks a presenter uses to push data into the screen: product type, version, style, price
 * feature and design labels, visibility and editability flags, after-change room data, and
 * navigation such as moving to the next configuration step or back to measurement.
 * ProductConfigPresenter only extends the shared Presenter type.
 */
package com.gallera.housekeeperhire.fragment.surveyconfiguration.lightmanager;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperhire.model.FirstOrTopLimitInfo;
import com.gallera.housekeeperhire.model.surveyconfig.AfterRoomTypeModel;
import com.gallera.housekeeperhire.model.surveyconfig.QueryConfigModel;

public interface ProductConfigContract {

    /**
     * Implemented by the screen. Each method updates one label, flag or navigation state, so a
     * presenter can drive the screen field by field without touching views directly.
     */
    interface ProductConfigView extends MvpView {

        /**
         * Receives a FirstOrTopLimitInfo result from the presenter as an object, with no parsing
         * done on the view side.
         */
        void onReceiveFirstOrTopLimitInfo(FirstOrTopLimitInfo firstOrTopLimitInfo);

        /**
         * 隐藏价格特征
         */
        void hideFeature(boolean isHide);

        /**
         * 设置是否可选择
         */
        void setEnableSelect(boolean enable);

        /**
         * 设置产品类型
         */
        void setProductTypeName(String typeName);

        /**
         * 设置产品版本
         */
        void setProductVersionName(String versionName);

        /**
         * 设置产品风格
         */
        void setStyleName(String styleName);

        /**
         * 设置价格特征
         */
        void setFeatureName(String featureName);

        /**
         * Takes a boolean like the other visibility setters and carries no data of its own.
         */
        void setToAfter(boolean visible);

        /**
         * 设置改后房间数
         */
        void setAfterRoomNum(String roomNum);

        /**
         * 设置设计打分提示
         */
        void setDesignScoreHint(boolean visible);

        /**
         * 设置设计档次
         */
        void setDesignName(String designName);

        /**
         * 进入下一步配置
         */
        void onNextConfig(QueryConfigModel nextConfig);

        /**
         * 设置下一步按钮隐藏
         */
        void setNextGone();

        /**
         * 返回测量
         */
        void backToMeasure();

        /**
         * 设置是否可编辑
         */
        void setEditable(boolean isEditable);

        /**
         * 设置改后房间视图的显隐
         */
        void setAfterRoomViewVisible(boolean visible);

        /**
         * 设置改后户型信息
         */
        void setAfterRoomModel(AfterRoomTypeModel afterRoomModel);

        /**
         * 是否是蛋壳房
         */
        void getEggHouseInfoSuccess(boolean isEggHouse);

        //设置产品风格的显隐
        void setProductStyleVisible(boolean visible);
    }

    /**
     * Declares no methods of its own, so an implementation only has to satisfy the inherited
     * Presenter members.
     */
    interface ProductConfigPresenter extends Presenter {

    }
}
