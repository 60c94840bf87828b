/*
 * Shows policy notices as one tab and one page per category, with a popup listing every category
 * for quick jumps. initViews binds the views and creates the popup, and initDatas asks the
 * presenter for categories. When the list arrives in getCategorySuccess, it fills the popup,
 * builds one PolicyNoticeFragment per category, attaches the pager and tabs, and gives each tab a
 * custom view. After that, tab selection restyles the tab views and keeps mCurrentPosition and the
 * popup highlight in step, while popup clicks move the pager.
 */
package com.gallera.service

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.service.bean.Category
import com.gallera.service.popup.AllCategoryPopupWindow

/**
 * @Package: com.gallera.service
 * @ClassName: PolicyNoticeActivity
 * @Description: 政策公告的Activity
 */
class PolicyNoticeActivity :
    GodActivity<CategoryPresenterImpl>(), CategoryContract.CategoryView, TabLayout.OnTabSelectedListener {

    /**
     * These view references stay null until findViews runs in initViews.
     */
    private var btnAllCategory: ImageView? = null
    private var vpViewPager: ViewPager? = null
    private var tlTabLayout: TabLayout? = null
    /**
     * Index of the selected tab. It starts at 0 to match DEFAULT_SELECT, is updated in
     * onTabSelected, and lets selectFragment skip moves to the page already shown.
     */
    private var mCurrentPosition = 0
    /**
     * Holds one fragment per category, in list order, so page i, tab i and category i always line
     * up.
     */
    val mFragments: MutableList<Fragment> = mutableListOf()

    /**
     * Created in initViews, so showAllCategory, onTabSelected and getCategorySuccess must not run
     * before it.
     */
    private lateinit var mAllCategoryPopupWindow: AllCategoryPopupWindow

    override fun getPresenter(): CategoryPresenterImpl = CategoryPresenterImpl(this)

    override fun initViews() {
        super.initViews()

        findViews()

        mAllCategoryPopupWindow = AllCategoryPopupWindow(this)

        btnAllCategory?.setOnClickListener {
            showAllCategory()
        }
    }

    private fun findViews() {
        btnAllCategory = findViewById(R.id.btn_all_category)
        vpViewPager = findViewById(R.id.vp_view_pager)
        tlTabLayout = findViewById(R.id.tl_tab_layout)
    }

    /**
     * The listener is set again on every open, replacing the previous one. Picking item n goes
     * through selectFragment(n).
     */
    private fun showAllCategory() {
        //设置弹窗里item点击监听
        mAllCategoryPopupWindow.setOnItemClickListener { position -> selectFragment(position) }
        mAllCategoryPopupWindow.showAsDropDown(btnAllCategory)
    }

    override fun initDatas() {
        super.initDatas()

        // Tabs and pages are built only when the category list comes back in getCategorySuccess.
        mPresenter.getCategory()
    }

    /**
     * Expects the LinearLayout from item_category_tab, with the title TextView at child 0 and the
     * indicator at child 1. The selected tab gets 17sp bold text, the dark colour and a visible
     * indicator, and the popup highlight moves to the same index. A tab without that custom view
     * only updates mCurrentPosition.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            mCurrentPosition = tab.position
        }

        val customView = tab!!.customView
        if (customView != null && customView is LinearLayout) {
            val view = customView.getChildAt(0)
            if (view != null && view is TextView) {
                val textView = customView.getChildAt(0) as TextView
                val line = customView.getChildAt(1)
                textView.textSize = 17f
                textView.setTextColor(ContextCompat.getColor(this, com.zaldevex.commonlib.R.color.color_3E2801))
                textView.paint.isFakeBoldText = true
                line.visibility = View.VISIBLE
                mAllCategoryPopupWindow.setSelect(mCurrentPosition)
            }
        }
    }

    /**
     * Undoes the selected style: 15sp, not bold, the other colour. INVISIBLE hides the indicator
     * but keeps its space, so the tab does not change size.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        //非选中
        val customView = tab?.customView
        if (customView != null && customView is LinearLayout) {
            val view = customView.getChildAt(0)
            if (view != null && view is TextView) {
                val textView = customView.getChildAt(0) as TextView
                val line = customView.getChildAt(1)
                textView.textSize = 15f
                textView.setTextColor(ContextCompat.getColor(this, R.color.color_edac32))
                textView.paint.isFakeBoldText = false
                line.visibility = View.INVISIBLE
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Uses the same styles as onTabSelected and onTabUnselected. Position 0 starts as selected to
     * match DEFAULT_SELECT; for example, position 2 gets 15sp, not bold, and a hidden indicator.
     */
    private fun getTabView(list: List<Category>, position: Int): View? {
        val inflateView = LayoutInflater.from(this).inflate(R.layout.item_category_tab, null)
        if (inflateView != null) {
            val inflateViewTvTitle = inflateView.findViewById<TextView>(R.id.tv_title)
            val view = inflateView.findViewById<View>(R.id.view_select)
            inflateViewTvTitle.text = list[position].categoryName
            inflateViewTvTitle.textSize = if (position == 0) 17f else 15f
            inflateViewTvTitle.paint.isFakeBoldText = if (position == 0) true else false
            inflateViewTvTitle.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (position == 0) com.zaldevex.commonlib.R.color.color_3E2801 else R.color.color_edac32
                )
            )
            view.visibility = if (position == 0) View.VISIBLE else View.INVISIBLE
        }
        return inflateView
    }

    private fun selectFragment(position: Int) {
        // If the current page is 3 and the popup item 3 is picked, nothing happens.
        if (mCurrentPosition == position) return

        // Because the tabs are linked by setupWithViewPager, changing the page selects the
        // matching tab, and onTabSelected then updates mCurrentPosition and the popup.
        vpViewPager?.currentItem = position
    }

    override fun getCategorySuccess(list: MutableList<Category>) {
        //设置弹窗中数据
        mAllCategoryPopupWindow.setData(list)
        // Highlights index 0 in the popup, the same page the pager opens on.
        mAllCategoryPopupWindow.setSelect(DEFAULT_SELECT)

        //初始化fragment
        for (value in list) {
            // Each page receives its category's code, which it uses for its notice requests.
            mFragments.add(PolicyNoticeFragment(value.category))
        }
        //为tabLayout设置viewPager
        vpViewPager?.adapter = CategoryViewPagerAdapter(
            supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
        vpViewPager?.currentItem = DEFAULT_SELECT
        tlTabLayout?.addOnTabSelectedListener(this)
        // Creates one tab per adapter page, so tabCount equals list.size and list[i] in getTabView
        // stays in range.
        tlTabLayout?.setupWithViewPager(vpViewPager)

        //自定义Tab的布局
        for (i in 0 until tlTabLayout?.tabCount!!) {
            // Replaces each default tab view with the styled layout that the tab listeners read.
            tlTabLayout?.getTabAt(i)?.customView = getTabView(list, i)
        }
    }

    /**
     * ViewPager的适配器
     */
    inner class CategoryViewPagerAdapter(
        fm: FragmentManager,
        behavior: Int
    ) : FragmentStatePagerAdapter(fm, behavior) {
        override fun getCount(): Int {
            return mFragments.size
        }

        /**
         * Returns the prebuilt instance at that index instead of creating a new one.
         */
        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }
    }

    private fun sp2px(spValue: Float): Float {
        val fontScale = resources.displayMetrics.scaledDensity
        return spValue * fontScale + 0.5f
    }

    override fun getLayoutId(): Int = R.layout.activity_policy_notice

    companion object {
        private const val DEFAULT_SELECT = 0
    }
}
