/*
 * Shows a renewal business-opportunity forecast panel for a chosen date range. A four-column grid
 * of date options drives the queries, and a three-column grid shows the items that come back.
 * Fixed-range options go straight to getDataByDate, while the "custom" option opens a calendar
 * dialog whose selected range takes the same path. getDataByDate stores the range in
 * mStartDate/mEndDate before asking the presenter, and onReceiveRenewBusOppDealForecast later
 * reads those fields to print the range. A null result hides the whole panel.
 */
package com.gallera.housekeeperhire.renewterminate.fragment.manager

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.renewterminate.RenewBusOppDealForecastInfo
import com.gallera.housekeeperhire.model.renewterminate.RenewDateOption
import com.gallera.housekeeperhire.renewterminate.adapter.RenewBusOppForecastAdapter
import com.gallera.housekeeperhire.renewterminate.adapter.RenewDateOptionAdapter
import com.gallera.housekeeperhire.renewterminate.utils.RenewDateUtil
import com.gallera.housekeeperhire.renewterminate.widget.RenewDateOptionListener
import com.gallera.housekeeperhire.renewterminate.widget.RenewTipsDialog
import com.jaltero.baselibrary.prefs.UserPreferences
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.OnDateRangeSelectListener
import com.zaldevex.commonlib.utils.DateFormatUtil
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar

/**
 * 续签结束 业务机会（续签）处理预测
 */
class RenewBusOppForecastFragment : GodFragment<RenewBusOppDealForecastPresenter>(),RenewBusOppForecastContract.RenewBusOppForecastView{

    /**
     * 数据说明弹窗
     */
    private var mRenewTerminateRuleDialog: RenewTipsDialog? = null

    /**
     * Grid of date options; each tap goes to onDateChanged.
     */
    private lateinit var mRvDate : RecyclerView
    private lateinit var mRenewDateOptionAdapter : RenewDateOptionAdapter

    private lateinit var mFlPerent : FrameLayout
    private lateinit var mTvTitle : ZOTextView
    private lateinit var mTvUpdateTime : ZOTextView
    private lateinit var mIvQuestion : ImageView
    private lateinit var mTvTime : ZOTextView

    private lateinit var mRvContentData : RecyclerView
    private lateinit var mRenewBusOppForecastAdapter : RenewBusOppForecastAdapter
    private lateinit var mTvSeeMore : ZOTextView

    /**
     * Last requested range in query format, read by onReceiveRenewBusOppDealForecast to build the
     * visible time label; null until a range is requested.
     */
    private var mStartDate : String?= null
    private var mEndDate : String? = null

    companion object {
        fun newInstance(): RenewBusOppForecastFragment = RenewBusOppForecastFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.hkfg_fragment_renewbusoppdealforecast_rv
    }

    override fun getPresenter(): RenewBusOppDealForecastPresenter {
        return RenewBusOppDealForecastPresenter(this)
    }

    override fun initDatas() {
        if(mPresenter != null){
            // Asks the presenter directly for the first option's range without storing it; the
            // stored range is set by the onDateChanged call below, which routes through
            // getDataByDate for the fixed codes.
            mPresenter.getRenewBusOppDealForecastManager(RenewDateUtil.getRecent3month(true,true)[0].startTime
                ,RenewDateUtil.getRecent3month(true,true)[0].endTime)

            onDateChanged(RenewDateUtil.getRecent3month(true,true)[0])//默认加载第一个日期选项

            // Needs mRenewDateOptionAdapter, which is created in initViews, so views must be set
            // up before this runs or the lateinit access throws.
            mRenewDateOptionAdapter.setNewInstance(RenewDateUtil.getRecent3month(true,true))
        }
    }

    override fun initViews(view: View) {
        mFlPerent = view.findViewById(R.id.fl_parent)
        mTvTitle = view.findViewById(R.id.tv_title)
        mTvUpdateTime = view.findViewById(R.id.tv_update_time)
        mIvQuestion = view.findViewById(R.id.iv_question)
        mTvTime = view.findViewById(R.id.tv_time)


        mRvDate = view.findViewById(R.id.rv_date)
        // Four columns, one cell per date option.
        mRvDate.layoutManager = GridLayoutManager(context,4)
        mRenewDateOptionAdapter = RenewDateOptionAdapter(R.layout.hkfg_item_renewdateoption_rv,object : RenewDateOptionListener{
            override fun onDateOptionClick(renewDateOption: RenewDateOption) {
                onDateChanged(renewDateOption)
            }
        })
        mRvDate.adapter = mRenewDateOptionAdapter


        mRvContentData = view.findViewById(R.id.rv_content_data)
        // Returned forecast items are laid out three per row.
        val layoutManager = GridLayoutManager(context,3)
        mRvContentData.layoutManager = layoutManager
        mRenewBusOppForecastAdapter = RenewBusOppForecastAdapter()
        mRvContentData.adapter = mRenewBusOppForecastAdapter

        mTvSeeMore = view.findViewById(R.id.tv_see_more)
        // Sends a tracking event carrying the job code and account id; a JSONException is only
        // printed, so the click handler does not throw from it.
        mTvSeeMore.setOnClickListener{
            val params = JSONObject()
            try {
                params.put("job_code", UserPreferences.jobCode)
                params.put("keeper_id", UserPreferences.getUser_account())
                TrackManager.trackEvent("xysjcjycgl_button", params)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val bundle = Bundle()
        }
    }

    /**
     * 日期改变
     */
    fun onDateChanged(renewDateOption: RenewDateOption) {
        // The three fixed-range codes share the same path; "custom" opens the picker instead, and
        // any other code does nothing.
        when(renewDateOption.code){
            "now_month" -> {
                getDataByDate(renewDateOption.startTime,renewDateOption.endTime)
            }
            "next_month" -> {
                getDataByDate(renewDateOption.startTime,renewDateOption.endTime)
            }
            "third_month" -> {
                getDataByDate(renewDateOption.startTime,renewDateOption.endTime)
            }
            "custom" -> {
                showDateSelectDialog()
            }
        }
    }

    /**
     * 根据日期范围查询 数据
     */
    fun getDataByDate(startDate : String? ,endDate : String?){
        // The range must be saved before the request because the response handler formats these
        // fields, not values sent back by the presenter.
        mStartDate = startDate
        mEndDate = endDate
        mPresenter.getRenewBusOppDealForecastManager(startDate,endDate)
    }

    /**
     * 选择时间范围
     */
    private fun showDateSelectDialog(){
        // The earliest selectable day is the first day of the current month; the latest is one
        // year from now.
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        val maxDate =
            Calendar.getInstance()
        maxDate.add(Calendar.YEAR, 1)
        // context!! throws if the fragment is not attached when the custom option is tapped.
        CalendarDialogBuilder(context!!, 1)
            .setCalendarTitle("选择日期")
            .setRangeDateString(
                DateFormatUtil.getNowDate(),
                DateFormatUtil.getNowDate()
            )
            .setMinAndMaxDate(calendar.timeInMillis, maxDate.timeInMillis)
            .setAutoClose(false)
            .setRangeDateListeners(object : OnDateRangeSelectListener {
                // Both ends are formatted as yyyy-MM-dd, so picking the 3rd to the 17th of a month
                // sends two such strings through getDataByDate; with auto-close off, the dialog
                // stays open after a selection.
                override fun onSelectRange(startDate: CalendarModel, endDate: CalendarModel) {//开始日期 结束日期
                    val dateStart = DateFormatUtil.long2String(startDate.timeInMillis, "yyyy-MM-dd")
                    val dateEnd = DateFormatUtil.long2String(endDate.timeInMillis, "yyyy-MM-dd")
                    getDataByDate(dateStart,dateEnd)
                }
            }).build()
    }

    /**
     * 获取 业务机会（续签）处理预测
     */
    override fun onReceiveRenewBusOppDealForecast(renewBusOppDealForecastInfo: RenewBusOppDealForecastInfo?) {
        // A null result hides the whole frame, leaving the previous content under it unchanged.
        if(renewBusOppDealForecastInfo != null){
            mFlPerent.visibility = View.VISIBLE
            mTvTitle.text = renewBusOppDealForecastInfo.title
            mTvUpdateTime.text = "更新时间："+renewBusOppDealForecastInfo.targetUpdateTime

            mRenewBusOppForecastAdapter.setNewInstance(renewBusOppDealForecastInfo.targetItemList)

            // Converts the stored range from query format to display format; the two parts are
            // joined with "-" below.
            val changeFormatStartDate = DateFormatUtil.changeFormatDate(
                mStartDate,
                DateFormatUtil.QUERY_DATE_FORMAT, DateFormatUtil.DISPLAY_DATE_FORMAT
            )
            val changeFormatEndDate = DateFormatUtil.changeFormatDate(
                mEndDate,
                DateFormatUtil.QUERY_DATE_FORMAT, DateFormatUtil.DISPLAY_DATE_FORMAT
            )

            mTvTime.text = changeFormatStartDate + "-" + changeFormatEndDate
            mTvTime.visibility = View.VISIBLE

            if(renewBusOppDealForecastInfo.targetDescInfo != null){
                mIvQuestion.visibility = View.VISIBLE
                // The click listener is replaced on every result and captures that result, so the
                // dialog always shows the latest explanation data.
                mIvQuestion.setOnClickListener{
                    if (null == mRenewTerminateRuleDialog) {
                        // Created lazily on first tap and reused afterwards; the dialog is shown
                        // before its title and data are set.
                        mRenewTerminateRuleDialog = RenewTipsDialog(context)
                    }
                    mRenewTerminateRuleDialog?.show()
                    mRenewTerminateRuleDialog?.setTitle("数据说明")
                    // The !! relies on the non-null check of targetDescInfo above, made on the
                    // same captured object.
                    mRenewTerminateRuleDialog?.setData(renewBusOppDealForecastInfo.targetDescInfo!!.targetItemDescList)
                    mRenewTerminateRuleDialog?.setSubTitleAndContent(renewBusOppDealForecastInfo.targetDescInfo!!.targetTitle
                        ,renewBusOppDealForecastInfo.targetDescInfo!!.targetSmallDesc)
                }
            }else{
                // Without explanation data the question icon is removed from the layout, so its
                // old listener cannot be reached.
                mIvQuestion.visibility = View.GONE
            }

        }else{
            // Only the frame is hidden; the time label and adapter keep their last values until
            // the next non-null result.
            mFlPerent.visibility = View.GONE
        }
    }

}
