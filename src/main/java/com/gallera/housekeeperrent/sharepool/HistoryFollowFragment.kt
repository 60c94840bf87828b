/*
 * Lists a share-pool user's follow-up history in a RecyclerView. newInstance packs the ids into
 * the arguments and fetchIntents reads them back. initViews then binds the views and builds the
 * adapter with those ids. initDatas asks FollowUpHistoryPresenter for the records by pool code and
 * user id. The presenter answers through notifyView, which loads the fragment's own list into the
 * adapter, and reFresh can be called again to reload.
 */
package com.gallera.housekeeperrent.sharepool

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.SharePoolHistoryFollowUpBean

class HistoryFollowFragment() : GodFragment<FollowUpHistoryPresenter>(), FollowUpContract.FollowUpView2 {
    override fun getPresenter(): FollowUpHistoryPresenter {
        return FollowUpHistoryPresenter(this)
    }

    private var mRvSharePoolFollowList: RecyclerView? = null
    private var mTvFollowTitle: ZOTextView? = null
    private var mTvLoadMore: ZOTextView? = null
    /**
     * Buffer owned by the fragment and refilled by notifyView; the adapter is handed this same
     * list object on each update.
     */
    private val mFollowupListBeanList: MutableList<SharePoolHistoryFollowUpBean.FollowupListBean> = ArrayList()
    private var mUserId: String? = null
    private var mPoolInfoCode: String? = null
    private var mViewDeliver: View? = null
    private var mKeeperId: String? = null
    private var mRelationCode: String? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_sharepool_follow_fragment_historys
    }

    companion object {
        /**
         * The argument keys here must match those read in fetchIntents; any id may be null and is
         * stored as null.
         */
        fun newInstance(userId: String?, keeperId: String?,relationCode:String?,poolInfoCode: String?): HistoryFollowFragment {

            val bundle = Bundle()
            bundle.putString("userId", userId)
            bundle.putString("poolInfoCode", poolInfoCode)
            bundle.putString("keeperId", keeperId)
            bundle.putString("relationCode", relationCode)
            val fragment = HistoryFollowFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * A null bundle leaves every id null, so both the presenter request and the adapter receive
     * nulls.
     */
    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        if (null != bundle) {
            mUserId = bundle.getString("userId")
            mPoolInfoCode = bundle.getString("poolInfoCode")
            mKeeperId = bundle.getString("keeperId")
            mRelationCode = bundle.getString("relationCode")
        }
    }


    override fun initViews(view: View?) {
        super.initViews(view)
        mTvFollowTitle = view?.findViewById(R.id.tv_follow_title)
        mRvSharePoolFollowList = view?.findViewById(R.id.rv_share_pool_follow_list)
        mViewDeliver = view?.findViewById(R.id.view_deliver)
        mTvLoadMore = view?.findViewById(R.id.tv_load_more)

        initRecyclerView()
    }


    override fun initDatas() {
        super.initDatas()
        reFresh()
    }

    private var followListAdapter: HistoryFollowListAdapter? = null
    fun reFresh() {
        mPresenter.getLookHouseFollow(mPoolInfoCode, mUserId)
    }

    fun initRecyclerView() {
        // The adapter takes the relation code, keeper id and user id as they are at this moment,
        // so fetchIntents must run before initViews for them to be set.
        followListAdapter = HistoryFollowListAdapter(mContext, mRelationCode, mKeeperId,mUserId)
        if (mRvSharePoolFollowList != null) {
            mRvSharePoolFollowList?.layoutManager = LinearLayoutManager(mContext)
            mRvSharePoolFollowList?.adapter = followListAdapter

            // The empty view is attached only when the list view was found in the layout.
            val inflate = View.inflate(mContext, R.layout.empty_view_luooktime_list, null)
            (inflate.findViewById<ImageView>(R.id.iv_empty_view)).setImageResource(R.drawable.icon_no_data)
            followListAdapter?.setEmptyView(inflate)
        }
    }

    override fun notifyView(followupList: List<SharePoolHistoryFollowUpBean.FollowupListBean>) {

        // Clearing before adding replaces the earlier records instead of appending the new ones
        // after them.
        mFollowupListBeanList.clear()
        mFollowupListBeanList.addAll(followupList)
        followListAdapter?.setList(mFollowupListBeanList)

    }


}
