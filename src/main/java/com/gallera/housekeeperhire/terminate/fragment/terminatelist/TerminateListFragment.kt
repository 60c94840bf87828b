/*
 * Shows a paginated list of terminate cards under a board of summary counts. Organization, Loupan,
 * filter and sort popups all write into one shared TerminateFilterManager. Every list query goes
 * through loadCancelList, which sends filterManager.getFilterParam(pageNo, PAGE_SIZE) to the
 * presenter, and the presenter answers through the view callbacks that fill the board, the list
 * and the filter views. initDatas starts the list, board and role requests; showRole then loads
 * the first filter levels for that role code. EventBus events registered in onViewCreated reload
 * the list or close popups until onDestroy unregisters them.
 */
package com.gallera.housekeeperhire.terminate.fragment.terminatelist

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.listener.ExpandablePage
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.ListUtil
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.activity.TerminateListActivity
import com.gallera.housekeeperhire.terminate.adapter.TerminateCardAdapter
import com.gallera.housekeeperhire.terminate.model.DecorationList
import com.gallera.housekeeperhire.terminate.model.LoupanEvent
import com.gallera.housekeeperhire.terminate.model.OrganEvent
import com.gallera.housekeeperhire.terminate.model.OrganizationInfo
import com.gallera.housekeeperhire.terminate.model.RealEstateInfo
import com.gallera.housekeeperhire.terminate.model.RoleInfo
import com.gallera.housekeeperhire.terminate.model.TerminateBoard
import com.gallera.housekeeperhire.terminate.model.TerminateFilterEvent
import com.gallera.housekeeperhire.terminate.model.TerminateListBean
import com.gallera.housekeeperhire.terminate.util.ListDeepCopier
import com.gallera.housekeeperhire.terminate.util.TerminateFilterManager
import com.gallera.housekeeperhire.terminate.util.setDrawableRight
import com.gallera.housekeeperhire.terminate.widget.ObservableNestedScrollView
import com.gallera.housekeeperhire.terminate.widget.OrganizationFilterView
import com.gallera.housekeeperhire.terminate.widget.RealEstateFilterView
import com.gallera.housekeeperhire.terminate.widget.RefreshHeaderView
import com.gallera.housekeeperhire.terminate.widget.RentSmartRefreshFooterArc
import com.gallera.housekeeperhire.terminate.widget.TerminateFilterWindow
import com.gallera.housekeeperhire.terminate.widget.TerminateLoupanPopWindow
import com.gallera.housekeeperhire.terminate.widget.TerminateOrganPopWindow
import com.gallera.housekeeperhire.terminate.widget.TerminateSortWindow
import com.gallera.housekeeperhire.terminate.widget.TerminateTipsDialog
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.commonlib.utils.CollectionUtils
import com.zaldevex.commonlib.utils.DensityUtils
import com.zaldevex.commonlib.utils.ViewVisibilityUtils
import com.zaldevex.commonui.feedback.refresh.F_Drp_A
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements ExpandablePage so a parent can read pageIsExpand. That value follows the scroll
 * position through updateFilterStick and isAppbarLayoutExpanded.
 */
class TerminateListFragment : GodFragment<TerminateListPresenter>(), ExpandablePage, TerminateListContract.TerminateListView {


    private val TAG = "TerminateFragment"
    val DELAY_TIME: Long = 200
    /**
     * The four inline filter labels each have a twin in the sticky bar (mTvOrganStick and the
     * rest), and every color or arrow change is applied to both so the two bars always look the
     * same.
     */
    internal lateinit var mTvOrgan: TextView
    internal lateinit var mTvLoupan: TextView
    internal lateinit var mTvFilter: TextView
    internal lateinit var mTvSort: TextView
    /**
     * The top of this inline bar is filterTop, the scroll offset at which the sticky copy appears.
     */
    private lateinit var mClFilter: ConstraintLayout
    /**
     * Refresh container that receives the pull-to-refresh and load-more listeners;
     * showCancelListView ends both of its animations after each list response.
     */
    private lateinit var mFdaRefreshScrollview: F_Drp_A
    /**
     * Both filter views are built in code in initViews rather than found in the layout, and their
     * views are placed inside the organization and Loupan popups.
     */
    private lateinit var mOrganizationFilterView: OrganizationFilterView
    private lateinit var mRealEstateFilterView: RealEstateFilterView
    private lateinit var mRvTerminate: RecyclerView
    private lateinit var mIvIcon: ImageView
    private lateinit var mLlEmpty: LinearLayoutCompat
    private lateinit var mTvTerminateTitle: TextView
    private lateinit var mTvTerminateTime: TextView
    internal lateinit var mTvOrganStick: TextView
    internal lateinit var mTvLoupanStick: TextView
    internal lateinit var mTvFilterStick: TextView
    internal lateinit var mTvSortStick: TextView
    /**
     * Root scroll view whose scroll callback drives the sticky bar; onResume scrolls it back to
     * the top once.
     */
    lateinit var mOnsvRoot: ObservableNestedScrollView
    /**
     * Sticky copy of the filter bar, shown only after scrolling past the inline bar; all four
     * popups drop down from it.
     */
    private lateinit var mClFilterStick: ConstraintLayout
    private lateinit var mTvTerminateMaintitle: TextView
    private lateinit var mTvTotalTitle: TextView
    private lateinit var mTvTotal: TextView
    private lateinit var mLlTotal: ConstraintLayout
    private lateinit var mTvTerminate: TextView
    private lateinit var mVTerminateTriangle: View
    private lateinit var mLlTerminate: ConstraintLayout
    private lateinit var mTvTerminateCompleteTitle: TextView
    private lateinit var mTvTerminateComplete: TextView
    private lateinit var mVTerminateCompleteTriangle: View
    private lateinit var mLlTerminateComplete: ConstraintLayout
    private lateinit var mTvCancelTotalTitle: TextView
    private lateinit var mTvCancelTotal: TextView
    private lateinit var mVCancelTotalTriangle: View
    private lateinit var mLlCancelTotal: ConstraintLayout
    private lateinit var mVTerminateCardBottom: View
    private lateinit var mTvTerminateDetailTitle1: TextView
    private lateinit var mTvTerminateDetail1: TextView
    private lateinit var mTvTerminateDetailTitle2: TextView
    private lateinit var mTvTerminateDetail2: TextView
    /**
     * One detail panel shared by the three count tiles; whichever tile is expanded writes its two
     * titles and numbers into it.
     */
    private lateinit var mClTerminateDetail: ConstraintLayout
    private var mContractPresenter: TerminateListContract.TerminateListPresenterContract? = null
    private lateinit var mVTotalLine: View
    private lateinit var mVTerminateLine: View
    private lateinit var mVTerminateCompleteLine: View
    private lateinit var mVCancelTotalLine: View

    /** 展开位置  -1:未展开，1:解约中，2:已解约，3:撤销合计 */
    private var mExpandPos = -1
    /**
     * Makes the delayed scroll to top in onResume happen only on the first resume.
     */
    private var isFirst = true

    /**
     * Created on first tap of the main title and then reused, so repeated taps never stack
     * dialogs.
     */
    private var tipsDialog: TerminateTipsDialog? = null
    private lateinit var terminateCardAdapter: TerminateCardAdapter
    /**
     * Popups are created lazily on first open and reused afterwards; their dismiss listeners are
     * set again on each open.
     */
    private var terminateOrganPopWindow: TerminateOrganPopWindow? = null
    private var terminateLoupanPopWindow: TerminateLoupanPopWindow? = null
    private var terminateFilterWindow: TerminateFilterWindow? = null
    private var terminateSortWindow: TerminateSortWindow? = null

    /**
     * Number of the next page to request. It is reset to DEFAULT_PAGE on refresh or filter change
     * and advanced only in showCancelListView when more rows remain.
     */
    private var pageNo = DEFAULT_PAGE
    /**
     * Created in onViewCreated, handed to the filter and sort windows, and cleared in onDestroy;
     * it is the single source of every query parameter.
     */
    private lateinit var filterManager: TerminateFilterManager
    /**
     * True while the sticky bar is hidden; reported through pageIsExpand and to the parent
     * fragment.
     */
    private var isExpand = true

    /**
     * Last board from showCancelBoard. While it is null, taps on the main title and on the three
     * count tiles are ignored.
     */
    private var mCancelBoard: TerminateBoard? = null
    /**
     * Role from showRole, read later when a Loupan list item is tapped and when organization data
     * arrives.
     */
    private var mRoleInfo: RoleInfo? = null

    /**
     * Suppresses the total toast for the first first-page response. It is cleared in onViewCreated
     * when the host is TerminateListActivity, so that host gets the toast from the start; any
     * other host gets it only from the second first-page load on.
     */
    var isBlockHit: Boolean = true

    companion object {
        //第一页加载
        const val DEFAULT_PAGE = 1
        /**
         * Rows per page; together with bean.total this decides whether load-more stays enabled.
         */
        const val PAGE_SIZE = 10
        /**
         * Passed to the presenter and echoed back in onReceiveOrganizationInfo, where it selects
         * the organization view or the Loupan view as the target.
         */
        const val TYPE_ORGANIZATION = 1
        const val TYPE_REAL_ESTATE = 2
        /**
         * Values for mExpandPos, which is -1 when no tile is expanded.
         */
        const val EXPAND_TERMINATE = 1
        const val EXPAND_TERMINATE_COMPLETE = 2
        const val EXPAND_CANCEL_TOTAL = 3

        /**
         * Arguments are an empty Bundle; nothing is read from it.
         */
        fun newInstance(): TerminateListFragment {
            val args = Bundle()
            val fragment = TerminateListFragment()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * initViews runs first so every lateinit view exists before listeners are set. filterManager
     * is created afterwards, which works because it is only read when a listener or event fires
     * later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // Guarded because EventBus throws when the same subscriber registers twice, which could
        // happen if the view is created again for the same fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        if (activity is TerminateListActivity) {
            isBlockHit = false
        }
        filterManager = TerminateFilterManager()
        filterManager.initDefaultSelect()
        // Replaces mPresenter with a new presenter bound to this view on every onViewCreated.
        mPresenter = getPresenter()
    }

    override fun getPresenter(): TerminateListPresenter {
        return TerminateListPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.housekeeper_fragment_terminateauction
    }

    /**
     * Screen height minus the len_92 dimension, truncated to Int; for example, a screen height of
     * 2000 px and a dimension of 300.5 px give 1699.
     */
    fun getMinHeight(): Int {
        val height = DensityUtils.getScreenHeight(context)
        val px = resources.getDimension(R.dimen.len_92)
        return (height - px).toInt()
    }

    override fun initViews(view: View) {
        mFdaRefreshScrollview = view.findViewById(R.id.fda_refresh_scrollView)
        // activity!! and context!! here require the fragment to be attached when initViews runs.
        mOrganizationFilterView = OrganizationFilterView(activity!!)
        mRealEstateFilterView = RealEstateFilterView(activity!!)

        mTvTerminateTitle = view.findViewById(R.id.tv_terminate_title)
        mTvTerminateTime = view.findViewById(R.id.tv_terminate_time)
        mTvOrgan = view.findViewById(R.id.tv_organ)
        mTvLoupan = view.findViewById(R.id.tv_loupan)
        mTvFilter = view.findViewById(R.id.tv_filter)
        mTvSort = view.findViewById(R.id.tv_sort)
        mClFilter = view.findViewById(R.id.cl_filter)
        mRvTerminate = view.findViewById(R.id.rv_terminate)
        mRvTerminate.layoutManager = LinearLayoutManager(context)
        terminateCardAdapter = TerminateCardAdapter(context!!)
        mRvTerminate.adapter = terminateCardAdapter
        mIvIcon = view.findViewById(R.id.iv_icon)
        mLlEmpty = view.findViewById(R.id.ll_empty)
        mTvOrganStick = view.findViewById(R.id.tv_organ_stick)
        mTvLoupanStick = view.findViewById(R.id.tv_loupan_stick)
        mTvFilterStick = view.findViewById(R.id.tv_filter_stick)
        mTvSortStick = view.findViewById(R.id.tv_sort_stick)
        mClFilterStick = view.findViewById(R.id.cl_filter_stick)
        mOnsvRoot = view.findViewById(R.id.onsv_root)
        mTvTerminateMaintitle = view.findViewById(R.id.tv_terminate_maintitle)
        mTvTotalTitle = view.findViewById(R.id.tv_total_title)
        mTvTotal = view.findViewById(R.id.tv_total)
        mLlTotal = view.findViewById(R.id.ll_total)
        mTvTerminate = view.findViewById(R.id.tv_terminate)
        mVTerminateTriangle = view.findViewById(R.id.v_terminate_triangle)
        mLlTerminate = view.findViewById(R.id.ll_terminate)
        mTvTerminateCompleteTitle = view.findViewById(R.id.tv_terminate_complete_title)
        mTvTerminateComplete = view.findViewById(R.id.tv_terminate_complete)
        mVTerminateCompleteTriangle = view.findViewById(R.id.v_terminate_complete_triangle)
        mLlTerminateComplete = view.findViewById(R.id.ll_terminate_complete)
        mTvCancelTotalTitle = view.findViewById(R.id.tv_cancel_total_title)
        mTvCancelTotal = view.findViewById(R.id.tv_cancel_total)
        mVCancelTotalTriangle = view.findViewById(R.id.v_cancel_total_triangle)
        mLlCancelTotal = view.findViewById(R.id.ll_cancel_total)
        mVTerminateCardBottom = view.findViewById(R.id.v_terminate_card_bottom)
        mTvTerminateDetailTitle1 = view.findViewById(R.id.tv_terminate_detail_title1)
        mTvTerminateDetail1 = view.findViewById(R.id.tv_terminate_detail1)
        mTvTerminateDetailTitle2 = view.findViewById(R.id.tv_terminate_detail_title2)
        mTvTerminateDetail2 = view.findViewById(R.id.tv_terminate_detail2)
        mClTerminateDetail = view.findViewById(R.id.cl_terminate_detail)
        mVTotalLine = view.findViewById(R.id.v_total_line)
        mVTerminateLine = view.findViewById(R.id.v_terminate_line)
        mVTerminateCompleteLine = view.findViewById(R.id.v_terminate_complete_line)
        mVCancelTotalLine = view.findViewById(R.id.v_cancel_total_line)
        // List and empty view both get at least getMinHeight, so either one alone fills the scroll
        // area below the top section.
        mRvTerminate.minimumHeight = getMinHeight()
        mLlEmpty.minimumHeight = getMinHeight()
        mRvTerminate.requestLayout()
        mLlEmpty.requestLayout()
        // Load-more starts off and is turned on only by showCancelListView when bean.total exceeds
        // the rows already shown.
        mFdaRefreshScrollview.setEnableRefresh(true)
        mFdaRefreshScrollview.setEnableLoadMore(false)
        val headerDrp = RefreshHeaderView(mFdaRefreshScrollview.context)
        headerDrp.setBackgroundColor(ContextCompat.getColor(mFdaRefreshScrollview.context, R.color.rentcontract_white_4294967295))
        mFdaRefreshScrollview.setRefreshHeader(headerDrp)
        mFdaRefreshScrollview.setRefreshFooter(RentSmartRefreshFooterArc(mFdaRefreshScrollview.context))
        // Together with the delayed scrollTo(0, 0) in onResume, focusing the title near the top of
        // the scroll view keeps the first screen at the top of the content.
        mTvTerminateMaintitle.isFocusable = true
        mTvTerminateMaintitle.isFocusableInTouchMode = true
        mTvTerminateMaintitle.requestFocus()
        mTvTerminateMaintitle.requestFocusFromTouch()

        // Each of these six calls loads the same font asset separately.
        mTvTotal.typeface = Typeface.createFromAsset(context?.assets, "fonts/d_din_bold.ttf")
        mTvTerminate.typeface = Typeface.createFromAsset(context?.assets, "fonts/d_din_bold.ttf")
        mTvTerminateComplete.typeface = Typeface.createFromAsset(context?.assets, "fonts/d_din_bold.ttf")
        mTvCancelTotal.typeface = Typeface.createFromAsset(context?.assets, "fonts/d_din_bold.ttf")
        mTvTerminateDetail1.typeface = Typeface.createFromAsset(context?.assets, "fonts/d_din_bold.ttf")
        mTvTerminateDetail2.typeface = Typeface.createFromAsset(context?.assets, "fonts/d_din_bold.ttf")
        // Called last so every view it touches has already been bound.
        initListener()
    }

    override fun pageIsExpand(): Boolean {
        return isExpand
    }

    /**
     * Single entry for list queries; the page number and size come from the fields and the rest of
     * the parameters come from filterManager.
     */
    private fun loadCancelList() {
        mPresenter.getCancelList(filterManager.getFilterParam(pageNo, PAGE_SIZE))
    }

    /**
     * The first resume posts a scroll to the top after 100 ms. Every resume then recolors the sort
     * and filter labels so they match filterManager.
     */
    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            mOnsvRoot.postDelayed(object : Runnable {
                override fun run() {
                    mOnsvRoot.scrollTo(0, 0)
                }
            }, 100L)
        }
        updateFilterView()
    }


    /**
     * Uses the ff2877ff color resource when filterManager reports an active sort or filter,
     * otherwise ff4d4e4f, always on both the inline and the sticky label.
     */
    private fun updateFilterView() {
        if (filterManager.isSelectSort()) {
            mTvSort.setTextColor(ContextCompat.getColor(context!!, R.color.rentcontract_color_ff2877ff))
            mTvSortStick.setTextColor(ContextCompat.getColor(context!!, R.color.rentcontract_color_ff2877ff))
        } else {
            mTvSort.setTextColor(ContextCompat.getColor(context!!, R.color.rentcontract_color_ff4d4e4f))
            mTvSortStick.setTextColor(ContextCompat.getColor(context!!, R.color.rentcontract_color_ff4d4e4f))
        }
        if (filterManager.isSelectFilter()) {
            mTvFilter.setTextColor(ContextCompat.getColor(context!!, R.color.rentcontract_color_ff2877ff))
            mTvFilterStick.setTextColor(ContextCompat.getColor(context!!, R.color.rentcontract_color_ff2877ff))
        } else {
            mTvFilter.setTextColor(ContextCompat.getColor(context!!, R.color.rentcontract_color_ff4d4e4f))
            mTvFilterStick.setTextColor(ContextCompat.getColor(context!!, R.color.rentcontract_color_ff4d4e4f))
        }
    }


    private fun initListener() {
        mFdaRefreshScrollview.setOnLoadMoreListener(object : OnLoadMoreListener {
            // Uses pageNo as already advanced by the last showCancelListView, so this requests the
            // next page.
            override fun onLoadMore(it: RefreshLayout) {
                loadCancelList()
            }
        })

        mFdaRefreshScrollview.setOnRefreshListener(object : OnRefreshListener {
            // Restarts paging and runs all three initial requests again: list, board and role. The
            // role response then reloads the filter data.
            override fun onRefresh(it: RefreshLayout) {
                pageNo = DEFAULT_PAGE
                initDatas()
            }
        })
        mOrganizationFilterView.setOnOrganizationClickListener(mOnOrganizationClickListener)
        mRealEstateFilterView.mOnRealEstateClickListener = mOnRealEstateClickListener

        mOnsvRoot.setOnScrollChangedCallback(object : ObservableNestedScrollView.OnScrollChangedCallback {
            /**
             * 此回调获得您需要测量的滚动值。
             *
             * @param dx 以像素为单位的水平滚动
             * @param dy 以像素为单位的垂直滚动
             */
            override fun onScroll(dx: Int, dy: Int) {
                // dy is the vertical scroll offset compared against filterTop.
                updateFilterStick(dy)
            }
        })

        // Inline and sticky labels open the same popup, so it does not matter which bar is
        // visible.
        mTvOrgan.setOnClickListener {
            showOrganPopWindow()
        }
        mTvOrganStick.setOnClickListener {
            showOrganPopWindow()
        }
        mTvLoupan.setOnClickListener {
            showLoupanPopWindow()
        }
        mTvLoupanStick.setOnClickListener {
            showLoupanPopWindow()
        }
        mTvFilter.setOnClickListener {
            showFilterPopWindow()
        }
        mTvFilterStick.setOnClickListener {
            showFilterPopWindow()
        }
        mTvSort.setOnClickListener {
            showTerminateSortWindow()
        }
        mTvSortStick.setOnClickListener {
            showTerminateSortWindow()
        }
        // Does nothing until a board has loaded. If the dialog is already showing, the tap is
        // ignored; otherwise it is created once and then shown with the board's mainTitlePop text.
        mTvTerminateMaintitle.setOnClickListener {
            if (mCancelBoard != null) {
                if (tipsDialog != null && tipsDialog!!.isShowing) {
                    return@setOnClickListener
                } else if (tipsDialog == null) {
                    tipsDialog = TerminateTipsDialog(context, R.style.CommonDialogStyle)
                }
                tipsDialog?.show()
                tipsDialog?.setData(mCancelBoard?.mainTitlePop)
            }
        }
        // Tapping the open tile folds the panel and sets mExpandPos to -1. Tapping another tile
        // switches to it: for example, with mExpandPos 1, tapping the completed tile sets 2,
        // expandCancelBoard clears all tile markers, and updateTerminateCompelteDetailView marks
        // only its own tile.
        mLlTerminate.setOnClickListener {
            if (mCancelBoard != null) {
                if (mExpandPos == EXPAND_TERMINATE) {
                    mExpandPos = -1
                    foldCancelBoard()
                } else {
                    mExpandPos = EXPAND_TERMINATE
                    expandCancelBoard()
                    updateTerminateDetailView()
                }

            }
        }
        mLlTerminateComplete.setOnClickListener {
            if (mCancelBoard != null) {
                if (mExpandPos == EXPAND_TERMINATE_COMPLETE) {
                    mExpandPos = -1
                    foldCancelBoard()
                } else {
                    mExpandPos = EXPAND_TERMINATE_COMPLETE
                    expandCancelBoard()
                    updateTerminateCompelteDetailView()
                }
            }
        }
        mLlCancelTotal.setOnClickListener {
            if (mCancelBoard != null) {
                if (mExpandPos == EXPAND_CANCEL_TOTAL) {
                    mExpandPos = -1
                    foldCancelBoard()
                } else {
                    mExpandPos = EXPAND_CANCEL_TOTAL
                    expandCancelBoard()
                    updateCancelTotalDetailView()
                }
            }
        }

    }

    /**
     * A second tap while the popup shows closes it. Otherwise it opens under the sticky bar, its
     * dismiss listener resets both Loupan arrows, and it shows the real estate filter view.
     */
    private fun showLoupanPopWindow() {
        if (terminateLoupanPopWindow?.isShowing == true) {
            terminateLoupanPopWindow?.dismiss()
            return
        }
        if (terminateLoupanPopWindow == null) {
            terminateLoupanPopWindow = TerminateLoupanPopWindow(activity!!)
        }
        terminateLoupanPopWindow?.showAsDropDown(mClFilterStick)
        terminateLoupanPopWindow?.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                updateFilterPopWindow(false, mTvLoupanStick, mTvLoupan)
            }
        })
        terminateLoupanPopWindow?.setView(mRealEstateFilterView.getView())
        updateFilterPopWindow(true, mTvLoupan, mTvLoupanStick)
    }

    private fun showOrganPopWindow() {
        if (terminateOrganPopWindow?.isShowing == true) {
            terminateOrganPopWindow?.dismiss()
            return
        }
        if (terminateOrganPopWindow == null) {
            terminateOrganPopWindow = TerminateOrganPopWindow(activity!!)
        }
        terminateOrganPopWindow?.showAsDropDown(mClFilterStick)
        terminateOrganPopWindow?.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                updateFilterPopWindow(false, mTvOrganStick, mTvOrgan)
            }
        })
        terminateOrganPopWindow?.setView(mOrganizationFilterView.getFilterView())
        updateFilterPopWindow(true, mTvOrganStick, mTvOrgan)
    }

    /**
     * Closes the sort window first, so the filter and sort windows are never open together;
     * showTerminateSortWindow does the reverse.
     */
    private fun showFilterPopWindow() {
        if (terminateFilterWindow?.isShowing == true) {
            terminateFilterWindow?.dismiss()
            return
        }
        terminateSortWindow?.dismiss()
        if (terminateFilterWindow == null) {
            terminateFilterWindow = TerminateFilterWindow(activity!!)
        }
        // Shares this fragment's filterManager, so choices made in the window change the same
        // parameters that loadCancelList sends.
        terminateFilterWindow?.filterManager = filterManager
        terminateFilterWindow?.showAsDropDown(mClFilterStick)
        terminateFilterWindow?.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                updateFilterPopWindow(false, mTvFilter, mTvFilterStick)
            }
        })
        updateFilterPopWindow(true, mTvFilter, mTvFilterStick)
    }

    private fun showTerminateSortWindow() {
        if (terminateSortWindow?.isShowing == true) {
            terminateSortWindow?.dismiss()
            return
        }
        terminateFilterWindow?.dismiss()
        if (terminateSortWindow == null) {
            terminateSortWindow = TerminateSortWindow(context!!)
        }
        terminateSortWindow?.filterManager = filterManager
        terminateSortWindow?.showAsDropDown(mClFilterStick)
        terminateSortWindow?.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                updateFilterPopWindow(false, mTvSort, mTvSortStick)
            }
        })
        updateFilterPopWindow(true, mTvSort, mTvSortStick)
    }

    /**
     * Commit from the organization popup. It stores the selected id from each of the four levels
     * under its own key, even when empty, and colors the organization labels as active if any of
     * the four is non-empty.
     */
    private val mOnOrganizationClickListener = object : OrganizationFilterView.OrganizationClickListener {
        override fun onCommitClick() {
            val organizationFilterViewlist5Select = mOrganizationFilterView.getList5Select()
            terminateOrganPopWindow?.dismiss()
            val cityCode = mOrganizationFilterView.getListSelectId(mOrganizationFilterView.mAdapter1)
            val warCode = mOrganizationFilterView.getListSelectId(mOrganizationFilterView.mAdapter2)
            val deptCode = mOrganizationFilterView.getListSelectId(mOrganizationFilterView.mAdapter3)
            val groupCode = mOrganizationFilterView.getListSelectId(mOrganizationFilterView.mAdapter4)
            filterManager.addOtherValue("cityCode", cityCode)
            filterManager.addOtherValue("warCode", warCode)
            filterManager.addOtherValue("deptCode", deptCode)
            filterManager.addOtherValue("groupCode", groupCode)
            if (cityCode.isNullOrEmpty() && warCode.isNullOrEmpty() && deptCode.isNullOrEmpty() && groupCode.isNullOrEmpty()) {
                mTvOrgan.setTextColor(ContextCompat.getColor(context!!, R.color.rentcontract_color_ff4d4e4f))
                mTvOrganStick.setTextColor(ContextCompat.getColor(context!!, R.color.rentcontract_color_ff4d4e4f))
            } else {
                mTvOrgan.setTextColor(ContextCompat.getColor(context!!, R.color.rentcontract_color_ff2877ff))
                mTvOrganStick.setTextColor(ContextCompat.getColor(context!!, R.color.rentcontract_color_ff2877ff))
            }
            // keeperIdList is rebuilt only when level five has selections. If any selection has an
            // empty deptCode the key is set to null, so selections with deptCodes a and an empty
            // one give null. With no level-five selection the key keeps its previous value.
            if (!ListUtil.isEmpty(organizationFilterViewlist5Select)) {
                val keeperIdList = ArrayList<String?>()
                var isEmpty = false
                for (listInfo in organizationFilterViewlist5Select) {
                    if (HousekeeperUtils.isEmpty(listInfo.deptCode)) {
                        isEmpty = true
                        break
                    }
                    keeperIdList.add(listInfo.deptCode)
                }
                if (isEmpty) {
                    filterManager.addOtherValue("keeperIdList", null)
                } else {
                    filterManager.addOtherValue("keeperIdList", keeperIdList)
                }
            }
            // Every commit restarts at page one so the new filter replaces the list rather than
            // appending to it.
            pageNo = DEFAULT_PAGE
            loadCancelList()
        }

        // Tapping an item loads the next organization level for that item's deptCode into the
        // organization view.
        override fun onListItemClick(listIndex: Int, deptCode: String?) {
            mPresenter.getOrganizationInfo(listIndex, TYPE_ORGANIZATION, 1, deptCode)
        }

    }
    /**
     * Commit from the Loupan popup. With selections, it stores the first two level ids and a
     * villageIdList built by the same empty-id rule as keeperIdList; without selections, it clears
     * all three keys and restores the default label color.
     */
    private val mOnRealEstateClickListener = object : RealEstateFilterView.OnRealEstateClickListener {
        override fun onCommitClick() {
            val realEstatelist3Select = mRealEstateFilterView.getList3Select()
            terminateLoupanPopWindow?.dismiss()
            Log.i(TAG, "mOnRealEstateClickListener-onCommitClick:${realEstatelist3Select.size}")
            if (!CollectionUtils.isEmpty(realEstatelist3Select)) {
                mTvLoupan.setTextColor(ContextCompat.getColor(context!!, R.color.rentcontract_color_ff2877ff))
                mTvLoupanStick.setTextColor(ContextCompat.getColor(context!!, R.color.rentcontract_color_ff2877ff))
                filterManager.addOtherValue("villageCityCode", mRealEstateFilterView.getListSelectId(mRealEstateFilterView.mAdapter1))
                filterManager.addOtherValue("villagedeptCode", mOrganizationFilterView.getListSelectId(mRealEstateFilterView.mAdapter2))
                val keeperIdList = ArrayList<String?>()
                var isEmpty = false
                for (realEstate in realEstatelist3Select) {
                    if (HousekeeperUtils.isEmpty(realEstate.id)) {
                        isEmpty = true
                        break
                    }
                    keeperIdList.add(realEstate.id)
                }
                if (isEmpty) {
                    filterManager.addOtherValue("villageIdList", null)
                } else {
                    filterManager.addOtherValue("villageIdList", keeperIdList)
                }

            } else {
                filterManager.addOtherValue("villageCityCode", null)
                filterManager.addOtherValue("villagedeptCode", null)
                filterManager.addOtherValue("villageIdList", null)
                mTvLoupan.setTextColor(ContextCompat.getColor(context!!, R.color.rentcontract_color_ff4d4e4f))
                mTvLoupanStick.setTextColor(ContextCompat.getColor(context!!, R.color.rentcontract_color_ff4d4e4f))
            }
            pageNo = DEFAULT_PAGE
            loadCancelList()
        }

        // Level three loads real estates, with the arguments chosen by role code: 6, 5 and 4 use
        // the tapped deptCode, 3 and 2 use the agent's dept code with modes 1 and 2, and 1 uses
        // mode 3. A null or other role requests nothing. Other levels load organization data with
        // TYPE_REAL_ESTATE.
        override fun onListItemClick(listIndex: Int, deptCode: String?) {
            if (listIndex == 3) {
                when (mRoleInfo?.roleCode) {
                    "6", "5", "4" -> {
                        mPresenter.getRealEstate(1, deptCode)
                    }
                    "3" -> {
                        mPresenter.getRealEstate(1, UserPreferences.getAgentDeptCode())
                    }
                    "2" -> {
                        mPresenter.getRealEstate(2, UserPreferences.getAgentDeptCode())
                    }
                    "1" -> {
                        mPresenter.getRealEstate(3, "")
                    }
                }
            } else {
                mPresenter.getOrganizationInfo(listIndex, TYPE_REAL_ESTATE, 2, deptCode)
            }
        }

    }

    /**
     * Shows the sticky bar once the scroll passes the inline bar's top. For example, with
     * filterTop 600, dy 650 shows it and reports collapsed, and dy 300 hides it and reports
     * expanded; this runs and logs on every scroll change.
     */
    private fun updateFilterStick(dy: Int) {
        Log.i(TAG, "updateHouseStick:TOP:$dy,mClFilterStick.top:${mClFilterStick.top},mTvHouseArea.top,${mTvSortStick.top}")
        if (dy >= filterTop) {
            ViewVisibilityUtils.visible(mClFilterStick)
            isAppbarLayoutExpanded(false)
        } else {
            ViewVisibilityUtils.gone(mClFilterStick)
            isAppbarLayoutExpanded(true)
        }
    }

    /**
     * Swaps the right-hand arrow drawable on both labels between the pressed shape while a popup
     * is open and the normal icon once it is dismissed.
     */
    private fun updateFilterPopWindow(isShow: Boolean, tv1: TextView, tv2: TextView) {
        if (isShow) {
            tv1.setDrawableRight(context, R.drawable.rentcontract_shape_pic_nav_press)
            tv2.setDrawableRight(context, R.drawable.rentcontract_shape_pic_nav_press)
        } else {
            tv1.setDrawableRight(context, R.drawable.rentcontract_movement_icon)
            tv2.setDrawableRight(context, R.drawable.rentcontract_movement_icon)
        }
    }

    /**
     * Read live on each scroll, so layout changes above the inline bar move the threshold.
     */
    internal val filterTop: Int
        get() = mClFilter.top

    /**
     * 解约中展开事件
     */
    fun updateTerminateDetailView() {
        // Fills the shared detail panel with the early and expiry counts for terminations in
        // progress; a missing board or a null field shows 0.
        ViewVisibilityUtils.visible(mVTerminateTriangle)
        mTvTerminate.setDrawableRight(context, R.drawable.rentcontract_movement_icon_selected)
        mTvTerminateDetailTitle1.text = "提前解"
        mTvTerminateDetail1.text = "${mCancelBoard?.advanceCancelling ?: 0}"
        mTvTerminateDetailTitle2.text = "到期解"
        mTvTerminateDetail2.text = "${mCancelBoard?.expireCancelling ?: 0}"
    }

    /**
     * 已解约展开事件
     */
    private fun updateTerminateCompelteDetailView() {
        // Same panel, filled with the completed early and expiry counts.
        ViewVisibilityUtils.visible(mVTerminateCompleteTriangle)
        mTvTerminateComplete.setDrawableRight(context, R.drawable.rentcontract_movement_icon_selected)
        mTvTerminateDetailTitle1.text = "提前解"
        mTvTerminateDetail1.text = "${mCancelBoard?.advanceCancelCompleted ?: 0}"
        mTvTerminateDetailTitle2.text = "到期解"
        mTvTerminateDetail2.text = "${mCancelBoard?.expireCancelCompleted ?: 0}"
    }

    /**
     * 合计解除展开事件
     */
    private fun updateCancelTotalDetailView() {
        // Same panel, filled with the revoking and revoke-completed counts.
        ViewVisibilityUtils.visible(mVCancelTotalTriangle)
        mTvCancelTotal.setDrawableRight(context, R.drawable.rentcontract_movement_icon_selected)
        mTvTerminateDetailTitle1.text = "撤销中"
        mTvTerminateDetail1.text = "${mCancelBoard?.revoking ?: 0}"
        mTvTerminateDetailTitle2.text = "撤销完成"
        mTvTerminateDetail2.text = "${mCancelBoard?.revokeCompleted ?: 0}"
    }

    /**
     * Starts the list, board and role requests. The role response goes to showRole, which then
     * requests the filter data.
     */
    override fun initDatas() {
        loadCancelList()
        mPresenter.getCancelBoard()
        mPresenter.getRoleInfoByKeeperId("rescindlist")
    }

    /** 解约信息面板 */
    override fun showCancelBoard(bean: TerminateBoard?) {
        // Stores the bean even when it is null, which disables the tile and title taps. A null
        // bean leaves the old numbers on screen. The expanded tile's detail is written again so
        // its numbers follow a refreshed board.
        mCancelBoard = bean
        if (bean != null) {
            mTvTerminateMaintitle.text = bean.mainTitle
            mTvTerminateTime.text = "更新时间：${bean.updateTime ?: "无"}"
            mTvTotal.text = "${bean.totalCancelCount ?: 0}"
            mTvTerminate.text = "${bean.cancelling ?: 0}"
            mTvTerminateComplete.text = "${bean.cancelCompleted ?: 0}"
            mTvCancelTotal.text = "${bean.totalRevoke ?: 0}"

        }
        when (mExpandPos) {
            EXPAND_TERMINATE -> updateTerminateDetailView()
            EXPAND_TERMINATE_COMPLETE -> updateTerminateCompelteDetailView()
            EXPAND_CANCEL_TOTAL -> updateCancelTotalDetailView()
        }
    }

    /**
     * Hides every triangle and restores the plain arrow on all three tiles. Both expand and fold
     * call it, so at most one tile is ever marked.
     */
    private fun resetCancelBoard() {

        ViewVisibilityUtils.gone(mVTerminateTriangle)
        ViewVisibilityUtils.gone(mVTerminateCompleteTriangle)
        ViewVisibilityUtils.gone(mVCancelTotalTriangle)
        mTvTerminate.setDrawableRight(context, R.drawable.terminate_list_fragment_drawable)
        mTvTerminateComplete.setDrawableRight(context, R.drawable.terminate_list_fragment_drawable)
        mTvCancelTotal.setDrawableRight(context, R.drawable.terminate_list_fragment_drawable)
    }

    /**
     * 展开画面面板
     */
    private fun expandCancelBoard() {
        // Shows the divider lines and the detail panel and hides the card bottom. The caller then
        // marks the chosen tile, because resetCancelBoard here clears every marker.
        ViewVisibilityUtils.visible(mVTerminateLine)
        ViewVisibilityUtils.visible(mVTotalLine)
        ViewVisibilityUtils.visible(mVCancelTotalLine)
        ViewVisibilityUtils.visible(mVTerminateCompleteLine)
        ViewVisibilityUtils.visible(mClTerminateDetail)
        ViewVisibilityUtils.gone(mVTerminateCardBottom)
        resetCancelBoard()
    }

    private fun foldCancelBoard() {
        // Reverse of expandCancelBoard: hides the lines and panel, clears the markers and shows
        // the card bottom again.
        ViewVisibilityUtils.gone(mVTerminateLine)
        ViewVisibilityUtils.gone(mVTotalLine)
        ViewVisibilityUtils.gone(mVCancelTotalLine)
        ViewVisibilityUtils.gone(mVTerminateCompleteLine)
        resetCancelBoard()
        ViewVisibilityUtils.gone(mClTerminateDetail)
        ViewVisibilityUtils.visible(mVTerminateCardBottom)
    }

    /**
     * Ends both refresh and load-more animations whatever arrives. The empty view appears only for
     * a null or empty first page; later pages never hide rows already shown.
     */
    override fun showCancelListView(bean: TerminateListBean?) {
        mFdaRefreshScrollview.finishLoadMore()
        mFdaRefreshScrollview.finishRefresh()
        if (pageNo == DEFAULT_PAGE && (bean == null || bean.ownerNotEmptyList.isEmpty())) {
            ViewVisibilityUtils.gone(mRvTerminate)
            ViewVisibilityUtils.visible(mLlEmpty)
        } else {
            ViewVisibilityUtils.visible(mRvTerminate)
            ViewVisibilityUtils.gone(mLlEmpty)
        }
        // A first page replaces the adapter data and may show the total toast; later pages append.
        if (pageNo == DEFAULT_PAGE) {
            if (!isBlockHit) {
                ToastHelper.showToast("共${bean?.total ?: 0L}个解约房源")
            }
            isBlockHit = false
            terminateCardAdapter.setData(bean?.ownerNotEmptyList)
        } else {
            terminateCardAdapter.addData(bean?.ownerNotEmptyList)
        }
        // Paging continues while the total exceeds the rows held. For example, with a total of 25,
        // pages of 10, 10 and 5 leave 10 rows then pageNo 2, 20 rows then pageNo 3, and 25 rows
        // with load-more turned off.
        if ((bean?.total ?: 0L) > terminateCardAdapter.itemCount) {
            mFdaRefreshScrollview.setEnableLoadMore(true)
            pageNo++
        } else {
            mFdaRefreshScrollview.setEnableLoadMore(false)
        }
    }

    /**
     * Chooses which filter labels are visible from the role code: 6 and 5 show only organization,
     * 4, 3 and 2 show both, and anything else, including null, shows only Loupan. Both filter
     * views also receive the code.
     */
    override fun showRole(roleInfo: RoleInfo?) {
        mRoleInfo = roleInfo
        val roleCode = roleInfo?.roleCode
        when (roleCode) {
            "6", "5" -> {
                ViewVisibilityUtils.visible(mTvOrgan)
                ViewVisibilityUtils.visible(mTvOrganStick)
                ViewVisibilityUtils.gone(mTvLoupan)
                ViewVisibilityUtils.gone(mTvLoupanStick)
            }
            "4" -> {
                ViewVisibilityUtils.visible(mTvOrgan)
                ViewVisibilityUtils.visible(mTvOrganStick)
                ViewVisibilityUtils.visible(mTvLoupan)
                ViewVisibilityUtils.visible(mTvLoupanStick)
            }
            "3" -> {
                ViewVisibilityUtils.visible(mTvOrgan)
                ViewVisibilityUtils.visible(mTvOrganStick)
                ViewVisibilityUtils.visible(mTvLoupan)
                ViewVisibilityUtils.visible(mTvLoupanStick)
            }
            "2" -> {
                ViewVisibilityUtils.visible(mTvOrgan)
                ViewVisibilityUtils.visible(mTvOrganStick)
                ViewVisibilityUtils.visible(mTvLoupan)
                ViewVisibilityUtils.visible(mTvLoupanStick)
            }
            else -> {
                ViewVisibilityUtils.gone(mTvOrganStick)
                ViewVisibilityUtils.gone(mTvOrgan)
                ViewVisibilityUtils.visible(mTvLoupan)
                ViewVisibilityUtils.visible(mTvLoupanStick)
            }
        }
        mOrganizationFilterView.setRoleCode(roleCode)
        mRealEstateFilterView.setRoleCode(roleCode)
        // Requests the starting filter levels for each role, always with the agent's dept code: 6
        // starts at level 1, 5 loads level 2 for both views, 4 starts at level 3, 3 and 2 start at
        // levels 4 and 5 and also load real estates, and 1 loads only real estates.
        if (roleCode == "6") {
            mPresenter.getOrganizationInfo(1, 1, 1, UserPreferences.getAgentDeptCode())
        } else if (roleCode == "5") {
            mPresenter.getOrganizationInfo(2, TYPE_ORGANIZATION, 1, UserPreferences.getAgentDeptCode())
            mPresenter.getOrganizationInfo(2, TYPE_REAL_ESTATE, 2, UserPreferences.getAgentDeptCode())
        } else if (roleCode == "4") {
            mPresenter.getOrganizationInfo(3, 1, 1, UserPreferences.getAgentDeptCode())
        } else if (roleCode == "3") {
            mPresenter.getOrganizationInfo(4, 1, 1, UserPreferences.getAgentDeptCode())
            mPresenter.getRealEstate(1, UserPreferences.getAgentDeptCode())
        } else if (roleCode == "2") {
            mPresenter.getOrganizationInfo(5, 1, 1, UserPreferences.getAgentDeptCode())
            mPresenter.getRealEstate(2, UserPreferences.getAgentDeptCode())
        } else {
            if (mRoleInfo?.roleCode == "1") {
                mPresenter.getRealEstate(3, UserPreferences.getAgentDeptCode())
            }
        }
    }

    /**
     * Drops null entries, then sends the list to the view chosen by type. For role 6 at level 1
     * and role 4 at level 3, a deep copy also goes to the real estate view, at level 1 and level 2
     * respectively, so the two views never share the same item objects.
     */
    override fun onReceiveOrganizationInfo(listIndex: Int, type: Int, li: MutableList<OrganizationInfo>?) {
        val list = mutableListOf<OrganizationInfo>()
        li?.filterNotNullTo(list)
        if (type == TYPE_ORGANIZATION) {
            mOrganizationFilterView.setData(listIndex, list)
            if (mRoleInfo?.roleCode == "6" && listIndex == 1) {
                val listToList = ListDeepCopier.deepCopy(list)
                mRealEstateFilterView.setOrganizationData(listIndex, listToList)
            }
            if (mRoleInfo?.roleCode == "4" && listIndex == 3) {
                val listToList = ListDeepCopier.deepCopy(list)
                mRealEstateFilterView.setOrganizationData(2, listToList)
            }

        } else if (type == TYPE_REAL_ESTATE) {
            mRealEstateFilterView.setOrganizationData(listIndex, list)
        }
    }

    /**
     * Copies into a mutable list before handing it to the real estate view.
     */
    override fun onReceiveRealEstate(list: List<RealEstateInfo.RealEstate>) {
        mRealEstateFilterView.setRealEstate(list.toMutableList())
    }

    override fun onRecevieDecorationTermListErr() {
    }

    override fun onReceiveDecorationTermList(result: DecorationList) {
    }

    /**
     * Posted on the main thread when the filter or sort choices change. It restarts at page one
     * and recolors the labels from filterManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTerminateFilterEvent(event: TerminateFilterEvent) {
        pageNo = DEFAULT_PAGE
        loadCancelList()
        updateFilterView()
    }

    /**
     * Closes the organization popup when an OrganEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrganEvent(organEvent: OrganEvent) {
        terminateOrganPopWindow?.dismiss()
    }
    /**
     * Closes the Loupan popup when a LoupanEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoupanEvent(loupanEvent: LoupanEvent) {
        terminateLoupanPopWindow?.dismiss()
    }

    /**
     * Unregisters from EventBus only if registered, then clears the filter state held by
     * filterManager.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        filterManager.clear()
    }

    /**
     * Stores the state for pageIsExpand and passes it on to the parent fragment only when that
     * parent implements ExpandablePage.
     */
    fun isAppbarLayoutExpanded(isExpanded: Boolean) {
        isExpand = isExpanded
        if (parentFragment is ExpandablePage) {
            (parentFragment as ExpandablePage).onChildPageExpanded(isExpanded)
        }
    }
}
