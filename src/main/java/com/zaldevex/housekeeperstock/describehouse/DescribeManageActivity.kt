/*
 * Shows the narration management screen for one organisation: a data board of index values under
 * two time-range tabs, an organisation statistic table, and a paged house list under two query
 * tabs. Taps and initDatas update mCurrentTimeRange or mCurrentQueryType and ask the presenter for
 * data, which answers through the DescribeBoardView callbacks that fill the adapters and the
 * CommonTableFragment. The table is requested only once the board reports a non-empty list, and
 * sort taps request it again for the current range. Load-more keeps requesting the current query
 * type until noMoreData turns it off, and choosing a list tab turns it back on.
 */
package com.zaldevex.housekeeperstock.describehouse

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.model.CommonTableModel
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.gallera.commonlib.ui.fragment.CommonTableFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.describehouse.model.DescribeBoardBean
import com.zaldevex.housekeeperstock.describehouse.model.DescribeItemBean
import com.zaldevex.router.activityrouter.ActivityRouter
import org.json.JSONException
import org.json.JSONObject

class DescribeManageActivity : GodActivity<DescribeBoardContract.DescribeBoardPresenter>(), DescribeBoardContract.DescribeBoardView {
    /**
     * Reuses mPresenter when it is set, otherwise builds a DescribeManagePresenter bound to this
     * activity as its view.
     */
    override fun getPresenter(): DescribeBoardContract.DescribeBoardPresenter {
        return mPresenter ?: DescribeManagePresenter(this)
    }

    /**
     * Views are looked up on first access and cached, so they must be touched only after the
     * content view is set.
     */
    private val mTvOrgName by lazy { findViewById<TextView>(R.id.tv_org_name) }
    private val mLayoutRefresh by lazy { findViewById<SmartRefreshLayout>(R.id.layout_refresh) }
    private val mLayoutDataBoard by lazy { findViewById<ConstraintLayout>(R.id.layout_data_board) }
    private val mTvDataBoardTitle by lazy { findViewById<TextView>(R.id.tv_data_board_title) }
    private val mTvTabThirty by lazy { findViewById<TextView>(R.id.tv_tab_thirty) }
    private val mTvTabSeven by lazy { findViewById<TextView>(R.id.tv_tab_seven) }
    private val mIvDataBoardQuestion by lazy { findViewById<ImageView>(R.id.iv_data_board_question) }
    private val mRvDataBoard by lazy { findViewById<RecyclerView>(R.id.rv_data_board) }
    private val mTvDataBoardTableTitle by lazy { findViewById<TextView>(R.id.tv_data_board_table_title) }
    private val mTvTabTodayDescribe by lazy { findViewById<TextView>(R.id.tv_tab_today_describe) }
    private val mTvTabDescribeUnRented by lazy { findViewById<TextView>(R.id.tv_tab_describe_un_rented) }
    private val mRvDescribeList by lazy { findViewById<RecyclerView>(R.id.rv_describe_list) }
    private val mTvEmpty by lazy { findViewById<TextView>(R.id.tv_empty) }
    /**
     * The adapters exist from construction and are attached to their RecyclerViews in initViews;
     * the presenter callbacks replace their data.
     */
    private val mDataBoardAdapter = DataBoardAdapter(R.layout.item_describe_data_board)
    private val mListAdapter = DescribeListAdapter(R.layout.item_describe_list)
    /**
     * Tab state read by every request and highlight: the list query type, which the queryType
     * extra can override, and the time range, which starts at TIME_RANGE_SEVEN.
     */
    private var mCurrentQueryType = QUERY_TYPE_TODAY_NARRATE
    private var mCurrentTimeRange = TIME_RANGE_SEVEN
    private val tipDialog by lazy {
        TipsDialog(this)
    }
    /**
     * One table fragment, added once in initViews and refilled by updateTable.
     */
    private val tableFragment = CommonTableFragment()


    override fun initViews() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        mRvDataBoard.adapter = mDataBoardAdapter
        mRvDescribeList.adapter = mListAdapter

        // Pull-to-refresh is off; load-more passes only the current query type, since the activity
        // keeps no page number of its own.
        mLayoutRefresh.setEnableRefresh(false).setEnableLoadMore(true).setOnLoadMoreListener {
            presenter.requestList(mCurrentQueryType)
        }
        // The range is set before the board is requested, so the follow-up table request in
        // updateDescribeBoard and later sort requests use the new range.
        mTvTabThirty.setOnClickListener {
            mCurrentTimeRange = TIME_RANGE_THIRTY
            presenter.requestDataBoard(mCurrentTimeRange)
            updateTimeTabView()
            TrackManager.trackEvent("SF_manage_tab_c", JSONObject()
                .apply {
                    // If put throws, the exception is swallowed and the event is sent with an
                    // empty object.
                    try {
                        put("tab_type", "近30日")
                    } catch (e: JSONException) {
                    }
                })
        }
        mTvTabSeven.setOnClickListener {
            mCurrentTimeRange = TIME_RANGE_SEVEN
            presenter.requestDataBoard(mCurrentTimeRange)
            updateTimeTabView()
            TrackManager.trackEvent("SF_manage_tab_c", JSONObject()
                .apply {
                    try {
                        put("tab_type", "近7日")
                    } catch (e: JSONException) {
                    }
                })
        }
        // Load-more is re-enabled first because an earlier empty page may have turned it off
        // through noMoreData; the list is requested even when this tab is already selected.
        mTvTabTodayDescribe.setOnClickListener {
            mLayoutRefresh.setEnableLoadMore(true)
            mCurrentQueryType = QUERY_TYPE_TODAY_NARRATE
            presenter.requestList(mCurrentQueryType)
            updateTabView()
            TrackManager.trackEvent("SF_manage_tab_c", JSONObject()
                .apply {
                    try {
                        put("tab_type", "今日述房")
                    } catch (e: JSONException) {
                    }
                })
        }
        mTvTabDescribeUnRented.setOnClickListener {
            mLayoutRefresh.setEnableLoadMore(true)
            mCurrentQueryType = QUERY_TYPE_UN_RENTED
            presenter.requestList(mCurrentQueryType)
            updateTabView()
            TrackManager.trackEvent("SF_manage_tab_c", JSONObject()
                .apply {
                    try {
                        put("tab_type", "已述未出")
                    } catch (e: JSONException) {
                    }
                })
        }

        supportFragmentManager.beginTransaction().add(R.id.fragment_table, tableFragment).commitAllowingStateLoss()
        // Drill-down example: a code "A12_3" opens the statistic screen with viewOrgCode "A12",
        // viewOrgType 3 and the tapped org name. A code with more than one underscore, or with a
        // non-digit type part, opens nothing.
        tableFragment.setDeepListener(object : CommonTableFragment.DeepClickListener {
            override fun deep(org_name: String?, code: String?) {
                // code has the form "<orgCode>_<orgType>"
                if (code?.contains("_") == true) {
                    code.split("_").let {
                        if (it.size == 2 && TextUtils.isDigitsOnly(it[1])) {
                            ActivityRouter.open(this@DescribeManageActivity, "zaldevexCustomer://keeperStockModule/DescribeManageStatisticActivity", Bundle().apply {
                                putInt("viewOrgType", it[1].toInt())
                                putString("viewOrgCode", it[0])
                                putString("viewOrgName", org_name)
                            })
                        }
                    }
                }
            }
        })
        // Sorting requests the table again for the current time range, passing the chosen column
        // index and mapping isAsc to "asc" or "desc".
        tableFragment.setmSortListListener(object : CommonTableFragment.SortListListener {
            override fun sortList(orderIndex: String?, isAsc: Boolean) {
                presenter.requestOrgStatistic(mCurrentTimeRange, orderIndex, if (isAsc) "asc" else "desc")
            }
        })
        // The page-view event is sent once per initViews call.
        TrackManager.trackEvent("SF_manage_pv")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_describe_manage
    }

    /**
     * The org name label is shown only for a non-empty viewOrgName extra.
     */
    override fun initDatas() {
        intent.getStringExtra("viewOrgName").let {
            if (!it.isNullOrEmpty()) {
                mTvOrgName.visibility = View.VISIBLE
                mTvOrgName.text = it
            } else {
                mTvOrgName.visibility = View.GONE
            }
        }

        // The queryType extra picks the starting list tab; the time range keeps its
        // TIME_RANGE_SEVEN default, and both tab highlights are synced before the first requests.
        mCurrentQueryType = intent.getIntExtra("queryType", QUERY_TYPE_TODAY_NARRATE)
        updateTimeTabView()
        updateTabView()

        // When the extras are missing, the presenter gets a null code and type -1; the org info is
        // set before the board and the list are requested.
        presenter.setOrgInfo(intent.getStringExtra("viewOrgCode"), intent.getIntExtra("viewOrgType", -1))
        presenter.requestDataBoard(mCurrentTimeRange)
        presenter.requestList(mCurrentQueryType)
    }

    private fun updateTabView() {
        mTvTabTodayDescribe.isSelected = mCurrentQueryType == QUERY_TYPE_TODAY_NARRATE
        mTvTabDescribeUnRented.isSelected = mCurrentQueryType == QUERY_TYPE_UN_RENTED
    }

    private fun updateTimeTabView() {
        mTvTabThirty.isSelected = mCurrentTimeRange == TIME_RANGE_THIRTY
        mTvTabSeven.isSelected = mCurrentTimeRange == TIME_RANGE_SEVEN
    }

    /**
     * Null and empty are treated alike: the list is hidden, an empty message matching the current
     * query type is shown, and load-more is disabled. Otherwise setList replaces the whole adapter
     * data with the received list.
     */
    override fun updateDescribeList(list: List<DescribeItemBean>?) {
        if ((list?.size ?: 0) > 0) {
            mRvDescribeList.visibility = View.VISIBLE
            mListAdapter.setList(list)
            mTvEmpty.visibility = View.GONE
        } else {
            mTvEmpty.text = if (mCurrentQueryType == QUERY_TYPE_TODAY_NARRATE) {
                "今日无述房任务～"
            } else {
                "暂无已述未出房源～"
            }
            mTvEmpty.visibility = View.VISIBLE
            mRvDescribeList.visibility = View.GONE
            noMoreData()
        }

    }

    /**
     * A null bean or an empty list only resets the two list-tab labels and leaves the board and
     * table untouched. A non-empty list shows the board and then requests the table without sort
     * arguments.
     */
    override fun updateDescribeBoard(bean: DescribeBoardBean?) {
        if (bean?.list.isNullOrEmpty()) {
            mTvTabTodayDescribe.text = "今日述房任务"
            mTvTabDescribeUnRented.text = "已述未出房源"
        } else {
            mLayoutDataBoard.visibility = View.VISIBLE

            mIvDataBoardQuestion.visibility = if (bean?.tips.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // The listener is set again on each update and captures this bean, so the dialog shows
            // the latest tips.
            mIvDataBoardQuestion.setOnClickListener {
                tipDialog.show()
                tipDialog.setTitle("述房数据说明")
                tipDialog.setData(bean?.tips)
            }

            // Columns are capped at three: 2 entries give 2 columns, and 5 entries give 3 columns
            // over two rows.
            mRvDataBoard.layoutManager = GridLayoutManager(this, minOf(bean?.list?.size ?: 1, 3))
            mDataBoardAdapter.setList(bean?.list)
            presenter.requestOrgStatistic(mCurrentTimeRange)
        }
    }

    /**
     * The table title and the fragment container are shown or hidden together, depending on
     * whether tableData has rows.
     */
    override fun updateTable(bean: CommonTableModel?) {
        if (bean?.tableData.isNullOrEmpty()) {
            mTvDataBoardTableTitle.visibility = View.GONE
            findViewById<View>(R.id.fragment_table).visibility = View.GONE
        } else {
            mTvDataBoardTableTitle.visibility = View.VISIBLE
            findViewById<View>(R.id.fragment_table).visibility = View.VISIBLE
            tableFragment.hideTitle()
            tableFragment.setData(bean)
        }
    }

    /**
     * Ends the load-more indicator; it does not change whether further loads are allowed.
     */
    override fun loadFinish() {
        mLayoutRefresh.finishLoadMore()
    }

    /**
     * Load-more stays off until a list tab is tapped, which turns it back on.
     */
    override fun noMoreData() {
        mLayoutRefresh.setEnableLoadMore(false)
    }

    /**
     * These values go unchanged to the presenter and back into the tab highlights; the range
     * values are 0 and 7, so compare against the constants rather than day counts.
     */
    companion object {
        const val QUERY_TYPE_TODAY_NARRATE = 0
        const val QUERY_TYPE_UN_RENTED = 1
        const val TIME_RANGE_THIRTY = 0
        const val TIME_RANGE_SEVEN = 7
    }
}
