/*
 * Shows four sections of a lease-term detail screen: follow-up records, asset reports, payment
 * info and excess share. Each section has a "none" message, a content block and a "view all" link.
 * Views are looked up once in initViews, and setData must run after that. setData fills the views
 * and keeps the contract code, bill id, years and jump URLs in fields. onClick later reads those
 * fields to build a Bundle and open a route through ActivityRouter.
 */
package com.gallera.housekeepersigned.leaseterm.fragment

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.LeaseTermDetailSecondModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 租期详情第二个界面
 */
class LeaseTermDetailSecondFragment : GodFragment<Any>(), View.OnClickListener {

    /**
     * View references bound in initViews; being lateinit, any access before initViews has run, or
     * after it got a null view, throws UninitializedPropertyAccessException.
     */
    private lateinit var mClFollowUp: ConstraintLayout
    private lateinit var mClFollowUpContent: ConstraintLayout
    private lateinit var mTvNoFollowUp: ZOTextView
    private lateinit var mTvLookAllFollowUp: ZOTextView
    private lateinit var mTvFollowUpTimeValue: ZOTextView
    private lateinit var mTvFollowUpPeopleValue: ZOTextView
    private lateinit var mTvFollowUpContentValue: ZOTextView
    private lateinit var mClAssetReport: ConstraintLayout
    private lateinit var mClAssetReportContent: ConstraintLayout
    private lateinit var mTvNoAssetReport: ZOTextView
    private lateinit var mTvLookAllReport: ZOTextView
    private lateinit var mTvAssetReportName: ZOTextView
    private lateinit var mTvAssetReportTime: ZOTextView
    private lateinit var mTvGotoLook: ZOTextView
    private lateinit var mClPaymentInfo: ConstraintLayout
    private lateinit var mClPaymentInfoContent: ConstraintLayout
    private lateinit var mTvNoPaymentInfo: ZOTextView
    private lateinit var mTvLookAllBill: ZOTextView
    private lateinit var mTvBillTimeValue: ZOTextView
    private lateinit var mTvPaymentDayValue: ZOTextView
    private lateinit var mTvPaymentStatusValue: ZOTextView
    private lateinit var mTvShoufangRentValue: ZOTextView
    private lateinit var mTvLookPaymentDetail: ZOTextView
    private lateinit var mClExcessShare: ConstraintLayout
    private lateinit var mClExcessShareContent: ConstraintLayout
    private lateinit var mTvLookAllExcessShare: ZOTextView
    private lateinit var mTvNoExcessShare: ZOTextView
    private lateinit var mTvShareTimeValue: ZOTextView
    private lateinit var mTvReleaseTime: ZOTextView
    private lateinit var mTvReleaseTimeValue: ZOTextView
    private lateinit var mTvReleaseStatusValue: ZOTextView
    private lateinit var mTvShareAmountValue: ZOTextView
    private lateinit var mTvLookShareDetail: ZOTextView

    /**
     * Stays 0 until a payment section's year string parses, and keeps its last value if a later
     * parse fails.
     */
    private var mPaymentStartYear = 0 //账单列表跳转传参用

    private var mPaymentEndYear = 0 //账单列表跳转传参用

    private var mHireContractCode: String? = null  //合同编号，跳转传参用

    private var mHirePaymentId: String? = null //账单id，跳转账单详情传参用

    /**
     * Set only when the model has an asset report; onClick opens nothing while it is null or
     * empty.
     */
    private var mReportListJumpUrl: String? = null

    /**
     * Same rule as the list URL: filled from the asset report, checked for emptiness before the
     * detail page is opened.
     */
    private var mReportDetailJumpUrl: String? = null

    private var mDivideDetailJumpUrl: String? = null //超额分成详情跳转地址

    private var mDivideListJumpUrl: String? = null //查看全部超额分成跳转地址

    companion object {
        /**
         * Takes no arguments and puts nothing in the fragment's arguments; all content arrives
         * later through setData.
         */
        fun newInstance(): LeaseTermDetailSecondFragment {
            val fragment = LeaseTermDetailSecondFragment()
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.czu_lease_term_detail_second_fragment

    /**
     * Binds every view once and registers this fragment as the click listener for the seven links,
     * so onClick receives all of them. A null view skips all binding, and setData would then fail
     * on the first lateinit access.
     */
    override fun initViews(view: View?) {
        view?.let {
            mClFollowUp = it.findViewById(R.id.cl_follow_up)
            mClFollowUpContent = it.findViewById(R.id.cl_follow_up_content)
            mTvNoFollowUp = it.findViewById(R.id.tv_no_follow_up)
            mTvLookAllFollowUp = it.findViewById(R.id.tv_look_all_follow_up)
            mTvFollowUpTimeValue = it.findViewById(R.id.tv_follow_up_time_value)
            mTvFollowUpPeopleValue = it.findViewById(R.id.tv_follow_up_people_value)
            mTvFollowUpContentValue = it.findViewById(R.id.tv_follow_up_content_value)
            mClAssetReport = it.findViewById(R.id.cl_asset_report)
            mClAssetReportContent = it.findViewById(R.id.cl_asset_report_content)
            mTvNoAssetReport = it.findViewById(R.id.tv_no_asset_report)
            mTvLookAllReport = it.findViewById(R.id.tv_look_all_report)
            mTvAssetReportName = it.findViewById(R.id.tv_asset_report_name)
            mTvAssetReportTime = it.findViewById(R.id.tv_asset_report_time)
            mTvGotoLook = it.findViewById(R.id.tv_goto_look)
            mClPaymentInfo = it.findViewById(R.id.cl_payment_info)
            mClPaymentInfoContent = it.findViewById(R.id.cl_payment_info_content)
            mTvNoPaymentInfo = it.findViewById(R.id.tv_no_payment_info)
            mTvLookAllBill = it.findViewById(R.id.tv_look_all_bill)
            mTvBillTimeValue = it.findViewById(R.id.tv_bill_time_value)
            mTvPaymentDayValue = it.findViewById(R.id.tv_payment_day_value)
            mTvPaymentStatusValue = it.findViewById(R.id.tv_payment_status_value)
            mTvShoufangRentValue = it.findViewById(R.id.tv_shoufang_rent_value)
            mTvLookPaymentDetail = it.findViewById(R.id.tv_look_payment_detail)
            mClExcessShare = it.findViewById(R.id.cl_excess_share)
            mClExcessShareContent = it.findViewById(R.id.cl_excess_share_content)
            mTvLookAllExcessShare = it.findViewById(R.id.tv_look_all_excess_share)
            mTvNoExcessShare = it.findViewById(R.id.tv_no_excess_share)
            mTvShareTimeValue = it.findViewById(R.id.tv_share_time_value)
            mTvReleaseTime = it.findViewById(R.id.tv_release_time)
            mTvReleaseTimeValue = it.findViewById(R.id.tv_release_time_value)
            mTvReleaseStatusValue = it.findViewById(R.id.tv_release_status_value)
            mTvShareAmountValue = it.findViewById(R.id.tv_share_amount_value)
            mTvLookShareDetail = it.findViewById(R.id.tv_look_share_detail)

            mTvLookAllFollowUp.setOnClickListener(this)
            mTvLookAllReport.setOnClickListener(this)
            mTvGotoLook.setOnClickListener(this)
            mTvLookAllBill.setOnClickListener(this)
            mTvLookPaymentDetail.setOnClickListener(this)
            mTvLookAllExcessShare.setOnClickListener(this)
            mTvLookShareDetail.setOnClickListener(this)
        }
    }

    /**
     * Requires initViews to have run first. All four outer sections are made visible
     * unconditionally. Then each block picks, by whether its part of the model is null, between
     * its "none" text and its content with the "view all" link. Fields are written only in the
     * non-null branches, so a section that is null in this call keeps whatever URL, id or year an
     * earlier call stored.
     */
    fun setData(leaseTermDetailSecondModel: LeaseTermDetailSecondModel, hireContractCode: String?) {
        // Stored even when null; both the follow-up list and the bill list pass it on as
        // "hireContractCode".
        mHireContractCode = hireContractCode

        mClFollowUp.visibility = View.VISIBLE
        mClAssetReport.visibility = View.VISIBLE
        mClPaymentInfo.visibility = View.VISIBLE
        mClExcessShare.visibility = View.VISIBLE

        // Null record: content and "view all" are hidden and only the placeholder text shows. The
        // !! calls below are reached only in the other branch, where the null check has already
        // passed.
        if (null == leaseTermDetailSecondModel.followRecord) {
            mClFollowUpContent.visibility = View.GONE
            mTvLookAllFollowUp.visibility = View.GONE
            mTvNoFollowUp.visibility = View.VISIBLE
        } else {
            mClFollowUpContent.visibility = View.VISIBLE
            mTvLookAllFollowUp.visibility = View.VISIBLE
            mTvNoFollowUp.visibility = View.GONE

            mTvFollowUpTimeValue.text = leaseTermDetailSecondModel.followRecord!!.followDate
            mTvFollowUpPeopleValue.text = leaseTermDetailSecondModel.followRecord!!.followName
            mTvFollowUpContentValue.text = leaseTermDetailSecondModel.followRecord!!.followContent
        }

        if (null == leaseTermDetailSecondModel.assetReport) {
            mClAssetReportContent.visibility = View.GONE
            mTvLookAllReport.visibility = View.GONE
            mTvNoAssetReport.visibility = View.VISIBLE
        } else {
            mClAssetReportContent.visibility = View.VISIBLE
            mTvLookAllReport.visibility = View.VISIBLE
            mTvNoAssetReport.visibility = View.GONE

            mTvAssetReportName.text = leaseTermDetailSecondModel.assetReport!!.reportTitle
            mTvAssetReportTime.text = leaseTermDetailSecondModel.assetReport!!.reportDate
            // These two URLs feed the report links in onClick; whether they open anything depends
            // only on their being non-empty there.
            mReportDetailJumpUrl = leaseTermDetailSecondModel.assetReport!!.reportDetailJumpUrl
            mReportListJumpUrl = leaseTermDetailSecondModel.assetReport!!.reportListJumpUrl
        }

        if (null == leaseTermDetailSecondModel.paymentInfo) {
            mClPaymentInfoContent.visibility = View.GONE
            mTvLookAllBill.visibility = View.GONE
            mTvNoPaymentInfo.visibility = View.VISIBLE
        } else {
            mClPaymentInfoContent.visibility = View.VISIBLE
            mTvLookAllBill.visibility = View.VISIBLE
            mTvNoPaymentInfo.visibility = View.GONE

            // Joins the period as "start - end" with the raw strings; a null part would show up as
            // the text "null".
            mTvBillTimeValue.text = "${leaseTermDetailSecondModel.paymentInfo!!.paymentStart} - ${leaseTermDetailSecondModel.paymentInfo!!.paymentEnd}"
            mTvPaymentDayValue.text = leaseTermDetailSecondModel.paymentInfo!!.realPaymentDate
            mTvPaymentStatusValue.text = leaseTermDetailSecondModel.paymentInfo!!.paymentStatus
            mTvShoufangRentValue.text = leaseTermDetailSecondModel.paymentInfo!!.monthRent
            // The year range for the bill list comes from paymentYearStart and paymentYearEnd, not
            // from the displayed period. A string of the form four-digit-year.month.day yields
            // that four-digit year through Calendar.YEAR. A parse failure is printed, and both
            // years keep their previous values (0 on first use).
            try {
                // SimpleDateFormat is created without a locale, so it uses the device default
                // locale.
                val sdf = SimpleDateFormat("yyyy.MM.dd")
                val startDate: Date = sdf.parse(leaseTermDetailSecondModel.paymentInfo!!.paymentYearStart)
                val endDate: Date = sdf.parse(leaseTermDetailSecondModel.paymentInfo!!.paymentYearEnd)
                val calendar = Calendar.getInstance()
                calendar.time = startDate
                mPaymentStartYear = calendar.get(Calendar.YEAR) //年份
                // The same Calendar is reused: setting time to the end date replaces the start
                // date before the second year is read.
                calendar.time = endDate
                mPaymentEndYear = calendar.get(Calendar.YEAR) //年份
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Assigned after the try block, so the bill id is kept even when the year parsing
            // fails.
            mHirePaymentId = leaseTermDetailSecondModel.paymentInfo!!.hirePaymentId
        }

        if (null == leaseTermDetailSecondModel.divideInfo) {
            mClExcessShareContent.visibility = View.GONE
            mTvLookAllExcessShare.visibility = View.GONE
            mTvNoExcessShare.visibility = View.VISIBLE
        } else {
            mClExcessShareContent.visibility = View.VISIBLE
            mTvLookAllExcessShare.visibility = View.VISIBLE
            mTvNoExcessShare.visibility = View.GONE

            // divideDateTitle sets the label text as well as its value, so the caption beside the
            // release date comes from the model.
            mTvShareTimeValue.text = "${leaseTermDetailSecondModel.divideInfo!!.divideStart} - ${leaseTermDetailSecondModel.divideInfo!!.divideEnd}"
            mTvReleaseTime.text = leaseTermDetailSecondModel.divideInfo!!.divideDateTitle
            mTvReleaseTimeValue.text = leaseTermDetailSecondModel.divideInfo!!.divideDate
            mTvReleaseStatusValue.text = leaseTermDetailSecondModel.divideInfo!!.divideStatus
            mTvShareAmountValue.text = leaseTermDetailSecondModel.divideInfo!!.divideMoney
            // These two URLs are read in onClick; an empty or null value makes the matching link
            // do nothing.
            mDivideDetailJumpUrl = leaseTermDetailSecondModel.divideInfo!!.divideDetailJumpUrl
            mDivideListJumpUrl = leaseTermDetailSecondModel.divideInfo!!.divideListJumpUrl
        }

    }

    /**
     * The click is first passed to the VdsAgent analytics hook, then dispatched by view id. The
     * follow-up and bill links open native routes with the stored code, years or bill id, and send
     * a TrackManager event first. The four report and share links pass a stored URL under "url" to
     * one shared web-page route and return early when it is empty. An unmatched or null view falls
     * through the when without effect.
     */
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        when (v?.id) {
            R.id.tv_look_all_follow_up -> { //查看全部跟进记录
                // The event is sent before navigation, so it is recorded even though the stored
                // contract code may be null.
                TrackManager.trackEvent("zo_zqyzxqy_gjjl")
                val bundle = Bundle()
                bundle.putString("hireContractCode", mHireContractCode)
                ActivityRouter.open(mContext, "zaldevexCustomer://zrSignedModule/FollowUpRecordListActivity", bundle)
            }
            R.id.tv_look_all_report -> { //查看全部资产报告
                // With an empty list URL the click is reported to SensorsDataAutoTrackHelper, and
                // the method returns without opening anything.
                if (HousekeeperUtils.isEmpty(mReportListJumpUrl)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                val bundle = Bundle()
                bundle.putString("url", mReportListJumpUrl)
                ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
            }
            R.id.tv_goto_look -> { //直接查看
                // Unlike the report-list branch, this early return sends no tracking call.
                if (HousekeeperUtils.isEmpty(mReportDetailJumpUrl)) {
                    return
                }
                val bundle = Bundle()
                bundle.putString("url", mReportDetailJumpUrl)
                ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
            }
            R.id.tv_look_all_bill -> { //查看全部账单
                TrackManager.trackEvent("zo_zqyzxqy_fkxx")
                val bundle = Bundle()
                // Passes the years derived in setData; both are 0 if no payment year has ever
                // parsed.
                bundle.putInt("startYear", mPaymentStartYear)
                bundle.putInt("endYear", mPaymentEndYear)
                bundle.putString("hireContractCode", mHireContractCode)
                ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HirePayListActivity", bundle)
            }
            R.id.tv_look_payment_detail -> {//查看账单详情
                val bundle = Bundle()
                // Not checked for emptiness, so the detail route can be opened with a null bill id
                // if setData never saw payment info.
                bundle.putString("hirePaymentId", mHirePaymentId)
                ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HirePayDetailActivity", bundle)
            }
            R.id.tv_look_all_excess_share -> { //查看全部超额分成
                // Guards against a share section that never had data, since the URL is only set
                // when divideInfo was non-null.
                if (HousekeeperUtils.isEmpty(mDivideListJumpUrl)) {
                    return
                }
                val bundle = Bundle()
                bundle.putString("url", mDivideListJumpUrl)
                ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
            }
            R.id.tv_look_share_detail -> { //查看分成详情
                if (HousekeeperUtils.isEmpty(mDivideDetailJumpUrl)) {
                    return
                }
                val bundle = Bundle()
                bundle.putString("url", mDivideDetailJumpUrl)
                ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
            }
        }
    }
}
