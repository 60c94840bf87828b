/*
 * Shows a drop-down list under an anchor view for picking one string, and reports the pick and the
 * dismissal to a SelectCallback. initWindow loads the strings and the preselected position into a
 * SingleSelectAdapter, wiring the RecyclerView only on the first call. showSelectTypeWindow then
 * sizes and opens the popup and records which window type is showing. A row tap lets the adapter
 * update its selection, forwards the window type, position and text, and closes the popup. The
 * context must be an Activity, because the popup is built from it on first use.
 */
package com.gallera.commonlib.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gallera.commonlib.R
import com.gallera.commonlib.adapter.SingleSelectAdapter
import com.gallera.commonlib.ui.SmartPopupWindow

class SingleSelectPopDownWindow(val context: Context?, private val isCanCancelSelectItem: Boolean, private val callback: SelectCallback?) : View.OnClickListener,
    OnItemClickListener {
    /**----------------------------单选框布局---------------------------*/
    private val popTypeView by lazy { LayoutInflater.from(context).inflate(R.layout.layout_select_type_window, null) }
    private val rv by lazy { popTypeView.findViewById<RecyclerView>(R.id.rv_info) }

    //选择器adapter
    private val mAdapter by lazy { SingleSelectAdapter(isCanCancelSelectItem) }
    /**
     * Type tag from the last showSelectTypeWindow call, passed back with each selection; it stays
     * 0 until a window is shown.
     */
    private var windowType: Int? = 0
    private val popTypeWindow by lazy {
        SmartPopupWindow.PopupBuilder.build(context as Activity, popTypeView)
            .setSize(MATCH_PARENT, MATCH_PARENT)
            .createPopupWindow()
    }
    private var mDatas: MutableList<String>? = null

    //初始化弹窗
    fun initWindow(categoryBeans: MutableList<String>?, defaultSelectPos: Int? = null) {
        mDatas = categoryBeans
        popTypeView.setOnClickListener {
            popTypeWindow.dismiss()
        }
        // Guarded so repeat calls reuse the same layout manager, adapter and click listener
        // instead of attaching them again.
        if (rv.adapter == null) {
            rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rv.adapter = mAdapter
            mAdapter.setOnItemClickListener(this)
        }
        // A null default becomes -1 before it reaches the adapter.
        mAdapter.setSelectPos(defaultSelectPos ?: -1)
        mAdapter.setNewInstance(mDatas)
    }

    override fun onClick(v: View) {
    }

    fun showSelectTypeWindow(view: View?, selectType: Int) {
        if (view == null) {
            return
        }
        val outR = Rect()
        //获取可视区域
        view.getWindowVisibleDisplayFrame(outR)
        // Together with the visible frame this sizes the popup to the space below the anchor; for
        // example, a frame bottom of 1920 minus an anchor bottom of 400 gives a height of 1520 px.
        val rc = Rect()
        //获取锚点View在可视区域内的位置
        view.getGlobalVisibleRect(rc)
        //将锚点View下方的可视高度设置为PopWindow的高
        popTypeWindow.height = outR.bottom - rc.bottom
        popTypeWindow.showAsDropDown(view, 0, 0)
        // The listener captures this call's selectType, so the dismiss callback reports the type
        // the popup was opened with.
        popTypeWindow.setOnDismissListener {
            callback?.onSingleSelectWindowDismiss(selectType)
        }
        rv.setOnClickListener {
            popTypeWindow?.dismiss()
        }
        windowType = selectType
    }

    /**
     * 选择回调
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter records the tap first so that getSelectPos and getSelectData return the new
        // choice; dismissing afterwards also triggers onSingleSelectWindowDismiss.
        if (adapter == mAdapter) {
            mAdapter.clickItem(position)
            callback?.onSelectItem(windowType, mAdapter.getSelectPos(), mAdapter.getSelectData())
            popTypeWindow.dismiss()
        }
    }

    interface SelectCallback {
        fun onSelectItem(windowType: Int?, selectPos: Int, selectData: String?)
        fun onSingleSelectWindowDismiss(windowType: Int)
    }

}
