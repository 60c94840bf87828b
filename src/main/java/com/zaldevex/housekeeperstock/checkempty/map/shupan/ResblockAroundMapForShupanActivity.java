/*
 * Shows a map centred on a residential block's coordinate, with a horizontal tab bar built from
 * the surrounding-facility categories passed in the Intent. Choosing a tab clears the map and
 * hands the category to the presenter, whose markers come back through showBaiduPoiMarkers. For
 * type 1 categories a marker tap highlights the marker and starts a walking-route search from the
 * block, and the route is drawn only if that selection still holds when the result arrives. The
 * presenter also calls showHouseInfo, showResblockInfo or showBuildingList, and each makes one
 * bottom panel visible and hides the other three; their buttons open a map-app navigation popup.
 * initViews must run before initDatas, which sets drawables on the toggle buttons, and the tabs
 * are built only from the map-loaded callback.
 */
package com.zaldevex.housekeeperstock.checkempty.map.shupan;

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
import com.zaldevex.commonlib.utils.ToastHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.view.NewsTitleTextView;
import com.zaldevex.commonlib.utils.ScreenUtils;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.checkempty.map.MapAppUtils;
import com.zaldevex.housekeeperstock.checkempty.map.MapNavigationPopCommute;
import com.zaldevex.housekeeperstock.checkempty.map.PoiOverlayManager;
import com.zaldevex.housekeeperstock.checkempty.map.RouteOverlay;
import com.zaldevex.housekeeperstock.checkempty.map.WalkingRouteSearcher;
import com.zaldevex.housekeeperstock.checkempty.map.model.SurroundBean;
import com.zaldevex.housekeeperstock.checkempty.map.model.SurroundV2Bean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyBuildingItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyHouseInfoItemBean;
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyResblockInfoBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ResblockAroundMapForShupanActivity extends GodActivity<MapContract.MapPresenter> implements View.OnClickListener , MapContract.MapView2{

    /**
     * Categories shown as tabs, read from a serializable Intent extra, or parsed from a JSON
     * string extra when that one is absent; null or empty means no tabs are built.
     */
    private List<SurroundBean> surroundList;
    /**
     * Multiplies dp sizes into pixels, e.g. at density 3 a 20 dp margin becomes 60 px.
     */
    private float density; // 屏幕密度
    /**
     * Index into surroundList of the active category; initDatas clamps it to 0 when it is negative
     * or past the end.
     */
    private int selectedIndex; // 默认配套
    private MapView mapView;
    private BaiduMap baiduMap;
    private ImageView closeButton;
    private HorizontalScrollView scrollContainer;
    private TextView titleView;
    private LinearLayout tabContainer;
    private View typeHintView;
    private TextView onlyEmptyToggleButton;
    private TextView resblockToggleButton;
    private ConstraintLayout houseInfoLayout;
    private ImageView housePicView;
    private TextView houseAddressView;
    private TextView houseRoomInfoView;
    private TextView housePriceView;
    private TextView houseNavButton;
    private LinearLayout buildingListLayout;
    private ReMeasureRecyclerView buildingRecycler;
    private ConstraintLayout resblockInfoLayout;
    private ImageView resblockPicView;
    private TextView resblockNameView;
    private TextView resblockInfoView;
    private TextView subwayDistanceView;
    private TextView resblockNavButton;
    private LinearLayout emptyStateLayout;
    /**
     * One overlay reused for every route; searchRoute removes it from the map before each new
     * search.
     */
    private RouteOverlay<WalkingRouteLine.WalkingStep> routeOverlay; // 路线覆盖物
    private WalkingRouteSearcher routeSearcher; // 路线规划检索器
    /**
     * Start point of every walking route and the origin passed to the navigation popup. Stays null
     * when the lat or lng extra is missing or unparsable, and setupMap then stops early.
     */
    private LatLng resblockLatLng;
    /**
     * -1 matches the default passed to getLongExtra, so a missing extra and the initial value
     * agree.
     */
    private Long applyId = -1L;

    private String houseCode, resblockId, invNo, emptyNo;
    private int showType;
    /**
     * Both lists are cancelled and emptied by setZoomLevel on every state change and again in
     * onDestroy.
     */
    private final List<ValueAnimator> zoomAnimators = new ArrayList<>();
    private final List<ValueAnimator> otherAnimators = new ArrayList<>();
    /**
     * Marker last passed to selectMarker; refreshMarkerIcon rebuilds its icon before another
     * marker takes its place.
     */
    private Marker selectedMarker; // 当前选中标记
    /**
     * Not the camera zoom, which setupMap sets to 17: selectMarker sets 11 while a marker is
     * selected, and resetZoomLevel, onTabClick and showBaiduPoiMarkers set 10. onRouteResult draws
     * only while it is 11.
     */
    private int zoomLevel = 10;
    /**
     * Previous tab index; scrollToTab compares it with the tapped index to tell whether the move
     * is to the right or to the left.
     */
    private int lastTabIndex;
    /**
     * Kept so showBaiduPoiMarkers can remove the old listener before adding one, so listeners do
     * not pile up over repeated loads.
     */
    private BaiduMap.OnMarkerClickListener markerClickListener;

    /**
     * 是否展示小区坐标，false 表示 隐藏
     */
    private boolean showResblockCoordinate = false;
    /**
     * Flipped by the only-empty toggle and exposed through isShowOnlyEmptyBuild; initDatas seeds
     * it from the Intent.
     */
    private boolean showOnlyEmptyBuild = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_housekeeper_map_resblock_around;
    }

    /**
     * Binds every view and wires the close button and the two toggles. Each toggle flips its flag,
     * swaps its right-hand drawable and reloads the current category so the next marker request
     * sees the new flag.
     */
    @Override
    public void initViews() {
        scrollContainer = findViewById(R.id.scroll_container);
        closeButton = findViewById(R.id.iv_close);
        titleView = findViewById(R.id.tv_title);
        mapView = findViewById(R.id.map);
        tabContainer = findViewById(R.id.container);
        closeButton.setOnClickListener(this);

        baiduMap = mapView.getMap();


        typeHintView = findViewById(R.id.tv_type_hint);
        resblockToggleButton = findViewById(R.id.tv_toggle_resblock);
        resblockToggleButton.setOnClickListener(v -> {
            showResblockCoordinate = !showResblockCoordinate;
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to the drawable's minimum size first.
            Drawable drawable = getResources().getDrawable(showResblockCoordinate ? R.drawable.map_sc : R.drawable.map_fx);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            resblockToggleButton.setCompoundDrawables(null, null, drawable, null);
            // Guards the reload: with a null or empty list, index 0 would be out of range.
            if (surroundList != null && selectedIndex < surroundList.size()) {
                loadSurround(surroundList.get(selectedIndex));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        onlyEmptyToggleButton = findViewById(R.id.tv_toggle_only_empty);
        onlyEmptyToggleButton.setOnClickListener(v -> {
            showOnlyEmptyBuild = !showOnlyEmptyBuild;
            Drawable drawable = getResources().getDrawable(showOnlyEmptyBuild ? R.drawable.map_sc : R.drawable.map_fx);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            onlyEmptyToggleButton.setCompoundDrawables(null, null, drawable, null);
            if (surroundList != null && selectedIndex < surroundList.size()) {
                loadSurround(surroundList.get(selectedIndex));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        houseInfoLayout = findViewById(R.id.cl_house_info);
        housePicView = findViewById(R.id.iv_pic);
        houseAddressView = findViewById(R.id.tv_address);
        houseRoomInfoView = findViewById(R.id.tv_room_info);
        housePriceView = findViewById(R.id.tv_price);
        houseNavButton = findViewById(R.id.tv_llq_nav);
        buildingListLayout = findViewById(R.id.ll_building);
        buildingRecycler = findViewById(R.id.rv_building);
        // The layout manager must be set before showBuildingList attaches its adapter, or the list
        // has nothing to lay it out.
        buildingRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        resblockInfoLayout = findViewById(R.id.cl_resblock_info);
        resblockPicView = findViewById(R.id.iv_pic_block);
        resblockNameView = findViewById(R.id.tv_address_block);
        resblockNavButton = findViewById(R.id.tv_llq_nav_block);
        resblockInfoView = findViewById(R.id.tv_room_info_block);
        subwayDistanceView = findViewById(R.id.tv_price_block);
        emptyStateLayout = findViewById(R.id.ll_empty);
    }

    /**
     * Reads the Intent, seeds both toggle flags and their drawables, creates the route helpers,
     * passes the block coordinate to the presenter and then sets up the map.
     */
    @Override
    public void initDatas() {
        density = getResources().getDisplayMetrics().density;
        final Intent intent = getIntent();
        if (intent != null) {
            final String surroundStr = intent.getStringExtra("surroundStr");
            applyId = intent.getLongExtra("applyId", -1L);
            // The serializable list wins; the JSON string is parsed only when that extra is null.
            surroundList = (List<SurroundBean>) intent.getSerializableExtra("surround");
            if (null == surroundList && StringUtils.notNull(surroundStr)) {
                surroundList = JSON.parseArray(surroundStr, SurroundBean.class);
            }
            // Example: defaultIndex 5 with three entries becomes 0, and -2 becomes 0; with a null
            // list the index is forced to 0 as well.
            selectedIndex = intent.getIntExtra("defaultIndex", 0);
            if (null == surroundList || selectedIndex >= surroundList.size()) {
                selectedIndex = 0;
            }
            if (selectedIndex < 0) {
                selectedIndex = 0;
            }

            // parseDouble throws on a null or malformed extra; the exception is swallowed and
            // resblockLatLng stays null, which setupMap handles by hiding the tabs and showing a
            // toast.
            try {
                String lat = intent.getStringExtra("lat");
                String lng = intent.getStringExtra("lng");
                resblockLatLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            } catch (Exception ignored) {

            }

            invNo = intent.getStringExtra("invNo");
            emptyNo = intent.getStringExtra("emptyNo");
            resblockId = intent.getStringExtra("resblockId");
            houseCode = intent.getStringExtra("houseCode");
            showType = getIntent().getIntExtra("showType", 0);
            showOnlyEmptyBuild = getIntent().getBooleanExtra("showOnlyEmptyCheckBuilding", false);
            Drawable drawable = getResources().getDrawable(showOnlyEmptyBuild ? R.drawable.map_sc : R.drawable.map_fx);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            onlyEmptyToggleButton.setCompoundDrawables(null, null, drawable, null);
            showResblockCoordinate = getIntent().getBooleanExtra("showResblockCoordinate", false);
            // The negated test picks the same drawables as the toggle listener does: map_sc when
            // the flag is true, map_fx when it is false.
            Drawable drawable1 = getResources().getDrawable(!showResblockCoordinate ? R.drawable.map_fx : R.drawable.map_sc);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            resblockToggleButton.setCompoundDrawables(null, null, drawable1, null);
        }
        // Both helpers are created whether or not the Intent was null, since searchRoute and
        // onDestroy use them without null checks.
        routeOverlay = new RouteOverlay<>(baiduMap);
        routeSearcher = new WalkingRouteSearcher();

        // The coordinate may be null here; the presenter gets it before initLocation runs.
        getPresenter().setResblockLatLng(resblockLatLng);
        // 获取地址信息
        getPresenter().initLocation();
        // 初始化地图
        setupMap();
    }

    /**
     * Falls back to a new MapPresenterImpl bound to this view when mPresenter is null; that
     * fallback is not assigned to mPresenter.
     */
    @Override
    public MapContract.MapPresenter getPresenter() {
        return mPresenter == null ? new MapPresenterImpl(this) : mPresenter;
    }

    /**
     * 记录缩放状态，并取消进行中的动画
     */
    private void setZoomLevel(int targetZoom) {
        // Returning early when the value is unchanged means selecting a second marker while
        // already at 11 does not cancel the animators.
        if (targetZoom == zoomLevel) {
            return;
        }
        cancelAnimators(otherAnimators);
        cancelAnimators(zoomAnimators);
        zoomLevel = targetZoom;
    }

    /**
     * Restores the previously selected marker's icon from the PoiInfo stored in its extra bundle;
     * does nothing if no marker was selected or the bundle is missing.
     */
    private void refreshMarkerIcon() {
        // 重置之前的marker图标
        if (selectedMarker != null) {
            // 先获取marker中存储的数据
            Bundle extraInfo = selectedMarker.getExtraInfo();
            if (extraInfo != null) {
                PoiInfo poiInfo = extraInfo.getParcelable("PoiInfo");
                BitmapDescriptor defaultIcon = createMarkerIcon(poiInfo, R.layout.map_type_marker_state_default);
                if (defaultIcon != null) {
                    selectedMarker.setIcon(defaultIcon);
                }
            }
        }
    }

    /**
     * 设置地图
     */
    private void setupMap() {
        // Compass, overlook and rotate gestures are off and dragging stays on, so the map can only
        // pan and zoom.
        UiSettings uiSettings = baiduMap.getUiSettings();
        uiSettings.setCompassEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setScrollGesturesEnabled(true); // 允许地图拖动

        mapView.showZoomControls(false);
        mapView.showScaleControl(false);

        // Without a block coordinate the method returns before the click listener, camera and load
        // callback are set, so no tabs or markers ever appear.
        if (resblockLatLng == null) {
            scrollContainer.setVisibility(View.GONE);
            ToastHelper.showToast("小区定位获取失败，请稍后再试");
            return;
        }

        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap on empty map clears the selected state only while a marker is selected;
                // back at 10, any route result still in flight is dropped by onRouteResult.
                if (zoomLevel == 11) {
                    resetZoomLevel();
                }
            }
            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
            }
        });

        // 设置地图中心点和缩放级别
        MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder()
                        .target(resblockLatLng)
                        .zoom(17)
                        .build());
        // Zoom 17 is only the starting camera; showBaiduPoiMarkers later reframes it with
        // zoomToSpan around the markers.
        baiduMap.setMapStatus(status);

        // Tabs and the first category load wait for the map-loaded callback, so markers and
        // zoomToSpan act on a map that is ready.
        baiduMap.setOnMapLoadedCallback(this::showSurroundTabs);
    }

    /**
     * 重置地图缩放级别
     */
    private void resetZoomLevel() {
        setZoomLevel(10);
    }

    /**
     * 选中某个标记
     */
    private void selectMarker(final Marker marker) {
        // Markers without an extra bundle or a stored PoiInfo are ignored, and the current
        // selection is kept.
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

        // The old marker is restored before selectedMarker is overwritten; doing it after would
        // reset the new marker instead.
        refreshMarkerIcon();

        // 设置选中标记图标
        BitmapDescriptor selectedIcon = createMarkerIcon(poiInfo, R.layout.map_type_marker_state_default);
        if (selectedIcon != null) {
            marker.setIcon(selectedIcon);
        }
        marker.setToTop();

        // 进入选中状态
        setZoomLevel(11);
        selectedMarker = marker;
        // 路径规划
        searchRoute(poiInfo);
    }

    // region 路线规划
    private void searchRoute(PoiInfo poiInfo) {
        // 清除之前的路线覆盖物
        routeOverlay.removeFromMap();

        LatLng endLatLng = poiInfo.getLocation();
        LatLng startLatLng = resblockLatLng;
        // 校验
        if (startLatLng == null || endLatLng == null) {
            return;
        }
        // 搜索路线
        try {
            // The result arrives later through onRouteResult; any exception thrown while starting
            // the search is swallowed and no route is shown.
            routeSearcher.startSearch(startLatLng, endLatLng, this::onRouteResult);
        } catch (Exception ignored) {

        }
    }

    /**
     * 路线规划结果
     */
    private void onRouteResult(final WalkingRouteResult result) {
        // Drops the result when the activity is closing or the marker selection was cleared while
        // the search ran.
        if (isFinishing()) {
            return;
        }
        if (zoomLevel != 11) {
            return;
        }

        if ((result != null) && (result.error == SearchResult.ERRORNO.NO_ERROR)) {
            List<WalkingRouteLine> lines = result.getRouteLines();
            if (lines == null) {
                return;
            }

            // Only the first non-null line is drawn; the break ends the loop after it.
            for (WalkingRouteLine line : lines) {
                if (line == null) {
                    continue;
                }

                // 设置路线数据
                routeOverlay.setData(line);
                // 添加到地图
                routeOverlay.addToMap();

                // 距离
                float distance = line.getDistance() / 1000.0F;
                new BigDecimal(distance).setScale(1, BigDecimal.ROUND_HALF_UP).toString();

                break;
            }
        }
    }
    // endregion

    // region 配套列表

    private void showSurroundTabs() {
        ViewPager.LayoutParams itemsParams = new ViewPager.LayoutParams();
        itemsParams.width = ViewPager.LayoutParams.WRAP_CONTENT;
        itemsParams.height = ViewPager.LayoutParams.WRAP_CONTENT;
        if (surroundList != null && surroundList.size() > 0) {
            scrollContainer.setVisibility(View.VISIBLE);
            // selectedIndex was clamped in initDatas, so it is in range for this non-empty list.
            loadSurround(surroundList.get(selectedIndex));

            // Clearing first means a repeated call rebuilds the tabs instead of appending a second
            // set.
            tabContainer.removeAllViews();
            LayoutInflater.from(this);
            for (int i = 0; i < surroundList.size(); i++) {
                SurroundBean surround = surroundList.get(i);
                if (surround == null) {
                    continue;
                }
                NewsTitleTextView newsTitleTextView = new NewsTitleTextView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                // Example at density 2: the first tab gets a 40 px left margin, the others 80 px,
                // and the last also gets a 40 px right margin.
                if (i == 0) {
                    layoutParams.setMargins((int) (density * 20), 0, 0, 0);
                } else {
                    layoutParams.setMargins((int) (density * 40), 0, 0, 0);
                }
                if (i == surroundList.size() - 1) {
                    layoutParams.rightMargin = (int) (density * 20);
                }
                newsTitleTextView.setLayoutParams(layoutParams);
                newsTitleTextView.setTextSize(16);
                newsTitleTextView.setText(surround.title);
                newsTitleTextView.setGravity(Gravity.CENTER);
                newsTitleTextView.setLineSize(density * 30, density * 2);
                newsTitleTextView.setOnClickListener(this::onTabClick);
                // The tag keeps the list index i, which onTabClick reads back to pick the
                // category.
                newsTitleTextView.setTag(i);

                // The initial highlight follows selectedIndex; later changes are painted by
                // scrollToTab.
                if (i == selectedIndex) {
                    newsTitleTextView.setTextColor(0xffffa000);
                    newsTitleTextView.setTextSize(16);
                    newsTitleTextView.setIsHorizontaline(true);
                } else {
                    newsTitleTextView.setTextColor(0xff999999);
                    newsTitleTextView.setTextSize(16);
                    newsTitleTextView.setIsHorizontaline(false);
                }
                newsTitleTextView.setIsVerticalLine(false);
                newsTitleTextView.setHorizontalineColor(0xffffa000);

                tabContainer.addView(newsTitleTextView);
            }
        } else {
            tabContainer.setVisibility(View.GONE);
        }
    }

    private void onTabClick(View view) {
        // The child position places the tab in the bar, and the list index comes from the tab's
        // tag, as null entries are skipped when the tabs are built.
        final int index = tabContainer.indexOfChild(view);
        if (index >= 0 && index < surroundList.size()) {
            scrollToTab(index);
            // Returning to 10 drops any pending route result, and the reload below clears the old
            // markers and route.
            setZoomLevel(10);
            selectedIndex = (Integer) view.getTag();
            loadSurround(surroundList.get(selectedIndex));
            // The type hint hides for type 1, the only type for which showBaiduPoiMarkers makes
            // markers tappable.
            typeHintView.setVisibility(surroundList.get(selectedIndex).getType() == 1 ? View.GONE : View.VISIBLE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Re-measures the tab bar, repaints every tab so only the tapped one is highlighted, and
     * smooth-scrolls the parent HorizontalScrollView toward centring that tab when it sits far
     * enough from the edge it is moving toward.
     */
    private void scrollToTab(int index) {
        if (tabContainer == null){
            return;
        }
        //获取每个标签，设置大小和居中
        tabContainer.measure(tabContainer.getMeasuredWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(tabContainer.getMeasuredWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        param.gravity = Gravity.CENTER_VERTICAL;
        tabContainer.setLayoutParams(param);

        int currentOffset = 0;//当前点击移动距离
        int itemWidth = 0;//每个tab宽度
        int totalWidth = 0;//所有tab总宽度
        int lastWidth = 0;//前一个tab宽度

        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            NewsTitleTextView child = (NewsTitleTextView) tabContainer.getChildAt(i);
            if (null == child) {
                continue;
            }
            int itemWidth1 = child.getMeasuredWidth();
            LinearLayout.LayoutParams linearLayoutParams =
                    (LinearLayout.LayoutParams) child.getLayoutParams();
            // Each slot counts its left and right margins, so currentOffset is the full width of
            // every slot before the tapped one.
            itemWidth = itemWidth1 + linearLayoutParams.leftMargin + linearLayoutParams.rightMargin;
            if (i < index) {
                currentOffset += itemWidth;
            }
            totalWidth += itemWidth;
            if (index != i) {
                child.setTextColor(0xff999999);
                child.setIsHorizontaline(false);
            } else {
                child.setTextColor(0xffffa000);
                child.setIsHorizontaline(true);
            }
        }
        //获取当前点击高亮项的宽度
        int nextWidth = 0;
        if (tabContainer.getChildCount() > index) {
            if (tabContainer.getChildAt(index) != null) {
                LinearLayout.LayoutParams linearLayoutParams =
                        (LinearLayout.LayoutParams) tabContainer.getChildAt(index).getLayoutParams();
                int i = tabContainer.getChildAt(index).getMeasuredWidth() + linearLayoutParams.leftMargin;
                nextWidth = i + linearLayoutParams.rightMargin;
            }
        }
        //获取点击项前一项的宽度
        int lastWidthTemp = 0;
        if (index > 0) {
            View lastChild = tabContainer.getChildAt(index - 1);
            if (lastChild != null) {
                LinearLayout.LayoutParams linearLayoutParams =
                        (LinearLayout.LayoutParams) lastChild.getLayoutParams();
                lastWidth = lastChild.getMeasuredWidth();
                lastWidthTemp = lastWidth + linearLayoutParams.leftMargin + linearLayoutParams.rightMargin;
            }
        }
        // Example: screen 1080 px, every tab 200 px with margins, index 3. currentOffset is 600,
        // nextWidth is 200 and offset is 600 - 440 = 160. A scroll then targets 160.
        int offset = currentOffset - (ScreenUtils.getScreenWidth(this) - nextWidth) / 2;
        if (lastTabIndex < index) {
            // Moving right: scrolls only when the tapped tab plus the previous one reaches half
            // the screen. Example with 1080 px and 150 px slots at index 1: 150 + 150 + 150 = 450
            // < 540, so no scroll.
            if (currentOffset + nextWidth + lastWidthTemp >= ScreenUtils.getScreenWidth(this) / 2) {
                ((HorizontalScrollView) tabContainer.getParent()).smoothScrollTo(offset, 0);
            }
        } else {
            // Moving left or re-tapping: scrolls only when at least half a screen of tabs lies
            // from the tapped tab to the end. Example: six 200 px slots at index 2 gives 1200 -
            // 400 = 800 ≥ 540, with offset 400 - 440 = -40, i.e. the start.
            if (totalWidth - currentOffset >= ScreenUtils.getScreenWidth(this) / 2) {
                ((HorizontalScrollView) tabContainer.getParent()).smoothScrollTo(offset, 0);
            }
        }
        lastTabIndex = index;
    }

    /**
     * Clears every overlay, including markers and any route, then copies the category into a
     * SurroundV2Bean and asks the presenter for markers, which arrive in showBaiduPoiMarkers. A
     * null category just leaves the map empty.
     */
    private void loadSurround(SurroundBean surround) {
        baiduMap.clear();
        if (surround != null) {
            SurroundV2Bean bean = new SurroundV2Bean();
            bean.setType(surround.getType());
            bean.setKeywords(surround.getKeywords());
            bean.setTitle(surround.getTitle());
            bean.setSurround_list(surround.getSurround_list());
            mPresenter.getArroundMarker(bean);
        }
    }

    // endregion

    // region 生成标记点
    private List<BitmapDescriptor> buildMarkerIcons(PoiResult poi123) {
        // One icon per non-null PoiInfo, in result order; a null or empty result gives an empty
        // list.
        List<BitmapDescriptor> icons = new ArrayList<>();
        if (poi123 == null || poi123.getAllPoi() == null || poi123.getAllPoi().size() < 1) {
            return icons;
        }

        for (PoiInfo poiItem : poi123.getAllPoi()) {
            BitmapDescriptor icon = createMarkerIcon(poiItem, R.layout.map_type_marker_state_default);
            if (icon != null) {
                icons.add(icon);
            }
        }
        return icons;
    }

    /**
     * Inflates the marker layout, writes the place name into it and renders the view to a bitmap;
     * returns null only when poiItem is null.
     */
    private BitmapDescriptor createMarkerIcon(PoiInfo poiItem, int layoutRes) {
        if (poiItem == null) {
            return null;
        }

        View layout = getLayoutInflater().inflate(layoutRes, null);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView txt = layout.findViewById(R.id.tv_marker_name);
        txt.setText(poiItem.name);
        // Example at density 3: 30 px left and right padding, 15 px bottom.
        txt.setPadding((int) (density * 10), 0, (int) (density * 10), (int) (density * 5));

        return BitmapDescriptorFactory.fromView(layout);
    }
    // endregion

    @Override
    public void onClick(View v) {
        // Only the close button is handled; every click is still reported to the tracking helper.
        if (v.getId() == R.id.iv_close) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MapView needs the activity lifecycle forwarded to it; onResume resumes the map before
        // the activity itself.
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity, then the route searcher is released and all
        // animators are stopped.
        if (mapView != null) {
            mapView.onDestroy();
        }

        super.onDestroy();
        routeSearcher.onDestory();
        cancelAnimators(zoomAnimators);
        cancelAnimators(otherAnimators);
    }

    private void cancelAnimators(List<ValueAnimator> animators) {
        // Cancels only running animators, then empties the list so the same animators are not
        // cancelled twice.
        for (ValueAnimator animator : animators) {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
        }
        animators.clear();
    }

    @Override
    public void showBaiduPoiMarkers(int type, PoiResult poi) {
        // The previous listener is removed on every call, so after a non-type-1 load tapping a
        // marker does nothing.
        if (null != markerClickListener) {
            baiduMap.removeMarkerClickListener(markerClickListener);
        }
        // An empty result leaves the map without markers and recentres the camera on the block
        // when its coordinate is known.
        if (poi == null || poi.getAllPoi() == null || poi.getAllPoi().size() <= 0) {
            if (resblockLatLng != null) {
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(resblockLatLng);
                baiduMap.setMapStatus(mapStatusUpdate);
            }
            return;
        }

        // 添加标记点
        PoiOverlayManager markerOverlay = new PoiOverlayManager(baiduMap);
        // Non-type-1 loads only reset the selection state; type 1 loads register the click handler
        // that selects markers and plans routes.
        if (type != 1) {
            setZoomLevel(10);
        } else {
            markerClickListener = this::onMarkerClick;
            baiduMap.setOnMarkerClickListener(markerClickListener);
        }
        markerOverlay.setData(poi);
        markerOverlay.setBitmapDescriptor(buildMarkerIcons(poi));
        markerOverlay.addToMap();

        // 缩放视角
        int defaultPadding = (int) (30 * density);
        markerOverlay.zoomToSpan(defaultPadding,
                defaultPadding + tabContainer.getHeight(),
                defaultPadding,
                defaultPadding / 3
        );
    }

    /**
     * 标记点击事件
     */
    private boolean onMarkerClick(Marker marker) {
        selectMarker(marker);
        // Returning true consumes the tap, so the map does not also handle it.
        return true;
    }

    /**
     * The getters below return the Intent values and toggle flags through the MapView2 contract.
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

    @Override
    public Long getApplyId() {
        return applyId;
    }

    @Override
    public void showHouseInfo(CheckEmptyHouseInfoItemBean houseInfo) {
        // Shows only the house panel; the building list, block panel and empty state are hidden.
        houseInfoLayout.setVisibility(View.VISIBLE);
        buildingListLayout.setVisibility(View.GONE);
        resblockInfoLayout.setVisibility(View.GONE);
        emptyStateLayout.setVisibility(View.GONE);

        Glide.with(this).load(houseInfo.getFirstPic()).into(housePicView);
        houseAddressView.setText(houseInfo.getRatingAddress());
        houseRoomInfoView.setText(houseInfo.getRoomInfo());
        housePriceView.setText(houseInfo.getPrice());

        houseNavButton.setOnClickListener(v -> {
            try {
                // parseDouble throws for null or malformed coordinates, and the catch turns that
                // into a toast.
                LatLng latLng = new LatLng(Double.parseDouble(houseInfo.getPointLat()), Double.parseDouble(houseInfo.getPointLng()));
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setLocation(latLng);
                poiInfo.setName(houseInfo.getRatingAddress());
                openNavigation(latLng, poiInfo);
            } catch (Exception e) {
                ToastHelper.showToast("暂无坐标信息");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void showResblockInfo(CheckEmptyResblockInfoBean resblockInfo) {
        // Shows only the block panel; the subway line shows only when its text is non-empty.
        houseInfoLayout.setVisibility(View.GONE);
        buildingListLayout.setVisibility(View.GONE);
        resblockInfoLayout.setVisibility(View.VISIBLE);
        emptyStateLayout.setVisibility(View.GONE);

        Glide.with(this).load(resblockInfo.getResblockPic()).into(resblockPicView);
        resblockNameView.setText(resblockInfo.getResblockName());
        resblockInfoView.setText(resblockInfo.getResblockInfo());
        if (!TextUtils.isEmpty(resblockInfo.getSubwayDistance())) {
            subwayDistanceView.setVisibility(View.VISIBLE);
            subwayDistanceView.setText(resblockInfo.getSubwayDistance());
        } else {
            subwayDistanceView.setVisibility(View.GONE);
        }
        resblockNavButton.setOnClickListener(v -> {
            try {
                PoiInfo poiInfo = new PoiInfo();
                poiInfo.setLocation(resblockLatLng);
                poiInfo.setName(resblockInfo.getResblockName());
                // Navigation targets resblockLatLng; a null coordinate throws inside
                // openNavigation and ends in the catch's toast when a map app is installed.
                openNavigation(resblockLatLng, poiInfo);
            } catch (Exception e) {
                ToastHelper.showToast("暂无坐标信息");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void showBuildingList(List<CheckEmptyBuildingItemBean> buildingList) {
        // Shows only the building list, binding a fresh adapter on every call.
        houseInfoLayout.setVisibility(View.GONE);
        buildingListLayout.setVisibility(View.VISIBLE);
        resblockInfoLayout.setVisibility(View.GONE);
        emptyStateLayout.setVisibility(View.GONE);

        BaseQuickAdapter adapter = new BaseQuickAdapter<CheckEmptyBuildingItemBean, BaseViewHolder>(R.layout.housekeeper_item_building_map_instroy_resblock_marker, buildingList) {
            @Override
            protected void convert(BaseViewHolder holder, CheckEmptyBuildingItemBean item) {
                bindBuildingItem(holder, item);
            }

            protected void bindBuildingItem(BaseViewHolder holder, final CheckEmptyBuildingItemBean item) {
                holder.setText(R.id.tv_building, item.getInfo())
                        .getView(R.id.tv_building_nav).setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    try {
                        // Each row parses its own building coordinates, and a parse failure ends
                        // in the same toast as the other panels.
                        LatLng latLng = new LatLng(Double.parseDouble(item.getPointLat()), Double.parseDouble(item.getPointLng()));
                        PoiInfo poiInfo = new PoiInfo();
                        poiInfo.setLocation(latLng);
                        poiInfo.setName(item.getBuildingName());
                        openNavigation(latLng, poiInfo);
                    } catch (Exception e) {
                        ToastHelper.showToast("暂无坐标信息");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        buildingRecycler.setAdapter(adapter);
    }

    @Override
    public boolean isShowOnlyEmptyBuild() {
        return showOnlyEmptyBuild;
    }

    @Override
    public boolean isShowResblockCoordinate() {
        return showResblockCoordinate;
    }

    @Override
    public int getShowType() {
        return showType;
    }

    private void openNavigation(LatLng targetLatLng, PoiInfo item) {
        // The popup opens only when MapAppUtils detects one of the three map apps; otherwise a
        // toast asks the user to install one. The block coordinate is the origin, so a null one
        // throws NullPointerException, which each caller catches.
        if (MapAppUtils.isBaidu(mContext) || MapAppUtils.isGaode(mContext) || MapAppUtils.isTencent(mContext)) {
            MapNavigationPopCommute mapNavigationPopCommute = new MapNavigationPopCommute(mContext);
            mapNavigationPopCommute.show(scrollContainer, targetLatLng.latitude, targetLatLng.longitude, item.getName()
                    , resblockLatLng.latitude, resblockLatLng.longitude, "", 4);
        } else {
            ToastHelper.showToast("您未安装地图软件，请安装后再试~");
        }
    }
}
