/*
 * EditText whose hint is stashed when setSmartText puts in non-empty text and restored when it
 * puts in empty text; plain setText leaves the hint alone. It also ignores touches while disabled
 * and clears the no-enter-action IME flag.
 */
package com.zaldevex.biz_commonsrc.widget.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText

/**
 * 智能hint的 EditText  ,内容不为空时 hint隐藏
 * @param mContext
 * @param attrs
 * @param defStyleAttr
 */
class SmartHintEditText(var mContext: Context, var attrs: AttributeSet?, var defStyleAttr: Int) : EditText(mContext, attrs, defStyleAttr) {

    /**
     * Holds the hint that setSmartText removed; stays empty until text first replaces a hint.
     */
    private var mSmartHint: CharSequence = ""

    fun setSmartText(text: CharSequence?) {
        super.setText(text)
        // Restores only when the current hint is blank, so a hint set directly in the meantime is
        // not overwritten.
        if (text.isNullOrEmpty() && getHint().isNullOrEmpty() && !mSmartHint.isNullOrEmpty()) {
            setHint(mSmartHint)
        }
        // Example: with hint "Name", setSmartText("Bob") stores "Name" and blanks the hint; a
        // later setSmartText(null) brings "Name" back.
        if (!text.isNullOrEmpty() && !getHint().isNullOrEmpty()) {
            mSmartHint = getHint()
            setHint("")
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // When disabled, super is never called and false is returned, so the event is not consumed
        // here.
        return isEnabled && super.onTouchEvent(event)
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection? {
        val connection = super.onCreateInputConnection(outAttrs)
        if (connection != null) {
            // Clearing IME_FLAG_NO_ENTER_ACTION lets the keyboard show the editor action on its
            // enter key, even for multi-line input.
            outAttrs?.apply { imeOptions = imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION.inv() }
            return connection
        }
        return null
    }


    constructor(context: Context) : this(context, null)
    /**
     * Defaults to the platform editTextStyle, so two-argument inflation is styled like a normal
     * EditText.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle)
}
