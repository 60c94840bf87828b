/*
 * Shows a list of SingleSelection items in a bottom dialog and reports the item the user taps.
 * Callers set the list, title and listener first. onCreateView styles the window, and initBindView
 * wires up the title, the list and a top area that dismisses the dialog. A tap marks only that
 * item as selected, notifies the listener and closes the dialog.
 */
package com.gallera.housekeeperrent.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.housekeeperrent.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.biz_commonsrc.widget.multi_select.SingleSelection
import com.zaldevex.biz_commonsrc.widget.single_select.BaseDialogFragment
import com.zaldevex.biz_commonsrc.widget.single_select.SingleSelectListAdapter

class BottomSingleSelectDialog : BaseDialogFragment() {

    private var mRvBody : RecyclerView? = null
    private var mVTop  : View? = null
    private var mTvTitle : TextView? = null


    /**
     * The adapter receives this same list in initBindView, and each tap changes the isSelect flags
     * in place.
     */
    private var mSingleSelections: List<SingleSelection> = ArrayList<SingleSelection>()
    private var mTitle : String? = null
    private var mOnItemSelectListener :  OnItemSelectListener? = null

    /**
     * requestWindowFeature must run before any content is added, so the no-title flag and the
     * window layout are set before delegating to super. The window spans the full width, wraps its
     * content height and sits at the bottom with its own animation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.run {
            decorView.setPadding(0, 0, 0, 0)

            val attributes = attributes
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.BOTTOM
            attributes.windowAnimations = R.style.ios_dialog_anim
            setAttributes(attributes)
        }


        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initBindView(rootView: View?) {
        rootView?.let {
            mTvTitle = it.findViewById(R.id.tv_title)
            mTvTitle?.text = mTitle

            mRvBody = it.findViewById(R.id.rv_body)
            mVTop = it.findViewById(R.id.v_top)

            // Tapping the top area closes the dialog; the two static calls around dismiss pass the
            // click to analytics hooks.
            mVTop?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    VdsAgent.onClick(this, view)
                    dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })

            mRvBody?.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = SingleSelectListAdapter(context, mSingleSelections)

                (adapter as SingleSelectListAdapter).setOnItemClickListener(object : SingleSelectListAdapter.OnItemClickListener {

                    // Every flag is cleared before the tapped one is set, so only one item stays
                    // selected. For example, with B selected, tapping position 2 unsets B, sets C
                    // and reports (C, 2) before the dialog closes.
                    override fun onItemClick(position: Int) {
                        for (singleSelection in mSingleSelections) {
                            singleSelection?.isSelect = false
                        }
                        mSingleSelections.get(position)?.isSelect = true
                        mSingleSelections.get(position)?.let { mOnItemSelectListener?.onItemSelect(it, position) }

                        dismiss()
                    }

                })
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.biz_housekeeper_dialog_bottom_single_select_list
    }

    /**
     * Must be called before initBindView runs, because the title and the list are read only there;
     * a later call does not update a dialog that is already shown.
     */
    fun setSingleSelectListAndTitle(list: List<SingleSelection>, title:String) {
        this.mSingleSelections = list;
        this.mTitle = title
    }

    fun setOnItemSelectListener(onItemSelectListener : OnItemSelectListener){
        this.mOnItemSelectListener = onItemSelectListener
    }

    interface OnItemSelectListener {
        fun onItemSelect(selection: SingleSelection, position: Int)
    }
}
