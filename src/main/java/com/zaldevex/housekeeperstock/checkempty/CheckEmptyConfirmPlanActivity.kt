/*
 * Shows the houses picked for an empty-viewing trip and lets the user delete, add and submit them.
 * One adapter list holds the selected houses first, then centerBean as a divider, then houses
 * recommended for the chosen community, so the index of centerBean equals the selected count. The
 * presenter makes the requests and reorders the list, and calls back through the obtain and
 * confirm methods. A community adapter nested in the trip adapter chooses which community the
 * recommendations come from, and notify calls add one to data indexes for the header row.
 */
package com.zaldevex.housekeeperstock.checkempty

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ReformCommonTitles
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.checkempty.adapter.CheckEmptyConfirmTripAdapter
import com.zaldevex.housekeeperstock.checkempty.adapter.ConfirmPlanCommunityAdapter
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyConfirmTripBean
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyManageRefreshModel
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyReasonBean
import com.zaldevex.housekeeperstock.checkempty.model.CommunityBean
import com.zaldevex.housekeeperstock.checkempty.model.CommunityRecommondBean
import com.zaldevex.housekeeperstock.checkempty.model.HouseInfoBean
import com.zaldevex.housekeeperstock.view.ConfirmButton
import com.zaldevex.router.activityrouter.ActivityRouter
import org.greenrobot.eventbus.EventBus

class CheckEmptyConfirmPlanActivity : GodActivity<CheckEmptyConfirmPresenter>(), View.OnClickListener,
    OnItemChildClickListener, OnItemClickListener, CheckEmptySelectHouseContract.CheckEmptySelectHouseView {

    private val mCommonTitleView by lazy {
        findViewById<ReformCommonTitles>(R.id.common_title)
    }

    /**
     * Read from the header view, so it must first be touched only after setHeaderView in
     * initViews; it shows the selected count.
     */
    private val tvHasSelect by lazy {
        mAdapter.headerLayout?.findViewById<TextView>(R.id.tv_select_num)
    }

    private val btnConfirm by lazy {
        findViewById<ConfirmButton>(R.id.btn_confirm)
    }

    /**
     * Comes from the footer view, like imgNoData, and is shown only while more recommended houses
     * can be loaded.
     */
    private val btnLoadMore by lazy {
        mAdapter.footerLayout?.findViewById<Button>(R.id.btn_load_more)
    }

    private val imgNoData by lazy {
        mAdapter.footerLayout?.findViewById<View>(R.id.img_no_data)
    }

    private val mCommunityAdapter by lazy {
        ConfirmPlanCommunityAdapter(null, this)
    }

    private val rvHouseInfo by lazy {
        findViewById<RecyclerView>(R.id.rv_house_info)
    }

    private val mAdapter by lazy {
        CheckEmptyConfirmTripAdapter(mCommunityAdapter)
    }

    /**
     * Divider row (itemType 1): rows before it are selected houses and rows after it are
     * recommendations, so indexOf(centerBean) is used as the selected count and the insertion
     * point.
     */
    private val centerBean by lazy {
        HouseInfoBean()
    }

    /**
     * Next page for loadMoreData; a new recommendation list resets it to 1 and each loaded page
     * raises it.
     */
    private var page = 1

    private val pageSize = 10

    /**
     * Data position of the row whose delete icon was tapped, kept until the delete dialog answers
     * through confirmDelete; it stays -1 until then.
     */
    private var deletePos = -1

    /**
     * Lazy so the presenter's dialog is fetched only on first use.
     */
    private val deleteTipDialog by lazy {
        mPresenter.deleteDialog
    }

    private val successDialog by lazy {
        mPresenter.successDialog
    }

    /**
     * 已推荐的房源信息
     */
    private val mRecommondHouseIdList = ArrayList<String>()

    override fun initViews() {
        super.initViews()
        mCommonTitleView.setMiddleTitle("确认空看房源")
        mCommonTitleView.setOnLeftClickListener { finish() }
        mCommonTitleView.setRightTitle("搜索房源")
        mCommonTitleView.setOnRightTextClickListener(this)

        rvHouseInfo.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvHouseInfo.adapter = mAdapter
        mAdapter.setHeaderView(LayoutInflater.from(this).inflate(R.layout.header_check_empty_confirm_plan, null))
        mAdapter.setFooterView(LayoutInflater.from(this).inflate(R.layout.footer_confirm_trip, null))
        mAdapter.setOnItemChildClickListener(this)
        // Only these two child views send clicks to onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.iv_delete, R.id.iv_check_status)

        btnConfirm.setOnClickListener(this)
        btnLoadMore?.setOnClickListener(this)
        // Hidden until the first selected-house result fills in the count.
        tvHasSelect?.visibility = View.INVISIBLE
        btnConfirm.setUseful(true)
    }

    override fun initDatas() {
        super.initDatas()
        centerBean.itemType = 1
        centerBean.communities = ArrayList()
        // The divider goes in before any house data, so a data size of 1 later means nothing is
        // selected yet.
        mAdapter.addData(centerBean)
        val houseIds = intent.getStringArrayListExtra("houseIds")
        // false marks these ids as coming from the previous screen and not from search.
        mPresenter.requestHasSelectHouseInfo(houseIds, false)
    }

    override fun getPresenter(): CheckEmptyConfirmPresenter {
        // Reuses the existing presenter and builds a new one only when none exists.
        return mPresenter ?: CheckEmptyConfirmPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.check_empty_confirm_trip_activity
    }

    override fun obtainHasSelectHouseInfo(hasSelectHouseInfos: MutableList<HouseInfoBean>, isFromSearch: Boolean) {
        // 是否是第一次推荐
        val isFirstRecommond = mAdapter.data.size == 1
        if (isFirstRecommond) {
            for (item in hasSelectHouseInfos) {
                item.isCanClick = false
            }
        }

        // reorderHouse places the new houses among the rows and returns their data positions; each
        // is shifted by one for the header. Example: a house placed at data index 2 is notified at
        // adapter position 3.
        val itemChangedHead = mPresenter.reorderHouse(hasSelectHouseInfos, mAdapter.data)
        for (position in itemChangedHead) {
            mAdapter.notifyItemInserted(position + 1)
        }
        tvHasSelect?.text = "已选 ${mAdapter.data.indexOf(centerBean)} 间"
        tvHasSelect?.visibility = View.VISIBLE

        // Lets the community adapter update its list from the communities of these houses.
        mCommunityAdapter.compareCommunity(hasSelectHouseInfos)
        // 第一次请求推荐房源
        if (isFirstRecommond)
            // The first recommendation request uses the community of the house now at data index 0
            // and excludes the selected ids.
            mPresenter.requestRecommondHouseList(reasonBean.reasonNo, mAdapter.data[0].resblockId, mAdapter.hasSelectHouseIds)
        else if (isFromSearch)// 从搜索带过来的数据
            // Houses added from search may belong to the currently shown community, so the adapter
            // checks them against the recommendations.
            mAdapter.checkNewHousesAndRecommond(mAdapter.data.indexOf(centerBean), true, hasSelectHouseInfos.map { it.invNo }.toMutableList())
    }

    override fun obtainRecommandHouseList(recommandHouses: CommunityRecommondBean) {
        if (centerBean.subTitle != recommandHouses.title) {
            centerBean.subTitle = recommandHouses.title
            // The +1 skips the header row.
            mAdapter.notifyItemChanged(mAdapter.data.indexOf(centerBean) + 1)
        }

        // 删除原来已有的更多房源
        var tempPosStart = mAdapter.data.indexOf(centerBean) + 1
        // Removes from the end down to the row after the divider, so the indexes still to be
        // removed do not shift.
        for (index in (mAdapter.data.size - 1) downTo tempPosStart) {
            mAdapter.removeAt(index)
        }
        mRecommondHouseIdList.clear()
        for (item in recommandHouses.houseInfoList) {
            item.itemType = 2
            mRecommondHouseIdList.add(item.invNo)
        }
        // Marks recommended houses that are already selected before they are shown.
        mPresenter.judgeIsHasSelect(recommandHouses.houseInfoList, mAdapter.hasSelectHouseIds)
        mAdapter.addData(tempPosStart, recommandHouses.houseInfoList)
        // The empty-state image appears only when no recommendations came back.
        imgNoData?.visibility = if (recommandHouses.houseInfoList.size > 0) View.GONE else View.VISIBLE
        btnLoadMore?.visibility = if (recommandHouses.hasMore) View.VISIBLE else View.GONE
        page = 1
    }

    override fun obtainConfirmTripResult(commitResult: CheckEmptyConfirmTripBean) {
        // Code "20000" counts as success. A result text other than "success" is still shown as a
        // toast next to the success dialog.
        if (commitResult.code == "20000") {
            successDialog.show()
            if (commitResult.result != "success") {
                ToastHelper.showToast(commitResult.result, 1)
            }
        } else {
            mPresenter.getCommitFailureDialog(commitResult.result).show()
        }
    }

    override fun obtainMoreHouseBeans(obtainMoreHouseBeans: List<HouseInfoBean>) {
        for (item in obtainMoreHouseBeans) {
            item.itemType = 2
        }
        val curDatasSize = mAdapter.data.size
        mAdapter.data.addAll(obtainMoreHouseBeans)
        // Appends at the end, so the first new row's adapter position is the old data size plus
        // one for the header.
        mAdapter.notifyItemRangeInserted(curDatasSize + 1, obtainMoreHouseBeans.size)
        page++
        btnLoadMore?.visibility = if (obtainMoreHouseBeans.size >= pageSize) View.VISIBLE else View.GONE
    }

    override fun confirmDelete(isDelete: Boolean) {
        if (!isDelete) return
        // The community id is read before removeAt, while deletePos still points at the house.
        val deleteCommunityId = mAdapter.data[deletePos].resblockId
        // 判断是否是同小区的最后一间房，是则删除小区，否则正常删除
        if (mPresenter.isDeleteCommunity(mAdapter.data, deletePos)) {
            mCommunityAdapter.removeData(deleteCommunityId)
        } else if (mCommunityAdapter.selectResblockId == deleteCommunityId) {
            mAdapter.checkNewHousesAndRecommond(mAdapter.data.indexOf(centerBean), false, mutableListOf(mAdapter.data[deletePos].invNo))
        }
        mAdapter.removeAt(deletePos)
        // Recounted after removal, since the divider index is now one lower.
        tvHasSelect?.text = "已选 ${mAdapter.data.indexOf(centerBean)} 间"
    }

    override fun commitSuccess() {
        // Posts the shared refresh model to EventBus subscribers, then returns RESULT_OK to the
        // caller.
        EventBus.getDefault().post(CheckEmptyManageRefreshModel.getInstance())
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // 添加房源
            R.id.tv_select_community -> {
                // Request code 100 is matched in onActivityResult.
                ActivityRouter.openForResult(this, "zaldevexCustomer://lookhouse/SearchHousePopActivity", 100)
            }
            // 提交
            R.id.btn_confirm -> {
                // For reason "ELSE" the user's typed text is sent; for any other reason the preset
                // reason text is sent.
                val reason = if ("ELSE" == reasonBean?.reasonNo) reasonBean?.intputReason else reasonBean?.reason
                mPresenter.confirmTrip(UserPreferences.getUser_account(), mAdapter.hasSelectHouseIds, reasonBean?.reasonNo, reason, intent.getStringExtra("checkUserCode"))
            }
            // 加载更多房源
            R.id.btn_load_more -> {
                loadMoreData()
            }
        }
    }


    /**
     * 获取更多房源信息
     */
    fun loadMoreData() {
        // The exclusion list holds the selected ids plus the ids already recommended, so loaded
        // pages skip houses already in the list.
        val whiteList = mAdapter.hasSelectHouseIds
        whiteList.addAll(mRecommondHouseIdList)
        // Loads for the community at the community adapter's selected position.
        mPresenter.loadCommunityMoreHouse(whiteList, (mCommunityAdapter.getItem(mCommunityAdapter.selectPos) as CommunityBean).resblockId, page, pageSize)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicks from the nested community adapter are ignored here.
        if (adapter == mAdapter) {
            when (view.id) {
                // 删除
                R.id.iv_delete -> {
                    deletePos = position
                    // The delete happens in confirmDelete, once the user answers the dialog.
                    deleteTipDialog.show()
                }
                // 选中推荐房源
                R.id.iv_check_status -> {
                    (mAdapter.getItem(position) as HouseInfoBean).isCanClick = false
                    // The selected icon is set at once, before the house data comes back.
                    if (view is ImageView)
                        view.setImageResource(R.mipmap.icon_community_select)
                    // Already-selected ids are not requested again, so repeated taps add no
                    // duplicate rows.
                    if (!mAdapter.isHasSelectId((mAdapter.getItem(position) as HouseInfoBean).invNo)) {
                        mPresenter.requestHasSelectHouseInfo(mutableListOf((mAdapter.getItem(position) as HouseInfoBean).invNo), false)
                    }
                }

            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == mCommunityAdapter) {
            // Recommendations are requested again only when changeSelectPos returns true.
            if (mCommunityAdapter.changeSelectPos(position)) {
                mPresenter.requestRecommondHouseList(reasonBean.reasonNo, (mCommunityAdapter.getItem(position) as CommunityBean).resblockId, mAdapter.hasSelectHouseIds)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only results from the search screen (request 100) that come back with result code 1915
        // and data are handled.
        if (requestCode == 100 && resultCode == 1915 && intent != null) {
            val searchSelect = intent.getSerializableExtra("searchSelect")
            // Ids already selected are dropped from the search results.
            val datas = mPresenter.removeSameData(searchSelect, mAdapter.hasSelectHouseIds)
            // A null list gives -1 and an empty list gives 0, so neither one sends a request.
            if (datas?.size ?: -1 > 0)
                // true tells obtainHasSelectHouseInfo that the houses came from search.
                mPresenter.requestHasSelectHouseInfo(datas!!, true)
        }
    }

    /**
     * Declared last but lazy, so it is read from the launching intent the first time it is used.
     */
    private val reasonBean by lazy {
        intent.getParcelableExtra<CheckEmptyReasonBean>("reason")
    }
}
