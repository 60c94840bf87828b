/*
 * Defines the contract between the quick-evaluation screen and its presenter. The view exposes the
 * area text field and two dialogs. The presenter collects the village, room counts and decoration
 * choice through setters, loads the decoration options, and validates and submits them when
 * startEvaluation is called.
 */
package com.gallera.housekeeperownerreport.fragment;

import com.gallera.housekeeperownerreport.base.PresenterHost;
import com.gallera.housekeeperownerreport.model.DictionaryModel;

import java.util.List;

public interface FastEvaluateContract {

    interface View2 extends PresenterHost<FastEvaluateContract.Presenter> {

        /**
         * Called after the decoration options load, so the view can build its picker from
         * getDecorationList.
         */
        void initDecorationPopView();

        /**
         * 清空面积输入框
         */
        void clearAreaInput();

        /**
         * 获取面积输入框的数据
         */
        String getAreaInput();

        /**
         * 清空所有输入的数据
         */
        void clearAllInput();

        /**
         * 弹出dialog
         */
        void showAlertDialog();

        /**
         * 出价偏低 提醒dialog
         */
        void showLowDialog(String message);
    }

    interface Presenter {

        /**
         * 获取筛选出来的数据
         */
        void getData();


        /**
         * Filled by getData and empty until its response arrives.
         */
        List<DictionaryModel.DictListBean> getDecorationList();

        /**
         * 保存小区信息
         */
        void setVillageData(String villageId, String villageName, int villageTag, String cityCode);

        /**
         * 保存房屋信息
         */
        void setHouseRooms(String houseRooms);

        void setHouseHalls(String houseHalls);

        void setHouseBathrooms(String houseBathrooms);

        /**
         * 保存装修类型
         */
        void setDecorationType(String decorationType);

        /**
         * 开始快速测算
         */
        void startEvaluation();

        void clearSelectData();
    }

}
