/*
 * Full-screen masked popup that lists CommonUserBean groups for single selection. A tapped row is
 * stored as job, passed to the listener, highlighted through a list refresh, and then the popup
 * closes. setData fills the list and picks an initial job: the entry matching mDefaultCode if
 * there is one, otherwise the first entry. setDefaultGroupCode must therefore be called before
 * setData to have any effect.
 */
package com.gallera.housekeeperbuilding.views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.asc.model.CommonUserBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class JobIndicatorSelectPopupWindow(val context: Context) : PopupWindow() {

    private val mAdapter =  object : BaseQuickAdapter<CommonUserBean, BaseViewHolder>(R.layout.item_ua_job_text) {
        override fun convert(holder: BaseViewHolder, item: CommonUserBean) {
            holder.setText(R.id.tv_text, item.group)
            // Rows are marked selected by comparing groupCode, not object identity, so every row
            // with the same code is highlighted.
            holder.getView<TextView>(R.id.tv_text).isSelected = job?.groupCode == item.groupCode
            holder.getView<TextView>(R.id.tv_text).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    VdsAgent.onClick(this, view)
                    job = item
                    listener?.onSelect(job!!)
                    // The full refresh removes the highlight from the previously chosen row.
                    notifyDataSetChanged()
                    dismiss()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }
    }
    var mDefaultCode : String? = null
    var job: CommonUserBean? = null

    var listener: OnUserSelectListener? = null

    init {
        contentView =
            LayoutInflater.from(context).inflate(R.layout.popup_ua_job_indicator, null, false)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // Being focusable and outside-touchable lets a tap outside the content or the back key
        // close the popup.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.bg_mask)))
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        isClippingEnabled = false
        initView()
    }

    private fun initView() {
        val rvJobType: RecyclerView =
            contentView.findViewById<RecyclerView>(R.id.rvJob)
        rvJobType.adapter = mAdapter
    }

    fun setDefaultGroupCode(defaultCode: String?) {
        mDefaultCode = defaultCode
    }

    fun setData(jobs: List<CommonUserBean>?) {
        // Null or empty input is ignored, and the list and job stay unchanged.
        if ((jobs?.size ?: 0) > 0) {
            mAdapter.setList(jobs)
            if (!TextUtils.isEmpty(mDefaultCode)) {
                jobs?.forEach {
                    if (it.groupCode == mDefaultCode) {
                        job = it
                        listener?.onSelect(job!!)
                        // The method returns at the first match. For example, with jobs [A, B] and
                        // B's code as the default, job becomes B and the listener fires once.
                        return
                    }
                }
            }
            // If no default matches, an existing job is kept, so the first entry is chosen only
            // while nothing is selected yet.
            if (job == null) {
                job = jobs?.get(0)
                listener?.onSelect(job!!)
            }
        }
    }
}
