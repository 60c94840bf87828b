/*
 * Drives the housekeeper's own schedule page. It binds its views in initViews, sets up the list
 * and app bar through the presenter in initDatas, and asks for the filter sources there; trip
 * counts, theme days, group data and rank filters are requested again on every onResume. Results
 * come back through the overridden view methods, which toggle section visibility and fill the
 * adapters. mTimeType is shared with TimeTabAdapter and TimeTabClickListener: it decides which
 * time tab is highlighted and which ranking is requested. Filter popups disable rootView and
 * collapse the app bar, and onSelectTypeWindowDismiss undoes this.
 */
package com.gallera.housekeeperschedule.fragment

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jaltero.baselibrary.prefs.UserPreferences
import com.google.android.material.appbar.AppBarLayout
import com.gallera.commonlib.echodaragview.model.EchoItem
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ControlEnableCoordinatorLayout
import com.gallera.commonlib.ui.FlowLayout
import com.gallera.commonlib.ui.DensityUtils
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.adapter.ScheduleDataBoardCardAdapter
import com.gallera.housekeeperschedule.model.GroupDataBean
import com.gallera.housekeeperschedule.model.GroupDataItemBean
import com.gallera.housekeeperschedule.model.RankFiltersBean
import com.gallera.housekeeperschedule.model.RankTargetsBean
import com.gallera.housekeeperschedule.model.ScheduleCategoryAndStateBean
import com.gallera.housekeeperschedule.model.ThemeDayBean
import com.gallera.housekeeperschedule.model.TripNumBean
import com.gallera.commonlib.ui.CenterTextImageView
import com.gallera.management.ui.HorizontalItemDecoration
import com.gallera.personal.widget.HIndicator
import com.gallera.housekeeperschedule.widget.ScheduleDataBoardItemDecoration
import com.hyphenate.util.DensityUtil
import com.zaldevex.router.activityrouter.ActivityRouter

import org.json.JSONObject

/**
 * 管家日程管理--日程管理
 */
class ScheduleMyFragment : GodFragment<ScheduleMyPresenter>(), View.OnClickListener, RadioGroup.OnCheckedChangeListener, ScheduleFragmentContract.ScheduleFragmentView {
    /**
     * isEnable is set false while a filter popup is open and back to true when it is dismissed.
     */
    var rootView: ControlEnableCoordinatorLayout? = null
    var mRecyclerView: RecyclerView? = null
    var mFlowLayout: FlowLayout? = null
    var mFlowLayoutToggle: ImageView? = null
    /**
     * Hidden by obtainThemeDays when there are no theme days. Like the other lateinit views, it is
     * only set when initViews gets a non-null view.
     */
    private lateinit var mLayoutWeek:FrameLayout
    var rvWeek: RecyclerView? = null
    private lateinit var mViewWeekIndicator: HIndicator
    var tvSelectType: CenterTextImageView? = null
    var tvSelectState: CenterTextImageView? = null
    var btnTodayTrip: RadioButton? = null
    var btnAllTrip: RadioButton? = null
    var vAnchor: View? = null
    var mSelectLayout: ConstraintLayout? = null
    private lateinit var mTvTodayPlayTitleGroup: TextView
    private lateinit var mAimManageEntry: TextView
    var rgSelect: RadioGroup? = null
    var appbarLayout: AppBarLayout? = null
    private lateinit var mLayoutScheduleDataBoard: FrameLayout
    private lateinit var mRvScheduleDataBoard: RecyclerView
    private lateinit var mLayoutCompletedSchedule: ConstraintLayout
    private lateinit var mRvCompletedScheduleTab: RecyclerView
    private lateinit var mRvCompletedScheduleDataBoard: RecyclerView
    private lateinit var mTvCompletedScheduleUpdateTime: TextView
    /**
     * Created with the fragment and added to the data-board list once in initViews, so rebinding
     * data never stacks decorations.
     */
    private val mDataBoardItemDecoration = ScheduleDataBoardItemDecoration()
    // 数据看板卡片适配器
    private var mDataBoardAdapter: ScheduleDataBoardCardAdapter? = null

    /**
     * Value of the selected completed-schedule time tab. It stays empty until responseRankFilter
     * picks a tab. TimeTabAdapter compares rows against it, and TimeTabClickListener overwrites
     * it.
     */
    var mTimeType = "";

    /**
     * Holds this fragment so that each row can compare its value with mTimeType when it is bound.
     */
    private val mTimeTabAdapter = TimeTabAdapter(this@ScheduleMyFragment, R.layout.schedule_layout_time_tab_item)

    private val mCompletedBoardAdapter = CompletedBoardAdapter(R.layout.schedule_layout_completed_board_item)
    /**
     * Notified by isAppbarLayoutExpanded each time a non-null expansion state arrives.
     */
    var mExpandedListener: AppbarExpandListener? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_schernaduel
    }

    /**
     * With a null view nothing is bound. Any later use of the lateinit views would then throw
     * UninitializedPropertyAccessException.
     */
    override fun initViews(view: View?) {
        if (view != null) {
            rootView = view.findViewById(R.id.coordinator_root_view)
            mRecyclerView = view.findViewById(R.id.rv_dragTag)
            mLayoutWeek = view.findViewById(R.id.layout_my_week)
            rvWeek = view.findViewById(R.id.rv_week_day)
            mViewWeekIndicator = view.findViewById(R.id.view_week_indicator)
            mAimManageEntry = view.findViewById(R.id.tv_3_3_manage_entry)
            mTvTodayPlayTitleGroup = view.findViewById(R.id.tv_today_plan_title_group)
            mLayoutScheduleDataBoard = view.findViewById(R.id.layout_schedule_data_board)
            mRvScheduleDataBoard = view.findViewById(R.id.rv_schedule_data_board)
            mRvScheduleDataBoard.addItemDecoration(mDataBoardItemDecoration)
            mLayoutCompletedSchedule = view.findViewById(R.id.layout_completed_schedule)
            mRvCompletedScheduleTab = view.findViewById(R.id.rv_completed_schedule_tab)
            // Spacing between time tabs is 14dp, converted to pixels for the current screen
            // density.
            mRvCompletedScheduleTab.addItemDecoration(
                HorizontalItemDecoration(
                    DensityUtils.dip2px(
                        context, 14F
                    )
                )
            )
            mRvCompletedScheduleTab.adapter = mTimeTabAdapter
            mRvCompletedScheduleDataBoard =
                view.findViewById(R.id.rv_completed_schedule_schedule_data_board)
            mRvCompletedScheduleDataBoard.adapter = mCompletedBoardAdapter
            mTvCompletedScheduleUpdateTime =
                view.findViewById(R.id.tv_completed_schedule_update_time)
            tvSelectState = view.findViewById(R.id.id_select_state)
            tvSelectType = view.findViewById(R.id.id_select_type)
            appbarLayout = view.findViewById(R.id.id_appbar)
            mSelectLayout = view.findViewById(R.id.id_tv_select_things)
            vAnchor = view.findViewById(R.id.view_anchor)
            btnTodayTrip = view.findViewById(R.id.id_btn_today_trip)
            btnAllTrip = view.findViewById(R.id.id_btn_all_trip)
            rgSelect = view.findViewById(R.id.id_rg_select)
            mFlowLayout = view.findViewById(R.id.view_flow)
            mFlowLayoutToggle = view.findViewById(R.id.view_flow_toggle)
            // Both filter buttons start in UNCHECK_DOWN. onClick and onSelectTypeWindowDismiss
            // move them between states afterwards.
            tvSelectState?.setOnClickListener(this)
            tvSelectType?.setOnClickListener(this)
            tvSelectState?.changeState(CenterTextImageView.State.UNCHECK_DOWN)
            tvSelectType?.changeState(CenterTextImageView.State.UNCHECK_DOWN)
            mFlowLayoutToggle?.setOnClickListener(this)
            rgSelect?.setOnCheckedChangeListener(this)

            // Tapping the manage entry sends a tracking event with the steward type and then opens
            // the route held in the string.
            mAimManageEntry.setOnClickListener(object:View.OnClickListener{
                override fun onClick(v: View?) {
                    val trackMap = JSONObject()
                    trackMap.put("keeper_type",UserPreferences.getStewardType())
                    TrackManager.trackEvent("schedule_uv_important3",trackMap)
                    ActivityRouter.open(
                        context,
                        "zaldevexCustomer://housekeeperschedule/ScheduleNineActivity"
                    )
                }

            })

            // Sent once each time the view is set up, unlike the page-view event in onResume.
            TrackManager.trackEvent("schedule_manager_mypage_sw")
        }
    }

    /**
     * Wires the main list and app bar, then asks for the state, trip-type and category filters.
     * Data that changes while the page is away is left to onResume.
     */
    override fun initDatas() {
        super.initDatas()
        mPresenter.initRecyclerView(mRecyclerView)
        mPresenter.initAppbarLayout(appbarLayout)
        mPresenter.requestSelectState()
        mPresenter.requestTripTypeFilter()
        mPresenter.requestSelectTypeData()
    }

    /**
     * Reloads the four data sources and sends a page-view event every time the fragment becomes
     * visible.
     */
    override fun onResume() {
        super.onResume()
        refreshData()

        val trackMap = JSONObject()
        trackMap.put("keeper_type",UserPreferences.getStewardType())
        TrackManager.trackEvent("schedule_pv_main_mine",trackMap)
    }

    /**
     * Creates the presenter on first call. TimeTabClickListener reaches the presenter through this
     * method.
     */
    public override fun getPresenter(): ScheduleMyPresenter {
        if (mPresenter == null) {
            mPresenter = ScheduleMyPresenter(this)
        }
        return mPresenter!!
    }

    /**
     * Both filter buttons lock rootView, collapse the app bar without animation and open their
     * popup at vAnchor. The flow toggle keeps its expanded state in the view tag. Example: the
     * first tap finds tag null, expands, sets tag 0 and flips the arrow 180 degrees; the next tap
     * sees 0, collapses, clears the tag and resets the rotation.
     */
    override fun onClick(v: View?) {
        if (v!!.id == R.id.id_select_type) {
            rootView?.isEnable = false
            appbarLayout?.setExpanded(false, false)
            mPresenter.showSelectTypeWindow(vAnchor!!)
            tvSelectType?.changeState(CenterTextImageView.State.CHECK_UP)

            val trackMap = JSONObject()
            trackMap.put("keeper_type",UserPreferences.getStewardType())
            TrackManager.trackEvent("schedule_uv_main_filter_type",trackMap)
        } else if (v.id == R.id.id_select_state) {
            rootView?.isEnable = false
            appbarLayout?.setExpanded(false, false)
            mPresenter.showSelectStateWindow(vAnchor!!)
            tvSelectState?.changeState(CenterTextImageView.State.CHECK_UP)

            val trackMap = JSONObject()
            trackMap.put("keeper_type",UserPreferences.getStewardType())
            TrackManager.trackEvent("schedule_uv_main_filter_state",trackMap)
        } else if (v.id == R.id.view_flow_toggle) {
            if (v.tag == 0) {
                mPresenter.expandSelectLayout(mFlowLayout, false)
                v.tag = null
                v.rotationX = 0f
            } else {
                mPresenter.expandSelectLayout(mFlowLayout, true)
                v.tag = 0
                v.rotationX = 180f
            }
        }
    }

    /**
     * Guarded by the presenter null check, then issues the four requests whose answers arrive in
     * obtainTripNumData, obtainThemeDays, obtainGroupData and responseRankFilter.
     */
    fun refreshData(){
        if(mPresenter != null) {
            mPresenter.requestTripNumData()
            mPresenter.requestThemeDay()
            mPresenter.requestGroupData()
            mPresenter.requestRankFilter()
        }
    }

    /**
     * windowType 0 is the type popup and 1 is the state popup; any other value only re-enables
     * rootView. A null category, or a null state or one whose value is "all", restores the default
     * label and UNCHECK_DOWN. Otherwise the chosen name is shown with CHECK_DOWN.
     */
    override fun onSelectTypeWindowDismiss(windowType: Int) {
        rootView?.isEnable = true
        if (windowType == 0) {
            val info = mPresenter.getCurrentSelectCategory()
            tvSelectType?.text = info?.name ?: "全部类型"
            if (info == null) {
                tvSelectType?.changeState(CenterTextImageView.State.UNCHECK_DOWN);
            } else {
                tvSelectType?.changeState(CenterTextImageView.State.CHECK_DOWN);
            }
        } else if (windowType == 1) {
            val info = mPresenter.getCurrentState()
            if (info == null || info.value == "all") {
                tvSelectState?.text = "全部状态"
                tvSelectState?.changeState(CenterTextImageView.State.UNCHECK_DOWN)
            } else {
                tvSelectState?.text = info.name
                tvSelectState?.changeState(CenterTextImageView.State.CHECK_DOWN)
            }
        }
    }

    /**
     * A null state changes nothing. Otherwise the filter bar turns white when expanded and
     * white_f8f8f8 when collapsed, and the state is passed on to mExpandedListener.
     */
    override fun isAppbarLayoutExpanded(isExpanded: Boolean?) {
        if (isExpanded != null) {
            mSelectLayout?.let {
                it.setBackgroundColor(ContextCompat.getColor(context!!, if (isExpanded) R.color.white else R.color.white_f8f8f8))
            }
            if(mExpandedListener != null){
                mExpandedListener?.isExpanded(isExpanded)
            }
        }
    }

    /**
     * A null or empty list hides the week strip and returns before rvWeek or the indicator are
     * touched.
     */
    override fun obtainThemeDays(themeDays: List<ThemeDayBean>?) {
        if (themeDays == null || themeDays.isEmpty()){
            mLayoutWeek.visibility = View.GONE
            return
        }
        mLayoutWeek.visibility = View.VISIBLE

        mPresenter.initWeekRv(rvWeek, themeDays)
        // The indicator is bound only after initWeekRv, so it tracks the list that now holds the
        // theme days.
        rvWeek?.let { mViewWeekIndicator.bindRecyclerView(it) }

    }

    /**
     * A null or empty list hides the title and the board. More than one item shows the title and
     * lays the cards out in a horizontal row; exactly one item gets a one-column vertical grid.
     * Example: 3 items give a horizontal row, 1 item gives a single column.
     */
    override fun obtainGroupData(groupDataBean: GroupDataBean?) {
        val listData = groupDataBean?.list
        if (listData == null || listData.size == 0) {
            mTvTodayPlayTitleGroup.visibility = View.GONE
            mLayoutScheduleDataBoard.visibility = View.GONE
            return
        }
        mLayoutScheduleDataBoard.visibility = View.VISIBLE
        val isMulti = listData.size > 1
        if (isMulti) {
            mTvTodayPlayTitleGroup.visibility = View.VISIBLE
        }
        if (!isMulti) {
            val layoutManager = GridLayoutManager(context, 1)
            layoutManager.orientation = GridLayoutManager.VERTICAL
            mRvScheduleDataBoard.layoutManager = layoutManager
        } else {
            mRvScheduleDataBoard.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        if (mDataBoardAdapter == null) {
            mDataBoardAdapter = ScheduleDataBoardCardAdapter(isMulti, groupDataBean)
            // The ids must be registered here so that the child-click listener is called for them.
            mDataBoardAdapter?.addChildClickViewIds(R.id.fl_layout_data_board_container_item, R.id.iv_data_board_question_mark)
            mDataBoardAdapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // The position indexes the adapter's current items.
                    val bean = adapter.data[position] as GroupDataItemBean
                    when (view.id) {
                        R.id.fl_layout_data_board_container_item -> {
                            // Only a link with routeType 1 opens its routeUrl. The tracking event
                            // below is sent whether or not a route opened.
                            if (bean.link != null && 1 == bean.link!!.routeType) {
                                ActivityRouter.open(
                                    context,
                                    bean.link!!.routeUrl
                                )
                            }
                            val trackMap = JSONObject()
                            trackMap.put("keeper_type",UserPreferences.getStewardType())
                            trackMap.put("title",bean.tipList)
                            TrackManager.trackEvent("schedule_uv_mine_data_board_detail",trackMap)
                        }
                        R.id.iv_data_board_question_mark -> {
                            // The dialog is built from tipList and then shown, and only when
                            // tipList is non-null.
                            if (bean.tipList != null) {
                                mPresenter.initDataBoardTipDialog(bean.tipList)
                                mPresenter.showDataBoardTipDialog()
                            }
                        }
                    }
                }
            })
            mRvScheduleDataBoard.adapter = mDataBoardAdapter
        } else {
            // Later results only swap the item list, so the layout manager set above changes while
            // the adapter is kept.
            mDataBoardAdapter!!.setList(listData)
        }
    }

    /**
     * A missing count is treated as 0. When it is positive, the today button is checked unless the
     * all button already is; otherwise the all button is checked unless today is. Checking a
     * button fires onCheckedChanged, which reloads that trip list. Example: importantNum 4 with
     * nothing checked checks today and labels it with 4.
     */
    override fun obtainTripNumData(tripNumBean: TripNumBean?) {
        var importantNum: Int = tripNumBean?.importantNum ?: 0
        if (importantNum > 0) {
            if (btnAllTrip?.isChecked == false) {
                btnTodayTrip?.isChecked = true
            }
            btnTodayTrip?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            btnAllTrip?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        } else {
            btnTodayTrip?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            btnAllTrip?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            if (btnTodayTrip?.isChecked == false) {
                btnAllTrip?.isChecked = true
            }
        }
        btnTodayTrip?.text = "3×3行程 " + importantNum
        // A missing groupNum shows as 0.
        btnAllTrip?.text = "全部行程 " + (tripNumBean?.groupNum ?: 0)
    }

    /**
     * A null or empty list hides both the flow layout and its toggle. Otherwise the presenter adds
     * one view per bean.
     */
    override fun obtainFastSelectData(fastSelectBeans: MutableList<ScheduleCategoryAndStateBean>?) {
        if (fastSelectBeans == null || fastSelectBeans.isEmpty()) {
            mFlowLayout?.visibility = View.GONE
            mFlowLayoutToggle?.visibility = View.GONE
            return
        }

        mFlowLayout?.visibility = View.VISIBLE
        mFlowLayoutToggle?.visibility = View.VISIBLE
        mPresenter.addViewToFlowLayout(mFlowLayout, fastSelectBeans)
    }

    override fun clearFastSelect() {
        mPresenter.clearFastSelect(mFlowLayout)
    }

    /**
     * The listener is detached while checking the all button, so onCheckedChanged does not run: no
     * refreshTripAll and no tracking event. The filter bar and margin are then set the way that
     * branch would set them. The cast requires the group's parent to be a LinearLayout.
     */
    override fun justToAll() {
        rgSelect?.setOnCheckedChangeListener(null)
        rgSelect?.check(R.id.id_btn_all_trip)
        rgSelect?.setOnCheckedChangeListener(this)
        mSelectLayout?.visibility = View.VISIBLE
        (rgSelect?.layoutParams as LinearLayout.LayoutParams).bottomMargin = 0
    }

    /**
     * The completed section is shown only when show equals 1. defaultTimeType wins when non-empty;
     * otherwise the first tab's value is used, or "" if that is null. Example: tabs [a, b] with an
     * empty default select a. With no tabs, the tab row is hidden and mTimeType keeps its previous
     * value for the request below.
     */
    override fun responseRankFilter(data: RankFiltersBean?) {
        if ((data?.show ?: 0) == 1) {
            mLayoutCompletedSchedule.visibility = View.VISIBLE
            val size = data?.timeType?.size ?: 0;
            if (size > 0) {
                mRvCompletedScheduleTab.visibility = View.VISIBLE
                mTimeTabAdapter.setList(data?.timeType);

                val tab = if(data?.defaultTimeType.isNullOrEmpty()){
                    data?.timeType?.get(0)?.value ?: ""
                }else{
                    data?.defaultTimeType ?: ""
                }
                mTimeType = tab;
            } else {
                mRvCompletedScheduleTab.visibility = View.GONE
            }
            mPresenter.requestRankTarget(mTimeType);
        } else {
            mLayoutCompletedSchedule.visibility = View.GONE
        }
    }

    /**
     * The update-time text is hidden when it is null or empty.
     */
    override fun responseRankTarget(data: RankTargetsBean?) {
        mCompletedBoardAdapter.setList(data?.targets)
        mTvCompletedScheduleUpdateTime.text = (data?.updateTime)
        mTvCompletedScheduleUpdateTime.visibility = if (TextUtils.isEmpty(data?.updateTime)) View.GONE else View.VISIBLE
    }

    /**
     * The today button reloads important trips, hides the filter bar and sets a 15dp bottom margin
     * on the group. The all button reloads all trips, shows the bar and sets the margin to 0. Each
     * branch sends its own tracking event.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.id_btn_today_trip) {
            btnTodayTrip?.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)
            btnAllTrip?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            mPresenter.refreshTripImportant()
            mSelectLayout?.visibility = View.GONE
            (rgSelect?.layoutParams as LinearLayout.LayoutParams).bottomMargin = DensityUtil.dip2px(context, 15F)

            TrackManager.trackEvent("schedule_mypage_3x3_ck")
        } else if (checkedId == R.id.id_btn_all_trip) {
            btnTodayTrip?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            btnAllTrip?.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD)
            mPresenter.refreshTripAll()
            mSelectLayout?.visibility = View.VISIBLE
            (rgSelect?.layoutParams as LinearLayout.LayoutParams).bottomMargin = 0

            TrackManager.trackEvent("schedule_mypage_all_ck")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Built anew on every read, so the label follows the presenter's current loadType: one label
     * for 0, the other for any other value.
     */
    val dragSuspensionWindowBean: EchoItem
        get() = EchoItem(
            18,
            "3",
            if (mPresenter.loadType == 0) "今日重点" else "全部行程"
        )
}
