/*
 * Shows a renewal conversion funnel (opportunity, survey, quote, signed counts and the rates
 * between them) and a per-organization table for a selected contract-expiry month range. A
 * date-option grid or a month-range dialog sets the range, then getDataByDate sends two presenter
 * requests. The presenter calls back onRecevieFunnelInfo and onReceiveTableInfo, which fill the
 * bound views. Rows in the table can drill down into another screen, passing the accumulated row
 * labels and the selected time option. A QueryTableInfo passed in the arguments restores that
 * state when this screen is opened by such a drill-down.
 */
package com.gallera.housekeeperhire.renewterminate.fragment.manager

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.model.CommonTableModel
import com.gallera.commonlib.track.TrackManager
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.databinding.HireFragmentRenewBusOppConversionBinding
import com.gallera.housekeeperhire.model.renewterminate.ConversionFunnelInfo
import com.gallera.housekeeperhire.model.renewterminate.ConversionOrganizationIfo
import com.gallera.housekeeperhire.model.renewterminate.QueryTableInfo
import com.gallera.housekeeperhire.model.renewterminate.RenewDateOption
import com.gallera.housekeeperhire.renewterminate.adapter.RenewDateOptionAdapter
import com.gallera.housekeeperhire.renewterminate.utils.RenewDateUtil
import com.gallera.housekeeperhire.renewterminate.widget.HireFirstWifeTableView
import com.gallera.housekeeperhire.renewterminate.widget.RenewDateOptionListener
import com.gallera.housekeeperhire.renewterminate.widget.RenewTipsDialog
import com.gallera.housekeeperhire.utils.CollectionUtils
import com.gallera.housekeeperhire.view.dialog.MonthRangeSelectDialog
import com.zaldevex.commonlib.utils.DateFormatUtil
import com.zaldevex.router.activityrouter.ActivityRouter
import java.util.Calendar
import org.json.JSONException

/**
 * initViews must run before initDatas, because the date adapter is lateinit and is assigned only
 * inside initViews.
 */
class RenewBusOppConversionFragment : GodFragment<ConversionPresenter>(), ConversionContract.ConversionView {
    private var mOrgCode: String? = null
    private var mOrgType: String? = null
    private var mQueryType: String? = null
    private var mBizzLine: String? = null
    private var mStartDate: String? = null
    private var mEndDate: String? = null
    /**
     * Position of the selected date option: 0 for now_month, 1 for next_month, 2 for third_month,
     * 3 for custom. It is forwarded as current_index when drilling down.
     */
    private var mCurrentTimeIndex = 0
    private var mBinding: HireFragmentRenewBusOppConversionBinding? = null
    private var mSelectMonthRangeDialog: MonthRangeSelectDialog? = null
    private lateinit var mRenewDateOptionAdapter: RenewDateOptionAdapter
    /**
     * When true, onReceiveTableInfo shows at most firstDisplayNum rows at first and adds a
     * load-more control. When false, every row is shown at once.
     */
    var shouldLoadMore = false

    //是否在本月，0-否，1是
    private var isCurrentMonth = "1"

    /**
     * Only takes effect while shouldLoadMore is true.
     */
    var firstDisplayNum = 12 //第一个展示几个数据

    override fun getLayoutId(): Int {
        return R.layout.hire_fragment_renew_bus_opp_conversion
    }

    /**
     * queryInfo is kept only when it deserializes as a QueryTableInfo, so a bundle built with a
     * null queryInfo leaves mQueryTableInfo null.
     */
    override fun fetchIntents(intents: Bundle?) {
        mQueryType = intents?.getString("queryType")
        if (intents != null && intents.containsKey("queryInfo") && intents.getSerializable("queryInfo") is QueryTableInfo) {
            mQueryTableInfo = intents.getSerializable("queryInfo") as QueryTableInfo
            if (mQueryTableInfo != null) {
                mCurrentTimeIndex = mQueryTableInfo!!.currentTimeIndex
            }
        }
    }

    override fun getPresenter(): ConversionPresenter {
        return ConversionPresenter(this)
    }

    /**
     * With no restored query, selecting the first option loads data through onDateChanged. With a
     * restored query, the saved fields and dates are reapplied and getDataByDate is called
     * directly, so the custom dialog is never reopened.
     */
    override fun initDatas() {
        // Options come from RenewDateUtil.getRecent3month and fill the four-column grid.
        mRenewDateOptionAdapter.setNewInstance(RenewDateUtil.getRecent3month(true, true))
        if (mQueryTableInfo == null) {
            // If this first option has the code now_month, its own start and end times are
            // requested.
            onDateChanged(mRenewDateOptionAdapter.data[0]!!)
        } else {
            //有点数据，设置默认选中项
            if (mQueryTableInfo!!.isCurrentMonth != null) {
                isCurrentMonth = mQueryTableInfo!!.isCurrentMonth
            }
            // Marks only the option whose position equals the saved currentTimeIndex, so a saved
            // index of 3 highlights the fourth option.
            var index = 0
            for (date in mRenewDateOptionAdapter.data) {
                date!!.isSelected = index == mQueryTableInfo!!.currentTimeIndex
                index++
            }
            mRenewDateOptionAdapter.notifyDataSetChanged()
            mOrgCode = mQueryTableInfo!!.orgCode
            mOrgType = mQueryTableInfo!!.orgType
            mQueryType = mQueryTableInfo!!.queryType
            mBizzLine = mQueryTableInfo!!.bizzLine
            mStartDate = mQueryTableInfo!!.queryStartDate
            mEndDate = mQueryTableInfo!!.queryEndDate
            // isCurrentMonth keeps its default "1" when the saved value is null.
            getDataByDate(mStartDate, mEndDate)
        }
    }

    /**
     * Counts use the bold font and rates use the italic font. Both are loaded from the app assets.
     */
    override fun initViews(contentView: View) {
        mBinding = DataBindingUtil.bind(contentView)
        mBinding?.let {
            val dinCondBold = Typeface.createFromAsset(context?.assets, "fonts/d_din_bold.ttf")
            val dinItalic = Typeface.createFromAsset(context?.assets, "fonts/D-DIN-Italic.otf")
            it.tvBusoppNum.typeface = dinCondBold
            it.tvSurveyNum.typeface = dinCondBold
            it.tvEstimateNum.typeface = dinCondBold
            it.tvSignNum.typeface = dinCondBold
            it.tvTotalConversionRate.typeface = dinCondBold
            it.tvConversionRateRight1.typeface = dinCondBold
            it.tvConversionRateRight2.typeface = dinCondBold
            it.tvConversionRateRight3.typeface = dinCondBold
            it.tvBusoppRate.typeface = dinItalic
            it.tvSurveyRate.typeface = dinItalic
            it.tvEstimateRate.typeface = dinItalic
            it.tvSignRate.typeface = dinItalic
            // Date options are laid out four per row.
            it.rvDate.layoutManager = GridLayoutManager(context, 4)
            mRenewDateOptionAdapter = RenewDateOptionAdapter(R.layout.hire_rv_item_renew_date_option, object : RenewDateOptionListener {
                override fun onDateOptionClick(item: RenewDateOption) {
                    onDateChanged(item)
                }
            })
            it.rvDate.adapter = mRenewDateOptionAdapter
        }
    }

    /**
     * Sets the organization that later calls to getDataByDate use. It does not reload the data by
     * itself.
     */
    fun setOrgInfo(orgCode: String?, orgType: String?) {
        mOrgCode = orgCode
        mOrgType = orgType
    }

    /**
     * 时间筛选
     */
    fun onDateChanged(date: RenewDateOption) {
        // Each branch sets isCurrentMonth and the index before requesting data, because
        // getDataByDate sends isCurrentMonth in the table query. An unknown code changes nothing.
        when (date.code) {
            "now_month" -> {
                isCurrentMonth = "1"
                mCurrentTimeIndex = 0
                getDataByDate(date.startTime, date.endTime)
            }
            "next_month" -> {
                isCurrentMonth = "0"
                mCurrentTimeIndex = 1
                getDataByDate(date.startTime, date.endTime)
            }
            "third_month" -> {
                isCurrentMonth = "0"
                mCurrentTimeIndex = 2
                getDataByDate(date.startTime, date.endTime)
            }
            "custom" -> {
                // No data is requested here. The request is made only after the user confirms a
                // range in the dialog.
                isCurrentMonth = "0"
                mCurrentTimeIndex = 3
                showDateSelectDialog()
            }
            else -> {
            }
        }
    }

    /**
     * The dialog is built once and reused. It allows months from one month before today up to one
     * year ahead, and it starts with the current month as both ends.
     */
    private fun showDateSelectDialog() {
        if (mSelectMonthRangeDialog == null) {
            val start = Calendar.getInstance()
            start.add(Calendar.MONTH, -1)
            val end = Calendar.getInstance()
            end.add(Calendar.YEAR, 1)
            val listener: MonthRangeSelectDialog.MonthRangeSelectListener = object : MonthRangeSelectDialog.MonthRangeSelectListener {
                override fun onMonthRangeSelect(start: Calendar, end: Calendar) {
                    // Widens the chosen months to whole months. For example, February to April
                    // becomes the 1st of February through April 30.
                    start[Calendar.DAY_OF_MONTH] = start.getActualMinimum(Calendar.DAY_OF_MONTH)
                    end[Calendar.DAY_OF_MONTH] = end.getActualMaximum(Calendar.DAY_OF_MONTH)
                    getDataByDate(DateFormatUtil.long2String(start.timeInMillis, "yyyy-MM-dd"), DateFormatUtil.long2String(end.timeInMillis, "yyyy-MM-dd"))
                }

                override fun onReset() {}
            }
            mSelectMonthRangeDialog = MonthRangeSelectDialog(start, end, false, listener)
            mSelectMonthRangeDialog!!.setDefaultSelectMonth(Calendar.getInstance(), Calendar.getInstance())
        }
        mSelectMonthRangeDialog!!.show(childFragmentManager, "MonthRangeSelectDialog")
    }

    /**
     * Sends two requests for the same range: the funnel request uses the keys startDate and
     * endDate, and the table request uses queryStartDate and queryEndDate plus isCurrentMonth and
     * bizzLine.
     */
    fun getDataByDate(startDate: String?, endDate: String?) {
        // When there is no presenter, nothing is stored, so the date fields keep their previous
        // values.
        if (mPresenter == null) {
            return
        }
        // Stored here so that onRecevieFunnelInfo can label the funnel with the range that was
        // requested.
        mStartDate = startDate
        mEndDate = endDate
        val params = JSONObject()
        params["keeperId"] = UserPreferences.getUser_account()
        params["cityCode"] = UserPreferences.cityCode
        params["startDate"] = startDate
        params["endDate"] = endDate
        params["orgCode"] = mOrgCode
        params["orgType"] = mOrgType
        params["queryType"] = mQueryType
        mPresenter!!.getRenewBusOppConversionFunnel(params)
        val params2 = JSONObject()
        params2["keeperId"] = UserPreferences.getUser_account()
        params2["queryStartDate"] = startDate
        params2["queryEndDate"] = endDate
        params2["orgCode"] = mOrgCode
        params2["orgType"] = mOrgType
        params2["queryType"] = mQueryType
        params2["isCurrentMonth"] = isCurrentMonth
        params2["bizzLine"] = mBizzLine
        mPresenter!!.getOrganizationTable(params2)
    }

    private var mRenewTerminateRuleDialog: RenewTipsDialog? = null
    /**
     * State handed over from the screen that drilled into this one. It is null on a top-level
     * screen.
     */
    private var mQueryTableInfo: QueryTableInfo? = null
    /**
     * Fills every funnel label from one response. Each call also replaces the click handler on the
     * info icon, so the dialog always shows the latest description.
     */
    private fun setData(data: ConversionFunnelInfo?, startDate: String?, endDate: String?) {
        if (data == null) {
            return
        }
        mBinding?.zoTextViewTwenty?.text = data.title
        mBinding?.zoTextViewTwentyThree?.text = "更新时间：" + data.targetUpdateTime
        mBinding?.zoTextViewThree?.text = data.renewBusOppTitle
        mBinding?.tvBusoppNum?.text = data.renewBusOppCount
        mBinding?.zoTextViewEighteen?.text = data.renewSurveyTitle
        mBinding?.tvSurveyNum?.text = data.renewSurveyCount
        mBinding?.zoTextViewTwelve?.text = data.renewQuoteTitle
        mBinding?.tvEstimateNum?.text = data.renewQuoteCount
        mBinding?.zoTextViewFifteen?.text = data.renewTitle
        mBinding?.tvSignNum?.text = data.renewCount
        handleRateDisplay(data.renewBusOppToRenewalRate, mBinding?.tvTotalConversionRate, mBinding?.zoTextViewTwentyTwo)
        handleRateDisplay(data.renewBusOppToSurveyRate, mBinding?.tvConversionRateRight1, mBinding?.zoTextViewFive)
        handleRateDisplay(data.renewSurveyToQuoteRate, mBinding?.tvConversionRateRight2, mBinding?.zoTextViewSeven)
        handleRateDisplay(data.renewQuoteToRenewalRate, mBinding?.tvConversionRateRight3, mBinding?.zoTextViewNine)
        // Both ends are reformatted to year/month for the expiry-range label.
        val startDateStr = DateFormatUtil.changeFormatDate(startDate, DateFormatUtil.DATE_FORMAT, "yyyy/MM")
        val endDateStr = DateFormatUtil.changeFormatDate(endDate, DateFormatUtil.DATE_FORMAT, "yyyy/MM")
        mBinding?.zoTextViewNineteen?.text = "合同到期时间：$startDateStr-$endDateStr"
        mBinding?.zoTextViewNineteen?.visibility = View.VISIBLE
        // The info icon appears only when the response carries description data.
        if (data.targetDescInfo != null) {
            mBinding?.imageViewTwo?.visibility = View.VISIBLE
            mBinding?.imageViewTwo?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (mRenewTerminateRuleDialog == null) {
                        mRenewTerminateRuleDialog = RenewTipsDialog(context)
                    }
                    // The dialog is created once and shown before its title and content are set.
                    // Each click refills it from the data captured here.
                    mRenewTerminateRuleDialog!!.show()
                    mRenewTerminateRuleDialog!!.setTitle("数据说明")
                    mRenewTerminateRuleDialog!!.setData(data.targetDescInfo.targetItemDescList)
                    mRenewTerminateRuleDialog!!.setSubTitleAndContent(data.targetDescInfo.targetTitle, data.targetDescInfo.targetSmallDesc)
                }
            })
        } else {
            mBinding?.imageViewTwo?.visibility = View.GONE
        }
    }

    /**
     * 处理比率显示
     */
    private fun handleRateDisplay(rate: String?, textView1: TextView?, textView2: TextView?) {
        // Null or empty becomes "-" and the suffix view is hidden. "35.2%" shows "35.2" with the
        // suffix view visible. "0.5" is shown unchanged with the suffix view hidden.
        if (TextUtils.isEmpty(rate)) {
            textView1?.text = "-"
            textView2?.visibility = View.GONE
        } else {
            if (rate!!.contains("%")) {
                textView1?.text = rate.replace("%", "")
                textView2?.visibility = View.VISIBLE
            } else {
                textView1?.text = rate
                textView2?.visibility = View.GONE
            }
        }
    }

    /**
     * A null response hides the whole funnel block. Otherwise the block is filled using the dates
     * stored by the last getDataByDate call.
     */
    override fun onRecevieFunnelInfo(conversionFunnelInfo: ConversionFunnelInfo?) {
        if (conversionFunnelInfo != null) {
            mBinding?.frameLayout?.visibility = View.VISIBLE
            setData(conversionFunnelInfo, mStartDate, mEndDate)
        } else {
            mBinding?.frameLayout?.visibility = View.GONE
        }
    }

    /**
     * A null response hides the table. Otherwise the rows, the optional load-more control and the
     * drill-down handler are set again on every response.
     */
    override fun onReceiveTableInfo(data: ConversionOrganizationIfo?) {
        if (data != null) {
            mBinding?.wifeTableView?.visibility = View.VISIBLE
            if (shouldLoadMore) {
                /**
                 * 数据源超过firstDisplayNum个，默认展示firstDisplayNum个，并且需要设置加载更多按钮
                 */
                if (data.tableData.size > firstDisplayNum) {
                    mBinding?.wifeTableView?.setCanLoadMore(true)
                    mBinding?.wifeTableView?.setMoreText("加载更多")
                    // With 20 rows, only rows 0 to 11 are shown at first. Pressing load more shows
                    // all 20 rows and hides the control.
                    val firstTable = data.tableData.subList(0, firstDisplayNum)
                    mBinding?.wifeTableView?.setTableData(firstTable)
                    /**
                     * 设置加载更多的监听，监听到点击以后，展示全部的数据
                     */
                    mBinding?.wifeTableView?.setLoadMoreListener(object : HireFirstWifeTableView.LoadMoreListener {
                        override fun loadMore() {
                            mBinding?.wifeTableView?.setTableData(data.tableData)
                            //数据全部展开后，隐藏查看更多按钮
                            mBinding?.wifeTableView?.setCanLoadMore(false)
                        }
                    })
                } else {
                    mBinding?.wifeTableView?.setCanLoadMore(false)
                    mBinding?.wifeTableView?.setTableData(data.tableData)
                }
            } else {
                mBinding?.wifeTableView?.setCanLoadMore(false)
                mBinding?.wifeTableView?.setTableData(data.tableData)
            }
            // Only rows with isCanClick equal to 1 react. Each such click records a tracking event
            // and then opens the row's jumpRoute.
            mBinding?.wifeTableView?.setDrillDownClickListener(object : HireFirstWifeTableView.DrillDownListener {
                override fun click(item: CommonTableModel.TableDataBean?) {
                    if (item != null) {
                        if (item.isCanClick == 1) {
                            try {
                                val json = org.json.JSONObject()
                                json.put("job_code", UserPreferences.jobCode)
                                json.put("keeper_id", UserPreferences.getUser_account())
                                TrackManager.trackEvent("xysjzhldfzz_button", json)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            /**
                             * 下钻去页面
                             */
                            val bundle = Bundle()
                            if (mQueryTableInfo != null) {
                                /**
                                 * 拷贝一份数据，再做集合的添加操作
                                 */
                                val textList = CollectionUtils.deepCopy(mQueryTableInfo!!.textList) as ArrayList<String>
                                if (item.text != null) {
                                    if (!mQueryTableInfo?.textList?.contains(item.text)!!) {
                                        textList.add(item.text)
                                    }
                                }
                                bundle.putStringArrayList("textList", textList)
                            } else {
                                // At the top level, the path starts with only the clicked row's
                                // label, or stays empty if the row has no text.
                                val textList = ArrayList<String>()
                                if (item.text != null) {
                                    textList.add(item.text)
                                }
                                bundle.putStringArrayList("textList", textList)
                            }
                            // Lets the next screen keep the same time option selected.
                            bundle.putInt("current_index", mCurrentTimeIndex)
                            ActivityRouter.open(context, item.jumpRoute, bundle)
                        }
                    }
                }
            })
        } else {
            mBinding?.wifeTableView?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Creates a top-level instance with no restored query, so initDatas selects the first date
         * option.
         */
        fun newInstance(queryType: String): RenewBusOppConversionFragment {
            val fragment = RenewBusOppConversionFragment()
            val bundle = Bundle()
            bundle.putString("queryType", queryType)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Used when drilling down, so initDatas restores the selection, dates and organization
         * from queryInfo.
         */
        fun newInstance(queryType: String, queryInfo: QueryTableInfo?): RenewBusOppConversionFragment {
            val fragment = RenewBusOppConversionFragment()
            val bundle = Bundle()
            bundle.putString("queryType", queryType)
            bundle.putSerializable("queryInfo", queryInfo)
            fragment.arguments = bundle
            return fragment
        }
    }
}
