/*
 * Shows a three-column organization picker in a popup that fills the screen below an anchor view.
 * A click in one column clears the columns to its right and asks the callback for the clicked
 * item's children. The host later delivers them through obtainOrganizationBeanList, which ignores
 * replies whose parent is no longer selected. A click on an item whose value is "0", or any click
 * in the third column, reports the choice through onConfirmSelectOrganization and closes the
 * popup. initSelectTypeWindow must run before showSelectTypeWindow so the first column has data
 * and the click listeners exist.
 */
package com.gallera.housekeeperschedule.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.ui.SmartPopupWindow
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.adapter.ScheduleSelectTypeAdapter
import com.gallera.housekeeperschedule.model.ScheduleCategoryAndStateBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 选择组织
 */
class ScheduleOrganizationWindow(val context: Context?, val callback: OrganizationSelectCallback?) : OnItemClickListener {

    /**
     * Inflated once on first access with no parent; all three lists and the popup share this
     * single view.
     */
    private val popTypeView: View by lazy { LayoutInflater.from(context).inflate(R.layout.schedule_organization_pop_select_layout, null) }
    val rvSelectType1: RecyclerView by lazy { popTypeView.findViewById<RecyclerView>(R.id.rv_schedule_organization_select_1) }
    val rvSelectType2: RecyclerView by lazy { popTypeView.findViewById<RecyclerView>(R.id.rv_schedule_organization_select_2) }
    val rvSelectType3: RecyclerView by lazy { popTypeView.findViewById<RecyclerView>(R.id.rv_schedule_organization_select_3) }
    val mAdapterType1: ScheduleSelectTypeAdapter by lazy { ScheduleSelectTypeAdapter(false) }
    val mAdapterType2: ScheduleSelectTypeAdapter by lazy { ScheduleSelectTypeAdapter(false) }
    val mAdapterType3: ScheduleSelectTypeAdapter by lazy { ScheduleSelectTypeAdapter(true) }
    /**
     * Requires context to be an Activity, since it is cast here; the height set by -1, -1 is
     * overridden on each show.
     */
    private val popTypeWindow: SmartPopupWindow by lazy {
        SmartPopupWindow.PopupBuilder.build(context as Activity, popTypeView)
            .setSize(-1, -1).createPopupWindow()
    }
    /**
     * Each adapter gets its own copy through toMutableList, so later changes to the caller's list
     * do not reach the adapter.
     */
    private var firstColumnBeans: MutableList<ScheduleCategoryAndStateBean>? = null

    /**
     * 初始化选择组织window
     */
    @SuppressLint("ClickableViewAccessibility")
    fun initSelectTypeWindow(organizationBeans: MutableList<ScheduleCategoryAndStateBean>?, initOrganizationCode: String?) {
        firstColumnBeans = organizationBeans
        // Tapping the popup's background view dismisses it; the two tracking calls only record the
        // click.
        popTypeView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                VdsAgent.onClick(this, v)
                popTypeWindow.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        })
        // Layout managers and adapters are attached only the first time, so a repeated call just
        // replaces data and reselects.
        if (rvSelectType1.adapter == null) {
            rvSelectType1.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rvSelectType1.adapter = mAdapterType1
        }
        mAdapterType1.setNewInstance(firstColumnBeans?.toMutableList())
        // Picks the row whose code equals initOrganizationCode, else row 0. For example, codes [A,
        // B, C] with initial code B give position 1, and an unknown code gives 0. An empty or null
        // list leaves -1, so nothing is selected.
        var position = -1
        if (!initOrganizationCode.isNullOrEmpty()) {
            if (organizationBeans != null)
                for ((index, bean) in organizationBeans.withIndex()) {
                    if (bean.code == initOrganizationCode) {
                        position = index
                        break
                    }
                }
        }
        if (position == -1 && (organizationBeans?.size ?: 0) > 0) {
            position = 0
        }
        if (position > -1)
            // Simulates a click on the chosen row with a throwaway view, so the normal path
            // selects it and requests its children, or, if its value is "0", confirms it and
            // dismisses at once.
            onItemClick(mAdapterType1, View(context), position)
        if (rvSelectType2.adapter == null) {
            rvSelectType2.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rvSelectType2.adapter = mAdapterType2
        }
        if (rvSelectType3.adapter == null) {
            rvSelectType3.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rvSelectType3.adapter = mAdapterType3
        }

        mAdapterType1.setOnItemClickListener(this)
        mAdapterType2.setOnItemClickListener(this)
        mAdapterType3.setOnItemClickListener(this)
    }

    /**
     * 显示筛选条件window
     */
    fun showSelectTypeWindow(view: View, windowType: Int) {
        // Height is the distance from the anchor's bottom edge to the bottom of the visible
        // display frame. For example, a frame bottom of 2000 and an anchor bottom of 300 give
        // 1700.
        val contentFrame = Rect()
        (view.getWindowVisibleDisplayFrame(contentFrame))
        val contentTop = Rect()
        view.getGlobalVisibleRect(contentTop)
        val windowHeight = contentFrame.bottom - contentTop.bottom
        popTypeWindow.setHeight(windowHeight)
        popTypeWindow.showAsDropDown(view, 0, 0)
        // Replaced on every show, so the dismiss callback reports the windowType of the latest
        // call.
        popTypeWindow.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                callback?.onPopWindowDismiss(windowType)
            }
        })

    }


    /**
     * Routes clicks by which adapter raised them; a selection resets every column to its right to
     * a null list and a -1 selection.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == mAdapterType1) {
            mAdapterType1.changeSelect(position)
            mAdapterType2.setNewInstance(null)
            mAdapterType3.setNewInstance(null)
            mAdapterType2.changeSelect(-1)
            mAdapterType3.changeSelect(-1)
            val item = mAdapterType1.getItem(position)
            // Value "0" ends the drill-down here: the "全部" item is confirmed as null, and any
            // other item is confirmed as itself. Other values request column 2.
            if (item.value == "0")
            {
                if (item.name == "全部")
                    callback?.onConfirmSelectOrganization(null)
                else
                    callback?.onConfirmSelectOrganization(item)
                popTypeWindow?.dismiss()
            } else {
                callback?.requestOrganizationData(2, item)
            }
        } else if (adapter == mAdapterType2) {
            mAdapterType2.changeSelect(position)
            mAdapterType3.setNewInstance(null)
            mAdapterType3.changeSelect(-1)
            var item: ScheduleCategoryAndStateBean? = mAdapterType2.getItem(position)
            // In column 2, a "全部" item with value "0" confirms the first column's selected item
            // instead.
            if (item?.value == "0") {
                if (item?.name == "全部")
                    item = mAdapterType1.getSelectBean()
                if (item != null)
                    callback?.onConfirmSelectOrganization(item)
                popTypeWindow?.dismiss()
            } else {
                if (item != null)
                    callback?.requestOrganizationData(3, item)
            }
        } else if (adapter == mAdapterType3) {
            mAdapterType3.changeSelect(position)
            // Column 3 is the last, so every click confirms. "全部" falls back to the second
            // column's selection, and nothing is reported if that is null, though the popup still
            // closes.
            var item: ScheduleCategoryAndStateBean? = mAdapterType3.getItem(position)
            if (item?.name == "全部")
                item = mAdapterType2.getSelectBean()
            if (item != null)
                callback?.onConfirmSelectOrganization(item)
            popTypeWindow?.dismiss()
        }
    }


    /**
     * 接收组织列表
     */

    fun obtainOrganizationBeanList(
        column: Int,
        parentOrganizationBean: ScheduleCategoryAndStateBean?,
        organizationBeans: MutableList<ScheduleCategoryAndStateBean>?
    ) {
        if (column == 2) {
            obtainSecondDatas(parentOrganizationBean, organizationBeans)
        } else if (column == 3) {
            obtainThirdDatas(parentOrganizationBean, organizationBeans)
        }
    }

    private fun obtainSecondDatas(
        firstCategoryBean: ScheduleCategoryAndStateBean?,
        organizationBeans: MutableList<ScheduleCategoryAndStateBean>?
    ) {
        // Drops stale replies: if another first-column item was picked before this list arrived,
        // the codes differ and the list is discarded. Two null codes count as a match.
        var parentBean = mAdapterType1.getSelectBean()
        if (firstCategoryBean?.code == parentBean?.code) {
            mAdapterType2.setNewInstance(organizationBeans?.toMutableList())
        }
    }

    private fun obtainThirdDatas(
        secondCategoryBean: ScheduleCategoryAndStateBean?,
        organizationBeans: MutableList<ScheduleCategoryAndStateBean>?
    ) {
        // Same stale-reply check, against the second column's current selection.
        var parentBean = mAdapterType2.getSelectBean()
        if (secondCategoryBean?.code == parentBean?.code) {
            mAdapterType3.setNewInstance(organizationBeans?.toMutableList())
        }
    }

    /**
     * requestOrganizationData is answered through obtainOrganizationBeanList with the same column
     * and parent; this window never passes isRefreshList, so it stays true.
     */
    public interface OrganizationSelectCallback : PopWindowDismissListener {
        fun requestOrganizationData(column: Int, parentBean: ScheduleCategoryAndStateBean)
        fun onConfirmSelectOrganization(firstCategoryBean: ScheduleCategoryAndStateBean?, isRefreshList: Boolean? = true)
    }
}
