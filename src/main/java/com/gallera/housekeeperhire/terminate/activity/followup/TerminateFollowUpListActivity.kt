/*
 * Displays the follow-up records of one business, identified by the businessNum intent extra. The
 * activity supplies its layout and presenter to GodActivity and reads the extra in fetchIntents.
 * initViews builds the title bar, pull-to-refresh and the list, and initDatas asks the presenter
 * for data, which also happens on every pull. The presenter answers through onReceiveListSuc or
 * onReveiveErr, and both stop the refresh spinner.
 */
package com.gallera.housekeeperhire.terminate.activity.followup

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ReformCommonTitles
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.terminate.adapter.TerminateFollowUpListAdapter
import com.gallera.housekeeperhire.terminate.model.FollowUpListInfo
import com.gallera.housekeeperhire.utils.StatusBarUtils
import com.zaldevex.commonlib.utils.ViewVisibilityUtils

class TerminateFollowUpListActivity : GodActivity<TerminateFollowUpListPresenter>(),TerminateFollowUpListContract.TerminateFollowUpListView {

    /**
     * Null when the extra is absent; it is still passed to the presenter as it is.
     */
    private var mBusinessNum: String? = null

    private lateinit var mSwipeRefreshWidget: SwipeRefreshLayout
    lateinit var mLlEmptyView: LinearLayout
    lateinit var mRvRecord: RecyclerView
    private lateinit var mTerminateFollowUpListAdapter: TerminateFollowUpListAdapter
    private lateinit var mCommonTitles: ReformCommonTitles

    override fun getLayoutId(): Int {
        return R.layout.activity_terminate_follow_up_list
    }

    override fun getPresenter(): TerminateFollowUpListPresenter {
        return TerminateFollowUpListPresenter(this)
    }

    override fun fetchIntents() {
        mBusinessNum = intent.getStringExtra("businessNum")
    }

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this,resources.getColor(R.color.y_base_status_bar_color))
        mCommonTitles = findViewById(R.id.common_titles)
        mCommonTitles.setBackgroundColor(resources.getColor(R.color.white))
        mCommonTitles.setMiddleTitle("跟进记录")
        mCommonTitles.showLeftButton(true, 4)
        val rightButton: ImageView = mCommonTitles.rightButton
        ViewVisibilityUtils.gone(rightButton)
        mCommonTitles.setOnLeftClickListener { finish() }
        //下拉刷新
        mSwipeRefreshWidget = findViewById(R.id.swipe_refresh_widget)
        // A pull re-runs initDatas, which requests the whole list again rather than a further
        // page.
        mSwipeRefreshWidget.setOnRefreshListener {
            initDatas()
        }
        mLlEmptyView = findViewById(R.id.ll_empty_view)
        mRvRecord = findViewById(R.id.rv_record)
        mTerminateFollowUpListAdapter = TerminateFollowUpListAdapter()
        mRvRecord.setAdapter(mTerminateFollowUpListAdapter)
    }

    /**
     * Relies on fetchIntents having already stored mBusinessNum; otherwise the request goes out
     * with a null business number.
     */
    override fun initDatas() {
        mPresenter.getFollowUpList(mBusinessNum)
    }

    override fun onReceiveListSuc(result: MutableList<FollowUpListInfo>?) {
        mSwipeRefreshWidget.isRefreshing = false
        // A null or empty result shows the empty view and hides the list, but leaves the adapter's
        // earlier records in place. For example, if three records were shown and a refresh returns
        // zero, the list is hidden while the adapter still holds those three.
        if (result != null && result.size > 0){
            mTerminateFollowUpListAdapter.setNewInstance(result)
            mLlEmptyView.visibility = View.GONE
            mRvRecord.visibility = View.VISIBLE
        }else{
            mLlEmptyView.visibility = View.VISIBLE
            mRvRecord.visibility = View.GONE
        }
    }

    /**
     * On failure only the spinner stops, so the list and the empty view keep whatever state the
     * last success left.
     */
    override fun onReveiveErr() {
        mSwipeRefreshWidget.isRefreshing = false
    }
}
