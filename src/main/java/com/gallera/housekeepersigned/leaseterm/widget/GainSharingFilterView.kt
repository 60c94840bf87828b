/*
 * Builds a filter panel that is a plain holder object, not a View subclass. Its inflated view
 * lists filter options through GainShareFilteAdapter, with a reset button and a commit button. The
 * caller passes the options through setData, registers a CommitListener and places the view
 * returned by getGainSharingFilterView. Reset clears every option's select flag in place. Commit
 * gathers the codeIds of the selected options and reports whether any selected option had no
 * codeId.
 */
package com.gallera.housekeepersigned.leaseterm.widget

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.FilterInfo
import com.gallera.housekeepersigned.leaseterm.adapter.GainShareFilteAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class GainSharingFilterView(private val mContext: Context) {

    private lateinit var mTvReset: TextView
    private lateinit var mTvCommit: TextView
    private lateinit var mRvFilter: RecyclerView
    private lateinit var mAdapter: GainShareFilteAdapter
    private lateinit var mFilterView: View

    /**
     * This is lateinit and may never be set. The commit handler checks isInitialized, so a tap
     * before setOnCommitListener only fires the analytics hooks.
     */
    private lateinit var mOnCommitListener: CommitListener

    /**
     * Calling initView here means every lateinit view and the adapter exist before any other
     * method can be called.
     */
    init {
        initView()
    }

    fun initView() {
        // The layout is inflated with a null parent because the caller decides where the panel is
        // attached.
        mFilterView = LayoutInflater.from(mContext).inflate(R.layout.layout_gain_sharing_view, null)
        mTvReset = mFilterView.findViewById(R.id.tv_reset)
        mTvCommit = mFilterView.findViewById(R.id.tv_commit)
        mRvFilter = mFilterView.findViewById(R.id.rv_filter)

        mRvFilter.layoutManager = LinearLayoutManager(mContext)
        mAdapter = GainShareFilteAdapter()
        mRvFilter.adapter = mAdapter
        mTvReset.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                // Reset only changes the flags and redraws the list, and the listener is not
                // notified until commit is tapped.
                for (node in mAdapter.data) {
                    node.select = false
                }
                mAdapter.notifyDataSetChanged()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        mTvCommit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                if (::mOnCommitListener.isInitialized) {
                    val list = arrayListOf<String>()
                    // Example: selected options with codeIds "a" and "b" plus one selected option
                    // with an empty codeId give ["a","b"] and true. With nothing selected the
                    // result is an empty list and false.
                    var isSelectAll = false
                    for (bean in mAdapter.data) {
                        if (bean != null && bean.select == true) {
                            if (!TextUtils.isEmpty(bean.codeId)) {
                                // The isEmpty check just above rules out null, so the non-null
                                // assertion holds here.
                                list.add(bean.codeId!!)
                            } else {
                                isSelectAll = true
                            }
                        }
                    }

                    mOnCommitListener.onCommitClick(list, isSelectAll)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    /**
     * 提交筛选 [listener]
     */
    fun setOnCommitListener(listener: CommitListener) {
        mOnCommitListener = listener
    }

    /**
     * 获取筛选View
     */
    fun getGainSharingFilterView(): View {
        return mFilterView!!
    }

    /**
     * 设置数据集合 [list]
     */
    fun setData(list: MutableList<FilterInfo.CodeNodes>?) {
        // The adapter takes this list as its data, and reset and commit then read and change the
        // select flags of these same node objects.
        mAdapter.setNewInstance(list )
    }

    interface CommitListener {
        /**
         * 点击提交
         */
        fun onCommitClick(list: List<String>, isSelectAll: Boolean)
    }
}
