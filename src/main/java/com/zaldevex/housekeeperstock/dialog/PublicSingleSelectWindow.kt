/*
 * A full-width popup that lists strings in a RecyclerView and reports the tapped index to a
 * SingleSelectCallback. initWindow must run before showSelectTypeWindow. It fills the list, sets
 * the default selection and wires the item listener. showSelectTypeWindow then sizes the popup to
 * the space below the anchor and shows it. Tapping an item, the background or an empty part of the
 * list closes the popup. Every close also reports onPopWindowDismiss.
 */
package com.zaldevex.housekeeperstock.dialog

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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.adapter.PublicSingleSelectAdapter

/**
 * 公共的单个选择类型窗口
 */
class PublicSingleSelectWindow(val context: Context?, val callback: SingleSelectCallback?) : OnItemClickListener {

    private val popTypeView: View by lazy {
        LayoutInflater.from (context).inflate (R.layout.stock_layout_public_single_select_view, null)
    }

    private val rv: RecyclerView by lazy {
        popTypeView.findViewById<RecyclerView>(R.id.rv_single)
    }

    private val mAdapter: PublicSingleSelectAdapter by lazy {
        PublicSingleSelectAdapter(true)
    }

    /**
     * The MATCH_PARENT height is overwritten on each show by the space measured below the anchor.
     */
    private val popTypeWindow: SmartPopupWindow by lazy {
        SmartPopupWindow.PopupBuilder.build(context as Activity, popTypeView)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .createPopupWindow()
    }

    fun initWindow(categoryBeans: List<String?>?, defaultSelectPos: Int? = null) {
        // The background view fills the popup, so a tap outside the list closes it.
        popTypeView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                VdsAgent.onClick(this, view)
                popTypeWindow.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        // The layout manager and adapter are attached only once, so later initWindow calls reuse
        // them and only refresh the data.
        if(rv.adapter == null){
            rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rv.adapter = mAdapter
        }
        // The selection is first set to -1 and then to the default, or to -1 when no default is
        // given.
        mAdapter.changeSelect(-1)
        mAdapter.changeSelect(defaultSelectPos ?: -1)
        mAdapter.setNewInstance(categoryBeans?.toMutableList())
        mAdapter.setOnItemClickListener(this)
    }

    /**
     * 自定义选择 得到机构样式的弹窗
     */
    fun showSelectTypeWindow(view: View) {
        val rect1 = Rect()
        view.getWindowVisibleDisplayFrame(rect1)
        val rect2 = Rect()//定位View的区域rect2，其中rect2.bottom相对于整个屏幕顶部位置
        view.getGlobalVisibleRect(rect2)
        // The visible frame's bottom minus the anchor's bottom on screen gives the height. For
        // example, 1920 minus 400 gives 1520px, so the popup reaches the bottom of the visible
        // display.
        popTypeWindow.height = rect1.bottom - rect2.bottom
        popTypeWindow.showAsDropDown(view, 0, 0)
        // The dismiss listener is set again on each show. Any dismissal, including one after an
        // item tap, calls onPopWindowDismiss.
        popTypeWindow.setOnDismissListener {
            callback?.onPopWindowDismiss()
        }
        rv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(clickedView: View?) {
                VdsAgent.onClick(this, clickedView)
                popTypeWindow?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
            }
        })
    }

    /**
     * Only taps on this window's adapter count. The index reported is read back from the adapter
     * after changeSelect, not taken straight from position. onConfirmSingleItem runs before the
     * dismiss callback.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if(adapter == mAdapter){
            mAdapter.changeSelect(position)
            callback?.onConfirmSingleItem(mAdapter.selectPos)

            popTypeWindow?.dismiss()
        }
    }

    /**
     * Unlike HouseManageSelectCallback, these callbacks carry no window type or tag.
     */
    interface SingleSelectCallback{
        fun onConfirmSingleItem(selectPos : Int)

        fun onPopWindowDismiss()
    }
}
