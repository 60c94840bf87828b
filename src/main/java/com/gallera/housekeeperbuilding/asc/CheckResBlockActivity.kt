/*
 * Shows a building's verification figures and lets the user either go back or continue to a web
 * page. The ids, job code and scene come from intent extras. The presenter is asked for data only
 * when all three keys are valid, and it hands the result back through showCheckResblockData, which
 * fills the counters and shows or hides the tip banner and the A-level rows. That callback also
 * caches the tip dialog content and the next-step URL, which the title and next button use later.
 * When the opened page returns RESULT_OK, this screen passes RESULT_OK to its own caller and
 * closes.
 */
package com.gallera.housekeeperbuilding.asc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.ZOTextView
import com.gallera.commonlib.ui.dialog.TipsDialog
import com.gallera.housekeeperbuilding.R
import com.gallera.housekeeperbuilding.model.CheckResblockBean
import com.gallera.housekeeperbuilding.model.ZoTitleTip
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.zaldevex.biz_commonsrc.widget.button.B_Btn01
import com.zaldevex.router.activityrouter.ActivityRouter
import org.json.JSONObject

/**
 * @desc 核验楼盘数据
 */
class CheckResBlockActivity : GodActivity<ResblockCheckContract.CheckResblockPresenter>(),
    ResblockCheckContract.ResblockCheckView {

    /**
     * Each view is looked up lazily on first access, so none of these may be touched before the
     * layout from getLayoutId has been set.
     */
    val mTvHeaderTip by lazy { findViewById<ZOTextView>(R.id.tv_check_resblock_header_tip) }
    val mTvHireGoal by lazy { findViewById<ZOTextView>(R.id.tv_check_resblock_hire_goal) }
    val mTvHireGain by lazy { findViewById<ZOTextView>(R.id.tv_check_resblock_hire_gain) }
    val mTvUpdateDate by lazy { findViewById<ZOTextView>(R.id.tv_check_resblock_pandian_datetime) }
    val mTvGuapan by lazy { findViewById<ZOTextView>(R.id.tv_check_resblock_guapan) }
    val mTvShangji by lazy { findViewById<ZOTextView>(R.id.tv_check_resblock_shangji) }
    val mTvShangji_A by lazy { findViewById<ZOTextView>(R.id.tv_check_resblock_shangji_A) }
    val mTvShangji_A_Title by lazy { findViewById<ZOTextView>(R.id.tv_check_resblock_shangji_A_title) }
    val mTvShikan by lazy { findViewById<ZOTextView>(R.id.tv_check_resblock_shikan) }
    val mTvJingbao by lazy { findViewById<ZOTextView>(R.id.tv_check_resblock_jingbao) }
    val mTvShangjiDetail by lazy { findViewById<ZOTextView>(R.id.tv_check_resblock_shangji_detail) }
    val mTvShikanDetail by lazy { findViewById<ZOTextView>(R.id.tv_check_resblock_shikan_detail) }
    val mTvJingbaoDetail by lazy { findViewById<ZOTextView>(R.id.tv_check_resblock_jingbao_detail) }
    val mBtnLast by lazy { findViewById<B_Btn01>(R.id.btn_check_resblock_last) }
    val mBtnNext by lazy { findViewById<B_Btn01>(R.id.btn_check_resblock_next) }
    val mLlHeaderTip by lazy { findViewById<LinearLayout>(R.id.ll_check_resblock_header_tip) }
    val mTvPandianTitle by lazy { findViewById<ZOTextView>(R.id.tv_check_resblock_pandian_title) }
    val mClAGuapanliang by lazy { findViewById<ConstraintLayout>(R.id.cl_check_resblock_A_guapan) }
    private val tipDialog by lazy { TipsDialog(this) }
    /**
     * -1 marks an id that was not supplied or not parsed; initDatas skips the request while either
     * id is still -1.
     */
    var mResblockId = -1L;
    var mOrderId = -1L
    var mContrastJobCode: String? = null
    var mOperateScene: String? = null
    /**
     * Matched in onActivityResult to recognise the result of the page opened by the next button.
     */
    val mRequestCode = 12334
    /**
     * Filled from the server response; it stays null until data arrives, so until then the next
     * button only tracks and opens nothing.
     */
    var mShowUrl: String? = null
    /**
     * Title and tips for the dialog opened from the inventory title; null until the data has
     * loaded.
     */
    var mZoTitleTip: ZoTitleTip? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_check_resblock
    }

    override fun getPresenter(): CheckResblockPresenterImpl {
        return CheckResblockPresenterImpl(this)
    }

    /**
     * Relies on fetchIntents having already filled the ids and job code; if any of them is
     * missing, nothing is loaded and the views keep their layout defaults.
     */
    override fun initDatas() {
        super.initDatas()
        // 判断入参合法性
        if (mResblockId != -1L && mOrderId != -1L && !TextUtils.isEmpty(mContrastJobCode)) {
            mPresenter.getCheckResblockData(mResblockId, mOrderId, mContrastJobCode)
        }
    }

    override fun fetchIntents() {
        super.fetchIntents()
        val resblockIdString = intent.getStringExtra("resblockId")
        val orderId = intent.getStringExtra("orderId")
        mContrastJobCode = intent.getStringExtra("contrastJobCode")
        mOperateScene = intent.getStringExtra("operateScene")
        // The two ids are parsed only together, so if either string is empty both stay -1 and
        // loading is blocked.
        if (!TextUtils.isEmpty(resblockIdString) && !TextUtils.isEmpty(orderId)) {
            mResblockId = resblockIdString.toLong()
            mOrderId = orderId.toLong()
        }
    }

    override fun initViews() {
        super.initViews()
        mBtnLast?.text01?.text = getString(R.string.asc_prev_step)
        // The next label stays blank until showCheckResblockData sets it to nextStepName from the
        // response.
        mBtnNext?.text01?.text = ""
        mBtnLast?.setBackgroundResource(R.drawable.selector_asc_btn_blue1)
        mBtnNext?.setBackgroundResource(R.drawable.selector_asc_btn_blue)
        // All three detail links open the same list page and differ only in the trackState value
        // sent in paramJson: empty, "9,10,11" or "10,11".
        mTvShangjiDetail.setOnClickListener {
            // 跳转商机列表页面
            ActivityRouter.open(
                this,
                "ziroomCustomer://zrBusOPPModule/HireBusOppListActivity?paramJson=[{\"code\":\"trackState\",\"type\":\"1\",\"value\":\"\"}]"
            )
        }
        mTvShikanDetail.setOnClickListener {
            // 跳转商机列表页面
            ActivityRouter.open(
                this,
                "ziroomCustomer://zrBusOPPModule/HireBusOppListActivity?paramJson=[{\"code\":\"trackState\",\"type\":\"1\",\"value\":\"9,10,11\"}]"
            )
        }
        mTvJingbaoDetail.setOnClickListener {
            // 跳转商机列表页面
            ActivityRouter.open(
                this,
                "ziroomCustomer://zrBusOPPModule/HireBusOppListActivity?paramJson=[{\"code\":\"trackState\",\"type\":\"1\",\"value\":\"10,11\"}]"
            )
        }
        mBtnLast.setOnClickListener {
            // 回到上一页
            finish()
        }
        // show() is called before the title and tips are set; before data has loaded, both values
        // passed in are null.
        mTvPandianTitle.setOnClickListener {
            tipDialog.show()
            tipDialog.setTitle(mZoTitleTip?.title)
            tipDialog.setData(mZoTitleTip?.tips)
        }
        // Any exception from building or sending the tracking event is swallowed, so tracking
        // never stops navigation.
        mBtnNext.setOnClickListener {
            try {
                val `object` = JSONObject()
                `object`.put("scenario", mOperateScene)
                TrackManager.trackEvent("building_increase_buildingresource_next_ck", `object`)
            } catch (e: Exception) {
            }
            if (!TextUtils.isEmpty(mShowUrl)) {
                val bundle = Bundle()
                // The app token is appended as a token query parameter to the server-supplied URL,
                // and the result comes back under mRequestCode.
                bundle.putString("url",mShowUrl+"&token="+UserPreferences.getAppToken())
                ActivityRouter.openForResult(
                    this,
                    "zaldevexCustomer://zrWJSFuctionsModule/mainPage",
                    bundle, mRequestCode
                )
            }
        }

        // Sends the same event name as the next button, once here while the views are being set
        // up.
        try {
            val `object` = JSONObject()
            `object`.put("scenario", mOperateScene)
            TrackManager.trackEvent("building_increase_buildingresource_next_ck", `object`)
        } catch (e: Exception) {

        }
    }

    /**
     * Starting the timer here and ending it in onPause brackets each period the screen is in the
     * foreground under one event name.
     */
    override fun onResume() {
        super.onResume()
        // 神策采集时长
        SensorsDataAPI.sharedInstance().trackTimerStart("gczrapp_index_duration")
    }

    override fun onPause() {
        super.onPause()
        // 神策采集时长
        SensorsDataAPI.sharedInstance().trackTimerEnd("gczrapp_index_duration")
    }

    /**
     * Called by the presenter with the loaded bean; besides filling the views, it caches
     * zoTitleTip and showUrl for the click handlers.
     */
    override fun showCheckResblockData(bean: CheckResblockBean) {
        val resblockCheckTips = bean?.resblockCheckTips
        val akType = bean?.akType

        val resblockCheckVo = bean?.resblockCheckVo
        // 出租目标/达成
        val hireTargetVo = bean?.hireTargetVo
        val nextStepName = bean?.nextStepName

        mZoTitleTip = bean?.zoTitleTip
        mShowUrl = bean?.showUrl

        mBtnNext.text01.text = nextStepName

        // The header banner is shown only when the tip text is non-empty; otherwise it is removed
        // from the layout with GONE.
        if (TextUtils.isEmpty(resblockCheckTips)) {
            mLlHeaderTip?.takeIf { true }?.visibility = View.GONE
        } else {
            mLlHeaderTip?.takeIf { true }?.visibility = View.VISIBLE
            mTvHeaderTip?.text = resblockCheckTips
        }
        // The A-level title, count and listing block appear only when akType contains the letter
        // A: "AB" shows them, while "B" or an empty value hides all three.
        if (TextUtils.isEmpty(akType) || !akType!!.contains("A")) {
            mTvShangji_A_Title?.takeIf { true }?.visibility = View.GONE
            mTvShangji_A?.takeIf { true }?.visibility = View.GONE
            // A级挂牌量
            mClAGuapanliang?.takeIf { true }?.visibility = View.GONE
        } else {
            mTvShangji_A_Title?.takeIf { true }?.visibility = View.VISIBLE
            mClAGuapanliang?.takeIf { true }?.visibility = View.VISIBLE
            mTvShangji_A?.takeIf { true }?.visibility = View.VISIBLE
            // The A-level count is written only in the visible branch, so a hidden row keeps
            // whatever text it had before.
            mTvShangji_A?.text =resblockCheckVo?.alevelBusOppCnt?.toString()
        }
        mTvUpdateDate?.text = bean?.updateTime
        mTvGuapan?.text =
            resblockCheckVo?.prirevioOnlineCnt?.toString()
        mTvShangji?.text =
            resblockCheckVo?.busOppCnt?.toString()
        mTvShikan?.text =
            resblockCheckVo?.surveyCnt?.toString()
        mTvJingbao?.text =
            resblockCheckVo?.accurateQuoteCnt?.toString()
        mTvHireGoal?.text = hireTargetVo?.houseTargetCnt?.toString()
        mTvHireGain?.text = hireTargetVo?.houseAchieveCnt?.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result, such as a cancel, leaves this screen open so the user can press next
        // again.
        if (requestCode == mRequestCode && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
