/*
 * Shows a residential community's details: feature cards, building photos, a tappable list of
 * room-type descriptions and a Baidu map with tabs for categories of nearby facilities. The model
 * arrives through the arguments (fetchIntents) or updateData, and initDatas renders the
 * descriptions, the tabs (which also set up the map) and the cards and photos. After the map
 * loads, and on each tab change, initPoiSearch asks the presenter for markers, and the presenter
 * answers through showBaiduPoiMarkers. For type 1 results, tapping a marker highlights it, moves
 * mMapState to detail and draws the first walking route from the community. Route callbacks
 * re-check mMapState and drop results that arrive after the state has changed.
 */
package com.gallera.im.conversation.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.map.UiSettings
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.route.WalkingRouteLine
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.CommonTitleTabLayout
import com.gallera.im.R
import com.gallera.im.conversation.adapter.CommunityIntroductionAdapter
import com.gallera.im.conversation.adapter.RoomPicAdapter2
import com.gallera.im.conversation.adapter.SpeakHouseTotalInfoAdapter
import com.gallera.im.conversation.adapter.SurroundPeitaoDescAdapter
import com.gallera.im.conversation.map.NearbyMapContract
import com.gallera.im.conversation.map.NearbyMapPresenter
import com.gallera.im.conversation.map.PoiOverlayLayer
import com.gallera.im.conversation.map.RouteOverlayLayer
import com.gallera.im.conversation.map.RoutePlanner
import com.gallera.im.databinding.ImFragmentLocationAndSurroundingBinding
import com.gallera.im.model.LocationAndSurroundingModel
import com.gallera.im.model.LocationAndSurroundingModel.Resblock.SurroundInfo
import com.gallera.im.model.LocationAndSurroundingModel.ResblockCardBean
import com.gallera.im.model.SendContentToConversationEvent
import com.gallera.im.model.map.SurroundV2Bean
import com.gallera.im.util.MetaverseTrackManageUtils
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.router.activityrouter.ActivityRouter
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

class LocationAndSurroundingFragment : GodFragment<NearbyMapContract.NearbyPresenter>(), View.OnClickListener, NearbyMapContract.NearbyView {
    /**
     * Filled in setMapInfo from the same resblock surroundStr list the tabs are built from, so a
     * tab position indexes both in the same order.
     */
    var mSurroundList: List<SurroundInfo>? = null //周边设施的类型
    /**
     * Parsed community coordinate; stays null when lat or lng cannot be parsed, which stops map
     * centring and route planning.
     */
    private var mResblockLatLng: LatLng? = null

    var mModel: LocationAndSurroundingModel? = null //小区信息
    /**
     * Passed through to the tracking call when a description item is tapped.
     */
    private var mMetaverseLabel: Boolean = false
    /**
     * Created once in setMapInfo and reused by later updates; released in onDestroy.
     */
    private var mRouterPlanSearchService: RoutePlanner? = null

    /**
     * 路线规划overlay图层，显示路线规划的结果
     */
    private var mZrRouteOverlay: RouteOverlayLayer<WalkingRouteLine.WalkingStep>? = null
    /**
     * Screen density read in initDatas, used to turn dp sizes into pixels for marker padding and
     * zoom padding.
     */
    private var mDensity = 0f

    /**
     * 百度地图实例
     */
    private var mBaiduMap: BaiduMap? = null

    private var mBinding: ImFragmentLocationAndSurroundingBinding? = null
    /**
     * Sent to the tracking call together with mMetaverseLabel.
     */
    private var mInvNo: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.im_fragment_location_and_surrounding
    }

    override fun getPresenter(): NearbyMapContract.NearbyPresenter {
        // Reuses the presenter that already exists; otherwise creates one bound to this view.
        return mPresenter ?: NearbyMapPresenter(this)
    }

    /**
     * Reads the same three keys that newInstance and updateData write.
     */
    override fun fetchIntents(bundle: Bundle) {
        mModel = bundle.getSerializable("model") as LocationAndSurroundingModel
        mMetaverseLabel = bundle.getBoolean("metaverseLabel", false)
        mInvNo = bundle.getString("invNo")
    }

    /**
     * Also writes the new values back into the arguments, so a later fetchIntents reads them and
     * not the old ones; re-renders at once only while resumed, otherwise it just stores them.
     */
    fun updateData(community: LocationAndSurroundingModel, metaverseLabel: Boolean, invNo: String?) {
        mModel = community
        mMetaverseLabel = metaverseLabel
        mInvNo = invNo
        getArguments()?.putSerializable("model", community)
        getArguments()?.putBoolean("metaverseLabel", metaverseLabel)
        getArguments()?.putString("invNo", invNo)
        if (isResumed()) {
            initDatas()
        }
    }

    /**
     * initDatas and the map code dereference mBinding and mBaiduMap with !!, so they need this to
     * have run first.
     */
    override fun initViews(view: View) {
        mBinding = DataBindingUtil.bind(view)
        mBinding!!.addressText.setOnClickListener(this)
        val mapView = mBinding!!.mapView
        mBaiduMap = mapView.getMap()
    }

    /**
     * Density is read first because marker icons and zoom padding built from later search results
     * depend on it.
     */
    override fun initDatas() {
        mDensity = getResources().getDisplayMetrics().density
        setSummary()
        setSurroundTitleTabs()
        setCommunityInfo()
    }


    /**
     * 小区主图列表
     */
    private fun setCommunityInfo() {
        // Builds one horizontal list: the exponent entry, tagged 1, comes first, followed by every
        // resblock card, tagged 2.
        val typeInfos: MutableList<ResblockCardBean> = ArrayList()
        if (mModel!!.getExponent() != null) {
            mModel!!.getExponent().setTag(1)
            typeInfos.add(mModel!!.getExponent())
        }
        if (!mModel!!.getResblockCard().isNullOrEmpty()) {
            for (bean in mModel!!.getResblockCard()) {
                bean.setTag(2)
            }
            typeInfos.addAll(mModel!!.getResblockCard())
        }
        // With neither an exponent nor cards, the whole card row is hidden.
        if (typeInfos.isEmpty()) {
            mBinding!!.firstRecycler.setVisibility(View.GONE)
        } else {
            mBinding!!.firstRecycler.setVisibility(View.VISIBLE)
            mBinding!!.firstRecycler.setLayoutManager(LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false))
            val mAdapter = CommunityIntroductionAdapter(mContext, typeInfos)
            mBinding!!.firstRecycler.setAdapter(mAdapter)
        }
        // Tapping a photo opens the full-size viewer on the same list at the tapped position.
        val images: List<String?>? = mModel!!.getBuildingImgs()
        if (images.isNullOrEmpty()) {
            mBinding!!.secondRecycler.setVisibility(View.GONE)
        } else {
            mBinding!!.secondRecycler.setVisibility(View.VISIBLE)
            val mPeriperyRecommendAdapter2 = RoomPicAdapter2()
            mBinding?.secondRecycler?.setLayoutManager(LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false))
            mBinding?.secondRecycler?.setAdapter(mPeriperyRecommendAdapter2)
            mPeriperyRecommendAdapter2.setNewInstance(mModel!!.getBuildingImgs())
            mPeriperyRecommendAdapter2.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    showPics(mModel!!.getBuildingImgs(), position)
                }
            })
        }
    }

    /**
     * 地图信息初始化
     */
    private fun setMapInfo() {
        // Both the coordinate parse and the overlay setup run again on each updateData, but the
        // overlay and the planner are created only once.
        mSurroundList = mModel!!.getResblock()!!.surroundStr
        // Bad or missing coordinates clear mResblockLatLng, so bindPoiInfo shows a toast and
        // stops.
        try {
            val lat: Double = mModel!!.getResblock()!!.lat.toDouble()
            val lng: Double = mModel!!.getResblock()!!.lng.toDouble()
            mResblockLatLng = LatLng(lat, lng)
        } catch (e: Exception) {
            mResblockLatLng = null
        }
        if (mZrRouteOverlay == null) {
            mZrRouteOverlay = RouteOverlayLayer(mBaiduMap)
        }
        if (mRouterPlanSearchService == null) {
            mRouterPlanSearchService = RoutePlanner()
        }
        // The presenter gets the coordinate before bindPoiInfo, whose map-loaded callback starts
        // the first marker search.
        mPresenter.setResblockLatLng(mResblockLatLng)
        bindPoiInfo()
    }

    /**
     * 房型说
     */
    private fun setSummary() {
        // An empty or missing description list hides the section.
        if (mModel!!.getDescribe().isNullOrEmpty()) {
            mBinding!!.thirdRecycler.setVisibility(View.GONE)
        } else {
            mBinding!!.thirdRecycler.setVisibility(View.VISIBLE)
            // The adapter is created only on the first call; later calls reuse it and replace its
            // data and click listener.
            if (mBinding!!.thirdRecycler.getAdapter() == null) {
                val houseTypeDescAdapter = SpeakHouseTotalInfoAdapter()
                mBinding!!.thirdRecycler.setLayoutManager(LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false))
                mBinding!!.thirdRecycler.setAdapter(houseTypeDescAdapter)
            }
            val houseTypeDescAdapter = mBinding!!.thirdRecycler.getAdapter() as SpeakHouseTotalInfoAdapter
            // Tapping an item's child view posts that text to the conversation over EventBus,
            // records a tracking event and closes the parent fragment, which the cast requires to
            // be a BottomSheetDialogFragment.
            houseTypeDescAdapter.setOnItemChildClickListener(OnItemChildClickListener { adapter, view, pos ->
                val content = houseTypeDescAdapter.data.get(pos)

                val sendEvent = SendContentToConversationEvent(content)
                EventBus.getDefault().post(sendEvent)

                MetaverseTrackManageUtils.clickSpeakHouseCopyHighLight(mInvNo, houseTypeDescAdapter.data.get(pos), "2", mMetaverseLabel)

                (getParentFragment() as BottomSheetDialogFragment).dismiss()
            })

            // More than five items shows the first five plus a footer; with 8 items the footer
            // reads 共8个，查看更多, and tapping it shows all 8 and removes the footer.
            if (mModel!!.getDescribe().size > 5) {
                houseTypeDescAdapter.setNewInstance(mModel!!.getDescribe().subList(0, 5))
                val footer: View = LayoutInflater.from(getContext()).inflate(R.layout.im_item_speak_house_footer, null)
                houseTypeDescAdapter.setFooterView(footer)
                val tv: TextView = footer.findViewById(R.id.see_more_content_tv)
                tv.setText("共" + mModel!!.getDescribe().size + "个，查看更多")
                tv.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        houseTypeDescAdapter.setNewInstance(mModel!!.getDescribe())
                        houseTypeDescAdapter.removeAllFooterView()
                    }
                })
            } else {
                // Removing the footer here clears one left by an earlier, longer list.
                houseTypeDescAdapter.setNewInstance(mModel!!.getDescribe())
                houseTypeDescAdapter.removeAllFooterView()
            }
        }
    }

    /**
     * Map gestures and controls are configured before the coordinate check, so they apply even
     * when the location is missing.
     */
    private fun bindPoiInfo() {
        val mUiSettings: UiSettings = mBaiduMap!!.getUiSettings()
        mUiSettings.setCompassEnabled(false)
        mUiSettings.setOverlookingGesturesEnabled(false)
        mUiSettings.setRotateGesturesEnabled(false)
        mUiSettings.setScrollGesturesEnabled(true)
        mBinding!!.mapView.showZoomControls(false)
        mBinding!!.mapView.showScaleControl(false)
        if (mResblockLatLng == null) {
            ToastHelper.showToast("小区定位获取失败，请稍后再试")
            return
        }
        // 详情状态下点击地图空白处回到普通状态
        mBaiduMap!!.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
            override fun onMapClick(latLng: LatLng) {
                if (MapState.POI_DETAIL == mMapState) {
                    onMapBackgroundClick()
                }
            }

            override fun onMapPoiClick(mapPoi: MapPoi) {
            }
        })

        // Centres the map on the community at zoom level 19.
        val update: MapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                MapStatus.Builder().target(mResblockLatLng).zoom(19.0f).build())
        mBaiduMap!!.setMapStatus(update)

        // The first category is searched only after the map has finished loading.
        mBaiduMap!!.setOnMapLoadedCallback(object : BaiduMap.OnMapLoadedCallback {
            override fun onMapLoaded() {
                addSurroundTrafficTitles()
            }
        })
    }

    /**
     * Loads category 0, which matches the tab preselected by setDataList(strings, 0).
     */
    private fun addSurroundTrafficTitles() {
        if (mSurroundList != null) {
            if (mSurroundList!!.size > 0) {
                initPoiSearch(mSurroundList!![0])
            }
        }
    }

    /**
     * 按周边分类查询地图标注
     */
    fun initPoiSearch(bean: SurroundInfo?) {
        // Clears every overlay, including the previous route, the POI markers and the community
        // marker; showBaiduPoiMarkers adds the community marker back. A null bean only clears the
        // map.
        mBaiduMap!!.clear()
        if (bean != null) {
            val mSurroundV2Bean = SurroundV2Bean()
            mSurroundV2Bean.setType(bean.getType())
            mSurroundV2Bean.setKeywords(bean.getKeywords())
            mSurroundV2Bean.setTitle(bean.getTitle())
            mSurroundV2Bean.setSurround_list(bean.getSurround_list())
            mPresenter.getArroundMarker(mSurroundV2Bean)
        }
    }

    /**
     * 点击背景的回调，从详情页进入普通页
     */
    private fun onMapBackgroundClick() {
        // The only path back to the normal state from the map itself.
        changeMapState(MapState.POI_NORMAL)
    }

    /**
     * Holds POI_NORMAL or POI_DETAIL; marker clicks, blank-map taps and route callbacks all read
     * it.
     */
    private var mMapState = MapState.POI_NORMAL
    /**
     * Does nothing when the state is unchanged; otherwise it cancels and empties both
     * fade-animator lists and then records the new state.
     */
    private fun changeMapState(mapState: Int) {
        if (mapState == mMapState) {
            return
        }
        cancelAnimation(mFadeInAnimators)
        cancelAnimation(mFadeOutAnimators)
        mMapState = mapState
    }


    /**
     * 取消动画
     */
    private fun cancelAnimation(animators: MutableList<ValueAnimator?>) {
        // Null entries are skipped, only running animators are cancelled, and the list is emptied
        // either way.
        for (animator: ValueAnimator? in animators) {
            if (animator == null) {
                continue
            }
            if (animator.isRunning()) {
                animator.cancel()
            }
        }
        animators.clear()
    }

    private val mFadeOutAnimators: MutableList<ValueAnimator?> = ArrayList()
    private val mFadeInAnimators: MutableList<ValueAnimator?> = ArrayList()

    /**
     * 上次点击的标注
     */
    private var mLastClickedMarker: Marker? = null
    /**
     * Ignores a marker without a Bundle holding a "PoiInfo" parcelable. Otherwise it restores the
     * previously clicked marker's icon, rebuilds the clicked one, brings it to the top, enters the
     * detail state, remembers it and requests a route. The state is set before showRouter so the
     * route callback passes its state check.
     */
    private fun markerClick(marker: Marker?) {
        if (marker == null) {
            return
        }
        val info = marker.getExtraInfo() ?: return
        val poiInfo: PoiInfo = info.getParcelable("PoiInfo")
                ?: return
        // 转换前一个马克点的状态
        updateLastMarkerState()
        // 转换点击的标注
        val descriptor: BitmapDescriptor? = makeMarkerIcon(poiInfo, R.layout.im_layout_baidu_map_marker)
        if (descriptor != null) {
            marker.setIcon(descriptor)
        }
        marker.setToTop()
        // 切换地图状态
        changeMapState(MapState.POI_DETAIL)
        mLastClickedMarker = marker
        showRouter(poiInfo)
    }

    /**
     * 将上次点击标注状态改为普通状态
     */
    private fun updateLastMarkerState() {
        // Nothing to restore before the first marker click.
        if (mLastClickedMarker == null) {
            return
        }
        val extraInfo: Bundle = mLastClickedMarker!!.getExtraInfo() ?: return
        val poiInfo: Parcelable = extraInfo.getParcelable<Parcelable>("PoiInfo")!!
        val descriptor: BitmapDescriptor? = makeMarkerIcon(poiInfo as PoiInfo, R.layout.im_layout_baidu_map_marker)
        if (descriptor != null) {
            mLastClickedMarker!!.setIcon(descriptor)
        }
    }

    /**
     * Plain Int constants compared against mMapState.
     */
    private object MapState {
        /**
         * 默认地图状态，地图无路线
         */
        const val POI_NORMAL = 10

        /**
         * 详情状态，地图有路线
         */
        const val POI_DETAIL = 11
    }

    /**
     * Removes any drawn route first, so at most one route is on the map; both endpoints must be
     * known.
     */
    private fun showRouter(poiInfo: PoiInfo) {
        mZrRouteOverlay!!.removeFromMap()
        val destLocation: LatLng? = poiInfo.getLocation()
        if (mResblockLatLng == null || destLocation == null) {
            return
        }
        // Any exception thrown while starting the search is caught, and no route is drawn.
        try {
            mRouterPlanSearchService!!.startSearch(mResblockLatLng!!, destLocation, object : RoutePlanner.RouteCallback {
                override fun onResult(walkingRouteResult: WalkingRouteResult?) {
                    // A result that arrives after the activity started finishing, or after the map
                    // left the detail state (for example after a blank-area tap), is dropped.
                    if (getActivity()!!.isFinishing()) {
                        return
                    }
                    if (MapState.POI_DETAIL != mMapState) {
                        return
                    }
                    if (walkingRouteResult == null
                            || walkingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
                        return
                    }
                    val lines: List<WalkingRouteLine?> = walkingRouteResult.getRouteLines()
                            ?: return
                    // 只展示第一条有效路线
                    for (line: WalkingRouteLine? in lines) {
                        if (line == null) {
                            continue
                        }
                        // Only the first non-null route line is drawn; the loop breaks after it.
                        mZrRouteOverlay!!.setData(line)
                        mZrRouteOverlay!!.addToMap()
                        val metres = line.getDistance().toFloat()
                        val dis: Float = metres / 1000
                        BigDecimal(dis.toInt()).setScale(1, BigDecimal.ROUND_HALF_UP).toString()
                        break
                    }
                }
            })
        } catch (e: Exception) {
        }
    }

    /**
     * Kept so the previous listener can be removed before each new result is shown, which stops
     * listeners from piling up across tab changes.
     */
    private var mMarkerListener: BaiduMap.OnMarkerClickListener? = null

    /**
     * 展示周边 POI 标注
     */
    override fun showBaiduPoiMarkers(type: Int, result: PoiResult) {
        // The old marker listener is removed first, so only type 1 results end up with clickable
        // markers.
        if (mMarkerListener != null) {
            if (mBaiduMap != null) {
                mBaiduMap!!.removeMarkerClickListener(mMarkerListener)
            }
        }
        // With no POIs the map recentres on the community, if known, and a toast reports no
        // results.
        if (result.getAllPoi() == null || result.getAllPoi().size <= 0) {
            if (mResblockLatLng != null) {
                val update: MapStatusUpdate = MapStatusUpdateFactory.newLatLng(mResblockLatLng)
                mBaiduMap!!.setMapStatus(update)
            }
            ToastHelper.showToast("未找到相关结果")
        } else {
            val poiOverlay = PoiOverlayLayer(mBaiduMap)
            // 只有类型 1 的标注可点击并展示步行路线
            if (type != 1) {
                changeMapState(MapState.POI_NORMAL)
            } else {
                // Returning true marks the marker click as handled by this listener.
                mMarkerListener = BaiduMap.OnMarkerClickListener { marker ->
                    markerClick(marker)
                    true
                }
                if (mBaiduMap != null) {
                    mBaiduMap!!.setOnMarkerClickListener(mMarkerListener)
                }
            }
            poiOverlay.setData(result)
            poiOverlay.setBitmapDescriptor(getMarkerIconList(result))
            poiOverlay.addToMap()
            // Zoom padding is 60dp; with density 3 the call passes 180, 180, 180 and 60, the last
            // argument being a third of the others.
            val padding: Int = (mDensity * 60).toInt()
            poiOverlay.zoomToSpan(padding, padding, padding, padding / 3)
        }
        // The community marker is added after every result, empty or not, since initPoiSearch
        // cleared the map.
        adHouseMark()
    }

    /**
     * 获取所有点的自定义标注图标
     */
    private fun getMarkerIconList(poiResult: PoiResult?): List<BitmapDescriptor?> {
        // Returns one icon for each non-null POI in result order, or an empty list when there are
        // no POIs.
        val list: MutableList<BitmapDescriptor?> = ArrayList()
        if (poiResult == null || poiResult.getAllPoi() == null || poiResult.getAllPoi().size < 1) {
            return list
        }
        for (poiInfo: PoiInfo? in poiResult.getAllPoi()) {
            val icon: BitmapDescriptor? = makeMarkerIcon(poiInfo, R.layout.im_layout_baidu_map_marker)
            if (icon != null) {
                list.add(icon)
            }
        }
        return list
    }

    /**
     * Inflates the marker layout, puts the POI name in it with 10dp side and 5dp bottom padding
     * (20px and 10px at density 2), and renders the view into a bitmap.
     */
    private fun makeMarkerIcon(poiInfo: PoiInfo?, resId: Int): BitmapDescriptor? {
        if (poiInfo == null) {
            return null
        }
        val markerView: View = getLayoutInflater().inflate(resId, null)
        markerView.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT))
        val nameTv: TextView = markerView.findViewById<View?>(R.id.title_text) as TextView
        nameTv.setText(poiInfo.name)
        val padding: Int = (10 * mDensity).toInt()
        val padding2: Int = (5 * mDensity).toInt()
        nameTv.setPadding(padding, 0, padding, padding2)
        return BitmapDescriptorFactory.fromView(markerView)
    }

    /**
     * 周边设施分类Tab
     */
    private fun setSurroundTitleTabs() {
        // With no categories the tabs and the map are hidden, and setMapInfo is never called, so
        // no map search runs.
        if (mModel!!.getResblock()?.getSurroundStr()
                        .isNullOrEmpty()) {
            mBinding!!.tabLayout.setVisibility(View.GONE)
            mBinding!!.mapView.setVisibility(View.GONE)
        } else {
            mBinding!!.tabLayout.setVisibility(View.VISIBLE)
            mBinding!!.mapView.setVisibility(View.VISIBLE)
            val strings: MutableList<String> = ArrayList()
            for (s in mModel!!.getResblock().getSurroundStr()) {
                strings.add(s.getTitle())
            }
            mBinding!!.tabLayout.setDataList(strings, 0)
            // Removing before adding keeps one registration across repeated initDatas calls; the
            // lazy property gives the same listener instance each time.
            mBinding!!.tabLayout.removeOnTabChangeListener(onTabChangeListener)
            mBinding!!.tabLayout.addOnTabChangeListener(onTabChangeListener)
            // Shows category 0's descriptions, then sets up the map, whose load callback searches
            // category 0.
            setMapDescList(mModel!!.getResblock().getSurroundStr().get(0).getDescribe())
            setMapInfo()
        }
    }

    /**
     * Lazy so every call to setSurroundTitleTabs removes and adds one and the same object.
     * selectPos indexes both getSurroundStr() and mSurroundList.
     */
    private val onTabChangeListener by lazy {
        object : CommonTitleTabLayout.OnTabChangeListener {
            override fun onTabChangeListener(selectPos: Int) {
                setMapDescList(mModel!!.getResblock().getSurroundStr().get(selectPos).getDescribe())
                initPoiSearch(mSurroundList!![selectPos])
            }
        }
    }

    /**
     * 周边配套描述列表
     */
    fun setMapDescList(dataList: MutableList<String>) {
        // The adapter is created once; each later call only replaces its data.
        if (mBinding!!.fourthRecycler.getAdapter() == null) {
            val surroundPeitaoDescAdapter = SurroundPeitaoDescAdapter()
            mBinding!!.fourthRecycler.setLayoutManager(LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false))
            mBinding!!.fourthRecycler.setAdapter(surroundPeitaoDescAdapter)
        }
        val surroundPeitaoDescAdapter = mBinding!!.fourthRecycler.getAdapter() as SurroundPeitaoDescAdapter
        surroundPeitaoDescAdapter.setNewInstance(dataList)
    }

    /**
     * Opens the community introduction page only when both resblockId and cityCode are non-empty.
     */
    override fun onClick(v: View) {
        if (v.getId() == R.id.address_text) {
            if (mModel?.getResblock()?.resblockId.isNullOrEmpty() || mModel?.getResblock()?.cityCode.isNullOrEmpty()) {
                return
            }
            val bundle = Bundle()
            bundle.putString("resblockId", mModel!!.getResblock()?.resblockId)
            bundle.putString("cityCode", mModel!!.getResblock()?.cityCode)
            ActivityRouter.open(getContext(), "zaldevexCustomer://housekeepermanagement/CommunityIntroductionActivity", bundle)
        }
    }

    /**
     * 在小区位置添加标注
     */
    private fun adHouseMark() {
        val latitude = mModel?.getResblock()?.lat?.toDoubleOrNull()
        val longitude = mModel?.getResblock()?.lng?.toDoubleOrNull()
        if (latitude != null && longitude != null) {
            val point = LatLng(latitude, longitude)
            val bitmap = BitmapDescriptorFactory.fromResource(R.drawable.im_icon_map_mid)
            val option: OverlayOptions = MarkerOptions().position(point).icon(bitmap)
            mBaiduMap?.addOverlay(option)
        }
    }

    /**
     * Forwards the pause to the MapView after the fragment has paused.
     */
    override fun onPause() {
        super.onPause()
        mBinding?.mapView?.onPause()
    }

    /**
     * Resumes the MapView before the fragment's own resume.
     */
    override fun onResume() {
        mBinding?.mapView?.onResume()
        super.onResume()
    }

    /**
     * Destroys the MapView, releases the route planner and cancels any fade animators still held.
     */
    override fun onDestroy() {
        mBinding?.mapView?.onDestroy()
        super.onDestroy()
        mRouterPlanSearchService?.onDestory()
        cancelAnimation(mFadeOutAnimators)
        cancelAnimation(mFadeInAnimators)
    }


    /**
     * 展示大图页, 有加载的功能
     */
    private fun showPics(bannerList: List<String>, position: Int) {
        // The image list is passed as a JSON string together with the tapped index, and the
        // viewer's save-all option is turned off.
        val bundle = Bundle()
        bundle.putString("imageList", JSON.toJSONString(bannerList))
        bundle.putInt("clickPage", position)
        bundle.putBoolean("showSaveAllImage", false)
        ActivityRouter.open(getContext(), "zaldevexCustomer://zrhousekeeper/BigImageWithLoadActivity", bundle)
    }

    companion object {
        /**
         * Writes the keys that fetchIntents reads when the fragment is set up.
         */
        fun newInstance(model: LocationAndSurroundingModel?, metaverseLabel: Boolean, invNo: String?): LocationAndSurroundingFragment {
            val args = Bundle()
            args.putSerializable("model", model)
            args.putBoolean("metaverseLabel", metaverseLabel)
            args.putString("invNo", invNo)
            val fragment = LocationAndSurroundingFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
