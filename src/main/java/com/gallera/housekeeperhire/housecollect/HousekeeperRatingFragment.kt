/*
 * Shows keeper rating figures for a date range. initDatas loads a default range through getData,
 * and later picks from the time selector call getData again. getData stores the range and fires a
 * rating request and a team request on RatingPresenter. Their results arrive separately in
 * onReceiveRatingData, which fills the header, tips icon, summary grid and rating list, and in
 * onReceiveRatingTeamData, which fills the team list. The team callback reads the range saved by
 * getData, so getData must run before any team result arrives.
 */
package com.gallera.housekeeperhire.housecollect

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.gallera.commonlib.utils.DateUtils
import com.gallera.commonlib.utils.ListUtil
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.KeeperForecast
import com.gallera.housekeeperhire.view.BusOppCreateTimeSelectView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import java.util.Calendar

/**
 * @desc 收房分析的管家评级情况 fragment
 *
 */
class HousekeeperRatingFragment : GodFragment<RatingContract.Presenter>(), RatingContract.View2 {
    private var param1: String? = null
    private var param2: String? = null
    private var mTvTopTitle: ZOTextView? = null
    private var mTvTime: ZOTextView? = null
    private var mTipDialog: TipsDialog? = null
    private var mIvTips: ImageView? = null
    private var mRecycleChartView: RecyclerView? = null
    private var mHouseCollectDataAdapter: HouseCollectDataAdapter? = null
    private var mTimeSelectView: BusOppCreateTimeSelectView? = null
    private var mTeamFragment: CollectHouseCommenListFragment? = null
    private var mRatingDataFragment: CollectHouseCommenListFragment? = null
    /**
     * Assigned only in getData; if they are read before the first getData call, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTeamStartDate: String
    private lateinit var mTeamEndDate: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun initViews(view: View?) {
        mTvTopTitle = view?.findViewById(R.id.tv_top_title)
        mIvTips = view?.findViewById(R.id.iv_tips)
        mTvTime = view?.findViewById(R.id.tv_time)
        mRecycleChartView = view?.findViewById(R.id.recycle_chart)
        mTimeSelectView = view?.findViewById(R.id.time_select_view)

        // Summary items are laid out three per row.
        val gridLayoutManager = GridLayoutManager(activity, 3)
        mRecycleChartView?.layoutManager = gridLayoutManager
        mHouseCollectDataAdapter = HouseCollectDataAdapter()
        mRecycleChartView?.adapter = mHouseCollectDataAdapter

        // Both child lists go into the same fl_content container, the rating list first and the
        // team list second, in one commit.
        val ft = childFragmentManager.beginTransaction()
        mRatingDataFragment = CollectHouseCommenListFragment.newInstance(true)
        ft.add(R.id.fl_content, mRatingDataFragment!!)
        mTeamFragment = CollectHouseCommenListFragment.newInstance("")
        ft.add(R.id.fl_content, mTeamFragment!!)
        ft.commitAllowingStateLoss()

        mTipDialog = TipsDialog(activity)

        mTimeSelectView?.mOnTimeSelectedListener = object : BusOppCreateTimeSelectView.OnTimeSelectedListener {
            override fun onTimeSelected(startTime: String, endTime: String) {
                getData(startTime, endTime)
            }

            // The host activity is cast directly, so this fragment works only inside
            // HouseCollectionAnalysisActivity. Its scroll view is disabled while the selector is
            // open and enabled again when the selector is hidden.
            override fun onViewShow() {
                (activity as HouseCollectionAnalysisActivity).setNsvScrollViewEnable(false)
            }

            override fun onViewHide() {
                (activity as HouseCollectionAnalysisActivity).setNsvScrollViewEnable(true)
            }

        }

    }

    /**
     * The range is saved before the requests go out, so onReceiveRatingTeamData can put the same
     * dates into the team list's request data. The two requests are independent, and their results
     * may come back in either order.
     */
    fun getData(startTime: String, endTime: String) {
        mTeamStartDate = startTime
        mTeamEndDate = endTime
        mPresenter.getKeeperRatingDetails(startTime, endTime)
        mPresenter.getRatingTeamDetail(startTime, endTime)

    }

    override fun getPresenter(): RatingContract.Presenter {
        return RatingPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_housekeeper_rating
    }

    /**
     * The default range starts on the same weekday one week back and ends yesterday. For example,
     * opened on a Wednesday, it runs from last Wednesday through Tuesday, seven days in all.
     */
    override fun initDatas() {
        //默认展示上周日期数据
        val instance = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        instance.add(Calendar.WEEK_OF_YEAR, -1);
        endCalendar.add(Calendar.DAY_OF_YEAR, -1);
        val startTime = DateUtils.convertTime("yyyy-MM-dd", instance.time.time)
        val endTime = DateUtils.convertTime("yyyy-MM-dd", endCalendar.time.time)

        getData(startTime, endTime)
    }

    /**
     * The arguments set here are read back into param1 and param2 in onCreate.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HousekeeperRatingFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * Each call replaces the icon's click listener, so the dialog shows the most recent explain.
     * On a click, the title is set, the dialog is shown and then its data is filled, and both
     * analytics helpers record the click.
     */
    fun setTipsData(explain: KeeperForecast.Explain) {
        mIvTips?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                VdsAgent.onClick(this, view)
                mTipDialog?.setTitle(explain.title)
                mTipDialog?.show()
                mTipDialog?.setData(explain.data)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

        })
    }

    /**
     * A null result changes nothing on screen. Otherwise the tips icon is visible only when an
     * explain is present, and the summary grid is hidden when summaryInfos is empty.
     */
    override fun onReceiveRatingData(forecast: KeeperForecast?) {
        forecast?.let {
            mTvTopTitle?.text = it.title
            val explain = it.explain
            if (null != explain) {
                mIvTips?.visibility = View.VISIBLE
                setTipsData(explain)
            } else {
                mIvTips?.visibility = View.GONE
            }
            mTvTime?.text = it.updateTime
            mRatingDataFragment?.setNewData(it)
            if (!ListUtil.isEmpty(it.summaryInfos)) {
                mRecycleChartView?.visibility = View.VISIBLE
                mHouseCollectDataAdapter?.setNewInstance(it.summaryInfos)
            } else {
                mRecycleChartView?.visibility = View.GONE
            }
        }
    }

    override fun onReceiveRatingTeamData(result: KeeperForecast?) {
        result?.let {
            // The received object's title is overwritten before the team list gets it.
            it.title = "团队详情"
            mTeamFragment?.setNewData(it)
            // The request data passed to the team list uses the createStartDate and createEndDate
            // keys with the range saved in getData.
            val jsonObject = JSONObject()
            jsonObject["staType"] = "管家评级情况"
            jsonObject["url"] = "gainDealReport/keeperGrade/teamDetail";
            jsonObject["isHorizontal"] = false
            jsonObject["title"] = "团队详情"
            jsonObject["createStartDate"] = mTeamStartDate
            jsonObject["createEndDate"] = mTeamEndDate
            jsonObject["from"] = "收房分析页"
            mTeamFragment?.setFragmentData(jsonObject, false)
        }
    }


}
