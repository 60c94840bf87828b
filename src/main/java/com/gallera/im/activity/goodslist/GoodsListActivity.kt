/*
 * Shows the goods list for a contract and lets the user send it. The contract code read from the
 * launching intent drives both GoodsListPresenter calls: initDatas requests the list, whose result
 * comes back through getGoodsListSuccess to fill the title and RecyclerView. A click on fl_button
 * asks the presenter to send, and that success callback closes the screen. Without a contract code
 * neither request is made.
 */
package com.gallera.im.activity.goodslist

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.im.R
import com.gallera.im.adapter.GoodsListAdapter
import com.gallera.im.model.GoodsListBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class GoodsListActivity : GodActivity<GoodsListPresenter>(), View.OnClickListener,
    GoodsListContract.View2 {
    private var mContractCode: String? = null
    private lateinit var mCtvTitle: CommonTitleView
    private lateinit var mRvList: RecyclerView
    private lateinit var mFlButton: FrameLayout
    /**
     * Cleared and refilled in place, never reassigned, so it stays the same object handed to
     * GoodsListAdapter in initViews.
     */
    private var mGoodsList: MutableList<GoodsListBean.GoodsList> = mutableListOf()
    private var mAdapter: GoodsListAdapter? = null
    override fun getPresenter(): GoodsListPresenter {
        return GoodsListPresenter(this)
    }

    override fun fetchIntents() {
        mContractCode = intent.getStringExtra("contractCode")
    }

    override fun initViews() {
        mCtvTitle = findViewById(R.id.ctv_title)
        mRvList = findViewById(R.id.rv_list)
        mFlButton = findViewById(R.id.fl_button)
        mAdapter = GoodsListAdapter(mGoodsList)
        mRvList.adapter = mAdapter
        mRvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mFlButton.setOnClickListener(this)
    }

    override fun initDatas() {
        // Relies on fetchIntents having stored the code; a missing extra means no request and an
        // empty list.
        mContractCode?.let { mPresenter.getGoodsList(it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_im_goods_list
    }

    override fun getGoodsListSuccess(goodsListBean: GoodsListBean) {
        mCtvTitle.setMiddleTitle(goodsListBean.title)
        mGoodsList.clear()
        // A null propertyInfo leaves the list empty after the clear.
        goodsListBean.propertyInfo?.let { mGoodsList.addAll(it) }
        mAdapter?.notifyDataSetChanged()
    }

    override fun sendGoodsListSuccess() {
        finish()
    }

    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        var id = v?.id
        if (id == R.id.fl_button) {
            // Only fl_button reaches the send request; a null view gives a null id, which matches
            // nothing.
            mContractCode?.let { mPresenter.sendGoodsList(it) }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
