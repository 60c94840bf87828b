/*
 * Shows a business-analysis screen with two tabs (K2 and K5), each backed by a
 * ManagementMansheKLineFragment built from the tab's code, inside a pager that cannot be swiped.
 * initViews binds the views and reads the optional "code" extra, and initDatas then asks the
 * presenter for the organization tree and wires up the tabs and pages. initViews must run first,
 * because initDatas uses the lateinit views. When responseOrganizationNetData arrives, it stores
 * the tree and sets the right-hand label. After that, tapping the right area opens
 * OrganizationPopupWindow, and confirming a choice writes the chosen organization to
 * UserPreferences and posts the current page index as a PositionHolder on EventBus.
 */
package com.gallera.management.activity

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.NoScrollViewPager
import com.gallera.commonlib.utils.StatusBarUtil
import com.gallera.management.R
import com.gallera.management.event.PositionHolder
import com.gallera.management.fragment.manshe.ManagementMansheKLineFragment
import com.gallera.management.keepermangerhome.OrganizationPopupWindow
import com.gallera.management.model.HomeGethaloauthvoModelItem
import com.gallera.management.model.OrganizationListPopupWindowBean
import org.greenrobot.eventbus.EventBus

/**
 * 经营分析曼舍页面
 */
class ManagementMansheBusinessAnalysisActivity : GodActivity<OrganizationContract.OrganizationPresenter>(), OrganizationContract.OrganizationView {

    /**
     * One fragment per tab, in tab order, so index i matches tabs[i] and pager page i; the tab
     * click handler depends on this.
     */
    private val mFragments = ArrayList<Fragment>()
    private lateinit var mRvTabs: RecyclerView
    private lateinit var mVpPage: NoScrollViewPager
    private lateinit var mIvBack: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var mTvRightText: TextView
    private lateinit var mIvArrow: ImageView
    var isNew = false
    private lateinit var mLlRight: LinearLayout
    /**
     * Created lazily on the first open and reused after that; responseOrganizationNetData pushes
     * new tree data into it once it exists.
     */
    private var mOrganizationListPopupWindow: OrganizationPopupWindow? = null
    /**
     * Set only by responseOrganizationNetData; showSelectDialog checks isInitialized first, so
     * taps before the response arrives do nothing.
     */
    private lateinit var mOrganizationListPopupWindowBean: OrganizationListPopupWindowBean.DataBeanPar
    /**
     * Stays empty unless the launching intent carries a "code" extra; it is the argument of the
     * organization request.
     */
    var mCode = ""
    /**
     * Text shown in tv_right_text, taken from the response's root name or from the popup
     * selection.
     */
    var mRightText = ""
    override fun initViews() {
        if (intent.hasExtra("code")) {
            mCode = intent.getStringExtra("code")!!
        }
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#F2F4F5"))
        mIvBack = findViewById(R.id.iv_back)
        mIvBack.setOnClickListener {
            finish()
        }
        mTvTitle = findViewById(R.id.tv_title)
        mTvTitle.text = "经营分析"
        mTvRightText = findViewById(R.id.tv_right_text)
        mIvArrow = findViewById(R.id.iv_arrow)
        mLlRight = findViewById(R.id.ll_right)
        mRvTabs = findViewById(R.id.rv_tabs)
        mVpPage = findViewById(R.id.vp_page)

        //设置不可滑动切换
        mVpPage.setNoScroll(true)
        // The tab strip scrolls horizontally.
        mRvTabs.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.management_activity_manshe_business_analysis
    }

    override fun getPresenter(): OrganizationContract.OrganizationPresenter? {
        return OrganizationPresenterImpl(this)
    }

    override fun initDatas() {
        // The result comes back through responseOrganizationNetData, which fills the popup data
        // and the right label.
        mPresenter.requestOrganizationNetData(mCode)

        // The first tab starts checked to match the pager's initial page 0; each code is passed to
        // that tab's fragment.
        val tabs = mutableListOf(
                HomeGethaloauthvoModelItem("JY1220000", "K2", "", true),
                HomeGethaloauthvoModelItem("JY1250000", "K5", "", false)
        )
        mRvTabs.adapter = object : BaseQuickAdapter<HomeGethaloauthvoModelItem, BaseViewHolder>(R.layout.item_manage_detail_body, tabs) {

            override fun convert(holder: BaseViewHolder, item: HomeGethaloauthvoModelItem) {
                val mBodyTitle = holder.getView<TextView>(R.id.tv_body_title)
                mBodyTitle.text = item.name
                // Checked tabs get bold highlight text and a visible vv_checked indicator (setGone
                // false); unchecked ones hide it.
                if (item.isCheck) {
                    mBodyTitle.setTextColor(ContextCompat.getColor(mContext, R.color.t_018fe4))
                    mBodyTitle.typeface = Typeface.DEFAULT_BOLD
                    holder.setGone(R.id.vv_checked, false)
                } else {
                    mBodyTitle.typeface = Typeface.DEFAULT
                    mBodyTitle.setTextColor(ContextCompat.getColor(mContext, R.color.t_323333))
                    holder.setGone(R.id.vv_checked, true)
                }

                holder.itemView.setOnClickListener {
                    // Tapping the tab that is already selected returns early, with no redraw and
                    // no page switch.
                    if (item.isCheck) {
                        return@setOnClickListener
                    }
                    // Clearing every tab and then setting this one keeps exactly one tab checked
                    // in the adapter's data.
                    for (tab in data) {
                        tab.isCheck = false
                    }
                    item.isCheck = true
                    notifyDataSetChanged()
                    // layoutPosition doubles as the page index because tabs and mFragments share
                    // their order; false switches pages without animation.
                    mVpPage.setCurrentItem(holder.layoutPosition, false)
                    //加载右侧标题
                    switchRightTitle("总览" == item.name)
                }
            }
        }
        // Called once up front so the right area opens the popup before any tab is tapped.
        switchRightTitle(true)

        for (i in tabs.indices) {
            mFragments.add(ManagementMansheKLineFragment.newInstance(tabs[i].code)!!)
        }
        // With the limit equal to the tab count (2), every page stays attached while the user
        // switches tabs.
        mVpPage.offscreenPageLimit = tabs.size
        // Under this behavior only the visible page reaches the resumed state; the others stop at
        // started.
        mVpPage.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return mFragments.size
            }

            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

        }


    }

    /**
     * The flag is not read: each call shows the arrow and sets the same click listener on the
     * right area.
     */
    fun switchRightTitle(type: Boolean) {
        mIvArrow.visibility = View.VISIBLE
        mLlRight.setOnClickListener {
            showSelectDialog()
        }
    }

    /**
     * 展示弹窗
     */
    private fun showSelectDialog() {
        if (!::mOrganizationListPopupWindowBean.isInitialized) return

        // Data is handed over only when the popup is created; later changes come from
        // responseOrganizationNetData.
        if (mOrganizationListPopupWindow == null) {
            mOrganizationListPopupWindow = OrganizationPopupWindow(this)
            mOrganizationListPopupWindow!!.setData(mOrganizationListPopupWindowBean.orgList)
        }
        mOrganizationListPopupWindow!!.showAtLocation(mLlRight, Gravity.TOP, 0, 0)
        // The confirm listener is replaced on every open, so only the latest one handles the
        // selection.
        mOrganizationListPopupWindow!!.setOnConfirmClickListener(object : OrganizationPopupWindow.ConfirmListener {
            // position0, position1 and position2 index orgList, its sonList and that sonList's
            // sonList; the branches below treat -1 as no pick at that level.
            override fun onConfirmClick(position0: Int, position1: Int, position2: Int) {
                UserPreferences.putOrganizationbFlagManagementisHome(false)

                val rightText: String?
                if (position0 == 0) {
                    rightText = mOrganizationListPopupWindowBean.name
                    UserPreferences.putOrganizationGroupCode(mOrganizationListPopupWindowBean.orgList[0].code)
                    UserPreferences.putOrganizationGroupName(mOrganizationListPopupWindowBean.orgList[0].name)
                    UserPreferences.putOrganizationGroupTianYiType(mOrganizationListPopupWindowBean.orgList[0].tianYiType)

                    mRightText = rightText
                    refreshChidPage()
                } else if (position1 == 0) {

                    // Names longer than 6 characters are cut to the first 6 plus "...", so an
                    // 8-character name becomes 9 characters; the shortened text is also what is
                    // saved as the group name.
                    rightText = if (mOrganizationListPopupWindowBean.orgList[position0].name.length > 6) {
                        mOrganizationListPopupWindowBean.orgList[position0].name.substring(0, 6) + "..."
                    } else {
                        mOrganizationListPopupWindowBean.orgList[position0].name
                    }
                    UserPreferences.putOrganizationGroupCode(mOrganizationListPopupWindowBean.orgList[position0].code)
                    UserPreferences.putOrganizationGroupName(rightText)
                    UserPreferences.putOrganizationGroupTianYiType(mOrganizationListPopupWindowBean.orgList[position0].tianYiType)
                    if (null != rightText) {
                        mRightText = rightText
                        refreshChidPage()
                    }
                } else {
                    // In this branch position0 is not 0 and position1 is not 0; a position2 of 0
                    // selects the second-level item orgList[position0].sonList[position1] rather
                    // than a child of it.
                    if (position2 == 0) {
                        rightText = if (mOrganizationListPopupWindowBean.orgList[position0].sonList[position1].name.length > 6) {
                            mOrganizationListPopupWindowBean.orgList[position0].sonList[position1].name.substring(0, 6) + "..."
                        } else {
                            mOrganizationListPopupWindowBean.orgList[position0].sonList[position1].name
                        }
                        UserPreferences.putOrganizationGroupName(rightText)
                        UserPreferences.putOrganizationGroupCode(mOrganizationListPopupWindowBean.orgList[position0].sonList[position1].code)
                        UserPreferences.putOrganizationGroupTianYiType(mOrganizationListPopupWindowBean.orgList[position0].sonList[position1].tianYiType)
                    } else if (position1 == -1) {
                        rightText = if (mOrganizationListPopupWindowBean.orgList[position0].name.length > 6) {
                            mOrganizationListPopupWindowBean.orgList[position0].name.substring(0, 6) + "..."
                        } else {
                            mOrganizationListPopupWindowBean.orgList[position0].name
                        }
                        UserPreferences.putOrganizationGroupName(rightText)
                        UserPreferences.putOrganizationGroupCode(mOrganizationListPopupWindowBean.orgList[position0].code)
                        UserPreferences.putOrganizationGroupTianYiType(mOrganizationListPopupWindowBean.orgList[position0].tianYiType)
                    } else if (position2 != -1) {

                        rightText = if (mOrganizationListPopupWindowBean.orgList[position0].sonList[position1].sonList[position2].name.length > 6) {
                            mOrganizationListPopupWindowBean.orgList[position0].sonList[position1].sonList[position2].name.substring(0, 6) + "..."
                        } else {
                            mOrganizationListPopupWindowBean.orgList[position0].sonList[position1].sonList[position2].name
                        }
                        UserPreferences.putOrganizationGroupName(rightText)
                        UserPreferences.putOrganizationGroupCode(mOrganizationListPopupWindowBean.orgList[position0].sonList[position1].sonList[position2].code)
                        UserPreferences.putOrganizationGroupTianYiType(mOrganizationListPopupWindowBean.orgList[position0].sonList[position1].sonList[position2].tianYiType)
                    } else {
                        rightText = if (mOrganizationListPopupWindowBean.orgList[position0].sonList[position1].name.length > 6) {
                            mOrganizationListPopupWindowBean.orgList[position0].sonList[position1].name.substring(0, 6) + "..."
                        } else {
                            mOrganizationListPopupWindowBean.orgList[position0].sonList[position1].name
                        }
                        UserPreferences.putOrganizationGroupName(rightText)
                        UserPreferences.putOrganizationGroupCode(mOrganizationListPopupWindowBean.orgList[position0].sonList[position1].code)
                        UserPreferences.putOrganizationGroupTianYiType(mOrganizationListPopupWindowBean.orgList[position0].sonList[position1].tianYiType)
                    }
                    // Every non-root branch ends here, updating the label and notifying listeners
                    // once.
                    if (null != rightText) {
                        mRightText = rightText
                        refreshChidPage()
                    }
                }
            }
        })
    }

    fun refreshChidPage() {
        // The label is updated before the post, and the post carries the pager's current index so
        // listeners can tell which page was visible.
        mTvRightText.text = mRightText
        EventBus.getDefault().post(PositionHolder(mVpPage.currentItem))
    }

    /**
     * 返回数据
     */
    override fun responseOrganizationNetData(organizationBean: OrganizationListPopupWindowBean.DataBeanPar) {
        // Storing the tree here is what lets showSelectDialog get past its isInitialized guard.
        mOrganizationListPopupWindowBean = organizationBean
        mRightText = organizationBean.name
        mTvRightText.text = mRightText
        // The root name is written as both group name and organization name, along with the root
        // code; no tianYiType is written on this path.
        UserPreferences.putOrganizationGroupName(mOrganizationListPopupWindowBean.name)
        UserPreferences.putOrganizationName(mOrganizationListPopupWindowBean.name)
        UserPreferences.putOrganizationGroupCode(mOrganizationListPopupWindowBean.code)
        // The popup is refreshed only if it was already opened once; otherwise it picks up this
        // data when it is created.
        if (mOrganizationListPopupWindow != null) {
            mOrganizationListPopupWindow!!.setData(mOrganizationListPopupWindowBean.orgList)
        }
    }
}
