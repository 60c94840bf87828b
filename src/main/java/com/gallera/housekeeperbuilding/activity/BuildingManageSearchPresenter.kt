/*
 * Drives the search screen. Each text change cancels any pending search and queues a new one 2
 * seconds later on a main-looper Handler, while the keyboard's search action runs a search at
 * once. A request sends the user account and the text to getKaiPanList. Its response is dropped if
 * the input has changed since it was sent, so only results for the current text reach the adapter.
 * initDescBuildManageList attaches the adapter and an empty view that stays invisible until a
 * response or error arrives.
 */
package com.gallera.housekeeperbuilding.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.TagTextWatcher
import com.gallera.housekeeperbuilding.adapter.BuildingManageAdapter
import com.gallera.housekeeperbuilding.api.HousekeeperBuildingApi
import com.gallera.housekeeperbuilding.model.BuildApplyListBean
import com.gallera.housekeeperbuilding.util.HousekeeperUtils
import com.zaldevex.commonlib.utils.ToastHelper

class BuildingManageSearchPresenter(view: InputApplyContract.InputApplyView): BasePresenter2<InputApplyContract.InputApplyView>(view), OnItemClickListener, TagTextWatcher.OnTextChangeListener, InputApplyContract.InputApplyPresenter {

    /**
     * One adapter is shared by list setup, item clicks and search results.
     */
    private val mAdapter: BuildingManageAdapter by lazy { BuildingManageAdapter(0) }
    /**
     * The what value of debounced search messages; removing it cancels a search that has not run
     * yet.
     */
    private val mMessageWhatTag = 1000
    private val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper(), Handler.Callback { message ->
            // 仅当延迟消息携带的文本仍与当前输入一致时才搜索
            if (mView?.mvpContext != null) {
                // message.obj holds the text typed when the message was queued, so a message for
                // "ab" is ignored if the field now reads "abc".
                if (message.obj == mView?.getInputData()) {
                    // Debounced searches pass false as isHintInput, and the keyboard's search
                    // action passes true.
                    refreshList(false)
                }
            }
            true
        })
    }
    private val mEmptyView: View by lazy {
        LayoutInflater.from(mView?.mvpContext).inflate(R.layout.item_building_manage_empty_layout, null)
    }


    fun initDescBuildManageList(rvList: RecyclerView) {
        rvList.run {
            layoutManager = LinearLayoutManager(mView?.mvpContext, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }
        mAdapter.run {
            setOnItemClickListener(this@BuildingManageSearchPresenter)
            setEmptyView(mEmptyView)
        }
        // Hidden so that an untouched list shows no empty message before the first search.
        mEmptyView.visibility = View.INVISIBLE
    }

    /**
     * 点击item
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped row's applyId is passed to BuildingApplyProcessActivity as the "applyId"
        // extra.
        val item = mAdapter.getItem(position)
        mView?.mvpContext?.run {
            startActivity(Intent(mView?.mvpContext, BuildingApplyProcessActivity::class.java).putExtra("applyId", item.applyId))
        }
    }

    fun refreshList(isHintInput: Boolean) {
        val inputData = mView?.getInputData()
        // Null or empty input shows a toast and sends no request.
        if (inputData.isNullOrEmpty()) {
            ToastHelper.showToast("请输入搜索内容")
            return
        }
        val param = JSONObject().apply {
            put("userCode", UserPreferences.getUser_account())
            put("searchText", inputData)
        }
        // The query is captured here so the callback can compare it with the field when the reply
        // arrives.
        val searchData = inputData
        val apiService = getService(HousekeeperBuildingApi::class.java)
        val result = apiService.getKaiPanList(param)
        getResponse(result, object : ApiResultCallback<BuildApplyListBean>() {
            override fun onNext(data: BuildApplyListBean?) {
                // If "ab" was sent and the user typed "abc" before the reply, the "ab" reply is
                // discarded.
                if (mView?.getInputData() != searchData) { return }
                val applyList = data?.applyList
                // Blank tags are removed from each item's tagList in place before display; items
                // with a null tagList are skipped.
                applyList?.map { it.tagList }?.forEach { tagList ->
                    tagList?.removeAll { HousekeeperUtils.isEmpty(it) }
                }
                // Replaces the whole list, and a null applyList clears it.
                mAdapter.setNewInstance(data?.applyList?.toMutableList())
                mEmptyView.visibility = View.VISIBLE
            }

            override fun onError(e: ApiException?) {
                super.onError(e)
                // An error reveals the empty view without clearing the items already shown.
                mEmptyView.visibility = View.VISIBLE
            }
        }, isHintInput)
    }

    fun initInputTextView(etInput: EditText) {
        etInput.addTextChangedListener(TagTextWatcher(0, this))
        etInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Every editor action is consumed because true is always returned, but only the
                // search action starts a request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Cancels the pending debounced search so the same query is not sent twice.
                    mHandler.removeMessages(mMessageWhatTag)
                    refreshList(true)
                }
                return true
            }

        })
    }

    override fun onTextChange(tag: Int, data: String) {
        // The search runs only after 2 seconds without typing: keystrokes at 0 s and 1.5 s give
        // one search at 3.5 s.
        mHandler.removeMessages(mMessageWhatTag)
        // Clearing the input empties the list and hides the empty view, with no request.
        if (data.isEmpty()) {
            mAdapter.setNewInstance(null)
            mEmptyView.visibility = View.INVISIBLE
            return
        }
        val message = mHandler.obtainMessage()
        message.what = mMessageWhatTag
        message.obj = data
        mHandler.sendMessageDelayed(message, 2000)
    }

    /**
     * 判断触摸点是否在当前输入框区域之外
     */
    fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Only a focused EditText counts, and any other focus returns false so the keyboard stays.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            // The comparisons are strict, so a touch exactly on the border counts as outside.
            return !(event.x > left && event.x < right
                && event.y > top && event.y < bottom)
        }
        return false
    }
}
