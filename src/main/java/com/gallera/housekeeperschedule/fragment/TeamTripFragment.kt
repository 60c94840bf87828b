/*
 * Builds a team schedule screen with five sections: organisation tabs, a theme-week strip, an
 * overdue reminder banner, a target-completion board with ranking, and a list of schedule tables.
 * initDatas calls refreshData, which sends four presenter requests keyed by mBizType and
 * mTimeType. The presenter answers through the view callbacks, and each callback shows or hides
 * its own section. Rows of the schedule list load lazily: a row bound without tableDatas asks the
 * presenter for its data by position, and updateScheduleDetailList rebinds that position later.
 * Tapping a tab changes mBizType and reruns refreshData, and one TipsDialog is shared by every
 * help icon.
 */
package com.gallera.housekeeperschedule.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.DensityUtils
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.adapter.ScheduleMyThemeWeekAdapter
import com.gallera.housekeeperschedule.model.FilterItemBean
import com.gallera.housekeeperschedule.model.QueryTeamTimeOutScheduleCountModel
import com.gallera.housekeeperschedule.model.RankTargetsBean
import com.gallera.housekeeperschedule.model.TargetItemBean
import com.gallera.housekeeperschedule.model.TeamScheduleTableItemBean
import com.gallera.housekeeperschedule.model.ThemeDayBean
import com.gallera.management.ui.HorizontalItemDecoration
import com.gallera.personal.widget.HIndicator
import com.gallera.housekeeperschedule.widget.ScheduleTableView
import com.zaldevex.router.activityrouter.ActivityRouter

import org.json.JSONObject

/**
 * Serves as the view side of TeamTripContract; mPresenter is whatever getPresenter returns, and
 * the presenter calls the override methods below.
 */
class TeamTripFragment : GodFragment<TeamTripContract.TeamTripPresenterContract>(), TeamTripContract.TeamTripView {

    /**
     * 当前选中的组织类型，取自组织标签的 value，随各请求一起传给接口
     */
    var mBizType: String? = ""

    /**
     * 时间类型，随各请求一起传给接口
     */
    var mTimeType: String? = ""
    private lateinit var mRvOrgTab: RecyclerView
    private lateinit var mLayoutWeek: FrameLayout
    private lateinit var mRvWeek: RecyclerView
    private lateinit var mViewWeekIndicator: HIndicator
    /**
     * Created lazily on the first help-icon tap and then reused by both the completion header and
     * every schedule row, so its title and data are set again each time it is shown.
     */
    private var mTipsDialog: TipsDialog? = null

    private lateinit var mAimManageEntry: TextView
    private lateinit var mRlRemind: RelativeLayout
    private lateinit var mTvRemindContent: TextView
    private lateinit var mTvRemindDetails: TextView

    //目标完结情况
    private lateinit var mLayoutCompletedSchedule: ConstraintLayout
    private lateinit var mTvCompletedScheduleTitle: TextView
    private lateinit var mIvCompletedScheduleTitle: ImageView
    private lateinit var mTvCompletedScheduleDetail: TextView
    private lateinit var mRvScheduleDataBoard: RecyclerView
    private lateinit var mRvCompletedScheduleDataBoard: RecyclerView
    private lateinit var mTvCompletedScheduleUpdateTime: TextView
    private lateinit var mLayoutRankInfo: LinearLayout
    private lateinit var mTvRankInfoPlace: TextView
    private lateinit var mTvRankInfoRank: TextView
    private lateinit var mTvRankInfoContent: TextView
    private lateinit var mTvRankInfoValue: TextView

    //团队档期信息
    private lateinit var mRvScheduleDetail: RecyclerView

    private lateinit var mItemDecorationH16: HorizontalItemDecoration
    /**
     * Read only in initViews, so it must be assigned before the views are created for the tabs to
     * appear.
     */
    var mBizList: List<FilterItemBean>? = null

    /**
     * Keeps no per-item selection state; each bind compares item.value with mBizType, so changing
     * mBizType and rebinding moves the bold, selected look to the new tab.
     */
    private val mOrgTabAdapter =
        object : BaseQuickAdapter<FilterItemBean, BaseViewHolder>(R.layout.ziroomcustomer_schedule_items_team_trip_item_orgtab) {
            override fun convert(holder: BaseViewHolder, item: FilterItemBean) {
                holder.setText(R.id.tv_title, item.name)

                holder.getView<TextView>(R.id.tv_title).typeface = Typeface.defaultFromStyle(if (item.value == mBizType) Typeface.BOLD else Typeface.NORMAL)
                holder.getView<TextView>(R.id.tv_title).isSelected = item.value == mBizType
                holder.getView<TextView>(R.id.tv_title).setOnClickListener {
                    // A tab whose value is null changes neither the selection nor the data, but
                    // the list is still redrawn.
                    if (item.value != null) {
                        mBizType = item.value
                        // Reruns all four requests, so every section reloads for the new
                        // organisation type.
                        refreshData()
                        val jsonObject = JSONObject()
                        jsonObject.put("keeper_type", UserPreferences.getStewardType())
                        jsonObject.put("org_type", item.name)
                        TrackManager.trackEvent("schedule_manager_teampage_zuzhi_ck", jsonObject)
                    }
                    // Rebinds every tab so the previously selected one loses its bold, selected
                    // state.
                    notifyDataSetChanged()
                }
            }
        }

    //任务看板（行1）适配器
    private val mCompletedBoardAdapter =
        object : BaseQuickAdapter<TargetItemBean?, BaseViewHolder>(R.layout.ziroomcustomer_schedule_items_team_trip_item_completedboard) {
            override fun convert(holder: BaseViewHolder, bean: TargetItemBean?) {
                if (bean != null) {

                    // Total is hidden when null or empty but its text is still built; for example
                    // total "20" with unit "套" shows "/20套".
                    holder.setText(R.id.tv_content_2, bean.title)
                        .setText(R.id.tv_finish, bean.finish)
                        .setText(R.id.tv_unit_finish, bean.finishUnit)
                        .setGone(R.id.tv_total, bean.total.isNullOrEmpty())
                        .setText(R.id.tv_total, "/" + bean.total + bean.totalUnit)
                        .setGone(R.id.tv_prefix, bean.compare?.prefix.isNullOrEmpty())
                        .setText(R.id.tv_prefix, bean.compare?.prefix)
                        .setGone(R.id.tv_change, bean.compare?.change.isNullOrEmpty())
                        .setText(R.id.tv_change, bean.compare?.change)
                    // Applied only when a color string is present; it must be in a form
                    // Color.parseColor accepts, such as #RRGGBB or #AARRGGBB, or parsing throws
                    // IllegalArgumentException.
                    if (!TextUtils.isEmpty(bean.compare?.color)) {
                        holder.setTextColor(R.id.tv_change, Color.parseColor(bean.compare?.color))
                    }
                } else {
                    holder.setGone(R.id.tv_total, true)
                        .setGone(R.id.tv_prefix, true)
                        .setGone(R.id.tv_change, true)
                }
            }
        }

    //任务看板（行2）适配器
    private val mCompletedBoard2Adapter =
        object : BaseQuickAdapter<TargetItemBean?, BaseViewHolder>(R.layout.ziroomcustomer_schedule_items_team_trip_item_completedboard) {
            override fun convert(holder: BaseViewHolder, bean: TargetItemBean?) {
                if (bean != null) {
                    holder.setText(R.id.tv_content_2, bean.title)
                        .setText(R.id.tv_finish, bean.finish)
                        .setText(R.id.tv_unit_finish, bean.finishUnit)
                        .setGone(R.id.tv_total, bean.total.isNullOrEmpty())
                        .setText(R.id.tv_total, "/" + bean.total + bean.totalUnit)
                        .setGone(R.id.tv_prefix, bean.compare?.prefix.isNullOrEmpty())
                        .setText(R.id.tv_prefix, bean.compare?.prefix)
                        .setGone(R.id.tv_change, bean.compare?.change.isNullOrEmpty())
                        .setText(R.id.tv_change, bean.compare?.change)
                    if (!TextUtils.isEmpty(bean.compare?.color)) {
                        holder.setTextColor(R.id.tv_change, Color.parseColor(bean.compare?.color))
                    }
                } else {
                    holder.setGone(R.id.tv_total, true)
                        .setGone(R.id.tv_prefix, true)
                        .setGone(R.id.tv_change, true)
                }
            }
        }

    /**
     * Binds one schedule module per row: title, help icon, jump link and a ScheduleTableView; rows
     * without table data fetch it on bind.
     */
    private val mScheduleDetailAdapter =
        object : BaseQuickAdapter<TeamScheduleTableItemBean, BaseViewHolder>(R.layout.ziroomcustomer_schedule_items_team_trip_item_schedule_detail) {
            override fun convert(holder: BaseViewHolder, item: TeamScheduleTableItemBean) {
                // The help icon is hidden when there is no tip or the tip list is empty, and also
                // when the list has exactly one row with no title. Because && binds tighter than
                // ||, a single untitled row hides the icon even if tips exist.
                holder.setText(R.id.team_trip_fragment_id, item.title)
                    .setGone(R.id.iv_help, item.tip == null || item.tip?.tips?.size == 0 || itemCount == 1 && TextUtils.isEmpty(item.title))
                    .setGone(R.id.team_trip_fragment_id, TextUtils.isEmpty(item.title))
                    .setText(R.id.tv_jump, item.route?.text)
                    .setGone(R.id.tv_jump, item.route?.text.isNullOrEmpty())
                // Opens the row's route and logs the row title as the module type.
                holder.getView<TextView>(R.id.tv_jump).setOnClickListener {
                    ActivityRouter.open(context, item.route?.url)
                    val jsonObject = JSONObject()
                    jsonObject.put("keeper_type", UserPreferences.getStewardType())
                    jsonObject.put("module_type", item.title)
                    TrackManager.trackEvent("schedule_manager_teampage_explain_ck", jsonObject)
                }
                // Shows the shared dialog first and then fills it with this row's tip title and
                // entries.
                holder.getView<ImageView>(R.id.iv_help).setOnClickListener {
                    if (mTipsDialog == null) {
                        mTipsDialog = TipsDialog(context)
                    }
                    mTipsDialog!!.show()
                    mTipsDialog!!.setTitle(item.tip?.title)
                    mTipsDialog!!.setData(item.tip?.tips)
                    val jsonObject = JSONObject()
                    jsonObject.put("keeper_type", UserPreferences.getStewardType())
                    jsonObject.put("module_type", "完结率")
                    TrackManager.trackEvent("schedule_manager_teampage_explain_ck", jsonObject)
                }

                // This position is sent with the request so the answer can be matched to this row;
                // updateScheduleDetailList rebinds by that index.
                val adapterPosition = holder.bindingAdapterPosition
                // A null tableDatas means the data is not loaded yet. The table becomes expandable
                // only above four rows: 5 rows gives true, while 4 rows or a null list (counted as
                // 0) gives false.
                if (item.tableDatas != null) {
                    //显示出数据
                    holder.getView<ScheduleTableView>(R.id.sv_schedule_detail).isExpandable = item.tableDatas?.size ?: 0>4

                    // The module title is passed on so the table view can use it.
                    holder.getView<ScheduleTableView>(R.id.sv_schedule_detail).setData(item.tableColumns, item.tableDatas)
                    holder.getView<ScheduleTableView>(R.id.sv_schedule_detail).moduleType=item.title
                } else {
                    //未获取到数据，需要触发获取接口
                    mPresenter.requestTeamBizDataInfo(adapterPosition, item.tableType, mBizType, mTimeType)
                }

            }
        }

    override fun getLayoutId(): Int {
        return R.layout.ziroomcustomer_schedule_fragment_team_trip
    }

    /**
     * Looks up each section's views and attaches the fixed adapters; data arrives later through
     * the response callbacks.
     */
    override fun initViews(view: View) {

        //组织标签
        mRvOrgTab = view.findViewById(R.id.rv_org_tab)
        mRvOrgTab.adapter = mOrgTabAdapter
        mOrgTabAdapter.setList(mBizList)
        // Hides the tab row when mBizList is null or empty.
        mRvOrgTab.visibility = if ((mBizList?.size ?: 0) <= 0) View.GONE else View.VISIBLE

        //主题周视图
        mLayoutWeek = view.findViewById(R.id.layout_my_week)
        mRvWeek = view.findViewById(R.id.rv_week)
        mViewWeekIndicator = view.findViewById(R.id.view_week_indicator)

        //目标管理入口
        mAimManageEntry = view.findViewById(R.id.tv_3_3_manage_entry)

        //提醒信息布局
        mRlRemind = view.findViewById(R.id.rl_remind)
        mTvRemindContent = view.findViewById(R.id.tv_remind_content)
        mTvRemindDetails = view.findViewById(R.id.tv_remind_details)

        //目标完结情况
        mLayoutCompletedSchedule = view.findViewById(R.id.layout_completed_schedule)
        mTvCompletedScheduleTitle = view.findViewById(R.id.tv_completed_schedule_title)
        mIvCompletedScheduleTitle = view.findViewById(R.id.iv_completed_schedule_title)
        mTvCompletedScheduleDetail = view.findViewById(R.id.tv_completed_schedule_detail)
        mRvScheduleDataBoard = view.findViewById(R.id.rv_schedule_data_board)
        mRvScheduleDataBoard.adapter = mCompletedBoardAdapter
        mRvCompletedScheduleDataBoard = view.findViewById(R.id.rv_completed_schedule_data_board)
        mRvCompletedScheduleDataBoard.adapter = mCompletedBoard2Adapter
        mTvCompletedScheduleUpdateTime = view.findViewById(R.id.tv_completed_schedule_update_time)
        mLayoutRankInfo = view.findViewById(R.id.layout_rank_info)
        mTvRankInfoPlace = view.findViewById(R.id.tv_rank_info_place)
        mTvRankInfoRank = view.findViewById(R.id.tv_rank_info_rank)
        mTvRankInfoContent = view.findViewById(R.id.tv_rank_info_content)
        mTvRankInfoValue = view.findViewById(R.id.tv_rank_info_value)

        //团队档期信息
        mRvScheduleDetail = view.findViewById(R.id.rv_schedule_detail)
        mRvScheduleDetail.adapter = mScheduleDetailAdapter

        // Logs the event before opening the target-management route.
        mAimManageEntry.setOnClickListener {
            val jsonObject = JSONObject()
            jsonObject.put("keeper_type", UserPreferences.getStewardType())
            TrackManager.trackEvent("schedule_uv_important3", jsonObject)
            ActivityRouter.open(context, "zaldevexCustomer://housekeeperschedule/ScheduleNineActivity")
        }
        mItemDecorationH16 = HorizontalItemDecoration(DensityUtils.dip2px(context, 16f))
        val jsonObject = JSONObject()
        jsonObject.put("keeper_type", UserPreferences.getStewardType())
        // Logs an exposure event once each time the views are created.
        TrackManager.trackEvent("schedule_manager_teampage_sw", jsonObject)
    }

    /**
     * Returns a new presenter bound to this fragment as its view.
     */
    override fun getPresenter(): TeamTripContract.TeamTripPresenterContract {
        return TeamTripPresenter(this)
    }

    override fun initDatas() {
        refreshData()
    }

    /**
     * Sends four separate requests whose answers may arrive in any order, which is why each
     * callback handles its own section's visibility. The reminder request does not depend on the
     * tab or time type.
     */
    fun refreshData() {
        //主题日
        mPresenter?.requestThemeDay(mBizType)
        //提醒信息
        mPresenter?.requestQueryTeamTimeOutScheduleCount()
        //目标完结
        mPresenter?.requestRankTarget(mBizType, mTimeType)
        //管家档期
        mPresenter?.requestTeamFrame(mBizType, mTimeType)
    }

    override fun onResume() {
        super.onResume()
        // Logs a page view on every resume, not only on the first display.
        TrackManager.trackEvent("schedule_pv_main_team")
    }

    /**
     * Hides the week strip on a null or empty list.
     */
    override fun obtainThemeDays(themeDays: List<ThemeDayBean>?) {
        if (themeDays.isNullOrEmpty()) {
            mLayoutWeek.visibility = View.GONE
        } else {
            mLayoutWeek.visibility = View.VISIBLE
            // Builds a new adapter on each response, so the indicator is bound again to follow it.
            mRvWeek.adapter = ScheduleMyThemeWeekAdapter(themeDays!!.toMutableList(), true)
            mViewWeekIndicator.bindRecyclerView(mRvWeek)

        }
    }

    /**
     * Shows the banner only when data is present and its show flag is true.
     */
    override fun responseQueryTeamTimeOutScheduleCount(data: QueryTeamTimeOutScheduleCountModel?) {
        if (data == null || !data.show) {
            mRlRemind.visibility = View.GONE
        } else {
            // Logs an exposure event each time the banner is shown.
            TrackManager.trackEvent("schedule_pv_out_time_tip")
            mRlRemind.visibility = View.VISIBLE
            mTvRemindContent.text = data.tipText
            // The listener is replaced on every response, so a click opens the most recent
            // routeUrl.
            mRlRemind.setOnClickListener {
                ActivityRouter.open(mContext, data.routeUrl)
                TrackManager.trackEvent("schedule_uv_out_time_tip")
            }
        }
    }

    /**
     * A null response hides the whole completion section. Otherwise each part inside it is shown
     * or hidden based on its own fields.
     */
    override fun responseRankTarget(data: RankTargetsBean?) {
        if (data == null) {
            mLayoutCompletedSchedule.visibility = View.GONE
            return
        }
        mLayoutCompletedSchedule.visibility = View.VISIBLE
        mTvCompletedScheduleTitle.visibility = View.VISIBLE
        mTvCompletedScheduleTitle.text = data.title
        // Hidden only when tip is null or tips has size zero; a non-null tip whose tips list is
        // null compares null == 0 as false, so the icon stays visible.
        mIvCompletedScheduleTitle.visibility = if (data.tip == null || data.tip?.tips?.size == 0) View.GONE else View.VISIBLE
        // This dialog is also used by the schedule rows, so the title and data are reset on every
        // tap.
        mIvCompletedScheduleTitle.setOnClickListener {
            if (mTipsDialog == null) {
                mTipsDialog = TipsDialog(context)
            }
            //弹窗与档期明细共用，每次都要重设标题
            mTipsDialog!!.setTitle(data.tip?.title)
            mTipsDialog!!.show()
            mTipsDialog!!.setData(data.tip?.tips)

            val jsonObject = JSONObject()
            jsonObject.put("keeper_type", UserPreferences.getStewardType())
            jsonObject.put("module_type", "完结率")
            TrackManager.trackEvent("schedule_manager_teampage_explain_ck", jsonObject)
        }
        mTvCompletedScheduleDetail.text = data.link?.text ?: null
        // The detail link is hidden when its text is null or empty.
        mTvCompletedScheduleDetail.visibility = if (data.link?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        mTvCompletedScheduleDetail.setOnClickListener {
            ActivityRouter.open(context, data.link?.routeUrl)
            val jsonObject = JSONObject()
            jsonObject.put("keeper_type", UserPreferences.getStewardType())
            jsonObject.put("module_type", "完结率")
            TrackManager.trackEvent("schedule_manager_teampage_details_ck", jsonObject)
        }
        mTvCompletedScheduleUpdateTime.text = data.updateTime
        mTvCompletedScheduleUpdateTime.visibility = if (TextUtils.isEmpty(data.updateTime)) View.GONE else View.VISIBLE

        // The span count equals the item count, so the whole row fits on one line; for example, 3
        // targets give 3 equal columns. The check reads as (size ?: 0) > 0.
        if (data.rowOne?.size ?: 0 > 0) {
            mRvScheduleDataBoard.visibility = View.VISIBLE
            mRvScheduleDataBoard.layoutManager = GridLayoutManager(context, data.rowOne?.size ?: 0)
            mCompletedBoardAdapter.setList(data.rowOne)
        } else {
            mRvScheduleDataBoard.visibility = View.GONE
        }
        // Same logic as row one, applied to the second grid.
        if (data.rowTwo?.size ?: 0 > 0) {
            mRvCompletedScheduleDataBoard.visibility = View.VISIBLE
            mRvCompletedScheduleDataBoard.layoutManager = GridLayoutManager(context, data.rowTwo?.size ?: 0)
            mCompletedBoard2Adapter.setList(data.rowTwo)
        } else {
            mRvCompletedScheduleDataBoard.visibility = View.GONE
        }

        // Needs place, rank and content to be non-empty, while value may be empty. If rankInfo is
        // null, the first check is already true and short-circuits, so the !! on content is never
        // reached.
        if (data.rankInfo?.place.isNullOrEmpty() || data.rankInfo?.rank.isNullOrEmpty() || data.rankInfo!!.content.isNullOrEmpty()) {
            mLayoutRankInfo.visibility = View.GONE
        } else {
            mLayoutRankInfo.visibility = View.VISIBLE
            mTvRankInfoPlace.text = data.rankInfo!!.place
            mTvRankInfoRank.text = data.rankInfo!!.rank
            mTvRankInfoContent.text = data.rankInfo!!.content
            mTvRankInfoValue.text = data.rankInfo!!.value
            // The route is read from data when clicked; each response replaces the listener.
            mLayoutRankInfo.setOnClickListener {
                ActivityRouter.open(context, data.rankInfo!!.route)
                val jsonObject = JSONObject()
                jsonObject.put("keeper_type", UserPreferences.getStewardType())
                TrackManager.trackEvent("schedule_manager_teampage_finish_rank_ck", jsonObject)
            }
        }
    }

    /**
     * An empty list hides the section but leaves the adapter's previous rows in place.
     */
    override fun responseScheduleDetailList(list: List<TeamScheduleTableItemBean>) {
        if ((list?.size ?: 0) == 0) {
            mRvScheduleDetail.visibility = View.GONE
        } else {
            mRvScheduleDetail.visibility = View.VISIBLE
            mScheduleDetailAdapter.setList(list)
        }
    }

    /**
     * convert reads item.tableDatas again for this index, so the row must already hold its data
     * when this is called, or another request is sent.
     */
    override fun updateScheduleDetailList(index: Int) {
        mScheduleDetailAdapter.notifyItemChanged(index)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
