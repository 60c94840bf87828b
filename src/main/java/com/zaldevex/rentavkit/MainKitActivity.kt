/*
 * Activity that only shows the activity_kit layout after the base class setup.
 */
package com.zaldevex.rentavkit

import android.os.Bundle

import com.zaldevex.commonlibrary.widget.base.BaseActivity

class MainKitActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kit)
    }
}
