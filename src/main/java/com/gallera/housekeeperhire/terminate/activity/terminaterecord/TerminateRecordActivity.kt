/*
 * Shows the handling records of one termination: the screen reads a cancel id from its launching
 * intent and asks TerminateRecordPresenter for the records. Whatever list comes back goes to
 * TerminateRecordAdapter in a vertical RecyclerView, and the back icon closes the screen.
 */
package com.gallera.housekeeperhire.terminate.activity.terminaterecord

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallera.commonlib.godbase.GodActivity
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.adapter.TerminateRecordAdapter
import com.gallera.housekeeperhire.terminate.model.TerminateRecordBean

class TerminateRecordActivity : GodActivity<TerminateRecordContract.Presenter>(), TerminateRecordContract.View2 {

    private lateinit var mIvBack: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var mTvSearch: ImageView
    private lateinit var mRvRecord: RecyclerView
    private lateinit var adapter: TerminateRecordAdapter
    /**
     * Read from the "cancelId" intent extra. It stays null when the extra is absent and is then
     * sent to the presenter as null.
     */
    private var cancelId: String? = null

    override fun getPresenter(): TerminateRecordContract.Presenter {
        return TerminateRecordPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_terminate_record
    }

    override fun initViews() {
        mIvBack = findViewById(R.id.iv_back)
        mIvBack.setOnClickListener { finish() }
        mTvTitle = findViewById(R.id.tv_title)
        mTvSearch = findViewById(R.id.tv_search)
        mRvRecord = findViewById(R.id.rv_record)

        mRvRecord.layoutManager = LinearLayoutManager(this)
        adapter = TerminateRecordAdapter(this)
        mRvRecord.adapter = adapter
    }

    override fun initDatas() {
        super.initDatas()
        cancelId = intent.getStringExtra("cancelId")
        mPresenter.getTerminateRecord(cancelId)
    }

    /**
     * Receives null when the request fails or returns no body. The adapter must already exist from
     * initViews, because reading the lateinit field earlier would throw.
     */
    override fun showTerminateRecordView(list: MutableList<TerminateRecordBean>?) {
        adapter.setData(list)
    }

}
