/*
 * Shows a horizontal row of customer tabs above a list of customer groups, with
 * KeeperCustomerPresenter doing the loading. Tabs are reloaded on every resume and whenever update
 * is called. When tabs arrive, the first is checked and its code is stored in mTabCode and passed
 * to the group adapter. The customer list for that code is then requested. Tapping a tab clears
 * every tab's check flag, checks the tapped one and repeats the same request with its code.
 */
package com.gallera.housekeeperrent.crmcustomer.keepercustomerhome

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.base.RentTrackManger
import com.gallera.housekeeperrent.bean.CustomerResultBeanV3
import com.gallera.housekeeperrent.bean.GroupCustomerCount

class KeeperCustomerListFragment : GodFragment<KeeperCustomerPresenter>(), CustomerListContract.CustomerListView {

    private lateinit var mTvEmpty: TextView
    /**
     * Code of the selected tab. It stays null until a non-empty tab list arrives or a tab is
     * tapped, and is sent unchanged in each customer list request.
     */
    var mTabCode: String? = null
    private lateinit var mRvDataList: RecyclerView
    private lateinit var mRvTabList: RecyclerView
    var mTabListAdapter: TabListAdapter? = null
    var mCustomerGroupListAdapter: CustomerGroupListAdapter? = null

    companion object {
        fun newInstance(): KeeperCustomerListFragment {
            // The arguments bundle is left empty, and nothing here reads from it.
            val args = Bundle()
            val fragment = KeeperCustomerListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initViews(v: View) {
        mRvTabList = v.findViewById(R.id.rv_tab_list)
        mRvDataList = v.findViewById(R.id.rv_data_list)
        mTvEmpty = v.findViewById(R.id.tv_empty)

        // initAdapter must run after the lookups above, because it assigns layout managers and
        // adapters to those views.
        initAdapter()
    }

    fun initAdapter() {
        // 初始化 tab
        mTabListAdapter = TabListAdapter()
        mRvTabList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRvTabList.adapter = mTabListAdapter

        // 初始化 list
        mCustomerGroupListAdapter = CustomerGroupListAdapter()
        mRvDataList.layoutManager = LinearLayoutManager(context)
        mRvDataList.adapter = mCustomerGroupListAdapter

        mTabListAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

                val count = adapter.itemCount
                // 所有tab置为未选中
                for (i in 1..count) {
                    val bean = adapter.getItem(i - 1) as GroupCustomerCount.TabResultBean
                    bean.isCheck = false
                }

                // 当前tab选中
                val bean = adapter.getItem(position) as GroupCustomerCount.TabResultBean
                bean.isCheck = true

                // 刷新并请求数据
                mTabCode = bean.tabCode
                // The whole tab list is redrawn because both the previously checked tab and the
                // new one change style.
                mTabListAdapter?.notifyDataSetChanged()
                mPresenter.getCustomerList(mTabCode)

                // Nested customer rows bound from now on are given this tab code.
                mCustomerGroupListAdapter?.setTabCode(mTabCode)


                // Only the liveInWeek code gets the first tracking label; any other tab code is
                // reported with the second label.
                if (bean.tabCode == "liveInWeek") {
                    RentTrackManger.trackEventCrm3("click_ZO3keyuanshaixauntab","keyuanshaixauntab","benzhouruzhu");

                } else {
                    RentTrackManger.trackEventCrm3("click_ZO3keyuanshaixauntab","keyuanshaixauntab","benzhouxinzeng");

                }


            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_customer_list
    }

    override fun getPresenter(): KeeperCustomerPresenter {
        return KeeperCustomerPresenter(this)
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the tabs, which resets the selection to the first tab once
        // setViewTabData runs.
        mPresenter.getTabList()
    }

    fun update(){
        mPresenter?.getTabList()
    }

    override fun setViewTabData(tabList: MutableList<GroupCustomerCount.TabResultBean>) {
        // With an empty tab list no tab is checked and mTabCode keeps its old value. The customer
        // request below then uses that old code, or null on first load.
        if (tabList.size > 0) {
            val bean = tabList[0]
            bean.isCheck = true
            mTabCode = bean.tabCode

            mCustomerGroupListAdapter?.setTabCode(mTabCode)
        }

        mTabListAdapter?.setList(tabList)


        mPresenter.getCustomerList(mTabCode)
    }

    override fun setViewData(groupList: MutableList<CustomerResultBeanV3.GroupInfoBean>) {
        // The empty text is shown only when no group comes back; either way setList replaces the
        // adapter's data.
        if (groupList.size > 0) {
            mTvEmpty.visibility = View.GONE
        } else {
            mTvEmpty.visibility = View.VISIBLE
        }
        mCustomerGroupListAdapter?.setList(groupList)
    }
}
