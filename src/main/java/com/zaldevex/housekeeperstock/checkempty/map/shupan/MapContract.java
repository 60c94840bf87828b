/*
 * Groups the map screen's contracts. MapView2 supplies request parameters and display switches and
 * draws the results. MapPresenter is driven by the screen. MapDataModel turns lists into PoiResult
 * objects and reports them through DataCallback. Each MapDataModel request takes a showType that
 * comes back unchanged in onGetDataSuccess, so the view knows which set of markers it is drawing.
 */
package com.zaldevex.housekeeperstock.checkempty.map.shupan;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiResult;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.zaldevex.housekeeperstock.checkempty.map.model.SurroundV2Bean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyBuildingItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyHouseInfoItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyResblockCoordinateBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyResblockInfoBean;

import java.util.List;

public class MapContract {

    public interface MapView2 extends MvpView {

        /**
         * The presenter shows resblock info for 0 and the building list for 1, and loads house
         * info for 2.
         */
        int getShowType();

        String getResblockId();

        String getInvNo();

        Long getApplyId();

        String getEmptyNo();

        String getHouseCode();

        /**
         * Picks the marker source: true uses the building list, false the buildings from the
         * resblock info.
         */
        boolean isShowOnlyEmptyBuild();

        /**
         * When true, entrance coordinates are appended to whatever POI result is shown.
         */
        boolean isShowResblockCoordinate();


        /**
         * 显示小区信息
         *
         * @param resblockInfo
         */
        void showResblockInfo(CheckEmptyResblockInfoBean resblockInfo);

        /**
         * 显示楼栋列表
         *
         * @param buildingList
         */
        void showBuildingList(List<CheckEmptyBuildingItemBean> buildingList);

        /**
         * 显示房源信息
         *
         * @param houseInfo
         */
        void showHouseInfo(CheckEmptyHouseInfoItemBean houseInfo);


        /**
         * poiResult may be null, for instance when a converted list was empty.
         */
        void showBaiduPoiMarkers(int showType, PoiResult poiResult);

    }

    public interface MapPresenter extends Presenter {

        void initLocation();

        void getArroundMarker(SurroundV2Bean surroundBean);

        void requestCoordinateInfo();

        void setResblockLatLng(LatLng latLng);


    }

    /**
     * Package-private, so only types in this package, such as the presenter and model, use it.
     */
    interface MapDataModel {

        /**
         * Implemented by the presenter; a failure carries no details.
         */
        interface DataCallback {
            void onGetDataSuccess(int showType, PoiResult poiResult);

            void onGetDataFailed();
        }

        /**
         * 加载楼栋数据
         *
         * @param showType
         * @param santa
         */
        void requestBuildingData(int showType, List<SurroundV2Bean.SurroundMakerBean> santa);

        /**
         * 加载查空楼栋数据
         *
         * @param showType
         * @param buildingItemBeans
         */
        void requestEmptyBuildingData(int showType, List<CheckEmptyBuildingItemBean> buildingItemBeans);

        /**
         * 加载小区数据
         *
         * @param showType
         * @param buildingBeans
         */
        void requestEmptyResblockData(int showType, List<CheckEmptyResblockInfoBean.BuildingListBean> buildingBeans);


        /**
         * 加载小区坐标
         *
         * @param showType
         * @param coordinateBeanList
         */
        void requestCoordinateBuildingData(int showType, List<CheckEmptyResblockCoordinateBean> coordinateBeanList);



        /**
         * 加载配置点 坐标
         * @param showType
         * @param lastTime
         * @param southWestLatLng
         * @param northEastLatLng
         * @param keyword
         */
        void requestBaiduData(int showType, long lastTime, LatLng southWestLatLng, LatLng northEastLatLng, String keyword);

        /**
         * Destroys the model's POI search instance.
         */
        void onDetach();
    }


}
