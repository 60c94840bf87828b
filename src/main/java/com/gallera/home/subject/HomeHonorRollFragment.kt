package com.gallera.home.subject

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.home.R
import com.gallera.home.adapter.HomeHonorRollAdapter

/**
 * 金榜的荣誉榜单页面
 */

class HomeHonorRollFragment : GodFragment<HomeHonorRollPresenter>(), HonorRollContract.HonorRollView {

    override fun getPresenter(): HomeHonorRollPresenter {
        return HomeHonorRollPresenter(this)
    }

    //----------------初始化参数开始-------------------
    //添加mRecyclerView
    private var mRecyclerView: RecyclerView? = null
    /**
     * Nullable because bundle?.getInt yields null when there is no arguments bundle.
     */
    private var mColumnId: Int? = 0
    private var mSubjectId: Int? = 0

    companion object {
        /**
         * The keys must match the ones read in fetchIntents, or both ids fall back to 0.
         */
        fun newInstance(columnId: Int, subjectId: Int): HomeHonorRollFragment {
            val fragment: HomeHonorRollFragment = HomeHonorRollFragment()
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
        return R.layout.zuwo_home_honor_roll_fragment
    }

    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        // A missing key gives 0. A null bundle leaves the field null.
        mColumnId = bundle?.getInt("columnId", 0)
        mSubjectId = bundle?.getInt("subjectId", 0)
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        // This reuses the id rv_home_about_zaldevex, so the honor roll layout must contain a view
        // with that id. Without it mRecyclerView stays null and bindAdapter attaches nothing. The
        // lookup must also stay before initAdapter, which calls bindAdapter straight back.
        mRecyclerView = view?.findViewById(R.id.rv_home_about_zaldevex)

        //初始化adapter
        mPresenter.initAdapter()
    }

    override fun initDatas() {
        super.initDatas()

        //获取荣誉榜单数据
        mPresenter.getHonorRollList(mColumnId)

    }

    //绑定Adapter
    override fun bindAdapter(homeHonorRollAdapter: HomeHonorRollAdapter) {
        mRecyclerView?.let {
            // A single-column vertical list, unlike the two-column grid in AboutZaldeVexFragment.
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = homeHonorRollAdapter
        }

        //设置空布局
        var view: View = View.inflate(context, R.layout.zuwo_home_default_broccoli_item, null)
        // The empty view only shows when the adapter holds no items.
        homeHonorRollAdapter.setEmptyView(view)

    }

}
