/*
 * Loads the stock overview screen by sending one parameter map to two endpoints, a hold count and
 * an overview list, and passes each result to the view. requestData builds the map from the user
 * account and the given view and business values, then keeps it in paramsLast so that
 * requestRefresh repeats exactly that query. The overview list also feeds mAdapter, which initRv
 * attaches to the RecyclerView. The two replies arrive independently and in no fixed order.
 */
package com.zaldevex.housekeeperstock.main.overview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.zaldevex.housekeeperstock.api.HousekeeperStockApi
import com.zaldevex.housekeeperstock.main.model.StockMainHoldCountBean
import com.zaldevex.housekeeperstock.main.model.StockMainOverViewBean

class StockMainOverViewPresenter constructor(view: StockMainOverViewContract.StockMainOverViewView) : BasePresenter2<StockMainOverViewContract.StockMainOverViewView>(view) {
     /**
      * Built on first access, so initRv and every overview reply work on the same adapter
      * instance.
      */
     val mAdapter: StockOverviewAdapter by lazy { StockOverviewAdapter() }
     /**
      * Starts as an empty object, so calling requestRefresh before any requestData sends a map
      * with no keys.
      */
     var paramsLast: JSONObject = JSONObject()

     fun requestData(viewType: Int?, viewCode: String?, businessType: Int?) {
          val map = JSONObject()
          map["empCode"] = UserPreferences.getUser_account()
          map["viewType"] = viewType
          map["viewCode"] = viewCode
          map["businessType"] = businessType
          paramsLast = map
          request(map)
     }

     //请求最近的一次请求
     fun requestRefresh() {
          request(paramsLast)
     }

     private fun request(map: JSONObject) {
          getResponse(getService(HousekeeperStockApi::class.java).getStockMainHoldCount(
              map),
              object : ApiResultCallback<StockMainHoldCountBean>() {
                   override fun onNext(result: StockMainHoldCountBean?) {
                        mView?.obtainHoldStockCountData(result)
                   }

                   override fun onError(e: ApiException?) {
                       // A failed count request reaches the view as a null bean.
                       mView?.obtainHoldStockCountData(null)
                   }
              })

          getResponse(getService(HousekeeperStockApi::class.java).getStockMainOverView(
              map),
              object : ApiResultCallback<MutableList<StockMainOverViewBean>>() {
                   override fun onNext(result: MutableList<StockMainOverViewBean>?) {
                        mView?.obtainData(result)
                        // The adapter receives a copy of the list, so later changes the view makes
                        // to its own list do not reach the adapter.
                        mAdapter.setNewInstance(result?.toMutableList())
                   }

                   override fun onError(e: ApiException?) {
                       // Only the view learns of the failure; the adapter keeps the rows it last
                       // showed.
                       mView?.obtainData(null)
                   }
              })
     }

     fun initRv(rcyOverview: RecyclerView?) {
          rcyOverview?.layoutManager = LinearLayoutManager(mView?.getMvpContext(),
              LinearLayoutManager.VERTICAL, false)
          rcyOverview?.adapter = mAdapter
     }

}
