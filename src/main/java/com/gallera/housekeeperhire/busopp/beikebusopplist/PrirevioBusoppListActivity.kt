/*
 * Shows a paged list loaded through PrirevioBusoppPresenter and filtered by the text in the search
 * box. Refresh, search and the cancel button reset mPageNum to 1 and ask for data that replaces
 * the list. Load more moves to the next page and asks for data to append. The presenter answers
 * through getPrirevioBusoppListSuccess or getPrirevioBusoppListFailed. mNameOrAddress is kept
 * current by the text watcher and read by every request, so a refresh or load more uses the latest
 * typed text even if it was never submitted.
 */
package com.gallera.housekeeperhire.busopp.beikebusopplist

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.SwipeControlDataLayout
import com.gallera.commonlib.utils.HousekeeperUtils
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.commonlib.utils.ViewHelper
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.prirevio.PrirevioBusoppModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 贝壳商机列表
 */
class PrirevioBusoppListActivity : GodActivity<PrirevioBusoppPresenter>(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, SwipeControlDataLayout.LoadMoreListener, PrirevioBusoppContract.PrirevioBusoppView {
    private lateinit var mEtSearch: EditText //搜索框
    private lateinit var mTvCancel: TextView//清除按钮
    private lateinit var mTvCancelButton: TextView//取消按钮
    private lateinit var mLlEmpty: LinearLayout//空页面
    private lateinit var mScdLayout: SwipeControlDataLayout//下拉刷新、加载更多控件
    private lateinit var mRvPrirevioBusoppList: RecyclerView//贝壳商机列表控件
    private var mPrirevioBusoppAdapter: PrirevioBusoppAdapter? = null//贝壳适配器
    /**
     * Null until the user types, so the first load from initDatas sends no keyword.
     */
    private var mNameOrAddress: String? = null//搜索内容
    /**
     * 1-based number of the last page requested; it is reset on refresh and stepped back on
     * failure.
     */
    private var mPageNum = 1//当前第几页
    private val mPageSize = 20 //每页显示条目个数

    override fun getPresenter(): PrirevioBusoppPresenter {
        return PrirevioBusoppPresenter(this)
    }

    override fun initViews() {
        mEtSearch = findViewById(R.id.et_search)
        mTvCancel = findViewById(R.id.tv_cancel)
        mTvCancelButton = findViewById(R.id.tv_cancel_button)
        mLlEmpty = findViewById(R.id.ll_empty)
        mScdLayout = findViewById(R.id.scd_layout)
        mRvPrirevioBusoppList = findViewById(R.id.rv_prirevio_busopp_list)
        setOnListener()
    }

    private fun setOnListener() {
        // The clear and cancel controls are visible only while the search box has focus.
        mEtSearch.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                VdsAgent.onFocusChange(this, view, hasFocus)
                if (hasFocus) {
                    mTvCancel.visibility = View.VISIBLE
                    mTvCancelButton.visibility = View.VISIBLE
                } else {
                    mTvCancel.visibility = View.GONE
                    mTvCancelButton.visibility = View.GONE
                }
            }
        }
        mEtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Trimmed, so surrounding spaces are never sent as part of the keyword.
                mNameOrAddress = s.toString().trim()
            }
        })
        mEtSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action starts a search; returning true consumes it,
                // and false leaves other actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty keyword is refused with a toast and no request is made, but the
                    // action is still consumed.
                    if (HousekeeperUtils.isEmpty(mNameOrAddress)) {
                        ToastUtils2.showToast("请输入搜索内容")
                        return true
                    }
                    mPageNum = 1
                    mPresenter.getPrirevioBusoppList(mNameOrAddress, mPageNum, mPageSize, true)
                    return true
                }
                return false
            }
        })
        mTvCancel.setOnClickListener(this)
        mTvCancelButton.setOnClickListener(this)
        mScdLayout.setOnLoadMoreListener(this)
        mScdLayout.setOnRefreshListener(this)
        mScdLayout.setCanLoadMore(true)
        mPrirevioBusoppAdapter = PrirevioBusoppAdapter(mPresenter)
        mRvPrirevioBusoppList.adapter = mPrirevioBusoppAdapter
    }

    override fun initDatas() {
        onRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_prirevio_busopp_list
    }

    override fun loadMore() {
        // Incremented before the request; if the request fails, getPrirevioBusoppListFailed steps
        // it back.
        mPageNum++
        mPresenter.getPrirevioBusoppList(mNameOrAddress, mPageNum, mPageSize, false)
    }

    override fun onRefresh() {
        mPageNum = 1
        mPresenter.getPrirevioBusoppList(mNameOrAddress, mPageNum, mPageSize, true)
    }

    override fun getPrirevioBusoppListSuccess(prirevioBusoppModel: PrirevioBusoppModel, isRefresh: Boolean) {
        mScdLayout.finishLoading()
        // A refresh replaces the list and jumps to the top, while a later page is appended; for
        // example, page 3 adds up to 20 rows after the 40 already shown.
        if (isRefresh) {
            mPrirevioBusoppAdapter?.setNewInstance(prirevioBusoppModel.convertInfos)
            mRvPrirevioBusoppList.scrollToPosition(0)
        } else {
            mPrirevioBusoppAdapter?.let {
                val houseList = prirevioBusoppModel.convertInfos
                it.addData(houseList)
            }
        }
        mPrirevioBusoppAdapter?.notifyDataSetChanged()
        // The server's hasNext flag decides whether reaching the bottom of the list triggers
        // loadMore again.
        if (prirevioBusoppModel.isHasNext) {
            mScdLayout.setCanLoadMore(true)
        } else {
            mScdLayout.setCanLoadMore(false)
        }
        // The empty view depends on the adapter's total after the merge, so an empty later page
        // never shows it while earlier rows remain.
        val itemCount = mPrirevioBusoppAdapter?.itemCount
        if (itemCount!! > 0) {
            mLlEmpty.visibility = View.GONE
        } else {
            mLlEmpty.visibility = View.VISIBLE
        }
    }

    override fun getPrirevioBusoppListFailed() {
        mScdLayout.finishLoading()
        // A failed load more gives its page back, so the next attempt asks for the same page.
        if (mPageNum > 1) {
            mPageNum--
        }
    }

    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        when (v?.id) {
            // Clearing the text also clears mNameOrAddress through the text watcher, but the list
            // is not reloaded here.
            R.id.tv_cancel -> mEtSearch.setText("")//清除
            // Leaves search mode: it clears the text and the focus, which hides both controls
            // through the focus listener, closes the keyboard and reloads page 1 with the cleared
            // keyword.
            R.id.tv_cancel_button -> {
                mEtSearch.setText("")//清除
                mEtSearch.clearFocus()
                ViewHelper.closeSoftInput(this, mEtSearch)
                onRefresh()
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
