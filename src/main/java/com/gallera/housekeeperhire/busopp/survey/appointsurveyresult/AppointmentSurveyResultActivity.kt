/*
 * Shows the result screen after a survey appointment is booked. The title, subtitle, content,
 * status, invitation URL and popup flag come from intent extras read in fetchIntents. They only
 * reach the views when initDatas runs, which is also where the button listeners are set and the
 * optional popup request is made. When the presenter returns a popup with isJumpUrl "1" and
 * displayed 1, a dialog opens whose button leads to the popup's page. On return, onResume asks the
 * presenter to close that popup, and closePopSuccess then dismisses the dialog.
 */
package com.gallera.housekeeperhire.busopp.survey.appointsurveyresult

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.track.TrackManager
import com.gallera.commonlib.ui.CommonTitleView
import com.gallera.commonlib.ui.dialog.CommonDialog
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.model.RefreshBusoppModel
import com.gallera.housekeeperhire.model.ShowPopEntity
import com.zaldevex.router.activityrouter.ActivityRouter
import org.greenrobot.eventbus.EventBus

class AppointmentSurveyResultActivity : GodActivity<AppointmentSurveyResultPresenterImpl>(), AppointmentSurveyResultContract.AppointmentSurveyResultView {
    private var mTitle: String? = null
    private var mInviteUrl: String? = null
    private var mSecondTitle: String?  = null
    private var mContent: String?  = null
    private var mStatus:Boolean = true //默认true成功
    private var mTvSecondTitle:TextView? = null
    private var mIvStatus:ImageView? = null
    private var mTvContent:TextView? = null
    private var mCheckPop:Boolean = false //是否需要获取并展示弹窗
    private var mTipDialog: CommonDialog? = null
    /**
     * Only the dialog's button sets this and nothing resets it, so every later onResume sends
     * closePop again.
     */
    private var mIsNeedClose:Boolean = false //是否需要关闭弹框(跳转成功后返回关闭弹框)
    override fun getLayoutId(): Int {
        return R.layout.hradcm_activity_appt_survey_result
    }

    override fun getPresenter(): AppointmentSurveyResultPresenterImpl {
        return AppointmentSurveyResultPresenterImpl(this)
    }

    private var mCtvTitle: CommonTitleView? = null
    private var mTvLeftButton: TextView? = null
    private var mTvRightButton: TextView? = null

    override fun initViews() {
        super.initViews()
        mCtvTitle = findViewById(R.id.ctv_title)
        mIvStatus = findViewById(R.id.iv_status)
        mTvSecondTitle = findViewById(R.id.tv_second_title)
        mTvContent = findViewById(R.id.tv_content)
        mTvLeftButton = findViewById(R.id.tv_left_button)
        mTvRightButton = findViewById(R.id.tv_right_button)
    }

    /**
     * Empty or missing text extras are skipped, so those views keep whatever text the layout gives
     * them.
     */
    override fun initDatas() {
        super.initDatas()
        if(!TextUtils.isEmpty(mTitle)){
            mCtvTitle?.setMiddleTitle(mTitle)
        }
        if(!TextUtils.isEmpty(mSecondTitle)){
            mTvSecondTitle?.text = mSecondTitle
        }
        if(!TextUtils.isEmpty(mContent)){
            mTvContent?.text = mContent
        }
        // A false status, which only happens when the caller passes status=false, switches the
        // icon to the failed drawable.
        if(mStatus){
            mIvStatus?.setBackgroundResource(R.drawable.abf_appt_result_status_ok)
        }else{
            mIvStatus?.setBackgroundResource(R.drawable.abf_appointment_survey_failed)
        }
       // The request runs asynchronously, and its result arrives later in getPopupapearSuccess.
       if(mCheckPop){
           mPresenter.getPopupapear()
       }

        //关闭
        mTvLeftButton?.setOnClickListener(){
            TrackManager.trackEvent("cz_zoyylf_fhsjxq_ck")
            // The refresh event is posted before finish so subscribers get it while this screen is
            // still closing.
            EventBus.getDefault().post(RefreshBusoppModel(true))
            finish()
        }
        //量房邀请函
        mTvRightButton?.setOnClickListener(){
            // Without an invitation URL the user sees a toast, nothing is opened and no tracking
            // event is sent.
            if(TextUtils.isEmpty(mInviteUrl)){
                ToastUtils2.showToast("未获取到量房邀请函url")
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("url", mInviteUrl)
            ActivityRouter.open(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle)
            TrackManager.trackEvent("cz_zoyylf_cklfyqh_ck")
        }
    }

    override fun fetchIntents() {
        super.fetchIntents()
        mTitle = intent.getStringExtra("title")
        mSecondTitle = intent.getStringExtra("secondTitle")
        mContent = intent.getStringExtra("content")
        mInviteUrl = intent.getStringExtra("inviteUrl")
        // A missing status extra counts as success, and a missing checkPop extra skips the popup
        // request.
        mStatus = intent.getBooleanExtra("status",true)
        mCheckPop = intent.getBooleanExtra("checkPop",false)
    }

    /**
     * A dialog appears only if the entity is non-null, isJumpUrl equals the string "1" and
     * displayed equals the number 1. For example, isJumpUrl "1" with displayed 0 shows nothing,
     * and so does a null entity.
     */
    override fun getPopupapearSuccess(entity: ShowPopEntity?) {
        if (entity != null) {
            if ("1" == entity.isJumpUrl) {
                if (1 == entity.displayed) {
                    mTipDialog = CommonDialog(this)
                    mTipDialog?.setRightButton("前往查看")
                    mTipDialog?.setTitle(entity.title)
                    mTipDialog?.setContent(entity.content)
                    mTipDialog?.setSingleBottom(true)

                    mTipDialog?.setOnSingleClickDialogListener {
                        // The flag is set before navigating, so the onResume that follows on
                        // return sends the close request for this popup.
                        mIsNeedClose = true
                        mTipDialog?.dismiss()
                        val bundle = Bundle()
                        bundle.putString("url", entity.jumpUrl)
                        ActivityRouter.open(this, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle)
                    }
                    mTipDialog?.show()
                }
            }

        }
    }

    /**
     * At first start the flag is still false, so no close request is sent until the dialog's
     * button has been used.
     */
    override fun onResume() {
        super.onResume()
        if(mIsNeedClose){
            mPresenter.closePop()
        }
    }

    override fun closePopSuccess() {
        mTipDialog?.dismiss()
    }
}
