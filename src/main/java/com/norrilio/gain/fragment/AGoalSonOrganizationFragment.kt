/*
 * Shows one sub-organization's goal-achievement detail as a progress chart with a filter, plus
 * either a house-viewing variance card and comparative analysis table or two reach tables. The
 * choice depends on `mType`. `newInstance` stores `viewGroupCode` and `type` as arguments, and
 * `fetchIntents` reads them back. `initViews` then binds the views and sends a tracking event.
 * Each `onResume` calls `getHttpData`, which asks the presenter for data only while the
 * `mIsRefresh` flag is set. The presenter replies through the `response*` callbacks, and each
 * callback fills or hides its own view.
 */
package com.norrilio.gain.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.fragment.CommonTableFragment
import com.gallera.management.model.HouseToFindVarianceTopModle
import com.gallera.management.model.ManagementCityModel
import com.gallera.management.model.TableModle
import com.gallera.management.model.TrendFilterModel
import com.gallera.management.ui.dialog.FilterDialog
import com.gallera.management.ui.widget.ChartCardView
import com.gallera.management.ui.widget.HouseToFindVarianceCardView
import com.gallera.management.ui.widget.NewTableView
import com.gallera.management.ui.widget.Table2View
import com.gallera.management.ui.widget.TableTitleBar2View
import com.norrilio.R
import com.norrilio.gain.activity.GainHireDetailsNewActivity
import com.norrilio.model.GainHomeChartModel
import com.zaldevex.router.activityrouter.ActivityRouter
import org.json.JSONObject

/**
 * desc   : 达成情况子组织
 */
class AGoalSonOrganizationFragment :
    GodFragment<GainFragmentContract.GainFragmentPresenter>(),
    GainFragmentContract.GainFragmentView {

    /**
     * Its title bar is not set in `initViews`; `responseComparativeAnalysis` creates it on the
     * first response with a non-empty title.
     */
    private lateinit var mTableComparativeAnalysis: Table2View<TableTitleBar2View>
    private lateinit var mTableReach: NewTableView<TableTitleBar2View>
    private lateinit var mTableReachTeam: NewTableView<TableTitleBar2View>
    /**
     * Only this chart's title bar shows `tv_filter`, which `responseProgressAchievedFilter` turns
     * into the button that opens the filter dialog.
     */
    private lateinit var mItcvProgressAchieved: ChartCardView<TableTitleBar2View>

    private lateinit var mHtfvcvView: HouseToFindVarianceCardView

    //tab  0:所有的组织通用的  1:业务模式组织  2:产品组织
    private var mType = 0

    /**
     * Sent with every presenter request; it stays empty if the argument is missing.
     */
    private var mViewGroupCode = ""
    /**
     * One-shot load flag: it starts true so the first `onResume` loads, `getHttpData` clears it,
     * and `refresh` sets it again.
     */
    var mIsRefresh = true

    //是否可见
    private var isVisibility = false

    /**
     * Keys must match those written in `newInstance`; `mType` falls back to 0 when absent.
     */
    override fun fetchIntents(intent: Bundle?) {
        super.fetchIntents(intent)
        intent?.let {
            mViewGroupCode = it.getString("viewGroupCode") ?: ""
            mType = it.getInt("type", 0)
        }
    }

    /**
     * The tracking event's `tabname` comes from `mType` (0, 1 or 2); any other value sends the
     * event without it. The title bars set here must exist before the callbacks read
     * `titleBarView`.
     */
    override fun initViews(view: View) {
        val json = JSONObject()
        json.put("keeperid", UserPreferences.getUser_account())
        when (mType) {
            0 -> json.put("tabname", "Organization")
            1 -> json.put("tabname", "TrusteeType")
            2 -> json.put("tabname", "ProductType")
        }
        TrackManager.trackEvent("ManagementNewlySignedTargetsDetailMiddle", json)

        //达成情况对比分析
        mTableComparativeAnalysis = view.findViewById(R.id.table_comparative_analysis)

        mItcvProgressAchieved = view.findViewById(R.id.itcv_progress_achieved)
        mItcvProgressAchieved.setTitleBarView(
            TableTitleBar2View(mContext)
        )
        mItcvProgressAchieved.titleBarView.setMargins(
            16f,
            20f,
            16f,
            0f
        )
        mItcvProgressAchieved.titleBarView.setVisibility(
            R.id.tv_filter,
            View.VISIBLE
        )

        //看房找房差额
        mHtfvcvView = view.findViewById(R.id.htfvcv_view)
        // A pick on the variance card relabels it and re-requests only that chart with the chosen
        // code; the first load in `getHttpData` uses code "1".
        mHtfvcvView.mOnItemClickListener = (object : FilterDialog.OnItemClickListener2 {
            override fun click(data: TrendFilterModel?) {
                mHtfvcvView.setFilter(data!!.text)
                mPresenter.requestHouseToFindVariance(mViewGroupCode, data.code)
            }
        })

        mTableReach = view.findViewById(R.id.table_reach)
        mTableReachTeam = view.findViewById(R.id.table_reach_team)
        mTableReach.setTitleBarView(TableTitleBar2View(mContext))
        mTableReach.titleBarView.setMargins(
            16f,
            20f,
            16f,
            20f
        )
        mTableReachTeam.setTitleBarView(TableTitleBar2View(mContext))
        mTableReachTeam.titleBarView.setMargins(
            16f,
            20f,
            16f,
            20f
        )
    }

    /**
     * Visibility is set before loading so that a `refresh` arriving later can load at once.
     * Because of `mIsRefresh`, coming back to this fragment does not reload unless `refresh` ran
     * in between.
     */
    override fun onResume() {
        super.onResume()
        isVisibility = true
        getHttpData()
    }

    override fun onPause() {
        super.onPause()
        isVisibility = false
    }


    /**
     * While paused, this only raises the flag. For example, if `refresh` is called while hidden,
     * `mIsRefresh` becomes true, and the next `onResume` runs `getHttpData` once and clears it.
     */
    fun refresh() {
        mIsRefresh = true
        if (isVisibility) {
            getHttpData()
        }
    }

    override fun getPresenter(): GainFragmentContract.GainFragmentPresenter {
        return AGoalSonOrganizationPresenter(this)
    }


    /**
     * The flag is cleared before any request, so a second call without `refresh` does nothing.
     * Every type requests the filter options and the chart with an empty filter code. Type 0 adds
     * the variance top, variance chart and comparative analysis; types 1 and 2 add the two reach
     * tables. Any other type gets only the common pair.
     */
    fun getHttpData() {
        if (!mIsRefresh) return
        mIsRefresh = false
        mPresenter.requestProgressAchievedFilter(mType, mViewGroupCode)
        mPresenter.requestProgressAchieved(mType, mViewGroupCode, "")
        when (mType) {
            0 -> {
                mPresenter.requestHouseToFindVarianceTop(mViewGroupCode)
                //对比分析和看房找房图表
                mPresenter.requestHouseToFindVariance(mViewGroupCode, "1")
                mPresenter.requestComparativeAnalysis(mViewGroupCode)
            }
            1, 2 -> {
                //委托模式或产品
                mPresenter.requestDelegatePatternOrProductReach(mType, mViewGroupCode)
                mPresenter.requestDelegatePatternOrProductReachTeam(mType, mViewGroupCode)
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_a_goal_son_organization
    }

    /**
     * The label takes the text of the option with `isSelected == 1`; if several match, the last
     * one wins, and if none do, the label keeps its old text. The click listener is replaced on
     * each response, so the dialog always lists the latest options.
     */
    override fun responseProgressAchievedFilter(data: List<TrendFilterModel>) {
        for (bean in data) {
            if (bean.isSelected == 1) {
                val titleBarView = mItcvProgressAchieved.titleBarView
                val tvFilterTitle =
                    titleBarView.getView(R.id.tv_filter) as TextView
                tvFilterTitle.text = bean.text
            }
        }
        val titleBarView = mItcvProgressAchieved.titleBarView
        val tvFilterTitle =
            titleBarView.getView(R.id.tv_filter) as TextView
        tvFilterTitle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val dialog = FilterDialog(mContext)
                dialog.show()
                // The listener is set after `show()` but only fires on a user pick. It relabels
                // the chart and re-requests it with the picked code, while `mType` and
                // `mViewGroupCode` stay unchanged.
                dialog.mOnItemClickListener = (object : FilterDialog.OnItemClickListener2 {
                    override fun click(data: TrendFilterModel?) {
                        val titleBarView1 = mItcvProgressAchieved.titleBarView
                        val tvFilterTitle1 =
                            titleBarView1.getView(R.id.tv_filter) as TextView
                        tvFilterTitle1.text = data!!.text
                        mPresenter.requestProgressAchieved(mType,
                            mViewGroupCode, data.code)
                    }
                })
                // The dialog title depends on the tab: organization, mode or product; any other
                // type leaves the dialog without data.
                when (mType) {
                    0 -> {
                        dialog.setData("选择组织", data.toMutableList())
                    }
                    1 -> {
                        dialog.setData("选择模式", data.toMutableList())
                    }
                    2 -> {
                        dialog.setData("选择产品", data.toMutableList())
                    }

                }
            }
        })
    }

    override fun responseProgressAchieved(chartModel: GainHomeChartModel) {
        mItcvProgressAchieved.titleBarView.setTitle(chartModel.title)
        mItcvProgressAchieved.setData(chartModel.chartVO)
    }

    /**
     * On card click, the card's bundle gets `averageNum` from the first entry of `model.data` and
     * the current `viewGroupCode` before the organization details page opens. `model.data`
     * therefore needs at least one entry by then.
     */
    override fun responseHouseToFindVarianceTop(model: HouseToFindVarianceTopModle) {
        mHtfvcvView.setTobData(model)
        mHtfvcvView.mOnCardViewClick = (object : HouseToFindVarianceCardView.OnCardViewClickListener {
            override fun click(bundle: Bundle) {
                bundle.putString("averageNum", model.data[0].value)
                bundle.putString("viewGroupCode", mViewGroupCode)
                ActivityRouter.open(mvpContext,
                    "zaldevexCustomer://achievement/OrganizationDetailsActivity", bundle)
            }
        })

    }

    /**
     * `TextUtils.isEmpty` is true for both null and "", so a response without a title hides the
     * card instead of drawing an empty one.
     */
    override fun responseHouseToFindVariance(chartModel: ManagementCityModel) {
        if (TextUtils.isEmpty(chartModel.title)) {
            mHtfvcvView.visibility = View.GONE
        } else {
            mHtfvcvView.visibility = View.VISIBLE
            mHtfvcvView.setData(chartModel)
        }
    }

    /**
     * The title bar is created and given margins only once and is reused for later responses; an
     * untitled response hides the table but keeps its bar.
     */
    override fun responseComparativeAnalysis(chartModel: ManagementCityModel) {
        if (TextUtils.isEmpty(chartModel.title)) {
            mTableComparativeAnalysis.visibility = View.GONE
        } else {
            mTableComparativeAnalysis.visibility = View.VISIBLE
            var titleBarView = mTableComparativeAnalysis.titleBarView
            if (titleBarView == null) {
                titleBarView = TableTitleBar2View(mContext)
                mTableComparativeAnalysis.setTitleBarView(titleBarView)
                titleBarView.setMargins(16f, 20f, 16f, 20f)
            }
            titleBarView.setTitle(chartModel.title)
            titleBarView.setUpdateTime(chartModel.updateTime)
            titleBarView.setTips(chartModel.tips)
            mTableComparativeAnalysis.setTableData(chartModel.tableData)
        }
    }

    /**
     * A drill-down click passes the row's name and code with 0 to the host only when the host is
     * `GainHireDetailsNewActivity`; any other host ignores the click.
     */
    override fun responseDelegatePatternOrProductReach(model: TableModle) {
        if (TextUtils.isEmpty(model.title)) {
            mTableReach.visibility = View.GONE
        } else {
            mTableReach.visibility = View.VISIBLE
            mTableReach.titleBarView.setTitle(model.title)
            mTableReach.setTableData(model.isHasMedal,
                model.table,
                CommonTableFragment.DeepClickListener { name, code ->
                    if (activity is GainHireDetailsNewActivity) {
                        (activity as GainHireDetailsNewActivity).setDrillDown(0, name, code)
                    }
                })
        }
    }

    /**
     * Same handling as the reach table, applied to the team table with the same drill-down target.
     */
    override fun responseDelegatePatternOrProductReachTeam(model: TableModle) {
        if (TextUtils.isEmpty(model.title)) {
            mTableReachTeam.visibility = View.GONE
        } else {
            mTableReachTeam.visibility = View.VISIBLE
            mTableReachTeam.titleBarView.setTitle(model.title)
            mTableReachTeam.setTableData(model.isHasMedal,
                model.table,
                CommonTableFragment.DeepClickListener { name, code ->
                    if (activity is GainHireDetailsNewActivity) {
                        (activity as GainHireDetailsNewActivity).setDrillDown(0, name, code)
                    }
                })
        }
    }

    override fun finishNetworkRequest() {

    }

    companion object {
        /**
         * Writes the two argument keys that `fetchIntents` reads; `type` should be 0, 1 or 2 to
         * match the branches in `initViews` and `getHttpData`.
         */
        fun newInstance(viewGroupCode: String, type: Int): AGoalSonOrganizationFragment {
            val fragment = AGoalSonOrganizationFragment()
            val data = Bundle()
            data.putString("viewGroupCode", viewGroupCode)
            data.putInt("type", type)
            fragment.arguments = data
            return fragment
        }
    }
}
