/*
 * Shows yesterday's described houses, fetched through a DescribeListContract presenter, with an
 * optional top tip and a bottom button showing follow-up progress. With a syncType of "sync" it
 * shows a fixed empty-state notice and makes no requests. Otherwise it asks for the tip, then
 * refreshes the list and button status. The list callback switches between the list-and-button
 * layout and the empty layout, and the tip is shown only while the empty layout is hidden.
 * Returning from another screen with RESULT_OK closes this one; any other result reloads the page.
 */
package com.zaldevex.housekeeperstock.describehouse

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gallera.commonlib.godbase.GodActivity
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.describehouse.model.CommonDisplayTipsBean
import com.zaldevex.housekeeperstock.describehouse.model.DescribeHouseItemBean
import com.zaldevex.housekeeperstock.describehouse.model.NarrateCurrentProgressBean
import com.zaldevex.housekeeperstock.describehouse.view.DescribeHouseItemView

/**
 * 昨日描述房源列表
 */
class YesterdayDescribeHouseListActivity : GodActivity<DescribeListContract.Presenter>()
    , DescribeListContract.View2 {

    /**
     * Views are looked up lazily, so none may be touched before the layout from getLayoutId has
     * been set.
     */
    private val mLayoutTopTip: LinearLayout by lazy { findViewById(R.id.layout_top_tip) }
    private val mTvTip: TextView by lazy { findViewById(R.id.tv_tip) }

    private val mRvList: RecyclerView by lazy { findViewById(R.id.rv_list) }
    private val mLayoutEmpty: LinearLayout by lazy { findViewById(R.id.layout_empty) }

    private val mLayoutBtn: FrameLayout by lazy { findViewById(R.id.layout_btn) }
    private val mTvBtn: TextView by lazy { findViewById(R.id.tv_btn) }

    override fun getLayoutId(): Int = R.layout.activity_describehouse_yesterday

    /**
     * Reuses mPresenter when set, otherwise creates a DescribeListPresenter bound to this
     * activity.
     */
    override fun getPresenter(): DescribeListContract.Presenter = mPresenter
        ?: DescribeListPresenter(this)

    /**
     * Back, reset and the bottom button all simply close the activity.
     */
    override fun initViews() {

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_reset).setOnClickListener {
            finish()
        }
        mRvList.adapter = mHouseAdapter

        mTvBtn.setOnClickListener {
            finish()
        }
    }

    override fun initDatas() {
        val intent = intent
        val type = intent.getStringExtra("syncType")
        if ("sync" == type) {
            mLayoutTopTip.visibility = View.GONE
            mLayoutEmpty.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_empty_tip).text =
                "目前仅支持经理查看操作，敬请期待哦~"
            mRvList.visibility = View.GONE
            mLayoutBtn.visibility = View.GONE
        } else {
            // Tip and list replies arrive independently. updateTip skips the tip while the empty
            // layout shows, and updateList hides it on an empty list, so an empty list keeps the
            // tip hidden whichever reply comes first.
            presenter.requestTip()
            refreshPage()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            finish()
        } else {
            refreshPage()
        }
    }

    /**
     * 刷新页面
     */
    fun refreshPage() {
        // List and bottom button are reloaded together; the tip is not requested again.
        presenter.requestList()
        presenter.checkBottomBtnStatus()
    }

    override fun updateTip(tip: CommonDisplayTipsBean?) {
        if (tip != null) {
            // A tip arriving while the empty layout is visible is ignored and left hidden.
            if (mLayoutEmpty.visibility != View.VISIBLE) {
                mLayoutTopTip.visibility = View.VISIBLE
                mTvTip.text = tip.tips
            }
        } else {
            mLayoutTopTip.visibility = View.GONE
        }
    }

    override fun updateList(list: List<DescribeHouseItemBean>?) {
        // Both null and an empty list take the empty branch.
        if (list != null && list.isNotEmpty()) {
            mLayoutEmpty.visibility = View.GONE

            mRvList.visibility = View.VISIBLE
            mLayoutBtn.visibility = View.VISIBLE

            mHouseAdapter.setList(list)
        } else {
            mLayoutTopTip.visibility = View.GONE
            mLayoutEmpty.visibility = View.VISIBLE

            mRvList.visibility = View.GONE
            mLayoutBtn.visibility = View.GONE
        }
    }

    override fun updateBottomBtn(bean: NarrateCurrentProgressBean?) {
        // A null bean leaves the button's state and text unchanged.
        if (bean != null) {
            // The button is enabled only when completed is 1. For example, currentCount 3 and
            // targetCount 5 give the text 已跟进3/5间，返回晨会.
            mTvBtn.isEnabled = bean.completed == 1
            mTvBtn.text = "已跟进" + bean.currentCount + "/" + bean.targetCount + "间，返回晨会"
        }
    }

    /**
     * As a property initializer, the adapter is created when the activity is constructed, so it
     * exists before initViews assigns it to the list even though it is declared later.
     */
    private val mHouseAdapter = object : BaseQuickAdapter<DescribeHouseItemBean, BaseViewHolder>(R.layout.item_describehouse_house) {

        override fun convert(holder: BaseViewHolder, item: DescribeHouseItemBean) {
            bindItem(holder, item)
        }

        // Each row hands all binding to the DescribeHouseItemView found under item_view.
        fun bindItem(holder: BaseViewHolder, item: DescribeHouseItemBean) {
            val houseItemView: DescribeHouseItemView = holder.getView(R.id.item_view)
            houseItemView.bindData(item)
        }
    }
}
