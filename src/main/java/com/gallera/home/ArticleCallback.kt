/*
 * Handles the home article response. It shows at most the first three articles in the adapter and
 * replaces any footer with a freshly inflated one. That footer opens the response's moreJumpUrl
 * through RouterUtils and records a tracking event. The view context comes from the presenter. A
 * null result leaves the adapter untouched.
 */
package com.gallera.home

import android.view.LayoutInflater
import android.view.View
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.retrofitnet.exception.ApiException
import com.gallera.commonlib.track.TrackManageUtils
import com.gallera.home.adapter.HomeArticleItemAdapter
import com.gallera.home.bean.HomeArticleBean
import com.zaldevex.commonlib.utils.CollectionUtils

class ArticleCallback(
    private val presenter: HomePresenter,
    private val articleAdapter: HomeArticleItemAdapter
) : ApiResultCallback<HomeArticleBean?>() {
    override fun onNext(result: HomeArticleBean?) {
        if (null != result) {
            val articles: MutableList<HomeArticleBean.Article> = ArrayList()
            // The range 0..2 is inclusive. With five articles, indices 0, 1 and 2 are added. With
            // two articles, the else branch adds both.
            if (!CollectionUtils.isEmpty(result.articleList) && result.articleList.size > 2) {
                for (i in 0..2) {
                    val article = result.articleList[i]
                    articles.add(article)
                }
            } else {
                articles.addAll(result.articleList)
            }
            articleAdapter.setNewInstance(articles)
            // Clearing footers first keeps a single footer when the response arrives again.
            articleAdapter.removeAllFooterView()
            val articleFooterView = LayoutInflater.from(if (null != presenter.mView) presenter.mView.mvpContext else null).inflate(R.layout.layout_article_footer_view, null)
            articleAdapter.addFooterView(articleFooterView)
            articleFooterView.setOnClickListener(View.OnClickListener {
                val moreJumpUrl = result.moreJumpUrl
                RouterUtils.startWebViewActivityByAppType(
                    presenter.mView.mvpContext,
                    moreJumpUrl
                )
                TrackManageUtils.trackManage(
                    presenter.mView.mvpContext,
                    "gczrapp_index_zrwd_btn",
                    "查看更多"
                )
            })
        }
    }

    override fun onError(e: ApiException?) {
        super.onError(e)
    }
}
