/*
 * Shows a full-screen popup with three linked category columns, each backed by a
 * ScheduleSelectTypeAdapter. Choosing in one column refills the columns to its right from the
 * chosen item's childrenList and passes index 0 to their changeSelect. initSelectTypeWindow must
 * run before the other methods, because it stores the category tree that fastSelectType and reset
 * use and attaches the adapters and click listeners. showSelectTypeWindow sizes and opens the
 * popup and then preselects the path to a given code. Confirming passes the three selected beans
 * to the TypeWindowCallback, and dismissal reports window type 0.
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
import com.gallera.commonlib.ui.SmartPopupWindow
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.adapter.ScheduleSelectTypeAdapter
import com.gallera.housekeeperschedule.model.ScheduleCategoryAndStateBean
import com.gallera.housekeeperschedule.model.TripImportantBean

class ScheduleTypeWindow(val context: Context?, val callback: TypeWindowCallback?) :
    View.OnClickListener, OnItemClickListener {

    private val popTypeView by lazy { LayoutInflater.from(context).inflate(R.layout.pop_schedule_select_type, null) }                  // 选择分类pop
    private val rvSelectType1 by lazy { popTypeView.findViewById<RecyclerView>(R.id.rv_select_type1) }                   // 一级列表
    private val rvSelectType2 by lazy { popTypeView.findViewById<RecyclerView>(R.id.rv_select_type2) }                   // 二级列表
    private val rvSelectType3 by lazy { popTypeView.findViewById<RecyclerView>(R.id.rv_select_type3) }                   // 三级列表
    private val mAdapterType1 by lazy { ScheduleSelectTypeAdapter(false) }          // 一级列表adapter
    private val mAdapterType2 by lazy { ScheduleSelectTypeAdapter(false) }          // 二级列表adapter
    private val mAdapterType3 by lazy { ScheduleSelectTypeAdapter(true) }           // 三级列表adapter
    /**
     * Built on first use, so the context given to the constructor must be an Activity by the time
     * the popup is first touched, or the cast throws.
     */
    private val popTypeWindow by lazy { SmartPopupWindow.PopupBuilder.build(
        context as Activity, popTypeView)
        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        .createPopupWindow()  }        // 选择分类弹框

    /**
     * Kept so that reset can rebuild the columns and fastSelectType can search the tree.
     */
    private var categoryBeans: List<ScheduleCategoryAndStateBean>? = null        // 所有一级分类数据

    /**
     * 初始化选择分类pop
     */
    fun initSelectTypeWindow(categoryBeans: List<ScheduleCategoryAndStateBean>?) {
        this.categoryBeans = categoryBeans
        // A click that reaches the root view rather than one of its children closes the popup.
        popTypeView.setOnClickListener {
            popTypeWindow.dismiss()
        }
        popTypeView.findViewById<View>(R.id.tv_reset).setOnClickListener(this)
        popTypeView.findViewById<View>(R.id.tv_confirm).setOnClickListener(this)
        val manager1 = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The guard attaches each adapter only once, so a reset that calls this method again just
        // reloads the data.
        if (rvSelectType1.adapter == null) {
            rvSelectType1.layoutManager = manager1
            rvSelectType1.adapter = mAdapterType1
        }
        mAdapterType1.setNewInstance(categoryBeans?.toMutableList())
        mAdapterType1.changeSelect(0)

        val manager2 = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        if (rvSelectType2.adapter == null) {
            rvSelectType2.layoutManager = manager2
            rvSelectType2.adapter = mAdapterType2
        }
        // The empty check avoids calling getItem(0) on an empty list; with no top-level data the
        // second column gets a null list.
        val firstList = if (mAdapterType1.data.isNotEmpty()) mAdapterType1.getItem(0).childrenList else null
        mAdapterType2.setNewInstance(firstList?.toMutableList())
        mAdapterType2.changeSelect(0)

        val manager3 = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        if (rvSelectType3.adapter == null) {
            rvSelectType3.layoutManager = manager3
            rvSelectType3.adapter = mAdapterType3
        }
        val typeList2 = if (mAdapterType2.data.isNotEmpty()) mAdapterType2.getItem(0).childrenList else null
        mAdapterType3.setNewInstance(typeList2?.toMutableList())
        mAdapterType3.changeSelect(0)
        // All three adapters share this listener, and onItemClick tells them apart by comparing
        // the adapter instance.
        mAdapterType1.setOnItemClickListener(this)
        mAdapterType2.setOnItemClickListener(this)
        mAdapterType3.setOnItemClickListener(this)
    }

    /**
     * 展示选择分类pop
     */
    fun showSelectTypeWindow(view: View, selectBean: ScheduleCategoryAndStateBean?) {
        val decorViewRect = Rect()
        view.getWindowVisibleDisplayFrame(decorViewRect)
        val anchorViewRect = Rect()
        view.getGlobalVisibleRect(anchorViewRect)
        // Fills the space below the anchor, for example a frame bottom of 2000 and an anchor
        // bottom of 400 give a height of 1600.
        popTypeWindow.height = decorViewRect.bottom - anchorViewRect.bottom
        popTypeWindow.showAsDropDown(view, 0, 0)
        // Set on every show, replacing the previous listener, and it always reports window type 0.
        popTypeWindow.setOnDismissListener {
            callback?.onSelectTypeWindowDismiss(0)
        }
        // With no match, the columns keep their previous selection; a null code matches only a
        // bean whose code is also null.
        fastSelectType(selectBean?.code)
    }

    /**
     * 快捷选择分类数据
     */
    fun fastSelectType(selectCode: String?): Boolean {
        // Searches depth first and returns at the first match, checking each top-level bean, then
        // each of its children, then that child's children. Example: the second grandchild of the
        // first child of the third top category selects indexes 2, 0 and 1. Returns false when the
        // tree is null or nothing matches.
        categoryBeans?.forEachIndexed { index, bean ->
            if (bean.code == selectCode) {
                // A top-level match goes through selectFirst, which resets the two lower columns
                // to their first entries.
                selectFirst(index)
                return true
            }
            bean.childrenList?.forEachIndexed { childIndex, childBean ->
                if (childBean.code == selectCode) {
                    mAdapterType1.changeSelect(index)
                    mAdapterType2.setNewInstance(bean.childrenList?.toMutableList())
                    mAdapterType2.changeSelect(childIndex)
                    // A second-level match loads that child's children into the third column and
                    // selects index 0 there.
                    mAdapterType3.setNewInstance(childBean.childrenList?.toMutableList())
                    mAdapterType3.changeSelect(0)
                    return true
                }
                childBean.childrenList?.forEachIndexed { grandChildIndex, grandChildBean ->
                    if (grandChildBean.code == selectCode) {
                        mAdapterType1.changeSelect(index)
                        mAdapterType2.setNewInstance(bean.childrenList?.toMutableList())
                        mAdapterType2.changeSelect(childIndex)
                        mAdapterType3.setNewInstance(childBean.childrenList?.toMutableList())
                        mAdapterType3.changeSelect(grandChildIndex)
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_reset -> {              // 重置
                initSelectTypeWindow(categoryBeans)
            }
            R.id.tv_confirm -> {            // 确定
                confirmSelect(true)
            }
        }
    }

    /**
     * 确定
     * @param isClick 是否点击按钮
     */
    fun confirmSelect(isClick: Boolean) {
        // Each argument is whatever the adapter reports as selected, so any of them may be null
        // when a column is empty.
        callback?.onConfirmSelectCategory(
            mAdapterType1.getSelectBean(),
            mAdapterType2.getSelectBean(),
            mAdapterType3.getSelectBean(),
            isClick
        )
        // isClick is checked first, so a call that is not a click leaves the popup open and never
        // forces the lazy popup to be built.
        if (isClick && popTypeWindow.isShowing) {
            popTypeWindow.dismiss()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            mAdapterType1 -> {
                selectFirst(position)
            }
            mAdapterType2 -> {
                // A click in the middle column refreshes only the third column; the first column
                // keeps its selection.
                mAdapterType2.changeSelect(position)
                mAdapterType3.setNewInstance(mAdapterType2.getSelectBean()?.childrenList?.toMutableList())
                mAdapterType3.changeSelect(0)
            }
            mAdapterType3 -> {
                mAdapterType3.changeSelect(position)
            }
        }
    }

    /**
     * 选择第一列
     */
    fun selectFirst(index: Int) {
        mAdapterType1.changeSelect(index)
        // Column 3 is filled from column 2's selection after column 2 is refilled, so the cascade
        // follows the first child of the new top-level choice.
        mAdapterType2.setNewInstance(mAdapterType1.getSelectBean()?.childrenList?.toMutableList())
        mAdapterType2.changeSelect(0)
        mAdapterType3.setNewInstance(mAdapterType2.getSelectBean()?.childrenList?.toMutableList())
        mAdapterType3.changeSelect(0)
    }

    /**
     * Within this class, only onSelectTypeWindowDismiss and onConfirmSelectCategory are called.
     */
    interface TypeWindowCallback {
        fun onSelectTypeWindowDismiss(windowType: Int)

        fun onConfirmSelectCategory(
            firstCategoryBean: ScheduleCategoryAndStateBean?,
            secondSelectCategoryBean: ScheduleCategoryAndStateBean?,
            thirdSelectCategoryBean: ScheduleCategoryAndStateBean?,
            byClick: Boolean
        )

        fun onConfirmState(selectStateBean: ScheduleCategoryAndStateBean?, isRefreshList: Boolean)

        fun finishTrip(bean: TripImportantBean)
    }
}
