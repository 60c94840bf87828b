/*
 * Single-choice bottom-sheet dialog. Callers configure it through chainable setters: converter,
 * preselected string, titles and listener. showAfterCheck builds a SingleSelectItemAdapter from
 * these fields. A tap marks the item, then closes the dialog and reports the item after a short
 * pause. moveToDefaultPosition scrolls to the item whose string equals the preselected one.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.select

import android.content.Context
import android.view.View
import android.widget.TextView
import com.zaldevex.biz_commonsrc.R
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemMenuListener
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemStringConverter
import com.zaldevex.biz_commonsrc.widget.dialog.select.adapter.SingleSelectItemAdapter
import com.zaldevex.biz_commonsrc.widget.recyclerview.BaseRecyclerView
import com.zaldevex.biz_commonsrc.widget.single_select.SingleSelectListAdapter

class SingleSelectConfirmDialog<T : Any>(context: Context, list: List<T>) : BaseSelectDialog<T>(context, list, 0) {

    private var lis: ItemMenuListener<T>? = null
    private var itemString: String? = null
    override fun showAfterCheck() {
        // The adapter gets a copy of the list plus the convert and itemString values current at
        // this moment. Setters called afterwards update only the fields, not this adapter.
        val adapter = SingleSelectItemAdapter(context, listDate?.toMutableList(), convert, itemString)
        adapter.setOnItemClickListener(object : SingleSelectListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val selectItem = adapter.getItem(position)
                // A position with no item ends the click without selecting or dismissing.
                selectItem ?: return
                adapter.setSelectItem(adapter.getItemString(selectItem))
                findViewById<BaseRecyclerView>(R.id.recycler_view_select_item)
                        .postDelayed({
                            if (isShowing) dismiss()
                            lis?.onSelectItemMenu(selectItem)
                        }, 200)
            }

        })
        findViewById<BaseRecyclerView>(R.id.recycler_view_select_item)
                .adapter = adapter
    }

    override fun moveToDefaultPosition() {
        // With no preselected string, nothing scrolls. Every matching index requests a scroll, so
        // duplicates trigger several; for example, list ["A","B","C"] with "B" scrolls to 1.
        if (itemString != null) {
            listDate?.forEachIndexed { index, t ->
                if (convert != null) {
                    if (convert?.convertSelectItemString(t) == itemString) {
                        findViewById<BaseRecyclerView>(R.id.recycler_view_select_item).smoothScrollToPosition(index)
                    }
                } else {
                    // Without a converter, only String items can match; other item types never
                    // scroll.
                    if (t is String) {
                        if (t == itemString) {
                            findViewById<BaseRecyclerView>(R.id.recycler_view_select_item).smoothScrollToPosition(index)
                        }
                    }
                }
            }
        }
    }

    fun setTitle(title: String?): SingleSelectConfirmDialog<T> {
        // A null title is shown as empty text.
        findViewById<TextView>(R.id.tv_bottom_sheet_dialog_title).text = title ?: ""
        return this
    }

    fun setSmallTitle(title: String?): SingleSelectConfirmDialog<T> {
        // The second title is made visible even when title is null.
        findViewById<TextView>(R.id.tv_bottom_sheet_dialog_title2).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_bottom_sheet_dialog_title2).text = title ?: ""
        return this
    }

    fun setConverter(converter: ItemStringConverter<T>?): SingleSelectConfirmDialog<T> {
        convert = converter
        return this
    }

    fun setOnSelectItemItemMenuListener(lis: ItemMenuListener<T>): SingleSelectConfirmDialog<T> {
        this.lis = lis
        return this
    }


    fun setSelectItemString(string: String?): SingleSelectConfirmDialog<T> {
        itemString = string
        return this
    }

    override fun getLayoutID(): Int {
        return R.layout.dialog_single_select_confirm
    }

}
