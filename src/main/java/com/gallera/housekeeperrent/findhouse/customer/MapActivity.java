/*
 * Lets the user pick a place on a Baidu map and hands its address and coordinates back to the
 * calling screen. onCreate builds the views, checks that location service is on and then asks for
 * location permission; only on grant does initMapServices create the search, suggestion and
 * geocoding services and call handleIntentExtras, which either centers on coordinates passed in or
 * starts device location. A location fix, a finger lift on the map (via reverse geocoding) and a
 * successful city search all lead to searchNearby, whose result handler rebuilds poiList and the
 * list view. poiSearch is shared by city and nearby searches, so the listener registered just
 * before each request decides which handler gets the result. The confirm button returns the row at
 * selectedIndex with result code 1.
 */
package com.gallera.housekeeperrent.findhouse.customer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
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
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult.ERRORNO;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.CommonConfirmDialog;
import com.gallera.commonlib.utils.LocationPermissionUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.ziroomcustomer.im.ui.map.MapUtil;
import com.zaldevex.ziroomcustomer.permission.PermissionCallback;
import com.zaldevex.ziroomcustomer.permission.PermissionRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MapActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Index into poiList of the checked row; reset to 0 on each new nearby result and read by the
     * confirm button.
     */
    public int selectedIndex;
    PoiAdapter adapter;
    private TextView confirmButton;
    private TextView titleText;
    private BaiduMap baiduMap = null;
    private AutoCompleteTextView searchInput = null;

    private PoiSearch poiSearch = null;
    private SuggestionSearch suggestionSearch = null;
    private ArrayAdapter<String> suggestionAdapter = null;
    private LocationClient locationClient;
    private ImageView locateButton;
    /**
     * Stays 0 in this class, so a city search always asks for the first page.
     */
    private int pageNum = 0;

    private GeoCoder geoCoder;
    /**
     * Last point sent for reverse geocoding; the geocoder callback pairs the returned address with
     * this point rather than with coordinates from the result.
     */
    private LatLng currentLatLng;

    private ListView listView;

    /**
     * Built only from intent extras and placed second in poiList when a nearby result arrives.
     */
    private HashMap<String, String> recommendedPoi;
    /**
     * Entry for the point the latest nearby search is centered on; replaced before each request
     * and placed first in poiList.
     */
    private HashMap<String, String> nearbyPoi;
    /**
     * Rows shown in listView, each a map with keys name, address, latitude, longitude and
     * optionally img and check; null until the first nearby result arrives.
     */
    private List<HashMap<String, String>> poiList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        initViews();
        bindListeners();
        // The returned flag is ignored here; the permission flow continues through callbacks or
        // onActivityResult.
        checkLocationSettings();
    }

    private void bindListeners() {
        locateButton.setOnClickListener(this);
        listView.setOnItemClickListener(itemClickListener);
        baiduMap.setOnMapTouchListener(mapTouchListener);
    }


    /**
     * Returns whether location service is on. When it is off, a dialog that can't be dismissed by
     * tapping outside forces a choice: confirm opens system location settings with request code
     * 106, handled in onActivityResult, and cancel closes this screen.
     */
    private boolean checkLocationSettings() {
        boolean locationEnabled = LocationPermissionUtils.isOPen(this);
        if (locationEnabled) {
            requestLocationPermission();
        } else {
            CommonConfirmDialog.newBuilder(this)
                    .hiddenTitle(true)
                    .setContent("开启后我们即可获取您当前的地理位置,点击取消退出当前页面")
                    .setCancelText("取消")
                    .setConfirmText("开启")
                    .setCanceledOnTouchOutside(false)
                    .setOnConfirmClickListener((view, okClick) -> {
                        if (okClick) {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 106);
                        } else {
                            MapActivity.this.finish();
                        }
                    }).build().show();
        }
        return locationEnabled;
    }

    /**
     * Asks for fine and coarse location. Only onGrant creates the map services; after a denial
     * poiSearch, geoCoder and locationClient stay null, so searches and locating do nothing useful
     * until permission is granted.
     */
    private void requestLocationPermission() {
        new PermissionRequest.Builder(this)
                .addPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                .addPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .setSecondTipEnable(true)
                .addPurposeTips("将无法快速发送所在位置")
                .setCustomMsg("开启后我们将基于您的位置为您提供所在城市及附近的房源信息。")
                .setCallback(new PermissionCallback() {
                    @Override
                    public void onGrant(List<String> list) {
                        initMapServices();
                    }

                    @Override
                    public void onDeny(List<String> list, boolean b) {
                        ToastHelper.showToast("位置权限被拒绝");
                    }
                })
                .build()
                .request();
    }

    /**
     * Must run before any search or locating, since every service field is created here.
     */
    private void initMapServices() {
        // 初始化搜索

        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);

        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(suggestionListener);

        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(geoCoderListener);
        // 初始化定位
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(locationListener);
        LocationClientOption locationClientOption = new LocationClientOption();
        locationClientOption.setOpenGps(true);
        // bd09ll gives coordinates in the same system the Baidu map uses, so a fix can be passed
        // straight to MapStatus.
        locationClientOption.setCoorType("bd09ll");
        // Asks for a fix every 1000 ms, but the location listener stops the client after its first
        // fix, so in practice one fix is used per start.
        locationClientOption.setScanSpan(1000);
        // Needed for location.getAddrStr() in the location listener to carry an address.
        locationClientOption.setIsNeedAddress(true);
        locationClientOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        locationClient.setLocOption(locationClientOption);

        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter is consumed on both down and up, but the search runs only on ACTION_DOWN,
                // so one key press gives one search.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        searchButtonProcess(null);
                    }
                    return true;
                }
                return false;
            }
        });
        suggestionAdapter = new ArrayAdapter<>(MapActivity.this, android.R.layout.simple_dropdown_item_1line);
        searchInput.setAdapter(suggestionAdapter);

        searchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // Cleared text sends no request, so the dropdown keeps its previous suggestions.
                if (cs.length() <= 0) {
                    return;
                }

                SuggestionSearchOption option = new SuggestionSearchOption();
                // Suggestions are limited to the city in UserPreferences.cityName.
                option.keyword(cs.toString()).city(UserPreferences.cityName);
                suggestionSearch.requestSuggestion(option);
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });

        // Runs last because both of its branches need the geocoder or location client created
        // above.
        handleIntentExtras();

    }

    /**
     * Reads the extras "look_address", "latitude" and "longitude". A coordinate of 0 counts as
     * absent: latitude 39.9 with longitude 0 falls into the device-location branch.
     */
    private void handleIntentExtras() {
        Intent intent = getIntent();
        String lookAddress = intent.getStringExtra("look_address");
        double latitude = intent.getDoubleExtra("latitude", 0);
        double longitude = intent.getDoubleExtra("longitude", 0);

        if (latitude != 0 && longitude != 0) {
            titleText.setText("推荐地点");
            LatLng target = new LatLng(latitude, longitude);
            // Zoom 18 matches the zoom used after a location fix or city search.
            MapStatus mapStatus = new MapStatus.Builder().target(target)
                    .zoom(18).build();

            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory
                    .newMapStatus(mapStatus);

            baiduMap.setMapStatus(mapStatusUpdate);
            // A recommended entry is only made when an address was passed; its "img" key is the
            // same marker removeDuplicate sets.
            if (!HousekeeperUtils.isEmpty(lookAddress)) {
                recommendedPoi = new HashMap<>();
                recommendedPoi.put("name", lookAddress);
                recommendedPoi.put("address", lookAddress);
                recommendedPoi.put("latitude", String.valueOf(latitude));
                recommendedPoi.put("longitude", String.valueOf(longitude));
                recommendedPoi.put("img", "img");
            }
            // Reverse geocoding the center leads, via geoCoderListener, to a nearby search around
            // the passed point.
            reverseGeocode(baiduMap.getMapStatus().target); // 获取地址
        } else {
            titleText.setText("附近地点");
            startLocating();
        }
    }

    /**
     * Before permission is granted locationClient is null, so this restarts the settings and
     * permission flow instead of locating. requestLocation asks for a fix right away, including
     * when the client was just started.
     */
    private void startLocating() {
        if (locationClient == null) {
            checkLocationSettings();
            return;
        }
        if (!locationClient.isStarted()) {
            locationClient.start();
        }
        locationClient.requestLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationClient != null)
            locationClient.stop();
        if (poiSearch != null) {
            poiSearch.destroy();
        }
        if (suggestionSearch != null) {
            suggestionSearch.destroy();
        }
        if (geoCoder != null) {
            geoCoder.destroy();
        }
    }

    BaiduMap.OnMapTouchListener mapTouchListener = new BaiduMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            // Reacting only on finger lift means a drag triggers one reverse geocode at the map's
            // final center instead of one per move event.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                LatLng latLng = baiduMap.getMapStatus().target;
                reverseGeocode(latLng);
            }
        }
    };

    BDLocationListener locationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Analytics hook that sees each delivered fix before it is handled.
            VdsAgent.onReceiveLocation(this, location);
            // A null fix is ignored, leaving the map and list as they were.
            if (location == null || baiduMap == null) {
                return;
            }
            LatLng ll = new LatLng(location.getLatitude(), location
                    .getLongitude());
            MapStatus mMapStatus = new MapStatus.Builder().target(ll).zoom(18)
                    .build();

            if (mMapStatus != null) {
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
                        .newMapStatus(mMapStatus);
                if (baiduMap != null && mMapStatusUpdate != null)
                    baiduMap.setMapStatus(mMapStatusUpdate);
            }

            // Stopping after the first fix keeps the 1000 ms scan from pulling the map back to the
            // device while the user pans; the locate button starts it again.
            if (locationClient == null) {
                locationClient = new LocationClient(getApplicationContext());
            }
            locationClient.stop();

            LogUtil2.i("定位---", "nearbySearch");
            // The fix's address string becomes the name and address of the first list row.
            searchNearby(ll, location.getAddrStr());

        }
    };


    /**
     * Searches the configured city for the typed text with a page size of 1, so only the top hit
     * is used. The loading dialog shown here is dismissed by whichever POI handler receives the
     * result.
     */
    public void searchButtonProcess(View v) {
        hideSystemKeyBoard(this, searchInput);
        LoadingDialogFragment.showDialog(this);
        PoiCitySearchOption option = new PoiCitySearchOption();
        option.city(UserPreferences.cityName)
                .keyword(searchInput.getText().toString())
                .pageNum(pageNum).pageCapacity(1);
        poiSearch.searchInCity(option);
        // Registers the city-search handler again, since searchNearby swaps in
        // nearbySearchListener on the same poiSearch.
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
    }

    public static void hideSystemKeyBoard(Context context, View target) {
        InputMethodManager im = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    /**
     * Returns RESULT_CANCELED with no data and stops locating before closing.
     */
    public void back(View v) {
        setResult(Activity.RESULT_CANCELED, null);
        if (locationClient != null) {
            locationClient.stop();
        }
        finish();
    }

    /**
     * 对搜索列表去重
     */
    public static void removeDuplicate(List<HashMap<String, String>> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).get("address")
                        .equals(list.get(i).get("address"))) {
                    list.remove(j);
                    list.get(i).put("img", "img");
                }
            }
        }
    }

    OnGetSuggestionResultListener suggestionListener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult spr) {
            if (spr == null || spr.getAllSuggestions() == null) {
                return;
            }

            // Each result replaces the previous suggestions; entries with a null key are skipped.
            suggestionAdapter.clear();
            for (SuggestionResult.SuggestionInfo info : spr.getAllSuggestions()) {
                if (info.key != null) {
                    suggestionAdapter.add(info.key);
                }
            }
            suggestionAdapter.notifyDataSetChanged();
        }
    };

    OnGetPoiSearchResultListener poiSearchListener = new OnGetPoiSearchResultListener() {

        // Handles city keyword searches. A null or not-found result only shows a toast.
        @Override
        public void onGetPoiResult(PoiResult result) {
            LoadingDialogFragment.myDismiss();
            if (result == null || result.error == ERRORNO.RESULT_NOT_FOUND) {
                Toast.makeText(MapActivity.this, "未找到结果", Toast.LENGTH_LONG)
                        .show();
                return;
            }

            List<PoiInfo> list = result.getAllPoi();
            // An empty list is accepted only for AMBIGUOUS_KEYWORD, because that case reports
            // suggested cities instead of places.
            if (result.error != ERRORNO.AMBIGUOUS_KEYWORD && (list == null || list.size() == 0)) {
                Toast.makeText(MapActivity.this, "未找到结果", Toast.LENGTH_LONG)
                        .show();
                return;
            }
            // poi can only be null on the AMBIGUOUS_KEYWORD path; the NO_ERROR branch gets here
            // only with a non-empty list.
            PoiInfo poi = (list != null && list.size() > 0) ? list.get(0) : null;
            // On success the map moves to the top hit and a nearby search starts around it, using
            // its address as the first row. Other error codes do nothing beyond dismissing the
            // dialog.
            if (result.error == ERRORNO.NO_ERROR) {
                baiduMap.clear();

                MapStatus mMapStatus = new MapStatus.Builder()
                        .target(poi.location).zoom(18).build();
                MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
                        .newMapStatus(mMapStatus);
                baiduMap.setMapStatus(mMapStatusUpdate);

                LogUtil2.i("poi---", "nearbySearch");
                searchNearby(poi.location, poi.address);


            } else if (result.error == ERRORNO.AMBIGUOUS_KEYWORD) {

                // Builds a message naming each suggested city, each followed by a comma.
                String strInfo = "在";
                for (CityInfo cityInfo : result.getSuggestCityList()) {
                    strInfo += cityInfo.city;
                    strInfo += ",";
                }
                strInfo += "找到结果";
                Toast.makeText(MapActivity.this, strInfo, Toast.LENGTH_LONG)
                        .show();
            }
        }

        // Shows the place name and address, or a not-found toast when the error is anything other
        // than NO_ERROR.
        @Override
        public void onGetPoiDetailResult(PoiDetailResult result) {
            LoadingDialogFragment.myDismiss();
            if (result.error != ERRORNO.NO_ERROR) {
                Toast.makeText(MapActivity.this, "抱歉，未找到结果",
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(MapActivity.this,
                        result.getName() + ": " + result.getAddress(),
                        Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult arg0) {
            // Only dismisses the loading dialog.
            LoadingDialogFragment.myDismiss();
        }
    };

    /**
     * Handles nearby searches and rebuilds the list. A null or empty result keeps the old list and
     * only shows a toast.
     */
    OnGetPoiSearchResultListener nearbySearchListener = new OnGetPoiSearchResultListener() {

        @Override
        public void onGetPoiResult(PoiResult result) {
            LoadingDialogFragment.myDismiss();
            if (result == null || result.getAllPoi() == null || result.getAllPoi().isEmpty() || result.error == ERRORNO.RESULT_NOT_FOUND) {
                ToastUtils2.showToast("未找到结果");
                return;
            }
            // Only NO_ERROR rebuilds poiList; other error codes leave the current list and adapter
            // unchanged.
            if (result.error == ERRORNO.NO_ERROR) {
                poiList = new ArrayList<>();
                List<PoiInfo> list = result.getAllPoi();

                // The current spot goes first only when it has a name.
                if (nearbyPoi != null) {
                    if (!nearbyPoi.isEmpty() && !HousekeeperUtils.isEmpty(nearbyPoi.get("name"))) {
                        poiList.add(0, nearbyPoi);
                    }
                }
                if (recommendedPoi != null) {
                    if (!recommendedPoi.isEmpty() && !HousekeeperUtils.isEmpty(recommendedPoi.get("name"))) {
                        // The recommended spot goes second only if the current spot was added;
                        // add(1, …) on an empty list would throw IndexOutOfBoundsException, so
                        // without a current-spot name the recommended entry is dropped.
                        if (poiList.size() != 0) {
                            poiList.add(1, recommendedPoi);
                        }
                    }
                }

                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("name", list.get(i).name);
                        // Address is stored as address followed by name, so deduplication compares
                        // this combined string, while the current and recommended rows use their
                        // plain address.
                        map.put("address", list.get(i).address
                                + list.get(i).name);
                        // A hit without a location gets no coordinates, and the confirm button
                        // then returns only its address.
                        if (list.get(i).location != null) {
                            map.put("latitude", String.valueOf(list.get(i).location.latitude));
                            map.put("longitude", String.valueOf(list.get(i).location.longitude));
                        }
                        poiList.add(map);
                    }
                    removeDuplicate(poiList); // 对poi进行去重
                    // The first row starts checked so confirm always has a selection after a
                    // result.
                    if (poiList.size() > 0) {
                        poiList.get(0).put("check", "check");
                        selectedIndex = 0;
                    }

                    // A new adapter is created for each result instead of updating the old one.
                    adapter = new PoiAdapter(MapActivity.this, poiList);
                    listView.setAdapter(adapter);
                }
            }
        }

        // Only shows a toast on error; a successful detail result does nothing.
        @Override
        public void onGetPoiDetailResult(PoiDetailResult result) {
            if (result.error != ERRORNO.NO_ERROR) {
                Toast.makeText(MapActivity.this, "抱歉，未找到结果",
                        Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult arg0) {
        }
    };

    /**
     * Searches within 2000 m of the point, using the typed text as keyword or "地铁" when the input
     * is empty.
     */
    private void searchNearby(LatLng location, String nearByPlace) {
        PoiNearbySearchOption option = new PoiNearbySearchOption();
        option.radius(2000);
        option.location(location);
        String keyword = searchInput.getText().toString();
        if (HousekeeperUtils.isEmpty(keyword)) {
            option.keyword("地铁");
        } else {
            option.keyword(keyword);
        }

        // nearbyPoi is replaced before the request so the result handler pairs the new hits with
        // this point.
        nearbyPoi = new HashMap<>();
        nearbyPoi.put("name", nearByPlace);
        nearbyPoi.put("address", nearByPlace);
        if (location != null) {
            nearbyPoi.put("latitude", String.valueOf(location.latitude));
            nearbyPoi.put("longitude", String.valueOf(location.longitude));
        }
        // Before permission is granted poiSearch is null; the NullPointerException from the next
        // line is caught and logged, so the search is skipped.
        try {
            poiSearch.setOnGetPoiSearchResultListener(nearbySearchListener);
            poiSearch.searchNearby(option);
        } catch (Exception e) {
            LogUtil2.e(MapActivity.class.getSimpleName(), Log.getStackTraceString(e));
        }
    }


    OnGetGeoCoderResultListener geoCoderListener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            LogUtil2.i("地址反查", "=nearbySearch=");
            // The address comes from the result, but the point is the one stored by
            // reverseGeocode.
            searchNearby(currentLatLng, result.getAddress());
        }
    };

    /**
     * The point is stored before the null check, so it is kept even when no geocoder exists yet.
     */
    private void reverseGeocode(LatLng locationLatLng) {
        currentLatLng = locationLatLng;
        // the geocoder only exists once the location permission was granted
        if (geoCoder == null) {
            return;
        }
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(locationLatLng));
    }

    /**
     * Each row shows name and address, plus a selected icon when "check" is non-empty and an
     * unselected one otherwise.
     */
    class PoiAdapter extends CommonAdapter2<HashMap<String, String>> {

        public PoiAdapter(Context context, List<HashMap<String, String>> mData) {
            super(context, mData, R.layout.item_poi_lay);
        }

        @Override
        public void convert(ViewHolder2 holder, HashMap<String, String> mData) {
            holder.setText(R.id.poi_name_text, mData.get("name"));
            holder.setText(R.id.poi_address_text, mData.get("address"));

            if (!HousekeeperUtils.isEmpty(mData.get("check"))) {
                holder.setImageResource(R.id.iv_choose, R.drawable.dialog_select);
            } else {
                holder.setImageResource(R.id.iv_choose, R.drawable.dialog_unselect);
            }
        }

    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The clicked row's icon is shown right away; the loop then records the choice in the
            // data so the adapter redraws every row.
            View chooseView = view.findViewById(R.id.iv_choose);
            chooseView.setVisibility(View.VISIBLE);
            for (int i = 0; i < poiList.size(); i++) {
                if (i == position) {
                    poiList.get(i).put("check", "check");
                } else {
                    // An empty string counts as unchecked in convert, the same as a missing key.
                    poiList.get(i).put("check", "");
                }
            }
            selectedIndex = position;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        }
    };

    /**
     * Only the locate button is handled here; the tracking call runs for any clicked view.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.get_location_img) {
            startLocating();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initViews() {
        titleText = (TextView) findViewById(R.id.tv_title);
        confirmButton = (TextView) findViewById(R.id.tv_menu);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Does nothing until a nearby result exists. poiList is only set by a result from
                // poiSearch, which initMapServices creates together with locationClient, so the
                // stop below has a client. Coordinates are parsed back from the strings stored in
                // the row.
                if (poiList != null && poiList.size() > selectedIndex) {
                    HashMap<String, String> map = poiList.get(selectedIndex);
                    Intent intent = new Intent();
                    intent.putExtra("address", map.get("address"));
                    if (map.get("latitude") != null) {
                        intent.putExtra("latitude", Double.parseDouble(map.get("latitude")));
                    }
                    if (map.get("longitude") != null) {
                        intent.putExtra("longitude", Double.parseDouble(map.get("longitude")));
                    }
                    locationClient.stop();
                    // Callers get result code 1 with "address" and, when known, "latitude" and
                    // "longitude".
                    setResult(1, intent);
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        searchInput = (AutoCompleteTextView) findViewById(R.id.actv_map_inputlocation);

        listView = (ListView) findViewById(R.id.poi_list_view);

        // The map object is taken once here and reused by every handler.
        baiduMap = ((MapView) findViewById(R.id.baidu_mapview)).getMap();
        locateButton = (ImageView) findViewById(R.id.get_location_img);
    }

    /**
     * Request 106 comes from the settings screen opened by checkLocationSettings. If location
     * service is now on, the permission request follows; otherwise a toast is shown and the screen
     * stays open without map services.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 106) {
            if (!MapUtil.isLocServiceEnable(this)) {
                Toast.makeText(this, "位置服务开启失败", Toast.LENGTH_SHORT).show();
            } else {
                requestLocationPermission();
            }
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
