/*
 * Shows a data-board card whose behaviour depends on a user type read from the arguments.
 * initDatas asks DataBoardPresenter for data, and the result comes back through one of the two
 * BoardView callbacks. For USERTYPE_ZO and USERTYPE_ZD, a single BoardBean fills the item list and
 * a one-entry title strip. For USERTYPE_ZE, a list of beans fills the title strip, and currentTab
 * picks which bean's modules and update time are shown. An empty or failed result hides the parent
 * container, and the "more" button either opens a route itself or passes the current tab's title
 * and routing to a ClickMoreListener.
 */
package com.gallera.home.databoard

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.model.TipsModel
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.gallera.home.R
import com.gallera.home.bean.BoardBean
import com.zaldevex.router.activityrouter.ActivityRouter
import org.json.JSONException
import org.json.JSONObject

class DataBoardFragment : com.gallera.commonlib.godbase.GodFragment<DataBoardPresenter>(),
    View.OnClickListener, com.chad.library.adapter.base.listener.OnItemClickListener,
    BoardContract.BoardView {
    companion object {
        /**
         * These values are the type codes DataBoardPresenter.getData switches on: 2, 3 and 21.
         */
        const val USERTYPE_ZO = 2
        const val USERTYPE_ZE = 3
        const val USERTYPE_ZD = 21

        /**
         * The type travels in the arguments bundle, but the listener is stored only in a field of
         * this instance.
         */
        fun newInstance(type: Int, listener: ClickMoreListener?): DataBoardFragment {
            val bundle = Bundle()
            bundle.putInt("userType", type)
            val dataBoardFragment = DataBoardFragment()
            dataBoardFragment.arguments = bundle
            dataBoardFragment.setClickMoreListener(listener)
            return dataBoardFragment
        }
    }

    interface ClickMoreListener {
        fun clickDataBoardMore(tabTitle: String?, url: String)
    }

    private var tvBoardMore: TextView? = null
    private var rvBoard: RecyclerView? = null
    private var rvTitle: RecyclerView? = null

    private var mAdapter: BoardAdapter? = null
    /**
     * The title adapter is given the boardBeans list itself, so later results edit that list in
     * place instead of replacing it.
     */
    private var mTitleAdapter: BoardTitleAdapter? = null
    private var clickMoreListener: ClickMoreListener? = null
    private var tipDialog: TipsDialog? = null
    private var userType = USERTYPE_ZO

    private var rootView: View? = null
    private var tvTime: TextView? = null
    private var ivTip: ImageView? = null
    /**
     * Filled by obtainBoardData when the bean has tips, and read when the tip icon is tapped.
     */
    private var mTipsData: MutableList<com.gallera.commonlib.model.TipsModel>? = null

    /**
     * Null until the first result arrives. It holds one entry for USERTYPE_ZO and USERTYPE_ZD, and
     * one entry per tab for USERTYPE_ZE.
     */
    private var boardBeans: MutableList<BoardBean>? = null
    /**
     * Index into boardBeans. Title clicks change it, and it resets to 0 when a new list is too
     * short for it.
     */
    private var currentTab = 0;


    /**
     * Copied into mAdapter only in initDatas, so it must be assigned before then; a later
     * assignment does not reach the adapter.
     */
    var mOnItemClickListener: BoardAdapter.BoardItemClickListener? = null
        @JvmName(name = "setMOnItemClickListener")
        set(value) {
            field = value
        }

    override fun initViews(view: View) {
        super.initViews(view)
        this.rootView = view
        tvTime = view.findViewById(R.id.tv_databoard_time)
        tvBoardMore = view.findViewById(R.id.tv_databoard_more)
        tvBoardMore?.setOnClickListener(this)
        rvBoard = view.findViewById(R.id.rv_databoard)
        rvTitle = view.findViewById(R.id.rv_databoard_title)
        ivTip = view.findViewById(R.id.iv_databoard_tip)
        // Each tap builds a new dialog and gives it the last tips received, which may be null if
        // no tips have arrived.
        ivTip?.setOnClickListener {
            tipDialog = TipsDialog(context)
            tipDialog?.show()
            tipDialog?.setData(mTipsData)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The container stays hidden until obtainBoardData or obtainBoardDatas finds data and
        // makes it visible.
        super.onViewCreated(view, savedInstanceState)
        //默认加载时不显示
        if (rootView?.parent != null) {
            (rootView?.parent as View).visibility = View.GONE
        }

    }

    override fun initDatas() {
        // A missing arguments bundle or a missing key falls back to USERTYPE_ZO.
        userType = arguments?.getInt("userType", USERTYPE_ZO) ?: USERTYPE_ZO
        mAdapter = BoardAdapter(requireContext())
        mAdapter!!.mOnItemClickListener = mOnItemClickListener
        rvBoard?.adapter = mAdapter
        // The title strip starts empty; a list is attached when the first result arrives.
        mTitleAdapter = BoardTitleAdapter(null)
        rvTitle?.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rvTitle?.adapter = mTitleAdapter
        mTitleAdapter?.setOnItemClickListener(this)
        // The request goes out as soon as the adapters are wired, so callbacks can arrive only
        // after this point.
        refreshData()
    }

    override fun getLayoutId(): Int {
        return R.layout.home_data_board_item
    }

    /**
     * Created on first request and reused afterwards.
     */
    override fun getPresenter(): DataBoardPresenter {
        if (mPresenter == null) {
            mPresenter = DataBoardPresenter(this)
        }
        return mPresenter
    }

    fun refreshData() {
        // Type codes the presenter does not recognise send no request, so the container stays
        // hidden.
        mPresenter.getData(userType)
    }

    /**
     * A null boardBeans counts as size -1, so the guard fails. With size 3, currentTab 2 passes
     * and currentTab 3 is skipped. USERTYPE_ZO reads datas; every other type reads modules.
     */
    private fun resetAdapterData() {
        if ((boardBeans?.size ?: -1) > currentTab) {
            if (userType == USERTYPE_ZO) {
                mAdapter?.setNewInstance(boardBeans!![currentTab].datas?.toMutableList())
            } else {
                mAdapter?.setNewInstance(boardBeans!![currentTab].modules?.toMutableList())
            }
            tvTime?.text = boardBeans!![currentTab].updateTime
        }
    }

    /**
     * Does nothing while the layout has no parent, because visibility is switched on that parent.
     * A null bean, a USERTYPE_ZO bean without datas, or a USERTYPE_ZD bean without modules hides
     * the card.
     */
    override fun obtainBoardData(boardBean: BoardBean?) {
        if (rootView?.parent == null) return
        if (boardBean == null || (userType == USERTYPE_ZO && boardBean.datas.isNullOrEmpty())
            || (userType == USERTYPE_ZD && boardBean.modules.isNullOrEmpty())
        ) {
            (rootView?.parent as View).visibility = View.GONE
            return
        }
        (rootView?.parent as View).visibility = View.VISIBLE

        // The exposure event is sent every time USERTYPE_ZO data is shown; a JSON error only
        // prints a stack trace and the data is still displayed.
        if (userType == USERTYPE_ZO) {
            mAdapter?.setNewInstance(boardBean.datas?.toMutableList())
            try {
                //神策统计曝光数据
                val jsonObject = org.json.JSONObject()
                jsonObject.put("keeperid", com.jaltero.baselibrary.prefs.UserPreferences.getUser_account())
                com.gallera.commonlib.track.TrackManager.trackEvent("dataHomeExposure", jsonObject)
            } catch (e: org.json.JSONException) {
                e.printStackTrace()
            }
        } else if (userType == USERTYPE_ZD) {
            mAdapter?.setNewInstance(boardBean.modules?.toMutableList())
        }
        // The tip icon is shown whenever tips is non-null, even when the list is empty.
        if (boardBean.tips != null) {
            ivTip?.visibility = View.VISIBLE
            mTipsData = boardBean.tips?.toMutableList()
        } else {
            ivTip?.visibility = View.GONE
        }
        tvTime?.text = boardBean.updateTime

        // The first result creates the list and hands it to the title adapter. Later results
        // replace its only entry in place and refresh row 0, so the adapter keeps the same list.
        if (boardBeans == null) {
            boardBeans = mutableListOf(boardBean)
            mTitleAdapter?.setNewInstance(boardBeans)
        } else {
            boardBeans!!.clear()
            boardBeans!!.add(boardBean)
            mTitleAdapter?.notifyItemChanged(0)
        }
        // A null showMore is treated as false.
        if (boardBean.showMore == true) {
            tvBoardMore!!.visibility = View.VISIBLE
        } else {
            tvBoardMore!!.visibility = View.GONE
        }
    }

    /**
     * Stores a copy of the incoming list, so later changes to the caller's list do not affect the
     * tabs.
     */
    override fun obtainBoardDatas(boardBeans: MutableList<BoardBean>?) {
        if (rootView?.parent == null) return
        if (boardBeans == null || boardBeans.isEmpty()) {
            (rootView?.parent as View).visibility = View.GONE
            return
        }
        (rootView?.parent as View).visibility = View.VISIBLE
        this.boardBeans = boardBeans.toMutableList()
        mTitleAdapter?.setNewInstance(this.boardBeans)
        // For example, with currentTab 2 and a new list of 2 beans, the tab falls back to 0 and
        // the title selection moves there; with 3 beans, tab 2 stays selected.
        if (this.boardBeans!!.size <= currentTab) {
            currentTab = 0
            mTitleAdapter?.changeSelect(currentTab);
        }
        // This path always shows modules, and it hides the tip icon because it never reads tips.
        mAdapter?.setNewInstance(this.boardBeans!![currentTab].modules?.toMutableList())
        tvTime?.text = this.boardBeans!![currentTab].updateTime
        ivTip?.visibility = View.GONE
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_databoard_more -> {
                //点击跳转数据看板
                if (userType == USERTYPE_ZO) {
                    try {
                        //神策埋点点击数据
                        val jsonObject = JSONObject()
                        jsonObject.put(
                            "keeperid",
                            com.jaltero.baselibrary.prefs.UserPreferences.getUser_account()
                        )
                        jsonObject.put("position", "details")
                        com.gallera.commonlib.track.TrackManager.trackEvent(
                            "operateDataCardClick",
                            jsonObject
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    var routeUrl: String? = null
                    if ((boardBeans?.size ?: -1) > currentTab) {
                        routeUrl = boardBeans!![currentTab].routing
                    }
                    // A steward type containing any of the four listed substrings always opens the
                    // fixed HouseCollectActivity route and ignores the tab's routing.
                    if (UserPreferences.getStewardType().contains("渠道业务经理")
                        || UserPreferences.getStewardType().contains("直收业务经理")
                        || UserPreferences.getStewardType().contains("渠道管家")
                        || UserPreferences.getStewardType().contains("直收管家")
                    ) {
                        //直收业务经理数据看板
                        ActivityRouter.open(context, "exampleCustomer://housekeepermanagement/HouseCollectActivity")
                        return
                    }
                    // The tab's routing is used only if it contains the
                    // InternationalManageBoardActivity route; a null, empty or different routing
                    // opens ManagementDataBoardActivity instead.
                    if (!TextUtils.isEmpty(routeUrl) && null != routeUrl
                        && routeUrl.contains("exampleCustomer://housekeepermanagement/InternationalManageBoardActivity")
                    ) {
                        ActivityRouter.open(context, routeUrl)
                    } else {
                        ActivityRouter.open(
                            context,
                            "exampleCustomer://housekeepermanagement/ManagementDataBoardActivity"
                        )
                    }
                } else {
                    // For other types nothing is opened here. The listener gets the title and
                    // routing only when the routing is non-empty, and the title may be null.
                    var title: String? = null
                    var routeUrl: String? = null
                    if ((boardBeans?.size ?: -1) > currentTab) {
                        routeUrl = boardBeans!![currentTab].routing
                        title = boardBeans!![currentTab].title
                    }
                    if (!TextUtils.isEmpty(routeUrl)) {
                        clickMoreListener?.clickDataBoardMore(title, routeUrl!!)
                    }
                }

            }
            else -> {
            }
        }
    }

    /**
     * Private, and set only through newInstance.
     */
    private fun setClickMoreListener(listener: ClickMoreListener?) {
        clickMoreListener = listener
    }

    /**
     * Only clicks on the title strip are handled. currentTab and the item list change only when
     * changeSelect returns true; a null title adapter counts as false.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            mTitleAdapter -> {
                var isChanged = mTitleAdapter?.changeSelect(position);
                if (isChanged == true) {
                    currentTab = position
                    resetAdapterData()
                }
            }
            else -> {
            }
        }
    }
}
