/*
 * Shows question categories as swipeable pages with a tab strip and a drop-down picker that stay
 * in step with each other. The view model's category list drives everything: one fragment and one
 * custom tab view per category, with the first one preselected. Selecting a tab restyles the tab
 * views and moves the picker's highlight. Picking from the drop-down moves the pager, which then
 * selects the matching tab. Tapping the title opens a search screen through the router.
 */
package com.gallera.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.kotlinmvvm.mvvmbase.BaseKotlinActivity
import com.gallera.service.bean.Category
import com.gallera.service.databinding.ServiceActivityQuestionCategoryBinding
import com.gallera.service.popup.AllCategoryPopupWindow
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter

class QuestionCategoryActivity : BaseKotlinActivity<QuestionCategoryViewModel, ServiceActivityQuestionCategoryBinding>(), TabLayout.OnTabSelectedListener {

    companion object {
        private const val DEFAULT_SELECT = 0
    }
    /**
     * Filled in the category observer in list order, so position i is the fragment for category i
     * in both the pager and the picker.
     */
    private val mFragments: MutableList<Fragment> = ArrayList()
    private lateinit var mAllCategoryPopupWindow: AllCategoryPopupWindow

    /**
     * Position of the selected tab, kept so that picking the current page from the drop-down does
     * nothing.
     */
    private var mCurrentPosition = 0

    override fun layoutId(): Int {
        return R.layout.service_activity_question_category
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mAllCategoryPopupWindow = AllCategoryPopupWindow(this)
        // Picker clicks move the pager. The tab layout follows the pager, and onTabSelected then
        // updates the picker's highlight.
        mAllCategoryPopupWindow.setOnItemClickListener{selectFragment(it)}
        // A click on this image opens the category drop-down anchored below it.
        mBinding?.imageBack?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                showAllCategory()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        mBinding?.textTitle?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                VdsAgent.onClick(this, view)
                startKnowledgeSearchActivity()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    private fun showAllCategory() {
        mAllCategoryPopupWindow.showAsDropDown(mBinding?.imageBack)
    }

    override fun initData() {
        super.initData()
        viewModel.getCategoryList().observe(this, Observer { categoryList ->
            mAllCategoryPopupWindow.setData(categoryList)
            // Index 0 is highlighted in the picker to match the tab that getTabView styles as
            // selected.
            mAllCategoryPopupWindow.setSelect(DEFAULT_SELECT)
            categoryList.forEach {
                mFragments.add(QuestionCategoryFragment(it.logicCode, it.imUrl))
            }
            // With this behaviour only the visible fragment is resumed; the others go no further
            // than started.
            mBinding?.pagerContent?.adapter = CategoryViewPagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragments)
            mBinding?.pagerContent?.setCurrentItem(DEFAULT_SELECT)
            mBinding?.tabLayout?.addOnTabSelectedListener(this)
            mBinding?.tabLayout?.setupWithViewPager(mBinding?.pagerContent)
            //TabLayout设置view
            for (i in 0 until (mBinding?.tabLayout?.tabCount!!)) {
                mBinding?.tabLayout?.getTabAt(i)?.let {
                    it.customView = getTabView(categoryList, i)
                }
            }
        })
    }


    /**
     * Holds a fixed list of fragment instances and returns them by position; the page count is the
     * list size.
     */
    class CategoryViewPagerAdapter(fm: FragmentManager, behavior: Int, fragments: List<Fragment>) : FragmentStatePagerAdapter(fm, behavior) {
        private val fragments = fragments

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Reverses the selected style: 15sp text, lighter colour, normal weight and an invisible
     * indicator. Only a LinearLayout whose first child is a TextView is changed, and child 1 is
     * taken as the indicator.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.let {
            if (it is LinearLayout) {
                if (it.getChildAt(0) != null && it.getChildAt(0) is TextView) {
                    val textView: TextView = it.getChildAt(0) as TextView
                    val imageView: View = it.getChildAt(1)
                    textView.textSize = 15f
                    textView.setTextColor(ContextCompat.getColor(this, R.color.col_666666))
                    textView.paint.isFakeBoldText = false
                    imageView.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Records the position and highlights it in the picker. It then applies the selected style to
     * the tab's custom view (17sp text, darker colour, fake bold and a visible indicator), using
     * the same layout checks as onTabUnselected.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        mCurrentPosition = tab?.position!!
        mAllCategoryPopupWindow.setSelect(mCurrentPosition)

        tab!!.customView?.let {
            if (it is LinearLayout) {
                if (it.getChildAt(0) != null && it.getChildAt(0) is TextView) {
                    val textView: TextView = it.getChildAt(0) as TextView
                    val imageView: View = it.getChildAt(1)
                    textView.textSize = 17f
                    textView.setTextColor(ContextCompat.getColor(this, R.color.col_333333))
                    textView.paint.isFakeBoldText = true
                    imageView.visibility = View.VISIBLE
                }
            }
        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    /**
     * Inflates one tab item and styles it as selected only when position equals DEFAULT_SELECT.
     * The first tab is already selected before these views exist, and no later selection event
     * restyles it. Returns null only if inflation yields no view.
     */
    private fun getTabView(list: List<Category>, position: Int): View? {
        var view: View? = null
        LayoutInflater.from(this).inflate(R.layout.kn_knowledge_tab_item_view, null)?.let {
            view = it
            val textView = it.findViewById<View>(R.id.textview_category) as TextView
            val imageView = it.findViewById<View>(R.id.iV_select) as View
            textView.text = list[position].categoryName
            textView.textSize = if (position==DEFAULT_SELECT) 17f else 15f
            textView.paint.isFakeBoldText = position == DEFAULT_SELECT
            textView.setTextColor(ContextCompat.getColor(this@QuestionCategoryActivity, if (position==DEFAULT_SELECT) R.color.col_333333 else R.color.col_666666))
            imageView.visibility = if (position == DEFAULT_SELECT) View.VISIBLE else View.INVISIBLE
        }
        return view
    }

    /**
     * Receives the picker's index, which matches the pager index because both are built from the
     * same category list.
     */
    private fun selectFragment(position: Int) {
        if (mCurrentPosition==position) return
        mBinding?.pagerContent?.setCurrentItem(position)
    }

    private fun sp2px(spValue: Float): Float {
        val fontScale = resources.displayMetrics.scaledDensity
        return spValue * fontScale + 0.5f
    }

    /**
     * Opens the search screen by route, passing a fixed user type and a source tag of "0".
     */
    private fun startKnowledgeSearchActivity() {
        val bundle = Bundle()
        bundle.putString("userType", "STEWARD_SECOND")
        bundle.putString("sourceTag", "0")
        ActivityRouter.open(this, "zaldevexCustomer://zoService/KnowledgeSearchActivity", bundle)
    }
}
