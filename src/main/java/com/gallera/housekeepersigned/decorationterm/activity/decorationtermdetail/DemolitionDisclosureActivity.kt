/*
 * Shows the demolition disclosure for one order as a list. The order code read from the intent is
 * sent to the presenter along with the type "1". The result's accessoryTypeList replaces the
 * contents of DemolitionDisclosureAdapter. initDatas depends on mOrderCode from fetchIntents.
 * onReceivePresentationDetail needs the lateinit adapter from initViews and fails if it is not yet
 * set.
 */
package com.gallera.housekeepersigned.decorationterm.activity.decorationtermdetail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.housekeepersigned.R
import com.gallera.housekeepersigned.common.model.decorationterm.PresentationInfo
import com.gallera.housekeepersigned.decorationterm.adapter.DemolitionDisclosureAdapter

/**
 * 拆改披露
 */
class DemolitionDisclosureActivity : GodActivity<PresentationDetailPresenter>(),
        PresentationContract.PresentationView {

    var mOrderCode: String? = null
    lateinit var mRvContentDetail: RecyclerView
    lateinit var mDemolitionDisclosureAdapter: DemolitionDisclosureAdapter

    override fun getPresenter(): PresentationDetailPresenter {
        return PresentationDetailPresenter(this)
    }

    override fun fetchIntents() {
        // A missing extra yields null, which is passed to the presenter unchanged.
        mOrderCode = intent.getStringExtra("orderCode")
    }

    override fun initDatas() {
        // The "1" here is the only difference from CommencementDisclosureActivity's request, which
        // passes "2".
        mPresenter.getPresentationDetail(mOrderCode, "1")

    }

    override fun initViews() {
        mRvContentDetail = findViewById(R.id.rv_content_detail)
        val manager = LinearLayoutManager(this)
        mRvContentDetail.layoutManager = manager
        mDemolitionDisclosureAdapter = DemolitionDisclosureAdapter()
        mRvContentDetail.adapter = mDemolitionDisclosureAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.signed_activity_demolition_disclosure
    }

    /**
     * Errors are ignored, so the list keeps its previous contents.
     */
    override fun onReceiveErr() {

    }

    override fun onReceivePresentationDetail(result: PresentationInfo?) {
        // A null result passes a null list to the adapter.
        mDemolitionDisclosureAdapter.setNewInstance(result?.accessoryTypeList)
    }
}
