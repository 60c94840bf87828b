/*
 * Builds a two-pane filter panel: a left list of groups and a right list that shows the child
 * nodes of whichever group was last tapped. Selection state lives in the select flags on the group
 * and child node objects. Reset and Commit both read or clear those flags, and they walk every
 * group rather than just the visible one. setData fills the left list. A listener must be
 * registered before Commit is pressed, because the listener field is lateinit.
 */
package com.gallera.housekeepersigned.leaseterm.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.utils.ListUtil
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.FilterInfo
import com.gallera.housekeepersigned.leaseterm.adapter.GainShareFilteAdapter
import com.gallera.housekeepersigned.leaseterm.adapter.ProductVersionAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ProductVersionFilterView constructor(context: Context)  {
    /**
     * Reading this field before setOnProductVersionCommitListener has run throws
     * UninitializedPropertyAccessException, so it must be set before the commit button can be
     * clicked.
     */
    lateinit var mOnProductVersionCommitListener : ProductVersionCommitListener
    private lateinit var mTvCommit: TextView
    private lateinit var mTvReset: TextView
    lateinit var mRvFilter1 : RecyclerView
    lateinit var mRvFilter2 : RecyclerView
    lateinit var mLeftAdapter: ProductVersionAdapter
    lateinit var mRightAdapter: GainShareFilteAdapter
    lateinit var mView : View
    var mContext = context
    fun setOnProductVersionCommitListener(onProductVersionCommitListener: ProductVersionCommitListener){
        mOnProductVersionCommitListener = onProductVersionCommitListener
    }
    /**
     * This runs after the mContext initializer above it, so initView sees the real context; moving
     * this block above that property would leave mContext unset during inflation.
     */
    init {
        initView()
    }

    fun initView(){
        // The layout is inflated with no parent, so the caller must attach the root returned by
        // getFilterView.
        mView = LayoutInflater.from(mContext).inflate(R.layout.product_version_filter_view,null)
        mRvFilter1 = mView.findViewById(R.id.rv_filter1)
        mRvFilter1.layoutManager = LinearLayoutManager(mContext)
        mLeftAdapter = ProductVersionAdapter()
        mRvFilter1.adapter = mLeftAdapter

        mRvFilter2 = mView.findViewById(R.id.rv_filter2)
        mRvFilter2.layoutManager = LinearLayoutManager(mContext)
        mRightAdapter = GainShareFilteAdapter()
        mRvFilter2.adapter = mRightAdapter
        mTvReset = mView.findViewById(R.id.tv_reset)
        mTvCommit = mView.findViewById(R.id.tv_commit)

        mLeftAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Left-side selection is single-choice: every group is compared with the tapped
                // one and only matches stay selected. For example, tapping position 1 in [A, B, C]
                // leaves only B selected.
                val dataList : MutableList<FilterInfo.CodeNodes> = mLeftAdapter.data
                val nodes : FilterInfo.CodeNodes = mLeftAdapter.getItem(position) as FilterInfo.CodeNodes
                for (info in dataList){
                    if (info == nodes){
                        info.select = true
                    }else{
                        info.select = false
                    }
                }
                mLeftAdapter.notifyDataSetChanged()
                // Only the tapped group's children are shown on the right; a group with null
                // childNodes gives an empty right list.
                mRightAdapter.setNewInstance(nodes.childNodes)
            }
        })

        mTvReset.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                // Reset clears the flags at both levels but keeps all data, so the groups stay
                // listed with nothing selected.
                val leftNodeList = mLeftAdapter.data
                for (nodes in leftNodeList){
                    nodes.select = false
                    if (!ListUtil.isEmpty(nodes.childNodes)){
                        for (info in nodes.childNodes!!){
                            info.select = false
                        }
                    }
                }
                mLeftAdapter.notifyDataSetChanged()
                // Clearing the right adapter means no group's children show until a group is
                // tapped again.
                mRightAdapter.setNewInstance(null)
                mRightAdapter.notifyDataSetChanged()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        mTvCommit.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                if (mOnProductVersionCommitListener != null){
                    val filterCodes = ArrayList<String>()
                    val leftNodeList = mLeftAdapter.data
                    for (nodes in leftNodeList){
                        if (nodes != null){
                            // a selected child without a code stands for the whole group, so all codes of the group are taken
                            var flag = false
                            if (!ListUtil.isEmpty(nodes.childNodes)){
                                for (info in nodes.childNodes!!){
                                    // Selected children that have a code are collected directly.
                                    // Any selected child without a code sets flag for the group.
                                    if (info.select == true && !HousekeeperUtils.isEmpty(info.codeId)){
                                        filterCodes.add(info.codeId!!)
                                    }
                                    if (info.select == true && HousekeeperUtils.isEmpty(info.codeId)){
                                        flag = true
                                    }
                                }
                                // This second pass runs only after the first pass has finished,
                                // because any child in the group may set flag. For example, with
                                // children [no code, X1, X2] and only the first one selected, this
                                // pass adds X1 and X2.
                                for (info in nodes.childNodes!!){
                                    if (flag && !HousekeeperUtils.isEmpty(info.codeId)){
                                        filterCodes.add(info.codeId!!)
                                    }
                                }
                            }
                        }
                    }
                    // An empty list is passed when nothing with a code was selected.
                    mOnProductVersionCommitListener.onCommitClick(filterCodes)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

    }

    /**
     * Returns the root inflated in initView for the caller to place on screen.
     */
    fun getFilterView(): View {
        return mView
    }

    fun setData( list : MutableList<FilterInfo.CodeNodes>?){
        // A null list is ignored and leaves the current groups in place. A non-null list becomes
        // the left adapter's data, and the select flags are written onto its nodes.
        if (list != null){
            mLeftAdapter.setNewInstance(list)
        }
    }

    /**
     * Receives the collected codes in group order.
     */
    interface ProductVersionCommitListener{
        fun onCommitClick(filterCodes : List<String>)
    }
}
