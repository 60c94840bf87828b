/*
 * Hosts a screen with three sections for one chosen org: an achievement board, a sortable table
 * that collapses to six rows, and a list of building orders split into a not-narrated tab and a
 * narrated tab. initDatas reads the launch extras, seeds the job popup and asks the presenter for
 * org info. updateOrg fills the popup, and picking a job calls updateAllData with that job's
 * codes. The three view callbacks then fill the sections. State shared across these paths:
 * mCurrentOrg, mCurrentOrderType (also read by the order adapter at bind time), and mTableData
 * with mTableExpanded. Any result from a screen opened for result triggers a full reload on the
 * next onResume.
 */
package com.gallera.housekeeperbuilding.asc

import android.os.Bundle
import android.text.TextUtils
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.model.CommonTableModel
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.gallera.commonlib.ui.widget.FirstWifeTableView
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.housekeeperbuilding.asc.model.AkResblockUnitBean
import com.gallera.housekeeperbuilding.asc.model.AscNarrateAchieveBean
import com.gallera.housekeeperbuilding.asc.model.AscNarrateAkInfoBean
import com.gallera.housekeeperbuilding.asc.model.AscNarrateOrderBean
import com.gallera.housekeeperbuilding.asc.model.CommonUserBean
import com.gallera.housekeeperbuilding.asc.model.ResblockOrderItemBean
import com.gallera.housekeeperbuilding.views.JobIndicatorSelectPopupWindow
import com.gallera.housekeeperbuilding.views.OnUserSelectListener
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * The view half of AscNarrateContract. It only draws what the update callbacks receive and sends
 * user actions back to the presenter.
 */
class AscNarrateResblockActivity : GodActivity<AscNarrateContract.AscNarratePresenter>(), AscNarrateContract.AscNarrateView {
    private val mIvBack by lazy { findViewById<ImageView>(R.id.iv_activity_asc_narrate_back) }
    private val mTvOrg by lazy { findViewById<TextView>(R.id.tv_activity_asc_narrate_org) }
    private val mLayoutScroll by lazy { findViewById<NestedScrollView>(R.id.layout_activity_asc_narrate_scroll) }

    private val mLayoutTip by lazy { findViewById<FrameLayout>(R.id.layout_activity_asc_narrate_tip) }
    private val mTvTip by lazy { findViewById<TextView>(R.id.tv_activity_asc_narrate_tip) }

    //盘达成看板
    private val mLayoutAchieveResblock by lazy { findViewById<ConstraintLayout>(R.id.layout_activity_asc_narrate_achieve_resblock) }
    private val mTvAchieveTitle by lazy { findViewById<TextView>(R.id.tv_activity_asc_narrate_achieve_title) }
    private val mTvAchieveUpdateTime by lazy { findViewById<TextView>(R.id.tv_activity_asc_narrate_achieve_update_time) }
    private val mRvAchieveDataBoard by lazy { findViewById<RecyclerView>(R.id.rv_activity_asc_narrate_achieve_data_board) }

    //我的xx盘
    private val mLayoutAkInfoResblock by lazy { findViewById<ConstraintLayout>(R.id.layout_activity_asc_narrate_ak_info_resblock) }
    private val mTvMineTitle by lazy { findViewById<TextView>(R.id.tv_activity_asc_narrate_mine_title) }
    private val mTvAll by lazy { findViewById<TextView>(R.id.tv_activity_asc_narrate_all) }
    private val mIvMineTips by lazy { findViewById<ImageView>(R.id.iv_activity_asc_narrate_mine_tips) }
    private val mTvMineUpdateTime by lazy { findViewById<TextView>(R.id.tv_activity_asc_narrate_mine_update_time) }
    private val mViewMineTable by lazy { findViewById<FirstWifeTableView<View>>(R.id.view_activity_asc_narrate_mine_table) }
    private val mLayoutExpand by lazy { findViewById<FrameLayout>(R.id.layout_activity_asc_narrate_expand) }
    private val mTvExpand by lazy { findViewById<TextView>(R.id.tv_activity_asc_narrate_expand) }

    //述盘楼盘列表
    private val mLayoutAnchor by lazy { findViewById<ConstraintLayout>(R.id.layout_activity_asc_narrate_anchor) }
    private val mTvAscTitle by lazy { findViewById<TextView>(R.id.tv_activity_asc_narrate_asc_title) }
    private val mTvSelectNarrate by lazy { findViewById<TextView>(R.id.tv_activity_asc_narrate_select_narrate) }
    private val mTvNotNarrateTab by lazy { findViewById<TextView>(R.id.tv_activity_asc_narrate_not_narrate_tab) }
    private val mTvAlreadyNarrateTab by lazy { findViewById<TextView>(R.id.tv_activity_asc_narrate_already_narrate_tab) }
    private val mTvEmpty by lazy { findViewById<TextView>(R.id.tv_activity_asc_narrate_empty) }
    private val mRvNarrateResblock by lazy { findViewById<RecyclerView>(R.id.rv_activity_asc_narrate_narrate_resblock) }

    //岗位选择浮层
    private lateinit var jobWindow: JobIndicatorSelectPopupWindow

    //数据说明dialog
    private val tipDialog: TipsDialog by lazy { TipsDialog(this) }

    //当前选中的岗位
    private var mCurrentOrg: CommonUserBean? = null
    /**
     * Whether the table shows every row or only the first six. The expand layout toggles it, and
     * getExpandData reads it.
     */
    private var mTableExpanded = false
    /**
     * Holds the full table rows from the last updateAkInfoResblock, so collapsing or expanding can
     * re-slice them without a new request.
     */
    private var mTableData: List<List<CommonTableModel.TableDataBean>>? = null
    /**
     * One-shot flag from the "anchor" extra. The first updateAscNarrateList clears it after
     * scheduling a scroll to the list section.
     */
    private var anchorToList = false

    //选中按钮是否可点
    private var mClickSelectButton = true

    //0-待述楼盘，1-已述楼盘
    private var mCurrentOrderType = ORDER_TYPE_NOT_NARRATE
    /**
     * Set by onActivityResult and consumed in onResume, so each return from a child screen reloads
     * the data at most once.
     */
    private var needRefresh = false
    /**
     * Binds each board cell's name, value, unit, sub name and sub value straight from the bean.
     */
    private val mBoardAdapter = object : BaseQuickAdapter<AkResblockUnitBean, BaseViewHolder>(R.layout.item_activity_asc_narrate_achieve_data_board) {
        override fun convert(holder: BaseViewHolder, item: AkResblockUnitBean) {
            holder.setText(R.id.tv_item_activity_asc_narrate_achieve_data_board_name, item.name)
                .setText(R.id.tv_item_activity_asc_narrate_achieve_data_board_value, item.value)
                .setText(R.id.tv_item_activity_asc_narrate_achieve_data_board_unit, item.unit)
                .setText(R.id.tv_item_activity_asc_narrate_achieve_data_board_sub_name, item.subName)
                .setText(R.id.tv_item_activity_asc_narrate_achieve_data_board_sub_value, item.subValue)
        }
    }

    /**
     * The left label, right value and rent caption are picked from mCurrentOrderType when a row is
     * bound. Rows bound before a tab switch keep their old captions until they are rebound.
     */
    private val mOrderAdapter = object : BaseQuickAdapter<ResblockOrderItemBean, BaseViewHolder>(R.layout.item_activity_asc_narrate_narrate_order) {
        override fun convert(holder: BaseViewHolder, item: ResblockOrderItemBean) {
            holder.setText(R.id.tv_item_activity_asc_narrate_narrate_order_resblock, item.resblockName)
                .setText(R.id.tv_item_activity_asc_narrate_narrate_order_status, item.status)
                .setText(R.id.tv_item_activity_asc_narrate_narrate_order_manager, item.userName)
                .setText(R.id.tv_item_activity_asc_narrate_narrate_order_left, if (mCurrentOrderType == ORDER_TYPE_NOT_NARRATE) "述盘时间" else "已述天数")
                .setText(R.id.tv_item_activity_asc_narrate_narrate_order_right, if (mCurrentOrderType == ORDER_TYPE_NOT_NARRATE) item.followTime else item.days)
                .setText(R.id.tv_item_activity_asc_narrate_narrate_order_rent, if (mCurrentOrderType == ORDER_TYPE_NOT_NARRATE) "本月收房达成/目标：" else "述后收房达成/目标：")
                .setText(R.id.tv_item_activity_asc_narrate_narrate_order_rent_value, item.completed)
                .setText(R.id.tv_item_activity_asc_narrate_narrate_order_rent_target, "/" + item.target)
                .setText(R.id.tv_item_activity_asc_narrate_narrate_order_write, item.button?.name)

            // A new label adapter is built on every bind from item.getLabels(), so recycled rows
            // never show the previous item's labels.
            holder.getView<RecyclerView>(R.id.rv_item_activity_asc_narrate_narrate_order_label).apply {
                adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_activity_asc_narrate_narrate_order_label, item.getLabels().toMutableList()) {
                    override fun convert(holder: BaseViewHolder, item: String) {
                        holder.setText(R.id.tv_item_activity_asc_narrate_narrate_order_label, item)
                    }

                }
            }
            //状态码为4时选中
            holder.getView<TextView>(R.id.tv_item_activity_asc_narrate_narrate_order_status).isSelected = (item.statusCode == 4)
            //填写、述盘按钮选中
            holder.getView<TextView>(R.id.tv_item_activity_asc_narrate_narrate_order_write).isSelected =
                "write" == item.button?.type || "narrate" == item.button?.type
            // Navigation depends first on the button type and then on the current tab. The
            // tracking block below runs after it in every case, including "no_commit".
            holder.getView<TextView>(R.id.tv_item_activity_asc_narrate_narrate_order_write).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // "no_commit" only shows a toast and opens nothing.
                    if (item.button?.type == "no_commit") {
                        ToastUtils2.showToast("无法查看：经理未提交")
                    } else {
                        if (mCurrentOrderType == ORDER_TYPE_NARRATED) {
                            if (item.button?.jumpUrl?.startsWith("http") == true) {
                                var nativeUrl = item.button?.jumpUrl + (if (item.button?.jumpUrl?.contains("?") == true) {
                                    "&"
                                } else {
                                    "?"
                                }) + "token=" + UserPreferences.getAppToken()
                                // The check is a plain substring test, so any URL already
                                // containing "userCode" anywhere skips the append. The "&" here
                                // assumes the token step already added a query string.
                                if (!nativeUrl.contains("userCode")) {
                                    nativeUrl += "&userCode=" + UserPreferences.getUser_account()
                                }
                                val bundle = Bundle().apply {
                                    putString("url", nativeUrl)
                                    putBoolean("isTranslucentStatus", true)
                                }
                                ActivityRouter.openForResult(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle, 0)
                            } else {
                                // A jumpUrl that does not start with http is passed to the router
                                // unchanged, as a native route.
                                ActivityRouter.openForResult(context, item.button?.jumpUrl, 0)
                            }
                        } else {
                            // Not-narrated rows always open the building detail screen, carrying
                            // the row's ids and name plus the current job's contrast code in the
                            // query.
                            val nativeUrl = "zaldevexCustomer://achievement/BuildDetailActivity?loupanId=${item.resblockId}&loupanName=${item.resblockName}&contrastJobCode=${mCurrentOrg?.contrastJobCode}&orderId=${item.followOrderId}&fromShupan=true"
                            ActivityRouter.openForResult(context, nativeUrl, 0)
                        }
                    }
                    // The button type decides the event first. "write" and "narrate" win over the
                    // tab-based events, and only the other button types fall through to the tab
                    // checks.
                    if (item.button?.type == "write") {
                        TrackManager.trackEvent("building_increase_fillinpre_ck")
                    } else if (item.button?.type == "narrate") {
                        TrackManager.trackEvent("building_increase_startpre_ck")
                    } else if (mCurrentOrderType == ORDER_TYPE_NOT_NARRATE) {
                        // On the not-narrated tab, statusCode 0 is reported as waiting_fill_in and
                        // every other code as waiting_pre.
                        TrackManager.trackEvent(
                            "building_increase_waitingpretab_lookingup_ck",
                            "building_pre_state", if (item.statusCode == 0) "waiting_fill_in" else "waiting_pre"
                        )
                    } else if (mCurrentOrderType == ORDER_TYPE_NARRATED) {
                        // On the narrated tab, only statusCode 3 counts as achieved.
                        TrackManager.trackEvent(
                            "building_increase_predtab_lookingup_ck",
                            "goal_achievement_status",
                            if (item.statusCode == 3) {
                                "achieved"
                            } else {
                                "not_achieved"
                            }
                        )
                    }
                }

            })
        }

    }

    /**
     * Values for mCurrentOrderType and for the orderType passed to requestListData and
     * updateAscNarrateList.
     */
    companion object {
        const val ORDER_TYPE_NOT_NARRATE = 0
        const val ORDER_TYPE_NARRATED = 1
    }

    /**
     * Every result flags a refresh, whatever the request and result codes are, including a
     * cancelled child screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        needRefresh = true
    }

    override fun onResume() {
        super.onResume()
        // No reload happens while no job has been picked yet, even if the flag is set. In that
        // case the flag stays true until a later resume with a job.
        if (needRefresh && mCurrentOrg != null) {
            needRefresh = false
            presenter.updateAllData(mCurrentOrg?.groupCode ?: "", mCurrentOrg?.contrastJobCode ?: "")
        }
    }

    /**
     * Returns the stored mPresenter when there is one. Otherwise it builds a new
     * AscNarrateResblockPresenter bound to this view.
     */
    override fun getPresenter(): AscNarrateContract.AscNarratePresenter {
        return if (mPresenter == null) {
            AscNarrateResblockPresenter(this)
        } else {
            mPresenter
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_asc_narrate
    }

    override fun initViews() {
        mIvBack.setOnClickListener {
            finish()
        }

        //切换岗位
        mTvOrg.setOnClickListener {
            // jobWindow is assigned just below. That is safe here because this listener runs only
            // on a later tap, after initViews has finished.
            jobWindow.showAsDropDown(it)
        }
        jobWindow = JobIndicatorSelectPopupWindow(this)
        // The label and mCurrentOrg update on every pick. A data reload happens only when both
        // groupCode and contrastJobCode are non-empty, which is what makes the two !! operators
        // hold.
        jobWindow.listener = (object : OnUserSelectListener {
            override fun onSelect(job: CommonUserBean) {
                mTvOrg.text = job.group
                mCurrentOrg = job
                if(!TextUtils.isEmpty(job.groupCode) && !TextUtils.isEmpty(job.contrastJobCode)){
                    presenter.updateAllData(job.groupCode!!, job.contrastJobCode!!)
                }
            }
        })
        // Opens the data explanation page in the web container, with the token and user account
        // appended as query parameters.
        mLayoutTip.setOnClickListener {
            val jumpUrl = "https://topic.example/2022/2b4l2axll0e8000" + "?token=" + UserPreferences.getAppToken() + "&userCode=" + UserPreferences.getUser_account()
            val bundle = Bundle().apply {
                putString("url", jumpUrl)
                putBoolean("isTranslucentStatus", true)
            }
            ActivityRouter.open(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
        }
        mRvAchieveDataBoard.adapter = mBoardAdapter
        // Starts the table with an empty list so it draws before the first updateAkInfoResblock
        // arrives.
        mViewMineTable.setTableData(arrayListOf())
        mViewMineTable.setSortListener(object : FirstWifeTableView.SortListener {
            override fun sort(bean: CommonTableModel.TableDataBean, index: Int, orderType: Boolean) {
                // Re-requests only the table data, sorted by the column code. orderType true maps
                // to 1 and false maps to 0.
                presenter.requestAkInfoData(bean.code, if (orderType) 1 else 0)
            }
        })
        //查看更多
        mTvAll.setOnClickListener {
            // Passes the current job's codes to the detail screen. Both codes are null if no job
            // has been picked yet.
            val bundle = Bundle().apply {
                putString("orgCode", mCurrentOrg?.groupCode)
                putString("contrastJobCode", mCurrentOrg?.contrastJobCode)
            }
            ActivityRouter.open(this, "zaldevexCustomer://housekeeperbuilding/AscNarrateInfoDetailActivity", bundle)
            TrackManager.trackEvent("building_increase_viewmore_ck")
        }
        //展开全部
        mLayoutExpand.setOnClickListener {
            // Flips the state, swaps the caption and arrow, then re-slices the stored rows.
            // setBounds is required because setCompoundDrawables does not size the drawable
            // itself.
            mTableExpanded = !mTableExpanded
            mTvExpand.text = if (mTableExpanded) "收起" else "展开全部"
            val drawable = ContextCompat.getDrawable(this, if (mTableExpanded) R.mipmap.ic_arrow_up else R.mipmap.ic_arrow_down)
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mTvExpand.setCompoundDrawables(null, null, drawable, null)
            mViewMineTable.setTableData(getExpandData())
        }
        //选择述盘楼盘
        mTvSelectNarrate.setOnClickListener {
            // mClickSelectButton comes from the last list response for the current tab. When it is
            // false, only the time-window toast appears, but the click is still tracked below.
            if (mClickSelectButton) {
                val bundle = Bundle().apply {
                    putString("deptCode", mCurrentOrg?.groupCode)
                }
                ActivityRouter.openForResult(this, "zaldevexCustomer://housekeeperbuilding/MonitorSelectBuildingActivity", bundle, 0)
            } else {
                ToastUtils2.showToast("仅限周一0点至周二12点之间可做本周选盘。")
            }
            TrackManager.trackEvent("building_increase_chose_ck")
        }
        //待述楼盘tab
        mTvNotNarrateTab.isSelected = mCurrentOrderType == ORDER_TYPE_NOT_NARRATE
        mTvAlreadyNarrateTab.isSelected = mCurrentOrderType == ORDER_TYPE_NARRATED
        mTvNotNarrateTab.setOnClickListener {
            // Each tab click sets the type, refreshes both tab states and requests that tab's
            // list. Re-clicking the active tab still triggers a request.
            mCurrentOrderType = ORDER_TYPE_NOT_NARRATE
            mTvNotNarrateTab.isSelected = mCurrentOrderType == ORDER_TYPE_NOT_NARRATE
            mTvAlreadyNarrateTab.isSelected = mCurrentOrderType == ORDER_TYPE_NARRATED
            presenter.requestListData(mCurrentOrderType)
            TrackManager.trackEvent("building_increase_waitingpretab_ck")
        }
        //已述楼盘tab
        mTvAlreadyNarrateTab.setOnClickListener {
            mCurrentOrderType = ORDER_TYPE_NARRATED
            mTvNotNarrateTab.isSelected = mCurrentOrderType == ORDER_TYPE_NOT_NARRATE
            mTvAlreadyNarrateTab.isSelected = mCurrentOrderType == ORDER_TYPE_NARRATED
            presenter.requestListData(mCurrentOrderType)
            TrackManager.trackEvent("building_increase_predtab_ck")
        }
        mRvNarrateResblock.adapter = mOrderAdapter
        TrackManager.trackEvent("building_increase_presentation_view")
    }

    /**
     * Uses jobWindow, so it depends on initViews having already created it.
     */
    override fun initDatas() {
        val orgCode = intent.getStringExtra("groupCode")
        //是否锚点聚焦列表
        anchorToList = intent.getBooleanExtra("anchor", false)
        // The groupCode extra, possibly null, is handed to the popup as its default before the org
        // list arrives through updateOrg.
        jobWindow.setDefaultGroupCode(orgCode)
        presenter.requestOrgInfo()
    }

    override fun updateOrg(list: List<CommonUserBean>?) {
        // The switcher shows only for two or more orgs. A null list is counted as size 1, so it
        // hides the switcher just like an empty or single-entry list.
        mTvOrg.visibility = if ((list?.size ?: 1) <= 1) View.GONE else View.VISIBLE
        jobWindow.setData(list)
    }

    /**
     * A null bean hides the whole board section. Otherwise the title and date are filled and the
     * adapter list is replaced.
     */
    override fun updateAchievement(data: AscNarrateAchieveBean?) {
        if (data == null) {
            mLayoutAchieveResblock.visibility = View.GONE
        } else {
            mLayoutAchieveResblock.visibility = View.VISIBLE
            mTvAchieveTitle.text = "${data.akType}盘达成"
            mTvAchieveUpdateTime.text = data.dataDate
            mBoardAdapter.setList(data.akResblockUnit)
        }
    }

    /**
     * A null bean hides the section. Otherwise it rebinds the title, date, tips, table and expand
     * control.
     */
    override fun updateAkInfoResblock(data: AscNarrateAkInfoBean?) {
        if (data == null) {
            mLayoutAkInfoResblock.visibility = View.GONE
        } else {
            mLayoutAkInfoResblock.visibility = View.VISIBLE
            mTvMineTitle.text = "我的${data.akType}盘"
            mTvMineUpdateTime.text = data.dataDate
            mIvMineTips.visibility = if (data.tips.isNullOrEmpty()) View.GONE else View.VISIBLE
            //数据说明弹窗
            mIvMineTips.setOnClickListener {
                tipDialog.show()
                tipDialog.setTitle("数据说明")
                tipDialog.setData(data.tips)
            }
            mTableData = data.tableData
            // The expand control appears only when there are more than six rows. For example, with
            // 6 rows it stays hidden and the table shows all 6.
            if (data.tableData.size > 6) {
                mLayoutExpand.visibility = View.VISIBLE
            } else {
                mLayoutExpand.visibility = View.GONE
            }
            mViewMineTable.setTableData(getExpandData())
        }
    }

    /**
     * 折叠表格
     */
    private fun getExpandData(): List<List<CommonTableModel.TableDataBean>>? {
        // Elvis binds tighter than the comparison, so this reads as (size ?: 0) <= 6. Null data
        // therefore takes the first branch.
        return if (mTableData?.size ?: 0 <= 6) {
            mTableData
        } else {
            if (mTableExpanded) {
                mTableData
            } else {
                mTableData?.subList(0, 6)
            }
        }
    }

    /**
     * Each response updates its own tab's count. Visibility, the select button and the rows change
     * only when orderType matches the tab that is currently selected.
     */
    override fun updateAscNarrateList(orderType: Int, data: AscNarrateOrderBean?) {
        // The scroll is delayed 500 ms so that layout can finish and mLayoutAnchor.top holds its
        // final position. It runs on the first response of either type.
        if (anchorToList) {
            anchorToList = false
            mLayoutScroll.postDelayed({
                mLayoutScroll.scrollTo(0, mLayoutAnchor.top)
            }, 500)
        }
        if (data == null) {
            if (orderType == mCurrentOrderType) {
                mRvNarrateResblock.visibility = View.GONE
                mTvEmpty.visibility = View.VISIBLE
            }
        } else {
            if (orderType == mCurrentOrderType) {
                mRvNarrateResblock.visibility = View.VISIBLE
                mTvEmpty.visibility = View.GONE
            }
            // The tab counts update even for the inactive tab, so both badges can refresh from
            // separate responses.
            if (orderType == ORDER_TYPE_NOT_NARRATE) {
                mTvNotNarrateTab.text = "待述楼盘 ${data.orderCount}"
            } else if (orderType == ORDER_TYPE_NARRATED) {
                mTvAlreadyNarrateTab.text = "已述楼盘 ${data.orderCount}"
            }
            if (orderType == mCurrentOrderType) {
                mTvSelectNarrate.visibility = if (data.showSelectButton == true) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // A missing clickSelectButton is treated as clickable.
                mClickSelectButton = data.clickSelectButton ?: true
                // An empty or null list only hides the RecyclerView and leaves the adapter's old
                // items in place. A later non-empty response makes it visible again higher up in
                // this method and replaces the list here.
                if (data.resblockOrderList?.size ?: 0 == 0) {
                    mRvNarrateResblock.visibility = View.GONE
                    mTvEmpty.visibility = View.VISIBLE
                } else {
                    mOrderAdapter.setList(data.resblockOrderList)
                }
            }
        }
    }
}
