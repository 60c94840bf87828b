/*
 * Hosts a subject's article list in a RecyclerView. newInstance stores the column and subject ids
 * in the fragment's arguments, and fetchIntents reads them back. initViews finds the list and has
 * the presenter build the adapter. initDatas then requests the articles with those ids.
 */
package com.gallera.home.subject

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.home.R
import com.gallera.home.adapter.HomeSubjectArticleAdapter

class ZaldevexSubjectFragment : GodFragment<ZaldeVexSubjectPresenter>(), SubjectContract.SubjectView {

    companion object {
        fun newInstance(columnId: Int,subjectId: Int): ZaldevexSubjectFragment {
            val bundle: Bundle = Bundle().apply {
                // These keys must match the ones read in fetchIntents.
                putInt("columnId", columnId)
                putInt("subjectId", subjectId)
            }
            val fragment = ZaldevexSubjectFragment().apply { arguments = bundle }
            return fragment
        }
    }

    private var mRecyclerView: RecyclerView? = null
    private var mColumnId: Int? = 0
    private var mSubjectId: Int? = 0

    override fun getPresenter(): ZaldeVexSubjectPresenter {
        return ZaldeVexSubjectPresenter(this)
    }

    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        // A missing key falls back to 0; a null bundle leaves the field null.
        mColumnId = bundle?.getInt("columnId",0)
        mSubjectId = bundle?.getInt("subjectId",0)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_zaldevex_subject
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        // The list must be found before initAdapter, because that call invokes bindAdapter at
        // once, and bindAdapter needs this view.
        mRecyclerView = view?.findViewById(R.id.rcy_zaldevex_column)
        mPresenter.initAdapter()
    }

    override fun initDatas() {
        super.initDatas()
        mPresenter.getSubjectArticleList(mColumnId, mSubjectId)
    }

    override fun bindAdapter(homeSubjectArticleAdapter: HomeSubjectArticleAdapter) {
        mRecyclerView?.let {
            var layoutManager = LinearLayoutManager(context)
            it.layoutManager = layoutManager
            it.adapter = homeSubjectArticleAdapter
        }

        // The adapter shows this view when it holds no rows, for example after an empty article
        // response.
        var emptyView = View.inflate(context, R.layout.subject_empty_layout, null)
        homeSubjectArticleAdapter.setEmptyView(emptyView)
    }

    override fun getSubjectArticleListSuccess() {
    }

    override fun getSubjectArticleListFailed() {
    }
}
