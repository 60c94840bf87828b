/*
 * Supplies the single section for the viewing-dynamics screen and loads its data.
 * initRequestParams stores the ids, using the current account when keeperId is empty. initAdapter
 * builds a one-item section that binds either an empty-state block or a nested list.
 * getLookHouseDynamic posts the ids and, when the reply arrives, stores the list and redraws the
 * section. initAdapter must run before any reply arrives, since onNext dereferences the adapter
 * with !!.
 */
package com.gallera.housekeeperrent.lookhouse

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.base.BaseDelegateAdapter
import com.gallera.commonlib.godbase.mvp.BasePresenter2
import com.gallera.commonlib.retrofitnet.ApiResultCallback
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeeperrent.R
import com.gallera.housekeeperrent.api.HouseRentOrderApi
import com.gallera.housekeeperrent.bean.HouseWatchingDynamicModel

class LookHouseDynamicPresenter(view: LookHouseDynamicContract.LookHouseDynamicView) : BasePresenter2<LookHouseDynamicContract.LookHouseDynamicView>(view), LookHouseDynamicContract.LookHouseDynamicPresenterApi {
    private var mUserId: String? = null
    private var mKeeperId: String? = null
    private var mRelationCode: String? = null
    private var mLookHouseDynamicAdapter: BaseDelegateAdapter? = null
    /**
     * Null until the first reply. The section's binding reads it on every bind.
     */
    private var mLookHouseDynamic: List<HouseWatchingDynamicModel>? = null

    fun initRequestParams(userId: String, keeperId: String, relationCode: String) {
        this.mUserId = userId
        this.mKeeperId = keeperId
        this.mRelationCode = relationCode
        // When HousekeeperUtils reports the passed keeperId empty, the logged-in account is used
        // instead, so the request still carries a keeper id.
        if (com.gallera.commonlib.utils.HousekeeperUtils.isEmpty(this.mKeeperId)) {
            this.mKeeperId = UserPreferences.getUser_account()
        }
    }

    fun initAdapter(viewPool: RecyclerView.RecycledViewPool) {
        val linearLayoutHelper = LinearLayoutHelper(1)
        // The binding reads the stored list on every bind, so a reply only has to store the list
        // and notify the adapter.
        mLookHouseDynamicAdapter = object : BaseDelegateAdapter(mView.mvpContext, linearLayoutHelper, R.layout.hk_item_look_house_content, 1, 9) {
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
                val zoTextView = holder.getView<ZOTextView>(R.id.zo_content)
                val rvDynamic = holder.getView<RecyclerView>(R.id.rv_dynamic)
                val rlEmpty = holder.getView<RelativeLayout>(R.id.rl_empty)
                val tvEmptyDesc = holder.getView<TextView>(R.id.tv_empty_desc)
                val ivEmpty = holder.getView<ImageView>(R.id.iv_empty)
                zoTextView.setText("看房动态")
                tvEmptyDesc.setText("暂无看房动态")
                // The empty-state image is hidden whether the list is empty or not.
                ivEmpty.setVisibility(View.GONE)
                // A null list, before any reply, or an empty reply shows the empty block with its
                // description. Otherwise the nested list is shown.
                if (mLookHouseDynamic == null || mLookHouseDynamic!!.size == 0) {
                    rvDynamic?.setVisibility(View.GONE)
                    rlEmpty?.setVisibility(View.VISIBLE)
                } else {
                    rvDynamic?.setVisibility(View.VISIBLE)
                    rlEmpty?.setVisibility(View.GONE)
                    // Each bind creates a new inner adapter and layout manager and fills the inner
                    // adapter with the whole stored list.
                    val lookHouseDynamicAdapter = LookHouseDynamicAdapter(mView.mvpContext)
                    if (rvDynamic != null) {
                        rvDynamic.layoutManager = LinearLayoutManager(mView.mvpContext)
                        rvDynamic.adapter = lookHouseDynamicAdapter
                    }
                    lookHouseDynamicAdapter.setList(mLookHouseDynamic)
                }
            }
        }
        mView.setAdapters(mLookHouseDynamicAdapter)
    }

    fun getLookHouseDynamic() {
        val params = JSONObject()
        // The ids come from initRequestParams, so that call must run before this request is made.
        params["userId"] = mUserId
        params["keeperId"] = mKeeperId
        params["relationCode"] = mRelationCode
        getResponse(getService(HouseRentOrderApi::class.java).getLookHouseDynamic(params), object : ApiResultCallback<List<HouseWatchingDynamicModel>>() {
            override fun onNext(list: List<HouseWatchingDynamicModel>) {
                // Keeps the list on the presenter, then rebinds the section, which rebuilds the
                // nested list from it.
                mLookHouseDynamic = list
                mLookHouseDynamicAdapter!!.notifyDataSetChanged()
            }
        }, true)
    }

}
