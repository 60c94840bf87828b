/*
 * Shows a team's schedule statistics as an expandable table, with a row of category tabs and two
 * drop-down filters. initDatas reads the filter values and the organisation from the intent, then
 * asks the presenter for the available filter options. responseQueryAllTopCategory fills in server
 * defaults, builds the tabs and filter windows, and then makes the first top-level table request.
 * Each tab click or filter choice clears mCurrentRequestCode and reloads the whole table, while
 * expanding a row stores that row's code before requesting its children.
 * responseQueryTeamScheduleStatData uses mCurrentRequestCode to decide whether a response replaces
 * the table or fills in one row's children.
 */
package com.gallera.housekeeperschedule.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.echodaragview.model.EchoItem
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.DensityUtils
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.adapter.ChildRequestListener
import com.gallera.housekeeperschedule.adapter.ExpandableTableAdapter
import com.gallera.housekeeperschedule.model.FilterItemBean
import com.gallera.housekeeperschedule.model.QueryTeamDetailFilters
import com.gallera.housekeeperschedule.model.QueryTeamScheduleDetailBean
import com.gallera.housekeeperschedule.model.QueryTeamScheduleItemBean
import com.gallera.housekeeperschedule.views.FilterDateSelectListener
import com.gallera.management.ui.HorizontalItemDecoration
import com.gallera.housekeeperschedule.views.ScheduleFilterItemWindow
import com.zaldevex.android.manager.echodaragview.IEchoSystem
import org.json.JSONObject

class TeamScheduleDetailsActivity : GodActivity<TeamScheduleStatContract.TeamScheduleStatPresenter>(),
    TeamScheduleStatContract.TeamScheduleStatView,
    IEchoSystem {
    /**
     * Defaults to empty and is replaced only by a non-null "orgCode" extra. orgCode and orgName
     * identify the team for every top-level request, while row expansion sends the row's own code
     * and name instead.
     */
    var orgCode: String = ""
    var orgName: String = ""

    private lateinit var mIvBack: ImageView
    private lateinit var mTvTitle: TextView

    private lateinit var mRvKind: RecyclerView
    private lateinit var mLayoutFilterTime: View
    private lateinit var mTvFilterTime: TextView
    private lateinit var mLayoutFilterRate: View
    private lateinit var mTvFilterRate: TextView

    private lateinit var mRvTable: RecyclerView
    private lateinit var tvEmpty: TextView


    override fun initViews() {
        super.initViews()

        mIvBack = findViewById(R.id.iv_back)
        mTvTitle = findViewById(R.id.middle_title)

        mRvKind = findViewById(R.id.rv_kind)
        mLayoutFilterTime = findViewById(R.id.layout_time_filter)
        mTvFilterTime = findViewById(R.id.tv_time_filter)
        mLayoutFilterRate = findViewById(R.id.layout_rate_filter)
        mTvFilterRate = findViewById(R.id.tv_rate_filter)

        mRvTable = findViewById(R.id.rv_table)
        tvEmpty = findViewById(R.id.tv_empty)


        mIvBack.setOnClickListener {
            finish()
        }
        // Opening a window marks its label as selected for highlighting, and the window's callback
        // clears that mark when a choice arrives.
        mLayoutFilterTime.setOnClickListener { view ->
            mTimeWindow.showSelectStateWindow(view)
            mTvFilterTime.isSelected = true
        }
        mLayoutFilterRate.setOnClickListener { view ->
            mRateWindow.showSelectStateWindow(view)
            mTvFilterRate.isSelected = true
        }


        mRvTable.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        // Row expansion stores the row's code before the request, so
        // responseQueryTeamScheduleStatData treats the reply as that row's children rather than as
        // a new table. The current filter values are sent too, so the children match the visible
        // data.
        mAdapter.listener = (object : ChildRequestListener {
            override fun requestChild(treeItem: QueryTeamScheduleItemBean) {
                mCurrentRequestCode = treeItem?.code ?: ""
                getPresenter()?.requestQueryTeamScheduleStatData(
                    bizType,
                    travelType,
                    shouldCompletedType,
                    rateType,
                    treeItem?.code ?: "",
                    treeItem?.name ?: ""
                )
            }
        })
        mRvTable.adapter = mAdapter
    }

    override fun initDatas() {
        super.initDatas()
        // Each extra overrides its field only when present, so a missing extra leaves the filter
        // null and lets responseQueryAllTopCategory supply the server default.
        val title = intent.getStringExtra("title")
        if (title != null) {
            mTvTitle.text = title
        }
        val travelTypeStr = intent.getStringExtra("travelType")
        if (travelTypeStr != null) {
            travelType = travelTypeStr
        }
        val shouldCompletedTypeStr = intent.getStringExtra("shouldCompletedType")
        if (shouldCompletedTypeStr != null) {
            shouldCompletedType = shouldCompletedTypeStr
        }
        val rateTypeStr = intent.getStringExtra("rateType")
        if (rateTypeStr != null) {
            rateType = rateTypeStr
        }
        val bizTypeStr = intent.getStringExtra("bizType")
        if (bizTypeStr != null) {
            bizType = bizTypeStr
        }

        val orgCodeStr = intent.getStringExtra("orgCode")
        if (orgCodeStr != null) {
            orgCode = orgCodeStr
        }
        val orgNameStr = intent.getStringExtra("orgName")
        if (orgNameStr != null) {
            orgName = orgNameStr
        }


        // The filter options must arrive before the table loads, so the first table request is
        // made from responseQueryAllTopCategory, not here.
        mPresenter.requestQueryAllTopCategory(
            travelType,
            shouldCompletedType,
            rateType
        )
        // The page-view event records travelType as it came from the intent, which may still be
        // null here.
        val jsonObject = JSONObject()
        jsonObject.put("keeper_type", UserPreferences.getStewardType())
        jsonObject.put("time_type", travelType)
        TrackManager.trackEvent("schedule_pv_team_schedule_detail", jsonObject)
    }


    /**
     * The window is built lazily on first use. Its callback stores the chosen value as
     * shouldCompletedType and reloads the table from the top level, which drops any expanded rows.
     */
    private val mTimeWindow: ScheduleFilterItemWindow by lazy {
        ScheduleFilterItemWindow(this, object : FilterDateSelectListener {
            override fun onDateSelect(bean: FilterItemBean?) {
                mTvFilterTime.isSelected = false
                if (bean != null) {
                    mTvFilterTime.text = bean.name
                    shouldCompletedType = bean.value
                    requestQueryTeamScheduleStatData()

                    val jsonObject = JSONObject()
                    jsonObject.put("keeper_type", UserPreferences.getStewardType())
                    jsonObject.put("time_type", bean.name)
                    TrackManager.trackEvent("schedule_manager_teampage2_todo_time_ck", jsonObject)
                }
            }
        })
    }

    /**
     * Follows the same pattern as the time window, but the choice is stored as rateType.
     */
    private val mRateWindow: ScheduleFilterItemWindow by lazy {
        ScheduleFilterItemWindow(this, object : FilterDateSelectListener {
            override fun onDateSelect(bean: FilterItemBean?) {
                mTvFilterRate.isSelected = false
                if (bean != null) {
                    mTvFilterRate.text = bean.name
                    rateType = bean.value
                    requestQueryTeamScheduleStatData()

                    val jsonObject = JSONObject()
                    jsonObject.put("keeper_type", UserPreferences.getStewardType())
                    jsonObject.put("when_type", bean.name)
                    TrackManager.trackEvent("schedule_manager_teampage2_complet_rate_ck", jsonObject)
                }
            }
        })
    }


    /**
     * Clearing mCurrentRequestCode first marks the coming response as a top-level reload, so it
     * replaces the title row and all table rows.
     */
    fun requestQueryTeamScheduleStatData() {
        mCurrentRequestCode = ""
        mPresenter.requestQueryTeamScheduleStatData(
            bizType,
            travelType,
            shouldCompletedType,
            rateType,
            orgCode,
            orgName
        )
    }


    /**
     * Creates a new TeamSchedulePresenter only when mPresenter is null; most other calls in this
     * class use mPresenter directly.
     */
    override fun getPresenter(): TeamScheduleStatContract.TeamScheduleStatPresenter =
        mPresenter ?: TeamSchedulePresenter(this)

    override fun getLayoutId(): Int = R.layout.activity_team_schedule_stat

    /**
     * A single shared instance lets the remove-then-add below find and drop it; a new instance
     * each time would stack the spacing.
     */
    private val mItemDecorationH16 = HorizontalItemDecoration(DensityUtils.dip2px(this, 16f))

    /**
     * 获取各种过滤参数
     */
    override fun responseQueryAllTopCategory(datas: QueryTeamDetailFilters?) {
//        初始分类
        if ((datas?.travelType?.size ?: 0) > 0) {
            // The server default applies only when neither the intent nor an earlier choice has
            // set a value.
            if (travelType.isNullOrEmpty() && datas != null) {
                datas.defaultTravelType?.let {
                    travelType = it
                }
            }
            mRvKind.visibility = View.VISIBLE
            // Removing before adding keeps exactly one decoration even if this response arrives
            // more than once.
            mRvKind.removeItemDecoration(mItemDecorationH16)
            mRvKind.addItemDecoration(mItemDecorationH16)
            mRvKind.adapter =
                object : BaseQuickAdapter<FilterItemBean, BaseViewHolder>(R.layout.item_schedule_kind, datas?.travelType?.toMutableList()) {
                    override fun convert(holder: BaseViewHolder, tabItem: FilterItemBean) {
                        holder.setText(R.id.tv_kind, tabItem.name)
                        // A tab is highlighted when its value equals the current travelType.
                        // notifyDataSetChanged after a click rebinds every tab, so the highlight
                        // moves to the clicked one.
                        holder.getView<TextView>(R.id.tv_kind).isSelected = tabItem.value == travelType
                        holder.getView<TextView>(R.id.tv_kind).setOnClickListener {
                            // Hides the rate filter when the server offered no rate types or the
                            // clicked tab is "overview", matching the check after the rate block
                            // below.
                            mLayoutFilterRate.visibility = if ((datas?.rateType?.size
                                    ?: 0) <= 0
                                || "overview" == tabItem.value
                            ) View.GONE else View.VISIBLE

                            travelType = tabItem.value
                            mCurrentRequestCode = ""
                            mPresenter.requestQueryTeamScheduleStatData(
                                bizType,
                                travelType,
                                shouldCompletedType,
                                rateType,
                                orgCode,
                                orgName
                            )
                            val jsonObject = JSONObject()
                            jsonObject.put("keeper_type", UserPreferences.getStewardType())
                            jsonObject.put("travel_type", tabItem.name)
                            TrackManager.trackEvent(
                                "schedule_manager_teampage2_scheduletype_ck",
                                jsonObject
                            )
                            notifyDataSetChanged()
                        }
                    }
                }
        }

//        日程确认类型
        if ((datas?.shouldCompletedType?.size ?: 0) > 0) {
            if (shouldCompletedType.isNullOrEmpty() && datas != null) {
                datas.defaultShouldCompletedType?.let {
                    shouldCompletedType = it
                }
            }
            // The window receives the current value and a mutable copy of the options. The label
            // then shows the name looked up for that value.
            mTimeWindow.initSelectStateWindow(shouldCompletedType, datas?.shouldCompletedType.orEmpty().toMutableList())
            mLayoutFilterTime.visibility = View.VISIBLE
            mTvFilterTime.text = datas?.getShouldCompletedTypeName(shouldCompletedType)
        } else {
            mLayoutFilterTime.visibility = View.GONE
        }


        // With an empty or missing rate list, the rate filter stays hidden and rateType keeps the
        // value given by the intent.
        if ((datas?.rateType?.size ?: 0) > 0) {
            if (rateType.isNullOrEmpty() && datas != null) {
                datas.defaultRateType?.let {
                    rateType = it
                }
            }

            mRateWindow.initSelectStateWindow(rateType, datas?.rateType.orEmpty().toMutableList())
            mLayoutFilterRate.visibility = View.VISIBLE
            mTvFilterRate.text = datas?.getRateTypeName(rateType)
        } else {
            mLayoutFilterRate.visibility = View.GONE
        }
        // This check runs after the rate block, so "overview" hides the rate filter even when rate
        // options exist.
        if ("overview" == travelType) {
            mLayoutFilterRate.visibility = View.GONE
        }

        requestQueryTeamScheduleStatData()

    }


    private var travelType: String? = null
    private var shouldCompletedType: String? = null
    private var rateType: String? = null
    private var bizType: String? = null

    /**
     * Empty means the next table response is a top-level reload; otherwise it holds the code of
     * the row being expanded. Only the latest request's code is kept.
     */
    private var mCurrentRequestCode: String = ""


    private val mAdapter: ExpandableTableAdapter = ExpandableTableAdapter()

    override fun responseQueryTeamScheduleStatData(datas: QueryTeamScheduleDetailBean?) {
        //		如果是顶层请求 要判断是不是有数据 若无数据显示空布局
        if (HousekeeperUtils.isEmpty(mCurrentRequestCode) && datas == null) {
            mAdapter.mData.clear()
            tvEmpty.visibility = View.VISIBLE
            mAdapter.mScrollX = 0
        } else {
            // This branch is reached with non-null datas for a top-level request, because the null
            // case was handled above.
            if (mCurrentRequestCode.isEmpty()){
                tvEmpty.visibility = View.GONE

//                表头重新绘制和更新
                mAdapter.mTitleData.clear()
                mAdapter.mData.clear()
                mAdapter.mTitleData.addAll(datas?.titleData!!)
                datas.tableData?.let { mAdapter.mData.addAll(it)}
                // The column count comes from the first row: a first row with 5 data cells gives 5
                // columns, and no rows gives 0. Each cell is 80 dp wide.
                mAdapter.columns = datas?.tableData?.getOrNull(0)?.data?.size?:0
                mAdapter.mGridWith = com.zaldevex.commonlib.utils.DensityUtils.dip2px(mContext, 80f)
            }else{
                //根据点击的条目请求数据
                if (!HousekeeperUtils.isEmpty(mCurrentRequestCode)) {
                    tvEmpty.visibility = View.GONE
                    // The row is looked up by its code in the current data, gets the response rows
                    // as its children (null if datas is null), and is marked open. If no row
                    // matches the code, nothing changes.
                    val item = mAdapter.getItem(mAdapter.mData, mCurrentRequestCode)
                    item?.childs = datas?.tableData
                    item?.itemState = ExpandableTableAdapter.ITEM_STATE_OPEN
                }
            }
        }
        // Every response resets the horizontal scroll to 0 and redraws the whole table.
        mAdapter.mScrollX = 0
        mAdapter.notifyDataSetChanged()
    }


    /**
     * 获取需要传递的item信息
     */
    override fun getDragSuspensionWindowBean(): EchoItem {
        // Builds a new EchoItem from fixed values on every call, using the screen title as its
        // label.
        val echoItem = EchoItem(
            18,
            "3",
            "团队行程详情"
        )
        return echoItem
    }

    /**
     * Always returns true for this screen.
     */
    override fun isCustomerShowDragView(): Boolean {
        return true
    }

}
