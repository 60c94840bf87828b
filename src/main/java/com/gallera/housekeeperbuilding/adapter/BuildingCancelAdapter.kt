/*
 * Shows a single-choice list of cancel reasons in which the item with reasonNo "ELSE" reveals a
 * free-text field with a 200-character counter. selectPos holds the selected layout position,
 * which is the data index plus one (changeSelect adds 1 and selectBean subtracts 1), and -1 means
 * nothing is selected. The adapter itself is the TextWatcher: it is attached during bind only to
 * the field of the selected ELSE row. afterTextChanged stores the text in that bean and tells a
 * BuildingCancelActivity context whether confirmation should be enabled.
 */
package com.gallera.housekeeperbuilding.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.utils.InputMethodUtils2
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.activity.BuildingCancelActivity
import com.gallera.housekeeperbuilding.model.CancelPaoPanBean

class BuildingCancelAdapter : BaseQuickAdapter<CancelPaoPanBean, BaseViewHolder>(R.layout.building_item_cancel, null),
        TextWatcher {
    /**
     * True when the latest selection made through changeSelect is the "ELSE" reason.
     */
    private var isClickElse: Boolean = false
    private var selectPos: Int = -1


    override fun convert(helper: BaseViewHolder, item: CancelPaoPanBean) {
        val inputText = helper.getView<EditText>(R.id.et_other_reason)

        val isSelected = helper.layoutPosition == selectPos && item.reasonNo == "ELSE"

        // Detaching first keeps setText on a recycled field from reaching afterTextChanged, and
        // leaves the listener only on the row re-attached below.
        inputText.removeTextChangedListener(this)

        // Layout positions run one ahead of data indices, so the row whose position equals
        // data.size is the last data row and has no divider.
        helper.setVisible(R.id.view_line, helper.layoutPosition != data.size)
                .setImageResource(R.id.iv_check, getCheckImg(helper.layoutPosition))
                .setTextColor(R.id.tv_reason, getTextColer(helper.layoutPosition))
                .setGone(R.id.tv_input_length, !isSelected)
                .setGone(R.id.et_other_reason, !isSelected)
                .setText(R.id.et_other_reason, item.inputReason)
                .setText(R.id.tv_reason, item.reason)


        // 会在点击"其他原因"时,textwatch因之前的文本而触发能够让按钮ENABLE
        // 所以不要监听editText
        if (isSelected && isClickElse) {
            inputText.setText(item.inputReason ?: "")
            // 设置光标
            if (TextUtils.isEmpty(inputText.text)) {
                inputText.postDelayed(Runnable {
                    inputText.requestFocus()
                    InputMethodUtils2.showInputMethod(inputText)
                }, 100)
            }

            inputText.addTextChangedListener(this@BuildingCancelAdapter)
            helper.setText(R.id.tv_input_length, (item.inputReason?.length ?: 0).toString() + "/200")
        }
    }

    private fun getCheckImg(layoutPos: Int): Int {
        return if (layoutPos == selectPos) R.drawable.cy_icon_select else R.drawable.cy_icon_cancel_reason
    }

    private fun getTextColer(layoutPos: Int): Int {
        return if (layoutPos == selectPos) ContextCompat.getColor(context, R.color.color_FFA02E) else ContextCompat.getColor(context, R.color.color4A4A4A)
    }

    /**
     * Takes a data index and converts it to a layout position. Re-clicking the current row does
     * nothing. Example: clicking index 2 sets selectPos 3, and then clicking index 0 refreshes
     * rows 3 and 1. The old row is refreshed only if something was selected before, that is, when
     * lastSelect > 0.
     */
    fun changeSelect(clickDataPos: Int) {
        val clickPos = clickDataPos + 1
        if (clickPos == selectPos) {
            return
        }
        val lastSelect = selectPos
        selectPos = clickPos
        isClickElse = data[clickDataPos].reasonNo == "ELSE"
        if (lastSelect > 0) {
            notifyItemChanged(lastSelect)
        }
        notifyItemChanged(selectPos)
        if (isClickElse) {
            // When "ELSE" is chosen, the list scrolls down 1000px over 300 ms, bringing the
            // revealed input toward view.
            recyclerView.smoothScrollBy(0, 1000, LinearInterpolator(), 300)
        }
    }

    /**
     * Null until a reason is picked; otherwise it is the bean at data index selectPos - 1.
     */
    val selectBean: CancelPaoPanBean?
        get() = if (selectPos == -1) null else data[selectPos - 1]


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        // Assumes a selection exists, which holds because this listener is attached only to the
        // selected "ELSE" row's field.
        if (data[selectPos - 1].reasonNo == "ELSE") {
            data[selectPos - 1].inputReason = editable.toString()
            if (context is BuildingCancelActivity) {
                (context as BuildingCancelActivity).isConfirmUseful(!TextUtils.isEmpty(editable.toString()))
            }
            val textView = getViewByPosition(selectPos, R.id.tv_input_length) as TextView
            textView.text = editable.toString().length.toString() + "/200"
        }
    }

}
