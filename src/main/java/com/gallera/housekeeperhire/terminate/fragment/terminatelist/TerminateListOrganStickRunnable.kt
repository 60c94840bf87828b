/*
 * Runs the fragment's sticky organ tab click handler when the posted delay ends.
 */
package com.gallera.housekeeperhire.terminate.fragment.terminatelist

internal class TerminateListOrganStickRunnable(private val listener: TerminateListOrganClickListener) : Runnable {
    override fun run() {
        listener.fragment.mTvOrganStick.callOnClick()
    }
}
