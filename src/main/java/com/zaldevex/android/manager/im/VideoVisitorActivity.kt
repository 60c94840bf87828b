/*
 * Runs a visitor video call on top of VideoCallActivity. onCreate picks the user role from the
 * uniqueId extra, sets up the call screen and enters the room. Hanging up reports the exit, tears
 * down the live session and finishes after a delay. Inviting others hands token creation to
 * VideoTokenDialogManager. The timeout, evaluation, coupon and handle hooks do nothing here, and
 * no product view is shown.
 */
package com.zaldevex.android.manager.im

import android.graphics.Color
import android.os.Bundle
import com.zaldevex.android.manager.R
import com.zaldevex.android.manager.zra.mediacallv2.VideoTokenDialogManager
import com.zaldevex.rentavkit.VideoCallActivity
import com.zaldevex.rentavkit.chat.PhoneChatRepository
import com.zaldevex.rentavkit.state.CallState
import com.zaldevex.rentavkit.state.UserRole
import com.zaldevex.rentavkit.utils.DebugLog2
import com.zaldevex.rentavkit.utils.VideoStateManager
import com.zaldevex.rentavkit.view.product.AbsProductView

/**
 * des   :  视频 房源带看
 */
class VideoVisitorActivity : VideoCallActivity() {

    val TAG_VISITOR = "debug_VideoVisitorActivity"

    override fun getProductView(): AbsProductView? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val pUid = intent.getStringExtra("uniqueId")
        projectName = intent.getStringExtra("projectName")
        projectId = intent.getStringExtra("projectId")
        // A uniqueId with neither prefix leaves userRole unchanged; the role and both project
        // fields are assigned before super.onCreate runs.
        when {
            pUid.startsWith("VISITORCLIENT_") -> userRole = UserRole.VISITOR_CLIENT
            pUid.startsWith("VISITORKEEPER_") -> userRole = UserRole.VISITOR_KEEPER
        }
        super.onCreate(savedInstanceState)
        // After the base setup, the call state is set to calling and any pending timer message 13
        // is dropped.
        VideoStateManager.currentState = CallState.CALLING
        timerHandler?.removeMessages(13)
        if (showType == 2) {
            // With a transparent colour, showType 2 draws no background of its own.
            rootView?.setBackgroundColor(Color.TRANSPARENT)
        } else {
            rootView?.setBackgroundResource(R.drawable.bg_linear_callback)
        }
        floatCover?.setState(9)
        enterRoom()
        mControlView?.setConnectType(6, true, showType)
    }

    override fun hangUpBySelf() {
            /*输出日志 区分用户*/
            DebugLog2.d("$TAG_VISITOR VideoVisitorActivity 游客 hangUpBySelf -- type ==$showType,  ${DebugLog2.getShowTypeText(showType)}, pushVideo = $pushVideo")
            // Reports the exit for this room before the live session is destroyed and the activity
            // closes after a delay.
            PhoneChatRepository.getInstance().uploadExit(prefixUniqueId, roomId, PhoneChatRepository.VALUE_ONE, 12)
            callDestroyLiveMethod();
            delayFinish()
    }

    override fun connectTimeOut() {
    }

    override fun showEvaluateView(roomId: String?, projectId: String?) {
    }

    override fun keeperSendCoupon(couponCode: String?) {
    }

    override fun handle() {
    }

    override fun inviteOther(roomId: String, projectId: String?, showType: Int, houseTypeId: String?) {
        VideoTokenDialogManager.createToken(this, roomId, projectId, showType)
    }
}
