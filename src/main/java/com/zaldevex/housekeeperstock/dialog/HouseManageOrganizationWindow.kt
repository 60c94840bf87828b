/*
 * Shows a three-column cascading organization picker in a popup and reports the picked beans back
 * through HouseManageSelectCallback. initSelectTypeWindow fills the first column and restores any
 * default path, and showSelectTypeWindow then sizes the popup to the space below an anchor view.
 * Tapping a first- or second-column item clears the columns to its right. It then fills the next
 * column from the bean's childBeans, or asks the callback to load them, which later comes back
 * through obtainDatas. Each column's selection lives only in its adapter's selectPos, and the
 * confirm button maps those positions back to the three bean lists.
 */
package com.zaldevex.housekeeperstock.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gallera.commonlib.ui.SmartPopupWindow
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.adapter.StockMultipleSelectAdapter
import com.zaldevex.housekeeperstock.model.OrganizationBuildingBean
import com.zaldevex.housekeeperstock.model.StockManagePopBean

/**
 * 三列组织选择弹窗，第二、三列数据可由回调按需请求后填充
 */

class HouseManageOrganizationWindow(
    val context: Context?,
    val callback: HouseManageSelectCallback?,
) :
        View.OnClickListener, OnItemClickListener {

    /**
     * Bean lists backing each column, kept index-aligned with the matching adapter's items so that
     * a selectPos can be turned back into a bean.
     */
    private var thirdColumnBeans: List<OrganizationBuildingBean>? = null
    private var secondColumnBeans: List<OrganizationBuildingBean>? = null
    private var firstColumnBeans: List<OrganizationBuildingBean>? = null

    /**
     * Inflated once on first use; every view and the popup below come from this same instance.
     */
    private val popTypeView by lazy { LayoutInflater.from(context).inflate(R.layout.stock_pop_select_type, null) }

    private val rvSelectType1 by lazy { popTypeView.findViewById<RecyclerView>(R.id.rv_select_type) }
    private val rvSelectType2 by lazy { popTypeView.findViewById<RecyclerView>(R.id.rv_select_type2) }
    private val rvSelectType3 by lazy { popTypeView.findViewById<RecyclerView>(R.id.rv_select_type3) }

    private val btnReset by lazy { popTypeView.findViewById<View>(R.id.btn_reset) }
    private val btnConfirm by lazy { popTypeView.findViewById<View>(R.id.btn_confirm) }

    private val mAdapterType1 by lazy { StockMultipleSelectAdapter() }
    private val mAdapterType2 by lazy { StockMultipleSelectAdapter() }
    private val mAdapterType3 by lazy { StockMultipleSelectAdapter() }


    /**
     * The cast means context must be an Activity, or the first access throws.
     */
    private val popTypeWindow by lazy {
        SmartPopupWindow.PopupBuilder.build(context as Activity, popTypeView)
            .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            .createPopupWindow()

    }

    /**
     * Keeps the list-height adjustment in showSelectTypeWindow to the first show only.
     */
    var isResetViewHeight = false//用于标记，popTypeWindow是不是已经重置完高度 了

    /**
     * Call before showSelectTypeWindow, because it attaches the adapters and click listeners.
     * Calling it again only resets data and selection, since layout managers are set just while a
     * RecyclerView has no adapter.
     */
    fun initSelectTypeWindow(
        organizationBeans: List<OrganizationBuildingBean>?,
        defaultFirstBean: OrganizationBuildingBean?,
        defaultSecondBean: OrganizationBuildingBean?,
        defaultThirdBean: OrganizationBuildingBean?)
    {

        firstColumnBeans = organizationBeans

        // Taps on the root view, which are not taken by the lists or buttons, close the popup.
        popTypeView.setOnClickListener {
            popTypeWindow.dismiss()
        }

        popTypeWindow.setOnDismissListener {
            callback?.onPopWindowDismiss(2)
        }


        if (rvSelectType1.adapter == null) {
            rvSelectType1.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rvSelectType1.adapter = mAdapterType1
        }
        // Every first-column item gets true as its second flag, while the second column uses
        // canClick == 1 and the third uses false.
        mAdapterType1.setNewInstance(firstColumnBeans?.map { StockManagePopBean(it.name, true) }?.toMutableList())
        if (defaultFirstBean == null) {
            mAdapterType1.changeSelect(-1)
        } else {
            // indexOf uses equals, so a default bean that is not in the list gives -1 and leaves
            // nothing selected.
            mAdapterType1.changeSelect(firstColumnBeans?.indexOf(defaultFirstBean) ?: -1)
        }

        if (rvSelectType2.adapter == null) {
            rvSelectType2.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rvSelectType2.adapter = mAdapterType2
        }
        // Column two is filled only from the default bean's own childBeans here, with no request
        // to the callback.
        if (defaultFirstBean != null) {
            secondColumnBeans =defaultFirstBean.childBeans
            mAdapterType2.setNewInstance(secondColumnBeans?.map { StockManagePopBean(it.name, it.canClick == 1) }?.toMutableList())
            if (defaultSecondBean != null) {
                mAdapterType2.changeSelect(secondColumnBeans?.indexOf(defaultSecondBean) ?: -1)
            } else {
                mAdapterType2.changeSelect(-1)
            }
        } else {
            secondColumnBeans =null
            mAdapterType2.setNewInstance(null)
            mAdapterType2.changeSelect(-1)
        }


        if (rvSelectType3.adapter == null) {
            rvSelectType3.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rvSelectType3.adapter = mAdapterType3
        }
        // Column three depends only on defaultSecondBean, even when defaultFirstBean is null.
        if (defaultSecondBean!= null) {
            thirdColumnBeans =defaultSecondBean.childBeans
            mAdapterType3.setNewInstance(thirdColumnBeans?.map { StockManagePopBean(it.name, false) }?.toMutableList())
            if (defaultThirdBean != null) {
                mAdapterType3.changeSelect(thirdColumnBeans?.indexOf(defaultThirdBean) ?: -1)
            } else {
                mAdapterType3.changeSelect(-1)
            }
        } else {
            thirdColumnBeans =null
            mAdapterType3.setNewInstance(null)
            mAdapterType3.changeSelect(-1)
        }


        mAdapterType1.setOnItemClickListener(this)
        mAdapterType2.setOnItemClickListener(this)
        mAdapterType3.setOnItemClickListener(this)

        btnReset.setOnClickListener(this)
        btnConfirm.setOnClickListener(this)

        //没有默认一级数据的情况下
        if (defaultFirstBean == null) {
            //如果没有设置一级初始选中，则默认触发一级点击，为了加载第二列
            onItemClick(mAdapterType1, View(context), 0)
        }
    }
    /**
     * Fits the popup to the space under the anchor. For example, if the visible frame's bottom is
     * 1920 px and the anchor's bottom is 400 px, the popup is 1520 px tall.
     */
    fun showSelectTypeWindow(view: View) {
        val rect = Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val rect1 = Rect()
        view.getGlobalVisibleRect(rect1)
        val height = rect.bottom - rect1.bottom

        popTypeWindow.height = height
        popTypeWindow.showAsDropDown(view, 0, 0)
        // Sets the same dismiss listener that initSelectTypeWindow installs.
        popTypeWindow.setOnDismissListener {
            callback?.onPopWindowDismiss(2)
        }

        //重置数据展示view高度（针对第一次展示）
        if (isResetViewHeight == false) {
            isResetViewHeight = true


            // Caps the list at 330dp but leaves 77dp for the buttons. At density 3, with a height
            // of 1520, the cap is 1289 and the list gets 990.
            val maxHeight = height - DensityUtils.dip2px(context, 77f)
            val normal = DensityUtils.dip2px(context, 330f)
            val realHeight = if (normal < maxHeight) normal else maxHeight

            // Only the first column's layout params are changed, and this happens after
            // showAsDropDown.
            val layoutParams = rvSelectType1.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = realHeight

        }

    }

    /**
     * Handles both user taps and the simulated position-0 taps from init and reset, and the view
     * argument is ignored.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == mAdapterType1) {
            mAdapterType1.changeSelect(position)
            // Choosing a new parent always empties the columns to its right first, so stale
            // children never stay visible.
            mAdapterType2.setNewInstance(null)
            mAdapterType3.setNewInstance(null)
            mAdapterType2.changeSelect(-1)
            mAdapterType3.changeSelect(-1)
            // getOrNull makes a simulated tap on an empty first column a no-op after the clearing
            // above.
            val bean = firstColumnBeans?.getOrNull(position)
            if (bean?.canClick == 1) {
                // With no cached children, the callback must load them and hand them back through
                // obtainDatas with column 2. Otherwise the cached childBeans fill column two at
                // once.
                if (bean?.childBeans.isNullOrEmpty()) {
                    callback?.requestSecondColumnOrganizationData(bean)
                } else {
                    secondColumnBeans =bean?.childBeans
                    mAdapterType2.setNewInstance(secondColumnBeans?.map { StockManagePopBean(it.name, it.canClick == 1) }?.toMutableList())
                }
            }
        } else if (adapter == mAdapterType2) {
            mAdapterType2.changeSelect(position)
            mAdapterType3.setNewInstance(null)
            mAdapterType3.changeSelect(-1)

            val bean = secondColumnBeans?.get(position)
            if (bean?.canClick == 1) {
                // Same pattern as column one, except loaded data returns through obtainDatas with
                // column 3.
                if (bean?.childBeans.isNullOrEmpty()) {
                    callback?.requestThirdColumnOrganizationData(bean)
                } else {
                    thirdColumnBeans =bean?.childBeans
                    mAdapterType3.setNewInstance(thirdColumnBeans?.map { StockManagePopBean(it.name, false) }?.toMutableList())
                }
            }
        } else if (adapter == mAdapterType3) {
            // A third-column tap only moves the selection, because nothing cascades from it.
            mAdapterType3.changeSelect(position)

        }
    }

    /**
     * 需要再网络请求结束后才调用
     * 把第二或第三列数据填充
     */
    fun obtainDatas(clickBean: OrganizationBuildingBean?, organizationBuildingBeans: List<OrganizationBuildingBean>?, column: Int) {
        // Any column value other than 2 or 3 is ignored.
        if (column == 2) {
            obtainSecondDatas(clickBean, organizationBuildingBeans)
        } else if (column == 3) {
            obtainThirdDatas(clickBean, organizationBuildingBeans)
        }
    }


    private fun obtainSecondDatas(clickBean: OrganizationBuildingBean?, organizationBeans: List<OrganizationBuildingBean>?) {
        val selectPos = mAdapterType1.selectPos
        val bean = firstColumnBeans?.get(selectPos)
        // A response is applied only if its bean is still the selected first-column item. A reply
        // that arrives after the user picked another item is dropped.
        if (bean == clickBean) {
            mAdapterType2.setNewInstance(organizationBeans?.map { StockManagePopBean(it.name, it.canClick == 1) }?.toMutableList())
            secondColumnBeans =organizationBeans
        }
    }

    private fun obtainThirdDatas(clickBean: OrganizationBuildingBean?, organizationBeans: List<OrganizationBuildingBean>?) {
        val secondCategoryBean = secondColumnBeans?.getOrNull(mAdapterType2.selectPos)
        // Same staleness check against the currently selected second-column bean.
        if (secondCategoryBean == clickBean) {
            mAdapterType3.setNewInstance(organizationBeans?.map { StockManagePopBean(it.name, false) }?.toMutableList())
            thirdColumnBeans =organizationBeans
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // Clears columns two and three and deselects column one. It then simulates a tap on
            // the first item, which selects it and loads its children.
            R.id.btn_reset -> {
                mAdapterType3.setNewInstance(null)
                mAdapterType3.clearSelect()
                mAdapterType3.changeSelect(-1)
                mAdapterType2.setNewInstance(null)
                mAdapterType2.changeSelect(-1)
                mAdapterType1.changeSelect(-1)
                onItemClick(mAdapterType1, View(context), 0)
            }
            R.id.btn_confirm -> {
                // The takeIf guards turn a selectPos of -1, or one beyond the list, into null
                // instead of an index error. Each column checks its own list separately.
                val bean3 = thirdColumnBeans?.takeIf { mAdapterType3.selectPos > -1 && it.size > mAdapterType3.selectPos }?.get(mAdapterType3.selectPos)
                val bean2 = secondColumnBeans?.takeIf { mAdapterType2.selectPos > -1 && it.size > mAdapterType2.selectPos }?.get(mAdapterType2.selectPos)
                val bean1 = firstColumnBeans?.takeIf { mAdapterType1.selectPos > -1 && it.size > mAdapterType1.selectPos }?.get(mAdapterType1.selectPos)
                // Any of the three beans may be null, for example when only a first-level item was
                // chosen.
                callback?.onConfirmSelectOrganization(bean1, bean2, bean3)
                // Dismissing also fires onPopWindowDismiss(2) through the listener set earlier.
                popTypeWindow.dismiss()
            }
        }
    }






}
