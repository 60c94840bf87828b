/*
 * Shows a full-screen popup under an anchor view that lists filter options in a RecyclerView and
 * reports the chosen one. initSelectStateWindow must run before showSelectStateWindow, because it
 * attaches the adapter, loads the list and sets the starting selection. The selected value lives
 * in mTimeType, which drives the row highlight. Tapping a row passes its item to the callback. The
 * dismiss listener set in init passes null.
 */
package com.gallera.housekeeperschedule.views

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.ui.SmartPopupWindow
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.model.FilterItemBean

class ScheduleFilterItemWindow(val context: Context?, val callback: FilterDateSelectListener?) {


    private val popStateView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.schedule_date_pop_view, null)
    }

    private val rvSelectState: RecyclerView by lazy {
        popStateView.findViewById<RecyclerView>(R.id.rv)
    }

    private val viewShadow: View by lazy {
        popStateView.findViewById<View>(R.id.view_shadow)
    }

    private var mTimeType: String? = null

    private val mAdapter = object : BaseQuickAdapter<FilterItemBean, BaseViewHolder>(R.layout.schedule_item_status_pop_window_item) {
        override fun convert(holder: BaseViewHolder, item: FilterItemBean) {
            holder.setText(R.id.tv_name, item.name)
            // A row is highlighted when its value equals mTimeType. A null default therefore
            // highlights a row whose value is also null.
            holder.getView<TextView>(R.id.tv_name).setSelected(item.value == mTimeType)
            holder.itemView.setOnClickListener {
                mTimeType = item.value
                // Rebinds every row so the old highlight clears and only the tapped row stays
                // selected.
                notifyDataSetChanged()
                callback?.onDateSelect(item)
                popStateWindow.dismiss()
            }
        }

    }
    private val popStateWindow: SmartPopupWindow by lazy {
        // context must be an Activity for this cast to succeed, and the popup is first built on
        // its first use.
        SmartPopupWindow.PopupBuilder.build(context as Activity, popStateView)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .createPopupWindow()
    }

    /**
     * 初始化筛选View
     */
    fun initSelectStateWindow(defaultTimeType: String?, mSelectBeans: MutableList<FilterItemBean>) {
        mTimeType = defaultTimeType
        rvSelectState.adapter = mAdapter
        mAdapter.setList(mSelectBeans)
        popStateWindow.setOnDismissListener {
            callback?.onDateSelect(null)
        }
        viewShadow.setOnClickListener {
            popStateWindow.dismiss()
        }
    }


    fun showSelectStateWindow(view: View?) {
        val rect = Rect()
        view?.getWindowVisibleDisplayFrame(rect) //获取活动可视区域高度
        val rect1 = Rect()
        view?.getGlobalVisibleRect(rect1) //获取view可视区域高度
        // The height fills from the anchor's bottom edge to the bottom of the visible frame. For
        // example, a frame bottom of 1800 and an anchor bottom of 300 give 1500. With a null view
        // both rects stay empty, so the height is 0.
        popStateWindow.height = rect.bottom - rect1.bottom
        popStateWindow.showAsDropDown(view, 0, 0)
    }

}
