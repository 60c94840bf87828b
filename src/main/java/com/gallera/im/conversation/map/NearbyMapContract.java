/*
 * Groups the interfaces for the nearby-map screen: the presenter the screen drives, the view that
 * draws POI markers, and the package-private POI search contract with its result callback.
 * NearbyMapPresenter implements the presenter and the callback, while BaiduPoiSearcher implements
 * the search contract.
 */
package com.gallera.im.conversation.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.PoiResult;
import com.gallera.commonlib.godbase.mvp.MvpView;
import com.gallera.commonlib.godbase.mvp.Presenter;
import com.gallera.im.model.map.SurroundV2Bean;

public class NearbyMapContract {
    public interface NearbyPresenter extends Presenter {
        /**
         * 获取周边标记点
         */
        void getArroundMarker(SurroundV2Bean surroundV2Bean);

        /**
         * 设置小区经纬度
         */
        void setResblockLatLng(LatLng latLng);
    }

    /**
     * The type is the one passed into the search, handed back unchanged, so the view can tell
     * which category a batch of results belongs to.
     */
    public interface NearbyView extends MvpView {
        /**
         * 展示百度查询到的周边标记点
         */
        void showBaiduPoiMarkers(int type, PoiResult poiResult);
    }

    /**
     * 百度poi查询结果数据请求接口契约类
     */
    interface PoiSearchContract {
        /**
         * 请求百度周边查询数据
         *
         * @param requestId 请求id, 只有最新一次请求的结果有效, 之前的请求无论成败都应该被拦截
         * @param corner1   查询范围的一角坐标
         * @param corner2   查询范围的对角坐标
         * @param keywords  关键字
         */
        void requestBaiduData(int type, long requestId, LatLng corner1, LatLng corner2, String keywords);

        /**
         * 百度周边查询数据结果回调接口
         */
        interface PoiSearchCallback {
            /**
             * 获取百度数据成功
             */
            void onGetDataSuccess(int type, PoiResult poiResult);

            /**
             * 获取百度数据失败
             */
            void onGetDataFailed();
        }
    }
}
