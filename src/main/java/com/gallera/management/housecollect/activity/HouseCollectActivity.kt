/*
 * Shows a house-collection analysis screen that stacks several fragments in one container and
 * fills them from presenter callbacks keyed by a cycle type. initViews creates the fragments and
 * the table header. initDatas then either fixes the cycle to "this_month" and loads at once, or
 * asks the presenter for filter conditions, whose callback picks a default cycle and sets up the
 * drop-down. getData sends one cycle value to the overview, conversion board, team-detail and
 * table requests, and each result returns through a callback that forwards it to the matching
 * fragment or table. mCycleType, orderColumn and orderType are shared state read by each request
 * and by the landscape-table navigation.
 */
package com.gallera.management.housecollect.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.widget.drop_down_menu.DropDownMenuBarView
import com.gallera.commonlib.ui.widget.drop_down_menu.DropDownMenuListener
import com.gallera.commonlib.ui.widget.drop_down_menu.DropDownMenuPopView
import com.gallera.commonlib.utils.ListUtil
import com.gallera.management.R
import com.gallera.management.fragment.ManagementCombinationChartFragment
import com.gallera.management.housecollect.fragment.NewSignTeamFragment
import com.gallera.management.housecollect.fragment.NewSignedConversionFragment
import com.gallera.management.housecollect.fragment.OverviewOFHouseCollectionFragment
import com.gallera.management.housecollect.overview.HouseCollectOverview
import com.gallera.management.model.ChartTrendModel
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.model.SauronFilterModel
import com.gallera.management.model.TransFormModel
import com.gallera.management.ui.widget.Table2View
import com.gallera.management.ui.widget.TableTitleBar2View
import com.gallera.management.widget.drop_down_menu.NewDropDownMenuListFragment
import com.zaldevex.commlib.ziroomtrack.TrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter
import org.json.JSONException
import org.json.JSONObject

class HouseCollectActivity : GodActivity<HouseCollectContract.Presenter>(), HouseCollectContract.View2 {
    private lateinit var mNewSignedConversionFragment: NewSignedConversionFragment
    private lateinit var mOverviewOFHouseCollectionFragment: OverviewOFHouseCollectionFragment
    /**
     * Both team fragments stay null unless the steward type matches one of the two role strings;
     * getData and refreshTeamDetail skip them when null.
     */
    private var mNewSignTeamFragment: NewSignTeamFragment? = null
    private var mRenewTeamDetail: NewSignTeamFragment? = null
    private lateinit var mRenewalTransform: ManagementCombinationChartFragment
    private lateinit var mTableBuilding: Table2View<TableTitleBar2View>
    private lateinit var mDropdownmenubarview: DropDownMenuBarView
    private lateinit var mDropdownmenupopview: DropDownMenuPopView
    /**
     * Empty until initDatas or onReceiveFilterInfo sets it; each presenter data request passes the
     * current value.
     */
    private var mCycleType = ""
    private var mFilterText = ""
    /**
     * Sort state set by the table's sort listener; both stay empty until the user sorts, and both
     * go to requestTable and the landscape screen.
     */
    var orderColumn = ""
    var orderType = ""
    override fun getPresenter(): HouseCollectContract.Presenter {
        return HouseCollectPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_house_collect
    }

    override fun initViews() {
        (findViewById<View>(R.id.tv_title) as TextView).text = "收房分析"
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        mDropdownmenubarview = findViewById<View>(R.id.dropDownMenuBarView) as DropDownMenuBarView
        mDropdownmenupopview = findViewById<View>(R.id.dropDownMenuPopView) as DropDownMenuPopView
        // Links the bar to the pop view; the pop view's content is supplied later by setViews in
        // onReceiveFilterInfo.
        mDropdownmenubarview.binding(mDropdownmenupopview)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        mOverviewOFHouseCollectionFragment = OverviewOFHouseCollectionFragment()
        transaction.add(R.id.llt_detail, mOverviewOFHouseCollectionFragment)
        // Only users whose steward type contains either role string get the two team fragments;
        // initDatas repeats the same test to decide whether the filter bar is shown.
        if (UserPreferences.getStewardType().contains("渠道业务经理") || UserPreferences.getStewardType().contains("直收业务经理")) {
            mNewSignTeamFragment = NewSignTeamFragment.newInstance()
            transaction.add(R.id.llt_detail, mNewSignTeamFragment!!)
            mRenewTeamDetail = NewSignTeamFragment()
            transaction.add(R.id.llt_detail, mRenewTeamDetail!!)
        }
        mNewSignedConversionFragment = NewSignedConversionFragment.newInstance()
        transaction.add(R.id.llt_detail, mNewSignedConversionFragment)
        // Commits without throwing if the activity state was already saved; the transaction is
        // scheduled rather than run immediately.
        transaction.commitAllowingStateLoss()
        // The chart fragment is not created here, so a fragment tagged "renewalTransform" must
        // already exist in this activity's fragment manager for the cast to succeed.
        mRenewalTransform = supportFragmentManager.findFragmentByTag("renewalTransform") as ManagementCombinationChartFragment
        // Toggling inside the conversion fragment refetches only that board, with the current
        // cycle and the type the fragment reports.
        mNewSignedConversionFragment.setOnClickTrueOrFalseListener(object : NewSignedConversionFragment.OnClickTrueOrFalseListener {
            override fun onClickTrueOrFalse(type: Int) {
                mPresenter!!.getHireTransformBoard(mCycleType, type)
            }
        })
        // Sends an exposure event with the account id; a JSONException is only printed, so
        // building the payload cannot stop screen setup.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("keeperid", UserPreferences.getUser_account())
            TrackHelper.trackEvent("houseHireAnalysisExposure", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        mTableBuilding = findViewById<View>(R.id.table_building) as Table2View<TableTitleBar2View>
        mTableBuilding.setTitleBarView(TableTitleBar2View(mContext))
        mTableBuilding.titleBarView.setVisibility(R.id.iv_more, View.VISIBLE)
        mTableBuilding.titleBarView.setMargins(16f, 20f, 16f, 20f)
        (mTableBuilding.titleBarView.getView(R.id.iv_more) as ImageView).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("cycleType", mCycleType)
            bundle.putString("orderColumn", orderColumn)
            bundle.putString("orderType", orderType)
            ActivityRouter.open(mvpContext, "zaldevexCustomer://housekeepermanagement/HorizontalHouseCollectActivity", bundle)
        }
    }

    override fun initDatas() {
        // Users without either role get no filter bar and a fixed "this_month" cycle; the others
        // must wait for requestFilter to deliver conditions before any cycle-based load. The
        // renewal trend is requested in both branches without a cycle.
        if (!UserPreferences.getStewardType().contains("渠道业务经理") && !UserPreferences.getStewardType().contains("直收业务经理")) {
            mDropdownmenubarview.visibility = View.GONE
            mCycleType = "this_month"
            getData()
            mPresenter!!.getHireRenewalTrend()
        } else {
            mPresenter!!.requestFilter()
            mDropdownmenubarview.visibility = View.VISIBLE
            mPresenter!!.getHireRenewalTrend()
        }
    }

    /**
     * Chooses the initial cycle from the conditions, then loads data and builds the drop-down; an
     * empty list leaves the cycle unset and nothing is loaded.
     */
    override fun onReceiveFilterInfo(conditionsBeans: List<SauronFilterModel.ConditionsBean>) {
        if (ListUtil.isEmpty(conditionsBeans)) {
            return
        }
        // The first checked condition wins; later checked ones are ignored.
        for (i in conditionsBeans.indices) {
            if (conditionsBeans[i].isChecked) {
                mCycleType = conditionsBeans[i].code
                mFilterText = conditionsBeans[i].text
                break
            }
        }
        // Fallback when nothing is checked: with 5 conditions and index 3 enabled, index 3 is
        // checked and used; with 3 conditions or index 3 disabled, the next check falls to index
        // 0. An empty text on the checked item also triggers these fallbacks.
        if (TextUtils.isEmpty(mFilterText) && conditionsBeans.size > 3 && !conditionsBeans[3].isDisabled) {
            conditionsBeans[3].isChecked = true
            mCycleType = conditionsBeans[3].code
            mFilterText = conditionsBeans[3].text
        }
        if (TextUtils.isEmpty(mFilterText)) {
            conditionsBeans[0].isChecked = true
            mCycleType = conditionsBeans[0].code
            mFilterText = conditionsBeans[0].text
        }
        //获取数据
        getData()
        // One bar slot whose label is read from mFilterText each time, so later selections show
        // their text.
        mDropdownmenubarview.setListener(object : DropDownMenuBarView.Adapter() {
            override fun getItemCount(): Int {
                return 1
            }

            override fun getText(position: Int): String {
                return mFilterText
            }
        })
        //初始化筛选内容
        val list: MutableList<Fragment> = ArrayList()
        // Selecting a condition updates cycle and label, closes the menu and reloads every
        // section; the current sort order is kept.
        val dropDownMenuListFragment = NewDropDownMenuListFragment.newInstance(conditionsBeans, object : DropDownMenuListener<SauronFilterModel.ConditionsBean> {
            override fun select(data: SauronFilterModel.ConditionsBean) {
                mCycleType = data.code
                mFilterText = data.text
                mDropdownmenubarview.close()
                getData()
            }

            override fun close() {
                mDropdownmenubarview.close()
            }
        })
        list.add(dropDownMenuListFragment)
        mDropdownmenupopview.setViews(supportFragmentManager, list)
    }

    /**
     * A null model is still passed to setData; tips are read only from a non-null model.
     */
    override fun refreshTransformBoard(model: TransFormModel?) {
        if (mNewSignedConversionFragment != null) {
            mNewSignedConversionFragment.setData(model)
            if (model != null) {
                mNewSignedConversionFragment.setTipsData(model.tips)
            }
        }
    }

    override fun onReceiveOverviewOfHouseCollect(overview: HouseCollectOverview?) {
        if (mOverviewOFHouseCollectionFragment != null) {
            mOverviewOFHouseCollectionFragment.setData(overview)
        }
    }

    /**
     * isRenew selects both the target fragment and the table endpoint path; for users without team
     * fragments the result is dropped.
     */
    override fun refreshTeamDetail(managementCityModel: ManagementCityModel?, isRenew: Boolean) {
        if (isRenew) {
            if (mRenewTeamDetail != null) {
                mRenewTeamDetail!!.setTeamDetailData(managementCityModel, "arya/api/zo/hire/analyse/renew/table", mCycleType)
            }
        } else {
            if (mNewSignTeamFragment != null) {
                mNewSignTeamFragment!!.setTeamDetailData(managementCityModel, "arya/api/zo/hire/analyse/newSign/table", mCycleType)
            }
        }
    }

    /**
     * A null model is ignored, leaving the chart with whatever it showed before.
     */
    override fun refreshRenewalTrend(model: ChartTrendModel?) {
        if (model == null) {
            return
        }
        if (mRenewalTransform == null) {
            return
        }
        mRenewalTransform.setChartData(model)
        mRenewalTransform.setChartHeaderData(model.baseDataList)
        mRenewalTransform.setTipsData(model.tips)
    }

    /**
     * Fills the table header and body, then sets the load-more and sort handlers on each response.
     */
    override fun responseTable(model: ManagementCityModel) {
        mTableBuilding.titleBarView.setTitle(model.title)
        mTableBuilding.titleBarView.setUpdateTime(model.updateTime)
        mTableBuilding.titleBarView.setTips(model.tips)
        mTableBuilding.setTableData(model.tableData)
        mTableBuilding.setCanLoadMore(model.isMore)
        mTableBuilding.setLoadMoreListener(object : Table2View.LoadMoreListener {
            // Load-more does not page in place; it opens the landscape table with the current
            // cycle and sort.
            override fun loadMore() {
                val bundle = Bundle()
                bundle.putString("cycleType", mCycleType)
                bundle.putString("orderColumn", orderColumn)
                bundle.putString("orderType", orderType)
                ActivityRouter.open(mvpContext, "zaldevexCustomer://housekeepermanagement/HorizontalHouseCollectActivity", bundle)
            }
        })
        mTableBuilding.setSortListener(object : Table2View.SortListener {
            // Example: tapping a column ascending sets orderColumn to that column's code and
            // orderType to "ASC", then re-requests only the table for the current cycle.
            override fun sort(bean: ManagementCityModel.TableDataBean, position: Int, asc: Boolean) {
                orderColumn = bean.code
                orderType = if (asc) {
                    "ASC"
                } else {
                    "DESC"
                }
                mPresenter!!.requestTable(mCycleType, orderColumn, orderType)
            }
        })
    }

    /**
     * Fans the current cycle out to every section; all requests go through the presenter and
     * results come back through the callbacks above.
     */
    fun getData() {
        mPresenter!!.getOverviewOfHouseCollect(mCycleType)
        if (mNewSignedConversionFragment != null) {
            // Uses the conversion fragment's current type, so a chosen toggle survives a cycle
            // change.
            mPresenter!!.getHireTransformBoard(mCycleType, mNewSignedConversionFragment.getType())
        } else {
            mPresenter!!.getHireTransformBoard(mCycleType, 0)
        }
        // Team-detail requests are made only for fragments that were created in initViews.
        if (mNewSignTeamFragment != null) {
            mPresenter!!.getTeamDetail(mCycleType, false)
        }
        if (mRenewTeamDetail != null) {
            mPresenter!!.getTeamDetail(mCycleType, true)
        }
        mPresenter!!.requestTable(mCycleType, orderColumn, orderType)
    }
}
