/*
 * Runnable that closes the floating call view activity, using the kit's application as context.
 */
package com.zaldevex.rentavkit

import android.content.Context

import com.zaldevex.arch.lvb.view.CallFloatViewController

/**
 * description: 关闭CallFloatView的Runnable
 */
internal object CloseCoverViewRunnable : Runnable {
    override fun run() {
        CallFloatViewController.finishFloatViewActivity(RentAvKit.application)
    }
}
