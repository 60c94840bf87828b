/*
 * Shows a paged list of guest viewings, loaded further only when the user triggers load more at
 * the bottom. Pull-to-refresh is off. The first page is requested during data setup, and each
 * load-more gesture asks the presenter for the next page. The presenter owns the growing item list
 * and calls updateWatchList after every response, which stops the load-more indicator, enables or
 * disables further loading, and refreshes one adapter that wraps that same list.
 */
package com.zaldevex.housekeeperstock.houseinfo.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.commonlib.godbase.GodActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.houseinfo.model.WatchDetailItemBean
import com.zaldevex.router.activityrouter.ActivityRouter

class GuestWatchListActivity : GodActivity<GuestWatchContract.GuestWatchPresenter>(), GuestWatchContract.WatchListView {


    override fun getLayoutId(): Int {
        return R.layout.house_info_activity_guest_list
    }

    override fun getPresenter(): GuestWatchContract.GuestWatchPresenter {
        // The presenter reads its query parameters from this activity's intent, so those extras
        // must be set before launch.
        return if (mPresenter == null) GuestWatchListPresenter(this, intent) else mPresenter
    }


    override fun initViews() {

        findViewById<ImageView>(R.id.ivbtn_finish).setOnClickListener {

            finish()
        }

        // With auto load more off, a new page is fetched only when the user pulls up at the
        // bottom.
        mLayoutRefresh.setEnableRefresh(false)
                .setEnableLoadMore(true)
                .setEnableAutoLoadMore(false)
                .setOnLoadMoreListener {
                    presenter.requestGuestList()
                }

        mRvGuest.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    override fun initDatas() {
        val type = intent.getStringExtra("type")
        // A missing or unknown type falls back to the same title as appoint.
        mTvTitle.text = when (type) {
            "appoint" -> "约看列表"
            "look" -> "带看列表"
            else -> "约看列表"
        }
        presenter.requestGuestList()
    }

    private var mAdapter: BaseQuickAdapter<WatchDetailItemBean, BaseViewHolder>? = null
    override fun updateWatchList(mData: MutableList<WatchDetailItemBean>, hasMore: Boolean) {
        mLayoutRefresh.finishLoadMore()
        // hasMore false disables load more, so no further page is requested for this screen.
        mLayoutRefresh.setEnableLoadMore(hasMore)
        if (mAdapter == null) {
            // The adapter is created once around the list passed on the first call. Later calls
            // only notify it, which works because the presenter always passes its same
            // accumulating list.
            mAdapter = object : BaseQuickAdapter<WatchDetailItemBean, BaseViewHolder>(R.layout.house_info_item_detail_watch, mData) {
                override fun convert(holder: BaseViewHolder, item: WatchDetailItemBean) {

                    holder.setText(R.id.tv_watch_house,item.detail)
                            .setText(R.id.tv_watch_gz_name,item.organization)

                    holder.getView<TextView>(R.id.tv_watch_guest_info).setOnClickListener {

                        // Customer details open only when the item's isUserGroup is the string
                        // "1"; otherwise only a toast is shown.
                        if("1" == item.isUserGroup){
                            val bundle = Bundle();
                            bundle.putString("userId",item.cuid)
                            bundle.putString("keeperId",item.keepId)
                            ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/customerDetailPage",bundle)
                        }else {
                            ToastUtils2.showToast(context,"不能查看非本组的客源信息哦～")
                        }
                    }
                }
            }

            mRvGuest.adapter = mAdapter
        }

        mAdapter?.notifyDataSetChanged()

    }

    private val mTvTitle: TextView by lazy {
        findViewById<TextView>(R.id.tv_title)
    }

    private val mLayoutRefresh: SmartRefreshLayout by lazy {
        findViewById<SmartRefreshLayout>(R.id.layout_guest_list)
    }
    private val mRvGuest: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.rv_guest_list)
    }
}
