/*
 * Shows a paged list of check-empty records that can be filtered by keeper and by status, with
 * both filters picked from one shared popup list. initDatas asks the presenter for the keeper
 * list, the status list, the share-button flag and the first page, and the presenter answers
 * through the obtain callbacks. page, selectKeep and selectState are the shared state that every
 * list request reads. Changing a filter or receiving a refresh event resets page to 1 before
 * requesting again. Load-more requests reuse the current page.
 */
package com.zaldevex.housekeeperstock.checkempty

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.echodaragview.model.EchoItem
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ReformCommonTitles
import com.gallera.commonlib.ui.SmartPopupWindow
import com.zaldevex.android.manager.echodaragview.IEchoSystem
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.checkempty.adapter.CheckEmptyManageAdapter
import com.zaldevex.housekeeperstock.checkempty.adapter.CheckEmptyManagePopAdapter
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyManageBean
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyManageIsShowShare
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyManageRefreshModel
import com.zaldevex.housekeeperstock.checkempty.model.KeeperStateBean
import com.zaldevex.housekeeperstock.view.CenterTextImageView
import com.zaldevex.router.activityrouter.ActivityRouter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the contract view for KeeperManagePresenter and as the item-click listener for both the
 * list adapter and the popup adapter; onItemClick tells them apart by comparing the adapter
 * instance.
 */
class CheckEmptyManageActivity : GodActivity<KeeperManagePresenter>(),
    View.OnClickListener, CheckEmptyManageContract.CheckEmptyManageView,
    OnItemClickListener, OnLoadMoreListener, IEchoSystem {

    private val TAG = "CheckEmptyManage"
    private val commonTitle by lazy { findViewById<ReformCommonTitles>(R.id.common_title) }
    private val rvManage by lazy { findViewById<RecyclerView>(R.id.rvManage) } //列表
    private val tvKeeper by lazy { findViewById<CenterTextImageView>(R.id.tvKeeper) } //管家筛选
    private val tvState by lazy { findViewById<CenterTextImageView>(R.id.tvState) } //状态筛选

    private val mAdapter by lazy { CheckEmptyManageAdapter(null) }
    private val popView by lazy { LayoutInflater.from(this).inflate(R.layout.popup_check_empty_manage, null) }
    private val rvPopView by lazy { popView.findViewById<RecyclerView>(R.id.rvKeepState) } //列表
    private val popupWindow by lazy {
        SmartPopupWindow.PopupBuilder
            .build(this, popView).createPopupWindow()
    }
    private val mPopAdapter by lazy { CheckEmptyManagePopAdapter(null) }
    /**
     * Both lists stay null until their presenter callback arrives, and showPop does nothing while
     * the list it is given is null.
     */
    var mKeeperList: MutableList<KeeperStateBean>? = null
    var mStateList: MutableList<KeeperStateBean>? = null

    /**
     * Next page to request; obtainManageList increments it after each response, so it always
     * points one past the last loaded page.
     */
    var page = 1
    val pageSize = 10
    var selectKeep = "" // 当前查看管家
    /**
     * Sent to the presenter through toInt(), so it must hold a numeric code such as "-1" or a
     * status code from the status list.
     */
    var selectState = "-1" // -1表示全部，非-1表示筛选的类型


    val emptyView by lazy { LayoutInflater.from(this).inflate(R.layout.empty_chicken_shit, null) }

    val btnEmpty by lazy { emptyView.findViewById<Button>(R.id.btnEmpty) }

    val tvEmptyText by lazy { emptyView.findViewById<TextView>(R.id.tvEmpty) }


    override fun getPresenter(): KeeperManagePresenter {
        // Creates a new presenter only when mPresenter is still null; otherwise returns the
        // existing one.
        return if (null == mPresenter) {
            KeeperManagePresenter(this)
        } else {
            mPresenter
        }
    }

    override fun isRegistEvent(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_check_empty_manage
    }

    /**
     * True when the stored steward type contains the role label; it decides whether the initial
     * list shows all keepers or only the current account.
     */
    val isManageer: Boolean by lazy {
        UserPreferences.getStewardType().contains("业务经理")
    }
    override fun initViews() {
        super.initViews()

        commonTitle.setMiddleTitle("空看管理")
        commonTitle.setOnLeftClickListener {
            finish()
        }

        rvManage.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rvManage.adapter = mAdapter
        // An empty header view is added and then sized to 5dp with the background colour, which
        // gives a thin gap above the first item.
        mAdapter.setHeaderView(View(this))
        mAdapter.headerLayout?.layoutParams?.height = DensityUtils.dip2px(this, 5f)
        mAdapter.headerLayout?.setBackgroundColor(ContextCompat.getColor(this, root.R.color.background_color))
        mAdapter.setOnItemClickListener(this)

        tvKeeper.setOnClickListener(this)
        tvState.setOnClickListener(this)

        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        mAdapter.setEmptyView(emptyView)
        // The empty view and its button and text start hidden. obtainIsShowShareBtnResult later
        // reveals the text and possibly the button, and obtainManageList reveals the container, so
        // nothing shows before the first data arrives.
        emptyView.visibility = View.GONE
        btnEmpty.visibility = View.GONE
        tvEmptyText.visibility = View.GONE
    }

    override fun initDatas() {
        super.initDatas()

        mPresenter.requestKeeperList(UserPreferences.getUser_account())
        mPresenter.requestStatus()
        mPresenter.isNeedShareBtn(UserPreferences.getUser_account())

        // A manager starts with no keeper filter (""), while anyone else is limited to their own
        // account; this value must be set before requestManageList runs.
        selectKeep = if (isManageer) "" else UserPreferences.getUser_account()
        requestManageList()
        getEchoManageUtils()?.putEchoArgument("系统号", UserPreferences.getUser_account())
    }

    /**
     * 发送查看列表请求
     */
    fun requestManageList() {
        // A keeper code of "-1" (the added "all" entry) is sent as an empty string, which means
        // the same as a manager's initial unfiltered state.
        mPresenter.requestManageList(
            selectState.toInt(),
            if (selectKeep == "-1") "" else selectKeep,
            UserPreferences.getUser_account(),
            page,
            pageSize
        )
    }

    /**
     * 页面操作监听
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnEmpty, R.id.iv_left_corner -> {
                // 跳转说明页
                ActivityRouter.open(this, "zaldevexCustomer://keeperStockModule/CheckEmptyIntroduce")
            }
            R.id.tvKeeper -> {
                // The popup is filled first, then the tab is checked, because onItemClick later
                // reads tvKeeper.isChecked() to decide which filter the clicked item changes.
                showPop(mKeeperList)
                changeTab(0)
                mPopAdapter.selectData(selectKeep)
            }
            R.id.tvState -> {
                showPop(mStateList)
                changeTab(1)
                mPopAdapter.selectData(selectState)
            }
        }
    }

    /**
     * 更改筛选tab选择
     */
    fun changeTab(pos: Int) {
        // A pos of -1 unchecks both tabs, and the popup's dismiss listener uses this.
        tvKeeper.setChecked(pos == 0)
        tvState.setChecked(pos == 1)
    }

    /**
     * 回显是否显示分享按钮
     */
    override fun obtainIsShowShareBtnResult(isShowShareBtn: CheckEmptyManageIsShowShare) {
        // The text is shown in both branches; only its wording and the button's visibility depend
        // on canShow.
        tvEmptyText.visibility = View.VISIBLE // 文字一定显示
        if (isShowShareBtn.canShow) {
            commonTitle.setRightTitle("分配空看")
            // The right title and the empty button both route to onClick. The button's id is
            // matched there; the right title's click reaches onClick through this listener.
            commonTitle.setOnRightTextClickListener(this)

            btnEmpty.visibility = View.VISIBLE
            btnEmpty.setOnClickListener(this)
            tvEmptyText.text = "尚未分配过空看，试着分配管家空看吧!"
        } else {
            tvEmptyText.text = "暂无数据哦"
        }
    }

    /**
     * 回显空看列表
     */
    override fun obtainManageList(manageList: List<CheckEmptyManageBean>) {
        mAdapter.loadMoreModule.loadMoreComplete()
        if (page == 1) {
            // Page 1 replaces the whole list, and later pages append to it.
            mAdapter.setNewInstance(manageList.toMutableList())
        } else {
            mAdapter.addData(manageList)
        }
        page++
        if (manageList.size < pageSize) {
            mAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            mAdapter.loadMoreModule.isEnableLoadMore = true
        }
        emptyView.visibility = View.VISIBLE
    }

    /**
     * 回显管家列表
     */
    override fun obtainKeeperList(keeperList: List<KeeperStateBean>) {
        mKeeperList = keeperList.toMutableList()
        // The "all" entry (code "-1") is appended only when there is more than one keeper, so a
        // single keeper cannot be deselected.
        if (keeperList.size > 1) {
            mKeeperList?.add(KeeperStateBean("全部", "-1"))
        }
    }

    /**
     * 回显状态列表
     */
    override fun obtainStateList(keeperList: List<KeeperStateBean>) {
        mStateList = keeperList.toMutableList()
    }

    /**
     * 弹出popup列表
     */
    fun showPop(keeperList: MutableList<KeeperStateBean>?) {
        if (null == keeperList) return
        // The first call sets up the layout manager, size, dismiss and background-tap listeners
        // and the adapter. Later calls only swap the data.
        if (rvPopView.adapter == null) {
            rvPopView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            popupWindow.width = WindowManager.LayoutParams.MATCH_PARENT
            popupWindow.height = WindowManager.LayoutParams.MATCH_PARENT
            popupWindow.setOnDismissListener {
                changeTab(-1)
            }
            popView.setOnClickListener {
                popupWindow.dismiss()
            }
            rvPopView.adapter = mPopAdapter
            mPopAdapter.setNewInstance(keeperList)
            mPopAdapter.setOnItemClickListener(this)
        }else {
            mPopAdapter.setNewInstance(keeperList)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val location = Rect()
            tvKeeper.getGlobalVisibleRect(location)
            val dm = tvKeeper.resources.displayMetrics
            // The popup fills from the bottom of the keeper tab to the screen bottom. For example,
            // a screen height of 1920 with the tab bottom at 300 gives a height of 1620. Both
            // filters anchor the popup to tvKeeper.
            val maxHeight = dm.heightPixels - location.bottom
            popupWindow.height = maxHeight
            popupWindow.showAsDropDown(tvKeeper, 0, 0)
        } else {
            popupWindow.showAsDropDown(tvKeeper, 0, 0)
        }
    }

    /**
     * item点击跳转
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter == mAdapter) {
            //点击跳转行程单列表
            val bundle = Bundle()
            bundle.putString("emptyNo", mAdapter.data[position].emptyNo)
            // The flag follows the right title's visibility, which obtainIsShowShareBtnResult sets
            // up only when sharing is allowed.
            bundle.putBoolean("isManager", commonTitle.rightTitle.visibility == View.VISIBLE)

            ActivityRouter.open(this, "zaldevexCustomer://keeperStockModule/CheckEmptyTripListActivity", bundle)
        } else if (adapter == mPopAdapter) {
            var isSameCheck = false

            // Which filter to change is read from the checked tab set by onClick. The dismiss at
            // the end unchecks both tabs, so this check must come first.
            if (tvKeeper.isChecked()) {
                val selectCode = mPopAdapter.data[position].code
                if("-1" == selectCode){
                    tvKeeper.text = "空看管家"
                }else {
                    tvKeeper.text = mPopAdapter.data[position].name
                }
                // Choosing the "-1" entry restores the default label and clears the selected look.
                tvKeeper.isSelected = selectCode != "-1"
                isSameCheck = selectKeep == selectCode
                selectKeep = selectCode
            } else {
                val selectCode = mPopAdapter.data[position].code
                if("-1" == selectCode){
                    tvState.text = "状态"
                }else {
                    tvState.text = mPopAdapter.data[position].name
                }
                tvState.isSelected = selectCode != "-1"
                isSameCheck = selectState == selectCode
                selectState = selectCode
            }

            // Picking the same value again does not trigger a new request; it only scrolls the
            // list back to the top. A new value resets to page 1 and reloads.
            if (isSameCheck) {
                rvManage.smoothScrollToPosition(0)
            } else {
                mPopAdapter.selectPos(position)
                page = 1
                requestManageList()
            }
            popupWindow.dismiss()
        }
    }

    /**
     * 加载更多
     */
    override fun onLoadMore() {
        requestManageList()
    }

    /**
     * 接收到更新数据请求
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshData(dao: CheckEmptyManageRefreshModel) {
        // Any refresh event reloads from the first page with the current filters, on the main
        // thread.
        page = 1
        requestManageList()
    }

    override fun getDragSuspensionWindowBean(): EchoItem {
        return EchoItem(22,"","空看管理列表")
    }

    override fun isCustomerShowDragView(): Boolean {
        return true
    }
}
