/*
 * Shows two analysis pages, inventory and benefit, for the "loupanId" passed in the intent, in a
 * ViewPager paired with a TabLayout whose tabs use custom views. initViews reads the id, then
 * builds the fragments before the tabs, because initTabLayout takes its tab count from
 * mFragmentList. Selection is kept in step both ways: tapping a tab sets the pager's currentItem
 * from the index stored in the tab view's tag, and a page change selects the matching tab. The
 * select and unselect listeners restyle each tab's custom view by making child 0 (the title)
 * coloured and bold and showing child 1 (the underline).
 */
package com.gallera.management.activity

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.utils.StatusBarUtil
import com.gallera.management.R
import com.gallera.management.adapter.SauronSecondPageAdapter
import com.gallera.management.fragment.ManagementOmdIBenefitAnalysisFragment
import com.gallera.management.fragment.ManagementOmdInventoryAnalysisFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import java.util.ArrayList

/**
 * description: 运营管理详情
 */
class ManagementOperationManagementDetailsActivity : GodActivity<Any>(),
    OperationDetailsView {

    /**
     * Stays empty unless the "loupanId" extra is present; it is handed unchanged to both
     * fragments, so it must be read before initFragments runs.
     */
    private var mLoupanId = ""
    private lateinit var mCommonTitles: CommonTitleView
    private lateinit var mTablayout: TabLayout
    private lateinit var mVpPage: ViewPager
    /**
     * Indexed by tab position: initTabLayout reads tabTitle[i] for each fragment, so this needs at
     * least as many entries as mFragmentList.
     */
    var tabTitle = arrayOf("库存分析", "收益分析")
    /**
     * Null until initFragments runs; initTabLayout dereferences it with !!, so the call order in
     * initViews matters.
     */
    private var mFragmentList: MutableList<Fragment>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_management_operation_management_details
    }

    override fun initViews() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#F2F4F5"))
        if (intent.hasExtra("loupanId")) {
            mLoupanId = intent.getStringExtra("loupanId")
        }
        mCommonTitles = findViewById(R.id.common_titles)
        mTablayout = findViewById(R.id.tabLayout)
        mVpPage = findViewById(R.id.vp_page)
        mCommonTitles.setMiddleTitle("运营管理")

        //初始化Fragment
        initFragments()
        //初始化TabLayout
        initTabLayout()
        // Styling expects the inflated item_tablayout_owner layout: a RelativeLayout with the
        // title TextView as child 0 and the underline view as child 1; tabs without such a custom
        // view are not restyled.
        mTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val customView = tab.customView
                if (customView != null && customView is RelativeLayout) {
                    val pTab = customView
                    val r = pTab.getChildAt(0)
                    val t = r as TextView
                    val paint = t.paint
                    paint.isFakeBoldText = true
                    if (pTab.getChildAt(0) != null && pTab.getChildAt(0) is TextView) {
                        val t1 = pTab.getChildAt(0) as TextView
                        t1.setTextColor(resources.getColor(R.color.color_4C67FF))
                    }
                    if (pTab.getChildAt(1) != null && pTab.getChildAt(1) is View) {
                        val textview = pTab.getChildAt(1)
                        //点击选中之后，显示下划线
                        textview.visibility = View.VISIBLE
                    }
                }

                // Reports the selection to the Sensors Data SDK; this runs whether or not the
                // custom view was restyled.
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView
                if (customView == null || customView !is RelativeLayout) {
                    return
                }
                val pTab = customView
                //点击其他Tab，把之前选中的text恢复成非加粗字体
                if (pTab.getChildAt(0) != null && pTab.getChildAt(0) is TextView) {
                    val t1 = pTab.getChildAt(0) as TextView
                    // Only unselecting sets the size, to 15 (sp, TextView's default unit);
                    // selecting leaves the size as it is.
                    t1.textSize = 15f
                    val paint = (pTab.getChildAt(0) as TextView).paint
                    paint.isFakeBoldText = false
                    (pTab.getChildAt(0) as TextView).setTextColor(resources.getColor(R.color.color_222222))
                }
                if (pTab.getChildAt(1) != null && pTab.getChildAt(1) is View) {
                    val textview = pTab.getChildAt(1)
                    // INVISIBLE keeps the underline's space in the layout, so the tab keeps its
                    // height when the selection moves.
                    textview.visibility = View.INVISIBLE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        //ViewPage切换时监听
        mVpPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the tab strip in step when the user swipes; select() triggers the listener
            // above, which restyles the old and the new tab.
            override fun onPageSelected(position: Int) {
                val tab = mTablayout.getTabAt(position)
                // Tabs and pages are both built from mFragmentList, so every page position has a
                // tab here.
                tab!!.select()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    //初始化Fragment
    private fun initFragments() {
        mFragmentList = ArrayList()
        mFragmentList!!.add(ManagementOmdInventoryAnalysisFragment.newInstance(mLoupanId))
        mFragmentList!!.add(ManagementOmdIBenefitAnalysisFragment.newInstance(mLoupanId))
        // The adapter gets the same list, so page i, fragment i and tab i always match.
        val pagerAdapter = SauronSecondPageAdapter(supportFragmentManager, 1, mFragmentList)
        mVpPage.adapter = pagerAdapter
        // With the limit equal to the page count (2 here), both fragments stay loaded while
        // switching pages.
        mVpPage.offscreenPageLimit = mFragmentList!!.size
    }

    //初始化TabLayout
    private fun initTabLayout() {
        //清除所有的TabLayout
        mTablayout.removeAllTabs()
        //初始化TabLayout
        val size = mFragmentList!!.size
        for (i in 0 until size) {
            val tab = mTablayout.newTab()
            val view =
                LayoutInflater.from(this@ManagementOperationManagementDetailsActivity)
                    .inflate(R.layout.item_tablayout_owner, null)
            val textView = view.findViewById<TextView>(R.id.tab_title)
            textView.text = tabTitle[i]
            tab.customView = view
            // tab.view is the tab's LinearLayout; storing the index in its tag lets the shared
            // click handler find the page to show.
            val l = tab.view as LinearLayout
            l.tag = i //设置点击事件
            l.setBackgroundColor(
                ContextCompat.getColor(
                    this@ManagementOperationManagementDetailsActivity,
                    R.color.white
                )
            )
            // Reads the index back from the tag: tapping the second tab sets currentItem to 1, and
            // onPageSelected then selects that tab.
            l.setOnClickListener { v ->
                val ss = v.tag as Int
                mVpPage?.currentItem = ss
            }
            mTablayout.addTab(tab)
        }
        // The first tab is styled by hand because the selection listener is only registered after
        // initTabLayout returns, so it never hears about the automatic selection that addTab
        // makes.
        val tabAt = mTablayout.getTabAt(0)
        //默认固定选择第一项Tab
        val t = tabAt!!.customView as RelativeLayout
        (t.getChildAt(0) as TextView).setTextColor(resources.getColor(R.color.color_4C67FF))
        (t.getChildAt(1) as View).visibility = View.VISIBLE
        (t.getChildAt(0) as TextView).paint
            .isFakeBoldText = true
    }
}
