/*
 * Runs a keyword search over terminated listings: a search box shows local search history while
 * empty and server keyword suggestions while typing, and a paged result list below. Typing is
 * debounced and sent through the presenter's getKeyWordDicList, whose reply comes back in
 * getKeyWordDicListSuccess and is drawn by refreshSearchAdapter. Submitting a keyword or tapping a
 * suggestion goes through searchBusopp, which updates the history and asks the presenter for page
 * 1. The list callbacks then show the results, a toast or the empty state. History is read from
 * storage as JSON in initDatas and written back in onPause.
 */
package com.gallera.housekeeperhire.terminate.activity.terminatesearch

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.gallera.housekeeperhire.adapter.RenewBusoppListSearchAdapter
import com.gallera.housekeeperhire.model.renew.KeyWordBean
import com.gallera.housekeeperhire.terminate.adapter.TerminateCardAdapter
import com.gallera.housekeeperhire.terminate.model.TerminateListBean
import com.gallera.housekeeperhire.utils.CollectionUtils
import com.gallera.housekeeperhire.utils.HouseDictUtils2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 解约房源搜索页
 */
class TerminateSearchActivity : GodActivity<TerminateSearchPresenter>(), View.OnClickListener, TerminateSearchContract.View2 {

    private lateinit var mLlSearchTitle: LinearLayout//搜索框布局
    private lateinit var mEtSearch: EditText//搜索框
    private lateinit var mTvCancel: ZOTextView//搜索框取消按钮
    private lateinit var mTvCancelButton: ZOTextView//退出按钮
    private lateinit var mFlSearch: FrameLayout//搜索联想
    private lateinit var mLlSearchTips: LinearLayout//搜索tips
    private lateinit var mRvSearchTips: RecyclerView//搜索tips数据
    private lateinit var mTvSearchTips: ZOTextView
    private lateinit var mLlNoSearchresult: LinearLayout//搜索无结果
    private lateinit var mScdLayout: SwipeControlDataLayout
    private lateinit var mRvList: RecyclerView//结果列表
    private lateinit var mRenewBusoppListSearchAdapter: RenewBusoppListSearchAdapter
    private lateinit var mTerminateCardAdapter: TerminateCardAdapter
    //搜索历史
    internal var mLocalSearchHistoryList = ArrayList<KeyWordBean>()
    //搜索tips列表数据
    private var mRenewBusoppListSearchList = ArrayList<KeyWordBean>()
    /**
     * Keyword of the last submitted search, null until one is made; refresh and load-more reuse it
     * so paging stays on the same query.
     */
    private var mSearchBean: KeyWordBean? = null
    /**
     * Page most recently requested: reset to 1 by refresh and new searches, raised by load-more,
     * lowered again on failure, and read by the success callback to choose between replacing and
     * appending.
     */
    private var mPageNum = 1
    private var mPageSize = 10
    /**
     * Posts the debounced text-change task; onDestroy removes the task still pending.
     */
    internal var handler: Handler? = Handler()
    /**
     * Toggled by the tips button: the first tap expands the history, the second tap clears it.
     */
    private var mIsShowAllHistory = false//是否展示所有历史记录
    /**
     * Keeps the button's own label while it shows the clear-all text, so it can be restored after
     * clearing.
     */
    private var mExpandTipsText: CharSequence? = null
    /**
     * The pending debounce task; every edit replaces it.
     */
    internal var runnable: Runnable? = null

    override fun getLayoutId(): Int {
        return R.layout.terminate_search_activity_layout
    }

    override fun getPresenter(): TerminateSearchPresenter {
        return TerminateSearchPresenter(this)
    }

    override fun initViews() {
        mLlSearchTitle = findViewById<View>(R.id.ll_search_title) as LinearLayout
        mEtSearch = findViewById<View>(R.id.et_search) as EditText
        mTvCancel = findViewById<View>(R.id.tv_cancel) as ZOTextView
        mTvCancel.setOnClickListener(this)
        mTvCancelButton = findViewById<View>(R.id.tv_cancel_button) as ZOTextView
        mTvCancelButton.setOnClickListener(this)
        mFlSearch = findViewById<View>(R.id.fl_search) as FrameLayout
        mLlSearchTips = findViewById<View>(R.id.ll_search_tips) as LinearLayout
        mRvSearchTips = findViewById<View>(R.id.rv_search_tips) as RecyclerView
        mTvSearchTips = findViewById(R.id.tv_search_tips)
        mTvSearchTips.setOnClickListener(this)
        mLlNoSearchresult = findViewById<View>(R.id.ll_no_searchresult) as LinearLayout
        mScdLayout = findViewById(R.id.scd_layout)
        mRvList = findViewById(R.id.rv_list)

        // Pull-to-refresh reloads page 1 of the current keyword and passes true so the result
        // count is toasted.
        mScdLayout.setOnRefreshListener {
            mPageNum = 1
            mPresenter.getTerminateBusOppList(mPageNum, mPageSize, mSearchBean, true)
        }
        // The page number is raised before the request; if it fails, getTerminateBusOppListFailed
        // lowers it. For example, a failed page 2 goes back to 1, so the next load-more asks for
        // page 2 again.
        mScdLayout.setOnLoadMoreListener {
            mPageNum++
            mPresenter.getTerminateBusOppList(mPageNum, mPageSize, mSearchBean, false)
        }

        //初始化搜索框
        initSearchBar()
        //初始化适配器
        initAdapter()
    }

    /**
     * History is stored as one JSON string and parsed into KeyWordBean. It is copied into both the
     * history list and the displayed list, so the adapter opens on the history. When parsing
     * yields nothing, both lists stay empty.
     */
    override fun initDatas() {
        //读取用户本地历史搜索记录
        val keyWordBeanList = JSON.parseArray(HouseDictUtils2.getTerminateSearchHistory(this), KeyWordBean::class.java)
        if (CollectionUtils.isEmpty(keyWordBeanList)) {
            return
        }
        mLocalSearchHistoryList.addAll(keyWordBeanList)
        mRenewBusoppListSearchList.addAll(keyWordBeanList)
    }

    /**
     * 初始化搜索框
     */
    private fun initSearchBar() {
        mEtSearch.requestFocus()
        InputMethodUtils2.showInputMethod(mEtSearch)
        // Only gaining focus acts. The suggestion panel is shown and the empty state hidden. An
        // empty box shows the history, with the tips button when there are more than 5 entries;
        // otherwise suggestions for the current text are requested again.
        mEtSearch.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                VdsAgent.onFocusChange(this, view, hasFocus)
                val contentStr = mEtSearch.text.toString()
                if (hasFocus) {
                    mFlSearch.visibility = View.VISIBLE
                    mLlSearchTips.visibility = View.VISIBLE
                    mLlNoSearchresult.visibility = View.GONE
                    if (HousekeeperUtils.isEmpty(contentStr)) {
                        refreshSearchAdapter(mLocalSearchHistoryList, true, null)
                        if (!CollectionUtils.isEmpty(mLocalSearchHistoryList) && mLocalSearchHistoryList.size > 5) {
                            mTvSearchTips.visibility = View.VISIBLE
                        }
                    } else {
                        mPresenter.getKeyWordDicList(contentStr)
                    }
                }
            }
        }

        mEtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Each edit cancels the previous pending task and posts a new one 300 ms later, so
            // typing "abc" quickly sends a single request for "abc".
            override fun afterTextChanged(s: Editable) {
                if (runnable != null) {
                    handler?.removeCallbacks(runnable)
                }

                runnable = Runnable {
                    if (s == null || s.toString() == "") {
                        mTvCancel.visibility = View.GONE
                        refreshSearchAdapter(mLocalSearchHistoryList, true, null)
                    } else {
                        mTvCancel.visibility = View.VISIBLE
                        mLlSearchTips.visibility = View.VISIBLE
                        mPresenter.getKeyWordDicList(s.toString())
                    }
                }

                //延时执行搜索，连续输入时只执行最后一次
                handler?.postDelayed(runnable, 300)
            }

        })
        // Only the keyboard search action is handled. The text is trimmed of characters up to
        // space, a blank keyword only shows a toast, and a typed keyword gets keyType 1. Returning
        // false leaves other actions to default handling.
        mEtSearch.setOnEditorActionListener { v, actionId, event ->
            /*判断是否是“搜索”键*/
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyWord = mEtSearch.text.toString().trim { it <= ' ' }
                if (HousekeeperUtils.isEmpty(keyWord)) {
                    ToastUtils2.showToast("请输入搜索内容")
                    return@setOnEditorActionListener true
                }
                val keyWordBean = KeyWordBean()
                keyWordBean.keyText = keyWord
                keyWordBean.keyType = 1
                searchBusopp(keyWordBean)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        // The adapter holds the displayed list itself; refreshSearchAdapter and the tips button
        // change that list in place and then notify the adapter.
        mRenewBusoppListSearchAdapter = RenewBusoppListSearchAdapter(mRenewBusoppListSearchList, this)
        mRenewBusoppListSearchAdapter.setOnClickItemListener(object : RenewBusoppListSearchAdapter.OnSearchActionListener {
            // The position indexes the displayed list, whether it holds history or suggestions;
            // positions outside it are ignored.
            override fun onSearch(position: Int) {
                if (CollectionUtils.isEmpty(mRenewBusoppListSearchList)) {
                    return
                }
                if (position < 0 || position >= mRenewBusoppListSearchList.size) {
                    return
                }
                val iSearch = mRenewBusoppListSearchList[position]
                searchBusopp(iSearch)
            }

            // The position is applied to the history list, then the history is drawn again from
            // it.
            override fun onDelete(position: Int) {
                if (CollectionUtils.isEmpty(mLocalSearchHistoryList)) {
                    return
                }
                if (position >= mLocalSearchHistoryList.size) {
                    return
                }
                TrackManager.trackEvent("YzSingleDeleteHistory")
                mLocalSearchHistoryList.removeAt(position)
                refreshSearchAdapter(mLocalSearchHistoryList, true, null)
            }
        })
        val layoutManager = LinearLayoutManager(this)
        // With a reversed layout, the last entry, which is the newest history item, is drawn at
        // the top.
        layoutManager.reverseLayout = true
        mRvSearchTips.layoutManager = layoutManager
        mRvSearchTips.adapter = mRenewBusoppListSearchAdapter
        // Touching the list hides the keyboard; returning false lets the list still scroll and
        // take clicks.
        mRvSearchTips.setOnTouchListener { v, event ->
            ViewHelper.closeSoftInput(this@TerminateSearchActivity, mEtSearch)
            false
        }

        mTerminateCardAdapter = TerminateCardAdapter(mContext)
        mRvList.adapter = mTerminateCardAdapter
    }

    /**
     * Moves the keyword to the newest end of the history, fills the box, hides the keyboard and
     * loads page 1. For example, history [a, b, c] searched with b becomes [a, c, b].
     */
    private fun searchBusopp(searchBean: KeyWordBean?) {
        if (searchBean == null) {
            return
        }
        //如果当前查找记录存在相同历史，则直接删除
        for (i in mLocalSearchHistoryList.indices) {
            // The range is fixed when the loop starts, so this check skips indices past the end
            // once a removal has shortened the list.
            if (i < 0 || i >= mLocalSearchHistoryList.size) {
                continue
            }
            val iSearch = mLocalSearchHistoryList[i]
            if (!HousekeeperUtils.isEmpty(searchBean.keyText) && searchBean.keyText == iSearch.keyText) {
                mLocalSearchHistoryList.removeAt(i)
            }
        }
        //刷新历史搜索记录
        mLocalSearchHistoryList.add(searchBean)

        // The focus listener does nothing on losing focus, so dropping focus here does not reopen
        // the suggestion panel.
        mEtSearch.clearFocus()
        //回填文字
        mEtSearch.setText(searchBean.keyText)
        if (!HousekeeperUtils.isEmpty(searchBean.keyText)) {
            // Puts the caret after the filled-in text.
            mEtSearch.setSelection(searchBean.keyText.length)
        }
        ViewHelper.closeSoftInput(this@TerminateSearchActivity, mEtSearch)

        mSearchBean = searchBean
        mPageNum = 1
        mPresenter.getTerminateBusOppList(mPageNum, mPageSize, mSearchBean, true)
    }

    /**
     * A null reply is ignored, leaving the previous list on screen.
     */
    override fun getKeyWordDicListSuccess(entity: List<KeyWordBean>?, searchText: String?) {
        if (entity != null) {
            refreshSearchAdapter(entity, false, searchText)
        }
    }

    /**
     * An empty page 1 shows the no-result view; any other page hides the suggestion panel. Page 1
     * replaces the cards and later pages append.
     */
    override fun getTerminateBusOppListSuccess(bean: TerminateListBean?, isShowToast: Boolean) {
        mScdLayout.finishLoading()
        if (mPageNum == 1) {
            if (bean == null || bean.ownerNotEmptyList.isEmpty()) {
                setNoSearchResult()
            } else {
                setSearchResult()
            }
        } else {
            setSearchResult()
        }
        if (mPageNum == 1) {
            //弹提示
            if (isShowToast) {
                // The count is the total reported by the response.
                ToastUtils2.showToast("共${bean?.total ?: 0L}个解约房源", 2000)
            }
            mTerminateCardAdapter.setData(bean?.ownerNotEmptyList)
        } else {
            mTerminateCardAdapter.addData(bean?.ownerNotEmptyList)
        }

        val totalSize = bean?.total ?: 0L
        // Load-more stays on while the reported total exceeds the adapter's item count. For
        // example, with a total of 23, it stays on at 20 items and turns off at 23.
        if (totalSize > mTerminateCardAdapter.itemCount) {
            mScdLayout.setCanLoadMore(true)
        } else {
            mScdLayout.setCanLoadMore(false)
        }
    }

    override fun getTerminateBusOppListFailed() {
        // Stops the refresh or load-more spinner, as the success path does.
        mScdLayout.finishLoading()
        // A failed load-more keeps the page it asked for available for the next attempt.
        if (mPageNum > 1) {
            mPageNum--
        }
    }

    /**
     * 刷新联想/历史结果
     */
    internal fun refreshSearchAdapter(list: List<KeyWordBean>?, isHistory: Boolean, searchText: String?) {
        // The tips button appears only for history with more than 5 entries. The list must not be
        // null, because its contents replace the displayed list.
        if (!CollectionUtils.isEmpty(list) && list!!.size > 5 && isHistory) {
            mTvSearchTips.visibility = View.VISIBLE
        } else {
            mTvSearchTips.visibility = View.GONE
        }
        mRenewBusoppListSearchList.clear()
        mRenewBusoppListSearchList.addAll(list!!)
        mRenewBusoppListSearchAdapter.setIsHistory(isHistory)
        mRenewBusoppListSearchAdapter.setSearchText(searchText)
        mRenewBusoppListSearchAdapter.notifyDataSetChanged()
        if (!CollectionUtils.isEmpty(list)) {
            // Scrolls to the last index, which the reversed layout shows at the top.
            mRvSearchTips.scrollToPosition(list.size - 1)
        }
    }

    /**
     * 设置搜索无结果
     */
    fun setNoSearchResult() {
        // The search panel stays visible so it can hold the empty-state view.
        mLlNoSearchresult.visibility = View.VISIBLE
        mLlSearchTips.visibility = View.GONE
    }

    /**
     * 设置搜索有结果
     */
    private fun setSearchResult() {
        // Hiding the whole panel uncovers the result list beneath it.
        mFlSearch.visibility = View.GONE
    }

    /**
     * 清空输入框中的内容
     */
    private fun clearEditText() {
        // Setting empty text fires the text watcher, which after 300 ms hides the clear button and
        // shows the history.
        mEtSearch.setText("")
        mFlSearch.visibility = View.VISIBLE
        mLlSearchTips.visibility = View.VISIBLE
        mLlNoSearchresult.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        when (v?.id) {
            R.id.tv_cancel_button -> finish()//退出按钮点击

            R.id.tv_cancel -> clearEditText()//清空搜索框内容

            R.id.tv_search_tips -> {
                // First tap: the adapter shows every history entry and the button turns into a
                // clear-all button.
                if (!mIsShowAllHistory) {
                    mIsShowAllHistory = true
                    mExpandTipsText = mTvSearchTips.text
                    mTvSearchTips.text = "清除全部搜索记录"
                    mRenewBusoppListSearchAdapter.setIsShowAll(true)
                } else {
                    // Second tap: both lists are emptied and the button is hidden and reset. The
                    // emptied history is written to storage at the next onPause.
                    TrackManager.trackEvent("YzDeleteHistory")
                    mRenewBusoppListSearchList.clear()
                    mLocalSearchHistoryList.clear()
                    mTvSearchTips.visibility = View.GONE
                    mIsShowAllHistory = false
                    mTvSearchTips.text = mExpandTipsText
                    mRenewBusoppListSearchAdapter.setIsShowAll(false)
                }
                mRenewBusoppListSearchAdapter.notifyDataSetChanged()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onPause() {
        //页面暂停时保存本地历史记录
        val localSearch = JSON.toJSONString(mLocalSearchHistoryList)
        HouseDictUtils2.saveTerminateSearchHistory(this@TerminateSearchActivity, localSearch)
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending debounce task so it does not run on a destroyed screen.
        handler?.removeCallbacks(runnable)
    }

}
