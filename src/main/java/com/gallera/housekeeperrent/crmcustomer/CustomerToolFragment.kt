/*
 * Shows a grid of customer tools for one tab, in the style of a small MVP view. It reads a tab
 * code and an orMore flag from its arguments and hands its RecyclerView to CustomerToolPresenter,
 * which owns the adapter. It then asks the presenter for the tools on every resume. The presenter
 * reports back through finishRefresh and loadEmptyTool, and the fragment forwards both to a
 * listener set by the host, so the host can stop its refresh and hide the tool area. Callbacks
 * that arrive before a listener is set are dropped.
 */
package com.gallera.housekeeperrent.crmcustomer

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.gallera.commonlib.godbase.GodFragment
import com.gallera.housekeeperrent.R

class CustomerToolFragment : GodFragment<CustomerToolPresenter>(), ToolContract.ToolView {

    /**
     * 动态 Tab 编码
     */
    private var mTabCode: String? = ""

    /**
     * 或逻辑数据
     */
    private var mOrMore = 0

    private var mRvTools: RecyclerView? = null

    /**
     * 关闭刷新监听
     */
    private var mOnFinishRefreshListener: OnFinishRefreshListener? = null

    /**
     * 创建实例
     */
    companion object {
        /**
         * Tags for the orMore argument; newInstance and fetchIntents accept any Int, not only
         * these two.
         */
        const val OR_MORE_0 = 0
        const val OR_MORE_1 = 1
        /**
         * The keys "tabCode" and "orMore" written here are the same ones fetchIntents reads back.
         */
        fun newInstance(tabCode: String?, orMore: Int): CustomerToolFragment {
            val args = Bundle()
            args.putString("tabCode", tabCode)
            args.putInt("orMore", orMore)
            val fragment = CustomerToolFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getPresenter(): CustomerToolPresenter {
        return CustomerToolPresenter(this)
    }

    /**
     * With a null bundle the defaults "" and 0 stay; with a bundle, a missing "tabCode" becomes
     * null and a missing "orMore" becomes 0.
     */
    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        bundle?.let {
            mTabCode = it.getString("tabCode")
            mOrMore = it.getInt("orMore", 0)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_customer_tool
    }

    /**
     * initRecyclerView must run before any result arrives, because the presenter only creates its
     * adapter there; if rv_tools is not found, later results and clicks do nothing.
     */
    override fun initViews(mRootView: View?) {
        super.initViews(mRootView)

        mRvTools = mRootView?.findViewById(R.id.rv_tools)
        mPresenter?.initRecyclerView(mRvTools)
    }

    /**
     * Reloads every time the fragment is shown again, for example on returning from a tool page.
     */
    override fun onResume() {
        super.onResume()
        update()
    }

    /**
     * Also part of ToolView, so the host can call it for pull-to-refresh with the same tab code
     * and flag.
     */
    override fun update() {
        mPresenter?.getCustomerTools(mTabCode, mOrMore)
    }

    override fun finishRefresh() {
        mOnFinishRefreshListener?.onFinishRefresh()
    }

    /**
     * The presenter calls this for a null result or an empty tool list, before finishRefresh.
     */
    override fun loadEmptyTool() {
        mOnFinishRefreshListener?.hideTool()
    }

    fun setOnFinishRefreshListener(onFinishRefreshListener: OnFinishRefreshListener) {
        mOnFinishRefreshListener = onFinishRefreshListener
    }

    /**
     * 关闭刷新监听
     */
    interface OnFinishRefreshListener {
        /**
         * 加载完成关闭刷新
         */
        fun onFinishRefresh()

        /**
         * 无工具数据时隐藏工具
         */
        fun hideTool()
    }
}
