/*
 * Shows a sortable table. The screen asks its presenter for the table when it starts and asks
 * again whenever a column sort is chosen. Each non-null response is rendered into the table view.
 */
package com.gallera.housekeeperbuilding.asc

import android.view.View
import android.widget.ImageView

import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.widget.FirstWifeTableView
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.asc.model.AscNarrateAkInfoBean

class AscNarrateInfoDetailActivity : GodActivity<AscNarrateAkInfoContract.AkInfoPresenter>(),
    AscNarrateAkInfoContract.AkInfoView {

    private val mIvBack:ImageView by lazy { findViewById(R.id.iv_back) }
    private val mViewAkInfoTable:FirstWifeTableView<View> by lazy { findViewById(R.id.view_akinfo_table) }

    override fun getPresenter(): AscNarrateAkInfoContract.AkInfoPresenter {
        // Reuses an existing presenter, or builds one from the orgCode and contrastJobCode intent
        // extras, either of which may be null.
        return mPresenter ?: AscNarrateInfoDetailPresenter(this,intent.getStringExtra("orgCode"),intent.getStringExtra("contrastJobCode"))
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_asc_narrate_info_detail_layout
    }

    override fun initViews() {
        mIvBack.setOnClickListener{finish()}
        // Tapping a sort re-requests the table using the column's code, with an orderType of true
        // sent as 1 and false sent as 0.
        mViewAkInfoTable.setSortListener { bean, _, orderType ->
            presenter.requestTable(bean.getCode(),if(orderType) 1 else 0)
        }
    }

    override fun initDatas() {
        presenter.requestTable()

    }

    override fun updateTable(data: AscNarrateAkInfoBean?) {
        // The error path passes null, and this skips it, so the previously shown rows stay on
        // screen.
        data?.let {
            mViewAkInfoTable.setTableData(it.tableData)
        }
    }


}
