/*
 * Shows a list of article columns, each with a title, a description, a horizontal row of subjects
 * and a vertical list of that subject's articles. For every bound column it builds a
 * HomeArticleFilterAdapter and a HomeArticleItemAdapter, picks the selected subject and asks the
 * OnGetArticleListener to load that subject's articles into the item adapter. Tapping a subject
 * moves the selection and loads again. Tapping an article opens its url through RouterUtils and
 * sends a tracking event.
 */
package com.gallera.home.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.ApiUrls
import com.gallera.commonlib.network.GateWayService
import com.gallera.commonlib.http.LocalCallback
import com.gallera.commonlib.track.TrackManageUtils
import com.gallera.home.R
import com.gallera.home.RouterUtils
import com.gallera.home.bean.ArticleColumn
import com.gallera.home.bean.HomeArticleBean
import com.zaldevex.commonlib.utils.CollectionUtils

class HomeArticleAdapter : BaseQuickAdapter<ArticleColumn, BaseViewHolder>(R.layout.item_home_article) {
    /**
     * Stays null until setOnGetArticle is called; while it is null, no articles are requested.
     */
    private var mOnGetArticle: OnGetArticleListener? = null
    var mContext: Context? = null

    override fun convert(helper: BaseViewHolder, item: ArticleColumn) {
        helper.setText(R.id.tv_column_title, item.name).setText(R.id.tv_info, item.description)

        val recyclerFilter: RecyclerView = helper.getView(R.id.recycler_filter)
        val recyclerContent: RecyclerView = helper.getView(R.id.recycler_content)

        // Each bind builds new layout managers and adapters for both nested lists, so a recycled
        // row keeps nothing from the column it showed before.
        val layoutManagerFilter = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerFilter.layoutManager = layoutManagerFilter
        recyclerContent.layoutManager = LinearLayoutManager(context)

        val filterAdapter = HomeArticleFilterAdapter()
        recyclerFilter.adapter = filterAdapter
        // toMutableList copies the list but not its elements, so selected flags set through the
        // filter adapter also change the SubjectResp objects in item.subjectRespList.
        filterAdapter.setNewInstance(item.subjectRespList.toMutableList())

        val articleAdapter = HomeArticleItemAdapter()
        recyclerContent.adapter = articleAdapter

        // Only a non-empty subject list selects a subject (the one already chosen, else the first)
        // and requests its articles. With exactly one subject the filter row is hidden, since there
        // is nothing to switch between.
        if (!CollectionUtils.isEmpty(item.subjectRespList) && item.subjectRespList.size > 0) {
            // Selection lives on the SubjectResp objects, so rebinding the same column restores
            // the subject picked last. For example, with subjects [A, B, C] and B selected,
            // selectedIndex is 1 and B's articles are requested.
            var selectedIndex = item.subjectRespList.indexOfFirst { it.selected == true }
            if (selectedIndex < 0) {
                selectedIndex = 0
                // The filter rows share this object, so marking it here lets the first chip draw
                // as selected, matching the articles requested below.
                item.subjectRespList[0].selected = true
            }
            // Loading is handed to the listener, which gets the column id, the subject id and this
            // row's article adapter to fill. With no listener, the content list stays empty.
            if (mOnGetArticle != null) {
                mOnGetArticle!!.onGetArticle(item.subjectRespList[selectedIndex].columnId, item.subjectRespList[selectedIndex].id, articleAdapter)
            }

            if (item.subjectRespList.size == 1) {
                recyclerFilter.visibility = View.GONE
            } else {
                recyclerFilter.visibility = View.VISIBLE
            }
        }

        // Clears every selected flag, marks the tapped subject, redraws the whole filter row and
        // requests that subject's articles into the same article adapter.
        filterAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val data = filterAdapter.data
                for (item in data) {
                    item.selected = false
                }

                data[position].selected = true

                filterAdapter.notifyDataSetChanged()

                if (mOnGetArticle != null) {
                    // This indexes the column's own list with the filter position. That works
                    // because the filter adapter holds a copy of that list in the same order.
                    mOnGetArticle!!.onGetArticle(item.subjectRespList[position].columnId, item.subjectRespList[position].id, articleAdapter)
                }
                // Sends the tracking event with the tapped subject's title.
                TrackManageUtils.trackManage(context, "gczrapp_index_zrwd_btn", if (data != null) data[position]?.title else null)
            }
        })

        // Opens the tapped article's url through RouterUtils, then sends the same tracking event
        // as a subject tap, this time with the article's title.
        articleAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val data = articleAdapter.data

                val url = data[position].url
                val bundle = Bundle()
                bundle.putString("url", url)
                RouterUtils.startWebViewActivityByAppType(context, url)

                val articleBean = data[position]
                TrackManageUtils.trackManage(context, "gczrapp_index_zrwd_btn", articleBean.title)
            }
        })
    }

    /**
     * The host implements this to fetch one subject's articles and put them into the adapter it is
     * given.
     */
    interface OnGetArticleListener {
        fun onGetArticle(columnId: Int, subjectId: Int, articleAdapter: HomeArticleItemAdapter)
    }

    /**
     * Posts columnId and subjectId as JSON to the article list endpoint under ApiUrls.toreadUrl
     * and replaces the adapter's items with the returned articleList. A null result leaves the
     * current items in place, and a failure only goes to the base callback.
     */
    private fun getArticleList(columnId: Int, subjectId: Int, articleAdapter: HomeArticleItemAdapter) {
        val map = JSONObject()
        map["columnId"] = columnId
        map["subjectId"] = subjectId

        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "portal-new/api/article/list/app", map, object : LocalCallback<HomeArticleBean>() {
            override fun onResult(homeArticleBean: HomeArticleBean?) {
                super.onResult(homeArticleBean)
                if (homeArticleBean == null) {
                    return
                }

                articleAdapter.setNewInstance(homeArticleBean.articleList)
            }

            override fun onFailure(message: String) {
                super.onFailure(message)
            }
        })
    }

    /**
     * Rows bound before this is set load no articles until they are bound again or a subject is
     * tapped.
     */
    fun setOnGetArticle(onGetArticle: OnGetArticleListener) {
        mOnGetArticle = onGetArticle
    }
}
