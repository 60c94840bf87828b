/*
 * Declares the floor selection screen's contract. The presenter loads the building and floor list
 * for an order and project and saves the chosen floors. The view receives the loaded list,
 * supplies a context and is told when the save has succeeded, along with the order id it was made
 * for.
 */
package com.gallera.main.zra.dailyinspection;

import android.content.Context;

import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.main.model.BuildingInfoVosBean;
import com.gallera.main.model.ZraDailyInspectionSaveFloorChooseParam;

import java.util.List;

/**
 * 日常检查首页楼栋楼层市选择页面Contract
 */
public class ZraDailyInspectionFloorSelectContract {
    interface ZraDailyInspectionFloorSelectPresenter extends Presenter {
        void getFloorByProFidData(String orderFid, String projectFid);

        void getSaveFloorChooseData(ZraDailyInspectionSaveFloorChooseParam saveFloorChooseParam, String orderFid);
    }

    interface ZraDailyInspectionFloorSelectView extends MvpView {
        void notifyGetFloorByProFidDataSuccess(List<BuildingInfoVosBean> buildingInfoVosBeans);

        Context getViewContext();

        void notifyGetSaveFloorChooseDataSuccess(String orderFid);
    }
}
