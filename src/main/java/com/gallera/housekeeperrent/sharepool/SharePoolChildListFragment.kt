/*
 * Shows one tab's page of the share-pool customer list. The presenter sets up the RecyclerView and
 * runs each load. The fragment forwards refresh and load-more requests together with its tab, and
 * passes the presenter's ListRefreshView callbacks on to listeners that the host registers. The
 * host should call setTab before loading; otherwise requests carry an empty tab string.
 */
package com.gallera.housekeeperrent.sharepool

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.gallera.commonlib.godbase.GodFragment
import com.gallera.housekeeperrent.R

class SharePoolChildListFragment : GodFragment<SharePoolChildListPresenter>(), ListRefreshContract.ListRefreshView{

    companion object {

        fun newInstance() : SharePoolChildListFragment {
            val bundle = Bundle()
            val fragment = SharePoolChildListFragment()
            fragment.arguments  = bundle
            return fragment
        }

    }

    /**
     * Takes effect on the next refreshList or loadMore call; earlier requests used the old value.
     */
    fun setTab(tab: String){
        mTab = tab
    }

    private var mTab : String = ""
    private var mRvShareCustomerList: RecyclerView? = null

    /**
     * Public and also set through the setOn… methods; a null listener drops its event.
     */
    var mOnRefreshFinishListener :RefreshFinishListener?= null
    var mOnLoadMoreFinishListener :LoadMoreFinishListener?= null
    var mOnCanLoadMoreListener : CanLoadMoreListener?= null
    var mOnStartRefreshAllListener : StartRefreshAllListener?= null


    override fun getLayoutId(): Int {
        return R.layout.rent_layout_share_customer_child_list
    }

    override fun getPresenter(): SharePoolChildListPresenter {
        return SharePoolChildListPresenter(this)
    }

    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        mRvShareCustomerList = view?.findViewById(R.id.rv_share_customer_list)
        // The presenter configures the list; a null RecyclerView is passed on unchanged.
        mPresenter?.initRecyclerView(mRvShareCustomerList)
    }


    /**
     * true asks the presenter to reload from the start; loadMore passes false to fetch the next
     * page.
     */
    fun refreshList(){
        getShareCustomerList(true)
    }

    /**
     * No local reload happens here; the host decides what "all" covers through its
     * StartRefreshAllListener.
     */
    override fun refreshAll() {
        mOnStartRefreshAllListener?.startRefreshAll()
    }

    fun loadMore(){
        getShareCustomerList(false)
    }


    /**
     * With no presenter, the request is dropped silently.
     */
    fun getShareCustomerList(isRefresh : Boolean){
        if (mPresenter != null){
            mPresenter?.getSharePoolCustomerList(mTab,isRefresh)
        }
    }

    interface LoadMoreFinishListener{
        fun onLoadMoreFinish()
    }
    interface RefreshFinishListener{
        fun onRefreshFinish()
    }

    interface CanLoadMoreListener{
        fun canLoadMore(canLoadMore : Boolean)
    }

    interface StartRefreshAllListener{
        fun startRefreshAll()
    }

    fun setOnLoadMoreFinish(listener : LoadMoreFinishListener){
        mOnLoadMoreFinishListener = listener
    }

    fun setOnRefreshFinish(listener : RefreshFinishListener){
        mOnRefreshFinishListener = listener
    }

    fun setOnCanLoadMore(listener : CanLoadMoreListener){
        mOnCanLoadMoreListener = listener
    }

    fun setOnStartRefreshAll(listener : StartRefreshAllListener){
        mOnStartRefreshAllListener = listener
    }

    override fun finishRefresh() {
        mOnRefreshFinishListener?.onRefreshFinish()
    }

    override fun finishLoadMore() {
        mOnLoadMoreFinishListener?.onLoadMoreFinish()
    }

     /**
      * Forwards the presenter's decision so the host can enable or disable its load-more control.
      */
     override fun canLoadMore(canLoadMore: Boolean) {
         mOnCanLoadMoreListener?.canLoadMore(canLoadMore)
    }
}
