/*
 * Runs the fragment's sticky filter tab click handler when the posted delay ends.
 */
package com.gallera.housekeeperhire.terminate.fragment.terminatelist

internal class TerminateListFilterStickRunnable(private val listener: TerminateListFilterClickListener) : Runnable {
    override fun run() {
        listener.fragment.mTvFilterStick.callOnClick()
    }
}
