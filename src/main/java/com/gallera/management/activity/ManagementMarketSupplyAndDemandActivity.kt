/*
 * Hosts a two-page ViewPager of fragments, both created with the loupanId from the intent, under a
 * TabLayout whose tabs use a custom inflated view. initViews reads the id, builds the fragments
 * and adapter in initFragments, builds the tabs in initTabLayout, and then attaches listeners that
 * keep tabs and pages in step. Tapping a tab's view sets the pager's current item. The page change
 * then selects the matching tab, and the selection listener restyles the custom views: the title
 * text in child 0 and an indicator view in child 1. The order matters, because the tab count comes
 * from mFragmentList.
 */
package com.gallera.management.activity

import android.graphics.Color
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.utils.StatusBarUtil
import com.gallera.management.R
import com.gallera.management.adapter.SauronSecondPageAdapter
import com.gallera.management.fragment.ManagementMsadFlowAndDemandFragment
import com.gallera.management.fragment.ManagementMsadSupplyAndPriceFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ManagementMarketSupplyAndDemandActivity : GodActivity<Any>(), OperationDetailsView {
    private var mLoupanId = ""
    private lateinit var mCommonTitles: CommonTitleView
    private lateinit var mTablayout: TabLayout
    private lateinit var mVpPage: ViewPager

    private lateinit var mFragmentList: MutableList<Fragment>
    /**
     * Indexed by tab position in initTabLayout, so this array needs at least as many entries as
     * mFragmentList. Otherwise the loop throws ArrayIndexOutOfBoundsException.
     */
    var tabTitle = arrayOf("供给及价格", "流量及需求")
    override fun initViews() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#F2F4F5"))
        // Without the extra, mLoupanId stays "" and both fragments are created with the empty
        // string.
        if (intent.hasExtra("loupanId")) {
            mLoupanId = intent.getStringExtra("loupanId")
        }
        mCommonTitles = findViewById(R.id.common_titles)
        mTablayout = findViewById(R.id.tabLayout)
        mVpPage = findViewById(R.id.vp_page)
        mCommonTitles.setMiddleTitle("市场供需")

        // initFragments must run before initTabLayout. The tab loop reads mFragmentList, and
        // reading that lateinit property before it is assigned throws
        // UninitializedPropertyAccessException.
        initFragments()
        initTabLayout()
        // TabLayout.addTab auto-selects the first tab added, before this listener exists. That is
        // why initTabLayout styles tab 0 by hand.
        mTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                var customView = tab.customView
                // Expects the custom view's root to be a RelativeLayout with the title TextView at
                // child 0 and the indicator at child 1.
                if (customView != null && customView is RelativeLayout) {
                    var tabTitle = customView as RelativeLayout
                    var paint: TextPaint = (tabTitle.getChildAt(0) as TextView).paint
                    paint.isFakeBoldText = true
                    if (tabTitle.getChildAt(0) != null && tabTitle.getChildAt(0) is TextView) {
                        (tabTitle.getChildAt(0) as TextView).setTextColor(resources.getColor(R.color.handsome))
                    }
                    if (tabTitle.getChildAt(1) != null && tabTitle.getChildAt(1) is View) {
                        tabTitle.getChildAt(1).visibility = View.VISIBLE
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            // Undoes the selected styling: 15sp text, no fake bold, the default colour, and a
            // hidden indicator. INVISIBLE keeps the indicator's space, so the tab layout does not
            // shift.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                var customView = tab.customView
                if (customView != null && customView is RelativeLayout) {
                    var tabTitle = customView
                    if (tabTitle.getChildAt(0) != null && tabTitle.getChildAt(0) is TextView) {
                        (tabTitle.getChildAt(0) as TextView).textSize = 15f
                        var paint: TextPaint = (tabTitle.getChildAt(0) as TextView).paint
                        paint.isFakeBoldText = false
                        (tabTitle.getChildAt(0) as TextView).setTextColor(resources.getColor(R.color.font_five_color))
                    }
                    if (tabTitle.getChildAt(1) != null && tabTitle.getChildAt(1) is View) {
                        tabTitle.getChildAt(1).visibility = View.INVISIBLE
                    }
                }
            }

        })
        mVpPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the highlighted tab in step with swipes. Selecting a tab that is already
            // selected only reaches onTabReselected, which does nothing.
            override fun onPageSelected(position: Int) {
                mTablayout.getTabAt(position)!!.select()

            }

        })
    }

    private fun initFragments() {  //添加fragment

        mFragmentList = ArrayList<Fragment>()
        mFragmentList.add(ManagementMsadSupplyAndPriceFragment.newInstance(mLoupanId))

        mFragmentList.add(ManagementMsadFlowAndDemandFragment.newInstance(mLoupanId));

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED, while
        // the other page stays STARTED.
        var customPagerAdapter: SauronSecondPageAdapter = SauronSecondPageAdapter(
                supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                mFragmentList)
        mVpPage.adapter = customPagerAdapter
        // An offscreen limit equal to the fragment count (2 here) keeps both pages alive, so
        // switching tabs does not recreate them.
        mVpPage.setOffscreenPageLimit(mFragmentList.size)
    }

    private fun initTabLayout() {    //导航栏初始化
        mTablayout.removeAllTabs()
        var length = mFragmentList.size
        for (i in 0 until length) {
            var tab: TabLayout.Tab = mTablayout.newTab()
            val context = this
            // Inflated with a null parent, so the layout parameters on the XML root are not
            // applied.
            val customView = LayoutInflater.from(context).inflate(R.layout.item_customize_skilltab, null)
            val textView = customView.findViewById<TextView>(R.id.tab_title)
            textView.setText(tabTitle[i])
            tab.customView = customView
            (tab.view as LinearLayout).tag = i
            (tab.view as LinearLayout).setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            (tab.view as LinearLayout).setOnClickListener(object : View.OnClickListener {
                // The page index comes from the tag set in the loop. Setting currentItem fires
                // onPageSelected, which selects the tab and triggers its restyling.
                override fun onClick(v: View) {
                    VdsAgent.onClick(this, v)
                    val tag = v.tag as Int
                    if (mVpPage == null) {

                        return
                    }
                    mVpPage.currentItem = tag
                }

            })
            //把tab加入到TabLayout
            mTablayout.addTab(tab)
        }

        // Applies the selected styling to tab 0 directly, because its automatic selection happened
        // before the selection listener was attached.
        var tab: TabLayout.Tab = mTablayout.getTabAt(0)!!
        var customView1 = tab.customView!!
        var tab_title: TextView = (customView1 as RelativeLayout).getChildAt(0) as TextView
        tab_title.setTextColor(resources.getColor(R.color.handsome))
        (customView1 as RelativeLayout).getChildAt(1).visibility = View.VISIBLE
        var paint: TextPaint = (customView1.getChildAt(0) as TextView).paint
        paint.isFakeBoldText = true
    }

    override fun getLayoutId(): Int {
        return R.layout.act_management_market_supply_and_demands

    }
}
