/*
 * Shows a detail screen whose title, grid of summary figures and paged, sortable table all come
 * from one presenter request. That request is keyed by keeper type, page, sort column and sort
 * order. Startup extras, load more, pull to refresh, a column sort and a dropdown pick each write
 * those fields and then call requestData, and responseData redraws the screen from the result. The
 * dropdown of types is built from the first response that offers more than one type, and
 * responseFinish ends the refresh animation.
 */
package com.gallera.management.activity

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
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
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DemotionDetailsHorizontalActivity :
        GodActivity<LeaveUpDownDetailContract.LeaveUpDownDetailContractActions>(),
        LeaveUpDownDetailContract.LeaveUpDownDetailContractView {

    private lateinit var mRvList: RecyclerView
    private var mAdapter: KLineEarningsAdapter? = null
    /**
     * True while the type dropdown is open; setTitleStaee renders this state.
     */
    var isOpen = false
    var keeperType = ""
    /**
     * Page index starting at 1; it goes back to 1 whenever a type change, sort or refresh changes
     * the query, and only load more raises it.
     */
    var pageNum = 1
    /**
     * Sort column index as a string, paired with orderType "asc" or "desc"; both empty means no
     * sort was chosen here, so the server's current sort applies.
     */
    var orderColumn = ""
    var orderType = ""
    /**
     * Holds at most one dropdown list fragment; while it stays empty, responseData tries again to
     * build the menu.
     */
    val fragments: MutableList<Fragment> = ArrayList()
    /**
     * -1 means no column sort was picked on this screen; otherwise it is the header cell whose
     * arrow is drawn from orderType.
     */
    var orderPosition = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_demotion_details_horizontal
    }

    override fun getPresenter(): LeaveUpDownDetailContract.LeaveUpDownDetailContractActions {
        // Reuses an existing presenter and builds a LeaveUpDownDetailPresenter only when none is
        // set.
        return if (mPresenter == null) LeaveUpDownDetailPresenter(this) else mPresenter
    }

    override fun initViews() {
        keeperType = intent.getStringExtra("keeperType")
        orderColumn = intent.getStringExtra("orderColumn")
        orderType = intent.getStringExtra("orderType")

        // An empty extra keeps orderPosition at -1; a value such as "2" marks header column 2 and
        // is still sent unchanged as orderColumn.
        if (!TextUtils.isEmpty(orderColumn))
            orderPosition = Integer.parseInt(orderColumn)

        mPresenter.requestData(pageNum, keeperType, orderColumn, orderType)

        mRvList = findViewById(R.id.rv_list)
        mRvList.layoutManager = GridLayoutManager(mContext, 3)
        mAdapter = KLineEarningsAdapter(mContext)
        mRvList.adapter = mAdapter
        mTable = findViewById(R.id.table)
        mIvBack = findViewById(R.id.iv_back)
        mTvTitle = findViewById(R.id.tv_title)
        mIvBack.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                VdsAgent.onClick(this,v)
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

        })
        mDropdownmenupopview = findViewById(R.id.dropDownMenuPopView)
        mTvTitle.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                VdsAgent.onClick(this,v)
                // With the arrow hidden there is no type menu, so a tap only records the click;
                // otherwise it toggles the menu.
                if (mImgArrow.visibility == View.GONE) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                } else {
                    isOpen = !isOpen
                    setTitleStaee()
                }
            }

        })
        mImgArrow = findViewById(R.id.img_arrow)
        mTable.setLoadMoreListener(object : TableView.LoadMoreListener{
            override fun loadMore() {
                // The next page keeps the current type and sort.
                pageNum++
                mPresenter.requestData(pageNum, keeperType, orderColumn, orderType)
            }
        })
        mRefreshlayout = findViewById(R.id.refreshlayout)
        mRefreshlayout.setRefreshHeader(RefreshHeaderView(this))
        mRefreshlayout.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                // Refresh drops any chosen sort, so the server's own sort decides the header arrow
                // again.
                pageNum = 1
                orderColumn = ""
                orderType = ""
                orderPosition = -1
                mPresenter.requestData(pageNum, keeperType, orderColumn, orderType)
            }
        })
        mTtvTitle = findViewById(R.id.ttv_title)
        mNestedscrollview = findViewById(R.id.nestedScrollView)
    }

    private lateinit var mTvTitle : TextView
    private lateinit var mIvBack : ImageView
    private lateinit var mDropdownmenupopview: DropDownMenuPopView
    private lateinit var mImgArrow: ImageView
    private lateinit var mTable: TableView
    private lateinit var mRefreshlayout: SmartRefreshLayout
    private lateinit var mTtvTitle : TableTitleBar2View
    private lateinit var mNestedscrollview : NestedScrollView

    override fun responseData(data: LeaveUpDownManageDetailBean) {
        mTvTitle.text = data.title
        mTtvTitle.setTitle(data.title)
        mTtvTitle.setUpdateTime(data.updateTime)
        // The menu is built only while no fragment exists, so later pages, sorts and type switches
        // keep the same list.
        if (fragments.size == 0) {
            if (data.sysDictVOS.size > 1) { //下拉框
                // Checks only the entries whose text equals the returned title, so the list
                // highlights the current type.
                for ((i, ele) in data.sysDictVOS.withIndex()){
                    data.sysDictVOS[i].isChecked = false
                    if (ele.text.equals(data.title)) data.sysDictVOS[i].isChecked = true
                }
                fragments.add(DropDownMenuListFragment.newInstance(data.sysDictVOS, object : DropDownMenuListener<SauronFilterModel.ConditionsBean>{
                    override fun select(data: SauronFilterModel.ConditionsBean) {
                        mTvTitle.text = data.text
                        // The chosen entry's code becomes keeperType and the query restarts at
                        // page 1 with no sort; scrolling to the top shows the reloaded content.
                        keeperType = data.code
                        pageNum = 1
                        orderType = ""
                        orderColumn = ""
                        orderPosition = -1
                        mPresenter.requestData(pageNum, keeperType, orderColumn, orderType)
                        isOpen = false
                        setTitleStaee()
                        mNestedscrollview.smoothScrollTo(0,0)
                    }

                    override fun close() {
                        isOpen = false
                        setTitleStaee()
                    }

                }))
                mDropdownmenupopview.setViews(supportFragmentManager, fragments)
                mImgArrow.visibility = View.VISIBLE
            } else {
                mImgArrow.visibility = View.GONE
            }
        }
        // The grid is replaced only when the response carries summary data; otherwise the previous
        // figures stay.
        if (data.baseDataList != null) mAdapter!!.setNewInstance(data.baseDataList)
        val tableBean = ManagementCityModel()
        tableBean.tableData = data.table!!.title
        if (tableBean.tableData == null) tableBean.tableData = ArrayList()
        // Row 0 is treated as the header: a column picked here wins, else the server's currentsort
        // column and direction set the arrow.
        if (tableBean.tableData.size > 0) {
            if (orderPosition != -1) (tableBean.tableData[0][orderPosition]).setOrderType(orderType.equals("asc"))
            else if (data.table!!.currentsort != null) (tableBean.tableData[0][data.table!!.currentsort.sortcolumn]).setOrderType(data.table!!.currentsort.sorttype.equals("asc"))
        }
        mTable.setData(tableBean)
        // The listener is replaced on every response; a tap records the column and direction and
        // reloads from page 1.
        mTable.setSortListener(object : TableView.SortListener{
            override fun sort(position: Int, isAsc: Boolean) {
                orderPosition = position
                orderColumn = position.toString() + ""
                if (isAsc) orderType = "asc" else orderType = "desc"
                pageNum = 1
                mPresenter.requestData(pageNum, keeperType, orderColumn, orderType)
            }
        })
        // Load more is offered while the row count exceeds pageNum * 10: on page 2, 25 rows gives
        // 25 > 20 and shows 查看更多, while 20 rows hides it.
        val flag = tableBean.tableData!!.size > pageNum * 10
        mTable.setCanLoadMore(flag)
        if (flag) mTable.setMoreText("查看更多")
    }

    override fun responseFinish() {
        // Called after a response to end the pull-to-refresh animation.
        mRefreshlayout.finishRefresh()
    }

    /**
     * Applies isOpen to the title colour, the arrow icon and the popup; it opens panel 0, the only
     * menu fragment.
     */
    fun setTitleStaee() {
        if (isOpen) {
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.c_3088F5))
            mImgArrow.setBackgroundResource(R.mipmap.menu_arrow_open)
            mDropdownmenupopview.open(0)
        } else {
            mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_6a768c))
            mImgArrow.setBackgroundResource(R.mipmap.menu_arrow_close)

            mDropdownmenupopview.close()
        }
    }
}
