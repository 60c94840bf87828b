/*
 * Shows a titled card with a horizontal tab list and a content list, each backed by its own
 * adapter, plus a tips button that opens an explanation dialog. The constructors inflate the
 * layout into this view and wire the adapters once. setData has two modes: with no title it shows
 * three placeholder tabs and rows and registers the title and tips views with BroccoliHelper. With
 * a title it clears that registration, fills the lists and sets the tab click callback. The dialog
 * content comes from setDialogData, read only when the tips button is tapped.
 */
package com.gallera.housekeeperrent.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.model.TipsModel
import com.gallera.commonlib.ui.ZrZoSimpleItemDecoration
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.adapter.InventorySourceContentAdapter
import com.gallera.housekeeperrent.adapter.InventorySourceTabAdapter
import com.gallera.housekeeperrent.bean.Frame
import com.gallera.housekeeperrent.bean.TabList
import com.gallera.housekeeperrent.util.BroccoliHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 管管客源的 视图
 */
class InventorySourceView : ConstraintLayout {

    // view
    private var mView: View? = null
    // 第一行的标题
    private var mInventoryTitle: TextView? = null
    // 数据解释弹框
    private var mTipsView: View? = null
    // 第一行 tabs
    private var mCustomersTab: RecyclerView? = null
    // 第二行的 内容
    private var mCustomersContent: RecyclerView? = null
    // 弹框
    private var mSauronRuleDialog: TipsDialog? = null
    // tips 的内容
    private var mTipsModelList: List<TipsModel>? = null

    // tab 适配器
    private var mTabAdapter: InventorySourceTabAdapter? = null
    // 内容适配器
    private var mContentAdapter: InventorySourceContentAdapter? = null

    /**
     * Updated on each tab tap, but passed to the content adapter only during the next non-skeleton
     * setData, not at tap time.
     */
    private var mTabTitle = "全部客源"

    constructor(context: Context) : super(context) {
        initLayout(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initLayout(context, attrs)
    }

    private fun initLayout(context: Context, attrs: AttributeSet?) {
        // Because this view is passed as the root, the layout is attached as its children and the
        // view itself is returned, so the lookups below search this view.
        mView = inflate(context, R.layout.layout_secondary_customers_info, this)

        mView?.run {
            mInventoryTitle = mView?.findViewById(R.id.inventory_source_title)

            mCustomersTab = mView?.findViewById(R.id.customers_rv_tab)

            mCustomersContent = mView?.findViewById(R.id.customers_rv_content)

            mTipsView = mView?.findViewById(R.id.sauron_tips);
        }

        // Creates a new dialog on every tap but shows it only when the tips list is non-null and
        // non-empty; the data is set after show.
        mTipsView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                VdsAgent.onClick(this, v)
                val dialog = TipsDialog(context)
                mTipsModelList?.let {
                    if (it.isNotEmpty()) {
                        dialog.setTitle("数据说明")
                        dialog.show()
                        dialog.setData(mTipsModelList)
                    }
                }
                mSauronRuleDialog = dialog
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        mTabAdapter = InventorySourceTabAdapter()

        mCustomersTab?.apply {
            adapter = mTabAdapter
            addItemDecoration(ZrZoSimpleItemDecoration(12, 0))
        }

        mContentAdapter = InventorySourceContentAdapter()
        mCustomersContent?.apply {
            adapter = mContentAdapter
        }

    }

    fun setData(
        title: String?,
        frameList: List<Frame>?,
        tabList: List<TabList>?,
        tabClick: ((tabType: String, tabTitle: String) -> Unit)?
    ) {
        // TextUtils.isEmpty is true for both null and "", so either one selects skeleton mode.
        if (TextUtils.isEmpty(title)) {
            // 骨架数据
            val tabSkeletons = ArrayList<TabList>()
            tabSkeletons.add(TabList("", false, ""))
            tabSkeletons.add(TabList("", false, ""))
            tabSkeletons.add(TabList("", false, ""))

            val contentSkeletons = ArrayList<Frame>()
            contentSkeletons.add(Frame("", 0, "", "", "", "", ",", "", "", "", false))
            contentSkeletons.add(Frame("", 0, "", "", "", "", ",", "", "", "", false))
            contentSkeletons.add(Frame("", 0, "", "", "", "", ",", "", "", "", false))

            mTabAdapter?.setNewInstance(tabSkeletons)
            mContentAdapter?.setNewInstance(contentSkeletons)
            // The class simple name is the key here and in clearBroccoli below; both must match
            // for the placeholders to be removed.
            BroccoliHelper.getInstance()
                .addBroccoli(InventorySourceView::class.java.simpleName, mInventoryTitle, mTipsView)
            return
        }

        // Leaves skeleton mode by clearing the placeholders registered under the same key.
        BroccoliHelper.getInstance().clearBroccoli(InventorySourceView::class.java.simpleName)

        title?.also {
            mInventoryTitle?.text = it
        }

        // Replaces any earlier listener on each call; a null tabClick still updates mTabTitle, and
        // null tab values become "".
        mTabAdapter?.setOnInventorySourceTabClickListener(object : InventorySourceTabAdapter.OnInventorySourceTabClickListener {
            override fun inventorySourceTabClick(tabType: String?, tabTitle: String?) {
                if (tabClick != null) {
                    tabClick.invoke(tabType.orEmpty(), tabTitle.orEmpty())
                }
                mTabTitle = tabTitle.orEmpty();
            }

        })

        // Copies the list into a mutable one; a null list is passed on as null.
        mTabAdapter?.setNewInstance(tabList?.toMutableList())

        mContentAdapter?.apply {
            setNewInstance(frameList?.toMutableList())
            setTabTitle(mTabTitle)
        }
    }

    /**
     * Only stores the list, so a later call applies from the next tap on the tips button.
     */
    fun setDialogData(tipsModelList: List<TipsModel>?) {
        mTipsModelList = tipsModelList
    }
}
