package com.zaldevex.commonlib.map.base;

import android.graphics.Point;
import android.view.View;

import com.baidu.mapapi.map.Arc;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.zaldevex.commonlib.map.adapter.MarkerAdapter;
import com.zaldevex.commonlib.map.baidu.convert.BaiduMapImpl;
import com.zaldevex.commonlib.map.baidu.convert.SearchResultConverter;
import com.zaldevex.commonlib.map.bean.LocationInfo;
import com.zaldevex.commonlib.map.bean.PlanNode2;
import com.zaldevex.commonlib.map.bean.PoiOverlay;
import com.zaldevex.commonlib.map.listener.GeoResultListener;
import com.zaldevex.commonlib.map.listener.LocationClickListener;
import com.zaldevex.commonlib.map.listener.MapClickListener;
import com.zaldevex.commonlib.map.listener.MapLoadedListener;
import com.zaldevex.commonlib.map.listener.MapStatusChangeListener;
import com.zaldevex.commonlib.map.listener.MarkerClickListener;
import com.zaldevex.commonlib.map.listener.PoiResultListener;
import com.zaldevex.commonlib.map.listener.RouteResultListener;
import com.zaldevex.commonlib.map.listener.SuggestionResultListener;
import com.zaldevex.commonlib.map.listener.TouchListener;
import com.zaldevex.commonlib.map.model.ZMarker;

import java.util.List;

/**
 * 地图SDK接口
 */

public interface ZMap {

    /**
     * 创建
     */
    void onCreate();

    /**
     * 地图恢复
     */
    void onResume();

    /**
     * 地图停用
     */
    void onPause();

    /**
     * 地图销毁
     */
    void onDestroy();

    /**
     * 获取地图上的marker列表
     */
    List<ZMarker> getZMakerList();

    /**
     * 地图动画移动
     *
     * @param latLng
     * @param zoom
     */
    void animateMapStatus(LatLng latLng, float zoom);

    /**
     * 地图动画移动
     *
     * @param zoom 地图缩放级别
     */
    void animateMapStatus(float zoom);

    /**
     * 地图动画移动
     *
     * @param mapBounds 地图需要包含的区域
     */
    void animateMapStatus(LatLngBounds mapBounds);

    /**
     * 显示我的位置
     */
    void setMyLocation(LocationInfo locationInfo);

    /**
     * 显示我的位置&方向
     */
    void setMyLocation(LocationInfo locationInfo, int locateIcon);

    /**
     * 显示我的位置&方向,&透明度
     */
    void setMyLocation(LocationInfo locationInfo, int locateIcon, int alpha);

    /**
     * 设置地图状态
     *
     * @param zoom
     */
    void setMapStatus(MapStatusUpdate zoom);

    /**
     * 移动地图动画
     *
     * @param mapStatusUpdate
     */
    void animateMapStatus(MapStatusUpdate mapStatusUpdate);

    /**
     * 展示弧线（根据三个点确定弧线）
     *
     * @param color   颜色
     * @param width   宽度
     * @param one     第一个点
     * @param two     第二个点
     * @param three   第三个点
     * @return
     */
    Arc showArcOptions(int color, int width, LatLng one, LatLng two, LatLng three);

    /**
     * 在地图上展示marker
     */
    void showMarker(ZMarker zMarker, final View markerView);

    /**
     * 更新地图上某个marker
     */
    void updateMarker(ZMarker zMarker, final View markerView);

    /**
     * 设置地图内边距
     */
    void setMapPadding(int left, int top, int right, int bottom);

    /**
     * 缩放地图到区域级别
     */
    void zoomMapToDistrict();

    /**
     * 缩放地图到小区级别
     */
    void zoomMapToCommunity();

    /**
     * 缩放地图到商圈级别
     */
    void zoomMapToBusinessCircle();

    /**
     * 移除商圈定位marker
     */
    void removeBusinessCircleLocationMarker();

    /**
     * 清除地图
     */
    void clearMap();

    /**
     * 根据marker类型移除标注
     *
     * @param markerType
     */
    void clearMapByMarkerType(int markerType);

    /**
     * 在最上层展示marker
     */
    void showTopMarker(ZMarker zMarker, View useAnchorView);

    /**
     * 设置我的位置图层开关
     *
     * @param enabled
     */
    void setMyLocationEnabled(boolean enabled);

    /**
     * 设置marker适配器
     *
     * @param markAdapter
     */
    void setMarkerAdapter(MarkerAdapter markAdapter);

    /**
     * 展示折线
     *
     * @param lineColor
     * @param list
     * @param width
     * @param shineType
     */
    Polyline showPolyLine(int lineColor, List<LatLng> list, int width, int shineType);

    /**
     * 展示带view的折线
     *
     * @param lineColor
     * @param list
     * @param walkUrl
     * @param width
     * @return
     */
    Polyline showPolyLine(int lineColor, List<LatLng> list, View walkUrl, final int width);

    /**
     * 在地图上展示圆圈
     *
     * @param
     */
    void showCircle(LatLng mapCenterLatLng, int zoomLevel, int version);

    /**
     * 设置地图加载完成监听
     */
    void setZMapLoadedListener(MapLoadedListener zMapLoadedListener);

    /**
     * 设置我的位置点击监听
     *
     * @param zMapLocationClickListener
     */
    void setZMapLocationClickListener(LocationClickListener zMapLocationClickListener);

    /**
     * 设置地图点击监听
     *
     * @param zMapClickListener
     */
    void setZMapClickListener(MapClickListener zMapClickListener);

    /**
     * 设置marker点击监听
     */
    void setZMapMarkerClickListener(MarkerClickListener
                                            zMapMarkerClickListener);

    /**
     * 设置地图状态变化监听
     *
     * @param zMapStatusChangeListerer
     */
    void setZMapStatusChangeListerer(MapStatusChangeListener
                                             zMapStatusChangeListerer);

    /**
     * 设置地图触摸监听器
     *
     * @param zMapTouchListener
     */
    void setZMapTouchListener(TouchListener zMapTouchListener);

    /**
     * 关闭我的位置
     */
    void closeMyLocation();

    /**
     * 最小和最大的比例尺
     *
     * @param minZoom
     * @param maxZoom
     */
    void setMaxAndMinZoomLevel(int minZoom, int maxZoom);

    /**
     * 获取地图当前状态
     */
    public MapStatus getZMapStatus();

    /**
     * 获取到ZoomType
     *
     * @return
     */
    public int getZoomType();

    /**
     * 获取地图显示范围
     *
     * @param mapStatus
     */
    public BaiduMapImpl.MapBounds getMapScreenPoints(MapStatus mapStatus);

    /**
     * 获取地图显示范围
     */
    public BaiduMapImpl.MapBounds getMapScreenPoints();

    /**
     * 获取地图的宽度
     */
    public int getMapViewWidth();

    /**
     * 获取地图的高度
     */
    public int getMapViewHeight();

    /**
     * 经纬度转换为屏幕坐标
     */
    Point toScreenLocation(LatLng latLng);

    /**
     * 地理编码 (地址位置文字转经纬度)
     *
     * @param address (必传参数)
     * @param city    （必传参数）
     */
    void convertGeoCode(String address, String city, GeoResultListener geoResultListener);

    /**
     * 逆地理编码 (经纬度转文字地址)
     *
     * @param geoResultListener
     */
    void reverseGeoCode(LatLng ll, GeoResultListener geoResultListener);


    /**
     * 屏幕坐标系坐标转换经纬度
     *
     * @param point
     * @return
     */
    LatLng fromScreenLocation(Point point);

    /**
     * 设置搜索关键字的自定义监听
     *
     * @param cityName                 城市名
     * @param key                      输入的关键字
     * @param suggestionResultListener 搜索监听事件
     */
    void setSearchSuggestListener(String cityName, String key, SuggestionResultListener suggestionResultListener);

    /**
     * 设置覆盖物点击监听
     *
     * @param poiOverlay
     */
    void setOnOverLayClickListenter(PoiOverlay poiOverlay);

    /**
     * 关键字搜索 （城市内）
     *
     * @param keyword           关键字 必传
     * @param city              搜索区域城市 必传
     * @param pageNum           搜索第几页 选传
     * @param poiResultListener 监听
     */
    void searchInCity(String keyword, String city, int pageNum, PoiResultListener poiResultListener);

    /**
     * 关键字搜索 （周边）
     *
     * @param keyword           关键字 必传
     * @param center            中心点 必传
     * @param radius            搜索距离 选传
     * @param pageNum           搜索第几页 选传
     * @param poiResultListener 监听
     */
    void searchNearby(String keyword, LatLng center, int radius, int pageNum, SearchResultConverter.SortType sortType, PoiResultListener poiResultListener);

    /**
     * 关键字搜索 （区域）
     *
     * @param keyword           关键字 必传
     * @param southwest         左下坐标点
     * @param northeast         右上坐标点
     * @param poiResultListener 监听
     */
    void searchInBound(String keyword, LatLng southwest, LatLng northeast, PoiResultListener poiResultListener);

    /**
     * 获取2点路线
     */
    void getRouteInfo(PlanNode2.PlanNodeType planNodeType, PlanNode2 stNode, PlanNode2 endNode, String city, final RouteResultListener routeResultListener);

    /**
     * Same as the overload above but without the city argument. The node type, start node, end
     * node and listener have the same meaning in both.
     */
    void getRouteInfo(PlanNode2.PlanNodeType planNodeType, PlanNode2 stNode, PlanNode2 endNode, final RouteResultListener routeResultListener);

    /**
     * Shows one route line for the given node type. routeIndex is a plain position, and this
     * interface sets no range on it, so the valid bounds depend on the implementing class.
     */
    void showRouteLine(final PlanNode2.PlanNodeType nodeType, final int routeIndex);

    /**
     * Extends the two-argument form with a step number, a distance and a city name. None of these
     * are range-checked at this level, so implementations decide how zero, negative or null values
     * are treated.
     */
    void showRouteLine(final PlanNode2.PlanNodeType nodeType, final int routeIndex, final int stepNum, final int distance, final String cityName);
}
