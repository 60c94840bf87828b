/*
 * Drives a subject's article list. initAdapter fills the adapter with ten placeholder articles,
 * passes it to the view and inflates a footer. getSubjectArticleList then requests articles,
 * replaces the placeholders and reports success or failure through the view. Item taps open the
 * article url and footer taps open the stored moreJumpUrl, and each tap logs a track event.
 * initAdapter has to run first.
 */
package com.gallera.home.subject

import android.view.LayoutInflater
import android.view.View
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.track.TrackManageUtils
import com.gallera.home.R
import com.gallera.home.RouterUtils
import com.gallera.home.adapter.HomeSubjectArticleAdapter
import com.gallera.home.bean.HomeSubjectArticleBean
import com.gallera.home.bean.HomeSubjectArticleListBean
import com.gallera.home.bean.HomeSubjectArticleParam
import com.gallera.home.bean.TagInfo
import com.gallera.home.net.NetService
import java.util.ArrayList

class ZaldeVexSubjectPresenter(view: SubjectContract.SubjectView) : BasePresenter2<SubjectContract.SubjectView>(view), SubjectContract.SubjectPresenterContract {

    private var mFooterView: View?=null
    /**
     * Null until initAdapter runs; results that arrive before then are ignored through the safe
     * calls.
     */
    private var mHomeSubjectArticleAdapter: HomeSubjectArticleAdapter? = null
    private var mColumnId: Int? = 0
    private var mSubjectId: Int? = 0
    private val pageSize = 10
    /**
     * This class never advances it, so every request asks for page 1 with 10 items.
     */
    private var pageNumber=1
    private var mMoreUrl = ""

    fun initAdapter() {
        mHomeSubjectArticleAdapter = HomeSubjectArticleAdapter(R.layout.home_app_layout)
        mHomeSubjectArticleAdapter?.setNewInstance(getInitBroccoli())
        mHomeSubjectArticleAdapter?.setOnItemClickListener { adapter, view, position ->
            var dataList = mHomeSubjectArticleAdapter?.data

            dataList?.let {
                RouterUtils.startWebViewActivityByAppType(mView.mvpContext,it[position]?.url)
            }
            TrackManageUtils.trackManage(mView.mvpContext, "gczrapp_index_nr_bt", dataList?.get(position)?.title)
        }
        // The non-null assertion holds because the adapter was just created; the view attaches it
        // to its RecyclerView.
        mView.bindAdapter(mHomeSubjectArticleAdapter!!)

        mFooterView = LayoutInflater.from(mView.mvpContext).inflate(R.layout.subject_footerview_layout,null)
        mFooterView?.setOnClickListener{
            RouterUtils.startWebViewActivityByAppType(mView.mvpContext, mMoreUrl)
            TrackManageUtils.trackManage(mView.mvpContext, "gczrapp_index_ckgd_btn")
        }
    }

    fun getSubjectArticleList(columnId: Int?, subjectId: Int?) {
        mColumnId = columnId
        mSubjectId = subjectId
        // The request carries the stored column and subject ids, the fixed page values and an
        // empty final string.
        val requestParam = HomeSubjectArticleParam(columnId,pageNumber,pageSize,subjectId,"")
        getResponse(getService(NetService::class.java).getHomeSubjectList(requestParam), object : ApiResultCallback<HomeSubjectArticleListBean>() {
            override fun onNext(result: HomeSubjectArticleListBean?) {
                result?.let {
                    mHomeSubjectArticleAdapter?.setNewInstance(it.articleList?.toMutableList<HomeSubjectArticleBean?>())
                    // Saved for the footer click, which reads whatever value is current when it is
                    // tapped.
                    mMoreUrl = it.moreJumpUrl
                    mView.getSubjectArticleListSuccess()
                    result.articleList?.let {
                        // The footer is added only for a non-null, non-empty list and an inflated
                        // footer view; a null list or zero articles leave it off.
                        if (it.size>0&&null!=mFooterView){
                            mHomeSubjectArticleAdapter?.addFooterView(mFooterView!!)
                        }
                    }
                }
            }
             // After the base handling, the view is told the request failed, and the placeholders
             // stay in the adapter.
             override fun onError(e: ApiException) {
                super.onError(e)
                mView?.getSubjectArticleListFailed()
            }
        })
    }

    /**
     * Ten identical placeholder articles, each with one empty TagInfo, which show until the first
     * response.
     */
    private fun getInitBroccoli(): MutableList<HomeSubjectArticleBean?> {
        val data: MutableList<HomeSubjectArticleBean?> = ArrayList<HomeSubjectArticleBean?>()
        for (i in 1..10) {
            var tagList = arrayListOf<TagInfo>()
            tagList.add(TagInfo(0,""))
            data.add(HomeSubjectArticleBean("",0,"http://xxx","",0,false, 0,0,"",tagList,"","","",0,true))
        }
        return data
    }
}
