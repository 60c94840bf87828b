/*
 * Runs a keyword search screen for renewal business opportunities, with a stored search history
 * and live keyword suggestions. Typing is debounced by 300 ms before the presenter is asked for
 * suggestions. A typed or picked keyword becomes mSearchBean and drives paged list requests whose
 * results fill renewalList. History is read from HouseDictUtils2 in initDatas, kept in
 * mLocalSearchHistoryList and written back as JSON in onPause. mPageNum is shared by the refresh,
 * load-more, success and failure paths.
 */
package com.gallera.housekeeperhire.renewterminate.activity.renewterminatesearch

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.SwipeControlDataLayout
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.InputMethodUtils2
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.adapter.RenewAdapter
import com.gallera.housekeeperhire.adapter.RenewBusoppListSearchAdapter
import com.gallera.housekeeperhire.model.OwnerRenewalListBean
import com.gallera.housekeeperhire.model.renew.KeyWordBean
import com.gallera.housekeeperhire.utils.CollectionUtils
import com.gallera.housekeeperhire.utils.HouseDictUtils2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * The presenter reports back through getKeyWordDicListSuccess, getRenewBusOppListSuccess and
 * getRenewBusOppListFailed, which update the views built in initViews.
 */
class RenewTerminateSearchActivity : GodActivity<RenewTerminateSearchPresenter>(), View.OnClickListener, RenewTerminateSearchContract.RenewTerminateSearchView {
    private var renewalAdapter: RenewAdapter? = null
    private lateinit var mEtSearch: EditText
    private lateinit var mLlSearchTitle: LinearLayout
    private lateinit var mTvCancel: ZOTextView
    private lateinit var mTvCancelButton: ZOTextView
    private lateinit var mFlSearch: FrameLayout
    lateinit var mLlSearchTips: LinearLayout
    private lateinit var mRvSearchTips: RecyclerView
    private lateinit var mTvSearchTips: ZOTextView
    private lateinit var mLlNoSearchresult: LinearLayout
    /**
     * Holds the pending debounced task so the next keystroke and onDestroy can cancel it before it
     * runs.
     */
    var runnable: Runnable? = null
    /**
     * Ordered oldest to newest because searchBusopp appends each search at the end.
     */
    var mLocalSearchHistoryList = ArrayList<KeyWordBean>()
    private var mRenewBusoppListSearchAdapter: RenewBusoppListSearchAdapter? = null
    /**
     * The same instance is handed to the tips adapter, so it is only ever cleared and refilled in
     * place, never reassigned.
     */
    private var mRenewBusoppListSearchList = ArrayList<KeyWordBean>()
    /**
     * The no-argument Handler binds to the Looper of the thread constructing the activity, so
     * debounced tasks run on that thread.
     */
    var handler = Handler()
    private lateinit var mScdLayout: SwipeControlDataLayout
    private lateinit var mRvList: RecyclerView
    /**
     * One-based page index; loadMore advances it before the request and getRenewBusOppListFailed
     * steps it back.
     */
    private var mPageNum = 1
    private var mPageSize = 10
    private var mIsShowAllHistory = false
    /**
     * Keeps the toggle's original label so it can be restored after the history is cleared.
     */
    private var mExpandTipsText: CharSequence? = null
    /**
     * Last submitted keyword, reused by pull-to-refresh and load-more; null until the first
     * search.
     */
    private var mSearchBean: KeyWordBean? = null
    private val renewalList: ArrayList<OwnerRenewalListBean.DataListBean> = ArrayList()

    override fun getLayoutId() = R.layout.activity_renew_terminate_search

    override fun getPresenter() = RenewTerminateSearchPresenter(this)

    override fun initViews() {
        mLlSearchTitle = findViewById(R.id.ll_search_title)
        mEtSearch = findViewById(R.id.et_search)
        mTvCancel = findViewById(R.id.tv_cancel)
        mTvCancel.setOnClickListener(this)
        mTvCancelButton = findViewById(R.id.tv_cancel_button)
        mTvCancelButton.setOnClickListener(this)
        mFlSearch = findViewById(R.id.fl_search)
        mLlSearchTips = findViewById(R.id.ll_search_tips)
        mRvSearchTips = findViewById(R.id.rv_search_tips)
        mTvSearchTips = findViewById(R.id.tv_search_tips)
        mTvSearchTips.setOnClickListener(this)
        mLlNoSearchresult = findViewById(R.id.ll_no_searchresult)
        mScdLayout = findViewById(R.id.scd_layout)
        mRvList = findViewById(R.id.rv_list)
        mScdLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Refresh restarts at page 1 and passes true so the total count toast is shown
                // again.
                mPageNum = 1
                mPresenter.getRenewBusOppList(mPageNum, mPageSize, mSearchBean, true)
                // finishLoading is called right after the request is issued, not when the response
                // arrives.
                mScdLayout.finishLoading()
            }

        })
        mScdLayout.setOnLoadMoreListener(object : SwipeControlDataLayout.LoadMoreListener {
            override fun loadMore() {
                // Incremented before the request, so a failure must undo it or a page would be
                // skipped.
                mPageNum++
                mPresenter.getRenewBusOppList(mPageNum, mPageSize, mSearchBean, false)
                mScdLayout.finishLoading()
            }

        })
        initSearchBar()
        initAdapter()
    }

    override fun initDatas() {
        val localSearchData = HouseDictUtils2.getRenewSearchHistory(this)
        // History is stored as a JSON array of KeyWordBean; when it parses to an empty or null
        // list nothing is added.
        val data = JSON.parseArray(localSearchData, KeyWordBean::class.java)
        if (!CollectionUtils.isEmpty(data)) {
            mLocalSearchHistoryList.addAll(data)
            // Both lists get the history so the tips panel starts out showing it.
            mRenewBusoppListSearchList.addAll(data)
        }
    }

    private fun initSearchBar() {
        mEtSearch.requestFocus()
        InputMethodUtils2.showInputMethod(mEtSearch)
        mEtSearch.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                VdsAgent.onFocusChange(this, v, hasFocus)
                val searchText = mEtSearch.getText().toString()
                // Only gaining focus does anything: an empty box shows history, otherwise
                // suggestions are requested for the current text.
                if (hasFocus) {
                    mFlSearch.visibility = View.VISIBLE
                    mLlSearchTips.visibility = View.VISIBLE
                    mLlNoSearchresult.visibility = View.GONE
                    if (HousekeeperUtils.isEmpty(searchText)) {
                        refreshSearchAdapter(mLocalSearchHistoryList, true, null)
                        if (!CollectionUtils.isEmpty(mLocalSearchHistoryList) && mLocalSearchHistoryList.size > 5) {
                            mTvSearchTips.visibility = View.VISIBLE
                        }
                    } else {
                        mPresenter.getKeyWordDicList(searchText)
                    }
                }
            }
        }
        mEtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (null != runnable) {
                    // Cancelling the previous task before posting a new one means quick typing of
                    // "a", "ab", "abc" within 300 ms each yields one request for "abc".
                    handler!!.removeCallbacks(runnable)
                }
                runnable = object : Runnable {
                    override fun run() {
                        // Non-empty text shows the clear button and requests suggestions; empty
                        // text hides it and shows history again.
                        if (s != null && s.toString() != "") {
                            mTvCancel.visibility = View.VISIBLE
                            mLlSearchTips.visibility = View.VISIBLE
                            mPresenter.getKeyWordDicList(s.toString())
                        } else {
                            mTvCancel.visibility = View.GONE
                            refreshSearchAdapter(mLocalSearchHistoryList, true, null)
                        }
                    }
                }
                handler!!.postDelayed(runnable, 300)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Only the search action is consumed; other actions return false so the default handling
        // still runs.
        mEtSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchText: CharSequence = mEtSearch.text.toString()
                var start = 0
                var end = searchText.length - 1
                var middle = false
                // Trim leading and trailing characters not greater than a space
                while (start <= end) {
                    val value = searchText[if (!middle) start else end]
                    val over = value <= ' '
                    if (!middle) {
                        if (!over) {
                            middle = true
                        } else {
                            start++
                        }
                    } else if (!over) {
                        break
                    } else {
                        end--
                    }
                }
                val sourceText = searchText.subSequence(start, end + 1).toString()
                if (HousekeeperUtils.isEmpty(sourceText)) {
                    ToastUtils2.showToast("请输入搜索内容")
                    return@setOnEditorActionListener true
                }
                val item = KeyWordBean()
                item.keyText = sourceText
                // Typed searches are tagged with keyType 1; items picked from the list keep their
                // own keyType.
                item.keyType = 1
                searchBusopp(item)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun initAdapter() {
        mRenewBusoppListSearchAdapter = RenewBusoppListSearchAdapter(mRenewBusoppListSearchList, this)
        mRenewBusoppListSearchAdapter!!.setOnClickItemListener(object : RenewBusoppListSearchAdapter.OnSearchActionListener{
            override fun onSearch(index: Int) {
                if (!CollectionUtils.isEmpty(mRenewBusoppListSearchList)) {
                    // Guards against a stale index if the list changed between render and click.
                    if (index < 0 || index >= mRenewBusoppListSearchList.size) return
                    val search = mRenewBusoppListSearchList[index]
                    searchBusopp(search)
                }
            }

            override fun onDelete(position: Int) {
                // The position is used as an index into mLocalSearchHistoryList, and the list is
                // then redisplayed as history.
                if (!CollectionUtils.isEmpty(mLocalSearchHistoryList) && position < mLocalSearchHistoryList.size) {
                    TrackManager.trackEvent("YzSingleDeleteHistory")
                    mLocalSearchHistoryList.removeAt(position)
                    refreshSearchAdapter(mLocalSearchHistoryList, true, null)
                }
            }

        })
        val linearLayoutManager = LinearLayoutManager(this)
        // With reversed layout the last item, the newest history entry, is drawn at the top.
        linearLayoutManager.reverseLayout = true
        mRvSearchTips.layoutManager = linearLayoutManager
        mRvSearchTips.adapter = mRenewBusoppListSearchAdapter
        mRvSearchTips.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View, event: MotionEvent): Boolean {
                // Touching the tips list hides the keyboard; returning false lets scrolling and
                // item clicks go on as usual.
                ViewHelper.closeSoftInput(this@RenewTerminateSearchActivity, mEtSearch)
                return false
            }
        })
        renewalAdapter = RenewAdapter(mContext, renewalList)
        mRvList.adapter = renewalAdapter
    }

    private fun searchBusopp(searchBean: KeyWordBean?) {
        searchBean?.let {
            val localSearchHistoryListSize = mLocalSearchHistoryList.size
            for (i in 0 until localSearchHistoryListSize) {
                // The list can shrink during this loop, so the precomputed size is rechecked to
                // avoid an out-of-range index.
                if (i < 0 || i >= mLocalSearchHistoryList.size) break
                val item = mLocalSearchHistoryList[i]
                // Removing a matching older entry and appending the new one moves a repeated
                // keyword to the newest position.
                if (!HousekeeperUtils.isEmpty(it.keyText) && it.keyText == item.keyText) {
                    mLocalSearchHistoryList.removeAt(i)
                }
            }
            mLocalSearchHistoryList.add(it)
            // Focus is cleared first because the focus listener acts only when focus is gained.
            // setText still fires the text watcher, which posts a suggestion request 300 ms later.
            mEtSearch.clearFocus()
            mEtSearch.setText(it.keyText)
            if (!HousekeeperUtils.isEmpty(it.keyText)) {
                mEtSearch.setSelection(it.keyText.length)
            }
            ViewHelper.closeSoftInput(this@RenewTerminateSearchActivity, mEtSearch)
            mSearchBean = it
            mPageNum = 1
            // A new search always starts at page 1 and asks for the total count toast.
            mPresenter.getRenewBusOppList(mPageNum, mPageSize, mSearchBean, true)
        }
    }

    override fun getKeyWordDicListSuccess(entity: List<KeyWordBean>?, searchText: String?) {
        if (entity != null) {
            // A null suggestion list leaves the current tips untouched.
            refreshSearchAdapter(entity, false, searchText)
        }
    }

    override fun getRenewBusOppListSuccess(result: OwnerRenewalListBean, isShowToast: Boolean) {
        // A response without dataList hides the list and stops load-more, leaving mPageNum as it
        // is.
        if (result.dataList == null) {
            mScdLayout.visibility = View.GONE
            mScdLayout.setCanLoadMore(false)
            return
        }
        // Page 1 replaces previous results; later pages append to them.
        if (mPageNum == 1) {
            renewalList.clear()
            if (isShowToast) {
                ToastUtils2.showToast("共" + result.dataCount + "个续约商机", 2000)
            }
        }
        renewalList.addAll(result.dataList)
        // A nextPageFlag of 0 marks the last page.
        if (result.nextPageFlag == 0) {
            mScdLayout.setCanLoadMore(false)
        } else {
            mScdLayout.setCanLoadMore(true)
        }
        // The list is hidden only when this is the last page and no results are loaded.
        if (result.nextPageFlag == 0 && renewalList.isEmpty()) {
            mScdLayout.visibility = View.GONE
        } else {
            mScdLayout.visibility = View.VISIBLE
        }

        // Notifying before the empty check keeps the adapter in sync even when the no-result view
        // is about to be shown.
        renewalAdapter?.notifyDataSetChanged()

        // No loaded results shows the no-result view. Otherwise the search panel is hidden.
        if (renewalList.isEmpty()) {
            setNoSearchResult()
        } else {
            setSearchResult()
        }
    }

    override fun getRenewBusOppListFailed() {
        // Undoes the load-more increment so the next attempt requests the same page; page 1 is
        // never decremented.
        if (mPageNum > 1) {
            mPageNum--
        }
        mScdLayout.finishLoading()
    }

    fun refreshSearchAdapter(
        data: List<KeyWordBean>,
        isHistory: Boolean,
        searchText: String?
    ) {
        // The expand toggle is shown only for history longer than five entries; six suggestions
        // leave it hidden, while six history entries show it.
        if (!CollectionUtils.isEmpty(data) && data.size > 5 && isHistory) {
            mTvSearchTips.visibility = View.VISIBLE
        } else {
            mTvSearchTips.visibility = View.GONE
        }
        mRenewBusoppListSearchList.clear()
        mRenewBusoppListSearchList.addAll(data)
        mRenewBusoppListSearchAdapter!!.setIsHistory(isHistory)
        mRenewBusoppListSearchAdapter!!.setSearchText(searchText)
        mRenewBusoppListSearchAdapter!!.notifyDataSetChanged()
        if (!CollectionUtils.isEmpty(data)) {
            // Scrolling to the last index brings the newest entry, drawn at the top by the
            // reversed layout, into view.
            mRvSearchTips.scrollToPosition(data.size - 1)
        }
    }

    fun setNoSearchResult() {
        // Shows the empty-result view and hides the tips panel, while the search overlay stays
        // visible.
        mLlNoSearchresult.visibility = View.VISIBLE
        mLlSearchTips.visibility = View.GONE
    }

    fun setSearchResult() {
        // Hides the whole search overlay so the result list underneath becomes visible.
        mFlSearch.visibility = View.GONE
    }

    private fun clearEditText() {
        // Clearing the text fires the debounced watcher, which hides the clear button and restores
        // history after 300 ms.
        mEtSearch.setText("")
        mFlSearch.visibility = View.VISIBLE
        mLlSearchTips.visibility = View.VISIBLE
        mLlNoSearchresult.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        when (v?.id) {
            R.id.tv_cancel_button -> {
                finish()
            }
            R.id.tv_cancel -> {
                clearEditText()
            }
            R.id.tv_search_tips -> {
                // The first click expands the full history and relabels the toggle; the second
                // click clears all history and restores the label.
                if (!mIsShowAllHistory) {
                    mIsShowAllHistory = true
                    mExpandTipsText = mTvSearchTips.text
                    mTvSearchTips.text = "清除全部搜索记录"
                    mRenewBusoppListSearchAdapter!!.setIsShowAll(true)
                } else {
                    TrackManager.trackEvent("YzDeleteHistory")
                    mRenewBusoppListSearchList.clear()
                    // The cleared history is written to storage only in onPause.
                    mLocalSearchHistoryList.clear()
                    mTvSearchTips.visibility = View.GONE
                    mIsShowAllHistory = false
                    mTvSearchTips.text = mExpandTipsText
                    mRenewBusoppListSearchAdapter!!.setIsShowAll(false)
                }
                mRenewBusoppListSearchAdapter!!.notifyDataSetChanged()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onPause() {
        // Saving on every pause persists new searches and deletions even if the activity is later
        // killed without onDestroy.
        val dataJson: String = JSON.toJSONString(mLocalSearchHistoryList)
        HouseDictUtils2.saveRenewSearchHistory(this, dataJson)
        super.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending task stops a debounced callback from touching views after the
        // activity is destroyed.
        if (handler != null) {
            handler!!.removeCallbacks(runnable)
        }
    }
}
