/*
 * Declares the conversion-board contract: the presenter fetches rent and hire conversion boards,
 * hire grade counts and team lists, and the view receives each result through a refresh or
 * response method.
 */
package com.gallera.management.fragment;

import com.gallera.management.model.CommonTableFilterModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.TransFormModel;

import java.util.List;

public class TransformContract {


    /**
     * Both nested interfaces have no access modifier, so only code in this package can implement
     * or refer to them.
     */
    interface Presenter extends com.gallera.commonlib.godbase.mvp.Presenter {


        void setGainLevelFilter(String filter);

        /**
         * 获取收房转化情况
         */
        void getHireTransformBoard();

        /**
         * 获取出房转化情况
         */
        void requestRentTransformBoard(String type);

        /**
         * 出房转化情况团队列表
         */
        void requestRentTransformTeamDetail(String filter);

        /**
         * 获取收房获客等级数量
         */
        void getHireTransformGradeTypeCondition();

        /**
         * 获取收房团队转化情况列表
         */
        void getHireTransformTeamDetail();

        /**
         * 获取收房获签前客户分布情况
         */
        void getHireTransformGainLevelTeamDetail();

    }

    /**
     * Besides the result callbacks, the view supplies channel, cycle type and getmTrusteeship
     * values that a presenter can read.
     */
    interface View2 extends com.gallera.commonlib.godbase.mvp.MvpView {

        void responseTransformBoard(TransFormModel data);

        void refreshTransformGradeTypeCondition(List<CommonTableFilterModel> data);

        void refreshTransformTeamDetail(ManagementCityModel data, String getTranslateTeamDetail);

        void refreshTransformGainLevelTeamDetail(ManagementCityModel data);

        void hideGainLevelTeamDetail();

        String getChannel();

        String getCycleType();

        String getmTrusteeship();
    }
}
