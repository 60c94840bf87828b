/*
 * Fetches three kinds of table detail for the user's current organization group. Each method reads
 * the group code from UserPreferences and sends it as viewGroupCode to its own ManagementApi
 * endpoint through the base presenter's getResponse. On success it logs the returned list as JSON
 * and passes the list to the view. All three deliver to the same tablePraiseDetail view method, so
 * the view cannot tell from the callback which request a list came from.
 */
package com.gallera.management.activity

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.utils.LogUtil2
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.K4CommonTableModel

class TableDetailPresenterImpl(view: TableDetailContract.TableDetailView) :
    BasePresenter2<TableDetailContract.TableDetailView>(view),
    TableDetailContract.TableDetailPresenter {

    override fun tablePraiseDetail() {
        val params = JSONObject()
        params["viewGroupCode"] = UserPreferences.getOrganizationGroupCode()
        getResponse(
            getService(ManagementApi::class.java).tablePraiseDetail(params),
            object : ApiResultCallback<List<K4CommonTableModel>>() {
                override fun onNext(datas: List<K4CommonTableModel>) {
                    // On every success the whole list is serialized with fastjson and written at
                    // error level under the tag "js".
                    LogUtil2.error("js", JSON.toJSONString(datas))
                    mView.tablePraiseDetail(datas)
                }
            }, true
        )
    }

    override fun tableProductDetail() {
        val params = JSONObject()
        params["viewGroupCode"] = UserPreferences.getOrganizationGroupCode()
        getResponse(
            getService(ManagementApi::class.java).tableProductDetail(params),
            object : ApiResultCallback<List<K4CommonTableModel>>() {
                override fun onNext(datas: List<K4CommonTableModel>) {
                    LogUtil2.error("js", JSON.toJSONString(datas))
                    // Product detail rows reach the view through tablePraiseDetail, the contract's
                    // only view callback.
                    mView.tablePraiseDetail(datas)
                }
            }, true
        )
    }

    override fun tableServiceDetail() {
        val params = JSONObject()
        params["viewGroupCode"] = UserPreferences.getOrganizationGroupCode()
        getResponse(
            getService(ManagementApi::class.java).tableServiceDetail(params),
            object : ApiResultCallback<List<K4CommonTableModel>>() {
                override fun onNext(datas: List<K4CommonTableModel>) {
                    LogUtil2.error("js", JSON.toJSONString(datas))
                    // Service detail rows arrive through tablePraiseDetail in the same way.
                    mView.tablePraiseDetail(datas)
                }
            }, true
        )
    }
}
