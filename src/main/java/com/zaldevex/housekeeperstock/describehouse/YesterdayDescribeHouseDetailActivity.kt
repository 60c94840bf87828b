/*
 * Shows one house's follow-up detail: its info, invite and appointment counts against targets with
 * status and customer lists, an optional list of other appointments, and a finish button.
 * initDatas reads the house ids from the intent and fires three presenter requests, whose replies
 * fill the views through the update methods. The button calls finishDescribe, which either refills
 * this same screen for the next house through those methods or calls finishAll to close with
 * RESULT_OK.
 */
package com.zaldevex.housekeeperstock.describehouse

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ZOTextView
import com.zaldevex.housekeeperstock.R
import com.zaldevex.housekeeperstock.describehouse.adapter.UserListAdapterV4
import com.zaldevex.housekeeperstock.describehouse.model.DescribeHouseItemBean
import com.zaldevex.housekeeperstock.describehouse.model.NarrateCurrentProgressBean
import com.zaldevex.housekeeperstock.describehouse.model.NarrateReviewListBean
import com.zaldevex.housekeeperstock.describehouse.view.DescribeHouseItemView

/**
 * @Description 房源明细页面
 */
class YesterdayDescribeHouseDetailActivity :
    GodActivity<DescribeHouseContract.Presenter>(),
    DescribeHouseContract.View2 {

    /**
     * Builds a YesterdayDescribeHouseDetailPresenter bound to this view when mPresenter is null;
     * otherwise hands back the existing one.
     */
    override fun getPresenter(): DescribeHouseContract.Presenter {
        return if (mPresenter == null) {
            YesterdayDescribeHouseDetailPresenter(this)
        } else {
            mPresenter
        }
    }

    /**
     * Each view is looked up only on first access, so none may be read before the content view is
     * set, when findViewById would find nothing.
     */
    private val mViewHouseInfo: DescribeHouseItemView by lazy { findViewById<DescribeHouseItemView>(R.id.view_item) }
    private val mTvInviteTitle: TextView by lazy { findViewById<TextView>(R.id.tv_invite) }
    private val mTvInviteReal: ZOTextView by lazy { findViewById<ZOTextView>(R.id.tv_invite_real) }
    private val mTvInviteTarget: ZOTextView by lazy { findViewById<ZOTextView>(R.id.tv_invite_target) }
    private val mTvInviteStatus: TextView by lazy { findViewById<TextView>(R.id.tv_invite_status) }
    private val mRvInvite: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_invite) }
    private val mTvAppointTitle: TextView by lazy { findViewById<TextView>(R.id.tv_appoint) }
    private val mTvAppointReal: ZOTextView by lazy { findViewById<ZOTextView>(R.id.tv_appoint_real) }
    private val mTvAppointTarget: ZOTextView by lazy { findViewById<ZOTextView>(R.id.tv_appoint_target) }
    private val mTvAppointStatus: TextView by lazy { findViewById<TextView>(R.id.tv_appoint_status) }
    private val mRvAppoint: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_appoint) }
    private val mTvOthers: TextView by lazy { findViewById<TextView>(R.id.tv_others) }
    private val mLayoutOthers: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layout_others) }
    private val mRvOthers: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_others) }
    private val mTvBtn: TextView by lazy { findViewById<TextView>(R.id.tv_btn) }

    override fun getLayoutId(): Int = R.layout.sk_yesterday_describe_house_detail_activity

    override fun initViews() {
        val mIvBack = findViewById<ImageView>(R.id.iv_back)
        mIvBack.setOnClickListener {
            finish()
        }

        mTvBtn.setOnClickListener {
            presenter.finishDescribe()
        }
    }

    override fun initDatas() {
        // A missing invNo becomes 0 and a missing narrateNo stays null; both go to the presenter
        // unchanged.
        val mInvNo: Int = intent.getIntExtra("invNo", 0)
        val mNarrateNo: String? = intent.getStringExtra("narrateNo")

        // Each reply fills its own part of the page through a separate update method, so no
        // request depends on another.
        presenter.requestHouseInfo(mInvNo, mNarrateNo)
        presenter.requestCustomerList(mInvNo, mNarrateNo)
        presenter.requestBtnStatus()
    }

    override fun updateHouseInfo(bean: DescribeHouseItemBean?) {
        mViewHouseInfo.bindData(bean)
    }

    override fun updateCustomerList(bean: NarrateReviewListBean?) {
        // A null bean leaves every view as it was. Counts show as actual then target with a
        // leading slash, so 3 of 5 reads 3 and /5; a status is selected only when its achieved
        // flag is exactly 1.
        bean?.let {
            mTvInviteReal.text = it.inviteRealityCount.toString()
            mTvInviteTarget.text = "/" + it.inviteIndexCount.toString()
            mTvInviteStatus.text = it.inviteAchievement
            mTvInviteStatus.isSelected = 1 == it.inviteAchieved
            mRvInvite.adapter = UserListAdapterV4(it.narrateInviteList)

            mTvAppointReal.text = it.appointRealityCount.toString()
            mTvAppointTarget.text = "/" + it.appointIndexCount.toString()
            mTvAppointStatus.text = it.appointAchievement
            mTvAppointStatus.isSelected = 1 == it.appointAchieved
            mRvAppoint.adapter = UserListAdapterV4(it.narrateAppointList)

            val list = it.otherAppointList
            // Only an empty, non-null list hides the others section; a null list makes the
            // comparison false, so the section is shown and its adapter gets null.
            if (list?.size == 0) {
                mTvOthers.visibility = View.GONE
                mLayoutOthers.visibility = View.GONE
            } else {
                mTvOthers.visibility = View.VISIBLE
                mLayoutOthers.visibility = View.VISIBLE
                mRvOthers.adapter = UserListAdapterV4(it.otherAppointList)
            }
        }
    }

    override fun updateBtnStatus(bean: NarrateCurrentProgressBean?) {
        bean?.let {
            // With targetCount 5, currentCount 4 meets 4 >= 4 and gets the
            // return-to-morning-meeting label, while currentCount 3 gets the next-house label; a
            // null bean keeps the current text.
            if (it.currentCount >= it.targetCount - 1) {
                //最后一间房源
                mTvBtn.text = "完成跟进，返回晨会"
            } else {
                //还有未跟进的房源
                mTvBtn.text = "完成跟进，下一间"
            }
        }
    }

    override fun finishAll() {
        // The caller learns that follow-up has ended.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
