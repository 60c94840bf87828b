/*
 * Drives the stock list screen: it binds its views, sends user clicks to StockListManagePresenter,
 * and implements the HouseTabView callbacks that the presenter uses to update the screen.
 * initViews wires the click listeners and gives the fast-select and main RecyclerViews to the
 * presenter. initDatas then loads the presenter from the launching intent, refreshes the page and
 * asks whether a search button should show. The presenter answers through the callbacks below,
 * which rebuild tab one and tab two, set the sort icon and title, and show or hide the
 * fast-select, reward and search controls.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.echodaragview.model.EchoItem
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.CenterTextImageView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.android.manager.echodaragview.IEchoSystem
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.model.HouseTabOneBean
import com.zaldevex.housekeeperstock.model.HouseTabTwoBean
import com.zaldevex.housekeeperstock.utils.RoleUtil
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * 库存列表
 */
class StockListManageActivity: GodActivity<StockListManagePresenter>(), View.OnClickListener,
        IEchoSystem, HouseTabContract.HouseTabView {

    /**
     * Shared handler for the sort, title, title-arrow, reward and fast-select arrow views; the
     * back and search buttons use their own listeners.
     */
    override fun onClick(v: View?) {
        // 切换排序
        if (v == imgSort) {
            mPresenter.showOrderWindow()
        } else if (v == tvTitle || v ==  imgTitleArrow) {
            // 切换头部
            mPresenter.showTitleSwitchWindow(tvTitle, 1)
        } else if (v == btnReward) {
            //租金激励
            TrackManager.trackEvent("reward_kucun_click")
            ActivityRouter.open(this, "zaldevexCustomer://keeperStockModule/RentRewardListActivity")
        } else if (v == btnFastSelectArrow) {
            //展开收起
            mPresenter.changeMode(rvFastSelect)
            // Reads the mode after changeMode has run, so the icon matches the new mode: 0 shows
            // the pack-up icon and any other value shows the unfold icon.
            if (mPresenter.layoutManageMode == 0) {
                btnFastSelectArrow.setImageResource(R.drawable.ico_packup)
            } else {
                btnFastSelectArrow.setImageResource(R.drawable.stock_ico_unfold_1)
            }
        }
        // Reached for every click, including a view that matches no branch, so each click is
        // reported once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun getLayoutId(): Int {
        return R.layout.stock_activity_hource_resource
    }

    /**
     * Creates the presenter on the first call and reuses it after that, so every call on one
     * activity instance gets the same presenter.
     */
    override fun getPresenter(): StockListManagePresenter {
        if (mPresenter == null) {
            mPresenter = StockListManagePresenter(this)
        }
        return mPresenter!!
    }

    /**
     * Each view is found on first access and then cached for the life of the activity.
     */
    private val imgBack: ImageView by lazy { findViewById<ImageView>(R.id.img_back) }

    private val tvTitle: TextView by lazy { findViewById<TextView>(R.id.tv_title) }

    private val imgTitleArrow: ImageView by lazy { findViewById<ImageView>(R.id.img_title_arrow) }

    private val rvFastSelect: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_fast_select) }

    private val btnFastSelectLL: ViewGroup by lazy { findViewById<ViewGroup>(R.id.ll_fast_select_control) }

    private val btnFastSelectArrow: ImageView by lazy { findViewById<ImageView>(R.id.iv_fast_select_control) }

    private val imgSort: ImageView by lazy { findViewById<ImageView>(R.id.img_sort) }

    private val tabOneLayout: RecyclerView by lazy { findViewById<RecyclerView>(R.id.tab_one_layout) }

    private val tabTwoLayout: LinearLayout by lazy { findViewById<LinearLayout>(R.id.tab_two_layout) }

    private val rvList: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_list) }

    private val btnSearch: View by lazy { findViewById<View>(R.id.btn_search) }

    private val btnReward: View by lazy { findViewById<View>(R.id.btn_reward) }

    override fun initViews() {
        super.initViews()
        // Back closes this screen directly and does not go through the presenter.
        imgBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                VdsAgent.onClick(this, view)
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        imgSort.setOnClickListener(this)
        btnReward?.setOnClickListener(this)
        btnFastSelectArrow?.setOnClickListener(this)
        mPresenter?.initFastSelectRv(rvFastSelect)
        mPresenter?.initList(rvList, true)
        // The title and arrow act as a switch only when the steward type contains this text;
        // otherwise the title cannot be clicked and the arrow is hidden.
        if (UserPreferences.getStewardType()?.contains("管家") == true) {
            tvTitle.setOnClickListener(this)
            imgTitleArrow.setOnClickListener(this)
            imgTitleArrow.visibility = View.VISIBLE
        } else {
            tvTitle.isClickable = false
            imgTitleArrow.visibility = View.GONE
        }
        // Sets the starting title by role; the presenter can later replace it through changeTitle.
        tvTitle?.text = if (RoleUtil.isBusinessRole()) "所属房源" else "房源列表"
    }

    override fun initDatas() {
        super.initDatas()
        getPresenter().apply {
            // businessType is set first, so it is already in place when the presenter calls below
            // run.
            businessType = intent.getStringExtra("businessType")
            // A literal "null" string extra is treated the same as no extra.
            if (businessType == "null") businessType = null
            initIntentValue(intent)
            refreshAllPage()
            requestIsHasSearchBtn()
        }
    }

    override fun onResume() {
        super.onResume()
        mPresenter.trackEvent()
    }

    override fun changeTab2DataList(tab2Beans: MutableList<HouseTabTwoBean>?) {
        // Resets the sort icon to its unselected state each time the tab-two data changes.
        selectOrder(false, false)
        // A null or empty list hides tab two instead of building an empty row.
        if (tab2Beans.isNullOrEmpty()) {
            tabTwoLayout.visibility = View.GONE
        } else {
            tabTwoLayout.visibility = View.VISIBLE
            mPresenter.initTab2Layout(tabTwoLayout, tab2Beans)
        }
    }

    override fun getPopDownWindowAnchor(): LinearLayout? {
        return tabTwoLayout
    }

    /**
     * tab2ClickPos indexes the children of tabTwoLayout; an out-of-range index returns null, so
     * nothing changes.
     */
    override fun onTab2PopWindowDismiss(tab2ClickPos: Int, content: String, numData: String?, isSelectOption: Boolean) {
        (tabTwoLayout.getChildAt(tab2ClickPos) as CenterTextImageView?)?.text = content
        (tabTwoLayout.getChildAt(tab2ClickPos) as CenterTextImageView?)?.changeState(if (isSelectOption) CenterTextImageView.State.CHECK_DOWN else CenterTextImageView.State.UNCHECK_DOWN)
    }

    override fun isCustomerShowDragView(): Boolean {
        return true
    }

    /**
     * Selected ascending turns the active icon 180 degrees; selected descending shows it at 0.
     * Unselected shows the plain icon and resets the rotation.
     */
    override fun selectOrder(isSelectOrder: Boolean, isAsc: Boolean) {
        imgSort.visibility = View.VISIBLE
        if (isSelectOrder) {
            imgSort.setImageResource(R.drawable.stock_ico_order_1)
            imgSort.rotation = if (isAsc) 180f else 0f
        } else {
            imgSort.setImageResource(R.drawable.stock_ico_order)
            imgSort.rotation = 0f
        }
    }

    override fun obtainTabDataList(result: MutableList<HouseTabOneBean>?) {
        // Null or empty results leave tab one as it is.
        if (!result.isNullOrEmpty()) {
            mPresenter.initTab1Layout(result, tabOneLayout)
        }
    }

    override fun changeTitle(title: String) {
        tvTitle.text = title
    }

    /**
     * Hides or shows the fast-select list and its expand toggle together.
     */
    override fun isHideFastSelectLayout(isHind: Boolean) {
        if (isHind) {
            rvFastSelect.visibility = View.GONE
            btnFastSelectLL.visibility = View.GONE
        } else {
            rvFastSelect.visibility = View.VISIBLE
            btnFastSelectLL.visibility = View.VISIBLE
        }
    }

    override fun isHasSearchBtn(isHasReward: Boolean, searchType: Int?) {
        btnReward?.visibility = if (isHasReward) View.VISIBLE else View.GONE
        // Only searchType 0 hides search; null or any other value shows it.
        btnSearch?.visibility = if (searchType == 0) View.GONE else View.VISIBLE
        // The listener is set again on each call, and the newest one replaces the one before.
        btnSearch?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                VdsAgent.onClick(this, view)
                startActivity(Intent(this@StockListManageActivity, StockSearchActivity::class.java).apply {
                    // Passes the presenter's current title type, read at click time, to the search
                    // screen as "searchType".
                    putExtra("searchType", mPresenter.getCurrentTitleType())
                })
                TrackManager.trackEvent("KucunList_Search_click")
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    /**
     * Returns a new item each time with a fixed id and this screen's name.
     */
    override fun getDragSuspensionWindowBean(): EchoItem? {
        return EchoItem(22, "", "库存列表")
    }
}
