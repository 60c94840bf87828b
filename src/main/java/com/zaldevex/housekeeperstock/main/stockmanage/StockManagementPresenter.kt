/*
 * Holds the selection, tab and sort state of the stock management screen and turns it into JSON
 * requests for house keepers, tab indexes and a statistics table, passing each result back to the
 * view. Setters store the view codes, tab codes and sort fields, and every request reads those
 * fields at call time, so they must be set before requesting. getAllTabData fans out one index
 * request per sub-tab of the module's first tab and merges the replies through tabHashMap into
 * tabList in sub-tab order. requestIndex and requestTable dispose the disposable held under their
 * tag before issuing a new call, and a sort click re-requests the table.
 */
package com.zaldevex.housekeeperstock.main.stockmanage

import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.model.CommonTableModel
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.zaldevex.housekeeperstock.api.HousekeeperStockApi
import com.zaldevex.housekeeperstock.main.model.ModuleBean
import com.zaldevex.housekeeperstock.main.model.ModuleSubTabBean
import com.zaldevex.housekeeperstock.main.model.ModuleTabBean
import com.zaldevex.housekeeperstock.model.LevelCodeBean
import com.zaldevex.housekeeperstock.model.StockHouseKeeperBean
import com.zaldevex.housekeeperstock.model.StockTabIndexBean
import com.zaldevex.router.activityrouter.ActivityRouter

class StockManagementPresenter(view: StockManageContract.StockManageView) : BasePresenter2<StockManageContract.StockManageView>(view), StockManageContract.StockManagePresenter {
    /**
     * Together with viewType, this is sent in every index, statistics and click request;
     * setSelectViewCode is its only setter here.
     */
    var viewCode: String? = null
    var viewType: Int? = null
    /**
     * Public and only read in this class; it goes into the house-keeper and statistics requests.
     */
    var businessType: Int? = null
    /**
     * Sent only in the statistics request; a row click sends the clicked row's code in its place.
     */
    var currentViewCode: String? = null
    /**
     * Set either by setOrgTabSelectCode or by getAllTabData from the first tab of a module.
     */
    private var orgTabCode: String? = null
    private var tabCode: String? = null
    var sortKey: String? = null
    var sortType: String? = null
    /**
     * Rebuilt from scratch on each sub-tab reply and passed to the view as a whole.
     */
    var tabList: MutableList<StockTabIndexBean> = ArrayList()
    /**
     * Keyed by sub-tab code; it holds the last reply for each sub-tab of the current module.
     */
    var tabHashMap: HashMap<String?, MutableList<StockTabIndexBean>?> = HashMap()
    var subList: MutableList<ModuleSubTabBean>? = null

    /**
     * 指标请求和表格请求的队列标识
     */
    private var indexStockDisposeTag = "indexStockDisposeTag"
    /**
     * requestIndex and requestTable use these strings as keys into lifeDisposeHashMap.
     */
    private var tableStockDisposeTag = "tableStockDisposeTag"

    /**
     * 当前选中指标viewCode
     */
    override fun setSelectViewCode(viewCode: String?, viewType: Int?) {
        this.viewCode = viewCode
        this.viewType = viewType
    }

    /**
     * 设置父级的tab code
     */
    override fun setOrgTabSelectCode(tabSelectCode: String?) {
        this.orgTabCode = tabSelectCode
    }

    /**
     * 设置当前tab选中的code
     */
    override fun setTabSelectCode(tabSelectCode: String?) {
        this.tabCode = tabSelectCode
    }

    /**
     * 设置当前表格需要排序的字段名称和是否倒序
     */
    override fun setSortData(sortKey: String?, sortType: String?) {
        this.sortKey = sortKey
        this.sortType = sortType
    }

    /**
     * 请求管家
     */
    override fun requestStockManageHouseKeeper() {
        val paramsObject = JSONObject()
        paramsObject["empCode"] = UserPreferences.getUser_account()
        paramsObject["businessType"] = businessType
        getResponse(getService(HousekeeperStockApi::class.java).getStockManageHouseKeeper(paramsObject),
                object : ApiResultCallback<List<StockHouseKeeperBean>>() {
                    override fun onNext(data: List<StockHouseKeeperBean>?) {
                        // A null or empty reply calls setHouseKeepEmpty instead of passing an
                        // empty list.
                        if (null != data && data.isNotEmpty()) {
                            mView?.setHouseKeepData(data as MutableList<StockHouseKeeperBean>)
                        } else {
                            mView?.setHouseKeepEmpty()
                        }
                    }

                    override fun onError(e: ApiException?) {
                        // Errors go only to the base callback; the view gets neither data nor an
                        // empty state.
                        super.onError(e)
                    }

                })
    }

    /**
     * 获取首个tab下每个子tab的指标数据
     */
    override fun getAllTabData(moduleItemBean: ModuleBean?) {
        //每次查询都清空Hashmap
        tabHashMap.clear()
        // A null module or empty tabList stops here, with the map already cleared and no request
        // sent; subList and the shown list stay as they were.
        if (null != moduleItemBean) {
            val tabList = moduleItemBean.tabList
            if (null != tabList && tabList.isNotEmpty()) {
                val tabBean: ModuleTabBean = tabList[0]
                if (null != tabBean) {
                    //设置父级tab code
                    orgTabCode = tabBean.orgTabCode
                    subList = tabBean.subList
                    operationTabData(subList)
                }
            }
        }
    }

    /**
     * 遍历子tab逐个请求指标接口
     */
    private fun operationTabData(subList: MutableList<ModuleSubTabBean>?) {
        if (null != subList) {
            subList.forEach {
                // These calls carry no dispose tag, so requestIndex does not cancel them and they
                // run in parallel.
                requestStockManageTabIndex(it.tabCode)
            }
        }
    }

    /**
     * tab指标
     */
    private fun requestStockManageTabIndex(subTabCode: String?) {
        val paramsObject = JSONObject()
        paramsObject["empCode"] = UserPreferences.getUser_account()
        paramsObject["viewCode"] = viewCode
        paramsObject["viewType"] = viewType
        paramsObject["tabCode"] = subTabCode
        getResponse(getService(HousekeeperStockApi::class.java).getStockManageTabIndex(paramsObject),
                object : ApiResultCallback<MutableList<StockTabIndexBean>>() {
                    override fun onNext(data: MutableList<StockTabIndexBean>?) {
                        // A reply for a duplicated sub-tab code overwrites the earlier entry under
                        // that key.
                        tabHashMap[subTabCode] = data
                        // The view is updated after every reply, so it sees partial lists. For
                        // example, with sub-tabs A, B and C, if B answers first the view gets B's
                        // items, and when A arrives it gets A's items followed by B's.
                        operationTabMap()
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                    }

                })
    }

    /**
     * 将数据进行统一筛选显示
     */
    private fun operationTabMap() {
        // Clearing first keeps repeated merges from duplicating items.
        tabList.clear()
        subList?.forEach {
            // Order follows subList, not arrival. Sub-tabs still pending or failed have no key,
            // and a stored null passes this check but adds nothing.
            if (tabHashMap.containsKey(it.tabCode)) {
                tabHashMap[it.tabCode]?.let { it1 -> tabList.addAll(it1) }
            }
        }
        mView?.setManageData(tabList)
    }

    /**
     * 是否需要点击进行
     * isCanClick为1时可点击进行，其他则不进入
     */
    override fun setTabItemClick(tableDataBean: CommonTableModel.TableDataBean) {
        // Rows with any isCanClick value other than 1 do nothing.
        if (1 == tableDataBean.isCanClick) {
            //查询统计页面
            val param = JSONObject()
            param["empCode"] = UserPreferences.getUser_account()
            param["viewCode"] = viewCode
            param["viewType"] = viewType
            // The clicked row's code is sent as currentViewCode, not the presenter's
            // currentViewCode field.
            param["currentViewCode"] = tableDataBean.code
            param["orgTabCode"] = orgTabCode
            param["tabCode"] = tabCode
            param["sortKey"] = sortKey
            param["sortType"] = sortType
            val bundle = Bundle()
            bundle.putString("statisticsParam", JSON.toJSONString(param))

            // The level path handed to the statistics screen starts with a single entry for the
            // clicked row.
            val levelCodeList = java.util.ArrayList<LevelCodeBean>()
            val levels = LevelCodeBean()
            levels.code = tableDataBean.code
            levels.title = tableDataBean.text
            levelCodeList.add(levels)
            bundle.putString("levelListParam", JSON.toJSONString(levelCodeList))
            ActivityRouter.open(mView.getMvpContext(), "zaldevexCustomer://keeperStockModule/StockStatisticsView", bundle)
        }
    }

    /**
     * 按点击的列排序并重新请求表格
     */
    override fun setTabSortClick(tableData: CommonTableModel.TableDataBean, position: Int, orderType: Boolean) {
        sortKey = tableData.code
        // true gives "asc" and false gives "desc". The new sort is kept in the fields, so later
        // table and click requests reuse it.
        sortType = if (orderType) "asc" else "desc"
        requestTable()
    }

    /**
     * 请求指标
     */
    override fun requestIndex() {
        val disposable = lifeDisposeHashMap[indexStockDisposeTag]
        disposable?.dispose()
        // Uses the tabCode field set by setTabSelectCode.
        requestStockManageTabIndexDispose(tabCode)
    }

    /**
     * 请求表格
     */
    override fun requestTable() {
        val disposable = lifeDisposeHashMap[tableStockDisposeTag]
        disposable?.dispose()
        requestStockManageStatistics()
    }

    /**
     * 请求tab指标 进行队列设置
     */
    override fun requestStockManageTabIndexDispose(tabCode: String?) {
        val paramsObject = JSONObject()
        paramsObject["empCode"] = UserPreferences.getUser_account()
        paramsObject["viewCode"] = viewCode
        paramsObject["viewType"] = viewType
        paramsObject["tabCode"] = tabCode
        // Unlike the per-sub-tab requests, this call is registered under indexStockDisposeTag and
        // replaces the view's list directly, without touching tabList or tabHashMap.
        getResponse(getService(HousekeeperStockApi::class.java).getStockManageTabIndex(paramsObject),
                object : ApiResultCallback<MutableList<StockTabIndexBean>?>() {
                    override fun onNext(data: MutableList<StockTabIndexBean>?) {
                        // A null reply becomes an empty list, so the view always receives a list.
                        mView?.setManageData(data ?: ArrayList())
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                    }

                }, false, indexStockDisposeTag)
    }

    /**
     * 请求统计表格 进行队列设置
     */
    override fun requestStockManageStatistics() {
        val paramsObject = JSONObject()
        paramsObject["empCode"] = UserPreferences.getUser_account()
        paramsObject["viewCode"] = viewCode
        paramsObject["viewType"] = viewType
        paramsObject["currentViewCode"] = currentViewCode
        paramsObject["orgTabCode"] = orgTabCode
        paramsObject["tabCode"] = tabCode
        paramsObject["sortKey"] = sortKey
        paramsObject["sortType"] = sortType
        paramsObject["businessType"] = businessType
        getResponse(getService(HousekeeperStockApi::class.java).getStockManageStatistics(paramsObject),
                object : ApiResultCallback<CommonTableModel>() {
                    override fun onNext(data: CommonTableModel?) {
                        // The view gets null only when the reply is null or all six fields are
                        // null; a reply with just updateTime set still counts as data.
                        if (null == data?.baseData && null == data?.title && null == data?.updateTime
                                && null == data?.tips && null == data?.tableData && null == data?.pieChart) {
                            mView?.setStatisticsData(null)
                        } else {
                            mView?.setStatisticsData(data)
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                    }

                }, true, tableStockDisposeTag)
    }

}
