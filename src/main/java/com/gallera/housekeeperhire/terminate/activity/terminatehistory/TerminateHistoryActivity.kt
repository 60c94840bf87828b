/*
 * Shows the cancellation history of one hire contract and opens a full-screen viewer for a
 * record's images. initViews registers with the default EventBus and sets up the list. initDatas
 * then reads "hireContractCode" from the intent and asks the presenter for the history, which
 * comes back through showHistoryView. An OAImageEvent, delivered on the main thread, makes the
 * presenter query that cancellation's images with the stored user account. The reply lands in
 * showOAImageView, which stores the images in the adapter and may open the big-image page.
 * Registering in initViews is paired with unregistering in onDestroy.
 */
package com.gallera.housekeeperhire.terminate.activity.terminatehistory

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.adapter.TerminateHistoryAdapter
import com.gallera.housekeeperhire.terminate.model.OAImageBean
import com.gallera.housekeeperhire.terminate.model.OAImageEvent
import com.gallera.housekeeperhire.terminate.model.TerminateInfoBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter
import com.jaltero.baselibrary.prefs.UserPreferences
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TerminateHistoryActivity :GodActivity<TerminateHistoryContract.TerminateHistoryPresenterContract>(), TerminateHistoryContract.TerminateHistoryView {
    override fun getLayoutId(): Int {
        return R.layout.activity_terminate_history
    }

    private lateinit var mIvBack: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var mTvSearch: ImageView
    private lateinit var mRvHistory: RecyclerView
    private lateinit var adapter :TerminateHistoryAdapter
    /**
     * Holds the contract code read from the intent in initDatas; it is null if the extra is
     * missing.
     */
    private var hireContractCode:String? = null
    override fun initViews() {
        // Registration happens before any event can arrive. onDestroy undoes it so that no events
        // reach a destroyed activity.
        EventBus.getDefault().register(this)
        mIvBack = findViewById(R.id.iv_back)
        mIvBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                VdsAgent.onClick(this, view)
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        mTvTitle = findViewById(R.id.tv_title)
        mTvSearch = findViewById(R.id.tv_search)
        mRvHistory = findViewById(R.id.rv_history)
        mRvHistory.layoutManager = LinearLayoutManager(this)
        // The adapter is created here, so showHistoryView and showOAImageView rely on initViews
        // having run first.
        adapter = TerminateHistoryAdapter()
        mRvHistory.adapter = adapter
    }

    override fun initDatas() {
        super.initDatas()
        // The extra key must match the one used by whoever starts this activity, or the history
        // request is sent with a null code.
        hireContractCode = intent.getStringExtra("hireContractCode")
        mPresenter.getTerminateHistory(hireContractCode)
    }

    override fun getPresenter(): TerminateHistoryContract.TerminateHistoryPresenterContract{
        return TerminateHistoryPresenter(this)
    }

    override fun showHistoryView(bean: List<TerminateInfoBean>?) {
        adapter.setData(bean)
    }

    override fun showOAImageView(cancelId:String?,list: List<OAImageBean>?) {
        adapter.setImageList(cancelId, list)
        // Only non-empty imageUrl values are collected. For example, entries with urls "a.jpg", ""
        // and null give a one-item list.
        val imageList = arrayListOf<String>()
        list?.onEach {
            if ((it?.imageUrl?.length ?: 0) > 0) {
                imageList.add(it?.imageUrl!!)
            }
        }

        // The viewer opens at position 0 only when at least one url is left. A failed query (a
        // null list) still reaches the adapter but opens nothing.
        if (imageList.size > 0) {
            val extras = Bundle()
            extras.putStringArrayList("picList", imageList)
            extras.putInt("childPos", 0)
            ActivityRouter.open(this,"zaldevexCustomer://zrSignedModule/SignedBigImageActivity",extras)
        }
    }

    /**
     * The cancel code from the event is sent to the presenter together with the logged-in account;
     * the answer returns through showOAImageView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOAImageEvent(event: OAImageEvent){
        mPresenter.queryOAImage(event.cancelCode,UserPreferences.getUser_account())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Checking registration first means unregister is only called on a subscriber that is
        // actually registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
