/*
 * Lets the user pick a location on a Baidu map and hands the chosen place back to the caller as a
 * PositionInfo extra with RESULT_OK. At start it checks that the location service is on and
 * permission is granted, takes one location fix and centres the map there, or falls back to a
 * fixed default point. Each centring or finished drag runs a reverse geocode, whose address and
 * nearby POIs fill the list with the first entry preselected. A keyword search in
 * IMSearchPoiActivity instead fills the list from a nearby POI search. The flags mapChangeEnabled
 * and reverseGeoCodeReady decide which map moves trigger a new lookup.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.commonlibrary.widget.base.BaseActivity;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.bean.PositionInfo;
import com.zaldevex.ziroomcustomer.im.bean.TypedSelectableItem;
import com.zaldevex.ziroomcustomer.im.util.LogUtil2;
import com.zaldevex.ziroomcustomer.im.widget.ClearableEditText;
import com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog;
import com.zaldevex.ziroomcustomer.im.widget.decoration.HorizontalItemDecoration;
import com.zaldevex.ziroomcustomer.permission.PermissionCallback;
import com.zaldevex.ziroomcustomer.permission.PermissionRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Map views must follow the activity lifecycle, so onCreate, onResume, onPause, onDestroy and both
 * onSaveInstanceState overloads forward to mapView.
 */
public class IMLocationActivity extends BaseActivity {
    private MapView mapView;
    private View confirmView;
    private View closeView;
    private PositionListAdapter adapter;
    /**
     * When false, the next onMapStatusChangeFinish only resets the flags and starts no reverse
     * geocode. animatorMapCenter sets it.
     */
    private boolean mapChangeEnabled = true;
    private GeoCoder geoCoder;
    /**
     * Last map centre reached by a user drag; isNewPosition compares the next drag's target
     * against it.
     */
    private LatLng lastLatLng;
    /**
     * Fallback centre, used when the location service is off or location permission is denied.
     */
    private LatLng defaultLatLng = new LatLng(39.91510928806718, 116.4039562179108);
    private ClearableEditText searchEditText;
    private PoiSearch poiSearch;
    private LocationClient locationClient;
    private PoiInfo selectedPoi;
    /**
     * City of the latest location fix, passed to IMSearchPoiActivity so it can scope its search.
     */
    private String city;
    /**
     * Gates startReverseGeoCoder: a call made while this is false only sets it back to true and
     * sends no query.
     */
    private boolean reverseGeoCodeReady;


    /**
     * Only the finish callback does work, so a lookup runs once per finished move rather than on
     * every intermediate frame.
     */
    private BaiduMap.OnMapStatusChangeListener mapStatusListener = new BaiduMap.OnMapStatusChangeListener() {
        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus) {

        }

        @Override
        public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

        }

        @Override
        public void onMapStatusChangeFinish(MapStatus mapStatus) {
            // Every animatorMapCenter call passes false, so the map move it starts is ignored here
            // once, and both flags are turned back on for the next user drag.
            if (!mapChangeEnabled) {
                mapChangeEnabled = true;
                reverseGeoCodeReady = true;
                return;
            }
            // Skips the lookup when the map came to rest on the same point and the list already
            // has entries.
            if (isNewPosition(mapStatus.target)) {
                lastLatLng = mapStatus.target;
                startReverseGeoCoder(mapStatus.target);
            }
        }

        @Override
        public void onMapStatusChange(MapStatus mapStatus) {

        }
    };

    /**
     * Results come back through the GeoCoder from getGeoCoder, which startReverseGeoCoder points
     * at this listener before each query.
     */
    private OnGetGeoCoderResultListener geoCoderListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {

        }

        // 该回掉在地图滑动后触发，用于返回附近的poi列表 这里采用移动或者需要定位的时候按需调用
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            // On a failed or missing result the list keeps its previous content.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }

            // The list starts with an entry for the looked-up point itself, ahead of the nearby
            // POIs. For example, a result with a valid address and POIs [A, B] gives [point (name
            // A, address = full address), A, B].
            List<PoiInfo> resultPoiList = new ArrayList<>();
            PoiInfo poiInfo = new PoiInfo();
            poiInfo.name = result.getAddress();
            poiInfo.location = result.getLocation();
            poiInfo.address = result.getAddress();
            boolean isValid = poiInfo.location != null && !TextUtils.isEmpty(poiInfo.name);
            LogUtil2.d("isvalid" + isValid);
            LogUtil2.d("name" + poiInfo.name);
            if (isValid) {
                resultPoiList.add(poiInfo);
            }
            // The point's entry keeps the full address in its address field, but its shown name
            // becomes the first POI's name.
            List<PoiInfo> poiList = result.getPoiList();
            if (poiList != null && !poiList.isEmpty()) {
                if (isValid) {
                    // 只对第一个地址取结果
                    poiInfo.name = poiList.get(0).name;
                }
                // The POIs are appended even when the point's own entry was dropped as invalid, so
                // the first POI becomes the preselected item.
                resultPoiList.addAll(poiList);
            }

            ArrayList<TypedSelectableItem<PositionInfo>> listData = adapterToListData(resultPoiList);
            // Type 0 marks reverse-geocode results; results from the keyword search use type 1.
            freshRecyclerView(listData, 0);

        }
    };

    /**
     * The client is built with scan span 0, so this runs once per startLocation.
     */
    private BDLocationListener bdLocationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Stopped before the null check, so even an empty callback ends the location request.
            if (locationClient != null) {
                locationClient.stop();
            }

            LogUtil2.d("mLocationListener");
            if (null == bdLocation) {
                return;
            }
            // The fix's address becomes the name and address of a PoiInfo kept in selectedPoi, and
            // its city is stored for the search screen.
            selectedPoi = createPoiInfo(bdLocation);
            city = bdLocation.getCity();
            // 构造定位数据
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(100)
                    .latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();
            // 设置定位数据
            mapView.getMap().setMyLocationData(locData);
            // Centring here also starts a reverse geocode, so the list fills with places around
            // the user.
            LatLng userPosition = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            locationInMap(userPosition);
        }
    };
    private OnGetPoiSearchResultListener poiResultListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // Every item is typed 1 up front, which matches the type freshRecyclerView then gives
            // the first item.
            List<PoiInfo> poiList = poiResult.getAllPoi();
            ArrayList<TypedSelectableItem<PositionInfo>> listData = new ArrayList<>();
            if (poiList != null) {
                for (PoiInfo poi : poiList) {
                    PositionInfo positionInfo = PositionInfo.adapterTo(poi);
                    TypedSelectableItem<PositionInfo> item = new TypedSelectableItem<>();
                    item.setT(positionInfo);
                    item.setType(1);
                    listData.add(item);
                }
            }
            freshRecyclerView(listData, 1);
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are found before mapView.onCreate and configMapUI use mapView, and the adapter
        // exists before location results can call freshRecyclerView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zm_activity_location);
        initView();
        mapView.onCreate(this, savedInstanceState);
        configMapUI();
        initRecyclerView();
        startLocationWithPermission();
    }

    /**
     * Returns whether the location service was on. It is called at start and again when the action
     * bar is tapped, so tapping it re-centres on the user.
     */
    private boolean startLocationWithPermission() {
        boolean locServiceEnable = MapUtil.isLocServiceEnable(this);
        if (locServiceEnable) {
            checkStartLocation();
        } else {
            // The map centres on the default point right away, so the list has content even while
            // the settings dialog is shown.
            locationInMap(defaultLatLng);
            CommonExplainDialog.newBuilder(this).setContent("您未开启定位服务，是否开启?")
                    .setButtonText("取消")
                    .setSecondButtonText("开启")
                    .setOnSecondClickListener(view -> {
                        // Request code 106 brings the user back to onActivityResult, which checks
                        // the service again.
                        startActivityForResult(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS), 106);
                    })
                    .build()
                    .show();
        }
        return locServiceEnable;
    }


    /**
     * 初始化View
     */
    private void initView() {
        // Tapping the action bar runs the whole service and permission check again.
        findViewById(R.id.view_actionbar).setOnClickListener(view -> startLocationWithPermission());
        mapView = findViewById(R.id.mapview);
        confirmView = findViewById(R.id.confirmView);
        closeView = findViewById(R.id.closeView);
        closeView.setOnClickListener(view -> finish());
        searchEditText = findViewById(R.id.search_editText);
        // Typing is turned off; a tap opens the search screen, seeded with the current city and
        // keyword.
        searchEditText.setEnableInput(false);
        searchEditText.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClass(this, IMSearchPoiActivity.class);
            if (null != city) {
                intent.putExtra("city", city);
            }
            Editable text = searchEditText.getEditText().getText();
            if (!TextUtils.isEmpty(text)) {
                intent.putExtra("keyword", text.toString());
            }
            startActivityForResult(intent, 100);
            overridePendingTransition(R.anim.zm_location_enter_anim, R.anim.zm_locattion_exit_anim);
        });
        // The adapter is created later, in initRecyclerView, but this listener only reads it when
        // the button is tapped.
        confirmView.setOnClickListener(view -> {
            if (adapter.getSelectedPosition() != null) {
                Intent intent = new Intent();
                intent.putExtra("PositionInfo", adapter.getSelectedPosition());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Toast.makeText(mContext, "您还没选择定位位置", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checked before the result code, so the service state is read again whatever code the
        // settings screen returns.
        if (requestCode == 106) {
            boolean locServiceEnable = MapUtil.isLocServiceEnable(this);
            if (locServiceEnable) {
                checkStartLocation();
            } else {
                locationInMap(defaultLatLng);
                Toast.makeText(this, "位置服务开启失败", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request 100 comes from the search screen and needs both a PoiInfo and RESULT_OK; without
        // a location the keyword is still shown but the map and list stay as they were.
        if (requestCode == 100) {
            if (data == null) {
                return;
            }
            PoiInfo poiInfo = data.getParcelableExtra("PoiInfo");
            String inputKeyword = data.getStringExtra("keyword");
            if (poiInfo == null) {
                return;
            }
            searchEditText.getEditText().setText(inputKeyword);
            adapter.setKeyword(inputKeyword);
            if (poiInfo.location != null) {
                // Passing false means the move's finish event starts no reverse geocode, so the
                // list shows the keyword search results instead.
                animatorMapCenter(false, poiInfo.location);
                performSearchPoiInCity(poiInfo);
            }
        }
        // Only reached for non-106 requests with RESULT_OK; the other paths return before it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 地图中定位到某个位置
     */
    private void locationInMap(LatLng latLng) {
        // 定位到当前
        animatorMapCenter(false, latLng);
        // Set so the reverse geocode below runs even if an earlier list tap left the flag false.
        reverseGeoCodeReady = true;
        startReverseGeoCoder(latLng);
    }


    /**
     * 请求定位权限，授权后开启定位
     */
    private void checkStartLocation() {
        // Both fine and coarse location are requested. On grant a fix is taken; on denial the map
        // falls back to the default point.
        new PermissionRequest.Builder(this).addPermission(Manifest.permission.ACCESS_FINE_LOCATION).
                        addPermission(Manifest.permission.ACCESS_COARSE_LOCATION).
                        setSecondTipEnable(true).
                        addPurposeTips("将无法快速发送所在位置").
                        setCustomMsg("开启后我们将基于您的位置为您提供所在城市及附近的房源信息。").
                        setCallback(new PermissionCallback() {
                            @Override
                            public void onGrant(List<String> permissions) {
                                // 请求到权限后开始定位
                                startLocation();
                            }

                            @Override
                            public void onDeny(List<String> permissions, boolean notAskAgain) {
                                showToast("位置权限被拒绝");
                                locationInMap(defaultLatLng);
                            }
                        }).
                        build().
                        request();
    }

    /**
     * 开启定位
     */
    private void startLocation() {
        // A previous client is detached and stopped first, so repeated requests don't leave two
        // clients reporting to the same listener.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(bdLocationListener);
            locationClient.stop();
        }
        locationClient = new LocationClient(this);
        locationClient.setLocOption(createDefaultOption());
        locationClient.registerLocationListener(bdLocationListener);
        locationClient.start();
        // Any earlier keyword is cleared from the box and the adapter, since the list will be
        // refilled from the new fix.
        resetEditText();
    }

    /**
     * 重置Edittext
     */
    private void resetEditText() {
        searchEditText.getEditText().setText("");
        adapter.setKeyword("");
    }

    /**
     * 关于定位服务的配置
     */
    private LocationClientOption createDefaultOption() {
        // Asks for a high-accuracy fix in bd09ll coordinates, with address, location description
        // and altitude, so the callback can read getAddrStr and getCity.
        LocationClientOption option = new LocationClientOption();
        //打开gps
        option.setOpenGps(true);
        //设置坐标类型
        option.setCoorType("bd09ll");
        //设置需要地址信息
        option.setIsNeedAddress(true);
        //设置定位模式为高精度
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置定位请求间隔为0，即仅定位一次
        option.setScanSpan(0);
        //设置需要地址描述
        option.setIsNeedLocationDescribe(true);
        //设置需要海拔高度信息
        option.setIsNeedAltitude(true);
        return option;
    }


    /**
     * 反向地理编码，查询某个位置的地址及周边POI
     */
    private void startReverseGeoCoder(LatLng latLng) {
        // 未就绪时本次只标记为就绪，不发起查询
        if (!reverseGeoCodeReady) {
            reverseGeoCodeReady = true;
            return;
        }
        // Each lookup that goes ahead clears the keyword, because its results are addresses near
        // the point, not search hits.
        resetEditText();
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(latLng);
        // The listener is set again before every query; the GeoCoder is created lazily and reused.
        getGeoCoder().setOnGetGeoCodeResultListener(geoCoderListener);
        getGeoCoder().reverseGeoCode(reverseGeoCodeOption);
    }

    /**
     * Created on first use. onDestroy calls this too, so it creates an instance there if none
     * existed yet.
     */
    private GeoCoder getGeoCoder() {
        if (null == geoCoder) {
            geoCoder = GeoCoder.newInstance();
        }
        return geoCoder;
    }


    /**
     * Unlike the POI search path, the item type isn't set here; freshRecyclerView sets it only on
     * the first item.
     */
    private ArrayList<TypedSelectableItem<PositionInfo>> adapterToListData(List<PoiInfo> poiList) {
        List<TypedSelectableItem<PositionInfo>> listData = new ArrayList<>();
        if (poiList != null && !poiList.isEmpty()) {
            for (PoiInfo poi : poiList) {
                PositionInfo positionInfo = PositionInfo.adapterTo(poi);
                TypedSelectableItem<PositionInfo> item = new TypedSelectableItem<>();
                item.setT(positionInfo);
                listData.add(item);
            }
        }
        // This cast works because listData is always created as an ArrayList.
        return (ArrayList<TypedSelectableItem<PositionInfo>>) listData;
    }

    private void performSearchPoiInCity(PoiInfo poiInfo) {
        if (poiInfo == null) {
            return;
        }
        // Needs both a location and a name, since the name is the search keyword and the location
        // the centre.
        if (poiInfo.location != null && poiInfo.name != null) {
            PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption();
            nearbySearchOption.location(poiInfo.location);
            // Searches within 5000 m of the chosen point and asks for the first page of at most 10
            // results, which arrive in poiResultListener.
            nearbySearchOption.radius(5000);
            nearbySearchOption.keyword(poiInfo.name);
            nearbySearchOption.pageNum(0);
            nearbySearchOption.pageCapacity(10);
            getPoiSearch().searchNearby(nearbySearchOption);
        }
    }

    /**
     * Builds a PoiInfo from a location fix, using the address string as both name and address; it
     * returns null for a null fix.
     */
    private PoiInfo createPoiInfo(BDLocation bdLocation) {
        if (bdLocation == null) {
            return null;
        }
        PoiInfo poiInfo = new PoiInfo();
        poiInfo.name = bdLocation.getAddrStr();
        poiInfo.location = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        poiInfo.address = bdLocation.getAddrStr();
        poiInfo.city = bdLocation.getCity();
        return poiInfo;
    }

    /**
     * Returns true with no previous point and false with a null target. Otherwise it returns false
     * only when the coordinates match exactly and the list is non-empty, so the same point with an
     * empty list is looked up again.
     */
    private boolean isNewPosition(LatLng latLng) {
        if (lastLatLng == null) {
            return true;
        }
        if (latLng == null) {
            return false;
        }
        return !((lastLatLng.latitude == latLng.latitude && lastLatLng.longitude == latLng.longitude && adapter.getItemCount() != 0));
    }

    /**
     * The result listener is attached once, when the PoiSearch is first created.
     */
    private PoiSearch getPoiSearch() {
        if (null == poiSearch) {
            poiSearch = PoiSearch.newInstance();
            poiSearch.setOnGetPoiSearchResultListener(poiResultListener);
        }
        return poiSearch;
    }

    /**
     * 初始化RecycleView
     */
    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.rv_PositionList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 1-unit divider in the divider colour between rows.
        recyclerView.addItemDecoration(new HorizontalItemDecoration(this, R.color.zm_divider_color, 1));
        adapter = new PositionListAdapter(this);
        // Tapping a row moves the map to that place without starting a new lookup, so the list
        // keeps its content.
        adapter.setListener(this::doSelectedPosition);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 刷新位置列表，默认选中第一项
     */
    private void freshRecyclerView(ArrayList<TypedSelectableItem<PositionInfo>> source, int type) {
        // Only the first item gets the selected flag and the given type, and the adapter receives
        // it as the current selection.
        if (source != null && !source.isEmpty()) {
            TypedSelectableItem<PositionInfo> selectedData = source.get(0);
            selectedData.setSelected(true);
            selectedData.setType(type);
            adapter.fresh(selectedData, source);
        } else {
            // An empty or null result passes nulls to the adapter.
            adapter.fresh(null, null);
        }
    }

    /**
     * 处理地址选择
     */
    private void doSelectedPosition(PositionInfo positionInfo) {
        // Rows without coordinates leave the map where it is.
        LatLng latLng = positionInfo.getLatLng();
        if (latLng != null) {
            // The finish event of this move resets both flags to true, so the next user drag
            // starts a lookup again.
            reverseGeoCodeReady = false;
            animatorMapCenter(false, latLng);
        }
    }

    /**
     * 移动地图中心点
     *
     * @param enable 为false时跳过下一次地图状态变化的处理
     */
    private void animatorMapCenter(boolean enable, LatLng latLng) {
        // The flag is set before the animation starts, so the move's finish event already sees it.
        mapChangeEnabled = enable;
        // Zoom is fixed at 18, so every programmatic move also resets the zoom the user had set.
        MapStatus mapStatus = new MapStatus.Builder()
                .target(latLng)
                .zoom(18f)
                .build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        mapView.getMap().animateMapStatus(mapStatusUpdate);
    }

    /**
     * 配置地图UI
     */
    private void configMapUI() {
        BaiduMap baiMap = mapView.getMap();
        baiMap.setMyLocationEnabled(true);
        mapView.showZoomControls(false);
        mapView.setLogoPosition(LogoPosition.logoPostionleftBottom);
        // 10 dp of padding on every side, the same value for all four.
        int bottom = DensityUtils2.dp2px(10);
        mapView.setPadding(bottom, bottom, bottom, bottom);
        UiSettings uiSettings = baiMap.getUiSettings();
        // Rotate and overlook gestures are turned off, so only pan and zoom change what the map
        // shows.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
        // From here on every finished move goes through mapStatusListener.
        mapView.getMap().setOnMapStatusChangeListener(mapStatusListener);
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view is looked up again by id into a local that hides the field, then location
        // display is turned off before the view is destroyed.
        MapView mapView = findViewById(R.id.mapview);
        mapView.getMap().setMyLocationEnabled(false);
        mapView.onDestroy();

        // Then the GeoCoder, the location client and the POI search are released, so no further
        // callbacks reach this activity.
        getGeoCoder().destroy();

        if (locationClient != null) {
            locationClient.unRegisterLocationListener(bdLocationListener);
            locationClient.stop();
        }

        if (poiSearch != null) {
            poiSearch.destroy();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view save its own state in the same bundle.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // The persistable overload only forwards the plain bundle to the map view.
        mapView.onSaveInstanceState(outState);
    }

}
