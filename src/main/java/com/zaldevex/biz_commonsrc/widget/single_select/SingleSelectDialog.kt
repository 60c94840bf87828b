/*
 * Shows a titled list of SingleSelection items in a dialog and reports the one the user taps. The
 * caller sets the list, the title and the listener before the view is bound, because initBindView
 * reads them once to fill the title and build the adapter. A tap clears isSelect on every item,
 * sets it on the tapped item, notifies the listener and closes the dialog. A tap on the top view
 * closes the dialog without a selection.
 */
package com.zaldevex.biz_commonsrc.widget.single_select

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldevex.biz_commonsrc.R
import com.zaldevex.biz_commonsrc.widget.multi_select.SingleSelection

class SingleSelectDialog : BaseDialogFragment() {
    /**
     * Starts empty, so a dialog shown without a list has no rows.
     */
    private var mSingleSelections: List<SingleSelection> = ArrayList()

    private var mVTop: View? = null
    private var mTvTitle: TextView? = null
    private var mTitle: String? = null
    private var mRvBody: RecyclerView? = null

    private var mOnItemSelectListener: OnItemSelectListener? = null

    fun interface OnItemSelectListener {
        fun onItemSelect(selection: SingleSelection)
    }

    override fun getLayoutRes(): Int = R.layout.dialog_single_select_layout

    fun setSingleSelectListAndTitle(list: List<SingleSelection>, title: String) {
        // The caller's list is held by reference, so the isSelect changes made on a tap show up in
        // the caller's own objects.
        mSingleSelections = list
        mTitle = title
    }

    override fun initBindView(rootView: View?) {
        rootView?.run {
            mTvTitle = findViewById(R.id.tv_title)
            mTvTitle?.text = mTitle
            mRvBody = findViewById(R.id.rv_body)
            mVTop = findViewById(R.id.v_top)

            mVTop?.setOnClickListener { dismiss() }

            mRvBody?.run {
                val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                setLayoutManager(layoutManager)

                val adapter = SingleSelectListAdapter(context, mSingleSelections)
                adapter.setOnItemClickListener(object : SingleSelectListAdapter.OnItemClickListener {
                    // The position indexes the same list the adapter was built from. For example,
                    // a tap on row 1 of three leaves only item 1 with isSelect true.
                    override fun onItemClick(position: Int) {
                        // Single choice: clear every selection, then mark the clicked one
                        for (selectionSingle in mSingleSelections) {
                            if (null != selectionSingle)
                                selectionSingle?.isSelect = false
                        }
                        mSingleSelections[position]?.isSelect = true
                        // With no listener set, nothing is reported, but the dialog still
                        // dismisses.
                        mSingleSelections[position]?.let { mOnItemSelectListener?.onItemSelect(it) }
                        dismiss()
                    }
                })
                setAdapter(adapter)
            }
        }
    }

    fun setOnItemSelectListener(onItemSelectListener: OnItemSelectListener) {
        this.mOnItemSelectListener = onItemSelectListener
    }
}
