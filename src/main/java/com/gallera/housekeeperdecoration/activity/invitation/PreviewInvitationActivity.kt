/*
 * Screen that previews an acceptance invitation in an embedded web fragment and lets the user send
 * it to the owner. The invite id and time come from intent extras, and initDatas asks the
 * presenter for the preview. The returned URL, with the app token appended, is loaded into a
 * CommonWebFragment. Tapping the send button triggers the send request. On success the screen
 * opens the invite-ok route and posts a refresh event. The screen also closes itself when any
 * Contract event arrives.
 */
package com.gallera.housekeeperdecoration.activity.invitation

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.jaltero.baselibrary.prefs.UserPreferences
import com.gallera.commonlib.godbase.GodActivity
import com.gallera.commonlib.model.CommonEvent
import com.gallera.commonlib.retrofitnet.bean.RetrofitResult
import com.gallera.housekeeperdecoration.R
import com.gallera.housekeeperdecoration.contract.Contract
import com.gallera.housekeeperdecoration.bean.PreviewCheckInviteInfoBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.zaldevex.hybrid.web.CommonWebFragment
import com.zaldevex.router.activityrouter.ActivityRouter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 预览验收邀请书
 */
class PreviewInvitationActivity
    : GodActivity<InvitationContract2.InvitationPresenter>(), View.OnClickListener, InvitationContract2.InvitationView {

    lateinit var mCheckInvieId: String
    lateinit var mFragment: CommonWebFragment
    lateinit var mTvBtnSendToOwner: TextView
    lateinit var mInviteTime: String

    override fun getLayoutId(): Int {
        return R.layout.fragment_previenw_invitation
    }

    override fun getPresenter(): InvitationContract2.InvitationPresenter {
        return InvitationPresenterImpl(this)
    }

    override fun isRegistEvent(): Boolean {
        return true
    }

    override fun fetchIntents() {
        // Both extras are needed: the preview and send calls read these fields directly.
        mCheckInvieId = intent.getStringExtra("checkInviteId")
        mInviteTime = intent.getStringExtra("inviteTime")
    }

    override fun initViews() {
        mTvBtnSendToOwner = findViewById(R.id.tv_btn_send_to_owner)
        mTvBtnSendToOwner.setOnClickListener(this)
        // The fragment is created here but added to the container only once the preview URL
        // arrives.
        mFragment = CommonWebFragment()
    }

    override fun initDatas() {
        mPresenter.getPreviewInvitation(mCheckInvieId, mInviteTime)
    }

    override fun onReceivePreviewInvitationSuc(previewCheckInviteInfo: PreviewCheckInviteInfoBean) {
        // The token is joined with "&token=", which expects h5InviteInfoUrl to already carry a
        // query. For example, a URL ending in ?id=1 becomes ?id=1&token= followed by the app
        // token.
        showWebView(previewCheckInviteInfo.h5InviteInfoUrl + "&token=" + UserPreferences.getAppToken())
    }

    fun showWebView(url: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        // Arguments are set before the add, so the fragment already has its url when it attaches.
        mFragment.arguments = bundle
        val ft = supportFragmentManager.beginTransaction()
        ft.add(R.id.ll_container, mFragment)
        // commitAllowingStateLoss lets the add go through even if the response arrives after the
        // activity saved its state. That transaction may then be lost when the activity is
        // restored.
        ft.commitAllowingStateLoss()
    }

    override fun onReceiveSendResultSuc(result: RetrofitResult<Any>) {
        // Opens the confirmation screen, then notifies refresh listeners, with this class name as
        // the event value.
        ActivityRouter.open(this, "zaldevexCustomer://zrDecoraionModule/InviteOkActivity")
        var event = CommonEvent()
        event.id = "refresh"
        event.value = "PreviewInvitationActivity"
        EventBus.getDefault().post(event)
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.tv_btn_send_to_owner) {
            mPresenter.sendInvitation(mCheckInvieId)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    // Any Contract event closes this screen, whatever its content. Delivery is on the main thread.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Contract) {
        finish()
    }
}
