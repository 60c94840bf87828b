/*
 * Screen that reads the "name" extra set by TestKotlin3Fragment and shows it in the tv_name
 * TextView.
 */
package com.gallera.commonlib.kotlinmvvm.testkotlin

import android.os.Bundle
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.gallera.commonlib.R
import com.gallera.commonlib.kotlinmvvm.mvvmbase.BaseKotlinActivity
import com.gallera.commonlib.kotlinmvvm.mvvmbase.NoViewModel

class TextKotlinActivity : BaseKotlinActivity<NoViewModel, ViewDataBinding>() {

    private lateinit var mName: String

    override fun layoutId(): Int {
        return R.layout.commonlib_activity_testkotlin
    }

    override fun fetchIntents() {
        // initView reads mName, so this has to run first or the lateinit access throws.
        mName = intent.getStringExtra("name")
    }

    override fun initView(savedInstanceState: Bundle?) {
        val tvName = findViewById<TextView>(R.id.tv_name)
        tvName.text = mName
    }
}
