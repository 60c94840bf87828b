/*
 * Switches between a keeper-grade tab and a system-grade tab. Inflation binds the layout and
 * routes clicks on both tab layouts to onClick, which ignores a click on the tab already current.
 * Each switch records mCurrentTab, swaps backgrounds and grade-text colors, then passes the tab to
 * mOnTabClickListener. setData fills all four texts from a summary, while the refresh methods
 * update only the grade and time of one tab.
 */
package com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetailnew

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetail.GainLevelDetailActivity
import com.gallera.housekeeperhire.databinding.HireGainLevelTopTabViewBinding
import com.gallera.housekeeperhire.model.gainlevel.GainLevelSummaryBean
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean
import com.gallera.housekeeperhire.model.gainlevel.SystemLevelDetailBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class GainTopTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private var mBinding: HireGainLevelTopTabViewBinding? = null
    var mOnTabClickListener: OnTabClickListener? = null
    /**
     * Holds GainLevelDetailActivity.keeperLevelTab or systemLevelTab once a tab is chosen; it is
     * null until then, so the first click on either tab is never ignored.
     */
    private var mCurrentTab: String? = null
    /**
     * Kept from setData for outside callers; nothing in this view reads it back.
     */
    var mGainLevelSummaryBean: GainLevelSummaryBean? = null

    init {
        // The layout is inflated into this view, and binding starts at its top_tab_view_layout
        // child.
        mBinding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.hire_gain_level_top_tab_view, this).findViewById(R.id.top_tab_view_layout))
        mBinding?.tabOneLayout?.setOnClickListener(this)
        mBinding?.tabTwoLayout?.setOnClickListener(this)
    }

    /**
     * tabTwoLayout selects the system tab and tab_one_layout the keeper tab; any other id does
     * nothing.
     */
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        val id = v?.id
        when (id) {
            mBinding?.tabTwoLayout?.id -> {
                if (mCurrentTab === GainLevelDetailActivity.systemLevelTab) {
                    return
                }
                onClickSysLevelTab()
            }

            R.id.tab_one_layout -> {
                if (mCurrentTab === GainLevelDetailActivity.keeperLevelTab) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                onClickKeeperLevelTab()
            }

            else -> {
            }
        }
    }

    /**
     * 点击系统评级Tab
     */
    private fun onClickSysLevelTab() {
        // The highlight sits on tabTwoLayout and the colored grade text is tabFourText, while
        // tabOneLayout and tabOneText get the plain style.
        mCurrentTab = GainLevelDetailActivity.systemLevelTab
        mBinding?.tabOneLayout?.setBackgroundResource(R.drawable.shape_white_e8edf1_bg2)
        mBinding?.tabOneText?.setTextColor(Color.parseColor("#db000000"))
        mBinding?.tabTwoLayout?.setBackgroundResource(R.drawable.shape_zo_fill_e03810)
        mBinding?.tabFourText?.setTextColor(Color.parseColor("#ffE03810"))
        // The listener runs only after the look has changed, so it sees the new tab.
        mOnTabClickListener?.onTabClick(mCurrentTab!!)
    }

    /**
     * 点击管家评级Tab
     */
    private fun onClickKeeperLevelTab() {
        // The mirror of onClickSysLevelTab: tabOneLayout and tabOneText get the highlight, and the
        // system side is reset.
        mCurrentTab = GainLevelDetailActivity.keeperLevelTab
        mBinding?.tabOneLayout?.setBackgroundResource(R.drawable.shape_zo_fill_e03810)
        mBinding?.tabOneText?.setTextColor(Color.parseColor("#ffE03810"))
        mBinding?.tabTwoLayout?.setBackgroundResource(R.drawable.shape_white_e8edf1_bg2)
        mBinding?.tabFourText?.setTextColor(Color.parseColor("#db000000"))
        mOnTabClickListener?.onTabClick(mCurrentTab!!)
    }

    /**
     * 设置数据
     */
    fun setData(gainLevelSummaryBean: GainLevelSummaryBean?) {
        // A null summary sets all four texts to null. tabOneText and tabTwoText hold the keeper
        // grade and its time; tabFourText and tabThreeText hold the system ones.
        mGainLevelSummaryBean = gainLevelSummaryBean
        mBinding?.tabFourText?.text = gainLevelSummaryBean?.systemGradeInfo
        mBinding?.tabOneText?.text = gainLevelSummaryBean?.keeperGradeInfo
        mBinding?.tabTwoText?.text = gainLevelSummaryBean?.keeperGradeLastModifyTime
        mBinding?.tabThreeText?.text = gainLevelSummaryBean?.systemGradeLastModifyTime
    }

    /**
     * 刷新管家评级
     */
    fun refreshKeeperGrade(keeperLevelDetailBean: KeeperLevelDetailBean?) {
        // Only the keeper pair changes, and the system texts keep their values.
        mBinding?.tabOneText?.text = keeperLevelDetailBean?.keeperGradeInfo
        mBinding?.tabTwoText?.text = keeperLevelDetailBean?.lastModifyTimeStr
    }

    /**
     * 刷新系统评级
     */
    fun refreshSysGrade(systemLevelDetailBean: SystemLevelDetailBean?) {
        // Only the system pair changes, and the keeper texts keep their values.
        mBinding?.tabFourText?.text = systemLevelDetailBean?.systemGradeInfo
        mBinding?.tabThreeText?.text = systemLevelDetailBean?.lastModifyTimeStr
    }

    fun setCurrentTab(tab: String) {
        // Setting the tab from code also notifies mOnTabClickListener, because the selection
        // methods always call it; an unknown string is stored without any visual change or
        // callback.
        mCurrentTab = tab
        if (GainLevelDetailActivity.keeperLevelTab == mCurrentTab) {
            onClickKeeperLevelTab()
        } else if (GainLevelDetailActivity.systemLevelTab == mCurrentTab) {
            onClickSysLevelTab()
        }
    }

    /**
     * Receives the selected tab string after each switch, whether it came from a click or from
     * setCurrentTab.
     */
    interface OnTabClickListener {
        fun onTabClick(tab: String)
    }
}
