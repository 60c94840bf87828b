/*
 * Shows the surroundings of one residential block on a Baidu map: a horizontal strip of category
 * tabs, POI markers for the chosen category, a walking route to a tapped marker, and info panels
 * with navigation buttons. initDatas reads the launching intent, gives the block coordinate to the
 * presenter and configures the map; once the map has loaded, showSurroundTabs builds the tabs and
 * requests markers for the selected one. Each marker request clears the map and goes to the
 * presenter, and the MapView2 methods below receive the markers and panel data. The zoomLevel
 * field is shared state: 11 means a marker is selected, 10 the overview, and a walking route is
 * drawn only while it is still 11.
 */
package com.zaldevex.housekeeperstock.checkempty.map;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldevex.commonlib.utils.StringUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.view.NewsTitleTextView;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.checkempty.map.model.SurroundBean;
import com.zaldevex.housekeeperstock.checkempty.map.model.SurroundV2Bean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyBuildingItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyHouseInfoItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyResblockInfoBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 小区周边信息页
 */
public class ResblockAroundMapActivity extends GodActivity<MapContract.MapPresenter> implements View.OnClickListener, MapContract.MapView2 {

    private ImageView closeButton;
    private TextView titleView;
    private MapView mapView;
    private LinearLayout surroundTabs;
    private HorizontalScrollView surroundScroll;
    private View typeFilterView;
    private TextView coordinateToggle;
    private TextView emptyBuildingToggle;
    private ConstraintLayout houseInfoLayout;
    private ImageView housePic;
    private TextView houseAddress;
    private TextView houseRoomInfo;
    private TextView housePrice;
    private TextView houseNavButton;
    private LinearLayout buildingListLayout;
    private ReMeasureRecyclerView buildingList;
    private ConstraintLayout resblockInfoLayout;
    private ImageView resblockPic;
    private TextView resblockName;
    private TextView resblockNavButton;
    private TextView resblockInfo;
    private TextView subwayDistance;
    private LinearLayout resblockExtraLayout;
    private WalkingRouteSearcher routeSearcher;
    private RouteOverlay<WalkingRouteLine.WalkingStep> routeOverlay;
    /**
     * Both animator lists are cancelled and emptied whenever the zoom level changes and when the
     * activity is destroyed.
     */
    private final List<ValueAnimator> pendingAnimators = new ArrayList<>();
    private final List<ValueAnimator> activeAnimators = new ArrayList<>();
    private BaiduMap baiduMap;
    /**
     * Marker currently shown as selected; its icon is rebuilt when another marker is picked.
     */
    private Marker selectedMarker;
    /**
     * Kept so the previous marker click listener can be removed before new markers are shown,
     * which stops listeners from stacking up.
     */
    private BaiduMap.OnMarkerClickListener markerClickListener;
    /**
     * Block coordinate parsed from the intent; it is the walking-route start, the navigation
     * origin and the map's first centre, and stays null when parsing fails.
     */
    private LatLng resblockLatLng;
    private List<SurroundBean> surroundList;
    /**
     * Index into surroundList of the active tab, held within the list's range by initDatas.
     */
    private int selectedIndex;
    private String invNo;
    private String emptyNo;
    private String resblockId;
    private String houseCode;
    private int showType;
    private int zoomLevel = 10; // 10 = 小区总览, 11 = 选中POI
    private boolean resblockCoordinateShown = false;
    private boolean onlyEmptyBuildingShown = false;
    /**
     * Tab position from the previous scrollTabIntoView call, used to tell whether the user moved
     * right or left along the strip.
     */
    private int lastSelectedIndex;
    /**
     * Screen density, multiplied into every dp size below, for example 20dp becomes 60px at
     * density 3.
     */
    private float density;

    @Override
    public int getLayoutId() {
        return R.layout.jl_activity_resblock_around_map;
    }

    @Override
    public void initViews() {
        surroundScroll = findViewById(R.id.arround_scroll);
        closeButton = findViewById(R.id.close_button);
        titleView = findViewById(R.id.map_title);
        mapView = findViewById(R.id.mapView);
        surroundTabs = findViewById(R.id.arround_tab);
        closeButton.setOnClickListener(this);
        // The BaiduMap handle is taken here because initDatas, which runs later and builds the
        // route overlay on it, needs it.
        baiduMap = mapView.getMap();
        typeFilterView = findViewById(R.id.rl_type);
        coordinateToggle = findViewById(R.id.tv_coordinate_toggle);
        coordinateToggle.setOnClickListener(this::toggleCoordinate);
        emptyBuildingToggle = findViewById(R.id.tv_empty_building_toggle);
        emptyBuildingToggle.setOnClickListener(this::toggleEmptyBuilding);
        houseInfoLayout = findViewById(R.id.layout_house_info1);
        housePic = findViewById(R.id.iv_house_pic);
        houseAddress = findViewById(R.id.tv_address);
        houseRoomInfo = findViewById(R.id.tv_room_info);
        housePrice = findViewById(R.id.tv_price);
        houseNavButton = findViewById(R.id.tv_nav_to);
        buildingListLayout = findViewById(R.id.layout_building_list);
        buildingList = findViewById(R.id.list_building);
        buildingList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        resblockInfoLayout = findViewById(R.id.layout_resblock_info1);
        resblockPic = findViewById(R.id.iv_resblock_pic);
        resblockName = findViewById(R.id.tv_resblock_name);
        resblockNavButton = findViewById(R.id.tv_nav_to_resblock);
        resblockInfo = findViewById(R.id.tv_resblock_info);
        subwayDistance = findViewById(R.id.tv_subway_distance);
        resblockExtraLayout = findViewById(R.id.layout_resblock_extra_info);
    }

    /**
     * Flips the block-coordinate switch, swaps its on/off icon and, when tabs exist, reloads
     * markers for the current tab so the new flag takes effect.
     */
    private void toggleCoordinate(View view) {
        resblockCoordinateShown = !resblockCoordinateShown;
        Drawable drawable = resblockCoordinateShown ? getResources().getDrawable(R.mipmap.switch_on1) : getResources().getDrawable(R.mipmap.switch_off1);
        // Compound drawables are drawn only with bounds set, so the intrinsic minimum size is
        // applied first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        coordinateToggle.setCompoundDrawables(null, null, drawable, null);
        if (surroundList != null && !surroundList.isEmpty()) {
            requestSurroundMarkers(surroundList.get(selectedIndex));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Same as toggleCoordinate but for the only-empty-buildings flag, read back through
     * isShowOnlyEmptyBuild.
     */
    private void toggleEmptyBuilding(View view) {
        onlyEmptyBuildingShown = !onlyEmptyBuildingShown;
        Drawable drawable = onlyEmptyBuildingShown ? getResources().getDrawable(R.mipmap.switch_on1) : getResources().getDrawable(R.mipmap.switch_off1);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        emptyBuildingToggle.setCompoundDrawables(null, null, drawable, null);
        if (surroundList != null && !surroundList.isEmpty()) {
            requestSurroundMarkers(surroundList.get(selectedIndex));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initDatas() {
        density = getResources().getDisplayMetrics().density;
        Intent intent = getIntent();
        if (intent != null) {
            // The tab list comes from a Serializable extra first; the JSON string is parsed only
            // when that extra is absent.
            String surroundJson = intent.getStringExtra("surroundStr");
            surroundList = (List<SurroundBean>) intent.getSerializableExtra("surround");
            if (surroundList == null && StringUtils.notNull(surroundJson)) {
                surroundList = JSON.parseArray(surroundJson, SurroundBean.class);
            }
            selectedIndex = intent.getIntExtra("defaultIndex", 0);
            // Out-of-range indices fall back to the first tab, for example defaultIndex 5 with
            // three tabs gives 0, and so does a negative index.
            if (surroundList == null || selectedIndex >= surroundList.size()) {
                selectedIndex = 0;
            }
            if (selectedIndex < 0) {
                selectedIndex = 0;
            }

            // Any missing or non-numeric lat/lng throws here and leaves resblockLatLng null, which
            // initMapSettings then handles by hiding the tabs.
            try {
                String latitude = intent.getStringExtra("lat");
                String longitude = intent.getStringExtra("lng");
                resblockLatLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
            } catch (Exception ignored) {
            }

            invNo = intent.getStringExtra("invNo");
            emptyNo = intent.getStringExtra("emptyNo");
            resblockId = intent.getStringExtra("resblockId");
            houseCode = intent.getStringExtra("houseCode");
            showType = getIntent().getIntExtra("showType", 0);

            // Both switches start from intent values and their icons are set to match before any
            // toggle click.
            onlyEmptyBuildingShown = getIntent().getBooleanExtra("showOnlyEmptyCheckBuilding", false);
            Drawable drawable = onlyEmptyBuildingShown ?
                    getResources().getDrawable(R.mipmap.switch_on1) :
                    getResources().getDrawable(R.mipmap.switch_off1);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            emptyBuildingToggle.setCompoundDrawables(null, null, drawable, null);

            resblockCoordinateShown = getIntent().getBooleanExtra("showResblockCoordinate", false);
            Drawable drawable2 = resblockCoordinateShown ?
                    getResources().getDrawable(R.mipmap.switch_on1) :
                    getResources().getDrawable(R.mipmap.switch_off1);
            drawable2.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            coordinateToggle.setCompoundDrawables(null, null, drawable2, null);
        }
        // The presenter receives the block coordinate before initLocation, and the map is
        // configured last, after the overlay and searcher exist.
        routeOverlay = new RouteOverlay<>(baiduMap);
        routeSearcher = new WalkingRouteSearcher();
        getPresenter().setResblockLatLng(resblockLatLng);
        getPresenter().initLocation();
        initMapSettings();
    }

    @Override
    public MapContract.MapPresenter getPresenter() {
        // When mPresenter is null this returns a newly built MapPresenterImpl bound to this view
        // instead of a stored one.
        return mPresenter == null ? new MapPresenterImpl(this) : mPresenter;
    }

    /**
     * Changing level cancels any running animators in both lists; asking for the current level
     * does nothing.
     */
    private void setZoomLevel(int level) {
        if (level == zoomLevel) {
            return;
        }
        cancelAnimators(activeAnimators);
        cancelAnimators(pendingAnimators);
        zoomLevel = level;
    }

    /**
     * Rebuilds the selected marker's icon from its stored PoiInfo, skipping markers without extra
     * info.
     */
    private void resetSelectedMarkerIcon() {
        if (selectedMarker == null) {
            return;
        }
        Bundle extraInfo = selectedMarker.getExtraInfo();
        if (extraInfo == null) {
            return;
        }
        PoiInfo poiInfo = extraInfo.getParcelable("PoiInfo");
        BitmapDescriptor iconView = createPoiIcon(poiInfo, R.layout.item_new_map_poi);
        if (iconView != null) {
            selectedMarker.setIcon(iconView);
        }
    }

    /**
     * Turns off compass, tilt and rotation so only panning and zooming work. Without a block
     * coordinate it hides the tab strip, shows a toast and returns before the map listeners and
     * load callback are set, so no tabs are built.
     */
    private void initMapSettings() {
        UiSettings uiSettings = baiduMap.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        if (resblockLatLng == null) {
            surroundScroll.setVisibility(View.GONE);
            ToastHelper.showToast("小区定位获取失败，请稍后再试");
            return;
        }
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on empty map while a marker is selected returns to overview level; taps on
                // the map's own POIs are ignored.
                if (11 == zoomLevel) {
                    restoreOverviewZoom();
                }
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });
        // Starts centred on the block at zoom 17; tabs and markers wait for the map-loaded
        // callback.
        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(resblockLatLng).zoom(17).build());
        baiduMap.setMapStatus(update);
        baiduMap.setOnMapLoadedCallback(this::showSurroundTabs);
    }

    private void restoreOverviewZoom() {
        setZoomLevel(10);
    }

    /**
     * Marks a tapped marker as selected: ignores markers without a PoiInfo, restores the previous
     * marker's icon, raises this one above the others, sets level 11, then searches a walking
     * route from the block to it.
     */
    private void selectMarker(Marker marker) {
        if (marker == null) {
            return;
        }
        Bundle extraInfo = marker.getExtraInfo();
        if (extraInfo == null) {
            return;
        }
        PoiInfo poiInfo = extraInfo.getParcelable("PoiInfo");
        if (poiInfo == null) {
            return;
        }
        resetSelectedMarkerIcon();
        BitmapDescriptor iconView = createPoiIcon(poiInfo, R.layout.item_new_map_poi);
        if (iconView != null) {
            marker.setIcon(iconView);
        }
        marker.setToTop();
        // Level 11 must be set before the search starts, because onWalkingRouteResult drops
        // results when the level is anything else.
        setZoomLevel(11);
        selectedMarker = marker;
        searchWalkingRoute(poiInfo);
    }

    private void searchWalkingRoute(PoiInfo poiInfo) {
        // Any earlier route is removed first so at most one route shows at a time.
        routeOverlay.removeFromMap();
        LatLng endPoint = poiInfo.getLocation();
        LatLng startPoint = resblockLatLng;
        if (startPoint == null || endPoint == null) {
            return;
        }
        try {
            // Exceptions thrown while starting the search are swallowed and simply leave no route
            // on the map.
            routeSearcher.startSearch(startPoint, endPoint, this::onWalkingRouteResult);
        } catch (Exception ignored) {
        }
    }

    /**
     * Drops the result if the activity is closing, if the view went back to overview (level 10)
     * before the answer arrived, or if the search failed. Only the first non-null route line is
     * drawn.
     */
    private void onWalkingRouteResult(WalkingRouteResult result) {
        if (isFinishing()) {
            return;
        }
        if (zoomLevel != 11) {
            return;
        }
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            return;
        }
        List<WalkingRouteLine> routeLines = result.getRouteLines();
        if (routeLines == null) {
            return;
        }
        for (WalkingRouteLine routeLine : routeLines) {
            if (routeLine == null) {
                continue;
            }
            routeOverlay.setData(routeLine);
            routeOverlay.addToMap();
            // Converts metres to kilometres and rounds to one decimal with rounding mode 4 (half
            // up), for example 1250 m gives 1.25 and then "1.3".
            float miles = (float) routeLine.getDistance() / 1000.0f;
            String distance = new BigDecimal(miles).setScale(1, 4).toString();
            return;
        }
    }

    /**
     * Called when the map has loaded. With no tabs it hides the strip; otherwise it requests
     * markers for the selected tab first and then rebuilds the strip from scratch.
     */
    private void showSurroundTabs() {
        ViewPager.LayoutParams params = new ViewPager.LayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (surroundList == null || surroundList.size() <= 0) {
            surroundTabs.setVisibility(View.GONE);
            return;
        }
        surroundScroll.setVisibility(View.VISIBLE);
        requestSurroundMarkers(surroundList.get(selectedIndex));
        surroundTabs.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int index = 0; index < surroundList.size(); index++) {
            SurroundBean bean = surroundList.get(index);
            // Null entries get no tab, but the loop index is still stored as each tab's tag.
            if (bean == null) {
                continue;
            }
            NewsTitleTextView tab = new NewsTitleTextView(this);
            LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The first tab has a 20dp left margin, the rest 40dp, and the last also gets 20dp on
            // the right; at density 3 that is 60px, 120px and 60px.
            if (index == 0) {
                tabParams.leftMargin = (int) (density * 20.0f);
            } else {
                tabParams.leftMargin = (int) (density * 40.0f);
            }
            if (index == surroundList.size() - 1) {
                tabParams.rightMargin = (int) (density * 20.0f);
            }
            tab.setLayoutParams(tabParams);
            tab.setTextSize(16.0f);
            tab.setText(bean.title);
            tab.setGravity(Gravity.CENTER);
            tab.setLineSize(density * 30.0f, density * 2.0f);
            tab.setOnClickListener(this::onSurroundTabClick);
            // The tag holds the surroundList index that onSurroundTabClick reads back.
            tab.setTag(index);
            // The selected tab is orange with an underline, the others grey without one.
            if (index == selectedIndex) {
                tab.setTextColor(0xffffa000);
                tab.setTextSize(16.0f);
                tab.setIsHorizontaline(true);
            } else {
                tab.setTextColor(0xff999999);
                tab.setTextSize(16.0f);
                tab.setIsHorizontaline(false);
            }
            tab.setIsVerticalLine(false);
            tab.setHorizontalineColor(0xffffa000);
            surroundTabs.addView(tab);
        }
    }

    /**
     * The strip position is the tab's index among the strip's children, checked against
     * surroundList before use, and the list index comes from the tab's tag. The view returns to
     * overview before the tab switches.
     */
    private void onSurroundTabClick(View view) {
        int clickedIndex = surroundTabs.indexOfChild(view);
        if (clickedIndex >= 0 && clickedIndex < surroundList.size()) {
            scrollTabIntoView(clickedIndex);
            setZoomLevel(10);
            selectedIndex = (Integer) view.getTag();
            requestSurroundMarkers(surroundList.get(selectedIndex));
            // The type filter row is hidden for type 1 and shown for any other type.
            typeFilterView.setVisibility(surroundList.get(selectedIndex).getType() == 1 ? View.GONE : View.VISIBLE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Recolours the tabs so only the one at position is highlighted and scrolls the strip so that
     * tab sits near the screen centre.
     */
    private void scrollTabIntoView(int position) {
        if (surroundTabs == null) {
            return;
        }
        // Re-measures the strip and fixes its width to the measured value, centred vertically,
        // before the child widths are summed.
        surroundTabs.measure(surroundTabs.getMeasuredWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(surroundTabs.getMeasuredWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        surroundTabs.setLayoutParams(params);
        int scrollWidth = 0;
        int totalWidth = 0;
        // Each tab's width counts its margins; scrollWidth sums the tabs before position and
        // totalWidth sums all of them.
        for (int i = 0; i < surroundTabs.getChildCount(); i++) {
            NewsTitleTextView child = (NewsTitleTextView) surroundTabs.getChildAt(i);
            if (child == null) {
                continue;
            }
            int width = child.getMeasuredWidth();
            LinearLayout.LayoutParams childParams = (LinearLayout.LayoutParams) child.getLayoutParams();
            int childTotalWidth = width + childParams.leftMargin + childParams.rightMargin;
            if (i < position) {
                scrollWidth += childTotalWidth;
            }
            totalWidth += childTotalWidth;
            if (position != i) {
                child.setTextColor(0xff999999);
                child.setIsHorizontaline(false);
            } else {
                child.setTextColor(0xffffa000);
                child.setIsHorizontaline(true);
            }
        }
        int selectedWidth = 0;
        // selectedWidth and previousWidth stay 0 when the position or its left neighbour has no
        // child.
        if (surroundTabs.getChildCount() > position && surroundTabs.getChildAt(position) != null) {
            LinearLayout.LayoutParams selectedParams = (LinearLayout.LayoutParams) surroundTabs.getChildAt(position).getLayoutParams();
            selectedWidth = surroundTabs.getChildAt(position).getMeasuredWidth() + selectedParams.leftMargin + selectedParams.rightMargin;
        }
        int previousWidth = 0;
        if (position > 0) {
            View previousChild = surroundTabs.getChildAt(position - 1);
            if (previousChild != null) {
                LinearLayout.LayoutParams previousParams = (LinearLayout.LayoutParams) previousChild.getLayoutParams();
                previousWidth = previousChild.getMeasuredWidth() + previousParams.leftMargin + previousParams.rightMargin;
            }
        }
        int screenWidth = DensityUtils.getScreenWidth(this);
        // This is the offset that centres the selected tab. For example, a 1080px screen, 600px
        // before the tab and a 200px tab give 600 - 440 = 160, so the strip scrolls to 160.
        int scrollOffset = scrollWidth - (screenWidth - selectedWidth) / 2;
        // Moving right, the strip scrolls only once the width up to the tab, plus the tab and its
        // left neighbour, reaches half the screen; moving left or staying, only when the width
        // from the tab to the end reaches half the screen. On a 1080px screen the threshold is
        // 540px, so tabs near either end do not scroll.
        if (lastSelectedIndex < position) {
            if (scrollWidth + selectedWidth + previousWidth >= screenWidth / 2) {
                ((HorizontalScrollView) surroundTabs.getParent()).smoothScrollTo(scrollOffset, 0);
            }
        } else if (totalWidth - scrollWidth >= screenWidth / 2) {
            ((HorizontalScrollView) surroundTabs.getParent()).smoothScrollTo(scrollOffset, 0);
        }
        // Stored after scrolling so the next call compares against this position.
        lastSelectedIndex = position;
    }

    /**
     * Clears every overlay on the map, including any drawn route, before asking for the new tab's
     * markers; a null tab leaves the map empty.
     */
    private void requestSurroundMarkers(SurroundBean bean) {
        baiduMap.clear();
        if (bean == null) {
            return;
        }
        // Copies type, keywords, title and list from the tab bean into a SurroundV2Bean for the
        // presenter call.
        SurroundV2Bean surroundV2 = new SurroundV2Bean();
        surroundV2.setType(bean.getType());
        surroundV2.setKeywords(bean.getKeywords());
        surroundV2.setTitle(bean.getTitle());
        surroundV2.setSurround_list(bean.getSurround_list());
        mPresenter.getArroundMarker(surroundV2);
    }

    /**
     * Builds one marker icon per non-null POI in result order, returning an empty list for a null
     * or empty result.
     */
    private List<BitmapDescriptor> buildPoiIcons(PoiResult poiResult) {
        List<BitmapDescriptor> icons = new ArrayList<>();
        if (poiResult == null || poiResult.getAllPoi() == null || poiResult.getAllPoi().size() < 1) {
            return icons;
        }
        for (PoiInfo info : poiResult.getAllPoi()) {
            BitmapDescriptor iconView = createPoiIcon(info, R.layout.item_new_map_poi);
            if (iconView != null) {
                icons.add(iconView);
            }
        }
        return icons;
    }

    /**
     * Inflates the given marker layout, puts the POI name in it with 10dp side padding and 5dp
     * bottom padding, and renders that view to a bitmap; a null POI gives null.
     */
    private BitmapDescriptor createPoiIcon(PoiInfo poiInfo, int layoutId) {
        if (poiInfo == null) {
            return null;
        }
        View view = getLayoutInflater().inflate(layoutId, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView nameText = view.findViewById(R.id.tv_name);
        nameText.setText(poiInfo.name);
        nameText.setPadding((int) (density * 10.0f), 0, (int) (density * 10.0f), (int) (density * 5.0f));
        return BitmapDescriptorFactory.fromView(view);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_button) {
            finish();
        }
        // Every click, not only the close button, is reported to the tracking helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        // The map view is resumed before the activity's own onResume, and in onDestroy it is
        // destroyed before super.
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
        // The route searcher is released and both animator lists are cancelled after the map view
        // is gone.
        routeSearcher.onDestory();
        cancelAnimators(pendingAnimators);
        cancelAnimators(activeAnimators);
    }

    /**
     * Cancels only animators still running, then empties the list in every case.
     */
    private void cancelAnimators(List<ValueAnimator> animators) {
        for (ValueAnimator animator : animators) {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
        }
        animators.clear();
    }

    /**
     * Shows the presenter's POIs as markers. The old click listener is always removed first, so
     * after an empty result markers are not clickable at all.
     */
    @Override
    public void showBaiduPoiMarkers(int type, PoiResult poiResult) {
        if (markerClickListener != null) {
            baiduMap.removeMarkerClickListener(markerClickListener);
        }
        // With no POIs the map recentres on the block, if it is known, and a "no results" toast is
        // shown.
        if (poiResult == null || poiResult.getAllPoi() == null || poiResult.getAllPoi().size() <= 0) {
            if (resblockLatLng != null) {
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(resblockLatLng);
                baiduMap.setMapStatus(update);
            }
            ToastHelper.showToast("未找到相关结果");
            return;
        }
        PoiOverlayManager overlayManager = new PoiOverlayManager(baiduMap);
        // Type 1 markers become clickable and keep the current level; any other type resets to
        // overview and gets no click listener.
        if (type != 1) {
            setZoomLevel(10);
        } else {
            markerClickListener = this::onMarkerClick;
            baiduMap.setOnMarkerClickListener(markerClickListener);
        }
        overlayManager.setData(poiResult);
        overlayManager.setBitmapDescriptor(buildPoiIcons(poiResult));
        overlayManager.addToMap();
        // Fits all markers with 30dp padding on the sides, extra top padding equal to the tab
        // strip height so markers stay clear of it, and 10dp at the bottom; at density 3 that is
        // 90px sides, 90px plus the strip height on top, and 30px below.
        int margin = (int) (density * 30.0f);
        overlayManager.zoomToSpan(margin, surroundTabs.getHeight() + margin, margin, margin / 3);
    }

    private boolean onMarkerClick(Marker marker) {
        selectMarker(marker);
        // Returning true marks the click as handled after the marker is selected.
        return true;
    }

    /**
     * The intent-provided identifiers below are exposed through the MapContract.MapView2
     * interface.
     */
    @Override
    public String getInvNo() {
        return invNo;
    }

    @Override
    public String getEmptyNo() {
        return emptyNo;
    }

    @Override
    public String getResblockId() {
        return resblockId;
    }

    @Override
    public String getHouseCode() {
        return houseCode;
    }

    /**
     * Shows only the house panel, hiding the building list, block panel and extra block info, and
     * binds a nav button listener that captures this bean, replacing any earlier one.
     */
    @Override
    public void showHouseInfo(CheckEmptyHouseInfoItemBean bean) {
        houseInfoLayout.setVisibility(View.VISIBLE);
        buildingListLayout.setVisibility(View.GONE);
        resblockInfoLayout.setVisibility(View.GONE);
        resblockExtraLayout.setVisibility(View.GONE);
        Glide.with(this).load(bean.getFirstPic()).into(housePic);
        houseAddress.setText(bean.getRatingAddress());
        houseRoomInfo.setText(bean.getRoomInfo());
        housePrice.setText(bean.getPrice());
        houseNavButton.setOnClickListener(view -> onHouseInfoNavClick(bean, view));
    }

    /**
     * A null or non-numeric coordinate on the bean throws and shows the "no coordinates" toast
     * instead of navigating.
     */
    private void onHouseInfoNavClick(CheckEmptyHouseInfoItemBean bean, View view) {
        try {
            LatLng latLng = new LatLng(Double.parseDouble(bean.getPointLat()), Double.parseDouble(bean.getPointLng()));
            PoiInfo poiInfo = new PoiInfo();
            poiInfo.setLocation(latLng);
            poiInfo.setName(bean.getRatingAddress());
            navigateToPlace(latLng, poiInfo);
        } catch (Exception ignored) {
            ToastUtils2.showToast("暂无坐标信息");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showResblockInfo(CheckEmptyResblockInfoBean bean) {
        houseInfoLayout.setVisibility(View.GONE);
        buildingListLayout.setVisibility(View.GONE);
        resblockInfoLayout.setVisibility(View.VISIBLE);
        resblockExtraLayout.setVisibility(View.VISIBLE);
        Glide.with(this).load(bean.getResblockPic()).into(resblockPic);
        resblockName.setText(bean.getResblockName());
        resblockInfo.setText(bean.getResblockInfo());
        if (!TextUtils.isEmpty(bean.getSubwayDistance())) {
            subwayDistance.setVisibility(View.VISIBLE);
            subwayDistance.setText(bean.getSubwayDistance());
        } else {
            subwayDistance.setVisibility(View.GONE);
        }
        resblockNavButton.setOnClickListener(view -> onResblockNavClick(bean, view));
    }

    /**
     * Navigates to the block's own coordinate; any exception thrown here, including from a null
     * block coordinate, shows the "no coordinates" toast.
     */
    private void onResblockNavClick(CheckEmptyResblockInfoBean bean, View view) {
        try {
            PoiInfo poiInfo = new PoiInfo();
            poiInfo.setLocation(resblockLatLng);
            poiInfo.setName(bean.getResblockName());
            navigateToPlace(resblockLatLng, poiInfo);
        } catch (Exception ignored) {
            ToastUtils2.showToast("暂无坐标信息");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void showBuildingList(List<CheckEmptyBuildingItemBean> list) {
        houseInfoLayout.setVisibility(View.GONE);
        buildingListLayout.setVisibility(View.VISIBLE);
        resblockInfoLayout.setVisibility(View.GONE);
        resblockExtraLayout.setVisibility(View.GONE);
        buildingList.setAdapter(new BaseQuickAdapter<CheckEmptyBuildingItemBean, BaseViewHolder>(R.layout.jl_item_checkempty_building_around_info, list) {
            @Override
            protected void convert(BaseViewHolder helper, CheckEmptyBuildingItemBean item) {
                bindBuildingItem(helper, item);
            }

            protected void bindBuildingItem(BaseViewHolder holder, CheckEmptyBuildingItemBean bean) {
                // Each bound row sets its text and replaces its nav button listener with one tied
                // to that row's bean, so recycled rows navigate to the current item.
                holder.setText(R.id.tv_building_info, bean.getInfo()).getView(R.id.tv_nav)
                        .setOnClickListener(view -> onItemNavClick(bean, view));
            }

            private void onItemNavClick(CheckEmptyBuildingItemBean bean, View view) {
                VdsAgent.lambdaOnClick(view);
                try {
                    // As with the house panel, coordinates that fail to parse show the "no
                    // coordinates" toast.
                    LatLng latLng = new LatLng(Double.parseDouble(bean.getPointLat()), Double.parseDouble(bean.getPointLng()));
                    PoiInfo poiInfo = new PoiInfo();
                    poiInfo.setLocation(latLng);
                    poiInfo.setName(bean.getBuildingName());
                    navigateToPlace(latLng, poiInfo);
                } catch (Exception ignored) {
                    ToastUtils2.showToast("暂无坐标信息");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public boolean isShowOnlyEmptyBuild() {
        return onlyEmptyBuildingShown;
    }

    @Override
    public boolean isShowResblockCoordinate() {
        return resblockCoordinateShown;
    }

    @Override
    public int getShowType() {
        return showType;
    }

    /**
     * Needs at least one of the Baidu, Gaode or Tencent map apps; otherwise it shows a toast and
     * returns. The popup is anchored on the tab strip, with the target as destination and the
     * block coordinate as origin.
     */
    private void navigateToPlace(LatLng latLng, PoiInfo poiInfo) {
        if (!MapAppUtils.isBaidu(mContext) && !MapAppUtils.isGaode(mContext) && !MapAppUtils.isTencent(mContext)) {
            ToastUtils2.showToast("您未安装地图软件，请安装后再试~");
            return;
        }
        MapNavigationPopCommute popCommute = new MapNavigationPopCommute(mContext);
        popCommute.show(surroundScroll, latLng.latitude, latLng.longitude, poiInfo.getName(), resblockLatLng.latitude, resblockLatLng.longitude, "", 4);
    }
}
