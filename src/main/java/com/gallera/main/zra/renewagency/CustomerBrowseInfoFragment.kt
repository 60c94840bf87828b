/*
 * Fragment that shows the customer's browse records in a vertical list. initViews must run before
 * setData, because setData uses the lateinit adapter that only initViews assigns, and calling
 * setData first throws.
 */
package com.gallera.main.zra.renewagency

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallera.commonlib.godbase.GodFragment
import com.gallera.main.R
import com.gallera.main.model.ZraRenewAgreementDetailBean

class CustomerBrowseInfoFragment : GodFragment<Any>() {
    private var mTvTitle: TextView? = null
    private lateinit var mRvCustomerbrowselist: RecyclerView
    private lateinit var customerBrowseListAdapter: CustomerBrowseListAdapter

    override fun initViews(view: View) {
        mTvTitle = view.findViewById(R.id.tv_title)
        mRvCustomerbrowselist = view.findViewById(R.id.rv_customerBrowseList)
        mRvCustomerbrowselist.layoutManager = LinearLayoutManager(context)
        customerBrowseListAdapter = CustomerBrowseListAdapter()
        mRvCustomerbrowselist.adapter = customerBrowseListAdapter
    }

    fun setData(customerBrowseList: List<ZraRenewAgreementDetailBean.CustomerBrowseListBean>) {
        // An empty list returns early and keeps any rows the adapter already shows, so it does not
        // clear a previous list.
        if (customerBrowseList.size == 0) {
            return
        } else {
            // The adapter gets a mutable copy instead of the caller's list.
            customerBrowseListAdapter.setNewInstance(customerBrowseList.toMutableList())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_customer_browse_info
    }
}
