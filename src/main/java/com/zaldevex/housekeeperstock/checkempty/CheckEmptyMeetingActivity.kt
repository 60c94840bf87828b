/*
 * Shows a list of check-empty records on a meeting-style screen: at start it puts the "title"
 * extra in the toolbar and asks the presenter to load data for the "fromType" extra. The presenter
 * answers through updateView, which either shows the empty label or binds an adapter whose item
 * clicks open the trip list screen with that record's emptyNo and a manager flag. Each view is
 * looked up on its first access and then cached.
 */
package com.zaldevex.housekeeperstock.checkempty

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.checkempty.adapter.CheckEmptyManageAdapter
import com.zaldevex.housekeeperstock.checkempty.model.CheckEmptyManageBean
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * @描述 会议型
 */
class CheckEmptyMeetingActivity : GodActivity<CheckEmptyManageContract2.CheckEmptyManagePresenterContract>(),
    CheckEmptyManageContract2.CheckEmptyManageView {
    override fun initViews() {
        mIvBack.setOnClickListener {
            finish()
        }
    }

    private val mIvBack by lazy {
        findViewById<ImageView>(R.id.iv_toolbar_layout_back)
    }

    private val mTvTitle by lazy {
        findViewById<TextView>(R.id.tv_toolbar_layout_title)
    }


    private val mTvEmpty by lazy {
        findViewById<TextView>(R.id.tv_empty)
    }

    private val mRvCheckEmptyMeeting by lazy {
        findViewById<RecyclerView>(R.id.rv_check_empty_meeting)
    }

    /**
     * Uses mPresenter when it is non-null, otherwise creates a CheckInfoListPresenter bound to
     * this view.
     */
    override fun getPresenter() = mPresenter ?: CheckInfoListPresenter(this)

    override fun getLayoutId() = R.layout.keeperstock_activity_check_empty_meeting

    override fun initDatas() {
        intent.getStringExtra("title")?.let {
            if (!TextUtils.isEmpty(it)){
                mTvTitle.text = it
            }
        }
        presenter.requestData(intent.getStringExtra("fromType"))
    }

    override fun updateView(result: List<CheckEmptyManageBean>?) {
        // Only a non-null empty list shows the empty label; a null result goes to the else branch
        // and binds an adapter built from null.
        if (result != null && result.size == 0) {
            mTvEmpty.visibility = View.VISIBLE
            mRvCheckEmptyMeeting.visibility = View.GONE
        } else {
            val adapter = CheckEmptyManageAdapter(result?.toMutableList())
            adapter.setOnItemClickListener { _, _, p ->
                val bundle = Bundle()
                // p is the clicked position, read from the same list that was given to the
                // adapter.
                bundle.putString("emptyNo", result?.get(p)?.emptyNo)
                bundle.putBoolean("isManager",true)
                ActivityRouter.open(
                    this,
                    "zaldevexCustomer://keeperStockModule/CheckEmptyTripListActivity",
                    bundle
                )
            }
            mRvCheckEmptyMeeting.adapter = adapter
        }
    }
}
