/*
 * Drives a stock-manager board screen by building JSON request bodies, sending them through
 * HousekeeperStockApi and handing each decoded response to the view. checkAuthority comes first: a
 * true boardAuthority flag shows the board and loads the module list, while anything else gives
 * the view a route to leave by. updateView stores a scope (code plus type) that the data requests
 * after it add to their bodies when both parts are set, and reloads the modules. Module list
 * responses fill moduleList, and requestModule then caches per-tab results on those items, so it
 * needs the list loaded first.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.zaldevex.housekeeperstock.api.HousekeeperStockApi
import com.zaldevex.housekeeperstock.model.StockManagerBoardAuthorityBean
import com.zaldevex.housekeeperstock.model.StockManagerBoardBusinessBean
import com.zaldevex.housekeeperstock.model.StockManagerBoardFluctuateModelItemBean
import com.zaldevex.housekeeperstock.model.StockManagerBoardInventoryBean
import com.zaldevex.housekeeperstock.model.StockManagerBoardModelBean
import com.zaldevex.housekeeperstock.model.StockManagerBoardModuleBean
import com.zaldevex.housekeeperstock.model.StockManagerBoardOrgItemBean

class StockManageBoardPresenter(view: StockManagerBoardContract.StockManagerBoardView)
    : BasePresenter2<StockManagerBoardContract.StockManagerBoardView>(view), StockManagerBoardContract.StockManagerBoardPresenter {

    /**
     * Scope filter; this empty default together with viewType 0 means requests carry only empCode.
     */
    private var viewCode = ""
    private var viewType = 0
    /**
     * Modules from the latest list response; requestModule writes tab data into these items and
     * reports positions in this list to the view.
     */
    private val moduleList = ArrayList<StockManagerBoardFluctuateModelItemBean>()

    /**
     * Switching scope: the stored code and type apply to every data request made after this call.
     */
    override fun updateView(code: String, type: Int) {
        this.viewCode = code
        this.viewType = type
        // Cleared first so the old scope's modules are dropped before the new ones arrive.
        this.moduleList.clear()
        requestModuleList()
    }

    /**
     * Checks board access for the signed-in account only; the current scope is not sent.
     */
    override fun checkAuthority() {
        val params = JSONObject()
        params["empCode"] = UserPreferences.getUser_account()
        getResponse(getService(HousekeeperStockApi::class.java).stockManagerBoardAuthority(params), object : ApiResultCallback<StockManagerBoardAuthorityBean>() {
            override fun onError(exception: ApiException) {
                // Any failure of the authority call is treated as no authority and routes to the
                // default screen.
                view.noAuthority(DEFAULT_ROUTER_URL)
            }

            override fun onNext(result: StockManagerBoardAuthorityBean?) {
                if (result != null && result.boardAuthority) {
                    view.hasAuthority()
                    // Modules are loaded only after authority is confirmed. Each response replaces
                    // the contents of moduleList.
                    requestModuleList()
                } else {
                    // A null result and a false flag both end here; the server's routeUrl is used
                    // when present, while a null result or null routeUrl falls back to
                    // DEFAULT_ROUTER_URL.
                    view.noAuthority(result?.routeUrl ?: DEFAULT_ROUTER_URL)
                }
            }
        })
    }

    override fun requestModuleList() {
        val params = JSONObject()
        params["empCode"] = UserPreferences.getUser_account()
        // Scope is sent only when both parts are set: updateView("", 3) or updateView("A", 0)
        // leave the body with empCode alone.
        if (!TextUtils.isEmpty(viewCode) && viewType != 0) {
            params["viewType"] = viewType
            params["viewCode"] = viewCode
        }
        getResponse(getService(HousekeeperStockApi::class.java).stockManagerBoardModule(params), object : ApiResultCallback<StockManagerBoardModelBean>() {
            override fun onNext(result: StockManagerBoardModelBean?) {
                // Cleared on the response too, so a list from an earlier call is never merged with
                // this one; a null result or null fluctuateModuleList leaves the list empty while
                // the view still receives the result.
                moduleList.clear()
                if (result != null) {
                    result.fluctuateModuleList?.let {
                        moduleList.addAll(it)
                    }
                }
                view.showModuleList(result)
            }
        })
    }

    /**
     * Same scope rule as requestModuleList; the result, possibly null, goes straight to
     * updateInventory.
     */
    override fun requestInventoryData() {
        val params = JSONObject()
        params["empCode"] = UserPreferences.getUser_account()
        if (!TextUtils.isEmpty(viewCode) && viewType != 0) {
            params["viewType"] = viewType
            params["viewCode"] = viewCode
        }
        getResponse(getService(HousekeeperStockApi::class.java).stockManagerBoardInventory(params), object : ApiResultCallback<StockManagerBoardInventoryBean>() {
            override fun onNext(result: StockManagerBoardInventoryBean?) {
                view.updateInventory(result)
            }
        })
    }

    /**
     * Same scoped request for business figures, passed unchanged to updateBusiness.
     */
    override fun requestBusinessData() {
        val params = JSONObject()
        params["empCode"] = UserPreferences.getUser_account()
        if (!TextUtils.isEmpty(viewCode) && viewType != 0) {
            params["viewType"] = viewType
            params["viewCode"] = viewCode
        }
        getResponse(getService(HousekeeperStockApi::class.java).stockManagerBoardBusiness(params), object : ApiResultCallback<StockManagerBoardBusinessBean>() {
            override fun onNext(result: StockManagerBoardBusinessBean?) {
                view.updateBusiness(result)
            }
        })
    }

    /**
     * Loads one module's data for one tab; tabCode 0 sends no waitRentVacancyDay filter, but the
     * result is still stored under key 0.
     */
    override fun requestModule(moduleCode: String, tabCode: Int) {
        val params = JSONObject()
        params["empCode"] = UserPreferences.getUser_account()
        params["moduleCode"] = moduleCode
        if (tabCode != 0) {
            params["waitRentVacancyDay"] = tabCode
        }
        if (!TextUtils.isEmpty(viewCode) && viewType != 0) {
            params["viewType"] = viewType
            params["viewCode"] = viewCode
        }

        getResponse(getService(HousekeeperStockApi::class.java).stockManagerBoardModuleIndex(params), object : ApiResultCallback<StockManagerBoardModuleBean>() {
            override fun onNext(result: StockManagerBoardModuleBean?) {
                // Stays 0 when no item has this moduleCode, so the view is then asked to refresh
                // position 0 and nothing is cached.
                var index = 0
                // Cache the result on the first module with the requested code, keyed by tab
                for (item in moduleList) {
                    if (moduleCode == item.moduleCode) {
                        index = moduleList.indexOf(item)
                        // dataMap is created on first use; an earlier entry for the same tab is
                        // replaced by this result, even a null one.
                        if (item.dataMap == null) item.dataMap = HashMap()
                        item.dataMap?.put(tabCode, result)
                        break
                    }
                }
                view.updateModule(index)
            }
        })
    }

    /**
     * Loads the organisation choices for showOrgDialog; unlike the other calls, the scope code is
     * sent under the key viewGroupCode.
     */
    override fun requestOrgList() {
        val params = JSONObject()
        params["empCode"] = UserPreferences.getUser_account()
        if (!TextUtils.isEmpty(viewCode) && viewType != 0) {
            params["viewType"] = viewType
            params["viewGroupCode"] = viewCode
        }
        getResponse(getService(HousekeeperStockApi::class.java).stockManagerBoardOrg(params), object : ApiResultCallback<List<StockManagerBoardOrgItemBean>>() {
            override fun onNext(result: List<StockManagerBoardOrgItemBean>?) {
                view.showOrgDialog(result)
            }
        })
    }

    companion object {
        // Fallback route when the board is not authorized
        private const val DEFAULT_ROUTER_URL = "zaldevexCustomer://keeperStockModule/StockListManageActivity"
    }
}
