/*
 * Pairs the view and presenter interfaces for a house information screen tied to one order. The
 * presenter fetches the data and pushes each part into the matching show method of the view. The
 * view gives the presenter its Context and gets the presenter through setPresenter, which the
 * presenter calls on it.
 */
package com.garbevia.visual;

import android.content.Context;

import com.garbevia.base.BasePresenter2;
import com.garbevia.base.BaseView2;
import com.garbevia.bean.VisualHouseDepartHouse;
import com.garbevia.bean.VisualHouseLiangFang;
import com.garbevia.bean.VisualHouseRoomInfo;
import com.garbevia.bean.VisualHouseScoreInfo;

import java.util.List;

public interface VisualHouseContract {

  interface VisualHouseView extends BaseView2<VisualHousePresenter> {

    Context getContext();
    void showLiangFangInfo(VisualHouseLiangFang liangFangInfo);
    void showDaFenInfo(VisualHouseScoreInfo scoreInfo);
    void showFangwuInfo(VisualHouseRoomInfo roomInfo);
    void showWYGJInfo(VisualHouseDepartHouse departHouse);
    void showCloseWaterExperimentInfo(List<String> closeWaterExperimentInfo);
    /**
     * Receives the raw confirm flag; the presenter calls it only when that flag is non-empty.
     */
    void showConfirmDifferButton(String whetherConfirmi);
    /**
     * Receives finished display text: either the no-penalty message or the amount with a yuan sign
     * in front.
     */
    void setConfirmPunishMoney(String confirmPunishMoney);
    void showFailureToast(String msg);



  }

  interface VisualHousePresenter extends BasePresenter2<VisualHouseView> {

    void requestLiangFangInfo();
    void requestHouseDepartInfo();
    void requestRoomInfo();
    void requestScoreInfo();

    void gotoWaterElectricView();
  }
}
