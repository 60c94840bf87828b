/*
 * Hosts a grid of tool entries and keeps it refreshed from the server. fetchIntents reads back the
 * arguments that newInstance stores, and initViews hands the RecyclerView to the presenter for
 * setup. Every onResume asks the presenter to reload tools for the stored tab code and orMore
 * flag. When the presenter reports an empty result through hideToolBox, the fragment forwards it
 * to an optional listener so the host can hide the area.
 */
package com.gallera.customer.renter

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.customer.R

/**
 * 服管中台工具箱
 */
class CustomerToolFragment: GodFragment<CustomerToolPresenter>(), CustomerToolContract.ReservationSuccessView {

    private var mTabCode: String? = "" //工具箱位置
    /**
     * Takes the values of OR_MORE_0 and OR_MORE_1 below, and is 0 when the argument is absent.
     */
    private var mOrMore  = 0 // 是否获取全量工具 0:否;1:是
    private var mOnHideToolBoxListener: OnHideToolBoxListener? = null

    override fun fetchIntents(data: Bundle?) {
        super.fetchIntents(data)
        if (data != null) {
            mTabCode = data.getString("tabCode")
            mOrMore = data.getInt("orMore", 0)
        }
    }

    override fun getPresenter(): CustomerToolPresenter {
        return CustomerToolPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.frgment_customer_tool
    }

    private var mRvTools: RecyclerView? = null
    override fun initViews(view: View?) {
        super.initViews(view)
        mRvTools = view?.findViewById(R.id.rv_tool)
        mPresenter?.initRecyclerView(mRvTools)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means that coming back from a tool screen fetches the list
        // again.
        update()
    }

    fun update() {
        mPresenter?.getCustomerTools(mTabCode, mOrMore)
    }

    /**
     * 是否隐藏工具箱
     */
    override fun hideToolBox(hideToolBox: Boolean) {
        // If no listener is registered, the hide request is dropped without any effect.
        if (mOnHideToolBoxListener != null) {
            mOnHideToolBoxListener?.hideTool(hideToolBox)
        }
    }

    fun setOnHideToolBoxListener(onHideToolBoxListener: OnHideToolBoxListener) {
        this.mOnHideToolBoxListener = onHideToolBoxListener
    }

    interface OnHideToolBoxListener {
        fun hideTool(hideToolBox: Boolean)
    }

    companion object {
        const val OR_MORE_0  = 0
        const val OR_MORE_1  = 1

        /**
         * These keys must match the ones read in fetchIntents, and orMore is meant to be OR_MORE_0
         * or OR_MORE_1.
         */
        fun newInstance(tabCode: String?, orMore: Int): CustomerToolFragment? {
            val bundle = Bundle()
            bundle.putString("tabCode", tabCode)
            bundle.putInt("orMore", orMore)
            val fragment = CustomerToolFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
