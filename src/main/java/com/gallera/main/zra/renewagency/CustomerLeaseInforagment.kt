/*
 * Fragment that fills a lease summary of four values, each written into a labelled TextView.
 * setData turns the two numeric codes, subjectType and isSignZrpYj, into fixed Chinese labels. It
 * copies leaseTermDays and historyLiveNu into their views as given. Only the value views are
 * lateinit and bound in initViews, so setData must be called after initViews.
 */
package com.gallera.main.zra.renewagency

import android.view.View
import android.widget.TextView

import com.gallera.commonlib.godbase.GodFragment
import com.gallera.main.R
import com.gallera.main.model.ZraRenewAgreementDetailBean

class CustomerLeaseInforagment : GodFragment<Any>() {
    private var mTvLeaseinfoTitle: TextView? = null
    private var mTvSubjecttypeTitle: TextView? = null
    private lateinit var mTvSubjecttype: TextView
    private var mTvLeasetermdaysTitle: TextView? = null
    private lateinit var mTvLeasetermdays: TextView
    private var mTvHistorylivenuTitle: TextView? = null
    private lateinit var mTvHistorylivenu: TextView
    private var mTvIssignzrpyjTitle: TextView? = null
    private lateinit var mTvIssignzrpyj: TextView

    override fun initViews(view: View) {
        mTvLeaseinfoTitle = view.findViewById(R.id.tv_leaseInfo_title)
        mTvSubjecttypeTitle = view.findViewById(R.id.tv_subjectType_title)
        mTvSubjecttype = view.findViewById(R.id.tv_subjectType)
        mTvLeasetermdaysTitle = view.findViewById(R.id.tv_leaseTermDays_title)
        mTvLeasetermdays = view.findViewById(R.id.tv_leaseTermDays)
        mTvHistorylivenuTitle = view.findViewById(R.id.tv_historyLiveNu_title)
        mTvHistorylivenu = view.findViewById(R.id.tv_historyLiveNu)
        mTvIssignzrpyjTitle = view.findViewById(R.id.tv_isSignZrpYj_title)
        mTvIssignzrpyj = view.findViewById(R.id.tv_isSignZrpYj)
    }

    fun setData(leaseInfoBean: ZraRenewAgreementDetailBean.LeaseInfoBean) {
        val subjectType = leaseInfoBean.subjectType
        // subjectType 1 shows 个人客户 (individual customer) and 3 shows 企业客户 (company customer).
        // Every other value, including 2, shows 其他 (other).
        when (subjectType) {
            1 -> mTvSubjecttype.text = "个人客户"
            3 -> mTvSubjecttype.text = "企业客户"
            else -> mTvSubjecttype.text = "其他"
        }
        // Both text fields are assigned with no conversion or default.
        mTvLeasetermdays.text = leaseInfoBean.leaseTermDays
        mTvHistorylivenu.text = leaseInfoBean.historyLiveNu
        val isSignZrpYj = leaseInfoBean.isSignZrpYj
        // isSignZrpYj 0 shows 否 (no), 1 shows 是 (yes), and any other value shows 未知 (unknown).
        when (isSignZrpYj) {
            0 -> mTvIssignzrpyj.text = "否"
            1 -> mTvIssignzrpyj.text = "是"
            else -> mTvIssignzrpyj.text = "未知"
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_customer_lease_info
    }
}
