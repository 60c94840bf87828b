/*
 * Shows a bottom dialog where the user picks several items from a list and hands the picked set to
 * a listener. The builder-style setters store a converter, a selectability checker, a listener and
 * an initial selection. showAfterCheck builds a MultipleSelectAdapter from those values. Taps pass
 * through the checker and refresh the confirm button and the "已选N个" count line. Reset clears the
 * selection and refreshes both views, and confirm dismisses the dialog before passing the
 * adapter's selection on.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.select

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zaldevex.biz_commonsrc.R
import com.zaldevex.biz_commonsrc.widget.button.B_Btn01
import com.zaldevex.biz_commonsrc.widget.dialog.select.adapter.MultipleSelectAdapter
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemStringConverter
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemSelectableChecker
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.MultipleSelectListener
import com.zaldevex.biz_commonsrc.widget.recyclerview.BaseRecyclerView
import com.zaldevex.biz_commonsrc.widget.single_select.SingleSelectListAdapter

class MultipleSelectDialog<T : Any>(context: Context, list: List<T>) :
    BaseSelectDialog<T>(context, list, R.layout.bcs_dialog_bottom_select) {

    override fun getLayoutID(): Int {
        return R.layout.bcs_layout_multiselect
    }

    /**
     * Holds the live selection once shown; the confirm and reset handlers read it from here.
     */
    private var mAdapter: MultipleSelectAdapter<T>? = null
    private var filter: ItemSelectableChecker<T>? = null
    private var lis: MultipleSelectListener<T>? = null
    private var multipleSelect: List<T>? = null

    override fun showAfterCheck() {
        // The item list and the initial selection are copied with toMutableList, so taps never
        // change the caller's lists.
        val adapter = MultipleSelectAdapter(context, listDate?.toMutableList(), convert, multipleSelect?.toMutableList(), filter)
        // The listener works on the adapter it was created with
        adapter.mOnItemSelectListener = object : SingleSelectListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val item = adapter.getItem(position)
                // With no checker set, every tap is ignored, so the selection can change only
                // after setMultipleSelectItemFilter.
                if (item == null || filter == null) {
                    return
                }
                // The checker sees the current selection, the position and the item; only a true
                // answer lets setSelectItem run.
                val itemCanSelect = filter!!.isItemCanSelect(adapter.multipleSelect, position, item)
                if (itemCanSelect) {
                    adapter.setSelectItem(item)
                    // Confirm stays enabled only while at least one item is selected.
                    findViewById<B_Btn01>(R.id.confirm_dialog_btn)?.isEnabled = adapter.multipleSelect.size > 0
                    findViewById<TextView>(R.id.tv_bottom_sheet_dialog_title2).text = "已选${adapter.multipleSelect.size}个"
                }
            }
        }
        mAdapter = adapter
        findViewById<BaseRecyclerView>(R.id.recycler_view_select_item).adapter = mAdapter

        // The header count comes from the adapter's selection rather than from multipleSelect, so
        // it matches what the list shows.
        val size = mAdapter?.multipleSelect?.size ?: 0
        initTitleHintString(size)
    }

    /**
     * Turns the second title line into the count line: left aligned, 16sp, bold, visible.
     */
    private fun initTitleHintString(size: Int) {
        findViewById<TextView>(R.id.tv_bottom_sheet_dialog_title2).gravity = Gravity.LEFT
        findViewById<TextView>(R.id.tv_bottom_sheet_dialog_title2).textSize = 16f
        findViewById<TextView>(R.id.tv_bottom_sheet_dialog_title2).setTextColor(ContextCompat.getColor(context, R.color.bcs_color_text))
        val paint = findViewById<TextView>(R.id.tv_bottom_sheet_dialog_title2).paint
        paint.isFakeBoldText = true //加粗
        findViewById<TextView>(R.id.tv_bottom_sheet_dialog_title2).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_bottom_sheet_dialog_title2).text = "已选${size}个"
    }

    /**
     * Scrolls to the smallest list index whose item equals any preselected item. For example, a
     * list of [a, b, c, d] with [d, b] preselected scrolls to index 1.
     */
    override fun moveToDefaultPosition() {
        val multiple = multipleSelect
        if (multiple != null && multiple.size > 0) {
            val list = listDate
            var firstIndex = -1
            list?.forEachIndexed { index, t ->
                if (multiple.contains(t)) {
                    if (firstIndex == -1 || index < firstIndex) {
                        firstIndex = index
                    }
                }
            }
            if (firstIndex >= 0) {
                val list = findViewById<BaseRecyclerView>(R.id.recycler_view_select_item)
                list.smoothScrollToPosition(firstIndex)
            }
        }
    }

    override fun setListeners() {
        super.setListeners()
        // 确定
        findViewById<B_Btn01>(R.id.confirm_dialog_btn)?.setOnClickListener {
            // The dialog is dismissed before the listener runs, so the listener gets the selection
            // after the dialog has closed.
            if (isShowing) {
                dismiss()
            }
            if (mAdapter != null) {
                lis?.onSelectMultipleItem(mAdapter!!.multipleSelect)
            }
        }
        // 重置
        findViewById<B_Btn01>(R.id.reset_dialog_btn)?.setOnClickListener {
            if (mAdapter != null) {
                mAdapter!!.clearItem()
            }
            // After a reset, these lines repeat the confirm-button and count updates from the tap
            // handler.
            findViewById<B_Btn01>(R.id.confirm_dialog_btn)?.isEnabled = (mAdapter?.multipleSelect?.size ?: 0) > 0
            findViewById<TextView>(R.id.tv_bottom_sheet_dialog_title2).text = "已选${mAdapter?.multipleSelect?.size ?: 0}个"
        }

    }

    fun setTitle(title: String?): MultipleSelectDialog<T> {
        val view = findViewById<TextView>(R.id.tv_bottom_sheet_dialog_title)
        // A null title shows as empty text.
        view.text = title ?: ""
        return this
    }

    fun setConvert(e: ItemStringConverter<T>?): MultipleSelectDialog<T> {
        convert = e
        return this
    }

    fun setOnMultipleSelectItemListener(lis: MultipleSelectListener<T>): MultipleSelectDialog<T> {
        this.lis = lis
        return this
    }

    fun setMultipleSelectItemFilter(filter: ItemSelectableChecker<T>): MultipleSelectDialog<T> {
        this.filter = filter
        return this
    }

    /**
     * The selection is stored here, but the adapter only reads it when the dialog is shown.
     */
    fun setMultipleItem(multipleSelect: List<T>?): MultipleSelectDialog<T> {

        this.multipleSelect = multipleSelect
        return this
    }

}
