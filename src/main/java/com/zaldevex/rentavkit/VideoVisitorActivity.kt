/*
 * Visitor variant of the call screen that joins the room straight away instead of waiting for an
 * answer. It takes its role from the "uniqueId" prefix, marks the call CALLING, cancels the base
 * class's 65-second timer message and enters the room. Hanging up only finishes the activity, and
 * the evaluation, invite, coupon and timeout hooks do nothing.
 */
package com.zaldevex.rentavkit

import android.graphics.Color
import android.os.Bundle
import com.zaldevex.rentavkit.state.CallState
import com.zaldevex.rentavkit.state.UserRole
import com.zaldevex.rentavkit.utils.DebugLog2
import com.zaldevex.rentavkit.utils.VideoStateManager
import com.zaldevex.rentavkit.view.product.AbsProductView

class VideoVisitorActivity : VideoCallActivity(){
    val TAG_VISITOR = "debug_VideoVisitorActivity"
    override fun getProductView(): AbsProductView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The role is set before super.onCreate, so it is already in place while the base setup
        // runs.
        var prefixUniqueId = intent.getStringExtra("uniqueId") ?: ""

        if (prefixUniqueId.startsWith("VISITORCLIENT_")) {
            userRole = UserRole.VISITOR_CLIENT
        } else if (prefixUniqueId.startsWith("VISITORKEEPER_")) {
            userRole = UserRole.VISITOR_KEEPER
        }
        super.onCreate(savedInstanceState)
        VideoStateManager.currentState = CallState.CALLING
        // Removes message 13, which the base onCreate has just queued, because no answer is
        // awaited here.
        timerHandler?.removeMessages(13)
        if (showType == 2) {
            rootView?.setBackgroundColor(Color.TRANSPARENT)
        } else {
            rootView?.setBackgroundResource(R.drawable.abs_video_activity_drawable_4)
        }

        floatCover?.setState(9)
        enterRoom()
        mControlView?.setConnectType(6, true, showType)
    }

    override fun hangUpBySelf() {

        DebugLog2.d("$TAG_VISITOR VideoVisitorActivity 游客 hangUpBySelf -- type ==$showType,  ${DebugLog2.getShowTypeText(showType)}, pushVideo = $pushVideo")

        // Skips the base class's exit reporting and command proxy calls, and only finishes.
        delayFinish()
    }

    override fun handle() {

    }

    override fun showEvaluateView(roomId: String?, projectId: String?) {

    }

    override fun inviteOther(roomId: String, projectId: String?, showType: Int, houseTypeId: String?) {

    }

    override fun keeperSendCoupon(couponCode: String?) {

    }

    override fun connectTimeOut() {
    }
}
