/*
 * Shows today's house-selection list for describing houses, filtered by product type and sorted by
 * days waiting to be rented, and hands the list, filter and sort logic to the presenter. initViews
 * looks up the views and gives the RecyclerView and AppBarLayout to the presenter. initDatas then
 * starts the type, tip and progress requests, and onResume reloads the list. The presenter reports
 * back through the DescribeTipView callbacks, which update the filter label, header color, tip bar
 * and the host activity's next button.
 */
package com.zaldevex.housekeeperstock.describehouse

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.ControlEnableCoordinatorLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.model.DescribeHouseTipBean
import com.zaldevex.housekeeperstock.view.CenterTextImageView

/**
 *
 * 类名称：TodayDescribeHouseSelectFragment
 * 类描述：今日描房选房页，可按产品类型筛选、按待租天数排序房源列表
 */
class TodayDescribeHouseSelectFragment : GodFragment<TodayDescribeHouseSelectFragmentPresenter>(), View.OnClickListener, DescribeTipContract.DescribeTipView {

    /**
     * Every view field is null until initViews runs and stays null if its id is missing from the
     * layout, so each use goes through a safe call.
     */
    var rvList: RecyclerView? = null
    var btnSelectType: CenterTextImageView? = null
    var btnSelectOrder: CenterTextImageView? = null
    var rootView: ControlEnableCoordinatorLayout? = null
    var appbarLayout: AppBarLayout? = null
    var mSelectLayout: ViewGroup? = null
    var mAnchor: View? = null
    var llTip: View? = null
    var tvTipContent: TextView? = null

    override fun initViews(view: View?) {
        super.initViews(view)
        rvList = view?.findViewById(R.id.rv_list)
        btnSelectType = view?.findViewById(R.id.select_productType)
        btnSelectOrder = view?.findViewById(R.id.select_order)
        rootView = view?.findViewById(R.id.root_view)
        appbarLayout = view?.findViewById(R.id.appbar_layout)
        mSelectLayout = view?.findViewById(R.id.select_layout)
        mAnchor = view?.findViewById(R.id.anchor)
        llTip = view?.findViewById(R.id.ll_tip)
        tvTipContent = view?.findViewById(R.id.tv_tip_content)
        // The presenter gets the list and app bar before any request starts in initDatas, so
        // results have a place to render.
        mPresenter.initHouseListRv(rvList)
        mPresenter.initAppbarLayout(appbarLayout)
        btnSelectType?.setOnClickListener(this)
        btnSelectOrder?.setOnClickListener(this)
    }

    /**
     * All three requests run asynchronously; the tip request answers through obtainTipBean.
     */
    override fun initDatas() {
        super.initDatas()
        mPresenter.requestProductType()
        mPresenter.requestTip()
        mPresenter.requestProgress()
    }

    /**
     * Reloads on every resume, so changes made on other screens show up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.refreshList()
    }

    /**
     * Creates the presenter lazily with this fragment as its view, so later calls reuse the same
     * instance.
     */
    override fun getPresenter(): TodayDescribeHouseSelectFragmentPresenter {
        if (mPresenter == null) {
            mPresenter = TodayDescribeHouseSelectFragmentPresenter(this)
        }
        return mPresenter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_today_describe_house_select
    }

    override fun onClick(v: View?) {
        // Turns off root-layout scrolling and collapses the app bar without animation before
        // opening the type window under mAnchor. onSelectTypeWindowDismiss turns scrolling back
        // on.
        if (v == btnSelectType) {//选择产品类型
            rootView?.isEnable = false
            appbarLayout?.setExpanded(false, false)
            mPresenter.showProductTypeWindow(mAnchor!!)
            btnSelectType?.changeState(CenterTextImageView.State.CHECK_UP)
        } else if (v == btnSelectOrder) {
            // The sort is toggled before isAscOrder is read, so the label shows the new order.
            mPresenter.switchSortTypeRefreshList()
            if (mPresenter.isAscOrder()) {
                btnSelectOrder?.changeState(CenterTextImageView.State.CHECK_UP)
                btnSelectOrder?.setText("待租天数升序")
            } else {
                btnSelectOrder?.changeState(CenterTextImageView.State.CHECK_DOWN)
                btnSelectOrder?.setText("待租天数倒序")
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * A null value is ignored; an expanded bar gives a white filter strip and a collapsed one the
     * pressed color.
     */
    override fun isAppbarLayoutExpanded(isExpanded: Boolean?) {
        if (isExpanded != null) {
            mSelectLayout?.setBackgroundColor(ContextCompat.getColor(context!!, if (isExpanded) R.color.white else R.color.send_godeye_press_color))
        }
    }

    /**
     * A null or empty selection resets the button to the unchecked "产品类型" label.
     */
    override fun onSelectTypeWindowDismiss() {
        rootView?.isEnable = true
        val select: CharSequence? = mPresenter.getSelectProductType()
        if (select.isNullOrEmpty()) {
            btnSelectType?.changeState(CenterTextImageView.State.UNCHECK_DOWN)
            btnSelectType?.setText("产品类型")
        } else {
            btnSelectType?.changeState(CenterTextImageView.State.CHECK_DOWN)
            btnSelectType?.setText(select)
        }
    }

    /**
     * Works only when the host is TodayDescribeHouseSelectActivity; any other host makes the cast
     * throw.
     */
    override fun isUsefulNextBtn(isUseful: Boolean, textData: String) {
        (activity as TodayDescribeHouseSelectActivity).isUsefulNextBtn(isUseful, textData)
    }

    /**
     * A null bean or empty tip text hides the whole tip bar.
     */
    override fun obtainTipBean(tipBean: DescribeHouseTipBean?) {
        if (tipBean == null) {
            llTip?.visibility = View.GONE
        } else {
            tvTipContent?.text = tipBean.tips
            tvTipContent?.visibility = if (tipBean.tips.isNullOrEmpty()) View.GONE else View.VISIBLE
            llTip?.visibility = if (tipBean.tips.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Lets callers outside the fragment read the presenter's current selection.
     */
    fun obtainSelectList(): List<Int>? {
        return mPresenter.getSelectList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
