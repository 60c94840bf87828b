/*
 * Shows a full-screen popup for choosing a day-range filter of one of two kinds, "待租天数" or "空置天数",
 * either by tapping a preset range or by typing a minimum and maximum. initSelectTypeWindow must
 * run first: it stores the HouseTabDayBean, builds the kind list and the preset list, restores the
 * earlier choice and wires the listeners. showSelectEmptyDaysWindow then sizes the popup and shows
 * it below an anchor. Tapping a kind rebuilds the preset list through selectFirst; tapping a
 * preset clears the typed values, and typing in a focused box clears the preset. confirmSelect
 * turns the current state into min and max values for the callback and closes the window.
 */
package com.zaldevex.housekeeperstock.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gallera.commonlib.ui.SmartPopupWindow
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.adapter.StockMultipleSelectAdapter
import com.zaldevex.housekeeperstock.model.HouseTabDayBean
import com.zaldevex.housekeeperstock.model.StockManagePopBean
import com.zaldevex.housekeeperstock.utils.TagTextWatcher

class HouseManageEmptyDaysWindow(
    val context: Context?,
    val callback: HouseManageSelectCallback?
) : View.OnClickListener, OnItemClickListener, TagTextWatcher.OnTextChangeListener {
    /**
     * The layout is inflated with no parent on first access, and every view field below is looked
     * up inside it, so they all share this one inflation.
     */
    private val popTypeView: View by lazy { LayoutInflater.from(context).inflate(R.layout.popwindow_empty_days_select, null) }
    private val rvDayType: RecyclerView by lazy { popTypeView.findViewById(R.id.rv_days_type) }
    private val rvDays: RecyclerView by lazy { popTypeView.findViewById(R.id.rv_days) }
    private val mDayTypeAdapter: StockMultipleSelectAdapter by lazy { StockMultipleSelectAdapter() }
    private val mDaysAdapter: StockMultipleSelectAdapter by lazy { StockMultipleSelectAdapter() }
    private val tvDesc: TextView by lazy { popTypeView.findViewById(R.id.tv_desc) }
    private val etInput1: EditText by lazy { popTypeView.findViewById(R.id.et_input_1) }
    private val etInput2: EditText by lazy { popTypeView.findViewById(R.id.et_input_2) }
    /**
     * The popup is built lazily at MATCH_PARENT size; showSelectEmptyDaysWindow overwrites its
     * height before each show.
     */
    private val popTypeWindow: SmartPopupWindow by lazy { SmartPopupWindow.PopupBuilder.build(context as Activity, popTypeView).setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT).createPopupWindow() }

    /**
     * Holds the data from the last initSelectTypeWindow call. confirmSelect indexes its lists with
     * the preset adapter's position, so the preset labels must be built from these lists in the
     * same order.
     */
    private var houseTabDayBean: HouseTabDayBean? = null

    /**
     * 初始化弹窗
     * @param selectBean 接口数据
     * @param selectDataName 上一次选中的数据
     */
    fun initSelectTypeWindow(
        selectBean: HouseTabDayBean,
        selectDataName: String?,
        mMinEmptyDay: Int?,
        mMaxEmptyDay: Int?,
        mMinWaitDay: Int?,
        mMaxWaitDay: Int?
    ) {
        // Must be set before the lists below are built, because every later read goes through this
        // field.
        houseTabDayBean = selectBean
        popTypeView.setOnClickListener { popTypeWindow.dismiss() }
        popTypeView.findViewById<View>(R.id.tv_reset).setOnClickListener(this)
        popTypeView.findViewById<View>(R.id.tv_save).setOnClickListener(this)
        popTypeWindow.setOnDismissListener { callback?.onPopWindowDismiss(1) }
        // The null-adapter check lets the method run again on the same window without attaching a
        // second layout manager or click listener.
        if (rvDayType.adapter == null) {
            rvDayType.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvDayType.adapter = mDayTypeAdapter
            mDayTypeAdapter.setOnItemClickListener(this)
        }
        val list = arrayListOf<StockManagePopBean>()
        val list2File = arrayListOf<StockManagePopBean>()
        // -1 means no preset matched the previous choice, and it is passed straight to
        // changeSelect.
        var selectIndex = -1
        var typeIndex = 0
        //处理组装待租天数数据
        if (houseTabDayBean?.waitRentVacancySelect.isNullOrEmpty().not()) {
            list.add(StockManagePopBean("待租天数", true))
            if (selectDataName.isNullOrEmpty() || "待租天数" == selectDataName) {
                houseTabDayBean?.waitRentVacancySelect?.forEachIndexed { index, bean ->
                    if (bean.maxValue == null) {
                        list2File.add(StockManagePopBean("${bean.minValue}天及以上", false))
                    } else {
                        list2File.add(StockManagePopBean("${bean.minValue}-${bean.maxValue}天", false))
                    }
                    // A previous choice matches only when both bounds are equal, so a null
                    // maxValue matches only a null mMaxWaitDay.
                    if ("待租天数" == selectDataName && bean.minValue == mMinWaitDay && bean.maxValue == mMaxWaitDay) {
                        selectIndex = index
                    }
                }
            }
        }
        //处理组装空置天数数据
        if (houseTabDayBean?.vacancySelect.isNullOrEmpty().not()) {
            list.add(StockManagePopBean("空置天数", true))
            //如果选中的当前时空置天数或者当前时没有待租天数，默认选中时空置天数
            if ("空置天数" == selectDataName || list.size == 1) {
                typeIndex = list.size - 1
                //如果选中的是空置天数，需要判断选中的具体天数
                list2File.clear()
                houseTabDayBean?.vacancySelect?.forEachIndexed { index, bean ->
                    if (bean.maxValue == null) {
                        list2File.add(StockManagePopBean("${bean.minValue}天及以上", false))
                    } else {
                        list2File.add(StockManagePopBean("${bean.minValue}-${bean.maxValue}天", false))
                    }
                    if ("空置天数" == selectDataName && bean.minValue == mMinEmptyDay && bean.maxValue == mMaxEmptyDay) {
                        selectIndex = index
                    }
                }
            }
        }
        // If selectDataName is non-empty but matches neither kind while both kinds exist,
        // list2File stays empty and typeIndex stays 0.
        mDayTypeAdapter.setNewInstance(list)
        mDayTypeAdapter.changeSelect(typeIndex)
        // The prompt text follows whichever kind ended up selected.
        when (mDayTypeAdapter.getSelectBean()) {
            "空置天数" -> tvDesc.text = "请输入空置天数（天）"
            "待租天数" -> tvDesc.text = "请输入待租天数（天）"
        }

        if (rvDays.adapter == null) {
            rvDays.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvDays.adapter = mDaysAdapter
            mDaysAdapter.setOnItemClickListener(this)
        }
        mDaysAdapter.setNewInstance(list2File)
        mDaysAdapter.changeSelect(selectIndex)

        //如果没有被选中的天数 则填充上次输入的天数
        if (selectIndex == -1) {
            when (selectDataName) {
                "空置天数" -> {
                    etInput1.setText(mMinEmptyDay?.toString() ?: "")
                    etInput2.setText(mMaxEmptyDay?.toString() ?: "")
                }
                "待租天数" -> {
                    etInput1.setText(mMinWaitDay?.toString() ?: "")
                    etInput2.setText(mMaxWaitDay?.toString() ?: "")
                }
                else -> {
                    etInput1.setText("")
                    etInput2.setText("")
                }
            }
        }
        // The tag marks that a watcher was already added, so repeated init calls do not stack
        // watchers on the box.
        if (etInput1.tag == null) {
            val textWatcher = TagTextWatcher(0, this)
            etInput1.addTextChangedListener(textWatcher)
            etInput1.tag = textWatcher
        }
        if (etInput2.tag == null) {
            val textWatcher = TagTextWatcher(1, this)
            etInput2.addTextChangedListener(TagTextWatcher(1, this))
            etInput2.tag = textWatcher
        }
    }

    fun showSelectEmptyDaysWindow(anchor: View?) {
        if (anchor == null) {
            return
        }
        // The popup height is the space from the anchor's bottom to the bottom of the visible
        // window frame. For example, a frame bottom of 2000 and an anchor bottom of 500 give 1500
        // px.
        val rect = Rect()
        anchor.getWindowVisibleDisplayFrame(rect)
        val popupBottom = rect.bottom

        val location = Rect()
        anchor.getGlobalVisibleRect(location)
        val locationBottom: Int = location.bottom
        val popupHeight = popupBottom - locationBottom
        popTypeWindow.height = popupHeight
        popTypeWindow.showAsDropDown(anchor, 0, 0)
        // The kind list height is set only on the first show: min(330 dp, popupHeight − 77 dp).
        // Later shows keep that value even if popupHeight changes.
        if (!isResetViewHeight) {
            isResetViewHeight = true
            val allHeight = popupHeight - DensityUtils.dip2px(context, 77F)
            var h140 = DensityUtils.dip2px(context, 330F)
            (rvDayType.layoutParams as ConstraintLayout.LayoutParams).height = if (h140 < allHeight) h140 else allHeight
        }
    }

    /**
     * Public and never reset in this class, so a caller must set it false for the height to be
     * recomputed.
     */
    var isResetViewHeight = false

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_save -> confirmSelect()
            R.id.tv_reset -> {
                // Reset selects the first kind, clears any preset and empties both boxes.
                selectFirst(0)
                mDaysAdapter.changeSelect(-1)
                etInput1.setText("")
                etInput2.setText("")
                etInput1.clearFocus()
                etInput2.clearFocus()
            }
        }
    }

    /**
     * 确认选择
     */
    fun confirmSelect() {
        // A null or empty kind name means nothing is selected, and then no callback is sent.
        val selectBean = mDayTypeAdapter.getSelectBean()
        if (selectBean.isNullOrEmpty()) {
            return
        }
        val selectPos = mDaysAdapter.selectPos
        var tempMin: Int? = null
        var tempMax: Int? = null
        when {
            selectBean == "空置天数" -> {
                val size = houseTabDayBean?.vacancySelect?.size ?: -1
                // selectPos is used only when it lies inside the matching bean list; -1 or an
                // out-of-range index leaves both bounds null.
                if (size > selectPos && selectPos > -1) {
                    tempMin = houseTabDayBean?.vacancySelect?.get(selectPos)?.minValue
                    tempMax = houseTabDayBean?.vacancySelect?.get(selectPos)?.maxValue
                }
            }
            selectBean == "待租天数" -> {
                val size = houseTabDayBean?.waitRentVacancySelect?.size ?: -1
                if (size > selectPos && selectPos > -1) {
                    tempMin = houseTabDayBean?.waitRentVacancySelect?.get(selectPos)?.minValue
                    tempMax = houseTabDayBean?.waitRentVacancySelect?.get(selectPos)?.maxValue
                }
            }
        }
        // The typed values are used only when the preset gave no real bounds. For example, with no
        // preset selected and the boxes holding "5" and "10", the callback gets (kind, 5, 10). A
        // preset of 0 and null also falls through to the boxes.
        if ((tempMin == 0 || tempMin == null) && (tempMax == 0 || tempMax == null)) {
            if (etInput1.text.toString().isNotEmpty()) {
                tempMin = etInput1.text.toString().toInt()
            }
            if (etInput2.text.toString().isNotEmpty()) {
                tempMax = etInput2.text.toString().toInt()
            }
        }
        callback?.onConfirmSelectDays(selectBean, tempMin, tempMax)
        // Dismissing also fires the listener set in initSelectTypeWindow, so onPopWindowDismiss
        // follows onConfirmSelectDays.
        if (popTypeWindow.isShowing) {
            popTypeWindow.dismiss()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            mDayTypeAdapter -> selectFirst(position)
            mDaysAdapter -> {
                mDaysAdapter.changeSelect(position)
                // Focus is cleared before the text is emptied, so onTextChange sees no focused box
                // and keeps the preset just chosen.
                etInput1.clearFocus()
                etInput2.clearFocus()
                etInput1.setText("")
                etInput2.setText("")
            }
        }
    }

    /**
     * 处理一级列表选择，二级列表显示
     * @param position 点中的position
     */
    private fun selectFirst(position: Int) {
        // The preset list is rebuilt only when changeSelect returns true, and after a rebuild no
        // preset is selected.
        if (mDayTypeAdapter.changeSelect(position)) {
            val selectBean = mDayTypeAdapter.getSelectBean()
            val list = arrayListOf<StockManagePopBean>()
            when {
                selectBean == "空置天数" -> {
                    tvDesc.text = "请输入空置天数（天）"
                    houseTabDayBean?.vacancySelect?.forEach { bean ->
                        if (bean.maxValue == null) {
                            list.add(StockManagePopBean("${bean.minValue}天及以上", false))
                        } else {
                            list.add(StockManagePopBean("${bean.minValue}-${bean.maxValue}天", false))
                        }
                    }
                }
                selectBean == "待租天数" -> {
                    tvDesc.text = "请输入待租天数（天）"
                    houseTabDayBean?.waitRentVacancySelect?.forEach { bean ->
                        if (bean.maxValue == null) {
                            list.add(StockManagePopBean("${bean.minValue}天及以上", false))
                        } else {
                            list.add(StockManagePopBean("${bean.minValue}-${bean.maxValue}天", false))
                        }
                    }
                }
            }
            // The labels are built in the same order as the bean list, so confirmSelect can index
            // that list by position.
            mDaysAdapter.setNewInstance(list)
            mDaysAdapter.changeSelect(-1)
        }
    }

    override fun onTextChange(tag: Int, data: String) {
        // Only edits made while a box has focus count as user typing; programmatic setText on
        // unfocused boxes keeps the preset selection. The tag argument is not used, so both boxes
        // behave the same.
        if (etInput1.hasFocus() || etInput2.hasFocus()) {
            mDaysAdapter.changeSelect(-1)
        }
    }
}
