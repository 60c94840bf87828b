/*
 * Shows activity_main, switches the status bar to light mode, then makes the status bar
 * translucent through StatusBarUtil.
 */
package com.gallera.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gallera.commonlib.utils.StatusBarUtil

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
    }
}
