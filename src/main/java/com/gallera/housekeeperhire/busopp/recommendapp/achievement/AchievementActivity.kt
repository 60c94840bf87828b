/*
 * Shows a keeper's achievement figures for a date range and lets the user change that range in a
 * calendar dialog. initViews binds the views, attaches both adapters and sets a default 30-day
 * range, and initDatas then asks AchievementPresenter for data. The presenter calls back
 * getAchievementInfoSuccess, which fills the adapters and shows or hides sections. mStartDate and
 * mEndDate are the shared state: the dialog listener rewrites them and refetches, and onClick
 * feeds them back into the dialog before showing it.
 */
package com.gallera.housekeeperhire.busopp.recommendapp.achievement

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.AchievementModel
import com.gallera.housekeeperhire.utils.CollectionUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.calendar.fliter.RangeDateFilter
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.OnDateRangeSelectListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class AchievementActivity : GodActivity<AchievementPresenter>(), View.OnClickListener, AchievementContract.AchievementView {

    private lateinit var mTvTimeRangeValue: ZOTextView
    private lateinit var mTvDownloadTitle: ZOTextView
    private lateinit var mRvDownloads: RecyclerView
    private lateinit var mRvDataOverview: RecyclerView
    private lateinit var mTvStatisticsRules: ZOTextView
    private lateinit var mClDataOverview: ConstraintLayout
    private var mDownloadsAdapter: DownloadsAdapter? = null
    private var mDataOverviewAdapter: DataOverviewAdapter? = null

    private var mCalendarDialogBuilder: CalendarDialogBuilder? = null
    /**
     * Both are held as yyyy-MM-dd strings and are the range sent to the presenter and shown in
     * mTvTimeRangeValue.
     */
    private var mStartDate: String? = null
    private var mEndDate: String? = null
    private var mQRcodeUrl: String? = null

    override fun getPresenter(): AchievementPresenter? {
        return AchievementPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_achievement
    }

    /**
     * Views must be looked up before initAdapter and initCalendarView run, since both write to
     * them.
     */
    override fun initViews() {
        mTvTimeRangeValue = findViewById(R.id.tv_time_range_value)
        mTvTimeRangeValue.setOnClickListener(this)
        mTvDownloadTitle = findViewById(R.id.tv_download_title)
        mRvDownloads = findViewById(R.id.rv_downloads)
        mRvDataOverview = findViewById(R.id.rv_data_overview)
        mTvStatisticsRules = findViewById(R.id.tv_statistics_rules)
        mClDataOverview = findViewById(R.id.cl_data_overview)
        //初始化adapter
        initAdapter()
        //初始化日历
        initCalendarView()
    }

    /**
     * 初始化日历
     *
     */
    private fun initCalendarView() {
        val format = SimpleDateFormat("yyyy-MM-dd")
        mEndDate = format.format(Date())
        val nowCalendar = Calendar.getInstance()
        // Going back 29 days gives a default range of 30 days, counting today.
        nowCalendar.add(Calendar.DATE, -29)
        mStartDate = format.format(nowCalendar.time)
        mTvTimeRangeValue.text = mStartDate + " 至 " + mEndDate
        val nowCalendar2 = Calendar.getInstance()
        // The earliest selectable date is one year before today, and today is the latest, so
        // future dates cannot be picked.
        nowCalendar2.add(Calendar.YEAR, -1)
        val minDate = format.format(nowCalendar2.time)
        // The dialog is configured once here with the default range; onClick refreshes its range
        // before each build.
        mCalendarDialogBuilder = CalendarDialogBuilder(this, 1)
            .setCalendarTitle("请选择筛选时间范围")
            .setMinAndMaxDate(minDate, mEndDate!!)
            .setAutoClose(false)
            .setRangeDateString(mStartDate, mEndDate)
            .setRangeDateFilter(AllowAllRangeFilter())
            .setRangeTagDescArray(arrayOf("开始", "结束", "开始/结束"))
            .setRangeDateListeners(object : OnDateRangeSelectListener {
                // Any picked range replaces the stored dates, updates the label and reloads the
                // data straight away.
                override fun onSelectRange(startModel: CalendarModel, endModel: CalendarModel) {
                    mStartDate = startModel.toFormatString()
                    mEndDate = endModel.toFormatString()
                    mTvTimeRangeValue.text = mStartDate + " 至 " + mEndDate
                    //拉去业绩数据
                    mPresenter.getAchievementInfo(mStartDate, mEndDate)
                }
            })
    }

    /**
     * 初始化adapter
     *
     */
    private fun initAdapter() {
        mDownloadsAdapter = DownloadsAdapter()
        mRvDownloads.adapter = mDownloadsAdapter

        mDataOverviewAdapter = DataOverviewAdapter()
        mRvDataOverview.isNestedScrollingEnabled = false
        mRvDataOverview.setHasFixedSize(true)
        mRvDataOverview.adapter = mDataOverviewAdapter
    }

    /**
     * Uses the default range that initCalendarView stored, so it needs that setup to have run
     * first.
     */
    override fun initDatas() {
        //拉去业绩数据
        mPresenter.getAchievementInfo(mStartDate, mEndDate)
    }

    override fun getAchievementInfoSuccess(achievementModel: AchievementModel) {
        mTvDownloadTitle.text = achievementModel.shareText
        // An empty count leaves the downloads list unchanged, so an earlier result stays on
        // screen.
        if (!HousekeeperUtils.isEmpty(achievementModel.downloadCount)) {
            val stringDataList: MutableList<String> = ArrayList()
            // The count string is split into one item per character, so each digit gets its own
            // cell. For example, "1024" becomes "1", "0", "2", "4".
            for (i in 0 until achievementModel.downloadCount.length) {
                stringDataList.add(achievementModel.downloadCount[i].toString())
            }
            mDownloadsAdapter?.setNewInstance(stringDataList)
        }
        // The overview block is hidden when the org list is empty and shown again when a later
        // result has entries.
        if (CollectionUtils.isEmpty(achievementModel.orgDataList)) {
            mClDataOverview.visibility = View.GONE
        } else {
            mClDataOverview.visibility = View.VISIBLE
            mDataOverviewAdapter?.setNewInstance(achievementModel.orgDataList)
        }

        if (HousekeeperUtils.isEmpty(achievementModel.bottomText)) {
            mTvStatisticsRules.visibility = View.GONE
        } else {
            mTvStatisticsRules.visibility = View.VISIBLE
            mTvStatisticsRules.text = achievementModel.bottomText
        }
    }

    override fun onClick(v: View?) {
        // Tracking calls wrap the handler, with VdsAgent before the click is handled and
        // SensorsDataAutoTrackHelper after it.
        VdsAgent.onClick(this, v)
        when (v?.id) {
            R.id.tv_time_range_value -> {
                //选择时间范围
                mCalendarDialogBuilder?.setRangeDateString(mStartDate, mEndDate)
                mCalendarDialogBuilder?.build()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 日历控件
     * 所有日期都允许被选择
     */
    class AllowAllRangeFilter : RangeDateFilter {
        override fun filterMinRangeDate(
            startModel: CalendarModel?,
            endModel: CalendarModel,
            minRangeDay: Int
        ): Boolean {
            return true
        }
    }

}
