/*
 * Shows a full-width drop-down list of strings below an anchor view and reports the tapped item to
 * a callback. The view, list and popup are built lazily on first use, so initWindow must run
 * before showSelectTypeWindow to attach the adapter and data. showSelectTypeWindow records a
 * window type, and both the item callback and the dismiss callback pass it back, so one receiver
 * can serve several menus. Tapping an item or the area around the list closes the popup.
 */
package com.gallera.housekeeperschedule.views

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.ui.SmartPopupWindow
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.adapter.ScheduleSingleSelectAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ScheduleSingleSelectWindow(val context: Context?, val callback: SingleSelectCallback?)  :
    OnItemClickListener {

    private val popTypeView by lazy { LayoutInflater.from(context).inflate(R.layout.schedule_pop_select_item, null) }
    private val rv by lazy { popTypeView.findViewById<RecyclerView>(R.id.tv_select_item) }

    private val mAdapter by lazy {   ScheduleSingleSelectAdapter(false) }
    private val popTypeWindow by lazy {
        // The context is cast to Activity here, so a non-Activity or null context throws when the
        // popup is first used.
        SmartPopupWindow.PopupBuilder.build(
            context as Activity,
            popTypeView
        )
            .setSize(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            .createPopupWindow()
    }

    private var mDatas :List<String?> ?= null
    //设置数据
    fun initWindow(categoryBeans: List<String?>?, defaultSelectPos:Int? =null) {
        mDatas = categoryBeans
        // The inflated root fills the popup, so a tap outside the list lands here and closes it.
        popTypeView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                popTypeWindow.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        // Layout manager and adapter are attached only once; later calls only reset the selection
        // and data.
        if (rv.adapter == null) {
            rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rv.adapter = mAdapter
        }
        // The selection is cleared first; a null default leaves nothing selected.
        mAdapter.changeSelect(-1)
        mAdapter.changeSelect(defaultSelectPos ?: -1)
        // toMutableList gives the adapter a copy, so the caller's list is not changed through it.
        mAdapter.setNewInstance(mDatas?.toMutableList())
        mAdapter.setOnItemClickListener(this)
    }

    private var mWindowType :Int = 0
    fun showSelectTypeWindow(view: View, windowType :Int) {
        val rectgle = Rect()
        view.getWindowVisibleDisplayFrame(rectgle)
        val frame = Rect()
        view.getGlobalVisibleRect(frame)

        // The height spans from the anchor's bottom to the visible frame's bottom, e.g. 2000 - 300
        // = 1700 px.
        popTypeWindow.height = rectgle.bottom - frame.bottom

        popTypeWindow.showAsDropDown(view, 0, 0)
        popTypeWindow.setOnDismissListener { callback?.onPopWindowDismiss(windowType)  }

        rv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                popTypeWindow?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        mWindowType = windowType
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only clicks from this window's adapter are handled. Dismissing afterwards also fires
        // onPopWindowDismiss with the same type.
        if (adapter == mAdapter) {
            mAdapter.changeSelect(position)
            callback?.onConfirmSingleItem(mAdapter.selectPos, mAdapter.getSelectBean(), mWindowType)
            popTypeWindow.dismiss()
        }
    }



    interface SingleSelectCallback: PopWindowDismissListener{
        fun onConfirmSingleItem(selectPos :Int, selectData :String?,windowType :Int)
    }

}
