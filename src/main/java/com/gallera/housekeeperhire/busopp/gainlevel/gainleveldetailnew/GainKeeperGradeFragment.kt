/*
 * Shows one business opportunity's keeper grade in two child tabs: the current level (with an
 * editable deal probability and expected deal time) and a paged history of rating records.
 * initDatas asks the presenter for the detail, and queryKeeperGradeDetailSuccess copies the level,
 * probability, time and stage codes into fields and fills the probability picker. Picking a
 * probability or a date updates those fields and calls keeperGradeDetailSave with all of them, so
 * every save sends the values from the last load plus the latest pick. The history tab pages
 * through queryRatingList with mCurrentPage; its results land in mRecordList, which the adapter
 * displays.
 */
package com.gallera.housekeeperhire.busopp.gainlevel.gainleveldetailnew

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil

import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.pickerview.TimePickerView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.ListUtil
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.busopp.gainlevel.GainLevelData
import com.gallera.housekeeperhire.busopp.gainlevel.adapter.BusOppGradeRecordAdapter
import com.gallera.housekeeperhire.busopp.renew.TimePickerHelper
import com.gallera.housekeeperhire.busopp.renew.TimeSelectListener
import com.gallera.housekeeperhire.databinding.HireFragmentGainKeeperGradeBinding
import com.gallera.housekeeperhire.model.gainlevel.GainLevelRecordInfo
import com.gallera.housekeeperhire.model.gainlevel.KeeperLevelDetailBean
import com.gallera.housekeeperhire.view.SinglePickerPopup

import java.util.Date

/**
 * 获客等级详情-管家等级
 */

class GainKeeperGradeFragment: GodFragment<GradeDetailPresenterImpl>(), View.OnClickListener, GradeDetailContract.GradeDetailView
{
    // Bound in initViews and null before that, so every later use goes through ?. to stay safe if
    // a presenter callback arrives without a view.
    private var mBinding: HireFragmentGainKeeperGradeBinding? = null

    // Detail from the last successful load; the probability picker uses it to map a chosen text
    // back to its rate entry.
    private var mKeeperLevelDetailBean: KeeperLevelDetailBean? = null
    // 成交概率列表
    private var mProbabilityList : List<String>? = null
    // 预计成交时间选择器
    private var mTimePickerView: TimePickerView? = null

    // 成交概率选择pop
    private lateinit var mDealProbabilityDropDownPop: SinglePickerPopup

    // 评级记录list
    private val mRecordList: MutableList<GainLevelRecordInfo.RecordInfo> = mutableListOf()
    // 评级记录adapter
    private var mBusOppGradeRecordAdapter: BusOppGradeRecordAdapter? = null

    // 商机-评级等级详情阶段
    private var mBusStageCode: String? = null
    // 当前访问的子tab页
    private var mCurrentKeeperChildTab: String? = null
    // 评级类型
    private var mGradeType: String? = null
    // 当前页
    var mCurrentPage = 1
    // 跳转有参数判断是否可编辑
    private var mIsEditable: Boolean ? = null
    companion object {
        // 当前等级标签页
        const val TAB_CURRENT_LEVEL = "tab_current_level"
        // 历史标签页
        const val TAB_HISTORT_RECORD = "tab_history_record"
        /**
         * 创建获客等级详情 管家等级tab页
         * @param busOppNum 商机编号
         */
        fun newInstance(busOppNum: String?,isEditable : Boolean?,gradeType : String?): GainKeeperGradeFragment
        {
            val fragment = GainKeeperGradeFragment()
            val bundle = Bundle()
            bundle.putString("busOppNum", busOppNum)
            bundle.putString("gradeType", gradeType)
            // The flag is written only when non-null; fetchIntents reads it with a default of
            // true, so a null isEditable opens the fragment as editable.
            isEditable?.let {
                bundle.putBoolean("isEditable", it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    // Business opportunity number sent with every presenter query and save; it stays null if the
    // argument was missing.
    var mBusOppNum: String? = null

    // 等级id
    private var mKeeperLevelCode: Int? = null
    // 成交概率描述
    private var mDealProbabilityStr: String? = null
    // 成交概率code
    private var mDealProbabilityCode: Int? = null
    // 预计成交开始时间
    private var mExpectedDealStartTimeStr: String? = null
    // 预计成交结束时间
    private var mExpectedDealEndTimeStr: String? = null
    // 是否可预计成交时间 0=否，1=是
    private var mIsExpectedDealTime: Int? = null

    override fun getLayoutId(): Int
    {
        return R.layout.hire_fragment_gain_keeper_grade
    }

    override fun fetchIntents(bundle: Bundle?)
    {
        mBusOppNum = bundle?.getString("busOppNum")
        // Defaults to true when the key is absent; this is null only when there is no argument
        // bundle at all.
        mIsEditable = bundle?.getBoolean("isEditable",true)
        mGradeType = bundle?.getString("gradeType")
    }

    override fun getPresenter() = GradeDetailPresenterImpl(this)

    override fun initDatas()
    {
        // The first load targets the current level tab, which initViews sets as the active child
        // tab.
        mPresenter.queryKeeperGradeDetail(mBusOppNum)
    }

    override fun initViews(view: View)
    {
        // The !! throws if the inflated layout is not a data-binding layout.
        mBinding = DataBindingUtil.bind<HireFragmentGainKeeperGradeBinding>(view)!!
        //默认进入的时管家等级
        mCurrentKeeperChildTab = TAB_CURRENT_LEVEL
        mBinding?.apply {
            // When the flag is null nothing is applied here; only an explicit false adds the "not
            // editable" toast on tapping the level panel.
            mIsEditable?.let {
                clKeeperLevelParent.setCanOperated(it)

                if (!it){
                    clKeeperLevelParent.setOnClickListener {
                        ToastUtils2.showToastShort("当前不可编辑")
                    }
                }
            }

            llCurrentLevelTab.setOnClickListener(this@GainKeeperGradeFragment)
            llHistoryTab.setOnClickListener(this@GainKeeperGradeFragment)
            /*** 下拉刷新 上拉加载 */
            srlRefreshLayout.setEnableRefresh(true)
            //上拉加载
            srlRefreshLayout.setOnLoadMoreListener {
                // The page is advanced before the request; queryRatingListErro steps it back if
                // the request fails.
                mCurrentPage++
                mPresenter.queryRatingList(mBusOppNum, mCurrentPage)
            }

            //下拉刷新
            srlRefreshLayout.setOnRefreshListener {
                // Pull-to-refresh restarts paging at page 1 and clears the no-more-data state. The
                // spinner is stopped at once, and queryRatingListSuccess stops it again.
                mCurrentPage = 1
                srlRefreshLayout.resetNoMoreData()
                srlRefreshLayout.finishRefresh()
                srlRefreshLayout.setNoMoreData(false)
                mPresenter.queryRatingList(mBusOppNum, mCurrentPage)
            }
            // 评级记录
            mBusOppGradeRecordAdapter = BusOppGradeRecordAdapter()
            rvGradeRecord.adapter = mBusOppGradeRecordAdapter
            // mRecordList itself is handed over as the data. Later updates clear or append to this
            // same list and then call notifyDataSetChanged instead of passing in a new list.
            mBusOppGradeRecordAdapter?.setNewInstance(mRecordList as MutableList<Any>)
            // 点击预计成交时间
            tvEstimatedDealTimeValue.setOnClickListener(this@GainKeeperGradeFragment)
            // 成交概率选择
            tvDealProbabilityValue.setOnClickListener(this@GainKeeperGradeFragment)
        }

        // Creates the lateinit popup. onClick and queryKeeperGradeDetailSuccess both use it, and
        // they would throw if they ran before this call.
        initDropDownPop()
    }

    // 初始化成交概率 pop
    private fun initDropDownPop()
    {
        mDealProbabilityDropDownPop = SinglePickerPopup()
        mDealProbabilityDropDownPop.init(context)
        mDealProbabilityDropDownPop.setPopTitle("两周内预计成交概率")
        mDealProbabilityDropDownPop.setOnConfirmPopListener(object : SinglePickerPopup.SinglePickerConfirmListener
        {
            override fun onConfirm(selectedIndex: Int)
            {
                // An index outside the current list, or a list not yet loaded, is ignored, but the
                // popup is still hidden below.
                if (mProbabilityList != null && selectedIndex < mProbabilityList!!.size)
                {
                    val selectProbabilityStr = mProbabilityList!![selectedIndex]
                    // Maps the chosen text back to its rate entry. That entry's value becomes the
                    // probability code, its key the shown text, and its gradeName and gradeCode
                    // the keeper level. If no entry matches, nothing changes and nothing is saved.
                    val selectBean = GainLevelData.getPredictSignRateByKey(selectProbabilityStr, mKeeperLevelDetailBean)
                    selectBean?.let { signRateBean->
                        mDealProbabilityCode = signRateBean.value
                        mDealProbabilityStr = signRateBean.key
                        mBinding?.tvDealProbabilityValue?.text = mDealProbabilityStr
                        // Picking a probability therefore also changes the keeper level and saves
                        // at once.
                        setKeeperLevel(signRateBean.gradeName, signRateBean.gradeCode)
                    }
                }
                mDealProbabilityDropDownPop.hidePop()
            }
        })
    }

    // 设置管家等级
    private fun setKeeperLevel(levelName: String, levelId: Int)
    {
        // The save sends every cached field, including the expected times and stage code from the
        // last load. Before the first load these are still null.
        mKeeperLevelCode = levelId
        mBinding?.tvKeeperLevelValue?.text = levelName

        // 请求保存编辑记录
        mPresenter.keeperGradeDetailSave(mBusOppNum, mKeeperLevelCode, mDealProbabilityCode, mExpectedDealStartTimeStr, mExpectedDealEndTimeStr, mBusStageCode)
    }

    override fun onClick(v: View?)
    {
        when(v?.id)
        {
            // 当前等级tab
            R.id.llCurrentLevelTab -> onClickCurrentLevelTab()
            // 成交概率下拉
            R.id.tvDealProbabilityValue -> if (mDealProbabilityDropDownPop != null)
            {
                // When a probability is already known, it is passed to setSelect with the anchor
                // view; otherwise the popup opens with no preselection.
                if (mDealProbabilityStr != null) {
                    mDealProbabilityDropDownPop.setSelect(mDealProbabilityStr, mBinding?.tvDealProbabilityValue)
                }else {
                    mDealProbabilityDropDownPop.showPop(mBinding?.tvDealProbabilityValue)
                }
            }
            // 历史记录tab
            R.id.llHistoryTab -> onClickHistoryTab()
            // 预计成交时间
            R.id.tvEstimatedDealTimeValue -> selectDealTime()
        }
    }

    // 点击历史tab
    fun onClickHistoryTab()
    {
        // Tapping the active tab again is ignored, so it does not start a duplicate request.
        if (TAB_HISTORT_RECORD == mCurrentKeeperChildTab) return
        showHistoryTab()
    }

    // 点击当前等级tab
    fun onClickCurrentLevelTab()
    {
        if (TAB_CURRENT_LEVEL == mCurrentKeeperChildTab) return
        showCurrentLevelTab()
    }

    // Public, and it reloads the detail every time it is shown. The listener hears about the tab
    // switch before the views change.
    fun showCurrentLevelTab() {
        mBinding?.let {
            mCurrentKeeperChildTab = TAB_CURRENT_LEVEL
            mOnGainKeeperGradeListener?.onTabClick(TAB_CURRENT_LEVEL)
            // 当前tab
            it.tvCurrentLevelTab.setTextColor(resources.getColor(R.color.busopp_tab_select))
            it.tvCurrentLevelTab.setTypeface(null, Typeface.BOLD)
            it.tvCurrentLevelTab.textSize = 18f
            // 历史tab
            it.tvHistoryTab.setTextColor(resources.getColor(R.color.busopp_tab_unselect))
            it.tvHistoryTab.setTypeface(null, Typeface.NORMAL)
            it.tvHistoryTab.textSize = 16f
            it.viewCurrentLevelTab.visibility = View.VISIBLE
            it.clKeeperLevelParent.visibility = View.VISIBLE
            it.viewHistoryTab.visibility = View.INVISIBLE
            // The history list is removed from layout while the level panel is visible;
            // showHistoryTab does the reverse.
            it.srlRefreshLayout.visibility = View.GONE
            mPresenter.queryKeeperGradeDetail(mBusOppNum)
        }
    }

    private fun showHistoryTab() {
        mBinding?.let {
            mCurrentKeeperChildTab = TAB_HISTORT_RECORD
            mOnGainKeeperGradeListener?.onTabClick(TAB_HISTORT_RECORD)
            it.tvHistoryTab.setTextColor(resources.getColor(R.color.busopp_tab_select))
            it.tvHistoryTab.setTypeface(null, Typeface.BOLD)
            it.tvHistoryTab.textSize = 18f
            // 当前tab
            it.tvCurrentLevelTab.setTextColor(resources.getColor(R.color.busopp_tab_unselect))
            it.tvCurrentLevelTab.setTypeface(null, Typeface.NORMAL)
            it.tvCurrentLevelTab.textSize = 16f
            it.viewCurrentLevelTab.visibility = View.INVISIBLE
            it.clKeeperLevelParent.visibility = View.GONE
            it.viewHistoryTab.visibility = View.VISIBLE
            it.srlRefreshLayout.visibility = View.VISIBLE
            // Switching to history always restarts at page 1 with no-more-data cleared, so the
            // first response replaces the list rather than appending to it.
            mCurrentPage = 1
            mBinding?.srlRefreshLayout?.resetNoMoreData()
            mBinding?.srlRefreshLayout?.finishRefresh()
            mBinding?.srlRefreshLayout?.setNoMoreData(false)

            mPresenter.queryRatingList(mBusOppNum, mCurrentPage)
        }
    }

    // 预计成交时间
    private fun selectDealTime()
    {
        // The picker is built on first use and then reused; its listener stays bound to this
        // fragment's fields.
        if (mTimePickerView == null)
        {
            mTimePickerView = TimePickerHelper.createTimeAndRangePicker(mContext, Date(), Date(),0,3650,object : TimeSelectListener
            {
                override fun onSelectTime(dateStr: String?)
                {
                    // One picked date fills both the start and the end time, so the expected range
                    // is a single day. The save then sends it together with the current level and
                    // probability codes.
                    mIsExpectedDealTime = 1
                    mExpectedDealStartTimeStr = dateStr
                    mExpectedDealEndTimeStr = dateStr
                    mBinding?.tvEstimatedDealTimeValue?.text = dateStr
                    // 请求保存编辑记录
                    mPresenter.keeperGradeDetailSave(
                        mBusOppNum,
                        mKeeperLevelCode,
                        mDealProbabilityCode,
                        mExpectedDealStartTimeStr,
                        mExpectedDealEndTimeStr,
                        mBusStageCode
                    )
                }
            })
        }

        mTimePickerView?.show()
    }


    override fun queryKeeperGradeDetailSuccess(keeperLevelDetailBean: KeeperLevelDetailBean?)
    {
        // A null result is ignored, and the fields and views keep their previous values.
        if (keeperLevelDetailBean == null) return
        mKeeperLevelDetailBean = keeperLevelDetailBean
        mBinding?.apply {
            // For grade type "1" the tip stays hidden, whatever prompt the server sends.
            if ("1" == mGradeType){
                tvKeeperLevelTips.visibility = View.GONE
            }else {
                if (HousekeeperUtils.isEmpty(keeperLevelDetailBean.automaticAssignmentPrompt)){
                    tvKeeperLevelTips.visibility = View.GONE
                }else {
                    //管家分配逻辑展示
                    tvKeeperLevelTips.visibility = View.VISIBLE
                    tvKeeperLevelTips.text = keeperLevelDetailBean.automaticAssignmentPrompt
                }
            }
            mBinding?.clKeeperLevelParent?.visibility = View.VISIBLE

            // These cached values are what the next keeperGradeDetailSave sends until the user
            // picks something new.
            mKeeperLevelCode = keeperLevelDetailBean.keeperGradeInfoCode
            mDealProbabilityCode = keeperLevelDetailBean.predictSignRate
            mDealProbabilityStr = keeperLevelDetailBean.predictSignRateStr
            mExpectedDealStartTimeStr = keeperLevelDetailBean.predictSignStartTime
            mExpectedDealEndTimeStr = keeperLevelDetailBean.predictSignEndTime

            tvKeeperLevelValue.text = keeperLevelDetailBean.keeperGradeInfo
            tvDealProbabilityValue.text = mDealProbabilityStr
            mIsExpectedDealTime = keeperLevelDetailBean.canPredictSignTime
            
            // The start time is shown only when both start and end are present. For example, start
            // present but end empty falls to the else branch. There, canPredictSignTime 1 shows a
            // blank to pick into; any other value, including null, shows the fixed text.
            if (!HousekeeperUtils.isEmpty(mExpectedDealStartTimeStr) && !HousekeeperUtils.isEmpty(mExpectedDealEndTimeStr))
            {
                tvEstimatedDealTimeValue.text = mExpectedDealStartTimeStr
            } else
            {
                if (mIsExpectedDealTime != null && mIsExpectedDealTime == 1)
                {
                    tvEstimatedDealTimeValue.text = ""
                } else
                {
                    tvEstimatedDealTimeValue.text = "暂时无法预测"
                }
            }

            // 生成预测成交list
            mProbabilityList = GainLevelData.getProbabilityList(keeperLevelDetailBean)
            // The picker options are rebuilt from each loaded detail, so their indices match
            // mProbabilityList for the onConfirm lookup.
            mDealProbabilityDropDownPop.setPopList(mProbabilityList)

            // 管家等级计算规则描述
            val ruleDescriptionStr = keeperLevelDetailBean.ruleDescriptionStr
            if (!TextUtils.isEmpty(ruleDescriptionStr))
            {
                llLevelTips.visibility = View.VISIBLE
                tvLevelTips.text = ruleDescriptionStr
            } else
            {
                llLevelTips.visibility = View.GONE
            }

            // 预测签约率描述
            val predictSignRateTips = keeperLevelDetailBean.predictSignRateTips
            if(!TextUtils.isEmpty(predictSignRateTips)) {
                tvDealProbabilityTips.visibility = View.VISIBLE
                tvDealProbabilityTips.text = predictSignRateTips
            }
            else {
                tvDealProbabilityTips.visibility = View.GONE
            }
        }
        // The stage code is set only after a non-null detail; saves made before the first load
        // send null.
        mBusStageCode = keeperLevelDetailBean.busStageCode
    }

    // 保存管家等级详情成功
    override fun keeperGradeDetailSaveSuccess(keeperLevelDetailBean: KeeperLevelDetailBean?)
    {
        // Only forwards the response to the host. This fragment's own cached fields and views are
        // not refreshed from it.
        mOnGainKeeperGradeListener?.onModifyKeeperGrade(keeperLevelDetailBean)
    }

    /**
     * 获取评级记录成功
     */
    override fun queryRatingListSuccess(gradeRecordModel: GainLevelRecordInfo)
    {
        // Both are stopped because the response may come from either a refresh or a load-more.
        mBinding?.srlRefreshLayout?.finishRefresh()
        mBinding?.srlRefreshLayout?.finishLoadMore()

        val recordList = gradeRecordModel.gradeRecordList

        if(mCurrentPage == 1) {
            if(!ListUtil.isEmpty(recordList)) {
                mRecordList.clear()
                mRecordList.addAll(recordList)
            }
        }
        else { // 加载更多
            // A non-empty page is appended. An empty page marks the end, so the load-more trigger
            // stops until a refresh or a tab switch resets it.
            if(!ListUtil.isEmpty(recordList)) {
                mRecordList.addAll(recordList)
            }
            else {
                mBinding?.srlRefreshLayout?.setNoMoreData(true)
            }
        }

        mBusOppGradeRecordAdapter?.notifyDataSetChanged()
    }

    /**
     * 获取评级记录失败
     */
    override fun queryRatingListErro()
    {
        mBinding?.srlRefreshLayout?.finishRefresh()
        mBinding?.srlRefreshLayout?.finishLoadMore()
        // Rolls back the page that failed so the next load-more retries it: a failure on page 3
        // returns to 2, and the next pull asks for 3 again. Page 1 is never decremented.
        if (mCurrentPage > 1) mCurrentPage--
    }

    // Implemented by the host. onTabClick receives TAB_CURRENT_LEVEL or TAB_HISTORT_RECORD, and
    // onModifyKeeperGrade receives the save response as is.
    interface OnGainKeeperGradeListener
    {
        /**
         * 修改管家等级
         */
        fun onModifyKeeperGrade(keeperLevelDetailBean: KeeperLevelDetailBean?)

        // tab切换监听
        fun onTabClick(tab: String)
    }

    // Set from outside; while it is null, tab and save notifications are skipped.
    var mOnGainKeeperGradeListener: OnGainKeeperGradeListener? = null
}
