/*
 * Runs a search screen for supplemental agreements, with a persisted list of past queries and a
 * paged result list. A query from the keyboard's search action or a tapped history entry goes
 * through searchSupplementalAgreement, which records it in the history, hides the history panel
 * and asks the presenter for page 1. The presenter answers through the success or failure
 * callbacks, which fill or extend the result adapter and decide whether more pages can load.
 * Pull-to-refresh and load-more reuse the shared page number and query fields. History is read
 * from stored JSON in initDatas and written back in onPause.
 */
package com.gallera.housekeeperhire.agreement.activity.supplementalagreementsearch

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.SwipeControlDataLayout
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.agreement.adapter.SupplementalAgreementAdapter
import com.gallera.housekeeperhire.agreement.adapter.SupplementalAgreementSearchAdapter
import com.gallera.housekeeperhire.agreement.utils.AgreementUtils
import com.gallera.housekeeperhire.model.agreement.AgreementListModel
import com.gallera.housekeeperhire.utils.CollectionUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * Acts as the presenter's view, as the click handler for the cancel and show-all buttons, and as
 * the refresh and load-more listener of the swipe layout.
 */
class SupplementalAgreementSearchActivity :
    GodActivity<SupplementalAgreementSearchPresenter>(),
    SupplementalAgreementSearchContract.View2,
    View.OnClickListener,
    SwipeRefreshLayout.OnRefreshListener,
    SwipeControlDataLayout.LoadMoreListener {


    private var mSupplementalAgreementAdapter: SupplementalAgreementAdapter? = null

    private var mSupplementalAgreementSearchAdapter: SupplementalAgreementSearchAdapter? = null

    private lateinit var mEtSearch: EditText

    private lateinit var mTvCancelButton: ZOTextView

    private lateinit var mRvHistory: RecyclerView

    private lateinit var mTvCheckAllHistory: ZOTextView

    private lateinit var mRvSupplementalAgreementList: RecyclerView

    private lateinit var mLlEmpty: LinearLayout

    private lateinit var mLlHistory: LinearLayout

    private lateinit var mScdLayout: SwipeControlDataLayout

    /**
     * Highest page number received so far for the current query; it is reset to 1 by each new
     * search or refresh.
     */
    private var mPageNum: Int = 1

    /**
     * Query that the current result list was loaded for.
     */
    private var mSearchText: String = ""

    /**
     * A page that returns fewer items than this is taken as the last one.
     */
    private val mPageSize: Int = 20

    /**
     * Queries in insertion order with the newest last; the history view is laid out in reverse so
     * the newest shows on top.
     */
    private var mLocalSearchHistoryData: MutableList<String> = mutableListOf()

    override fun getLayoutId() = R.layout.supplemental_agreement_search_activity_layout

    override fun initViews() {
        mEtSearch = findViewById(R.id.et_search)
        mTvCancelButton = findViewById(R.id.tv_cancel_button)
        mTvCancelButton.setOnClickListener(this)
        mRvHistory = findViewById(R.id.rv_history)
        mTvCheckAllHistory = findViewById(R.id.tv_check_all_history)
        mTvCheckAllHistory.setOnClickListener(this)
        mRvSupplementalAgreementList = findViewById(R.id.rv_supplemental_agreement_list)
        mLlEmpty = findViewById(R.id.ll_empty)
        mLlHistory = findViewById(R.id.ll_history)
        mScdLayout = findViewById(R.id.scd_layout)
        mScdLayout.setOnLoadMoreListener(this)
        mScdLayout.setOnRefreshListener(this)
        // Load-more starts enabled and is later switched by the size of each received page.
        mScdLayout.setCanLoadMore(true)
        initAdapter()
        initEditText()
    }

    override fun initDatas() {
        // Restores the history saved as a JSON string array in onPause; an empty or missing result
        // leaves the list empty.
        val list = JSON.parseArray(AgreementUtils.getAgreementSearchHistory(this), String::class.java)
        if (!CollectionUtils.isEmpty(list)) {
            mLocalSearchHistoryData.addAll(list)
        }
    }

    override fun onPause() {
        // History is saved on every pause, so deletions and new searches persist without an
        // explicit save step.
        val json = JSON.toJSONString(mLocalSearchHistoryData)
        AgreementUtils.saveAgreementSearchHistory(this, json)
        super.onPause()
    }

    private fun initEditText() {
        mEtSearch.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                VdsAgent.onFocusChange(this, v, hasFocus)
                // Gaining focus brings the history panel back, which searchSupplementalAgreement
                // hides.
                if (hasFocus) refreshSearchAdapter()
            }
        }
        mEtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val trim = mEtSearch.text.toString().trim()
                // Blank input after trimming only shows a toast; the action is still reported as
                // handled so the keyboard does not run its default action.
                if (HousekeeperUtils.isEmpty(trim)) {
                    ToastUtils2.showToast("请输入搜索内容")
                    return@setOnEditorActionListener true
                }
                searchSupplementalAgreement(trim)
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
    }

    private fun initAdapter() {

        //历史搜索
        mSupplementalAgreementSearchAdapter = SupplementalAgreementSearchAdapter()
        mSupplementalAgreementSearchAdapter!!.setNewInstance(mLocalSearchHistoryData)
        mSupplementalAgreementSearchAdapter!!.setOnClickItemListener(object : SupplementalAgreementSearchAdapter.ItemActionListener {
            override fun onSearch(position: Int) {
                // The bounds check drops stale positions, such as a tap that arrives after the
                // list has shrunk.
                if (!CollectionUtils.isEmpty(mLocalSearchHistoryData) && position in mLocalSearchHistoryData.indices) {
                    val value = mLocalSearchHistoryData[position]
                    searchSupplementalAgreement(value)
                }
            }

            override fun onDelete(position: Int) {
                if (!CollectionUtils.isEmpty(mLocalSearchHistoryData) && position <  mLocalSearchHistoryData.size) {
                    mLocalSearchHistoryData.removeAt(position)
                    refreshSearchAdapter()
                }
            }
        })
        val layoutManager = LinearLayoutManager(this)
        // Reversed layout puts the last list element, the newest query, at the top.
        layoutManager.reverseLayout = true
        mRvHistory.layoutManager = layoutManager
        mRvHistory.adapter = mSupplementalAgreementSearchAdapter

        //补充协议列表
        mSupplementalAgreementAdapter = SupplementalAgreementAdapter()
        mSupplementalAgreementAdapter!!.setOnItemClickListener(object : SupplementalAgreementAdapter.OnItemClickListener2{
            override fun onItemClick(position: Int) {
                val bundle = Bundle()
                // Only the agreement id is passed on; a null id is still placed in the bundle.
                val agreementId = mSupplementalAgreementAdapter?.data?.get(position)?.agreementId
                bundle.putString("agreementId", agreementId)
                ActivityRouter.open(this@SupplementalAgreementSearchActivity, "zaldevexCustomer://zrUserModule/EditAgreementActivity", bundle)
            }
        })
        mRvSupplementalAgreementList.adapter = mSupplementalAgreementAdapter
    }

    private fun searchSupplementalAgreement(searchText: String?) {
        // A null query does nothing and is not recorded in the history.
        if (searchText == null) {
            return
        }
        //如果有重复，则移除旧的，使最新搜索的位于列表最后面
        for (index in mLocalSearchHistoryData.size - 1 downTo 0) {
            val item = mLocalSearchHistoryData[index]
            if (!HousekeeperUtils.isEmpty(item) && item == searchText) {
                mLocalSearchHistoryData.removeAt(index)
            }
        }
        mLocalSearchHistoryData.add(searchText)

        // Clearing focus first keeps the focus listener from reopening the history panel while the
        // text is set.
        mEtSearch.clearFocus()
        mEtSearch.setText(searchText)
        mLlHistory.visibility = View.GONE
        if (!HousekeeperUtils.isEmpty(searchText)) {
            mEtSearch.setSelection(searchText.length)
        }
        ViewHelper.closeSoftInput(this, mEtSearch)
        mPageNum = 1
        mSearchText = searchText
        // The final true marks this as a refresh, so the success callback replaces the results
        // instead of appending.
        mPresenter.getSupplementalAgreementList(mPageNum, mPageSize, searchText,true)
    }

    /**
     * 刷新搜索历史
     */
    private fun refreshSearchAdapter() {
        mSupplementalAgreementSearchAdapter?.notifyDataSetChanged()
        if (!CollectionUtils.isEmpty(mLocalSearchHistoryData)) {
            mLlHistory.visibility = View.VISIBLE
            // Scrolls to the newest entry, which the reversed layout shows first.
            mRvHistory.scrollToPosition(mLocalSearchHistoryData.size - 1)
            // The show-all button appears only when there are more than five entries and the
            // adapter is not yet showing all of them. Example: six entries with show-all off makes
            // it visible, and five entries hide it.
            if (mLocalSearchHistoryData.size > 5 && mSupplementalAgreementSearchAdapter != null && mSupplementalAgreementSearchAdapter?.getIsShowAll() != true) {
                mTvCheckAllHistory.visibility = View.VISIBLE
            } else {
                mTvCheckAllHistory.visibility = View.GONE
            }
        } else {
            mLlHistory.visibility = View.GONE
            mTvCheckAllHistory.visibility = View.GONE
        }
    }

    override fun getSupplementalAgreementListSuccess(agreementListModel: AgreementListModel, isRefresh: Boolean) {
        // Loading is stopped on both callbacks, so the swipe indicator never stays on after a
        // reply.
        mScdLayout.finishLoading()
        if (isRefresh) {
            mSupplementalAgreementAdapter?.setNewInstance(agreementListModel.agreementList)
            mRvSupplementalAgreementList.scrollToPosition(0)
        } else {
            // The page number only moves forward here, after a page has arrived. Example: with
            // page 1 shown, loadMore asks for page 2; success makes mPageNum 2, while a failure
            // leaves it at 1 so the next loadMore asks for page 2 again.
            mPageNum++
            mSupplementalAgreementAdapter?.addData(agreementListModel.agreementList)
        }
        mSupplementalAgreementAdapter?.notifyDataSetChanged()
        if (agreementListModel.agreementList != null) {
            // Example: a page of 13 items is below 20 and turns load-more off. A null list leaves
            // the load-more state unchanged.
            if (agreementListModel.agreementList.size < mPageSize) {
                mScdLayout.setCanLoadMore(false)
            } else {
                mScdLayout.setCanLoadMore(true)
            }
        }
        val itemCount = mSupplementalAgreementAdapter?.itemCount!!
        // The empty view reflects the whole adapter, not just the last page, so an empty appended
        // page keeps earlier results visible.
        if (itemCount > 0) {
            mLlEmpty.visibility = View.GONE
        } else {
            mLlEmpty.visibility = View.VISIBLE
        }
    }

    override fun getSupplementalAgreementListFailed() {
        mScdLayout.finishLoading()
    }

    override fun loadMore() {
        // The next page is requested for the query the current list was loaded for; the page
        // number advances only when that page arrives.
        mPresenter.getSupplementalAgreementList(mPageNum + 1, mPageSize, mSearchText, false)
    }

    override fun onRefresh() {
        mPageNum = 1
        // Refresh uses the raw field text without trimming and does not add it to the history.
        mSearchText = mEtSearch.text.toString()
        mPresenter.getSupplementalAgreementList(mPageNum, mPageSize, mEtSearch.text.toString(), true)
    }

    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        when (v?.id) {
            R.id.tv_check_all_history -> {
                //查看全部历史搜索信息
                mSupplementalAgreementSearchAdapter?.setIsShowAll(true)
                mSupplementalAgreementSearchAdapter?.notifyDataSetChanged()
                mTvCheckAllHistory.visibility = View.GONE
            }
            R.id.tv_cancel_button -> {
                //取消搜索
                if (mEtSearch.text.isEmpty()) {
                    finish()
                } else {
                    mEtSearch.clearFocus()
                    mEtSearch.text.clear()
                    mLlHistory.visibility = View.GONE
                    mLlEmpty.visibility = View.GONE
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun getPresenter() = SupplementalAgreementSearchPresenter(this)

}
