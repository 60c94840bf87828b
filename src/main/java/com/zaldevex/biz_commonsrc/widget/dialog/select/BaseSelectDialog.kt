/*
 * Base for bottom-sheet dialogs that pick from a list of items. initViews first builds the list
 * view, then wires listeners, then scrolls to the preselected item, so subclasses can rely on the
 * list existing when they scroll.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.select

import android.content.Context
import android.view.View
import com.zaldevex.biz_commonsrc.R
import com.zaldevex.biz_commonsrc.widget.dialog.bottomsheet.TsmBaseBottomSheetDialog
import com.zaldevex.biz_commonsrc.widget.dialog.select.callback.ItemStringConverter

abstract class BaseSelectDialog<T : Any>(context: Context, list: List<T>, bottomId: Int) : TsmBaseBottomSheetDialog(context, bottomId) {

    protected var listDate: List<T>? = list

    protected var convert: ItemStringConverter<T>? = null

    override fun initViews() {
        showAfterCheck()
        setListeners()
        moveToDefaultPosition()
    }

    open fun setListeners() {
        // The close icon is optional in the layout, and tapping it dismisses only while the dialog
        // is showing.
        findViewById<View>(R.id.iv_close)?.setOnClickListener { if (isShowing) dismiss() }
    }

    /**
     * 默认定位到选择item 位置
     */
    abstract fun moveToDefaultPosition()

    /**
     * 初始化加载的recyclerview
     */
    abstract fun showAfterCheck()
}
