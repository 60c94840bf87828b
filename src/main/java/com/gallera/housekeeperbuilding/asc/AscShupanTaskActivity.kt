/*
 * Shows one building's narration task. fetchIntents stores the building id, task id, order id and
 * job code from the launching intent. initDatas passes the first three to the presenter, so
 * fetchIntents must run first. The presenter's result comes back through refreshAscShupanTask,
 * which fills the header tip, the building labels, the narrator line and the gained-versus-goal
 * counters. It also stores the building name that the detail button later forwards.
 */
package com.gallera.housekeeperbuilding.asc

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.model.AscShupanTaskBean
import com.zaldevex.router.activityrouter.ActivityRouter

class AscShupanTaskActivity : GodActivity<AscShupanTaskContract.AscShupanTaskPresenterContract>(), AscShupanTaskContract.AscShupanTaskView {


    val mTvHeaderTip by lazy { findViewById<ZOTextView>(R.id.hw0) }
    val mLlHeaderTip by lazy { findViewById<LinearLayout>(R.id.b7a) }

    val mTvBuildingName by lazy { findViewById<ZOTextView>(R.id.gux) }

    val mTvLabel1 by lazy { findViewById<ZOTextView>(R.id.hwz) }
    val mTvLabel2 by lazy { findViewById<ZOTextView>(R.id.hx0) }
    val mTvLabel3 by lazy { findViewById<ZOTextView>(R.id.hx1) }

    val mTvShupanMan by lazy { findViewById<ZOTextView>(R.id.hyg) }
    val mTvShupanDate by lazy { findViewById<ZOTextView>(R.id.hyc) }

    val mTvSignGain by lazy { findViewById<ZOTextView>(R.id.hyv) }
    val mTvSignGoal by lazy { findViewById<ZOTextView>(R.id.hyw) }

    val mTvBusoppGain by lazy { findViewById<ZOTextView>(R.id.guf) }
    val mTvBusoppGoal by lazy { findViewById<ZOTextView>(R.id.gug) }

    val mTvJingbaoGain by lazy { findViewById<ZOTextView>(R.id.hua) }
    val mTvJingbaoGoal by lazy { findViewById<ZOTextView>(R.id.hub) }

    val mTvSign by lazy { findViewById<ZOTextView>(R.id.hyb) }
    val mTvBusopp by lazy { findViewById<ZOTextView>(R.id.gu9) }
    val mTvJingbao by lazy { findViewById<ZOTextView>(R.id.hu9) }

    val mTvShupanDetail by lazy { findViewById<ZOTextView>(R.id.hya) }


    /**
     * Stays null until refreshAscShupanTask runs, so tapping the detail button before data arrives
     * forwards a null name.
     */
    var mResBlockName: String? = null
    var mResblockId: String? = null
    var mContrastJobCode: String? = null
    /**
     * -1 means the extra was absent; fetchIntents uses the same default for both ids.
     */
    var mTaskId: Long = -1L
    var mOrderId: Long = -1L


    override fun getLayoutId(): Int {
        return R.layout.ae5
    }


    override fun initViews() {
        super.initViews()

        // The sign and quotation buttons open the same list route and differ only in the
        // trackState value inside paramJson, 10 here and 9 for quotation.
        mTvSign.setOnClickListener {
            ActivityRouter.open(this, "ziroomCustomer://zrBusOPPModule/HireBusOppListActivity?paramJson=[{\"code\":\"trackState\",\"type\":\"1\",\"value\":\"10\"}]")
        }

        mTvBusopp.setOnClickListener {
            ActivityRouter.open(this, "zaldevexCustomer://zrBusOPPModule/addOpportunityPage")
        }
        mTvJingbao.setOnClickListener {
            ActivityRouter.open(this, "ziroomCustomer://zrBusOPPModule/HireBusOppListActivity?paramJson=[{\"code\":\"trackState\",\"type\":\"1\",\"value\":\"9\"}]")
        }

        mTvShupanDetail.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("loupanId", mResblockId)
            bundle.putString("loupanName", mResBlockName)
            // The order id is sent as a string, so a missing id reaches the detail screen as "-1".
            bundle.putString("orderId", mOrderId.toString())
            bundle.putBoolean("fromShupan", true)
            bundle.putString("contrastJobCode", mContrastJobCode)
            ActivityRouter.open(this, "zaldevexCustomer://achievement/BuildDetailActivity", bundle)
        }
    }

    /**
     * Builds a new presenter bound to this activity as its view.
     */
    override fun getPresenter(): AscShupanTaskPresenter {
        return AscShupanTaskPresenter(this)
    }

    override fun initDatas() {
        super.initDatas()
        mPresenter.getAscShupanTask(mResblockId, mTaskId, mOrderId)
    }

    override fun fetchIntents() {
        super.fetchIntents()
        mResblockId = intent.getStringExtra("resblockId")
        mContrastJobCode = intent.getStringExtra("contrastJobCode")
        mTaskId = intent.getLongExtra("taskId", -1)
        mOrderId = intent.getLongExtra("orderId", -1)
    }

    /**
     * data may be null. Then every lookup below yields null, the header tip and third label are
     * hidden, and the text views receive null.
     */
    override fun refreshAscShupanTask(data: AscShupanTaskBean?) {
        val headerTip = data?.resGrowNarrateTaskTips
        val resOrderTaskVo = data?.resOrderTaskVo
        val resblockFollowVo = data?.resblockFollowVo

        // TextUtils.isEmpty treats null and "" alike, so either hides the whole tip row.
        if (TextUtils.isEmpty(headerTip)) {
            mLlHeaderTip?.visibility = View.GONE
        } else {
            mLlHeaderTip?.visibility = View.VISIBLE
            mTvHeaderTip?.text = headerTip
        }

        mResBlockName = resblockFollowVo?.resblockName
        mTvBuildingName?.text = resblockFollowVo?.resblockName
        mTvLabel1?.text = resblockFollowVo?.marketLevelName
        mTvLabel2?.text = resblockFollowVo?.ratingLevelName
        // A null narrateCnt counts as 0 and hides the label. A count of 3 shows the label with 3
        // between the fixed prefix and suffix.
        if ((resblockFollowVo?.narrateCnt ?: 0) != 0) {
            mTvLabel3.visibility = View.VISIBLE
            mTvLabel3?.text = "已述" + resblockFollowVo?.narrateCnt + "次"
        } else {
            mTvLabel3.visibility = View.GONE
        }
        mTvShupanMan?.text = resblockFollowVo?.narrateName
        // A null day count leaves the text null; 5 becomes "5天".
        mTvShupanDate?.text = resblockFollowVo?.narrateDays?.let { it.toString() + "天" }

        mTvSignGain?.text = resOrderTaskVo?.hireCnt?.toString()
        // Gain and goal sit in separate views and the goal gets a leading slash, so hireCnt 2 and
        // hireTargetCnt 5 display as 2 and /5.
        mTvSignGoal?.text = "/" + resOrderTaskVo?.hireTargetCnt
        mTvBusoppGain?.text = resOrderTaskVo?.busOppCompleteCnt?.toString()
        mTvBusoppGoal?.text = "/" + resOrderTaskVo?.busOppCnt
        // Here the conversion happens inside let, so the text is null only when resOrderTaskVo
        // itself is null.
        mTvJingbaoGain?.text = resOrderTaskVo?.let { it.quotationCompleteCnt.toString() }
        mTvJingbaoGoal?.text = "/" + resOrderTaskVo?.quotationCnt
    }

}
