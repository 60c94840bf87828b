/*
 * Fetches A/B test data through DataService, turns the returned JSON object into a map, stores it
 * in the data source and then sends a success notice, or sends a failure notice when the request
 * fails.
 */
package com.zaldevex.abtest

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.zaldevex.abtest.data.AbTestDataSource
import com.zaldevex.abtest.net.DataService
import com.zaldevex.abtest.net.JsonUtil
import com.zaldevex.abtest.notify.BroadCastNotifier
import com.zaldevex.abtest.notify.DataNotifier
import com.zaldevex.commonlib.ziroomhttp.callback.ParsedCallback
import com.zaldevex.datacenter.remote.parser.JsonParser

class AbPresenter(
    var mContext: Context,
    var mDataHelper: AbTestDataSource
) : AbContract.Presenter {

    /**
     * Built from mContext when the presenter is constructed; both callbacks report through it.
     */
    private var mDataNotify: DataNotifier? = BroadCastNotifier(mContext)

    override fun requestAbData() {
        // Same request without extra parameters.
        requestAbData(null)
    }

    override fun requestAbData(params: HashMap<String, Any>?) {
        DataService.getAbTestData(mContext, params, object : ParsedCallback<JSONObject>(JsonParser(
            JSONObject::class.java)) {
            override fun onSuccess(code: Int, data: JSONObject?) {
                // A successful response with null data neither saves nor notifies, so listeners
                // hear nothing in that case.
                data?.let {
                    val stringAbEntityHashMap = JsonUtil.anyToMap(data)
                    // The map is handed to the data source before the success notice is sent.
                    mDataHelper.save(stringAbEntityHashMap)
                    mDataNotify?.notifyDataSuccess()
                }
            }

            override fun onFailure(e: Throwable) {
                mDataNotify?.notifyDataFailed()
            }

        })
    }
}
