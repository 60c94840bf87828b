/*
 * Shows a housekeeper forecast-achievement screen for a date range. The range comes from initDatas
 * at first and later from the host activity's time picker through onTimeChanged, and each range
 * sends two presenter requests. onReceiveData fills the title, update time, summary grid, grade
 * strip, accuracy tip and the data child fragment. It also keeps a full copy and a six-row copy of
 * the table, which the load-more callback swaps on the stored KeeperForecast. onReceiveTeamData
 * feeds the team child fragment and passes the stored start and end dates to it as query
 * parameters.
 */
package com.gallera.housekeeperhire.housecollect

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.gallera.commonlib.utils.ListUtil
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.DateUtils
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.KeeperForecast
import com.gallera.housekeeperhire.model.ManagementCityModel
import java.util.Calendar

class HousekeeperForecastAchieveFragment : GodFragment<ForecastContract.Presenter>(), ForecastContract.ForecastView {
    private var mImgTips: ImageView? = null

    private var mRecycleView: RecyclerView? = null
    private var mTvTitle: ZOTextView? = null
    private var mAdapter: HouseCollectDataAdapter? = null
    private var mLlTime: View? = null
    private var mTvUpdateTime: ZOTextView? = null
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Both dates are set only in onTimeChanged, and onReceiveTeamData reads them, so reading them
     * before any onTimeChanged call throws UninitializedPropertyAccessException.
     */
    private lateinit var mStartData: String
    private lateinit var mEndDate: String

    private var mRecycleLevel: RecyclerView? = null
    private var mIvJiantou: ImageView? = null
    private var mLevelAdapter: HouseCollectLevelAdapter? = null
    private var mDataFragment: CollectHouseCommenListFragment? = null
    private var mTeamWorkFragment: CollectHouseCommenListFragment? = null
    private var mTipsDialog: TipsDialog? = null
    private var mTvTips: TextView? = null
    private var mTvTimeTop: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the same keys that newInstance writes into the arguments bundle.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun initViews(view: View?) {
        mTvTitle = view?.findViewById(R.id.tv_title)
        mImgTips = view?.findViewById(R.id.img_tips)
        mTvUpdateTime = view?.findViewById(R.id.tv_update_time)
        mRecycleView = view?.findViewById(R.id.recycleView)
        mLlTime = view?.findViewById(R.id.ll_time)
        mTvTips = view?.findViewById(R.id.tv_tips)
        // The summary cells are laid out three per row.
        val gridLayoutManager = GridLayoutManager(getActivity(), 3)
        mRecycleView?.layoutManager = (gridLayoutManager)
        mAdapter = HouseCollectDataAdapter()
        mRecycleView?.adapter = (mAdapter)
        mIvJiantou = view?.findViewById(R.id.iv_jiantou)
        mRecycleLevel = view?.findViewById(R.id.recycle_level)
        // The grade list scrolls sideways because the orientation is set to HORIZONTAL on its
        // LinearLayoutManager.
        var mlv = LinearLayoutManager(getActivity())
        mRecycleLevel?.layoutManager = (mlv)
        mlv.orientation = (RecyclerView.HORIZONTAL)
        mLevelAdapter = HouseCollectLevelAdapter()
        mRecycleLevel?.adapter = (mLevelAdapter)
        // A single transaction adds both child fragments to the same fl_data_content container.
        // commitAllowingStateLoss lets the commit go ahead even after the state has been saved.
        val transaction = childFragmentManager.beginTransaction()
        mDataFragment = CollectHouseCommenListFragment.newInstance(true)
        transaction.add(R.id.fl_data_content, mDataFragment!!)
        mDataFragment?.setImgLoadMoreListener(object :
            CollectHouseCommenListFragment.LoadMoreListener {
            override fun loadMore() {
                // Toggle between the first six rows and the full table
                if (mIsDataExtend) {
                    mIsDataExtend = false
                    mDataFragment?.setImgMoreStata(mIsDataExtend)
                    // The stored KeeperForecast is changed in place, so setNewData gets the same
                    // object back with its tableData replaced.
                    mkeeperForecase?.tableData = mFiveSizeList
                } else {
                    mIsDataExtend = true
                    mDataFragment?.setImgMoreStata(mIsDataExtend)
                    mkeeperForecase?.tableData = mTotalList
                }
                mDataFragment?.setNewData(mkeeperForecase)
            }

        })
        mTeamWorkFragment = CollectHouseCommenListFragment.newInstance(false)
        transaction.add(R.id.fl_data_content, mTeamWorkFragment!!)
        transaction.commitAllowingStateLoss()
        mTipsDialog = TipsDialog(getActivity())
        mLlTime?.setOnClickListener {
            selectForecastTime()
        }
        mTvTimeTop = view?.findViewById(R.id.tv_time_top)
    }

    /**
     * The cast throws ClassCastException if this fragment is hosted by any other activity.
     */
    fun selectForecastTime() {
        var forecaseActivity: HouseCollectionAnalysisActivity =
            activity as HouseCollectionAnalysisActivity
        forecaseActivity.showForecastTimeSelectView(0)
    }

    fun onTimeChanged(startTime: String, endTime: String) {
        this.mStartData = startTime
        this.mEndDate = endTime
        // The label shows the new range. Both presenter calls below use the same start and end
        // strings.
        mTvTimeTop?.text = "预测时间周期 " + mStartData + "至" + endTime
        mPresenter.getKeeperForecastDetails(startTime, endTime)
        mPresenter.getForecaseTeamDetail(startTime, endTime)
    }

    override fun initDatas() {
        // Going back one DAY_OF_YEAR rolls over months and years, so on the first of a month the
        // date becomes the last day of the previous month. The same yyyy-MM-dd day is then used as
        // both start and end.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        val date = calendar.time
        val datestr = DateUtils.convertTime("yyyy-MM-dd", date.time)
        onTimeChanged(datestr, datestr)
    }

    private var mFiveSizeList: MutableList<List<ManagementCityModel.TableDataBean>>? = null
    private var mTotalList: MutableList<List<ManagementCityModel.TableDataBean>>? = null
    private var mIsDataExtend = false
    /**
     * Each call sets a new click listener, so the dialog always shows the explain from the latest
     * response. The title is set and show is called before the data is passed in.
     */
    fun setTipsData(tips: KeeperForecast.Explain) {
        mImgTips?.let {
            it.setOnClickListener {
                mTipsDialog?.setTitle(tips.title)
                mTipsDialog?.show()
                mTipsDialog?.setData(tips.data)
            }
        }
    }

    /**
     * Gives a ForecastPresenter that has this fragment as its view.
     */
    override fun getPresenter(): ForecastPresenter {
        return ForecastPresenter(this)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment HousekeeperForecastAchieveFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HousekeeperForecastAchieveFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onReceiveData(keeperForecase: KeeperForecast?) {

        keeperForecase?.let {
            mkeeperForecase = it
            mTvTitle?.text = it.title
            if (it.explain != null) {
                mImgTips?.visibility = View.VISIBLE
                setTipsData(it.explain)
            } else {
                mImgTips?.visibility = View.GONE
            }
            mTvUpdateTime?.text = it.updateTime
            // The full table is copied before the step below swaps it.tableData for the shortened
            // list, so the load-more toggle can restore every row.
            mTotalList=ArrayList()
            if(it.tableData!=null)mTotalList?.addAll(it.tableData!!)
            // Show only the first six rows until the list is expanded
            if (it.tableData != null && it.tableData!!.size > 6) {
                mFiveSizeList = ArrayList()
                mFiveSizeList?.addAll(it.tableData!!.subList(0, 6))
                it?.tableData = mFiveSizeList
                    mDataFragment?.setImgCanLoadMore(true)
            } else {
                mDataFragment?.setImgCanLoadMore(false)
            }
            // Every new response starts collapsed, even if the previous table was expanded.
            mIsDataExtend = false
            mDataFragment?.setImgMoreStata(false)
            mDataFragment?.setNewData(it)


            // An empty or missing summary list hides the grid and does not clear the adapter.
            if (!ListUtil.isEmpty(it.summaryInfos)) {
                mRecycleView?.visibility = View.VISIBLE
                mAdapter?.setNewInstance(it.summaryInfos)
            } else {
                mRecycleView?.visibility = View.GONE
            }
            // The arrow icon is shown and hidden together with the grade list.
            if (!ListUtil.isEmpty(it.gradeAndNums)) {
                mRecycleLevel?.visibility = View.VISIBLE
                mIvJiantou?.visibility = View.VISIBLE
                mLevelAdapter?.setNewInstance(it.gradeAndNums)

            } else {
                mRecycleLevel?.visibility = View.GONE
                mIvJiantou?.visibility = View.GONE

            }
            // The tip text is shown only when predictAccuracyExplain is non-empty.
            if (HousekeeperUtils.isEmpty(it.predictAccuracyExplain)) {
                mTvTips?.visibility=View.GONE
            } else {
                mTvTips?.visibility=View.VISIBLE
                mTvTips?.text=it.predictAccuracyExplain
            }
        }

    }

    /**
     * This holds the latest response, and the load-more callback changes its tableData.
     */
    private var mkeeperForecase: KeeperForecast? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_keeper_forecast_achieve

    }

    override fun onReceiveTeamData(teamInfo: KeeperForecast?) {
        teamInfo?.let {
            // Any title sent by the server is replaced before the object is shown.
            it.title = "团队详情"
            mTeamWorkFragment?.setNewData(it)
            // These parameters go to the team fragment together with the dates of the current
            // range, which were stored by onTimeChanged.
            val map = JSONObject()
            map["staType"] = "管家预测达成情况"
            map["url"] = "gainDealReport/keeperReach/teamDetail"
            map["isHorizontal"] = false
            map["title"] = "团队详情"
            map["predictSignStartDate"] = mStartData
            map["predictSignEndDate"] = mEndDate
            map["from"] = "收房分析页"
            mTeamWorkFragment?.setFragmentData(map, false)
            mTeamWorkFragment?.showIvFooter()
        }
    }
}
