/*
 * Drives the honor roll list. initAdapter builds the adapter with ten placeholder rows, hands it
 * to the view and inflates a footer; getHonorRollList then fetches the real items and swaps them
 * in. Item taps open the entry's jumpUrl, and footer taps open the moreJumpUrl saved from the
 * latest response; both also log a track event. initAdapter must run first, because the response
 * callback only writes into the adapter and footer it creates.
 */
package com.gallera.home.subject

import android.view.LayoutInflater
import android.view.View
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.track.TrackManageUtils
import com.gallera.home.R
import com.gallera.home.RouterUtils
import com.gallera.home.adapter.HomeHonorRollAdapter
import com.gallera.home.bean.AppHome
import com.gallera.home.bean.HomeHonorRollListBean
import com.gallera.home.bean.HomeHonorRollListParam
import com.gallera.home.bean.TagInfo
import com.gallera.home.net.NetService
import java.util.ArrayList

class HomeHonorRollPresenter(view: HonorRollContract.HonorRollView) : BasePresenter2<HonorRollContract.HonorRollView>(view), HonorRollContract.HonorRollPresenterContract {

    /**
     * Set in initAdapter and null before that, so a response that arrives earlier is dropped by
     * the safe calls.
     */
    private var mHomeHonorRollAdapter: HomeHonorRollAdapter? = null
    private var mColumnId: Int? = 0
    private var mSubjectId: Int? = 0
    private val pageSize = 10
    private var pageNumber=1
    /**
     * Target of the footer click; it stays empty until a response supplies moreJumpUrl.
     */
    private var mMoreUrl = ""

    private var mFooterView: View? = null

    fun initAdapter() {
        mHomeHonorRollAdapter = HomeHonorRollAdapter(R.layout.home_app_layout)
        mHomeHonorRollAdapter?.setNewInstance(getInitBroccoliData())
        mHomeHonorRollAdapter?.setOnItemClickListener { adapter, view, position ->
            var dataList = mHomeHonorRollAdapter?.data
            //骨架屏占位数据不响应点击
            if (dataList?.get(position)?.isShowBroccoli == true) return@setOnItemClickListener
            RouterUtils.startWebViewActivityByAppType(mView.mvpContext, dataList?.get(position)?.jumpUrl)
            TrackManageUtils.trackManage(mView.mvpContext, "gczrapp_index_nr_bt", dataList?.get(position)?.title)
        }
        // The non-null assertion holds because the adapter was assigned a few lines above.
        mView?.bindAdapter(mHomeHonorRollAdapter!!)
        // Inflated without a parent, and attached to the adapter only once a non-empty list
        // arrives.
        mFooterView = LayoutInflater.from(mView.mvpContext).inflate(R.layout.subject_footerview_layout, null)
        mFooterView?.setOnClickListener {
            RouterUtils.startWebViewActivityByAppType(mView.mvpContext, mMoreUrl)
            TrackManageUtils.trackManage(mView.mvpContext, "gczrapp_index_ckgd_btn")
        }
    }

    fun getHonorRollList(columnId: Int?) {
        mColumnId = columnId
        val requestParam = HomeHonorRollListParam(columnId)
        getResponse(getService(NetService::class.java).getHomeHonorRollList(requestParam), object : ApiResultCallback<HomeHonorRollListBean>() {
            override fun onNext(result: HomeHonorRollListBean?) {

                result?.let {
                    mMoreUrl = it.moreJumpUrl
                    // Replaces the placeholder rows with the fetched list, even when that list is
                    // empty.
                    mHomeHonorRollAdapter?.setNewInstance(result.appHomeList.toMutableList<AppHome?>())
                    // With zero items no footer is added, so there is no link to more entries.
                    if (it.appHomeList.size>0){
                        mFooterView?.let {
                            mHomeHonorRollAdapter?.addFooterView(it)
                        }
                    }

                }
            }
        })
    }

    /**
     * Builds ten identical placeholder rows, each with one empty TagInfo, which show while the
     * request is in flight.
     */
    private fun getInitBroccoliData(): MutableList<AppHome?> {
        val data: MutableList<AppHome?> = ArrayList<AppHome?>()
        for (i in 1..10) {
            var tagList = arrayListOf<TagInfo>()
            tagList.add(TagInfo(0, ""))
            val id = 0
            data.add(AppHome(id, "http://xxx","","",0,tagList,"",true))
        }
        return data
    }
}
