/*
 * Declares the conversion board's view and presenter contract. Both interfaces are
 * package-private. The view supplies the current cycle type, trusteeship and channel. It receives
 * the funnel board, per-organization detail, filter conditions, grade-type options and grade-level
 * detail. The presenter's hire board and hire team methods take an int hideEmployee, and
 * setGainLevelFilter stores the grade that the grade-level request later sends.
 */
package com.gallera.management.fragment;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.management.model.CommonTableFilterModel;
import com.gallera.management.model.ManagementCityModel;
import com.gallera.management.model.SauronTransformFilterModel;
import com.gallera.management.model.TransFormModel;

import java.util.List;

/**
 * 转化看板Contract
 */
public class TransformFilterContract {
    interface TransformFilterView extends MvpView{
        String getCycleType();
        String getmTrusteeship();
        String getChannel();

        void refreshTransformBoard(TransFormModel data);

        /**
         * The url argument tells rent and hire team detail apart, since both arrive through this
         * one method.
         */
        void refreshTransformTeamDetail(ManagementCityModel data, String url);

        void responseFilter(SauronTransformFilterModel data);

        void refreshTransformGainLevelTeamDetail(ManagementCityModel data);

        /**
         * Called when the grade-level detail request fails, including when there is no message to
         * show.
         */
        void hideGainLevelTeamDetail();

        void refreshTransformGradeTypeCondition(List<CommonTableFilterModel> data);
    }

    interface TransformFilterPresenter extends Presenter{
        void getRentTransformBoard();

        void getRentTransformTeamDetail();

        void getHireTransformBoard(int hideEmployee);

        void requestHireTransformTeamDetail(int hideEmployee);

        void requestFilter(boolean isHire);

        void setGainLevelFilter(String str);

        void getHireTransformGainLevelTeamDetail();

        void getHireTransformGradeTypeCondition();
    }
}
