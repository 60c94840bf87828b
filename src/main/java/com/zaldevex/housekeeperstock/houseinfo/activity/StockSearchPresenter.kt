/*
 * Runs the stock search screen: it takes the typed keyword, waits for typing to pause, and
 * requests paged house lists. Each request carries the current search type and the filters held by
 * the HouseManageDialogUtil helper. Typing posts a delayed Handler message, while the keyboard
 * search action or a history tap calls refreshList directly; refreshList records history, resets
 * the page and calls loadDataList, whose callback drops stale responses. Second-row tab clicks
 * fetch filter data once, cache it and open a popup, and the helper's dismiss callbacks push tab
 * labels back to the view. Search history is split by search type in two lists and saved as JSON
 * in preferences; initSearchType must run before initHistory, and initIntentValue before initTitle
 * and initTabLayout.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.gson.Gson
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.CenterTextImageView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.utils.PreferenceUtils
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.adapter.StockManageListAdapter
import com.zaldevex.housekeeperstock.api.HousekeeperStockApi
import com.zaldevex.housekeeperstock.dialog.HouseManageDialogUtil
import com.zaldevex.housekeeperstock.houseinfo.adapter.StockSearchHistoryAdapter
import com.zaldevex.housekeeperstock.houseinfo.model.HouseManageListIntentBean
import com.zaldevex.housekeeperstock.houseinfo.model.StockSearchHistoryBean
import com.zaldevex.housekeeperstock.houseinfo.model.StockSearchTypeBean
import com.zaldevex.housekeeperstock.model.HouseInfoListBean
import com.zaldevex.housekeeperstock.model.HouseManageSelectBean
import com.zaldevex.housekeeperstock.model.HouseStatusBean
import com.zaldevex.housekeeperstock.model.HouseTabDayBean
import com.zaldevex.housekeeperstock.model.HouseTabTwoBean
import com.zaldevex.housekeeperstock.model.ReserveTypeBean
import com.zaldevex.housekeeperstock.utils.TagTextWatcher
import com.zaldevex.router.activityrouter.ActivityRouter

class StockSearchPresenter(view: StockSearchContract.StockSearchView) :
    BasePresenter2<StockSearchContract.StockSearchView>(view), View.OnClickListener, OnItemClickListener,
    OnLoadMoreListener, TagTextWatcher.OnTextChangeListener, HouseManageDialogUtil.HouseManageDialogCallback {

    /**
     * Values passed to the view's resetView: SHOW_REFRESH right after a request is sent, SHOW_LIST
     * after any response or error, and SHOW_HISTORY or SHOW_NULL depending on whether the current
     * type has any history.
     */
    enum class State {
        SHOW_HISTORY, SHOW_LIST, SHOW_NULL, SHOW_REFRESH
    }

    /**
     * Null until initSearchType runs; its searchType is sent with every list request and decides
     * which history entries are shown.
     */
    private var mCurrentSearchTypeBean: StockSearchTypeBean? = null
    private val mAdapter by lazy { StockManageListAdapter() }
    /**
     * Inflated once and attached as the adapter's empty view by the first list response or error.
     */
    private val mEmptyView by lazy { LayoutInflater.from(mView?.getMvpContext()).inflate(R.layout.housemanage_content_empty, null) }
    private var mCustomSelectBeans: MutableList<HouseManageSelectBean>? = null
    /**
     * The keyword of the latest refresh; load-more reuses it without rereading the input, and
     * responses are compared against it to drop stale ones.
     */
    private var mSearchText: String? = null
    private val mMessageWhatTag = 1000
    /**
     * Debounce handler on the main thread: a message carries the text typed when it was posted,
     * and it only refreshes when that still equals the current input, so messages for older text
     * do nothing. Returning true marks the message handled.
     */
    private val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper(), Handler.Callback {
            if (mView?.getMvpContext() == null) return@Callback true
            if (it.obj == mView?.getInputData()) {
                refreshList(false)
            }
            true
        })
    }
    private val mPopWindowManager by lazy { HouseManageDialogUtil(this) }
    private val mTab2Beans: MutableList<HouseTabTwoBean> by lazy { ArrayList() }
    /**
     * Next page to request: refreshList resets it to 1 and each successful response increments it,
     * so after a first page of 20 the next load-more asks for page 2.
     */
    private var mPage = 1
    private var mPageSize = 20
    /**
     * Filled by initIntentValue; its searchType picks the title, and initTabLayout and the
     * house-status error path update it.
     */
    private val mIntentBean: HouseManageListIntentBean = HouseManageListIntentBean()
    /**
     * businessType 业务类型
     */
    var businessType: String? = null

    private val dp15: Int by lazy { DensityUtils.dip2px(mView?.getMvpContext(), 15f) }
    private val dp35: Int by lazy { DensityUtils.dip2px(mView?.getMvpContext(), 35f) }

    /**
     * Registers the four search types, makes the first one current and shows it in the view.
     */
    public fun initSearchType() {
        mSearchTypeBeanList.add(StockSearchTypeBean(1, "房源编号"))
        mSearchTypeBeanList.add(StockSearchTypeBean(2, "收房合同"))
        mSearchTypeBeanList.add(StockSearchTypeBean(3, "楼盘名称"))
        mSearchTypeBeanList.add(StockSearchTypeBean(4, "地址"))

        mCurrentSearchTypeBean = mSearchTypeBeanList[0]
        mView?.changeSearchType(mCurrentSearchTypeBean!!)
    }

    /**
     * 初始化RecyclerView
     */
    fun initRv(rvList: RecyclerView) {
        rvList.layoutManager = LinearLayoutManager(mView?.getMvpContext(), LinearLayoutManager.VERTICAL, false)
        rvList.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.setOnItemClickListener(this)
    }

    /**
     * 初始化 intent 过来的值
     */
    fun initIntentValue(intent: Intent?) {
        intent ?: return
        mIntentBean.getDataFromIntent(intent)
    }

    /**
     * 初始化标题，业务组房源时同时设置 viewRole
     */
    fun initTitle() {
        // Defaults to "house" when the intent gave no searchType; any other value leaves the title
        // unchanged. Only "group" also sets viewRole 4, which loadDataList sends with each
        // request.
        mPopWindowManager.mTitleType = mIntentBean.searchType ?: "house"
        if (mPopWindowManager.mTitleType == "house") {
            mPopWindowManager.mTitleData = "所属房源"
            mView?.changeTitle(mPopWindowManager.mTitleData)
        } else if (mPopWindowManager.mTitleType == "group") {
            mPopWindowManager.mTitleData = "业务组房源"
            mPopWindowManager.viewRole = 4
            mView?.changeTitle(mPopWindowManager.mTitleData)
        }
    }

    /**
     * 从后台获取获取空置天数
     */
    private fun requestEmptyDays(clickTabBean: HouseTabTwoBean?) {
        // The result is cached on the tab bean, so later clicks on the vacancy tab open the window
        // without another request; on error nothing is cached and the next click requests again.
        val jsonObject = JSONObject()
        jsonObject["empCode"] = UserPreferences.getUser_account()
        val mObservable = getService(HousekeeperStockApi::class.java).getHouseTab2Days(jsonObject)
        getResponse(mObservable, object : ApiResultCallback<HouseTabDayBean>() {
            override fun onNext(result: HouseTabDayBean?) {
                clickTabBean?.mEmptyDaysBean = result
                showEmptyDays(result)
            }

            override fun onError(a: ApiException?) {
                super.onError(a)
            }
        }, true)
    }

    /**
     * 显示空置天数弹框
     */
    private fun showEmptyDays(houseTabBean: HouseTabDayBean?) {
        // A null result opens no window.
        houseTabBean ?: return
        mPopWindowManager.showEmptyDaysWindow(mView?.getMvpContext(), mView?.getPopDownWindowAnchor(), houseTabBean)
    }

    public fun showTitleSwitchWindow(anchor: View, type: Int) {
        mPopWindowManager.showSwitchTitleWindow(mView?.getMvpContext(), anchor, type)
    }

    /**
     * 初始化 tab2
     */
    fun initTabLayout(tabTwoLayout: LinearLayout) {
        // Old tab views and beans are cleared first so repeated calls do not stack tabs. The order
        // vacancy, houseStatus, customSelect fixes the positions 0, 1 and 2 that the dismiss
        // callbacks pass to the view.
        tabTwoLayout.removeAllViews()
        mTab2Beans.clear()
        mTab2Beans.add(HouseTabTwoBean("vacancy", "空置天数"))
        mTab2Beans.add(HouseTabTwoBean("houseStatus", "房源状态"))
        mTab2Beans.add(HouseTabTwoBean("customSelect", "筛选"))
        mIntentBean.startInitParam()
        //        下面tab2的筛选文字，按照selectName进行创建
        for (i in mTab2Beans.indices) {
            val inflate = LayoutInflater.from(mView?.getMvpContext()).inflate(R.layout.housemanage_tab2_check_item, null)
            val imageView = inflate as CenterTextImageView
            // 宽度为 0 且 weight = 1，保证了所有 tab 宽度都相等
            val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams.weight = 1f
            tabTwoLayout.addView(imageView, layoutParams)
            // Every tab shares one id so onClick can route them all, and the bean in the tag tells
            // which tab was clicked.
            imageView.setId(R.id.housemanage_id_item)
            imageView.setTag(mTab2Beans[i])
            imageView.setText(mTab2Beans[i].selectName)
            imageView.changeState(CenterTextImageView.State.UNCHECK_DOWN)
            imageView.setOnClickListener(this)
        }
    }

    /**
     * 空置天数或待租天数弹框消失时，在 tab2 上展示选中的天数
     */
    override fun onEmptyOrWaitDayWindowDismiss(itemPos: Int?) {
//        最小天数有值时：最大天数为 null 或 <=0 则拼“x天及以上”，否则拼“x-y天”
//        都没有选择时为 null，显示 tab2 的默认名称
        var emptyDayName: StringBuilder? = StringBuilder("")
        // Minimum vacancy days win over minimum wait days, and a missing minimum counts as -1 so a
        // minimum of 0 still counts. Example: min 30 with max null or 0 gives "30天及以上", and min 10
        // with max 20 gives "10-20天".
        if ((mPopWindowManager.mMinEmptyDay ?: -1) >= 0) {
            if (mPopWindowManager.mMaxEmptyDay == null || mPopWindowManager.mMaxEmptyDay!! <= 0) emptyDayName?.append("${mPopWindowManager.mMinEmptyDay}天及以上") else emptyDayName?.append("${mPopWindowManager.mMinEmptyDay}-${mPopWindowManager.mMaxEmptyDay}天")
        } else if ((mPopWindowManager.mMinWaitDay ?: -1) >= 0) {
            if (mPopWindowManager.mMaxWaitDay == null || mPopWindowManager.mMaxWaitDay!! <= 0) emptyDayName?.append("${mPopWindowManager.mMinWaitDay}天及以上") else emptyDayName?.append("${mPopWindowManager.mMinWaitDay}-${mPopWindowManager.mMaxWaitDay}天")
        } else {
            emptyDayName = null
        }
        // With no range chosen the label falls back to the tab name at itemPos or the default, and
        // the last argument is false. A null itemPos, as sent from onSelectSearchType, targets
        // position 0.
        mView?.onTab2PopWindowDismiss(itemPos ?: 0, emptyDayName?.toString() ?: getTab2Name(itemPos, "空置天数"), null, emptyDayName != null)
    }

    private fun getTab2Name(itemPos: Int?, defaultName: String): String {
        // A null, negative or out-of-range position returns the default; for example, position 5
        // with three tabs.
        if (itemPos == null || itemPos < 0 || mTab2Beans.size <= itemPos) {
            return defaultName
        }
        return mTab2Beans[itemPos].selectName ?: defaultName
    }

    /**
     * 从后台获取房源状态
     */
    private fun requestHouseStatusBeans(clickTabBean: HouseTabTwoBean?) {
        val jsonObject = JSONObject()
        jsonObject["empCode"] = UserPreferences.getUser_account()
        jsonObject["periodId"] = null
        val mObservable = getService(HousekeeperStockApi::class.java).getHouseStatusBeans(jsonObject)
        getResponse(mObservable, object : ApiResultCallback<HouseStatusBean>() {
            override fun onNext(result: HouseStatusBean?) {
                // The status list is cached on the tab bean so the next click on this tab opens
                // the window directly.
                clickTabBean?.mHouseStatusBeans = result?.statusSelect?.toMutableList()
                val result = result?.statusSelect?.toMutableList()
                showHouseStatusWindow(result)
            }

            override fun onError(a: ApiException?) {
                super.onError(a)
                // On failure the intent bean's status code is cleared and its status setup is
                // marked finished; nothing is cached, so the next click requests again.
                mIntentBean.houseStatusCode = null
                mIntentBean.isInitHouseStatusOver = true
            }
        }, true)
    }

    /**
     * 显示房源状态弹框
     */
    private fun showHouseStatusWindow(houseStatusBeans: List<ReserveTypeBean>?) {
        // A null list opens no window.
        houseStatusBeans ?: return
        mPopWindowManager.showHouseStatusWindow(mView?.getMvpContext(), mView?.getPopDownWindowAnchor(), houseStatusBeans, null)
    }

    /**
     * 刷新列表，重置页数和请求关键词
     */
    override fun refreshList() {
        refreshList(true)
    }

    /**
     * 刷新列表，重置页数和请求关键词
     */
    fun refreshList(isShowLoading: Boolean) {
        // Returns without recording history or requesting when the view has no context or the
        // input is empty.
        if (mView?.getMvpContext() == null) return
        mSearchText = mView?.getInputData()
        if (mSearchText.isNullOrEmpty()) return

        // History is updated before the request, so a keyword is recorded even if the request
        // fails.
        addSearchDataToHistory(mSearchText!!)
        mPage = 1
        loadDataList(isShowLoading)
        mView?.resetView(State.SHOW_REFRESH)
        TrackManager.trackEvent("Kucun_Search_click")
    }

    /**
     * 请求列表
     */
    private fun loadDataList(isShowLoading: Boolean) {
        // Captures the keyword this request was sent with, so onNext can tell whether a newer
        // search has started since.
        val requestSearchData = mSearchText
        val jsonObject = JSONObject()
        jsonObject["pageNum"] = mPage
        jsonObject["pageSize"] = mPageSize
        jsonObject["empCode"] = UserPreferences.getUser_account()
        jsonObject["searchText"] = mSearchText
        jsonObject["searchType"] = mCurrentSearchTypeBean?.searchType
        jsonObject["viewRole"] = mPopWindowManager.viewRole
        jsonObject["businessType"] = businessType
        // Filter values are read from the dialog helper at request time; unset ones are sent as
        // null.
        jsonObject["minVacancyDay"] = mPopWindowManager.mMinEmptyDay
        jsonObject["maxVacancyDay"] = mPopWindowManager.mMaxEmptyDay
        jsonObject["minWaitRentVacancyDay"] = mPopWindowManager.mMinWaitDay
        jsonObject["maxWaitRentVacancyDay"] = mPopWindowManager.mMaxWaitDay
        jsonObject["houseStatusCode"] = mPopWindowManager.mHouseStatusCode
        jsonObject["extSelect"] = mPopWindowManager.getCustomOptions()

        val mObservable = getService(HousekeeperStockApi::class.java).getHouseManageList(jsonObject)
        getResponse(mObservable, object : ApiResultCallback<HouseInfoListBean>() {
            override fun onNext(result: HouseInfoListBean?) {
                // 因为是异步的网络访问，有可能此时用户已经更改了搜索内容，直接 return 不处理后几个步骤，以最后的请求为准
                if (requestSearchData != mSearchText) return
                if (mView?.getMvpContext() == null) return
                val size = result?.list?.size ?: 0
                // Page 1 replaces the list and later pages append; an empty later page adds
                // nothing.
                if (mPage == 1) {
                    mAdapter.setNewInstance(result?.list as MutableList<com.zaldevex.housekeeperstock.model.HouseInfoBean?>?)
                } else {
                    if (size > 0) mAdapter.addData(result?.list?.toMutableList()!!)
                }
                // A full page means more may exist, so load-more stays enabled; a short page ends
                // it. Example: 20 items of 20 completes, while 13 items ends.
                if (size >= mPageSize) {
                    mAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    mAdapter.loadMoreModule.loadMoreEnd(false)
                }
                // Incremented only on success, so a failed load-more retries the same page.
                mPage++
                if (mAdapter.emptyLayout == null) {
                    mAdapter.setEmptyView(mEmptyView)
                    val emptyViewTv = mEmptyView.findViewById<TextView>(R.id.housemanage_content_empty_tv)
                    emptyViewTv?.text = "暂无房源数据"
                    mEmptyView.visibility = View.VISIBLE
                }

                mView?.resetView(State.SHOW_LIST)
            }

            // On error the list state is still shown, so the view does not stay in the refreshing
            // state.
            override fun onError(a: ApiException?) {
                super.onError(a)
                if (mAdapter.emptyLayout == null) {
                    mAdapter.setEmptyView(mEmptyView)
                    val emptyViewTv = mEmptyView.findViewById<TextView>(R.id.housemanage_content_empty_tv)
                    emptyViewTv?.text = "暂无房源数据"
                    mEmptyView.visibility = View.VISIBLE
                }

                mView?.resetView(State.SHOW_LIST)
            }

        }, isShowLoading)
    }

    /**
     * 监听软键盘，搜索时点击搜索或者两秒之后自动搜索
     */
    fun initInputTextView(etInput: EditText) {
        // The watcher gets tag 0, which onTextChange receives back; onSelectSearchType calls
        // onTextChange with the same tag.
        etInput.addTextChangedListener(TagTextWatcher(0, this))
        etInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Cancels the pending debounce message so the keyword is not searched twice. Every
                // editor action is consumed, because the listener returns true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mHandler.removeMessages(mMessageWhatTag)
                    refreshList(true)
                }
                return true
            }
        })
    }

    override fun onTextChange(tag: Int, data: String) {
        // Each keystroke cancels the previous pending search, so only text left unchanged for 2
        // seconds triggers one. For example, typing "a" then "ab" quickly removes the message for
        // "a".
        mHandler.removeMessages(mMessageWhatTag)
        // Clearing the input empties the result list and switches back to history.
        if (data.isEmpty()) {
            mAdapter.setNewInstance(null)
            showHistory()
            return
        }

        // 输入停止两秒后自动搜索
        val message = mHandler.obtainMessage()
        message.what = mMessageWhatTag
        message.obj = data
        mHandler.sendMessageDelayed(message, 2000L)
    }

    /**
     * 点击位置在输入框之外时返回 true
     */
    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Compares the touch point with the EditText's bounds in window coordinates; the
        // inequalities are strict, so a touch exactly on an edge counts as outside. Any view that
        // is not an EditText returns false.
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = (top + v.getHeight())
            val right = left + v.getWidth()

            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.housemanage_id_item -> {
                val item = v as CenterTextImageView
                // The tab is marked checked before its popup data is loaded or shown.
                item.changeState(CenterTextImageView.State.CHECK_UP)
                onTab2ClickListener(item.tag as HouseTabTwoBean?)
            }
        }
    }

    /**
     * 点击tab2的触发方法
     */
    private fun onTab2ClickListener(clickTabBean: HouseTabTwoBean?) {
        TrackManager.trackEvent("GJList_select2_pv")

        // Vacancy and status data are cached on the tab bean, while custom filter data is cached
        // on the presenter; each is requested only when no cache exists. A null tag does nothing.
        if (clickTabBean != null && clickTabBean.selectCode == "vacancy") {
            if (clickTabBean.mEmptyDaysBean == null) {
                requestEmptyDays(clickTabBean)
            } else {
                showEmptyDays(clickTabBean.mEmptyDaysBean)
            }
        } else if (clickTabBean != null && clickTabBean.selectCode == "houseStatus") {
            if (clickTabBean.mHouseStatusBeans == null) {
                requestHouseStatusBeans(clickTabBean)
            } else {
                showHouseStatusWindow(clickTabBean.mHouseStatusBeans)
            }
        } else if (clickTabBean?.selectCode == "customSelect") {
            if (mCustomSelectBeans == null) {
                requestCustomSelectBeans()
            } else {
                showCustomSelect()
            }
        }
    }

    /**
     * 从后台获取 自定义筛选的数据
     */
    private fun requestCustomSelectBeans() {
        val jsonObject = JSONObject()
        jsonObject["empCode"] = UserPreferences.getUser_account()
        val mObservable = getService(HousekeeperStockApi::class.java).getHouseListSelect(jsonObject)
        getResponse(mObservable, object : ApiResultCallback<List<HouseManageSelectBean>>() {
            override fun onNext(result: List<HouseManageSelectBean>?) {
                // Cached for later clicks; on error it stays null, so the next click requests
                // again.
                mCustomSelectBeans = result?.toMutableList()
                showCustomSelect()
            }

            override fun onError(a: ApiException?) {
                super.onError(a)
            }
        }, true)
    }

    /**
     * 显示自定义筛选的弹框
     */
    private fun showCustomSelect() {
        // A null or empty filter list opens no dialog; the local copy gives a non-null value for
        // the call.
        if (mCustomSelectBeans.isNullOrEmpty()) return
        val mCustomSelectBeans = mCustomSelectBeans ?: return
        mPopWindowManager.showCustomSelect(mView?.getMvpContext(), mView?.getPopDownWindowAnchor(), mCustomSelectBeans)
    }

    /**
     * 加载更多
     */
    override fun onLoadMore() {
        // Loads the page after the last one using the same keyword, without rereading the input.
        loadDataList(false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == mAdapter) {
            var bundle = Bundle()
            // Opens the house detail route with the item's invNo, using 0 when that is null; a
            // null item opens nothing.
            mAdapter.getItem(position)?.let {
                bundle.putInt("invNo", it.invNo ?: 0)
                ActivityRouter.open(mView?.getMvpContext(), "zaldevexCustomer://zrAppointManagerModule/houseDetail", bundle);
            }
        } else if (adapter == mHistoryAdapter) {
            // A history tap puts its text into the input and searches at once, cancelling any
            // pending debounce. Empty entries are ignored.
            val item = mHistoryAdapter.getItem(position) as StockSearchHistoryBean
            if (!item.content.isNullOrEmpty()) {
                mView?.searchHistoryRecordText(item.content)
                mHandler.removeMessages(mMessageWhatTag)
                refreshList(true)
            }
        }
    }

    /**
     * In memory, the all-list holds entries of other search types and the show-list holds the
     * current type's entries, newest first and at most 10; recordHistoryToLocal joins them for
     * saving.
     */
    private val mHistoryAdapter by lazy { StockSearchHistoryAdapter() }
    private val mHistoryBeanAllList: MutableList<StockSearchHistoryBean> by lazy { ArrayList() }
    private val mHistoryBeanShowList: MutableList<StockSearchHistoryBean> by lazy { ArrayList() }
    fun initHistory(rvHistory: RecyclerView) {
        rvHistory.layoutManager = LinearLayoutManager(mView?.getMvpContext(), LinearLayoutManager.VERTICAL, false)
        rvHistory.adapter = mHistoryAdapter
        mHistoryAdapter.setOnItemClickListener(this)
        // History is stored as a JSON array under one preferences key, with "[]" when nothing is
        // saved yet.
        val historyData  = PreferenceUtils.getInstance().getString("stock_search_history", "[]")
        if (!historyData.isNullOrEmpty()) {
            val asList = Gson().fromJson(historyData, Array<StockSearchHistoryBean>::class.java)
            val toMutableList = asList.toMutableList()
            if (toMutableList.isNotEmpty()) mHistoryBeanAllList.addAll(toMutableList);

        }
        resetShowHistoryList()
        showHistory()
    }

    /**
     * Returns the shown entries to the all-list, then moves out those matching the current type.
     * Scanning from the end and inserting at 0 keeps their order: all=[A1,B1,A2] with type A gives
     * show=[A1,A2] and all=[B1].
     */
    private fun resetShowHistoryList() {
        mHistoryBeanAllList.addAll(mHistoryBeanShowList)
        mHistoryBeanShowList.clear()
        for (i in mHistoryBeanAllList.size - 1 downTo 0) {
            if (mHistoryBeanAllList[i].type == mCurrentSearchTypeBean?.searchType) {
                mHistoryBeanShowList.add(0, mHistoryBeanAllList.removeAt(i))
            }
        }
        // Entries past the tenth are dropped here and are then in neither list, so they are not
        // saved.
        keepCurrentShowHistoryNum()
    }

    private fun keepCurrentShowHistoryNum() {
        // 只保留最近10条历史搜索数据
        if (mHistoryBeanShowList.size > 10) {
            // Removes from the last index down to 10, leaving indices 0 to 9; a list of 12 loses
            // indices 11 and 10.
            for (i in mHistoryBeanShowList.size - 1 downTo 10) {
                mHistoryBeanShowList.removeAt(i)
            }
        }
    }

    private fun addSearchDataToHistory(searchText: String) {
        // Matches only on content within the current type's list; a repeated keyword moves to the
        // front instead of being duplicated.
        val indexOf2 = mHistoryBeanShowList.indexOfFirst { it.content == searchText }
        if (indexOf2 == -1) {
            mHistoryBeanShowList.add(0, StockSearchHistoryBean(mCurrentSearchTypeBean?.searchType, searchText))
        } else {
            mHistoryBeanShowList.add(0, mHistoryBeanShowList.removeAt(indexOf2))
        }
        keepCurrentShowHistoryNum()
    }

    /**
     * The saved JSON holds the other types' entries plus the current type's entries.
     */
    fun recordHistoryToLocal() {
        mHistoryBeanAllList.addAll(mHistoryBeanShowList)
        val json = Gson().toJson(mHistoryBeanAllList)
        PreferenceUtils.getInstance().putString("stock_search_history", json ?: "[]")
    }

    fun showHistory() {
        // The adapter receives the show-list itself, so the notify call redraws it after the list
        // is changed in place.
        mView?.resetView(if (mHistoryBeanShowList.size > 0) State.SHOW_HISTORY else State.SHOW_NULL)
        mHistoryAdapter.setNewInstance(mHistoryBeanShowList)
        mHistoryAdapter.notifyDataSetChanged()
    }

    /**
     * 输入内容不为空时刷新列表
     */
    override fun refreshAllPage() {
        // refreshList reads the input again itself; this check only skips the call when the input
        // is empty.
        mSearchText = mView?.getInputData()
        if (!mSearchText.isNullOrEmpty()) refreshList(true)
    }

    /**
     * 切换标题弹框消失时刷新标题
     */
    override fun onSwitchTitleWindowDismiss() {
        mView?.changeTitle(mPopWindowManager.mTitleData)
    }

    /**
     * Only the current type's shown history is cleared, and the view switches to SHOW_NULL; other
     * types' entries stay in the all-list.
     */
    fun deleteHistory() {
        mHistoryBeanShowList.clear()
        showHistory()
    }

    private val mSearchTypeBeanList: MutableList<StockSearchTypeBean> by lazy { ArrayList() }
    fun showSwitchSearchType() {
        mPopWindowManager.showSearchTypeWindow(mView?.getMvpContext(), mView?.getPopDownWindowAnchorSwitchType(), mSearchTypeBeanList)

    }

    /**
     * The new type is stored before the comparison, so picking the same type again returns with
     * nothing else changed.
     */
    override fun onSelectSearchType(pos: Int) {
        val originSearchTypeBean = mCurrentSearchTypeBean
        mCurrentSearchTypeBean = mSearchTypeBeanList[pos]
        if (originSearchTypeBean?.searchType == mCurrentSearchTypeBean?.searchType) return

        resetShowHistoryList() // 改变搜索类型后，历史记录也相应切换为该类型的记录
        val sequence = mView?.getInputData()
        // With empty input the history for the new type is shown; otherwise the input is set to an
        // empty string.
        if (sequence.isNullOrEmpty()) {
            onTextChange(0, "")
        } else {
            mView?.searchHistoryRecordText("")
        }
        // After the helper's window state is reset, all three tab labels are refreshed from the
        // helper's current values.
        mPopWindowManager.resetWindowIsInit()
        onEmptyOrWaitDayWindowDismiss(null)
        onHouseStatusWindowDismiss()
        onCustomSelectDialogDismiss()
    }

    override fun onSearchTypeWindowDismiss() {
        if (mCurrentSearchTypeBean != null) mView?.changeSearchType(mCurrentSearchTypeBean!!)
    }

    /**
     * 房源状态弹框消失时，在 tab2 上展示选中的房源状态
     */
    override fun onHouseStatusWindowDismiss() {
        var houseStatusName = mPopWindowManager.mHouseStatusName
        // Position 1 is the house status tab; without a chosen status name it shows the default
        // label and the last argument is false.
        mView?.onTab2PopWindowDismiss(1, houseStatusName ?: "房源状态", null, !houseStatusName.isNullOrEmpty())
    }

    /**
     * 自定义筛选查询选中的文本显示
     */
    override fun onCustomSelectDialogDismiss() {
        val customOptions = mPopWindowManager.mCustomSelectBeans
        var tab2Text = "筛选"
        // The total counts the items in every group; only a total of exactly one shows that item's
        // name instead of the default label.
        if (!customOptions.isNullOrEmpty()) {
            var totalCount = 0
            for (customSelectBean in customOptions) {
                totalCount += (customSelectBean.item?.size ?: 0)
            }
            if (totalCount == 1) {
                tab2Text = customOptions?.get(0)?.item?.get(0)?.name.toString()
            }
        }
        // The last argument is true whenever the helper holds any groups, even if they contain no
        // items.
        mView?.onTab2PopWindowDismiss(2, tab2Text, null, !(customOptions.isNullOrEmpty()))
    }


}
