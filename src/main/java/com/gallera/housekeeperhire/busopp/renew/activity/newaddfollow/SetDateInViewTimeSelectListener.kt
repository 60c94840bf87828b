/*
 * A TimeSelectListener that writes the chosen time string directly into the given TextView and
 * replaces its current text.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newaddfollow

import android.widget.TextView
import com.gallera.housekeeperhire.busopp.renew.TimeSelectListener

/**
 * 描述：赋值时间
 */
internal class SetDateInViewTimeSelectListener(private val textView: TextView) : TimeSelectListener {
    override fun onSelectTime(time: String?) {
        textView.text = time
    }
}
