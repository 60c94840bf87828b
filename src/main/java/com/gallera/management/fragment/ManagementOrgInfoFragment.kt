/*
 * Loads a human-resource summary through the presenter and shows it under three tabs (indexes 0, 1
 * and 2, read from zo, ze and zd of the result). initViews binds the views, and initDatas wires
 * the tab clicks, the adapters and the detail link before it sends the first request. The
 * presenter answers through showOperateHumanResource, which stores the result in mData, tells the
 * listener and the parent fragment whether there is data, and then selects tab 0. updateTab sets
 * currentSelectTab before it fills the adapters, because every adapter reads that field inside
 * convert. The detail link adds the token and user account to the routing URL, opens it through
 * ActivityRouter and logs a tracking event.
 */
package com.gallera.management.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ReMeasureRecyclerView
import com.gallera.management.R
import com.gallera.management.model.K5HumanResourceItemBean
import com.gallera.management.model.OperateHumanResourceBean
import com.zaldevex.biz_commonsrc.utils.DensityUtils
import com.zaldevex.router.activityrouter.ActivityRouter
import com.jaltero.baselibrary.prefs.UserPreferences

import org.json.JSONException
import org.json.JSONObject

/**
 * boss管家部门信息
 */
class ManagementOrgInfoFragment : GodFragment<OperateHumanResourceContract.OperateHumanResourcePresenter>(),
    OperateHumanResourceContract.OperateHumanResourceView {

    /**
     * All view fields stay null until initViews binds them, and they are only used through safe
     * calls, so calls made before binding change nothing.
     */
    private var mTvTitle: TextView? = null
    private var mTvTopTitle: TextView? = null
    private var mTvTabZo: TextView? = null
    private var mTvTabZe: TextView? = null
    private var mTvTabZd: TextView? = null
    private var mTvDetail: TextView? = null
    private var mRvHumanResourceInfo: ReMeasureRecyclerView? = null

    /**
     * Container for the left and right cell section, shown only when the current tab has both
     * cells.
     */
    private var mLayoutZoCityPresidentInfo: LinearLayout? = null
    private var mLayoutExpandHumanResource: LinearLayout? = null
    private var mTvExpandPresident: TextView? = null
    private var mTvExpandPresidentCount: TextView? = null
    private var mRvExpandHumanResource: ReMeasureRecyclerView? = null
    private var mLayoutManageHumanResource: LinearLayout? = null
    private var mTvManagePresident: TextView? = null
    private var mTvManagePresidentCount: TextView? = null
    private var mRvManageHumanResource: ReMeasureRecyclerView? = null

    /**
     * 当前选中tab
     */
    private var currentSelectTab = 0
    /**
     * 页面来源
     */
    var mPageSource: String? = null

    /**
     * 根据是否有数据通知外部显示或隐藏
     */
    interface VisibleListener {
        /**
         * Called once per presenter result: true when the result is non-null, false when it is
         * null.
         */
        fun visible(visible: Boolean)
    }

    var visibleListener: VisibleListener? = null

    /**
     * Last result from the presenter. updateTab reads the tab data from it, and the detail click
     * reads the routing from it.
     */
    private var mData: OperateHumanResourceBean? = null

    /**
     * Returns mPresenter when set, and otherwise builds an OperateHumanResourcePresenterImpl bound
     * to this view.
     */
    override fun getPresenter(): OperateHumanResourceContract.OperateHumanResourcePresenter {
        return if (mPresenter == null) {
            OperateHumanResourcePresenterImpl(this)
        } else {
            mPresenter
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_operate_human_resource
    }

    /**
     * If the view is null, nothing is bound and every view field stays null.
     */
    override fun initViews(view: View?) {
        view?.run {
            mTvTitle = findViewById(R.id.tv_title)
            mTvTopTitle = findViewById(R.id.tv_top_title)
            mTvTabZo = findViewById(R.id.tv_tab_zo)
            mTvTabZe = findViewById(R.id.tv_tab_ze)
            mTvTabZd = findViewById(R.id.tv_tab_zd)
            mTvDetail = findViewById(R.id.tv_detail)
            mRvHumanResourceInfo = findViewById(R.id.rv_human_resource_info)
            mLayoutZoCityPresidentInfo = findViewById(R.id.layout_zo_city_president_info)
            mLayoutExpandHumanResource = findViewById(R.id.layout_expand_human_resource)
            mTvExpandPresident = findViewById(R.id.tv_expand_president)
            mTvExpandPresidentCount = findViewById(R.id.tv_expand_president_count)
            mRvExpandHumanResource = findViewById(R.id.rv_expand_human_resource)
            mLayoutManageHumanResource = findViewById(R.id.layout_manage_human_resource)
            mTvManagePresident = findViewById(R.id.tv_manage_president)
            mTvManagePresidentCount = findViewById(R.id.tv_manage_president_count)
            mRvManageHumanResource = findViewById(R.id.rv_manage_human_resource)
        }
    }

    /**
     * Tab clicks pass indexes 0 to 2, matching the when in updateTab. The adapters are attached
     * before the request is sent, so a result can be pushed straight into them.
     */
    override fun initDatas() {
        mTvTabZo?.setOnClickListener {
            updateTab(0)
        }
        mTvTabZe?.setOnClickListener {
            updateTab(1)
        }
        mTvTabZd?.setOnClickListener {
            updateTab(2)
        }
        mRvHumanResourceInfo?.adapter = mHumanResourceAdapter
        mRvExpandHumanResource?.adapter = mExpandHumanResourceAdapter
        mRvManageHumanResource?.adapter = mManageHumanResourceAdapter

        mTvDetail?.setOnClickListener {
            val routing = mData?.routingVO?.routing
            // Uses "&" if routing already has a query and "?" if not. For example, "a/b?x=1"
            // becomes "a/b?x=1&token=T&userCode=U" and "a/b" becomes "a/b?token=T&userCode=U". A
            // null routing gives a URL that starts with "?token=".
            val newUrl = (routing
                ?: "") + (if (routing?.contains("?") == true) "&" else "?") + "token=" + UserPreferences.getAppToken() +
                    "&userCode=" + UserPreferences.getUser_account()
            val bundle = Bundle()
            // The target page reads the built URL from the "url" key.
            bundle.putString("url", newUrl)
            ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
            // JSONObject.put can throw JSONException. It is caught here, after navigation has
            // already started, so a tracking failure never blocks the page from opening.
            try {
                val jsonObject = JSONObject()
                jsonObject.put("frompage", "operate")
                jsonObject.put("keeperid", UserPreferences.getUser_account())
                TrackManager.trackEvent("hrOrganizationAnalysisExposure", jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        //人力资源
        presenter.requestOperateHumanResource()
    }

    override fun getPageSource(): String? {
        return mPageSource
    }

    /**
     * Adapter for the main grid of the selected tab. Its layout depends on currentSelectTab at
     * bind time, so the tab must be set before setList.
     */
    private val mHumanResourceAdapter = object :
        BaseQuickAdapter<K5HumanResourceItemBean, BaseViewHolder>(R.layout.layout_k5_human_resource_info_item) {
        override fun convert(holder: BaseViewHolder, item: K5HumanResourceItemBean) {
            // The count font is loaded from assets on every bind. tv_increase is visible only on
            // tab 0.
            holder.setText(R.id.tv_item_title, item.text)
                .setText(R.id.tv_count, item.value)
                //增幅仅在第一个tab显示
                .setGone(R.id.tv_increase, currentSelectTab != 0)
                .getView<TextView>(R.id.tv_count).typeface =
                Typeface.createFromAsset(context.assets, "DINAlternateBold.ttf")
            // The vertical divider is hidden on tab 0 and at the first position of each row of
            // three. For example, on tab 1 position 3 has no divider (3 % 3 == 0), while position
            // 4 shows one. The item layout itself is hidden on every tab except 0.
            holder.setGone(R.id.divider_vertical, currentSelectTab == 0 || holder.adapterPosition % 3 == 0)
                .setGone(R.id.layout_human_resource_item, currentSelectTab != 0)
            // On tab 0, the outer items of each row of three get 12dp side margins. Position 0
            // gets a left margin, position 5 gets a right margin (5 % 3 == 2), and position 4 gets
            // neither.
            if (currentSelectTab == 0) {
                val layoutParams = holder.getView<View>(R.id.layout_human_resource_item).layoutParams
                    as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin =
                    if (holder.adapterPosition % 3 == 0) DensityUtils.dip2px(context, 12f) else 0
                layoutParams.rightMargin =
                    if (holder.adapterPosition % 3 == 2) DensityUtils.dip2px(context, 12f) else 0
            }
        }
    }

    /**
     * Adapter for the left cell's sub-items. A secondValue containing "-" is colored color_F24854.
     * Any other value, null included, is colored color_02C668. The increase is shown only on tab
     * 0.
     */
    private val mExpandHumanResourceAdapter = object :
        BaseQuickAdapter<K5HumanResourceItemBean, BaseViewHolder>(R.layout.layout_k5_human_resource_info_item) {
        override fun convert(holder: BaseViewHolder, item: K5HumanResourceItemBean) {
            holder.setText(R.id.tv_item_title, item.text)
                .setText(R.id.tv_count, item.value)
                .setText(R.id.tv_increase, item.secondValue)
                .setGone(R.id.tv_increase, currentSelectTab != 0)
                .setTextColorRes(
                    R.id.tv_increase,
                    if (item.secondValue?.contains("-") == true) R.color.color_F24854 else R.color.color_02C668
                )
                .getView<TextView>(R.id.tv_count).typeface =
                Typeface.createFromAsset(context.assets, "DINAlternateBold.ttf")
        }
    }

    /**
     * Adapter for the right cell's sub-items, using the same color rule and tab-0-only visibility
     * as the left cell adapter.
     */
    private val mManageHumanResourceAdapter = object :
        BaseQuickAdapter<K5HumanResourceItemBean, BaseViewHolder>(R.layout.layout_k5_human_resource_info_item) {
        override fun convert(holder: BaseViewHolder, item: K5HumanResourceItemBean) {
            holder.setText(R.id.tv_item_title, item.text)
                .setText(R.id.tv_count, item.value)
                .setText(R.id.tv_increase, item.secondValue)
                .setGone(R.id.tv_increase, (currentSelectTab != 0))
                .setTextColorRes(
                    R.id.tv_increase,
                    if (item.secondValue?.contains("-") == true) R.color.color_F24854 else R.color.color_02C668
                )
                .getView<TextView>(R.id.tv_count).typeface =
                Typeface.createFromAsset(context.assets, "DINAlternateBold.ttf")
        }
    }

    /**
     * The listener is notified first. With a null result and a ManagementBossHomeDetailFragment
     * parent, the section is hidden and the method returns early, leaving mData and the views as
     * they were. With any other parent, a null result goes on, clears mData and hides the lists,
     * the cells and the ze and zd tabs.
     */
    override fun showOperateHumanResource(result: OperateHumanResourceBean?) {

        this.visibleListener?.visible(result != null)

        val parentFragment = parentFragment
        if (result == null && parentFragment is ManagementBossHomeDetailFragment) {
            parentFragment.setFlK5HumanResourceVisibility(false)
            return
        }
        if (parentFragment is ManagementBossHomeDetailFragment) {
            parentFragment.setFlK5HumanResourceVisibility(true)
        }
        mData = result
        // Each new result resets the selection to tab 0.
        updateTab(0)
        // Elvis binds tighter than ==, so a null or empty ze list counts as size 0 and hides that
        // tab. The zd tab follows the same rule.
        mTvTabZe?.visibility = if (mData?.ze?.dataList?.size ?: 0 == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mTvTabZd?.visibility = if (mData?.zd?.dataList?.size ?: 0 == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }

        val routing = result?.routingVO?.routing
        // The detail link is hidden when routing is null or empty, so the click handler only runs
        // with a non-empty routing.
        mTvDetail?.visibility = if (TextUtils.isEmpty(routing)) View.GONE else View.VISIBLE
    }

    /**
     * currentSelectTab is written before any setList call, so the adapters bind with the new tab.
     * An index outside 0 to 2 gives a null tab bean, which hides both the grid and the cell
     * section.
     */
    private fun updateTab(tabType: Int) {
        currentSelectTab = tabType
        mTvTabZo?.isSelected = tabType == 0
        mTvTabZe?.isSelected = 1 == tabType
        mTvTabZd?.isSelected = 2 == tabType
        val tabBean = when (currentSelectTab) {
            0 -> {
                mData?.zo
            }
            1 -> {
                mData?.ze
            }
            2 -> {
                mData?.zd
            }
            else -> {
                null
            }
        }
        val dataList = tabBean?.dataList
        // When the list is null or empty, only the grid is hidden. The adapter keeps its previous
        // items.
        if (dataList?.size ?: 0 > 0) {
            mRvHumanResourceInfo?.visibility = View.VISIBLE
            mHumanResourceAdapter.setList(dataList as MutableList<K5HumanResourceItemBean>?)
        } else {
            mRvHumanResourceInfo?.visibility = View.GONE
        }
        // The cell section needs both cells. The sub-item adapters are refreshed only on this
        // branch. A missing primary value is shown as "0".
        if (tabBean?.leftCellData == null || tabBean.rightCellData == null) {
            mLayoutZoCityPresidentInfo?.visibility = View.GONE
        } else {
            mLayoutZoCityPresidentInfo?.visibility = View.VISIBLE
            mTvExpandPresident?.text = tabBean.leftCellData?.primaryData?.text
            mTvExpandPresidentCount?.text = tabBean.leftCellData?.primaryData?.value ?: "0"
            mTvExpandPresidentCount?.typeface =
                Typeface.createFromAsset(context?.assets, "DINAlternateBold.ttf")
            mExpandHumanResourceAdapter.setList(tabBean.leftCellData?.subDataList)
            mTvManagePresident?.text = tabBean.rightCellData?.primaryData?.text
            mTvManagePresidentCount?.text = tabBean.rightCellData?.primaryData?.value ?: "0"
            mTvManagePresidentCount?.typeface =
                Typeface.createFromAsset(context?.assets, "DINAlternateBold.ttf")
            mManageHumanResourceAdapter.setList(tabBean.rightCellData?.subDataList)
        }
    }

    /**
     * Sends the request again. The answer arrives through showOperateHumanResource, which resets
     * the tab to 0.
     */
    fun refreshView() {
        presenter.requestOperateHumanResource()
    }

    /**
     * Swaps the title view for the top title. Calling it before initViews does nothing, because
     * the views are still null.
     */
    fun setTopTitle(title: String) {
        mTvTitle?.visibility = View.GONE
        mTvTopTitle?.visibility = View.VISIBLE
        mTvTopTitle?.text = title
    }
}
