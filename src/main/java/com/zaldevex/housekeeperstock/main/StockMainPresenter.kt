package com.zaldevex.housekeeperstock.main

import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.track.TrackManager
import com.zaldevex.housekeeperstock.api.HousekeeperStockApi
import com.zaldevex.housekeeperstock.main.model.StockMainImBean
import com.zaldevex.housekeeperstock.main.model.StockMainInitBean

/**
 * Loads the stock tab's init data (organization, powers and the module list) and hands each module
 * to the page. The manage-plan module codes are the ones StockManagementFragment switches on.
 */
class StockMainPresenter(view: StockMainContract.View2) : BasePresenter2<StockMainContract.View2>(view) {

    private var mInitBean: StockMainInitBean? = null

    /**
     * Modules go to the page once: the init data and the house fragment's first resume may come in
     * either order, and whichever comes last adds them.
     */
    private var isModuleAdded = false
    private var isHouseFragmentResumed = false

    fun requestInitStockMainPage() {
        val params = JSONObject()
        params["empCode"] = UserPreferences.getUser_account()
        getResponse(getService(HousekeeperStockApi::class.java).stockMainInit(params), object : ApiResultCallback<StockMainInitBean>() {
            override fun onNext(result: StockMainInitBean?) {
                if (result == null) return
                mInitBean = result
                mView?.obtainDataInitPage()
                if (isHouseFragmentResumed) {
                    addAllModule()
                }
            }

            override fun onError(exception: ApiException) {
                super.onError(exception)
            }
        })
    }

    fun refreshImMsgCount() {
        val params = JSONObject()
        params["empCode"] = UserPreferences.getUser_account()
        getResponse(getService(HousekeeperStockApi::class.java).getImMsg(params), object : ApiResultCallback<StockMainImBean>() {
            override fun onNext(result: StockMainImBean?) {
                mView?.obtainImMsgCount(result?.count)
            }

            override fun onError(exception: ApiException) {
                super.onError(exception)
                mView?.obtainImMsgCount(null)
            }
        })
    }

    /**
     * Called on the house fragment's first resume.
     */
    fun analysisAllModuleBean() {
        isHouseFragmentResumed = true
        if (mInitBean != null) {
            addAllModule()
        }
    }

    private fun addAllModule() {
        if (isModuleAdded) return
        isModuleAdded = true
        val initBean = mInitBean ?: return
        initBean.organizationName?.let {
            mView?.addOrganizationModule(it, initBean.clickType)
        }
        initBean.moduleList?.forEach {
            when (it.moduleCode) {
                MODULE_SEARCH -> mView?.addSearchHouseModule(it)
                MODULE_QUICK_LINK -> mView?.addQuickLinkModule(it)
                MODULE_STOCK_COUNT -> mView?.addStockCount(it)
                MODULE_BUSINESS -> mView?.addStockBusiness(it)
                MODULE_OVERVIEW -> mView?.addStockOverview(it)
                "houseMangerIndex" -> mView?.addStockManage_Keeper(it)
                "businessManageIndex" -> mView?.addStockManage_BusinessManager(it)
                "expandManageIndex" -> mView?.addStockManage_ExpandManager(it)
                "directorAndWarManageIndex" -> mView?.addStockManage_HasTab(it)
                "highAuthorityManageIndex" -> mView?.addStockManage_NoCard(it)
            }
        }
    }

    fun getInitOrganizationName(): String? = mInitBean?.organizationName

    /**
     * The powers read 1 for granted.
     */
    fun isHasImPower(): Boolean = mInitBean?.messageAuthType == 1

    fun isHasBuildingPower(): Boolean = mInitBean?.resblockAuthType == 1

    /**
     * The house list page is shown when the init data lists the search module; without it the page
     * is the plain board of modules.
     */
    fun isHasHouseList(): Boolean = mInitBean?.moduleList?.any { it.moduleCode == MODULE_SEARCH } == true

    fun trackEventClick() {
        TrackManager.trackEvent("KC_kucun_tab_c")
    }

    fun trackEventPv() {
        TrackManager.trackEvent("KC_kucun_pv")
    }

    companion object {
        const val MODULE_SEARCH = "searchIndex"
        const val MODULE_QUICK_LINK = "quickLinkIndex"
        const val MODULE_STOCK_COUNT = "inventoryIndex"
        const val MODULE_BUSINESS = "businessIndex"
        const val MODULE_OVERVIEW = "overviewIndex"
    }
}
