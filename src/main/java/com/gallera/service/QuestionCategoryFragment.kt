/*
 * Shows a list of question categories beside a paged list of question entries, with a button that
 * opens an online consultation page. Each resume asks the presenter for categories, and
 * getCategoryData selects the entry at mCurPos, stores its logicCode in mCategoryCode and requests
 * the first content page. Pull-to-refresh, load-more and category clicks all go through
 * refreshData with that code. The presenter answers through setNewQuestionCategoryList,
 * addQuestionCategoryList and the finish/error callbacks, which end the SmartRefreshLayout
 * animations. Content clicks and the button route to other screens through ActivityRouter.
 */
package com.gallera.service

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.utils.LogUtil2
import com.zaldevex.commonlib.utils.ToastHelper
import com.gallera.service.adapter.QuestionCategoryAdapter
import com.gallera.service.adapter.QuestionCategoryContentAdapter
import com.gallera.service.bean.Category
import com.gallera.service.bean.QuestionCategoryList
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.router.activityrouter.ActivityRouter

class QuestionCategoryFragment : GodFragment<QuestionCategoryListPresenter>, QuestionCategoryListContract.View {
    /**
     * Kept in the arguments, which the framework restores into the fragment it re-creates.
     */
    private val categoryParentCode: String?
        get() = arguments?.getString("categoryParentCode")
    /**
     * The button click uses this argument only to read its csmChannelId query parameter.
     */
    private val imUrl: String?
        get() = arguments?.getString("imUrl")
    private var mRecyclerViewCategory: RecyclerView? = null
    private var mRecyclerViewContent: RecyclerView? = null
    private var mSmartRefreshLayout: SmartRefreshLayout? = null
    private var mBtnZaixianKefu: ImageView? = null
    private var mQuestionCategoryAdapter: QuestionCategoryAdapter? = null
    private var mQuestionCategoryContentAdapter: QuestionCategoryContentAdapter? = null
    /**
     * Index of the highlighted category. It survives category reloads, so after clicking position
     * 2 and resuming, getCategoryData highlights data[2] again.
     */
    private var mCurPos = DEFAULT_SELECT

    companion object {
        private const val DEFAULT_SELECT = 0
    }



    override fun getPresenter(): QuestionCategoryListPresenter {
        return QuestionCategoryListPresenter(this)
    }


    /**
     * logicCode of the selected category. It stays empty until the first category list arrives,
     * and every content request sends it.
     */
    private var mCategoryCode = ""

    /**
     * Both values go into the arguments bundle, so the getters above read them back after
     * re-creation; a null value is read back as null.
     */
    constructor(categoryParentCode: String?, imUrl: String?) {
        arguments = Bundle().apply {
            putString("categoryParentCode", categoryParentCode)
            putString("imUrl", imUrl)
        }
    }

    /**
     * Used on re-creation; the getters then read the restored arguments, or null when there are
     * none.
     */
    constructor()


    override fun initViews(view: View?) {
        super.initViews(view)
        findViews(view)
        mRecyclerViewCategory?.setLayoutManager(LinearLayoutManager(mContext))
        mQuestionCategoryAdapter = QuestionCategoryAdapter(R.layout.question_category_list_item)
        mRecyclerViewCategory?.setAdapter(mQuestionCategoryAdapter)
        mRecyclerViewContent?.setLayoutManager(LinearLayoutManager(mContext))
        mQuestionCategoryContentAdapter = QuestionCategoryContentAdapter(R.layout.question_category_content_list_item)
        mRecyclerViewContent?.setAdapter(mQuestionCategoryContentAdapter)
        // Resetting the no-more-data state lets load-more fire again after an earlier page hit the
        // end; refreshData(true) restarts at page 0.
        mSmartRefreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshLayout.resetNoMoreData()
                refreshData(true)
            }
        }
        )
        mSmartRefreshLayout?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The presenter advances its page counter, so this fetches the page after the last
                // one requested.
                refreshData(false)
            }
        }
        )
        setListener()
    }

    private fun findViews(view: View?) {
        mSmartRefreshLayout = view?.findViewById(R.id.smart_refresh_layout)
        mRecyclerViewCategory = view?.findViewById(R.id.recycle_view_category)
        mRecyclerViewContent = view?.findViewById(R.id.recycle_view_content)
        mBtnZaixianKefu = view?.findViewById(R.id.zaixian_kefu)
    }

    private fun setListener() {
        mQuestionCategoryAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Stored so that a later category reload in getCategoryData keeps this same
                // category selected.
                mCurPos = position
                // Only the clicked category stays highlighted
                mQuestionCategoryAdapter?.data?.forEachIndexed { index, item ->
                    (item as Category).isSelected = (index == position)
                }
                // A full rebind is needed because the selection flag of every row may have
                // changed.
                mQuestionCategoryAdapter?.notifyDataSetChanged()
                mQuestionCategoryAdapter?.let {
                    // Switching category restarts paging from page 0 under the new code.
                    mCategoryCode = it.data[position].logicCode
                    refreshData(true)
                }
            }
        }
        )
        mQuestionCategoryContentAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                mQuestionCategoryContentAdapter?.let {
                    // The tapped row's loreCode becomes the loreGroupId of the detail screen.
                    startKnowledgeDetailActivity(it.data[position].loreCode)
                }
            }
        }
        )
        mBtnZaixianKefu?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The actual work is getOnlineUrl; the VdsAgent and SensorsDataAutoTrackHelper
                // calls around it report the click to those analytics SDKs.
                VdsAgent.onClick(this, v)
                getOnlineUrl(imUrl)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        )
    }

    override fun onResume() {
        super.onResume()
        // Categories are fetched again on every resume, which in turn reloads the content list
        // through getCategoryData.
        mPresenter.getQuestionCategory(categoryParentCode)
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Visibility changes are only logged; nothing is reloaded here.
        LogUtil2.error(QuestionCategoryFragment::class.java.simpleName, "hidden ------>  " + hidden)

    }

    private fun startH5(url: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        ActivityRouter.open(context, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
    }

    /**
     * A null or empty URL shows a toast and sends no request. Otherwise the csmChannelId query
     * parameter, which may be null, goes to the presenter, which substitutes its default channel.
     */
    private fun getOnlineUrl(url: String?) {
        if (TextUtils.isEmpty(url)) {
            ToastHelper.showToast("url为空")
        } else {
            val csmChannelId = Uri.parse(url).getQueryParameter("csmChannelId")
            mPresenter.getOnlineUrl(mContext, csmChannelId)
        }
    }


    /**
     * Opens the knowledge detail route with the given code plus fixed source and user-type extras.
     */
    private fun startKnowledgeDetailActivity(loreCode: String) {
        val bundle = Bundle()
        bundle.putString("loreGroupId", loreCode)
        bundle.putString("loreTrackSource", "STEWARD_BANGBANG_CATEGORY")
        bundle.putString("sourceTag", "0")
        bundle.putString("userType", "STEWARD_SECOND")
        ActivityRouter.open(context, "zaldevexCustomer://zoService/KnowledgeDetailActivity", bundle)
    }

    /**
     * Replaces the category list. When the adapter data ends up empty, nothing is selected and the
     * content list is not reloaded, so the old entries stay on screen.
     */
    override fun getCategoryData(list: MutableList<Category>?) {
        mQuestionCategoryAdapter?.setNewInstance(list)
        mQuestionCategoryAdapter?.let { adapter ->
            val data = adapter.data
            if (data.size > 0) {
                mCategoryCode = data[mCurPos].logicCode
                data[mCurPos].isSelected = true
                mQuestionCategoryAdapter?.notifyDataSetChanged()
                refreshData(true)
            }
        }

    }

    /**
     * This is the single path to the presenter: true restarts paging at page 0, while false
     * requests the next page.
     */
    private fun refreshData(isRefresh: Boolean) {
        mPresenter.getQuestionCategoryContentList(mCategoryCode, isRefresh)
    }

    /**
     * A refresh replaces the whole content list.
     */
    override fun setNewQuestionCategoryList(list: MutableList<QuestionCategoryList>) {
        mQuestionCategoryContentAdapter?.setNewInstance(list)
    }

    /**
     * Each loaded page is appended after the rows already shown.
     */
    override fun addQuestionCategoryList(list: MutableList<QuestionCategoryList>) {
        mQuestionCategoryContentAdapter?.addData(list);
    }

    override fun finishRefresh() {
        mSmartRefreshLayout?.finishRefresh()
        // Clearing no-more-data here re-enables load-more for the freshly loaded list.
        mSmartRefreshLayout?.resetNoMoreData()
    }

    override fun finishLoadMore() {
        mSmartRefreshLayout?.finishLoadMore()
    }

    override fun finishLoadMoreWithNoContent() {
        // This marks the end of the data, so the layout stops triggering load-more until a refresh
        // resets it.
        mSmartRefreshLayout?.finishLoadMoreWithNoMoreData()
    }

    /**
     * Both animations are ended, because the failed request may have been either a refresh or a
     * load-more.
     */
    override fun getQuestionCategoryListError() {
        mSmartRefreshLayout?.finishRefresh()
        mSmartRefreshLayout?.finishLoadMore()
    }

    override fun getLayoutId(): Int {
        return R.layout.default_refresh_recycle_view;
    }

}
