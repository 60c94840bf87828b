/*
 * Shows a refreshable column of data cards for one organization group, and counts the cards' open
 * network requests so that pull-to-refresh ends only after the last one returns. initViews reads
 * the group code, builds RouteModel entries, turns each one into a card view by its cardType, and
 * then calls getHttpData, which asks every card to load. Each card receives this activity as its
 * CardContract.CardView2. startNetworkRequest and finishNetworkRequest share mRequestQuantity as
 * the count of open requests.
 */
package com.gallera.management.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.model.CommonTableModel
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.ui.ZoRefreshHeaderView
import com.gallera.commonlib.ui.widget.FirstWifeTableView
import com.gallera.commonlib.utils.StatusBarUtil
import com.gallera.management.R
import com.gallera.management.card.BaseCardView
import com.gallera.management.card.BottomCardView
import com.gallera.management.card.CardContract
import com.gallera.management.card.DesignCostCardView
import com.gallera.management.card.DesignServicesCardView
import com.gallera.management.card.SigningIntoFunnelCardView
import com.gallera.management.card.TableCardView
import com.gallera.management.model.RouteModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zaldevex.router.activityrouter.ActivityRouter
import org.json.JSONException
import org.json.JSONObject

class ManagerDesignCostActivity : GodActivity<Any>(),CardContract.CardView2  {

    private lateinit var mCommonTitles: CommonTitleView

    private lateinit var mSwipeRefresh: SmartRefreshLayout

    private lateinit var mLlBody: LinearLayout

    /**
     * Card descriptions, each holding a type, an endpoint and parameters; initViews turns each one
     * into a view in list order.
     */
    private val mCardList = mutableListOf<RouteModel>()

    /**
     * Cards that load data; getHttpData walks only this list, so the bottom card added later is
     * never asked to load.
     */
    private val mCardViews = mutableListOf<BaseCardView>()

    /**
     * Group code sent as viewGroupCode to the cards; it is empty when neither the intent nor the
     * preferences supply one.
     */
    var mViewGroupCode = ""

    /**
     * 网络请求次数
     */
    var mRequestQuantity = 0

    override fun getLayoutId(): Int {
        return R.layout.ac_manager_design_cost
    }

    override fun onListener(code: Int, `object`: Any?) {
        TODO("Not yet implemented")
    }

    override fun initViews() {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("module", "mangerTDetails")
            jsonObject.put("keeperid", UserPreferences.getUser_account())
            TrackManager.trackEvent("designCostAnalysisExposure", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#F2F4F5"))
        // The intent extra wins, so a drill-down from a table row shows the tapped row's group;
        // otherwise the stored organization code is used, with null turned into "".
        mViewGroupCode = if (intent.hasExtra("viewGroupCode")) {
            intent.getStringExtra("viewGroupCode")
        } else {
            if (UserPreferences.getOrganizationGroupCode() == null) "" else UserPreferences.getOrganizationGroupCode()
        }
        mCommonTitles = findViewById(R.id.common_titles)
        mLlBody = findViewById(R.id.ll_body)
        mSwipeRefresh = findViewById(R.id.swipe_refresh)
        mSwipeRefresh.setRefreshHeader(ZoRefreshHeaderView(mContext, "zo_refresh_white.svga"))
        // A pull runs the same load as the first open, so every card in mCardViews reloads.
        mSwipeRefresh.setOnRefreshListener {
            getHttpData()
        }
        val paramsObject = com.alibaba.fastjson.JSONObject(mapOf("viewGroupCode" to mViewGroupCode))
        //表格
        mCardList.add(RouteModel(12, "arya/api/zo/kd/design/getManagerDesignCostByOrg", paramsObject))

        mCardList?.forEach {
            when (it.cardType) {
                11 -> {
                    mCardViews.add(SigningIntoFunnelCardView(mContext, this, it.url, it.paramsMap))
                    mLlBody.addView(mCardViews.last())
                }
                12 -> {
                    val tableCardView = TableCardView(mContext, this, it.url, it.paramsMap)
                    // Tapping a row opens the route with that row's code as viewGroupCode, which
                    // the next screen reads back the same way in its initViews.
                    tableCardView.mTable.setDrillDownClickListener(object : FirstWifeTableView.DrillDownListener {
                        override fun click(bean: CommonTableModel.TableDataBean) {
                            val bundle = Bundle()
                            bundle.putString("viewGroupCode", bean.code)
                            ActivityRouter.open(mContext, "zaldevexCustomer://housekeepermanagement/DesignCostActivity",
                                    bundle)
                        }

                    })
                    mCardViews.add(tableCardView)
                    mLlBody.addView(mCardViews.last())
                }
                13->{
                    mCardViews.add(DesignServicesCardView(mContext,this,it.url,it.paramsMap))
                    mLlBody.addView(mCardViews.last())
                }
                14->{
                    mCardViews.add(DesignCostCardView(mContext,this,it.url,it.paramsMap))
                    mLlBody.addView(mCardViews.last())
                }
            }
        }
        // Added after the loop so it stays below all cards.
        mLlBody.addView(BottomCardView(mContext))
        // Runs only after mCardViews is filled; called earlier, it would find no cards to load.
        getHttpData()
    }

    override fun startNetworkRequest() {
        mRequestQuantity++
    }

    /**
     * Example: two cards start, so the count is 2; the first finishes, leaving 1; the second
     * finishes, leaving 0, and the refresh header closes. The header closes only when the count
     * reaches exactly 0.
     */
    override fun finishNetworkRequest() {
        mRequestQuantity--
        if (mRequestQuantity == 0) {
            mSwipeRefresh.finishRefresh()
        }
    }

    fun getHttpData() {
        mCardViews?.forEach {
            it.requestHttpData()
        }
    }

}
