/*
 * Builds a dashboard screen from a JSON list of card descriptors passed in the arguments. Each
 * descriptor's cardType decides whether it becomes a filter view in the top strip or a data card
 * in the body. Pull-to-refresh, resuming and filter changes all lead into getHttpData, which
 * rebuilds each body card's parameters from its initial map plus the current contract type and
 * asks the card to reload. startNetworkRequest and finishNetworkRequest keep a count of
 * outstanding requests, and the refresh animation ends once that count falls back to zero.
 */
package com.gallera.management.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.godbase.mvp.Presenter
import com.gallera.commonlib.model.CommonTableModel
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.ui.ZoRefreshHeaderView
import com.gallera.commonlib.ui.widget.FirstWifeTableView
import com.gallera.management.R
import com.gallera.management.card.BaseCardFragment
import com.gallera.management.card.BaseCardView
import com.gallera.management.card.BottomCardView
import com.gallera.management.card.CardContract
import com.gallera.management.card.DesignCostCardView
import com.gallera.management.card.DesignServicesCardView
import com.gallera.management.card.FilterCardView
import com.gallera.management.card.SigningIntoFunnelCardView
import com.gallera.management.card.TableCardView
import com.gallera.management.model.RouteModel
import com.gallera.management.model.SigningIntoFunnelModel
import com.gallera.management.ui.widget.CodeChangeListener
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * Serves as the host and callback target for every card it creates, and as the view for the funnel
 * presenter.
 */
class DesignCostFragment : GodFragment<SigningIntoFunnelContract.SigningIntoFunnelPresenter>(), CardContract.CardView2, SigningIntoFunnelContract.SigningIntoFunnelView {

    private lateinit var mLlFilter: LinearLayout
    private lateinit var mLlBody: LinearLayout

    /**
     * Descriptors parsed from the "json" argument; it stays null without an arguments bundle, and
     * then initViews builds no cards.
     */
    private var mCardList: List<RouteModel>? = null

    /**
     * 合同类型筛选值
     */
    var mContractType: String = ""

    private val mCards: MutableList<BaseCardFragment<out Presenter>> = mutableListOf()
    /**
     * Only the body cards collected here are reloaded by getHttpData; the filter card and the
     * bottom card never enter this list.
     */
    private val mCardViews: MutableList<BaseCardView> = mutableListOf()


    /**
     * Number of card requests started but not yet finished.
     */
    var mRequestQuantity = 0
    private var isVisibility = false
    private lateinit var mSwipeRefresh: SmartRefreshLayout

    override fun responseLoudou(model: SigningIntoFunnelModel?) {

    }

    override fun fetchIntents(bundle: Bundle?) {
        if (bundle != null) {
            mCardList = com.alibaba.fastjson.JSON.parseArray(bundle.getString("json"), RouteModel::class.java)
            // Kept so the type 12 drill-down can forward it to the next screen.
            mPosition = bundle.getInt("position", 0)
        }
    }

    override fun getPresenter(): SigningIntoFunnelContract.SigningIntoFunnelPresenter {
        return LoudouPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_design_cost
    }

    override fun initViews(view: View) {
        mSwipeRefresh = view.findViewById(R.id.swipe_refresh)
        mSwipeRefresh.setRefreshHeader(ZoRefreshHeaderView(mContext, "zo_refresh_white.svga"))
        mSwipeRefresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // The flag must be set before the call, otherwise getHttpData returns without
                // reloading.
                mIsRefresh = true
                getHttpData()
            }
        })
        mLlFilter = view.findViewById(R.id.ll_filter)
        mLlBody = view.findViewById(R.id.ll_body)
        // Type 1 goes to the filter strip and types 11 to 15 go to the body; any other cardType
        // adds nothing.
        mCardList?.forEach {
            when (it.cardType) {
                1 -> {
                    val filterCardView = FilterCardView(mContext, this, it.url, it.paramsMap)
                    filterCardView.mFilterCilckListener = object : CodeChangeListener<HashMap<String, Any>> {
                        override fun onChange(t: HashMap<String, Any>) {
                            // The filter's "code" entry becomes the contract type for every body
                            // card, and the forced refresh reloads them all at once.
                            mContractType = t!!["code"].toString()
                            mIsRefresh = true
                            getHttpData()
                        }
                    }
                    mLlFilter.addView(filterCardView)
                }
                11 -> {
                    mCardViews.add(SigningIntoFunnelCardView(mContext, this, it.url, it.paramsMap, it.cardSettingData))
                    mLlBody.addView(mCardViews.last())
                }
                12 -> {
                    val tableCardView = TableCardView(mContext, this, it.url, it.paramsMap)
                    // Tapping a drillable row opens the same design cost screen for that row's
                    // group, carrying the row's code and text, this card's viewGroupNameList
                    // setting and mPosition.
                    tableCardView.mTable.setDrillDownClickListener(object : FirstWifeTableView.DrillDownListener {
                        override fun click(bean: CommonTableModel.TableDataBean) {
                            val b = Bundle()
                            b.putString("viewGroupCode", bean.code)
                            b.putString("viewGroupName", bean.text)
                            b.putString("viewGroupNameList", it.cardSettingData["viewGroupNameList"].toString())
                            b.putInt("position", mPosition)
                            ActivityRouter.open(context, "zaldevexCustomer://housekeepermanagement/DesignCostActivity", b)
                        }
                    })
                    mCardViews.add(tableCardView)
                    mLlBody.addView(mCardViews.last())
                }
                13 -> {
                    mCardViews.add(DesignServicesCardView(mContext, this, it.url, it.paramsMap, it.cardSettingData))
                    mLlBody.addView(mCardViews.last())
                }
                14 -> {
                    mCardViews.add(DesignCostCardView(mContext, this, it.url, it.paramsMap, it.cardSettingData))
                    mLlBody.addView(mCardViews.last())
                }
                15 -> {
                    val tableCardView = TableCardView(mContext, this, it.url, it.paramsMap)
                    // A type 15 drill-down opens a building detail page keyed only by the row's
                    // code.
                    tableCardView.mTable.setDrillDownClickListener(object : FirstWifeTableView.DrillDownListener {
                        override fun click(bean: CommonTableModel.TableDataBean) {
                            val b = Bundle()
                            b.putString("loupanId", bean.code)
                            ActivityRouter.open(mvpContext, "zaldevexCustomer://achievement/BuildDetailActivity", b)
                        }
                    })
                    mCardViews.add(tableCardView)
                    mLlBody.addView(mCardViews.last())
                }
            }
        }
        // Added last and kept out of mCardViews, so it sits below every card and is never
        // reloaded.
        mLlBody.addView(BottomCardView(mContext))
        mTvUpdateTime = view.findViewById(R.id.tv_update_time)
    }

    var mPosition = 0

    private lateinit var mTvUpdateTime: ZOTextView

    override fun initDatas() {
        // Requests the funnel for the current contract type; responseLoudou ignores the result.
        mPresenter.requestLoudou(mContractType)
    }

    override fun onResume() {
        super.onResume()
        isVisibility = true
        // mIsRefresh starts true, so the first resume loads every card, while later resumes reload
        // only after a pull-to-refresh or filter change has set it again.
        getHttpData()
    }

    override fun onPause() {
        super.onPause()
        isVisibility = false
    }

    /**
     * 为true时getHttpData才会重新请求各卡片数据
     */
    var mIsRefresh = true

    /**
     * The flag is cleared before the loop, so repeated calls do nothing until another trigger sets
     * it; with four body cards, one trigger sends exactly four requests.
     */
    fun getHttpData() {
        if (!mIsRefresh) {
            return
        }
        mIsRefresh = false
        mCardViews.forEach {
            // Clearing and then copying the initial map drops any parameters a card added since
            // creation, so each request carries only its starting parameters plus contractType.
            it.mParamsMap.clear()
            it.mParamsMap.putAll(it.mInitialaramsMap)
            it.mParamsMap["contractType"] = mContractType
            it.requestHttpData()
        }
    }

    override fun startNetworkRequest() {
        mRequestQuantity++
    }

    override fun finishNetworkRequest() {
        // With three cards, three starts bring the count to 3, and the refresh header closes only
        // on the third finish.
        mRequestQuantity--
        if (mRequestQuantity == 0) {
            mSwipeRefresh.finishRefresh()
        }
    }

    /**
     * Type 0 carries the update time: null hides the label, and any other value is shown as its
     * text. Other types are ignored.
     */
    override fun onListener(type: Int, data: Any?) {
        // 0: 更新时间
        if (type == 0) {
            if (data == null) {
                mTvUpdateTime.visibility = View.GONE
            } else {
                mTvUpdateTime.visibility = View.VISIBLE
                mTvUpdateTime.text = data.toString()
            }
        }
    }

    companion object {
        /**
         * Stores the JSON and position under the same keys that fetchIntents reads back.
         */
        fun newInstance(json: String, position: Int) =
                DesignCostFragment().apply {
                    arguments = Bundle().apply {
                        putString("json", json)
                        putInt("position", position)
                    }
                }
    }
}
