/*
 * Shows the follow-up records for one share-pool entry, with a header list of past viewing info
 * above a list of follow-up records. newInstance packs four strings into the arguments, and
 * fetchIntents reads them back. initViews binds the views and builds both adapters. initDatas then
 * calls reFresh, which asks the presenter for follow-ups by pool info code. notifyView receives
 * the SharePoolFollowup result. It sets the title, tells the optional listener whether header info
 * exists, and refills both adapters. mFollowupListBeanList is shared by notifyView and the item
 * click handler, which indexes it by adapter position.
 */
package com.gallera.housekeeperrent.sharepool

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gallera.commonlib.godbase.GodFragment
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeeperrent.ActivityNavigator
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.bean.SharePoolFollowup

/**
 * 我的跟进
 */
class MyFollowFragment : GodFragment<LookHouseFollowPresenter>(), SharePoolFollowContract.SharePoolFollowView {

    /**
     * Lets a host learn whether the last load returned header info; notifyView passes true when
     * followupInfo is non-null, even if the record list is empty.
     */
    interface FollowDataRefreshListener {
        fun myFollowDataRefresh(hasData : Boolean)
    }

    /**
     * mUserId, mKeeperId and mRelationCode go to the list adapter and the remark screen;
     * mPoolInfoCode alone decides whether reFresh sends a request.
     */
    private var mUserId: String? = null
    private var mPoolInfoCode : String?
            = null

    private var mRelationCode: String? = null
    private var mKeeperId: String? = null

    private var followListAdapter : MySharePoolFollowListAdapter?= null
    /**
     * Fed model.followupInfo in notifyView; null until initRecyclerView finds
     * rv_house_follow_info.
     */
    var houseFollowBaseInfoAdapter: MyShareFollowBaseInfoAdapter? = null

    /**
     * Must hold the same items, in the same order, as followListAdapter, because the click handler
     * reads it by adapter position.
     */
    private val mFollowupListBeanList: MutableList<SharePoolFollowup.FollowupListBean> = ArrayList()

    private var mTvFollowTitle: ZOTextView? = null
    private var mViewDeliver: View?= null
    private var mTvLoadMore: ZOTextView?= null

    private var mTvLookhousefollowTitle: ZOTextView?= null

    private var mRvHouseFollowInfo: RecyclerView?= null
    private var mRvHouseFollowList: RecyclerView?= null

    private var mTvEmp: TextView?= null

    private var mListener: FollowDataRefreshListener? = null

    companion object {
        /**
         * The keys here must match those read in fetchIntents, or the fields stay null.
         */
        fun newInstance(userId: String?,  keeperId: String?, relationCode : String?, poolInfoCode : String?) : MyFollowFragment {
            val bundle = Bundle()
            bundle.putString("userId", userId)
            bundle.putString("keeperId", keeperId)
            bundle.putString("relationCode", relationCode)
            bundle.putString("poolInfoCode", poolInfoCode)
            val fragment = MyFollowFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * With a null bundle all four fields stay null, so reFresh sends no request.
     */
    override fun fetchIntents(bundle: Bundle?) {
        super.fetchIntents(bundle)
        if (bundle != null){
            mUserId = bundle.getString("userId")
            mKeeperId = bundle.getString("keeperId")
            mRelationCode = bundle.getString("relationCode")
            mPoolInfoCode = bundle.getString("poolInfoCode")
        }
    }

    override fun getPresenter(): LookHouseFollowPresenter {
        return LookHouseFollowPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.rent_layout_lookhouse_follow
    }

    /**
     * Every findViewById goes through view?, so each view field can be null; initRecyclerView
     * checks the two lists before use.
     */
    override fun initViews(view: View?) {
        super.initViews(view)
        mTvFollowTitle = view?.findViewById(R.id.tv_follow_title)
        mViewDeliver = view?.findViewById(R.id.view_deliver)
        mTvLoadMore = view?.findViewById(R.id.tv_load_more)

        mTvLookhousefollowTitle = view?.findViewById(R.id.tv_lookhousefollowTitle)

        mRvHouseFollowInfo = view?.findViewById(R.id.rv_house_follow_info)  //既往看房带看信息
        mRvHouseFollowList = view?.findViewById(R.id.rv_house_follow_list)  //最新跟进

        mTvEmp = view?.findViewById(R.id.tv_emp)

        initRecyclerView()
    }

    override fun initDatas() {
        super.initDatas()

        reFresh()
    }

    /**
     * If mPoolInfoCode is null, the local list is cleared but no request is sent.
     */
    fun reFresh() {
        mFollowupListBeanList.clear()
        mPoolInfoCode?.let { mPresenter.getLookHouseFollow(it) }
    }


    /**
     * The record adapter is created even when its RecyclerView is missing, so notifyView can still
     * call it.
     */
    fun initRecyclerView() {
        if (mRvHouseFollowInfo != null) {
            mRvHouseFollowInfo?.layoutManager = LinearLayoutManager(mContext)
            houseFollowBaseInfoAdapter = MyShareFollowBaseInfoAdapter(mContext)
            mRvHouseFollowInfo?.adapter = houseFollowBaseInfoAdapter
        }

        followListAdapter = MySharePoolFollowListAdapter(mContext, mRelationCode, mKeeperId, mUserId)
        if (mRvHouseFollowList != null) {
            mRvHouseFollowList?.layoutManager = LinearLayoutManager(mContext)
            mRvHouseFollowList?.adapter = followListAdapter

            // The adapter shows this view in place of rows whenever it has no items.
            val viewEmpty = View.inflate(mContext, R.layout.rent_layout_my_follow_empty, null);
            viewEmpty.findViewById<ImageView>(R.id.iv_empty).setImageResource(R.drawable.rent_icon_follow_empty);
            followListAdapter?.setEmptyView(viewEmpty);

            followListAdapter!!.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // The adapter position indexes the shared backing list; for example, tapping
                    // row 2 reads mFollowupListBeanList[2].
                    val followupListBean = mFollowupListBeanList!![position]
                    //跳转跟进备注界面
                    if (followupListBean.isShowRemarkDoor && followupListBean.followupType != null && followupListBean.followupCert != null) {
                        // Opens the remark screen only when isShowRemarkDoor is set and
                        // followupType and followupCert are both non-null; the cert's value is
                        // passed on.
                        ActivityNavigator.startFollowRemarkNotesActivityV2(
                            view.context, mRelationCode, followupListBean.followupCode, mKeeperId, mUserId,
                            followupListBean.followupCert.value, false
                        )
                    }
                }
            })
        }
    }

    /**
     * The title depends on isIsYWManager: true gives "最新跟进" and false gives "我的跟进". The same flag
     * goes to the record adapter.
     */
    override fun notifyView(model: SharePoolFollowup) {
        if (model.isIsYWManager){
            mTvFollowTitle?.text = "最新跟进"
        }else{
            mTvFollowTitle?.text = "我的跟进"
        }
        followListAdapter?.setIsManger(model.isIsYWManager)
        if (model.followupInfo == null){
            mListener?.myFollowDataRefresh(false)
        }else{
            mListener?.myFollowDataRefresh(true)
        }

        // Clearing before addAll makes the backing list equal model.followupList rather than
        // adding to the previous load.
        mFollowupListBeanList?.clear()
        houseFollowBaseInfoAdapter?.setList(model.followupInfo)
        mFollowupListBeanList.addAll(model.followupList)

        // The adapter always gets the current list; with no items, tv_emp is shown as well.
        if (mFollowupListBeanList!!.size > 0) {
            followListAdapter?.setList(mFollowupListBeanList)
            followListAdapter?.notifyDataSetChanged()
            mTvEmp?.visibility = View.GONE
        }else{
            followListAdapter?.setList(mFollowupListBeanList)
            mTvEmp?.visibility = View.VISIBLE
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnDataRefreshListener(listener: FollowDataRefreshListener){
        this.mListener = listener
    }


}
