/*
 * Runs a screen where the user picks buildings from a server-recommended list and then hands the
 * picks to BuildingAssignKeeperActivity. The adapter rows carry an isCheck flag, and
 * mSelectBuildings holds the chosen beans matched by resblockId; each change reports the new count
 * through onSelectSizeChange. Item clicks edit both in step. The popup window can rewrite the
 * selection, and on dismiss setSelectBuildings replaces the list and re-syncs the row flags. The
 * view must still be attached when the header, popup or tip dialog is first built, since their
 * lazy initialisers read mView's context.
 */
package com.gallera.housekeeperbuilding.activity

import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.track.TrackManager
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.adapter.BuildingManageAdapter
import com.gallera.housekeeperbuilding.api.HousekeeperBuildingApi
import com.gallera.housekeeperbuilding.model.BuildApplyBean
import com.gallera.housekeeperbuilding.model.RecommendBuildingReason
import com.gallera.housekeeperbuilding.model.RecommendNewBlockBean
import com.gallera.housekeeperbuilding.util.HousekeeperUtils
import com.gallera.housekeeperbuilding.views.CommonTipDialog
import com.gallera.housekeeperbuilding.views.SelectBuildingPopWindow
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.utils.ToastHelper

/**
 * 选择楼盘P
 */
class SelectBuildingPresenter : BasePresenter2<SelectSizeContract.SelectSizeView>, DialogInterface.OnDismissListener, View.OnClickListener, OnItemClickListener, SelectSizeContract.SelectSizePresenter {
    /**
     * 推荐楼盘适配器
     */
    private val mAdapter: BuildingManageAdapter by lazy { BuildingManageAdapter(1) }
    /**
     * 推荐列表头
     */
    private val mHeadView: View by lazy { LayoutInflater.from(mView?.mvpContext).inflate(R.layout.housekeeper_item_recommed_head, null) }
    /**
     * 已选楼盘
     */
    private val mSelectBuildings = mutableListOf<BuildApplyBean>()
    /**
     * 已选楼盘弹窗
     */
    private val mSelectBuildingWindow: SelectBuildingPopWindow by lazy { SelectBuildingPopWindow(mView!!.mvpContext, this) }
    /**
     * 推荐规则
     */
    private var mRecommendBuildingReason: String? = null
    /**
     * Built on the first click on the rule header and reused after that.
     */
    private var mTipDialog: CommonTipDialog? = null

    constructor(view: SelectSizeContract.SelectSizeView) : super(view)


    /**
     * 初始化列表
     */
    fun initRecyclerView(mRecyclerView: RecyclerView) {
        // The header added below takes adapter position 0, so data row j is drawn at adapter
        // position j + 1.
        mRecyclerView.layoutManager = LinearLayoutManager(mView?.mvpContext, LinearLayoutManager.VERTICAL, false)
        mRecyclerView.adapter = mAdapter
        mAdapter.addHeaderView(mHeadView)
        val layoutParams = mHeadView.layoutParams
        // Fixes the header height at 35dp, converted to pixels.
        layoutParams.height = DensityUtils.dip2px(mView?.mvpContext, 35f)

        // The icon and the text both open the rule dialog through onClick.
        mHeadView.findViewById<View>(R.id.ivReasonWhat).setOnClickListener(this)
        mHeadView.findViewById<View>(R.id.tvReasonWhat).setOnClickListener(this)

        mAdapter.setOnItemClickListener(this)

    }

    /**
     * 推荐楼盘列表查询
     */
    fun requestRecommendList() {
        val jsonObject = JSONObject()
        jsonObject.put("userCode", UserPreferences.getUser_account())
        getResponse(getService(HousekeeperBuildingApi::class.java)
                .applyNewBlockRecommendList(jsonObject), object : ApiResultCallback<RecommendNewBlockBean>() {
            override fun onNext(data: RecommendNewBlockBean?) {
                // Strips empty tags from each building's tag list in place; a null list or null
                // data is skipped.
                data?.resblockList?.map { it.tagList }?.forEach {
                    it?.removeAll { tag -> HousekeeperUtils.isEmpty(tag) }
                }
                // Replaces the rows with the server beans, but mSelectBuildings is kept.
                mAdapter.setNewInstance(data?.resblockList?.toMutableList())
            }

        }, true)
    }

    /**
     * 推荐条目点击事件
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only clicks from the recommendation adapter toggle a selection.
        if (mAdapter == adapter) {
            // The click position is used directly as an index into data.
            val bean = mAdapter.data[position] as BuildApplyBean
            // A null isCheck counts as unchecked, so the first click selects the row.
            if (bean.isCheck == true) {
                bean.isCheck = false
                removeSelectBuilding(bean)
            } else {
                bean.isCheck = true
                addSelectBuilding(bean)
            }
            mAdapter.resetCheckImage(position)
        }
    }

    /**
     * 添加已选楼盘
     */
    private fun addSelectBuilding(buildingBean: BuildApplyBean) {

        //是否已存在
        for (i in 0 until mSelectBuildings.size) {
            // A building already selected by resblockId returns early, so no count update is sent.
            if (mSelectBuildings[i].resblockId == buildingBean.resblockId)
                return
        }
        mSelectBuildings.add(buildingBean)
        mView?.onSelectSizeChange(mSelectBuildings.size)
    }

    /**
     * 移除已选楼盘
     */
    private fun removeSelectBuilding(buildingBean: BuildApplyBean) {

        //是否已存在
        for (i in mSelectBuildings.size - 1 downTo 0) {
            if (mSelectBuildings[i].resblockId == buildingBean.resblockId)
                mSelectBuildings.removeAt(i)
        }
        mView?.onSelectSizeChange(mSelectBuildings.size)
    }

    /**
     * 重置已选楼盘
     */
    private fun resetSelectBuilding() {

        // A row is checked exactly when its resblockId is in the selection. Only rows whose flag
        // changes are redrawn.
        for (j in 0 until mAdapter.data.size) {
            var isCheck = false
            for (i in 0 until mSelectBuildings.size) {
                if (mSelectBuildings[i].resblockId == mAdapter.data[j].resblockId) {
                    isCheck = true
                    break
                }
            }
            if (mAdapter.data[j].isCheck != isCheck) {
                mAdapter.data[j].isCheck = isCheck
                // Adds one for the header, so data row 0 refreshes adapter position 1.
                mAdapter.notifyItemChanged(j + 1)
            }
        }
    }

    /**
     * 显示已选楼盘
     */
    fun showHasSelectBuildings() {
        // Hands the live selection list to the popup, which returns its edited list on dismiss.
        mSelectBuildingWindow.show(mSelectBuildings)
    }

    /**
     * 已选楼盘关闭回调
     */
    override fun onDismiss(dialog: DialogInterface?) {
        // This presenter is the popup's dismiss listener, so closing the popup commits its edits.
        setSelectBuildings(mSelectBuildingWindow.getSelectBuildings())
    }

    /**
     * 设置已选楼盘
     */
    fun setSelectBuildings(newBuildings: List<BuildApplyBean>) {
        mSelectBuildings.clear()
        mSelectBuildings.addAll(newBuildings)
        mView?.onSelectSizeChange(mSelectBuildings.size)
        // Runs after the count update so row checkmarks match the new selection.
        resetSelectBuilding()
    }
    /**
     * 获取已选择的楼盘
     */
    fun getSelectBuildings(): List<BuildApplyBean> = mSelectBuildings

    /**
     * 分配管家
     */
    fun assignPerson() {
        // With nothing selected, only a toast is shown and no screen is opened.
        if (mSelectBuildings.isEmpty()) {
            ToastHelper.showToast("请先选择楼盘")
        } else {
            val selBuild = mutableListOf<BuildApplyBean>()
            val noSelBuild = mutableListOf<BuildApplyBean>()
            mAdapter.data.forEach {
                if (it.isCheck == true) {
                    selBuild.add(it)
                } else {
                    noSelBuild.add(it)
                }
            }
            // Sends no unselected rows when every row is checked or the checked rows match the
            // selection count. For example, 3 rows with 2 checked and 2 selected gives 2 == 2, so
            // the list is cleared. With 3 selected, the one unchecked row is sent.
            if (noSelBuild.isEmpty() || selBuild.size == mSelectBuildings.size) {
                noSelBuild.clear()
            }
            mView?.mvpContext?.run {
                // mutableListOf yields an ArrayList on the JVM, so these casts match the extras'
                // parameter type.
                startActivity(Intent(mView?.mvpContext, BuildingAssignKeeperActivity::class.java).putParcelableArrayListExtra("selectBuildings", mSelectBuildings as ArrayList<BuildApplyBean>)
                        .putParcelableArrayListExtra("unSelectBuildings", noSelBuild as ArrayList<BuildApplyBean>))
            }
        }
    }

    /**
     * 推荐楼盘规则查询
     */
    fun requestRecommendReason() {
        // Only stores the rule text. The dialog reads it later, when the header is clicked.
        getResponse(getService(HousekeeperBuildingApi::class.java)
                .recommendBuildingReason(),
                object : ApiResultCallback<RecommendBuildingReason>() {
                    override fun onNext(data: RecommendBuildingReason?) {
                        // A null response or missing explainText leaves the rule unset, so header
                        // clicks do nothing.
                        mRecommendBuildingReason = data?.explainText
                    }

                    // Only defers to the base callback's error handling.
                    override fun onError(apiException: ApiException?) {
                        super.onError(apiException)
                    }
                }, false)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.ivReasonWhat || v?.id == R.id.tvReasonWhat) {
            // Until a non-empty rule text has loaded, clicks neither track nor open the dialog.
            if (!mRecommendBuildingReason.isNullOrEmpty()) {
                track("building_opening_recommended_detail_ck")
                if (mTipDialog == null) {
                    mTipDialog = CommonTipDialog(mView!!.mvpContext)
                }
                mTipDialog?.apply {
                    // Keeps a second tap from re-showing a dialog already on screen.
                    if (!isShowing)
                        show("推荐楼盘规则", mRecommendBuildingReason)
                }
            }
        }
    }

    /**
     * 获取当期列表推荐楼盘
     */
    fun getRecommendBuildingList(): LongArray {
        // Lists the row ids in adapter order; a null resblockId becomes 0L.
        val ls = LongArray(mAdapter.data.size)
        for (i in 0 until mAdapter.data.size) {
            ls[i] = mAdapter.data[i].resblockId ?: 0L
        }
        return ls
    }

    /**
     * 埋点
     */
    fun track(event: String) {
        // Any exception from building the payload or tracking is swallowed, so the calling click
        // path keeps running.
        try {
            val json = org.json.JSONObject()
            json.put("userId", UserPreferences.getUser_account())
            TrackManager.trackEvent(event, json)
        } catch (e: Exception) {
        }

    }
}
