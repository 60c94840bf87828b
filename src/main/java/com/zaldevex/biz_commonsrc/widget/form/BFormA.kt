package com.zaldevex.biz_commonsrc.widget.form

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import com.zaldevex.biz_commonsrc.widget.base.SmartHintEditText
import org.aspectj.lang.JoinPoint

/**
 * A form row: the key (with an optional tag such as "*" for required) on the left, the value on
 * the right, a description line under it and a bottom divider.
 *
 * Show type 0 is a selection row (the value is not typed; the row is clicked to pick it), show type
 * 1 an input row (the value is typed).
 */
class BFormA @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    private val mTvKey: TextView = TextView(context)
    private val mTvKeyTag: TextView = TextView(context)
    val mTvValue: SmartHintEditText = SmartHintEditText(context)
    private val mTvArrow: TextView = TextView(context)
    private val mTvDesc: TextView = TextView(context)
    private val mVDivider: View = View(context)
    private var mImeSearchCallback: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        val padding = dp(16)
        setPadding(padding, 0, padding, 0)

        val row = LinearLayout(context)
        row.orientation = HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        row.minimumHeight = dp(52)

        mTvKeyTag.setTextColor(Color.parseColor("#FF3B30"))
        mTvKeyTag.visibility = View.GONE
        mTvKey.setTextColor(Color.parseColor("#DB000000"))
        mTvKey.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        mTvValue.background = null
        mTvValue.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        mTvValue.setTextColor(Color.parseColor("#DB000000"))
        mTvValue.setHintTextColor(Color.parseColor("#4D000000"))
        mTvValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        mTvValue.setSingleLine()
        mTvValue.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && mImeSearchCallback != null) {
                mImeSearchCallback?.invoke()
                true
            } else {
                false
            }
        }
        mTvArrow.text = ">"
        mTvArrow.setTextColor(Color.parseColor("#4D000000"))

        row.addView(mTvKeyTag, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        row.addView(mTvKey, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        row.addView(mTvValue, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        row.addView(mTvArrow, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        mTvDesc.setTextColor(Color.parseColor("#66000000"))
        mTvDesc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        mTvDesc.visibility = View.GONE
        addView(mTvDesc, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        mVDivider.setBackgroundColor(Color.parseColor("#0F000000"))
        addView(mVDivider, LayoutParams(LayoutParams.MATCH_PARENT, 1))

        setShowType(0)
    }

    private fun dp(value: Int): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    /** 0: selection row (value not typed, arrow shown); 1: input row (value typed). */
    fun setShowType(showType: Int) {
        val input = showType == 1
        mTvValue.isFocusable = input
        mTvValue.isFocusableInTouchMode = input
        mTvValue.isClickable = input
        mTvValue.isLongClickable = input
        mTvValue.isCursorVisible = input
        mTvArrow.visibility = if (input) View.GONE else View.VISIBLE
        // A selection row passes taps on the value to the row's own click listener.
        mTvValue.setOnClickListener(if (input) null else OnClickListener { performClick() })
    }

    fun setKeyText(text: String?) {
        mTvKey.text = text ?: ""
    }

    /** A mark before the key, such as "*" for a required field; empty hides it. */
    fun setKeyTag(tag: String?) {
        mTvKeyTag.text = tag ?: ""
        mTvKeyTag.visibility = if (tag.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setValueText(text: String?) {
        mTvValue.setSmartText(text)
    }

    fun getValueText(): String {
        return mTvValue.text?.toString() ?: ""
    }

    fun setValueHint(hint: String?) {
        mTvValue.hint = hint ?: ""
    }

    /** The line under the row; empty hides it. */
    fun setDescText(text: String?) {
        mTvDesc.text = text ?: ""
        mTvDesc.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** 0: whole numbers; 1: numbers with a decimal point. */
    fun setValueInputType(type: Int) {
        setValueInputType(mTvValue, type)
    }

    private fun setValueInputType(editText: SmartHintEditText, type: Int) {
        editText.inputType = if (type == 1) {
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
            InputType.TYPE_CLASS_NUMBER
        }
    }

    fun showBottomDivider(show: Boolean) {
        mVDivider.visibility = if (show) View.VISIBLE else View.GONE
    }

    /** Marks the row as wrong: the key turns red. */
    fun showWarning() {
        mTvKey.setTextColor(Color.parseColor("#FF3B30"))
    }

    /** Runs callback when the keyboard's search action is pressed in the value field. */
    fun setImeSearchCallback(callback: () -> Unit) {
        mImeSearchCallback = callback
        mTvValue.imeOptions = EditorInfo.IME_ACTION_SEARCH
    }

    companion object {
        @JvmStatic
        fun setValueInputType_aroundBody4(form: BFormA, editText: SmartHintEditText, type: Int, jp: JoinPoint?) =
                form.setValueInputType(editText, type)

        @JvmStatic
        fun showBottomDivider_aroundBody6(form: BFormA, show: Boolean, jp: JoinPoint?) = form.showBottomDivider(show)

        @JvmStatic
        fun showWarning_aroundBody8(form: BFormA, jp: JoinPoint?) = form.showWarning()
    }
}
