/*
 * Forwards only the after-change event of a TextWatcher to a listener, together with a fixed tag,
 * so one listener can tell several watched fields apart; the other two callbacks do nothing.
 */
package com.gallera.housekeeperrent.util

import android.text.Editable
import android.text.TextWatcher

class CommonTextWatcher(val tag: String?, val onTextChanged: TextChangedListener) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        onTextChanged.onTextChanged(tag, s)
    }

    interface TextChangedListener {
        fun onTextChanged(tag: String?, s: Editable?)
    }
}
