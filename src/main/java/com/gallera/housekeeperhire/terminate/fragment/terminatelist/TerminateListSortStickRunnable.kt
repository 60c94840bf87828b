/*
 * Runs the fragment's sticky sort tab click handler when the posted delay ends.
 */
package com.gallera.housekeeperhire.terminate.fragment.terminatelist

internal class TerminateListSortStickRunnable(private val listener: TerminateListSortClickListener) : Runnable {
    override fun run() {
        listener.fragment.mTvSortStick.callOnClick()
    }
}
