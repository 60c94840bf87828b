/*
 * Declares the contract between the map screen, its presenter and the data source that turns
 * building and POI lists into Baidu PoiResult objects. The view supplies request keys and display
 * flags, and the presenter asks the source for data. The source answers through DataCallback,
 * which the presenter implements before passing markers back to the view with showBaiduPoiMarkers.
 */
package com.zaldevex.housekeeperstock.checkempty.map;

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

        String getEmptyNo();

        String getResblockId();

        String getInvNo();

        /**
         * 获取房源编码
         *
         * @return
         */
        String getHouseCode();

        /**
         * When true, the presenter draws the empty-building list; when false, it draws the
         * residential block's own building list.
         */
        boolean isShowOnlyEmptyBuild();

        /**
         * The presenter shows block info for 0 and the building list for 1; for 2 it loads house
         * info and does not draw the empty buildings when the list loads.
         */
        int getShowType();

        /**
         * When true and coordinates have loaded, the presenter merges those points into each
         * marker result it receives.
         */
        boolean isShowResblockCoordinate();

        void showResblockInfo(CheckEmptyResblockInfoBean bean);

        void showBuildingList(List<CheckEmptyBuildingItemBean> buildingList);

        void showHouseInfo(CheckEmptyHouseInfoItemBean bean);

        /**
         * type is the marker category passed through from the request; the result may be null when
         * the source had nothing to convert.
         */
        void showBaiduPoiMarkers(int type, PoiResult poiResult);
    }

    public interface MapPresenter extends Presenter {

        void setResblockLatLng(LatLng latLng);

        void initLocation();

        void getArroundMarker(SurroundV2Bean bean);

        /**
         * 请求位置信息，供百度地图绘制使用
         */
        void requestCoordinateInfo();
    }


    /**
     * Each request method reports through DataCallback rather than a return value; a Baidu search
     * result is dropped if another request starts before it arrives.
     */
    interface MapDataSource {

        /**
         * 获取百度地图数据
         *
         * @param type      标记数据类型
         * @param id        每次调用需要有一个ID
         * @param northeast
         * @param southwest
         * @param keyword
         */
        void requestBaiduData(int type, long id, LatLng northeast, LatLng southwest, String keyword);


        /**
         * 获取周边房源，数据来自公用接口，
         *
         * @param type            语音返回0，周边房源 返回2
         * @param surroundMarkers
         */
        void requestBuildingData(int type, List<SurroundV2Bean.SurroundMakerBean> surroundMarkers);

        /**
         * 获取空置房源楼栋信息，数据来自：空置房源接口，
         *
         * @param type          语音返回0，空置房源返回2
         * @param buildingItems
         */
        void requestEmptyBuildingData(int type, List<CheckEmptyBuildingItemBean> buildingItems);

        /**
         * 获取空置小区附近楼栋信息，数据来自公用接口，
         *
         * @param type                语音返回0，走查任务未开始返回3
         * @param resblockBuildingList
         */
        void requestEmptyResblockData(int type, List<CheckEmptyResblockInfoBean.BuildingListBean> resblockBuildingList);


        /**
         * 获取空置小区的楼栋经纬度信息，数据来自空置任务接口，
         *
         * @param mPresenterType
         * @param coordinateList
         */
        void requestCoordinateBuildingData(int mPresenterType, List<CheckEmptyResblockCoordinateBean> coordinateList);

        /**
         * Releases the search resources; call it after the last request.
         */
        void onDetach();

        interface DataCallback {
            void onGetDataSuccess(int type, PoiResult poiResult);

            void onGetDataFailed();
        }
    }
}
