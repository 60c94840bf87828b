/*
 * Activity that hosts HistoryBusoppListPresenter with the owner info layout and implements View2.
 * Each contract callback here has an empty body, and each lifecycle override only calls super.
 * List results and filter events from the presenter therefore change nothing on screen.
 */
package com.gallera.housekeeperhire.historybusopp.activity.historybusopplist

import com.gallera.commonlib.godbase.GodActivity
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.historybusopp.PageResultModel
import com.gallera.housekeeperhire.view.historyrecalllist.RvSelectFlowTagSelectLayout

class TextListActivity : GodActivity<HistoryBusoppListPresenter>(), HistoryBusoppListContract.View2 {

    private var rvList: RvSelectFlowTagSelectLayout? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_owner_info
    }

    override fun getPresenter(): HistoryBusoppListPresenter {
        return HistoryBusoppListPresenter(this)
    }

    override fun fetchIntents() {

    }

    override fun initViews() {

    }

    override fun initDatas() {

    }


    /**
     * On a failed request this also receives null, and it ignores both cases.
     */
    override fun recallBusOppListSuccess(model: PageResultModel?) {
    }

    override fun recallBusOppListErr() {
    }




    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }

    override fun onStop() {
        super.onStop()

    }

    override fun setTabText(tabText: String?) {
    }

    override fun onSelectVillageView(village: String?) {
    }

    override fun selectPersonView(type: String?, userCode: String?, name: String?) {
    }

    override fun onRefreshData() {
    }

}
