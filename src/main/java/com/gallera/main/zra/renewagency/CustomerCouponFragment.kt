/*
 * Fragment that lists the customer's coupons and opens a discounts screen when the rule label is
 * tapped. setData fills the list and copies four contract and stock identifiers from the lease
 * info into public fields. checkDiscount later puts those same fields into a Bundle for
 * ActivityRouter. If the label is tapped before any non-empty setData, all four values are sent as
 * null. initViews must run before setData because the adapter is lateinit.
 */
package com.gallera.main.zra.renewagency

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.main.R
import com.gallera.main.model.ZraRenewAgreementDetailBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter

class CustomerCouponFragment : GodFragment<Any>(), View.OnClickListener {
    private var mTvTitle: TextView? = null
    private lateinit var mRvCouponList: RecyclerView
    private lateinit var mTvCoupon: TextView
    private lateinit var couponListAdapter: CouponListAdapter
    var contractFid: String? = null
    var stockFid: String? = null
    var contractCode: String? = null
    var stockNumber: String? = null

    override fun initViews(view: View) {
        mTvTitle = view.findViewById(R.id.tv_coupon_title)
        mRvCouponList = view.findViewById(R.id.rv_coupon_List)
        mTvCoupon = view.findViewById(R.id.tv_coupon_rule)
        mTvCoupon.setOnClickListener(this)
        mRvCouponList.layoutManager = LinearLayoutManager(context)
        couponListAdapter = CouponListAdapter()
        mRvCouponList.adapter = couponListAdapter
    }

    fun setData(list: List<ZraRenewAgreementDetailBean.CouponListBean>, leaseInfoBean: ZraRenewAgreementDetailBean.LeaseInfoBean) {
        // 客户补贴信息
        if (list.size != 0) {
            couponListAdapter.setNewInstance(list.toMutableList())
            // 查看我的所有优惠按钮相关参数
            contractFid = leaseInfoBean.contractFid
            stockFid = leaseInfoBean.stockFid
            contractCode = leaseInfoBean.contractCode
            stockNumber = leaseInfoBean.stockNumber
        }
    }

    private fun checkDiscount() {
        val bundle = Bundle()
        bundle.putString("contractFid", contractFid)
        bundle.putString("stockFid", stockFid)
        bundle.putString("contractCode", contractCode)
        bundle.putString("stockNumber", stockNumber)
        // The Bundle keys match the field names, and the route string selects the target screen.
        ActivityRouter.open(mContext, "zaldevexCustomer://ZraTheContract/ZraContractDiscountsActivity", bundle)
    }

    override fun onClick(v: View?) {
        // Two analytics hooks wrap the click handling: VdsAgent is notified first and
        // SensorsDataAutoTrackHelper last, for every click, including a null view.
        VdsAgent.onClick(this, v)
        if (v != null) {
            when (v.id) {
                R.id.tv_coupon_rule -> checkDiscount()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_customer_coupon
    }
}
