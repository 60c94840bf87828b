/*
 * Inflates activity_tab, looks up three B_TabLayout views and fills each from a fixed list:
 * TabBean entries, plain strings and TabBean2 entries carrying a number. The third layout also
 * receives a list of positions.
 */
package com.zaldevex.biz_commonsrc.widget.tabs

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.zaldevex.biz_commonsrc.R

class TabLayoutDemoActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tab)

        // These casts throw at startup if an id is absent from activity_tab or names a view of
        // another type.
        val tablayout = findViewById<View>(R.id.layout_tab_1) as B_TabLayout
        val tablayout1 = findViewById<View>(R.id.layout_tab_2) as B_TabLayout
        val tablayout2 = findViewById<View>(R.id.layout_tab_3) as B_TabLayout

        tablayout.setTabList(mutableListOf(
                TabBean("一级选中", "1001"),
                TabBean("一级未选1", "1002"),
                TabBean("一级未选2", "1003"),
                TabBean("一级未选3", "1004"),
                TabBean("一级未选4", "1005"),
                TabBean("一级未选5", "1006")
        ))
        tablayout1.setTabList(mutableListOf(
                "选项选项",
                "选项66",
                "选项66",
                "选项66",
                "选项66",
                "选项66"
        ))

        tablayout2.setTabList(mutableListOf(
                TabBean2("数字选项",12,"1001"),
                TabBean2("数字选项",18,"1002"),
                TabBean2("数字选项",12,"1003"),
                TabBean2("数字选项",6,"1004"),
                TabBean2("数字选项",23,"1005")
        ))
        // Called after setTabList; the positions 1, 2 and 3 all fall within the five entries set
        // above.
        tablayout2.setSelectList(mutableListOf(1,2,3))
    }
}
