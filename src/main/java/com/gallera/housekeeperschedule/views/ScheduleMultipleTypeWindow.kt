/*
 * Shows a full-height drop-down popup where the user picks schedule categories from three linked
 * lists: top items in the first column, their children in the second and grandchildren in the
 * third. The first column can switch between a full set and a compact set of items, and
 * firstColumnBeans records which of the two is showing. initSelectTypeWindow must run first,
 * because it loads the data, attaches the adapters and wires every listener. showSelectTypeWindow
 * then sizes and opens the popup. Row taps cascade from column to column through onItemClick, and
 * confirm gathers the selected codes from the first adapter and hands them to the callback before
 * dismissing.
 */
package com.gallera.housekeeperschedule.views

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gallera.commonlib.ui.SmartPopupWindow
import com.gallera.housekeeperschedule.R
import com.gallera.housekeeperschedule.adapter.ScheduleMultipleSelectAdapter
import com.gallera.housekeeperschedule.model.SchedulePopBean
import com.zaldevex.commlib.ziroomtrack.TrackHelper
import com.zaldevex.commonlib.utils.DensityUtils
import org.json.JSONObject

/**
 * context must be an Activity, because popTypeWindow casts it; any other context throws
 * ClassCastException the first time the popup is used.
 */
class ScheduleMultipleTypeWindow constructor(
    val context: Context?,
    val callback: SelectTypeCallback?
) : View.OnClickListener, OnItemClickListener {

    /**
     * Every view below is looked up in popTypeView on first access, so the layout is inflated only
     * when one of them is first touched.
     */
    private val rvSelectType1: RecyclerView by lazy {
        popTypeView.findViewById(R.id.rv_schedule_select_type_1)
    }
    private val rvSelectType2: RecyclerView by lazy {
        popTypeView.findViewById(R.id.rv_schedule_select_type_2)
    }
    private val rvSelectType3: RecyclerView by lazy {
        popTypeView.findViewById(R.id.rv_schedule_select_type_3)
    }
    private val btnReset: View by lazy {
        popTypeView.findViewById(R.id.btn_schedule_select_type_reset)
    }
    private val btnConfirm: View by lazy {
        popTypeView.findViewById(R.id.btn_schedule_select_type_confirm)
    }
    private val btnAllTrip: TextView by lazy {
        popTypeView.findViewById(R.id.btn_schedule_select_popup_all_trip)
    }
    private val btnNineTrip: TextView by lazy {
        popTypeView.findViewById(R.id.btn_schedule_select_popup_3_trip)
    }
    private val btnTripBg: View by lazy {
        popTypeView.findViewById(R.id.v_schedule_select_type_trip_bg)
    }
    /**
     * The first two columns draw a left red bar and no checkbox, while the third column shows only
     * a checkbox.
     */
    private val mAdapterType1: ScheduleMultipleSelectAdapter by lazy {
        ScheduleMultipleSelectAdapter(isShowLeftRedBar = true, isShowRightCheckBox = false)
    }
    private val mAdapterType2: ScheduleMultipleSelectAdapter by lazy {
        ScheduleMultipleSelectAdapter(isShowLeftRedBar = true, isShowRightCheckBox = false)
    }
    private val mAdapterType3: ScheduleMultipleSelectAdapter by lazy {
        ScheduleMultipleSelectAdapter(isShowLeftRedBar = false, isShowRightCheckBox = true)
    }

    /**
     * 创建Pop
     */
    @delegate:SuppressLint("InflateParams")
    private val popTypeWindow: SmartPopupWindow by lazy {
        // The popup is created full size, but showSelectTypeWindow replaces its height with the
        // space left below the anchor.
        SmartPopupWindow.PopupBuilder.build(context as Activity, popTypeView).setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).createPopupWindow()
    }
    /**
     * The layout is inflated without a parent, so the root's layout attributes are not applied.
     */
    private val popTypeView: View by lazy { LayoutInflater.from(context).inflate(R.layout.layout_schedule_multiple_type_select_list, null) }

    /** 是否重置过视图高度 */
    private var isResetViewHeight: Boolean = false
    /** 当前点击弹窗类型 */
    private var mWindowType: Int = 0
    /**
     * 筛选类型
     */
    private var organizationBeans: List<SchedulePopBean>? = null

    /**
     * The compact item set is kept beside the full set so the tab buttons can swap between them
     * without another init call.
     */
    private var nineOrganizationBeans: List<SchedulePopBean>? = null

    /**
     * Holds the list currently shown in column 1, which is null or one of the two lists above; the
     * tab buttons compare it with == to detect a repeated tap.
     */
    private var firstColumnBeans: List<SchedulePopBean>? = null

    /**
     * 初始化
     * @param organizationBeans 所有类型
     * @param nineOrganizationBeans 简约模式类型
     * @param scheduleType 当前选中类型
     */
    fun initSelectTypeWindow(organizationBeans: List<SchedulePopBean>?, nineOrganizationBeans: List<SchedulePopBean>?, scheduleType: String?, windowType: Int) {
        // A tap that reaches the root view, rather than a child that handles it, closes the popup.
        popTypeView.setOnClickListener {
            popTypeWindow.dismiss()
        }
        // showSelectTypeWindow installs its own dismiss listener, so once the popup is shown, the
        // windowType passed to that call is the one reported.
        popTypeWindow.setOnDismissListener {
            callback?.onPopWindowDismiss(windowType)
        }
        this.organizationBeans = organizationBeans
        this.nineOrganizationBeans = nineOrganizationBeans
        // resetPage also sets which tabs are visible and styled; when both lists are empty it
        // returns null and the method stops here, leaving the adapters unattached and the
        // listeners unset.
        firstColumnBeans = resetPage(scheduleType, organizationBeans, nineOrganizationBeans)
        if (firstColumnBeans.isNullOrEmpty()) {
            return
        }
        // Each adapter is attached only on the first call, and later calls only replace the data.
        if (rvSelectType1.adapter == null) {
            rvSelectType1.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvSelectType1.adapter = mAdapterType1
        }
        mAdapterType1.setNewInstance(firstColumnBeans?.toMutableList())
        if (rvSelectType2.adapter == null) {
            rvSelectType2.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvSelectType2.adapter = mAdapterType2
        }
        if (rvSelectType3.adapter == null) {
            rvSelectType3.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvSelectType3.adapter = mAdapterType3
        }
        mAdapterType1.setOnItemClickListener(this)
        mAdapterType2.setOnItemClickListener(this)
        mAdapterType3.setOnItemClickListener(this)

        btnReset.setOnClickListener(this)
        btnConfirm.setOnClickListener(this)
        btnNineTrip.setOnClickListener(this)
        btnAllTrip.setOnClickListener(this)
        // 根据当前选中的code初始化显示
        val selectPosition = firstColumnBeans?.indexOfLast {
            it.isSelect
        } ?: -1
        onItemClick(mAdapterType1, View(context), if (selectPosition != -1) {
            selectPosition
        } else {
            0
        })
    }

    /**
     * 显示筛选类型弹窗
     *
     * @param view 父窗口
     */
    fun showSelectTypeWindow(view: View, windowType: Int) {
        /*计算PopupWindow高度*/
        val statusMeasureFrame = Rect()
        // The popup height is the visible frame's bottom minus the anchor's bottom on screen. For
        // a frame bottom of 2000 and an anchor bottom of 400, it is 1600.
        view.getWindowVisibleDisplayFrame(statusMeasureFrame)
        val windowRect = Rect()
        view.getGlobalVisibleRect(windowRect)
        val popHeight = statusMeasureFrame.bottom - windowRect.bottom
        popTypeWindow.height = popHeight
        popTypeWindow.showAsDropDown(view, 0, 0)
        popTypeWindow.setOnDismissListener({
            callback?.onPopWindowDismiss(windowType)
        })
        mWindowType = windowType
        // Column 1 height is set once: the smaller of popHeight minus 77dp and 330dp. At density 3
        // with popHeight 1600, that is min(1369, 990) = 990 px; with popHeight 1000 it is 769 px.
        // Later shows keep that first value.
        if (!isResetViewHeight) {
            isResetViewHeight = true
            val maxViewHeight = popHeight - DensityUtils.dip2px(context, 77f)
            val minViewHeight = DensityUtils.dip2px(context, 330f)
            (rvSelectType1.layoutParams as ConstraintLayout.LayoutParams).height = if (minViewHeight >= maxViewHeight) {
                maxViewHeight
            } else {
                minViewHeight
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Row 0 in column 1 or column 2 empties every column to its right. Any other row loads its
        // children into the next column.
        if (adapter == mAdapterType1) {
            mAdapterType1.clickPos(newPos = position)
            if (position == 0) {
                mAdapterType2.setNewInstance(null)
                mAdapterType3.setNewInstance(null)
            } else {
                // Column 2 restores the first flagged child, or receives -1 when none is flagged.
                // Column 3 is filled only when that index falls inside the children list.
                firstColumnBeans?.get(position)?.let {
                    mAdapterType2.setNewInstance(it.childrenList?.toMutableList())
                    val childSelectPos = it.childrenList?.indexOfFirst { selBean -> selBean.isSelect } ?: -1
                    mAdapterType2.clickPos(childSelectPos)
                    if (childSelectPos > -1 && childSelectPos < (it.childrenList?.size ?: 0)) {
                        mAdapterType3.setNewInstance(it.childrenList!![childSelectPos].childrenList?.toMutableList())
                    } else {
                        mAdapterType3.setNewInstance(null)
                    }
                }
            }
        } else if (adapter == mAdapterType2) {
            mAdapterType2.clickPos(position)
            if (position == 0) {
                mAdapterType3.setNewInstance(null)
            } else {
                // Column 2's own adapter item is read here, because column 2 may hold children of
                // either item set.
                val bean = mAdapterType2.getItem(position)
                mAdapterType3.setNewInstance(bean.childrenList?.toMutableList())
            }
        } else if (adapter == mAdapterType3) {
            mAdapterType3.clickPos(position)
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            btnAllTrip -> {
                // 重复点击，不处理
                if (firstColumnBeans == organizationBeans) {
                    return
                }
                resetBtn(btnAllTrip, btnNineTrip)
                firstColumnBeans = organizationBeans
                // Switching sets reloads column 1 and empties columns 2 and 3, but unlike init it
                // restores no row.
                resetData()
                trackCategory("all")
            }

            btnNineTrip -> {
                if (firstColumnBeans == nineOrganizationBeans) {
                    return
                }
                resetBtn(btnNineTrip, btnAllTrip)
                firstColumnBeans = nineOrganizationBeans
                resetData()
                trackCategory("3x3")
            }

            btnReset -> {
                // 总数据集合为空，点击重置无效
                if (!firstColumnBeans.isNullOrEmpty()) {
                    mAdapterType1.clickPos(0)
                    mAdapterType2.setNewInstance(null)
                    mAdapterType3.setNewInstance(null)
                }
            }

            btnConfirm -> {
                // 所有选中的类型
                val allSelectCode = mAdapterType1.getAllSelectCode()
                var fourLevelName: String? = null
                if (!allSelectCode.isNullOrEmpty() && allSelectCode.size == 1) {
                    // The search walks the grandchildren of each first-column item, the rows
                    // column 3 lists. The labelled return ends only the current top item's walk,
                    // and forEach goes on with the next top item.
                    firstColumnBeans?.forEach itLevel1@{ itLevel1 ->
                        itLevel1.childrenList?.forEach { itLevel2 ->
                            itLevel2?.let { it ->
                                it.childrenList?.forEach {
                                    if (it.code == allSelectCode[0]) {
                                        fourLevelName = it.name
                                        return@itLevel1
                                    }
                                }
                            }
                        }
                    }
                }
                // Dismissing after the confirm callback also fires the dismiss listener, so
                // onPopWindowDismiss follows onConfirmSelectType.
                callback?.onConfirmSelectType(allSelectCode, fourLevelName)
                popTypeWindow.dismiss()
            }
        }
    }

    /**
     * Logs a tab switch as event "schedule_manager_select_category_type", with type "all" or
     * "3x3".
     */
    private fun trackCategory(type: String) {
        val jsonObject = JSONObject()
        jsonObject.put("type", type)
        TrackHelper.trackEvent("schedule_manager_select_category_type", jsonObject)
    }

    /**
     * 重置页面状态
     */
    private fun resetPage(category: String?, organizationBeans: List<SchedulePopBean>?, organizationNineBeans: List<SchedulePopBean>?): List<SchedulePopBean>? {
        // A list counts as present only when it is non-null and non-empty, and the four
        // present/absent combinations pick the tabs below.
        val hadOrg = organizationBeans.isNullOrEmpty().not()
        val hadOrg299 = organizationNineBeans.isNullOrEmpty().not()
        if (!hadOrg && !hadOrg299) {
            // 两种数据都为空
            btnTripBg.visibility = View.GONE
            btnAllTrip.visibility = View.GONE
            btnNineTrip.visibility = View.GONE
            return null
        }
        if (!hadOrg) {
            // 只能查看简约模式
            btnTripBg.visibility = View.VISIBLE
            btnAllTrip.visibility = View.GONE
            btnNineTrip.visibility = View.VISIBLE
            resetBtn(btnNineTrip, btnAllTrip)
            return organizationNineBeans
        } else if (!hadOrg299) {
            // 只能查看完整模式
            btnTripBg.visibility = View.VISIBLE
            btnAllTrip.visibility = View.VISIBLE
            btnNineTrip.visibility = View.GONE
            resetBtn(btnAllTrip, btnNineTrip)
            return organizationBeans
        } else {
            // 两种模式都可以查看
            btnTripBg.visibility = View.VISIBLE
            btnAllTrip.visibility = View.VISIBLE
            btnNineTrip.visibility = View.VISIBLE
            // 类型为all时展示完整模式，否则展示简约模式
            var data: List<SchedulePopBean>? = null
            // Only a category of exactly "all" shows the full set; null or any other value shows
            // the compact set.
            if ("all" == category) {
                resetBtn(btnAllTrip, btnNineTrip)
                data = organizationBeans
            } else {
                resetBtn(btnNineTrip, btnAllTrip)
                data = organizationNineBeans
            }
            return data
        }
    }

    /**
     * 重置tab文字
     */
    private fun resetBtn(selectTv: TextView, unSelectTv: TextView) {
        // With a null context the tab styles stay unchanged.
        context?.run {
            selectTv.setTextColor(ContextCompat.getColor(this, R.color.uikit_t1_262B33))
            unSelectTv.setTextColor(ContextCompat.getColor(this, R.color.uikit_t3_8B919C))
            selectTv.setBackgroundResource(R.drawable.bg_schedule_select_type_bg_select)
            unSelectTv.setBackgroundResource(R.drawable.bg_schedule_select_type_bg_unselect)
        }
    }

    /**
     * 显示数据第一列
     */
    private fun resetData() {
        // Passing -1 to clickPos, as row taps never do, leaves column 1 on the newly loaded list
        // with no tapped row restored.
        mAdapterType1.setNewInstance(firstColumnBeans?.toMutableList())
        mAdapterType1.clickPos(-1)
        mAdapterType2.setNewInstance(null)
        mAdapterType3.setNewInstance(null)
    }

    /**
     * 筛选功能的点击回调
     */
    interface SelectTypeCallback : PopWindowDismissListener {
        /**
         * 选中了代办项（根据选中类型返回关键信息）
         * @param codeList 选中项code列表
         * @param selectName 第四级（只有第四级时才有实际参考值）
         */
        fun onConfirmSelectType(codeList: List<String>?, selectName: String?)
    }
}
