/*
 * Dialog fragment listing items under a title, letting the user pick one and reporting it through
 * OnItemSelectListener. The caller must hand over the list and title with setProductData before
 * the view is bound, since initBindView reads both once to fill the title and build a
 * CommonBottomSelectListAdapter. A tap on a selectable row makes it the only checked item,
 * notifies the listener and dismisses. Tapping the top view also dismisses.
 */
package com.gallera.commonlib.ui.pop.bottompop

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.R

class BottomSelectPopListFragment : ZOCommonDialogFragment() {
    private var mTvTitle: TextView? = null
    private var mRvBody: RecyclerView? = null
    private var mSkuItemList: MutableList<SelectItemBean?> = mutableListOf()
    private var mVTop: View? = null
    private var mOnItemSelectListener: OnItemSelectListener? = null
    private var mTitle: String? = null
    override fun getLayoutRes(): Int {
        return R.layout.fragment_bottom_select_pop_list
    }

    override fun initBindView(rootView: View?) {
        if (rootView == null) {
            return
        }
        mTvTitle = rootView.findViewById(R.id.tv_title)
        mTvTitle?.text = mTitle

        mRvBody = rootView.findViewById(R.id.rv_pop_body)

        mVTop = rootView.findViewById(R.id.v_pop_top_close)
        mVTop?.setOnClickListener {
            this@BottomSelectPopListFragment.dismiss()
        }
        mRvBody?.run {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            val adapter = CommonBottomSelectListAdapter(mSkuItemList).apply {
                setOnItemClickListener { _, _, position ->
                    val item = mSkuItemList[position]
                    // Rows with isSelectable 0 ignore taps, leaving the current check and the
                    // dialog open. A null row still goes on, clearing every check and dismissing
                    // without notifying the listener.
                    if (item != null && item.isSelectable == 0) {
                        return@setOnItemClickListener
                    }
                    // Clearing every flag before setting the tapped one keeps at most one row
                    // checked.
                    mSkuItemList?.forEach {
                        it?.isCheched = false
                    }
                    mSkuItemList[position]?.isCheched = true
                    mSkuItemList[position]?.let {
                        mOnItemSelectListener?.onItemSelect(it)
                    }
                    this@BottomSelectPopListFragment.dismiss()
                }
            }
            this.adapter = adapter
        }
    }

    fun setProductData(list: MutableList<SelectItemBean?>, title: String) {
        mSkuItemList = list
        mTitle = title
    }

    fun setOnItemSelectListener(onItemSelectListener: OnItemSelectListener) {
        mOnItemSelectListener = onItemSelectListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun interface OnItemSelectListener {
        fun onItemSelect(item: SelectItemBean)
    }
}
