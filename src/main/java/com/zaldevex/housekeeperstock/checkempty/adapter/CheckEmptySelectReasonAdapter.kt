/*
 * Shows a single-choice list of reasons. Selecting the row whose reasonNo is "ELSE" reveals a text
 * input and a counter showing "n/20". The adapter is itself the TextWatcher for that input:
 * afterTextChanged stores the text in the bean's intputReason, updates the counter, and tells a
 * hosting CheckEmptySelectReasonActivity whether the input is non-empty. selectPos holds a layout
 * position, which is the data index plus one, and getSelectBean maps it back to the bean.
 */
package com.zaldevex.housekeeperstock.checkempty.adapter

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.checkempty.CheckEmptySelectReasonActivity
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyReasonBean
import com.zaldevex.ziroomcustomer.im.util.KeyboardUtil

class CheckEmptySelectReasonAdapter(datas: MutableList<CheckEmptyReasonBean>) :
    BaseQuickAdapter<CheckEmptyReasonBean, BaseViewHolder>(
        R.layout.layout_choose_reason_item, datas
    ), TextWatcher {
    var selectPos = -1
    var TAG = "Adapter"
    /**
     * changeSelect sets this, and it is true when the latest clicked reason is "ELSE". convert
     * fills the input only when this is true and the row is also the selected "ELSE" row.
     */
    var isClickElse = false

    override fun convert(holder: BaseViewHolder, bean: CheckEmptyReasonBean) {
        // This is true only for the selected "ELSE" row. It shows the input and counter there and
        // hides the sub-reason.
        val isElse = holder.layoutPosition == selectPos && bean.reasonNo == "ELSE"
        holder.setVisible(R.id.v_select_item_line, holder.layoutPosition != data.size)
            .setBackgroundResource(R.id.rl_root, getRootBg(holder.layoutPosition))
            .setImageResource(R.id.iv_check, getCheckImg(holder.layoutPosition))
            .setTextColor(R.id.tv_reason, getTextColer(holder.layoutPosition))
            .setGone(R.id.et_else, !isElse)
            .setGone(R.id.tv_desc, !isElse)
            .setGone(R.id.tv_sub_reason, isElse)
            .setText(R.id.tv_reason, bean.reason ?: "")
            .setText(R.id.tv_sub_reason, bean.subReason ?: "")
        val elseInputView = holder.getView<EditText>(R.id.et_else)
        // Dropping the watcher first stops the setText below from running afterTextChanged. It
        // also means recycled holders bound to other rows stop feeding text into the selected
        // bean.
        elseInputView.removeTextChangedListener(this)//修改数据前先置空输入回调
        if (isElse&&isClickElse) {//初始
            elseInputView.setText(bean.intputReason ?: "")
            // After a 100 ms delay, the keyboard opens only when there is no saved text to
            // restore.
            if (TextUtils.isEmpty(elseInputView.text)) elseInputView.postDelayed(
                {
                    KeyboardUtil.showKeyboard(
                        elseInputView
                    )
                }, 100)
            // The watcher is re-added after the fill, so only the user's typing reaches
            // afterTextChanged.
            elseInputView.addTextChangedListener(this)
            holder.setText(
                R.id.tv_desc,
                (bean.intputReason?.length
                    ?: 0).toString() + "/20"
            )
        }

    }

    fun getRootBg(layoutPos: Int): Int {
        return if (layoutPos == selectPos) {
            R.drawable.bg_fdc3bd_border_corner8
        } else {
            if (layoutPos == data.size) { //最后一条加底部圆角
                R.drawable.bg_border_white_bottom_corner8
            } else {
                R.drawable.bg_border_white
            }
        }
    }

    fun getCheckImg(layoutPos: Int): Int {
        return if (layoutPos == selectPos) {
            R.drawable.family_icon_floor_dropdown_active
        } else {
            R.drawable.family_icon_floor_dropdown
        }
    }

    fun getTextColer(layoutPos: Int): Int {
        return if (layoutPos == selectPos) {
            ContextCompat.getColor(context!!, R.color.yellow)
        } else {
            ContextCompat.getColor(context!!, R.color.black_333333)

        }
    }

    fun changeSelect(clickDataPos: Int) {
        //select
        val clickLayoutPos = clickDataPos + 1
        if (clickLayoutPos == selectPos) return
        val prePos = selectPos
        selectPos = clickLayoutPos
        // This is set before the notify calls, so the rebind of the new row sees the current
        // value.
        isClickElse = data[clickDataPos].reasonNo.equals("ELSE")
        if (prePos > 0) notifyItemChanged(prePos)
        notifyItemChanged(selectPos)
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        // selectPos - 1 turns the layout position back into a data index. The watcher is only
        // attached to the selected "ELSE" row, and the check on reasonNo confirms that.
        if (data[selectPos-1].reasonNo=="ELSE"){
            data[selectPos-1].intputReason = s.toString()
            if (context is CheckEmptySelectReasonActivity){
                (context as CheckEmptySelectReasonActivity).elseReasonInputChange(
                    !TextUtils.isEmpty(s.toString())
                )
            }
            // Finds the counter in the selected row's on-screen view and shows the typed length,
            // for example "5/20".
            val tvCount = getViewByPosition(selectPos, R.id.tv_desc) as TextView
            tvCount.text = s.toString().length.toString() + "/20"
        }

    }

    fun getSelectBean(): CheckEmptyReasonBean? {
        // Returns null when nothing is selected. Otherwise the layout position maps back to its
        // data index, so selectPos 3 gives data[2].
        return if (selectPos==-1) null else data[selectPos-1]
    }
}
