/*
 * Shows the notices of one category as a list with pull-to-refresh and load-more.
 * PolicyNoticePresenter does the fetching and reports back through the view methods:
 * setNewPolicyNoticeList or addPolicyNoticeList, then one of the finish calls. onResume and the
 * refresh listener ask for a fresh first load, and load-more asks for the next batch. Tapping a
 * row opens a detail web page through the router, with a URL built from the user's stored details.
 */
package com.gallera.service

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.jaltero.baselibrary.prefs.WebEnvironment
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.service.adapter.PolicyNoticeListAdapter
import com.gallera.service.bean.PolicyNoticeList
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * @Package: com.gallera.service
 * @ClassName: PolicyNoticeFragment
 * @Description: 政策公告界面中每个Tab对应的Fragment
 */
class PolicyNoticeFragment(val category: String) : GodFragment<PolicyNoticePresenter>(),
    PolicyNoticeContract.PolicyNoticeView {

    private var mSmartRefreshLayout: SmartRefreshLayout? = null
    private var mRecyclerView: RecyclerView? = null

    private var mPolicyNoticeListAdapter: PolicyNoticeListAdapter? = null
    private var isFirstLoad = true

    override fun getPresenter(): PolicyNoticePresenter {
        return PolicyNoticePresenter(this)
    }

    override fun initViews(view: View) {
        super.initViews(view)

        findViews(view)

        // The adapter shows this view, inflated without a parent, whenever its list is empty.
        val emptyView =
            LayoutInflater.from(context).inflate(R.layout.item_policy_notice_empty, null)
        val ivEmpty = emptyView.findViewById<ImageView>(R.id.iv_empty)
        ivEmpty.setImageResource(com.zaldevex.commonlib.R.drawable.no_records_image)
        val tvEmpty = emptyView.findViewById<TextView>(R.id.tv_hint)
        tvEmpty.text = "暂无公告！"

        mPolicyNoticeListAdapter = PolicyNoticeListAdapter(R.layout.item_policy_notice)
        mRecyclerView?.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView?.adapter = mPolicyNoticeListAdapter
        mPolicyNoticeListAdapter?.setEmptyView(emptyView)
        mSmartRefreshLayout?.setOnRefreshListener {
            refreshData(true)
        }
        mSmartRefreshLayout?.setOnLoadMoreListener {
            refreshData(false)
        }
        mPolicyNoticeListAdapter?.setOnItemClickListener { _, _, position ->
            startPolicyNoticeDetail(position)
        }
    }

    /**
     * The query parameters are appended in a fixed order. User fields go through Uri.encode, so
     * spaces or '&' in a name cannot split the query. The position indexes the adapter's current
     * data, which is the tapped row.
     */
    private fun startPolicyNoticeDetail(position: Int) {
        // The host follows the WebEnvironment value. Any value other than 1 or 2 uses the last
        // (online) host, reached over https so the user's details are not sent in clear text.
        val url = when (WebEnvironment.getsEnvironment()) {
            1 -> "http://topic.t.example/bb/qd?"
            2 -> "http://topic.q.example/bb/qd?"
            else -> "https://topic.example/bb/qd?"
        }.plus("operatorCode=${Uri.encode(UserPreferences.getUser_account())}")
            .plus("&operatorName=${Uri.encode(UserPreferences.getUserEmail())}")
            .plus("&noticeInfoCode=${mPolicyNoticeListAdapter?.data?.get(position)?.noticeInfoCode}")
            .plus("&userName=${Uri.encode(UserPreferences.getAgentName())}")
            .plus("&userIcon=${Uri.encode(UserPreferences.getAgentPhoto())}")

        // "url" and "titleString" are the keys the routed page receives.
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putString("titleString", "公告详情")
        ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
    }

    private fun findViews(view: View) {
        mSmartRefreshLayout = view.findViewById(R.id.smart_refresh_layout)
        mRecyclerView = view.findViewById(R.id.recycler_view)
    }

    /**
     * The pager resumes only the current page, so the list reloads from the start each time this
     * tab becomes visible.
     */
    override fun onResume() {
        super.onResume()

        refreshData(true)
    }

    /**
     * true asks the presenter for a fresh first load that replaces the list, and false asks for
     * the next batch to append.
     */
    private fun refreshData(isRefresh: Boolean) {
        mPresenter.getPolicyNoticeList(category, isRefresh)
    }

    override fun setNewPolicyNoticeList(list: MutableList<PolicyNoticeList>) {
        mPolicyNoticeListAdapter?.setNewInstance(list)
    }

    override fun addPolicyNoticeList(list: MutableList<PolicyNoticeList>) {
        mPolicyNoticeListAdapter?.addData(list)
    }

    /**
     * resetNoMoreData turns load-more back on after an earlier no-more-data result.
     */
    override fun finishRefresh() {
        mSmartRefreshLayout?.finishRefresh()
        mSmartRefreshLayout?.resetNoMoreData()
    }

    override fun finishLoadMore() {
        mSmartRefreshLayout?.finishLoadMore()
    }

    /**
     * Stops further load-more until the next refresh resets it.
     */
    override fun finishLoadMoreWithNoContent() {
        mSmartRefreshLayout?.finishLoadMoreWithNoMoreData()
    }

    /**
     * Ends both animations, because a failure can come from either a refresh or a load-more.
     */
    override fun getPolicyNoticeListError() {
        mSmartRefreshLayout?.finishRefresh()
        mSmartRefreshLayout?.finishLoadMore()
    }

    override fun getLayoutId(): Int = R.layout.fragment_policy_notice
}
