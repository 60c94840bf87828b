/*
 * Shows a demotion detail screen with a paged, sortable table, a three-column grid of summary
 * items and an optional dropdown filter on the title. Each user action (pull-to-refresh, picking a
 * filter, sorting a column, loading more) updates the shared paging and sort fields, then asks the
 * presenter again with pageNum, keeperType, orderColumn and orderType. responseData redraws the
 * views from the answer, and responseFinish ends the refresh animation. The dropdown is built
 * once, from the first response that offers more than one filter option.
 */
package com.gallera.management.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.widget.drop_down_menu.DropDownMenuListener
import com.gallera.commonlib.ui.widget.drop_down_menu.DropDownMenuPopView
import com.gallera.management.R
import com.gallera.management.adapter.KLineEarningsAdapter
import com.gallera.management.model.LeaveUpDownManageDetailBean
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.model.SauronFilterModel
import com.gallera.management.ui.RefreshHeaderView
import com.gallera.management.ui.widget.TableTitleBar2View
import com.gallera.management.ui.widget.TableView
import com.gallera.management.widget.drop_down_menu.DropDownMenuListFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter

class DemotionDetailsActivity : GodActivity<LeaveUpDownDetailContract.LeaveUpDownDetailContractActions>(), LeaveUpDownDetailContract.LeaveUpDownDetailContractView {
    private lateinit var mDropdownmenupopview: DropDownMenuPopView
    private lateinit var mTvTitle: TextView
    private lateinit var mIvBack: ImageView
    private lateinit var mTable: TableView
    private lateinit var mImgArrow: ImageView
    private lateinit var mImgHorizontalBtn: ImageView
    private lateinit var mRvList: RecyclerView
    private var mAdapter: KLineEarningsAdapter? = null
    private lateinit var mRefreshlayout: SmartRefreshLayout
    private lateinit var mTtvTitle: TableTitleBar2View
    private lateinit var mNestedscrollview: NestedScrollView
    /**
     * Filter code sent with every request; it stays empty until an option is picked from the
     * dropdown.
     */
    var keeperType = ""
    /**
     * Whether the dropdown is open; setTitleStaee turns this flag into the title colour, arrow
     * icon and popup state.
     */
    var isOpen = false
    /**
     * One-based page number; a new filter, a new sort or a refresh sets it back to 1.
     */
    var pageNum = 1
    var orderColumn = ""
    var orderType = ""//asc升序 desc降序
    /**
     * Holds the dropdown list fragment; an empty list means the menu has not been built yet.
     */
    val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Index of the column the user sorted on, or -1 when none, in which case the server's current
     * sort is shown.
     */
    var orderPosition = -1
    override fun getLayoutId(): Int = R.layout.demotion_details_activity_layout

    /**
     * Keeps an existing presenter and creates one bound to this view only when there is none.
     */
    override fun getPresenter(): LeaveUpDownDetailContract.LeaveUpDownDetailContractActions = mPresenter
            ?: LeaveUpDownDetailPresenter(this)

    override fun initViews() {
        // responseData uses views that are looked up later in this method, so this first answer
        // must not arrive before initViews returns.
        mPresenter.requestData(pageNum, keeperType, orderColumn, orderType)
        mRvList = findViewById(R.id.rv_list)
        mRvList.layoutManager = GridLayoutManager(mContext, 3)
        mAdapter = KLineEarningsAdapter(mContext)
        mRvList.adapter = mAdapter
        mTable = findViewById(R.id.table)
        mIvBack = findViewById(R.id.iv_back)
        mTvTitle = findViewById(R.id.tv_title)
        mIvBack.setOnClickListener {
            finish()
        }
        mDropdownmenupopview = findViewById(R.id.dropDownMenuPopView)
        // mImgArrow is assigned further down; this listener reads it only on a click, after
        // initViews has returned.
        mTvTitle.setOnClickListener {
            // the title only toggles the filter menu when there is more than one option
            if (mImgArrow.visibility == View.GONE) return@setOnClickListener
            isOpen = !isOpen
            setTitleStaee()
        }
        mImgArrow = findViewById(R.id.img_arrow)
        mTable.setLoadMoreListener(object : TableView.LoadMoreListener {
            override fun loadMore() {
                // The next page keeps the current filter and sort.
                pageNum += 1
                mPresenter.requestData(pageNum, keeperType, orderColumn, orderType)
            }
        })
        mImgHorizontalBtn = findViewById(R.id.img_horizontal_btn)
        mImgHorizontalBtn.visibility = View.VISIBLE
        // Hands the current filter and sort, but not the page, to the horizontal screen through
        // the router.
        mImgHorizontalBtn.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("keeperType", keeperType)
            bundle.putString("orderColumn", orderColumn)
            bundle.putString("orderType", orderType)
            ActivityRouter.open(mContext, "sampleapp://housekeepermanagement/DemotionDetailsHorizontalActivity", bundle)
        }
        mRefreshlayout = findViewById(R.id.refreshlayout)
        mRefreshlayout.setRefreshHeader(RefreshHeaderView(this))
        // Refresh goes back to page 1 and clears the sort but keeps the chosen keeperType.
        mRefreshlayout.setOnRefreshListener {
            pageNum = 1
            orderColumn = ""
            orderType = ""
            orderPosition = -1
            mPresenter.requestData(pageNum, keeperType, orderColumn, orderType)
        }
        mTtvTitle = findViewById(R.id.ttv_title)
        mNestedscrollview = findViewById(R.id.nestedScrollView)
    }

    override fun responseData(data: LeaveUpDownManageDetailBean) {
        // Sends the exposure event on every response, including later pages and re-sorts.
        TrackManager.trackEvent("k5PromotionManageAnalysisExposure", "keeperid", UserPreferences.getUser_account())
        mTvTitle.text = data.title
        mTtvTitle.setTitle(data.title)
        mTtvTitle.setUpdateTime(data.updateTime)
        if (fragments.size == 0) {
            if (data.sysDictVOS.size > 1) {
                // Checks only the option whose text equals the title, so the menu marks the
                // current filter; every other option is cleared first.
                for ((bindex, bean) in data.sysDictVOS.withIndex()) {
                    data.sysDictVOS[bindex].isChecked = false
                    if (bean.text == data.title) {
                        data.sysDictVOS[bindex].isChecked = true
                    }
                }
                fragments.add(DropDownMenuListFragment.newInstance(data.sysDictVOS, object : DropDownMenuListener<SauronFilterModel.ConditionsBean> {
                    // Picking a filter restarts at page 1 with no sort, closes the menu and
                    // scrolls back to the top.
                    override fun select(data: SauronFilterModel.ConditionsBean) {
                        mTvTitle.text = data.text
                        keeperType = data.code
                        pageNum = 1
                        orderType = ""
                        orderColumn = ""
                        orderPosition = -1
                        mPresenter.requestData(pageNum, keeperType, orderColumn, orderType)
                        isOpen = false
                        setTitleStaee()
                        mNestedscrollview.smoothScrollTo(0, 0)
                    }

                    override fun close() {
                        isOpen = false
                        setTitleStaee()
                    }
                }))
                mDropdownmenupopview.setViews(supportFragmentManager, fragments)
                mImgArrow.visibility = View.VISIBLE
            } else {
                // With one option or none, the arrow is hidden and taps on the title do nothing.
                mImgArrow.visibility = View.GONE
            }
        }
        // A null list leaves the grid showing its earlier items.
        if (data.baseDataList != null)
            mAdapter!!.setNewInstance(data.baseDataList)
        val model = ManagementCityModel()
        // A missing table or missing title rows both give an empty table.
        if (data.table == null) {
            model.tableData = ArrayList()
        } else {
            model.tableData = data.table.title
            if (model.tableData == null) {
                model.tableData = ArrayList()
            }
        }
        if (model.tableData.size > 0) {
            // a locally chosen sort column wins over the one reported by the server
            if (orderPosition != -1) {
                // Row 0 holds the header cells. For example, orderPosition 2 with orderType "desc"
                // sets header cell 2 to isOrderType false.
                model.tableData[0][orderPosition].isOrderType = orderType == "asc"
            } else if (data.table.currentsort != null) {
                model.tableData[0][data.table.currentsort.sortcolumn].isOrderType = data.table.currentsort.sorttype == "asc"
            }
        }
        mTable.setData(model)
        // The listener is set again on every response; a sort keeps the filter and restarts at
        // page 1.
        mTable.setSortListener(object : TableView.SortListener {
            override fun sort(position: Int, isOrderType: Boolean) {
                orderPosition = position
                // The column index is sent as text, so position 3 becomes "3".
                orderColumn = "" + position
                if (isOrderType) {
                    orderType = "asc"
                } else {
                    orderType = "desc"
                }
                pageNum = 1
                mPresenter.requestData(pageNum, keeperType, orderColumn, orderType)
            }
        })
        // Compares the number of rows in tableData with ten per loaded page. For example, 25 rows
        // on page 2 gives 25 > 20, so more can load; on page 3, 25 > 30 is false.
        val canLoadMore = model.tableData.size > pageNum * 10
        mTable.setCanLoadMore(canLoadMore)
        if (canLoadMore)
            mTable.setMoreText("查看更多")
    }

    override fun responseFinish() {
        // Runs when a request ends and stops the pull-to-refresh animation.
        mRefreshlayout.finishRefresh()
    }

    /**
     * Makes the title colour, arrow drawable and popup match isOpen; open(0) shows the first
     * fragment, which is the only one ever added.
     */
    fun setTitleStaee() {
        if (isOpen) {
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_3))
            mImgArrow.setBackgroundResource(R.drawable.demotion_details_activity_drawable_2)
            mDropdownmenupopview.open(0)
        } else {
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color))
            mImgArrow.setBackgroundResource(R.drawable.demotion_details_activity_drawable)
            mDropdownmenupopview.close()
        }
    }
}
