/*
 * Shows a list of house check items for the signed-in account and opens a detail page for the
 * tapped item. During data setup it applies an optional title from the intent and asks the
 * presenter for the list, passing the intent's fromType. The presenter then calls updateView,
 * which either shows the empty message or installs a fresh adapter. That adapter's item clicks
 * route to the info page with the item's order and inventory numbers.
 */
package com.zaldevex.housekeeperstock.housecheck

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.housecheck.adapter.CheckHouseListAdapter
import com.zaldevex.housekeeperstock.housecheck.model.CheckHouseItemBean
import com.zaldevex.router.activityrouter.ActivityRouter

/**
 * Lists house check items; tapping one opens its house check info page.
 */
class CheckHouseMeetingActivity : GodActivity<CheckHouseContract2.Presenter>(), CheckHouseContract2.View2 {

    override fun getPresenter(): CheckHouseContract2.Presenter {
        // Builds a presenter bound to this view only when none exists yet.
        return if (mPresenter == null) CheckHouseMeetingPresenter(this) else mPresenter
    }


    override fun initViews() {
        mIvBack.setOnClickListener {

            finish()
        }
    }

    override fun initDatas() {
        val title = intent.getStringExtra("title")
        if(!TextUtils.isEmpty(title)){
            mTvTitle.text = title
        }
        // A missing fromType becomes an empty string, and the presenter then leaves the type key
        // out of its request.
        presenter.requestList(intent.getStringExtra("fromType") ?: "")
    }

    override fun updateView(list: MutableList<CheckHouseItemBean>?) {

        // Only a non-null empty list shows the empty message; null, which the presenter sends on
        // error, skips this branch and reaches the adapter.
        if (list != null && list.size == 0) {
            mTvEmpty.visibility = View.VISIBLE
            mRvCheckHouseMeeting.visibility = View.GONE
            return
        }

        // Each call builds a new adapter and replaces the previous one, so the list shown is
        // always the latest result.
        val adapter = CheckHouseListAdapter(list)
        adapter.setOnItemClickListener { _, _, position ->

            val itemBean = adapter.getItem(position) as CheckHouseItemBean
            val bundle = Bundle()
            bundle.putString("orderNo",itemBean.orderNo)
            bundle.putInt("invNo",itemBean.invNo)
            // The target page receives exactly two keys, orderNo as a string and invNo as an int,
            // taken from the tapped item.
            ActivityRouter.open(this,"zaldevexCustomer://keeperStockModule/CheckHouseInfoActivity",bundle)

        }
        mRvCheckHouseMeeting.adapter = adapter
    }

    private val mIvBack: ImageView by lazy { findViewById<ImageView>(R.id.ivbtn_finish) }
    private val mTvTitle:TextView by lazy { findViewById<TextView>(R.id.tv_title) }
    private val mTvEmpty:TextView by lazy { findViewById<TextView>(R.id.tv_house_check_empty) }
    private val mRvCheckHouseMeeting:RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_house_check_meeting) }

    override fun getLayoutId(): Int {
        return R.layout.obj_activity_house_check_meeting
    }
}
