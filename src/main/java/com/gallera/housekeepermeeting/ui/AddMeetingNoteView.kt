/*
 * Inflates the note button layout into itself and can overlay a one-time guide on it. While a user
 * preference marks first use, showGuide shows the guide, disables the button and swallows taps on
 * the guide. The close icon re-enables the button, hides the guide and clears the flag, so every
 * later call hides the guide at once.
 */
package com.gallera.housekeepermeeting.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.jaltero.baselibrary.prefs.UserPreferences
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gallera.housekeepermeeting.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AddMeetingNoteView(context: Context) :
    FrameLayout(context) {

    /**
     * The manager attaches its open-dialog click handler to this view, so disabling it blocks
     * opening the dialog.
     */
    var viewAddNote: View
    private val layoutGuide :ViewGroup
    init {
        LayoutInflater.from(context).inflate(R.layout.view_add_meeting_note, this, true)
        viewAddNote = findViewById(R.id.layout_add_meeting_note)
        layoutGuide = findViewById(R.id.layout_add_meeting_note_guide)
    }
    //添加闪念胶囊指引框，用户需要关闭后才可以使用。

    /**
     * 显示首次加载指引框
     */
    fun showGuide(){
        // 判断用户是否首次使用【闪念胶囊】按钮
        if (UserPreferences.isAddMeetingNoteFirst()) {
            layoutGuide.visibility = View.VISIBLE
            // 拦截指引框上的点击
            layoutGuide.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    VdsAgent.onClick(this, v)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
            viewAddNote.isEnabled = false

            this.findViewById<ImageView>(R.id.ivGuidClose).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    VdsAgent.onClick(this, v)
                    viewAddNote.isEnabled = true
                    layoutGuide.visibility = View.GONE
                    // The flag is persisted only on close, so leaving the screen without closing
                    // shows the guide again next time.
                    UserPreferences.putAddMeetingNoteFirst(false)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }else{
            layoutGuide.visibility = View.GONE
        }
    }


}
