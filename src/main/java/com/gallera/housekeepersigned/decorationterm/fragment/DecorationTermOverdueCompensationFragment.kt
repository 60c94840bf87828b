/*
 * Shows the overdue-compensation section of a decoration term and links to a detail page.
 * initViews binds every widget and registers this fragment as the click handler. It must run
 * before setData or onClick, because the fields are lateinit and reading one earlier throws.
 * setData either fills the widgets from an OverDueInfo or hides the whole section. It also stores
 * the detail URL in the "see detail" view's tag, which onClick later reads to open the page
 * through ActivityRouter.
 */
package com.gallera.housekeepersigned.decorationterm.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.OverDueInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 *  装修期逾期赔偿
 */
class DecorationTermOverdueCompensationFragment : GodFragment<Any>(), View.OnClickListener {

    lateinit var mFlParent: FrameLayout // 最外层布局
    lateinit var mTvOverdueDaysOfCompletionValue: ZOTextView //逾期天数
    lateinit var mTvPaidInProjectFundsValue: ZOTextView //打折后的总金额
    lateinit var mTvContractPriceValue: ZOTextView //合同价
    lateinit var mTvCompensationStatuc: ZOTextView // 赔偿审核状态
    lateinit var mTvCompensationStatucValue: ZOTextView // 赔偿审核状态值
    lateinit var mTvSeeDetail: ZOTextView // 查看明细
    lateinit var mViewLine: View // 分割线
    lateinit var mTvContractPriceIntro: ZOTextView

    companion object {
        /**
         * Takes no arguments, because the data arrives later through setData and not through
         * fragment arguments.
         */
        fun newInstance(): DecorationTermOverdueCompensationFragment {
            return DecorationTermOverdueCompensationFragment()
        }
    }

    /**
     * 初始化控件
     * */
    override fun initViews(view: View) {
        mFlParent = view.findViewById(R.id.fl_parent)
        mTvOverdueDaysOfCompletionValue = view.findViewById(R.id.tv_overdue_days_of_completion_value)
        mTvPaidInProjectFundsValue = view.findViewById(R.id.tv_paid_in_project_funds_value)
        mTvContractPriceValue = view.findViewById(R.id.tv_contract_price_value)
        mTvCompensationStatuc = view.findViewById(R.id.tv_compensation_status)
        mTvCompensationStatucValue = view.findViewById(R.id.tv_compensation_status_value)
        mTvSeeDetail = view.findViewById(R.id.tv_see_detail)
        // Clicks on the detail text are handled by this fragment's onClick.
        mTvSeeDetail.setOnClickListener(this)
        mViewLine = view.findViewById(R.id.view_line)
        mTvContractPriceIntro = view.findViewById(R.id.tv_contract_price_intro)
    }

    /**
     * 给控件赋值
     * */
    public fun setData(overDue: OverDueInfo?) {
        // Null hides the whole layout rather than leaving earlier values on screen; a response
        // with no overdue info collapses the section.
        if(null != overDue) {
            mFlParent.visibility = View.VISIBLE
            mTvOverdueDaysOfCompletionValue.text = overDue.overdueDays
            mTvPaidInProjectFundsValue.text = overDue.discountTotalPayment
            // The status label and its value are shown or hidden together, so the label never
            // appears without a value.
            if (HousekeeperUtils.isEmpty(overDue.auditStatus)) {
                mTvCompensationStatucValue.visibility = View.GONE
                mTvCompensationStatuc.visibility = View.GONE
            } else {
                mTvCompensationStatucValue.visibility = View.VISIBLE
                mTvCompensationStatuc.visibility = View.VISIBLE
                mTvCompensationStatucValue.text = overDue.auditStatus
            }
            mTvContractPriceValue.text = overDue.payAmount
            // Only the exact string "0" shows the divider and the contract-price note; any other
            // value, including null, hides both.
            if("0" == overDue.isPay){
                mViewLine.visibility = View.VISIBLE
                mTvContractPriceIntro.visibility = View.VISIBLE
            }else{
                mViewLine.visibility = View.GONE
                mTvContractPriceIntro.visibility = View.GONE
            }
            // The tag carries the URL from setData to onClick; a null URL leaves the tag empty,
            // and then a click opens nothing.
            mTvSeeDetail.tag = overDue.detailH5Url
        }else{
            mFlParent.visibility = View.GONE
        }
    }

    /**
     * 加载布局
     * */
    override fun getLayoutId(): Int {
        return R.layout.sign_decorationterm_overdue_compensation_layout
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_see_detail
            -> {
                // When the tag is missing, the click is recorded with the analytics helper and the
                // return exits onClick without opening a page.
                var url= v.tag ?: run {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // The tag is expected to be a String, as setData stores it; any other type makes
                // this cast throw.
                url = url as String
                // An empty URL also opens nothing.
                if (HousekeeperUtils.isEmpty(url)) {
                    return
                }
                val bundle = Bundle()
                // The page opened by the route reads the URL from the bundle under the key "url".
                bundle.putString("url", url)
                ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
            }
        }
    }
}
