/*
 * Lets the user pick a place on a Baidu map and returns it to the caller as an address with
 * latitude and longitude. The screen starts from coordinates passed in the intent, or from a
 * device location fix, and then reverse-geocodes the map centre. It then runs a 2000 m nearby POI
 * search around that point and fills a list headed by the centre item and an optional passed-in
 * address. Dragging the map repeats this chain at the new centre, and a keyword search in the
 * user's city first moves the map to its first hit. One PoiSearch instance serves both kinds of
 * search, and the listener registered on it is switched with each request. Tapping a list row
 * finishes the activity with result code 1 and the chosen point.
 */
package com.zaldevex.android.manager.lookorders;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.SupportMapFragment;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 这个类与百度地图有关
 */
public class MapActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 搜索关键字输入窗口
     */
    private AutoCompleteTextView searchKey = null;
    /**
     * Filled only by suggestionListener; the AutoCompleteTextView shows its strings as the
     * dropdown under the search box.
     */
    private ArrayAdapter<String> suggestionAdapter = null;
    /**
     * Poi搜索以及Geo搜索，实现地址解析功能
     */
    private PoiSearch poiSearch = null;
    /**
     * Created in initSearchServices and released in onDestroy, like the other search and location
     * clients below.
     */
    private SuggestionSearch suggestionSearch = null;
    /**
     * Only its reverse-geocode callback does any work; forward geocode results are ignored.
     */
    private GeoCoder geoCoder;
    /**
     * The point passed to the latest reverse-geocode request. geoCoderListener pairs each reply
     * with this field rather than with a location taken from the result, so the reply always goes
     * with the most recently requested point.
     */
    private LatLng reverseGeoLocation;

    /**
     * Taken from mapFragment in initViews, so the fragment must already be in the layout before
     * any listener or search uses it.
     */
    private BaiduMap baiduMap = null;
    /**
     * Kept so locationListener can skip a fix that arrives when the fragment is null.
     */
    private SupportMapFragment mapFragment;

    // 百度定位客户端
    private LocationClient locationClient;
    // Poi请求的页数
    private int pageNum = 0;
    /**
     * Rows map one-to-one onto resultItems, because both the adapter and itemClickListener read
     * the same list object.
     */
    private ListView resultList;
    /**
     * Rebuilt from scratch on each successful nearby search. Every entry holds the keys name,
     * address, latitude and longitude as strings, plus an optional img that marks the row with a
     * tick.
     */
    private List<HashMap<String, String>> resultItems;
    /**
     * 当前中心点对应的列表项
     */
    private HashMap<String, String> centerItem;
    /**
     * Set only when the intent carries both coordinates and a non-empty look_address. Its img key
     * is pre-set, so this row always shows the tick.
     */
    private HashMap<String, String> lookAddressItem;
    //定位工具按钮
    private ImageView locationButton;

    @Override
    public void onCreate(Bundle arg0) {
        // The steps below must run in this order: views are looked up first, listeners are then
        // bound to them, and only then do the services start, since handleIntentLocation reads
        // baiduMap and searchKey.
        super.onCreate(arg0);
        setContentView(R.layout.activity_map);
        initViews();
        bindListeners();
        initSearchServices();
    }

    /**
     * 初始化地图
     */
    private void initViews() {
        searchKey = (AutoCompleteTextView) findViewById(R.id.searchkey);
        resultList = (ListView) findViewById(R.id.list);
        // The cast assumes R.id.map in activity_map is a SupportMapFragment; if the lookup returns
        // null, the next line throws.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        baiduMap = mapFragment.getBaiduMap();
        locationButton = (ImageView) findViewById(R.id.location);
    }

    private void bindListeners() {
        locationButton.setOnClickListener(this);
        resultList.setOnItemClickListener(itemClickListener);
        // The map touch listener is what reruns the reverse-geocode and nearby search each time a
        // drag ends.
        baiduMap.setOnMapTouchListener(mapTouchListener);
    }

    /**
     * 初始化搜索、反地理编码及定位服务
     */
    private void initSearchServices() {
        poiSearch = PoiSearch.newInstance();
        // The keyword listener is registered first. searchNearby and searchButtonProcess swap it
        // later on this same instance.
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);

        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(suggestionListener);

        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);


        locationClient = new LocationClient(this.getApplicationContext());
        // 注册定位监听
        locationClient.registerLocationListener(locationListener);
        // With a scan span of 1000 ms the client would report every second, but locationListener
        // stops it after the first fix. The bd09ll coordinate type matches the coordinates the map
        // takes. Asking for the address fills in getAddrStr, which becomes the name of the centre
        // item.
        LocationClientOption locationOption = new LocationClientOption();
        locationOption.setOpenGps(true);// 是否打开GPS
        locationOption.setCoorType("bd09ll");// 设置返回值的坐标类型
        locationOption.setScanSpan(1000);// 设置定位数据的频率
        locationOption.setIsNeedAddress(true);
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationClient.setLocOption(locationOption);


        // Enter starts a city search only on ACTION_DOWN. Both the down and up events return true,
        // so the key is consumed and the field does not handle Enter itself.
        searchKey.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        searchButtonProcess(null);
                    }
                    return true;
                }
                return false;
            }
        });


        // 默认输入提示框，根据关键字自动显示
        suggestionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line);
        searchKey.setAdapter(suggestionAdapter);
        searchKey.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
                // Suggestions are requested only for non-empty text and only in
                // UserPreferences.cityName; clearing the field leaves the last suggestions in the
                // adapter.
                if (cs.length() > 0) {
                    SuggestionSearchOption option = new SuggestionSearchOption().keyword(cs.toString()).city(UserPreferences.cityName);
                    suggestionSearch.requestSuggestion(option);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence cs, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable ed) {

            }
        });


        // Runs last, after every client and listener is in place, because it may start locating or
        // a reverse geocode at once.
        handleIntentLocation();
    }

    /**
     * 处理传入的位置信息，定位到该位置，获取周边位置信息
     */
    private void handleIntentLocation() {
        Intent intent = getIntent();
        String lookAddress = intent.getStringExtra("look_address");
        // A missing extra reads as 0, so a coordinate of exactly 0 counts as absent. If either
        // value is 0, the screen falls back to the device location.
        double latitude = intent.getDoubleExtra("latitude", 0);
        double longitude = intent.getDoubleExtra("longitude", 0);

        //如果intent中存在位置信息，则根据此跳转
        if (latitude != 0 && longitude != 0) {
            LatLng locationLatLng = new LatLng(latitude, longitude);
            // Zoom 18 is the same street-level zoom used for location fixes and keyword hits.
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(locationLatLng)
                    .zoom(18)
                    .build();
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            baiduMap.setMapStatus(mapStatusUpdate);
            if (!StringUtils.isEmpty(lookAddress)) {
                lookAddressItem = new HashMap<>();
                lookAddressItem.put("name", lookAddress);
                lookAddressItem.put("address", lookAddress);
                // Coordinates are stored as strings so itemClickListener can parse them back with
                // Double.parseDouble, like every other list item.
                lookAddressItem.put("latitude", String.valueOf(latitude));
                lookAddressItem.put("longitude", String.valueOf(longitude));
                lookAddressItem.put("img", "img");
            }
        } else {
            // 如果没有传递数据，就直接开始定位
            startLocating();
        }
        // Runs in both branches. With intent coordinates it searches around the new centre;
        // without them it searches around the map's current target, and the location fix later
        // starts another search of its own.
        searchNearby(baiduMap.getMapStatus().target);
    }

    /**
     * 启动定位
     */
    private void startLocating() {
        // start is called only once, while requestLocation asks for a fresh fix on every call, for
        // example each time the location button is pressed.
        if (!locationClient.isStarted()) {
            locationClient.start();
        }
        locationClient.requestLocation();
    }

    @Override
    protected void onDestroy() {
        // Each client is released only if it was created. The location listener is unregistered
        // before the client stops, so no fix arrives during teardown.
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
        }
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        super.onDestroy();
    }

    /**
     * 响应城市内搜索按钮点击事件
     */
    public void searchButtonProcess(View view) {
        hideSystemKeyBoard(this, searchKey);
        LoadingDialogFragment.showDialog(MapActivity.this);
        // Only page pageNum is asked for, with a page size of 1. pageNum stays 0 in this class, so
        // at most the first hit comes back.
        poiSearch.searchInCity((new PoiCitySearchOption())
                .city(UserPreferences.cityName).keyword(searchKey.getText().toString())
                .pageNum(pageNum).pageCapacity(1));
        // This re-registers the keyword handler after the request goes out, in case an earlier
        // nearby search had switched the shared instance to nearbyPoiListener.
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
    }

    /**
     * 隐藏键盘
     */
    public static void hideSystemKeyBoard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs the window token of a view that is attached to the window; here that view is the
        // search field.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void back(View view) {
        // Ends the screen without an intent, so the caller gets RESULT_CANCELED with no data.
        setResult(Activity.RESULT_CANCELED, null);
        locationClient.stop();
        finish();
    }

    /**
     * 去除重复的地址
     */
    public static void removeDuplicate(List<HashMap<String, String>> items) {
        // Every item must have a non-null address. For each item i, later items with an equal
        // address are removed, scanning from the end so removals do not shift the indices still to
        // be checked, and i is tagged with img. Example: addresses A,B,A,A become A (ticked),B.
        for (int i = 0; i < items.size() - 1; i++) {
            for (int j = items.size() - 1; j > i; j--) {
                if (items.get(j).get("address").equals(items.get(i).get("address"))) {
                    items.remove(j);
                    items.get(i).put("img", "img");
                }
            }
        }
    }

    //==========================listener================================

    /**
     * 输入提示监听器
     */
    OnGetSuggestionResultListener suggestionListener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult result) {
            // Both a null result and a null suggestion list leave the previous entries in place.
            if (result == null || result.getAllSuggestions() == null) {
                return;
            }
            suggestionAdapter.clear();
            for (SuggestionResult.SuggestionInfo info : result.getAllSuggestions()) {
                // Suggestions without a key are skipped, so the dropdown never shows a null row.
                if (info.key != null) {
                    suggestionAdapter.add(info.key);
                }
            }
            suggestionAdapter.notifyDataSetChanged();
        }
    };

    /**
     * 地图监听
     */
    BaiduMap.OnMapTouchListener mapTouchListener = new BaiduMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            // Only the finger-up event at the end of a gesture triggers a search, not each move
            // event, so a drag starts one reverse geocode at the final centre.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                LatLng target = baiduMap.getMapStatus().target;
                searchNearby(target);
            }
        }
    };

    /**
     * 关键词搜索地址后的回调监听，第一个将地图搜素结果显示在地图框
     */
    OnGetPoiSearchResultListener poiSearchListener = new OnGetPoiSearchResultListener() {
        public void onGetPoiResult(PoiResult result) {
            // The loading dialog opened by searchButtonProcess is closed first, before any early
            // return, so it never stays up.
            LoadingDialogFragment.myDismiss();
            if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                Toast.makeText(MapActivity.this, "未找到结果", Toast.LENGTH_LONG).show();
                return;
            }
            List<PoiInfo> allPoi = result.getAllPoi();
            // An ambiguous keyword may come with no POIs but still carries a city list, so that
            // case goes on to the branch below.
            if (result.error != SearchResult.ERRORNO.AMBIGUOUS_KEYWORD && (allPoi == null || allPoi.size() == 0)) {
                Toast.makeText(MapActivity.this, "未找到结果", Toast.LENGTH_LONG).show();
                return;
            }
            // On NO_ERROR the checks above guarantee at least one POI here, so poiInfo is non-null
            // in that branch.
            PoiInfo poiInfo = (allPoi != null && allPoi.size() > 0) ? allPoi.get(0) : null;
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                // Clears any overlays, then centres on the first hit. The nearby search that
                // follows uses the hit's address as the name of the centre item, skipping the
                // reverse geocode.
                baiduMap.clear();
                MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(poiInfo.location).zoom(18.0f).build());
                baiduMap.setMapStatus(update);
                // 根据中心位置搜索周边信息
                searchNearby(poiInfo.location, poiInfo.address);
            } else if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
                // 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
                String strInfo = "在";
                // Builds a toast such as "在A,B,找到结果". Every city is followed by a comma, including
                // the last.
                for (CityInfo cityInfo : result.getSuggestCityList()) {
                    strInfo += cityInfo.city;
                    strInfo += ",";
                }
                strInfo += "找到结果";
                Toast.makeText(MapActivity.this, strInfo, Toast.LENGTH_LONG).show();
            }
        }

        public void onGetPoiDetailResult(PoiDetailResult result) {
            // Assumes a non-null result. A detail result never changes the list; it only shows a
            // name and address toast.
            if (result.error != SearchResult.ERRORNO.NO_ERROR) {
                Toast.makeText(MapActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(MapActivity.this, result.getName()
                        + ": " + result.getAddress(), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Each row shows name and address. The tick image is visible only when the item's img value is
     * non-empty, which removeDuplicate or lookAddressItem set.
     */
    class MapListAdapter extends CommonAdapter2<HashMap<String, String>> {
        public MapListAdapter(Context context, List<HashMap<String, String>> dataSet) {
            super(context, dataSet, R.layout.map_listview_item);
        }

        @Override
        public void convert(ViewHolder2 viewHolder, HashMap<String, String> t) {
            viewHolder.setText(R.id.name, t.get("name"));
            viewHolder.setText(R.id.address, t.get("address"));
            if (!StringUtils.isEmpty(t.get("img"))) {
                viewHolder.setVisibility(R.id.img, View.VISIBLE);
            } else {
                viewHolder.setVisibility(R.id.img, View.GONE);
            }
        }
    }

    /**
     * 地图上poi获取回调监听
     */
    OnGetPoiSearchResultListener nearbyPoiListener = new OnGetPoiSearchResultListener() {

        public void onGetPoiResult(PoiResult result) {
            // Other errors fall through both checks silently and leave the previous list on
            // screen.
            if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                Toast.makeText(MapActivity.this, "未找到结果", Toast.LENGTH_LONG).show();
                return;
            }
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                resultItems = new ArrayList<>();
                List<PoiInfo> allPoi = result.getAllPoi();

                // 将当前位置信息插入进poi列表
                if (centerItem != null && !centerItem.isEmpty() &&
                        !StringUtils.isEmpty(centerItem.get("name"))) {
                    resultItems.add(0, centerItem);
                }
                // 将看房地址插入进poi列表
                if (lookAddressItem != null && !lookAddressItem.isEmpty() &&
                        !StringUtils.isEmpty(lookAddressItem.get("name")) && resultItems.size() != 0) {
                    resultItems.add(1, lookAddressItem);
                }

                if (allPoi != null && allPoi.size() > 0) {
                    String name;
                    HashMap<String, String> mapItem;
                    for (int i = 0; i < allPoi.size(); i++) {
                        mapItem = new HashMap<>();
                        // 名称
                        name = allPoi.get(i).name;
                        mapItem.put("name", name);
                        // 描述，地址+附近建筑物名称
                        String desc = allPoi.get(i).address + allPoi.get(i).name;
                        mapItem.put("address", desc);
                        mapItem.put("latitude", String.valueOf(allPoi.get(i).location.latitude));
                        mapItem.put("longitude", String.valueOf(allPoi.get(i).location.longitude));
                        resultItems.add(mapItem);
                    }
                    // 将当前位置以及看房地址去重
                    removeDuplicate(resultItems);
                }
                // Set for every successful result, so item positions here match resultItems in
                // itemClickListener.
                MapListAdapter mapListAdapter = new MapListAdapter(MapActivity.this, resultItems);
                resultList.setAdapter(mapListAdapter);
            }
        }

        public void onGetPoiDetailResult(PoiDetailResult result) {
            if (result.error != SearchResult.ERRORNO.NO_ERROR) {
                Toast.makeText(MapActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * 地址列表数据项点击监听器
     */
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // 设置对勾标志
            view.findViewById(R.id.img).setVisibility(View.VISIBLE);

            // position indexes resultItems directly; this holds because the adapter was built on
            // this same list.
            HashMap<String, String> mapItem = resultItems.get(position);
            Intent intent = new Intent();
            intent.putExtra("address", mapItem.get("address"));
            // Each item stores its coordinates as strings, and they are parsed back to doubles for
            // the caller.
            intent.putExtra("latitude", Double.parseDouble(mapItem.get("latitude")));
            intent.putExtra("longitude", Double.parseDouble(mapItem.get("longitude")));

            // Stops any location updates still running before the result is returned with code 1.
            locationClient.stop();
            setResult(1, intent);
            finish();
        }
    };

    /**
     * Starts a 2000 m nearby search around location, using the search box text as keyword or "地铁"
     * when it is empty. It also replaces centerItem, using the address as both name and address,
     * so the next list starts with this point.
     */
    private void searchNearby(LatLng location, String address) {
        PoiNearbySearchOption option = new PoiNearbySearchOption();
        option.radius(2000);
        option.location(location);
        String keyword = searchKey.getText().toString();
        if (StringUtils.isEmpty(keyword)) {
            option.keyword("地铁");
        } else {
            option.keyword(keyword);
        }
        // centerItem is replaced before the request is sent. A result from an earlier request that
        // arrives afterwards is shown with this newer centre.
        centerItem = new HashMap<>();
        centerItem.put("name", address);
        centerItem.put("address", address);
        centerItem.put("latitude", String.valueOf(location.latitude));
        centerItem.put("longitude", String.valueOf(location.longitude));
        try {
            poiSearch.searchNearby(option);
            // Switches the shared PoiSearch to the list-building handler after the request is
            // sent. Errors are only logged, and the old list stays on screen.
            poiSearch.setOnGetPoiSearchResultListener(nearbyPoiListener);
        } catch (Exception e) {
            LogUtils.e("MapActivity", Log.getStackTraceString(e));
        }
    }

    OnGetGeoCoderResultListener geoCoderListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
            // Pairs the returned address with reverseGeoLocation and continues into the nearby POI
            // search.
            searchNearby(reverseGeoLocation, reverseGeoCodeResult.getAddress());
        }
    };

    // 先反地理编码得到地址，回调中再搜索周边
    private void searchNearby(LatLng location) {
        // The point is stored before the request, since the callback reads it from this field and
        // not from the result.
        reverseGeoLocation = location;
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(location));
    }

    BDLocationListener locationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Fixes that arrive without a location, or when the map is missing, are dropped.
            if (bdLocation == null || mapFragment == null || baiduMap == null) {
                return;
            }
            LatLng locationLatLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            MapStatus mapStatus = new MapStatus.Builder()
                    .target(locationLatLng)
                    .zoom(18)
                    .build();
            if (mapStatus != null) {
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
                if (mapStatusUpdate != null) {
                    baiduMap.setMapStatus(mapStatusUpdate);
                }
            }
            // The client is stopped after the first fix, so the one-second scan span does not keep
            // moving the map. The fix's address string names the centre item in the search that
            // follows.
            locationClient.stop();
            searchNearby(locationLatLng, bdLocation.getAddrStr());
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The location button asks for a new fix, which recentres the map and reruns the
            // nearby search.
            case R.id.location:
                startLocating();
                break;
            default:
                break;
        }
    }
}
