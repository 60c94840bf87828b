package com.zaldevex.zsmart.workstation.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import org.greenrobot.eventbus.EventBus

/**
 * Base screen of the work station pages: sets the layout from getLayoutId, then lets the
 * subclass bind its views in bindViewData. Screens that return true from isUseEventBus are
 * registered with EventBus while they live.
 */
abstract class ZsworkBaseActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun bindViewData(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // isUseEventBus must return the same value here and in onDestroy.
        if (isUseEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        bindViewData(savedInstanceState)
    }

    protected open fun isUseEventBus(): Boolean {
        return false
    }

    override fun onDestroy() {
        if (isUseEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }
}
