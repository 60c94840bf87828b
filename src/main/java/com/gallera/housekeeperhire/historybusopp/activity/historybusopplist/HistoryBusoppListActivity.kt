/*
 * Shows a paged list of history business-opportunity records inside the content view of a
 * drop-down filter menu. The screen only wires the presenter, swipe listeners and adapter after a
 * role lookup for the current account succeeds, and then loads page one. Requests go through the
 * presenter, and results come back to recallBusOppListSuccess or recallBusOppListErr. Those
 * callbacks share pageNo and the list, which the adapter holds by reference. Each filter callback
 * resets pageNo to 1 and reloads, so a new filter always replaces the list rather than appending
 * to it.
 */
package com.gallera.housekeeperhire.historybusopp.activity.historybusopplist

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.DropDownMenu
import com.gallera.commonlib.ui.SwipeControlDataLayout
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.historybusopp.adapter.HistoryBusoppListItemAdapter
import com.gallera.housekeeperhire.model.historybusopp.PageResultModel
import com.gallera.housekeeperhire.model.historybusopp.RecallBusOppListModel
import com.gallera.housekeeperhire.utils.OwnerRoleUtils
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.router.activityrouter.ActivityRouter

public class HistoryBusoppListActivity : GodActivity<HistoryBusoppListPresenter>(),
    HistoryBusoppListContract.View2 {

    private lateinit var mLlNotice: View
    private lateinit var mTvNotice: TextView
    /**
     * Assigned in initViews, but its listeners are only set in setSwipeListener, which runs after
     * the role lookup succeeds.
     */
    private lateinit var scdLayout: SwipeControlDataLayout
    /**
     * This and the next three views are found in the footer inflated by initHistoryBusoppAdapter,
     * so they stay uninitialized if the role lookup never succeeds.
     */
    private lateinit var tvBottomTotal: TextView
    private lateinit var viewLeft: View
    private lateinit var viewLight: View
    private lateinit var rlFootView: RelativeLayout
    private lateinit var rvList: RecyclerView
    private lateinit var dropDownContentView: View//下来布局
    private lateinit var mDpHomeMenu: DropDownMenu
    /**
     * One-based page index. It is sent with every request, and page 1 is the signal to clear the
     * list when results arrive.
     */
    private var pageNo = 1
    private var pageSize = 10
    private lateinit var adapter: HistoryBusoppListItemAdapter
    /**
     * The adapter is built from this same instance, so changes to it show up after
     * notifyDataSetChanged.
     */
    private var list: MutableList<RecallBusOppListModel> = arrayListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_history_busopp_list
    }

    override fun getPresenter(): HistoryBusoppListPresenter {
        return HistoryBusoppListPresenter(this)
    }

    override fun fetchIntents() {


    }

    override fun initViews() {
        mDpHomeMenu = findViewById(R.id.dp_home_menu);
        //下拉框视图
        dropDownContentView = View.inflate(mContext, R.layout.layout_history_busopp_list, null)
        scdLayout =
            dropDownContentView.findViewById(R.id.scd_layout)
        rvList = dropDownContentView.findViewById(R.id.rv_list)
        mContext?.let {
            OwnerRoleUtils.getRoleInfo(
                it,
                UserPreferences.getUser_account(),
                "bizhistorylist",
                object : OwnerRoleUtils.RoleListener {
                    override fun getRoleSuccess(roleInfo: OwnerRoleUtils.RoleInfo?) {
                        // A null roleInfo skips only this step, and the rest of the setup still
                        // runs.
                        roleInfo?.let { mPresenter.setRoleInfo(it) }
                        // The state list is filled before addPopupViews so that the popups can be
                        // built from it.
                        mPresenter.fillStateList()
                        mPresenter.addPopupViews(mDpHomeMenu, dropDownContentView)
                        setSwipeListener()
                        initHistoryBusoppAdapter()
                        mPresenter.setTypeListener()
                        refreshData()
                    }

                    override fun noPermission() {
                        ToastHelper.showToast("未配置权限")
                    }

                    override fun getRoleFail(message: String?) {
                        super.getRoleFail(message)
                        ToastHelper.showToast(message)
                    }

                })
        }


    }

    private fun initHistoryBusoppAdapter() {
        adapter = HistoryBusoppListItemAdapter(list)
        val footView = View.inflate(mContext, R.layout.foot_history_busopp_list, null)
        tvBottomTotal = footView.findViewById(R.id.tv_bottom_total);
        viewLeft = footView.findViewById(R.id.view_left);
        viewLight = footView.findViewById(R.id.view_right);
        rlFootView = footView.findViewById(R.id.rl_foot_view);

        // The footer total and its side views stay hidden until a response reports that there is
        // no next page.
        tvBottomTotal.text = ""
        adapter.addFooterView(footView)
        viewLeft.visibility = View.INVISIBLE
        viewLight.visibility = View.INVISIBLE
        rvList.adapter = adapter
        // The position indexes the shared list, so the adapter and the list must stay in step.
        adapter.setOnItemClickListener { adapter, view, position ->
            val recallBusOppListModel = list[position]
            if (recallBusOppListModel != null) {
                val bundle = Bundle()
                bundle.putString("recallBusOppId",recallBusOppListModel.recallBusOppId.toString())
                ActivityRouter.open(
                    this,
                    "zaldevexCustomer://zrBusOPPModule/HistoryBusoppDetailActivity", bundle
                )
            }
        }
    }

    fun refreshData() {
        mPresenter.recallBusOppList(pageNo, pageSize)
    }

    private fun setSwipeListener() {
        scdLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A pull-to-refresh restarts at page 1, so the response replaces the list.
                pageNo = 1
                refreshData()
                scdLayout.finishLoading()
            }
        })
        scdLayout.setOnLoadMoreListener(object : SwipeControlDataLayout.LoadMoreListener {
            override fun loadMore() {
                // pageNo is advanced before the request, so the response is appended because
                // pageNo is no longer 1.
                pageNo += 1
                refreshData()
                scdLayout.finishLoading()
            }
        })
    }


    /**
     * With 23 records and a page size of 10, pages 1 and 2 report hasNextPage true, which hides
     * the footer total. Page 3 reports false, which turns off load-more and shows "23条历史商机". A
     * null hasNextPage also takes the else branch, because only an explicit false matches.
     */
    override fun recallBusOppListSuccess(pageResultModel: PageResultModel?) {
        scdLayout.finishLoading()
        pageResultModel?.let {
            if (pageResultModel.hasNextPage == false) {
                scdLayout.setCanLoadMore(false)
                viewLeft.visibility = View.VISIBLE
                viewLight.visibility = View.VISIBLE
                tvBottomTotal.text = "${pageResultModel.total}条历史商机"

            } else {
                scdLayout.setCanLoadMore(true)
                viewLeft.visibility = View.INVISIBLE
                viewLight.visibility = View.INVISIBLE
                tvBottomTotal.text = ""

            }

            // Later pages are appended after the existing items. Null records are dropped by
            // filterNotNullTo.
            if (pageNo == 1) list.clear()
            pageResultModel?.records?.filterNotNullTo(list)
            adapter.notifyDataSetChanged()
        } ?: scdLayout.setCanLoadMore(false)
    }


    /**
     * On failure only the loading state ends. pageNo keeps any increment made by loadMore.
     */
    override fun recallBusOppListErr() {
        scdLayout.finishLoading()
    }

    /**
     * Only deptName is shown on the tab, while pCode and deptCode are not used here.
     */
    override fun selectPersonView(pCode: String?, deptCode: String?, deptName: String?) {
        mDpHomeMenu.setTabText(deptName)
        mDpHomeMenu.closeMenu()
        pageNo = 1
        refreshData()
    }

    override fun onRefreshData() {
        mDpHomeMenu.closeMenu()
        pageNo = 1
        refreshData()
    }

    override fun onSelectVillageView(villageInfoModel: String?) {
        mDpHomeMenu.setTabText(villageInfoModel)
        mDpHomeMenu.closeMenu()
        pageNo = 1
        refreshData()
    }

    override fun initDatas() {

    }

    override fun setTabText(title: String?) {
        mDpHomeMenu.setTabText(title);
    }

    override fun onResume() {
        super.onResume()
        // clear the selected tab
        mDpHomeMenu.setCurrentTabPosition(-1)
    }

    override fun onPause() {
        super.onPause()
        // The menu is closed whenever the screen leaves the foreground, and onStop repeats this.
        mDpHomeMenu.closeMenu()
    }

    override fun onStop() {
        super.onStop()
        mDpHomeMenu.closeMenu()
    }
}
