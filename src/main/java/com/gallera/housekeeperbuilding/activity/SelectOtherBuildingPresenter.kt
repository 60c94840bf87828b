/*
 * Drives a search for extra buildings: text typed into an EditText waits two seconds, then goes
 * out as a paged request that excludes the view's recommended buildings, and the results fill a
 * load-more list. Tapping a row toggles it in mSelectBuildings, the one list of chosen buildings
 * that the adapter's check marks, the view's count callback and the popup window all read. Each
 * request carries the current mLoadTag and the input it was made for, so late or outdated
 * responses are dropped. initInputTextView and initDescBuildManageList wire the widgets to this
 * presenter.
 */
package com.gallera.housekeeperbuilding.activity

import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.track.TrackManager
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.TagTextWatcher
import com.gallera.housekeeperbuilding.adapter.BuildingManageAdapter
import com.gallera.housekeeperbuilding.api.HousekeeperBuildingApi
import com.gallera.housekeeperbuilding.model.BuildApplyBean
import com.gallera.housekeeperbuilding.model.RecommendNewBlockBean
import com.gallera.housekeeperbuilding.util.HousekeeperUtils
import com.gallera.housekeeperbuilding.views.SelectBuildingPopWindow
import com.zaldevex.commonlib.utils.ToastHelper

class SelectOtherBuildingPresenter(view: BuildingAssignContract.BuildingAssignView)
  : BasePresenter2<BuildingAssignContract.BuildingAssignView>(view),
  DialogInterface.OnDismissListener,
  OnItemClickListener,
  OnLoadMoreListener,
  TagTextWatcher.OnTextChangeListener, BuildingAssignContract.BuildingAssignPresenter {

  /**
   * Bumped on every request; a callback whose tag no longer matches belongs to a superseded
   * request and is ignored.
   */
  private var mLoadTag = 0
  /**
   * Next page to request: reset to 1 by refreshList and advanced only after an accepted response.
   */
  private var mPage = 0
  private val mAdapter:BuildingManageAdapter by lazy {
    BuildingManageAdapter(3)
  }
  private val mPageCount = 20
  /**
   * Created on first use, which needs mView attached because of the non-null assertion.
   */
  private val mSelectBuildingWindow:SelectBuildingPopWindow by lazy{
    SelectBuildingPopWindow(mView!!.mvpContext,this)
  }
  private val mSelectBuildings: MutableList<BuildApplyBean>
  private val mMessageWhatTag = 1000
  /**
   * Kept INVISIBLE until a search answers or fails, so the empty layout does not appear before any
   * search.
   */
  private val mEmptyView by lazy {
    LayoutInflater.from(mView?.mvpContext).inflate(R.layout.lease_list_empty,null)
  }
  // Runs the delayed search only if the input has not changed since it was posted
  private val mHandler by lazy{
    // Returning true marks each message handled; a pending search is dropped once the view has no
    // context.
    Handler(Looper.getMainLooper(),Handler.Callback {
      if(mView?.mvpContext!=null){
      if(it.obj == mView?.getInputData()){
        refreshList(false)
      }
      }
      true
    })
  }

  init {
    mSelectBuildings = mutableListOf()
  }

  /**
   * The getter hands out the live list. The setter replaces its contents in place, reports the new
   * size and re-syncs the adapter's check marks.
   */
  var selectBuildings: MutableList<BuildApplyBean>
    get() = mSelectBuildings
    set(newBuildings) {
      this.mSelectBuildings.clear()
      this.mSelectBuildings.addAll(newBuildings)
      mView?.onSelectSizeChange(this.mSelectBuildings.size)
      resetSelectBuilding()
    }

  fun initInputTextView(etInput: EditText) {
    etInput.addTextChangedListener(TagTextWatcher(0,this))
    // Pressing search cancels any pending delayed search and refreshes at once with the loading
    // indicator; every editor action is consumed.
    etInput.setOnEditorActionListener { _, actionId, event ->
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        mHandler.removeMessages(mMessageWhatTag)
        refreshList(true)
      }
      true
    }
  }

  /**
   * Each keystroke cancels the pending search. Clearing the text empties the list; otherwise the
   * text is posted to run after 2000 ms, so typing "ab" quickly sends one request, for "ab".
   */
  override fun onTextChange(tag: Int, data: String) {
    mHandler.removeMessages(mMessageWhatTag)
    if (data.length == 0) {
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
   * Starts over from page 1 and supersedes any request in flight.
   */
  fun refreshList(isHintInput: Boolean) {
    mPage = 1
    mLoadTag++
    requestBuildingListData(isHintInput, mLoadTag)
  }

  private fun requestBuildingListData(isShowLoading: Boolean, loadingTag: Int) {
    val searchData = mView?.getInputData()
    // Empty input shows a prompt and sends nothing, leaving the page and list unchanged.
    if (searchData.isNullOrEmpty()) {
      ToastHelper.showToast("请输入搜索内容")
      return
    }
    val params = JSONObject()
    params["userCode"] = UserPreferences.getUser_account()
    params["search"] = mView?.getInputData()
    params["pageNumber"] = mPage
    params["pageSize"] = mPageCount
    params["excludeResblockIds"] = mView?.getRecommendBuildingIdList()

    getResponse(getService(HousekeeperBuildingApi::class.java)
      .applyNewBlockOtherList(params),object : ApiResultCallback<RecommendNewBlockBean>(){
      override fun onNext(data: RecommendNewBlockBean?) {
        // Ignore responses for an outdated input or an older request
        if(mView?.getInputData() == searchData && loadingTag == mLoadTag){
          val resblockList = data?.resblockList
          // Marks returned buildings already selected, matched by resblockId, so check marks
          // survive a new search.
          resblockList?.forEach {
            for (i in mSelectBuildings.indices) {
              if(it.resblockId == mSelectBuildings[i].resblockId) {
              it.isCheck = true
                break
            }
            }
          }
          // Drops each tag that HousekeeperUtils.isEmpty reports as empty.
          resblockList?.map {
            it.tagList
          }?.forEach {
            it?.removeAll {
              HousekeeperUtils.isEmpty(it)
            }
          }
          // Page 1 replaces the list; later pages are appended.
          if(mPage == 1) {
            mAdapter.setNewInstance(resblockList?.toMutableList())
          } else {
            resblockList?.let { mAdapter.addData(it) }
          }
          mAdapter.loadMoreModule.loadMoreComplete()
          // A short page ends loading: 7 of 20 items, or a null list counted as -1, calls
          // loadMoreEnd, while a full 20 lets another page load.
          if ((resblockList?.size ?: -1) < mPageCount) {
            mAdapter.loadMoreModule.loadMoreEnd(false)
          }
          mEmptyView.visibility = View.VISIBLE
          mPage++
        }
      }

      // Load-more failure is shown only for the current request, but the empty view is revealed on
      // any failure.
      override fun onError(exception: ApiException?) {
        super.onError(exception)
        if (loadingTag == mLoadTag) {
          mAdapter.loadMoreModule.loadMoreFail()
        }
        mEmptyView.visibility = View.VISIBLE
      }
    },isShowLoading)
  }

  fun initDescBuildManageList(rvList: RecyclerView) {
    rvList.setLayoutManager(LinearLayoutManager(mView?.mvpContext, RecyclerView.VERTICAL, false))
    rvList.adapter = mAdapter
    mAdapter.setOnItemClickListener(this)
    // No automatic load-more when the first page does not fill the screen.
    mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    mAdapter.loadMoreModule.setOnLoadMoreListener(this)
    mAdapter.setEmptyView(mEmptyView)
    mEmptyView.visibility = View.INVISIBLE
  }

  /**
   * Toggles the tapped row and keeps mSelectBuildings in step before redrawing its check image.
   */
  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    if (adapter == mAdapter) {
      val buildingBean = mAdapter.data[position] as BuildApplyBean
      if (buildingBean.isCheck == true) {
        buildingBean.isCheck = false
        removeSelectBuilding(buildingBean)
      } else {
        buildingBean.isCheck = true
        addSelectBuilding(buildingBean)
      }
      mAdapter.resetCheckImage(position)
    }
  }

  /**
   * Ignores a building whose resblockId is already selected, without notifying the view.
   */
  private fun addSelectBuilding(buildingBean: BuildApplyBean) {
    for (i in mSelectBuildings.indices) {
      if (mSelectBuildings[i].resblockId == buildingBean.resblockId) {
        return
      }
    }
    mSelectBuildings.add(buildingBean)
    mView?.onSelectSizeChange(mSelectBuildings.size)
  }

  /**
   * Walks backwards so removeAt does not shift indices still to visit; every entry with that
   * resblockId goes, and the count is reported even if none matched.
   */
  private fun removeSelectBuilding(buildingBean: BuildApplyBean) { for (i in mSelectBuildings.indices.reversed()) {
    if (mSelectBuildings[i].resblockId == buildingBean.resblockId) {
      mSelectBuildings.removeAt(i)
    }
  }
    mView?.onSelectSizeChange(mSelectBuildings.size)
  }

  /**
   * Requests the current mPage without resetting it; bumping mLoadTag also discards any earlier
   * response still pending.
   */
  override fun onLoadMore() {
    mLoadTag++
    requestBuildingListData(false, mLoadTag)
  }

  fun showHasSelectBuildings() {
    mSelectBuildingWindow.show(mSelectBuildings)
  }

  /**
   * Adopts the popup's list as the new selection once it closes.
   */
  override fun onDismiss(dialog: DialogInterface?) {
    selectBuildings = mSelectBuildingWindow.getSelectBuildings()
  }

  /**
   * Sets each row's check from the selection and notifies only rows whose state changed, at
   * position i + 1.
   */
  private fun resetSelectBuilding() {
    for (i in 0 until mAdapter.data.size) {
      var isSelect = false
      for (j in mSelectBuildings.indices) {
        if (mSelectBuildings[j].resblockId == mAdapter.data!![i].resblockId) {
          isSelect = true
          break
        }
      }
      if (mAdapter.data!![i].isCheck != isSelect) {
        mAdapter.data!![i].isCheck = isSelect
        mAdapter.notifyItemChanged(i + 1)
      }
    }
  }

  /**
   * True when the touch lies outside the EditText's window rectangle, edges counting as outside:
   * for a field at (0,100) sized 300x50, (150,120) gives false and (150,200) true. Other views
   * give false.
   */
  fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
    if (v is EditText) {
      val l = intArrayOf(0, 0)
      v.getLocationInWindow(l)
      val left = l[0]
      val top = l[1]
      val bottom = top + v.height
      val right = left + v.width
      return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
    }
    return false
  }

  /**
   * Sends the event with the user account as userId; any exception is swallowed so tracking cannot
   * break the caller.
   */
  fun track(event: String) {
    try {
      val data = org.json.JSONObject()
      data.put("userId", UserPreferences.getUser_account())
      TrackManager.trackEvent(event, data)
    } catch (e: Exception) {
    }
  }


}
