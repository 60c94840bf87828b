/*
 * Lists signed records for one organization and date range in a paged list with pull-to-refresh.
 * The four filter values come from the launching intent and are sent unchanged with every request,
 * together with page and limit. The initial load and pull-to-refresh ask for page 0 and pass true,
 * while load-more asks for page + 1 and passes false. The presenter answers through showSignData,
 * which replaces the list, or addSignData, which appends, and each closes the matching refresh or
 * load-more indicator.
 */
package com.gallera.housekeeperrent.crmcustomer

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.zaldevex.commonlib.utils.DensityUtils
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.adapter.ManagementSignAdapter
import com.gallera.housekeeperrent.bean.ManagementSignBean
import com.gallera.housekeeperrent.view.LinearLayoutDivider
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * 已签约明细
 *
 */
class ManagementSignActivity : GodActivity<ManagementSignContract.ManagementSignPresenterContract>(), ManagementSignContract.ManagementSignView {
    private var mOrgCode: String? = null
    private var mOrgLevel: String? = null
    private var mStartDate: String? = null
    private var mEndDate: String? = null
    private var srlRefreshView: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var managementSignAdapter: ManagementSignAdapter? = null
    /**
     * Index of the last page shown; it moves forward only in addSignData and returns to 0 on
     * refresh.
     */
    private var page = 0
    /**
     * Page size sent with each request.
     */
    private var limit = 20

    override fun getPresenter(): ManagementSignContract.ManagementSignPresenterContract = ManagementSignPresenter(this)

    override fun initViews() {
        setStatusLightColor(ContextCompat.getColor(this, R.color.white), 0)
        mOrgCode = intent.getStringExtra("orgCode")
        mOrgLevel = intent.getStringExtra("orgLevel")
        mStartDate = intent.getStringExtra("startDate")
        mEndDate = intent.getStringExtra("endDate")

        srlRefreshView = findViewById(R.id.rv_refresh)
        recyclerView = findViewById(R.id.rv_list)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@ManagementSignActivity)
            managementSignAdapter = ManagementSignAdapter()
            adapter = managementSignAdapter
            addItemDecoration(LinearLayoutDivider(context, DividerItemDecoration.VERTICAL, DensityUtils.dip2px(context, 8f), ContextCompat.getColor(context, R.color.corner_tag_yellow_bg_EFECE9)))
        }

        // Empty-state view the adapter shows when it holds no rows.
        val view = View.inflate(this, R.layout.layout_empty_manage_customer, null)
        managementSignAdapter?.setEmptyView(view)

        initListener()
    }

    private fun initListener() {
        managementSignAdapter?.setOnItemClickListener { adapter, _, i ->
            val item: ManagementSignBean = adapter.getItem(i) as ManagementSignBean
            ActivityRouter.open(
                    this@ManagementSignActivity,
                    item.jumpRoute
            )

        }
        srlRefreshView?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting before the request makes later load-more calls count on from the first
                // page again.
                page = 0
                mPresenter?.getManagementSignData(mOrgCode, mOrgLevel, mStartDate, mEndDate, page, limit, true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page is requested, and page is advanced in addSignData once rows arrive.
                mPresenter?.getManagementSignData(mOrgCode, mOrgLevel, mStartDate, mEndDate, page + 1, limit, false)

            }
        })
    }

    override fun initDatas() {
        mPresenter?.getManagementSignData(mOrgCode, mOrgLevel, mStartDate, mEndDate, page, limit, true)
    }

    override fun getLayoutId(): Int = R.layout.activity_management_sign

    /**
     * 展示签约数据
     */
    override fun showSignData(tableData: List<ManagementSignBean>) {
        managementSignAdapter?.setList(tableData)
        srlRefreshView?.finishRefresh()
    }

    /**
     * 加载更多签约数据
     */
    override fun addSignData(tableData: List<ManagementSignBean>) {
        // Only a non-empty page advances the counter: after page 0, a load-more returning 20 rows
        // sets page to 1 and the next asks for 2; if page 2 comes back empty, page stays 1 and the
        // next load-more asks for 2 again.
        if (tableData.isNotEmpty()) page++
        managementSignAdapter?.addData(tableData)
        srlRefreshView?.finishLoadMore()
    }
}
