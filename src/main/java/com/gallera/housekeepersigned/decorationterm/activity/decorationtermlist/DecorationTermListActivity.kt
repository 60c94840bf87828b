/*
 * Supplies the decoration term list screen: it provides the activity layout and, when views are
 * initialised, adds a new OwnerDecorationTermListFragment into that layout's fragment container.
 */
package com.gallera.housekeepersigned.decorationterm.activity.decorationtermlist

import com.gallera.commonlib.godbase.GodActivity
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.decorationterm.fragment.OwnerDecorationTermListFragment

class DecorationTermListActivity : GodActivity<Any>() {

    /**
     * 初始化界面控件
     */
    override fun initViews() {
        val mFragment = getSupportFragmentManager().beginTransaction();
        mFragment.add(R.id.decoration_term_list_fragment, OwnerDecorationTermListFragment.newInstance())
        // The commit goes ahead even if the activity's state was already saved, so the add can be
        // lost when the activity is restored.
        mFragment.commitAllowingStateLoss()
    }

    /**
     * 获取content layout id
     */
    override fun getLayoutId(): Int {
        return R.layout.decoration_term_list_activity
    }
}
