/*
 * Shows an international operations dashboard with a trend chart, driven by a presenter through
 * the BoardContract view and presenter pair. Clicks on the top tab, the sub and third tabs, the
 * time tabs, the city or project popups and the day picker each update a few private fields.
 * updateView then redraws the selection state from those fields, and presenter.requestTrendChart
 * asks for new data. getRequestTrendParams turns the same fields into request parameters.
 * updateOrgCondition and updateTrendChart take in the results: the org tree is kept in mOrgList,
 * which the popups share, and the chart data is kept in mChartBean.
 */
package com.gallera.management.international

import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.gallera.commonlib.calendar.CalendarSelectDialog
import com.gallera.commonlib.calendarselect.DayTimeEntity
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.model.ChartBean
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.management.adapter.ChartLegendBottomAdapter
import com.gallera.management.model.OrgConditionItemBean
import com.gallera.management.ui.StackCommonCombinationChartView
import java.text.SimpleDateFormat
import java.util.Calendar
import org.json.JSONException
import org.json.JSONObject

/**
 * The activity acts as the BoardView, so the presenter reads filters from getRequestTrendParams
 * and pushes results back through updateOrgCondition and updateTrendChart.
 */
class InternationalManageBoardActivity : GodActivity<BoardContract.BoardPresenter>(), BoardContract.BoardView {

    companion object {
        val TAB_RENT = 0
        val TAB_ZRYU = 1

        private const val SUB_TAB_STOCK_RENT = "rent_num_rented"
        private const val SUB_TAB_STOCK_INCREASE = "rent_num_increase"
        private const val SUB_TAB_NEW = "new_sign_num"
        private const val SUB_TAB_TERMINATE_COUNT = "cancel_rent_num"
        private const val SUB_TAB_TERMINATE_TYPE = "cancel_rent_type"

        private const val TIME_TAB_MONTH = "recently_twelve_month"
        private const val TIME_TAB_WEEK_7 = "recently_seven_week"
        private const val TIME_TAB_WEEK_14 = "recently_fourteen_week"
        private const val TIME_TAB_WEEK_30 = "recently_thirty_week"
        private const val TIME_TAB_DAY = "recently_some_day"
    }

    override fun getPresenter(): BoardContract.BoardPresenter {
        // Returns the existing mPresenter when it is set; otherwise it builds a new
        // BoardPresenterImpl bound to this view.
        return mPresenter ?: BoardPresenterImpl(this)
    }

    override fun initViews() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // Every tab view shares mClickListener, which tells them apart by view id.
        mTvTabRent.setOnClickListener(mClickListener)
        mTvTabZryu.setOnClickListener(mClickListener)
        mTvSubTabStockData.setOnClickListener(mClickListener)
        mTvSubTabNewData.setOnClickListener(mClickListener)
        mTvSubTabTerminateData.setOnClickListener(mClickListener)
        mTvTimeTabMonth.setOnClickListener(mClickListener)
        mTvTimeTabWeek.setOnClickListener(mClickListener)
        mTvTimeTabDay.setOnClickListener(mClickListener)
        mTvWeekTabOne.setOnClickListener(mClickListener)
        mTvWeekTabTwo.setOnClickListener(mClickListener)
        mTvWeekTabThree.setOnClickListener(mClickListener)
        mTvRent.setOnClickListener(mClickListener)
        mTvIncrease.setOnClickListener(mClickListener)
        mTvTerminateCount.setOnClickListener(mClickListener)
        mTvTerminateType.setOnClickListener(mClickListener)
        setStatusLightColor(ContextCompat.getColor(this, R.color.color_F2F8FF), 0)
        // While a popup is open the arrow turns blue, and each popup's dismiss listener puts the
        // plain arrow back.
        mTvCitySelect.setOnClickListener {
            val drawable = ContextCompat.getDrawable(mContext, R.drawable.icon_select_arrow_blue)!!
            drawable.setBounds(Rect(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight))
            mTvCitySelect.setCompoundDrawables(null, null, drawable, null)
            // The popup type follows the top tab. Both popups are rebuilt on each tap from the
            // current mOrgList, so they show whatever updateOrgCondition stored last.
            if (selectTab == TAB_RENT) {
                citySelectWindow = CitySelectPopupWindow(this, mOrgList)
                citySelectWindow?.setOnDismissListener(object : PopupWindow.OnDismissListener {
                    override fun onDismiss() {
                        val drawable1 = ContextCompat.getDrawable(mContext, R.drawable.icon_select_arrow)!!
                        drawable1.setBounds(Rect(0, 0, drawable1.intrinsicWidth, drawable1.intrinsicHeight))
                        mTvCitySelect.setCompoundDrawables(null, null, drawable1, null)
                    }
                })
                citySelectWindow?.listener = object : CitySelectListener {
                    override fun selectCity(name: String?, code: String?) {
                        if (!TextUtils.isEmpty(name)) {
                            mTvCitySelect.setText(name)
                        }
                        // The label is marked selected only when a non-empty code was chosen. An
                        // empty code also leaves updateView free to replace the text with its
                        // fixed label.
                        mTvCitySelect.isSelected = !TextUtils.isEmpty(code)
                        citySelectCode = code
                        presenter.requestTrendChart(selectTab)
                        citySelectWindow?.dismiss()
                    }
                }
                citySelectWindow?.showAsDropDown(mTvCitySelect, 0, 0, Gravity.BOTTOM)
            } else if (selectTab == TAB_ZRYU) {
                // In the second tab, choosing a city does not close the popup. It loads that
                // city's children, and choosing a child then sets zrProjectCode and reloads the
                // chart.
                zryuSelectWindow = ZryuSelectPopupWindow(this, mOrgList)
                zryuSelectWindow?.setOnDismissListener(object : PopupWindow.OnDismissListener {
                    override fun onDismiss() {
                        val drawable1 = ContextCompat.getDrawable(mContext, R.drawable.icon_select_arrow)!!
                        drawable1.setBounds(Rect(0, 0, drawable1.intrinsicWidth, drawable1.intrinsicHeight))
                        mTvCitySelect.setCompoundDrawables(null, null, drawable1, null)
                    }
                })
                zryuSelectWindow?.cityListener = object : CitySelectListener {
                    override fun selectCity(name: String?, code: String?) {
                        if (!TextUtils.isEmpty(name)) {
                            mTvCitySelect.setText(name)
                        }
                        mTvCitySelect.isSelected = !TextUtils.isEmpty(code)
                        citySelectCode = code
                        // The project code is cleared because the earlier project belongs to the
                        // previous city. requestOrgCondition with a non-empty code is answered in
                        // updateOrgCondition's else branch, which fills that city's subList and
                        // refreshes this popup while it is showing.
                        zrProjectCode = ""
                        presenter.requestOrgCondition(citySelectCode)
                    }
                }
                zryuSelectWindow?.zryuListener = object : ZryuSelectListener {
                    override fun onZryuSelect(name: String?, code: String?) {
                        if (!TextUtils.isEmpty(name)) {
                            mTvCitySelect.setText(name)
                        }
                        mTvCitySelect.isSelected = !TextUtils.isEmpty(code)
                        zrProjectCode = code
                        presenter.requestTrendChart(selectTab)
                        zryuSelectWindow?.dismiss()
                    }
                }
                zryuSelectWindow?.showAsDropDown(mTvCitySelect, 0, 0, Gravity.BOTTOM)
            }
        }
        mIvTips.setOnClickListener {
            // mChartBean comes from the last updateTrendChart, so the dialog only opens after a
            // chart with tips has arrived; the icon is hidden otherwise.
            if (mChartBean?.tips != null) {
                val dialog = TipsDialog(this@InternationalManageBoardActivity)
                dialog.show()
                dialog.setTitle("数据说明")
                dialog.setData(mChartBean?.tips)
            }
        }
        mLayoutDaySelect.setOnClickListener {
            // startDay and endDay are still the "yyyy-MM-dd" strings here. They are written by
            // initDefaultData or the completion listener below, so parsing them in this format
            // matches.
            val inputFormat = SimpleDateFormat("yyyy-MM-dd")
            val start = Calendar.getInstance()
            start.time = inputFormat.parse(startDay)
            val end = Calendar.getInstance()
            end.time = inputFormat.parse(endDay)
            // From here on, startDay and endDay name local DayTimeEntity values that shadow the
            // string fields parsed above.
            val startDay = DayTimeEntity(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH), -1, -1)
            val endDay = DayTimeEntity(end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH), -1, -1)
            val min = Calendar.getInstance()
            val max = Calendar.getInstance()
            // The upper bound of the selectable range is yesterday, the same end day that
            // initDefaultData uses.
            max.add(Calendar.DATE, -1)
            // the lower bound takes its day of month from the upper bound
            min.set(Calendar.DATE, max.get(Calendar.DATE) - 365)
            // The dialog opens with the range in use already marked, inside the min to max limits.
            mTimeDialog?.setNoClearSelectRange(min, max, startDay, endDay)
            mTimeDialog?.show()
        }
        // The dialog is created once and reused. The day layout's handler uses a safe call, so a
        // tap before this line would do nothing.
        mTimeDialog = CalendarSelectDialog(this)
        mTimeDialog?.setSelectType(2)
        mTimeDialog?.setOnCompleteClickListener(object : CalendarSelectDialog.OnCompleteClickListener {
            override fun onCompleteClick(startYear: Int, startMonth: Int, startDayOfMonth: Int, endYear: Int, endMonth: Int, endDayOfMonth: Int) {
                // A zero in any part means the range is incomplete. The user gets a toast, and the
                // fields and chart stay as they were.
                if (startYear == 0 || startMonth == 0 || startDayOfMonth == 0 || endYear == 0 || endMonth == 0 || endDayOfMonth == 0) {
                    ToastUtils2.showToast("至少选择一天")
                    return
                }
                // Each part is padded to two digits, so a month of 3 and a day of 7 give "03" and
                // "07", in the same layout the picker handler parses back.
                startDay = String.format("%1$02d-%2$02d-%3$02d", startYear, startMonth, startDayOfMonth)
                endDay = String.format("%1$02d-%2$02d-%3$02d", endYear, endMonth, endDayOfMonth)
                // updateView runs before the request so that the day labels already show the new
                // range.
                updateView()
                presenter.requestTrendChart(selectTab)
            }
        })
        mChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onNothingSelected() {
            }

            override fun onValueSelected(e: Entry?, h: Highlight?) {
            }
        })
        // The guide overlay shows only when UserPreferences.isGainGuide() is true. Its click
        // handler hides it, stores false through putChartGuideFirst, and removes itself, so it
        // acts once per showing.
        if (UserPreferences.isGainGuide()) {
            mViewGuide.visibility = View.VISIBLE
            mViewGuide.setOnClickListener {
                mViewGuide.visibility = View.GONE
                UserPreferences.putChartGuideFirst(false)
                mViewGuide.setOnClickListener(null)
            }
        } else {
            mViewGuide.visibility = View.GONE
        }
        // The legend is laid out as a two-column grid. The adapter is empty until updateTrendChart
        // hands it chartData.
        mRcLegend.setLayoutManager(GridLayoutManager(mContext, 2))
        mChartLegendAdapter = ChartLegendBottomAdapter()
        mRcLegend.setAdapter(mChartLegendAdapter)
        // The exposure event carries the user account as keeperid. A JSONException is only
        // printed, so a tracking failure does not stop setup.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("keeperid", UserPreferences.getUser_account())
            TrackManager.trackEvent("internationalOperateAnalysisExposure", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The defaults must be set before updateView and the first requests, because both read the
     * filter fields. The empty code asks for the top-level org list.
     */
    override fun initDatas() {
        initDefaultData()
        updateView()
        presenter.requestOrgCondition("")
        presenter.requestTrendChart(selectTab)
    }

    /**
     * The top tab, either TAB_RENT or TAB_ZRYU, picks the popup type and whether searchType or
     * zrProjectCode goes into the request.
     */
    private var selectTab = TAB_RENT
    private var selectSubTab: String = SUB_TAB_STOCK_RENT
    /**
     * This starting value is replaced by TIME_TAB_MONTH in initDefaultData before anything reads
     * it.
     */
    private var selectTimeTab: String = TIME_TAB_WEEK_14
    /**
     * Both day fields hold "yyyy-MM-dd" strings and are sent only when selectTimeTab is
     * TIME_TAB_DAY.
     */
    private var startDay = ""
    private var endDay = ""

    private var citySelectWindow: CitySelectPopupWindow? = null
    private var zryuSelectWindow: ZryuSelectPopupWindow? = null
    /**
     * The list is shared by reference with each popup, and updateOrgCondition changes its items'
     * subList in place, so an open project popup sees new children after updateView.
     */
    private var mOrgList: MutableList<OrgConditionItemBean>? = null
    /**
     * An empty value makes updateView show its fixed label. updateOrgCondition may overwrite it
     * with the code of a pre-selected item.
     */
    private var citySelectCode: String? = null
    private var zrProjectCode: String? = null
    private var mTimeDialog: CalendarSelectDialog? = null
    private var mChartBean: ChartBean? = null
    private var mChartLegendAdapter: ChartLegendBottomAdapter? = null

    /**
     * Called at start and on every top-tab switch, so switching tabs resets the sub tab, the time
     * tab, the city, the project and the day range. The sub tab's current choice is not kept.
     */
    private fun initDefaultData() {
        selectSubTab = SUB_TAB_STOCK_RENT
        selectTimeTab = TIME_TAB_MONTH
        citySelectCode = ""
        zrProjectCode = ""
        val now = Calendar.getInstance()
        val oldDate = Calendar.getInstance()
        // The default range ends yesterday and starts 15 days before today, so if today is the
        // 20th the range runs from the 5th to the 19th.
        now.add(Calendar.DATE, -1)
        oldDate.add(Calendar.DATE, -15)
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        startDay = sdf.format(oldDate.time)
        endDay = sdf.format(now.time)
        mTvDayStart.text = startDay
        mTvDayEnd.text = endDay
    }

    /**
     * Each view is looked up on first access and then cached, so these properties should only be
     * read once the layout is set.
     */
    private val mTvTabRent by lazy { findViewById<TextView>(R.id.tv_tab_rent) }
    private val mTvTabZryu by lazy { findViewById<TextView>(R.id.tv_tab_zryu) }
    private val mTvCitySelect by lazy { findViewById<TextView>(R.id.tv_city_select) }
    private val mTvUpdateTime by lazy { findViewById<TextView>(R.id.tv_update_time) }
    private val mIvTips by lazy { findViewById<ImageView>(R.id.iv_tips) }
    private val mLayoutSubTab by lazy { findViewById<LinearLayout>(R.id.layout_sub_tab) }
    private val mTvSubTabStockData by lazy { findViewById<TextView>(R.id.tv_sub_tab_stock_data) }
    private val mTvSubTabNewData by lazy { findViewById<TextView>(R.id.tv_sub_tab_new_data) }
    private val mTvSubTabTerminateData by lazy { findViewById<TextView>(R.id.tv_sub_tab_terminate_data) }
    private val mLayoutTimeTab by lazy { findViewById<LinearLayout>(R.id.layout_time_tab) }
    private val mTvTimeTabMonth by lazy { findViewById<TextView>(R.id.tv_time_tab_month) }
    private val mTvTimeTabWeek by lazy { findViewById<TextView>(R.id.tv_time_tab_week) }
    private val mTvTimeTabDay by lazy { findViewById<TextView>(R.id.tv_time_tab_day) }
    private val mLayoutCard by lazy { findViewById<LinearLayout>(R.id.layout_card) }
    private val mLayoutWeekTab by lazy { findViewById<LinearLayout>(R.id.layout_week_tab) }
    private val mTvWeekTabOne by lazy { findViewById<TextView>(R.id.tv_week_tab_one) }
    private val mTvWeekTabTwo by lazy { findViewById<TextView>(R.id.tv_week_tab_two) }
    private val mTvWeekTabThree by lazy { findViewById<TextView>(R.id.tv_week_tab_three) }
    private val mLayoutDaySelect by lazy { findViewById<RelativeLayout>(R.id.layout_day_select) }
    private val mTvDayStart by lazy { findViewById<TextView>(R.id.tv_day_start) }
    private val mTvDayEnd by lazy { findViewById<TextView>(R.id.tv_day_end) }
    private val mLayoutThirdTab by lazy { findViewById<LinearLayout>(R.id.layout_third_tab) }
    private val mTvRent by lazy { findViewById<TextView>(R.id.tv_rent) }
    private val mTvIncrease by lazy { findViewById<TextView>(R.id.tv_increase) }
    private val mTvTerminateCount by lazy { findViewById<TextView>(R.id.tv_terminate_count) }
    private val mTvTerminateType by lazy { findViewById<TextView>(R.id.tv_terminate_type) }
    private val mRcLegend by lazy { findViewById<RecyclerView>(R.id.rc_legend) }
    private val mChart by lazy { findViewById<StackCommonCombinationChartView>(R.id.mChart) }
    private val mViewGuide by lazy { findViewById<View>(R.id.view_guide) }

    /**
     * Each branch returns early when its choice is already active, so repeat taps cause no redraw
     * or request. Any other id falls through to the refresh at the end.
     */
    private val mClickListener = View.OnClickListener { v ->
        when (v?.id) {
            R.id.tv_tab_rent -> {
                if (selectTab == TAB_RENT) {
                    return@OnClickListener
                }
                selectTab = TAB_RENT
                initDefaultData()
            }
            R.id.tv_tab_zryu -> {
                if (selectTab == TAB_ZRYU) {
                    return@OnClickListener
                }
                selectTab = TAB_ZRYU
                initDefaultData()
            }
            R.id.tv_sub_tab_stock_data -> {
                // The stock parent tab counts as active for either of its two children. When it is
                // newly chosen it defaults to SUB_TAB_STOCK_RENT, just as the terminate parent
                // defaults to the count child.
                if (selectSubTab == SUB_TAB_STOCK_RENT || selectSubTab == SUB_TAB_STOCK_INCREASE) {
                    return@OnClickListener
                }
                selectSubTab = SUB_TAB_STOCK_RENT
            }
            R.id.tv_rent -> {
                if (selectSubTab == SUB_TAB_STOCK_RENT) {
                    return@OnClickListener
                }
                selectSubTab = SUB_TAB_STOCK_RENT
            }
            R.id.tv_increase -> {
                if (selectSubTab == SUB_TAB_STOCK_INCREASE) {
                    return@OnClickListener
                }
                selectSubTab = SUB_TAB_STOCK_INCREASE
            }
            R.id.tv_sub_tab_new_data -> {
                if (selectSubTab == SUB_TAB_NEW) {
                    return@OnClickListener
                }
                selectSubTab = SUB_TAB_NEW
            }
            R.id.tv_sub_tab_terminate_data -> {
                if (selectSubTab == SUB_TAB_TERMINATE_COUNT || selectSubTab == SUB_TAB_TERMINATE_TYPE) {
                    return@OnClickListener
                }
                selectSubTab = SUB_TAB_TERMINATE_COUNT
            }
            R.id.tv_terminate_count -> {
                if (selectSubTab == SUB_TAB_TERMINATE_COUNT) {
                    return@OnClickListener
                }
                selectSubTab = SUB_TAB_TERMINATE_COUNT
            }
            R.id.tv_terminate_type -> {
                if (selectSubTab == SUB_TAB_TERMINATE_TYPE) {
                    return@OnClickListener
                }
                selectSubTab = SUB_TAB_TERMINATE_TYPE
            }
            R.id.tv_time_tab_month -> {
                if (selectTimeTab == TIME_TAB_MONTH) {
                    return@OnClickListener
                }
                selectTimeTab = TIME_TAB_MONTH

            }
            R.id.tv_time_tab_week -> {
                // The week parent stays inert while any week length is active, and opens on the
                // 14-week option by default.
                if (selectTimeTab == TIME_TAB_WEEK_7 ||
                    selectTimeTab == TIME_TAB_WEEK_14 ||
                    selectTimeTab == TIME_TAB_WEEK_30) {
                    return@OnClickListener
                }
                selectTimeTab = TIME_TAB_WEEK_14
            }
            R.id.tv_week_tab_one -> {
                if (selectTimeTab == TIME_TAB_WEEK_7) {
                    return@OnClickListener
                }
                selectTimeTab = TIME_TAB_WEEK_7
            }
            R.id.tv_week_tab_two -> {
                if (selectTimeTab == TIME_TAB_WEEK_14) {
                    return@OnClickListener
                }
                selectTimeTab = TIME_TAB_WEEK_14
            }
            R.id.tv_week_tab_three -> {
                if (selectTimeTab == TIME_TAB_WEEK_30) {
                    return@OnClickListener
                }
                selectTimeTab = TIME_TAB_WEEK_30
            }
            R.id.tv_time_tab_day -> {
                if (selectTimeTab == TIME_TAB_DAY) {
                    return@OnClickListener
                }
                selectTimeTab = TIME_TAB_DAY
            }
        }
        // Shared tail for every change that passes its early return: redraw from the state, then
        // reload the chart with the new filters.
        updateView()
        presenter.requestTrendChart(selectTab)
    }

    /**
     * Redraws only from the fields, so any change to the fields must be followed by a call here
     * before the user sees it.
     */
    private fun updateView() {
        mTvTabRent.isSelected = selectTab == TAB_RENT
        mTvTabZryu.isSelected = selectTab == TAB_ZRYU

        // A non-empty code keeps whatever name a popup wrote into the label; only the empty case
        // resets the text.
        if (TextUtils.isEmpty(citySelectCode)) {
            mTvCitySelect.text = "全国"
        }
        // The sub and third tab rows belong only to the rent tab. In the second tab both stay
        // hidden, and their selection flags are left untouched.
        mLayoutSubTab.visibility = if (selectTab == TAB_RENT) View.VISIBLE else View.GONE
        mLayoutThirdTab.visibility = if (selectTab == TAB_RENT) View.VISIBLE else View.GONE
        //一级Tab切换
        if (selectTab == TAB_RENT) {
            //二级Tab切换
            mTvSubTabStockData.isSelected = (selectSubTab == SUB_TAB_STOCK_RENT || selectSubTab == SUB_TAB_STOCK_INCREASE)
            mTvSubTabNewData.isSelected = selectSubTab == SUB_TAB_NEW
            mTvSubTabTerminateData.isSelected = (selectSubTab == SUB_TAB_TERMINATE_COUNT || selectSubTab == SUB_TAB_TERMINATE_TYPE)
            // This overrides the line above for the rent tab: the new-sign sub tab has no
            // third-level choices.
            mLayoutThirdTab.visibility = if (selectSubTab == SUB_TAB_NEW) View.GONE else View.VISIBLE
            //三级Tab切换
            mTvRent.visibility = if (selectSubTab.startsWith("rent_num")) View.VISIBLE else View.GONE
            mTvIncrease.visibility = if (selectSubTab.startsWith("rent_num")) View.VISIBLE else View.GONE
            if (selectSubTab.startsWith("rent_num")) {
                mTvRent.isSelected = selectSubTab == SUB_TAB_STOCK_RENT
                mTvIncrease.isSelected = selectSubTab == SUB_TAB_STOCK_INCREASE
            }
            mTvTerminateCount.visibility = if (selectSubTab.startsWith("cancel_rent")) View.VISIBLE else View.GONE
            mTvTerminateType.visibility = if (selectSubTab.startsWith("cancel_rent")) View.VISIBLE else View.GONE
            if (selectSubTab.startsWith("cancel_rent")) {
                mTvTerminateCount.isSelected = selectSubTab == SUB_TAB_TERMINATE_COUNT
                mTvTerminateType.isSelected = selectSubTab == SUB_TAB_TERMINATE_TYPE
            }
        }
        //四级Tab切换
        mTvTimeTabMonth.isSelected = selectTimeTab == TIME_TAB_MONTH
        mTvTimeTabMonth.typeface = if (selectTimeTab == TIME_TAB_MONTH) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)

        // The week parent is marked for any of the three week lengths, and the same check shows
        // the row of week options below.
        mTvTimeTabWeek.isSelected = arrayOf(TIME_TAB_WEEK_7, TIME_TAB_WEEK_14, TIME_TAB_WEEK_30).contains(selectTimeTab)
        mTvTimeTabWeek.typeface = if (mTvTimeTabWeek.isSelected) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)

        mTvTimeTabDay.isSelected = selectTimeTab == TIME_TAB_DAY
        mTvTimeTabDay.typeface = if (selectTimeTab == TIME_TAB_DAY) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)

        mLayoutWeekTab.visibility = if (arrayOf(TIME_TAB_WEEK_7, TIME_TAB_WEEK_14, TIME_TAB_WEEK_30).contains(selectTimeTab)) View.VISIBLE else View.GONE
        mTvWeekTabOne.isSelected = selectTimeTab == TIME_TAB_WEEK_7
        mTvWeekTabTwo.isSelected = selectTimeTab == TIME_TAB_WEEK_14
        mTvWeekTabThree.isSelected = selectTimeTab == TIME_TAB_WEEK_30
        // Each time mode has its own card background, and the three week modes share one of them.
        mLayoutCard.setBackgroundResource(
                if (selectTimeTab == TIME_TAB_MONTH) R.drawable.bg_chart_card
                else if (selectTimeTab == TIME_TAB_DAY) R.drawable.bg_chart_card_two
                else R.drawable.bg_chart_card_one)
        mLayoutDaySelect.visibility = if (selectTimeTab == TIME_TAB_DAY) View.VISIBLE else View.GONE
        // The day labels are refreshed only in day mode, since the day layout is hidden otherwise.
        if (selectTimeTab == TIME_TAB_DAY) {
            mTvDayStart.text = startDay
            mTvDayEnd.text = endDay
        }
    }

    /**
     * An empty cityCode means the top-level list: it replaces mOrgList, and each item with
     * isSelected 1 sets citySelectCode, so with several such items the last one wins.
     */
    override fun updateOrgCondition(cityCode: String?, data: List<OrgConditionItemBean>?) {
        if (TextUtils.isEmpty(cityCode)) {
            mOrgList = data as MutableList<OrgConditionItemBean>? ?: null
            data?.forEach {
                if (it.isSelected == 1) {
                    citySelectCode = it.code
                }
            }
        } else {
            // A city reply is matched by code and replaces only that city's children. If no city
            // matches, the reply is dropped.
            mOrgList?.forEach {
                if (it.code == cityCode) {
                    it.subList?.clear()
                    it.subList = data as MutableList<OrgConditionItemBean>?
                }
            }
            // The popup redraws only while it is open, because the next popup is built fresh from
            // mOrgList anyway.
            if (zryuSelectWindow?.isShowing != null && zryuSelectWindow!!.isShowing) {
                zryuSelectWindow?.updateView()
            }
        }
    }

    /**
     * Writes the current filters into the given object: rent sends searchType, the second tab
     * sends zrProjectCode, and both send cityCode and cycleType. The two dates are added only in
     * day mode.
     */
    override fun getRequestTrendParams(param: com.alibaba.fastjson.JSONObject) {
        if (selectTab == TAB_RENT) {
            param.put("searchType", selectSubTab)
        } else if (selectTab == TAB_ZRYU) {
            param.put("zrProjectCode", zrProjectCode)
        }
        param.put("cityCode", citySelectCode)
        param.put("cycleType", selectTimeTab)
        if (selectTimeTab == TIME_TAB_DAY) {
            param.put("startDate", startDay)
            param.put("endDate", endDay)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_manage_board_international
    }

    override fun updateTrendChart(chartBean: ChartBean?) {
        // The bean is kept so that the tips dialog can read its tips later.
        mChartBean = chartBean
        mChart.setChartData(chartBean)
        // chartBean must be non-null here, and the legend adapter must already exist from
        // initViews. The legend takes the same chartData that the chart draws.
        mChartLegendAdapter!!.setList(chartBean!!.chartData)
        mTvUpdateTime.text = chartBean.updateTime
        mIvTips.visibility = if (chartBean.tips != null) View.VISIBLE else View.GONE
    }
}
