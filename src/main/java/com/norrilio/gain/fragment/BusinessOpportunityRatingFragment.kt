/*
 * Shows four rating cards for one resblockId over a date range and reloads them through a
 * presenter. newInstance puts the id into the arguments, fetchIntents reads it back, and initViews
 * binds the views and wires their listeners. Pull-to-refresh, a range picked in the calendar
 * dialog, and onResume all lead to getHttpData, which sends four presenter requests that share
 * mStartDate and mEndDate. The presenter answers through the response methods and then
 * finishNetworkRequest. The mIsRefresh flag decides whether getHttpData does anything: refresh,
 * range selection and the first resume set it, and each load clears it.
 */
package com.norrilio.gain.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.ZoRefreshHeaderView
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.model.TrendFilterModel
import com.gallera.management.ui.dialog.FilterDialog
import com.gallera.management.ui.widget.Table2View
import com.norrilio.R
import com.norrilio.gain.activity.GainHireDetailsNewActivity
import com.norrilio.gain.fragment.BusinessRatingContract.BusinessRatingPresenter
import com.norrilio.gain.fragment.BusinessRatingContract.BusinessRatingView
import com.norrilio.model.BusinessRatingModel
import com.norrilio.model.CompleteRateModel
import com.norrilio.view.widget.BusinessDateCardView
import com.norrilio.view.widget.BusinessOpportunityCompletionRateCardView
import com.norrilio.view.widget.BusinessRateCardView
import com.norrilio.view.widget.RatingAtEachStageCardView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.calendar.fliter.RangeDateFilter
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.OnDateRangeSelectListener
import com.zaldevex.router.activityrouter.ActivityRouter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class BusinessOpportunityRatingFragment : GodFragment<BusinessRatingPresenter>(), BusinessRatingView {

    private lateinit var mRefreshlayout: SmartRefreshLayout
    private lateinit var mNestedscrollview: NestedScrollView
    private lateinit var mTvTitleTimerTop: TextView
    private lateinit var mBrcBusinessDateTimer: BusinessDateCardView
    private lateinit var mBocrCompleteRate: BusinessOpportunityCompletionRateCardView
    private lateinit var mBrcBusinessRate: BusinessRateCardView
    private lateinit var mWgRatingAtEachStage: RatingAtEachStageCardView
    /**
     * Keeps the empty default when there are no arguments, and is replaced by "" if the stored
     * value is null; every presenter request sends it as it stands.
     */
    var mResblockId: String = ""
    private var mCalendarDialogBuilder: CalendarDialogBuilder? = null
    /**
     * Start and end of the range as yyyy-MM-dd strings, filled first by initCalendarView during
     * initViews and later by the calendar dialog.
     */
    private var mStartDate: String? = null
    private var mEndDate: String? = null
    private var mQRcodeUrl: String? = null
    /**
     * Stays null until a stage is chosen on the business rate card; full reloads keep passing the
     * last choice.
     */
    private var mBusinessStage: String? = null
    /**
     * Phase code for the per-stage table, empty until its filter is clicked, and reused by every
     * later full reload.
     */
    private var mBusinessStagePhase: String = ""

    companion object {
        /**
         * The "resblockId" key must match the key that fetchIntents reads.
         */
        fun newInstance(resblockId: String): BusinessOpportunityRatingFragment {
            val businessOpportunityRatingFragment = BusinessOpportunityRatingFragment()
            val bundle = Bundle()
            bundle.putString("resblockId", resblockId)
            businessOpportunityRatingFragment.arguments = bundle
            return businessOpportunityRatingFragment
        }
    }

    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        if (bundle != null) {
            mResblockId = bundle.getString("resblockId") ?: ""
        }
    }

    override fun initViews(view: View) {
        mNestedscrollview = view.findViewById(R.id.nestedScrollView)
        // Tells the host whether the content is scrolled to the very top (scrollY == 0); the call
        // is skipped when the host is any other activity.
        mNestedscrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (activity is GainHireDetailsNewActivity){
                val activity = activity as GainHireDetailsNewActivity
                activity.setBackgroundTheme(scrollY==0)
            }
        })
        mTvTitleTimerTop = view.findViewById(R.id.tv_title_timer_top)
        mBrcBusinessDateTimer = view.findViewById(R.id.brc_business_date)
        mBocrCompleteRate = view.findViewById(R.id.boc_complete_rate)
        mBrcBusinessRate = view.findViewById(R.id.brc_business_rate)

        mRefreshlayout = view.findViewById(R.id.refreshlayout)
        mRefreshlayout.setRefreshHeader(ZoRefreshHeaderView(mContext, "zo_refresh_white.svga"))
        // Sets the flag before loading, because getHttpData returns at once when it is false; the
        // spinner stops in finishNetworkRequest.
        mRefreshlayout.setOnRefreshListener {
            mIsRefresh = true
            getHttpData()
        }
        // Tapping the date card opens the range dialog, which is preset to the current range.
        mBrcBusinessDateTimer.setOnTimerOnclickLister(object : BusinessDateCardView.TimerListener{
            override fun timer() {
                openCanlDialog()
            }
        })
        //初始化时间选择器
        initCalendarView()

        // A row with a jumpRoute opens that route; otherwise the host gets setDrillDown(2, text,
        // code), and nothing happens under a host of another type.
        mBocrCompleteRate.setDrillDownClickListener(
            object : Table2View.DrillDownClickListener {
                override fun click(bean: ManagementCityModel.TableDataBean) {
                    if (!TextUtils.isEmpty(bean.jumpRoute)) {
                        ActivityRouter.open(context,bean.jumpRoute)
                    } else {
                        if (activity is GainHireDetailsNewActivity) {
                            val it = activity as GainHireDetailsNewActivity
                            it.setDrillDown(2, bean.text, bean.code)
                        }
                    }
                }
            })
        // Same drill-down rule as the completion-rate card.
        mBrcBusinessRate.setDrillDownClickListener(
            object : Table2View.DrillDownClickListener {
                override fun click(bean: ManagementCityModel.TableDataBean) {
                    if (!TextUtils.isEmpty(bean.jumpRoute)) {
                        ActivityRouter.open(context,bean.jumpRoute)
                    } else {
                        if (activity is GainHireDetailsNewActivity) {
                            val it = activity as GainHireDetailsNewActivity
                            it.setDrillDown(2, bean.text, bean.code)
                        }
                    }
                }
            })

        // Saves the chosen stage so later full reloads keep it, but refreshes only the business
        // rate card with the current range.
        mBrcBusinessRate.itemClickListener = object : FilterDialog.OnItemClickListener2 {
            override fun click(data: TrendFilterModel?) {
                mBusinessStage = data!!.code
                mBrcBusinessRate.setPhaseText(data.text)
                mPresenter.requestBusinessRate(mResblockId,mStartDate,mEndDate,mBusinessStage)
            }
        }

        mWgRatingAtEachStage = view.findViewById(R.id.wg_rating_at_each_stage)
        //表格组阶段筛选
        mWgRatingAtEachStage.mFilterClick = object : RatingAtEachStageCardView.FilterClickListener{
            // Stores the phase for later reloads and re-requests only the per-stage table, leaving
            // the other cards as they are.
            override fun click(code:String) {
                mBusinessStagePhase = code
                mPresenter.requestRatingAtEachStageTable(mResblockId,mStartDate,mEndDate,code)
            }
        }
        //设置阶段表格点击事件
        mWgRatingAtEachStage.mTabTable.setDrillDownClickListener(object : Table2View.DrillDownClickListener{
            // Same drill-down rule as the two cards above.
            override fun click(bean: ManagementCityModel.TableDataBean) {
                if (!TextUtils.isEmpty(bean.jumpRoute)) {
                    ActivityRouter.open(context,bean.jumpRoute)
                } else {
                    if (activity is GainHireDetailsNewActivity) {
                        val it = activity as GainHireDetailsNewActivity
                        it.setDrillDown(2, bean.text, bean.code)
                    }
                }
            }
        })
    }

    /**
     * Resets the range to the default window only when the mIsRefresh gate is open, so a chosen
     * range survives a plain resume. Data is reloaded only if the gate is open.
     */
    override fun onResume() {
        super.onResume()
        if (mIsRefresh) {
            initCalendarView()
        }
        getHttpData()
    }
    /**
     * Starts true so the first onResume after initViews loads data.
     */
    var mIsRefresh = true
    private fun getHttpData() {
        if(!mIsRefresh){
            return
        }
        // Cleared before the requests are sent, so further calls do nothing until a refresh, a
        // range selection or a new default range sets it again.
        mIsRefresh = false
        Log.i("66666666666", "$mStartDate=======$mEndDate")
        // All four requests use the same range, so the cards always show matching periods.
        mPresenter.requestCompleteRate(mResblockId, mStartDate, mEndDate)
        mPresenter.requestBusinessRate(mResblockId,mStartDate,mEndDate,mBusinessStage)
        mPresenter.requestRatingAtEachStageTopTable(mResblockId,mStartDate,mEndDate)
        mPresenter.requestRatingAtEachStageTable(mResblockId,mStartDate,mEndDate,mBusinessStagePhase)
    }

    override fun getPresenter(): BusinessRatingPresenter =
        BusinessOpportunityRatingPresenter(this)

    override fun getLayoutId(): Int = R.layout.gain_fragment_business_rating_new

    /**
     * Stops the pull-to-refresh animation that was started from the refresh listener.
     */
    override fun finishNetworkRequest() {
        mRefreshlayout.finishRefresh()
    }

    /**
     * A null model is ignored and the card keeps its old data; otherwise the model's updateTime
     * fills the top title.
     */
    override fun responseCompleteRate(model: CompleteRateModel?) {
        model?.also {
            mBocrCompleteRate.setData(it)
            mTvTitleTimerTop.text = it.updateTime
        }
    }

    override fun responseBusinessRate(model: BusinessRatingModel?) {
        model?.also {
            mBrcBusinessRate.setData(it)
        }
    }

    /**
     * Unlike the two calls above, null is passed straight on to the card.
     */
    override fun responseRatingAtEachStageTopTable(model: ManagementCityModel?) {
        mWgRatingAtEachStage.setTopData(model)
    }

    override fun responseRatingAtEachStageTable(model: ManagementCityModel?) {
        mWgRatingAtEachStage.setData(model)
    }

    /**
     * Does nothing when the builder is null, which happens if no activity was attached when
     * initCalendarView ran.
     */
    fun openCanlDialog(){
        mCalendarDialogBuilder?.setRangeDateString(mStartDate,mEndDate)
        mCalendarDialogBuilder?.build()
    }

    private fun initCalendarView() {
        // The default range ends today and starts 29 days earlier, so it covers 30 days counting
        // both ends.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        mEndDate = sdf.format(Date())
        var instance = Calendar.getInstance()
        instance.add(Calendar.DATE, -29)
        mStartDate = sdf.format(instance.time)
        // Dashes become dots for display, so yyyy-MM-dd turns into yyyy.MM.dd on both cards.
        mBrcBusinessDateTimer.setData("${mStartDate?.replace("-",".")}～${mEndDate?.replace("-",".")}")
        mBrcBusinessRate.setTimerText("商机创建时间：${mStartDate?.replace("-",".")}～${mEndDate?.replace("-",".")}")

        instance = Calendar.getInstance()
        // The earliest date the dialog allows is 59 days before today, a 60-day window that ends
        // today.
        instance.add(Calendar.DATE, -59)
        val minDateStr = sdf.format(instance.time)

        // A new builder replaces the old one each time this runs; it stays null when the fragment
        // has no activity.
        mCalendarDialogBuilder = activity?.let {
            CalendarDialogBuilder(it, 1)
                .setCalendarTitle("商机创建时间")
                .setMinAndMaxDate(minDateStr, mEndDate!!)
                .setAutoClose(false) //不自动关闭弹窗
                .setRangeDateString(mStartDate, mEndDate)
                .setRangeDateFilter(DayCountFilter())
                .setRangeTagDescArray(arrayOf("开始", "结束", "开始/结束"))
                .setRangeDateListeners(object : OnDateRangeSelectListener {
                    // A picked range updates both labels, sets the flag and reloads all four cards
                    // with the new dates.
                    override fun onSelectRange(start: CalendarModel, end: CalendarModel) {
                        mStartDate = start.toFormatString()
                        mEndDate = end.toFormatString()
                        mBrcBusinessDateTimer.setData("${mStartDate?.replace("-",".")}～${mEndDate?.replace("-",".")}")
                        mBrcBusinessRate.setTimerText("商机创建时间：${mStartDate?.replace("-",".")}～${mEndDate?.replace("-",".")}")
                        mIsRefresh = true
                        getHttpData()
                    }
                })
        }
    }

    private class DayCountFilter : RangeDateFilter {
        override fun filterMinRangeDate(
            rangeStart: CalendarModel?,
            rangeEnd: CalendarModel,
            dayCount: Int
        ): Boolean {
            // Returns true only for a dayCount from 0 to 60 inclusive, for example 60 passes and
            // 61 fails.
            return 0 <= dayCount && 60 >= dayCount
        }
    }


}
