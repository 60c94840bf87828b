/*
 * Shows the details of one termination, identified by the "cancelId" extra, and lets the user call
 * or message the owner or add a follow-up. initDatas fires three presenter requests, and each
 * answer arrives in one of the show methods. These fill the widgets and keep the contract and
 * termination beans in infoBean and terminateInfoBean for later steps. Some callbacks read a bean
 * that another callback sets, so that value is null if the other callback has not run yet. Any
 * ValueHolder event on the bus reloads the reason and follow-up section.
 */
package com.gallera.housekeeperhire.terminate.activity.terminatedetail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.jaltero.baselibrary.prefs.UserPreferences
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.utils.HousekeeperUtils
import com.gallera.commonlib.utils.ListUtil
import com.jaltero.baselibrary.utils.ToastUtils2
import com.gallera.housekeeperhire.R
import com.gallera.housekeeperhire.event.ValueHolder
import com.gallera.housekeeperhire.terminate.model.CancelReasonKeeperFollowBean
import com.gallera.housekeeperhire.terminate.model.ContractInfoBean
import com.gallera.housekeeperhire.terminate.model.KeeperFollowInfo
import com.gallera.housekeeperhire.terminate.model.OAImageBean
import com.gallera.housekeeperhire.terminate.model.TerminateInfoBean
import com.gallera.housekeeperhire.terminate.model.TerminateProgressBean
import com.gallera.housekeeperhire.terminate.widget.FollowUpView
import com.gallera.housekeeperhire.terminate.widget.TerminateDetailView
import com.gallera.housekeeperhire.terminate.widget.TerminateInfoView
import com.gallera.housekeeperhire.terminate.widget.TerminateProgressView
import com.gallera.housekeeperhire.terminate.widget.TerminateReasonView
import com.gallera.housekeeperhire.utils.BusOppCallHelper
import com.gallera.im.util.ChatNavigator
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.commonlib.utils.ToastHelper
import com.zaldevex.commonlib.utils.ViewVisibilityUtils
import com.zaldevex.router.activityrouter.ActivityRouter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TerminateDetailActivity : GodActivity<TerminateDetailContract.Presenter>(), View.OnClickListener, TerminateDetailContract.View {
    private lateinit var mIvBack: ImageView
    private lateinit var mTvTitle: TextView
    private lateinit var mTvSearch: ImageView
    private lateinit var mTrvProgress: TerminateProgressView
    private lateinit var mTivInfo: TerminateInfoView
    private lateinit var mTrvReason: TerminateReasonView
    private lateinit var mFuvFollowUp: FollowUpView
    private lateinit var mLlcCallPhone: LinearLayoutCompat
    private lateinit var mLlcSendMsg: LinearLayoutCompat
    private lateinit var mTvGenjin: TextView
    private lateinit var mLlBottom:LinearLayoutCompat
    private lateinit var mTdvDetail:TerminateDetailView
    override fun initViews() {
        mIvBack = findViewById(R.id.iv_back)
        mIvBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                VdsAgent.onClick(this, view)
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        mTvTitle = findViewById(R.id.tv_title)
        mTvSearch = findViewById(R.id.tv_search)
        mTrvProgress = findViewById(R.id.trv_progress)
        mTivInfo = findViewById(R.id.tiv_info)
        mTrvReason = findViewById(R.id.trv_reason)
        mFuvFollowUp = findViewById(R.id.fuv_follow_up)
        mLlcCallPhone = findViewById(R.id.llc_call_phone)
        mLlcCallPhone.setOnClickListener(this)
        mLlcSendMsg = findViewById(R.id.llc_send_msg)
        mLlcSendMsg.setOnClickListener(this)
        mTvGenjin = findViewById(R.id.tv_genjin)
        mLlBottom = findViewById(R.id.ll_bottom)
        mTdvDetail = findViewById(R.id.tdv_detail)
        mTvGenjin.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_terminate_detail
    }
    private var cancelId: String? = null
    override fun initDatas() {
        super.initDatas()
        // A missing extra leaves cancelId null, and it is passed on to all three requests as is.
        cancelId = intent.getStringExtra("cancelId")
        mPresenter.getContractInfo(cancelId)
        mPresenter.progressInfo(cancelId)
        mPresenter.cancelReasonAndKeeperFollow(cancelId)
    }

    override fun showTerminateReasonView(bean: CancelReasonKeeperFollowBean?) {
        mTrvReason.data = bean
    }

    override fun showKeeperFollowView(bean: KeeperFollowInfo?) {
        // The cancel code comes from terminateInfoBean, which stays null until
        // showTerminateInfoView has run.
        mFuvFollowUp.setData(bean,terminateInfoBean?.cancelCode)
    }

    override fun showProgressInfoView(bean: TerminateProgressBean?) {
        mTrvProgress.bean = bean
        // The widget gets the same cancelId that was used for the requests.
        mTrvProgress.cancelId = cancelId
    }

    override fun showTerminateInfoView(bean: TerminateInfoBean?) {
        mTivInfo.bean = bean
        // hireContractCode is null here unless showContractInfoView has already stored infoBean.
        mTivInfo.hireContractCode = infoBean?.hireContractCode
        terminateInfoBean = bean
        mFuvFollowUp.mBusinessNum = terminateInfoBean?.cancelCode
        // OA images are only loaded for special approvals that have a cancel code
        if (bean?.specialApproval == 1){
            bean?.cancelCode?.let {
                // let already skips a null code; this check also skips an empty one, so only a
                // non-empty code reaches queryOAImage.
                if ((bean?.cancelCode?:"").isNotEmpty()){
                    mPresenter.queryOAImage(bean?.cancelCode,UserPreferences.getUser_account())
                }
            }
        }
    }
    private var infoBean: ContractInfoBean? = null
    private var terminateInfoBean: TerminateInfoBean? = null
    override fun showContractInfoView(bean: ContractInfoBean?) {
        infoBean = bean
        mTdvDetail.bean = bean
        // The follow-up entry is shown only when an "add_follow" bottom button is present
        if (infoBean == null || ListUtil.isEmpty(infoBean?.bottomButton)){
            ViewVisibilityUtils.gone(mTvGenjin)
        }else{
            // The entry is only ever made visible here; if buttons exist but none has the code
            // add_follow, its visibility is left as it was.
            for (button in infoBean?.bottomButton?:mutableListOf()){
                if ("add_follow" == button.code){
                    ViewVisibilityUtils.visible(mTvGenjin)
                }
            }
        }

    }

    /**
     * Images arrive from queryOAImage, which is started in showTerminateInfoView.
     */
    override fun showOAImageView(list: MutableList<OAImageBean>?) {
        mTivInfo.setImageList(list)
    }

    override fun getPresenter(): TerminateDetailContract.Presenter {
        return TerminateDetailPresenter(this)
    }

    /**
     * Shared handler for the three bottom views registered in initViews; the back arrow has its
     * own listener.
     */
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        when(v?.id){
            R.id.llc_call_phone -> {
                callPhone()
            }
            R.id.llc_send_msg -> {
                sendmessage()
            }
            R.id.tv_genjin -> {
                val bundle = Bundle()
                // The add-follow screen is given the cancel code as businessNum, which is null if
                // the termination info has not arrived.
                bundle.putString("businessNum", terminateInfoBean?.cancelCode)
                ActivityRouter.open(this,"zaldevexCustomer://zrUserModule/TerminateAddFollowUpActivity",bundle)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private var mVirtualPhoneStatus: BusOppCallHelper.VirtualPhoneStatus? = null
    /**
     * Calls the owner through BusOppCallHelper, using the cancel code as the business code and an
     * empty contract code. Without an owner mobile it shows a toast and stops.
     */
    fun callPhone() {
        val bizRefundCode = terminateInfoBean?.cancelCode
        val contractCode = ""
        val phone = infoBean?.ownerMobile
        if (HousekeeperUtils.isEmpty(phone)) {
            ToastHelper.showToast("未获取到联系人电话号码")
            return
        }
        // A new status object is made on each call and kept in mVirtualPhoneStatus.
        mVirtualPhoneStatus = BusOppCallHelper.virtualPhoneStatusInstance("", bizRefundCode, contractCode)
        BusOppCallHelper.callPhone(this, mVirtualPhoneStatus, phone, bizRefundCode)
    }

    /**
     * Opens an IM chat with the owner when ownerUid is set; otherwise it shows the contract's
     * imPromptInfo as a toast.
     */
    fun sendmessage() {
        if (HousekeeperUtils.isEmpty(infoBean?.ownerUid)) {
            ToastUtils2.showToast(infoBean?.imPromptInfo)
        } else {
            ChatNavigator.moveIntoImOwnerChat(this, infoBean?.ownerUid)
        }
    }

    /**
     * Returns true; onAddFollowUp below is an EventBus subscriber and receives events only while
     * the activity is registered.
     */
    override fun isRegistEvent(): Boolean {
        return true
    }
    /**
     * Runs on the main thread. The event's content is ignored, and only the reason and follow-up
     * data are fetched again, not the contract or progress data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddFollowUp(event: ValueHolder) {
        mPresenter.cancelReasonAndKeeperFollow(cancelId)
    }
}
