/*
 * Loads the six quality-detail tables, one request each, all sending the user's organization group
 * code as viewGroupCode, and passes each result to the matching view setter. getData starts them
 * one after another without waiting for any response, and only the trustee request passes true as
 * getResponse's last argument. The negative-evaluation request pages by raising limitnumber by
 * five per call while keeping offset 0. Its rows after the first have their last cell's text moved
 * into clickContent and replaced with a fixed label before the view sees them.
 */
package com.gallera.management.quality

import com.alibaba.fastjson.JSONObject
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.management.base.ManagementApi
import com.gallera.management.model.ManagementCityModel
import com.jaltero.baselibrary.prefs.UserPreferences

class QualityDetailPresenter(view: QualityDetailContract.QualityDetailView?) :
    BasePresenter2<QualityDetailContract.QualityDetailView>(view),
    QualityDetailContract.Presenter {

    /**
     * Row limit for negative evaluations: it starts at 0 and each getTableNegativeEval call adds 5
     * before sending, so the calls ask for 5, 10, 15 rows and so on; it is never reset.
     */
    var limitnumber: Int = 0
    fun getData() {
        getTableTrustee()
        getTableProductTeam()
        getTableServiceTeam()
        getTableServiceEval()
        getTableProductEval()
        getTableNegativeEval()
    }

    /**
     * Each call returns a fresh object, so the paging keys added for negative evaluations never
     * reach the other requests.
     */
    private fun buildParams(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("viewGroupCode", UserPreferences.getOrganizationGroupCode())
        return jsonObject
    }

    /**
     * 获取托管部信任
     */
    private fun getTableTrustee() {
        val map = buildParams()
        getResponse(
            getService(ManagementApi::class.java).getTableTrustee(map),
            object : ApiResultCallback<ManagementCityModel?>() {
                override fun onNext(list: ManagementCityModel?) {
                    // The safe call skips the update when mView is null.
                    mView?.setTableTrustee(list)
                }
            }, true
        )
    }

    /**
     * 获取产品小组
     */
    private fun getTableProductTeam() {
        val map = buildParams()
        getResponse(
            getService(ManagementApi::class.java).getTableProductTeam(map),
            object : ApiResultCallback<ManagementCityModel?>() {
                override fun onNext(list: ManagementCityModel?) {
                    mView?.setTableProductTeam(list)
                }
            }, false
        )
    }

    /**
     * 获取服务小组
     */
    private fun getTableServiceTeam() {
        val map = buildParams()
        getResponse(
            getService(ManagementApi::class.java).getTableServiceTeam(map),
            object : ApiResultCallback<ManagementCityModel?>() {
                override fun onNext(list: ManagementCityModel?) {
                    mView?.setTableServiceTeam(list)
                }
            }, false
        )
    }

    /**
     * 服务小组客服评价
     */
    private fun getTableServiceEval() {
        val map = buildParams()
        getResponse(
            getService(ManagementApi::class.java).getTableServiceEval(map),
            object : ApiResultCallback<ManagementCityModel?>() {
                override fun onNext(list: ManagementCityModel?) {
                    mView?.setTableServiceEval(list)
                }
            }, false
        )
    }

    /**
     * 产品小组评价
     */
    private fun getTableProductEval() {
        val map = buildParams()
        getResponse(
            getService(ManagementApi::class.java).getTableProductEval(map),
            object : ApiResultCallback<ManagementCityModel?>() {
                override fun onNext(list: ManagementCityModel?) {
                    mView?.setTableProductEval(list)
                }
            }, false
        )
    }

    /**
     * 获取负面评价
     */
    fun getTableNegativeEval() {
        val map = buildParams()
        // With offset fixed at 0 and a growing limit, each load-more refetches every row from the
        // start; for example, the third call asks for rows 0 to 14.
        map.put("offSetNumber", 0)
        limitnumber += 5
        map.put("limitNumber", limitnumber)
        getResponse(
            getService(ManagementApi::class.java).getTableNegativeEval(map),
            object : ApiResultCallback<ManagementCityModel?>() {
                override fun onNext(result: ManagementCityModel?) {
                    operateNegativeEval(result)
                }
            }, false
        )
    }

    private fun operateNegativeEval(result: ManagementCityModel?) {
        val canLoadMore: Boolean
        // A missing or empty result reports canLoadMore as false.
        if (null == result || null == result.tableData || result.tableData.size <= 0) {
            canLoadMore = false
        } else {
            // Row index 0 is left unchanged; every later row has its last cell rewritten.
            for (i in result.tableData.indices) {
                if (i > 0) {
                    changeTableDataBean(i, result.tableData)
                }
            }
            // The count includes row 0. For example, with a limit of 10, a response of 10 rows
            // keeps load-more enabled, while 7 rows turns it off.
            canLoadMore = result.tableData.size >= limitnumber
        }
        // A null result is still passed on, so setTableCommon hides the section.
        mView?.setTableNegativeEval(result, canLoadMore)
    }

    /**
     * 将该行最后一格的文字移入点击内容，并显示为“查看”
     */
    private fun changeTableDataBean(
        i: Int,
        list: List<List<ManagementCityModel.TableDataBean>>
    ) {
        val tableDataBeans = list[i]
        // A null or empty row is skipped, so no index is read from it.
        if (null != tableDataBeans && !tableDataBeans.isEmpty()) {
            // The original text survives in clickContent, which the screen's drill-down shows in a
            // dialog; a null text leaves clickContent null, so the screen shows a toast instead.
            var text: String? = tableDataBeans[tableDataBeans.size - 1].text
            tableDataBeans[tableDataBeans.size - 1].clickContent = text
            tableDataBeans[tableDataBeans.size - 1].text = "查看"
        }
    }

}
