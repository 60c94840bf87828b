/*
 * Loads and shows customer ranking data for a page whose tab row comes from the server.
 * setRequestData stores the cycle, organisation, tab name and city filters, and initTab attaches
 * the tab adapter. getRankingListTab then fetches the tabs and requests the list for whichever tab
 * the server marks selected. The tab name decides the request: "objectiveRank" fetches the city
 * list, and any other name fetches the A-style list, with results and failures reported to the
 * view. The selected tab value is kept so refreshPage can repeat the last request.
 */
package com.gallera.housekeeperrent.databoard

import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.housekeeperrent.api.HouseRentOrderApi
import com.gallera.housekeeperrent.bean.AStyleRankingListDataBean
import com.gallera.housekeeperrent.bean.CityRankingListDataBean
import com.gallera.housekeeperrent.bean.CustomerDataBoardTabBean
import com.gallera.housekeeperrent.bean.CustomerDataBoardTabListBean

class CustomerRankingListPresenter constructor(view: RankingListPageContract.RankingListPageView) : BasePresenter2<RankingListPageContract.RankingListPageView>(view),
        RankingListPageContract.RankingListPagePresenter {
    /**
     * Lazy, so the adapter instance attached in initTab is the same one refilled in
     * getRankingListTab.
     */
    private val mTabAdapter: RankingListTabAdapter by lazy { RankingListTabAdapter() }

    private var mCircleType: String? = null
    private var mOrgCode: String? = null
    private var mOrgLevel: String? = null
    private var mCityCode: String? = null
    /**
     * Value of the currently selected tab. It stays null until a tab is clicked or the server
     * marks one as selected, so refreshPage sends null before then.
     */
    private var mTabValue: String? = null
    private var mTabName: String? = null


    override fun initTab(rvTab: RecyclerView, tabName: String) {
        this.mTabName = tabName
        rvTab.adapter = mTabAdapter
        // Clearing every flag before setting one leaves exactly one tab selected, and the whole
        // range is redrawn because any earlier tab may have changed. The branch uses the tabName
        // given to initTab, not a value set later through setRequestData.
        mTabAdapter.setOnItemClickListener { adapter, view, position ->
            //全部选中设置false
            for (bean in mTabAdapter.data) {
                bean.isSelected = false
            }
            //需要选中的指定item设置true
            mTabAdapter.data[position].isSelected = true
            //记录选中
            mTabValue = mTabAdapter.data[position].value
            //刷新数据
            mTabAdapter.notifyItemRangeChanged(0, mTabAdapter.data.size)
            if ("objectiveRank".equals(tabName)) {
                getCityRankingListData(mCircleType, mTabAdapter.data[position].value, mOrgCode, mOrgLevel)
            } else {
                getAStyleRankingListData(mCircleType, mTabAdapter.data[position].value, mOrgCode, mOrgLevel)
            }
        }

    }

    override fun getRankingListTab(tabCode: String?, selectPageValue: String?) {
        val params = JSONObject()
        params.put("pageName", tabCode)
        params.put("selectPageValue", selectPageValue)
        getResponse(getService(HouseRentOrderApi::class.java).getCustomerDataBoardTab(params),
                object : ApiResultCallback<CustomerDataBoardTabListBean?>() {
                    override fun onNext(result: CustomerDataBoardTabListBean?) {
                        result?.run {
                            val title: List<CustomerDataBoardTabBean>? = result.title
                            // Replaces the tab list; a null title clears it.
                            mTabAdapter.setNewInstance(title?.toMutableList())
                            // Relies on initTab having attached the adapter to a RecyclerView. The
                            // span count equals the tab count so all tabs share one row: 3 tabs
                            // give 3 columns, an empty list still gets 1 because zero spans is not
                            // allowed, and a null title leaves no layout manager.
                            mTabAdapter.recyclerView.layoutManager =
                                    title?.let {
                                        GridLayoutManager(mView?.mvpContext, it.size.coerceAtLeast(1))
                                    }
                            title?.let {
                                // Each bean flagged selected records its value and starts its own
                                // request. With none flagged, no list request is made and
                                // mTabValue keeps its earlier value.
                                for (bean in it) {
                                    if (bean.isSelected) {
                                        mTabValue = bean.value
                                        if ("objectiveRank".equals(mTabName)) {
                                            getCityRankingListData(mCircleType, bean.value, mOrgCode, mOrgLevel)
                                        } else {
                                            getAStyleRankingListData(mCircleType, bean.value, mOrgCode, mOrgLevel)
                                        }
                                    }
                                }

                            }
                        }
                    }
                },true)
    }

    /**
     * Sends the A-style ranking request with the current user's account as empId. A null body and
     * an API error both end in refreshAStylePageDataFail. On success, checkInTimeType (the tab
     * value) is passed back together with the data.
     */
    override fun getAStyleRankingListData(cycleType: String?, checkInTimeType: String?, orgCode: String?, orgLevel: String?) {
        val params = JSONObject()
        params["cycleType"] = cycleType
        params["checkInTimeType"] = checkInTimeType
        params["orgCode"] = orgCode
        params["orgLevel"] = orgLevel
        params["empId"] = UserPreferences.getUser_account()
        getResponse(getService(HouseRentOrderApi::class.java).getAStyleRankingListData(params),
                object : ApiResultCallback<AStyleRankingListDataBean?>() {
                    override fun onNext(result: AStyleRankingListDataBean?) {
                        if (result == null) {
                            mView?.refreshAStylePageDataFail()
                        } else {
                            mView?.refreshAStylePageData(result, checkInTimeType)
                        }
                    }

                    override fun onError(exception: ApiException?) {
                        super.onError(exception)
                        mView?.refreshAStylePageDataFail()
                    }
                }, true)
    }

    /**
     * 城市广场接口数据
     */
    override fun getCityRankingListData(cycleType: String?, mark: String?, orgCode: String?, orgLevel: String?) {
        val params = JSONObject()
        params.put("mark", mark)
        params.put("orgCode", orgCode)
        params.put("orgLevel", orgLevel)
        // The cycle type is sent under the key timeLevel here, not cycleType as in the A-style
        // request.
        params.put("timeLevel", cycleType)
        params.put("keeperId", UserPreferences.getUser_account())
        // cityCode comes from the field set by setRequestData, not from a parameter, and is left
        // out of the request when null or empty.
        if (!TextUtils.isEmpty(mCityCode)) {
            params.put("cityCode", mCityCode)
        }
        getResponse(getService(HouseRentOrderApi::class.java).getCityRankingListData(params), object : ApiResultCallback<CityRankingListDataBean?>() {
            override fun onNext(result: CityRankingListDataBean?) {
                if (result == null) {
                    mView?.refreshCityPageDataFail()
                } else {
                    mView?.refreshCityPageData(result, mark)
                }

            }

            override fun onError(exception: ApiException?) {
                super.onError(exception)
                mView?.refreshCityPageDataFail()
            }
        }, true)
    }

    override fun setRequestData(cycleType: String?, orgCode: String?, orgLevel: String?, tabName: String?, cityCode: String?) {
        this.mCircleType = cycleType
        this.mOrgCode = orgCode
        this.mOrgLevel = orgLevel
        this.mTabName = tabName
        this.mCityCode = cityCode
    }

    /**
     * Repeats the last list request with the stored filters and the last selected tab value.
     * setRequestData must run first, or every filter is sent as null.
     */
    override fun refreshPage() {
        if ("objectiveRank".equals(mTabName)) {
            getCityRankingListData(mCircleType, mTabValue, mOrgCode, mOrgLevel)

        } else {
            getAStyleRankingListData(mCircleType, mTabValue, mOrgCode, mOrgLevel)
        }
    }

}
