/*
 * Shows and edits a business opportunity's rating: the expected renewal probability, the expected
 * renewal date and the housekeeper grade tied to that probability. initViews binds the views and
 * builds a bottom pick list and a calendar dialog, and then initDatas asks the presenter for the
 * rating data. On success, queryRatingInfoSuccess fills the screen, limits the calendar to the
 * span from today to the first contract date node, and rebuilds the probability list that the pick
 * list shows. Picks from the list or the calendar update the stored rate or date, which callers
 * read through the two getters.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow.newaddbusoppgrade

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.ui.pop.bottompop.BottomSelectPopListFragment
import com.gallera.commonlib.ui.pop.bottompop.SelectItemBean
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.renewcontract.RenewGradeInfoModel
import com.gallera.housekeeperhire.renewbusopp.utils.DataTranslateUitils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.calendar.fliter.SelectDateFilter
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.OnDateSelectListener
import com.zaldevex.commonlib.utils.ViewVisibilityUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * 新增商机评级
 *
 */
class NewAddBusoppGradeFragment : GodFragment<RatingPresenterImpl>(), View.OnClickListener, NewAddBusoppGradeContract.NewAddBusoppGradeView {
    private lateinit var mClBody: ConstraintLayout
    private lateinit var mTvEstimateRenewRateValue: ZOTextView
    private lateinit var mIvEstimateRenewRate: ImageView

    private lateinit var mTvGradeTips: ZOTextView
    private lateinit var mTvEstimateRenewDateValue: ZOTextView
    private lateinit var mIvEstimateRenewDate: ImageView
    private lateinit var mTvGradeLevelValue: ZOTextView
    private lateinit var mTvGradeLevelDesc: ZOTextView
    private lateinit var mTvRenewRateDesc: ZOTextView
    private lateinit var viewDivider1: View
    /**
     * 商机编号
     */
    private var mBusOppNum: String? = null

    private var mCalendarDialogBuilder: CalendarDialogBuilder? = null
    private var mBottomSelectPopListFragment: BottomSelectPopListFragment? = null

    /**
     * Stays null until a query succeeds, and until then getGradeLevelValue returns an empty string
     * for any rate.
     */
    private var renewGradeInfoModel: RenewGradeInfoModel? = null

    /**
     * 预计续约概率列表
     */
    private var mEstimateRenewRateList: MutableList<SelectItemBean?> = ArrayList()
    /**
     * 预计续约概率
     */
    private var mEstimateRenewRate: String? = null
    /**
     * 预计续约时间
     */
    private var mEstimateRenewDate: String? = null

    private var mKeeperGrade: String? = null

    /**
     * Returns the rate chosen in the pick list, or the one loaded from the server when no pick has
     * been made yet.
     */
    fun getEstimateRenewRate(): String? {
        return mEstimateRenewRate
    }

    /**
     * Holds only the raw date; the days tip added to the label at load time is not part of it.
     */
    fun getEstimateRenewDate(): String? {
        return mEstimateRenewDate
    }


    override fun getPresenter(): RatingPresenterImpl {
        return RatingPresenterImpl(this)
    }
    override fun fetchIntents(extras: Bundle?) {
        // The key must match the one written by newInstance, or the query runs with a null number.
        mBusOppNum = extras?.getString("busoppNum")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_add_busopp1_grade
    }

    /**
     * When rootView is null nothing is bound, and any later use of these lateinit fields throws
     * UninitializedPropertyAccessException.
     */
    override fun initViews(rootView: View?) {
        if (null != rootView) {
            mClBody = rootView.findViewById(R.id.cl_body)
            mTvEstimateRenewRateValue = rootView.findViewById(R.id.tv_estimate_renew_rate_value)
            mTvGradeTips = rootView.findViewById(R.id.tv_grade_tips)
            viewDivider1 = rootView.findViewById(R.id.view_divider1)
            mTvEstimateRenewRateValue.setOnClickListener(this)
            mIvEstimateRenewRate = rootView.findViewById(R.id.iv_estimate_renew_rate)
            mIvEstimateRenewRate.setOnClickListener(this)
            mTvEstimateRenewDateValue = rootView.findViewById(R.id.tv_estimate_renew_date_value)
            mTvEstimateRenewDateValue.setOnClickListener(this)
            mIvEstimateRenewDate = rootView.findViewById(R.id.iv_estimate_renew_date)
            mIvEstimateRenewDate.setOnClickListener(this)
            mTvGradeLevelValue = rootView.findViewById(R.id.tv_grade_level_value)
            mTvGradeLevelDesc = rootView.findViewById(R.id.tv_grade_level_desc)
            mTvRenewRateDesc = rootView.findViewById(R.id.tv_renew_rate_desc)
            mBottomSelectPopListFragment = BottomSelectPopListFragment()
            mBottomSelectPopListFragment?.setOnItemSelectListener(object : BottomSelectPopListFragment.OnItemSelectListener {
                override fun onItemSelect(skuItemBean: SelectItemBean) {
                    //获取当前选中的值
                    mEstimateRenewRate = skuItemBean.skuId
                    // A skuId of "80" shows as "80%".
                    mTvEstimateRenewRateValue.setText("$mEstimateRenewRate%")
                    //获取当前选中的值对应评级
                    mTvGradeLevelValue.setText(getGradeLevelValue(mEstimateRenewRate))

                    //将bottomPop列表中选中和非选中状态同步
                    for (item in mEstimateRenewRateList) {
                        if (item != null) {
                            item.setCheched(TextUtils.equals(item.skuId, mEstimateRenewRate))
                        }
                    }
                }
            })
            //初始化日历弹窗
            initCalendarView()
        }
    }
    /**
     * Scans the loaded probability list for the entry whose rate equals the argument and returns
     * its grade; a null argument, no loaded model, no list or no match all give an empty string.
     */
    fun getGradeLevelValue(estimateRenewRate:String?): String {
        if (estimateRenewRate != null) {
            renewGradeInfoModel?.estimateRenewRateList?.let{items->
                for (i in items.indices) {
                    var model = items[i]
                    if (TextUtils.equals(estimateRenewRate, model.estimateRenewRate)) {
                        return model.keeperGrade
                    }
                }
            }
        }
        return ""
    }

    private fun initCalendarView() {
        // Auto close is off, so the dialog stays open after a date is picked and each pick just
        // overwrites the stored date.
        mCalendarDialogBuilder = CalendarDialogBuilder(mContext, 0).setCalendarTitle("请选择预计续约时间")
                .setAutoClose(false)
                .setSelectDateFilter(AcceptAllDateFilter())
                .setSelectDateListeners(object : OnDateSelectListener {
                    override fun onSelect(calendarModel: CalendarModel) {
                        // The text from toFormatString is stored and later passed back through
                        // setSelectDateString to preselect that day when the dialog reopens.
                        mEstimateRenewDate = calendarModel.toFormatString()
                        mTvEstimateRenewDateValue.setText(mEstimateRenewDate)
                    }
                })

    }

    /**
     * The result comes back through queryRatingInfoSuccess or queryRatingInfoFailed.
     */
    override fun initDatas() {
        mPresenter.queryRatingInfo(mBusOppNum)
    }

    override fun queryRatingInfoSuccess(renewGradeInfoModel: RenewGradeInfoModel) {
        this.renewGradeInfoModel = renewGradeInfoModel
        mClBody.setVisibility(View.VISIBLE)

        //将日历时间范围设置当前到接口返回的节点时间
        val now = Date()
        // Today's date in yyyy-MM-dd becomes the earliest selectable day of the calendar.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date = sdf.format(now)

        //设置开始时间-结束时间
        if (null != mCalendarDialogBuilder && !renewGradeInfoModel.getContractDateList().isNullOrEmpty()) {
            // Only the first contract date node is used as the latest selectable day, and the
            // whole step is skipped when the list is null or empty.
            var contractEndDate = renewGradeInfoModel.getContractDateList()[0].dateNode
            mCalendarDialogBuilder?.setMinAndMaxDate(date,contractEndDate)
        }
        //设置日历显示数据
        if (null != mCalendarDialogBuilder) {
            mCalendarDialogBuilder?.setDataNodeModelList(DataTranslateUitils.translateData(renewGradeInfoModel.contractDateList))
        }

        //预计续约概率
        mEstimateRenewRate = renewGradeInfoModel.estimateRenewRate
        if (!HousekeeperUtils.isEmpty(mEstimateRenewRate)) {
            mTvEstimateRenewRateValue.setText("$mEstimateRenewRate%")
        }
        //预计续约时间
        mEstimateRenewDate = renewGradeInfoModel.estimateRenewDate
        if (!HousekeeperUtils.isEmpty(mEstimateRenewDate)) {
            // The label adds the days tip to the date, while mEstimateRenewDate keeps the bare
            // date for the calendar's preselection.
            mTvEstimateRenewDateValue.setText(mEstimateRenewDate + renewGradeInfoModel.daysTip)
        }

        //当前概率对应的管家评级
        mKeeperGrade = renewGradeInfoModel.keeperGrade
        mTvGradeLevelValue.setText(renewGradeInfoModel.keeperGrade)
        mTvGradeLevelDesc.setText(renewGradeInfoModel.ratingLevelDetail)
        mTvRenewRateDesc.setText(renewGradeInfoModel.notQuotedDetail)


        //预计续约概率列表
        mEstimateRenewRateList.clear()
        for (estimateRenewRateModel in renewGradeInfoModel.getEstimateRenewRateList()) {
            var selectItemBean = SelectItemBean()
            selectItemBean.setSkuName(estimateRenewRateModel.estimateRenewRateDesc)
            selectItemBean.setSkuId(estimateRenewRateModel.estimateRenewRate)
            // Marks the entry whose rate equals the loaded rate, so the pick list opens with the
            // current value checked.
            selectItemBean.setCheched(TextUtils.equals(estimateRenewRateModel.estimateRenewRate, mEstimateRenewRate))
            // Whether the entry can be picked comes from the model's isSelected flag.
            selectItemBean.setIsSelectable(estimateRenewRateModel.isSelected)
            if (TextUtils.equals(estimateRenewRateModel.estimateRenewRateDesc, renewGradeInfoModel.estimateRenewRate)) {
                selectItemBean.setCheched(true)
            }
            mEstimateRenewRateList.add(selectItemBean)
        }
        //设置预计续约概率列表数据
        mBottomSelectPopListFragment?.setProductData(mEstimateRenewRateList, "预计续约概率")

        //提示信息对应的文案
        var gradeTips = renewGradeInfoModel.gradeTips
        // When there is tip text, the tip replaces the divider; otherwise the tip is hidden and
        // cleared, and the divider is shown.
        if (!HousekeeperUtils.isEmpty(gradeTips)) {
            ViewVisibilityUtils.visible(mTvGradeTips)
            ViewVisibilityUtils.gone(viewDivider1)
            mTvGradeTips.setText(gradeTips)
        } else {
            ViewVisibilityUtils.gone(mTvGradeTips)
            ViewVisibilityUtils.visible(viewDivider1)
            mTvGradeTips.setText("")
        }
    }

    override fun queryRatingInfoFailed() {
        // Hiding the body on failure means no rating fields can be edited until a query succeeds.
        mClBody.setVisibility(View.GONE)
    }

    override fun saveRatingInfoSuccess() {

    }

    override fun onClick(view: View?) {
        // Each click is reported to the GrowingIO agent before it is handled and to Sensors Data
        // after.
        VdsAgent.onClick(this, view)
        when (view?.id) {
            R.id.tv_estimate_renew_rate_value, R.id.iv_estimate_renew_rate -> {
                //展示预计续约概率列表
                if (null != mBottomSelectPopListFragment) {
                    mBottomSelectPopListFragment?.show(childFragmentManager)
                }
            }
            R.id.tv_estimate_renew_date_value, R.id.iv_estimate_renew_date -> {
                //展示预计续约时间选择日历
                mEstimateRenewDate?.let {
                    mCalendarDialogBuilder?.setSelectDateString(it)
                }
                mCalendarDialogBuilder?.build()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Accepts every date, so only the min and max dates set on load limit what can be picked.
     */
    private class AcceptAllDateFilter : SelectDateFilter {
        override fun filterCalendar(model: CalendarModel): Boolean {
            return true
        }
    }



    companion object {
        /**
         * Stores busoppNum in the arguments Bundle, where fetchIntents reads it back under the
         * same key.
         */
        fun newInstance(busoppNum: String): NewAddBusoppGradeFragment {
            val args = Bundle()
            args.putString("busoppNum", busoppNum)
            val fragment = NewAddBusoppGradeFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
