/*
 * Pairs the conversion-board screen with its presenter: the view supplies its launch arguments and
 * renders, while the presenter loads filter conditions, keeps the date window and fetches the
 * board.
 */
package com.norrilio.fragment;

import android.os.Bundle;

import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.management.model.TransFormModel;
import com.norrilio.model.AchievementNewSignFilterModel;

public class TransformContract {
    interface View2 extends MvpView{
        Bundle getBundleData();

        void initFilterView();

        void refreshTransformBoard(TransFormModel transFormModel);
    }

    interface  Presenter extends com.gallera.commonlib.godbase.mvp.Presenter{
        AchievementNewSignFilterModel getFilterModel();

        void getTransformBoardCondition();

        void getTransformBoard();

        void setTimeData(String startDate,String endDate);
    }
}
