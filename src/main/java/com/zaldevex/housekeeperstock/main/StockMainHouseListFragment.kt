/*
 * Hosts the house list page of the stock main screen. It binds its views to a
 * StockMainHouseListPresenter and answers the presenter's HouseTabView callbacks by updating the
 * title, sort icon, tab rows, fast-select area and header background. initViews must store the
 * root view before any lazily found view is read, and initDatas then starts the first load. Some
 * events are passed up to the parent StockMainFragment: the first resume, title changes,
 * background colour changes and organization changes, which refresh every part of the page.
 */
package com.zaldevex.housekeeperstock.main

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.google.android.material.appbar.AppBarLayout
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.ui.CenterTextImageView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.houseinfo.activity.HouseTabContract
import com.zaldevex.housekeeperstock.main.model.StockMainOrganizationBean
import com.zaldevex.housekeeperstock.model.HouseTabOneBean
import com.zaldevex.housekeeperstock.model.HouseTabTwoBean
import com.zaldevex.housekeeperstock.utils.RoleUtil

class StockMainHouseListFragment : StockMainHouseBaseFragment<StockMainHouseListPresenter>(), View.OnClickListener, HouseTabContract.HouseTabView {

    override fun getLayoutId(): Int = R.layout.layout_stock_main_house_list_page

    /**
     * Each lazy view is found from mRootView, so it must not be read before initViews sets
     * mRootView; a lookup made earlier would cache null for the life of the fragment.
     */
    private val mTitleAnchor by lazy { mRootView?.findViewById<View>(R.id.vid_anchor_title) }
    private val mAppBarLayout by lazy { mRootView?.findViewById<AppBarLayout>(R.id.appBarLayout) }
    private val container by lazy { mRootView?.findViewById<LinearLayout>(R.id.id_fragment_house_list_container) }
    private val rvList by lazy { mRootView?.findViewById<RecyclerView>(R.id.rvList) }
    private val tvTitle by lazy { mRootView?.findViewById<TextView>(R.id.id_tv_house_list_title) }
    private val imgTitleArrow by lazy { mRootView?.findViewById<ImageView>(R.id.img_id_title_arrow) }
    private val rvFastSelect by lazy { mRootView?.findViewById<RecyclerView>(R.id.id_rv_fast_select_houses) }
    private val btnFastSelectLL by lazy { mRootView?.findViewById<ViewGroup>(R.id.btnFastSelect_LL) }
    private val btnFastSelectArrow by lazy { mRootView?.findViewById<ImageView>(R.id.btnFastSelectArrow) }
    private val imgSort by lazy { mRootView?.findViewById<ImageView>(R.id.id_img_btn_hous_order) }
    private val tabOneLayout by lazy { mRootView?.findViewById<RecyclerView>(R.id.id_tab1_layout) }
    private val tabTwoLayout by lazy { mRootView?.findViewById<LinearLayout>(R.id.id_tab2_layout) }
    private val mAnchor by lazy { mRootView?.findViewById<View>(R.id.vid_anchor) }
    private val mSelectLayout by lazy { mRootView?.findViewById<View>(R.id.selectLayout) }

    private var mRootView: View? = null

    override fun initViews(view: View?) {
        super.initViews(view)
        // This must come before the lazy view accesses below, because they resolve against
        // mRootView.
        mRootView = view
        imgSort?.setOnClickListener(this)
        btnFastSelectArrow?.setOnClickListener(this)
        mPresenter?.initFastSelectRv(rvFastSelect)
        mPresenter?.initList(rvList, false)
        mPresenter?.initAppbarLayout(mAppBarLayout)
        val stewardType = UserPreferences.stewardType
        // The title can only be tapped to switch when the steward type contains this keyword;
        // otherwise the title stops taking clicks and the arrow is removed from the layout.
        if (stewardType != null && stewardType.contains("管家")) {
            tvTitle?.setOnClickListener(this)
            imgTitleArrow?.setOnClickListener(this)
            imgTitleArrow?.visibility = View.VISIBLE
        } else {
            tvTitle?.isClickable = false
            imgTitleArrow?.visibility =  View.GONE
        }
        // This first title depends only on the role; changeTitle replaces it later.
        tvTitle?.text = if (RoleUtil.isBusinessRole()) "所属房源" else "房源列表"
        // Turns off nested scrolling for the tab and fast-select lists, so their drags are not
        // passed to a nested-scrolling parent.
        tabOneLayout?.isNestedScrollingEnabled = false
        rvFastSelect?.isNestedScrollingEnabled = false
    }

    override fun onResume() {
        super.onResume()
        // The parent is told only on the first resume of this instance; it must be a
        // StockMainFragment, since the cast here is non-null.
        if (!isInitPage) {
            (parentFragment as StockMainFragment).onHouseListFragmentIsResume()
            isInitPage = true
        }
    }

    override fun getInputData(): String? {
        return super.getInputData()
    }

    private var isInitPage = false

    override fun initDatas() {
        super.initDatas()
        // The intent values are set up with null before the first full refresh.
        presenter.initIntentValue(null)
        presenter.refreshAllPage()
    }

    override fun getPresenter(): StockMainHouseListPresenter {
        // Creates the presenter on first call and returns the same instance afterwards.
        if (mPresenter == null) {
            mPresenter = StockMainHouseListPresenter(this)
        }
        return mPresenter
    }

    override fun changeTab2DataList(tab2Beans: MutableList<HouseTabTwoBean>?) {
        // Any change to the second tab row resets the sort icon to unchecked. A null or empty list
        // hides the row.
        selectOrder(false, false)
        if (tab2Beans.isNullOrEmpty()) {
            tabTwoLayout?.visibility = View.GONE
        } else {
            tabTwoLayout?.visibility = View.VISIBLE
            mPresenter.initTab2Layout(tabTwoLayout, tab2Beans)
        }
    }

    override fun getPopDownWindowAnchor(): View? {
        // Collapses the app bar at once, without animation, before the anchor is returned for
        // positioning a drop-down window.
        mAppBarLayout?.setExpanded(false, false)
        return mAnchor
    }

    override fun onTab2PopWindowDismiss(tab2ClickPos: Int, content: String, numData: String?, isSelectOption: Boolean) {
        // tab2ClickPos indexes the children of tabTwoLayout. An index with no child yields null,
        // so nothing is updated.
        val view = tabTwoLayout?.getChildAt(tab2ClickPos) as CenterTextImageView?
        view?.setText(content)
        view?.changeState(if (isSelectOption) CenterTextImageView.State.CHECK_DOWN else CenterTextImageView.State.UNCHECK_DOWN)
    }

    override fun selectOrder(isSelectOrder: Boolean, isAsc: Boolean) {
        imgSort?.visibility = View.VISIBLE
        // For example, selected and ascending shows the checked icon turned 180 degrees; selected
        // and descending shows it at 0; unselected shows the unchecked icon at 0.
        if (isSelectOrder) {
            imgSort?.setImageResource(R.drawable.s_house_list_sort_check)
            imgSort?.rotation = if (isAsc) 180f else 0f
        } else {
            imgSort?.setImageResource(R.drawable.s_house_list_sort_uncheck)
            imgSort?.rotation = 0f
        }
    }

    override fun obtainTabDataList(result: MutableList<HouseTabOneBean>?) {
        // A null or empty result leaves the current first tab layout as it is.
        if (!result.isNullOrEmpty()) {
            mPresenter.initTab1Layout(result, tabOneLayout)
        }
    }

    override fun changeTitle(title: String) {
        // After the text is set, the parent is told the presenter's current title type; with no
        // parent this step is skipped.
        tvTitle?.text = title
        (parentFragment as StockMainFragment?)?.changeHouseListType(mPresenter.getCurrentTitleType())
    }

    override fun isHideFastSelectLayout(isHind: Boolean) {
        if (isHind) {
            rvFastSelect?.visibility = View.GONE
            btnFastSelectLL?.visibility = View.GONE
        } else {
            rvFastSelect?.visibility = View.VISIBLE
            btnFastSelectLL?.visibility = View.VISIBLE
        }
    }

    override fun isAppbarLayoutExpanded(isExpanded: Boolean?) {
        // A null value leaves the background unchanged; true picks the drawable and false the flat
        // colour.
        isExpanded?.let {
            mSelectLayout?.setBackgroundResource(
                if (it) R.drawable.house_order_house_list_bg
                else R.color.color_F9FAFA)
        }
    }

    override fun isBecomeGrayBg(isChange: Boolean) {
        (parentFragment as StockMainFragment?)?.changeColor(isChange)
    }

    override fun onClick(v: View?) {
        // The VdsAgent and SensorsDataAutoTrackHelper calls wrap every click, whichever branch
        // runs.
        VdsAgent.onClick(this, v)
        if (v == imgSort) mPresenter.showOrderWindow()
        else if (v == tvTitle || v == imgTitleArrow) {
            mAppBarLayout?.setExpanded(false, false)
            // mTitleAnchor must exist in the layout, because it is dereferenced with !!.
            mPresenter.showTitleSwitchWindow(mTitleAnchor!!, 2)
        } else if (v == btnFastSelectArrow){
            mPresenter.changeMode(rvFastSelect)
            // The icon is chosen after changeMode: mode 0 shows the expand-down arrow, and any
            // other mode shows the collapse-up arrow.
            if (mPresenter.layoutManageMode==0){
                btnFastSelectArrow?.setImageResource(R.drawable.stock_icon_arrow_down_expand)
            }else{
                btnFastSelectArrow?.setImageResource(R.drawable.stock_icon_arrow_up_collapse)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private var isInitContainer = false
    override fun addChildFragmentModule(view: View) {
        container?.addView(view)
        // The 8dp bottom padding, converted to pixels by DensityUtils.dip2px, is applied only when
        // the first child module is added.
        if (!isInitContainer){
            container?.setPadding(0, 0, 0, DensityUtils.dip2px(context, 8f))
            isInitContainer = true
        }
    }

    override fun onOrganizationChange(firstColumnOrganization: StockMainOrganizationBean?, secondColumnOrganization: StockMainOrganizationBean?, thirdColumnOrganization: StockMainOrganizationBean?) {
        // The deepest selected column decides the business type
        mPresenter.businessType = (thirdColumnOrganization
                ?: secondColumnOrganization
                ?: firstColumnOrganization)?.businessType.toString()
        // The refresh runs after businessType is updated, so every part of the page reloads with
        // the new type.
        mPresenter.refreshAllPage()
    }

}
