/*
 * Builds a filter panel with two tag-selection layouts, one for decoration progress and one for
 * contract type, plus reset and commit buttons. The constructor inflates the layout and wires both
 * tag layouts at once. Callers then pass option lists through the two setters, which keep each
 * list for position lookups and hand it to the matching adapter. Each tap rebuilds the selected
 * codeId strings in the two public selection lists. The commit listener is a lateinit field, so it
 * has to be set before the commit button is tapped.
 */
package com.gallera.housekeepersigned.decorationterm.widget

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.ui.NewFlowTagSelectLayout
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.leaseterm.FilterInfo
import com.gallera.housekeepersigned.decorationterm.adapter.DecorationProgressSelectAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DecorationProgressFilterView(context: Context) {

    lateinit var mFtlProgressFilterView: NewFlowTagSelectLayout
    lateinit var mFtlContractView: NewFlowTagSelectLayout
    lateinit var mDecorationProgressAdapter: DecorationProgressSelectAdapter
    lateinit var mContractTypeAdapter: DecorationProgressSelectAdapter
    lateinit var mOnDecorationProgressCommitListener: CommitListener
    lateinit var mView: View
    var mContext: Context = context

    private lateinit var mTvReset: TextView
    private lateinit var mTvCommit: TextView

    /**
     * Holds the codeId of every checked progress tag; the tag listener clears and rebuilds it on
     * each tap.
     */
    var mDecorationProgressSelectList: MutableList<String> = ArrayList()
    var mContractTypeSelectList: MutableList<String> = ArrayList()
    /**
     * Tag positions from the layout index straight into this list, so it has to stay in the same
     * order as the adapter data.
     */
    private var mProgressDataList: List<FilterInfo.CodeNodes> = ArrayList()
    var mContractTypeList: List<FilterInfo.CodeNodes> = ArrayList()

    fun setOnDecorationProgressCommitListener(listener: CommitListener) {
        this@DecorationProgressFilterView.mOnDecorationProgressCommitListener = listener
    }

    /**
     * Property initializers run in textual order before this block, so mContext and the selection
     * lists already exist when initView runs.
     */
    init {
        initView()
    }

    fun initView() {
        // Inflating with a null parent drops the root's XML layout params; whoever attaches
        // getFilterView() supplies its own.
        mView = LayoutInflater.from(mContext).inflate(R.layout.decoration_progress_filter_view, null)
        mTvReset = mView.findViewById(R.id.tv_reset)
        mTvCommit = mView.findViewById(R.id.tv_commit)
        mTvReset.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                // Reset clears the checked tags and the stored codes for both groups, then
                // notifies the progress and contract adapters so their tags redraw.
                mFtlProgressFilterView.reSet()
                mDecorationProgressSelectList.clear()
                mDecorationProgressAdapter.notifyDataSetChanged()

                mContractTypeSelectList.clear()
                mFtlContractView.reSet()
                mContractTypeAdapter.notifyDataSetChanged()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        mTvCommit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                VdsAgent.onClick(this, v)
                mOnDecorationProgressCommitListener.onCommitClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        initDecorationProgressView()
        initContractTypeView()
    }

    /**
     * 初始化装修进程
     */
    private fun initDecorationProgressView() {
        mFtlProgressFilterView = mView.findViewById(R.id.ftl_filter_view)
        mFtlProgressFilterView.setTagCheckedMode(2)
        mDecorationProgressAdapter = DecorationProgressSelectAdapter(mContext, R.layout.layout_decoration_progress_select)
        mFtlProgressFilterView.adapter = mDecorationProgressAdapter
        mFtlProgressFilterView.setOnTagSelectListener(object : NewFlowTagSelectLayout.OnTagSelectListener {
            override fun onItemSelect(parent: NewFlowTagSelectLayout?, selectedList: MutableList<Int>, position: Int) {
                // Position 0 acts as the "all" entry. For example, tapping it while tags 2 and 3
                // are checked leaves only tag 0 checked, and the list becomes just node 0's
                // codeId.
                if (position == 0) { //点击全部
                    mDecorationProgressSelectList.clear()
                    mFtlProgressFilterView.reSet()
                    mFtlProgressFilterView.setmCheckedTagArray(0, true)
                    mDecorationProgressSelectList.add(mProgressDataList[position].codeId!!)
                } else {
                    //点击其他
                    mDecorationProgressSelectList.clear()
                    // Tags checked at 1 and 3 give the codeIds of nodes 1 and 3. Nodes with an
                    // empty or null codeId are skipped, and the "all" tag is then unchecked.
                    selectedList.forEach {
                        if (!TextUtils.isEmpty(mProgressDataList[it].codeId)) mDecorationProgressSelectList.add(mProgressDataList[it].codeId!!)
                    }
                    mFtlProgressFilterView.setmCheckedTagArray(0, false)
                }
                mDecorationProgressAdapter.notifyDataSetChanged()
            }
        })
    }

    private fun initContractTypeView() {
        mFtlContractView = mView.findViewById(R.id.ftl_contract_view)
        mFtlContractView.setTagCheckedMode(1)
        mContractTypeAdapter = DecorationProgressSelectAdapter(mContext, R.layout.layout_decoration_progress_select)
        mFtlContractView.adapter = mContractTypeAdapter
        mFtlContractView.setOnTagSelectListener(object : NewFlowTagSelectLayout.OnTagSelectListener {
            override fun onItemSelect(parent: NewFlowTagSelectLayout?, selectedList: MutableList<Int>, position: Int) {
                // Every selected position is added as it is, with no "all" entry and no empty
                // check, and the adapter is not notified here.
                mContractTypeSelectList.clear()
                selectedList.forEach {
                    mContractTypeSelectList.add(mContractTypeList[it].codeId!!)
                }
            }
        })
    }

    /**
     * A null list is ignored, so the earlier options and their position lookups stay in place.
     */
    fun setDecorationProgressData(list: List<FilterInfo.CodeNodes>?) {
        if (null != list) {
            mProgressDataList = list!!
            mDecorationProgressAdapter.setDataList(list)
        }
    }

    fun setContractTypeData(list: List<FilterInfo.CodeNodes>?) {
        if (null != list) {
            mContractTypeList = list!!
            mContractTypeAdapter.setDataList(list)
        }
    }

    fun getFilterView(): View {
        return mView
    }

    /**
     * Carries no data, so the receiver reads the public selection lists from this object.
     */
    interface CommitListener {
        fun onCommitClick()
    }
}
