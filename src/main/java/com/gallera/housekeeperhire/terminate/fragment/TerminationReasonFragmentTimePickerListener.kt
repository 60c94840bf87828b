/*
 * Writes the time chosen in the picker into the given TextView as plain text.
 */
package com.gallera.housekeeperhire.terminate.fragment

import android.widget.TextView

import com.gallera.housekeeperhire.busopp.renew.TimeSelectListener

internal class TerminationReasonFragmentTimePickerListener(private val textView: TextView) : TimeSelectListener {
    override fun onSelectTime(answerBackTime: String) {
        textView.text = answerBackTime
    }
}
