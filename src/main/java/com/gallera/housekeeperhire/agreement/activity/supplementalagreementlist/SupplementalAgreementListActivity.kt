/*
 * Shows a paged, filterable list of supplemental agreements with a row of action buttons below it.
 * The activity holds the paging and filter state. It asks the presenter for a page on refresh, on
 * a filter change or on load-more, and the presenter answers through the success or failed view
 * callback. A refresh always restarts at page 1 and replaces the list, while load-more asks for
 * the next page and appends it. Each response also replaces the bottom buttons and decides whether
 * more pages may be loaded.
 */
package com.gallera.housekeeperhire.agreement.activity.supplementalagreementlist

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.ui.SwipeControlDataLayout
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.agreement.adapter.SupplementalAgreementAdapter
import com.gallera.housekeeperhire.agreement.adapter.SupplementalAgreementButtomButtonAdapter
import com.gallera.housekeeperhire.agreement.view.SupplementalAgreementStatusFilterView
import com.gallera.housekeeperhire.model.agreement.AgreementButton
import com.gallera.housekeeperhire.model.agreement.AgreementListModel
import com.zaldevex.router.activityrouter.ActivityRouter

class SupplementalAgreementListActivity : GodActivity<SupplementalAgreementListPresenter>(), SwipeRefreshLayout.OnRefreshListener, SwipeControlDataLayout.LoadMoreListener, SupplementalAgreementListContract.SupplementalAgreementListView {
    override fun getLayoutId(): Int {
        return R.layout.hrs_activity_supplemental_agreement_list_layout
    }

    private lateinit var mCtvTitle: CommonTitleView
    private lateinit var mLlEmpty: LinearLayout
    private lateinit var mViewFilter: SupplementalAgreementStatusFilterView
    private lateinit var mScdLayout: SwipeControlDataLayout
    private lateinit var mRvSupplementalAgreementList: RecyclerView
    private lateinit var mRvBottomButtons: RecyclerView
    private var mSupplementalAgreementAdapter: SupplementalAgreementAdapter? = null
    private var mSupplementalAgreementButtomButtonAdapter: SupplementalAgreementButtomButtonAdapter? = null
    /**
     * Last page successfully shown. It is reset to 1 on refresh and raised only after a load-more
     * succeeds, so a failed load-more asks for the same page again.
     */
    private var mPageNum = 1
    private val mPageSize = 20
    /**
     * Selected status codes. The single "0" start value is sent to the presenter, which treats it
     * as no status filter.
     */
    private var mAgreementStatus: MutableList<String>? = mutableListOf("0")
    /**
     * Sort code passed through as timeSort; only the filter view changes it.
     */
    private var mTimeSort = "1"

    override fun getPresenter(): SupplementalAgreementListPresenter {
        return SupplementalAgreementListPresenter(this)
    }

    override fun initViews() {
        mCtvTitle = findViewById(R.id.ctv_title)
        mCtvTitle.setOnRightIconClickListener(object : CommonTitleView.OnRightIconClickListener {
            override fun onClick() {
                ActivityRouter.open(this@SupplementalAgreementListActivity, "zaldevexCustomer://zrUserModule/SupplementalAgreementSearchActivity")
            }

        })
        mLlEmpty = findViewById(R.id.ll_empty)
        mViewFilter = findViewById(R.id.view_filter)
        // A filter change copies the new selection into the existing list, shows the refresh
        // spinner and reloads from page 1.
        mViewFilter.setOnStatusChangeListener(object : SupplementalAgreementStatusFilterView.ConditionChangeListener {
            override fun onConditionChanged(selectedAgreementStatus: List<String>, selectedAgreementSort: String) {
                mAgreementStatus?.clear()
                mAgreementStatus?.addAll(selectedAgreementStatus)
                mTimeSort = selectedAgreementSort
                mScdLayout.isRefreshing = true
                onRefresh()
            }

        })
        mScdLayout = findViewById(R.id.scd_layout)
        mScdLayout.setOnLoadMoreListener(this)
        mScdLayout.setOnRefreshListener(this)
        mScdLayout.setCanLoadMore(true)
        mRvSupplementalAgreementList = findViewById(R.id.rv_supplemental_agreement_list)
        mSupplementalAgreementAdapter = SupplementalAgreementAdapter()
        mRvSupplementalAgreementList.adapter = mSupplementalAgreementAdapter
        // Opens the edit screen for the tapped row, passing that row's agreementId; if the adapter
        // has no data the id is null.
        mSupplementalAgreementAdapter!!.setOnItemClickListener(object : SupplementalAgreementAdapter.OnItemClickListener2 {
            override fun onItemClick(position: Int) {
                val bundle = Bundle()
                val item = mSupplementalAgreementAdapter?.data?.get(position)
                bundle.putString("agreementId", item?.agreementId)
                ActivityRouter.open(this@SupplementalAgreementListActivity, "zaldevexCustomer://zrUserModule/EditAgreementActivity", bundle)
            }

        })

        mRvBottomButtons = findViewById(R.id.rv_bottom_buttons)
        mSupplementalAgreementButtomButtonAdapter = SupplementalAgreementButtomButtonAdapter()
        mSupplementalAgreementButtomButtonAdapter!!.setOnClickButtonListener(object :
            SupplementalAgreementButtomButtonAdapter.OnClickButtonListener {
            override fun onClickButton(button: AgreementButton) {
                onButtomButtonClick(button)
            }

        })
        val manager = GridLayoutManager(this, 2)
        // A single button spans the full width; otherwise buttons share the row
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // itemCount is read at layout time, so it follows the buttons from the latest
                // response: 1 button takes both spans, while 3 buttons take one span each, two per
                // row.
                return if (mSupplementalAgreementButtomButtonAdapter!!.itemCount <= 1) 2 else 1
            }

        }
        mRvBottomButtons.layoutManager = manager
        mRvBottomButtons.adapter = mSupplementalAgreementButtomButtonAdapter
    }

    override fun initDatas() {
        onRefresh()
    }

    /**
     * Refresh results replace the list and scroll to the top; load-more results are appended and
     * advance mPageNum. The button list is replaced either way.
     */
    override fun getSupplementalAgreementListSuccess(agreementListModel: AgreementListModel, isRefresh: Boolean) {
        mScdLayout.finishLoading()
        if (isRefresh) {
            mSupplementalAgreementAdapter?.setNewInstance(agreementListModel.agreementList)
            mRvSupplementalAgreementList.scrollToPosition(0)
        } else {
            mPageNum++
            mSupplementalAgreementAdapter?.addData(agreementListModel.agreementList)
        }
        mSupplementalAgreementButtomButtonAdapter?.setNewInstance(agreementListModel.buttonList)
        mSupplementalAgreementAdapter?.notifyDataSetChanged()
        mSupplementalAgreementButtomButtonAdapter?.notifyDataSetChanged()
        // A page shorter than mPageSize is taken as the last one: with 20 per page, 12 returned
        // items turn load-more off. A null list leaves the setting unchanged.
        agreementListModel.agreementList?.run {
            if (size < mPageSize) {
                mScdLayout.setCanLoadMore(false)
            } else {
                mScdLayout.setCanLoadMore(true)
            }
        }
        // The empty view depends on the whole adapter, so an empty load-more page does not show it
        // while earlier rows remain.
        val count = mSupplementalAgreementAdapter!!.itemCount
        if (count > 0) {
            mLlEmpty.visibility = View.GONE
        } else {
            mLlEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * Only the loading indicator stops; the list, page number and buttons are kept.
     */
    override fun getSupplementalAgreementListFailed() {
        mScdLayout.finishLoading()
    }

    /**
     * Asks for the page after the last shown one, e.g. page 3 after pages 1 and 2 have loaded,
     * without touching mPageNum until the request succeeds.
     */
    override fun loadMore() {
        mAgreementStatus?.run {
            mPresenter.getSupplementalAgreementList(mPageNum + 1, mPageSize, this, mTimeSort, false)
        }
    }

    /**
     * Also runs from the pull gesture, from initDatas and on filter changes.
     */
    override fun onRefresh() {
        mPageNum = 1
        mAgreementStatus?.run {
            mPresenter.getSupplementalAgreementList(mPageNum, mPageSize, this, mTimeSort, true)
        }
    }

    /**
     * Only the "supplementary_agreement" code opens the add-agreement screen; other codes and null
     * do nothing.
     */
    private fun onButtomButtonClick(button: AgreementButton?) {
        if (button == null) {
            return
        }
        when (button.code) {
            "supplementary_agreement" -> {
                ActivityRouter.open(this, "zaldevexCustomer://zrUserModule/AddAgreementActivity")
            }
            else -> {
            }
        }
    }
}
