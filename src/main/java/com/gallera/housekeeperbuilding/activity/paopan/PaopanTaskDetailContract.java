/*
 * Declares the view and presenter pair for the paopan task detail screen: the presenter fetches
 * task detail, building and entrance coordinates, and nearby map POIs, and pushes each result to
 * the matching view method.
 */
package com.gallera.housekeeperbuilding.activity.paopan;

import com.baidu.mapapi.search.poi.PoiResult;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.housekeeperbuilding.model.PaopanTaskDetailBean;

public class PaopanTaskDetailContract {

    interface PaopanTaskDetailView extends MvpView {
        /**
         * Called with the results of both getBuildingLatLng and getXiaoquDoorLatLng, and with null
         * when the returned list is empty.
         */
        void refreshBuildingAndDoorLatLng(PoiResult poiResult);

        void refreshNearby(PoiResult poiResult);

        void refreshPaopanTaskDetailData(PaopanTaskDetailBean paopanTaskDetailBean);
    }

    interface PaopanTaskDetailPresenter extends Presenter {
        void getBuildingLatLng(Long applyId);

        void getPaopanTaskDetail(Long applyId, String categoryCode, String taskCode);

        void getXiaoquDoorLatLng(Long applyId);

        void searchNearby(double lat, double lon, int radius, String keyWord);
    }
}
