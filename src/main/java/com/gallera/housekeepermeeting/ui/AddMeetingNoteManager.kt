/*
 * Adds a floating note button over an activity and links it to one note dialog per button, logging
 * each open to analytics. The two-argument entry adds the button only when the stored scene code
 * starts with "morning". The three-argument form builds the dialog from the intent's meetingCode
 * and meetingRole extras and stores it in the shared mDilog. showDialog reopens that shared dialog
 * from other entry points, firing a scene-specific event first.
 */
package com.gallera.housekeepermeeting.ui

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.jaltero.baselibrary.prefs.PreferenceHelper
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.commonlib.track.TrackManager
import com.gallera.housekeepermeeting.dialog.MeetingAddNoteDialog
import com.gallera.housekeepermeeting.model.MeetingMeetingNoteSummaryBean
import com.gallera.housekeepermeeting.util.MeetingTrackUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONObject

/**
 * Shared by every activity and replaced by each newly added button, so showDialog opens only the
 * latest button's dialog, and does nothing before any button exists or after its screen is closed.
 */
var mDilog : MeetingAddNoteDialog? = null

/**
 * 添加闪念胶囊按钮总入口。仅在晨会中添加悬浮按钮
 * step，当前步骤
 */
fun addFloatMeetingNoteButton(activity: Activity, step: String) {
    val scenCode = PreferenceHelper.getString(activity,"meeting_sceneCode","")
    if (scenCode.startsWith("morning")) {
        addFloatMeetingNoteButton(activity, step, null)
    }
}

/**
 * 添加闪念胶囊悬浮按钮，带添加成功回调
 */
fun addFloatMeetingNoteButton(
    activity: Activity,
    step: String,
    listener: ((List<MeetingMeetingNoteSummaryBean>) -> Unit)?
): AddMeetingNoteView {

    val rootView = activity.window.decorView as FrameLayout
    // -1 is MATCH_PARENT in both directions, so the wrapper covers the whole decor view; where the
    // button sits is left to the inflated layout.
    val layoutParams = FrameLayout.LayoutParams(-1, -1)
    // Both extras must be present: assigning the platform-typed result to a non-null String fails
    // at runtime if either one is missing.
    val meetingCode: String = activity.intent.getStringExtra("meetingCode")
    val userRole: String = activity.intent.getStringExtra("meetingRole")
    val mDialog = MeetingAddNoteDialog(activity, meetingCode, userRole, step)
    @Suppress("UNCHECKED_CAST")
    mDialog.mAddSuccessListener = listener as ((List<MeetingMeetingNoteSummaryBean>?) -> Unit)?
    mDilog = mDialog
    val addMeetingNoteView = AddMeetingNoteView(activity)
    addMeetingNoteView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
            // The identity check keeps an older button that detaches late from clearing a dialog
            // that a newer button has since stored.
            if (mDilog === mDialog) {
                mDilog = null
            }
        }
    })
    addMeetingNoteView.viewAddNote.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
            VdsAgent.onClick(this, v)
            // A dialog already on screen is cancelled and re-initialised, so each tap starts from
            // a fresh state rather than stacking a second show.
            if (mDialog.isShowing) {
                mDialog.cancel()
            }
            mDialog.initDialog()
            mDialog.show()
            TrackManager.trackEvent(
                "meeting_uv_add_note",
                MeetingTrackUtils.getGenerateTrackParam(activity)
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    })
    // Each call adds another overlay, so calling this twice on one activity leaves two buttons,
    // and only the second one's dialog is reachable through showDialog.
    rootView.addView(addMeetingNoteView, layoutParams)
    return addMeetingNoteView
}

/**
 * 当前闪念胶囊入口支持的统一入口
 */
fun showDialog(activity: Activity, step: String) {
    if (mDilog == null) {
        return
    }
    val properties = JSONObject()
    properties.put("current_step", step)
    properties.put("participants_type", activity.intent.getStringExtra("meetingRole"))// 参与人类型
    val scenCode = PreferenceHelper.getString(activity,"meeting_sceneCode","")
    // Only these two exact scene codes log an event; any other code still opens the dialog below
    // without tracking.
    if ("morning_chufang"==scenCode){
        TrackManager.trackEvent("keepercreateminute", properties)
    }else if ("morning_shoufang"==scenCode){
        TrackManager.trackEvent("skeepercreateminute", properties)
    }
    // The !! holds because the method returned above when mDilog was null and nothing in between
    // resets it.
    if (mDilog!!.isShowing) {
        mDilog?.cancel()
    }
    mDilog?.initDialog()
    mDilog?.show()

}
