/*
 * Loads guest viewing records page by page for the list activity. Filters are read from the
 * launching intent once, at construction. currentPage and mData persist across requests, so each
 * successful page is appended and the whole list is sent back to the view.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity

import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.zaldevex.housekeeperstock.api.HousekeeperStockApi
import com.zaldevex.housekeeperstock.houseinfo.model.WatchDetailItemBean

class GuestWatchListPresenter(private val view: GuestWatchContract.WatchListView, val intent: Intent) : BasePresenter2<GuestWatchContract.WatchListView>(view), GuestWatchContract.GuestWatchPresenter {

    private val type = intent.getStringExtra("type")
    private val days = intent.getIntExtra("days", 0)
    private val roomId = intent.getStringExtra("roomId")
    private val roomNo = intent.getStringExtra("roomNo")
    private val isAll = intent.getBooleanExtra("isAll", false)
    private val isUserGroup = intent.getBooleanExtra("isUserGroup", false);
    /**
     * The view's adapter holds this exact instance, so it must be changed in place, not replaced.
     */
    private val mData = mutableListOf<WatchDetailItemBean>()
    private var currentPage = 0

    fun getView2(): GuestWatchContract.WatchListView {
        return view
    }


    override fun requestGuestList() {
        val param = JSONObject()
        param["type"] = type
        param["keepId"] = UserPreferences.getUser_account()
        param["days"] = days
        param["roomId"] = roomId
        param["roomNo"] = roomNo
        param["currentPage"] = currentPage
        param["PageSize"] = 20
        // False sends isAll as null instead of a flag value.
        param["isAll"] = if (isAll) "1" else null
        if (isUserGroup) {
            param["isUserGroup"] = "1"
        }
        getResponse(getService(HousekeeperStockApi::class.java).getWatchDetailList(param), object : ApiResultCallback<MutableList<WatchDetailItemBean>>() {
            override fun onError(e: ApiException?) {
                super.onError(e)
                // Re-sends the data gathered so far with hasMore false, which turns load more off
                // after any failure.
                getView().updateWatchList(mData, false)
            }

            override fun onNext(data: MutableList<WatchDetailItemBean>?) {
                // The page advances even when data is null, and a null result returns without
                // updating the view.
                currentPage++
                data ?: return
                mData.addAll(data)
                // Any non-empty page keeps load more on; a page of 3 items still enables it, and
                // only an empty page turns it off.
                getView().updateWatchList(mData, data.isEmpty().not())
            }
        })
    }
}
