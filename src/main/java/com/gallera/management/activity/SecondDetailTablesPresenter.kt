/*
 * Fetches the second-level detail table for the current viewGroupCode from UserPreferences and
 * delivers the ManagementCityModel list through the shared TablesContract view interface, so any
 * TablesContractView can show it.
 */
package com.gallera.management.activity

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.utils.LogUtil2
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.ManagementCityModel

class SecondDetailTablesPresenter(view: TablesContract.TablesContractView
) : BasePresenter2<TablesContract.TablesContractView>(view), TablesContract.TablesContractActions {
    override fun requestTables() {
        val param = JSONObject()
        param.put("viewGroupCode", UserPreferences.getOrganizationGroupCode())
        getResponse(getService(ManagementApi::class.java)
                .secondDetailTable(param),
                object : ApiResultCallback<List<ManagementCityModel>>(){
                    override fun onNext(datas: List<ManagementCityModel>) {
                        // Logs the whole list as JSON under the tag js before handing it on, and
                        // passes the list to the view unchanged.
                        LogUtil2.e("js", JSON.toJSONString(datas))
                        mView.responseTables(datas)
                    }
                })
    }

}
