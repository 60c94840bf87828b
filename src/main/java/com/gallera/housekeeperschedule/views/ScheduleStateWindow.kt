/*
 * Shows a drop-down list of schedule state entries under an anchor view and reports the chosen
 * entry through a TypeWindowCallback. initSelectStateWindow binds the data and preselects the
 * entry whose value is "all". showSelectStateWindow sizes and opens the popup. An item tap updates
 * the selection, notifies the callback and closes the popup shortly after. selectItem lets callers
 * set the selection by value from outside.
 */
package com.gallera.housekeeperschedule.views

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.ui.SmartPopupWindow
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.adapter.ScheduleSelectTypeAdapter
import com.gallera.housekeeperschedule.model.ScheduleCategoryAndStateBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ScheduleStateWindow(val context: Context?, val callback: ScheduleTypeWindow.TypeWindowCallback?)  :
    OnItemClickListener {

    private val popStateView by lazy { LayoutInflater.from(context).inflate(R.layout.schedule_pop_select_type, null) }
    val rvSelectState by lazy { popStateView.findViewById<RecyclerView>(R.id.rv_select_type) }

    val mAdapter by lazy {   ScheduleSelectTypeAdapter(true)  }
    /**
     * Casting to Activity means the popup can only be built from an Activity context.
     */
    private val popStateWindow by lazy {
        SmartPopupWindow.PopupBuilder.build(
            context as Activity,
            popStateView
        )
            .setSize(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            .createPopupWindow()
    }

    fun initSelectStateWindow(mSelectStateBeans: List<ScheduleCategoryAndStateBean>?) {
        rvSelectState.adapter = mAdapter
        mAdapter.setNewInstance(mSelectStateBeans?.toMutableList())
        mAdapter.setOnItemClickListener(this)
        if (mSelectStateBeans != null) {
            // Only the first entry with value "all" is preselected; with no such entry the
            // selection is left untouched.
            for ((index, scheduleCategoryAndStateBean) in mSelectStateBeans.withIndex()) {
                if (scheduleCategoryAndStateBean.value == "all") {
                    mAdapter.changeSelect(index)
                    break
                }
            }
        }
        popStateView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                popStateWindow.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    fun showSelectStateWindow(view: View) {
        val rectgle = Rect()
        view.getWindowVisibleDisplayFrame(rectgle)
        val frame = Rect()
        view.getGlobalVisibleRect(frame)

        // The height is the visible frame's bottom minus the anchor's bottom, so the popup fills
        // the space below the anchor.
        popStateWindow.height = rectgle.bottom - frame.bottom

        popStateWindow.showAsDropDown(view, 0, 0)
        // Dismissal reports 1 to the callback, whatever caused it.
        popStateWindow.setOnDismissListener { callback?.onSelectTypeWindowDismiss(1)  }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The callback gets the new selection before the popup closes; the close is posted 50 ms
        // later on the tapped view.
        mAdapter.changeSelect(position)
        callback?.onConfirmState(mAdapter.getSelectBean(), true)
        view.postDelayed({
            popStateWindow?.dismiss()
        }, 50)
    }

    fun selectItem(code: String?): ScheduleCategoryAndStateBean? {
        // A null or empty code returns null and keeps the current selection.
        if (code.isNullOrEmpty()) return null
        // forEachIndexed is inline, so the return inside exits selectItem at the first entry whose
        // value matches; with no match the selection stays as it was.
        mAdapter.data.forEachIndexed { index, scheduleCategoryAndStateBean ->
            if (scheduleCategoryAndStateBean.value.equals(code)) {
                mAdapter.changeSelect(index)
                return scheduleCategoryAndStateBean
            }
        }

        return null
    }

}
