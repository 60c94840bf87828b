/*
 * Shows a list of fee entries for one termination record, and titles the screen by the fee type it
 * is opened with. initViews binds the header and sets up the RecyclerView with its adapter.
 * initDatas then reads the "cancelCode" and "type" extras, sets the title and asks the presenter
 * for the bill. The result comes back through showBillView into the adapter. initDatas uses
 * mTvTitle and adapter, so it relies on initViews having run first.
 */
package com.gallera.housekeeperhire.terminate.activity.terminatebillfee

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaltero.baselibrary.prefs.UserPreferences
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.adapter.TerminateBillFeeAdapter
import com.gallera.housekeeperhire.terminate.model.TerminateBillFeeBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class TerminateBillFeeActivity : GodActivity<TerminateBillFeeContract.Presenter>() ,TerminateBillFeeContract.View{
    private lateinit var mIvBack: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var mTvSearch: ImageView
    private lateinit var mLlItemTitle: LinearLayoutCompat
    private lateinit var mRvBillFee: RecyclerView
    private lateinit var adapter: TerminateBillFeeAdapter
    override fun initViews() {
        mIvBack = findViewById(R.id.iv_back)
        // The back arrow only closes this screen; the two calls around finish report the click to
        // analytics.
        mIvBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                VdsAgent.onClick(this, view)
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        mTvTitle = findViewById(R.id.tv_title)
        mTvSearch = findViewById(R.id.tv_search)
        mLlItemTitle = findViewById(R.id.ll_item_title)
        mRvBillFee = findViewById(R.id.rv_bill_fee)
        mRvBillFee.layoutManager = LinearLayoutManager(this)
        adapter = TerminateBillFeeAdapter(this)
        mRvBillFee.adapter = adapter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_terminate_bill_fee
    }
    private var cancelCode: String? = null
    private var type: String? = null
    override fun initDatas() {
        super.initDatas()
        cancelCode = intent.getStringExtra("cancelCode")
        type = intent.getStringExtra("type")
        // Any other or missing type leaves the title as the layout sets it, but the request below
        // still goes out with that type.
        if ("budget" == type){
            mTvTitle.text = "预算费用"
        }else if ("settlement" == type){
            mTvTitle.text = "结算费用"
        }else if ("revoke" == type){
            mTvTitle.text = "撤销费用"
        }
        mPresenter.getBill(cancelCode,UserPreferences.getUser_account(),type)
    }

    /**
     * Receives null when the request fails, and the list as given otherwise.
     */
    override fun showBillView(list: MutableList<TerminateBillFeeBean>?) {
        adapter.setData(list)
    }

    override fun getPresenter(): TerminateBillFeeContract.Presenter {
        return TerminateBillFeePresenter(this)
    }
}
