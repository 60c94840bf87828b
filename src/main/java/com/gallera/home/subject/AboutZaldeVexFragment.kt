/*
 * Shows a two-column grid of culture items for one column. The fragment reads columnId and
 * subjectId from its arguments and creates an AboutZaldeVexPresenter. In initViews it finds the
 * RecyclerView and then asks the presenter to build the adapter, which the presenter passes back
 * through bindAdapter. initDatas asks the presenter to load the list for mColumnId. The success
 * and failure callbacks do nothing here, because the presenter fills the adapter itself.
 */
package com.gallera.home.subject

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.home.R
import com.gallera.home.adapter.AboutZaldevexAdapter

/**
 * 金榜的了解自如页面
 */

class AboutZaldeVexFragment : GodFragment<AboutZaldeVexPresenter>(), AboutContract.AboutView {
    //----------------初始化参数开始-------------------
    //添加mRecyclerView
    private var mRecyclerView: RecyclerView? = null
    /**
     * Nullable because bundle?.getInt yields null when no bundle is passed. A missing key gives 0
     * instead.
     */
    private var mColumnId: Int? = 0
    private var mSubjectId: Int? = 0

    companion object {
        /**
         * The keys written here must match the ones read in fetchIntents.
         */
        fun newInstance(columnId: Int, subjectId: Int): AboutZaldeVexFragment {
            val fragment: AboutZaldeVexFragment = AboutZaldeVexFragment()
            val bundle: Bundle = Bundle()
            bundle.putInt("columnId", columnId)
            bundle.putInt("subjectId", subjectId)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    //----------------初始化参数结束-------------------
    //加载布局
    override fun getLayoutId(): Int {
        return R.layout.zuwo_home_about_zaldevex_fragment
    }

    //初始化fragment参数
    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        // A null here reaches getAboutZaldevexList and goes into HomeAboutZaldevexParam as is.
        mColumnId = bundle?.getInt("columnId", 0)
        mSubjectId = bundle?.getInt("subjectId", 0)
    }

    //关联presenter
    override fun getPresenter(): AboutZaldeVexPresenter {
        return AboutZaldeVexPresenter(this)
    }

    //初始化控件
    override fun initViews(view: View?) {
        super.initViews(view)
        // Must run before initAdapter. initAdapter calls bindAdapter straight away, and
        // bindAdapter attaches nothing while mRecyclerView is still null.
        mRecyclerView = view?.findViewById(R.id.rv_home_about_zaldevex)
        mPresenter.initAdapter()
    }

    //加载数据
    override fun initDatas() {
        super.initDatas()

        //获取了解自如信息
        mPresenter.getAboutZaldevexList(mColumnId)

    }

    //绑定Adapter
    override fun bindAdapter(aboutZaldevexAdapter: AboutZaldevexAdapter) {
        mRecyclerView?.let {
            // Two spans per row, so the ten placeholder items appear as five rows.
            it.layoutManager = GridLayoutManager(context, 2)
            it.adapter = aboutZaldevexAdapter
        }

        //设置空布局
        var view: View = View.inflate(context, R.layout.zuwo_home_default_broccoli_item, null)
        // The adapter starts out holding placeholders, so this view appears only after a response
        // replaces them with an empty list.
        aboutZaldevexAdapter.setEmptyView(view)
    }

    override fun getAboutZaldevexListSuccess() {

    }

    override fun getAboutZaldevexListFailed() {
    }

}
