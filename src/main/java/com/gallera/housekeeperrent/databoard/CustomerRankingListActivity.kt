/*
 * Hosts the customer ranking list screen: it reads filter values from the launching intent, hands
 * them to CustomerRankingListPresenter and forwards the presenter's results to a
 * CustomerRankingListFragment found by tag. Data flows from the intent extras into the fields,
 * then through initDatas into the presenter, and back through the refresh callbacks into the
 * fragment. The fields must be filled by fetchIntents before initDatas runs, otherwise the
 * presenter receives nulls.
 */
package com.gallera.housekeeperrent.databoard

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.AStyleRankingListDataBean
import com.gallera.housekeeperrent.bean.CityRankingListDataBean
import com.gallera.housekeeperrent.bean.CustomerDataBoardTabListBean

class CustomerRankingListActivity : GodActivity<RankingListPageContract.RankingListPagePresenter>(),
    RankingListPageContract.RankingListPageView {
    private val mRvTab: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_tab) }
    /**
     * Reads the same "tab" extra as mTab, but lazily on first use, and feeds the tab list setup.
     */
    private val mTabName by lazy { intent.getStringExtra("tab") }
    private var mOrgCode: String? = null  //组织code
    private var mOrgLevel: String? = null
    private var mCycleType: String? = null  //周期类型
    private var mCityCode: String? = null  //城市code
    private var mTab: String? = null
    private var mSelectPageValue: String? = null
    private var mRankingListFragment: CustomerRankingListFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_customer_ranking_list
    }

    override fun getPresenter(): CustomerRankingListPresenter? {
        return CustomerRankingListPresenter(this)
    }

    override fun initViews() {
        super.initViews()
        // If no fragment carries this tag, the field stays null and every refresh callback below
        // does nothing.
        mRankingListFragment =
            getSupportFragmentManager().findFragmentByTag("CustomerRankingListFragment") as CustomerRankingListFragment?
    }

    override fun initDatas() {
        super.initDatas()
        // Request parameters are stored first, then the tab list is set up and the tabs are
        // requested.
        mPresenter?.setRequestData(mCycleType, mOrgCode, mOrgLevel, mTab, mCityCode)
        mPresenter?.initTab(mRvTab, mTabName)
        mPresenter?.getRankingListTab(mTabName, mSelectPageValue)
    }


    override fun refreshTab(bean: CustomerDataBoardTabListBean) {
        bean.title?.forEach { tab ->
            val bundle = Bundle()
            bundle.putString("tab", tab.value)
        }
    }

    override fun fetchIntents() {
        super.fetchIntents()
        mOrgCode = getIntent().getStringExtra("orgCode")
        mOrgLevel = getIntent().getStringExtra("orgLevel")
        mCycleType = getIntent().getStringExtra("cycleType")
        mCityCode = getIntent().getStringExtra("cityCode")
        mTab = getIntent().getStringExtra("tab")
        mSelectPageValue = getIntent().getStringExtra("selectPageValue")
    }

    /**
     * alevel is passed to the overview setter and tableData to the rank setter, together with the
     * check-in time type.
     */
    override fun refreshAStylePageData(data: AStyleRankingListDataBean?, checkInTimeType: String?) {
        val table = data?.alevel
        val overview = data?.tableData
        val desc = data?.rankDesc
        mRankingListFragment?.setAStyleOverviewData(table)
        mRankingListFragment?.setAStyleRankData(overview, checkInTimeType)
        mRankingListFragment?.setAStyleTableTitle(desc)
    }

    override fun refreshCityPageData(data: CityRankingListDataBean?, mark: String?) {
        mRankingListFragment?.setCityRankingListData(data, mark)
        // The trend parameters come from this screen's intent values rather than from the
        // response.
        mRankingListFragment?.setTrendParams(mOrgCode, mOrgLevel, mCycleType)
    }

    override fun refreshCityPageDataFail() {
        mRankingListFragment?.setPageFail()
    }

    override fun refreshAStylePageDataFail() {
        mRankingListFragment?.setPageFail()
    }

    fun refreshPage() {
        mPresenter.refreshPage()
    }
}
