/*
 * Drives a popup with three linked single-line lists: the first lists top-level reasons, the
 * second the children of the chosen first entry, and the third the options of the chosen second
 * entry, whose checked positions are kept as a list. initWindow must run before
 * showSelectTypeWindow, since it binds the adapters and fills the column lists that the click
 * handlers and confirmSelect read back by position. Picking in a column refills every column to
 * its right and clears third-column checks. Confirming maps the third adapter's checked positions
 * back to beans and hands them, with the window type from the last show, to the callback before
 * dismissing.
 */
package com.zaldevex.housekeeperstock.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gallera.commonlib.ui.SmartPopupWindow
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.adapter.StockMultipleSelectAdapter
import com.zaldevex.housekeeperstock.model.DownReasonOneBean
import com.zaldevex.housekeeperstock.model.DownReasonThirdBean
import com.zaldevex.housekeeperstock.model.DownReasonTwoBean
import com.zaldevex.housekeeperstock.model.StockManagePopBean

class HouseManageMultipleSelectWindow(val context: Context?, val callback: HouseManageSelectCallback?) : View.OnClickListener, OnItemClickListener {
    /**
     * Set on each show and reported back on confirm; stays 0 if confirm runs before any show.
     */
    private var mWindowType: Int = 0
    /**
     * Limits the list resizing to the first show; callers can set it back to false to size again
     * on the next show.
     */
    var isResetViewHeight = false
    /**
     * Cached so a clicked or checked position can be mapped back to its bean; the second and third
     * lists are always taken from the selected entry of the column before.
     */
    private var firstColumnBeans: List<DownReasonOneBean>? = null
    private var secondColumnBeans: List<DownReasonTwoBean>? = null
    private var thirdColumnBeans: List<DownReasonThirdBean>? = null

    private val popTypeView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.housestock_pop_house_multiple_select_layout, null)
    }
    private val rvSelectType1: RecyclerView by lazy {
        popTypeView.findViewById(R.id.rv_select_type_1)
    }
    private val rvSelectType2: RecyclerView by lazy {
        popTypeView.findViewById(R.id.rv_select_type_2)
    }
    private val rvSelectType3: RecyclerView by lazy {
        popTypeView.findViewById(R.id.rv_select_type_3)
    }
    private val mAdapterType1: StockMultipleSelectAdapter by lazy { StockMultipleSelectAdapter() }
    private val mAdapterType2: StockMultipleSelectAdapter by lazy { StockMultipleSelectAdapter() }
    private val mAdapterType3: StockMultipleSelectAdapter by lazy { StockMultipleSelectAdapter(true) }
    /**
     * The cast requires context to be an Activity; anything else fails the first time the popup is
     * used.
     */
    private val popTypeWindow: SmartPopupWindow by lazy {
        SmartPopupWindow.PopupBuilder
            .build(context as Activity, popTypeView)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            .createPopupWindow()
    }

    fun initWindow(categoryBeans: List<DownReasonOneBean>?) {
        firstColumnBeans = categoryBeans
        // A click on the root view closes the popup without calling onConfirmDownReason; only
        // onPopWindowDismiss fires.
        popTypeView.setOnClickListener {
            popTypeWindow.dismiss()
        }
        popTypeView.findViewById<View>(R.id.tv_select_all).setOnClickListener(this)
        popTypeView.findViewById<View>(R.id.tv_confirm).setOnClickListener(this)

        //完成绑定
        if (rvSelectType1.adapter == null) {
            rvSelectType1.apply {
                layoutManager = LinearLayoutManager(this@HouseManageMultipleSelectWindow.context, RecyclerView.VERTICAL, false)
                adapter = mAdapterType1
            }
        }
        mAdapterType1.setNewInstance(
            firstColumnBeans?.map {
                StockManagePopBean(it.firstSelectName, true)
            }?.toMutableList()
        )
        // Starts with the first entry of columns one and two selected and nothing checked in
        // column three.
        mAdapterType1.changeSelect(0)

        if (rvSelectType2.adapter == null) {
            rvSelectType2.apply {
                layoutManager = LinearLayoutManager(this@HouseManageMultipleSelectWindow.context, RecyclerView.VERTICAL, false)
                adapter = mAdapterType2
            }
        }
        // For example, with first entries A and B, column two shows A's list and column three the
        // options of A's first child.
        secondColumnBeans = firstColumnBeans?.firstOrNull()?.list
        mAdapterType2.setNewInstance(
            secondColumnBeans?.map {
                StockManagePopBean(it.selectName, true)
            }?.toMutableList()
        )
        mAdapterType2.changeSelect(0)

        if (rvSelectType3.adapter == null) {
            rvSelectType3.apply {
                layoutManager = LinearLayoutManager(this@HouseManageMultipleSelectWindow.context, RecyclerView.VERTICAL, false)
                adapter = mAdapterType3
            }
        }
        thirdColumnBeans = secondColumnBeans?.firstOrNull()?.options
        mAdapterType3.setNewInstance(
            thirdColumnBeans?.map {
                StockManagePopBean(it.name, false)
            }?.toMutableList()
        )
        mAdapterType3.changeSelect(-1)

        mAdapterType1.setOnItemClickListener(this)
        mAdapterType2.setOnItemClickListener(this)
        mAdapterType3.setOnItemClickListener(this)
    }

    fun showSelectTypeWindow(view: View, windowType: Int) {
        //获取可见屏幕
        val rect = Rect()
        // Measured at show time because the anchor's screen position can change between shows.
        view.getWindowVisibleDisplayFrame(rect)
        //获取子view在当前窗口的可见区域
        val rectView = Rect()
        view.getGlobalVisibleRect(rectView)

        // Space below the anchor: with a visible frame bottom of 2000 and an anchor bottom of 600,
        // the popup is 1400 px tall.
        val maxHeight = rect.bottom - rectView.bottom
        popTypeWindow.height = maxHeight
        popTypeWindow.showAsDropDown(view, 0, 0)
        // Replaced on each show, so the dismiss callback reports the window type of the latest
        // show.
        popTypeWindow.setOnDismissListener {
            callback?.onPopWindowDismiss(windowType)
        }
        mWindowType = windowType
        if (!isResetViewHeight) {
            isResetViewHeight = true
            // Caps the first list at 330dp while keeping 77dp for the rest of the layout: at
            // density 3 with maxHeight 1000, the cap is 1000 - 231 = 769, so 769 beats 990.
            val recyclerViewMaxHeight = maxHeight - DensityUtils.dip2px(context, 77f)
            val nowRecyclerViewHeight = DensityUtils.dip2px(context, 330f)
            val lp = rvSelectType1.layoutParams as ConstraintLayout.LayoutParams
            lp.height = if (nowRecyclerViewHeight >= recyclerViewMaxHeight) recyclerViewMaxHeight else nowRecyclerViewHeight
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_select_all -> {
                // Resets column one to its first entry and rebuilds the other columns; it does not
                // check any options.
                selectFirst(0)
            }
            R.id.tv_confirm -> {
                confirmSelect()
            }
        }
    }

    fun confirmSelect() {
        // Negative or out-of-range positions are skipped, and an empty list is still sent to the
        // callback.
        val selectPosList = mAdapterType3.selectPosList
        val confirmReasonList = mutableListOf<DownReasonThirdBean>()
        selectPosList.forEach {
            if (it > -1) {
                thirdColumnBeans?.let { thirdReason ->
                    if (thirdReason.size > it) {
                        confirmReasonList.add(thirdReason[it])
                    }
                }
            }
        }
        callback?.onConfirmDownReason(confirmReasonList, mWindowType)
        popTypeWindow.dismiss()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            // Matches the clicked adapter against each column's adapter instance.
            mAdapterType1 -> {
                selectFirst(position)
            }
            mAdapterType2 -> {
                selectSecond(position)
            }
            mAdapterType3 -> {
                // Only toggles the check in column three; no other column changes.
                mAdapterType3.changeSelect(position)
            }
        }
    }

    private fun selectFirst(position: Int) {
        mAdapterType1.changeSelect(position)
        // Reads selectPos after changeSelect; with three first entries and selectPos 3, column two
        // becomes empty.
        secondColumnBeans = if (firstColumnBeans?.size ?: 0 > mAdapterType1.selectPos) {
            firstColumnBeans?.get(mAdapterType1.selectPos)?.list
        } else {
            null
        }

        mAdapterType2.setNewInstance(
            secondColumnBeans?.map {
                StockManagePopBean(it.selectName, true)
            }?.toMutableList()
        )
        mAdapterType2.changeSelect(0)
        // A large negative scroll over 50 ms brings the refilled list back to its top.
        rvSelectType2.smoothScrollBy(0, -10000, null, 50)

        thirdColumnBeans = secondColumnBeans?.firstOrNull()?.options
        // Cleared before refilling so checked positions from the old options do not carry over to
        // the new ones.
        mAdapterType3.clearSelect()
        mAdapterType3.setNewInstance(
            thirdColumnBeans?.map {
                StockManagePopBean(it.name, false)
            }?.toMutableList()
        )
        rvSelectType3.smoothScrollBy(0, -10000, null, 50)
    }

    fun selectSecond(index: Int) {
        mAdapterType2.changeSelect(index)
        // The size check guards the get, so a stale index yields an empty third column instead of
        // an exception.
        thirdColumnBeans = if (secondColumnBeans?.size ?: 0 > 0 && secondColumnBeans!!.size > index) {
            secondColumnBeans?.get(index)?.options
        } else {
            null
        }

        mAdapterType3.clearSelect()
        mAdapterType3.setNewInstance(
            thirdColumnBeans?.map {
                StockManagePopBean(it.name, false)
            }?.toMutableList()
        )
        rvSelectType3.smoothScrollBy(0, -10000, null, 50)
    }
}
