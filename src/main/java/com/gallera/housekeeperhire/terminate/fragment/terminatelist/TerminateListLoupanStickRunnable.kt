/*
 * Runs the fragment's sticky Loupan tab click handler when the posted delay ends.
 */
package com.gallera.housekeeperhire.terminate.fragment.terminatelist

internal class TerminateListLoupanStickRunnable(private val listener: TerminateListLoupanClickListener) : Runnable {
    override fun run() {
        listener.fragment.mTvLoupanStick.callOnClick()
    }
}
