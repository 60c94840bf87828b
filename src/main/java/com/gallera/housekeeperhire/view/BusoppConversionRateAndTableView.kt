/*
 * Shows a business-opportunity conversion funnel and an organisation table for a chosen date
 * range, and lets the user drill down into one organisation. The constructor builds a four-option
 * date picker and works out today's range without sending a request. Picking an option, or later
 * calling refreshData or getTableData, sends two gateway requests with the same body: one fills
 * the funnel counts and rates through setData, the other fills the table. A per-request sequence
 * number on each stream drops replies that arrive after a newer request was sent. setOrgInfo only
 * stores the organisation filter, so it must be called before the next request for that request to
 * use it.
 */
package com.gallera.housekeeperhire.view

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.ApiUrls
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.http.LocalCallback
import com.gallera.commonlib.model.CommonTableModel
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.widget.FirstWifeTableView
import com.gallera.commonlib.utils.DateUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.databinding.HireViewBusoppConversionRateAndTableBinding
import com.gallera.housekeeperhire.model.BusoppConversionRateModel
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.OnDateRangeSelectListener
import com.zaldevex.router.activityrouter.ActivityRouter
import java.io.Serializable
import java.util.Calendar

/**
 * Acts as the table's drill-down listener, so a tapped table cell comes back to click, which opens
 * either the cell's own route or the second-level page.
 */
class BusoppConversionRateAndTableView : FrameLayout, FirstWifeTableView.DrillDownListener {
    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    /**
     * The shorter constructors pass null attributes and zero style values down this chain, so all
     * setup happens only in the four-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    ) {
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        // The layout is inflated without attaching and then added by hand, so the data-binding
        // object and the child view are the same tree.
        val view =
            LayoutInflater.from(context).inflate(R.layout.hire_view_busopp_conversion_rate_and_table, this, false)
        // If binding fails, mBinding stays null and the whole block below is skipped: no fonts, no
        // date list and no current date, so refreshData later does nothing.
        mBinding = DataBindingUtil.bind(view)
        addView(view)
        if (mBinding != null) {
            // Bold digits go on the group counts and the four rate values; the italic face goes on
            // the four ring-compare texts set in setData.
            val d_din = Typeface.createFromAsset(context.assets, "fonts/d_din_bold.ttf")
            val d_din_italic = Typeface.createFromAsset(context.assets, "fonts/D-DIN-Italic.otf")
            val tvBusOppNum = mBinding!!.firstGroupText1
            tvBusOppNum.setTypeface(d_din)
            val tvCheckRoomNum = mBinding!!.fourthGroupText1
            tvCheckRoomNum.setTypeface(d_din)
            val tvValuationNum = mBinding!!.secondGroupText1
            tvValuationNum.setTypeface(d_din)
            val tvSignNum = mBinding!!.thirdGroupText1
            tvSignNum.setTypeface(d_din)
            val conversionRate = mBinding!!.extraText1
            conversionRate.setTypeface(d_din)
            val busoppConvertCheckRate = mBinding!!.itemText1
            busoppConvertCheckRate.setTypeface(d_din)
            val checkConvertValuationRate = mBinding!!.itemText3
            checkConvertValuationRate.setTypeface(d_din)
            val valuationConvertSignRate = mBinding!!.itemText5
            valuationConvertSignRate.setTypeface(d_din)
            val tvBusOppRate = mBinding!!.firstGroupText2
            tvBusOppRate.setTypeface(d_din_italic)
            val tvCheckRoomRate = mBinding!!.fourthGroupText2
            tvCheckRoomRate.setTypeface(d_din_italic)
            val tvValuationRate = mBinding!!.secondGroupText2
            tvValuationRate.setTypeface(d_din_italic)
            val tvSignRate = mBinding!!.thirdGroupText2
            tvSignRate.setTypeface(d_din_italic)
            // Four columns, so the four date options below sit in one row.
            mBinding!!.recyclerView.layoutManager = GridLayoutManager(context, 4)
            // A tap on any option goes through onDateChanged with requests enabled; the adapter
            // has already moved the selection before this runs.
            mDateAdapter = DateOptionAdapter(R.layout.hire_item_date_select_layout,
                object : DateOptionListener {
                    override fun onDateOptionClick(option: DateOption) {
                        onDateChanged(option, true)
                    }
                })
            mDateList = ArrayList()
            val date = DateOption()
            date.dateType = "D"
            date.name = "今日"
            date.selected = true
            mDateList?.add(date)
            val date2 = DateOption()
            date2.dateType = "W"
            date2.name = "本周"
            mDateList?.add(date2)
            val date3 = DateOption()
            date3.dateType = "M"
            date3.name = "本月"
            mDateList?.add(date3)
            val date4 = DateOption()
            date4.dateType = "Z"
            date4.name = "自定义"
            mDateList?.add(date4)
            // The adapter is given this same list object, so selection changes made through
            // mDateList show after a notifyDataSetChanged.
            mDateAdapter?.setNewInstance(mDateList as MutableList<DateOption>?)
            mBinding!!.recyclerView.adapter = mDateAdapter
            // Fills today's range and sets mCurrentDate, but with false sends no request; data
            // arrives only after refreshData, getTableData or a tap.
            onDateChanged(date, false)
        }
    }

    /**
     * Matches options by dateType and copies the given range onto the matching entry, which
     * becomes mCurrentDate; every other entry is deselected. No request is sent. If no dateType
     * matches, all entries end up unselected and mCurrentDate keeps its old value.
     */
    fun setDefaultSelectDate(date: DateOption) {
        if (mDateList != null) {
            for (dateOption in mDateList!!) {
                if (date.dateType == dateOption.dateType) {
                    dateOption.selected = true
                    dateOption.startDate = date.startDate
                    dateOption.endDate = date.endDate
                    mCurrentDate = dateOption
                } else {
                    dateOption.selected = false
                }
            }
        }
        mDateAdapter?.notifyDataSetChanged()
    }

    /**
     * Stored values are read only when the next request body is built; this call itself triggers
     * no reload.
     */
    fun setOrgInfo(orgCode: String?, orgType: String?, bizzLine: String?) {
        mOrgCode = orgCode
        mOrgType = orgType
        mBizzLine = bizzLine
    }
    /**
     * True until the custom-range dialog has been opened once; that first opening pre-fills the
     * range with today.
     */
    private var isFirst = true
    /**
     * Each request increments its own counter and its callback compares its captured value with
     * the counter, so only the newest reply in each stream is applied.
     */
    private var mFunnelRequestSeq = 0
    private var mTableRequestSeq = 0
    /**
     * For "D", "W" and "M" the range is recomputed from the current clock each time, stored on the
     * option and made current. "Z" does not change mCurrentDate here; it waits for the dialog. A
     * null option throws at the !!, and an unknown dateType does nothing.
     */
    private fun onDateChanged(date: DateOption?, isRequestData: Boolean) {
        when (date!!.dateType) {
            "W" -> {
                mCurrentDate = date;
                //选中本周
                val startCalendar = Calendar.getInstance();
                startCalendar.setFirstDayOfWeek(Calendar.MONDAY);
                startCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);//设置本周的开始时间，开始时间从星期一开始
                val startTimeMills = startCalendar.getTimeInMillis();
                date!!.startDate = convertTime(startTimeMills);
                val endCalendar = Calendar.getInstance();
                endCalendar.setFirstDayOfWeek(Calendar.MONDAY);
                endCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
                val endTimeMills = endCalendar.getTimeInMillis();
                date!!.endDate = convertTime(endTimeMills);

                if (isRequestData) {
                    getDataByDate(date);
                    getTableData(date);
                }
            }
            "M" -> {
                mCurrentDate = date;
                //选中本月
                val startCalendar = Calendar.getInstance();
                // Day 1 to the month's actual last day; in a 30-day month the range is day 1 to
                // day 30. Only the date part is kept by convertTime, so the time of day does not
                // matter.
                startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));
                val startTimeMills = startCalendar.getTimeInMillis();
                date!!.startDate = convertTime(startTimeMills);
                val endCalendar = Calendar.getInstance();
                endCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                val endTimeMills = endCalendar.getTimeInMillis();
                date!!.endDate = convertTime(endTimeMills);

                if (isRequestData) {
                    getDataByDate(date);
                    getTableData(date);
                }
            }
            "D" -> {
                mCurrentDate = date;
                //选中今日
                val calendar = Calendar.getInstance();
                val timeMills = calendar.getTimeInMillis();
                date!!.startDate = convertTime(timeMills);
                date!!.endDate = convertTime(timeMills);

                if (isRequestData) {
                    getDataByDate(date);
                    getTableData(date);
                }
            }
            "Z" -> {
                //选择自定义时间,展示时间选择弹框，等待用户选择
                mDateList?.forEach { it.selected = it === mCurrentDate }
                // Before this call the selection is put back on mCurrentDate, undoing the
                // adapter's highlight of "Z" until a range is chosen.
                showDateSelectDialog(date);
            }
        }
    }

    /**
     * Formats as yyyy-MM-dd; the request bodies and the label both use this form.
     */
    private fun convertTime(timeMills: Long): String {
        return DateUtils.convertTime("yyyy-MM-dd", timeMills);
    }

    /**
     * Lets the user pick a range between one year before and one year after today. The range shown
     * first is the one stored on the option, so a second opening shows the last choice.
     */
    private fun showDateSelectDialog(date: DateOption?) {
        val startTime = Calendar.getInstance();
        startTime.add(Calendar.YEAR, -1);
        val endTime = Calendar.getInstance();
        endTime.add(Calendar.YEAR, 1);
        val currentTime = Calendar.getInstance();
        val startDate: String = DateUtils.convertTime("yyyy-MM-dd", startTime.getTimeInMillis());
        val endDate: String = DateUtils.convertTime("yyyy-MM-dd", endTime.getTimeInMillis());
        val currentDate: String = DateUtils.convertTime("yyyy-MM-dd", currentTime.getTimeInMillis());
        // Only on the first opening is the range reset to today; after that the option keeps
        // whatever range was last picked.
        if (isFirst) {
            date!!.startDate = currentDate;
            date!!.endDate = currentDate;
            isFirst = false;
        }
        // Auto-close is off, so the dialog stays open after a pick; each pick re-runs both
        // requests.
        CalendarDialogBuilder(context, 1)
            .setCalendarTitle("选择日期")
            .setMinAndMaxDate(startDate, endDate)
            .setRangeDateString(date!!.startDate, date!!.endDate)
            .setAutoClose(false)
            .setRangeDateListeners(object : OnDateRangeSelectListener {
                // Only here does "Z" become the current option and get highlighted; closing the
                // dialog without a pick leaves the earlier option selected and its data shown.
                override fun onSelectRange(start: CalendarModel, end: CalendarModel) {
                    date.startDate = convertTime(start.timeInMillis);
                    date.endDate = convertTime(end.timeInMillis);
                    mCurrentDate = date;
                    mDateList?.forEach { it.selected = it === date }
                    mDateAdapter?.notifyDataSetChanged()
                    getDataByDate(date);
                    getTableData(date);
                }
            }).build();
    }

    /**
     * Re-sends both requests for the current option without recomputing its range, so a "W" range
     * stays on the week computed when it was picked. Does nothing while mCurrentDate is null.
     */
    fun refreshData() {
        if (mCurrentDate != null) {
            getDataByDate(mCurrentDate);
            getTableData(mCurrentDate);
        }
    }

    /**
     * Builds the request body from the signed-in account, the option's type and range and the
     * stored organisation filter. Both the success and the failure path stop the shared loading
     * view. A failure offers a retry that runs refreshData, and so re-sends both requests.
     */
    private fun getDataByDate(date: DateOption?) {
        //通过日期选项获取数据
        val jsonObject = JSONObject();
        // getTableData builds the same seven keys, so the two requests always describe the same
        // filter.
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("dateType", date!!.dateType);
        jsonObject.put("startDate", date!!.startDate);
        jsonObject.put("endDate", date!!.endDate);
        jsonObject.put("orgCode", mOrgCode);
        jsonObject.put("orgType", mOrgType);
        jsonObject.put("bizzLine", mBizzLine);
        if (mBinding != null && mBinding!!.loadingView != null) {
            mBinding!!.loadingView.startLoading();
        }
        // The counter is incremented before sending, so a later call raises it and this callback's
        // captured value no longer matches.
        val requestSeq = ++mFunnelRequestSeq
        GateWayService.requestGateWayService(context,
            ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/report/busConvertFunnel",
            jsonObject, object : LocalCallback<BusoppConversionRateModel>() {
                override fun onResult(model: BusoppConversionRateModel?) {
                    super.onResult(model)
                    if (mBinding != null && mBinding!!.loadingView != null) {
                        mBinding!!.loadingView.loadingSuccess();
                    }
                    // setData also writes the date range label, as the table callback does; a
                    // reply to an earlier request is dropped, so the label follows the last one.
                    if (requestSeq != mFunnelRequestSeq) return
                    setData(model, date);
                }

                // Failures are not filtered by sequence number, so a late failure can still show
                // the error state over newer data.
                override fun onFailure(errorText: String?) {
                    super.onFailure(errorText);
                    if (mBinding != null && mBinding!!.loadingView != null) {
                        mBinding!!.loadingView.loadingFail(object :
                            View.OnClickListener {
                            override fun onClick(v: View?) {
                                refreshData();
                            }
                        });
                    }
                }
            });
    }

    /**
     * Public, so callers can reload only the table. The reply writes the date label, stores the
     * response for drill-down and hands the rows to the table view; a stale reply only clears the
     * loading state.
     */
    fun getTableData(date: DateOption?) {
        val jsonObject = JSONObject();
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("dateType", date!!.dateType);
        jsonObject.put("startDate", date!!.startDate);
        jsonObject.put("endDate", date!!.endDate);
        jsonObject.put("orgCode", mOrgCode);
        jsonObject.put("orgType", mOrgType);
        jsonObject.put("bizzLine", mBizzLine);
        if (mBinding != null && mBinding!!.loadingView != null) {
            mBinding!!.loadingView.startLoading();
        }
        val requestSeq = ++mTableRequestSeq
        GateWayService.requestGateWayService(context,
            ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/report/funnelDistingOrg",
            jsonObject, object : LocalCallback<TableDataResponse>() {
                override fun onResult(model: TableDataResponse?) {
                    super.onResult(model)
                    if (mBinding != null && mBinding!!.loadingView != null) {
                        mBinding!!.loadingView.loadingSuccess();
                    }
                    // Returns after stopping the loader, so a stale reply still clears the loading
                    // state but changes no data.
                    if (requestSeq != mTableRequestSeq) return
                    //更新时间选择文案
                    val currentDateText = date.startDate
                        ?.replace("-", "/") + "-" + date.endDate?.replace(
                        "-",
                        "/"
                    );
                    // The label joins both dates with a dash after swapping hyphens for slashes,
                    // so yyyy-MM-dd to yyyy-MM-dd reads yyyy/MM/dd-yyyy/MM/dd.
                    mBinding?.pairText1?.text = currentDateText
                    mBinding?.pairText1?.visibility = View.VISIBLE
                    // A null reply leaves the previous table and the stored response in place.
                    if (model != null) {
                        mTableDataResponse = model;
                        // The drill-down listener is attached only when rows exist; the table is
                        // still given the data, even when it is null or empty.
                        if (model.tableData != null && !model.tableData!!
                                .isEmpty() && mBinding != null && mBinding!!.tableView != null
                        ) {
                            mBinding!!.tableView.setDrillDownClickListener(this@BusoppConversionRateAndTableView)
                        }
                        // The cast works because generics are erased and TableDataBean extends
                        // CommonTableModel.TableDataBean, so the rows keep their subclass type,
                        // which click depends on.
                        mBinding?.tableView?.setTableData(model.tableData as MutableList<MutableList<CommonTableModel.TableDataBean?>?>?)
                    }
                }

                // The listener is attached here as well, so rows from an earlier successful load
                // stay tappable after a failure.
                override fun onFailure(errorText: String?) {
                    super.onFailure(errorText);
                    if (mBinding != null && mBinding!!.tableView != null) {
                        mBinding!!.tableView.setDrillDownClickListener(this@BusoppConversionRateAndTableView)
                    }
                    if (mBinding != null && mBinding!!.loadingView != null) {
                        // This retry reloads only the table, unlike the funnel's retry, which
                        // reloads both.
                        mBinding!!.loadingView.loadingFail(View.OnClickListener {
                            if (mCurrentDate != null) {
                                getTableData(mCurrentDate);
                            }
                        })
                    }
                }
            });
    }

    fun showBottomTable(show: Boolean) {
    }

    /**
     * Fills the four funnel counts, their ring-compare texts and the four conversion rates, then
     * writes the date label. A null model changes nothing, not even the label.
     */
    private fun setData(model: BusoppConversionRateModel?, date: DateOption?) {
        //设置数据
        if (model != null) {
            if (mBinding != null && mBinding!!.firstGroupText1 != null) {
                mBinding!!.firstGroupText1.text = model.busNum
            }
            if (mBinding != null && mBinding!!.fourthGroupText1 != null) {
                mBinding!!.fourthGroupText1.text = model.surveyNum
            }
            if (mBinding != null && mBinding!!.secondGroupText1 != null) {
                mBinding!!.secondGroupText1.text = model.evaluateNum
            }
            if (mBinding != null && mBinding!!.thirdGroupText1 != null) {
                mBinding!!.thirdGroupText1.text = model.signNum
            }

            //环比
            if (mBinding != null && mBinding!!.firstGroupText2 != null) {
                mBinding!!.firstGroupText2.text = model.busRingCompare
            }
            if (mBinding != null && mBinding!!.fourthGroupText2 != null) {
                mBinding!!.fourthGroupText2.text = model.surveyRingCompare
            }
            if (mBinding != null && mBinding!!.secondGroupText2 != null) {
                mBinding!!.secondGroupText2.text = model.evaluateRingCompare
            }
            if (mBinding != null && mBinding!!.thirdGroupText2 != null) {
                mBinding!!.thirdGroupText2.text = model.signRingCompare
            }

            //转化率
            val busSignRateStr = model.busSignRate
            // The overall bus-to-sign rate goes to the large extraText pair; the three stage rates
            // below go to itemText pairs 1/2, 3/4 and 5/6.
            handleRateDisplay(busSignRateStr, mBinding?.extraText1, mBinding?.extraText2)

            val busSurveyRateStr = model.busSurveyRate
            handleRateDisplay(busSurveyRateStr, mBinding?.itemText1, mBinding?.itemText2)

            val surveyEvaluateRateStr = model.surveyEvaluateRate
            handleRateDisplay(surveyEvaluateRateStr, mBinding?.itemText3, mBinding?.itemText4)

            val evaluateSignRateStr = model.evaluateSignRate
            handleRateDisplay(evaluateSignRateStr, mBinding?.itemText5, mBinding?.itemText6)


            //更新时间选择文案
            val currentDateText = date!!.startDate
                ?.replace("-", "/") + "-" + date.endDate?.replace(
                "-",
                "/"
            );
            // Same label format as the table callback writes, so whichever reply arrives last sets
            // the text.
            mBinding?.pairText1?.setText(currentDateText)
            mBinding?.pairText1?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * 处理转化率展示逻辑
     * @param rateStr 原始转化率字符串（可能带%）
     * @param rateTextView 转化率数值TextView
     * @param rateUnitTextView %符号TextView
     */
    private fun handleRateDisplay(
        rateStr: String?,
        rateTextView: TextView?,
        rateUnitTextView: TextView?
    ) {
        // Empty or null shows "-" with no unit. A value with "%" has every "%" removed and shows
        // the separate unit view, so "12.5%" becomes "12.5" plus the visible unit. Any other
        // value, such as "0.8", is shown as is with the unit hidden.
        if (TextUtils.isEmpty(rateStr)) {
            rateTextView?.text = "-"
            rateUnitTextView?.visibility = View.GONE
        } else if (rateStr!!.contains("%")) {
            val valueStr = rateStr.replace("%", "")
            rateTextView?.text = valueStr
            rateUnitTextView?.visibility = View.VISIBLE
        } else {
            rateTextView?.text = rateStr
            rateUnitTextView?.visibility = View.GONE
        }
    }

    /**
     * Sets the title text only; it is not part of any request.
     */
    fun setTopTitle(titleText: String) {
        mBinding?.pairText2?.setText(titleText)
    }

    /**
     * Serializable because it is put in the drill-down Bundle as "DateBean". startDate and endDate
     * hold yyyy-MM-dd strings once a range has been computed.
     */
    class DateOption : Serializable {
        var name: String? = null
        var dateType: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var selected: Boolean = false
    }

    interface DateOptionListener {
        fun onDateOptionClick(option: DateOption)
    }

    /**
     * Only the last element is ever read, in click; earlier entries are kept but not passed on.
     */
    var titleList = ArrayList<String>()

    /**
     * Appends and never clears, so repeated calls make the list grow.
     */
    fun addTitleListData(title: ArrayList<String>) {
        titleList.addAll(title)
    }

    /**
     * Only beans of this file's TableDataBean subclass are handled; any other bean type is
     * ignored.
     */
    override fun click(bean: CommonTableModel.TableDataBean?) {
        if (bean != null && bean is TableDataBean) {
            // A non-empty jumpRoute takes priority and opens that route with no extras and no
            // tracking event.
            if (!TextUtils.isEmpty(bean.jumpRoute)) {
                ActivityRouter.open(context, bean.jumpRoute)
            } else {
                // The keys here carry the tapped row's organisation, the current date option and
                // the sub-organisation list into the second page; codeType is sent under the
                // "orgType" key.
                val bundle = Bundle()
                bundle.putString("orgCode", bean.code)
                bundle.putString("orgName", bean.text)
                bundle.putString("orgType", bean.codeType)
                bundle.putString("bizzLine", bean.bizzLine)
                bundle.putSerializable("DateBean", mCurrentDate)

                // The next page gets at most two titles: the last title passed into this view, if
                // any, followed by the tapped row's text.
                val title = ArrayList<String>()
                if (titleList.size != 0) {
                    title.add(titleList[titleList.size - 1])
                }
                title.add(bean.text)

                bundle.putSerializable("titleList", title)
                // The list is wrapped so the Bundle holds a single Serializable; it is null when
                // no table reply has been stored yet.
                val wrapper = OrganizationListWrapper()
                wrapper.subOrgList = mTableDataResponse?.subOrgList

                //传递二级组织列表
                bundle.putSerializable("OrganizationListWrapper", wrapper)

                ActivityRouter.open(
                    context,
                    "zaldevexCustomer://zrUserModule/BusOppConvertSecondPageActivity",
                    bundle
                )

                //统计事件
                val jsonObject = org.json.JSONObject()
                // The tracking event is sent only on the second-page path, after the page is
                // opened.
                jsonObject.put("job_code", UserPreferences.jobCode)
                jsonObject.put("keeper_id", UserPreferences.getUser_account())
                TrackManager.trackEvent("sjzhldfzzqkzzbutton", jsonObject)
            }
        }
    }

    class DateOptionAdapter(
        layoutId: Int,
        val mListener: DateOptionListener
    ) : BaseQuickAdapter<DateOption, BaseViewHolder>(layoutId) {
        /**
         * Style follows the selected flag only. The click handler is set again on every bind, so a
         * reused holder always refers to the option it currently shows.
         */
        override fun convert(holder: BaseViewHolder, date: DateOption) {
            //设置名字
            holder.setText(R.id.tv_date_option, date.name)
            //设置样式
            if (date.selected) {
                holder.setTextColorRes(R.id.tv_date_option, R.color.color_0088FF)
                //设置背景
                holder.setBackgroundResource(R.id.tv_date_option, R.mipmap.app_bg_btn_tag_blue)
            } else {
                holder.setTextColorRes(R.id.tv_date_option, R.color.color_333333)
                //设置背景
                holder.setBackgroundResource(R.id.tv_date_option, R.mipmap.app_bg_btn_tag)
            }

            //添加点击事件
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                // Selection changes before the listener runs; for "Z" the listener puts it back
                // on the current option until a range is picked.
                override fun onClick(v: View?) {
                    //修改其他日期选中状态
                    for (dateOption in data) {
                        dateOption.selected = false
                    }
                    //修改当前日期选中状态
                    date.selected = true
                    mListener.onDateOptionClick(date)
                    notifyDataSetChanged()
                }
            })
        }
    }

    /**
     * Holds the table reply: rows of cells for the table view, plus the sub-organisation list that
     * click passes on.
     */
    internal class TableDataResponse() : Serializable {
        var title: String? = null
        var tips: String? = null
        var tableData: List<MutableList<TableDataBean>>? = null
        var subOrgList: List<OrganizationInfo>? = null
    }

    /**
     * One sub-organisation entry, passed to the second page inside OrganizationListWrapper.
     */
    class OrganizationInfo() : Serializable {
        var orgCode: String? = null
        var orgName: String? = null
        var orgType: String? = null
        var bizzLine: String? = null
    }
    /**
     * Null only if binding the inflated layout failed; every access below checks it or uses a safe
     * call.
     */
    private var mBinding: HireViewBusoppConversionRateAndTableBinding? = null
    private var mOrgCode: String? = null
    private var mOrgType: String? = null
    private var mBizzLine: String? = null
    private var mDateAdapter: DateOptionAdapter? = null
    private var mDateList: MutableList<DateOption>? = null
    /**
     * The option whose range the shown data belongs to; refreshData, the table retry and click all
     * read it.
     */
    internal var mCurrentDate: DateOption? = null
    private var mTableDataResponse: TableDataResponse? = null

    /**
     * Adds the organisation type and business line that click puts into the second page's Bundle.
     */
    class TableDataBean() : CommonTableModel.TableDataBean(), Serializable {
        var codeType //组织类型
                : String? = null
        var bizzLine : String? = null
    }

    /**
     * Lets the sub-organisation list travel in the Bundle as one Serializable value.
     */
    class OrganizationListWrapper : Serializable {
        var subOrgList: List<OrganizationInfo>? = null
    }
}
