/*
 * Shows the renewal grade panel for one business opportunity and lets a user with operate rights
 * change the estimated renewal rate and date. The factory in the companion packs the arguments,
 * and fetchIntents reads them back into fields. initViews then sets which controls are shown, and
 * initDatas fills the labels and builds the rate picker and the calendar dialog. Both pickers
 * write into the shared fields and call the presenter's saveRatingInfo with the current rate and
 * date together. On a successful save an EventBus refresh event is posted.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.renewbusoppdetail.grade

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.ui.pop.bottompop.BottomSelectPopListFragment
import com.gallera.commonlib.ui.pop.bottompop.SelectItemBean
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.RefreshBusoppModel
import com.gallera.housekeeperhire.model.renewcontract.RenewGradeInfoModel
import com.gallera.housekeeperhire.renewbusopp.utils.DataTranslateUitils
import com.gallera.housekeeperhire.utils.CollectionUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.biz_commonsrc.model.CalendarModel
import com.zaldevex.biz_commonsrc.widget.calendar.fliter.SelectDateFilter
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.CalendarDialogBuilder
import com.zaldevex.biz_commonsrc.widget.dialog.calendar.OnDateSelectListener
import com.zaldevex.commonlib.utils.ViewVisibilityUtils
import com.zaldevex.router.activityrouter.ActivityRouter
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Acts as the grade view for GradePresenter and is its own click listener, so onClick dispatches
 * by view id.
 */
class RenewBusoppDetailGradeItemFragment : GodFragment<GradePresenter>(), View.OnClickListener, GradeContract.GradeView {

    /**
     * A value of 1 means the user may edit, and any other value hides the edit controls. initViews
     * reads it, so fetchIntents must run first.
     */
    private var mHasOperateAuth: Int = 0
    private lateinit var mTvLookDetail: TextView
    private lateinit var mIvIcon: ImageView
    private lateinit var mTvEstimateRenewRateValue: TextView
    private lateinit var mTvEstimateRenewRateModify: TextView
    private lateinit var mTvEstimateRenewDateValue: TextView
    private lateinit var mTvEstimateRenewDateModify: TextView
    private lateinit var mTvGradeLevelValue: TextView
    /**
     * Backing list for the bottom picker. Each pick updates the check flags on these same objects,
     * so the next time the picker opens it shows the new choice.
     */
    private var mEstimateRenewRateList: MutableList<SelectItemBean?> = mutableListOf()
    private var mBottomSelectPopListFragment: BottomSelectPopListFragment? = null
    private var mBusOppNum: String? = null

    /**
     * The rate and date hold the current selection. Each save sends both, so changing one still
     * sends the other unchanged.
     */
    private var mEstimateRenewRate: String? = null
    private var mEstimateRenewDate: String? = null

    /**
     * Stays null when the model has no usable first contract date node; the date edit click then
     * does nothing.
     */
    private var mCalendarDialogBuilder: CalendarDialogBuilder? = null
    private lateinit var mTvGradeTips: ZOTextView
    private var mRenewGradeInfoModel: RenewGradeInfoModel? = null

    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        mBusOppNum = bundle?.getString("busOppNum")
        // The default of 0 treats a missing flag as having no edit rights.
        mHasOperateAuth = bundle?.getInt("hasOperateAuth", 0)!!
        mRenewGradeInfoModel =
                bundle?.getSerializable("renewGradeInfoModel") as RenewGradeInfoModel?
    }

    override fun getPresenter(): GradePresenter {
        return GradePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.zry_fragment_renew_busopp_detail_grade_new
    }

    override fun initViews(view: View?) {
        if (null == view) return
        mTvLookDetail = view.findViewById(R.id.tv_look_detail)
        mIvIcon = view.findViewById(R.id.iv_icon)
        mTvEstimateRenewRateValue = view.findViewById(R.id.tv_estimate_renew_rate_value)
        mTvGradeTips = view.findViewById(R.id.tv_grade_tips)
        mTvEstimateRenewRateModify = view.findViewById(R.id.tv_estimate_renew_rate_modify)
        mTvEstimateRenewDateValue = view.findViewById(R.id.tv_estimate_renew_date_value)
        mTvEstimateRenewDateModify = view.findViewById(R.id.tv_estimate_renew_date_modify)
        mTvGradeLevelValue = view.findViewById(R.id.tv_grade_level_value)
        // Click listeners are only attached in the editable branch, so hidden controls never get a
        // handler.
        if (mHasOperateAuth != 1) {
            mTvEstimateRenewRateModify.visibility = View.GONE
            mTvEstimateRenewDateModify.visibility = View.GONE
            mTvLookDetail.visibility = View.GONE
            mIvIcon.visibility = View.GONE
        } else {
            mTvEstimateRenewRateModify.visibility = View.VISIBLE
            mTvEstimateRenewDateModify.visibility = View.VISIBLE
            mTvLookDetail.visibility = View.VISIBLE
            mIvIcon.visibility = View.VISIBLE
            mTvEstimateRenewRateModify.setOnClickListener(this)
            mTvEstimateRenewDateModify.setOnClickListener(this)
            mTvLookDetail.setOnClickListener(this)
            mIvIcon.setOnClickListener(this)
        }
    }

    override fun initDatas() {
        // Without a model nothing is filled, and the picker and calendar are never created, so the
        // edit clicks have no effect.
        val renewGradeInfoModel = mRenewGradeInfoModel ?: return

        mEstimateRenewRate = renewGradeInfoModel.estimateRenewRate
        if (!HousekeeperUtils.isEmpty(mEstimateRenewRate)) {
            // A rate of "80" is shown as "80%", and an empty rate shows a placeholder text
            // instead.
            mTvEstimateRenewRateValue.text = "${mEstimateRenewRate}%"
        } else {
            mTvEstimateRenewRateValue.text = "暂无"
        }

        mEstimateRenewDate = renewGradeInfoModel.estimateRenewDate
        if (!HousekeeperUtils.isEmpty(mEstimateRenewDate)) {
            // The model's daysTip is appended right after the date with no separator.
            mTvEstimateRenewDateValue.text = "$mEstimateRenewDate${mRenewGradeInfoModel!!.daysTip}"
        } else {
            mTvEstimateRenewDateValue.text = "暂无"
        }

        mTvGradeLevelValue.text = mRenewGradeInfoModel!!.keeperGrade

        // Clearing first stops repeated calls from adding duplicate options.
        mEstimateRenewRateList.clear()
        mRenewGradeInfoModel!!.estimateRenewRateList.forEach {
            val item = SelectItemBean().apply {
                skuName = it.estimateRenewRateDesc
                skuId = it.estimateRenewRate
                // An option starts checked if its id equals the current rate. It is also checked
                // when its description text equals the model's rate, so either match marks it.
                isCheched = it.estimateRenewRate == mEstimateRenewRate
                isSelectable = it.isSelected
                if (it.estimateRenewRateDesc == mRenewGradeInfoModel!!.estimateRenewRate) {
                    isCheched = true
                }
            }
            mEstimateRenewRateList.add(item)
        }

        mBottomSelectPopListFragment = BottomSelectPopListFragment()
        mBottomSelectPopListFragment?.setProductData(mEstimateRenewRateList, "预计续约概率")
        mBottomSelectPopListFragment?.setOnItemSelectListener(object :
            BottomSelectPopListFragment.OnItemSelectListener {
            override fun onItemSelect(skuItemBean: SelectItemBean) {
                // The picked option's skuId becomes the new rate, and the flags are reset so
                // exactly the options with that id stay checked.
                mEstimateRenewRate = skuItemBean.skuId

                mEstimateRenewRateList.forEach { item ->
                    item?.isCheched = item?.skuId == mEstimateRenewRate
                }
                mPresenter.saveRatingInfo(
                    mBusOppNum,
                    2,
                    mEstimateRenewRate,
                    mEstimateRenewDate
                )
            }
        })

        // The calendar needs the first contract date node as its upper bound, so it is only built
        // when that node is present.
        if (!CollectionUtils.isEmpty(mRenewGradeInfoModel!!.contractDateList)) {
            var date = mRenewGradeInfoModel!!.contractDateList.get(0)
            if (!HousekeeperUtils.isEmpty(date.getDateNode())) {
                initCalendarView()
            }
        }

        // Empty tips hide the view and clear its text, so no old text stays visible.
        val gradeTips = mRenewGradeInfoModel?.gradeTips
        if (!HousekeeperUtils.isEmpty(gradeTips)) {
            ViewVisibilityUtils.visible(mTvGradeTips)
            mTvGradeTips.text = gradeTips
        }else{
            ViewVisibilityUtils.gone(mTvGradeTips)
            mTvGradeTips.text = ""
        }
    }

    private fun initCalendarView() {
        // The lower bound is today's date in yyyy-MM-dd form, so past days cannot be chosen.
        val format = SimpleDateFormat("yyyy-MM-dd")
        val startDate = format.format(Date())
        // Auto close is off, so the dialog stays open after a pick while the save runs.
        mCalendarDialogBuilder = CalendarDialogBuilder(mContext, 0)
            .setCalendarTitle("请选择预计续约时间")
            .setMinAndMaxDate(startDate, mRenewGradeInfoModel!!.getContractDateList().get(0).dateNode)
            .setAutoClose(false)
            .setSelectDateFilter(AllDatesFilter())
            .setSelectDateListeners(object : OnDateSelectListener {
                override fun onSelect(calendarModel: CalendarModel) {
                    // The picked day replaces the stored date before saving, so the save sends the
                    // new date with the current rate.
                    mEstimateRenewDate = calendarModel.toFormatString()
                    mPresenter.saveRatingInfo(
                        mBusOppNum,
                        2,
                        mEstimateRenewRate,
                        mEstimateRenewDate
                    )
                }
            })
        // The contract date list is converted into the calendar's node models so those dates can
        // be marked in the dialog.
        mCalendarDialogBuilder?.setDataNodeModelList(DataTranslateUitils.translateData(mRenewGradeInfoModel!!.getContractDateList()))
    }

    // Accepts every date in the calendar.
    class AllDatesFilter : SelectDateFilter {
        override fun filterCalendar(model: CalendarModel): Boolean {
            return true
        }
    }

    companion object {
        /**
         * The bundle keys must match the ones fetchIntents reads, or the fragment starts without
         * its model and with edit rights off.
         */
        fun newInstance(
            renewGradeInfoModel: RenewGradeInfoModel,
            busOppNum: String,
            hasOperateAuth: Int
        ): RenewBusoppDetailGradeItemFragment {
            val bundle = Bundle()
            bundle.putString("busOppNum", busOppNum)
            bundle.putInt("hasOperateAuth", hasOperateAuth)
            bundle.putSerializable("renewGradeInfoModel", renewGradeInfoModel)
            val fragment = RenewBusoppDetailGradeItemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onClick(v: View?) {
        // Tracking calls wrap the dispatch, one before it and one after, so every click is
        // recorded whatever its id.
        VdsAgent.onClick(this, v)
        when (v?.id) {
            R.id.tv_estimate_renew_rate_modify -> {
                mBottomSelectPopListFragment?.show(childFragmentManager)
            }
            // The detail label and the icon open the same route with the same opportunity number.
            R.id.tv_look_detail -> {
                val bundle = Bundle()
                bundle.putString("busOppNum", mBusOppNum)
                ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/RenewGainLevelDetailActivity", bundle)
            }
            R.id.iv_icon -> {
                val bundle = Bundle()
                bundle.putString("busOppNum", mBusOppNum)
                ActivityRouter.open(mContext, "zaldevexCustomer://zrBusOPPModule/RenewGainLevelDetailActivity", bundle)
            }
            R.id.tv_estimate_renew_date_modify -> {
                // The dialog opens preset to the stored date when there is one.
                mEstimateRenewDate?.let {
                    mCalendarDialogBuilder?.setSelectDateString(it)
                }
                mCalendarDialogBuilder?.build()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun saveRatingInfoSuccess() {
        // Only posts a refresh event for subscribers. The labels in this fragment are not
        // rewritten here, so the shown values change only if the refresh rebuilds this fragment.
        EventBus.getDefault().post(RefreshBusoppModel(true))
    }

}
