/*
 * Builds and feeds the adapter for the about grid. initAdapter fills the adapter with placeholder
 * items and wires item clicks to open the item's url in a web view and record a tracking event. It
 * then passes the adapter to the view. getAboutZaldevexList requests the list for a column and
 * swaps the placeholders for the response. Both methods share mShowingPlaceholder, which blocks
 * clicks on placeholders. initAdapter must run first, or the response has no adapter to fill.
 */
package com.gallera.home.subject

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.track.TrackManageUtils
import com.gallera.home.R
import com.gallera.home.RouterUtils
import com.gallera.home.adapter.AboutZaldevexAdapter
import com.gallera.home.bean.AboutZaldevexBean
import com.gallera.home.bean.HomeAboutZaldevexParam
import com.gallera.home.bean.TagInfo
import com.gallera.home.net.NetService

/**
 * AboutZiRoom的Presenter
 */

class AboutZaldeVexPresenter(view: AboutContract.AboutView) : BasePresenter2<AboutContract.AboutView>(view), AboutContract.AboutPresenterContract {
    //----------------初始化参数开始-------------------
    private var mColumnId: Int? = 0
    private var mSubjectId: Int? = 0

    //加入adapter
    private var mHomeAboutZaldevexAdapter: AboutZaldevexAdapter? = null

    //当前是否显示骨架屏数据
    private var mShowingPlaceholder: Boolean = true

    //分页参数
    private val pageSize: Int = 10
    private var pageNumber: Int = 1

    //----------------初始化参数结束-------------------
    //初始化recycle
    fun initAdapter() {
        mHomeAboutZaldevexAdapter = AboutZaldevexAdapter(R.layout.zuwo_home_about_zaldevex_item)
        // Ten placeholder beans (pageSize) give the grid skeleton cells before data arrives.
        mHomeAboutZaldevexAdapter?.setNewInstance(getInitBroccoliData())
        mShowingPlaceholder = true

        mHomeAboutZaldevexAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Clicks are ignored until a response has replaced the placeholders, because
                // position would otherwise index into placeholder beans.
                if (mShowingPlaceholder) return
                //获取数据
                var dataList: MutableList<AboutZaldevexBean>? = mHomeAboutZaldevexAdapter?.data

                //跳转h5页面
                RouterUtils.startWebViewActivityByAppType(mView.mvpContext, dataList?.get(position)?.url)

                //收集埋点
                TrackManageUtils.trackManage(mView.mvpContext, "gczrapp_index_nr_bt", dataList?.get(position)?.name)
            }
        })
        // Calls straight back into the fragment, which attaches the adapter only if it has already
        // found its RecyclerView.
        mView?.bindAdapter(mHomeAboutZaldevexAdapter!!)
    }

    /**
     * 获取了解自如列表数据
     */
    fun getAboutZaldevexList(columnId: Int?) {
        mColumnId = columnId
        var param = HomeAboutZaldevexParam(columnId)

        // The callback's type parameter must match the List result declared for
        // getHomeAboutZaldevexList in NetService.
        getResponse((getService(NetService::class.java) as NetService).getHomeAboutZaldevexList(param), object : ApiResultCallback<List<AboutZaldevexBean>>() {
            //请求的服务器的数据
            override fun onNext(homeAboutZaldevexBean: List<AboutZaldevexBean>?) {
                // On a null body the placeholders stay and mShowingPlaceholder stays true, so
                // clicks remain disabled and neither view callback fires.
                if (homeAboutZaldevexBean != null) {
                    mHomeAboutZaldevexAdapter?.setNewInstance(homeAboutZaldevexBean as MutableList<AboutZaldevexBean>)
                    // Cleared only after the real list is in the adapter, so the click handler
                    // reads response beans from then on.
                    mShowingPlaceholder = false
                    mView.getAboutZaldevexListSuccess()
                }
            }

            override fun onError(apiException: ApiException?) {
                // After the base handling runs, the placeholders stay in the adapter and clicks
                // stay disabled.
                super.onError(apiException)
                mView?.getAboutZaldevexListFailed()
            }
        })
    }

    /**
     * 获取带初始tag骨架屏数据
     */
    private fun getInitBroccoliData(): MutableList<AboutZaldevexBean> {
        //了解自如的骨架屏数据
        val items = ArrayList<AboutZaldevexBean>()
        val tagInfoList = ArrayList<TagInfo>()
        // 1..pageSize is inclusive, so with pageSize 10 the loop adds exactly 10 items.
        for (index in 1..pageSize) {
            tagInfoList.add(TagInfo(0, ""))
            // Every placeholder is an identical bean. Clicks on placeholders are blocked by
            // mShowingPlaceholder, not by anything in the bean.
            items.add(AboutZaldevexBean(0, "http://xxx", "", 0, "", "", true))
        }
        return items
    }

}
