/*
 * Loads the keeper growth ranking and the month history over two different network paths.
 * requestKeeper posts an empty JSON body through GateWayService to a URL built on
 * ApiUrls.toreadUrl and parses it with ResponseParser2 and BiweeklyCleanResponseHandler.
 * requestMonth goes through MineApiService via getResponse. The two requests share no state and
 * can run in either order.
 */
package com.gallera.management.activity

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.ApiUrls
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.http.ToastCallback
import com.gallera.commonlib.parser.ResponseParser2
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.personal.api.MineApiService
import com.gallera.personal.bean.HistoryMonthBean
import com.gallera.personal.bean.RankGrowthBean

/**
 * 描述：管家本月成长榜
 */
class KeeperMonthPresenter (view: KeeperMonthContract.KeeperMonthContractView) :
        BasePresenter2<KeeperMonthContract.KeeperMonthContractView>(view), KeeperMonthContract.KeeperMonthContractActions {
    override fun requestKeeper(context: Context) {
        val param = JSONObject()
        // Only this gateway path needs the context; the fixed path has no leading slash, so
        // toreadUrl has to supply the separator.
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "arya/api/zo/leaveUpDown/keeper", param,
                object : ToastCallback<RankGrowthBean>(ResponseParser2(RankGrowthBean::class.java, BiweeklyCleanResponseHandler())) {
                    override fun onSuccess(code: Int, t: RankGrowthBean?) {
                        // The parent's onSuccess runs first, and only a non-null result reaches
                        // the view, so a null body produces no responseKeeper call.
                        super.onSuccess(code, t)
                        if(t!=null){
                            mView.responseKeeper(t)
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        super.onFailure(e)
                    }

                })
    }

    override fun requestMonth() {
        val param = JSONObject()
        getResponse(getService(MineApiService::class.java)
                .historyMonth(param),
                object : ApiResultCallback<List<HistoryMonthBean>>(){
                    override fun onNext(list: List<HistoryMonthBean>) {
                        mView.requestMonth(list)
                    }

                })
    }
}
