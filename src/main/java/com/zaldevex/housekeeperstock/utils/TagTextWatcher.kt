/*
 * TextWatcher that reports only the final text, tagged with an int so one listener can serve
 * several input fields.
 */
package com.zaldevex.housekeeperstock.utils

import android.text.Editable
import android.text.TextWatcher

class TagTextWatcher(
    /** 标记位，用于区分是那个输入框的回调  */
    var tag: Int,
    /** 输入框监听回调  */
    val listener: OnTextChangeListener?
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes the string "null" through Kotlin's nullable toString, and with
        // no listener the change is dropped.
        listener?.onTextChange(tag, s.toString())
    }

    interface OnTextChangeListener {
        /**
         * 文字改变回调
         * @param tag 标记位，用于区分是那个输入框的回调
         * @param data 改变后的数据
         */
        fun onTextChange(tag: Int, data: String)
    }

}
