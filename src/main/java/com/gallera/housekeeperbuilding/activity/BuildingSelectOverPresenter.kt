/*
 * Drives the selection summary screen. initList gives the RecyclerView a vertical layout and the
 * adapter, and wraps the adapter with a header and a footer. initData then fills that same adapter
 * from the intent's "selectBuildings" parcelable list. The header and footer are inflated lazily
 * from the view's context, so mView must be attached when initList runs.
 */
package com.gallera.housekeeperbuilding.activity

import android.content.Intent
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.track.TrackManager
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.adapter.BuildingSelectOverAdapter
import com.gallera.housekeeperbuilding.model.ApplyBlockBean

import org.json.JSONObject

class BuildingSelectOverPresenter(view: PlainContract.PlainView) : BasePresenter2<PlainContract.PlainView>(view), PlainContract.PlainPresenter {
    private val mAdapter by lazy {
        BuildingSelectOverAdapter()
    }
    private val mHeadView by lazy {
        // With a null parent, the layout_ attributes on the root of the inflated XML are not
        // applied.
        LayoutInflater.from(mView?.mvpContext).inflate(R.layout.holder_head_view_select_over, null)
    }
    private val mFootView by lazy {
        LayoutInflater.from(mView?.mvpContext).inflate(R.layout.holder_foot_view_select_over, null)
    }
    /**
     * A null RecyclerView only skips the layout manager and adapter assignment; the header and
     * footer are still added to the adapter.
     */
    fun initList(rvList:RecyclerView?){
        rvList?.layoutManager=LinearLayoutManager(mView?.mvpContext,LinearLayoutManager.VERTICAL,false)
        rvList?.adapter=mAdapter
        mAdapter.setHeaderView(mHeadView)
        mAdapter.addFooterView(mFootView)
    }
    fun initData(intent: Intent){
        // Null when the extra is absent, and it is passed on to the adapter as is.
        val selectBuildings=intent.getParcelableArrayListExtra<ApplyBlockBean>("selectBuildings")
        mAdapter.setNewInstance(selectBuildings)
    }

    fun track(event:String){
        // Any exception while building or sending the event is discarded, so tracking does not
        // interrupt the screen.
        try {
            val jsonObject=JSONObject()
            jsonObject.put("userId", UserPreferences.getUser_account())
            TrackManager.trackEvent(event, jsonObject)
        } catch (ignore: Exception) {
        }
    }
}
