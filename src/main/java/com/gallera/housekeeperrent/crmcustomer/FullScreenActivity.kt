/*
 * Hosts any fragment chosen at run time. The intent extra "fragmentClassName" names the fragment
 * class and "args" supplies its arguments. The fragment is created by reflection and added to
 * fl_container.
 */
package com.gallera.housekeeperrent.crmcustomer

import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.utils.StatusBarUtil
import com.gallera.housekeeperrent.R

class FullScreenActivity : GodActivity<Unit>() {

    override fun initViews() {
        // setPadding takes left, top, right, bottom, so the status bar height is applied as left
        // padding here.
        findViewById<FrameLayout>(R.id.fl_container).setPadding(StatusBarUtil.getStatusBarHeight(this), 0, 0, 0)
        val fragmentClassName = intent.getStringExtra("fragmentClassName")
        val args = intent.getBundleExtra("args")
        // 使用反射创建 Fragment 实例
        val fragmentClass = Class.forName(fragmentClassName)
        // The named class must be a Fragment subclass with a public no-argument constructor for
        // newInstance and the cast to work.
        val fragment = fragmentClass.newInstance() as Fragment

        fragment.arguments = args

        // 添加 Fragment 到 Activity
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_container, fragment, FullScreenActivity::class.java.simpleName.toString())
            .commitAllowingStateLoss()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_full_screen
    }
}
